/*
 * Field names match the answer's element names exactly, case included, so renaming one stops that
 * value from being read. CurrentBalance and Available are parsed as long and Price as double,
 * while Frozen, Pledged, Pending, Date, Fees and Shares stay strings as given. Of the numbers,
 * only CurrentBalance has a setter. The string setters let a form overwrite or fill values after
 * parsing.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * One holding of an investor at a broker (repeated Brokers element of GlobalAccount); also the
 * security picked on the family-transfer form, with the fees, shares and date entered there.
 */
public class BrokerStatement implements Serializable {

    private String Symbol;

    private String SecurityNameEn;

    private String BrokerCode;

    private String BrokerNameEn;

    private String Account;

    private String Currency;

    private long CurrentBalance;

    private long Available;

    /**
     * A double, so results computed from it carry binary rounding. For example, 0.1 * 3 evaluates
     * to 0.30000000000000004, so round before showing or comparing amounts.
     */
    private double Price;

    private String Frozen;

    private String Pledged;

    private String Pending;

    private String Date;

    /**
     * Fees and Shares are kept as entered text. Any arithmetic needs a parse first, which fails on
     * empty or non-numeric input.
     */
    private String Fees;

    private String Shares;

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

    public String getAccount() {
        return Account;
    }

    public String getCurrency() {
        return Currency;
    }

    public long getCurrentBalance() {
        return CurrentBalance;
    }

    public void setCurrentBalance(long currentBalance) {
        CurrentBalance = currentBalance;
    }

    public long getAvailable() {
        return Available;
    }

    public double getPrice() {
        return Price;
    }

    public String getFrozen() {
        return Frozen;
    }

    public void setFrozen(String frozen) {
        Frozen = frozen;
    }

    public String getPledged() {
        return Pledged;
    }

    public void setPledged(String pledged) {
        Pledged = pledged;
    }

    public String getPending() {
        return Pending;
    }

    public void setPending(String pending) {
        Pending = pending;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getFees() {
        return Fees;
    }

    public void setFees(String fees) {
        Fees = fees;
    }

    public String getShares() {
        return Shares;
    }

    public void setShares(String shares) {
        Shares = shares;
    }
}
