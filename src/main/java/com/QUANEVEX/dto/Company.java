/*
 * Plain bean holding Symbol, NIN, NameEN, NameAR and Broker as private strings, each with a getter
 * and setter pair; there is no constructor with arguments, so instances are filled field by field.
 */
package com.QUANEVEX.dto;

public class Company {

    /**
     * Every field starts null, and its getter returns null until the matching setter runs.
     */
    private String Symbol;
    private String NIN;
    private String NameEN;
    private String NameAR;
    private String Broker;

    public String getBroker() {
        return Broker;
    }

    public void setBroker(String broker) {
        Broker = broker;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public String getNIN() {
        return NIN;
    }

    public void setNIN(String NIN) {
        this.NIN = NIN;
    }

    public String getNameEN() {
        return NameEN;
    }

    public void setNameEN(String nameEN) {
        NameEN = nameEN;
    }

    public String getNameAR() {
        return NameAR;
    }

    public void setNameAR(String nameAR) {
        NameAR = nameAR;
    }
}
