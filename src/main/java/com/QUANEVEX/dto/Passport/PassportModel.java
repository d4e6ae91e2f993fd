/*
 * Top of the passport object tree: a nonce string mapped to the JSON key "nonce", and a
 * Passport_Data that holds the face, scan and reading results.
 */
package com.QUANEVEX.dto.Passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassportModel {

    @SerializedName("nonce")
    @Expose
    public String nonce = "";

    /**
     * Has no Expose annotation, so a Gson instance set to exclude unexposed fields skips it. It
     * starts as null.
     */
    public Passport_Data documentsData;

    @Override
    public String toString() {
        return "PassportModel{" +
                "documentsData=" + documentsData +
                ", nonce='" + nonce + '\'' +
                '}';
    }
}
