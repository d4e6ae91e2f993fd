/*
 * Gson target for one IPO subscription entry. Each public field takes its value from the JSON key
 * in its @SerializedName, and @Expose keeps the field when Gson filters on that annotation. There
 * are no setters, so values arrive only through deserialization or direct field writes. Every
 * getter simply returns its field, and names, status messages and notes come in En and Ar suffixed
 * pairs.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EArena_MySub {
    @Expose
    @SerializedName("ipo_IPONameEn")
    public String ipo_IPONameEn;

    @Expose
    @SerializedName("ipo_IPONameAr")
    public String ipo_IPONameAr;

    @Expose
    @SerializedName("ipo_ReferenceNo")
    public String ipo_ReferenceNo;

    @Expose
    @SerializedName("ipo_IPOLogo")
    public String ipo_IPOLogo;

    @Expose
    @SerializedName("ipo_SubscriptionStatusMsgEn")
    public String ipo_SubscriptionStatusMsgEn;

    @Expose
    @SerializedName("ipo_SubscriptionStatusMsgAr")
    public String ipo_SubscriptionStatusMsgAr;

    @Expose
    @SerializedName("ipo_SubscriptionID")
    public String ipo_SubscriptionID;

    /**
     * The status flags are Boolean wrappers, so each stays null when the JSON omits its key;
     * unboxing one in an if or with ! then throws NullPointerException, so test them with
     * Boolean.TRUE.equals.
     */
    @Expose
    @SerializedName("ipo_IsSuccess")
    public Boolean ipo_IsSuccess;

    /**
     * Gson matches the key text ipo_IsFaild character for character, and a changed value would
     * leave this field null.
     */
    @Expose
    @SerializedName("ipo_IsFaild")
    public Boolean ipo_IsFaild;

    @Expose
    @SerializedName("ipo_IsPaymentPending")
    public Boolean ipo_IsPaymentPending;

    /**
     * This is also a nullable Boolean read from JSON, where null means the key was absent.
     */
    @Expose
    @SerializedName("ipo_Is_selected")
    public Boolean ipo_Is_selected;

    @Expose
    @SerializedName("ipo_SubscriptionStatus")
    public String ipo_SubscriptionStatus;

    @Expose
    @SerializedName("ipo_SubmitDateFormatted")
    public String ipo_SubmitDateFormatted;

    @Expose
    @SerializedName("ipo_UserFullName")
    public String ipo_UserFullName;

    @Expose
    @SerializedName("ipo_PaymentMethod")
    public String ipo_PaymentMethod;

    /**
     * Amounts such as this total, ipo_MarginAmount and ipo_GrandTotal are held as strings exactly
     * as sent, so format or parse them where they are used.
     */
    @Expose
    @SerializedName("ipo_SubscriptionTotalAmount")
    public String ipo_SubscriptionTotalAmount;

    @Expose
    @SerializedName("ipo_DebitAccountBank")
    public String ipo_DebitAccountBank;

    @Expose
    @SerializedName("ipo_DebitAccountNumber")
    public String ipo_DebitAccountNumber;

    @Expose
    @SerializedName("ipo_BankFullAddress")
    public String ipo_BankFullAddress;

    @Expose
    @SerializedName("ipo_BankLogo")
    public String ipo_BankLogo;

    /**
     * Like the status flags, this Boolean is null when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("ipo_IsMarginRequest")
    public Boolean ipo_IsMarginRequest;

    @Expose
    @SerializedName("ipo_MarginAmount")
    public String ipo_MarginAmount;

    @Expose
    @SerializedName("ipo_GrandTotal")
    public String ipo_GrandTotal;

    @Expose
    @SerializedName("ipo_MarginStatus")
    public String ipo_MarginStatus;

    @Expose
    @SerializedName("ipo_MarginStatusMsg")
    public String ipo_MarginStatusMsg;

    @Expose
    @SerializedName("ipo_MarginExtraStatusMsgNote")
    public String ipo_MarginExtraStatusMsgNote;

    @Expose
    @SerializedName("ipo_MarginTimes")
    public String ipo_MarginTimes;

    @Expose
    @SerializedName("ipo_ExtraStatusMsgNoteAr")
    public String ipo_ExtraStatusMsgNoteAr;

    @Expose
    @SerializedName("ipo_ExtraStatusMsgNoteEn")
    public String ipo_ExtraStatusMsgNoteEn;

    /**
     * The getters are in a different order from the fields, but each returns its same-named field
     * unchanged, with no conversion or default.
     */
    public String getIpo_MarginTimes() {
        return ipo_MarginTimes;
    }

    public String getIpo_MarginAmount() {
        return ipo_MarginAmount;
    }

    public String getIpo_GrandTotal() {
        return ipo_GrandTotal;
    }

    public String getIpo_MarginStatus() {
        return ipo_MarginStatus;
    }

    public String getIpo_MarginStatusMsg() {
        return ipo_MarginStatusMsg;
    }

    public String getIpo_MarginExtraStatusMsgNote() {
        return ipo_MarginExtraStatusMsgNote;
    }

    /**
     * Returns the Boolean object, which may be null; assigning it to a boolean throws when the key
     * was absent.
     */
    public Boolean getIpo_IsMarginRequest() {
        return ipo_IsMarginRequest;
    }

    public String getIpo_UserFullName() {
        return ipo_UserFullName;
    }

    public String getIpo_SubmitDateFormatted() {
        return ipo_SubmitDateFormatted;
    }

    public String getIpo_IPONameEn() {
        return ipo_IPONameEn;
    }

    public String getIpo_IPONameAr() {
        return ipo_IPONameAr;
    }

    public String getIpo_ReferenceNo() {
        return ipo_ReferenceNo;
    }

    public String getIpo_IPOLogo() {
        return ipo_IPOLogo;
    }

    public String getIpo_SubscriptionStatusMsgEn() {
        return ipo_SubscriptionStatusMsgEn;
    }

    public String getIpo_SubscriptionStatusMsgAr() {
        return ipo_SubscriptionStatusMsgAr;
    }

    public String getIpo_SubscriptionID() {
        return ipo_SubscriptionID;
    }

    public Boolean getIpo_IsSuccess() {
        return ipo_IsSuccess;
    }

    public Boolean getIpo_IsFaild() {
        return ipo_IsFaild;
    }

    public Boolean getIpo_IsPaymentPending() {
        return ipo_IsPaymentPending;
    }

    public Boolean getIpo_Is_selected() {
        return ipo_Is_selected;
    }

    public String getIpo_SubscriptionStatus() {
        return ipo_SubscriptionStatus;
    }

    public String getIpo_PaymentMethod() {
        return ipo_PaymentMethod;
    }

    public String getIpo_SubscriptionTotalAmount() {
        return ipo_SubscriptionTotalAmount;
    }

    public String getIpo_DebitAccountBank() {
        return ipo_DebitAccountBank;
    }

    public String getIpo_BankLogo() {
        return ipo_BankLogo;
    }

    public String getIpo_DebitAccountNumber() {
        return ipo_DebitAccountNumber;
    }

    public String getIpo_BankFullAddress() {
        return ipo_BankFullAddress;
    }

    public String getIpo_ExtraStatusMsgNoteEn() {
        return ipo_ExtraStatusMsgNoteEn;
    }

    public String getIpo_ExtraStatusMsgNoteAr() {
        return ipo_ExtraStatusMsgNoteAr;
    }
}
