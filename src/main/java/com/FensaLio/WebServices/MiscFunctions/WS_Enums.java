package com.FensaLio.WebServices.MiscFunctions;

/**
 * The enumerations of the MiscFunctions service.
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
