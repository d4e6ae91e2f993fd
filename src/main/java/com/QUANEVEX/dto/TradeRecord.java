/*
 * Holds one trade read from XML, each field filled from the child element of the same name.
 * Amounts, buy and sell values, security price and market value are doubles. Counts and balances
 * such as NoOfSecurity, TotalNoTraded, Balance and Available stay strings. Nothing here sums or
 * checks the values; they are only exposed through getters.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * One trade of an investor (repeated Record of Data.TradeDetails); the record of a symbol whose
 * BrokerCode is "N/A" carries the symbol's buy, sell and net totals.
 */
public class TradeRecord implements Serializable {

    private String Symbol;

    private String BrokerCode;

    /**
     * A double whose element is missing stays 0.0, which a reader cannot tell apart from a real
     * zero.
     */
    private double TotalAmount;

    private double BuyValue;

    private double SellValue;

    private String NoOfSecurity;

    /**
     * DateA is kept as plain text; no date parsing happens here, so its format is the one in the
     * XML.
     */
    private String DateA;

    private String AccountNo;

    private String TransactionNumber;

    private String TransactionType;

    private double SecurityPrice;

    private String TotalNoTraded;

    private double MarketValue;

    private String Balance;

    private String Available;

    private String AvailableBalance;

    private String Frozen;

    private String Offered;

    private String Pending;

    public String getSymbol() {
        return Symbol;
    }

    public String getBrokerCode() {
        return BrokerCode;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public double getBuyValue() {
        return BuyValue;
    }

    public double getSellValue() {
        return SellValue;
    }

    public String getNoOfSecurity() {
        return NoOfSecurity;
    }

    public String getDateA() {
        return DateA;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public String getTransactionNumber() {
        return TransactionNumber;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public double getSecurityPrice() {
        return SecurityPrice;
    }

    public String getTotalNoTraded() {
        return TotalNoTraded;
    }

    public double getMarketValue() {
        return MarketValue;
    }

    public String getBalance() {
        return Balance;
    }

    public String getAvailable() {
        return Available;
    }

    public String getAvailableBalance() {
        return AvailableBalance;
    }

    public String getFrozen() {
        return Frozen;
    }

    public String getOffered() {
        return Offered;
    }

    public String getPending() {
        return Pending;
    }
}
