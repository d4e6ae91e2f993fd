/*
 * Plain holder for one chart point of a watch-list symbol, with every value, including price,
 * volume and timestamp, kept as a String in public fields.
 */
package com.QUANEVEX.dto;

public class WatchListChartModel {

    public String id, symbol, timestamp, price, volume, change, changepercentage, value;


    @Override
    public String toString() {
        // Fields that are null print as 'null' inside the quotes.
        return "WatchListChartModel{" +
                "id='" + id + '\'' +
                ", symbol='" + symbol + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", price='" + price + '\'' +
                ", volume='" + volume + '\'' +
                ", change='" + change + '\'' +
                ", changepercentage='" + changepercentage + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
