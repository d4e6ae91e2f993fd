/*
 * Describes one selectable broker as Gson reads it from JSON: a title, description, logo URL,
 * short code, ID and several tag strings, each kept under the key in its annotation and returned
 * unchanged by its getter.
 */
package com.QUANEVEX.revamp.broker.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class broker_select {
    
    @SerializedName("broker_title")
    @Expose
    public String broker_title;

    @SerializedName("broker_title_desc")
    @Expose
    public String broker_title_desc;

    @SerializedName("broker_logo_url")
    @Expose
    public String broker_logo_url;

    @SerializedName("broker_short_code")
    @Expose
    public String broker_short_code;

    /**
     * Kept as a String rather than a Boolean, so callers compare its text, and a missing key
     * leaves it null.
     */
    @SerializedName("broker_is_with_DFM")
    @Expose
    public String broker_is_with_DFM;

    /**
     * The ID is a String too, so no numeric parsing happens during deserialization and whatever
     * format the JSON sends is kept as is.
     */
    @SerializedName("broker_ID")
    @Expose
    public String broker_ID;

    @SerializedName("broker_DFMApp_Tag")
    @Expose
    public String broker_DFMApp_Tag;

    @SerializedName("broker_Online_Tag")
    @Expose
    public String broker_Online_Tag;

    @SerializedName("broker_Branch_Tag")
    @Expose
    public String broker_Branch_Tag;

    public String getBroker_title() {
        return broker_title;
    }

    public String getBroker_title_desc() {
        return broker_title_desc;
    }

    public String getBroker_logo_url() {
        return broker_logo_url;
    }

    public String getBroker_short_code() {
        return broker_short_code;
    }

    public String getBroker_is_with_DFM() {
        return broker_is_with_DFM;
    }

    public String getBroker_ID() {
        return broker_ID;
    }

    public String getBroker_DFMApp_Tag() {
        return broker_DFMApp_Tag;
    }

    public String getBroker_Online_Tag() {
        return broker_Online_Tag;
    }

    public String getBroker_Branch_Tag() {
        return broker_Branch_Tag;
    }
}
