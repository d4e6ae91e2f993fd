/*
 * Gson target for one disclosure announcement. Each field's @SerializedName gives its JSON key,
 * and there are only getters, so values are filled by deserialization or by writing the public
 * fields directly.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Disclosure {

    @Expose
    @SerializedName("headline")
    public String headline;

    @Expose
    @SerializedName("issuer_symbol")
    public String issuer_symbol;

    @Expose
    @SerializedName("issuer")
    public String issuer;

    /**
     * The JSON key publication_date is stored in a field named date, which is what getDate
     * returns.
     */
    @Expose
    @SerializedName("publication_date")
    public String date;

    @Expose
    @SerializedName("announcement_type")
    public String announcement_type;

    /**
     * Null when the JSON omits resources; Gson maps each element to a Resource in the same way.
     */
    @Expose
    @SerializedName("resources")
    public List<Resource> resources ;

    public String getHeadline() {
        return headline;
    }

    public String getIssuer_symbol() {
        return issuer_symbol;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getDate() {
        return date;
    }

    public String getAnnouncement_type() {
        return announcement_type;
    }

    public List<Resource> getResources() {
        return resources;
    }
}
