/*
 * Holds an image URL and an int width that Gson reads from JSON.
 */
package com.QUANEVEX.revamp.broker.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class broker_screenshot {
    
    @SerializedName("broker_imageURL")
    @Expose
    public String broker_imageURL;
    
    /**
     * Primitive int, so a missing key leaves the width at 0 rather than null.
     */
    @SerializedName("broker_imageWidth")
    @Expose
    public int broker_imageWidth;

    public String getBroker_imageURL() {
        return broker_imageURL;
    }

    public int getBroker_imageWidth() {
        return broker_imageWidth;
    }
}
