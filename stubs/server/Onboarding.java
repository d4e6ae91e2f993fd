package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static server.Answers.el;
import static server.Answers.invalid;
import static server.Answers.obj;
import static server.Answers.ok;
import static server.Store.s;

/**
 * Stands in for the account-opening service (BrokerOnBoarding.asmx) and the UAE Pass settings
 * (UAEPass.asmx Mobile_GetUAEPassConfig). Every request is one encryptedData parameter: the
 * application's answers as JSON (Mobile_* calls of CommonMethods, with Flow, StepNo, ApplicationID,
 * CustomerEmail, the scanned document's EID_ and PP_ values, the bank's PAY_ values...) or
 * comma-separated fields. Answers are encrypted: Login XML (<Status>valid</Status> with Data's
 * ApplicationID, StatusReason, NINNumber, TrackingNo, MessageFromService(AR),
 * SignatureImageBase64) or JSON keyed by the operation. Applications are kept in the Store by id
 * with their answers and attachments, so a later call continues where the last one saved; on the
 * last step (StepNo 7) the application is submitted and the applicant gets a new investor number
 * (NIN), unless the scanned document is an existing investor's.
 */
final class Onboarding
{
    private Onboarding()
    {
    }

    static void register(Map<String, Soap.Op> ops)
    {
        ops.put("Mobile_GetScanToken", Onboarding::scanToken);
        ops.put("ValidateEmailMobilePhone_Onboarding", Onboarding::validatePhone);
        ops.put("Mobile_GetApplicationID", Onboarding::applicationId);
        ops.put("Mobile_SaveState", Onboarding::saveState);
        ops.put("Mobile_SaveAttachment", Onboarding::saveAttachment);
        ops.put("Mobile_GetEmiratesID", Onboarding::emiratesId);
        ops.put("Mobile_GetSignatureImage", Onboarding::signatureImage);
        ops.put("Mobile_GetUAEPassConfig", Onboarding::uaePassConfig);
        ops.put("ValidateLinkNINBy", Onboarding::validateLinkNin);
        ops.put("Mobile_KYCDetails", Onboarding::kycDetails);
        ops.put("ValidateMobilePhoneKYC", Onboarding::validateKycPhone);
        ops.put("Mobile_UpdateMobileNumberKYC", Onboarding::updateKycPhone);
        ops.put("Mobile_LinkNIN", Onboarding::linkNinByMobile);
    }

    // ---- requests and answers

    /** The answers sent as encrypted JSON. */
    static JsonObject answers(Soap.Req r)
    {
        JsonElement e = JsonParser.parseString(Backend.decrypt(r.p("encryptedData")));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject settings(Store st)
    {
        return Soap.nn(st.data.getAsJsonObject("onboarding"));
    }

    /** An encrypted JSON answer: {"op": [row]}. */
    static String rows(String op, JsonObject row)
    {
        JsonArray list = new JsonArray();
        list.add(row);
        JsonObject out = new JsonObject();
        out.add(op, list);
        return Backend.encrypt(out.toString());
    }

    static String digits(String s)
    {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** A UAE mobile number in its international digits, 05x... and 9715x... alike. */
    static String mobile(String s)
    {
        String d = digits(s).replaceFirst("^00", "");
        return d.startsWith("05") ? "971" + d.substring(1) : d;
    }

    /** Whether a user other than the one whose key is value (the caller) has the mobile number phone. */
    static boolean mobileTaken(Store st, String phone, String key, String value)
    {
        String number = mobile(phone);
        boolean taken = false;
        for (JsonObject u : st.objects("users"))
        {
            taken |= !number.isEmpty() && number.equals(mobile(s(u, "mobile"))) && !value.trim().equalsIgnoreCase(s(u, key));
        }
        return taken;
    }

    /** An Emirates ID: 784, the holder's year of birth, seven digits and one more (15 digits). */
    static boolean emiratesIdValid(String id)
    {
        String d = digits(id);
        if (d.length() != 15 || !d.startsWith("784") || (!id.contains("-") && d.length() != id.trim().length()))
        {
            return false;
        }
        int year = Integer.parseInt(d.substring(3, 7));
        return year >= 1900 && year <= java.time.LocalDate.now().getYear();
    }

    static JsonObject application(Store st, JsonObject answers)
    {
        return st.applications.get(s(answers, "ApplicationID"));
    }

    static String data(String applicationId, String statusReason, String nin, String trackingNo, String message, String messageAr)
    {
        return ok(el("ApplicationID", applicationId) + el("StatusReason", statusReason) + el("NINNumber", nin)
                + el("TrackingNo", trackingNo) + el("MessageFromService", message) + el("MessageFromServiceAR", messageAr));
    }

    // ---- operations

    /**
     * Mobile_GetScanToken (e-mail, mobile, language): a document-scanning session for the applicant,
     * with the settings its scan takes (face match level, card name limit, selfie privacy).
     */
    static Object scanToken(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject set = settings(st);
        JsonObject row = obj("Token", s(st.data, "identityToken"), "Nonce", UUID.randomUUID().toString(),
                "UserIdentifier", UUID.nameUUIDFromBytes(f[0].trim().toLowerCase().getBytes(StandardCharsets.UTF_8)).toString(),
                "FaceMatchLevel", s(set, "faceMatchLevel"), "PrintNameLimit", s(set, "printNameLimit"),
                "SelfiePrivacy", s(set, "selfiePrivacy"));
        return rows("Mobile_GetScanToken", row);
    }

    /**
     * ValidateEmailMobilePhone_Onboarding (e-mail, mobile, language): whether the mobile number
     * already belongs to another user.
     */
    static Object validatePhone(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject row = mobileTaken(st, f.length > 1 ? f[1] : "", "email", f[0])
                ? obj("AlreadyExists", "1", "StatusMsg", "This mobile number is already registered to another user",
                "StatusMsgAr", "رقم الهاتف هذا مسجل لمستخدم آخر")
                : obj("AlreadyExists", "0", "StatusMsg", "Success", "StatusMsgAr", "تم بنجاح");
        return rows("ValidateEmailMobilePhone_Onboarding", row);
    }

    /**
     * Mobile_GetApplicationID (the answers with Flow Onboarding, KYC or LinkNIN): the applicant's
     * open application of that flow, or a new one. "-1", with the reason, when the applicant
     * already has an investor number or a submitted application.
     */
    static Object applicationId(Store st, Soap.Req r)
    {
        JsonObject in = answers(r);
        String email = s(in, "CustomerEmail");
        String flow = s(in, "Flow").isEmpty() ? "Onboarding" : s(in, "Flow");
        JsonObject user = st.userByEmail(email);
        if (!flow.equals("KYC") && user != null)
        {
            for (JsonObject n : st.objects(user, "nins"))
            {
                if (s(n, "root").equals("1"))
                {
                    return Backend.encrypt(data("-1", "NINExist", s(n, "nin"), "",
                            "You already have an investor number (NIN) " + s(n, "nin") + ".",
                            "لديك رقم مستثمر بالفعل " + s(n, "nin")));
                }
            }
        }
        for (JsonObject app : st.applications.values())
        {
            if (s(app, "email").equalsIgnoreCase(email) && s(app, "flow").equals(flow) && !email.isEmpty())
            {
                if (s(app, "status").equals("submitted") && !flow.equals("KYC"))
                {
                    return Backend.encrypt(data("-1", "ApplicationInProcess", "", s(app, "trackingNo"),
                            "Your application is being processed.", "طلبك قيد المعالجة"));
                }
                if (s(app, "status").equals("open"))
                {
                    return Backend.encrypt(data(s(app, "id"), "Open", "", s(app, "trackingNo"), "Success", "تم بنجاح"));
                }
            }
        }
        String id = String.valueOf(st.nextId());
        JsonObject app = obj("id", id, "email", email, "flow", flow, "status", "open", "trackingNo", "APP#:" + id, "created", Soap.today());
        app.add("answers", in);
        app.add("attachments", new JsonObject());
        st.applications.put(id, app);
        return Backend.encrypt(data(id, "New", "", s(app, "trackingNo"), "Success", "تم بنجاح"));
    }

    /**
     * Mobile_SaveState: keeps the answers on the application. The account opening's last step
     * (StepNo 7) submits it; the NIN-linking flow's step 5 links the NIN it verified.
     */
    static Object saveState(Store st, Soap.Req r)
    {
        JsonObject in = answers(r);
        JsonObject app = application(st, in);
        if (app == null)
        {
            return Backend.encrypt(invalid("Application not found"));
        }
        JsonObject saved = app.getAsJsonObject("answers");
        in.entrySet().forEach(e -> saved.add(e.getKey(), e.getValue()));
        if (s(app, "flow").equals("KYC"))
        {
            app.addProperty("kycDone" + s(in, "KYCStep") + "_" + s(in, "NIN"), "1");
        }
        if (s(app, "flow").equals("LinkNIN") && s(in, "KYCStep").equals("5"))
        {
            return Backend.encrypt(linkNin(st, app, in));
        }
        if (s(app, "flow").equals("Onboarding") && s(in, "StepNo").equals("7") && s(app, "status").equals("open"))
        {
            return Backend.encrypt(submit(st, app));
        }
        return Backend.encrypt(data(s(app, "id"), "Saved", s(app, "nin"), s(app, "trackingNo"), "Success", "تم بنجاح"));
    }

    /**
     * The submitted application: a new NIN for the applicant (added to their investor numbers),
     * or, when the scanned document is an existing investor's, a case opened on that NIN. Without
     * a scanned document, a card name or a residence it stays open, pending those.
     */
    static String submit(Store st, JsonObject app)
    {
        JsonObject a = app.getAsJsonObject("answers");
        String eid = digits(s(a, "EID_No"));
        String passport = s(a, "PP_No");
        StringBuilder missing = new StringBuilder();
        if (eid.isEmpty() && passport.isEmpty())
        {
            missing.append(" identity document");
        }
        if (s(a, "PAY_PRINTNAME").trim().isEmpty())
        {
            missing.append(" card name");
        }
        if (s(a, "PINF_Residense").trim().isEmpty())
        {
            missing.append(" residence");
        }
        if (missing.length() > 0)
        {
            return data(s(app, "id"), "MissingInformation", "", s(app, "trackingNo"),
                    "Your application is pending:" + missing + ".", "طلبك معلق لنقص بعض المعلومات");
        }
        app.addProperty("status", "submitted");
        JsonObject existing = eid.isEmpty() ? null : st.user("eid", eid);
        for (JsonObject n : st.objects(settings(st), "ninRegistry"))
        {
            if ((!eid.isEmpty() && eid.equals(digits(s(n, "eid")))) || (!passport.isEmpty() && passport.equalsIgnoreCase(s(n, "passport"))))
            {
                existing = n;
            }
        }
        if (existing != null)
        {
            String nin = s(existing, "nin").isEmpty() ? s(Soap.nn(st.objects(existing, "nins").stream().findFirst().orElse(null)), "nin") : s(existing, "nin");
            app.addProperty("nin", nin);
            return data(s(app, "id"), "NINExistCRMCaseOpened", nin, s(app, "trackingNo"),
                    "You already hold an investor number; our team will contact you.", "لديك رقم مستثمر بالفعل وسيتواصل معك فريقنا");
        }
        String nin = String.format("%010d", Long.parseLong(s(app, "id")) * 7919L % 10_000_000_000L);
        app.addProperty("nin", nin);
        JsonObject user = st.userByEmail(s(app, "email"));
        if (user != null)
        {
            synchronized (st.data)
            {
                user.getAsJsonArray("nins").add(obj("nin", nin, "name", s(a, "EID_FullName").isEmpty() ? s(a, "PP_FullName") : s(a, "EID_FullName"), "root", "1"));
            }
        }
        return data(s(app, "id"), "NINCreatedCRMCaseCreated", nin, s(app, "trackingNo"),
                "Your investor number (NIN) has been created.", "تم إنشاء رقم المستثمر الخاص بك");
    }

    /** Step 5 of the NIN-linking flow: the NIN it verified joins the applicant's numbers. */
    static String linkNin(Store st, JsonObject app, JsonObject in)
    {
        String nin = s(in, "NIN").isEmpty() ? s(app.getAsJsonObject("answers"), "LinkNIN") : s(in, "NIN");
        JsonObject holder = null;
        for (JsonObject n : st.objects(settings(st), "ninRegistry"))
        {
            holder = s(n, "nin").equals(nin) ? n : holder;
        }
        JsonObject user = st.userByEmail(s(app, "email"));
        if (holder == null || user == null)
        {
            return invalid("The investor number could not be linked");
        }
        app.addProperty("status", "submitted");
        app.addProperty("nin", nin);
        synchronized (st.data)
        {
            user.getAsJsonArray("nins").add(obj("nin", nin, "name", s(holder, "name"), "root", "1"));
        }
        return data(s(app, "id"), "NINLinked", nin, s(app, "trackingNo"),
                "Your investor number (NIN) is now linked to your account.", "تم ربط رقم المستثمر بحسابك");
    }

    /** Mobile_SaveAttachment: one picture of the application (Base64), kept by its name. */
    static Object saveAttachment(Store st, Soap.Req r)
    {
        JsonObject in = answers(r);
        JsonObject app = application(st, in);
        String name = s(in, "AttachmentName");
        byte[] content;
        try
        {
            content = Base64.getMimeDecoder().decode(s(in, "AttachmentBase64"));
        }
        catch (IllegalArgumentException e)
        {
            content = new byte[0];
        }
        if (app == null || name.isEmpty() || content.length == 0)
        {
            return Backend.encrypt(invalid(app == null ? "Application not found" : "The attachment is empty"));
        }
        app.getAsJsonObject("attachments").add(name, obj("extension", s(in, "AttachmentExtension"), "bytes", content.length,
                "base64", s(in, "AttachmentBase64")));
        return Backend.encrypt(data(s(app, "id"), "Saved", "", s(app, "trackingNo"), "Success", "تم بنجاح"));
    }

    /** Mobile_GetEmiratesID: checks the Emirates ID read by the scan (format and check digit). */
    static Object emiratesId(Store st, Soap.Req r)
    {
        String id = s(answers(r), "EmiratesID");
        if (!emiratesIdValid(id))
        {
            return Backend.encrypt(invalid("The Emirates ID is not valid"));
        }
        JsonObject user = st.user("eid", digits(id));
        return Backend.encrypt(ok(el("MessageFromService", user == null ? "New investor" : "Existing investor")
                + el("NINNumber", user == null ? "" : s(Soap.nn(st.objects(user, "nins").stream().findFirst().orElse(null)), "nin"))));
    }

    /**
     * Mobile_GetSignatureImage (SignatureImageID: the holder's signature that the Emirates ID chip
     * gave, as Base64): the picture, when it is one; else the signature saved on the application.
     */
    static Object signatureImage(Store st, Soap.Req r)
    {
        JsonObject in = answers(r);
        String id = s(in, "SignatureImageID");
        String picture = "";
        try
        {
            if (!id.isEmpty() && Base64.getMimeDecoder().decode(id).length > 0)
            {
                picture = id;
            }
        }
        catch (IllegalArgumentException e)
        {
            picture = "";
        }
        JsonObject app = application(st, in);
        if (picture.isEmpty() && app != null && app.getAsJsonObject("attachments").has("EID_SignatureImageDownloaded"))
        {
            picture = s(app.getAsJsonObject("attachments").getAsJsonObject("EID_SignatureImageDownloaded"), "base64");
        }
        return Backend.encrypt(ok(el("SignatureImageBase64", picture)));
    }

    /**
     * GET /api/v1/info/img/{id} (the scanning session's token as Bearer): a picture that the
     * scan took (document front, back, face), which the camera stand-in gives as a plain card-shaped
     * picture, its shade taken from the id. The bytes go as ISO-8859-1 text (see Backend.handle).
     */
    static String[] picture(Store st, String id, String auth)
    {
        if (auth == null || !auth.replace("Bearer ", "").trim().equals(s(st.data, "identityToken")) || id.isEmpty())
        {
            return new String[]{"401", "application/json", "{\"error\":\"invalid token\"}"};
        }
        BufferedImage image = new BufferedImage(86, 54, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x808080 | (id.hashCode() & 0x7f7f7f)));
        g.fillRect(0, 0, 86, 54);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try
        {
            ImageIO.write(image, "png", png);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
        return new String[]{"200", "image/png", new String(png.toByteArray(), StandardCharsets.ISO_8859_1)};
    }

    /** Mobile_GetUAEPassConfig: whether UAE Pass sign-up is on, with its client (encrypted). */
    static Object uaePassConfig(Store st, Soap.Req r)
    {
        JsonObject u = Soap.nn(settings(st).getAsJsonObject("uaePass"));
        JsonObject row = s(u, "enabled").equals("1")
                ? obj("Enabled", "1", "ClientID", Backend.encrypt(s(u, "clientId")), "ClientSec", Backend.encrypt(s(u, "clientSecret")))
                : obj("Enabled", "0", "MessageEN", "UAE Pass is not available at the moment", "MessageAR", "خدمة الهوية الرقمية غير متاحة حالياً");
        return rows("Mobile_GETUAEPASSCONFIG", row);
    }

    /**
     * ValidateLinkNINBy (session, user name, mobile, NIN, language[, Emirates ID]): the NIN must be
     * a registered investor's whose mobile (or, after UAE Pass, Emirates ID) is the user's; the
     * answer (Mobile_KYCDetails) names the document to scan for it.
     */
    static Object validateLinkNin(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = f.length > 0 ? st.session(f[0]) : null;
        String nin = f.length > 3 ? f[3].trim() : "";
        String eid = f.length > 5 ? digits(f[5]) : "";
        if (user == null)
        {
            return rows("Mobile_KYCDetails", obj("ShowError", "1", "MessageEN", "Session expired, please login again",
                    "MessageAR", "انتهت الجلسة، يرجى تسجيل الدخول مرة أخرى"));
        }
        for (JsonObject n : st.objects(settings(st), "ninRegistry"))
        {
            boolean owner = eid.isEmpty() ? mobile(s(n, "mobile")).equals(mobile(f[2])) : eid.equals(digits(s(n, "eid")));
            if (s(n, "nin").equalsIgnoreCase(nin) && owner)
            {
                return rows("Mobile_KYCDetails", obj("ShowError", "0", "NIN", s(n, "nin"), "DocumentType", "EmiratesID",
                        "DocumentID", s(n, "eid"), "EnglishFullName", s(n, "name"), "BirthDate", s(n, "dob"),
                        "IsLocal", s(n, "isLocal"), "Minor", s(n, "minor")));
            }
        }
        return rows("Mobile_KYCDetails", obj("ShowError", "1", "MessageEN", "The investor number does not match your details",
                "MessageAR", "رقم المستثمر لا يطابق بياناتك"));
    }

    /** ValidateMobilePhoneKYC (user id, user name, new mobile, language): whether another user has that number. */
    static Object validateKycPhone(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        return rows("ValidateMobilePhoneKYC", mobileTaken(st, f.length > 2 ? f[2] : "", "userId", f[0])
                ? obj("AlreadyExists", "1", "StatusMsgEN", "This mobile number is already registered to another user",
                "StatusMsgAR", "رقم الهاتف هذا مسجل لمستخدم آخر")
                : obj("AlreadyExists", "0", "StatusMsgEN", "Success", "StatusMsgAR", "تم بنجاح"));
    }

    /**
     * Mobile_UpdateMobileNumberKYC (user id, user name, new mobile, NIN, language, device, minor,
     * primary mobile): stores the verified number; [message EN, message AR, the NIN's KYC row].
     */
    static Object updateKycPhone(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = f.length > 3 ? st.user("userId", f[0]) : null;
        JsonObject nin = null;
        for (JsonObject n : user == null ? java.util.List.<JsonObject>of() : st.objects(user, "nins"))
        {
            nin = s(n, "nin").equals(f[3].trim()) ? n : nin;
        }
        JsonArray out = new JsonArray();
        boolean done = nin != null && mobile(f[2]).length() >= 9;
        out.add(obj("Key", done ? "Your mobile number is updated" : "The mobile number could not be updated", "Value", done ? "Success" : "Failed"));
        out.add(obj("Key", done ? "تم تحديث رقم هاتفك" : "تعذر تحديث رقم الهاتف", "Value", done ? "Success" : "Failed"));
        if (done)
        {
            user.addProperty("mobile", mobile(f[2]));
            out.add(obj("Key", "KYC", "Value", kycRow(st, user, nin).toString()));
        }
        return Backend.encrypt(out.toString());
    }

    /**
     * Mobile_LinkNIN (user id, user name, mobile, NIN, language, device): the registry's holder of
     * that NIN when their mobile number is the user's, to confirm before the document scan.
     */
    static Object linkNinByMobile(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = f.length > 3 ? st.user("userId", f[0]) : null;
        for (JsonObject n : user == null ? java.util.List.<JsonObject>of() : st.objects(settings(st), "ninRegistry"))
        {
            if (s(n, "nin").equalsIgnoreCase(f[3].trim()) && mobile(s(n, "mobile")).equals(mobile(f[2])))
            {
                return rows("Mobile_LinkNIN", obj("ShowError", "0", "NIN", s(n, "nin"), "Email", s(user, "email"),
                        "MobilePhone", s(n, "mobile"), "FullName", s(n, "name"), "ShowContinueButton", "1"));
            }
        }
        return rows("Mobile_LinkNIN", obj("ShowError", "1", "MessageEN", "The investor number does not match your details",
                "MessageAR", "رقم المستثمر لا يطابق بياناتك"));
    }

    /**
     * Mobile_KYCDetails (user id, user name, mobile, NIN, language...): the details on record for
     * one of the user's NINs and what it must update. Empty for a NIN that is not the user's.
     */
    static Object kycDetails(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = f.length > 3 ? st.user("userId", f[0]) : null;
        JsonObject out = new JsonObject();
        out.add("Mobile_KYCDetails", new JsonArray());
        for (JsonObject n : user == null ? java.util.List.<JsonObject>of() : st.objects(user, "nins"))
        {
            if (s(n, "nin").equals(f[3].trim()))
            {
                out.getAsJsonArray("Mobile_KYCDetails").add(kycRow(st, user, n));
            }
        }
        return Backend.encrypt(out.toString());
    }

    /**
     * The login settings' "KYC" entry (a JSON array as text) for an investor: their root NIN's
     * parts due, for the home screen's prompt, with the days left until the update campaign ends
     * (onboarding kycCampaignEnd). "" for a user with no investor number.
     */
    static String kycCampaign(Store st, JsonObject user)
    {
        for (JsonObject n : st.objects(user, "nins"))
        {
            JsonObject row = kycRow(st, user, n);
            if (s(n, "root").equals("1"))
            {
                long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                        java.time.LocalDate.parse(s(settings(st), "kycCampaignEnd")));
                row.addProperty("CampaignDeadlineDays", Math.max(0, days));
                row.addProperty("CaseRemarks", "");
                row.addProperty("PopupMsgEN", "Please update your details before the campaign ends.");
                row.addProperty("PopupMsgAR", "يرجى تحديث بياناتك قبل انتهاء الحملة");
                JsonArray list = new JsonArray();
                list.add(row);
                return list.toString();
            }
        }
        return "";
    }

    /**
     * One NIN's KYC state: the parts it must update (its kycDue steps: 1 documents, 2 address,
     * 3 tax information, 4 payment method), less those a KYC application has saved since.
     */
    static JsonObject kycRow(Store st, JsonObject user, JsonObject n)
    {
        String[] due = {"0", "0", "0", "0"};
        for (JsonElement step : n.has("kycDue") ? n.getAsJsonArray("kycDue") : new JsonArray())
        {
            boolean done = false;
            for (JsonObject app : st.applications.values())
            {
                done |= s(app, "kycDone" + step.getAsString() + "_" + s(n, "nin")).equals("1");
            }
            due[Integer.parseInt(step.getAsString()) - 1] = done ? "0" : "1";
        }
        boolean root = s(n, "root").equals("1");
        return obj("NIN", s(n, "nin"), "FullName", s(n, "name"), "EnglishFullName", s(n, "name"),
                "ShortNameEN", s(n, "name").split(" ")[0], "ShortNameAR", s(user, "nameAr").split(" ")[0],
                "DocuRequired", due[0], "AddressRequired", due[1], "FATCARequired", due[2], "PaymentMethodRequired", due[3],
                "DocumentType", "EmiratesID", "DocumentID", root ? s(user, "eid") : s(n, "eid"), "IsLocal", "1", "Minor", root ? "N" : "Y",
                "AddressDetails", root ? s(user, "address") : "", "City", root ? s(user, "city") : "", "Country", root ? s(user, "country") : "",
                "PrimaryMobile", s(user, "mobile"), "KYCDocumentIsActive", "1", "KYCAddressIsActive", "1", "KYCTaxInfoIsActive", "1",
                "KYCPaymentMethodIsActive", "1", "DisclaimerTextEN", "I confirm that the details I gave are true and complete.",
                "DisclaimerTextAR", "أؤكد أن البيانات التي قدمتها صحيحة وكاملة");
    }
}
