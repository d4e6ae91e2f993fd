/*
 * Holds one identity-card holder's details as public String fields: the ID number, names, issue
 * and expiry dates, passport and residence data, contact address, mother's name and a
 * TRAServiceActivatedOnMobile value. Every value, including the dates and that flag, is kept as
 * text with no parsing or validation, so callers convert them as needed.
 */
package com.QUANEVEX.dto;

public  class EmiratesIDModel {
    public String address;
    public String addressEmail;
    public String addressPhone;
    public String addressPOBOX;
    public String EmiratesIDNo;
    /**
     * IssueDate, ExpiryDate, DateOfBirth and ResidenceExpiryDate are plain strings in whatever
     * format the source supplied, so parse them before comparing or sorting.
     */
    public String IssueDate;
    public String FullName;
    public String FullNameAR;
    public String ExpiryDate;
    public String DateOfBirth;
    public String PassportCountry;
    public String PassportNo;
    public String ResidenceExpiryDate;
    public String FamilyID;
    public String ResidenceType;
    public String ResidenceNumber;
    public String TRAServiceActivatedOnMobile;
    public String MotherName;
    public String MotherNameAR;

    @Override
    public String toString() {
        // Builds one line with each listed value in quotes; Java string concatenation renders a
        // null field as the text null.
        return "EmiratesIDModel{" +
                "address='" + address + '\'' +
                ", addressEmail='" + addressEmail + '\'' +
                ", addressPhone='" + addressPhone + '\'' +
                ", addressPOBOX='" + addressPOBOX + '\'' +
                ", EmiratesIDNo='" + EmiratesIDNo + '\'' +
                ", IssueDate='" + IssueDate + '\'' +
                ", FullName='" + FullName + '\'' +
                ", FullNameAR='" + FullNameAR + '\'' +
                ", ExpiryDate='" + ExpiryDate + '\'' +
                ", DateOfBirth='" + DateOfBirth + '\'' +
                ", PassportCountry='" + PassportCountry + '\'' +
                ", PassportNo='" + PassportNo + '\'' +
                ", ResidenceExpiryDate='" + ResidenceExpiryDate + '\'' +
                ", FamilyID='" + FamilyID + '\'' +
                ", ResidenceType='" + ResidenceType + '\'' +
                ", ResidenceNumber='" + ResidenceNumber + '\'' +
                ", MotherName='" + MotherName + '\'' +
                ", MotherNameAR='" + MotherNameAR + '\'' +
                '}';
    }
}
