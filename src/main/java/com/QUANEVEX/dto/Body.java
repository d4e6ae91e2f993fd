/*
 * Holds the form fields as one JSON object whose keys come from each SerializedName. All fields
 * carry Expose, so a Gson limited to exposed fields still writes them. Callers fill it through the
 * setters before the call, and the getters read the same fields after Gson parses an answer into
 * this type. reqID, userID, totalAmount and comments have setters only, so they are sent but
 * cannot be read back through this class.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The form fields of an e-service form, sent with the call and answered back as FormData.
 */
public class Body implements Serializable {

    @SerializedName("RefNo")
    @Expose
    private String refNo;

    /**
     * Sent as JSON numbers; an unset id goes out as 0, not as a missing key. Here UserID is an
     * int, while CaseData sends its UserID as a string.
     */
    @SerializedName("ReqID")
    @Expose
    private int reqID;

    @SerializedName("UserID")
    @Expose
    private int userID;

    @SerializedName("CrmTrackingNumber")
    @Expose
    private String crmTrackingNumber;

    /**
     * ApplicationDate and AppDate are separate keys backed by separate fields, both plain strings.
     * Setting one does not fill the other, and no date format is checked here.
     */
    @SerializedName("ApplicationDate")
    @Expose
    private String applicationDate;

    @SerializedName("AppDate")
    @Expose
    private String appDate;

    @SerializedName("InvestorName")
    @Expose
    private String investorName;

    @SerializedName("InvestorNumber")
    @Expose
    private String investorNumber;

    @SerializedName("ToInvestorName")
    @Expose
    private String toInvestorName;

    @SerializedName("ToInvestorNumber")
    @Expose
    private String toInvestorNumber;

    /**
     * A long has no fractional part, so a value such as 1500.75 must be rounded or scaled by the
     * caller before setTotalAmount. If the amount is never set, 0 is sent.
     */
    @SerializedName("TotalAmount")
    @Expose
    private long totalAmount;

    /**
     * The only int field besides the ids that can be read back; it is written as a number like the
     * ids.
     */
    @SerializedName("ServiceType")
    @Expose
    private int serviceType;

    @SerializedName("Comments")
    @Expose
    private String comments;

    @SerializedName("DividendsVia")
    @Expose
    private String dividendsVia;

    @SerializedName("BankName")
    @Expose
    private String bankName;

    /**
     * AccountNumberUAE and AccountNumber are two independent keys. Which one a form fills is up to
     * the caller, and nothing here copies one into the other.
     */
    @SerializedName("AccountNumberUAE")
    @Expose
    private String accountNumberUAE;

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("IBANNumber")
    @Expose
    private String ibanNumber;

    @SerializedName("SwiftID")
    @Expose
    private String swiftId;

    @SerializedName("Country")
    @Expose
    private String country;

    @SerializedName("City")
    @Expose
    private String city;

    @SerializedName("BranchName")
    @Expose
    private String branchName;

    /**
     * Sent as a JSON array of Security objects. setSecurities keeps the caller's list object
     * itself, so changes made to that list before serialization are sent too.
     */
    @SerializedName("Securities")
    @Expose
    private List<Security> securities;

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setReqID(int reqID) {
        this.reqID = reqID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getCrmTrackingNumber() {
        return crmTrackingNumber;
    }

    public void setCrmTrackingNumber(String crmTrackingNumber) {
        this.crmTrackingNumber = crmTrackingNumber;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getAppDate() {
        return appDate;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public String getInvestorName() {
        return investorName;
    }

    public void setInvestorName(String investorName) {
        this.investorName = investorName;
    }

    public String getInvestorNumber() {
        return investorNumber;
    }

    public void setInvestorNumber(String investorNumber) {
        this.investorNumber = investorNumber;
    }

    public String getToInvestorName() {
        return toInvestorName;
    }

    public void setToInvestorName(String toInvestorName) {
        this.toInvestorName = toInvestorName;
    }

    public String getToInvestorNumber() {
        return toInvestorNumber;
    }

    public void setToInvestorNumber(String toInvestorNumber) {
        this.toInvestorNumber = toInvestorNumber;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getDividendsVia() {
        return dividendsVia;
    }

    public void setDividendsVia(String dividendsVia) {
        this.dividendsVia = dividendsVia;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNumberUAE() {
        return accountNumberUAE;
    }

    public void setAccountNumberUAE(String accountNumberUAE) {
        this.accountNumberUAE = accountNumberUAE;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getIbanNumber() {
        return ibanNumber;
    }

    public void setIbanNumber(String ibanNumber) {
        this.ibanNumber = ibanNumber;
    }

    public String getSwiftId() {
        return swiftId;
    }

    public void setSwiftId(String swiftId) {
        this.swiftId = swiftId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public List<Security> getSecurities() {
        return securities;
    }

    public void setSecurities(List<Security> securities) {
        this.securities = securities;
    }
}
