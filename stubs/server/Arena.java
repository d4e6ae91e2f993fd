package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static server.Store.d;
import static server.Store.s;

/**
 * Stands in for the backend's private-market service (/eArena/NAME, a JSON body in,
 * {"Status", "StatusMSG", "StatusMSGAr", "Body"} out, Body null on a failure) and the brokers catalogue with logos
 * (/api/default/brokers). The offers ("arenas" in data.json: claims, fields, tranches, team,
 * documents, offering details) are answered with their dates relative to today; what the user
 * sends is kept for the run: the qualification answers (ArenaJoinRequest), the requests to invest
 * in a private offer (ArenaPrivateAccessRequest) and the subscriptions (AddNewSubscription). A
 * private offer's Assessment is the NIN's request status for it ("Required" without one), and only
 * an approved NIN may subscribe to it. Investor details, brokers, cards and online banks are the
 * IPO service's answers.
 */
final class Arena
{
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.US);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    /** The kept requests' types, as the user's requests list them. */
    static final String JOIN = "Private market access";
    static final String INVEST = "Request to invest";

    private Arena()
    {
    }

    static JsonObject answer(Store st, String name, JsonObject in)
    {
        JsonObject out = new JsonObject();
        out.addProperty("Status", 1);
        out.addProperty("StatusMSG", "Valid");
        out.addProperty("StatusMSGAr", "Valid");
        switch (name)
        {
            case "GetArenaDetails":
            {
                JsonObject body = new JsonObject();
                for (JsonObject a : st.objects("arenas"))
                {
                    boolean wanted = s(in, "ArenaID").isEmpty() ? Store.match(a, "code", s(in, "ArenaCode"))
                            : s(in, "ArenaID").equals(s(a, "id"));
                    if (wanted)
                    {
                        body.add(s(a, "id"), details(st, a, s(in, "NIN")));
                    }
                }
                if (body.size() == 0)
                {
                    return fail(out, "Opportunity not found", "الفرصة غير موجودة");
                }
                out.add("Body", body);
                return out;
            }
            case "GetArenaRequestByNIN":
            {
                if (st.userByNin(s(in, "NIN")) == null)
                {
                    return fail(out, "This investor number is not registered", "رقم المستثمر هذا غير مسجل");
                }
                JsonObject join = joinRequest(st, s(in, "NIN"));
                JsonObject r = new JsonObject();
                r.addProperty("ArenaCode", "");
                r.addProperty("RequestData", join == null ? "" : s(join, "RequestData"));
                r.addProperty("RequestStatus", join == null ? "Required" : s(join, "status"));
                JsonArray body = new JsonArray();
                body.add(r);
                out.add("Body", body);
                return out;
            }
            case "ArenaJoinRequest":
            {
                if (st.userByNin(s(in, "NIN")) == null)
                {
                    return fail(out, "This investor number is not registered", "رقم المستثمر هذا غير مسجل");
                }
                JsonObject join = joinRequest(st, s(in, "NIN"));
                if (join != null && !s(join, "status").equals("Rejected"))
                {
                    return fail(out, "Your request to access the private market is already " + s(join, "status").toLowerCase(Locale.ROOT),
                            "طلبك للوصول إلى السوق الخاص مقدم بالفعل");
                }
                JsonObject answers = in.has("DataRequest") && in.get("DataRequest").isJsonObject() ? in.getAsJsonObject("DataRequest") : new JsonObject();
                if (!answers.has("EmploymentStatus") || !answers.has("NetAssets") || !answers.has("ApprovedByOtherCompany"))
                {
                    return fail(out, "Please answer every question", "يرجى الإجابة على جميع الأسئلة");
                }
                return keep(st, out, JOIN, in, "");
            }
            case "ArenaPrivateAccessRequest":
            {
                JsonObject a = byCode(st, s(in, "ArenaCode"));
                if (a == null || st.userByNin(s(in, "NIN")) == null)
                {
                    return a == null ? fail(out, "Opportunity not found", "الفرصة غير موجودة")
                            : fail(out, "This investor number is not registered", "رقم المستثمر هذا غير مسجل");
                }
                if (!s(a, "type").equals("ArenaPrivate"))
                {
                    return fail(out, "This opportunity is open to every investor", "هذه الفرصة متاحة لجميع المستثمرين");
                }
                if (!assessment(st, a, s(in, "NIN")).equals("Required") && !assessment(st, a, s(in, "NIN")).equals("Rejected"))
                {
                    return fail(out, "You have already asked to invest in this opportunity", "لقد طلبت الاستثمار في هذه الفرصة بالفعل");
                }
                return keep(st, out, INVEST, in, s(a, "code"));
            }
            case "CalculateFees":
            {
                JsonObject a = byId(st, s(in, "ArenaID"));
                if (a == null)
                {
                    return fail(out, "Opportunity not found", "الفرصة غير موجودة");
                }
                JsonObject cur = new JsonObject();
                cur.addProperty("Fees", fees(a, d(in, "Amount")));
                cur.addProperty("MinAllowedAmount", d(a, "minAmount"));
                cur.addProperty("MaxAllowedAmount", d(a, "maxAmount"));
                cur.addProperty("MultipleOf", d(a, "multipleOf"));
                JsonObject body = new JsonObject();
                body.add("CurrentArena", cur);
                out.add("Body", body);
                return out;
            }
            case "AddNewSubscription":
                return subscribe(st, in, out);
            case "GetUserSubscriptions":
            {
                JsonObject user = st.user("userId", Rest.firstOf(in, "UserId", "UserID"));
                JsonArray body = new JsonArray();
                for (JsonObject sub : st.subscriptions)
                {
                    if (user != null && sub.has("ArenaID") && s(sub, "UserID").equals(s(user, "userId"))
                            && Store.match(sub, "SubscriptionID", s(in, "SubscriptionID")))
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
                for (JsonObject b : st.objects("arenaBankSubscriptions"))
                {
                    JsonObject a = byId(st, s(b, "arena"));
                    if (s(b, "nin").equals(s(in, "NIN")) && a != null)
                    {
                        body.add(Rest.bankSubscription(st, b, a));
                    }
                }
                out.add("Body", body);
                return out;
            }
            default:
                return Rest.ipo(st, name, in);
        }
    }

    /** The brokers catalogue: {"value":[{"BrokerID", "BrokerLogoNew":[{"ThumbnailUrl"}]}]}. */
    static JsonObject brokerCatalogue(Store st)
    {
        JsonArray value = new JsonArray();
        for (JsonObject b : st.objects("brokers"))
        {
            JsonObject o = new JsonObject();
            o.addProperty("BrokerID", s(b, "code"));
            JsonArray logos = new JsonArray();
            if (!s(b, "logo").isEmpty())
            {
                JsonObject logo = new JsonObject();
                logo.addProperty("ThumbnailUrl", s(b, "logo"));
                logos.add(logo);
            }
            o.add("BrokerLogoNew", logos);
            value.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("value", value);
        return out;
    }

    /** An offer as the screens read it (EAreanaListData), its dates relative to today. */
    static JsonObject details(Store st, JsonObject a, String nin)
    {
        LocalDateTime start = LocalDate.now().plusDays((long) d(a, "startsInDays")).atTime(9, 0);
        LocalDateTime end = LocalDate.now().plusDays((long) d(a, "endsInDays")).atTime(15, 0);
        LocalDateTime now = LocalDateTime.now();
        boolean open = !now.isBefore(start) && now.isBefore(end);
        JsonObject o = new JsonObject();
        o.addProperty("ID", (int) d(a, "id"));
        o.addProperty("ArenaCode", s(a, "code"));
        o.addProperty("ArenaNameEn", s(a, "nameEn"));
        o.addProperty("ArenaNameAr", s(a, "nameAr"));
        o.addProperty("ArenaShortNameEn", s(a, "code"));
        o.addProperty("ArenaShortNameAr", s(a, "code"));
        o.addProperty("ArenaTypeCode", s(a, "type"));
        o.addProperty("ArenaTypeNameEn", s(a, "type").equals("ArenaPrivate") ? "Private" : "Public");
        o.addProperty("ArenaTypeNameAr", s(a, "type").equals("ArenaPrivate") ? "خاص" : "عام");
        o.addProperty("ProductTypeCode", s(a, "product"));
        o.addProperty("ProductTypeNameEn", s(a, "product"));
        o.addProperty("ProductTypeNameAr", s(a, "product"));
        o.addProperty("ExchangeCode", s(a, "exchange"));
        o.addProperty("ExchangeNameEn", s(a, "exchange"));
        o.addProperty("ExchangeNameAr", s(a, "exchange"));
        o.addProperty("Status", now.isBefore(start) ? "Announced" : open ? "Open" : "Closed");
        o.addProperty("IsOpen", open);
        o.addProperty("IsClosed", !now.isBefore(end));
        o.addProperty("IsOpenOrClosed", !now.isBefore(start));
        o.addProperty("IsCompleted", d(a, "completedInvestment") >= d(a, "totalInvestment"));
        o.addProperty("Assessment", assessment(st, a, nin));
        o.addProperty("AllowMultipleSubscribePerNIN", "1");
        o.addProperty("CreateDate", now.minusDays((long) d(a, "createdDaysAgo")).format(ISO));
        o.addProperty("CreateDateFormatted", now.minusDays((long) d(a, "createdDaysAgo")).format(SHOWN));
        o.addProperty("AnnouncementDate", start.minusDays(7).format(ISO));
        o.addProperty("AnnouncementDateFormatted", start.minusDays(7).format(SHOWN));
        o.addProperty("SubscriptionStartingDate", start.format(ISO));
        o.addProperty("SubscriptionStartingDateFormatted", start.format(SHOWN));
        o.addProperty("SubscriptionEndingDate", end.format(ISO));
        o.addProperty("SubscriptionEndingDateFormatted", end.format(SHOWN));
        o.addProperty("VirtualRoadShowStartingDate", start.minusDays(5).format(ISO));
        o.addProperty("VirtualRoadShowStartingDateFormatted", start.minusDays(5).format(SHOWN));
        o.addProperty("VirtualRoadShowEndingDate", start.minusDays(3).format(ISO));
        o.addProperty("VirtualRoadShowEndingDateFormatted", start.minusDays(3).format(SHOWN));
        o.addProperty("AllocationDate", end.plusDays(5).format(ISO));
        o.addProperty("RefundDate", end.plusDays(7).format(ISO));
        o.addProperty("ListingDate", end.plusDays(14).format(ISO));
        o.addProperty("MinAllowedAmount", d(a, "minAmount"));
        o.addProperty("MaxAllowedAmount", d(a, "maxAmount"));
        o.addProperty("MultipleOf", d(a, "multipleOf"));
        o.addProperty("NominalValue", d(a, "nominal"));
        o.addProperty("SharePrice", s(a, "price"));
        o.addProperty("Fees", d(a, "minFee"));
        o.addProperty("Formula", "");
        o.addProperty("SubscriptionValueType", "Amount");
        o.addProperty("IsSubscriptionTypeAmount", true);
        o.addProperty("IsSubscriptionTypeShares", false);
        o.addProperty("IsSubscriptionValueBasedOnAmount", true);
        o.addProperty("IsSubscriptionWithFees", true);
        o.addProperty("IsMarginAvailable", false);
        o.addProperty("LastValuation", s(a, "lastValuation"));
        o.addProperty("TotalInvestmentAmount", s(a, "totalInvestment"));
        o.addProperty("CompletedInvetsmentAmount", s(a, "completedInvestment"));
        o.addProperty("CoverImage", s(a, "logo"));

        JsonArray claims = new JsonArray();
        claims.add(claim("General", "LogoURL", s(a, "logo"), "", ""));
        claims.add(claim("General", "CompanyWebsiteURL", s(a, "website"), "", ""));
        JsonObject description = claim("General", "CompanyDescription", "", "", "");
        description.addProperty("ClaimKeyInfoEn", s(a, "descriptionEn"));
        description.addProperty("ClaimKeyInfoAr", s(a, "descriptionAr"));
        claims.add(description);
        claims.add(claim("General", "Sector", "", s(a, "sectorEn"), s(a, "sectorAr")));
        claims.add(claim("General", "PriceRange", s(a, "price"), "", ""));
        claims.add(claim("General", "SharesOffered", s(a, "sharesOffered"), "", ""));
        claims.add(claim("General", "TermsConditions", s(a, "termsUrl"), "I agree to the terms and conditions of this offer",
                "أوافق على شروط وأحكام هذا العرض"));
        for (JsonObject doc : st.objects(a, "documents"))
        {
            JsonObject c = claim("Documents", s(doc, "key"), s(doc, "url"), s(doc, "titleEn"), s(doc, "titleAr"));
            c.addProperty("ClaimKeyNoteEn", s(doc, "url"));
            c.addProperty("ClaimKeyNoteAr", s(doc, "url"));
            claims.add(c);
        }
        o.add("Claims", claims);

        JsonArray fields = new JsonArray();
        JsonArray tranches = new JsonArray();
        JsonArray trancheRows = new JsonArray();
        for (JsonObject t : st.objects(a, "tranches"))
        {
            tranches.add(Rest.option(s(t, "code"), s(t, "titleEn"), s(t, "titleAr"), s(t, "infoEn"), s(t, "infoAr")));
            JsonObject row = new JsonObject();
            row.addProperty("TitleEn", s(t, "titleEn"));
            row.addProperty("TitleAr", s(t, "titleAr"));
            row.addProperty("DescriptionEn", s(t, "infoEn"));
            row.addProperty("DescriptionAr", s(t, "infoAr"));
            row.addProperty("IsShowProgress", d(t, "total") > 0);
            row.addProperty("HowMuchPercentFunded", d(t, "total") > 0 ? Math.round(d(t, "completed") * 100 / d(t, "total")) + "%" : "");
            row.addProperty("TotalTranchInvestmentAmount", s(t, "total"));
            row.addProperty("CompletedTranchInvetsmentAmount", s(t, "completed"));
            trancheRows.add(row);
        }
        fields.add(Rest.field("Tranches", "Tranches", "الشرائح", tranches));
        JsonArray methods = new JsonArray();
        for (JsonObject m : st.objects("ipoPaymentMethods"))
        {
            if (a.getAsJsonArray("paymentMethods").contains(m.get("code")))
            {
                JsonObject opt = Rest.option(s(m, "code"), s(m, "titleEn"), s(m, "titleAr"), s(m, "infoEn"), s(m, "infoAr"));
                opt.addProperty("FieldOptionCodeOrder", (int) d(m, "order"));
                methods.add(opt);
            }
        }
        fields.add(Rest.field("PaymentMethod", "Payment method", "طريقة الدفع", methods));
        o.add("Fields", fields);
        o.add("Tranches", trancheRows);

        JsonArray offering = new JsonArray();
        for (JsonObject r : st.objects(a, "offering"))
        {
            offering.add(titleDesc(r));
        }
        o.add("OfferingDetails", offering);
        JsonArray reasons = new JsonArray();
        for (JsonObject r : st.objects(a, "reasons"))
        {
            reasons.add(titleDesc(r));
        }
        o.add("ResonToInvest", reasons);
        JsonArray team = new JsonArray();
        for (JsonObject m : st.objects(a, "team"))
        {
            JsonObject p = new JsonObject();
            p.addProperty("EmployeeName", s(m, "name"));
            p.addProperty("Designation", s(m, "designation"));
            p.addProperty("ProfilePicture", s(m, "picture"));
            team.add(p);
        }
        o.add("Team", team);
        return o;
    }

    /** A private offer's request status for nin: the kept request, else the data's, else "Required"; "" for a public offer. */
    static String assessment(Store st, JsonObject a, String nin)
    {
        if (!s(a, "type").equals("ArenaPrivate"))
        {
            return "";
        }
        String status = "Required";
        for (JsonObject r : st.objects("arenaAccess"))
        {
            status = s(r, "nin").equals(nin) && s(r, "arena").equals(s(a, "code")) ? s(r, "status") : status;
        }
        for (JsonObject r : st.requests)
        {
            status = s(r, "type").equals(INVEST) && s(r, "nin").equals(nin) && s(r, "arena").equals(s(a, "code"))
                    ? s(r, "status") : status;
        }
        return status;
    }

    /** The NIN's latest qualification request: a kept one, else the data's; null when none. */
    static JsonObject joinRequest(Store st, String nin)
    {
        JsonObject found = null;
        for (JsonObject r : st.objects("arenaJoin"))
        {
            found = s(r, "nin").equals(nin) ? r : found;
        }
        for (JsonObject r : st.requests)
        {
            found = s(r, "type").equals(JOIN) && s(r, "nin").equals(nin) ? r : found;
        }
        return found;
    }

    /** Keeps a request as sent, pending review (one of the user's requests), and answers its status. */
    static JsonObject keep(Store st, JsonObject out, String type, JsonObject in, String arena)
    {
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(st.nextId()));
        r.addProperty("type", type);
        r.addProperty("nin", s(in, "NIN"));
        r.addProperty("from", s(in, "UserId"));
        r.addProperty("arena", arena);
        r.addProperty("status", "Pending");
        r.addProperty("RequestData", in.has("DataRequest") ? in.get("DataRequest").toString() : "");
        r.addProperty("trackingNo", s(r, "id"));
        r.addProperty("date", LocalDate.now().toString());
        st.requests.add(r);
        JsonObject body = new JsonObject();
        body.addProperty("RequestID", s(r, "id"));
        body.addProperty("RequestStatus", "Pending");
        out.add("Body", body);
        return out;
    }

    /**
     * A subscription: the offer open, the NIN's broker account, a tranche when the offer has some,
     * the amount within the offer's and the tranche's limits and in its multiples, an approved
     * request for a private offer, and the payment method's own rules (card balance, the bank's
     * online limit). Kept for the run and answered as the screens read it.
     */
    static JsonObject subscribe(Store st, JsonObject in, JsonObject out)
    {
        JsonObject a = byId(st, s(in, "ArenaID"));
        JsonObject user = st.userByNin(s(in, "SubscribedNIN"));
        if (a == null || user == null)
        {
            return fail(out, a == null ? "Opportunity not found" : "This investor number is not registered",
                    a == null ? "الفرصة غير موجودة" : "رقم المستثمر هذا غير مسجل");
        }
        JsonObject shown = details(st, a, s(in, "SubscribedNIN"));
        if (!shown.get("IsOpen").getAsBoolean())
        {
            return fail(out, "The subscription period of this opportunity is not open", "فترة الاكتتاب في هذه الفرصة غير مفتوحة");
        }
        if (s(a, "type").equals("ArenaPrivate") && !s(shown, "Assessment").equals("Approved"))
        {
            return fail(out, "Your request to invest in this opportunity is not approved", "لم تتم الموافقة على طلبك للاستثمار في هذه الفرصة");
        }
        boolean account = false;
        for (JsonObject acc : st.objects(user, "accounts"))
        {
            account |= s(acc, "nin").equals(s(in, "SubscribedNIN")) && s(acc, "broker").equals(s(in, "BrokerCode"))
                    && s(acc, "account").equals(s(in, "BrokerAccount"));
        }
        if (!account)
        {
            return fail(out, "The broker account does not belong to this investor number", "حساب الوسيط لا يخص رقم المستثمر هذا");
        }
        JsonObject tranche = null;
        for (JsonObject t : st.objects(a, "tranches"))
        {
            tranche = s(t, "code").equals(s(in, "Tranche")) ? t : tranche;
        }
        if (tranche == null && !st.objects(a, "tranches").isEmpty())
        {
            return fail(out, "Please choose a tranche", "يرجى اختيار الشريحة");
        }
        double amount = d(in, "SubscriptionAmount");
        double min = Math.max(d(a, "minAmount"), d(tranche, "minAmount"));
        double max = tranche != null && tranche.has("maxAmount") ? Math.min(d(a, "maxAmount"), d(tranche, "maxAmount")) : d(a, "maxAmount");
        if (amount < min || amount > max || amount % d(a, "multipleOf") != 0)
        {
            return fail(out, "The amount must be between AED " + Market.round(min) + " and AED " + Market.round(max)
                    + " in multiples of AED " + Market.round(d(a, "multipleOf")), "المبلغ خارج الحدود المسموح بها");
        }
        double fees = fees(a, amount);
        String id = String.valueOf(st.nextId());
        JsonObject sub = new JsonObject();
        String status;
        switch (s(in, "PaymentMethod"))
        {
            case "iVESTORCard":
            {
                JsonObject card = user.has("card") ? user.getAsJsonObject("card") : null;
                if (card == null || !Rest.ipoCardId(card).equals(s(in, "iVestorCardId")))
                {
                    return fail(out, "Card not found", "البطاقة غير موجودة");
                }
                if (d(card, "balance") < amount + fees)
                {
                    return fail(out, "The card balance is not enough for this subscription", "رصيد البطاقة غير كاف لهذا الاكتتاب");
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
                    return fail(out, "Please choose your bank", "يرجى اختيار البنك");
                }
                if (d(bank, "onlineLimit") > 0 && d(in, "TotalAmountPayed") > d(bank, "onlineLimit"))
                {
                    return fail(out, "The amount is above your bank's online payment limit", "المبلغ أعلى من حد الدفع الإلكتروني لبنكك");
                }
                status = st.paid ? "0" : "2000";
                sub.addProperty("FormASString", BackendSettings.url("/eArena/PaymentPage?SubscriptionID=" + id));
                sub.addProperty("dfm_TransactionId", "T" + id);
                break;
            }
            case "BankTransfer":
                status = "3000";
                break;
            default:
                return fail(out, "Unknown payment method", "طريقة دفع غير معروفة");
        }
        JsonObject acc = Soap.nn(a.getAsJsonObject("bankAccount"));
        sub.addProperty("VirtualIBAN", s(a, "iban"));
        sub.addProperty("DFM_Account_Name", s(a, "accountName"));
        sub.addProperty("DFM_BankName", s(acc, "bankName"));
        sub.addProperty("DFM_SWIFT", s(acc, "swift"));
        sub.addProperty("DFM_Address", s(acc, "address"));
        sub.addProperty("UserAccountHolderName", s(a, "accountName"));
        sub.addProperty("UserBankName", s(acc, "bankName"));
        sub.addProperty("UserSwiftCode", s(acc, "swift"));
        sub.addProperty("ID", Integer.parseInt(id));
        sub.addProperty("SubscriptionID", id);
        sub.addProperty("SubscriptionNo", s(a, "code") + "-" + id);
        sub.addProperty("ReferenceNo", "ARN" + id);
        sub.addProperty("UserID", (int) d(user, "userId"));
        sub.addProperty("Username", s(user, "username"));
        sub.addProperty("ArenaID", (int) d(a, "id"));
        sub.addProperty("ArenaCode", s(a, "code"));
        sub.addProperty("ArenaNameEn", s(a, "nameEn"));
        sub.addProperty("ArenaNameAr", s(a, "nameAr"));
        sub.addProperty("ArenaLogo", s(a, "logo"));
        sub.addProperty("SubscribedNIN", s(in, "SubscribedNIN"));
        sub.addProperty("SubscribedNINType", s(in, "SubscribedNINType"));
        sub.addProperty("SubscribedName", s(in, "UserFullName"));
        sub.addProperty("SubscribedMobile", s(in, "UserMobile"));
        sub.addProperty("SubscribedEmail", s(user, "email"));
        sub.addProperty("UserFullName", s(in, "UserFullName"));
        sub.addProperty("UserMobile", s(in, "UserMobile"));
        sub.addProperty("Tranche", s(in, "Tranche"));
        sub.addProperty("BrokerCode", s(in, "BrokerCode"));
        sub.addProperty("BrokerAccount", s(in, "BrokerAccount"));
        sub.addProperty("InvestorType", s(in, "InvestorType"));
        sub.addProperty("SubscriptionType", s(in, "SubscriptionType"));
        sub.addProperty("Language", "En");
        sub.addProperty("Claims", in.has("Claims") ? in.get("Claims").toString() : "");
        // the method in lower case, as the IPO service keeps it and the done screen compares it ("banktransfer")
        sub.addProperty("PaymentMethod", s(in, "PaymentMethod").toLowerCase(Locale.ROOT));
        sub.addProperty("PaymentMethodFees", d(in, "PaymentMethodFees"));
        sub.addProperty("SharePrice", d(a, "nominal"));
        sub.addProperty("SubscriptionValue", (int) amount);
        sub.addProperty("SubscriptionAmount", amount);
        sub.addProperty("SubscriptionFees", fees);
        sub.addProperty("SubscriptionTotalAmount", amount + fees);
        sub.addProperty("TotalAmountPayed", d(in, "TotalAmountPayed"));
        sub.addProperty("SubmitDateFormatted", LocalDateTime.now().format(SHOWN));
        sub.addProperty("SubscriptionStatus", status);
        sub.addProperty("SubscriptionStatusMsg", Rest.ipoStatusEn(status));
        sub.addProperty("SubscriptionStatusMsgEn", Rest.ipoStatusEn(status));
        sub.addProperty("SubscriptionStatusMsgAr", Rest.ipoStatusAr(status));
        sub.addProperty("PaymentStatus", status.equals("0") ? "Paid" : "Pending");
        sub.addProperty("PaymentStatusMsg", status.equals("0") ? "Paid" : "Payment pending");
        // the done screen fills <CompanyName> (from IPOCode) and <emailAddress> only
        sub.addProperty("IPOCode", s(a, "code"));
        sub.addProperty("ExtraStatusMsgNoteEn", String.format(Locale.US, "Your subscription of AED %,.0f in <CompanyName> is recorded; we will write to <emailAddress>.", amount));
        sub.addProperty("ExtraStatusMsgNoteAr", String.format(Locale.US, "تم تسجيل اكتتابك بمبلغ %,.0f درهم في <CompanyName>، وسنراسلك على <emailAddress>.", amount));
        sub.addProperty("IsSuccess", status.equals("0"));
        sub.addProperty("IsPayedSuccessfully", status.equals("0"));
        sub.addProperty("IsSubmittedSuccessfully", true);
        sub.addProperty("IsPaymentPending", !status.equals("0"));
        sub.addProperty("IsFaild", false);
        sub.addProperty("IsMarginRequest", false);
        sub.addProperty("MarginTimes", 0);
        sub.addProperty("MarginAmount", 0);
        sub.addProperty("GrandTotal", 0);
        // collapsed in my subscriptions' list until tapped
        sub.addProperty("Is_selected", false);
        st.subscriptions.add(sub);
        out.add("Body", sub);
        return out;
    }

    /** The fee of a subscription: the offer's percentage of the amount, at least its minimum fee. */
    static double fees(JsonObject a, double amount)
    {
        return Math.round(Math.max(d(a, "minFee"), amount * d(a, "feePct") / 100) * 100) / 100.0;
    }

    static JsonObject claim(String type, String key, String value, String titleEn, String titleAr)
    {
        JsonObject c = Rest.claim(type, key, value);
        c.addProperty("ClaimKeyTitleEn", titleEn);
        c.addProperty("ClaimKeyTitleAr", titleAr);
        c.addProperty("ClaimKeyInfoEn", "");
        c.addProperty("ClaimKeyInfoAr", "");
        c.addProperty("ClaimKeyNoteEn", "");
        c.addProperty("ClaimKeyNoteAr", "");
        c.addProperty("ClaimKeyExtraEn", "");
        c.addProperty("ClaimKeyExtraAr", "");
        c.addProperty("IsHidden", false);
        return c;
    }

    static JsonObject titleDesc(JsonObject r)
    {
        JsonObject o = new JsonObject();
        o.addProperty("TitleEn", s(r, "titleEn"));
        o.addProperty("TitleAr", s(r, "titleAr"));
        o.addProperty("DescriptionEn", s(r, "valueEn"));
        o.addProperty("DescriptionAr", s(r, "valueAr"));
        o.addProperty("isBold", r.has("bold") && r.get("bold").getAsBoolean());
        return o;
    }

    static JsonObject byId(Store st, String id)
    {
        for (JsonObject a : st.objects("arenas"))
        {
            if (s(a, "id").equals(id.trim()))
            {
                return a;
            }
        }
        return null;
    }

    static JsonObject byCode(Store st, String code)
    {
        for (JsonObject a : st.objects("arenas"))
        {
            if (!code.isEmpty() && s(a, "code").equalsIgnoreCase(code.trim()))
            {
                return a;
            }
        }
        return null;
    }

    static JsonObject fail(JsonObject out, String message, String messageAr)
    {
        out.addProperty("Status", 0);
        out.addProperty("StatusMSG", message);
        out.addProperty("StatusMSGAr", messageAr);
        out.add("Body", JsonNull.INSTANCE);
        return out;
    }
}
