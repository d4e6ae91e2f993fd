/*
 * Gson reads the status text from a JSON key named English, and getStatus returns it unchanged.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusMessage {

    @SerializedName("English")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
