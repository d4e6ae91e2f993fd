/*
 * Collects the parts of an e-service form request, which Gson writes as one JSON object with keys
 * Header, Body, CaseData, Attachments and Securities. The class has only setters, so the caller
 * builds it piece by piece before serializing it. Any part left unset stays null, and by Gson's
 * default it is then omitted.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The body of the e-service form calls (RequestIVestorCardService, RequestCashDividends,
 * RequestFamilyTransferNew).
 */
public class IVestorCardRequest implements Serializable {

    @SerializedName("Header")
    @Expose
    private Header header;

    @SerializedName("Body")
    @Expose
    private Body body;

    @SerializedName("CaseData")
    @Expose
    private CaseData caseData;

    @SerializedName("Attachments")
    @Expose
    private List<Attachment> attachments;

    /**
     * Each Security in the list becomes one element of the Securities JSON array, in list order.
     */
    @SerializedName("Securities")
    @Expose
    private List<Security> securities;

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setCaseData(CaseData caseData) {
        this.caseData = caseData;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setSecurities(List<Security> securities) {
        this.securities = securities;
    }
}
