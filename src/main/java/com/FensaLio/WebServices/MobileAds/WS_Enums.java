package com.FensaLio.WebServices.MobileAds;

/**
 * The enumerations of the MobileAds service.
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
