/*
 * Wraps one option name mapped to the JSON key txt_card_option_name, with a getter that returns it
 * unchanged.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_iVESTOR_option {

    @SerializedName("txt_card_option_name")
    @Expose
    public String txt_card_option_name;

    public String getTxt_card_option_name() {
        return txt_card_option_name;
    }
}
