/*
 * Carries one card entry as seven public fields mapped to JSON keys by SerializedName, each with a
 * getter that returns it unchanged. Six are Strings; the selection flag is a boxed Boolean.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_iVESTOR_card {

    @SerializedName("txt_card_holder_name")
    @Expose
    public String txt_card_holder_name;

    @SerializedName("txt_card_status")
    @Expose
    public String txt_card_status;

    @SerializedName("txt_card_balance")
    @Expose
    public String txt_card_balance;

    /**
     * CardNoMasked and CardNo come from separate keys; this class never derives one from the
     * other.
     */
    @SerializedName("CardNoMasked")
    @Expose
    public String CardNoMasked;

    @SerializedName("IVCardId")
    @Expose
    public String IVCardId;

    @SerializedName("CardNo")
    @Expose
    public String CardNo;

    /**
     * A boxed Boolean with no initializer, so it stays null when its key is absent. Unboxing
     * getIpo_is_selected() straight into a boolean then throws NullPointerException.
     */
    @SerializedName("ipo_is_selected")
    @Expose
    public Boolean ipo_is_selected;

    public String getTxt_card_holder_name() {
        return txt_card_holder_name;
    }

    public String getTxt_card_status() {
        return txt_card_status;
    }

    public String getTxt_card_balance() {
        return txt_card_balance;
    }

    public String getIVCardId() {
        return IVCardId;
    }

    public String getCardNo() {
        return CardNo;
    }

    public String getCardNoMasked() {
        return CardNoMasked;
    }

    public Boolean getIpo_is_selected() {
        return ipo_is_selected;
    }
}
