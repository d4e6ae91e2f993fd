/*
 * Holds a relative's full name, two relationship labels and company name, which Gson maps from the
 * capitalised JSON keys; Serializable lets it travel in an Intent or Bundle.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class RelativeDetails(
    @SerializedName("FullName") val fullName: String,
    @SerializedName("RelationshipAr") val relationshipAr: String,
    @SerializedName("RelationshipEn") val relationshipEn: String,
    @SerializedName("CompanyName") val companyName: String,

    ) : Serializable
