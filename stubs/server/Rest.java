package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Store.d;
import static server.Store.s;

/**
 * Stands in for the backend's JSON APIs: the disclosure, news and calendar feeds (APIClient's
 * corporate-calendar and disclosure bases, DisclosureClient, the screens' own Retrofit bases),
 * the e-services API (UserCases, FormsFees, Registration, RequestIVestorCardService,
 * RequestCashDividends, RequestFamilyTransferNew), the IPO API (/eIPO/NAME, a JSON body in,
 * {"Header":{...},"Body":...} out) and the identity-document service (/api/v2/..., token in the
 * Authorization header). Paths are matched on their last parts, so any base prefix works.
 */
final class Rest
{
    private Rest()
    {
    }

    static String[] answer(Store st, String method, String path, Map<String, String> q, String body, String auth)
    {
        String p = path.toLowerCase(Locale.ROOT);
        JsonObject in = body.isBlank() || !body.trim().startsWith("{") ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (p.endsWith("/httphandlers/corporatecalendar.ashx"))
        {
            Map<String, String> form = new LinkedHashMap<>(q);
            form.putAll(Backend.query(body));
            return Backend.json(corporateCalendar(st, form));
        }
        if (p.endsWith("_calendar"))
        {
            return Backend.json(calendar(st, q));
        }
        if (p.endsWith("_holidaycalendar"))
        {
            return Backend.json(holidays(st, q));
        }
        if (p.contains("/efsah/v1") || p.endsWith("_candi"))
        {
            return Backend.json(disclosures(st, q, p.endsWith("_candi") ? "NASDAQ Dubai" : "DFM"));
        }
        if (p.contains("/eipo/"))
        {
            return Backend.json(ipo(st, path.substring(path.lastIndexOf('/') + 1), in));
        }
        if (p.contains("/api/v2/"))
        {
            return identity(st, p.substring(p.indexOf("/api/v2/") + 8), in, auth);
        }
        if (p.contains("/api/"))
        {
            return Backend.json(eservice(st, path.substring(path.lastIndexOf('/') + 1), in));
        }
        return new String[]{"404", "text/plain", "No such path: " + path};
    }

    // ---- feeds

    /** Dates as the calendar feeds write them ("Oct 10, 2024 10:00:00 AM", hours 0-23). */
    static final DateTimeFormatter FEED_DATE = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss a", Locale.ENGLISH);

    /**
     * The disclosures of one market (its symbols' "exchange"), in data order: {"root":[{headline,
     * issuer_symbol, issuer, publication_date, announcement_type ("DFM Disclosure"...), resources}]}.
     * announcement_type may list several types ("Disclosure,DFM News"); symbol or display_name
     * keeps one symbol's.
     */
    static JsonObject disclosures(Store st, Map<String, String> q, String market)
    {
        String types = q.getOrDefault("announcement_type", "").replace("%20", " ");
        String symbol = q.getOrDefault("symbol", "");
        int skip = num(q.get("skip"), 0), take = num(q.get("take"), 50);
        JsonArray root = new JsonArray();
        int seen = 0;
        for (JsonObject o : disclosureRows(st, "ar".equals(q.get("lang"))))
        {
            boolean typeOk = types.isEmpty();
            for (String t : types.split(","))
            {
                typeOk |= !t.isBlank() && (t.trim().equalsIgnoreCase(s(o, "announcement_type"))
                        || (s(o, "market") + " " + t.trim()).equalsIgnoreCase(s(o, "announcement_type")));
            }
            if (typeOk && s(o, "market").equalsIgnoreCase(market) && Store.match(o, "issuer_symbol", symbol) && seen++ >= skip && root.size() < take)
            {
                o.remove("market");
                root.add(o);
            }
        }
        return wrapRoot(root);
    }

    /** Every disclosure as the feeds give it, with its symbol's market under "market". */
    static List<JsonObject> disclosureRows(Store st, boolean ar)
    {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject dsc : st.objects("disclosures"))
        {
            JsonObject sym = Soap.nn(st.symbol(s(dsc, "symbol")));
            LocalDateTime published = LocalDate.parse(s(dsc, "date")).atTime(9, 0);
            JsonObject o = new JsonObject();
            o.addProperty("headline", ar ? s(dsc, "headlineAr") : s(dsc, "headline"));
            o.addProperty("issuer_symbol", s(dsc, "symbol"));
            o.addProperty("issuer", ar ? s(sym, "nameAr") : s(sym, "nameEn"));
            o.addProperty("publication_date", published.format(DateTimeFormatter.ofPattern("MMM dd, yyyy hh:mm a", Locale.ENGLISH)));
            o.addProperty("announcement_type", s(sym, "exchange") + " " + s(dsc, "type"));
            o.addProperty("market", s(sym, "exchange"));
            JsonArray res = new JsonArray();
            for (int i = 0; dsc.has("documents") && i < dsc.getAsJsonArray("documents").size(); i++)
            {
                JsonObject r = new JsonObject();
                r.addProperty("id", s(dsc, "symbol") + "-" + s(dsc, "date") + "-" + (i + 1));
                r.addProperty("c_date", s(dsc, "date"));
                r.addProperty("category", s(dsc, "type"));
                r.addProperty("description", s(dsc, "headline"));
                r.addProperty("language", ar ? "ar" : "en");
                r.addProperty("r_path", dsc.getAsJsonArray("documents").get(i).getAsString());
                r.addProperty("type", "pdf");
                res.add(r);
            }
            o.add("resources", res);
            rows.add(o);
        }
        return rows;
    }

    /** When a calendar event takes place: "day" days from today, at its "time". */
    static LocalDateTime eventTime(JsonObject ev)
    {
        return LocalDate.now().plusDays(num(s(ev, "day"), 0)).atTime(LocalTime.parse(s(ev, "time")));
    }

    /** The calendar events from from to to (days, inclusive), by time. */
    static List<JsonObject> events(Store st, LocalDate from, LocalDate to)
    {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ev : st.objects("calendar"))
        {
            LocalDate day = eventTime(ev).toLocalDate();
            if (!day.isBefore(from) && !day.isAfter(to))
            {
                out.add(ev);
            }
        }
        out.sort(Comparator.comparing(Rest::eventTime));
        return out;
    }

    /** The holidays (month-day, every year) overlapping from..to, each as {h, start, end} dates. */
    static List<Object[]> holidayDates(Store st, LocalDate from, LocalDate to)
    {
        List<Object[]> out = new ArrayList<>();
        for (int year = from.getYear(); year <= to.getYear(); year++)
        {
            for (JsonObject h : st.objects("holidays"))
            {
                LocalDate start = LocalDate.parse(year + "-" + s(h, "from")), end = LocalDate.parse(year + "-" + s(h, "to"));
                if (!end.isBefore(from) && !start.isAfter(to))
                {
                    out.add(new Object[]{h, start, end});
                }
            }
        }
        return out;
    }

    /**
     * The corporate-calendar handler (CorporateCalendar.ashx, a form post). GetAssemblyGeneralAssembly
     * (Year, Month) and GetUpcomingAssemblyGeneral (FromDate, a year on): the events and holiday
     * days as [{linkid, dateObj "/Date(ms)/", symbol, msg "SYMBOL - title", type, confirmed,
     * attachments "a;b"}] by date; GetCompanyDisclosures: the disclosure rows of every market.
     * skip and take page both.
     */
    static JsonArray corporateCalendar(Store st, Map<String, String> f)
    {
        boolean ar = "ar".equalsIgnoreCase(f.get("Language"));
        int skip = num(f.getOrDefault("skip", f.get("Skip")), 0), take = num(f.getOrDefault("take", f.get("Take")), 100);
        List<JsonObject> rows = new ArrayList<>();
        LocalDate from, to;
        switch (f.getOrDefault("Command", ""))
        {
            case "GetCompanyDisclosures":
                for (JsonObject o : disclosureRows(st, ar))
                {
                    o.remove("market");
                    rows.add(o);
                }
                return page(rows, skip, take);
            case "GetAssemblyGeneralAssembly":
                from = LocalDate.of(num(f.get("Year"), LocalDate.now().getYear()), num(f.get("Month"), LocalDate.now().getMonthValue()), 1);
                to = from.plusMonths(1).minusDays(1);
                break;
            case "GetUpcomingAssemblyGeneral":
                from = LocalDate.parse(f.getOrDefault("FromDate", LocalDate.now().toString()));
                to = from.plusYears(1);
                break;
            default:
                throw new IllegalArgumentException("Unknown command " + f.get("Command"));
        }
        List<Object[]> dated = new ArrayList<>();
        for (JsonObject ev : events(st, from, to))
        {
            dated.add(new Object[]{eventTime(ev), calendarRow(eventTime(ev), s(ev, "id"), s(ev, "symbol"),
                    ar ? s(ev, "titleAr") : s(ev, "titleEn"), s(ev, "type"), ev.get("confirmed").getAsBoolean(),
                    ev.has("attachments") ? ev.getAsJsonArray("attachments") : new JsonArray())});
        }
        for (Object[] hd : holidayDates(st, from, to))
        {
            JsonObject h = (JsonObject) hd[0];
            for (LocalDate day = (LocalDate) hd[1]; !day.isAfter((LocalDate) hd[2]); day = day.plusDays(1))
            {
                if (!day.isBefore(from) && !day.isAfter(to))
                {
                    dated.add(new Object[]{day.atStartOfDay(), calendarRow(day.atStartOfDay(), "H" + day, s(h, "exchange"),
                            ar ? s(h, "nameAr") : s(h, "nameEn"), "holiday", true, new JsonArray())});
                }
            }
        }
        dated.sort(Comparator.comparing(o -> (LocalDateTime) o[0]));
        dated.forEach(o -> rows.add((JsonObject) o[1]));
        return page(rows, skip, take);
    }

    static JsonObject calendarRow(LocalDateTime when, String id, String symbol, String title, String type, boolean confirmed, JsonArray attachments)
    {
        JsonObject o = new JsonObject();
        o.addProperty("linkid", id);
        o.addProperty("dateObj", "/Date(" + when.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + ")/");
        o.addProperty("symbol", symbol);
        o.addProperty("msg", symbol + " - " + title);
        o.addProperty("type", type);
        o.addProperty("confirmed", String.valueOf(confirmed));
        List<String> paths = new ArrayList<>();
        attachments.forEach(a -> paths.add(a.getAsString()));
        o.addProperty("attachments", String.join(";", paths));
        return o;
    }

    static JsonArray page(List<JsonObject> rows, int skip, int take)
    {
        JsonArray out = new JsonArray();
        for (int i = skip; i < rows.size() && out.size() < take; i++)
        {
            out.add(rows.get(i));
        }
        return out;
    }

    /**
     * The events from..to as the calendar feed gives them: {"root":[{id, publication_date, headline,
     * issuer_symbol, category "calendar_confirmed"/"calendar_proposed", general_assembly_meeting_date
     * (the event's date), board_of_directors_meeting_date (board meetings), resources}]}.
     */
    static JsonObject calendar(Store st, Map<String, String> q)
    {
        boolean ar = "ar".equals(q.get("lang"));
        JsonArray root = new JsonArray();
        for (JsonObject ev : events(st, LocalDate.parse(Answers.iso(q.get("from"))), LocalDate.parse(Answers.iso(q.get("to")))))
        {
            String when = eventTime(ev).format(FEED_DATE);
            JsonObject o = new JsonObject();
            o.addProperty("id", s(ev, "id"));
            o.addProperty("publication_date", when);
            o.addProperty("headline", ar ? s(ev, "titleAr") : s(ev, "titleEn"));
            o.addProperty("issuer_symbol", s(ev, "symbol"));
            o.addProperty("category", ev.get("confirmed").getAsBoolean() ? "calendar_confirmed" : "calendar_proposed");
            o.addProperty("general_assembly_meeting_date", when);
            if (s(ev, "type").equals("bodmeeting"))
            {
                o.addProperty("board_of_directors_meeting_date", when);
            }
            JsonArray res = new JsonArray();
            for (int i = 0; ev.has("attachments") && i < ev.getAsJsonArray("attachments").size(); i++)
            {
                JsonObject r = new JsonObject();
                r.addProperty("id", s(ev, "id") + "-" + (i + 1));
                r.addProperty("category", s(ev, "type"));
                r.addProperty("type", "pdf");
                r.addProperty("language", ar ? "ar" : "en");
                r.addProperty("c_date", when);
                r.addProperty("r_path", ev.getAsJsonArray("attachments").get(i).getAsString());
                r.addProperty("descriptiond", o.get("headline").getAsString());
                res.add(r);
            }
            o.add("resources", res);
            root.add(o);
        }
        return wrapRoot(root);
    }

    /** {"root":[{holiday, holiday_ar, from_datetime, to_datetime}]}: the holidays overlapping from..to. */
    static JsonObject holidays(Store st, Map<String, String> q)
    {
        JsonArray root = new JsonArray();
        for (Object[] hd : holidayDates(st, LocalDate.parse(Answers.iso(q.get("from"))), LocalDate.parse(Answers.iso(q.get("to")))))
        {
            JsonObject h = (JsonObject) hd[0];
            JsonObject o = new JsonObject();
            o.addProperty("holiday", s(h, "nameEn"));
            o.addProperty("holiday_ar", s(h, "nameAr"));
            o.addProperty("from_datetime", ((LocalDate) hd[1]).atStartOfDay().format(FEED_DATE));
            o.addProperty("to_datetime", ((LocalDate) hd[2]).atStartOfDay().format(FEED_DATE));
            root.add(o);
        }
        return wrapRoot(root);
    }

    static JsonObject wrapRoot(JsonArray root)
    {
        JsonObject o = new JsonObject();
        o.add("root", root);
        return o;
    }

    // ---- e-services

    /**
     * UserCases: {"Status_MSG_En", "Cases":[{RequestName, TrackingNumber, RequestDate, RequestStatus, ...}]} of the NIN or user.
     * FormsFees: {"FeePercentageField", "MinimumFeeAmountField"}. Registration and the three
     * requests: {"Header":{"ReqStatus_MSG":{"English"}}, "Body":{"CaseInfoResponse":{"CaseID"}}}.
     */
    static JsonObject eservice(Store st, String name, JsonObject in)
    {
        JsonObject out = new JsonObject();
        switch (name)
        {
            case "UserCases":
            {
                String key = firstOf(in, "NIN", "Nin", "UserID", "UserId", "Email");
                JsonArray cases = new JsonArray();
                for (JsonObject r : st.requests)
                {
                    if (!key.isEmpty() && key.equalsIgnoreCase(s(r, "from")))
                    {
                        JsonObject c = new JsonObject();
                        c.addProperty("RequestName", s(r, "type"));
                        c.addProperty("RequestName_Ar", s(r, "type"));
                        c.addProperty("TrackingNumber", s(r, "trackingNo"));
                        c.addProperty("RequestDate", s(r, "date"));
                        c.addProperty("RequestStatus", "Submitted");
                        c.addProperty("RefNO", s(r, "trackingNo"));
                        c.addProperty("RequestJSON", s(r, "text"));
                        cases.add(c);
                    }
                }
                out.addProperty("Status_MSG_En", key.isEmpty() ? "Invalid request" : "Success");
                out.add("Cases", cases);
                return out;
            }
            case "FormsFees":
            {
                JsonObject fee = st.data.getAsJsonObject("fees").getAsJsonObject(firstOf(in, "FormName", "FormID", "ServiceName"));
                out.addProperty("FeePercentageField", fee == null ? "0" : s(fee, "percentage"));
                out.addProperty("MinimumFeeAmountField", fee == null ? "0" : s(fee, "minimum"));
                return out;
            }
            default:
            {
                String from = firstOf(in, "NIN", "Nin", "UserID", "UserId", "Email");
                JsonObject header = in.has("Header") && in.get("Header").isJsonObject() ? in.getAsJsonObject("Header") : new JsonObject();
                if (from.isEmpty())
                {
                    from = firstOf(header, "NIN", "Nin", "UserID", "UserId", "Email");
                }
                JsonObject status = new JsonObject();
                JsonObject h = new JsonObject();
                JsonObject b = new JsonObject();
                if (from.isEmpty() || in.size() == 0)
                {
                    status.addProperty("English", "Failed: the request is empty");
                }
                else
                {
                    String tracking = "TR#:" + st.nextId();
                    st.requests.add(Answers.obj("type", name, "from", from, "text", in.toString(), "trackingNo", tracking, "date", Soap.today()));
                    status.addProperty("English", "Success");
                    JsonObject info = new JsonObject();
                    info.addProperty("CaseID", tracking);
                    b.add("CaseInfoResponse", info);
                }
                h.add("ReqStatus_MSG", status);
                out.add("Header", h);
                out.add("Body", b);
                return out;
            }
        }
    }

    static String firstOf(JsonObject o, String... keys)
    {
        for (String k : keys)
        {
            if (!s(o, k).isEmpty())
            {
                return s(o, k);
            }
        }
        return "";
    }

    // ---- IPO

    static JsonObject ipo(Store st, String name, JsonObject in)
    {
        JsonObject out = new JsonObject();
        JsonObject header = new JsonObject();
        header.addProperty("StatusMSG", "Success");
        out.add("Header", header);
        switch (name)
        {
            case "GetAllIPOs":
            {
                JsonArray body = new JsonArray();
                st.objects("ipos").forEach(i -> body.add(ipoSummary(i)));
                out.add("Body", body);
                return out;
            }
            case "GetIPODetails":
            {
                JsonObject i = ipoById(st, s(in, "IPOID"), s(in, "IPOCode"));
                if (i == null)
                {
                    return fail(out, "IPO not found");
                }
                JsonObject body = ipoSummary(i);
                JsonArray fields = new JsonArray();
                JsonObject tranches = new JsonObject();
                tranches.addProperty("Code", "TRANCHES");
                JsonArray options = new JsonArray();
                for (JsonObject t : st.objects(i, "tranches"))
                {
                    JsonObject o = new JsonObject();
                    o.addProperty("FieldOptionCode", s(t, "code"));
                    o.addProperty("TitleEnglish", s(t, "titleEn"));
                    o.addProperty("TitleArabic", s(t, "titleAr"));
                    o.addProperty("InfoEn", s(t, "infoEn"));
                    o.addProperty("InfoAr", s(t, "infoAr"));
                    options.add(o);
                }
                tranches.add("FieldOptions", options);
                fields.add(tranches);
                body.add("Fields", fields);
                out.add("Body", body);
                return out;
            }
            case "CalculateFees":
            {
                JsonObject i = ipoById(st, s(in, "IPOID"), "");
                double amount = d(in, "Amount");
                if (i == null)
                {
                    return fail(out, "IPO not found");
                }
                JsonObject body = new JsonObject();
                JsonObject cur = new JsonObject();
                cur.addProperty("MinAllowedAmount", s(i, "minAmount"));
                cur.addProperty("MaxAllowedAmount", s(i, "maxAmount"));
                cur.addProperty("MultipleOf", s(i, "multipleOf"));
                body.add("CurrentIPO", cur);
                body.addProperty("Fees", Market.round(Math.max(d(i, "minFee"), amount * d(i, "feePct") / 100)));
                out.add("Body", body);
                return out;
            }
            case "AddNewSubscription":
            {
                JsonObject i = ipoById(st, s(in, "IPOID"), s(in, "IPOCode"));
                JsonObject user = st.userByNin(s(in, "SubscribedNIN"));
                double amount = d(in, "SubscriptionAmount");
                if (i == null || user == null)
                {
                    return fail(out, i == null ? "IPO not found" : "Unknown investor number");
                }
                if (amount < d(i, "minAmount") || (d(i, "maxAmount") > 0 && amount > d(i, "maxAmount"))
                        || (d(i, "multipleOf") > 0 && amount % d(i, "multipleOf") != 0))
                {
                    return fail(out, "The amount is outside the allowed range");
                }
                JsonObject sub = new JsonObject();
                sub.addProperty("SubscriptionID", String.valueOf(st.nextId()));
                sub.addProperty("ReferenceNo", "IPO" + s(sub, "SubscriptionID"));
                sub.addProperty("IPOID", s(i, "id"));
                sub.addProperty("IPOCode", s(i, "code"));
                sub.addProperty("IPONameEn", s(i, "nameEn"));
                sub.addProperty("IPONameAr", s(i, "nameAr"));
                sub.addProperty("IPOLogo", s(i, "logo"));
                sub.addProperty("NIN", s(in, "SubscribedNIN"));
                sub.addProperty("UserFullName", s(user, "name"));
                sub.addProperty("Tranche", s(in, "Tranche"));
                sub.addProperty("PaymentMethod", s(in, "PaymentMethod"));
                sub.addProperty("GrandTotal", Market.round(d(in, "SubscriptionTotalAmount") == 0 ? amount : d(in, "SubscriptionTotalAmount")));
                sub.addProperty("SubmitDateFormatted", LocalDateTime.now().format(Market.STAMP));
                boolean paid = st.paid || !s(in, "PaymentMethod").toUpperCase().contains("CARD") && !s(in, "PaymentMethod").toUpperCase().contains("EPAY");
                sub.addProperty("IsSuccess", paid);
                sub.addProperty("IsPaymentPending", !paid);
                sub.addProperty("IsFaild", false);
                sub.addProperty("IsMarginRequest", false);
                sub.addProperty("SubscriptionStatusMsgEn", paid ? "Subscribed" : "Payment pending");
                sub.addProperty("SubscriptionStatusMsgAr", paid ? "Subscribed" : "Payment pending");
                st.subscriptions.add(sub);
                out.add("Body", sub);
                return out;
            }
            case "GetUserSubscriptions":
            case "GetNINSubscriptionsviaBanks":
            {
                String key = firstOf(in, "NIN", "SubscribedNIN", "UserID", "Username");
                JsonObject user = st.userByNin(key) != null ? st.userByNin(key) : st.user("userId", key) != null ? st.user("userId", key) : st.userByEmail(key);
                JsonArray body = new JsonArray();
                for (JsonObject sub : st.subscriptions)
                {
                    if (user != null && st.userByNin(s(sub, "NIN")) == user)
                    {
                        body.add(sub);
                    }
                }
                out.add("Body", body);
                return out;
            }
            case "GetInvestorBrokers":
            {
                JsonObject user = st.userByNin(s(in, "NIN"));
                JsonArray body = new JsonArray();
                for (JsonObject a : st.objects(user, "accounts"))
                {
                    if (Store.match(a, "nin", s(in, "NIN")))
                    {
                        JsonObject br = Soap.nn(st.broker(s(a, "broker")));
                        JsonObject o = new JsonObject();
                        o.addProperty("BrokerCode", s(a, "broker"));
                        o.addProperty("BrokerNameEn", s(br, "nameEn"));
                        o.addProperty("BrokerNameAr", s(br, "nameAr"));
                        o.addProperty("Account", s(a, "account"));
                        body.add(o);
                    }
                }
                out.add("Body", body);
                return user == null ? fail(out, "Unknown investor number") : out;
            }
            case "GetUserInfo":
            {
                JsonObject user = st.userByNin(firstOf(in, "NIN", "Nin"));
                if (user == null)
                {
                    user = st.user("userId", firstOf(in, "UserID", "UserId"));
                }
                if (user == null)
                {
                    return fail(out, "Unknown investor");
                }
                JsonObject body = new JsonObject();
                body.addProperty("ShortNameEn", s(user, "name"));
                body.addProperty("ShortNameAr", s(user, "nameAr"));
                out.add("Body", body);
                return out;
            }
            case "GetCentralBankByClientId":
            {
                JsonArray body = new JsonArray();
                for (JsonObject b : st.objects("banks"))
                {
                    JsonObject o = new JsonObject();
                    o.addProperty("ID", s(b, "code"));
                    o.addProperty("NameEn", s(b, "name"));
                    o.addProperty("NameAr", s(b, "name"));
                    body.add(o);
                }
                out.add("Body", body);
                return out;
            }
            default:
                return fail(out, "Unknown method " + name);
        }
    }

    static JsonObject fail(JsonObject out, String message)
    {
        JsonObject header = new JsonObject();
        header.addProperty("StatusMSG", message);
        header.addProperty("StatusMSGAr", message);
        out.add("Header", header);
        out.remove("Body");
        return out;
    }

    static JsonObject ipoById(Store st, String id, String code)
    {
        for (JsonObject i : st.objects("ipos"))
        {
            if ((!id.isEmpty() && id.equals(s(i, "id"))) || (!code.isEmpty() && code.equalsIgnoreCase(s(i, "code"))))
            {
                return i;
            }
        }
        return null;
    }

    /** An IPO as GetAllIPOs lists it: ID, IPOCode, names, subscription dates (dd/MM/yyyy HH:mm relative to today), Claims. */
    static JsonObject ipoSummary(JsonObject i)
    {
        JsonObject o = new JsonObject();
        o.addProperty("ID", s(i, "id"));
        o.addProperty("IPOCode", s(i, "code"));
        o.addProperty("IPONameEn", s(i, "nameEn"));
        o.addProperty("IPONameAr", s(i, "nameAr"));
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
        o.addProperty("SubscriptionStartingDateFormatted", LocalDate.now().plusDays((long) d(i, "startsInDays")).atTime(8, 0).format(f));
        o.addProperty("SubscriptionEndingDateFormatted", LocalDate.now().plusDays((long) d(i, "endsInDays")).atTime(14, 0).format(f));
        o.addProperty("SharePrice", s(i, "price"));
        JsonArray claims = new JsonArray();
        claims.add(claim("GENERAL", "LOGOURL", s(i, "logo")));
        claims.add(claim("GENERAL", "LISTINGDATE", LocalDate.now().plusDays((long) d(i, "endsInDays") + 14).toString()));
        claims.add(claim("DFMBANKDETAILS", "IBAN", s(i, "iban")));
        claims.add(claim("DFMBANKDETAILS", "ACCOUNT_NAME", s(i, "accountName")));
        o.add("Claims", claims);
        return o;
    }

    static JsonObject claim(String type, String key, String value)
    {
        JsonObject c = new JsonObject();
        c.addProperty("ClaimKeyType", type);
        c.addProperty("ClaimKey", key);
        c.addProperty("ClaimKeyValue", value);
        return c;
    }

    // ---- identity documents

    /**
     * The document service: a token the app got from GetAPIToken (data "identityToken") in the
     * Authorization header; read/... answers the document's fields from the matching user (by the
     * "documentNumber" or "idNumber" sent, else the image is taken as unreadable), id/lookup/...
     * with an otp step, face match compares the two images sent, bc/... finds no match.
     */
    static String[] identity(Store st, String path, JsonObject in, String auth)
    {
        String token = auth == null ? "" : auth.replace("Bearer ", "").trim();
        if (!token.equals(s(st.data, "identityToken")))
        {
            return new String[]{"401", "application/json", "{\"error\":\"invalid token\"}"};
        }
        JsonObject out = new JsonObject();
        if (path.startsWith("read/"))
        {
            JsonObject user = st.user("eid", firstOf(in, "documentNumber", "idNumber", "EmiratesID"));
            if (user == null)
            {
                out.addProperty("error", "The document could not be read");
                return new String[]{"422", "application/json", out.toString()};
            }
            JsonObject doc = new JsonObject();
            doc.addProperty("documentNumber", s(user, "eid"));
            doc.addProperty("fullName", s(user, "name"));
            doc.addProperty("dateOfBirth", s(user, "dob"));
            doc.addProperty("nationality", s(user, "country"));
            out.add("data", doc);
            out.addProperty("status", "success");
        }
        else if (path.startsWith("face"))
        {
            String a = firstOf(in, "image1", "selfie"), b = firstOf(in, "image2", "document");
            boolean match = !a.isEmpty() && a.equals(b);
            out.addProperty("match", match);
            out.addProperty("score", match ? 0.99 : 0.1);
        }
        else if (path.startsWith("id/lookup"))
        {
            String id = firstOf(in, "documentNumber", "idNumber", "number");
            if (path.endsWith("/otp"))
            {
                String code = Answers.code();
                st.otps.put("lookup:" + id, code);
                out.addProperty("status", id.isEmpty() ? "failed" : "otp_sent");
                out.addProperty("otp", code);
            }
            else
            {
                String expected = st.otps.get("lookup:" + id);
                boolean ok = expected == null || expected.equals(s(in, "otp"));
                out.addProperty("status", ok && !id.isEmpty() ? "found" : "failed");
            }
        }
        else if (path.startsWith("bc/"))
        {
            out.addProperty("status", "clear");
            out.add("matches", new JsonArray());
        }
        else
        {
            out.addProperty("status", "received");
        }
        return Backend.json(out);
    }

    static int num(String v, int dflt)
    {
        try
        {
            return v == null ? dflt : Integer.parseInt(v.trim());
        }
        catch (NumberFormatException e)
        {
            return dflt;
        }
    }
}
