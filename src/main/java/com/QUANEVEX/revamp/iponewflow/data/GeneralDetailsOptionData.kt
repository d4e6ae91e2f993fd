package com.QUANEVEX.revamp.iponewflow.data

/**
 * One option of a general selection sheet: its label in English and Arabic, and whether it is
 * chosen.
 */
data class GeneralDetailsOptionData(
    val keyDisplayEn: String,
    val keyDisplayAr: String,
    var isChecked: Boolean = false
)
