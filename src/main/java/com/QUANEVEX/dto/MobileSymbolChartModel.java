/*
 * Holds one price bar, with an index, open, high, low, close, volume and two time values, all as
 * text.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class MobileSymbolChartModel implements Serializable
{
    public String CurrentIndex ;
    public String Open ;
    public String High ;
    /**
     * High and Low are not checked against Open or Current_Close, so a bar is stored exactly as
     * assigned.
     */
    public String Low ;
    public String Current_Close ;
    public String Volume;
    public String Time ;
    /**
     * A second time value kept apart from Time; neither is parsed.
     */
    public String Time2 ;

    @Override
    public String toString() {
        return "MobileSymbolChartModel{" +
                "CurrentIndex='" + CurrentIndex + '\'' +
                ", Open='" + Open + '\'' +
                ", High='" + High + '\'' +
                ", Low='" + Low + '\'' +
                ", Current_Close='" + Current_Close + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Time='" + Time + '\'' +
                ", Time2='" + Time2 + '\'' +
                '}';
    }
}
