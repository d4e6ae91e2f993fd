/*
 * One corporate action for a symbol and year. It holds the title, trading suspension and
 * resumption dates, register closing settlement date, last date for action entitlement and
 * ex-dividend date. It also holds the action type and details, each in an _en and an _ar field.
 * Every value is a public String, so the dates are not parsed, ordered or compared here. The class
 * implements Serializable and has no logic beyond toString.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class SecurityCorpActions_RecordModel implements Serializable {

    public String Symbol;
    public String Year;
    public String TradingSuspensionDate;
    public String TradingResumingDate;
    public String Title;
    public String RegisterClosingSettlementDate;
    public String LastDateForActionEntitlement;
    public String ExDividendDate;
    public String corporate_action_type_en;
    public String corporate_action_type_ar;
    public String corporate_action_details_en;
    public String corporate_action_details_ar;

    /**
     * Prints all twelve fields in declaration order as name='value', and an unset field shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "SecurityCorpActions_RecordModel{" +
                "Symbol='" + Symbol + '\'' +
                ", Year='" + Year + '\'' +
                ", TradingSuspensionDate='" + TradingSuspensionDate + '\'' +
                ", TradingResumingDate='" + TradingResumingDate + '\'' +
                ", Title='" + Title + '\'' +
                ", RegisterClosingSettlementDate='" + RegisterClosingSettlementDate + '\'' +
                ", LastDateForActionEntitlement='" + LastDateForActionEntitlement + '\'' +
                ", ExDividendDate='" + ExDividendDate + '\'' +
                ", corporate_action_type_en='" + corporate_action_type_en + '\'' +
                ", corporate_action_type_ar='" + corporate_action_type_ar + '\'' +
                ", corporate_action_details_en='" + corporate_action_details_en + '\'' +
                ", corporate_action_details_ar='" + corporate_action_details_ar + '\'' +
                '}';
    }
}
