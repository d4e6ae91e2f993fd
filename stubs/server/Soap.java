package server;

import com.google.gson.JsonObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stands in for the backend's SOAP services (*.asmx: Authenticate, Enquiry, GeneralResource,
 * miscfunctions, mobileads, PushNotification, ShareCalculator, UAEPass, ePay5, iVESTORServices).
 * Takes a SOAP 1.1 or 1.2 envelope whose Body holds the operation element with one child per
 * parameter, and answers in the same SOAP version with OpResponse/OpResult; OpResult holds the
 * result text (mostly an XML document that the app reads with XStream, see Answers) or, for the
 * few operations read as SoapObject, nested elements. An unknown operation gives a soap Fault.
 */
final class Soap
{
    static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

    /** The request as the operation sees it. */
    static final class Req
    {
        final String op;
        final Map<String, String> params;

        Req(String op, Map<String, String> params)
        {
            this.op = op;
            this.params = params;
        }

        /** Parameter by name, ignoring case; "" when missing. */
        String p(String name)
        {
            for (Map.Entry<String, String> e : params.entrySet())
            {
                if (e.getKey().equalsIgnoreCase(name))
                {
                    return e.getValue() == null ? "" : e.getValue().trim();
                }
            }
            return "";
        }

        /** The comma-separated fields of an RNCryptor-encrypted parameter. */
        String[] enc(String name)
        {
            return Backend.decrypt(p(name)).split(",", -1);
        }
    }

    /** Nested result elements (for results the app reads as SoapObject). */
    static final class Raw
    {
        final String xml;

        Raw(String xml)
        {
            this.xml = xml;
        }
    }

    interface Op
    {
        Object run(Store store, Req req);
    }

    static final Map<String, Op> OPS = new HashMap<>();

    static
    {
        Answers.register(OPS);
        Onboarding.register(OPS);
        BrokerApplication.register(OPS);
    }

    private Soap()
    {
    }

    static String[] answer(Store store, String service, String body, String soapAction)
    {
        String envNs = SOAP11;
        String op;
        String ns;
        Map<String, String> params = new LinkedHashMap<>();
        try
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setExpandEntityReferences(false);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
            Element env = doc.getDocumentElement();
            envNs = SOAP12.equals(env.getNamespaceURI()) ? SOAP12 : SOAP11;
            Element opEl = firstChild(firstChild(env, "Body"), null);
            op = opEl.getLocalName();
            ns = opEl.getNamespaceURI() == null ? "http://tempuri.org/" : opEl.getNamespaceURI();
            for (Node n = opEl.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (n instanceof Element)
                {
                    params.put(n.getLocalName(), n.getTextContent());
                }
            }
        }
        catch (Exception e)
        {
            return fault(envNs, "Client", "Bad SOAP request: " + e.getMessage());
        }
        Op handler = OPS.get(op);
        if (handler == null)
        {
            return fault(envNs, "Client", "Unknown operation " + op + " on " + service);
        }
        Object result;
        try
        {
            result = handler.run(store, new Req(op, params));
        }
        catch (IllegalArgumentException e)
        {
            return fault(envNs, "Client", e.getMessage());
        }
        String inner = result instanceof Raw ? ((Raw) result).xml : Backend.esc(String.valueOf(result));
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + envNs + "\"><soap:Body><"
                + op + "Response xmlns=\"" + ns + "\"><" + op + "Result>" + inner + "</" + op + "Result></" + op
                + "Response></soap:Body></soap:Envelope>";
        return new String[]{"200", SOAP12.equals(envNs) ? "application/soap+xml" : "text/xml", xml};
    }

    /**
     * The HTTP GET form of an operation (NAME.asmx/OP?param=value...): the result document, with
     * its XML declaration, as the text of a string element (quotes plain, as text needs no escaping).
     */
    static String[] get(Store store, String op, Map<String, String> params)
    {
        Op handler = OPS.get(op);
        if (handler == null)
        {
            return new String[]{"500", "text/plain", "Unknown operation " + op};
        }
        Object result = handler.run(store, new Req(op, params));
        String inner = result instanceof Raw ? ((Raw) result).xml : String.valueOf(result);
        return new String[]{"200", "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">"
                + Backend.esc("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + inner).replace("&quot;", "\"") + "</string>"};
    }

    private static String[] fault(String envNs, String code, String message)
    {
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + envNs + "\"><soap:Body><soap:Fault>"
                + (SOAP12.equals(envNs)
                ? "<soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">"
                + Backend.esc(message) + "</soap:Text></soap:Reason>"
                : "<faultcode>soap:" + code + "</faultcode><faultstring>" + Backend.esc(message) + "</faultstring>")
                + "</soap:Fault></soap:Body></soap:Envelope>";
        return new String[]{"500", SOAP12.equals(envNs) ? "application/soap+xml" : "text/xml", xml};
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
        throw new IllegalArgumentException("no " + (localName == null ? "operation" : localName) + " element");
    }

    static String today()
    {
        return LocalDate.now().toString();
    }

    static JsonObject nn(JsonObject o)
    {
        return o == null ? new JsonObject() : o;
    }
}
