package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file attached to a disclosure (JSON key "resources" of Disclosure); postfix is the file path
 * (key "r_path").
 */
public class Resource {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("c_date")
    public String c_date;

    @Expose
    @SerializedName("category")
    public String category;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("language")
    public String language;

    @Expose
    @SerializedName("r_path")
    public String postfix;

    @Expose
    @SerializedName("type")
    public String type;

    public String getPostfix() {
        return postfix;
    }
}
