/*
 * Describes one payment method entry filled by Gson: name, field option code, description, an
 * Integer image value and a side-arrow string, each returned unchanged by its getter.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ipo_PaymentMethod {

    @SerializedName("ipo_payment_method_name")
    @Expose
    public String ipo_payment_method_name;
    /**
     * The option code is a String, so callers match it by text equality.
     */
    @SerializedName("ipo_FieldOptionCode")
    @Expose
    public String ipo_FieldOptionCode;

    @SerializedName("ipo_payment_method_desc")
    @Expose
    public String ipo_payment_method_desc;
    /**
     * Boxed Integer, so it is null when the key is absent; assigning it to an int then throws
     * NullPointerException.
     */
    @SerializedName("ipo_ImgPayment")
    @Expose
    public Integer ipo_ImgPayment;
    @SerializedName("ipo_side_arrow")
    @Expose
    public String ipo_side_arrow;


    /**
     * @return The ipo_payment_method_name
     */
    public String getIpo_payment_method_name() {
        return ipo_payment_method_name;
    }

    /**
     * @return The ipo_FieldOptionCode
     */
    public String getIpo_FieldOptionCode() {
        return ipo_FieldOptionCode;
    }

    /**
     * @return The ipo_payment_method_desc
     */
    public String getIpo_payment_method_desc() {
        return ipo_payment_method_desc;
    }

    /**
     * @return The ipo_ImgPayment
     */
    public Integer getIpo_ImgPayment() {
        return ipo_ImgPayment;
    }

    /**
     * @return The ipo_side_arrow
     */
    public String getIpo_side_arrow() {
        return ipo_side_arrow;
    }

}
