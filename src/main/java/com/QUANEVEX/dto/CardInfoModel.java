/*
 * Serializable holder of twelve public string fields about a card. The fields can be set one by
 * one or all at once through the full constructor, and toString prints them all.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class CardInfoModel implements Serializable {
    /**
     * Limits and flags such as DailyLimit and Minor are strings too, so nothing is parsed or
     * validated here.
     */
    public String Status, CardNumber, NIN, PrintedName, Expiry, UseNewImage, DailyLimit, IntLimit, iVESTORTopup, iVESTORActivation, Minor, SpecialCase;

    /**
     * Leaves every field null.
     */
    public CardInfoModel() {
    }

    /**
     * Arguments follow field declaration order, all as strings. The two iVESTOR parameters share
     * their field names, so this. is needed; without it the assignment would only overwrite the
     * parameter.
     */
    public CardInfoModel(String status, String cardNumber, String nin, String printedName, String expiry, String useNewImage, String dailyLimit, String intLimit, String iVESTORTopup, String iVESTORActivation, String minor, String specialCase) {
        Status = status;
        CardNumber = cardNumber;
        NIN = nin;
        PrintedName = printedName;
        Expiry = expiry;
        UseNewImage = useNewImage;
        DailyLimit = dailyLimit;
        IntLimit = intLimit;
        this.iVESTORTopup = iVESTORTopup;
        this.iVESTORActivation = iVESTORActivation;
        Minor = minor;
        SpecialCase = specialCase;
    }

    @Override
    public String toString() {
        return "CardInfoModel{" +
                "Status='" + Status + '\'' +
                ", CardNumber='" + CardNumber + '\'' +
                ", NIN='" + NIN + '\'' +
                ", PrintedName='" + PrintedName + '\'' +
                ", Expiry='" + Expiry + '\'' +
                ", UseNewImage='" + UseNewImage + '\'' +
                ", DailyLimit='" + DailyLimit + '\'' +
                ", IntLimit='" + IntLimit + '\'' +
                ", iVESTORTopup='" + iVESTORTopup + '\'' +
                ", iVESTORActivation='" + iVESTORActivation + '\'' +
                ", Minor='" + Minor + '\'' +
                ", SpecialCase='" + SpecialCase + '\'' +
                '}';
    }
}
