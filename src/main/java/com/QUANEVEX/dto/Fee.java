/*
 * Gson reads FeePercentageField and MinimumFeeAmountField into these two strings, which stay null
 * when absent and are returned as text.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.SerializedName;

public class Fee {

    @SerializedName("FeePercentageField")
    private String percentage ;
    @SerializedName("MinimumFeeAmountField")
    private String minimumAmount ;

    public String getPercentage() {
        return percentage;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }
}
