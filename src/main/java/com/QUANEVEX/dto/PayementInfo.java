/*
 * Reads PaymentAmount from JSON into a whole-number long exposed by a getter; a missing key leaves
 * 0.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayementInfo {
    @SerializedName("PaymentAmount")
    @Expose
    private long paymentAmount;

    public long getPaymentAmount() {
        return paymentAmount;
    }

}
