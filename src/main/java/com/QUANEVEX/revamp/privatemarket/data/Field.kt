package com.QUANEVEX.revamp.privatemarket.data

/**
 * Each text comes in Arabic and English; options and validations are lists, possibly empty.
 */
data class Field(
    val Code: String,
    val FieldOptions: List<FieldOption>,
    val FieldValidations: List<FieldValidation>,
    val NoteArabic: String,
    val NoteEnglish: String,
    val TitleArabic: String,
    val TitleEnglish: String,
    val Value: String,
    val ViewName: String
)
