/*
 * Data holder pairing a field code, operator and value with Arabic and English error texts.
 */
package com.QUANEVEX.revamp.privatemarket.data

data class FieldValidation(
    val ErrorMsgArabic: String,
    val ErrorMsgEnglish: String,
    val FieldCode: String,
    val Operator: String,
    val Value: String
)
