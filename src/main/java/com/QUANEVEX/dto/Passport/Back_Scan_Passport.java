/*
 * Holds the text fields of a passport back scan. Each is a public String that starts as "", plus
 * an mrzVerified flag that starts as false, and Scan_Passport keeps one of these as backData. Most
 * fields match Front_Scan_Passport, but this class has serialNumber and opt2 where the front class
 * has identityNumber and fullName. Code that copies values between the two must handle those four
 * fields itself.
 */
package com.QUANEVEX.dto.Passport;

public class Back_Scan_Passport {

    public String documentCode = "";
    public String dateOfExpiry = "";
    public String secondaryId = "";
    public String serialNumber = "";
    public String documentNumber = "";
    public String sex = "";
    public String dateOfBirth = "";
    public String opt1 = "";
    public String opt2 = "";
    public String primaryId= "";
    public String mrzText= "";
    public String issuer= "";
    public String nationality= "";
    public boolean mrzVerified= false;

    @Override
    public String toString() {
        // Puts every field in single quotes, mrzVerified included. A fresh instance therefore
        // prints mrzVerified='false' here, while Front_Scan_Passport prints mrzVerified=false with
        // no quotes.
        return "Back_Scan_Passport{" +
                "documentCode='" + documentCode + '\'' +
                ", dateOfExpiry='" + dateOfExpiry + '\'' +
                ", secondaryId='" + secondaryId + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", documentNumber='" + documentNumber + '\'' +
                ", sex='" + sex + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", opt1='" + opt1 + '\'' +
                ", opt2='" + opt2 + '\'' +
                ", primaryId='" + primaryId + '\'' +
                ", mrzText='" + mrzText + '\'' +
                ", issuer='" + issuer + '\'' +
                ", nationality='" + nationality + '\'' +
                ", mrzVerified='" + mrzVerified + '\'' +
                '}';
    }
}
