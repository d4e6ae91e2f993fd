/*
 * Collects what one applicant's review shows: identity and contact strings, six Bitmaps, payment
 * and bank details, country fields and a list of ScanAttachmentData. No field has an initializer,
 * so every field starts as null and callers must set what they read. Nothing here checks or
 * derives one field from another.
 */
package com.QUANEVEX.dto.Passport;

import android.graphics.Bitmap;

import com.QUANEVEX.dto.ScanAttachmentData;

import java.util.List;

public class ReviewInfoModel {

    public String type;
    public String fullName;
    public String fullName_arabic;
    public String motherName;
    public String gender;
    public String birthDate;
    public String passportNo;
    public String emiratesId;
    public String email;
    public String mobile;
    public String address;
    public String city;
    public String residence;
    public String nationality;
    public String zipcode;
    public String poBOX;
    /**
     * The four Bitmap fields from here down, together with signature and signature64 above, are
     * plain references. An instance kept alive also keeps those images reachable in memory.
     */
    public Bitmap signature;
    public Bitmap signature64;
    public Bitmap audittrail;
    public Bitmap frontImg;
    public Bitmap backImg;
    public Bitmap passportImg;

    public String paymentMethod;
    public String bankPaymentMethod;

    /**
     * The three PAY_..._AccountHolderName fields are left out of toString, as are
     * swiftCode_corresponding, IBAN_corresponding, bankName_usd, city_bank_usd and poBOX_usd. A
     * logged instance therefore never shows them.
     */
    public String PAY_AED_AccountHolderName;
    public String PAY_FRN_AccountHolderName;
    public String PAY_USD_AccountHolderName;
    /**
     * IBAN has an _usd variant, and both swiftCode and IBAN have _corresponding variants. Each one
     * is an independent field, and setting the base value does not fill its variants.
     */
    public String swiftCode;
    public String IBAN;
    public String IBAN_usd;
    public String swiftCode_corresponding;
    public String IBAN_corresponding;

    public String bankName;
    public String bankName_usd;
    public String currency;
    public String city_bank;
    public String city_bank_usd;
    public String poBOX_usd;

    public String country_bank;
    public String country_bank_usd;


    /**
     * country, country_yourinfo and country_code are separate from country_bank and
     * country_bank_usd. Each must be assigned on its own, and none is computed from another.
     */
    public String country;
    public String country_yourinfo;
    public String country_code;


    public String card_name;
    /**
     * Starts as null, not as an empty list, so iterating it before it is assigned throws
     * NullPointerException.
     */
    public List<ScanAttachmentData> attachments;


    /**
     * Joins the fields in declaration order, leaving out the eight noted above. Strings are
     * quoted, while the Bitmaps and the attachments list are added bare through their own
     * toString, so a null one prints as null.
     */
    @Override
    public String toString() {
        return "ReviewInfoModel{" +
                "type='" + type + '\'' +
                ", fullName='" + fullName + '\'' +
                ", fullName_arabic='" + fullName_arabic + '\'' +
                ", motherName='" + motherName + '\'' +
                ", gender='" + gender + '\'' +
                ", birthDate='" + birthDate + '\'' +
                ", passportNo='" + passportNo + '\'' +
                ", emiratesId='" + emiratesId + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                ", address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", residence='" + residence + '\'' +
                ", nationality='" + nationality + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", poBOX='" + poBOX + '\'' +
                ", signature=" + signature +
                ", signature64=" + signature64 +
                ", audittrail=" + audittrail +
                ", frontImg=" + frontImg +
                ", backImg=" + backImg +
                ", passportImg=" + passportImg +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", bankPaymentMethod='" + bankPaymentMethod + '\'' +
                ", swiftCode='" + swiftCode + '\'' +
                ", IBAN='" + IBAN + '\'' +
                ", IBAN_usd='" + IBAN_usd + '\'' +
                ", bankName='" + bankName + '\'' +
                ", currency='" + currency + '\'' +
                ", city_bank='" + city_bank + '\'' +
                ", country_bank='" + country_bank + '\'' +
                ", country_bank_usd='" + country_bank_usd + '\'' +
                ", country='" + country + '\'' +
                ", country_yourinfo='" + country_yourinfo + '\'' +
                ", country_code='" + country_code + '\'' +
                ", card_name='" + card_name + '\'' +
                ", attachments=" + attachments +
                '}';
    }
}
