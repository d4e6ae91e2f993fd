/*
 * Stand-in for ksoap2's org.ksoap2.HeaderProperty: one extra HTTP header that
 * HttpTransportSE.call sends with a request.
 */
package org.ksoap2;

public class HeaderProperty
{
    private final String key;
    private final String value;

    public HeaderProperty(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }
}
