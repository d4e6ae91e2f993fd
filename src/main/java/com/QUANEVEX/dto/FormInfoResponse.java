package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The saved form of an e-service call: its reference number and link, the payment due and the
 * form fields.
 */
public class FormInfoResponse {

    @SerializedName("ReferenceNumber")
    @Expose
    private String referenceNumber;

    @SerializedName("URL")
    @Expose
    private String url;

    @SerializedName("PaymentInfo")
    @Expose
    private PayementInfo payementInfo;

    @SerializedName("FormData")
    @Expose
    private Body formData;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getUrl() {
        return url;
    }

    public PayementInfo getPayementInfo() {
        return payementInfo;
    }

    public Body getFormData() {
        return formData;
    }
}
