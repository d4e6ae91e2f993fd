package com.FensaLio.WebServices.iVESTORServices;

/**
 * The enumerations of the iVESTORServices service.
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
