/*
 * Gson-mapped reply whose CaseID key fills trackingNumber, which is exposed read-only through
 * getTrackingNumber.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaseInfoResponse {


    @Expose
    @SerializedName("CaseID")
    private String trackingNumber;

    public CaseInfoResponse() {
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }


}
