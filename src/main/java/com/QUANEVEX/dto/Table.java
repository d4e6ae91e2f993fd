/*
 * Keeps one record's values in String fields, most of them private, behind plain getter and setter
 * methods. Setters store their argument exactly as given, null and blanks included. Getters hand
 * back the stored reference, except the ENNAME getter described below.
 */
package com.QUANEVEX.dto;

public class Table {
    private String PHONE1;

    private String ADDRESS_1;

    private String ADDRESS_3;

    private String ADDRESS_2;

    /**
     * PHONE2 is public while its neighbours are private. It can be read or changed directly as
     * well as through getPHONE2 and setPHONE2, with no check on either path.
     */
    public String PHONE2;

    private String CITY;

    private String COUNTRY;

    private String POSTAL;

    private String FAX;

    private String PASSPORT;

    private String BIRTHDATE;

    private String NIN;

    private String CLIENTTYPE;

    private String PORTFOLIOACC;

    private String EFFECTIVEDATE;

    private String FAMILYBOOK;

    private String JOINACCOUNT;

    private String OWNERTYPE;

    private String BROKERCODE;

    private String BROKERNAMEAR;

    private String BROKERNAMEEN;

    private String ARNAME;

    private String ENNAME;

    private String STATUS;

    private String ACCOUNTYPE;

    private String ACCOUNT;

    /**
     * email is lower case, unlike the other fields, and its accessors are getEmail and setEmail
     * rather than an upper-case form.
     */
    private  String email;

    public String getNIN ()
    {
        return NIN;
    }

    public void setNIN (String NIN)
    {
        this.NIN = NIN;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Calls trim when ENNAME is set, and returns null if it was never set. It is the only
     * getter in the class that changes the stored value before returning it.
     */
    public String getENNAME() {
        return ENNAME == null ? null : ENNAME.trim();
    }

    /**
     * Stores the value untrimmed, so trimming happens on every read: after setENNAME(" ABC ") the
     * field holds " ABC " and getENNAME returns "ABC".
     */
    public void setENNAME(String ENNAME) {
        this.ENNAME = ENNAME;
    }

    public String getPHONE2() {
        return PHONE2;
    }

    public void setPHONE2(String PHONE2) {
        this.PHONE2 = PHONE2;
    }

    public String getADDRESS_1() {
        return ADDRESS_1;
    }

    public void setADDRESS_1(String ADDRESS_1) {
        this.ADDRESS_1 = ADDRESS_1;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public String getPOSTAL() {
        return POSTAL;
    }

    public void setPOSTAL(String POSTAL) {
        this.POSTAL = POSTAL;
    }
}
