/*
 * Holds one portfolio holding that Gson reads from JSON, each field from the key named in its
 * @SerializedName. Trade price and AEDVALUE are doubles, CurrentBalance and Available are longs,
 * and Frozen, Pledged and Pending stay strings. The class has getters only, so its values come
 * from deserialization alone.
 */
package com.QUANEVEX.dto.newPortFolioChanges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One holding of the portfolio answer (JSON array "InvestorBalance" of AccountBalancePortfolio).
 */
public class BrokerStatementPortfolioNew implements Serializable {

    @SerializedName("Symbol")
    @Expose
    private String Symbol;

    @SerializedName("SecurityNameEn")
    @Expose
    private String SecurityNameEn;

    @SerializedName("BrokerCode")
    @Expose
    private String BrokerCode;

    @SerializedName("BrokerNameEn")
    @Expose
    private String BrokerNameEn;

    @SerializedName("MemberCode")
    @Expose
    private String MemberCode;

    @SerializedName("Currency")
    @Expose
    private String Currency;

    /**
     * A key missing from the JSON leaves a double at 0.0 and a long at 0, because Gson writes only
     * the keys it finds.
     */
    @SerializedName("CurrentTradePrice")
    @Expose
    private double CurrentTradePrice;

    @SerializedName("AEDVALUE")
    @Expose
    private double AEDVALUE;

    /**
     * CurrentBalance and Available are longs, so a JSON value such as 100.5 makes Gson fail to
     * parse instead of rounding.
     */
    @SerializedName("CurrentBalance")
    @Expose
    private long CurrentBalance;

    @SerializedName("Available")
    @Expose
    private long Available;

    /**
     * Frozen, Pledged and Pending are strings, so a JSON number there is read as its text.
     */
    @SerializedName("Frozen")
    @Expose
    private String Frozen;

    @SerializedName("Pledged")
    @Expose
    private String Pledged;

    @SerializedName("Pending")
    @Expose
    private String Pending;

    public String getSymbol() {
        return Symbol;
    }

    public String getSecurityNameEn() {
        return SecurityNameEn;
    }

    public String getBrokerCode() {
        return BrokerCode;
    }

    public String getBrokerNameEn() {
        return BrokerNameEn;
    }

    public String getMemberCode() {
        return MemberCode;
    }

    public String getCurrency() {
        return Currency;
    }

    public double getCurrentTradePrice() {
        return CurrentTradePrice;
    }

    public double getAEDVALUE() {
        return AEDVALUE;
    }

    public long getCurrentBalance() {
        return CurrentBalance;
    }

    public long getAvailable() {
        return Available;
    }

    public String getFrozen() {
        return Frozen;
    }

    public String getPledged() {
        return Pledged;
    }

    public String getPending() {
        return Pending;
    }
}
