package com.FensaLio.WebServices.GeneralResource;

/**
 * The enumerations of the GeneralResource service.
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
