/*
 * Holds one IPO subscription record as Gson reads it from JSON: IPO names and logo, reference and
 * subscription ids, amounts, margin details, payment and debit-bank data, English and Arabic
 * status messages and several Boolean flags. Every amount is kept as a String and every flag as a
 * boxed Boolean, and the getters return the fields unchanged, so parsing, null checks and choosing
 * the English or Arabic text are left to callers.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_MySub {

    /**
     * Amount fields here and below, such as grand total, margin amount and subscription total, are
     * Strings; a caller summing or formatting them must parse first and handle null or non-numeric
     * text.
     */
    @SerializedName("ipo_GrandTotal")
    @Expose
    public String ipo_GrandTotal;

    @SerializedName("ipo_MarginAmount")
    @Expose
    public String ipo_MarginAmount;
    /**
     * Also text, not a number; nothing here checks that it parses.
     */
    @SerializedName("ipo_MarginTimes")
    @Expose
    public String ipo_MarginTimes;

    @SerializedName("ipo_MarginStatus")
    @Expose
    public String ipo_MarginStatus;
    @SerializedName("ipo_MarginStatusMsg")
    @Expose
    public String ipo_MarginStatusMsg;
    @SerializedName("ipo_MarginExtraStatusMsgNote")
    @Expose
    public String ipo_MarginExtraStatusMsgNote;
    /**
     * Boxed Boolean: null when the key is missing, so unboxing it into a boolean throws
     * NullPointerException. The same holds for every Boolean flag below.
     */
    @SerializedName("ipo_IsMarginRequest")
    @Expose
    public Boolean ipo_IsMarginRequest;

    @SerializedName("ipo_UserFullName")
    @Expose
    public String ipo_UserFullName;
    @SerializedName("ipo_SubmitDateFormatted")
    @Expose
    public String ipo_SubmitDateFormatted;

    /**
     * Starts at 0 rather than null; since Gson builds the object through the no-argument
     * constructor, an absent key leaves 0. No getter exists, so callers read the public field.
     */
    @SerializedName("ipo_IPOID")
    @Expose
    public Integer ipo_IPOID = 0;
    @SerializedName("ipo_IPONameEn")
    @Expose
    public String ipo_IPONameEn;
    @SerializedName("ipo_IPONameAr")
    @Expose
    public String ipo_IPONameAr;
    @SerializedName("ipo_ReferenceNo")
    @Expose
    public String ipo_ReferenceNo;
    @SerializedName("ipo_IPOLogo")
    @Expose
    public String ipo_IPOLogo;
    @SerializedName("ipo_SubscriptionStatusMsgEn")
    @Expose
    public String ipo_SubscriptionStatusMsgEn;
    @SerializedName("ipo_SubscriptionStatusMsgAr")
    @Expose
    public String ipo_SubscriptionStatusMsgAr;
    @SerializedName("ipo_SubscriptionID")
    @Expose
    public String ipo_SubscriptionID;
    /**
     * ipo_IsSuccess, ipo_IsFaild and ipo_IsPaymentPending are separate fields; nothing here keeps
     * them mutually exclusive, so a record may carry any combination, including all null.
     */
    @SerializedName("ipo_IsSuccess")
    @Expose
    public Boolean ipo_IsSuccess;
    /**
     * The annotation's key must match the incoming JSON key exactly, so changing it to any other
     * spelling would leave this field null.
     */
    @SerializedName("ipo_IsFaild")
    @Expose
    public Boolean ipo_IsFaild;
    @SerializedName("ipo_IsPaymentPending")
    @Expose
    public Boolean ipo_IsPaymentPending;
    @SerializedName("ipo_Is_selected")
    @Expose
    public Boolean ipo_Is_selected;
    /**
     * A text status kept alongside the Boolean flags above; this class does not derive one from
     * the other.
     */
    @SerializedName("ipo_SubscriptionStatus")
    @Expose
    public String ipo_SubscriptionStatus;
    @SerializedName("ipo_PaymentMethod")
    @Expose
    public String ipo_PaymentMethod;
    @SerializedName("ipo_SubscriptionTotalAmount")
    @Expose
    public String ipo_SubscriptionTotalAmount;
    @SerializedName("ipo_DebitAccountBank")
    @Expose
    public String ipo_DebitAccountBank;

    /**
     * Like the IPO logo, kept as a raw string; nothing here loads or checks it.
     */
    @SerializedName("ipo_BankLogo")
    @Expose
    public String ipo_BankLogo;

    @SerializedName("ipo_DebitAccountNumber")
    @Expose
    public String ipo_DebitAccountNumber;

    @SerializedName("ipo_BankFullAddress")
    @Expose
    public String ipo_BankFullAddress;
    @SerializedName("ipo_ExtraStatusMsgNoteEn")
    @Expose
    public String ipo_ExtraStatusMsgNoteEn;
    @SerializedName("ipo_ExtraStatusMsgNoteAr")
    @Expose
    public String ipo_ExtraStatusMsgNoteAr;

    /**
     * Leaves every field null except ipo_IPOID, which starts at 0.
     */
    public ipo_MySub() {
    }

    /**
     * @return The ipo_MarginTimes
     */
    public String getIpo_MarginTimes() {
        return ipo_MarginTimes;
    }

    /**
     * @return The ipo_MarginAmount
     */
    public String getIpo_MarginAmount() {
        return ipo_MarginAmount;
    }

    /**
     * @return The ipo_GrandTotal
     */
    public String getIpo_GrandTotal() {
        return ipo_GrandTotal;
    }

    /**
     * @return The ipo_MarginStatus
     */
    public String getIpo_MarginStatus() {
        return ipo_MarginStatus;
    }

    /**
     * @return The ipo_MarginStatusMsg
     */
    public String getIpo_MarginStatusMsg() {
        return ipo_MarginStatusMsg;
    }

    /**
     * @return The ipo_MarginExtraStatusMsgNote
     */
    public String getIpo_MarginExtraStatusMsgNote() {
        return ipo_MarginExtraStatusMsgNote;
    }

    /**
     * @return The ipo_IsMarginRequest
     */
    public Boolean getIpo_IsMarginRequest() {
        // Returns the boxed value, possibly null; compare with Boolean.TRUE.equals rather than
        // unboxing.
        return ipo_IsMarginRequest;
    }

    /**
     * @return The ipo_UserFullName
     */
    public String getIpo_UserFullName() {
        return ipo_UserFullName;
    }

    /**
     * @return The ipo_SubmitDateFormatted
     */
    public String getIpo_SubmitDateFormatted() {
        return ipo_SubmitDateFormatted;
    }

    /**
     * @return The ipo_IPONameEn
     */
    public String getIpo_IPONameEn() {
        return ipo_IPONameEn;
    }

    /**
     * @return The ipo_IPONameAr
     */
    public String getIpo_IPONameAr() {
        return ipo_IPONameAr;
    }

    /**
     * @return The ipo_ReferenceNo
     */
    public String getIpo_ReferenceNo() {
        return ipo_ReferenceNo;
    }

    /**
     * @return The ipo_IPOLogo
     */
    public String getIpo_IPOLogo() {
        return ipo_IPOLogo;
    }

    /**
     * @return The ipo_SubscriptionStatusMsgEn
     */
    public String getIpo_SubscriptionStatusMsgEn() {
        return ipo_SubscriptionStatusMsgEn;
    }

    /**
     * @return The ipo_SubscriptionStatusMsgAr
     */
    public String getIpo_SubscriptionStatusMsgAr() {
        return ipo_SubscriptionStatusMsgAr;
    }

    /**
     * @return The ipo_SubscriptionID
     */
    public String getIpo_SubscriptionID() {
        return ipo_SubscriptionID;
    }

    /**
     * @return The ipo_IsSuccess
     */
    public Boolean getIpo_IsSuccess() {
        return ipo_IsSuccess;
    }

    /**
     * @return The ipo_IsFaild
     */
    public Boolean getIpo_IsFaild() {
        return ipo_IsFaild;
    }

    /**
     * @return The ipo_IsPaymentPending
     */
    public Boolean getIpo_IsPaymentPending() {
        return ipo_IsPaymentPending;
    }

    /**
     * @return The ipo_Is_selected
     */
    public Boolean getIpo_Is_selected() {
        return ipo_Is_selected;
    }

    /**
     * @return The ipo_SubscriptionStatus
     */
    public String getIpo_SubscriptionStatus() {
        return ipo_SubscriptionStatus;
    }

    /**
     * @return The ipo_PaymentMethod
     */
    public String getIpo_PaymentMethod() {
        return ipo_PaymentMethod;
    }

    /**
     * @return The ipo_SubscriptionTotalAmount
     */
    public String getIpo_SubscriptionTotalAmount() {
        return ipo_SubscriptionTotalAmount;
    }

    /**
     * @return The ipo_DebitAccountBank
     */
    public String getIpo_DebitAccountBank() {
        return ipo_DebitAccountBank;
    }

    /**
     * @return The ipo_BankLogo
     */
    public String getIpo_BankLogo() {
        return ipo_BankLogo;
    }


    /**
     * @return The ipo_DebitAccountNumber
     */
    public String getIpo_DebitAccountNumber() {
        return ipo_DebitAccountNumber;
    }

    /**
     * @return The ipo_BankFullAddress
     */
    public String getIpo_BankFullAddress() {
        return ipo_BankFullAddress;
    }

    /**
     * Returns the English extra note; the Arabic one comes from the next getter, and picking
     * between them is left to the caller.
     */
    public String getIpo_ExtraStatusMsgNoteEn() {
        return ipo_ExtraStatusMsgNoteEn;
    }

    public String getIpo_ExtraStatusMsgNoteAr() {
        return ipo_ExtraStatusMsgNoteAr;
    }
}
