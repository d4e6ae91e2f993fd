/*
 * Carries a user's tax residency details as Gson reads them from JSON: a country name and code,
 * two flags, a TIN string and two reason strings, each returned unchanged by its getter.
 */
package com.QUANEVEX.revamp.broker.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class broker_tax_info {
    
    @SerializedName("user_country")
    @Expose
    public String user_country;
    
    @SerializedName("user_country_code")
    @Expose
    public String user_country_code;

    /**
     * Both flags are boxed Booleans, so an absent key yields null, which differs from false and
     * must be checked before unboxing.
     */
    @SerializedName("is_US_resident")
    @Expose
    public Boolean is_US_resident;
    
    @SerializedName("is_TIN_Issued")
    @Expose
    public Boolean is_TIN_Issued;

    /**
     * Stored as a String, so leading zeros or letters in the identifier survive deserialization.
     */
    @SerializedName("user_TIN")
    @Expose
    public String user_TIN;
    
    @SerializedName("user_no_TIN_reason")
    @Expose
    public String user_no_TIN_reason;

    @SerializedName("user_no_TIN_reason_desc")
    @Expose
    public String user_no_TIN_reason_desc;

    public String getUser_country() {
        return user_country;
    }

    public String getUser_country_code() {
        return user_country_code;
    }

    public Boolean getIs_US_resident() {
        return is_US_resident;
    }

    public Boolean getIs_TIN_Issued() {
        return is_TIN_Issued;
    }

    public String getUser_TIN() {
        return user_TIN;
    }

    public String getUser_no_TIN_reason() {
        return user_no_TIN_reason;
    }

    public String getUser_no_TIN_reason_desc() {
        return user_no_TIN_reason_desc;
    }
}
