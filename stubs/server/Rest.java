/*
 * Answers HTTP requests for several JSON APIs from the in-memory Store. answer lowercases the path
 * and tests its ending or contained segments in a fixed order, so an earlier test wins: a path
 * holding both "/eipo/" and "/api/" goes to ipo, not eservice. A body that does not start with "{"
 * is read as an empty object. Handlers read and change shared Store state, such as requests,
 * subscriptions, users and one-time codes, and build Gson objects that answer wraps through
 * Backend.json into a status, content type and body triple. Calendar, holiday and IPO dates are
 * computed relative to today.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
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
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.MRZInfo;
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
        if (p.endsWith("/mobile.aspx"))
        {
            return Answers.topUpPage(st, q.get("urlValues"));
        }
        if (p.contains("/earena/"))
        {
            return Backend.json(Arena.answer(st, path.substring(path.lastIndexOf('/') + 1), in).toString());
        }
        if (p.endsWith("/api/default/brokers"))
        {
            return Backend.json(Arena.brokerCatalogue(st));
        }
        if (p.contains("/eipo/"))
        {
            return Backend.json(ipo(st, path.substring(path.lastIndexOf('/') + 1), in));
        }
        if (p.contains("/api/v1/info/img/"))
        {
            return Onboarding.picture(st, path.substring(path.lastIndexOf('/') + 1), auth);
        }
        if (p.contains("/api/v2/"))
        {
            return identity(st, p.substring(p.indexOf("/api/v2/") + 8), in.size() == 0 ? chipRead(body) : in, auth);
        }
        if (p.contains("/api/"))
        {
            return Backend.json(eservice(st, path.substring(path.lastIndexOf('/') + 1), in));
        }
        if (p.contains("/tfp/"))
        {
            return resetPage(path);
        }
        return new String[]{"404", "text/plain", "No such path: " + path};
    }

    /**
     * The sign-in service's page at /tfp/TENANT/POLICY/ (B2CConfiguration's authorities): a
     * password-reset policy answers a plain page asking for the user name; other policies 404.
     */
    static String[] resetPage(String path)
    {
        String[] parts = path.substring(path.indexOf("/tfp/") + 5).split("/");
        if (parts.length < 2 || !parts[1].toLowerCase(Locale.ROOT).contains("reset"))
        {
            return new String[]{"404", "text/plain", "No such policy: " + path};
        }
        return new String[]{"200", "text/html", "<html><head><title>Reset password</title></head><body>"
                + "<h1>Reset your password</h1><p>" + Backend.esc(parts[0]) + "</p><form method=\"post\">"
                + "<label>User name <input name=\"username\"/></label><button type=\"submit\">Send verification code</button>"
                + "</form></body></html>"};
    }

    // ---- feeds

    /** Dates as the calendar feeds write them ("Oct 10, 2024 10:00:00 AM", hours 0-23). */
    static final DateTimeFormatter FEED_DATE = DateTimeFormatter.ofPattern("MMM dd, yyyy HH:mm:ss a", Locale.ENGLISH);

    /**
     * The disclosures of one market (its symbols' "exchange"), in data order: {"root":[{headline,
     * issuer_symbol, issuer, publication_date, announcement_type ("DFM Disclosure"...), resources}]}.
     * announcement_type may list several types ("Disclosure,DFM News"); symbol keeps one symbol's.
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
     * attachments "a;b"}] by date; GetCompanyDisclosures: the disclosure rows of every market;
     * SearchCorporateActions (Companies, one symbol): its corporate actions, ExDividendDate as
     * dd/MM/yyyy. skip and take page all.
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
            case "SearchCorporateActions":
                JsonObject company = st.symbol(f.get("Companies"));
                for (JsonObject ca : st.objects(company, "corporateActions"))
                {
                    rows.add(Answers.obj("Symbol", s(company, "symbol"), "Year", s(ca, "date").substring(0, 4),
                            "TitleDate", ar ? s(ca, "titleAr") : s(ca, "titleEn"), "ExDividendDate",
                            LocalDate.parse(s(ca, "date")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "T00:00:00",
                            "LastDateForActionEntitlement", "", "RegisterClosingSettlementDate", "", "TradingResumingDate", "",
                            "TradingSuspensionDate", "", "CorporateActionType", s(ca, "type"),
                            "CorporateActionDetails", ar ? s(ca, "titleAr") : s(ca, "titleEn")));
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
     * UserCases: {"Status_MSG_En", "Cases":[Case]} of the requests the user (UserID, NIN or
     * Email) has sent.
     * FormsFees: {"FeePercentageField", "MinimumFeeAmountField"} of the form named, else of the
     * family transfer, the form whose fee the app asks for. RequestCashDividends,
     * RequestFamilyTransferNew and RequestIVestorCardService: see formRequest. Registration: {"Status", "Message"},
     * a new user, whose EmailCode (and SmsCode for a UAE mobile) are the codes sent to them.
     * The other requests: {"Header":{"ReqStatus_MSG":{"English"}}, "Body":{"CaseInfoResponse":{"CaseID"}}}.
     */
    static JsonObject eservice(Store st, String name, JsonObject in)
    {
        JsonObject out = new JsonObject();
        switch (name)
        {
            case "UserCases":
            {
                JsonObject user = st.user("userId", firstOf(in, "UserID", "UserId"));
                if (user == null)
                {
                    user = st.userByNin(firstOf(in, "NIN", "Nin"));
                }
                if (user == null)
                {
                    user = st.userByEmail(s(in, "Email"));
                }
                JsonArray cases = new JsonArray();
                for (JsonObject r : st.requests)
                {
                    String from = s(r, "from");
                    if (user != null && (from.equals(s(user, "userId")) || from.equalsIgnoreCase(s(user, "email")) || st.userByNin(from) == user))
                    {
                        cases.add(userCase(r));
                    }
                }
                out.addProperty("Status_MSG_En", user == null ? "Invalid request" : "Success");
                out.add("Cases", cases);
                return out;
            }
            case "Registration":
            {
                // The sign-up details (Register's fields): a new user who can log in with the
                // e-mail address and password; an investor when a NIN came with them.
                String email = s(in, "Email");
                if (email.isEmpty() || s(in, "Password").isEmpty())
                {
                    out.addProperty("Status", "Failed");
                    out.addProperty("Message", "Please enter e-mail and password");
                    return out;
                }
                if (st.userByEmail(email) != null)
                {
                    out.addProperty("Status", "Failed");
                    out.addProperty("Message", "The e-mail or mobile number is already registered");
                    return out;
                }
                // The codes last sent (Send_Email_SMS_Unified) to the e-mail address and, when the
                // SMS went to a UAE mobile number, to the mobile; each is used once.
                String mobile = s(in, "Mobile").trim();
                if (!s(in, "EmailCode").equals(st.otps.get(email.trim()))
                        || (Onboarding.mobile(mobile).startsWith("971") && !s(in, "SmsCode").equals(st.otps.get(mobile))))
                {
                    out.addProperty("Status", "Failed");
                    out.addProperty("Message", "The verification code is not valid");
                    return out;
                }
                st.otps.remove(email.trim());
                st.otps.remove(mobile);
                String fullName = (s(in, "FirstName") + " " + s(in, "LastName")).trim();
                JsonObject user = Answers.obj("username", email, "password", s(in, "Password"), "userId", st.nextId(),
                        "loginType", s(in, "NAN").isEmpty() ? "real-time/website user" : "investor", "name", fullName,
                        "email", email, "mobile", s(in, "Mobile"), "otpRequired", "0");
                JsonArray nins = new JsonArray();
                if (!s(in, "NAN").isEmpty())
                {
                    nins.add(Answers.obj("nin", s(in, "NAN"), "name", fullName, "root", "1"));
                }
                user.add("nins", nins);
                synchronized (st.data)
                {
                    st.list("users").add(user);
                }
                st.preferences.put(s(user, "userId"), new java.util.concurrent.ConcurrentHashMap<>());
                out.addProperty("Status", "Success");
                out.addProperty("Message", "Your account has been created. Please log in.");
                return out;
            }
            case "FormsFees":
            {
                String form = firstOf(in, "FormName", "FormID", "ServiceName");
                JsonObject fee = st.data.getAsJsonObject("fees").getAsJsonObject(form.isEmpty() ? "FamilyTransfer" : form);
                out.addProperty("FeePercentageField", fee == null ? "0" : s(fee, "percentage"));
                out.addProperty("MinimumFeeAmountField", fee == null ? "0" : s(fee, "minimum"));
                return out;
            }
            case "RequestCashDividends":
                return formRequest(st, "Cash Dividends Request Form", "طلب الأرباح النقدية", in);
            case "RequestFamilyTransferNew":
                return formRequest(st, "Transfers", "التحويلات", in);
            case "RequestIVestorCardService":
                return formRequest(st, CARD_REQUEST, "طلب بطاقة آي فستر", in);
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

    /**
     * A form request (IVestorCardRequest: Header, Body, CaseData, Attachments, Securities) of the
     * user Header.UserID. FormOperation 1 keeps a new request, with a tracking number and a
     * reference; 2 updates the one of Header.RefNo and sends it again (its fee asked again while
     * unpaid); 4 gives it back to edit.
     * Answer (IVestorCardResponse): {"Header":{"ReqStatus_MSG":{"English"}}, "FormInfoResponse":
     * {ReferenceNumber, URL, PaymentInfo:{PaymentAmount}, FormData: the Body},
     * "CaseInfoResponse":{CaseID: the tracking number}}. A family transfer needs a transferee
     * investor number and shares the investor holds; its fees (Body.TotalAmount) are to be paid.
     */
    /** The card request: its service (Body.ServiceType, 1-based in the ivestorcardservice combo) has the fee to pay. */
    static final String CARD_REQUEST = "iVESTOR Card Request Form";

    static JsonObject formRequest(Store st, String requestName, String requestNameAr, JsonObject in)
    {
        JsonObject out = new JsonObject();
        JsonObject header = in.has("Header") ? in.getAsJsonObject("Header") : new JsonObject();
        JsonObject body = in.has("Body") && in.get("Body").isJsonObject() ? in.getAsJsonObject("Body") : new JsonObject();
        JsonObject user = st.user("userId", s(header, "UserID"));
        int operation = (int) d(header, "FormOperation");
        JsonObject request = null;
        for (JsonObject r : st.requests)
        {
            if (!s(header, "RefNo").isEmpty() && s(header, "RefNo").equals(s(r, "refNo")))
            {
                request = r;
            }
        }
        String problem = user == null ? "Unknown user"
                : operation == 1 ? formProblem(st, user, requestName, body, in)
                : request == null || !s(user, "userId").equals(s(request, "from")) ? "Unknown request"
                : operation == 2 || operation == 4 ? "" : "Unknown form operation";
        out.add("Header", status(problem.isEmpty() ? "Success" : problem));
        if (!problem.isEmpty())
        {
            return out;
        }
        long amount = 0;
        if (operation == 1)
        {
            amount = requestName.equals(CARD_REQUEST) ? (long) d(st.data.getAsJsonObject("combos").getAsJsonArray("ivestorcardservice")
                    .get((int) d(body, "ServiceType") - 1).getAsJsonObject(), "fee") : (long) d(body, "TotalAmount");
            int id = st.nextId();
            request = Answers.obj("type", requestName, "typeAr", requestNameAr, "from", s(user, "userId"), "trackingNo", "TR#:" + id,
                    "refNo", "REF" + id, "date", Soap.today(), "status", amount > 0 && !st.paid ? "On Hold" : "Sent");
            st.requests.add(request);
        }
        else if (operation == 2 && s(request, "status").equals("On Hold") && !st.paid)
        {
            // an update of a request whose fee is still unpaid asks for that fee again
            JsonObject kept = request.getAsJsonObject("body");
            amount = requestName.equals(CARD_REQUEST) ? (long) d(st.data.getAsJsonObject("combos").getAsJsonArray("ivestorcardservice")
                    .get((int) d(kept, "ServiceType") - 1).getAsJsonObject(), "fee") : (long) d(kept, "TotalAmount");
        }
        if (operation != 4)
        {
            if (in.has("Securities") && in.get("Securities").isJsonArray())
            {
                body.add("Securities", in.get("Securities"));
            }
            request.add("body", body);
            request.add("attachments", in.has("Attachments") ? in.get("Attachments") : new JsonArray());
            if (operation == 2)
            {
                request.addProperty("status", amount > 0 ? "On Hold" : "Sent");
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("ReferenceNumber", s(request, "refNo"));
        info.addProperty("URL", BackendSettings.url("/eforms/" + requestName.replace(" ", "") + ".aspx"));
        JsonObject payment = new JsonObject();
        payment.addProperty("PaymentAmount", amount);
        info.add("PaymentInfo", payment);
        JsonObject formData = request.getAsJsonObject("body").deepCopy();
        formData.addProperty("RefNo", s(request, "refNo"));
        formData.addProperty("CrmTrackingNumber", s(request, "trackingNo"));
        info.add("FormData", formData);
        out.add("FormInfoResponse", info);
        JsonObject caseInfo = new JsonObject();
        caseInfo.addProperty("CaseID", s(request, "trackingNo"));
        out.add("CaseInfoResponse", caseInfo);
        return out;
    }

    /** Why a new request can't be taken, or "". */
    static String formProblem(Store st, JsonObject user, String requestName, JsonObject body, JsonObject in)
    {
        if (s(body, "InvestorNumber").isEmpty())
        {
            return "Please choose the investor number";
        }
        if (st.userByNin(s(body, "InvestorNumber")) != user)
        {
            return "Invalid investor number";
        }
        if (requestName.equals(CARD_REQUEST))
        {
            int service = (int) d(body, "ServiceType");
            return service < 1 || service > st.data.getAsJsonObject("combos").getAsJsonArray("ivestorcardservice").size()
                    ? "Please choose the card service" : "";
        }
        if (!requestName.equals("Transfers"))
        {
            return s(body, "DividendsVia").isEmpty() ? "Please choose how the dividends are paid" : "";
        }
        if (st.userByNin(s(body, "ToInvestorNumber")) == null || s(body, "ToInvestorNumber").equals(s(body, "InvestorNumber")))
        {
            return "Invalid transferee investor number";
        }
        JsonArray securities = in.has("Securities") && in.get("Securities").isJsonArray() ? in.getAsJsonArray("Securities") : new JsonArray();
        if (securities.size() == 0)
        {
            return "Please choose the shares to transfer";
        }
        for (com.google.gson.JsonElement e : securities)
        {
            JsonObject security = e.getAsJsonObject();
            long held = 0;
            for (JsonObject h : st.holdings(user, s(body, "InvestorNumber"), "CDS", s(security, "Symbol")))
            {
                held += (long) d(h, "qty");
            }
            if (d(security, "Shares") <= 0 || d(security, "Shares") > held)
            {
                return "Not enough shares of " + s(security, "Symbol") + " to transfer";
            }
        }
        return "";
    }

    static JsonObject status(String english)
    {
        JsonObject h = new JsonObject();
        JsonObject status = new JsonObject();
        status.addProperty("English", english);
        h.add("ReqStatus_MSG", status);
        return h;
    }

    /**
     * A kept request as the track-request screens read it (Case): its name, tracking number,
     * dates and status, and in RequestJSON its steps, the data it was sent with and its documents.
     */
    static JsonObject userCase(JsonObject r)
    {
        JsonObject body = r.has("body") ? r.getAsJsonObject("body") : new JsonObject();
        String status = s(r, "status").isEmpty() ? "Sent" : s(r, "status");
        JsonObject c = new JsonObject();
        c.addProperty("RequestName", s(r, "type"));
        c.addProperty("RequestName_Ar", s(r, "typeAr").isEmpty() ? s(r, "type") : s(r, "typeAr"));
        c.addProperty("TrackingNumber", s(r, "trackingNo"));
        c.addProperty("RequestDate", s(r, "date"));
        c.addProperty("RequestStatus", status);
        c.addProperty("RequestStatusIconUrl", "");
        c.addProperty("RequestCaseSubject", s(r, "type") + (s(body, "InvestorNumber").isEmpty() ? "" : " - " + s(body, "InvestorNumber")));
        c.addProperty("RequestCaseReason", status.equals("On Hold") ? "Waiting for the fees to be paid" : "");
        c.addProperty("RequestCaseRemarks", s(body, "Comments"));
        c.addProperty("RequestExpectedDate", s(r, "date").isEmpty() ? "" : LocalDate.parse(s(r, "date")).plusDays(5).toString());
        c.addProperty("RefNO", s(r, "refNo").isEmpty() ? s(r, "trackingNo") : s(r, "refNo"));
        c.addProperty("FormURL", BackendSettings.url("/eforms/" + s(r, "type").replace(" ", "") + ".aspx?RefNo=" + s(r, "refNo") + "&Token=&Lang=en"));
        c.addProperty("RequestPaymentDone", status.equals("On Hold") ? "0" : "1");

        JsonObject details = new JsonObject();
        details.addProperty("RequestType", s(r, "type"));
        JsonArray steps = new JsonArray();
        String[][] names = {{"Sent", "تم الإرسال"}, {status.equals("Sent") ? "In Progress" : status, status.equals("Sent") ? "قيد التنفيذ" : "معلق"}, {"Completed", "مكتمل"}};
        for (int i = 0; i < names.length; i++)
        {
            JsonObject step = new JsonObject();
            step.addProperty("StatusNo", String.valueOf(i + 1));
            step.addProperty("StatusNameEn", names[i][0]);
            step.addProperty("StatusNameAr", names[i][1]);
            step.addProperty("StatusDate", i == 0 ? s(r, "date") + " 00:00:00" : "");
            step.addProperty("StatusActive", i == 0 ? "1" : "0");
            steps.add(step);
        }
        details.add("RequestStatus", steps);
        JsonArray data = new JsonArray();
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : body.entrySet())
        {
            if (field.getValue().isJsonPrimitive() && !field.getValue().getAsString().isEmpty())
            {
                JsonObject item = new JsonObject();
                item.addProperty("DataNameEn", field.getKey());
                item.addProperty("DataNameAr", field.getKey());
                item.addProperty("DataNameValue", field.getValue().getAsString());
                data.add(item);
            }
        }
        if (data.size() == 0 && !s(r, "text").isEmpty())
        {
            JsonObject item = new JsonObject();
            item.addProperty("DataNameEn", "Request");
            item.addProperty("DataNameAr", "الطلب");
            item.addProperty("DataNameValue", s(r, "text"));
            data.add(item);
        }
        details.add("RequestData", data);
        JsonArray documents = new JsonArray();
        if (r.has("attachments"))
        {
            int i = 0;
            for (com.google.gson.JsonElement e : r.getAsJsonArray("attachments"))
            {
                JsonObject a = e.getAsJsonObject();
                if (!s(a, "DocumentName").isEmpty())
                {
                    JsonObject doc = new JsonObject();
                    doc.addProperty("DocumentNameEn", s(a, "DocumentName"));
                    doc.addProperty("DocumentNameAr", s(a, "DocumentName"));
                    doc.addProperty("DocumentURL", BackendSettings.url("/documents?params="));
                    doc.addProperty("DocumentsParams", s(r, "refNo") + "," + i);
                    documents.add(doc);
                }
                i++;
            }
        }
        details.add("RequestDocuments", documents);
        JsonObject json = new JsonObject();
        json.add("TrackRequestDetails", details);
        c.addProperty("RequestJSON", json.toString());
        return c;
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

    static final DateTimeFormatter IPO_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.US);

    /**
     * The IPO API: {"StatusMSG": "Valid" or the reason (and StatusMSGAr), "Body": ...}. Subscriptions
     * are kept for the run; the amount limits, the tranche limits, the card balance, the bank's
     * online limit and the margin options are checked on AddNewSubscription.
     */
    static JsonObject ipo(Store st, String name, JsonObject in)
    {
        JsonObject out = new JsonObject();
        out.addProperty("StatusMSG", "Valid");
        out.addProperty("StatusMSGAr", "Valid");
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
                JsonArray claims = body.getAsJsonArray("Claims");
                JsonObject sector = null;
                for (JsonObject sec : st.objects("sectors"))
                {
                    sector = s(sec, "id").equals(s(i, "sector")) ? sec : sector;
                }
                claims.add(claim("GENERAL", "WEBSITE", s(i, "website")));
                claims.add(claim("GENERAL", "PROSPECTUS", s(i, "prospectus")));
                claims.add(claim("GENERAL", "COMPANYDETAILS", s(i, "descriptionEn")));
                claims.add(claim("GENERAL", "SECTOR", s(Soap.nn(sector), "nameEn")));
                claims.add(claim("GENERAL", "EXCHANGE", s(i, "exchange")));
                claims.add(claim("GENERAL", "SHARESOFFERED", s(i, "sharesOffered")));
                claims.add(claim("GENERAL", "OFFERAMOUNT", Market.round(d(i, "sharesOffered") * d(i, "price"))));
                claims.add(claim("GENERAL", "FISCALYEAREND", s(i, "fiscalYearEnd")));
                claims.add(claim("GENERAL", "ALLOCATIONDATE", ipoDay(i, 5)));
                claims.add(claim("GENERAL", "REFUNDDATE", ipoDay(i, 7)));
                claims.add(claim("GENERAL", "TERMSCONDITIONS", s(i, "termsUrl")));
                claims.add(claim("GENERAL", "TERMSCONDITIONSCENTRALBANK", s(i, "termsUrl")));
                JsonObject note = claim("GENERAL", "REDIRECTTOBANKAPPNOTE", "");
                note.addProperty("ClaimKeyTitleEn", "You will be taken to your bank to pay; come back to the app when done.");
                note.addProperty("ClaimKeyTitleAr", "سيتم تحويلك إلى بنكك للدفع، ثم عد إلى التطبيق.");
                claims.add(note);
                for (JsonObject doc : st.objects(i, "documents"))
                {
                    JsonObject c = claim("KEYDOCUMENTS", s(doc, "titleEn"), s(doc, "url"));
                    c.addProperty("ClaimKeyTitleEn", s(doc, "titleEn"));
                    c.addProperty("ClaimKeyTitleAr", s(doc, "titleAr"));
                    claims.add(c);
                }
                JsonArray fields = new JsonArray();
                JsonArray tranches = new JsonArray();
                for (JsonObject t : st.objects(i, "tranches"))
                {
                    tranches.add(option(s(t, "code"), s(t, "titleEn"), s(t, "titleAr"), s(t, "infoEn"), s(t, "infoAr")));
                }
                fields.add(field("TRANCHES", "Tranches", "الشرائح", tranches));
                JsonArray methods = new JsonArray();
                for (JsonObject m : st.objects("ipoPaymentMethods"))
                {
                    if (i.getAsJsonArray("paymentMethods").contains(m.get("code")))
                    {
                        JsonObject o = option(s(m, "code"), s(m, "titleEn"), s(m, "titleAr"), s(m, "infoEn"), s(m, "infoAr"));
                        o.addProperty("FieldOptionCodeOrder", (int) d(m, "order"));
                        methods.add(o);
                    }
                }
                fields.add(field("PaymentMethod", "Payment method", "طريقة الدفع", methods));
                if (i.has("leverage"))
                {
                    ipoLeverage(i.getAsJsonObject("leverage"), claims, fields);
                }
                body.add("Fields", fields);
                out.add("Body", body);
                return out;
            }
            case "CalculateFees":
            {
                JsonObject i = ipoById(st, s(in, "IPOID"), "");
                if (i == null)
                {
                    return fail(out, "IPO not found");
                }
                JsonObject body = new JsonObject();
                JsonObject cur = new JsonObject();
                cur.addProperty("Fees", ipoFees(i, d(in, "Amount")));
                cur.addProperty("MinAllowedAmount", d(i, "minAmount"));
                cur.addProperty("MaxAllowedAmount", d(i, "maxAmount"));
                cur.addProperty("MultipleOf", d(i, "multipleOf"));
                body.add("CurrentIPO", cur);
                out.add("Body", body);
                return out;
            }
            case "GetUserInfo":
            {
                String nin = firstOf(in, "NIN", "Nin");
                JsonObject user = st.userByNin(nin);
                if (user == null)
                {
                    out.addProperty("StatusMSG", "This investor number is not registered");
                    out.addProperty("StatusMSGAr", "رقم المستثمر هذا غير مسجل");
                    return out;
                }
                JsonObject body = new JsonObject();
                for (JsonObject n : st.objects(user, "nins"))
                {
                    if (s(n, "nin").equals(nin.trim()))
                    {
                        body.addProperty("ShortNameEn", s(n, "name"));
                        body.addProperty("ShortNameAr", s(n, "name"));
                    }
                }
                out.add("Body", body);
                return out;
            }
            case "GetInvestorBrokers":
            {
                JsonObject user = st.userByNin(s(in, "NIN"));
                if (user == null)
                {
                    return fail(out, "This investor number is not registered");
                }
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
                return out;
            }
            case "GetInvestorCards":
            {
                JsonObject user = st.userByNin(s(in, "NIN"));
                JsonArray body = new JsonArray();
                JsonObject card = user == null || !user.has("card") ? null : user.getAsJsonObject("card");
                if (card != null && s(card, "nin").equals(s(in, "NIN")))
                {
                    JsonObject o = new JsonObject();
                    o.addProperty("CardNo", s(card, "cardNo"));
                    o.addProperty("CardNoMasked", "XXXX XXXX XXXX " + s(card, "cardNo").substring(s(card, "cardNo").length() - 4));
                    o.addProperty("IVCardId", ipoCardId(card));
                    o.addProperty("AvailableBalance", d(card, "balance"));
                    o.addProperty("Name", s(card, "printedName"));
                    o.addProperty("NameAr", s(user, "nameAr"));
                    body.add(o);
                }
                out.add("Body", body);
                return out;
            }
            case "GetCentralBankByClientId":
            {
                JsonArray body = new JsonArray();
                for (JsonObject b : st.objects("banks"))
                {
                    if (b.has("onlineLimit"))
                    {
                        JsonObject o = new JsonObject();
                        o.addProperty("ID", s(b, "code"));
                        o.addProperty("CB_BankID", s(b, "code"));
                        o.addProperty("BankName", s(b, "name"));
                        o.addProperty("BankNameAr", s(b, "nameAr"));
                        o.addProperty("IconLogoURL", s(b, "logo"));
                        o.addProperty("Limit", s(b, "onlineLimit"));
                        body.add(o);
                    }
                }
                out.add("Body", body);
                return out;
            }
            case "AddNewSubscription":
                return ipoSubscribe(st, in, out);
            case "GetUserSubscriptions":
            {
                JsonObject user = st.user("userId", firstOf(in, "UserId", "UserID"));
                JsonArray body = new JsonArray();
                for (JsonObject sub : st.subscriptions)
                {
                    if (user != null && s(sub, "UserID").equals(s(user, "userId")) && Store.match(sub, "SubscriptionID", s(in, "SubscriptionID")))
                    {
                        body.add(sub);
                    }
                }
                out.add("Body", body);
                return out;
            }
            case "GetNINSubscriptionsviaBanks":
            {
                JsonArray body = new JsonArray();
                for (JsonObject b : st.objects("ipoBankSubscriptions"))
                {
                    JsonObject i = ipoById(st, s(b, "ipo"), "");
                    if (s(b, "nin").equals(s(in, "NIN")) && i != null)
                    {
                        body.add(bankSubscription(st, b, i));
                    }
                }
                out.add("Body", body);
                return out;
            }
            case "PaymentPage":
            {
                out.addProperty("StatusMSG", st.paid ? "Paid" : "Unpaid");
                return out;
            }
            default:
                return fail(out, "Unknown method " + name);
        }
    }

    /**
     * AddNewSubscription: the IPO must be open, the investor number registered, the broker account
     * the investor's, the amount within the IPO's and the tranche's limits and a multiple of the
     * IPO's step; then per payment method: the card pays at once when its balance covers the
     * total, central bank payment waits for the bank (unpaid unless the payment stand-in is set
     * paid), a bank transfer waits for the money on the IPO's account.
     */
    static JsonObject ipoSubscribe(Store st, JsonObject in, JsonObject out)
    {
        JsonObject i = ipoById(st, s(in, "IPOID"), s(in, "IPOCode"));
        JsonObject user = st.userByNin(s(in, "SubscribedNIN"));
        if (i == null || user == null)
        {
            return fail(out, i == null ? "IPO not found" : "This investor number is not registered");
        }
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(ipoStart(i)) || !now.isBefore(ipoEnd(i)))
        {
            return fail(out, "The subscription period of this IPO is not open");
        }
        boolean account = false;
        for (JsonObject a : st.objects(user, "accounts"))
        {
            account |= s(a, "nin").equals(s(in, "SubscribedNIN")) && s(a, "broker").equals(s(in, "BrokerCode"))
                    && s(a, "account").equals(s(in, "BrokerAccount"));
        }
        if (!account)
        {
            return fail(out, "The broker account does not belong to this investor number");
        }
        double amount = d(in, "SubscriptionAmount");
        JsonObject tranche = null;
        for (JsonObject t : st.objects(i, "tranches"))
        {
            tranche = s(t, "code").equals(s(in, "Tranche")) ? t : tranche;
        }
        if (tranche == null && !st.objects(i, "tranches").isEmpty())
        {
            return fail(out, "Please choose a tranche");
        }
        double min = Math.max(d(i, "minAmount"), d(tranche, "minAmount"));
        double max = tranche != null && tranche.has("maxAmount") ? Math.min(d(i, "maxAmount"), d(tranche, "maxAmount")) : d(i, "maxAmount");
        if (amount < min || amount > max || amount % d(i, "multipleOf") != 0)
        {
            return fail(out, String.format(Locale.US, "The amount must be between AED %,.0f and AED %,.0f, in multiples of AED %,.0f",
                    min, max, d(i, "multipleOf")));
        }
        double fees = ipoFees(i, amount);
        boolean margin = s(in, "IsMarginRequest").equals("1");
        double times = d(in, "MarginTimes");
        if (margin)
        {
            JsonObject lev = i.has("leverage") ? i.getAsJsonObject("leverage") : null;
            if (lev == null || !lev.getAsJsonArray("multiples").contains(new JsonPrimitive((int) times)) || amount < d(lev, "minAmount"))
            {
                return fail(out, "This upgrade is not available for this subscription");
            }
        }
        String method = s(in, "PaymentMethod");
        String status;
        JsonObject sub = new JsonObject();
        String id = String.valueOf(st.nextId());
        switch (method)
        {
            case "iVESTORCard":
            {
                JsonObject card = user.has("card") ? user.getAsJsonObject("card") : null;
                if (card == null || !ipoCardId(card).equals(s(in, "iVestorCardId")))
                {
                    return fail(out, "Card not found");
                }
                if (d(card, "balance") < amount + fees)
                {
                    return fail(out, "The card balance is not enough for this subscription");
                }
                card.addProperty("balance", Math.round((d(card, "balance") - amount - fees) * 100) / 100.0);
                status = "0";
                break;
            }
            case "CentralBank":
            {
                JsonObject bank = null;
                for (JsonObject b : st.objects("banks"))
                {
                    bank = b.has("onlineLimit") && s(b, "code").equals(s(in, "CentralBankCode")) ? b : bank;
                }
                if (bank == null)
                {
                    return fail(out, "Please choose your bank");
                }
                if (d(bank, "onlineLimit") > 0 && d(in, "TotalAmountPayed") > d(bank, "onlineLimit"))
                {
                    return fail(out, "The amount is above your bank's online payment limit");
                }
                status = st.paid ? "0" : "2000";
                sub.addProperty("FormASString", BackendSettings.url("/eIPO/PaymentPage?SubscriptionID=" + id));
                sub.addProperty("dfm_TransactionId", "T" + id);
                break;
            }
            case "BankTransfer":
            {
                status = "3000";
                JsonObject acc = Soap.nn(i.getAsJsonObject("bankAccount"));
                sub.addProperty("VirtualIBAN", s(i, "iban"));
                sub.addProperty("DFM_Account_Name", s(i, "accountName"));
                sub.addProperty("DFM_BankName", s(acc, "bankName"));
                sub.addProperty("DFM_SWIFT", s(acc, "swift"));
                sub.addProperty("DFM_Address", s(acc, "address"));
                break;
            }
            default:
                return fail(out, "Unknown payment method");
        }
        sub.addProperty("SubscriptionID", id);
        sub.addProperty("SubscriptionNo", s(i, "code") + "-" + id);
        sub.addProperty("ReferenceNo", "IPO" + id);
        sub.addProperty("UserID", s(user, "userId"));
        sub.addProperty("IPOID", s(i, "id"));
        sub.addProperty("IPOCode", s(i, "code"));
        sub.addProperty("IPONameEn", s(i, "nameEn"));
        sub.addProperty("IPONameAr", s(i, "nameAr"));
        sub.addProperty("IPOLogo", s(i, "logo"));
        sub.addProperty("NIN", s(in, "SubscribedNIN"));
        sub.addProperty("UserFullName", s(in, "UserFullName"));
        sub.addProperty("Tranche", s(in, "Tranche"));
        sub.addProperty("BrokerCode", s(in, "BrokerCode"));
        sub.addProperty("BrokerAccount", s(in, "BrokerAccount"));
        sub.addProperty("PaymentMethod", method.toLowerCase(Locale.ROOT));
        sub.addProperty("SubscriptionAmount", amount);
        sub.addProperty("SubscriptionFees", fees);
        sub.addProperty("SubscriptionTotalAmount", amount + fees);
        sub.addProperty("TotalAmountPayed", d(in, "TotalAmountPayed"));
        sub.addProperty("SubmitDateFormatted", now.format(IPO_DATE));
        sub.addProperty("SubscriptionStatus", status);
        sub.addProperty("SubscriptionStatusMsg", ipoStatusEn(status));
        sub.addProperty("SubscriptionStatusMsgEn", ipoStatusEn(status));
        sub.addProperty("SubscriptionStatusMsgAr", ipoStatusAr(status));
        sub.addProperty("ExtraStatusMsgNoteEn", "Your subscription of AED <SubscriptionAmount> in <CompanyName> is recorded; we will write to <emailAddress>.");
        sub.addProperty("ExtraStatusMsgNoteAr", "تم تسجيل اكتتابك بمبلغ <SubscriptionAmount> درهم في <CompanyName>، وسنراسلك على <emailAddress>.");
        sub.addProperty("IsSuccess", status.equals("0"));
        sub.addProperty("IsPaymentPending", !status.equals("0"));
        sub.addProperty("IsFaild", false);
        sub.addProperty("IsMarginRequest", margin);
        sub.addProperty("MarginTimes", margin ? String.valueOf((int) times) : "0");
        sub.addProperty("MarginAmount", margin ? amount * times : 0);
        sub.addProperty("GrandTotal", margin ? amount + amount * times : 0);
        sub.addProperty("MarginStatus", margin ? "Submitted" : "");
        sub.addProperty("MarginStatusMsg", margin ? "Upgrade request submitted" : "");
        sub.addProperty("MarginStatusMsgAr", margin ? "تم تقديم طلب الترقية" : "");
        st.subscriptions.add(sub);
        out.add("Body", sub);
        return out;
    }

    /** Claims and fields of the IPO upgrade (margin): the options, the fees, the bank and its terms. */
    static void ipoLeverage(JsonObject lev, JsonArray claims, JsonArray fields)
    {
        claims.add(claim("LEVERAGE", "LEVERAGEENABLED", "true"));
        claims.add(claim("LEVERAGE", "MINIMUMLEVERAGEAMOUNT", s(lev, "minAmount")));
        claims.add(claim("LEVERAGE", "MINIMUMLEVERAGEFEE", s(lev, "minFee")));
        claims.add(claim("LEVERAGE", "PERSHAREEXTRALEVERAGEFEE", s(lev, "perShareFee")));
        claims.add(claim("LEVERAGE", "VATONLEVERAGE", s(lev, "vat")));
        claims.add(claim("LEVERAGE", "BANKPARTNERLOGOURL", s(lev, "bankLogo")));
        claims.add(claim("LEVERAGE", "MBANKLEVERAGETERMS", s(lev, "termsUrl")));
        JsonObject info = claim("LEVERAGE", "MARGININFO", "");
        info.addProperty("ClaimKeyTitleEn", "What is an IPO upgrade?");
        info.addProperty("ClaimKeyTitleAr", "ما هي ترقية الاكتتاب؟");
        info.addProperty("ClaimKeyInfoEn", "Fees apply only to the extra shares you are allocated.");
        info.addProperty("ClaimKeyInfoAr", "تطبق الرسوم على الأسهم الإضافية فقط.");
        info.addProperty("ClaimKeyNoteEn", s(lev, "termsUrl"));
        info.addProperty("ClaimKeyNoteAr", s(lev, "termsUrl"));
        claims.add(info);
        JsonObject terms = claim("LEVERAGE", "MARGINTERMS", "");
        terms.addProperty("ClaimKeyTitleEn", "Upgrade terms and conditions");
        terms.addProperty("ClaimKeyTitleAr", "شروط وأحكام الترقية");
        terms.addProperty("ClaimKeyInfoEn", "The bank finances the upgrade and keeps the extra shares as security.");
        terms.addProperty("ClaimKeyInfoAr", "يمول البنك الترقية ويحتفظ بالأسهم الإضافية كضمان.");
        terms.addProperty("ClaimKeyNoteEn", s(lev, "termsUrl"));
        terms.addProperty("ClaimKeyNoteAr", s(lev, "termsUrl"));
        claims.add(terms);
        JsonArray yesNo = new JsonArray();
        JsonObject yes = option("MarginYes", "Yes, upgrade", "نعم، ترقية", "", "");
        yes.addProperty("FieldOptionValue", "1");
        yesNo.add(yes);
        JsonObject no = option("MarginNo", "No, thanks", "لا، شكراً", "", "");
        no.addProperty("FieldOptionValue", "0");
        yesNo.add(no);
        fields.add(field("Margin", "Would you like to upgrade your subscription?", "هل تريد ترقية اكتتابك؟", yesNo));
        JsonArray multiples = new JsonArray();
        for (JsonElement m : lev.getAsJsonArray("multiples"))
        {
            JsonObject o = option(m.getAsString() + "X", m.getAsString() + "x", m.getAsString() + "x", "", "");
            o.addProperty("FieldOptionValue", m.getAsString());
            o.addProperty("NoteEnglish", "Minimum fee AED " + s(lev, "minFee"));
            o.addProperty("NoteArabic", "الحد الأدنى للرسوم " + s(lev, "minFee") + " درهم");
            multiples.add(o);
        }
        fields.add(field("MarginYes", "Choose your upgrade", "اختر الترقية", multiples));
    }

    static JsonObject field(String code, String titleEn, String titleAr, JsonArray options)
    {
        JsonObject f = new JsonObject();
        f.addProperty("Code", code);
        f.addProperty("TitleEnglish", titleEn);
        f.addProperty("TitleArabic", titleAr);
        f.add("FieldOptions", options);
        return f;
    }

    static JsonObject option(String code, String titleEn, String titleAr, String infoEn, String infoAr)
    {
        JsonObject o = new JsonObject();
        o.addProperty("FieldOptionCode", code);
        o.addProperty("TitleEnglish", titleEn);
        o.addProperty("TitleArabic", titleAr);
        o.addProperty("InfoEn", infoEn);
        o.addProperty("InfoAr", infoAr);
        return o;
    }

    /** The fee of a subscription: the IPO's percentage of the amount, at least its minimum fee. */
    static double ipoFees(JsonObject i, double amount)
    {
        return Math.round(Math.max(d(i, "minFee"), amount * d(i, "feePct") / 100) * 100) / 100.0;
    }

    /** A card's id for IPO payments; the all-zero id marks a card that is not active. */
    static String ipoCardId(JsonObject card)
    {
        return s(card, "status").equalsIgnoreCase("activated")
                ? UUID.nameUUIDFromBytes(s(card, "cardNo").getBytes(StandardCharsets.UTF_8)).toString()
                : "00000000-0000-0000-0000-000000000000";
    }

    /** One subscription paid through a bank (GetNINSubscriptionsviaBanks) to offer, an IPO or an eArena opportunity. */
    static JsonObject bankSubscription(Store st, JsonObject b, JsonObject offer)
    {
        JsonObject bank = null;
        for (JsonObject k : st.objects("banks"))
        {
            bank = s(k, "code").equals(s(b, "bank")) ? k : bank;
        }
        JsonObject o = new JsonObject();
        o.addProperty("SubscriptionID", s(b, "id"));
        o.addProperty("IPONameEn", s(offer, "nameEn"));
        o.addProperty("IPONameAr", s(offer, "nameAr"));
        o.addProperty("IPOLogo", s(offer, "logo"));
        o.addProperty("UserFullName", s(st.userByNin(s(b, "nin")), "name"));
        o.addProperty("SubmitDateFormatted", s(b, "date"));
        o.addProperty("SubscriptionTotalAmount", d(b, "amount"));
        o.addProperty("SubscriptionStatus", s(b, "status"));
        o.addProperty("SubscriptionStatusMsgEn", ipoStatusEn(s(b, "status")));
        o.addProperty("SubscriptionStatusMsgAr", ipoStatusAr(s(b, "status")));
        o.addProperty("IsSuccess", s(b, "status").equals("0"));
        o.addProperty("DebitAccountBank", s(bank, "name"));
        o.addProperty("BankLogo", s(bank, "logo"));
        o.addProperty("DebitAccountNumber", s(b, "account"));
        o.addProperty("BankFullAddress", s(bank, "branch") + ", " + s(bank, "city"));
        return o;
    }

    /** Status codes as the app reads them: 0 subscribed, 2000 and 3000 payment pending. */
    static String ipoStatusEn(String status)
    {
        return status.equals("0") ? "Subscribed" : status.equals("-2000") ? "Rejected" : "Payment pending";
    }

    static String ipoStatusAr(String status)
    {
        return status.equals("0") ? "تم الاكتتاب" : status.equals("-2000") ? "مرفوض" : "بانتظار الدفع";
    }

    static LocalDateTime ipoStart(JsonObject i)
    {
        return LocalDate.now().plusDays((long) d(i, "startsInDays")).atTime(8, 0);
    }

    static LocalDateTime ipoEnd(JsonObject i)
    {
        return LocalDate.now().plusDays((long) d(i, "endsInDays")).atTime(14, 0);
    }

    /** The day some days after the subscription ends, in the IPO date form. */
    static String ipoDay(JsonObject i, int daysAfterEnd)
    {
        return ipoEnd(i).plusDays(daysAfterEnd).format(IPO_DATE);
    }

    static JsonObject fail(JsonObject out, String message)
    {
        out.addProperty("StatusMSG", message);
        out.addProperty("StatusMSGAr", message);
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

    /** An IPO as GetAllIPOs lists it: ID, IPOCode, names, subscription dates (relative to today), price, Claims. */
    static JsonObject ipoSummary(JsonObject i)
    {
        JsonObject o = new JsonObject();
        o.addProperty("ID", s(i, "id"));
        o.addProperty("IPOCode", s(i, "code"));
        o.addProperty("IPONameEn", s(i, "nameEn"));
        o.addProperty("IPONameAr", s(i, "nameAr"));
        o.addProperty("SubscriptionStartingDateFormatted", ipoStart(i).format(IPO_DATE));
        o.addProperty("SubscriptionEndingDateFormatted", ipoEnd(i).format(IPO_DATE));
        o.addProperty("SharePrice", s(i, "price"));
        JsonArray claims = new JsonArray();
        claims.add(claim("GENERAL", "LOGOURL", s(i, "logo")));
        claims.add(claim("GENERAL", "LISTINGDATE", ipoDay(i, 14)));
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
     * A chip read's upload (multipart, a part per data group): {"mrz":{...}} from the MRZ in its
     * "dg1" part, as ICAO's DG1 holds it; empty when there is no such part or it is no DG1.
     */
    static JsonObject chipRead(String body)
    {
        JsonObject in = new JsonObject();
        int part = body.indexOf("name=\"dg1\"");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf("\r\n--", start + 4);
        if (end < 0)
        {
            return in;
        }
        try
        {
            MRZInfo mrz = new DG1File(new ByteArrayInputStream(body.substring(start + 4, end).getBytes(StandardCharsets.UTF_8))).getMRZInfo();
            JsonObject doc = new JsonObject();
            doc.addProperty("documentNumber", mrz.getDocumentNumber());
            doc.addProperty("fullName", (mrz.getSecondaryIdentifier().replace('<', ' ').trim() + " " + mrz.getPrimaryIdentifier().replace('<', ' ').trim()).trim());
            doc.addProperty("dateOfBirth", mrz.getDateOfBirth());
            doc.addProperty("nationality", mrz.getNationality());
            in.add("mrz", doc);
        }
        catch (IOException | RuntimeException e)
        {
            // not a DG1: the read fails as unknown
        }
        return in;
    }

    /**
     * The document service: a token the app got from GetAPIToken (data "identityToken") in the
     * Authorization header; read/... answers the document's fields from the matching user (by the
     * "documentNumber" or "idNumber" sent), or from the MRZ of a chip's DG1 (chipRead), else the
     * image is taken as unreadable; id/lookup/... (see
     * lookup), face match compares the two images sent, bc/... finds no match.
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
            if (user == null && !in.has("mrz"))
            {
                out.addProperty("error", "The document could not be read");
                return new String[]{"422", "application/json", out.toString()};
            }
            JsonObject doc = user == null ? in.getAsJsonObject("mrz") : new JsonObject();
            if (user != null)
            {
                doc.addProperty("documentNumber", s(user, "eid"));
                doc.addProperty("fullName", s(user, "name"));
                doc.addProperty("dateOfBirth", s(user, "dob"));
                doc.addProperty("nationality", s(user, "country"));
            }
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
        else if (path.startsWith("id/lookup/"))
        {
            return lookup(st, path.substring("id/lookup/".length()), in);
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

    /**
     * The SDK's lookup of a document by its number (path: the document, e.g. ind/id, then /otp for
     * the first of two steps). The holder comes from data "lookupDocuments"; unknown numbers answer
     * 400 ID_NOT_FOUND. The otp step sends a six-digit code (in the answer, as this stand-in's codes
     * are) with a requestId; the next step must send both back, else 400 INVALID_INPUT. The answer
     * is a flat map of strings: the holder's fields.
     */
    static String[] lookup(Store st, String path, JsonObject in)
    {
        boolean otpStep = path.endsWith("/otp");
        String document = otpStep ? path.substring(0, path.length() - "/otp".length()) : path;
        String id = firstOf(in, "documentNumber", "idNumber", "number");
        if (id.isEmpty())
        {
            return lookupError("INVALID_INPUT", "No document number");
        }
        JsonObject holder = null;
        for (JsonObject o : st.objects("lookupDocuments"))
        {
            if (s(o, "document").equalsIgnoreCase(document) && s(o, "documentNumber").equals(id))
            {
                holder = o;
            }
        }
        if (holder == null)
        {
            return lookupError("ID_NOT_FOUND", "No " + document + " with this number");
        }
        JsonObject out = new JsonObject();
        if (otpStep)
        {
            String requestId = "REQ" + st.nextId();
            String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
            st.otps.put("lookup:" + requestId, code);
            out.addProperty("documentNumber", id);
            out.addProperty("requestId", requestId);
            out.addProperty("otp", code);
            return Backend.json(out);
        }
        if (in.has("requestId") || in.has("otp"))
        {
            String expected = st.otps.get("lookup:" + s(in, "requestId"));
            if (expected == null || !expected.equals(s(in, "otp")))
            {
                return lookupError("INVALID_INPUT", "The code does not match");
            }
            st.otps.remove("lookup:" + s(in, "requestId"));
        }
        for (String k : holder.keySet())
        {
            if (!k.equals("document"))
            {
                out.addProperty(k, s(holder, k));
            }
        }
        return Backend.json(out);
    }

    static String[] lookupError(String error, String message)
    {
        JsonObject out = new JsonObject();
        out.addProperty("error", error);
        out.addProperty("message", message);
        return new String[]{"400", "application/json", out.toString()};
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
