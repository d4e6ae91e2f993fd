/*
 * Serializable set of card settings, carried by CardSettingsRecordModel under its cardSettings
 * element. Yes/no options are booleans. Statuses, limits, counters, dates and profile fields are
 * kept as unparsed strings, so this class does no checking and callers convert values themselves.
 * Many options come as a status paired with an OnUntil field, and counters sit beside limits and
 * interval ends. toString prints booleans bare and strings quoted.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class CardSettingsModel implements Serializable {
    /**
     * Booleans default to false, so an option missing from the source data reads the same as an
     * explicit false; the two cannot be told apart.
     */
    public boolean canActivate;
    /**
     * String fields default to null when absent, so readers must check for null before parsing or
     * comparing.
     */
    public String cardNotPresentOnUntil;
    public String cardNotPresentStatus;
    /**
     * Limits such as this one are strings; turning one into a number needs a parse that can fail
     * on blank or non-numeric text.
     */
    public String cardNotPresentTransactionLimit;
    public boolean cardPresentAllowAnyForeign;
    public boolean cardPresentAllowBelow;
    public String cardPresentAllowBelowLimit;
    /**
     * The foreign start and end values arrive as two separate strings; nothing here checks that
     * start comes before end.
     */
    public String cardPresentAllowForeignEnd;
    public String cardPresentAllowForeignStart;
    public boolean cardPresentAllowSpecificForeign;
    /**
     * The country list is a single string, and nothing here splits or checks its format.
     */
    public String cardPresentAllowSpecificForeignCountries;
    public String cardPresentOnUntil;
    public String cardPresentStatus;
    public String cardPresentTransactionLimit;
    public String cashStatus;
    public String cashTransactionLimit;
    /**
     * The numbered counter, limit and function status fields share only a suffix digit. No type
     * groups them, so keeping them consistent is up to the caller.
     */
    public String counter1;
    public String counter1IntervalEnd;
    public String counter2;
    public String counter2IntervalEnd;
    public String counter3;
    /**
     * Daily and monthly counters, limits and interval ends are stored as separate fields, each as
     * text.
     */
    public String dailyCounter;
    public String dailyLimit;
    public String dailyLimitIntervalEnd;
    public String ecomStatus;
    public String ecomOnUntil;
    public String fallbackOnUntil;
    public String fallbackStatus;
    public String function1Status;
    public String function2Status;
    public String function3Status;
    public String limit1;
    public String limit2;
    public String limit3;
    public String masterOnUntil;
    public String masterStatus;
    public String merchantGroupProfileId;
    public String merchantGroupProfileName;
    public String monthlyCounter;
    public String monthlyLimit;
    public String monthlyLimitIntervalEnd;
    public String motoOnUntil;
    public String motoStatus;
    /**
     * Five numbered permission flags; like the other booleans, they are false when absent.
     */
    public boolean permission1;
    public boolean permission2;
    public boolean permission3;
    public boolean permission4;
    public boolean permission5;
    public String purchaseOnUntil;
    public String purchaseStatus;
    public String recurringOnUntil;
    public String recurringStatus;
    public String cashOnUntil;

    /**
     * Builds the text by plain concatenation, so null strings print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "CardSettingsModel{" +
                "canActivate=" + canActivate +
                ", cardNotPresentOnUntil='" + cardNotPresentOnUntil + '\'' +
                ", cardNotPresentStatus='" + cardNotPresentStatus + '\'' +
                ", cardNotPresentTransactionLimit='" + cardNotPresentTransactionLimit + '\'' +
                ", cardPresentAllowAnyForeign=" + cardPresentAllowAnyForeign +
                ", cardPresentAllowBelow=" + cardPresentAllowBelow +
                ", cardPresentAllowBelowLimit='" + cardPresentAllowBelowLimit + '\'' +
                ", cardPresentAllowForeignEnd='" + cardPresentAllowForeignEnd + '\'' +
                ", cardPresentAllowForeignStart='" + cardPresentAllowForeignStart + '\'' +
                ", cardPresentAllowSpecificForeign=" + cardPresentAllowSpecificForeign +
                ", cardPresentAllowSpecificForeignCountries='" + cardPresentAllowSpecificForeignCountries + '\'' +
                ", cardPresentOnUntil='" + cardPresentOnUntil + '\'' +
                ", cardPresentStatus='" + cardPresentStatus + '\'' +
                ", cardPresentTransactionLimit='" + cardPresentTransactionLimit + '\'' +
                ", cashStatus='" + cashStatus + '\'' +
                ", cashTransactionLimit='" + cashTransactionLimit + '\'' +
                ", counter1='" + counter1 + '\'' +
                ", counter1IntervalEnd='" + counter1IntervalEnd + '\'' +
                ", counter2='" + counter2 + '\'' +
                ", counter3='" + counter3 + '\'' +
                ", dailyCounter='" + dailyCounter + '\'' +
                ", dailyLimit='" + dailyLimit + '\'' +
                ", dailyLimitIntervalEnd='" + dailyLimitIntervalEnd + '\'' +
                ", ecomStatus='" + ecomStatus + '\'' +
                ", ecomOnUntil='" + ecomOnUntil + '\'' +
                ", fallbackStatus='" + fallbackStatus + '\'' +
                ", function1Status='" + function1Status + '\'' +
                ", function2Status='" + function2Status + '\'' +
                ", function3Status='" + function3Status + '\'' +
                ", limit1='" + limit1 + '\'' +
                ", limit2='" + limit2 + '\'' +
                ", limit3='" + limit3 + '\'' +
                ", masterOnUntil='" + masterOnUntil + '\'' +
                ", masterStatus='" + masterStatus + '\'' +
                ", merchantGroupProfileId='" + merchantGroupProfileId + '\'' +
                ", merchantGroupProfileName='" + merchantGroupProfileName + '\'' +
                ", monthlyCounter='" + monthlyCounter + '\'' +
                ", monthlyLimit='" + monthlyLimit + '\'' +
                ", monthlyLimitIntervalEnd='" + monthlyLimitIntervalEnd + '\'' +
                ", motoOnUntil='" + motoOnUntil + '\'' +
                ", motoStatus='" + motoStatus + '\'' +
                ", permission1=" + permission1 +
                ", permission2=" + permission2 +
                ", permission3=" + permission3 +
                ", permission4=" + permission4 +
                ", permission5=" + permission5 +
                ", purchaseOnUntil='" + purchaseOnUntil + '\'' +
                ", purchaseStatus='" + purchaseStatus + '\'' +
                ", recurringOnUntil='" + recurringOnUntil + '\'' +
                ", recurringStatus='" + recurringStatus + '\'' +
                ", cashOnUntil='" + cashOnUntil + '\'' +
                '}';
    }
}
