/*
 * Holds one dividend record as fifteen private string fields, each with a getter and setter, and
 * implements Android's Parcelable so it can travel in an Intent or Bundle. The only constructor
 * takes a Parcel, so instances come from CREATOR or from code in the same package or a subclass.
 * After construction, values are set one field at a time.
 */
package com.QUANEVEX.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class Dividend implements Parcelable{

    private String NIN;
    private String ACCOUNT;
    private String MEMBER;
    private String BROKERNAME_EN;
    private String BROKERNAME_AR;
    private String SYMBOL;
    private String COMPANYNAME_EN;
    private String COMPANYNAME_AR;
    private String CORPACTNUM;
    private String ADATE;
    /**
     * BASEDVOLUME, CURRENCY and CASHDIVIDEND are kept as text; parse the numeric ones before doing
     * arithmetic.
     */
    private String BASEDVOLUME;
    private String CURRENCY;
    private String NOTES;
    private String N2;
    private String CASHDIVIDEND;

    /**
     * Each getter returns the stored string, which is null until it is set.
     */
    public String getNIN() {
        return NIN;
    }

    public void setNIN(String NIN) {
        this.NIN = NIN;
    }

    public String getACCOUNT() {
        return ACCOUNT;
    }

    public void setACCOUNT(String ACCOUNT) {
        this.ACCOUNT = ACCOUNT;
    }

    public String getMEMBER() {
        return MEMBER;
    }

    public void setMEMBER(String MEMBER) {
        this.MEMBER = MEMBER;
    }

    public String getBROKERNAME_EN() {
        return BROKERNAME_EN;
    }

    public void setBROKERNAME_EN(String BROKERNAME_EN) {
        this.BROKERNAME_EN = BROKERNAME_EN;
    }

    public String getBROKERNAME_AR() {
        return BROKERNAME_AR;
    }

    public void setBROKERNAME_AR(String BROKERNAME_AR) {
        this.BROKERNAME_AR = BROKERNAME_AR;
    }

    public String getSYMBOL() {
        return SYMBOL;
    }

    public void setSYMBOL(String SYMBOL) {
        this.SYMBOL = SYMBOL;
    }

    public String getCOMPANYNAME_EN() {
        return COMPANYNAME_EN;
    }

    public void setCOMPANYNAME_EN(String COMPANYNAME_EN) {
        this.COMPANYNAME_EN = COMPANYNAME_EN;
    }

    public String getCOMPANYNAME_AR() {
        return COMPANYNAME_AR;
    }

    public void setCOMPANYNAME_AR(String COMPANYNAME_AR) {
        this.COMPANYNAME_AR = COMPANYNAME_AR;
    }

    public String getCORPACTNUM() {
        return CORPACTNUM;
    }

    public void setCORPACTNUM(String CORPACTNUM) {
        this.CORPACTNUM = CORPACTNUM;
    }

    public String getADATE() {
        return ADATE;
    }

    public void setADATE(String ADATE) {
        this.ADATE = ADATE;
    }

    public String getBASEDVOLUME() {
        return BASEDVOLUME;
    }

    public void setBASEDVOLUME(String BASEDVOLUME) {
        this.BASEDVOLUME = BASEDVOLUME;
    }

    public String getCURRENCY() {
        return CURRENCY;
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = CURRENCY;
    }

    public String getNOTES() {
        return NOTES;
    }

    public void setNOTES(String NOTES) {
        this.NOTES = NOTES;
    }

    public String getN2() {
        return N2;
    }

    public void setN2(String n2) {
        N2 = n2;
    }

    public String getCASHDIVIDEND() {
        return CASHDIVIDEND;
    }

    public void setCASHDIVIDEND(String CASHDIVIDEND) {
        this.CASHDIVIDEND = CASHDIVIDEND;
    }

    protected Dividend(Parcel in) {
        SYMBOL = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * length.
     */
    public static final Creator<Dividend> CREATOR = new Creator<Dividend>() {
        @Override
        public Dividend createFromParcel(Parcel in) {
            return new Dividend(in);
        }

        @Override
        public Dividend[] newArray(int size) {
            return new Dividend[size];
        }
    };

    /**
     * Returning 0 declares that the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
