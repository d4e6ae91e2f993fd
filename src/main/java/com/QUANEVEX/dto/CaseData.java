/*
 * Three string fields written as JSON under CaseID, UserID and CaseSubject. They are filled only
 * through setters, and nothing reads them back through this class. UserID here is a string, unlike
 * the int UserID of Body.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The case (request tracking) part of an e-service form call.
 */
public class CaseData implements Serializable {

    @SerializedName("CaseID")
    @Expose
    private String caseID;

    @SerializedName("UserID")
    @Expose
    private String userID;

    @SerializedName("CaseSubject")
    @Expose
    private String caseSubject;

    public void setCaseID(String caseID) {
        this.caseID = caseID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setCaseSubject(String caseSubject) {
        this.caseSubject = caseSubject;
    }
}
