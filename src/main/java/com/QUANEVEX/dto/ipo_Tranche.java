/*
 * Holds one tranche choice filled by Gson: code, name, description and a selection flag, each
 * handed back unchanged by its getter.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_Tranche {

    @SerializedName("ipo_tranche_code")
    @Expose
    public String ipo_tranche_code;
    @SerializedName("ipo_tranche_name")
    @Expose
    public String ipo_tranche_name;
    @SerializedName("ipo_tranche_desc")
    @Expose
    public String ipo_tranche_desc;
    /**
     * Keyed as ipo_tranche_is_selected rather than the ipo_is_selected key of the other ipo
     * classes, so JSON shaped for those will not fill it; boxed, so null when absent.
     */
    @SerializedName("ipo_tranche_is_selected")
    @Expose
    public Boolean ipo_tranche_is_selected;

    /**
     * @return The ipo_tranche_is_selected
     */
    public Boolean getIpo_tranche_is_selected() {
        return ipo_tranche_is_selected;
    }

    /**
     * @return The ipo_tranche_name
     */
    public String getIpo_tranche_name() {
        return ipo_tranche_name;
    }


    /**
     * @return The ipo_tranche_code
     */
    public String getIpo_tranche_code() {
        return ipo_tranche_code;
    }

    /**
     * @return The ipo_tranche_desc
     */
    public String getIpo_tranche_desc() {
        return ipo_tranche_desc;
    }


}
