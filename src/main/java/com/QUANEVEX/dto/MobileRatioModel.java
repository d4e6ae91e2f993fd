/*
 * Holds one security's valuation snapshot: symbol, bilingual name and sector, date, close price
 * and four ratios, all as Strings.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class MobileRatioModel implements Serializable
{
    public String Symbol ;
    public String SecurityName ;
    public String SecurityNameAR ;
    public String Sector ;
    public String SectorAR ;
    public String Date ;
    public String CurrentClosePrice ;
    /**
     * The ratios are stored as given and are not derived from CurrentClosePrice, so if the close
     * price changes, a stored P/E of 15 stays 15 until a new value is assigned.
     */
    public String P_E_RATIO ;
    public String P_BV ;
    public String DividendYieldRtio ;
    public String EarningYield;


    @Override
    public String toString() {
        // Prints every field in declaration order; null fields show as the text null.
        return "MobileRatioModel{" +
                "Symbol='" + Symbol + '\'' +
                ", SecurityName='" + SecurityName + '\'' +
                ", SecurityNameAR='" + SecurityNameAR + '\'' +
                ", Sector='" + Sector + '\'' +
                ", SectorAR='" + SectorAR + '\'' +
                ", Date='" + Date + '\'' +
                ", CurrentClosePrice='" + CurrentClosePrice + '\'' +
                ", P_E_RATIO='" + P_E_RATIO + '\'' +
                ", P_BV='" + P_BV + '\'' +
                ", DividendYieldRtio='" + DividendYieldRtio + '\'' +
                ", EarningYield='" + EarningYield + '\'' +
                '}';
    }
}
