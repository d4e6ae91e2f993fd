/*
 * Describes one account type as Gson reads it from JSON: a title and a description, each with an
 * _ar counterpart, and a selection flag, all returned unchanged by getters.
 */
package com.QUANEVEX.revamp.broker.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class broker_accountType {
    @SerializedName("broker_title")
    @Expose
    public String broker_title;

    @SerializedName("broker_title_desc")
    @Expose
    public String broker_title_desc;

    @SerializedName("broker_title_ar")
    @Expose
    public String broker_title_ar;

    @SerializedName("broker_title_desc_ar")
    @Expose
    public String broker_title_desc_ar;

    /**
     * Boxed, so a missing key stays null, and unboxing it in a condition would then throw a
     * NullPointerException.
     */
    @SerializedName("broker_is_selected")
    @Expose
    public Boolean broker_is_selected;

    public String getBroker_title() {
        return broker_title;
    }

    public String getBroker_title_desc() {
        return broker_title_desc;
    }

    public String getBroker_title_ar() {
        return broker_title_ar;
    }

    public String getBroker_title_desc_ar() {
        return broker_title_desc_ar;
    }

    public Boolean getBroker_is_selected() {
        return broker_is_selected;
    }
}
