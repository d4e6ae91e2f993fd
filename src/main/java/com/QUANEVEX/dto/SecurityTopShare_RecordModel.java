/*
 * One shareholding entry for a symbol: ID, group type, NIN, symbol cap, share quantity, position
 * date and percentage, parent names and disclaimers in English and Arabic, and a Suspended value.
 * A parallel set of Child-prefixed fields holds the same kinds of data. Every value is a public
 * String, so quantities and percentages are not parsed here, and any sum or comparison needs the
 * caller to convert them first. The class implements Serializable and has no accessors.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class SecurityTopShare_RecordModel implements Serializable {

    public String ID;
    public String GroupType;
    public String Symbol;
    public String NIN;
    public String SymbolCap;
    public String SharesQuantity;
    public String SharesPosDate;
    public String SharesPercentage;
    public String ParentNameEN;
    public String ParentNameAr;
    public String DisclaimerEN;
    public String DisclaimerAR;
    /**
     * The Child fields repeat the NIN, holder name, symbol cap, quantity, position date and
     * percentage under a Child prefix. Because they are all Strings, nothing here ties them to the
     * parent values or checks them against those values.
     */
    public String ChildNIN;
    public String ChildShareHolderNameEN;
    public String Suspended;
    public String ChildSharesPercentage;
    public String ChildSharesPosDate;
    public String ChildSharesQuantity;
    public String ChildSymbolCap;
    public String ChildShareHolderNameAr;

    /**
     * Labels each value with its field name in quotes, so an unset field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SecurityTopShare_RecordModel{" +
                "ID='" + ID + '\'' +
                ", GroupType='" + GroupType + '\'' +
                ", Symbol='" + Symbol + '\'' +
                ", NIN='" + NIN + '\'' +
                ", SymbolCap='" + SymbolCap + '\'' +
                ", SharesQuantity='" + SharesQuantity + '\'' +
                ", SharesPosDate='" + SharesPosDate + '\'' +
                ", SharesPercentage='" + SharesPercentage + '\'' +
                ", ParentNameEN='" + ParentNameEN + '\'' +
                ", ParentNameAr='" + ParentNameAr + '\'' +
                ", DisclaimerEN='" + DisclaimerEN + '\'' +
                ", DisclaimerAR='" + DisclaimerAR + '\'' +
                ", ChildNIN='" + ChildNIN + '\'' +
                ", ChildShareHolderNameEN='" + ChildShareHolderNameEN + '\'' +
                ", Suspended='" + Suspended + '\'' +
                ", ChildSharesPercentage='" + ChildSharesPercentage + '\'' +
                ", ChildSharesPosDate='" + ChildSharesPosDate + '\'' +
                ", ChildSharesQuantity='" + ChildSharesQuantity + '\'' +
                ", ChildSymbolCap='" + ChildSymbolCap + '\'' +
                '}';
    }
}
