package com.FensaLio.WebServices.PushNotification;

/**
 * The enumerations of the PushNotification service.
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
