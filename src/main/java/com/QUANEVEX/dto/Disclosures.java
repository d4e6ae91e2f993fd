/*
 * Wraps the top-level JSON list under the root key and returns it through getDisclosures; the list
 * is null if root is absent.
 */
package com.QUANEVEX.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Disclosures {

    @Expose
    @SerializedName("root")
    private List<Disclosure> disclosures ;

    public List<Disclosure> getDisclosures() {
        return disclosures;
    }
}
