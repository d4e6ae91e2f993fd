/*
 * Holds one alert entry: id, user email, symbol, price, type, criteria, expiry and execution
 * dates, push message id, limit, status flags and alert date, all as Strings with nothing computed
 * here.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class MobileAlertsModel implements Serializable
{
    public String ID;
    public String UserEmail ;
    public String Symbol ;
    /**
     * The price is text, so compare it numerically only after parsing, because string order puts
     * "10" before "9".
     */
    public String AlertPrice ;
    public String AlertType ;
    public String AlertCriteria ;
    public String AlertExpiryDate ;
    /**
     * AlertExecuted and the later Executed are separate fields, and nothing here keeps them in
     * step.
     */
    public String AlertExecuted ;
    public String AlertExecuteDate ;
    public String AlertPushMessageID ;
    public String AlertLimit ;
    /**
     * Active, Expired and Executed are text flags, so callers compare strings, and nothing here
     * stops them contradicting each other.
     */
    public String Active ;
    public String Expired ;
    public String Executed ;
    public String AlertDate ;

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order as name='value'.
        return "MobileAlertsModel{" +
                "ID='" + ID + '\'' +
                ", UserEmail='" + UserEmail + '\'' +
                ", Symbol='" + Symbol + '\'' +
                ", AlertPrice='" + AlertPrice + '\'' +
                ", AlertType='" + AlertType + '\'' +
                ", AlertCriteria='" + AlertCriteria + '\'' +
                ", AlertExpiryDate='" + AlertExpiryDate + '\'' +
                ", AlertExecuted='" + AlertExecuted + '\'' +
                ", AlertExecuteDate='" + AlertExecuteDate + '\'' +
                ", AlertPushMessageID='" + AlertPushMessageID + '\'' +
                ", AlertLimit='" + AlertLimit + '\'' +
                ", Active='" + Active + '\'' +
                ", Expired='" + Expired + '\'' +
                ", Executed='" + Executed + '\'' +
                ", AlertDate='" + AlertDate + '\'' +
                '}';
    }
}
