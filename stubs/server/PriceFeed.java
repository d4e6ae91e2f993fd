/*
 * Runs a loopback TCP server that sends simulated live prices as JSON lines, one event per line.
 * The constructor binds the port, writes the server's address into BackendSettings.feedOrigin,
 * starts a daemon accept thread and schedules tick at a fixed rate. Each accepted Client gets its
 * own reader thread, which records the rooms it joins and answers replay with the market state and
 * one price per symbol. On each tick, Market.tick moves prices, and every client receives price,
 * depth, trade and sector events according to its rooms. The accept thread, the reader threads and
 * the timer share the client list. A read or write failure closes the client and removes it from
 * the list.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the exchange's live-price socket that com.QUANEVEX.utils.socket.SocketIO connects
 * to (BackendSettings.feedOrigin: host and port; the scheme and path are ignored).
 *
 * Framing: a plain TCP connection carrying UTF-8 lines, one JSON object per line, both ways:
 *   {"event":NAME,"args":[ARG,...]}
 * The client sends
 *   {"event":"join","args":["all"]}          price and index/sector events from now on
 *   {"event":"join","args":["SYMBOL.depth"]} depth events for that symbol
 *   {"event":"join","args":["SYMBOL.trades"]} trade events for that symbol
 *   {"event":"replay","args":["all"]}        the current state at once: market, then one price each
 * The server sends events whose single argument is a JSON text (the app calls args[0].toString()
 * and parses it), every BackendSettings feed period (backend.feedMillis, default 1000 ms) after
 * prices move:
 *   "price"  {"C":{S,CR,P,NT,V,VO,H,L,O,CL,CC,T,H5,L5,B,BV,OR,OV,TX,TT,TV,TU,TC,TG,TL,TUC}}
 *   "sector" {"I":{I,C,CP,T,V,TT,TV,TU,TC,TG,TL,TUC,TX, I<id>,C<id>,CP<id>,V<id> per sector}}
 *            (<id> is the sector id without its zeros, as the app looks it up)
 *   "market" {"M":{S,MI,TX}}
 *   "depth"  {"MBP":{S,M,MI},"MBO":{S,M,MI}} (M as in Market.byPrice / Market.byOrder)
 *   "trade"  {"T":{S,P,V,TX,MI}}
 */
final class PriceFeed
{
    private final Store store;
    private final ServerSocket server;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r ->
    {
        Thread t = new Thread(r, "price-feed");
        t.setDaemon(true);
        return t;
    });

    PriceFeed(Store store, int port) throws IOException
    {
        this.store = store;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        BackendSettings.feedOrigin = "http://127.0.0.1:" + server.getLocalPort() + "/";
        Thread accept = new Thread(this::accept, "price-feed-accept");
        accept.setDaemon(true);
        accept.start();
        long period = Long.getLong("backend.feedMillis", 1000);
        timer.scheduleAtFixedRate(this::tick, period, period, TimeUnit.MILLISECONDS);
    }

    int port()
    {
        return server.getLocalPort();
    }

    /** How many connected clients have joined room (a symbol's "SYMBOL.depth" or "SYMBOL.trades", or "all"). */
    int joined(String room)
    {
        String key = room.equalsIgnoreCase("all") ? "all" : room.toUpperCase();
        return (int) clients.stream().filter(c -> c.rooms.contains(key)).count();
    }

    void close()
    {
        timer.shutdownNow();
        try
        {
            server.close();
        }
        catch (IOException ignored)
        {
        }
        clients.forEach(Client::close);
    }

    private void accept()
    {
        while (!server.isClosed())
        {
            try
            {
                Client c = new Client(server.accept());
                clients.add(c);
                Thread t = new Thread(c::read, "price-feed-client");
                t.setDaemon(true);
                t.start();
            }
            catch (IOException e)
            {
                return;
            }
        }
    }

    private void tick()
    {
        try
        {
            List<JsonObject> moved = Market.tick(store);
            JsonObject sectors = sectors();
            for (Client c : clients)
            {
                for (JsonObject s : moved)
                {
                    if (c.rooms.contains("all"))
                    {
                        c.send("price", wrap("C", price(s)));
                    }
                    if (c.rooms.contains(Store.s(s, "symbol").toUpperCase() + ".DEPTH"))
                    {
                        c.send("depth", depth(s));
                    }
                    if (c.rooms.contains(Store.s(s, "symbol").toUpperCase() + ".TRADES"))
                    {
                        c.send("trade", wrap("T", trade(s)));
                    }
                }
                if (c.rooms.contains("all"))
                {
                    c.send("sector", wrap("I", sectors));
                }
            }
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
    }

    private JsonObject price(JsonObject s)
    {
        JsonObject detail = Market.detail(s);
        JsonObject totals = totals();
        JsonObject c = new JsonObject();
        c.addProperty("S", Store.s(s, "symbol"));
        c.addProperty("CR", Market.round(Store.d(s, "price")));
        c.addProperty("P", Store.s(detail, "changepercentage"));
        c.addProperty("NT", Store.s(detail, "netchange"));
        c.addProperty("V", Store.s(detail, "totalvolume"));
        c.addProperty("VO", Store.s(detail, "totalvalue"));
        c.addProperty("H", Store.s(detail, "highestprice"));
        c.addProperty("L", Store.s(detail, "lowestprice"));
        c.addProperty("O", Store.s(detail, "openingprice"));
        c.addProperty("CL", Store.s(detail, "previousclosingprice"));
        c.addProperty("CC", Store.s(detail, "closingprice"));
        c.addProperty("T", Store.s(detail, "totaltrades"));
        c.addProperty("H5", Store.s(detail, "highestin52weeks"));
        c.addProperty("L5", Store.s(detail, "lowestin52weeks"));
        c.addProperty("B", Store.s(detail, "bidprice"));
        c.addProperty("BV", Store.s(detail, "bidvolume"));
        c.addProperty("OR", Store.s(detail, "offerprice"));
        c.addProperty("OV", Store.s(detail, "offervolume"));
        totals.entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
        return c;
    }

    /** Market-wide totals as the feed names them. */
    private JsonObject totals()
    {
        JsonObject st = Market.status(store);
        JsonObject t = new JsonObject();
        t.addProperty("TT", Store.s(st, "trades"));
        t.addProperty("TV", Store.s(st, "volume"));
        t.addProperty("TU", Store.s(st, "value"));
        t.addProperty("TC", Store.s(st, "traded"));
        t.addProperty("TG", Store.s(st, "gained"));
        t.addProperty("TL", Store.s(st, "lost"));
        t.addProperty("TUC", Store.s(st, "stable"));
        t.addProperty("TX", Store.s(st, "timestamp"));
        return t;
    }

    private JsonObject sectors()
    {
        JsonObject st = Market.status(store);
        JsonObject i = totals();
        i.addProperty("I", Store.s(st, "index"));
        i.addProperty("C", Store.s(st, "change"));
        i.addProperty("CP", Store.s(st, "changepercentage"));
        i.addProperty("T", Store.s(st, "trades"));
        i.addProperty("V", Store.s(st, "volume"));
        for (JsonObject sec : store.objects("sectors"))
        {
            String key = Store.s(sec, "id").replace("0", "");
            double[] agg = Market.sector(store, Store.s(sec, "id"));
            i.addProperty("I" + key, Market.round(agg[0]));
            i.addProperty("C" + key, Market.round(agg[1]));
            i.addProperty("CP" + key, Market.round(agg[2]));
            i.addProperty("V" + key, String.valueOf((long) agg[3]));
        }
        return i;
    }

    private JsonObject depth(JsonObject s)
    {
        JsonObject d = new JsonObject();
        for (String[] kind : new String[][]{{"MBP", Market.byPrice(s)}, {"MBO", Market.byOrder(s)}})
        {
            JsonObject m = new JsonObject();
            m.addProperty("S", Store.s(s, "symbol"));
            m.addProperty("M", kind[1]);
            m.addProperty("MI", "DFM");
            d.add(kind[0], m);
        }
        return d;
    }

    /** The symbol's last trade (ChartSocketModel). */
    private JsonObject trade(JsonObject s)
    {
        JsonObject detail = Market.detail(s);
        JsonObject t = new JsonObject();
        t.addProperty("S", Store.s(s, "symbol"));
        t.addProperty("P", Market.round(Store.d(s, "price")));
        t.addProperty("V", Store.s(detail, "lastradevolume"));
        t.addProperty("TX", Store.s(detail, "lastradetime"));
        t.addProperty("MI", "DFM");
        return t;
    }

    private static JsonObject wrap(String key, JsonObject value)
    {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private final class Client
    {
        final Socket socket;
        final Set<String> rooms = ConcurrentHashMap.newKeySet();
        final OutputStream out;

        Client(Socket socket) throws IOException
        {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void read()
        {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)))
            {
                String line;
                while ((line = in.readLine()) != null)
                {
                    if (line.isBlank())
                    {
                        continue;
                    }
                    JsonObject msg = JsonParser.parseString(line).getAsJsonObject();
                    String event = Store.s(msg, "event");
                    String arg = msg.has("args") && msg.getAsJsonArray("args").size() > 0
                            ? Backend.text(msg.getAsJsonArray("args").get(0)) : "";
                    if (event.equals("join"))
                    {
                        rooms.add(arg.equalsIgnoreCase("all") ? "all" : arg.toUpperCase());
                    }
                    else if (event.equals("replay"))
                    {
                        JsonObject st = Market.status(store);
                        JsonObject m = new JsonObject();
                        m.addProperty("S", Store.s(st, "mode"));
                        m.addProperty("MI", "DFM");
                        m.addProperty("TX", LocalDateTime.now().format(Market.STAMP));
                        send("market", wrap("M", m));
                        store.objects("symbols").forEach(s -> send("price", wrap("C", price(s))));
                    }
                }
            }
            catch (IOException | RuntimeException e)
            {
                // the client went away or sent a line that is not an event
            }
            finally
            {
                close();
            }
        }

        synchronized void send(String event, JsonObject arg)
        {
            JsonObject msg = new JsonObject();
            msg.addProperty("event", event);
            JsonArray args = new JsonArray();
            args.add(arg.toString());
            msg.add("args", args);
            try
            {
                out.write((msg + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            catch (IOException e)
            {
                close();
            }
        }

        void close()
        {
            clients.remove(this);
            try
            {
                socket.close();
            }
            catch (IOException ignored)
            {
            }
        }
    }
}
