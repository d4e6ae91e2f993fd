/*
 * Holds bank and branch details as plain String fields with no validation: SWIFT code and branch,
 * names, city, address lines, location, country, PO box, IFSC code settings, account holder, a
 * central-bank validation value, its full response and the IBAN.
 */
package com.QUANEVEX.dto;

public class GetIBANInfo {

    public String SWIFTCODE;
    public String SWIFTBRANCH;
    public String NAME;
    public String BRANCH;
    public String CITY;
    public String ADDRESS1;
    public String ADDRESS2;
    public String ADDRESS3;
    public String LOCATION;
    public String COUNTRY;

    public String POBOX;
    public String IFSCCODELABEL;
    /**
     * Kept as text, so any numeric character limit must be parsed by the caller before use.
     */
    public String IFSCCODECHARLIMIT;
    public String IFSCCODEVALIDATE;
    public String AccountHolderName;
    /**
     * A String rather than a boolean, so callers compare its text.
     */
    public String ValidatedByCentralBank;
    public String CBFullResponse;
    public String IBAN;

    @Override
    public String toString() {
        // Builds a one-line name='value' dump for diagnostics, where null values print as null.
        return "GetIBANInfo{" +
                "SWIFTCODE='" + SWIFTCODE + '\'' +
                ", SWIFTBRANCH='" + SWIFTBRANCH + '\'' +
                ", NAME='" + NAME + '\'' +
                ", BRANCH='" + BRANCH + '\'' +
                ", CITY='" + CITY + '\'' +
                ", ADDRESS1='" + ADDRESS1 + '\'' +
                ", ADDRESS2='" + ADDRESS2 + '\'' +
                ", ADDRESS3='" + ADDRESS3 + '\'' +
                ", LOCATION='" + LOCATION + '\'' +
                ", COUNTRY='" + COUNTRY + '\'' +
                ", POBOX='" + POBOX + '\'' +
                ", POBOX='" + POBOX + '\'' +
                ", IFSCCODELABEL='" + IFSCCODELABEL + '\'' +
                ", IFSCCODECHARLIMIT='" + IFSCCODECHARLIMIT + '\'' +
                ", IFSCCODEVALIDATE='" + IFSCCODEVALIDATE + '\'' +
                ", AccountHolderName='" + AccountHolderName + '\'' +
                ", ValidatedByCentralBank='" + ValidatedByCentralBank + '\'' +
                ", CBFullResponse='" + CBFullResponse + '\'' +
                '}';
    }
}
