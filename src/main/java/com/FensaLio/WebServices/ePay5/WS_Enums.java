package com.FensaLio.WebServices.ePay5;

/**
 * The enumerations of the ePay5 service.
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
