/*
 * Stand-in for ksoap2's org.ksoap2.serialization.PropertyInfo: a named, typed request parameter.
 */
package org.ksoap2.serialization;

public class PropertyInfo
{
    public static final Class<?> STRING_CLASS = String.class;

    public String name;
    public String namespace;
    public Object type;
    private Object value;

    public void setValue(Object value)
    {
        this.value = value;
    }

    public Object getValue()
    {
        return value;
    }
}
