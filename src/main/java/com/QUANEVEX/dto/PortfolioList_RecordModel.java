/*
 * Pairs a serial with a portfolio name as public String fields, each with a getter and setter that
 * read or assign it directly.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class PortfolioList_RecordModel implements Serializable {
    public String Serial ;
    public String Portfolio ;

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public String getPortfolio() {
        return Portfolio;
    }

    public void setPortfolio(String portfolio) {
        Portfolio = portfolio;
    }
}
