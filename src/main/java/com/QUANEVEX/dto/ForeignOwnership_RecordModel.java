/*
 * Holds one record of ownership figures for a security, split into national, GCC and foreign
 * groups. Each group has actual, buy-order, actual-percentage, permitted-percentage and English
 * and Arabic text fields, and the record also carries a symbol, book date, generation timestamp
 * and bilingual notes. Every value is a String, so no parsing, range check or sum happens in this
 * class.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class ForeignOwnership_RecordModel implements Serializable {
    public String Generate_Timestamp;
    public String Book_Date;
    public String Symbol;
    public String SymbolNat;
    /**
     * Kept as text, and none of the actual or percentage fields below is computed from it here.
     */
    public String TotalSecurities;
    public String National_Actual;
    public String National_BuyOrder;
    public String National_Actual_PCT;
    public String National_Text_En;
    public String National_Text_Ar;
    /**
     * Declared among the national fields, so toString prints it between National_Text_Ar and
     * Foreign_Actual.
     */
    public String GCC_BuyOrder;
    public String Foreign_Actual;
    public String Foreign_BuyOrder;
    public String Foreign_Actual_PCT;
    public String Foreign_Text_En;
    public String Foreign_Text_Ar;
    public String National_Permitted_PCT;
    public String Foreign_Permitted_PCT;
    public String GCC_Actual;
    public String GCC_Actual_PCT;
    public String GCC_Permitted_PCT;
    public String GCC_Text_En;
    public String GCC_Text_Ar;
    public String foreign_ownership_note_en;
    public String foreign_ownership_note_ar;

    @Override
    public String toString() {
        // Concatenates every field in declaration order as name='value'; a null field prints as
        // the text null instead of throwing.
        return "ForeignOwnership_RecordModel{" +
                "Generate_Timestamp='" + Generate_Timestamp + '\'' +
                ", Book_Date='" + Book_Date + '\'' +
                ", Symbol='" + Symbol + '\'' +
                ", SymbolNat='" + SymbolNat + '\'' +
                ", TotalSecurities='" + TotalSecurities + '\'' +
                ", National_Actual='" + National_Actual + '\'' +
                ", National_BuyOrder='" + National_BuyOrder + '\'' +
                ", National_Actual_PCT='" + National_Actual_PCT + '\'' +
                ", National_Text_En='" + National_Text_En + '\'' +
                ", National_Text_Ar='" + National_Text_Ar + '\'' +
                ", GCC_BuyOrder='" + GCC_BuyOrder + '\'' +
                ", Foreign_Actual='" + Foreign_Actual + '\'' +
                ", Foreign_BuyOrder='" + Foreign_BuyOrder + '\'' +
                ", Foreign_Actual_PCT='" + Foreign_Actual_PCT + '\'' +
                ", Foreign_Text_En='" + Foreign_Text_En + '\'' +
                ", Foreign_Text_Ar='" + Foreign_Text_Ar + '\'' +
                ", National_Permitted_PCT='" + National_Permitted_PCT + '\'' +
                ", Foreign_Permitted_PCT='" + Foreign_Permitted_PCT + '\'' +
                ", GCC_Actual='" + GCC_Actual + '\'' +
                ", GCC_Actual_PCT='" + GCC_Actual_PCT + '\'' +
                ", GCC_Permitted_PCT='" + GCC_Permitted_PCT + '\'' +
                ", GCC_Text_En='" + GCC_Text_En + '\'' +
                ", GCC_Text_Ar='" + GCC_Text_Ar + '\'' +
                ", foreign_ownership_note_en='" + foreign_ownership_note_en + '\'' +
                ", foreign_ownership_note_ar='" + foreign_ownership_note_ar + '\'' +
                '}';
    }
}
