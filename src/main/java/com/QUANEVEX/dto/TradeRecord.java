package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * One trade of an investor (repeated Record of Data.TradeDetails); the record of a symbol whose
 * BrokerCode is "N/A" carries the symbol's buy, sell and net totals.
 */
public class TradeRecord implements Serializable {

    private String Symbol;

    private String BrokerCode;

    private double TotalAmount;

    private double BuyValue;

    private double SellValue;

    private String NoOfSecurity;

    private String DateA;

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
}
