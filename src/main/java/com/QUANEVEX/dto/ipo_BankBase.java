/*
 * Holds one bank option label and whether it is selected, as Gson reads them from JSON.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_BankBase {

    @SerializedName("ipo_bank_option")
    @Expose
    public String ipo_bank_option;
    /**
     * Boxed Boolean that stays null when the key is absent; check for null before unboxing.
     */
    @SerializedName("ipo_bankoption_is_selected")
    @Expose
    public Boolean ipo_bankoption_is_selected;

    /**
     * @return The ipo_bank_option
     */
    public String getIpo_bank_option() {
        return ipo_bank_option;
    }

    /**
     * @return The ipo_bankoption_is_selected
     */
    public Boolean getIpo_bankoption_is_selected() {
        return ipo_bankoption_is_selected;
    }

}
