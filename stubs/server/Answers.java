package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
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
        ops.put("GetEncryptedStringNew", (st, r) -> new Soap.Raw("<Data><Encrypted_String>"
                + Backend.esc(Backend.encrypt(r.p("StringToEncrypt"))) + "</Encrypted_String></Data>"));
        // Enquiry.asmx
        ops.put("getUserCodes", (st, r) -> withUser(st, r.p("Session"), "", u -> ok(userCodes(st, u))));
        ops.put("ConsolidatedService_Encrypted_UserInfo", Answers::consolidated);
        ops.put("Mobile_GetCompanyAndBroker", Answers::companiesAndBrokers);
        ops.put("GetAccountInfo", (st, r) -> withUser(st, r.p("Session"), r.p("NIN"), u -> ok(userCodes(st, u))));
        ops.put("GlobalAccountBalance", (st, r) -> balance(st, r, "GlobalAccount", "", ""));
        ops.put("BalanceByCompany", (st, r) -> balance(st, r, "BalanceByCompany", "", r.p("Symbol")));
        ops.put("BalanceByBroker", (st, r) -> balance(st, r, "GlobalAccountFilter", r.p("Broker"), ""));
        ops.put("BalanceByBrokerForFamilyTransfer", (st, r) -> balance(st, r, "GlobalAccountFilter", r.p("Broker"), ""));
        ops.put("GlobalAccountBalanceChart", Answers::balanceChart);
        ops.put("GlobalAccountBalance_Portfolio", Answers::portfolioJson);
        ops.put("GlobalAccountBalanceEncrypted", Answers::portfolioJson);
        ops.put("GetStatementOfAccounts", (st, r) -> statement(st, r, "Accounts"));
        ops.put("GetInvestorMovementDetails", (st, r) -> statement(st, r, "MovementDetails"));
        ops.put("GetInvestorTradeDetails", (st, r) -> statement(st, r, "TradeDetails"));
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
        ops.put("Send_Email_Encrypt", (st, r) -> r.p("To").isEmpty() ? "Failed" : "Success");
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
        ops.put("GetiVESTORCampaignURL", (st, r) -> BackendSettings.url("/campaign?user=" + r.p("Username")));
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
        ops.put("GetAPIToken", (st, r) -> s(st.data, "identityToken"));
        ops.put("Mobile_DeleteAccount", (st, r) -> request(st, "DeleteAccount", "", String.join(",", r.enc("encryptedData"))));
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
        ops.put("ProvisionCard", (st, r) -> cardAction(st, r, "provisioned"));
        ops.put("ProvisionCardCanellation", (st, r) -> cardAction(st, r, "cancelled"));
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
        if (user == null || !s(user, "password").equals(r.p("Password")))
        {
            return invalid("Invalid user name or password");
        }
        return loginAnswer(st, user);
    }

    static String loginAnswer(Store st, JsonObject user)
    {
        return "<XML><Status>valid</Status>" + el("UserName", s(user, "email")) + "<Data>" + el("Session", st.newSession(user))
                + el("UserID", s(user, "userId")) + el("LoginType", s(user, "loginType")) + userCodes(st, user) + "</Data></XML>";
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
        if (st.userByEmail(r.p("Email")) != null || st.user("mobile", r.p("Phone")) != null)
        {
            return invalid("The e-mail or mobile number is already registered");
        }
        if (!r.p("NIN").isEmpty() && st.userByNin(r.p("NIN")) != null)
        {
            return invalid("The investor number is already registered");
        }
        return ok("Success");
    }

    /** encryptedData: mobile,email,... ; answer encrypted JSON with the two codes sent. */
    static Object unifiedCodes(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        JsonObject o = new JsonObject();
        if (f.length < 2 || (f[0].trim().isEmpty() && f[1].trim().isEmpty()))
        {
            o.addProperty("StatusMsg", "Failed");
            return Backend.encrypt(o.toString());
        }
        String email = code(), sms = code();
        st.otps.put(f[0].trim(), sms);
        st.otps.put(f[1].trim(), email);
        o.addProperty("StatusMsg", "Success");
        o.addProperty("EmailCode", email);
        o.addProperty("SMSCode", sms);
        o.addProperty("IsSMSLocal", f[0].trim().startsWith("971") || f[0].trim().startsWith("05") ? "1" : "0");
        o.addProperty("IsSMSSent", "1");
        o.addProperty("ReferenceNo", "REF" + st.nextId());
        return Backend.encrypt(o.toString());
    }

    /** encryptedData: email,... ; answer encrypted Login with Data.EmailCode. */
    static Object emailCode(Store st, Soap.Req r)
    {
        String[] f = r.enc("encryptedData");
        if (f[0].trim().isEmpty())
        {
            return Backend.encrypt(invalid("Please enter an e-mail address"));
        }
        String code = code();
        st.otps.put(f[0].trim(), code);
        return Backend.encrypt(ok(el("EmailCode", code) + el("MessageFromService", "Success")));
    }

    static String code()
    {
        return String.valueOf(1000 + CODES.nextInt(9000));
    }

    // ---- portfolio and statements

    /** Rows of <Brokers>: one per broker account, each with its holdings as <Record> (AccountRecord). */
    static Object balance(Store st, Soap.Req r, String element, String broker, String symbol)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            if (!symbol.isEmpty() && st.symbol(symbol) == null)
            {
                return invalid("Invalid symbol");
            }
            StringBuilder b = new StringBuilder("<").append(element).append('>');
            for (JsonObject a : st.objects(u, "accounts"))
            {
                if (!Store.match(a, "nin", r.p("NIN")) || !Store.match(a, "broker", broker))
                {
                    continue;
                }
                JsonObject br = Soap.nn(st.broker(s(a, "broker")));
                b.append("<Brokers>").append(el("BrokerCode", s(a, "broker"))).append(el("BrokerNameEn", s(br, "nameEn")))
                        .append(el("BrokerNameAr", s(br, "nameAr"))).append(el("Account", s(a, "account")));
                for (JsonObject h : st.holdings(u, s(a, "nin"), s(a, "broker"), symbol))
                {
                    b.append(holding(st, h, s(a, "account")));
                }
                b.append("</Brokers>");
            }
            return ok(b.append("</").append(element).append('>').toString());
        });
    }

    static String holding(Store st, JsonObject h, String account)
    {
        JsonObject sym = Soap.nn(st.symbol(s(h, "symbol")));
        JsonObject br = Soap.nn(st.broker(s(h, "broker")));
        return rec("Record", obj("Account", account, "BrokerCode", s(h, "broker"), "BrokerNameEn", s(br, "nameEn"),
                "BrokerNameAr", s(br, "nameAr"), "Symbol", s(h, "symbol"), "SecurityNameEn", s(sym, "nameEn"),
                "SecurityNameAr", s(sym, "nameAr"), "CurrentBalance", s(h, "qty"), "Available", s(h, "qty"),
                "Price", s(sym, "price"), "Currency", s(sym, "currency")), "Account", "BrokerCode", "BrokerNameEn",
                "BrokerNameAr", "Symbol", "SecurityNameEn", "SecurityNameAr", "CurrentBalance", "Available", "Price", "Currency");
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

    /** encryptedData = session,nin,asOfDate,showAll; answer encrypted JSON {"InvestorBalance":[...]}. */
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
                JsonObject row = new JsonObject();
                row.addProperty("Symbol", s(h, "symbol"));
                row.addProperty("SecurityNameEn", s(sym, "nameEn"));
                row.addProperty("SecurityNameAr", s(sym, "nameAr"));
                row.addProperty("BrokerCode", s(h, "broker"));
                row.addProperty("BrokerNameEn", s(br, "nameEn"));
                row.addProperty("BrokerNameAr", s(br, "nameAr"));
                row.addProperty("NIN", s(h, "nin"));
                row.addProperty("Quantity", d(h, "qty"));
                row.addProperty("AverageCost", d(h, "cost"));
                row.addProperty("ClosingPrice", d(sym, "price"));
                row.addProperty("MarketValue", Math.round(d(h, "qty") * d(sym, "price") * 100) / 100.0);
                row.addProperty("Currency", s(sym, "currency"));
                rows.add(row);
            }
        }
        out.add("InvestorBalance", rows);
        return Backend.encrypt(out.toString());
    }

    /** Data.<element>: the statement lines between FromDate and ToDate as <Record> (AccountRecord). */
    static Object statement(Store st, Soap.Req r, String element)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            if (!r.p("Symbol").isEmpty() && st.symbol(r.p("Symbol")) == null)
            {
                return invalid("Invalid symbol");
            }
            StringBuilder b = new StringBuilder("<").append(element).append('>');
            for (JsonObject line : st.objects(u, "statement"))
            {
                if (Store.match(line, "nin", r.p("NIN")) && Store.match(line, "broker", r.p("Broker"))
                        && Store.match(line, "symbol", r.p("Symbol")) && inRange(s(line, "date"), r.p("FromDate"), r.p("ToDate")))
                {
                    JsonObject sym = Soap.nn(st.symbol(s(line, "symbol")));
                    JsonObject br = Soap.nn(st.broker(s(line, "broker")));
                    b.append(rec("Record", obj("Account", s(line, "account"), "BrokerCode", s(line, "broker"),
                            "BrokerNameEn", s(br, "nameEn"), "BrokerNameAr", s(br, "nameAr"), "InVolume", s(line, "in"),
                            "OutVolume", s(line, "out"), "CurrentBalance", s(line, "balance"), "CompDate", s(line, "date"),
                            "TransDate", s(line, "date"), "Symbol", s(line, "symbol"), "SecurityNameEn", s(sym, "nameEn"),
                            "SecurityNameAr", s(sym, "nameAr"), "Price", s(line, "price"), "Trans_Desc", s(line, "desc"),
                            "Currency", s(sym, "currency")), "Account", "BrokerCode", "BrokerNameEn", "BrokerNameAr",
                            "InVolume", "OutVolume", "CurrentBalance", "CompDate", "TransDate", "Symbol", "SecurityNameEn",
                            "SecurityNameAr", "Price", "Trans_Desc", "Currency"));
                }
            }
            return ok(b.append("</").append(element).append('>').toString());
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

    /** encryptedData = session,nin[,symbol]; Data.<element> of <Record> (Dividend), plain. */
    static Object dividends(Store st, Soap.Req r, String element)
    {
        String[] f = r.enc("encryptedData");
        String symbol = f.length > 2 ? f[2].trim() : "";
        return withUser(st, f[0], f.length > 1 ? f[1].trim() : "", u ->
        {
            StringBuilder b = new StringBuilder("<").append(element).append('>');
            for (JsonObject dv : st.objects(u, "dividends"))
            {
                if (Store.match(dv, "nin", f.length > 1 ? f[1] : "") && Store.match(dv, "symbol", symbol))
                {
                    JsonObject sym = Soap.nn(st.symbol(s(dv, "symbol")));
                    JsonObject br = Soap.nn(st.broker(s(dv, "broker")));
                    b.append(rec("Record", obj("NIN", s(dv, "nin"), "ACCOUNT", s(dv, "account"), "MEMBER", s(dv, "broker"),
                            "BROKERNAME_EN", s(br, "nameEn"), "BROKERNAME_AR", s(br, "nameAr"), "SYMBOL", s(dv, "symbol"),
                            "COMPANYNAME_EN", s(sym, "nameEn"), "COMPANYNAME_AR", s(sym, "nameAr"), "CORPACTNUM", s(dv, "corpAct"),
                            "ADATE", s(dv, "date"), "BASEDVOLUME", s(dv, "volume"), "CURRENCY", s(sym, "currency"),
                            "NOTES", s(dv, "notes"), "CASHDIVIDEND", s(dv, "amount")), "NIN", "ACCOUNT", "MEMBER",
                            "BROKERNAME_EN", "BROKERNAME_AR", "SYMBOL", "COMPANYNAME_EN", "COMPANYNAME_AR", "CORPACTNUM",
                            "ADATE", "BASEDVOLUME", "CURRENCY", "NOTES", "CASHDIVIDEND"));
                }
            }
            return ok(b.append("</").append(element).append('>').toString());
        });
    }

    // ---- card

    static JsonObject card(JsonObject user)
    {
        return user.has("card") ? user.getAsJsonObject("card") : null;
    }

    /** Data.iVestor: <Record>{iVESTORCardBalance, Date, Description, Debit, Credit, Balance}, newest first. */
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
                if (inRange(s(t, "date"), r.p("FromDate"), r.p("ToDate")))
                {
                    b.append(rec("Record", obj("iVESTORCardBalance", Market.round(d(card, "balance")), "Date", s(t, "date"),
                            "Description", s(t, "desc"), "Debit", s(t, "debit"), "Credit", s(t, "credit"),
                            "Balance", Market.round(balance)), "iVESTORCardBalance", "Date", "Description", "Debit", "Credit", "Balance"));
                }
                balance += d(t, "debit") - d(t, "credit");
            }
            return ok(b.append("</iVestor>").toString());
        });
    }

    /** Data.StatementChart: spending by category, <Record>{MCC_Cat, MCC_Cat_Count, MCC_Cat_Ar, MCC_Cat_Ar_Count, TotalDebit, Flag}. */
    static Object cardChart(Store st, Soap.Req r)
    {
        return withUser(st, r.p("Session"), r.p("NIN"), u ->
        {
            Map<String, double[]> cats = new java.util.LinkedHashMap<>();
            for (JsonObject t : st.objects(Soap.nn(card(u)), "transactions"))
            {
                if (d(t, "debit") > 0 && inRange(s(t, "date"), r.p("FromDate"), r.p("ToDate")))
                {
                    double[] c = cats.computeIfAbsent(s(t, "category"), k -> new double[2]);
                    c[0]++;
                    c[1] += d(t, "debit");
                }
            }
            StringBuilder b = new StringBuilder("<StatementChart>");
            cats.forEach((cat, c) -> b.append(rec("Record", obj("MCC_Cat", cat, "MCC_Cat_Count", (int) c[0], "MCC_Cat_Ar", cat,
                    "MCC_Cat_Ar_Count", (int) c[0], "TotalDebit", Market.round(c[1]), "Flag", "1"),
                    "MCC_Cat", "MCC_Cat_Count", "MCC_Cat_Ar", "MCC_Cat_Ar_Count", "TotalDebit", "Flag")));
            return ok(b.append("</StatementChart>").toString());
        });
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

    /** fieldsToUpdate/obj (plain) or encryptedData = cardNo,session,app,verification,ref,field,value. */
    static Object updateCardSettings(Store st, Soap.Req r)
    {
        String cardNo, session, field, value;
        if (r.params.containsKey("encryptedData"))
        {
            String[] f = r.enc("encryptedData");
            cardNo = f[0];
            session = f.length > 1 ? f[1] : "";
            field = f.length > 5 ? f[5].trim() : "";
            value = f.length > 6 ? f[6].trim() : "";
        }
        else
        {
            cardNo = r.p("cardNo");
            session = r.p("session");
            field = r.p("fieldsToUpdate");
            value = r.p("obj");
        }
        JsonObject c = cardByNo(st, cardNo);
        if (c == null || st.session(session) == null || card(st.session(session)) != c)
        {
            return invalid("Invalid card");
        }
        if (field.isEmpty())
        {
            return invalid("Nothing to update");
        }
        JsonObject set = c.getAsJsonObject("settings");
        for (String name : field.split("[|;]"))
        {
            set.addProperty(name.trim(), value);
        }
        return ok(el("MessageFromService", "success"));
    }

    /** encryptedData = cardNo,session,app,verification,ref,otp,nin,phone,email,language. */
    static Object cardAction(Store st, Soap.Req r, String flag)
    {
        String[] f = r.params.containsKey("encryptedData") ? r.enc("encryptedData")
                : new String[]{r.p("cardNo"), r.p("session")};
        JsonObject c = cardByNo(st, f[0]);
        JsonObject user = f.length > 1 ? st.session(f[1]) : null;
        if (c == null || user == null || card(user) != c)
        {
            return invalid("Invalid card");
        }
        if (f.length > 5 && f[5].trim().isEmpty())
        {
            return ok(el("MessageFromService", "Please enter the code"));
        }
        c.addProperty(flag, true);
        if (flag.equals("activated"))
        {
            c.addProperty("status", "Active");
        }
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
                "EMAIL", s(user, "email"), "EmiratesID", s(user, "eid")), "STATUS", "NIN", "ADDRESS_1", "CITY",
                "COUNTRY", "PHONE1", "PHONE2", "ENNAME", "ARNAME", "BIRTHDATE", "EMAIL", "EmiratesID"));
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
        return ok(preferences(st, user, r.p("Keyname")));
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

    /** Data.Record (Mobile_Ratio_Model): <Record> (MobileRatioModel), from the symbol's price and earnings. */
    static Object ratios(Store st, Soap.Req r)
    {
        JsonObject sym = st.symbol(r.p("Symbol"));
        if (sym == null)
        {
            return invalid("Invalid symbol");
        }
        JsonObject sec = sector(st, s(sym, "sector"));
        double price = d(sym, "price"), eps = d(sym, "eps"), bv = d(sym, "bookValue"), dps = d(sym, "dividend");
        return ok("<Record>" + rec("Record", obj("Symbol", s(sym, "symbol"), "SecurityName", s(sym, "nameEn"),
                "SecurityNameAR", s(sym, "nameAr"), "Sector", s(sec, "nameEn"), "SectorAR", s(sec, "nameAr"),
                "Date", Soap.today(), "CurrentClosePrice", Market.round(price), "P_E_RATIO", Market.round(eps == 0 ? 0 : price / eps),
                "P_BV", Market.round(bv == 0 ? 0 : price / bv), "DividendYieldRtio", Market.round(price == 0 ? 0 : dps * 100 / price),
                "EarningYield", Market.round(price == 0 ? 0 : eps * 100 / price)), "Symbol", "SecurityName", "SecurityNameAR",
                "Sector", "SectorAR", "Date", "CurrentClosePrice", "P_E_RATIO", "P_BV", "DividendYieldRtio", "EarningYield") + "</Record>");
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
                        "FullName", s(sym, "nameEn"), "Tradable", "1", "Active", "1"), "security_symbol_en", "security_name_en",
                        "security_name_ar", "SecurityName", "sector_name_en", "sector_name_ar", "SectorID", "Exchange",
                        "ListingDate", "full_name_en", "full_name_ar", "FullName", "Tradable", "Active"));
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
                double foreign = d(sym, "foreignPct");
                b.append(rec("Record", obj("Symbol", s(sym, "symbol"), "Book_Date", Soap.today(),
                        "Foreign_Actual_PCT", Market.round(foreign), "National_Actual_PCT", Market.round(100 - foreign),
                        "Foreign_Permitted_PCT", "49.00", "National_Permitted_PCT", "100.00"), "Symbol", "Book_Date",
                        "Foreign_Actual_PCT", "National_Actual_PCT", "Foreign_Permitted_PCT", "National_Permitted_PCT"));
        }
        return ok(b.append("</").append(element).append('>').toString());
    }

    /** Data.Mobile_Symbol_Charts_History: <Record> (MobileSymbolChartModel) since from. */
    static Object symbolChart(Store st, Soap.Req r)
    {
        if (st.symbol(r.p("symbol")) == null)
        {
            return invalid("Invalid symbol");
        }
        StringBuilder b = new StringBuilder("<Mobile_Symbol_Charts_History>");
        String from = r.p("from").isEmpty() ? LocalDate.now().minusMonths(1).toString() : iso(r.p("from"));
        for (com.google.gson.JsonElement e : Market.chart(st, r.p("symbol"), from))
        {
            JsonObject p = e.getAsJsonObject();
            b.append(rec("Record", obj("CurrentIndex", s(p, "price"), "Open", s(p, "price"), "High", s(p, "price"), "Low", s(p, "price"),
                    "Current_Close", s(p, "price"), "Volume", s(p, "volume"), "Time", s(p, "timestamp")),
                    "CurrentIndex", "Open", "High", "Low", "Current_Close", "Volume", "Time"));
        }
        return ok(b.append("</Mobile_Symbol_Charts_History>").toString());
    }

    /** Data of one sector: its symbols' prices (plain <Record> rows). */
    static Object sectorData(Store st, Soap.Req r)
    {
        JsonObject sec = sector(st, r.p("sector"));
        if (!sec.has("id"))
        {
            return invalid("Invalid sector");
        }
        StringBuilder b = new StringBuilder("<SectorsData>");
        for (JsonObject sym : st.objects("symbols"))
        {
            if (r.p("sector").equals(s(sym, "sector")))
            {
                JsonObject det = Market.detail(sym);
                b.append(rec("Record", obj("Symbol", s(sym, "symbol"), "NameEN", s(sym, "nameEn"), "Price", s(sym, "price"),
                        "Change", s(det, "netchange"), "ChangePercentage", s(det, "changepercentage"), "Volume", s(det, "totalvolume")),
                        "Symbol", "NameEN", "Price", "Change", "ChangePercentage", "Volume"));
            }
        }
        return ok(b.append("</SectorsData>").toString());
    }

    // ---- alerts

    static Object alerts(Store st, String email, String session)
    {
        if (st.session(session) == null)
        {
            return invalid("Session expired, please login again");
        }
        StringBuilder b = new StringBuilder("<Mobile_Alerts>");
        for (JsonObject a : st.alerts)
        {
            if (email.equalsIgnoreCase(s(a, "UserEmail")))
            {
                b.append(rec("Record", a, "ID", "UserEmail", "Symbol", "AlertPrice", "AlertType", "AlertCriteria", "AlertDate",
                        "Active", "Expired", "Executed"));
            }
        }
        return ok(b.append("</Mobile_Alerts>").toString());
    }

    /** Mobile_AlertsAdd / Mobile_AlertsEdit (with TableID): stores the alert, answers the user's alerts. */
    static Object addAlert(Store st, Soap.Req r)
    {
        if (st.session(r.p("Session")) == null)
        {
            return invalid("Session expired, please login again");
        }
        if (st.symbol(r.p("Symbol")) == null)
        {
            return invalid("Invalid symbol");
        }
        if (r.p("AlertPrice").isEmpty() || !r.p("AlertPrice").matches("[0-9.]+"))
        {
            return invalid("Please enter a valid price");
        }
        JsonObject alert = null;
        for (JsonObject a : st.alerts)
        {
            if (s(a, "ID").equals(r.p("TableID")))
            {
                alert = a;
            }
        }
        if (alert == null)
        {
            if (!r.p("TableID").isEmpty())
            {
                return invalid("Alert not found");
            }
            alert = obj("ID", st.nextId(), "AlertDate", LocalDateTime.now().format(Market.STAMP), "Active", "1", "Expired", "0", "Executed", "0");
            st.alerts.add(alert);
        }
        alert.addProperty("UserEmail", r.p("UserEmail"));
        alert.addProperty("Symbol", r.p("Symbol").toUpperCase());
        alert.addProperty("AlertPrice", r.p("AlertPrice"));
        alert.addProperty("AlertType", r.p("AlertType"));
        alert.addProperty("AlertCriteria", r.p("AlertCriteria"));
        return alerts(st, r.p("UserEmail"), r.p("Session"));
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

    /** Operation get/add/edit/delete of a custom alert; answers Data.Mobile_CustomAlerts <Record> (CustomAlertApiModel). */
    static Object customAlerts(Store st, Soap.Req r)
    {
        if (st.session(r.p("Session")) == null)
        {
            return invalid("Session expired, please login again");
        }
        String op = r.p("Operation").toLowerCase();
        if (!op.isEmpty() && !op.startsWith("get") && !op.startsWith("select"))
        {
            st.customAlerts.removeIf(a -> s(a, "UserEmail").equalsIgnoreCase(r.p("UserEmail")) && s(a, "Symbols").equalsIgnoreCase(r.p("Symbol")));
            if (!op.startsWith("del"))
            {
                for (String sym : r.p("Symbol").split(","))
                {
                    if (st.symbol(sym) == null)
                    {
                        return invalid("Invalid symbol");
                    }
                }
                st.customAlerts.add(obj("UserEmail", r.p("UserEmail"), "Symbols", r.p("Symbol"), "Frequency", r.p("Frequency"),
                        "Type", r.p("Type"), "Expiry", r.p("Expiry"), "Operation", r.p("Operation"), "IsActive", "true"));
            }
        }
        StringBuilder b = new StringBuilder("<Mobile_CustomAlerts>");
        for (JsonObject a : st.customAlerts)
        {
            if (s(a, "UserEmail").equalsIgnoreCase(r.p("UserEmail")))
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

    /** Data.ComboBox: <Item>{Value, TextEN, TextAR} of the form's list (data "combos"). */
    static Object comboList(Store st, Soap.Req r)
    {
        JsonObject combos = st.data.getAsJsonObject("combos");
        if (!combos.has(r.p("FormName")))
        {
            return invalid("Unknown form");
        }
        StringBuilder b = new StringBuilder("<ComboBox>");
        combos.getAsJsonArray(r.p("FormName")).forEach(e -> b.append(rec("Item", e.getAsJsonObject(), "Value=value", "TextEN=en", "TextAR=ar")));
        return ok(b.append("</ComboBox>").toString());
    }

    /** The forms of a login type (data "forms": list name to EFormList rows), each list element repeated. */
    static Object forms(Store st, Soap.Req r)
    {
        String type = r.p("loginType").toLowerCase().replaceAll("[^a-z]", "");
        StringBuilder b = new StringBuilder();
        JsonObject forms = st.data.getAsJsonObject("forms");
        for (Map.Entry<String, com.google.gson.JsonElement> list : forms.entrySet())
        {
            for (com.google.gson.JsonElement e : list.getValue().getAsJsonArray())
            {
                JsonObject f = e.getAsJsonObject();
                if (!f.has("for") || type.startsWith(s(f, "for")))
                {
                    b.append(rec(list.getKey(), f, "titleID", "title", "titleAR", "DisableMsgEN", "DisableMsgAR", "icon",
                            "formlink", "hidden", "enabled"));
                }
            }
        }
        return ok(b.toString());
    }

    // ---- IBAN

    /** Data.GetIBANInfoList: <Record> (GetIBANInfo) of the bank the IBAN names (data "banks", by code at 5..7). */
    static Object iban(Store st, Soap.Req r)
    {
        String iban = r.p("IBAN").isEmpty() ? r.p("iban") : r.p("IBAN");
        if (iban.isEmpty() && r.params.containsKey("encryptedData"))
        {
            iban = r.enc("encryptedData")[0];
        }
        iban = iban.replace(" ", "").toUpperCase();
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}"))
        {
            return invalid("Invalid IBAN");
        }
        for (JsonObject bank : st.objects("banks"))
        {
            if (iban.startsWith(s(bank, "country")) && iban.substring(4, 7).equals(s(bank, "code")))
            {
                return ok("<GetIBANInfoList>" + rec("Record", obj("SWIFTCODE", s(bank, "swift"), "NAME", s(bank, "name"),
                        "BRANCH", s(bank, "branch"), "CITY", s(bank, "city"), "COUNTRY", s(bank, "country"), "IBAN", iban,
                        "ValidatedByCentralBank", r.op.endsWith("CentralBank") ? "1" : "0"), "SWIFTCODE", "NAME", "BRANCH",
                        "CITY", "COUNTRY", "IBAN", "ValidatedByCentralBank") + "</GetIBANInfoList>");
            }
        }
        return invalid("Bank not found for this IBAN");
    }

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

    /** EpayResponse: <XML><Status>..</Status><Data>..</Data></XML>; the payment stays unpaid unless Backend.setPaid(true). */
    static Object epay(Store st, Soap.Req r)
    {
        if (st.session(r.p("SessionID")) == null)
        {
            return "<XML><Status>invalid</Status><Data>Session expired, please login again</Data></XML>";
        }
        String ref = "PAY" + st.nextId();
        return "<XML><Status>" + (st.paid ? "Paid" : "Unpaid") + "</Status>" + el("Data",
                BackendSettings.url("/pay?ref=" + ref + "&data=" + java.net.URLEncoder.encode(Backend.encrypt(r.p("text")),
                        java.nio.charset.StandardCharsets.UTF_8))) + "</XML>";
    }

    /** encryptedUAEPAss: the UAE Pass profile JSON (idn = Emirates ID); answers the known user's login, else not found. */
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
        st.portfolioShares.add(obj("id", st.nextId(), "UserID", r.p("UserID"), "Portfolio", r.p("Portfolio"), "Symbol", r.p("Symbol"),
                "Date", r.p("Date"), "RecType", r.p("RecType"), "Volume", r.p("Volume"), "OriginalPrice", r.p("OriginalPrice")));
        return ok(el("MessageFromService", "Success"));
    }

}
