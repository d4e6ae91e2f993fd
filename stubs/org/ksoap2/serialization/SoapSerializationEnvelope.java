/*
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope: writes the request
 * SoapObject as a SOAP 1.1 envelope and reads a response envelope into SoapObject, SoapPrimitive
 * or SoapFault.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the request as XML text by hand: write puts bodyOut's SoapObject under soap:Body, each
 * property as one child element, null as xsi:nil, and otherwise an xsd type (int, long, boolean,
 * else string) unless implicitTypes is set. parse takes Body's first child element, turning a SOAP
 * Fault into a SoapFault and anything else into a SoapObject whose text-only children become
 * SoapPrimitive values, and getResponse then gives its first property.
 */
public class SoapSerializationEnvelope extends SoapEnvelope
{
    /** Parameters take the namespace of the operation element, as ASMX services expect. */
    public boolean dotNet;
    /** When false, each parameter carries an xsi:type attribute. */
    public boolean implicitTypes;

    public SoapSerializationEnvelope(int version)
    {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject)
    {
        bodyOut = soapObject;
    }

    /** The first property of the response body (the <OpResult> element); throws a fault. */
    public Object getResponse() throws SoapFault
    {
        if (bodyIn instanceof SoapFault)
        {
            throw (SoapFault) bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    /** The request envelope as XML text. */
    public String write()
    {
        SoapObject request = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\" xmlns:xsi=\"").append(XSI)
                .append("\" xmlns:xsd=\"").append(XSD).append("\"><soap:Body>");
        if (dotNet)
        {
            sb.append('<').append(request.getName()).append(" xmlns=\"").append(escape(request.getNamespace())).append("\">");
        }
        else
        {
            sb.append("<n0:").append(request.getName()).append(" xmlns:n0=\"").append(escape(request.getNamespace())).append("\">");
        }
        for (int i = 0; i < request.getPropertyCount(); i++)
        {
            PropertyInfo info = request.getPropertyInfo(i);
            Object value = info.getValue();
            sb.append('<').append(info.name);
            if (value == null)
            {
                sb.append(" xsi:nil=\"true\"/>");
                continue;
            }
            if (!implicitTypes)
            {
                sb.append(" xsi:type=\"xsd:").append(xsdType(value)).append('"');
            }
            sb.append('>').append(escape(String.valueOf(value))).append("</").append(info.name).append('>');
        }
        sb.append(dotNet ? "</" : "</n0:").append(request.getName()).append('>');
        return sb.append("</soap:Body></soap:Envelope>").toString();
    }

    /** Reads the response: Body's first child element becomes bodyIn, or a SoapFault. */
    public void parse(Element envelope)
    {
        Element body = firstChild(envelope, "Body");
        Element content = body == null ? null : firstChild(body, null);
        if (content != null && "Fault".equals(content.getLocalName()) && ENV.equals(content.getNamespaceURI()))
        {
            bodyIn = new SoapFault(text(firstChild(content, "faultcode")), text(firstChild(content, "faultstring")),
                    text(firstChild(content, "faultactor")));
        }
        else
        {
            bodyIn = content == null ? new SoapObject(null, null) : (SoapObject) read(content, true);
        }
    }

    /** An element with child elements becomes a SoapObject, one with only text a SoapPrimitive. */
    private static Object read(Element element, boolean asObject)
    {
        List<Element> children = new ArrayList<>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
            {
                children.add((Element) n);
            }
        }
        if (children.isEmpty() && !asObject)
        {
            return new SoapPrimitive(element.getNamespaceURI(), element.getLocalName(), element.getTextContent());
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Element child : children)
        {
            object.addProperty(child.getLocalName(), read(child, false));
        }
        return object;
    }

    private static Element firstChild(Element parent, String localName)
    {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName())))
            {
                return (Element) n;
            }
        }
        return null;
    }

    private static String text(Element element)
    {
        return element == null ? null : element.getTextContent();
    }

    private static String xsdType(Object value)
    {
        if (value instanceof Integer)
        {
            return "int";
        }
        if (value instanceof Long)
        {
            return "long";
        }
        if (value instanceof Boolean)
        {
            return "boolean";
        }
        return "string";
    }

    private static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
