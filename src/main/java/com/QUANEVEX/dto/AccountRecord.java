/*
 * Serializable record of one account line: broker codes and names in two languages, a security's
 * symbol and names, balances, volumes, dates, a price and a currency. Most fields are only read
 * through getters. Just the broker names, security names, symbol and currency have setters; the
 * other fields have no setter here.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class AccountRecord implements Serializable {
    private int flag;
    private int ID;
    /**
     * Final and set to 0 by the only constructor, with no setter, so getTotalBalance returns 0
     * unless deserialization wrote another value.
     */
    private final long TotalBalance;

    private String Account;
    private String BrokerCode;
    private String BrokerNameEn;


    private String BrokerNameAr;


    /**
     * Volumes are kept as strings while balances are longs, so callers must parse these before
     * doing arithmetic.
     */
    private String InVolume;
    private String OutVolume;
    private long CurrentBalance;
    private long Available;
    private String CompDate;
    private String TransDate;
    private String Symbol;
    private String SecurityNameEn;
    private String SecurityNameAr;
    /**
     * A double, so prices carry binary floating-point rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double Price;
    private String Trans_Desc;
    private String Currency;
    private String GS7IFN;

    public AccountRecord() {
        TotalBalance = 0;
    }

    public String getBrokerCode() {
        return BrokerCode;
    }

    public long getCurrentBalance() {
        return CurrentBalance;
    }

    public double getPrice() {
        return Price;
    }

    public long getAvailable() {
        return Available;
    }

    public String getSymbol() {
        return Symbol;
    }

    public String getTransDate() {
        return TransDate;
    }

    public String getCompDate() {
        return CompDate;
    }

    public String getTrans_Desc() {
        return Trans_Desc;
    }

    public String getAccount() {
        return Account;
    }


    public String getInVolume() {
        return InVolume;
    }

    public String getOutVolume() {
        return OutVolume;
    }

    public String getBrokerNameEn() {
        return BrokerNameEn;
    }


    public void setBrokerNameEn(String brokerNameEn) {
        BrokerNameEn = brokerNameEn;
    }

    public String getBrokerNameAr() {
        return BrokerNameAr;
    }

    public void setBrokerNameAr(String brokerNameAr) {
        BrokerNameAr = brokerNameAr;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public long getTotalBalance() {
        return TotalBalance;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public String getSecurityNameEn() {
        return SecurityNameEn;
    }

    public void setSecurityNameEn(String securityNameEn) {
        SecurityNameEn = securityNameEn;
    }

    public String getSecurityNameAr() {
        return SecurityNameAr;
    }

    public void setSecurityNameAr(String securityNameAr) {
        SecurityNameAr = securityNameAr;
    }
}
