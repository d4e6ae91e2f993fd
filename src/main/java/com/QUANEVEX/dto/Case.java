/*
 * Gson-mapped, serializable record of one request case. Each field binds to the JSON key of the
 * same name through SerializedName, and toString prints all fourteen fields quoted.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Case implements Serializable {


    /**
     * Expose only matters on a Gson built with excludeFieldsWithoutExposeAnnotation, and every
     * field here carries it. Gson runs the implicit no-argument constructor, so a key absent from
     * the JSON leaves this empty-string initializer in place.
     */
    @Expose
    @SerializedName("RequestName")
    public String RequestName = "";
    /**
     * TrackingNumber, RefNO and RequestJSON have no initializer, so each stays null when its key
     * is absent.
     */
    @Expose
    @SerializedName("TrackingNumber")
    public String TrackingNumber;
    @Expose
    @SerializedName("RequestDate")
    public String RequestDate = "";
    @Expose
    @SerializedName("RequestStatus")
    public String RequestStatus = "";

    @Expose
    @SerializedName("RequestStatusIconUrl")
    public String RequestStatusIconUrl = "";

    @Expose
    @SerializedName("RequestCaseSubject")
    public String RequestCaseSubject = "";
    @Expose
    @SerializedName("RequestCaseReason")
    public String RequestCaseReason = "";
    @Expose
    @SerializedName("RequestCaseRemarks")
    public String RequestCaseRemarks = "";
    @Expose
    @SerializedName("RequestExpectedDate")
    public String RequestExpectedDate = "";

    @Expose
    @SerializedName("RefNO")
    public String RefNO;
    @Expose
    @SerializedName("FormURL")
    public String FormURL = "";
    @Expose
    @SerializedName("RequestPaymentDone")
    public String RequestPaymentDone = "";
    @Expose
    @SerializedName("RequestName_Ar")
    public String RequestName_Ar = "";
    /**
     * Declared as a String, so the key must hold a JSON string; an object or array there makes
     * Gson fail.
     */
    @Expose
    @SerializedName("RequestJSON")
    public String RequestJSON;

    @Override
    public String toString() {
        return "Case{" +
                "RequestName='" + RequestName + '\'' +
                ", TrackingNumber='" + TrackingNumber + '\'' +
                ", RequestDate='" + RequestDate + '\'' +
                ", RequestStatus='" + RequestStatus + '\'' +
                ", RequestStatusIconUrl='" + RequestStatusIconUrl + '\'' +
                ", RequestCaseSubject='" + RequestCaseSubject + '\'' +
                ", RequestCaseReason='" + RequestCaseReason + '\'' +
                ", RequestCaseRemarks='" + RequestCaseRemarks + '\'' +
                ", RequestExpectedDate='" + RequestExpectedDate + '\'' +
                ", RefNO='" + RefNO + '\'' +
                ", FormURL='" + FormURL + '\'' +
                ", RequestPaymentDone='" + RequestPaymentDone + '\'' +
                ", RequestName_Ar='" + RequestName_Ar + '\'' +
                ", RequestJSON='" + RequestJSON + '\'' +
                '}';
    }
}
