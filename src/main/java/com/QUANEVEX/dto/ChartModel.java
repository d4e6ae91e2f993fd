/*
 * Carries one chart record as public String fields, so counts and TotalDebit are held as text and
 * callers must parse them before doing arithmetic; toString lists every field in declaration
 * order.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class ChartModel implements Serializable{

    public String MCC_Cat;
    public String MCC_Cat_Count;
    public String MCC_Cat_Ar;
    public String MCC_Cat_Ar_Count;
    public String TotalDebit;
    public String Flag;

    @Override
    public String toString() {
        return "ChartModel{" +
                "MCC_Cat='" + MCC_Cat + '\'' +
                ", MCC_Cat_Count='" + MCC_Cat_Count + '\'' +
                ", MCC_Cat_Ar='" + MCC_Cat_Ar + '\'' +
                ", MCC_Cat_Ar_Count='" + MCC_Cat_Ar_Count + '\'' +
                ", TotalDebit='" + TotalDebit + '\'' +
                ", Flag='" + Flag + '\'' +
                '}';
    }
}
