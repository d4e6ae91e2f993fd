/*
 * Holds one client profile as public String fields: status, NIN, effective date, three address
 * lines, city, postal code, country, phones, fax, joint account, English and Arabic names, birth
 * date, account, client and owner types, broker code and names, passport, family book, email,
 * payment method and EmiratesID. No field has an initializer, so each stays null until a caller
 * assigns it. The class has no accessors or checks: dates and numbers stay as text, in whatever
 * form they were set. It implements Serializable, so a whole profile can pass through Java
 * serialization as one object.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class ProfileModel implements Serializable {

    /**
     * Field names are kept exactly as written, mostly upper case, because any binding that matches
     * text names to these fields depends on that spelling.
     */
    public String STATUS;
    public String NIN;
    public String EFFECTIVEDATE;
    public String ADDRESS_1;
    public String ADDRESS_2;
    public String ADDRESS_3;
    public String CITY;
    public String POSTAL;
    public String COUNTRY;
    public String PHONE1;
    public String PHONE2;
    public String FAX;
    public String JOINACCOUNT;
    public String ENNAME;
    public String ARNAME;
    public String BIRTHDATE;
    public String ACCOUNT;
    public String ACCOUNTYPE;
    public String CLIENTTYPE;
    public String PORTFOLIOACC;
    public String OWNERTYPE;
    public String BROKERCODE;
    public String BROKERNAMEEN;
    public String BROKERNAMEAR;
    public String PASSPORT;
    public String FAMILYBOOK;
    public String EMAIL;
    public String PAYMENT_METHOD;
    public String EmiratesID;

    /**
     * Lists every field in declaration order as name='value'. A field that was never set prints as
     * the text null inside the quotes, for example FAX='null', so it looks the same as a field
     * holding the literal string "null".
     */
    @Override
    public String toString() {
        return "ProfileModel{" +
                "STATUS='" + STATUS + '\'' +
                ", NIN='" + NIN + '\'' +
                ", EFFECTIVEDATE='" + EFFECTIVEDATE + '\'' +
                ", ADDRESS_1='" + ADDRESS_1 + '\'' +
                ", ADDRESS_2='" + ADDRESS_2 + '\'' +
                ", ADDRESS_3='" + ADDRESS_3 + '\'' +
                ", CITY='" + CITY + '\'' +
                ", POSTAL='" + POSTAL + '\'' +
                ", COUNTRY='" + COUNTRY + '\'' +
                ", PHONE1='" + PHONE1 + '\'' +
                ", PHONE2='" + PHONE2 + '\'' +
                ", FAX='" + FAX + '\'' +
                ", JOINACCOUNT='" + JOINACCOUNT + '\'' +
                ", ENNAME='" + ENNAME + '\'' +
                ", ARNAME='" + ARNAME + '\'' +
                ", BIRTHDATE='" + BIRTHDATE + '\'' +
                ", ACCOUNT='" + ACCOUNT + '\'' +
                ", ACCOUNTYPE='" + ACCOUNTYPE + '\'' +
                ", CLIENTTYPE='" + CLIENTTYPE + '\'' +
                ", PORTFOLIOACC='" + PORTFOLIOACC + '\'' +
                ", OWNERTYPE='" + OWNERTYPE + '\'' +
                ", BROKERCODE='" + BROKERCODE + '\'' +
                ", BROKERNAMEEN='" + BROKERNAMEEN + '\'' +
                ", BROKERNAMEAR='" + BROKERNAMEAR + '\'' +
                ", PASSPORT='" + PASSPORT + '\'' +
                ", FAMILYBOOK='" + FAMILYBOOK + '\'' +
                ", EMAIL='" + EMAIL + '\'' +
                ", PAYMENT_METHOD='" + PAYMENT_METHOD + '\'' +
                ", EmiratesID='" + EmiratesID + '\'' +
                '}';
    }
}
