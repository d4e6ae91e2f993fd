/*
 * Holds the text fields of a passport front scan. Each is a public String that starts as "", and
 * mrzVerified starts as false; Scan_Passport keeps one of these as frontData. Compared with
 * Back_Scan_Passport it adds identityNumber and fullName and lacks serialNumber and opt2. A field
 * that was never filled therefore shows as an empty string rather than null.
 */
package com.QUANEVEX.dto.Passport;

public class Front_Scan_Passport {

    public String documentCode = "";
    public String dateOfExpiry = "";
    public String secondaryId = "";
    public String nationality = "";
    public String documentNumber = "";
    public boolean mrzVerified= false;
    public String sex= "";
    public String dateOfBirth= "";
    public String opt1= "";
    public String primaryId= "";
    public String mrzText= "";
    public String issuer= "";
    public String identityNumber= "";
    public String fullName= "";

    @Override
    public String toString() {
        // Quotes every String, so an empty one prints as '', and prints mrzVerified bare as
        // mrzVerified=false.
        return "Front_Scan_Passport{" +
                "documentCode='" + documentCode + '\'' +
                ", dateOfExpiry='" + dateOfExpiry + '\'' +
                ", secondaryId='" + secondaryId + '\'' +
                ", nationality='" + nationality + '\'' +
                ", documentNumber='" + documentNumber + '\'' +
                ", mrzVerified=" + mrzVerified +
                ", sex='" + sex + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", opt1='" + opt1 + '\'' +
                ", primaryId='" + primaryId + '\'' +
                ", mrzText='" + mrzText + '\'' +
                ", issuer='" + issuer + '\'' +
                ", identityNumber='" + identityNumber + '\'' +
                ", fullName='" + fullName + '\'' +
                '}';
    }
}
