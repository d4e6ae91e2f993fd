/*
 * Describes one field that Gson parses, with its code, value, view name, Arabic and English title
 * and note, and nested option and validation lists.
 */
package com.QUANEVEX.revamp.privatemarket.data

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("Code") val code: String,
    @SerializedName("FieldOptions") val fieldOptions: List<FieldOption>,
    @SerializedName("FieldValidations") val fieldValidations: List<FieldValidation>,
    @SerializedName("NoteArabic") val noteArabic: String,
    @SerializedName("NoteEnglish") val noteEnglish: String,
    @SerializedName("TitleArabic") val titleArabic: String,
    @SerializedName("TitleEnglish") val titleEnglish: String,
    @SerializedName("Value") val value: String,
    @SerializedName("ViewName") val viewName: String
)
