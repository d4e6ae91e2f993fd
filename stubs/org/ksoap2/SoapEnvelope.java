/*
 * Stand-in for ksoap2's org.ksoap2.SoapEnvelope: the envelope version constant and the request and
 * response bodies that HttpTransportSE writes and reads.
 */
package org.ksoap2;

public class SoapEnvelope
{
    /** SOAP 1.1. */
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public int version;
    /** The request body (a SoapObject). */
    public Object bodyOut;
    /** The parsed response body: a SoapObject, or a SoapFault when the server answered a fault. */
    public Object bodyIn;

    public SoapEnvelope(int version)
    {
        this.version = version;
    }
}
