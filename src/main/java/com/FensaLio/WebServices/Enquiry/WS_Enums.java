package com.FensaLio.WebServices.Enquiry;

/**
 * The enumerations of the Enquiry service.
 */
public class WS_Enums
{
    /** The SOAP version a service call uses. */
    public enum SoapProtocolVersion
    {
        Default,
        Soap11,
        Soap12
    }
}
