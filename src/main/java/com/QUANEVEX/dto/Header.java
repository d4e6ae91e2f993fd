/*
 * Holds the header of an e-service form request as Gson writes it, each field under the JSON key
 * named in its @SerializedName. The class has only setters, so the caller fills it before
 * serialization.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The header of an e-service form call; FormOperation 1 submits, 2 updates and 4 loads a saved form.
 */
public class Header implements Serializable {

    @SerializedName("UserID")
    @Expose
    private int userID;

    @SerializedName("RequestID")
    @Expose
    private int requestID;

    @SerializedName("SessionID")
    @Expose
    private String sessionID;

    @SerializedName("HasAttachments")
    @Expose
    private boolean hasAttachments;

    /**
     * RefNo stays null if never set, and Gson by default leaves null fields out of the JSON.
     */
    @SerializedName("RefNo")
    @Expose
    private String refNo;

    /**
     * A primitive int, so an unset operation is still written, as 0, rather than left out.
     */
    @SerializedName("FormOperation")
    @Expose
    private int formOperation;

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setRequestID(int requestID) {
        this.requestID = requestID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setFormOperation(int formOperation) {
        this.formOperation = formOperation;
    }
}
