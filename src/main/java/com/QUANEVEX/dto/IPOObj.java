/*
 * Maps one offering entry from JSON, binding each String field through @SerializedName to a key of
 * the same name and offering getters for all but ipo_ID. isMarginApplied has no @Expose, so a Gson
 * built to require @Expose never reads or writes it.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IPOObj  {

    @SerializedName("ipo_ID")
    @Expose
    public String ipo_ID;

    @SerializedName("ipo_issuer_symbol")
    @Expose
    public String ipo_issuer_symbol;

    /**
     * The share count is text; nothing here parses it into a number.
     */
    @SerializedName("ipo_number_of_shares")
    @Expose
    public String ipo_number_of_shares;

    @SerializedName("ipo_issuer_full_name")
    @Expose
    public String ipo_issuer_full_name;

    @SerializedName("ipo_price")
    @Expose
    public String ipo_price;

    @SerializedName("ipo_status")
    @Expose
    public String ipo_status;

    /**
     * This uses its own key "ipo_icon_url", separate from ipo_number_of_shares.
     */
    @SerializedName("ipo_icon_url")
    @Expose
    public String ipo_icon_url;

    @SerializedName("ipo_status_date")
    @Expose
    public String ipo_status_date;

    /**
     * A boxed Boolean, so it can be set to null; the initializer gives false on instances built
     * through the no-arg constructor.
     */
    public Boolean isMarginApplied = false;

    public String getIpo_issuer_symbol() {
        return ipo_issuer_symbol;
    }

    public String getIpo_issuer_full_name() {
        return ipo_issuer_full_name;
    }

    public String getIpo_status() {
        return ipo_status;
    }

    public String getIpo_status_date() {
        return ipo_status_date;
    }

    public String getIpo_price() {
        return ipo_price;
    }

    public String getIpo_number_of_shares() {
        return ipo_number_of_shares;
    }

    public String getIpo_icon_url() {
        return ipo_icon_url;
    }


}
