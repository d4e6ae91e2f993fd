/*
 * Gson model for one resource attached to a calendar entry; CalListRootModel holds a list of
 * these. The seven JSON keys map onto public String fields, and getters and setters wrap them.
 */
package com.QUANEVEX.corporatecalendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalListResModel {

    /**
     * The fields are public, so they can be read or written directly as well as through the
     * accessors.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("c_date")
    @Expose
    public String c_date;
    @SerializedName("r_path")
    @Expose
    public String r_path;
    /**
     * The JSON key really is "descriptiond", so renaming it here would stop Gson from filling the
     * field.
     */
    @SerializedName("descriptiond")
    @Expose
    public String descriptiond;

    public String getDescriptiond() {
        return descriptiond;
    }

    public String getC_date() {
        return c_date;
    }

    public String getR_path() {
        return r_path;
    }

    public String getId() {
        return id;
    }

    /**
     * category has a getter but no setter, so it is only set by Gson or by writing the public
     * field directly.
     */
    public String getCategory() {
        return category;
    }

    public String getLanguage() {
        return language;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setC_date(String c_date) {
        this.c_date = c_date;
    }

    public void setR_path(String r_path) {
        this.r_path = r_path;
    }

    public void setDescriptiond(String descriptiond) {
        this.descriptiond = descriptiond;
    }
}
