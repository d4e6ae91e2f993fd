/*
 * Carries a heading, a description and a broker's email and phone as Gson reads them from JSON,
 * each getter returning its field unchanged.
 */
package com.QUANEVEX.revamp.broker.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class broker_ContentMessage {

    /**
     * A key absent from the JSON leaves its field null.
     */
    @SerializedName("heading")
    @Expose
    public String heading;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("broker_email")
    @Expose
    public String broker_email;

    @SerializedName("broker_phone")
    @Expose
    public String broker_phone;

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getBroker_email() {
        return broker_email;
    }

    public String getBroker_phone() {
        return broker_phone;
    }
}
