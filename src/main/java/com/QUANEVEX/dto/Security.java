/*
 * Describes one security on the family-transfer form, which Gson writes under the JSON keys Row,
 * Symbol, Company and so on. Every value, including shares, price and fees, is a String, so the
 * setter's caller does any formatting and Gson sends the text unchanged. Row, company,
 * availability and currency can only be set; symbol, shares, price, fees and closing date can also
 * be read back.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One security on the family-transfer form.
 */
public class Security implements Serializable {

    @SerializedName("Row")
    @Expose
    private String row;

    @SerializedName("Symbol")
    @Expose
    private String symbol;

    @SerializedName("Company")
    @Expose
    private String company;

    /**
     * Shares is text, not a number: a value such as "1,000" passes through unchanged, so any
     * arithmetic on it needs parsing first.
     */
    @SerializedName("Shares")
    @Expose
    private String shares;

    @SerializedName("Price")
    @Expose
    private String price;

    @SerializedName("Fees")
    @Expose
    private String fees;

    @SerializedName("ClosingDate")
    @Expose
    private String closingDate;

    @SerializedName("Available")
    @Expose
    private String available;

    @SerializedName("Currency")
    @Expose
    private String currency;

    public void setRow(String row) {
        this.row = row;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(String closingDate) {
        this.closingDate = closingDate;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
