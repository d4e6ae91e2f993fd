/*
 * Public fields only, with no logic; unlike most neighbouring classes it does not implement
 * Serializable.
 */
package com.QUANEVEX.dto;

public class SymbolStockInfo {

    /**
     * totalvolume is a primitive int that starts at 0, so an unset volume cannot be told from a
     * real zero. The Float fields start null and throw NullPointerException if unboxed before
     * being set.
     */
    public int totalvolume;
    public Float netchange;
    public Float lastradeprice;
    public String totaltrades;
    public String lowestprice;
    public String highestprice;
    public String offerprice;
    public String bidprice;
    public String totalvalue;
    public String previousclosingprice;
    public String openingprice;
    public String averageprice;
    public String lowestin52weeks;
    public String highestin52weeks;
    public String bidvolume;
    public Float changepercentage;
    public String highestpricetime;
    public String fullName;
    public String board;
    public String id;
    public String securitySymbol;

    public SymbolStockInfo(){

    }

}
