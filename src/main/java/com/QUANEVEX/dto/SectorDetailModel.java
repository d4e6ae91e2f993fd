/*
 * Holds a sector's open, high and low prices, the dates of the high and low, and a list of chart
 * values, all as Strings. toString prints chartList through List.toString without quotes, so an
 * unset list shows as null.
 */
package com.QUANEVEX.dto;

import java.util.List;

public class SectorDetailModel {

    public String openPrice;
    public String hiPrice;
    public String lowPrice;
    public String hiDate;
    public String lowDate;
    public List<String> chartList;

    @Override
    public String toString() {
        return "SectorDetailModel{" +
                "openPrice='" + openPrice + '\'' +
                ", hiPrice='" + hiPrice + '\'' +
                ", lowPrice='" + lowPrice + '\'' +
                ", hiDate='" + hiDate + '\'' +
                ", lowDate='" + lowDate + '\'' +
                ", chartList=" + chartList +
                '}';
    }
}
