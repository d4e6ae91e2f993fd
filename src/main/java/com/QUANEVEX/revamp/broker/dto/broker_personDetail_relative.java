/*
 * Holds three fields about a relative (a full name, a relationship and a company name), each
 * paired with a _value field under its own JSON key, so Gson fills six strings and the getters
 * return them unchanged.
 */
package com.QUANEVEX.revamp.broker.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class broker_personDetail_relative {
    
    /**
     * Each base field and its _value partner are separate keys, so one can be present while the
     * other is null.
     */
    @SerializedName("user_full_name")
    @Expose
    public String user_full_name;
    
    @SerializedName("user_full_name_value")
    @Expose
    public String user_full_name_value;

    @SerializedName("user_relationship")
    @Expose
    public String user_relationship;
    
    @SerializedName("user_relationship_value")
    @Expose
    public String user_relationship_value;

    @SerializedName("user_company_name")
    @Expose
    public String user_company_name;
    
    @SerializedName("user_company_name_value")
    @Expose
    public String user_company_name_value;

    public String getUser_full_name() {
        return user_full_name;
    }

    public String getUser_relationship() {
        return user_relationship;
    }

    public String getUser_company_name() {
        return user_company_name;
    }

    public String getUser_full_name_value() {
        return user_full_name_value;
    }

    public String getUser_relationship_value() {
        return user_relationship_value;
    }

    public String getUser_company_name_value() {
        return user_company_name_value;
    }
}
