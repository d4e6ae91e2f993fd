/*
 * Holds one bank entry filled by Gson, with two ids, English and Arabic names, a limit, an icon
 * URL and a selection flag. ipo_id and ipo_limit have no getter, so callers read them through the
 * public fields.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_CentralBank {

    @SerializedName("ipo_id")
    @Expose
    public String ipo_id;
    @SerializedName("ipo_cb_id")
    @Expose
    public String ipo_cb_id;
    @SerializedName("ipo_bank_name")
    @Expose
    public String ipo_bank_name;
    @SerializedName("ipo_bank_name_ar")
    @Expose
    public String ipo_bank_name_ar;
    /**
     * Starts as an empty string instead of null; Gson constructs the object through the implicit
     * no-argument constructor, so the value stays empty when the key is absent.
     */
    @SerializedName("ipo_limit")
    @Expose
    public String ipo_limit = "";
    @SerializedName("ipo_icon_url")
    @Expose
    public String ipo_icon_url;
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
     * @return The ipo_bank_name
     */
    public String getIpo_bank_name() {
        return ipo_bank_name;
    }

    /**
     * @return The ipo_bank_name_ar
     */
    public String getIpo_bank_name_ar() {
        return ipo_bank_name_ar;
    }

    /**
     * @return The ipo_cb_id
     */
    public String getIpo_cb_id() {
        return ipo_cb_id;
    }

    /**
     * @return The ipo_icon_url
     */
    public String getIpo_icon_url() {
        return ipo_icon_url;
    }

}
