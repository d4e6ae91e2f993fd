/*
 * Carries one document entry of a tracked request, filled by Gson: an English and an Arabic
 * description plus a URL, all kept as raw strings with no checks.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackRequest_Doc {

    @SerializedName("TR_Doc_Desc_EN")
    @Expose
    public String TR_Doc_Desc_EN;
    /**
     * The URL is stored as given; nothing here validates or builds it.
     */
    @SerializedName("TR_Doc_Url")
    @Expose
    public String TR_Doc_Url;
    @SerializedName("TR_Doc_Desc_AR")
    @Expose
    public String TR_Doc_Desc_AR;

    /**
     * @return The TR_Doc_Desc_EN
     */
    public String getTR_Doc_Desc_EN() {
        return TR_Doc_Desc_EN;
    }


    /**
     * @return The TR_Doc_Desc_AR
     */
    public String getTR_Doc_Desc_AR() {
        return TR_Doc_Desc_AR;
    }

    /**
     * @return The TR_Doc_Url
     */
    public String getTR_Doc_Url() {
        return TR_Doc_Url;
    }

}
