/*
 * Holds one account entry as six public fields mapped to JSON keys, each with a plain getter. Five
 * are Strings, and kyc_is_selected is a boxed Boolean that stays null when its key is absent.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class kyc_Account {

    @SerializedName("kyc_investor_name")
    @Expose
    public String kyc_investor_name;

    @SerializedName("kyc_NIN")
    @Expose
    public String kyc_NIN;

    /**
     * kyc_is_root is a String, not a Boolean, so callers must compare its text rather than test a
     * flag.
     */
    @SerializedName("kyc_is_root")
    @Expose
    public String kyc_is_root;

    @SerializedName("kyc_status_icon")
    @Expose
    public String kyc_status_icon;

    /**
     * kyc_JSON is held as raw text; this class never parses the structure inside it.
     */
    @SerializedName("kyc_JSON")
    @Expose
    public String kyc_JSON;

    @SerializedName("kyc_is_selected")
    @Expose
    public Boolean kyc_is_selected;

    public String getKyc_NIN() {
        return kyc_NIN;
    }

    public String getKyc_investor_name() {
        return kyc_investor_name;
    }

    public String getKyc_is_root() {
        return kyc_is_root;
    }

    public String getKyc_status_icon() {
        return kyc_status_icon;
    }

    public String getKyc_JSON() {
        return kyc_JSON;
    }

    public Boolean getKyc_is_selected() {
        return kyc_is_selected;
    }
}
