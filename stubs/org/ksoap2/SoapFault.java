/*
 * Stand-in for ksoap2's org.ksoap2.SoapFault: a soap:Fault answer, with its faultcode and
 * faultstring.
 */
package org.ksoap2;

import java.io.IOException;

/**
 * An IOException whose message is faultstring; toString shows faultcode and faultstring.
 */
public class SoapFault extends IOException
{
    public String faultcode;
    public String faultstring;
    public String faultactor;

    public SoapFault(String faultcode, String faultstring, String faultactor)
    {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
        this.faultactor = faultactor;
    }

    @Override
    public String getMessage()
    {
        return faultstring;
    }

    @Override
    public String toString()
    {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "'";
    }
}
