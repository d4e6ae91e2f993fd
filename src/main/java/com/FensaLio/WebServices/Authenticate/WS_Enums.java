package com.FensaLio.WebServices.Authenticate;

/**
 * The enumerations of the Authenticate service.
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
