/*
 * Describes one broker choice filled by Gson: code, account, name, URL and a selection flag, all
 * returned unchanged by the getters.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_Broker {

    /**
     * Each SerializedName key matches its field name exactly, so renaming a field does not change
     * the JSON key, and a missing key leaves the field null.
     */
    @SerializedName("ipo_broker_code")
    @Expose
    public String ipo_broker_code;
    @SerializedName("ipo_broker_account")
    @Expose
    public String ipo_broker_account;
    @SerializedName("ipo_broker_name")
    @Expose
    public String ipo_broker_name;
    @SerializedName("ipo_broker_url")
    @Expose
    public String ipo_broker_url;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    @SerializedName("ipo_is_selected")
    @Expose
    public Boolean ipo_is_selected;

    /**
     * @return The ipo_is_selected
     */
    public Boolean getIpo_is_selected() {
        return ipo_is_selected;
    }

    /**
     * @return The ipo_broker_url
     */
    public String getIpo_broker_url() {
        return ipo_broker_url;
    }


    /**
     * @return The ipo_broker_name
     */
    public String getIpo_broker_name() {
        return ipo_broker_name;
    }


    /**
     * @return The ipo_broker_code
     */
    public String getIpo_broker_code() {
        return ipo_broker_code;
    }


    /**
     * @return The ipo_broker_account
     */
    public String getIpo_broker_account() {
        return ipo_broker_account;
    }


}
