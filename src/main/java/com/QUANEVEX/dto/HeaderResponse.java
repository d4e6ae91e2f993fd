/*
 * Reads the ReqStatus_MSG object of a JSON header into a StatusMessage and exposes it read-only;
 * the field stays null when the key is absent.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaderResponse {

    @SerializedName("ReqStatus_MSG")
    @Expose
    private StatusMessage statusMessage;

    public StatusMessage getStatusMessage() {
        return statusMessage;
    }

}
