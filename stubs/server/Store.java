package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the backend's database: the data file (users with their NINs, accounts, holdings,
 * statements, dividends, card and notifications; brokers, sectors, symbols, index, IPOs, offers,
 * calendar, disclosures) and what the app sends during one run (sessions, alerts, preferences,
 * subscriptions, requests, devices), kept in memory. Prices move in place (see Market.tick).
 */
final class Store
{
    final JsonObject data;
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** user id, then key name: the saved preference (watch lists, favourites). */
    final Map<String, Map<String, String>> preferences = new ConcurrentHashMap<>();
    final List<JsonObject> alerts = new CopyOnWriteArrayList<>();
    final List<JsonObject> customAlerts = new CopyOnWriteArrayList<>();
    final List<JsonObject> subscriptions = new CopyOnWriteArrayList<>();
    final List<JsonObject> requests = new CopyOnWriteArrayList<>();
    final List<JsonObject> devices = new CopyOnWriteArrayList<>();
    final List<JsonObject> portfolioShares = new CopyOnWriteArrayList<>();
    /** Queue tickets issued at the service offices (IssueTicketNew), in order. */
    final List<JsonObject> tickets = new CopyOnWriteArrayList<>();
    final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Account-opening applications by id (see Onboarding). */
    final Map<String, JsonObject> applications = new ConcurrentHashMap<>();
    /** user id: the tax information last sent (rows: JSON array text, date). */
    final Map<String, JsonObject> taxInfo = new ConcurrentHashMap<>();
    final AtomicInteger ids = new AtomicInteger(1000);
    volatile boolean paid;

    Store(JsonObject data)
    {
        this.data = data;
        for (JsonElement u : data.getAsJsonArray("users"))
        {
            JsonObject user = u.getAsJsonObject();
            Map<String, String> prefs = new ConcurrentHashMap<>();
            if (user.has("preferences"))
            {
                user.getAsJsonObject("preferences").entrySet().forEach(e -> prefs.put(e.getKey(), e.getValue().getAsString()));
            }
            preferences.put(s(user, "userId"), prefs);
        }
    }

    JsonArray list(String name)
    {
        return data.getAsJsonArray(name);
    }

    List<JsonObject> objects(JsonObject owner, String name)
    {
        List<JsonObject> out = new ArrayList<>();
        if (owner != null && owner.has(name))
        {
            owner.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    List<JsonObject> objects(String name)
    {
        return objects(data, name);
    }

    JsonObject user(String key, String value)
    {
        for (JsonObject u : objects("users"))
        {
            if (value != null && value.trim().equalsIgnoreCase(s(u, key)))
            {
                return u;
            }
        }
        return null;
    }

    /** The user whose NIN list holds nin. */
    JsonObject userByNin(String nin)
    {
        for (JsonObject u : objects("users"))
        {
            for (JsonObject n : objects(u, "nins"))
            {
                if (nin != null && nin.trim().equals(s(n, "nin")))
                {
                    return u;
                }
            }
        }
        return null;
    }

    JsonObject userByEmail(String email)
    {
        return user("email", email);
    }

    String newSession(JsonObject user)
    {
        String session = UUID.randomUUID().toString();
        sessions.put(session, user);
        return session;
    }

    JsonObject session(String session)
    {
        return session == null ? null : sessions.get(session.trim());
    }

    /** The user of the session, when nin (if given) is one of theirs. */
    JsonObject owner(String session, String nin)
    {
        JsonObject user = session(session);
        if (user == null || nin == null || nin.isEmpty())
        {
            return user;
        }
        return user == userByNin(nin) ? user : null;
    }

    JsonObject symbol(String code)
    {
        for (JsonObject sym : objects("symbols"))
        {
            if (code != null && code.trim().equalsIgnoreCase(s(sym, "symbol")))
            {
                return sym;
            }
        }
        return null;
    }

    JsonObject broker(String code)
    {
        for (JsonObject b : objects("brokers"))
        {
            if (code != null && code.trim().equals(s(b, "code")))
            {
                return b;
            }
        }
        return null;
    }

    /** Holdings of user (one NIN, or all when nin is empty) filtered by optional broker and symbol. */
    List<JsonObject> holdings(JsonObject user, String nin, String broker, String symbol)
    {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : objects(user, "holdings"))
        {
            if (match(h, "nin", nin) && match(h, "broker", broker) && match(h, "symbol", symbol))
            {
                out.add(h);
            }
        }
        return out;
    }

    static boolean match(JsonObject o, String key, String wanted)
    {
        return wanted == null || wanted.trim().isEmpty() || wanted.trim().equalsIgnoreCase(s(o, key));
    }

    int nextId()
    {
        return ids.incrementAndGet();
    }

    static String s(JsonObject o, String key)
    {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : Backend.text(o.get(key));
    }

    static double d(JsonObject o, String key)
    {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }
}
