/*
 * Registers three SOAP operations that read the encryptedData parameter and answer with
 * Backend.encrypt text. The maintenance check answers INVALID for an unknown session. Otherwise it
 * answers ID -1 with both messages when the module in the last field is flagged true in
 * onboarding.maintenance, and ID 0 if not. The broker list joins each onboarding broker to the
 * store's broker with that code, over its own deep copy of the shared form; it is in Arabic when
 * the fifth field is ar, and empty without a session. Submit checks session, broker id, account
 * type and signature in that order, and only on success appends a request whose reference is BO
 * plus nextId.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.Map;

import static server.Store.s;

/**
 * Stands in for the backend's broker-application operations on BrokerOnBoarding.asmx (one
 * RNCryptor-encrypted parameter in, an encrypted answer out): whether the service is under
 * maintenance for a module ("onboarding"."maintenance" in data.json, see Backend.setMaintenance),
 * the brokers that take applications with each one's application form (Mobile_BO_GetAllBroker:
 * the broker's services, personal-details, investment-experience and professional-investor
 * sections, pictures and terms), and the application sent once it is signed
 * (Mobile_BO_SubmitApplication), kept as a request of the user. A request needs the session of a
 * signed-in user.
 */
final class BrokerApplication
{
    private BrokerApplication()
    {
    }

    static void register(Map<String, Soap.Op> ops)
    {
        ops.put("Mobile_ForceUpdateOrMaintenance", BrokerApplication::maintenance);
        ops.put("Mobile_BO_GetAllBroker", BrokerApplication::brokers);
        ops.put("Mobile_BO_SubmitApplication", BrokerApplication::submit);
    }

    /** Fields: session, user name, phone, NIN, language, user id, device..., module (last). */
    static Object maintenance(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        if (st.session(f[0]) == null)
        {
            return Backend.encrypt("<XML><Status>INVALID</Status><StatusReason>Session expired</StatusReason></XML>");
        }
        JsonObject m = onboarding(st).getAsJsonObject("maintenance");
        String module = f[f.length - 1].trim();
        if (m.has(module) && m.get(module).getAsBoolean())
        {
            return Backend.encrypt("<XML><Status>VALID</Status><ID>-1</ID><StatusReason>Maintenance</StatusReason><MessageFromService>"
                    + Backend.esc(s(m, "messageEn")) + "</MessageFromService><MessageFromServiceAR>" + Backend.esc(s(m, "messageAr"))
                    + "</MessageFromServiceAR></XML>");
        }
        return Backend.encrypt("<XML><Status>VALID</Status><ID>0</ID><StatusReason></StatusReason></XML>");
    }

    /** {"Mobile_BO_GetAllBroker": {"Record": [broker...]}} in the session's language. */
    static Object brokers(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject answer = new JsonObject();
        JsonObject list = new JsonObject();
        JsonArray records = new JsonArray();
        if (st.session(f[0]) != null)
        {
            boolean ar = f.length > 4 && f[4].trim().equalsIgnoreCase("ar");
            JsonObject form = onboarding(st).getAsJsonObject("form");
            for (JsonObject b : st.objects(onboarding(st), "brokers"))
            {
                JsonObject broker = Soap.nn(st.broker(s(b, "broker")));
                JsonObject rec = new JsonObject();
                rec.addProperty("ID", s(b, "id"));
                rec.addProperty("BrokerCode", s(b, "broker"));
                rec.addProperty("BrokerName", ar ? s(broker, "nameAr") : s(broker, "nameEn"));
                rec.addProperty("BrokerShortDesc", ar ? s(b, "shortDescAr") : s(b, "shortDescEn"));
                rec.addProperty("BrokerLogo", s(broker, "logo"));
                rec.addProperty("IsWithDFM", s(b, "withApp"));
                rec.addProperty("IsOnline", s(b, "online"));
                rec.addProperty("IsBranch", s(b, "branch"));
                JsonObject json = form.deepCopy();
                json.addProperty("BrokerNameEN", s(broker, "nameEn"));
                json.addProperty("BrokerNameAR", s(broker, "nameAr"));
                json.addProperty("BrokerLogo", s(broker, "logo"));
                json.addProperty("BrokerDescription", ar ? s(b, "descriptionAr") : s(b, "descriptionEn"));
                json.addProperty("BrokerAppUrl", s(b, "appUrl"));
                json.add("BrokerImages", b.getAsJsonArray("images"));
                JsonObject terms = new JsonObject();
                terms.addProperty("Broker_TNC_Url", s(b, "termsUrl"));
                terms.addProperty("DFM_TNC_Url", s(form, "marketTermsUrl"));
                terms.addProperty("Fatca_TNC_Url", s(form, "fatcaTermsUrl"));
                JsonArray sections = new JsonArray();
                sections.add(terms);
                JsonObject tnc = new JsonObject();
                tnc.add("BrokersTermsConditionsSections", sections);
                json.add("BrokersTermsConditions", tnc);
                rec.add("BrokerJson", json);
                records.add(rec);
            }
        }
        list.add("Record", records);
        answer.add("Mobile_BO_GetAllBroker", list);
        return Backend.encrypt(answer.toString());
    }

    /**
     * {"Session", "UserID", "NIN", "Language", "BrokerID", "BrokerCode", "Application", "Signature"}:
     * the broker must take applications, the application name its account types and the request
     * carry a signature. Answers {"Mobile_BO_SubmitApplication": {"Status", "ReferenceNo",
     * "MessageFromService"}}.
     */
    static Object submit(Store st, Soap.Req r)
    {
        JsonObject in = JsonParser.parseString(Backend.decrypt(r.p("encryptedData"))).getAsJsonObject();
        JsonObject user = st.session(s(in, "Session"));
        JsonObject broker = null;
        for (JsonObject b : st.objects(onboarding(st), "brokers"))
        {
            broker = s(b, "id").equals(s(in, "BrokerID")) ? b : broker;
        }
        JsonObject application = in.has("Application") && in.get("Application").isJsonObject() ? in.getAsJsonObject("Application") : new JsonObject();
        String problem = user == null ? "Session expired, please login again"
                : broker == null ? "This broker does not take applications in the app"
                : s(application, "portfolio_options").isEmpty() ? "Please choose an account type"
                : s(in, "Signature").isEmpty() ? "Please sign your application" : "";
        JsonObject result = new JsonObject();
        if (problem.isEmpty())
        {
            JsonObject req = new JsonObject();
            String id = String.valueOf(st.nextId());
            req.addProperty("id", id);
            req.addProperty("type", "Broker account application");
            req.addProperty("from", s(user, "userId"));
            req.addProperty("nin", s(in, "NIN"));
            req.addProperty("broker", s(broker, "broker"));
            req.addProperty("status", "Submitted");
            req.addProperty("RequestData", application.toString());
            req.addProperty("trackingNo", "BO" + id);
            req.addProperty("date", LocalDate.now().toString());
            st.requests.add(req);
            result.addProperty("Status", "VALID");
            result.addProperty("ReferenceNo", "BO" + id);
            result.addProperty("MessageFromService", "Your application has been sent to " + s(Soap.nn(st.broker(s(broker, "broker"))), "nameEn"));
        }
        else
        {
            result.addProperty("Status", "INVALID");
            result.addProperty("ReferenceNo", "");
            result.addProperty("MessageFromService", problem);
        }
        JsonObject answer = new JsonObject();
        answer.add("Mobile_BO_SubmitApplication", result);
        return Backend.encrypt(answer.toString());
    }

    static JsonObject onboarding(Store st)
    {
        return st.data.getAsJsonObject("onboarding");
    }
}
