package com.QUANEVEX.revamp.privatemarket.data

/**
 * One option of a field, linked by FieldCode, with an Int order value and bilingual titles and
 * info.
 */
data class FieldOption(
    val FieldCode: String,
    val FieldOptionCode: String,
    val FieldOptionCodeOrder: Int,
    val FieldOptionValue: String,
    val InfoAr: String,
    val InfoEn: String,
    val TitleArabic: String,
    val TitleEnglish: String
)
