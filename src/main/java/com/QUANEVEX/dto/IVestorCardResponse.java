/*
 * Receives the answer of a form call from Gson: the FormInfoResponse and CaseInfoResponse JSON
 * objects go into the two fields, and a key missing from the JSON leaves its field null.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of the e-service form calls.
 */
public class IVestorCardResponse {

    @SerializedName("FormInfoResponse")
    @Expose
    private FormInfoResponse formInfoResponse;

    @SerializedName("CaseInfoResponse")
    @Expose
    private CaseInfoResponse caseInfoResponse;

    public FormInfoResponse getFormInfoResponse() {
        return formInfoResponse;
    }

    public CaseInfoResponse getCaseInfoResponse() {
        return caseInfoResponse;
    }
}
