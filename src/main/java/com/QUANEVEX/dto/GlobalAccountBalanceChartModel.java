/*
 * Holds one chart point, a position date and a value, both kept as text, so any date or number
 * handling happens outside this class.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class GlobalAccountBalanceChartModel implements Serializable {

    public String POSN_DATE;
    public String Value;

    @Override
    public String toString() {
        return "GlobalAccountBalanceChartModel{" +
                "POSN_DATE='" + POSN_DATE + '\'' +
                ", Value='" + Value + '\'' +
                '}';
    }
}
