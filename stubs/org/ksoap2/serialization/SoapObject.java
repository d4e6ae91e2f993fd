/*
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapObject: an element with named child
 * properties, both the request (one child element per property) and a parsed response element.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a namespace, a name and ordered PropertyInfo children; addProperty appends, typing each by
 * its value's class (String for null), and getProperty reads by position or by the first matching
 * name.
 */
public class SoapObject
{
    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name)
    {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace()
    {
        return namespace;
    }

    public String getName()
    {
        return name;
    }

    public SoapObject addProperty(String name, Object value)
    {
        PropertyInfo info = new PropertyInfo();
        info.name = name;
        info.type = value == null ? PropertyInfo.STRING_CLASS : value.getClass();
        info.setValue(value);
        return addProperty(info);
    }

    public SoapObject addProperty(PropertyInfo info)
    {
        properties.add(info);
        return this;
    }

    public int getPropertyCount()
    {
        return properties.size();
    }

    public Object getProperty(int index)
    {
        return properties.get(index).getValue();
    }

    public PropertyInfo getPropertyInfo(int index)
    {
        return properties.get(index);
    }

    /** The first property of that name; throws when there is none. */
    public Object getProperty(String name)
    {
        for (PropertyInfo info : properties)
        {
            if (name.equals(info.name))
            {
                return info.getValue();
            }
        }
        throw new RuntimeException("illegal property: " + name);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties)
        {
            sb.append(info.name).append('=').append(info.getValue()).append("; ");
        }
        return sb.append('}').toString();
    }
}
