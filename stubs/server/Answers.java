/*
 * register fills a map from operation name to a handler that gets the Store and the parsed
 * request; handlers read plain parameters with r.p and comma-split decrypted fields with r.enc,
 * find the caller by session (withUser also checks the NIN), and assemble answers as strings
 * through xml, ok, invalid, el and rec, where el escapes each value with Backend.esc. Some
 * handlers wrap the answer in Soap.Raw or pass it through Backend.encrypt. Several handlers change
 * the Store's lists and maps (alerts, tickets, requests, preferences, portfolio shares, tax rows,
 * card fields), so later calls see those changes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static server.Store.d;
import static server.Store.s;

/**
 * Stands in for the backend's SOAP operations: the answer of each, computed from the request and
 * the Store. Most results are an XML document that the app reads with XStream into
 * com.QUANEVEX.dto.Login:
 *   <XML><Status>valid|invalid</Status><UserName>..</UserName><Data>...</Data></XML>
 * Data's children are named as Data's getters without "get" (Session, UserID, LoginType,
 * UserCodes, Mobile_Alerts, iVestor, ...). A model read through recordList/getRecords() holds its
 * rows as repeated <Record> elements; the other lists are named on the line that writes them.
 * A failure is <Status>invalid</Status> with <Data><Description>why</Description></Data>.
 * Operations whose request is one RNCryptor-encrypted parameter (encryptedData, comma-separated
 * fields) answer encrypted too where the app decrypts (noted at each).
 */
final class Answers
{
    private static final Random CODES = new Random();

    private Answers()
    {
    }

    static void register(Map<String, Soap.Op> ops)
    {
        // Authenticate.asmx
        ops.put("Login_New", Answers::login);
        ops.put("Login", Answers::login);
        ops.put("AuthenticateUserInfo", Answers::login);
        ops.put("AuthenticateUserInfoNew", Answers::login);
        ops.put("SessionValidation", (st, r) -> st.session(r.p("SessionID")) == null ? invalid("Session expired") : ok(""));
        ops.put("ValidateEmailPhone", Answers::validateEmailPhone);
        ops.put("GetEncryptedString", (st, r) -> Backend.encrypt(r.p("StringToEncrypt")));
        // ServiceCode 20 (card top-up) answers the value that the app puts in its page's address; the others a page's address.
        ops.put("GetEncryptedStringNew", (st, r) -> new Soap.Raw("<Data><Encrypted_String>" + Backend.esc(r.p("ServiceCode").equals("20")
                ? Backend.encrypt(r.p("StringToEncrypt")) : BackendSettings.url("/eservices?service=" + r.p("ServiceCode") + "&data="
                + java.net.URLEncoder.encode(Backend.encrypt(r.p("StringToEncrypt")), java.nio.charset.StandardCharsets.UTF_8))) + "</Encrypted_String></Data>"));
        // Enquiry.asmx
        ops.put("getUserCodes", (st, r) -> withUser(st, r.p("Session"), "", u -> ok(userCodes(st, u))));
        ops.put("ConsolidatedService_Encrypted_UserInfo", Answers::consolidated);
        ops.put("ConsolidatedService", Answers::homeIcons);
        ops.put("Mobile_GetCompanyAndBroker", Answers::companiesAndBrokers);
        ops.put("GetAccountInfo", Answers::accountInfo);
        ops.put("GlobalAccountBalance", (st, r) -> balance(st, r, "GlobalAccount", "", ""));
        ops.put("BalanceByCompany", (st, r) -> balance(st, r, "BalanceByCompany", "", r.p("Symbol")));
        ops.put("BalanceByBroker", (st, r) -> balance(st, r, "GlobalAccountFilter", r.p("Broker"), ""));
        ops.put("BalanceByBrokerForFamilyTransfer", (st, r) -> balance(st, r, "GlobalAccountFilter", r.p("Broker"), ""));
        ops.put("GlobalAccountBalanceChart", Answers::balanceChart);
        ops.put("GlobalAccountBalance_Portfolio", Answers::portfolioJson);
        ops.put("GlobalAccountBalanceEncrypted", Answers::portfolioJson);
        ops.put("GetStatementOfAccounts", (st, r) -> statement(st, r, "Accounts"));
        ops.put("GetInvestorMovementDetails", Answers::movements);
        ops.put("GetInvestorTradeDetails", Answers::trades);
        ops.put("GetCashDividendOverview_Encrypted", (st, r) -> dividends(st, r, "CashDividend"));
        ops.put("GetCashDividendByCompany_Encrypted", (st, r) -> dividends(st, r, "DividendByCompany"));
        ops.put("GetiVESTORStatement", Answers::cardStatement);
        ops.put("GetiVESTORStatement_Chart", Answers::cardChart);
        ops.put("GetiVESTORCardInfo", (st, r) -> withUser(st, r.p("Session"), r.p("NIN"), u -> ok(cardInfo(st, u))));
        ops.put("MyProfileAndBrokerInfo", Answers::profile);
        ops.put("GetUserPreference", Answers::getPreference);
        ops.put("SaveUserPreference", Answers::savePreference);
        ops.put("GetAllSymbols", Answers::allSymbols);
        ops.put("GetStockQuotes", Answers::stockQuote);
        ops.put("Send_SMS", (st, r) -> r.p("Receiver").isEmpty() ? "Failed" : "Success");
        ops.put("Send_SMS_Encrypted", (st, r) -> r.enc("encryptedData")[0].isEmpty() ? "Failed" : "Success");
        ops.put("Send_SMS_Ticket", (st, r) -> r.p("URL").isEmpty() ? "Failed" : "Success");
        // Read as Login whose Data text is the encrypted <EmailCode> and <SMSCode> elements.
        ops.put("Send_Email_Encrypt", (st, r) -> r.p("To").isEmpty() ? invalid("Please enter an e-mail address")
                : "<XML><Status>valid</Status>" + el("Data", Backend.encrypt(el("EmailCode", code()) + el("SMSCode", code()))) + "</XML>");
        ops.put("Send_Email_Encrypt_New", Answers::emailCode);
        ops.put("Send_Email_SMS_Unified", Answers::unifiedCodes);
        ops.put("Feedback", (st, r) -> request(st, "Feedback", r.p("EmailFrom"), r.p("Subject") + ": " + r.p("MessageBody")));
        ops.put("Feedback_Encrypted", (st, r) -> Backend.encrypt(String.valueOf(request(st, "Feedback", r.enc("encryptedData")[1], String.join(",", r.enc("encryptedData"))))));
        // miscfunctions.asmx
        ops.put("BrokersList", Answers::brokers);
        ops.put("IssueTokenList", Answers::tokenCategories);
        ops.put("IssueTicketNew", Answers::issueTicket);
        ops.put("ComboList", Answers::comboList);
        ops.put("FormsNames", Answers::forms);
        ops.put("HomePageIcons", Answers::forms);
        // The card screen opens all that follows <iVESTOR_CAMPAIGN_URL> as the page's address.
        ops.put("GetiVESTORCampaignURL", (st, r) -> "<iVESTOR_CAMPAIGN_URL>" + BackendSettings.url("/campaign?user=" + r.p("Username")));
        ops.put("SectorsData", Answers::sectorData);
        ops.put("Mobile_AlertsGet", (st, r) -> alerts(st, r.p("UserEmail"), r.p("Session")));
        ops.put("Mobile_AlertsAdd", Answers::addAlert);
        ops.put("Mobile_AlertsEdit", Answers::addAlert);
        ops.put("Mobile_AlertsDelete", Answers::deleteAlert);
        ops.put("Mobile_CustomAlerts", Answers::customAlerts);
        ops.put("Mobile_Ratios_Android", Answers::ratios);
        ops.put("Mobile_Symbol_Charts_History", Answers::symbolChart);
        ops.put("Mobile_SecurtyProfile", (st, r) -> symbolRecords(st, r, "Mobile_SecurtyProfile"));
        ops.put("Mobile_SecurityCorpActions", (st, r) -> symbolRecords(st, r, "Mobile_SecurityCorpActions"));
        ops.put("Mobile_SecurityTopShareHolders", (st, r) -> symbolRecords(st, r, "Mobile_SecurityTopShareHolders"));
        ops.put("MOBILE_SymbolForeignOwnsership", (st, r) -> symbolRecords(st, r, "MOBILE_SymbolForeignOwnsership"));
        ops.put("GetMinorDetails", Answers::minors);
        ops.put("GetIBANInfo", Answers::iban);
        ops.put("GetIBANInfo_WithCentralBank", Answers::iban);
        // encryptedData = session,email,mobile,language; answer encrypted: the token as the Data's Nonce.
        ops.put("GetAPIToken", (st, r) -> Backend.encrypt(st.session(r.enc("encryptedData")[0]) == null
                ? invalid("Session expired, please login again") : ok(el("Nonce", s(st.data, "identityToken")))));
        ops.put("Mobile_DeleteAccount", Answers::deleteAccount);
        ops.put("Mobile_GetReqDocInfo", Answers::reqDocInfo);
        ops.put("Mobile_GetReqDocUpdateInfo", Answers::reqDocSaved);
        ops.put("Mobile_UpdateReqDocInfo", Answers::updateReqDoc);
        // GeneralResource.asmx
        ops.put("GetResource", (st, r) -> new Soap.Raw("<DataSet><DATA><GetResource><Resource><CountryEN>"
                + Backend.esc(s(st.data, "countryEn")) + "</CountryEN><CountryAR>" + Backend.esc(s(st.data, "countryAr"))
                + "</CountryAR><CountryCode>" + Backend.esc(s(st.data, "countryCode")) + "</CountryCode></Resource></GetResource></DATA></DataSet>"));
        // mobileads.asmx: a plain stand-in, no advertisements
        ops.put("MobileAdsBanner", (st, r) -> new Soap.Raw("<DataSet><DATA>" + Backend.esc(ok("<MobileADS></MobileADS>")) + "</DATA></DataSet>"));
        // PushNotification.asmx
        ops.put("Register_Device", Answers::registerDevice);
        ops.put("PushMessage_HistoryNew", Answers::notifications);
        // ShareCalculator.asmx and the old portfolio screens
        ops.put("Portfolio_Shares_Add", Answers::addShares);
        ops.put("Portfolio_List", Answers::portfolios);
        ops.put("Portfolio_Shares_Select", Answers::shares);
        ops.put("Portfolio_Shares_Delete", (st, r) -> st.session(r.p("SessionID")) == null ? new Soap.Raw(invalid("Session expired, please login again"))
                : new Soap.Raw(st.portfolioShares.removeIf(sh -> s(sh, "id").equals(r.p("ID"))) ? ok(el("MessageFromService", "Success")) : invalid("Holding not found")));
        ops.put("Portfolio_Delete", (st, r) -> st.session(r.p("SessionID")) == null ? new Soap.Raw(invalid("Session expired, please login again"))
                : new Soap.Raw(st.portfolioShares.removeIf(sh -> s(sh, "UserID").equals(r.p("UserID")) && s(sh, "Portfolio").equals(r.p("Portfolio")))
                ? ok(el("MessageFromService", "Success")) : invalid("Portfolio not found")));
        // ePay5.asmx: a plain payment stand-in, unpaid unless Backend.setPaid(true)
        ops.put("ePay5Encryption", Answers::epay);
        ops.put("ePay5EncryptionNew_Encrypt", Answers::epay);
        ops.put("ePay5Decryption", (st, r) -> xml(st.paid ? "Paid" : "Unpaid", el("Data", Backend.decrypt(r.p("text")))));
        // UAEPass.asmx: a plain sign-in stand-in, the UAE Pass data names a user by Emirates ID
        ops.put("UAEPassProcess_Onboarding", Answers::uaePass);
        ops.put("UAEPassProcess_WithMobileAppSettings", Answers::uaePass);
        ops.put("UAEPassUpdateData", Answers::uaePass);
        // iVESTORServices.asmx: the card
        ops.put("GetCardSettings", (st, r) -> cardSettings(st, r.p("cardNo"), r.p("session")));
        ops.put("UpdateCardSettings", Answers::updateCardSettings);
        ops.put("UpdateCardSettings_Encrypted", Answers::updateCardSettings);
        ops.put("iVESTORCardSetPIN", (st, r) -> cardAction(st, r, "pinSet"));
        ops.put("iVESTORCardActivate", (st, r) -> cardAction(st, r, "activated"));
    }

    // ---- XML helpers

    static String xml(String status, String data)
    {
        return "<XML><Status>" + status + "</Status><Data>" + data + "</Data></XML>";
    }

    static String ok(String data)
    {
        return xml("valid", data);
    }

    static String invalid(String description)
    {
        return xml("invalid", el("Description", description));
    }

    static String el(String name, Object value)
    {
        return "<" + name + ">" + Backend.esc(value == null ? "" : String.valueOf(value)) + "</" + name + ">";
    }

    /** <item> with one element per "Element=key" pair (or "Element" alone for the same key), from o. */
    static String rec(String item, JsonObject o, String... fields)
    {
        StringBuilder b = new StringBuilder("<").append(item).append('>');
        for (String f : fields)
        {
            int eq = f.indexOf('=');
            b.append(el(eq < 0 ? f : f.substring(0, eq), s(o, eq < 0 ? f : f.substring(eq + 1))));
        }
        return b.append("</").append(item).append('>').toString();
    }

    static JsonObject obj(Object... kv)
    {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
        {
            o.addProperty((String) kv[i], kv[i + 1] == null ? "" : String.valueOf(kv[i + 1]));
        }
        return o;
    }

    interface UserAnswer
    {
        Object answer(JsonObject user);
    }

    /** Runs answer for the session's user, when nin (if given) is theirs; else the invalid answer. */
    static Object withUser(Store st, String session, String nin, UserAnswer answer)
    {
        JsonObject user = st.owner(session, nin);
        if (user == null)
        {
            return invalid(st.session(session) == null ? "Session expired, please login again" : "Invalid NIN");
        }
        return answer.answer(user);
    }

    // ---- sign-in and user codes

    /** Login, Login_New, AuthenticateUserInfo(New): user name (or e-mail) and password. */
    static Object login(Store st, Soap.Req r)
    {
        String name = r.p("Username");
        JsonObject user = st.user("username", name);
        if (user == null)
        {
            user = st.userByEmail(name);
        }
        if (name.isEmpty() || r.p("Password").isEmpty())
        {
            return invalid("Please enter user name and password");
        }
        if (user == null || !s(user, "password").equals(r.p("Password")) || s(user, "deleted").equals("1"))
        {
            return invalid("Invalid user name or password");
        }
        return loginAnswer(st, user);
    }

    /** MobileAppSettings: the data file's appSettings with the user's LoginType, as JSON text. */
    static String loginAnswer(Store st, JsonObject user)
    {
        JsonObject settings = st.data.has("appSettings") ? st.data.getAsJsonObject("appSettings").deepCopy() : new JsonObject();
        settings.addProperty("LoginType", s(user, "loginType"));
        String kyc = Onboarding.kycCampaign(st, user);
        if (!kyc.isEmpty())
        {
            settings.addProperty("KYC", kyc);
        }
        return "<XML><Status>valid</Status>" + el("UserName", s(user, "email")) + el("Email", s(user, "email")) + "<Data>"
                + el("Session", st.newSession(user)) + el("UserID", s(user, "userId")) + el("LoginType", s(user, "loginType"))
                + el("MobileAppSettings", settings) + userCodes(st, user) + "</Data></XML>";
    }

    /** <UserCodes>: NINs, UserAccountInfo, Companies (held symbols), Brokers (accounts). */
    static String userCodes(Store st, JsonObject user)
    {
        StringBuilder b = new StringBuilder("<UserCodes>");
        for (JsonObject n : st.objects(user, "nins"))
        {
            b.append(rec("NINs", n, "NIN=nin", "AccountName=name", "IsRoot=root"));
        }
        b.append(rec("UserAccountInfo", user, "FullName=name", "MobilePhone=mobile", "UserEmail=email", "OTPRequired=otpRequired"));
        b.append(companies(st, user)).append(brokerCodes(st, user));
        return b.append("</UserCodes>").toString();
    }

    static String companies(Store st, JsonObject user)
    {
        StringBuilder b = new StringBuilder();
        for (JsonObject h : st.objects(user, "holdings"))
        {
            JsonObject sym = Soap.nn(st.symbol(s(h, "symbol")));
            b.append(rec("Companies", obj("Symbol", s(h, "symbol"), "NIN", s(h, "nin"), "NameEN", s(sym, "nameEn"),
                    "NameAR", s(sym, "nameAr"), "Broker", s(h, "broker")), "Symbol", "NIN", "NameEN", "NameAR", "Broker"));
        }
        return b.toString();
    }

    static String brokerCodes(Store st, JsonObject user)
    {
        StringBuilder b = new StringBuilder();
        for (JsonObject a : st.objects(user, "accounts"))
        {
            JsonObject br = Soap.nn(st.broker(s(a, "broker")));
            b.append(rec("Brokers", obj("NIN", s(a, "nin"), "Broker", s(a, "broker"), "NameEN", s(br, "nameEn"),
                    "NameAR", s(br, "nameAr")), "NIN", "Broker", "NameEN", "NameAR"));
        }
        return b.toString();
    }

    /** encryptedData = session,loginType,userId,language; answer encrypted: UserCodes and preferences. */
    static Object consolidated(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = st.session(f[0]);
        if (user == null || f.length < 3 || !f[2].trim().equals(s(user, "userId")))
        {
            return Backend.encrypt(invalid("Session expired, please login again"));
        }
        return Backend.encrypt(ok(userCodes(st, user) + preferences(st, user, "")));
    }

    /** Session, loginType, UserID, Language: the user codes, the tablet dashboard's icons (data "homeIcons"), its start popup (data "startPopup") and no advertisement. */
    static Object homeIcons(Store st, Soap.Req r)
    {
        JsonObject user = st.session(r.p("Session"));
        if (user == null || !r.p("UserID").trim().equals(s(user, "userId")))
        {
            return invalid("Session expired, please login again");
        }
        StringBuilder b = new StringBuilder(userCodes(st, user));
        for (JsonObject icon : st.objects("homeIcons"))
        {
            b.append(rec("Icon", icon, "TitleID", "Title", "TitleAR", "Icon", "Action", "Enabled", "DisableMsgEN", "DisableMsgAR"));
        }
        JsonObject popup = st.data.has("startPopup") ? st.data.getAsJsonObject("startPopup") : new JsonObject();
        b.append("<StartPopup>").append(rec("PopupData", popup, "titleText", "Linkurl", "IsShowPopup", "IsMandatory", "RemindMe",
                "RemindMeTextEN", "RemindMeTextAR")).append("</StartPopup>");
        return ok(b.append(el("MobileADS", "")).toString());
    }

    /** encryptedData = session,userId,language,rootNin; answer encrypted: Companies and Brokers. */
    static Object companiesAndBrokers(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = st.owner(f[0], f.length > 3 ? f[3] : "");
        if (user == null)
        {
            return Backend.encrypt("<XML><Error>Session expired</Error></XML>");
        }
        return Backend.encrypt("<XML><Status>valid</Status>" + companies(st, user) + brokerCodes(st, user) + "</XML>");
    }

    static Object validateEmailPhone(Store st, Soap.Req r)
    {
        if (r.p("Email").isEmpty() || r.p("Phone").isEmpty())
        {
            return invalid("Please enter e-mail and mobile number");
        }
        if (st.userByEmail(r.p("Email")) != null || Onboarding.mobileTaken(st, r.p("Phone"), "email", r.p("Email")))
        {
            return invalid("The e-mail or mobile number is already registered");
        }
        if (!r.p("NIN").isEmpty() && st.userByNin(r.p("NIN")) != null)
        {
            return invalid("The investor number is already registered");
        }
        // The success answer is read as dto.ValidateEmailPhone: Data alone, no Status.
        return "<XML>" + el("Data", "Success") + "</XML>";
    }

    /** encryptedData: email,sender,subject,language,mobile,... ; answer encrypted JSON with the two codes sent. */
    static Object unifiedCodes(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject o = new JsonObject();
        if (f.length < 5 || (f[0].trim().isEmpty() && f[4].trim().isEmpty()))
        {
            o.addProperty("StatusMsg", "Failed");
            return Backend.encrypt(o.toString());
        }
        String email = code(), sms = code();
        st.otps.put(f[4].trim(), sms);
        st.otps.put(f[0].trim(), email);
        o.addProperty("StatusMsg", "Success");
        o.addProperty("EmailCode", email);
        o.addProperty("SMSCode", sms);
        o.addProperty("IsSMSLocal", Onboarding.mobile(f[4]).startsWith("971") ? "1" : "0");
        o.addProperty("IsSMSSent", "1");
        o.addProperty("ReferenceNo", "REF" + st.nextId());
        return Backend.encrypt(o.toString());
    }

    /** encryptedData: email,... ; answer encrypted Login with Data.EmailCode and Data.SMSCode. */
    static Object emailCode(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        if (f[0].trim().isEmpty())
        {
            return Backend.encrypt(invalid("Please enter an e-mail address"));
        }
        String code = code(), sms = code();
        st.otps.put(f[0].trim(), code);
        // SMSCode: the code that the app itself then sends by SMS (Send_SMS_Encrypted).
        return Backend.encrypt(ok(el("EmailCode", code) + el("SMSCode", sms) + el("MessageFromService", "Success")));
    }

    static String code()
    {
        return String.valueOf(1000 + CODES.nextInt(9000));
    }

    // ---- portfolio and statements

    /**
     * Data.<element> (GlobalAccount): one <Brokers> row (BrokerStatement) per holding of the NIN,
     * narrowed to a broker or a symbol ("All" or empty: every one), valued at today's price.
     */
    static Object balance(Store st, Soap.Req r, String element, String broker, String symbol)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            if (!any(symbol).isEmpty() && st.symbol(symbol) == null)
            {
                return invalid("Invalid symbol");
            }
            StringBuilder b = new StringBuilder("<").append(element).append('>');
            for (JsonObject h : st.holdings(u, r.p("NIN"), any(broker), any(symbol)))
            {
                JsonObject sym = Soap.nn(st.symbol(s(h, "symbol")));
                JsonObject br = Soap.nn(st.broker(s(h, "broker")));
                long frozen = (long) d(h, "frozen"), pledged = (long) d(h, "pledged"), pending = (long) d(h, "pending");
                String account = "";
                for (JsonObject a : st.objects(u, "accounts"))
                {
                    account = Store.match(a, "nin", s(h, "nin")) && Store.match(a, "broker", s(h, "broker")) ? s(a, "account") : account;
                }
                b.append(rec("Brokers", obj("Symbol", s(h, "symbol"), "SecurityNameEn", s(sym, "nameEn"), "BrokerCode", s(h, "broker"),
                        "BrokerNameEn", s(br, "nameEn"), "Account", account, "Currency", s(sym, "currency"), "CurrentBalance", s(h, "qty"),
                        "Available", (long) d(h, "qty") - frozen - pledged - pending, "Price", s(sym, "price"), "Frozen", frozen,
                        "Pledged", pledged, "Pending", pending, "Date", Soap.today()), "Symbol", "SecurityNameEn", "BrokerCode",
                        "BrokerNameEn", "Account", "Currency", "CurrentBalance", "Available", "Price", "Frozen", "Pledged", "Pending", "Date"));
            }
            return ok(b.append("</").append(element).append('>').toString());
        });
    }

    /** The date of a statement line or dividend: its "date", or "daysAgo" days before today. */
    static String dateOf(JsonObject o)
    {
        return o.has("daysAgo") ? LocalDate.now().minusDays((long) d(o, "daysAgo")).toString() : s(o, "date");
    }

    /** A broker or symbol filter as the screens send it: their "All" choice means no filter. */
    static String any(String filter)
    {
        return filter == null || filter.trim().equalsIgnoreCase("all") ? "" : filter.trim();
    }

    /**
     * Data.Record.Table.ENNAME: the name of the investor that a NIN belongs to (the transferee of a
     * family transfer); an unknown NIN gives a Record without a Table.
     */
    static Object accountInfo(Store st, Soap.Req r)
    {
        return withUser(st, r.p("Session"), "", u ->
        {
            JsonObject owner = st.userByNin(r.p("NIN"));
            for (JsonObject n : st.objects(owner, "nins"))
            {
                if (s(n, "nin").equals(r.p("NIN")))
                {
                    return ok("<Record><Table>" + el("ENNAME", s(n, "name")) + "</Table></Record>");
                }
            }
            return ok("<Record></Record>");
        });
    }

    /** Data.GlobalAccountBalanceChart: month-end value of the holdings over six months, <Record>{POSN_DATE, Value}. */
    static Object balanceChart(Store st, Soap.Req r)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            StringBuilder b = new StringBuilder("<GlobalAccountBalanceChart>");
            LocalDate now = LocalDate.now();
            for (int m = 5; m >= 0; m--)
            {
                LocalDate day = m == 0 ? now : now.minusMonths(m).withDayOfMonth(1).minusDays(1);
                double value = 0;
                for (JsonObject h : st.holdings(u, r.p("NIN"), "", ""))
                {
                    JsonObject sym = Soap.nn(st.symbol(s(h, "symbol")));
                    value += d(h, "qty") * Market.priceAgo(d(sym, "price"), s(sym, "symbol").hashCode(), (int) (now.toEpochDay() - day.toEpochDay()));
                }
                b.append(rec("Record", obj("POSN_DATE", day, "Value", Market.round(value)), "POSN_DATE", "Value"));
            }
            return ok(b.append("</GlobalAccountBalanceChart>").toString());
        });
    }

    /**
     * encryptedData = session,nin,asOfDate; answer encrypted JSON {"InvestorBalance":[...]}: the
     * NIN's holdings (BrokerStatementPortfolioNew) valued at today's price.
     */
    static Object portfolioJson(Store st, Soap.Req r)
    {
        String[] f = r.params.containsKey("encryptedData") ? r.enc("encryptedData")
                : new String[]{r.p("Session"), r.p("NIN")};
        JsonObject user = st.owner(f[0], f.length > 1 ? f[1] : "");
        JsonObject out = new JsonObject();
        JsonArray rows = new JsonArray();
        if (user == null)
        {
            out.addProperty("Description", "Session expired, please login again");
        }
        else
        {
            for (JsonObject h : st.holdings(user, f.length > 1 ? f[1] : "", "", ""))
            {
                JsonObject sym = Soap.nn(st.symbol(s(h, "symbol")));
                JsonObject br = Soap.nn(st.broker(s(h, "broker")));
                long frozen = (long) d(h, "frozen"), pledged = (long) d(h, "pledged"), pending = (long) d(h, "pending");
                JsonObject row = new JsonObject();
                row.addProperty("Symbol", s(h, "symbol"));
                row.addProperty("SecurityNameEn", s(sym, "nameEn"));
                row.addProperty("BrokerCode", s(h, "broker"));
                row.addProperty("BrokerNameEn", s(br, "nameEn"));
                row.addProperty("MemberCode", s(h, "broker"));
                row.addProperty("Currency", s(sym, "currency"));
                row.addProperty("CurrentTradePrice", d(sym, "price"));
                row.addProperty("AEDVALUE", Math.round(d(h, "qty") * d(sym, "price") * 100) / 100.0);
                row.addProperty("CurrentBalance", (long) d(h, "qty"));
                row.addProperty("Available", (long) d(h, "qty") - frozen - pledged - pending);
                row.addProperty("Frozen", String.valueOf(frozen));
                row.addProperty("Pledged", String.valueOf(pledged));
                row.addProperty("Pending", String.valueOf(pending));
                rows.add(row);
            }
        }
        out.add("InvestorBalance", rows);
        return Backend.encrypt(out.toString());
    }

    /** The user's statement lines of the NIN between FromDate and ToDate, narrowed to Broker and Symbol. */
    static List<JsonObject> lines(Store st, JsonObject u, Soap.Req r)
    {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : st.objects(u, "statement"))
        {
            if (Store.match(line, "nin", r.p("NIN")) && Store.match(line, "broker", any(r.p("Broker")))
                    && Store.match(line, "symbol", any(r.p("Symbol"))) && inRange(dateOf(line), r.p("FromDate"), r.p("ToDate")))
            {
                out.add(line);
            }
        }
        return out;
    }

    /**
     * Data.Accounts: per symbol a summary <Record> (AccountRecord, no BrokerCode) with the volumes
     * in and out and the closing balance of the period, then one <Record> per statement line.
     */
    static Object statement(Store st, Soap.Req r, String element)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            if (!any(r.p("Symbol")).isEmpty() && st.symbol(r.p("Symbol")) == null)
            {
                return invalid("Invalid symbol");
            }
            Map<String, List<JsonObject>> bySymbol = new LinkedHashMap<>();
            for (JsonObject line : lines(st, u, r))
            {
                bySymbol.computeIfAbsent(s(line, "symbol"), k -> new ArrayList<>()).add(line);
            }
            StringBuilder b = new StringBuilder("<").append(element).append('>');
            for (Map.Entry<String, List<JsonObject>> e : bySymbol.entrySet())
            {
                JsonObject sym = Soap.nn(st.symbol(e.getKey()));
                long in = 0, out = 0;
                Map<String, String> closing = new LinkedHashMap<>();
                StringBuilder rows = new StringBuilder();
                for (JsonObject line : e.getValue())
                {
                    in += (long) d(line, "in");
                    out += (long) d(line, "out");
                    closing.put(s(line, "account"), s(line, "balance"));
                    JsonObject br = Soap.nn(st.broker(s(line, "broker")));
                    rows.append(rec("Record", obj("Account", s(line, "account"), "BrokerCode", s(line, "broker"),
                            "BrokerNameEn", s(br, "nameEn"), "BrokerNameAr", s(br, "nameAr"), "InVolume", s(line, "in"),
                            "OutVolume", s(line, "out"), "CurrentBalance", s(line, "balance"), "TotalBalance", s(line, "balance"),
                            "Available", s(line, "balance"), "CompDate", dateOf(line), "TransDate", dateOf(line),
                            "Symbol", e.getKey(), "SecurityNameEn", s(sym, "nameEn"), "SecurityNameAr", s(sym, "nameAr"),
                            "Price", s(line, "price"), "Trans_Desc", s(line, "desc"), "Currency", s(sym, "currency")),
                            "Account", "BrokerCode", "BrokerNameEn", "BrokerNameAr", "InVolume", "OutVolume", "CurrentBalance",
                            "TotalBalance", "Available", "CompDate", "TransDate", "Symbol", "SecurityNameEn", "SecurityNameAr",
                            "Price", "Trans_Desc", "Currency"));
                }
                long balance = 0;
                for (String v : closing.values())
                {
                    balance += Long.parseLong(v);
                }
                b.append(rec("Record", obj("BrokerCode", "", "InVolume", in, "OutVolume", out, "TotalBalance", balance,
                        "CurrentBalance", balance, "Symbol", e.getKey(), "SecurityNameEn", s(sym, "nameEn"), "SecurityNameAr",
                        s(sym, "nameAr"), "Price", s(sym, "price"), "Currency", s(sym, "currency")), "BrokerCode", "InVolume",
                        "OutVolume", "TotalBalance", "CurrentBalance", "Symbol", "SecurityNameEn", "SecurityNameAr", "Price",
                        "Currency")).append(rows);
            }
            return ok(b.append("</").append(element).append('>').toString());
        });
    }

    /**
     * Data.MovementDetails: one <Record> (MovementRecord) per statement line; shares bought move
     * from the broker's market side into the investor's account, shares sold the other way.
     */
    static Object movements(Store st, Soap.Req r)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            StringBuilder b = new StringBuilder("<MovementDetails>");
            int n = 0;
            for (JsonObject line : lines(st, u, r))
            {
                JsonObject sym = Soap.nn(st.symbol(s(line, "symbol")));
                JsonObject br = Soap.nn(st.broker(s(line, "broker")));
                boolean in = d(line, "in") > 0;
                String investor = nameOf(u, s(line, "nin"));
                String reference = "MV" + dateOf(line).replace("-", "") + (++n);
                JsonObject m = obj("Transaction", s(line, "desc"), "Company", s(sym, "nameEn"), "Date", dateOf(line),
                        "Quantity", (long) (in ? d(line, "in") : d(line, "out")), "Origin", s(br, "nameEn"),
                        "Reference", reference, "ToReference", reference + (in ? "-IN" : "-OUT"));
                String[] investorSide = {investor, s(line, "nin"), s(line, "account"), s(line, "broker")};
                String[] marketSide = {s(br, "nameEn"), "", "Market", s(line, "broker")};
                String[] from = in ? marketSide : investorSide, to = in ? investorSide : marketSide;
                m.addProperty("FromName", from[0]);
                m.addProperty("FromNIN", from[1]);
                m.addProperty("FromAccount", from[2]);
                m.addProperty("FromMember", from[3]);
                m.addProperty("ToName", to[0]);
                m.addProperty("ToNIN", to[1]);
                m.addProperty("ToAccount", to[2]);
                m.addProperty("ToMember", to[3]);
                b.append(rec("Record", m, "Transaction", "Company", "Date", "FromName", "ToName", "Reference", "ToReference",
                        "Quantity", "Origin", "FromNIN", "FromAccount", "FromMember", "ToNIN", "ToAccount", "ToMember"));
            }
            return ok(b.append("</MovementDetails>").toString());
        });
    }

    static String nameOf(JsonObject user, String nin)
    {
        for (JsonElement e : user.getAsJsonArray("nins"))
        {
            if (s(e.getAsJsonObject(), "nin").equals(nin))
            {
                return s(e.getAsJsonObject(), "name");
            }
        }
        return s(user, "name");
    }

    /**
     * Data.TradeDetails: per symbol an "N/A" broker <Record> (TradeRecord) with the bought, sold and
     * net values of the period, then one <Record> per account with its own totals, its last trade
     * and the balances of its holding.
     */
    static Object trades(Store st, Soap.Req r)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            Map<String, Map<String, List<JsonObject>>> bySymbol = new LinkedHashMap<>();
            for (JsonObject line : lines(st, u, r))
            {
                bySymbol.computeIfAbsent(s(line, "symbol"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(s(line, "account"), k -> new ArrayList<>()).add(line);
            }
            StringBuilder b = new StringBuilder("<TradeDetails>");
            for (Map.Entry<String, Map<String, List<JsonObject>>> e : bySymbol.entrySet())
            {
                JsonObject sym = Soap.nn(st.symbol(e.getKey()));
                double buy = 0, sell = 0;
                StringBuilder rows = new StringBuilder();
                for (List<JsonObject> account : e.getValue().values())
                {
                    double accBuy = 0, accSell = 0;
                    long shares = 0;
                    for (JsonObject line : account)
                    {
                        accBuy += d(line, "in") * d(line, "price");
                        accSell += d(line, "out") * d(line, "price");
                        shares += (long) (d(line, "in") + d(line, "out"));
                    }
                    buy += accBuy;
                    sell += accSell;
                    JsonObject last = account.get(account.size() - 1);
                    List<JsonObject> held = st.holdings(u, s(last, "nin"), s(last, "broker"), e.getKey());
                    JsonObject h = held.isEmpty() ? new JsonObject() : held.get(0);
                    long frozen = (long) d(h, "frozen"), pledged = (long) d(h, "pledged"), pending = (long) d(h, "pending");
                    rows.append(rec("Record", obj("Symbol", e.getKey(), "BrokerCode", s(last, "broker"), "AccountNo", s(last, "account"),
                            "TotalAmount", Market.round(accBuy - accSell), "BuyValue", Market.round(accBuy), "SellValue", Market.round(accSell),
                            "NoOfSecurity", shares, "TotalNoTraded", account.size(), "DateA", dateOf(last).replace("-", ""),
                            "TransactionNumber", "T" + dateOf(last).replace("-", "") + s(last, "account").replace("-", ""),
                            "TransactionType", s(last, "desc"), "SecurityPrice", s(last, "price"), "Balance", s(last, "balance"),
                            "MarketValue", Market.round(d(h, "qty") * d(sym, "price")), "Available", (long) d(h, "qty") - frozen - pledged - pending,
                            "AvailableBalance", (long) d(h, "qty") - frozen - pledged - pending, "Frozen", frozen, "Offered", pledged,
                            "Pending", pending), "Symbol", "BrokerCode", "AccountNo", "TotalAmount", "BuyValue", "SellValue",
                            "NoOfSecurity", "TotalNoTraded", "DateA", "TransactionNumber", "TransactionType", "SecurityPrice", "Balance",
                            "MarketValue", "Available", "AvailableBalance", "Frozen", "Offered", "Pending"));
                }
                b.append(rec("Record", obj("Symbol", e.getKey(), "BrokerCode", "N/A", "TotalAmount", Market.round(buy - sell),
                        "BuyValue", Market.round(buy), "SellValue", Market.round(sell)), "Symbol", "BrokerCode", "TotalAmount",
                        "BuyValue", "SellValue")).append(rows);
            }
            return ok(b.append("</TradeDetails>").toString());
        });
    }

    /** Dates compare as yyyy-MM-dd text; the app also sends dd/MM/yyyy, which is turned round first. */
    static boolean inRange(String date, String from, String to)
    {
        return (from.isEmpty() || date.compareTo(iso(from)) >= 0) && (to.isEmpty() || date.compareTo(iso(to)) <= 0);
    }

    static String iso(String date)
    {
        String d = date.trim();
        if (d.matches("\\d{1,2}[/-]\\d{1,2}[/-]\\d{4}.*"))
        {
            String[] p = d.split("[/ -]");
            return p[2] + "-" + (p[1].length() == 1 ? "0" : "") + p[1] + "-" + (p[0].length() == 1 ? "0" : "") + p[0];
        }
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    /**
     * encryptedData = session,nin,fromDate,toDate[,company]; answer encrypted: Data.<element> of
     * <Record> (Dividend), the dividends paid to the NIN in the period, for the company if given.
     */
    static Object dividends(Store st, Soap.Req r, String element)
    {
        String[] f = r.enc("encryptedData");
        String nin = f.length > 1 ? f[1].trim() : "", from = f.length > 2 ? f[2].trim() : "", to = f.length > 3 ? f[3].trim() : "";
        String symbol = f.length > 4 ? any(f[4]) : "";
        return Backend.encrypt(String.valueOf(withUser(st, f[0], nin, u ->
        {
            StringBuilder b = new StringBuilder("<").append(element).append('>');
            for (JsonObject dv : st.objects(u, "dividends"))
            {
                if (Store.match(dv, "nin", nin) && Store.match(dv, "symbol", symbol) && inRange(dateOf(dv), from, to))
                {
                    JsonObject sym = Soap.nn(st.symbol(s(dv, "symbol")));
                    JsonObject br = Soap.nn(st.broker(s(dv, "broker")));
                    b.append(rec("Record", obj("NIN", s(dv, "nin"), "ACCOUNT", s(dv, "account"), "MEMBER", s(dv, "broker"),
                            "BROKERNAME_EN", s(br, "nameEn"), "BROKERNAME_AR", s(br, "nameAr"), "SYMBOL", s(dv, "symbol"),
                            "COMPANYNAME_EN", s(sym, "nameEn"), "COMPANYNAME_AR", s(sym, "nameAr"), "CORPACTNUM", s(dv, "corpAct"),
                            "ADATE", dateOf(dv), "BASEDVOLUME", s(dv, "volume"), "CURRENCY", s(sym, "currency"),
                            "NOTES", s(dv, "notes"), "CASHDIVIDEND", s(dv, "amount")), "NIN", "ACCOUNT", "MEMBER",
                            "BROKERNAME_EN", "BROKERNAME_AR", "SYMBOL", "COMPANYNAME_EN", "COMPANYNAME_AR", "CORPACTNUM",
                            "ADATE", "BASEDVOLUME", "CURRENCY", "NOTES", "CASHDIVIDEND"));
                }
            }
            return ok(b.append("</").append(element).append('>').toString());
        })));
    }

    // ---- card

    static JsonObject card(JsonObject user)
    {
        return user.has("card") ? user.getAsJsonObject("card") : null;
    }

    /** The day of a card movement: "daysAgo" days before today. */
    static String cardDate(JsonObject t)
    {
        return LocalDate.now().minusDays((long) d(t, "daysAgo")).toString();
    }

    /**
     * Data.iVestor: <Record>{iVESTORCardBalance, Date, ValueDate, Description, Debit, Credit, Balance} of the
     * movements in the period, newest first; Balance is the card balance after each movement.
     */
    static Object cardStatement(Store st, Soap.Req r)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            JsonObject card = card(u);
            if (card == null)
            {
                return invalid("No iVESTOR card");
            }
            StringBuilder b = new StringBuilder("<iVestor>");
            double balance = d(card, "balance");
            for (JsonObject t : st.objects(card, "transactions"))
            {
                if (inRange(cardDate(t), r.p("FromDate"), r.p("ToDate")))
                {
                    b.append(rec("Record", obj("iVESTORCardBalance", Market.round(d(card, "balance")), "Date", cardDate(t),
                            "ValueDate", cardDate(t), "Description", s(t, "desc"), "Debit", s(t, "debit"), "Credit", s(t, "credit"),
                            "Balance", Market.round(balance)), "iVESTORCardBalance", "Date", "ValueDate", "Description", "Debit",
                            "Credit", "Balance"));
                }
                balance += d(t, "debit") - d(t, "credit");
            }
            return ok(b.append("</iVestor>").toString());
        });
    }

    /**
     * Data.StatementChart, <Record>{MCC_Cat, MCC_Cat_Count, MCC_Cat_Ar, MCC_Cat_Ar_Count, TotalDebit, Flag}
     * for the period: first the spending by merchant category (Flag MCC), then the money by cash
     * flow, "Deposits", "Withdrawals", "POS" or "Dividend Payouts" (Flag CashFlow).
     */
    static Object cardChart(Store st, Soap.Req r)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            Map<String, double[]> cats = new java.util.LinkedHashMap<>();
            Map<String, double[]> flows = new java.util.LinkedHashMap<>();
            for (JsonObject t : st.objects(Soap.nn(card(u)), "transactions"))
            {
                if (inRange(cardDate(t), r.p("FromDate"), r.p("ToDate")))
                {
                    if (d(t, "debit") > 0 && !s(t, "category").isEmpty())
                    {
                        double[] c = cats.computeIfAbsent(s(t, "category"), k -> new double[2]);
                        c[0]++;
                        c[1] += d(t, "debit");
                    }
                    double[] f = flows.computeIfAbsent(s(t, "flow"), k -> new double[2]);
                    f[0]++;
                    f[1] += d(t, "debit") + d(t, "credit");
                }
            }
            StringBuilder b = new StringBuilder("<StatementChart>");
            cats.forEach((cat, c) -> b.append(chartRecord(cat, c, "MCC")));
            flows.forEach((flow, f) -> b.append(chartRecord(flow, f, "CashFlow")));
            return ok(b.append("</StatementChart>").toString());
        });
    }

    static String chartRecord(String name, double[] countAndTotal, String flag)
    {
        return rec("Record", obj("MCC_Cat", name, "MCC_Cat_Count", (int) countAndTotal[0], "MCC_Cat_Ar", name,
                "MCC_Cat_Ar_Count", (int) countAndTotal[0], "TotalDebit", Market.round(countAndTotal[1]), "Flag", flag),
                "MCC_Cat", "MCC_Cat_Count", "MCC_Cat_Ar", "MCC_Cat_Ar_Count", "TotalDebit", "Flag");
    }

    /** <GetiVESTORCardInfo>: <Record> (CardInfoModel) for the user's card. */
    static String cardInfo(Store st, JsonObject user)
    {
        JsonObject c = card(user);
        if (c == null)
        {
            return "<GetiVESTORCardInfo></GetiVESTORCardInfo>";
        }
        return "<GetiVESTORCardInfo>" + rec("Record", c, "Status=status", "CardNumber=cardNo", "NIN=nin", "PrintedName=printedName",
                "Expiry=expiry", "UseNewImage=useNewImage", "DailyLimit=dailyLimit", "IntLimit=intLimit",
                "iVESTORTopup=topup", "iVESTORActivation=activation", "Minor=minor", "SpecialCase=specialCase") + "</GetiVESTORCardInfo>";
    }

    static JsonObject cardByNo(Store st, String cardNo)
    {
        for (JsonObject u : st.objects("users"))
        {
            JsonObject c = card(u);
            if (c != null && !cardNo.isEmpty() && cardNo.trim().equals(s(c, "cardNo")))
            {
                return c;
            }
        }
        return null;
    }

    /** <XML><resultCode>0</resultCode><cardSettings>...</cardSettings></XML> (CardSettingsRecordModel). */
    static Object cardSettings(Store st, String cardNo, String session)
    {
        JsonObject c = cardByNo(st, cardNo);
        JsonObject user = st.session(session);
        if (c == null || user == null || card(user) != c)
        {
            return "<XML><resultCode>1</resultCode><resourceStrings>Invalid card</resourceStrings></XML>";
        }
        JsonObject set = c.getAsJsonObject("settings");
        StringBuilder b = new StringBuilder("<XML><resultCode>0</resultCode><cardSettings>");
        set.entrySet().forEach(e -> b.append(el(e.getKey(), Backend.text(e.getValue()))));
        return b.append("</cardSettings></XML>").toString();
    }

    /**
     * UpdateCardSettings (cardNo, session, ..., fieldsToUpdate, obj) or UpdateCardSettings_Encrypted
     * (encryptedData = cardNo,session,app,verification,ref,fields,obj, answered encrypted): obj is the
     * Base64 of the settings as <cardSettingsUpdate> XML, fields the names joined by "-" whose values
     * are kept. A limit (limit1, limit2) is a whole number up to the card's daily or international limit.
     */
    static Object updateCardSettings(Store st, Soap.Req r)
    {
        boolean encrypted = r.params.containsKey("encryptedData");
        String[] f = encrypted ? r.enc("encryptedData")
                : new String[]{r.p("cardNo"), r.p("session"), "", "", "", r.p("fieldsToUpdate"), r.p("obj")};
        String answer = cardSettingsChange(st, f);
        return encrypted ? Backend.encrypt(answer) : answer;
    }

    static String cardSettingsChange(Store st, String[] f)
    {
        JsonObject c = f.length > 6 ? cardByNo(st, f[0]) : null;
        if (c == null || st.session(f[1]) == null || card(st.session(f[1])) != c)
        {
            return invalid("Invalid card");
        }
        Map<String, String> sent = new java.util.HashMap<>();
        try
        {
            org.w3c.dom.Element root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new java.io.ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(f[6].trim())))
                    .getDocumentElement();
            for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (n instanceof org.w3c.dom.Element)
                {
                    sent.put(n.getNodeName(), n.getTextContent());
                }
            }
        }
        catch (Exception e)
        {
            return invalid("Invalid card settings");
        }
        JsonObject set = c.getAsJsonObject("settings");
        String[] fields = f[5].trim().split("-");
        for (String name : fields)
        {
            if (!set.has(name) || !sent.containsKey(name))
            {
                return invalid("Invalid card setting " + name);
            }
            if (name.startsWith("limit"))
            {
                String max = s(c, name.equals("limit1") ? "dailyLimit" : "intLimit");
                if (!sent.get(name).matches("\\d+") || (!max.isEmpty() && Long.parseLong(sent.get(name)) > Long.parseLong(max)))
                {
                    return invalid("The limit is more than the card allows");
                }
            }
        }
        for (String name : fields)
        {
            set.addProperty(name, sent.get(name));
        }
        return ok(el("MessageFromService", "success"));
    }

    /**
     * iVESTORCardActivate / iVESTORCardSetPIN: encryptedData = cardNo,session,app,verification,ref,pin,nin,phone,email,
     * language. The PIN is four digits; only a provisioned card is activated, and only an active card's
     * PIN is set.
     */
    static Object cardAction(Store st, Soap.Req r, String flag)
    {
        String[] f = r.enc("encryptedData");
        JsonObject c = cardByNo(st, f[0]);
        JsonObject user = f.length > 1 ? st.session(f[1]) : null;
        if (c == null || user == null || card(user) != c)
        {
            return invalid("Invalid card");
        }
        if (f.length < 6 || !f[5].trim().matches("\\d{4}"))
        {
            return ok(el("MessageFromService", "The PIN is four digits"));
        }
        boolean provisioned = s(c, "status").equalsIgnoreCase("provisioned");
        if (flag.equals("activated") != provisioned)
        {
            return ok(el("MessageFromService", provisioned ? "The card is not active" : "The card is already active"));
        }
        c.addProperty("pin", f[5].trim());
        c.addProperty("status", "activated");
        return ok(el("MessageFromService", "success"));
    }

    // ---- profile and preferences

    /** Data.MyProfileInfo: <Brokers> (BrokerInfoModel), <BankInfo> (BankInfoModel), <Profile> (ProfileModel). */
    static Object profile(Store st, Soap.Req r)
    {
        JsonObject user = st.userByEmail(r.p("Email"));
        if (user == null || (!r.p("NIN").isEmpty() && st.userByNin(r.p("NIN")) != user))
        {
            return invalid("No profile for this user");
        }
        String nin = r.p("NIN").isEmpty() ? s(st.objects(user, "nins").get(0), "nin") : r.p("NIN");
        StringBuilder b = new StringBuilder("<MyProfileInfo>");
        int rank = 1;
        for (JsonObject a : st.objects(user, "accounts"))
        {
            if (!Store.match(a, "nin", nin))
            {
                continue;
            }
            JsonObject br = Soap.nn(st.broker(s(a, "broker")));
            b.append(rec("Brokers", obj("RANK", rank++, "G06NIN", nin, "ACCOUNT", s(a, "account"), "BROKERCODE", s(a, "broker"),
                    "BROKERNAMEEN", s(br, "nameEn"), "BROKERNAMEAR", s(br, "nameAr"),
                    "BROKERCODEWITHNAMEEN", s(a, "broker") + " - " + s(br, "nameEn"),
                    "BROKERCODEWITHNAMEAR", s(a, "broker") + " - " + s(br, "nameAr"), "EFFECTIVEDATE", s(a, "opened"),
                    "STATUS", "A", "STATUSDESC", "Active", "ACCOUNTTYPE", s(a, "type")), "RANK", "G06NIN", "ACCOUNT",
                    "BROKERCODE", "BROKERNAMEEN", "BROKERNAMEAR", "BROKERCODEWITHNAMEEN", "BROKERCODEWITHNAMEAR",
                    "EFFECTIVEDATE", "STATUS", "STATUSDESC", "ACCOUNTTYPE"));
        }
        JsonObject bank = user.has("bank") ? user.getAsJsonObject("bank") : new JsonObject();
        b.append(rec("BankInfo", bank, "PaymentType=paymentType", "IBAN=iban", "IBANUSD=ibanUsd", "IBANType=ibanType",
                "SwiftCode=swift", "BankName=bankName", "IsLocal=isLocal"));
        b.append(rec("Profile", obj("STATUS", "A", "NIN", nin, "ADDRESS_1", s(user, "address"), "CITY", s(user, "city"),
                "COUNTRY", s(user, "country"), "PHONE1", s(user, "mobile"), "PHONE2", s(user, "mobile"),
                "ENNAME", s(user, "name"), "ARNAME", s(user, "nameAr"), "BIRTHDATE", s(user, "dob"),
                "EMAIL", s(user, "email"), "EmiratesID", s(user, "eid"), "PAYMENT_METHOD", s(bank, "paymentType")), "STATUS", "NIN",
                "ADDRESS_1", "CITY", "COUNTRY", "PHONE1", "PHONE2", "ENNAME", "ARNAME", "BIRTHDATE", "EMAIL", "EmiratesID", "PAYMENT_METHOD"));
        return ok(b.append("</MyProfileInfo>").toString());
    }

    /** <GetUserPreferenceModel>: <Record>{Id, UserId, KeyName, KeyValue} of the user's saved keys (one, or all for ""). */
    static String preferences(Store st, JsonObject user, String key)
    {
        StringBuilder b = new StringBuilder("<GetUserPreferenceModel>");
        int id = 1;
        for (Map.Entry<String, String> e : st.preferences.get(s(user, "userId")).entrySet())
        {
            if (key.isEmpty() || key.equalsIgnoreCase(e.getKey()))
            {
                b.append(rec("Record", obj("Id", id++, "UserId", s(user, "userId"), "KeyName", e.getKey(), "KeyValue", e.getValue()),
                        "Id", "UserId", "KeyName", "KeyValue"));
            }
        }
        return b.append("</GetUserPreferenceModel>").toString();
    }

    static Object getPreference(Store st, Soap.Req r)
    {
        JsonObject user = st.userByEmail(r.p("Email"));
        return user == null ? invalid("Unknown user") : ok(preferences(st, user, r.p("Keyname")));
    }

    static Object savePreference(Store st, Soap.Req r)
    {
        JsonObject user = st.userByEmail(r.p("Email"));
        if (user == null || r.p("Keyname").isEmpty())
        {
            return invalid(user == null ? "Unknown user" : "Key name is empty");
        }
        st.preferences.get(s(user, "userId")).put(r.p("Keyname"), r.p("Keyvalue"));
        // The watch-list screens look for "Success" in the answer.
        return ok(el("MessageFromService", "Success") + preferences(st, user, r.p("Keyname")));
    }

    static Object minors(Store st, Soap.Req r)
    {
        JsonObject user = st.session(r.p("SessionID").isEmpty() ? r.p("Session") : r.p("SessionID"));
        if (user == null)
        {
            user = st.userByNin(r.p("NIN"));
        }
        if (user == null)
        {
            return invalid("Session expired, please login again");
        }
        StringBuilder b = new StringBuilder("<GetMinorDetails>");
        for (JsonObject m : st.objects(user, "minors"))
        {
            b.append(rec("Record", m, "NINMinor=nin", "INVESTOR_Name=name", "ENGLISH_Name=name", "Email=email"));
        }
        return ok(b.append("</GetMinorDetails>").toString());
    }

    // ---- market information

    /** <Record><Symbols>{SYMBOL, NAMEEN, NAMEAR, BOARD_ID}</Symbols>...</Record>. */
    static Object allSymbols(Store st, Soap.Req r)
    {
        StringBuilder b = new StringBuilder("<Record>");
        st.objects("symbols").forEach(sym -> b.append(rec("Symbols", sym, "SYMBOL=symbol", "NAMEEN=nameEn", "NAMEAR=nameAr", "BOARD_ID=board")));
        return ok(b.append("</Record>").toString());
    }

    static Object stockQuote(Store st, Soap.Req r)
    {
        JsonObject sym = st.symbol(r.p("Symbol"));
        if (sym == null)
        {
            return invalid("Invalid symbol");
        }
        JsonObject det = Market.detail(sym);
        return ok("<Record>" + el("symbol", s(sym, "symbol")) + el("Current_Price", s(sym, "price"))
                + el("current_close", s(det, "closingprice")) + el("Previous_close", s(det, "previousclosingprice"))
                + el("Bid", s(det, "bidprice")) + el("Offer", s(det, "offerprice")) + el("Total_Value", s(det, "totalvalue"))
                + el("Total_Volume", s(det, "totalvolume")) + "</Record>");
    }

    /** Data.Mobile_Ratios (Mobile_Ratio_Model): its <Record> (MobileRatioModel), from the symbol's price and earnings. */
    static Object ratios(Store st, Soap.Req r)
    {
        JsonObject sym = st.symbol(r.p("Symbol"));
        if (sym == null)
        {
            return invalid("Invalid symbol");
        }
        JsonObject sec = sector(st, s(sym, "sector"));
        double price = d(sym, "price"), eps = d(sym, "eps"), bv = d(sym, "bookValue"), dps = d(sym, "dividend");
        // The symbol page reads the result unescaped (the document itself, not its text).
        return new Soap.Raw(ok("<Mobile_Ratios>" + rec("Record", obj("Symbol", s(sym, "symbol"), "SecurityName", s(sym, "nameEn"),
                "SecurityNameAR", s(sym, "nameAr"), "Sector", s(sec, "nameEn"), "SectorAR", s(sec, "nameAr"),
                "Date", Soap.today(), "CurrentClosePrice", Market.round(price), "P_E_RATIO", Market.round(eps == 0 ? 0 : price / eps),
                "P_BV", Market.round(bv == 0 ? 0 : price / bv), "DividendYieldRtio", Market.round(price == 0 ? 0 : dps * 100 / price),
                "EarningYield", Market.round(price == 0 ? 0 : eps * 100 / price)), "Symbol", "SecurityName", "SecurityNameAR",
                "Sector", "SectorAR", "Date", "CurrentClosePrice", "P_E_RATIO", "P_BV", "DividendYieldRtio", "EarningYield") + "</Mobile_Ratios>"));
    }

    static JsonObject sector(Store st, String id)
    {
        for (JsonObject sec : st.objects("sectors"))
        {
            if (id.equals(s(sec, "id")))
            {
                return sec;
            }
        }
        return new JsonObject();
    }

    /** Data.<element>: <Record> rows about one symbol (profile, corporate actions, shareholders, foreign ownership). */
    static Object symbolRecords(Store st, Soap.Req r, String element)
    {
        JsonObject sym = st.symbol(r.p("Symbol").isEmpty() ? r.p("symbol") : r.p("Symbol"));
        if (sym == null)
        {
            return invalid("Invalid symbol");
        }
        JsonObject sec = sector(st, s(sym, "sector"));
        StringBuilder b = new StringBuilder("<").append(element).append('>');
        switch (element)
        {
            case "Mobile_SecurtyProfile":
                b.append(rec("Record", obj("security_symbol_en", s(sym, "symbol"), "security_name_en", s(sym, "nameEn"),
                        "security_name_ar", s(sym, "nameAr"), "SecurityName", s(sym, "nameEn"), "sector_name_en", s(sec, "nameEn"),
                        "sector_name_ar", s(sec, "nameAr"), "SectorID", s(sym, "sector"), "Exchange", s(sym, "exchange"),
                        "ListingDate", s(sym, "listed"), "full_name_en", s(sym, "nameEn"), "full_name_ar", s(sym, "nameAr"),
                        "FullName", s(sym, "nameEn"), "Tradable", "1", "Active", "1", "security_symbol_ar", s(sym, "symbol"),
                        "i_s_i_n_en", s(sym, "isin"), "i_s_i_n_ar", s(sym, "isin"), "established_date_en", s(sym, "listed"),
                        "established_date_ar", s(sym, "listed"), "company_brief_en", s(sym, "briefEn"), "company_brief_ar", s(sym, "briefAr"),
                        "contact_details_en", "", "contact_details_ar", "", "board_members_en", s(sym, "boardEn"),
                        "board_members_ar", s(sym, "boardAr")), "security_symbol_en", "security_name_en",
                        "security_name_ar", "SecurityName", "sector_name_en", "sector_name_ar", "SectorID", "Exchange",
                        "ListingDate", "full_name_en", "full_name_ar", "FullName", "Tradable", "Active", "security_symbol_ar",
                        "i_s_i_n_en", "i_s_i_n_ar", "established_date_en", "established_date_ar", "company_brief_en", "company_brief_ar",
                        "contact_details_en", "contact_details_ar", "board_members_en", "board_members_ar"));
                break;
            case "Mobile_SecurityCorpActions":
                for (JsonObject ca : st.objects(sym, "corporateActions"))
                {
                    b.append(rec("Record", obj("Symbol", s(sym, "symbol"), "Year", s(ca, "date").substring(0, 4), "Title", s(ca, "titleEn"),
                            "ExDividendDate", s(ca, "date"), "corporate_action_type_en", s(ca, "type"),
                            "corporate_action_type_ar", s(ca, "type"), "corporate_action_details_en", s(ca, "titleEn"),
                            "corporate_action_details_ar", s(ca, "titleAr")), "Symbol", "Year", "Title", "ExDividendDate",
                            "corporate_action_type_en", "corporate_action_type_ar", "corporate_action_details_en", "corporate_action_details_ar"));
                }
                break;
            case "Mobile_SecurityTopShareHolders":
                int id = 1;
                for (JsonObject sh : st.objects(sym, "shareholders"))
                {
                    b.append(rec("Record", obj("ID", id++, "Symbol", s(sym, "symbol"), "ParentNameEN", s(sh, "name"),
                            "ParentNameAr", s(sh, "name"), "SharesQuantity", s(sh, "qty"), "SharesPercentage", s(sh, "pct"),
                            "SharesPosDate", Soap.today()), "ID", "Symbol", "ParentNameEN", "ParentNameAr", "SharesQuantity",
                            "SharesPercentage", "SharesPosDate"));
                }
                break;
            default:
                double foreign = d(sym, "foreignPct"), gcc = d(sym, "gccPct");
                b.append(rec("Record", obj("Symbol", s(sym, "symbol"), "Book_Date", Soap.today(),
                        "Foreign_Actual_PCT", Market.round(foreign), "National_Actual_PCT", Market.round(100 - foreign - gcc),
                        "GCC_Actual_PCT", Market.round(gcc), "Foreign_Permitted_PCT", "49.00", "National_Permitted_PCT", "100.00",
                        "GCC_Permitted_PCT", "100.00"), "Symbol", "Book_Date", "Foreign_Actual_PCT", "National_Actual_PCT",
                        "GCC_Actual_PCT", "Foreign_Permitted_PCT", "National_Permitted_PCT", "GCC_Permitted_PCT"));
        }
        return ok(b.append("</").append(element).append('>').toString());
    }

    /**
     * Data.Mobile_Symbol_Charts_History: one candle <Record> (MobileSymbolChartModel) a day since
     * from, of a symbol or of the index (DFM, DFMGI): opening at the day before's close.
     */
    static Object symbolChart(Store st, Soap.Req r)
    {
        String from = r.p("from").isEmpty() ? LocalDate.now().minusMonths(1).toString() : iso(r.p("from"));
        JsonArray points = Market.chart(st, r.p("symbol"), from);
        if (points.size() == 0)
        {
            return invalid("Invalid symbol");
        }
        StringBuilder b = new StringBuilder("<Mobile_Symbol_Charts_History>");
        double open = d(points.get(0).getAsJsonObject(), "price");
        for (com.google.gson.JsonElement e : points)
        {
            JsonObject p = e.getAsJsonObject();
            double close = d(p, "price");
            b.append(rec("Record", obj("CurrentIndex", s(p, "price"), "Open", Market.round(open), "High", Market.round(Math.max(open, close) * 1.004),
                    "Low", Market.round(Math.min(open, close) * 0.996), "Current_Close", s(p, "price"), "Volume", s(p, "volume"), "Time", s(p, "timestamp")),
                    "CurrentIndex", "Open", "High", "Low", "Current_Close", "Volume", "Time"));
            open = close;
        }
        return ok(b.append("</Mobile_Symbol_Charts_History>").toString());
    }

    /**
     * SectorsData, read as text by the sector screens: status VALID, the sector index's opening,
     * high and low (with their dates) and six chartData JSON arrays of {currentIndex, date}: today
     * every half hour (yyyy-MM-dd'T'HH:mm:ss), then a week, a month, three months, a year and two
     * years of closing values (MM/dd/yyyy).
     */
    static Object sectorData(Store st, Soap.Req r)
    {
        JsonObject sec = sector(st, r.p("sector"));
        if (!sec.has("id"))
        {
            return invalid("Invalid sector");
        }
        double[] agg = Market.sector(st, s(sec, "id"));
        double last = agg[0], prev = agg[0] - agg[1];
        int seed = s(sec, "id").hashCode();
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy");
        StringBuilder charts = new StringBuilder();
        JsonArray today = new JsonArray();
        LocalDateTime open = LocalDate.now().atTime(10, 0);
        double hi = Math.max(last, prev), lo = Math.min(last, prev);
        for (int i = 0; i <= 8; i++)
        {
            double v = prev + (last - prev) * i / 8;
            today.add(obj("currentIndex", Market.round(v), "date", open.plusMinutes(30L * i).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
        }
        // The JSON is written as it is: an XML text may hold its quotes, and the app reads it as text.
        charts.append("<chartData>").append(today).append("</chartData>");
        for (int days : new int[]{7, 30, 91, 365, 730})
        {
            JsonArray points = new JsonArray();
            for (int ago = days; ago >= 0; ago -= Math.max(1, days / 60))
            {
                points.add(obj("currentIndex", Market.round(Market.priceAgo(last, seed, ago)), "date", LocalDate.now().minusDays(ago).format(day)));
            }
            charts.append("<chartData>").append(points).append("</chartData>");
        }
        String now = LocalDate.now().toString();
        return xml("VALID", el("openPrice", Market.round(prev)) + el("hiPrice", Market.round(hi)) + el("lowPrice", Market.round(lo))
                + el("hiDate", now) + el("lowDate", now) + charts);
    }

    // ---- alerts

    /** Alerts a user may keep at once (Record.AlertLimit). */
    static final int ALERT_LIMIT = 10;

    /**
     * Data.Mobile_Alerts: one <Record> (MobileAlertsModel) per alert of the user. An active alert
     * ("A") whose condition the symbol's price now meets is executed ("E") and stays so; every
     * record also carries the user's counts (Active, Executed, Expired) and the AlertLimit.
     */
    static Object alerts(Store st, String email, String session)
    {
        if (st.session(session) == null)
        {
            return invalid("Session expired, please login again");
        }
        int active = 0, executed = 0, expired = 0;
        for (JsonObject a : st.alerts)
        {
            if (email.equalsIgnoreCase(s(a, "UserEmail")))
            {
                if (s(a, "AlertExecuted").equals("A") && met(st.symbol(s(a, "Symbol")), a))
                {
                    a.addProperty("AlertExecuted", "E");
                    a.addProperty("AlertExecuteDate", LocalDateTime.now().format(Market.STAMP));
                }
                active += s(a, "AlertExecuted").equals("A") ? 1 : 0;
                executed += s(a, "AlertExecuted").equals("E") ? 1 : 0;
                expired += s(a, "AlertExecuted").equals("P") ? 1 : 0;
            }
        }
        StringBuilder b = new StringBuilder("<Mobile_Alerts>");
        for (JsonObject a : st.alerts)
        {
            if (email.equalsIgnoreCase(s(a, "UserEmail")))
            {
                JsonObject row = a.deepCopy();
                row.addProperty("Active", active);
                row.addProperty("Executed", executed);
                row.addProperty("Expired", expired);
                row.addProperty("AlertLimit", ALERT_LIMIT);
                b.append(rec("Record", row, "ID", "UserEmail", "Symbol", "AlertPrice", "AlertType", "AlertCriteria", "AlertDate",
                        "AlertExecuted", "AlertExecuteDate", "AlertLimit", "Active", "Expired", "Executed"));
            }
        }
        return ok(b.append("</Mobile_Alerts>").toString());
    }

    /** Whether the symbol's trade price, change or change % (AlertType Last, Change, Percent) meets the alert. */
    static boolean met(JsonObject sym, JsonObject alert)
    {
        if (sym == null)
        {
            return false;
        }
        double price = d(sym, "price"), prev = d(sym, "prev");
        double value = s(alert, "AlertType").equalsIgnoreCase("Change") ? price - prev
                : s(alert, "AlertType").equalsIgnoreCase("Percent") ? (prev == 0 ? 0 : (price - prev) * 100 / prev) : price;
        double limit = d(alert, "AlertPrice");
        switch (s(alert, "AlertCriteria"))
        {
            case ">": return value > limit;
            case "<": return value < limit;
            case ">=": return value >= limit;
            case "<=": return value <= limit;
            default: return Math.abs(value - limit) < 0.0005;
        }
    }

    /**
     * Mobile_AlertsAdd / Mobile_AlertsEdit (with TableID). The add and edit screens read the
     * answer's text: status VALID and Mobile_Alerts (Mobile_Alerts_Edit) "Success", or the message
     * that they show.
     */
    static Object addAlert(Store st, Soap.Req r)
    {
        if (st.session(r.p("Session")) == null)
        {
            return invalid("Session expired, please login again");
        }
        String answer = r.op.equals("Mobile_AlertsEdit") ? "Mobile_Alerts_Edit" : "Mobile_Alerts";
        if (st.symbol(r.p("Symbol")) == null)
        {
            return xml("VALID", el(answer, "Invalid symbol"));
        }
        if (!r.p("AlertPrice").matches("[0-9]+(\\.[0-9]+)?") || !r.p("AlertCriteria").matches("[<>]=?|="))
        {
            return xml("VALID", el(answer, "Please enter a valid price"));
        }
        JsonObject alert = null;
        int count = 0;
        for (JsonObject a : st.alerts)
        {
            count += s(a, "UserEmail").equalsIgnoreCase(r.p("UserEmail")) ? 1 : 0;
            if (!r.p("TableID").isEmpty() && s(a, "ID").equals(r.p("TableID")) && s(a, "UserEmail").equalsIgnoreCase(r.p("UserEmail")))
            {
                alert = a;
            }
        }
        if (alert == null)
        {
            if (!r.p("TableID").isEmpty())
            {
                return xml("VALID", el(answer, "Alert not found"));
            }
            if (count >= ALERT_LIMIT)
            {
                return xml("VALID", el(answer, "You have reached the maximum number of alerts"));
            }
            alert = obj("ID", st.nextId(), "UserEmail", r.p("UserEmail"));
            st.alerts.add(alert);
        }
        alert.addProperty("Symbol", r.p("Symbol").toUpperCase());
        alert.addProperty("AlertPrice", r.p("AlertPrice"));
        alert.addProperty("AlertType", r.p("AlertType"));
        alert.addProperty("AlertCriteria", r.p("AlertCriteria"));
        alert.addProperty("AlertDate", LocalDateTime.now().format(Market.STAMP));
        alert.addProperty("AlertExecuted", "A");
        alert.addProperty("AlertExecuteDate", "");
        return xml("VALID", el(answer, "Success"));
    }

    static Object deleteAlert(Store st, Soap.Req r)
    {
        if (st.session(r.p("Session")) == null)
        {
            return invalid("Session expired, please login again");
        }
        boolean removed = st.alerts.removeIf(a -> s(a, "ID").equals(r.p("TableID")) && s(a, "UserEmail").equalsIgnoreCase(r.p("UserEmail")));
        return removed ? alerts(st, r.p("UserEmail"), r.p("Session")) : invalid("Alert not found");
    }

    /**
     * Mobile_CustomAlerts: the user's one summary alert (Symbols, comma-separated, and Frequency).
     * Operation 1 adds and 2 changes it, 3 removes it, 5 keeps it with no symbols (switched off),
     * 4 only reads it. Answers Data.Mobile_CustomAlerts: its <Record> (CustomAlertApiModel),
     * IsActive while it has symbols; none when the user has no alert.
     */
    static Object customAlerts(Store st, Soap.Req r)
    {
        if (st.session(r.p("Session")) == null)
        {
            return invalid("Session expired, please login again");
        }
        String email = r.p("UserEmail"), op = r.p("Operation");
        if (op.equals("1") || op.equals("2") || op.equals("5"))
        {
            for (String sym : r.p("Symbol").split(","))
            {
                if (!sym.isBlank() && !sym.trim().equalsIgnoreCase("DFMGI") && st.symbol(sym.trim()) == null)
                {
                    return invalid("Invalid symbol " + sym.trim());
                }
            }
            st.customAlerts.removeIf(a -> s(a, "UserEmail").equalsIgnoreCase(email));
            st.customAlerts.add(obj("UserEmail", email, "Symbols", r.p("Symbol"), "Frequency", r.p("Frequency"),
                    "Type", "Summary", "Expiry", "", "Operation", op, "IsActive", String.valueOf(!r.p("Symbol").isBlank())));
        }
        else if (op.equals("3"))
        {
            st.customAlerts.removeIf(a -> s(a, "UserEmail").equalsIgnoreCase(email));
        }
        StringBuilder b = new StringBuilder("<Mobile_CustomAlerts>");
        for (JsonObject a : st.customAlerts)
        {
            if (s(a, "UserEmail").equalsIgnoreCase(email))
            {
                b.append(rec("Record", a, "UserEmail", "Symbols", "Frequency", "Type", "Expiry", "Operation", "IsActive"));
            }
        }
        return ok(b.append("</Mobile_CustomAlerts>").toString());
    }

    // ---- lists and forms

    /** Data.BrokerData: <Broker>{Broker_name_en, Broker_name_ar, Broker_website, Broker_lat, Broker_lon}. */
    static Object brokers(Store st, Soap.Req r)
    {
        StringBuilder b = new StringBuilder("<BrokerData>");
        st.objects("brokers").forEach(br -> b.append(rec("Broker", br, "Broker_name_en=nameEn", "Broker_name_ar=nameAr",
                "Broker_website=website", "Broker_lat=lat", "Broker_lon=lon")));
        return ok(b.append("</BrokerData>").toString());
    }

    /**
     * The choices of a form's list (data "combos", by FormName) as the forms read them: Data's
     * children in pairs, each choice's <Option> followed by its <Caption>, in the language asked.
     */
    static Object comboList(Store st, Soap.Req r)
    {
        JsonObject combos = st.data.getAsJsonObject("combos");
        if (!combos.has(r.p("FormName")))
        {
            return invalid("Unknown form");
        }
        String lang = r.p("lan").equalsIgnoreCase("ar") ? "ar" : "en";
        StringBuilder b = new StringBuilder();
        combos.getAsJsonArray(r.p("FormName")).forEach(e -> b.append(el("Option", s(e.getAsJsonObject(), lang)))
                .append(el("Caption", s(e.getAsJsonObject(), "caption_" + lang))));
        return ok(b.toString());
    }

    /**
     * The forms of a login type (data "forms": Data element name to EFormList rows), each row
     * repeated under its list's element; a form link given as a path is served from this backend.
     */
    static Object forms(Store st, Soap.Req r)
    {
        String type = r.p("loginType").toLowerCase().replaceAll("[^a-z]", "");
        StringBuilder b = new StringBuilder();
        JsonObject forms = st.data.getAsJsonObject("forms");
        for (Map.Entry<String, JsonElement> list : forms.entrySet())
        {
            for (JsonElement e : list.getValue().getAsJsonArray())
            {
                JsonObject f = e.getAsJsonObject().deepCopy();
                if (!f.has("for") || type.startsWith(s(f, "for")))
                {
                    if (s(f, "formlink").startsWith("/"))
                    {
                        f.addProperty("formlink", BackendSettings.url(s(f, "formlink")));
                    }
                    b.append(rec(list.getKey(), f, "titleID", "title", "titleAR", "DisableMsgEN", "DisableMsgAR", "icon",
                            "formlink", "hidden", "enabled", "subtitle", "subtitleAR"));
                }
            }
        }
        return ok(b.toString());
    }

    // ---- IBAN

    /** Data.GetIBANInfoList: <Record> (GetIBANInfo) of the bank the IBAN names (data "banks", by code at 5..7); encrypted when the request is. */
    static Object iban(Store st, Soap.Req r)
    {
        String iban = r.p("IBAN").isEmpty() ? r.p("iban") : r.p("IBAN");
        boolean encrypted = iban.isEmpty() && r.params.containsKey("encryptedData");
        if (encrypted)
        {
            // the callers put the IBAN at different places among the encrypted fields
            for (String f : r.enc("encryptedData"))
            {
                iban = iban.isEmpty() && f.replace(" ", "").toUpperCase().matches(IBAN) ? f : iban;
            }
        }
        iban = iban.replace(" ", "").toUpperCase();
        String answer = invalid(iban.matches(IBAN) ? "Bank not found for this IBAN" : "Invalid IBAN");
        for (JsonObject bank : st.objects("banks"))
        {
            if (iban.matches(IBAN) && iban.startsWith(s(bank, "country")) && iban.substring(4, 7).equals(s(bank, "code")))
            {
                String holder = "";
                for (JsonObject u : st.objects("users"))
                {
                    holder = u.has("bank") && iban.equals(s(u.getAsJsonObject("bank"), "iban")) ? s(u, "name") : holder;
                }
                answer = ok("<GetIBANInfoList>" + rec("Record", obj("SWIFTCODE", s(bank, "swift"), "NAME", s(bank, "name"),
                        "BRANCH", s(bank, "branch"), "ADDRESS1", s(bank, "branch"), "CITY", s(bank, "city"), "COUNTRY", s(bank, "country"),
                        "IBAN", iban, "AccountHolderName", holder, "ValidatedByCentralBank", r.op.endsWith("CentralBank") ? "1" : "0",
                        "IFSCCODELABEL", s(bank, "routeCodeLabel"), "IFSCCODEVALIDATE", bank.has("routeCodeLabel") ? "1" : "0"),
                        "SWIFTCODE", "NAME", "BRANCH", "ADDRESS1", "CITY", "COUNTRY", "IBAN", "AccountHolderName", "ValidatedByCentralBank",
                        "IFSCCODELABEL", "IFSCCODEVALIDATE")
                        + "</GetIBANInfoList>");
            }
        }
        return encrypted ? Backend.encrypt(answer) : answer;
    }

    static final String IBAN = "[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}";

    // ---- notifications

    static Object registerDevice(Store st, Soap.Req r)
    {
        if (st.session(r.p("SessionID")) == null || r.p("DeviceToken").isEmpty())
        {
            return invalid(st.session(r.p("SessionID")) == null ? "Session expired, please login again" : "No device token");
        }
        st.devices.removeIf(dv -> s(dv, "DeviceToken").equals(r.p("DeviceToken")));
        st.devices.add(obj("UserEmail", r.p("UserEmail"), "DeviceToken", r.p("DeviceToken"), "DeviceOS", r.p("DeviceOS"),
                "DeviceStatus", r.p("DeviceStatus")));
        return ok(el("MessageFromService", "Success"));
    }

    /** Data.PushMessage_History: <Record>{Receiver, MSG, Status, senttime, Subtitle}: the user's notifications and alert hits. */
    static Object notifications(Store st, Soap.Req r)
    {
        JsonObject user = st.session(r.p("SessionID"));
        if (user == null || !s(user, "email").equalsIgnoreCase(r.p("UserEmail")))
        {
            return invalid("Session expired, please login again");
        }
        StringBuilder b = new StringBuilder("<PushMessage_History>");
        for (JsonObject n : st.objects(user, "notifications"))
        {
            b.append(rec("Record", obj("Receiver", s(user, "email"), "MSG", s(n, "msg"), "Status", "Sent", "senttime", s(n, "time").replace(' ', 'T'),
                    "Subtitle", s(n, "subtitle")), "Receiver", "MSG", "Status", "senttime", "Subtitle"));
        }
        // each request of the user was notified with its tracking number
        for (JsonObject q : st.requests)
        {
            String from = s(q, "from");
            if (from.equals(s(user, "userId")) || from.equalsIgnoreCase(s(user, "email")) || st.userByNin(from) == user)
            {
                b.append(rec("Record", obj("Receiver", s(user, "email"), "MSG", s(q, "type") + " request received " + s(q, "trackingNo"),
                        "Status", "Sent", "senttime", s(q, "date") + "T00:00:00", "Subtitle", s(q, "type")),
                        "Receiver", "MSG", "Status", "senttime", "Subtitle"));
            }
        }
        for (JsonObject a : st.alerts)
        {
            JsonObject sym = st.symbol(s(a, "Symbol"));
            if (s(a, "UserEmail").equalsIgnoreCase(r.p("UserEmail")) && sym != null
                    && (s(a, "AlertCriteria").contains("<") ? d(sym, "price") <= d(a, "AlertPrice") : d(sym, "price") >= d(a, "AlertPrice")))
            {
                b.append(rec("Record", obj("Receiver", s(user, "email"), "MSG", s(a, "Symbol") + " reached " + s(sym, "price"),
                        "Status", "Sent", "senttime", LocalDateTime.now().format(Market.STAMP).replace(' ', 'T'), "Subtitle", "Price alert"),
                        "Receiver", "MSG", "Status", "senttime", "Subtitle"));
            }
        }
        return ok(b.append("</PushMessage_History>").toString());
    }

    // ---- token numbers (service office queue)

    /** Data.Category: <CategoryEN>, <CategoryAR>, <CategoryID> of each office service (data "tokenCategories"), for an investor's NIN. */
    static Object tokenCategories(Store st, Soap.Req r)
    {
        if (st.userByNin(r.p("NIN")) == null)
        {
            return invalid("Invalid NIN");
        }
        StringBuilder en = new StringBuilder(), ar = new StringBuilder(), id = new StringBuilder();
        for (JsonObject c : st.objects("tokenCategories"))
        {
            en.append(el("CategoryEN", s(c, "en")));
            ar.append(el("CategoryAR", s(c, "ar")));
            id.append(el("CategoryID", s(c, "id")));
        }
        return ok("<Category>" + en + ar + id + "</Category>");
    }

    /**
     * Data.Ticket {Title "English_Arabic", TicketNum (the category's id and its next number),
     * TotalTicketWaiting (tickets of that category issued before it)}.
     */
    static Object issueTicket(Store st, Soap.Req r)
    {
        for (JsonObject c : st.objects("tokenCategories"))
        {
            if (s(c, "id").equalsIgnoreCase(r.p("categoryID")))
            {
                long waiting = st.tickets.stream().filter(t -> s(t, "category").equals(s(c, "id"))).count();
                String number = s(c, "id") + String.format("%03d", waiting + 1);
                st.tickets.add(obj("category", s(c, "id"), "number", number, "nin", r.p("investorNo"), "phone", r.p("phoneNumber")));
                return ok(rec("Ticket", obj("Title", s(c, "en") + "_" + s(c, "ar"), "TicketNum", number, "TotalTicketWaiting", waiting),
                        "Title", "TicketNum", "TotalTicketWaiting"));
            }
        }
        return invalid("Unknown service");
    }

    // ---- stand-ins for payment, sign-in and requests

    /**
     * EpayResponse: <XML><Status>..</Status><Data>..</Data></XML>, Data the query that the callers put after the form's or
     * payment page's "?" (one parameter: they cut it from the raw text, so no escaped '&'); unpaid unless Backend.setPaid(true).
     */
    static Object epay(Store st, Soap.Req r)
    {
        if (st.session(r.p("SessionID")) == null)
        {
            return "<XML><Status>invalid</Status><Data>Session expired, please login again</Data></XML>";
        }
        return "<XML><Status>" + (st.paid ? "Paid" : "Unpaid") + "</Status>" + el("Data",
                "data=" + java.net.URLEncoder.encode(Backend.encrypt(r.p("text")), java.nio.charset.StandardCharsets.UTF_8)) + "</XML>";
    }

    /**
     * The card top-up page (/mobile.aspx?urlValues=...): urlValues is the "NIN,name,user id,email,language" that
     * GetEncryptedStringNew encrypted for ServiceCode 20; shows the NIN's card and the payment, unpaid unless
     * Backend.setPaid(true).
     */
    static String[] topUpPage(Store st, String urlValues)
    {
        String nin;
        try
        {
            nin = Backend.decrypt(urlValues).split(",")[0];
        }
        catch (RuntimeException e)
        {
            return new String[]{"400", "text/plain", "The top-up values can't be read"};
        }
        JsonObject user = st.userByNin(nin);
        JsonObject card = user == null || !user.has("card") ? null : user.getAsJsonObject("card");
        if (card == null)
        {
            return new String[]{"404", "text/plain", "No card for this investor number"};
        }
        String no = s(card, "cardNo");
        return new String[]{"200", "text/html", "<html><body><h1>iVESTOR card top-up</h1><p>" + Backend.esc(s(card, "printedName"))
                + ", card ending " + no.substring(no.length() - 4) + "</p><p>Status: " + (st.paid ? "Paid" : "Unpaid") + "</p></body></html>"};
    }

    /** encryptedUAEPAss: the UAE Pass profile JSON (idn = Emirates ID); answers the known user's login, else not found (onboarding: a StatusCode). */
    static Object uaePass(Store st, Soap.Req r)
    {
        String profile = Backend.decrypt(r.p("encryptedUAEPAss"));
        String eid = "";
        try
        {
            JsonObject o = com.google.gson.JsonParser.parseString(profile).getAsJsonObject();
            eid = s(o, "idn").isEmpty() ? s(o, "EmiratesID") : s(o, "idn");
        }
        catch (RuntimeException e)
        {
            eid = profile.split(",")[0];
        }
        JsonObject user = st.user("eid", eid.trim());
        if (r.op.equals("UAEPassProcess_Onboarding"))
        {
            // read as plain XML by the account opening: StatusCode 3 goes on, 1 shows the Description
            return user == null && !eid.trim().isEmpty() ? "<XML><StatusCode>3</StatusCode></XML>" : "<XML><StatusCode>1</StatusCode>"
                    + el("Description", eid.trim().isEmpty() ? "Invalid UAE Pass data" : "An investor account is already linked to this UAE Pass") + "</XML>";
        }
        if (user == null)
        {
            return Backend.encrypt(invalid("No investor account is linked to this UAE Pass"));
        }
        if (r.op.equals("UAEPassUpdateData"))
        {
            return Backend.encrypt(ok(el("MessageFromService", "Success")));
        }
        return Backend.encrypt(loginAnswer(st, user));
    }

    /** encryptedData = userId,userName,phone,language,...; the account can't log in any more. Encrypted answer. */
    static Object deleteAccount(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = st.user("userId", f[0]);
        if (user == null || s(user, "deleted").equals("1"))
        {
            return Backend.encrypt(invalid("No such account"));
        }
        user.addProperty("deleted", "1");
        request(st, "DeleteAccount", s(user, "email"), String.join(",", f));
        return Backend.encrypt(ok(el("MessageFromService", "Success")));
    }

    // ---- required documents (tax information)

    /**
     * encryptedData = userId,userName,phone,nin,language,...; answer encrypted JSON
     * {"Mobile_GetReqDocInfo":[{ShowPopup, texts of the pages, NIN, InvestorName, LastSubmitted...}]}.
     */
    static Object reqDocInfo(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = st.user("userId", f[0].trim());
        JsonObject out = new JsonObject();
        JsonArray rows = new JsonArray();
        if (user != null)
        {
            JsonObject tax = st.taxInfo.get(s(user, "userId"));
            rows.add(obj("ShowPopup", tax == null ? "1" : "0", "PageTitle", "Tax information",
                    "PageSubtitle", "Please keep your tax residency details up to date.",
                    "DocumentTitle", "Tax residency (FATCA / CRS)", "DocumentSubtitle", "Tell us where you pay tax and your tax numbers.",
                    "DocumentWorkFlow", "FATCA", "Reupdate", "1", "ReupdateMsg", "Your tax information is up to date.",
                    "ForceUpdate", "0", "OSModalPopup", "0", "DFMFatcaTerms", "", "UpdateNowButton", "Update now",
                    "UpdateLaterButton", "Later", "NIN", f.length > 3 ? f[3] : "", "InvestorName", s(user, "name"),
                    "UserPhone", s(user, "mobile"), "UserEmail", s(user, "email"), "LastSubmitted", tax == null ? "" : s(tax, "date"),
                    "WellDoneTitle", "Well done", "WellDoneSubTitle", "Your tax information has been sent.", "WellDoneCloseBtn", "Close"));
        }
        out.add("Mobile_GetReqDocInfo", rows);
        return Backend.encrypt(out.toString());
    }

    /** encryptedData = userId,...; answer encrypted <XML><Status>VALID</Status><FatcaJSON>saved rows</FatcaJSON></XML>. */
    static Object reqDocSaved(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = st.user("userId", f[0].trim());
        if (user == null)
        {
            return Backend.encrypt("<XML><Status>INVALID</Status></XML>");
        }
        JsonObject tax = st.taxInfo.get(s(user, "userId"));
        return Backend.encrypt("<XML><Status>VALID</Status>" + (tax == null ? "" : el("FatcaJSON", s(tax, "rows"))) + "</XML>");
    }

    /**
     * encryptedData = userId,userName,mobile,nin,language,4 device fields,gzip+Base64 JSON,deep link;
     * keeps the user's tax rows; answer encrypted [{"Value":"Success"},{"TrackingNo"}].
     */
    static Object updateReqDoc(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject user = st.user("userId", f[0].trim());
        JsonArray out = new JsonArray();
        JsonObject json;
        try
        {
            json = com.google.gson.JsonParser.parseString(new String(new java.util.zip.GZIPInputStream(
                    new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(f[9].trim()))).readAllBytes(),
                    java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
        catch (Exception e)
        {
            json = null;
        }
        if (user == null || json == null)
        {
            out.add(obj("Value", "Failed"));
            return Backend.encrypt(out.toString());
        }
        JsonArray rows = new JsonArray();
        json.entrySet().forEach(e -> {
            if (e.getValue().isJsonArray())
            {
                rows.addAll(e.getValue().getAsJsonArray());
            }
        });
        st.taxInfo.put(s(user, "userId"), obj("rows", rows.toString(), "date", Soap.today()));
        out.add(obj("Value", "Success"));
        String tracking = "TR#:" + st.nextId();
        st.requests.add(obj("type", "TaxInformation", "from", s(user, "email"), "text", json.toString(), "trackingNo", tracking,
                "date", Soap.today()));
        out.add(obj("TrackingNo", tracking));
        return Backend.encrypt(out.toString());
    }

    static Object request(Store st, String type, String from, String text)
    {
        if (text.replace(",", "").replace(":", "").trim().isEmpty())
        {
            return invalid("Please enter your message");
        }
        String tracking = "TR#:" + st.nextId();
        st.requests.add(obj("type", type, "from", from, "text", text, "trackingNo", tracking, "date", Soap.today()));
        return ok(el("TrackingNo", tracking) + el("MessageFromService", "Success"));
    }

    static Object addShares(Store st, Soap.Req r)
    {
        if (st.session(r.p("SessionID")) == null)
        {
            return invalid("Session expired, please login again");
        }
        if (st.symbol(r.p("Symbol")) == null)
        {
            return invalid("Invalid symbol");
        }
        if (!r.p("Volume").matches("[0-9]+(\\.[0-9]+)?") || !r.p("OriginalPrice").matches("[0-9]+(\\.[0-9]+)?") || r.p("Portfolio").isEmpty())
        {
            return invalid("Please enter the portfolio, a quantity and a price");
        }
        st.portfolioShares.add(obj("id", st.nextId(), "UserID", r.p("UserID"), "Portfolio", r.p("Portfolio"), "Symbol", s(st.symbol(r.p("Symbol")), "symbol"),
                "Date", r.p("Date"), "RecType", r.p("RecType"), "Volume", r.p("Volume"), "OriginalPrice", r.p("OriginalPrice")));
        return ok(el("MessageFromService", "Success"));
    }

    /**
     * Data.Portfolio_List, unescaped in the result as the portfolio screens read it: one <Record>
     * (Serial, Portfolio) per portfolio name among the user's holdings.
     */
    static Object portfolios(Store st, Soap.Req r)
    {
        if (st.session(r.p("SessionID")) == null)
        {
            return new Soap.Raw(invalid("Session expired, please login again"));
        }
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        st.portfolioShares.stream().filter(sh -> s(sh, "UserID").equals(r.p("UserID"))).forEach(sh -> names.add(s(sh, "Portfolio")));
        StringBuilder b = new StringBuilder("<Portfolio_List>");
        int serial = 1;
        for (String name : names)
        {
            b.append(rec("Record", obj("Serial", serial++, "Portfolio", name), "Serial", "Portfolio"));
        }
        return new Soap.Raw(ok(b.append("</Portfolio_List>").toString()));
    }

    /**
     * Data.Portfolio_Shares_Select, unescaped: the holdings of one portfolio valued at the current
     * price (cost, value, today's and total profit, a sale counting against it).
     */
    static Object shares(Store st, Soap.Req r)
    {
        JsonObject user = st.session(r.p("SessionID"));
        if (user == null)
        {
            return new Soap.Raw(invalid("Session expired, please login again"));
        }
        StringBuilder b = new StringBuilder("<Portfolio_Shares_Select>");
        for (JsonObject sh : st.portfolioShares)
        {
            JsonObject sym = st.symbol(s(sh, "Symbol"));
            if (!s(sh, "UserID").equals(r.p("UserID")) || !s(sh, "Portfolio").equals(r.p("Portfolio")) || sym == null)
            {
                continue;
            }
            double vol = d(sh, "Volume"), cost = d(sh, "OriginalPrice"), price = d(sym, "price"), prev = d(sym, "prev");
            double sign = s(sh, "RecType").equals("S") ? -1 : 1;
            JsonObject row = sh.deepCopy();
            row.addProperty("CurrentPrice", Market.round(price));
            row.addProperty("Currency", s(sym, "currency"));
            row.addProperty("OriginalCost", Market.round(vol * cost));
            row.addProperty("Commission", "0");
            row.addProperty("CurrentValue", Market.round(vol * price));
            row.addProperty("ExpectedProfitLoss", Market.round(sign * vol * (price - cost)));
            row.addProperty("ActualProfit", Market.round(sign * vol * (price - cost)));
            row.addProperty("today_pl", Market.round(sign * vol * (price - prev)));
            row.addProperty("today_pl_percent", Market.round(prev == 0 ? 0 : sign * (price - prev) * 100 / prev));
            row.addProperty("total_pl", Market.round(sign * vol * (price - cost)));
            row.addProperty("total_pl_percent", Market.round(cost == 0 ? 0 : sign * (price - cost) * 100 / cost));
            b.append(rec("Record", row, "id", "UserID", "Portfolio", "Symbol", "Date", "RecType", "Volume", "OriginalPrice", "CurrentPrice",
                    "Currency", "OriginalCost", "Commission", "CurrentValue", "ExpectedProfitLoss", "ActualProfit", "today_pl",
                    "today_pl_percent", "total_pl", "total_pl_percent"));
        }
        return new Soap.Raw(ok(b.append("</Portfolio_Shares_Select>").toString()));
    }
}
