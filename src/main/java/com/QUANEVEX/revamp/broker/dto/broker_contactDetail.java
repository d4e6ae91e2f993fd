/*
 * Pairs a contact value with a type label, both read by Gson from the JSON keys in their
 * annotations and returned unchanged by getters.
 */
package com.QUANEVEX.revamp.broker.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class broker_contactDetail {
    
    @SerializedName("broker_info_type")
    @Expose
    public String broker_info_type;
    
    @SerializedName("broker_info")
    @Expose
    public String broker_info;

    public String getBroker_info() {
        return broker_info;
    }

    public String getBroker_info_type() {
        return broker_info_type;
    }
}
