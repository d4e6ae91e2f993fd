/*
 * Holds one stock row's name, price, net change and percentage as public boxed fields that may be
 * null; toString prints every field in quotes.
 */
package com.QUANEVEX.utils.movinglist;

import java.io.Serializable;

public class StockListModel implements Serializable {
    public String name;
    public Float price;
    public Float netchange;
    public Float percentage;

    @Override
    public String toString() {
        return "StockListModel{" +
                "name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", netchange='" + netchange + '\'' +
                ", percentage='" + percentage + '\'' +
                '}';
    }
}
