package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * One trade of an investor (repeated Record of Data.TradeDetails).
 */
public class TradeRecord implements Serializable {

    private String Symbol;

    private String BrokerCode;

    private double TotalAmount;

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

    public String getNoOfSecurity() {
        return NoOfSecurity;
    }

    public String getDateA() {
        return DateA;
    }
}
