/*
 * Holds one claim entry that Gson fills from JSON keys named by each @SerializedName, with Arabic
 * and English extra, info, note and title texts, plus a type, a value and a hidden flag.
 */
package com.QUANEVEX.revamp.privatemarket.data

import com.QUANEVEX.R
import com.google.gson.annotations.SerializedName

data class Claim(
    @SerializedName("ClaimKey") val claimKey: String,
    @SerializedName("ClaimKeyExtraAr") val claimKeyExtraAr: String,
    @SerializedName("ClaimKeyExtraEn") val claimKeyExtraEn: String,
    @SerializedName("ClaimKeyInfoAr") val claimKeyInfoAr: String,
    @SerializedName("ClaimKeyInfoEn") val claimKeyInfoEn: String,
    @SerializedName("ClaimKeyNoteAr") val claimKeyNoteAr: String,
    @SerializedName("ClaimKeyNoteEn") val claimKeyNoteEn: String,
    @SerializedName("ClaimKeyTitleAr") val claimKeyTitleAr: String,
    @SerializedName("ClaimKeyTitleEn") val claimKeyTitleEn: String,
    @SerializedName("ClaimKeyType") val claimKeyType: String,
    @SerializedName("ClaimKeyValue") val claimKeyValue: String,
    @SerializedName("IsHidden") val isHidden: Boolean,
    var startIcon: Int = R.drawable.ic_document_new_design,
    var endIcon: Int = R.drawable.ic_arrow_next_new
)
