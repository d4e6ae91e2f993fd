/*
 * Describes one status step of a tracked request as Gson reads it from JSON: bilingual labels, the
 * request type, a date, an activity flag and two icon URLs. Every field is a String, including the
 * date and the flag, so any parsing or comparison happens in the caller.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackRequest_Status {

    @SerializedName("TR_Status_EN")
    @Expose
    public String TR_Status_EN;
    @SerializedName("TR_RequestType")
    @Expose
    public String TR_RequestType;
    @SerializedName("TR_Status_AR")
    @Expose
    public String TR_Status_AR;
    /**
     * Both the active and the inactive icon URLs are kept; nothing in this class picks one of
     * them.
     */
    @SerializedName("TR_Status_Icon_Url_Active")
    @Expose
    public String TR_Status_Icon_Url_Active;
    @SerializedName("TR_Status_Icon_Url_InActive")
    @Expose
    public String TR_Status_Icon_Url_InActive;
    @SerializedName("TR_Status_Date")
    @Expose
    public String TR_Status_Date;
    /**
     * Held as text rather than a Boolean, so callers must compare its string value; a missing key
     * leaves it null.
     */
    @SerializedName("TR_IsActive")
    @Expose
    public String TR_IsActive;

    /**
     * @return The TR_Status_EN
     */
    public String getTR_Status_EN() {
        return TR_Status_EN;
    }

    /**
     * @return The TR_RequestType
     */
    public String getTR_RequestType() {
        return TR_RequestType;
    }

    /**
     * @return The TR_Status_AR
     */
    public String getTR_Status_AR() {
        return TR_Status_AR;
    }

    /**
     * @return The TR_Status_Icon_Url_Active
     */
    public String getTR_Status_Icon_Url_Active() {
        return TR_Status_Icon_Url_Active;
    }

    /**
     * @return The TR_Status_Icon_Url_InActive
     */
    public String getTR_Status_Icon_Url_InActive() {
        return TR_Status_Icon_Url_InActive;
    }

    /**
     * @return The TR_Status_Date
     */
    public String getTR_Status_Date() {
        return TR_Status_Date;
    }

    /**
     * @return The TR_IsActive
     */
    public String getTR_IsActive() {
        return TR_IsActive;
    }

}
