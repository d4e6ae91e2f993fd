/*
 * Holds Arabic and English title and description text, which Gson maps from capitalised JSON keys.
 */
package com.QUANEVEX.revamp.privatemarket.data

import com.google.gson.annotations.SerializedName

/**
 * isBold has no SerializedName, so Gson reads it from a key named isBold.
 */
data class ItemWithTitleDesc(
    @SerializedName("DescriptionAr") val descriptionAr: String,
    @SerializedName("DescriptionEn") val descriptionEn: String,
    @SerializedName("TitleAr") val titleAr: String,
    @SerializedName("TitleEn") val titleEn: String,
    val isBold: Boolean = false
)
