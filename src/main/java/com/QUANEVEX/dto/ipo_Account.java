/*
 * Represents one selectable investor account filled by Gson, with a selection flag, an NIN string,
 * the investor name and an is-root marker.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_Account {

    /**
     * Boxed Boolean: null when the key is absent, and unboxing it into a boolean then throws
     * NullPointerException.
     */
    @SerializedName("ipo_is_selected")
    @Expose
    public Boolean ipo_is_selected;
    @SerializedName("ipo_NIN")
    @Expose
    public String ipo_NIN;
    @SerializedName("ipo_investor_name")
    @Expose
    public String ipo_investor_name;
    /**
     * Unlike ipo_is_selected this marker is a String, so callers compare its text.
     */
    @SerializedName("ipo_is_root")
    @Expose
    public String ipo_is_root;

    /**
     * @return The ipo_is_selected
     */
    public Boolean getIpo_is_selected() {
        return ipo_is_selected;
    }

    /**
     * @return The ipo_NIN
     */
    public String getIpo_NIN() {
        return ipo_NIN;
    }

    /**
     * @return The ipo_investor_name
     */
    public String getIpo_investor_name() {
        return ipo_investor_name;
    }

    /**
     * @return The ipo_is_root
     */
    public String getIpo_is_root() {
        return ipo_is_root;
    }

}
