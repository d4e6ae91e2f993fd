/*
 * Holds one portfolio row as Strings: ids, portfolio, symbol, date, record type, volume, prices,
 * currency, cost, commission, current value and several profit and loss figures.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class Portfolio_Shares_RecordModel implements Serializable {

    public String id;
    public String UserID;
    public String Portfolio;
    public String Symbol;
    public String Date;
    public String RecType;
    public String Volume;
    public String OriginalPrice;
    public String CurrentPrice;
    public String Currency;
    /**
     * Nothing here computes this from Volume and OriginalPrice, so a row with Volume 10 and
     * OriginalPrice 5 keeps whatever cost it was given, not 50.
     */
    public String OriginalCost;
    public String Commission;
    public String CurrentValue;
    public String ExpectedProfitLoss;
    public String ActualProfit;
    /**
     * The day and total profit amounts and their percentages are separate stored values; none is
     * derived from another here.
     */
    public String today_pl;
    public String today_pl_percent;
    public String total_pl;
    public String total_pl_percent;

    @Override
    public String toString() {
        // Prints all nineteen fields in declaration order as name='value'.
        return "Portfolio_Shares_RecordModel{" +
                "id='" + id + '\'' +
                ", UserID='" + UserID + '\'' +
                ", Portfolio='" + Portfolio + '\'' +
                ", Symbol='" + Symbol + '\'' +
                ", Date='" + Date + '\'' +
                ", RecType='" + RecType + '\'' +
                ", Volume='" + Volume + '\'' +
                ", OriginalPrice='" + OriginalPrice + '\'' +
                ", CurrentPrice='" + CurrentPrice + '\'' +
                ", Currency='" + Currency + '\'' +
                ", OriginalCost='" + OriginalCost + '\'' +
                ", Commission='" + Commission + '\'' +
                ", CurrentValue='" + CurrentValue + '\'' +
                ", ExpectedProfitLoss='" + ExpectedProfitLoss + '\'' +
                ", ActualProfit='" + ActualProfit + '\'' +
                ", today_pl='" + today_pl + '\'' +
                ", today_pl_percent='" + today_pl_percent + '\'' +
                ", total_pl='" + total_pl + '\'' +
                ", total_pl_percent='" + total_pl_percent + '\'' +
                '}';
    }
}
