package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.cryptonode.jncryptor.AES256JNCryptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend, which can't be had: one JDK HTTP server on a loopback port
 * answering the SOAP services (*.asmx under Constants.BASE_URL, see Soap), the JSON command
 * endpoint and the JSON/REST APIs (see Market and Rest), plus the live-price socket (PriceFeed, on
 * the next port). Every answer is computed from the request and from data.json (see Store).
 *
 * Start: java -cp ... server.Backend 8089 [path/to/data.json]
 * Paths served (all under http://127.0.0.1:PORT):
 *   /.../NAME.asmx (any prefix, name case-insensitive)  SOAP 1.1 and 1.2
 *   /.../NAME.asmx/OP?param=value...                     the same operation by HTTP GET
 *   /fetch                                             market-watch JSON commands
 *   /efsah/v1..., /candi/v1/...                        disclosures, news, calendar, holidays
 *   /esrvWebAPI/Api/NAME, /eServicesWebAPI/Api/NAME    UserCases, FormsFees, Registration, requests
 *   /eIPO/NAME                                         IPO JSON calls
 *   /eArena/NAME, /api/default/brokers                 private-market JSON calls, brokers with logos (see Arena)
 *   /api/v2/...                                        identity-document service
 *   /mobile.aspx?urlValues=...                         the card top-up payment page
 *   /tfp/TENANT/POLICY/                                the sign-in service's password-reset page
 */
public final class Backend
{
    static final Gson GSON = new Gson();
    private static HttpServer http;
    private static PriceFeed feed;
    static Store store;

    private Backend()
    {
    }

    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, args.length > 1 ? args[1] : null);
        System.out.println("backend on " + BackendSettings.origin + ", price feed on port " + feedPort());
    }

    /**
     * Starts afresh on port with the data file from the class path; returns the port. 0 takes a
     * free one, or keeps the running stand-in's (fresh data and feed) for the clients built before.
     */
    public static int start(int port) throws IOException
    {
        return start(port, null);
    }

    public static synchronized int start(int port, String dataPath) throws IOException
    {
        if (port == 0 && http != null)
        {
            store = new Store(loadData(dataPath));
            feed.close();
            feed = new PriceFeed(store, 0);
            return port();
        }
        stop();
        store = new Store(loadData(dataPath));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", Backend::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        int actual = http.getAddress().getPort();
        BackendSettings.origin = "http://127.0.0.1:" + actual;
        feed = new PriceFeed(store, port == 0 ? 0 : actual + 1);
        return actual;
    }

    public static synchronized void stop()
    {
        if (http != null)
        {
            http.stop(0);
            http = null;
        }
        if (feed != null)
        {
            feed.close();
            feed = null;
        }
    }

    public static int port()
    {
        return http.getAddress().getPort();
    }

    /** The port of the live-price socket (see PriceFeed for its framing). */
    public static int feedPort()
    {
        return feed.port();
    }

    /** How many clients of the live-price socket are joined to room, e.g. "DU.depth". */
    public static int feedJoined(String room)
    {
        return feed.joined(room);
    }

    /** Whether the service answers that module (e.g. "BO", the broker application) is under maintenance. */
    public static void setMaintenance(String module, boolean on)
    {
        store.data.getAsJsonObject("onboarding").getAsJsonObject("maintenance").addProperty(module, on);
    }

    /** What the payment service answers: unpaid unless a test sets it. */
    public static void setPaid(boolean paid)
    {
        store.paid = paid;
    }

    static JsonObject loadData(String path) throws IOException
    {
        if (path != null)
        {
            return JsonParser.parseString(Files.readString(Path.of(path))).getAsJsonObject();
        }
        try (InputStream in = Backend.class.getResourceAsStream("/server/data.json"))
        {
            if (in == null)
            {
                throw new IOException("server/data.json is not on the class path");
            }
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void handle(HttpExchange ex) throws IOException
    {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String lower = path.toLowerCase(Locale.ROOT);
        String[] reply;
        try
        {
            if (lower.matches(".*\\.asmx/[^/]+"))
            {
                reply = Soap.get(store, path.substring(path.lastIndexOf('/') + 1), query);
            }
            else if (lower.endsWith(".asmx"))
            {
                reply = Soap.answer(store, path.substring(path.lastIndexOf('/') + 1), body,
                        ex.getRequestHeaders().getFirst("SOAPAction"));
            }
            else if (lower.endsWith("/fetch"))
            {
                reply = json(Market.fetch(store, body));
            }
            else
            {
                reply = Rest.answer(store, ex.getRequestMethod(), path, query, body,
                        ex.getRequestHeaders().getFirst("Authorization"));
            }
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
            reply = new String[]{"500", "text/plain", String.valueOf(e)};
        }
        byte[] out = reply[2].getBytes(reply[1].startsWith("image/") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply[1] + "; charset=utf-8");
        ex.sendResponseHeaders(Integer.parseInt(reply[0]), out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody())
        {
            os.write(out);
        }
    }

    static String[] json(Object value)
    {
        return new String[]{"200", "application/json", value instanceof String ? (String) value : GSON.toJson(value)};
    }

    static Map<String, String> query(String raw)
    {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null)
        {
            for (String pair : raw.split("&"))
            {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** RNCryptor v3 (password BackendSettings.ENCRYPTION_PASSWORD), base64 text as the app sends it. */
    static String decrypt(String base64)
    {
        try
        {
            return new String(new AES256JNCryptor().decryptData(Base64.getMimeDecoder().decode(base64.trim()),
                    BackendSettings.ENCRYPTION_PASSWORD.toCharArray()), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("not decryptable with the shared setting: " + e.getMessage());
        }
    }

    static String encrypt(String plain)
    {
        try
        {
            return Base64.getEncoder().encodeToString(new AES256JNCryptor().encryptData(
                    plain.getBytes(StandardCharsets.UTF_8), BackendSettings.ENCRYPTION_PASSWORD.toCharArray()));
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    static String esc(String s)
    {
        if (s == null)
        {
            return "";
        }
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray())
        {
            switch (c)
            {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /** Plain text of a JSON value (numbers without a trailing .0 when whole). */
    static String text(JsonElement e)
    {
        if (e == null || e.isJsonNull())
        {
            return "";
        }
        if (e.isJsonPrimitive())
        {
            return e.getAsString();
        }
        return e.toString();
    }
}
