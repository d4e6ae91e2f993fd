/*
 * Holds one detail entry of a tracked request as Gson reads it from JSON: an English heading, an
 * Arabic heading and a description, each returned unchanged by its getter.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackRequest_Detail {

    /**
     * The SerializedName key equals the field name, so a missing key in the JSON leaves the field
     * null.
     */
    @SerializedName("TR_Detail_Heading_EN")
    @Expose
    public String TR_Detail_Heading_EN;
    @SerializedName("TR_Detail_Heading_AR")
    @Expose
    public String TR_Detail_Heading_AR;
    @SerializedName("TR_Detail_Desc")
    @Expose
    public String TR_Detail_Desc;

    /**
     * @return The TR_Detail_Heading_EN
     */
    public String getTR_Detail_Heading_EN() {
        return TR_Detail_Heading_EN;
    }

    /**
     * @return The TR_Detail_Heading_AR
     */
    public String getTR_Detail_Heading_AR() {
        return TR_Detail_Heading_AR;
    }

    /**
     * @return The TR_Detail_Desc
     */
    public String getTR_Detail_Desc() {
        return TR_Detail_Desc;
    }

}
