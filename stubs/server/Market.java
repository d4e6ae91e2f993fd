/*
 * Answers a JSON array of commands in the same order, echoing each id and command with data built
 * from the Store's symbols, sectors and index, while tick moves the prices that later answers
 * report. Unlike a live exchange feed, the quotes, depths, chart history and sector figures here
 * come from a few stored numbers, fixed sizes and a seeded random walk, not from real orders or
 * trades.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for the exchange's market-watch JSON command endpoint (Constants.WEB_SERVICE_URL_
 * MarketWatchFetch, path /fetch, also APIInterface.postTopStocks) and keeps the live prices that
 * it and the price feed report. The request is a JSON array of {"id","command","data":[{"id",
 * "value"}]}; the answer is an array in the same order of {"id","command","data"}, data being an
 * object (status) or an array. Commands: status, sitefinity_securities, stocks, indices, trades,
 * depths, sectors, sitefinity_sectors.
 */
final class Market
{
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * The fixed seed means the sequence of price moves from tick is the same on every start of the
     * process, unlike live prices.
     */
    private static final Random RANDOM = new Random(7);

    private Market()
    {
    }

    static String fetch(Store store, String body)
    {
        JsonArray out = new JsonArray();
        for (JsonElement e : JsonParser.parseString(body).getAsJsonArray())
        {
            JsonObject cmd = e.getAsJsonObject();
            Map<String, String> args = new LinkedHashMap<>();
            if (cmd.has("data"))
            {
                for (JsonElement a : cmd.getAsJsonArray("data"))
                {
                    args.put(Store.s(a.getAsJsonObject(), "id"), Store.s(a.getAsJsonObject(), "value"));
                }
            }
            String command = Store.s(cmd, "command");
            JsonObject answer = new JsonObject();
            answer.addProperty("id", Store.s(cmd, "id"));
            answer.addProperty("command", command);
            answer.add("data", command(store, command, args));
            out.add(answer);
        }
        return out.toString();
    }

    private static JsonElement command(Store store, String command, Map<String, String> args)
    {
        JsonArray rows = new JsonArray();
        switch (command)
        {
            case "status":
                return status(store);
            case "sitefinity_securities":
                store.objects("symbols").forEach(s -> rows.add(security(s)));
                return rows;
            case "stocks":
                for (JsonObject s : store.objects("symbols"))
                {
                    if (Store.match(s, "symbol", args.get("id")))
                    {
                        rows.add(detail(s));
                    }
                }
                return rows;
            case "indices":
            case "trades":
                JsonArray points = chart(store, args.getOrDefault("arg1", ""), args.getOrDefault("arg2", ""));
                for (int i = points.size() - 1; i >= 0; i--)
                {
                    rows.add(points.get(i));
                }
                return rows;
            case "depths":
                JsonObject sym = store.symbol(args.get("id"));
                if (sym != null)
                {
                    JsonObject depth = new JsonObject();
                    depth.addProperty("byorder", byOrder(sym));
                    depth.addProperty("byprice", byPrice(sym));
                    rows.add(depth);
                }
                return rows;
            case "sectors":
                for (JsonObject sec : store.objects("sectors"))
                {
                    JsonObject v = new JsonObject();
                    v.addProperty("id", Store.s(sec, "id"));
                    v.addProperty("timestamp", LocalDateTime.now().format(STAMP));
                    v.addProperty("englishname", Store.s(sec, "nameEn"));
                    v.addProperty("arabicname", Store.s(sec, "nameAr"));
                    double[] agg = sector(store, Store.s(sec, "id"));
                    v.addProperty("value", round(agg[0]));
                    v.addProperty("change", round(agg[1]));
                    v.addProperty("changepercentage", round(agg[2]));
                    v.addProperty("volume", agg[3]);
                    rows.add(v);
                }
                return rows;
            case "sitefinity_sectors":
                for (JsonObject sec : store.objects("sectors"))
                {
                    JsonObject v = new JsonObject();
                    v.addProperty("id", Store.s(sec, "id"));
                    v.addProperty("sectorName", Store.s(sec, "nameEn"));
                    v.addProperty("showOnIndices", "true");
                    v.addProperty("shortName", Store.s(sec, "short"));
                    v.addProperty("sectorID", Store.s(sec, "id"));
                    rows.add(v);
                }
                return rows;
            default:
                return rows;
        }
    }

    /** Market summary: WatchListModel's fields; the block deals are the index's blockDeals. */
    static JsonObject status(Store store)
    {
        JsonObject idx = store.data.getAsJsonObject("index");
        int gained = 0, lost = 0, stable = 0;
        long volume = 0, trades = 0;
        double value = 0;
        for (JsonObject s : store.objects("symbols"))
        {
            double change = Store.d(s, "price") - Store.d(s, "prev");
            if (change > 0) gained++;
            else if (change < 0) lost++;
            else stable++;
            volume += (long) Store.d(s, "volume");
            value += Store.d(s, "volume") * Store.d(s, "price");
            trades += (long) Store.d(s, "trades");
        }
        long blockVolume = 0;
        double blockValue = 0;
        List<JsonObject> blocks = store.objects(idx, "blockDeals");
        for (JsonObject b : blocks)
        {
            blockVolume += (long) Store.d(b, "volume");
            blockValue += Store.d(b, "volume") * Store.d(b, "price");
        }
        double index = Store.d(idx, "value"), prev = Store.d(idx, "prev");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(idx, "symbol"));
        o.addProperty("mode", Store.s(idx, "mode"));
        o.addProperty("trades", String.valueOf(trades));
        o.addProperty("traded", String.valueOf(gained + lost + stable));
        o.addProperty("gained", String.valueOf(gained));
        o.addProperty("lost", String.valueOf(lost));
        o.addProperty("stable", String.valueOf(stable));
        o.addProperty("volume", String.valueOf(volume));
        o.addProperty("value", round(value));
        o.addProperty("index", round(index));
        o.addProperty("change", round(index - prev));
        o.addProperty("changepercentage", round(prev == 0 ? 0 : (index - prev) * 100 / prev));
        o.addProperty("totalblock", String.valueOf(blocks.size()));
        o.addProperty("blockvolume", String.valueOf(blockVolume));
        o.addProperty("blockvalue", round(blockValue));
        o.addProperty("timestamp", LocalDateTime.now().format(STAMP));
        o.addProperty("previousclosedate", LocalDate.now().minusDays(1).atStartOfDay().format(ISO));
        o.addProperty("showfutures", false);
        return o;
    }

    /** TopStocksModel's fields. */
    static JsonObject security(JsonObject s)
    {
        JsonObject o = new JsonObject();
        String sym = Store.s(s, "symbol");
        o.addProperty("id", sym);
        o.addProperty("securitySymbol", sym);
        o.addProperty("exchange", Store.s(s, "exchange"));
        o.addProperty("securityType", "Equity");
        o.addProperty("sector", Store.s(s, "sector"));
        o.addProperty("listingDate", Store.s(s, "listed"));
        o.addProperty("indexedSymbol", "true");
        o.addProperty("securityName", Store.s(s, "nameEn"));
        o.addProperty("fullName", Store.s(s, "nameEn"));
        o.addProperty("tradable", "true");
        o.addProperty("isPrivate", "false");
        o.addProperty("isLinked", "false");
        o.addProperty("currency", Store.s(s, "currency"));
        o.addProperty("board", Store.s(s, "board"));
        o.addProperty("shariah", Store.s(s, "shariah"));
        o.addProperty("classification", "");
        o.addProperty("categoryB", "false");
        return o;
    }

    /** TopStocksDetailModel's fields, from the live price; a symbol not yet traded (no prev, no volume) has no previous close and no value. */
    static JsonObject detail(JsonObject s)
    {
        double price = Store.d(s, "price"), prev = Store.d(s, "prev"), vol = Store.d(s, "volume");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.s(s, "symbol"));
        o.addProperty("name", Store.s(s, "nameEn"));
        o.addProperty("openingprice", round(Store.d(s, "open")));
        o.addProperty("closingprice", round(price));
        if (s.has("prev"))
        {
            o.addProperty("previousclosingprice", round(prev));
        }
        o.addProperty("averageprice", round((Store.d(s, "high") + Store.d(s, "low")) / 2));
        // The last-trade volume and the bid and offer volumes are constants here, and bid and
        // offer are always the price minus and plus 0.01, where a live quote carries the order
        // book's own figures.
        o.addProperty("lastradeprice", price);
        o.addProperty("lastradevolume", "1000");
        o.addProperty("lastradetime", LocalDateTime.now().format(STAMP));
        o.addProperty("highestprice", round(Store.d(s, "high")));
        o.addProperty("highestpricetime", LocalDateTime.now().format(ISO));
        o.addProperty("lowestprice", round(Store.d(s, "low")));
        o.addProperty("highestin52weeks", round(Store.d(s, "high52")));
        o.addProperty("lowestin52weeks", round(Store.d(s, "low52")));
        o.addProperty("bidprice", round(price - 0.01));
        o.addProperty("bidvolume", "5000");
        o.addProperty("offerprice", round(price + 0.01));
        o.addProperty("offervolume", "4000");
        o.addProperty("totalvolume", (int) vol);
        if (s.has("volume"))
        {
            o.addProperty("totalvalue", round(vol * price));
        }
        o.addProperty("netchange", Math.round((price - prev) * 1000) / 1000.0);
        o.addProperty("changepercentage", Math.round((prev == 0 ? 0 : (price - prev) * 100 / prev) * 100) / 100.0);
        o.addProperty("totaltrades", Store.s(s, "trades"));
        o.addProperty("market", Store.s(s, "exchange"));
        o.addProperty("suspended", "false");
        o.addProperty("rate", Store.d(s, "rate") == 0 ? 1 : Store.d(s, "rate"));
        return o;
    }

    /**
     * Chart points (WatchListChartModel), oldest first: intraday when from is empty (its time in id, an
     * index's level in value), else one a day since from. The commands answer them newest first.
     */
    static JsonArray chart(Store store, String code, String from)
    {
        JsonArray rows = new JsonArray();
        JsonObject sym = store.symbol(code);
        JsonObject idx = store.data.getAsJsonObject("index");
        boolean isIndex = sym == null;
        if (isIndex && !code.isEmpty() && !code.equalsIgnoreCase("dfm") && !code.equalsIgnoreCase(Store.s(idx, "symbol")))
        {
            return rows;
        }
        double last = isIndex ? Store.d(idx, "value") : Store.d(sym, "price");
        double prev = isIndex ? Store.d(idx, "prev") : Store.d(sym, "prev");
        String id = isIndex ? Store.s(idx, "symbol") : Store.s(sym, "symbol");
        int seed = id.hashCode();
        LocalDateTime now = LocalDateTime.now();
        int n;
        LocalDateTime start;
        if (from.isEmpty())
        {
            n = 12;
            start = now.minusMinutes(30L * n);
        }
        else
        {
            start = LocalDate.parse(from.substring(0, 10)).atStartOfDay();
            n = (int) Math.max(1, java.time.Duration.between(start, now).toDays());
        }
        for (int i = 0; i <= n; i++)
        {
            // History is computed rather than recorded: intraday points run in a straight line
            // from prev to the current level in twelve half-hour steps, and daily points follow
            // priceAgo's wave, so no past trade is ever replayed.
            double price = from.isEmpty() ? prev + (last - prev) * i / n : priceAgo(last, seed, n - i);
            LocalDateTime t = from.isEmpty() ? start.plusMinutes(30L * i) : start.plusDays(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", from.isEmpty() ? t.format(ISO) : id);
            o.addProperty("symbol", id);
            o.addProperty("timestamp", t.format(ISO));
            o.addProperty("price", round(price));
            o.addProperty("volume", String.valueOf(1000 * (i % 5 + 1)));
            o.addProperty("change", round(price - prev));
            o.addProperty("changepercentage", round(prev == 0 ? 0 : (price - prev) * 100 / prev));
            o.addProperty("value", round(isIndex && from.isEmpty() ? price : price * 1000 * (i % 5 + 1)));
            rows.add(o);
        }
        return rows;
    }

    /** The closing price days ago: a slow wave through the price of today, the same for every call. */
    static double priceAgo(double last, int seed, int days)
    {
        double phase = Math.floorMod(seed, 17);
        return last * (1 + 0.06 * (Math.sin((days + phase) / 9.0) - Math.sin(phase / 9.0)));
    }

    /** "S>n>(price>qty>orders)*n>m>(price>qty>orders)*m"; each side's last triple is its total. */
    static String byPrice(JsonObject s)
    {
        double p = Store.d(s, "price");
        StringBuilder b = new StringBuilder(Store.s(s, "symbol")).append(">4");
        long qty = 0, orders = 0;
        for (int i = 1; i <= 3; i++)
        {
            // The book is always three made-up levels a side, 0.01 apart with quantities 1000,
            // 2000 and 3000 bid and 800, 1600 and 2400 offered, whatever the symbol's trading.
            b.append('>').append(round(p - 0.01 * i)).append('>').append(1000 * i).append('>').append(i);
            qty += 1000 * i;
            orders += i;
        }
        b.append(">0>").append(qty).append('>').append(orders).append(">4");
        for (int i = 1; i <= 3; i++)
        {
            b.append('>').append(round(p + 0.01 * i)).append('>').append(800 * i).append('>').append(i);
        }
        return b.append(">0>").append(800 * 6).append('>').append(orders).toString();
    }

    /** "S>n>(price>qty)*n>m>(price>qty)*m". */
    static String byOrder(JsonObject s)
    {
        double p = Store.d(s, "price");
        StringBuilder b = new StringBuilder(Store.s(s, "symbol")).append(">3");
        for (int i = 1; i <= 3; i++)
        {
            b.append('>').append(round(p - 0.01 * i)).append('>').append(500 * i);
        }
        b.append(">3");
        for (int i = 1; i <= 3; i++)
        {
            b.append('>').append(round(p + 0.01 * i)).append('>').append(400 * i);
        }
        return b.toString();
    }

    /** Value (sum of prices), change, change %, volume of a sector's symbols. */
    static double[] sector(Store store, String id)
    {
        double value = 0, prev = 0, volume = 0;
        for (JsonObject s : store.objects("symbols"))
        {
            if (id.equals(Store.s(s, "sector")))
            {
                value += Store.d(s, "price");
                prev += Store.d(s, "prev");
                volume += Store.d(s, "volume");
            }
        }
        return new double[]{value * 100, (value - prev) * 100, prev == 0 ? 0 : (value - prev) * 100 / prev, volume};
    }

    /** Moves every price one small step and the index with them; returns the symbols moved. */
    static synchronized List<JsonObject> tick(Store store)
    {
        List<JsonObject> symbols = store.objects("symbols");
        double sumNow = 0, sumPrev = 0;
        for (JsonObject s : symbols)
        {
            double price = Store.d(s, "price");
            // A step is 0.2% of the price, rounded to cents and at least 0.01, so at 5.00 the
            // price moves by 0.01 down, not at all, or up, each with a one-in-three chance.
            double step = Math.max(0.01, Math.round(price * 0.002 * 100) / 100.0);
            price = Math.max(0.01, Math.round((price + (RANDOM.nextInt(3) - 1) * step) * 100) / 100.0);
            s.addProperty("price", price);
            s.addProperty("high", Math.max(price, Store.d(s, "high")));
            s.addProperty("low", Math.min(price, Store.d(s, "low")));
            s.addProperty("volume", (long) Store.d(s, "volume") + 100L * (1 + RANDOM.nextInt(10)));
            s.addProperty("trades", (long) Store.d(s, "trades") + 1);
            sumNow += price;
            sumPrev += Store.d(s, "prev");
        }
        JsonObject idx = store.data.getAsJsonObject("index");
        if (sumPrev > 0)
        {
            idx.addProperty("value", Math.round(Store.d(idx, "prev") * sumNow / sumPrev * 100) / 100.0);
        }
        return symbols;
    }

    static String round(double v)
    {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
