/*
 * Holds a flat set of text values for one record: identity, passport, residency, home and work
 * address, study, occupation, sponsor and family data. Each is a public String that starts as "".
 * Nothing here parses, validates or links the fields; callers assign them directly. Passport_Data
 * keeps one of these as its reading field, and prints it through this toString.
 */
package com.QUANEVEX.dto.Passport;

/**
 * The only constructor is the implicit no-argument one, so every new instance begins with all one
 * hundred fields set to "". A value that was read but came back blank looks the same as one that
 * was never set.
 */
public class Scan_Reading {

    /**
     * Work-address data is spread across many separate fields: building name, street, company,
     * city, area, emirate, PO box, land and mobile phone, email, type code, location code and a
     * signature. Updating an address means setting each of these fields on its own.
     */
    public String workAddressBuildingName = "";
    /**
     * Occupation is split over occupation, occupationType, occupationTypeAr and occupationField.
     * The employer sits in companyName and companyNameAr, which are separate from
     * workAddressCompanyName and its Ar form.
     */
    public String occupation = "";
    public String qualificationLevelDesc = "";
    public String companyName = "";
    /**
     * The home-address fields follow the same Code, Desc and DescAr split for city, area and
     * emirate as the work address, plus Street and StreetAr. Home adds a flat number and a
     * resident phone, and has no building name, company or land phone.
     */
    public String homeAddressTypeCode = "";
    public String occupationTypeAr = "";
    public String arabicMotherFirstName = "";
    /**
     * Six fields end in Signature. photography and holderSignatureImage each have one, the home
     * and work address groups each have one, and the SF3 and SF5 card-holder entries stand alone.
     * All six are stored as plain text and never checked against the values beside them.
     */
    public String cardHolderDataSF5Signature = "";
    public String occupationType = "";
    public String workAddressCityDescAr = "";
    public String workAddressLandPhoneNo = "";
    public String workAddressStreetAr = "";
    public String workAddressCompanyName = "";
    public String fieldOfStudyCode = "";
    public String placeOfStudy = "";
    public String idType = "";
    public String homeAddressCityCode = "";
    public String homeAddressEmail = "";
    public String workAddressTypeCode = "";
    public String workAddressEmirateCode = "";
    public String homeAddressResidentPhoneNo = "";
    public String workAddressEmail = "";
    /**
     * nationality and arabicNationality are independent fields, as are fullName and
     * arabicFullName. Filling one does not fill the other, and each stays "" until it is assigned.
     */
    public String nationality = "";
    public String workAddressLocationCode = "";
    /**
     * Dates such as residencyExpiryDate, dateOfBirth, issueDate, expiryDate, passportIssueDate,
     * passportExpiryDate and graduationDate are raw text with no format imposed. Comparing or
     * sorting them requires the caller to parse them first.
     */
    public String residencyExpiryDate = "";
    public String homeAddressAreaCode = "";
    public String cardNumber = "";
    /**
     * photography and holderSignatureImage are Strings like every other field, so turning them
     * into pictures is left to callers. toString copies their full text into its output.
     */
    public String photography = "";
    public String fieldOfStudyAr = "";
    public String homeAddressStreetAr = "";
    public String homeAddressMobilePhoneNo = "";
    /**
     * Sponsor data is split over sponsorName, sponsorType and sponsorUnifiedNumber. They are
     * declared apart, so toString also prints them far apart.
     */
    public String sponsorName = "";
    public String residencyNumber = "";
    public String holderSignatureImage = "";
    public String idNumber = "";
    /**
     * passportCountry has Desc and DescAr companions further down, in the same
     * code-plus-description layout used by the address groups. Nothing requires a set code to have
     * its descriptions filled.
     */
    public String passportCountry = "";
    /**
     * husbandIDN and familyID point to other people only through text values. No reference to
     * another Scan_Reading object is held.
     */
    public String husbandIDN = "";
    public String workAddressSignature = "";
    public String placeOfBirth = "";
    public String workAddressAreaDescAr = "";
    public String cardHolderDataSF3Signature = "";
    public String sex = "";
    public String dateOfBirth = "";
    public String photographySignature = "";
    public String workAddressCityCode = "";
    public String homeAddressPOBox = "";
    public String homeAddressEmirateCode = "";
    public String qualificationLevelDescAr = "";
    public String arabicFullName = "";
    public String passportCountryDescAr = "";
    public String homeAddressAreaDesc = "";
    public String homeAddressFlatNo = "";
    public String workAddressBuildingNameAr = "";
    public String homeAddressEmirateDescAr = "";
    public String workAddressEmirateDescAr = "";
    public String workAddressEmirateDesc = "";
    public String familyID = "";
    public String degreeDescAr = "";
    public String homeAddressSignature = "";
    public String workAddressStreet = "";
    public String passportIssueDate = "";
    public String fieldOfStudy = "";
    public String workAddressCityDesc = "";
    public String arabicTitle = "";
    public String companyNameAr = "";
    public String passportNumber = "";
    public String holderSignatureImageSignature = "";
    /**
     * rootCertificate is also just a String; whatever a caller stores here is neither parsed nor
     * verified by this class.
     */
    public String rootCertificate = "";
    public String workAddressCompanyNameAr = "";
    public String degreeDesc = "";
    /**
     * Education data is spread over qualificationLevel, qualificationLevelDesc and DescAr,
     * degreeDesc and DescAr, fieldOfStudy with its Code and Ar forms, placeOfStudy and its Ar
     * form, and graduationDate. The code fields and the description fields are set independently.
     */
    public String qualificationLevel = "";
    public String workAddressPOBox = "";
    public String placeOfStudyAr = "";
    public String motherFullNameAr = "";
    public String workAddressAreaDesc = "";
    public String workAddressMobilePhoneNo = "";
    /**
     * The mother's name appears as motherFirstName, motherFullName, arabicMotherFirstName and
     * motherFullNameAr. These mix an arabic prefix with an Ar suffix, so searching by one naming
     * pattern misses the other.
     */
    public String motherFirstName = "";
    public String homeAddressAreaDescAr = "";
    public String maritalStatus = "";
    public String passportExpiryDate = "";
    /**
     * title and arabicTitle use the arabic-prefix pattern shared by arabicFullName,
     * arabicNationality and arabicMotherFirstName. Most other paired fields use the Ar suffix
     * instead.
     */
    public String title = "";
    public String arabicNationality = "";
    public String homeAddressCityDescAr = "";
    public String expiryDate = "";
    public String passportCountryDesc = "";
    public String placeOfBirthAr = "";
    public String homeAddressStreet = "";
    public String homeAddressEmirateDesc = "";
    public String homeAddressCityDesc = "";
    public String motherFullName = "";
    public String issueDate = "";
    public String sponsorType = "";
    public String sponsorUnifiedNumber = "";
    public String fullName = "";
    public String passportType = "";
    public String workAddressAreaCode = "";
    public String graduationDate = "";
    public String homeAddressLocationCode = "";
    public String occupationField = "";
    public String residencyType = "";

    /**
     * Builds the text by plain concatenation of all one hundred fields in declaration order, each
     * in single quotes. A field holding "" prints as '' and one set to null prints as 'null', so
     * the two can be told apart. For example, a fresh instance starts
     * Scan_Reading{workAddressBuildingName='', occupation='', and so on. Quotes inside a value are
     * copied as they are, not escaped.
     */
    @Override
    public String toString() {
        return  "Scan_Reading{" +
                "workAddressBuildingName='" + workAddressBuildingName + '\'' +
                ", occupation='" + occupation + '\'' +
                ", qualificationLevelDesc='" + qualificationLevelDesc + '\'' +
                ", companyName='" + companyName + '\'' +
                ", homeAddressTypeCode='" + homeAddressTypeCode + '\'' +
                ", occupationTypeAr='" + occupationTypeAr + '\'' +
                ", arabicMotherFirstName='" + arabicMotherFirstName + '\'' +
                ", cardHolderDataSF5Signature='" + cardHolderDataSF5Signature + '\'' +
                ", occupationType='" + occupationType + '\'' +
                ", workAddressCityDescAr='" + workAddressCityDescAr + '\'' +
                ", workAddressLandPhoneNo='" + workAddressLandPhoneNo + '\'' +
                ", workAddressStreetAr='" + workAddressStreetAr + '\'' +
                ", workAddressCompanyName='" + workAddressCompanyName + '\'' +
                ", fieldOfStudyCode='" + fieldOfStudyCode + '\'' +
                ", placeOfStudy='" + placeOfStudy + '\'' +
                ", idType='" + idType + '\'' +
                ", homeAddressCityCode='" + homeAddressCityCode + '\'' +
                ", homeAddressEmail='" + homeAddressEmail + '\'' +
                ", workAddressTypeCode='" + workAddressTypeCode + '\'' +
                ", workAddressEmirateCode='" + workAddressEmirateCode + '\'' +
                ", homeAddressResidentPhoneNo='" + homeAddressResidentPhoneNo + '\'' +
                ", workAddressEmail='" + workAddressEmail + '\'' +
                ", nationality='" + nationality + '\'' +
                ", workAddressLocationCode='" + workAddressLocationCode + '\'' +
                ", residencyExpiryDate='" + residencyExpiryDate + '\'' +
                ", homeAddressAreaCode='" + homeAddressAreaCode + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", photography='" + photography + '\'' +
                ", fieldOfStudyAr='" + fieldOfStudyAr + '\'' +
                ", homeAddressStreetAr='" + homeAddressStreetAr + '\'' +
                ", homeAddressMobilePhoneNo='" + homeAddressMobilePhoneNo + '\'' +
                ", sponsorName='" + sponsorName + '\'' +
                ", residencyNumber='" + residencyNumber + '\'' +
                ", holderSignatureImage='" + holderSignatureImage + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", passportCountry='" + passportCountry + '\'' +
                ", husbandIDN='" + husbandIDN + '\'' +
                ", workAddressSignature='" + workAddressSignature + '\'' +
                ", placeOfBirth='" + placeOfBirth + '\'' +
                ", workAddressAreaDescAr='" + workAddressAreaDescAr + '\'' +
                ", cardHolderDataSF3Signature='" + cardHolderDataSF3Signature + '\'' +
                ", sex='" + sex + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", photographySignature='" + photographySignature + '\'' +
                ", workAddressCityCode='" + workAddressCityCode + '\'' +
                ", homeAddressPOBox='" + homeAddressPOBox + '\'' +
                ", homeAddressEmirateCode='" + homeAddressEmirateCode + '\'' +
                ", qualificationLevelDescAr='" + qualificationLevelDescAr + '\'' +
                ", arabicFullName='" + arabicFullName + '\'' +
                ", passportCountryDescAr='" + passportCountryDescAr + '\'' +
                ", homeAddressAreaDesc='" + homeAddressAreaDesc + '\'' +
                ", homeAddressFlatNo='" + homeAddressFlatNo + '\'' +
                ", workAddressBuildingNameAr='" + workAddressBuildingNameAr + '\'' +
                ", homeAddressEmirateDescAr='" + homeAddressEmirateDescAr + '\'' +
                ", workAddressEmirateDescAr='" + workAddressEmirateDescAr + '\'' +
                ", workAddressEmirateDesc='" + workAddressEmirateDesc + '\'' +
                ", familyID='" + familyID + '\'' +
                ", degreeDescAr='" + degreeDescAr + '\'' +
                ", homeAddressSignature='" + homeAddressSignature + '\'' +
                ", workAddressStreet='" + workAddressStreet + '\'' +
                ", passportIssueDate='" + passportIssueDate + '\'' +
                ", fieldOfStudy='" + fieldOfStudy + '\'' +
                ", workAddressCityDesc='" + workAddressCityDesc + '\'' +
                ", arabicTitle='" + arabicTitle + '\'' +
                ", companyNameAr='" + companyNameAr + '\'' +
                ", passportNumber='" + passportNumber + '\'' +
                ", holderSignatureImageSignature='" + holderSignatureImageSignature + '\'' +
                ", rootCertificate='" + rootCertificate + '\'' +
                ", workAddressCompanyNameAr='" + workAddressCompanyNameAr + '\'' +
                ", degreeDesc='" + degreeDesc + '\'' +
                ", qualificationLevel='" + qualificationLevel + '\'' +
                ", workAddressPOBox='" + workAddressPOBox + '\'' +
                ", placeOfStudyAr='" + placeOfStudyAr + '\'' +
                ", motherFullNameAr='" + motherFullNameAr + '\'' +
                ", workAddressAreaDesc='" + workAddressAreaDesc + '\'' +
                ", workAddressMobilePhoneNo='" + workAddressMobilePhoneNo + '\'' +
                ", motherFirstName='" + motherFirstName + '\'' +
                ", homeAddressAreaDescAr='" + homeAddressAreaDescAr + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", passportExpiryDate='" + passportExpiryDate + '\'' +
                ", title='" + title + '\'' +
                ", arabicNationality='" + arabicNationality + '\'' +
                ", homeAddressCityDescAr='" + homeAddressCityDescAr + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", passportCountryDesc='" + passportCountryDesc + '\'' +
                ", placeOfBirthAr='" + placeOfBirthAr + '\'' +
                ", homeAddressStreet='" + homeAddressStreet + '\'' +
                ", homeAddressEmirateDesc='" + homeAddressEmirateDesc + '\'' +
                ", homeAddressCityDesc='" + homeAddressCityDesc + '\'' +
                ", motherFullName='" + motherFullName + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", sponsorType='" + sponsorType + '\'' +
                ", sponsorUnifiedNumber='" + sponsorUnifiedNumber + '\'' +
                ", fullName='" + fullName + '\'' +
                ", passportType='" + passportType + '\'' +
                ", workAddressAreaCode='" + workAddressAreaCode + '\'' +
                ", graduationDate='" + graduationDate + '\'' +
                ", homeAddressLocationCode='" + homeAddressLocationCode + '\'' +
                ", occupationField='" + occupationField + '\'' +
                ", residencyType='" + residencyType + '\'' +
                '}';
    }
}
