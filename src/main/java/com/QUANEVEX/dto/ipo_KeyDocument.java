/*
 * Pairs a document name with its URL, both read by Gson from JSON keys of the same names and
 * returned unchanged by the getters.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_KeyDocument {

    @SerializedName("ipo_document_name")
    @Expose
    public String ipo_document_name;
    /**
     * Kept as a raw string; no URL check happens here.
     */
    @SerializedName("ipo_document_url")
    @Expose
    public String ipo_document_url;

    /**
     * @return The ipo_document_name
     */
    public String getIpo_document_name() {
        return ipo_document_name;
    }

    /**
     * @return The ipo_document_url
     */
    public String getIpo_document_url() {
        return ipo_document_url;
    }

}
