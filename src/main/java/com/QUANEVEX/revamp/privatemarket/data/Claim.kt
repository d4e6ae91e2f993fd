package com.QUANEVEX.revamp.privatemarket.data

import com.QUANEVEX.R

/**
 * Holds each text in Arabic and English pairs; startIcon and endIcon are the only mutable fields
 * and default to the document and next-arrow drawables, so they are excluded from nothing in
 * equality.
 */
data class Claim(
    val ClaimKey: String,
    val ClaimKeyExtraAr: String,
    val ClaimKeyExtraEn: String,
    val ClaimKeyInfoAr: String,
    val ClaimKeyInfoEn: String,
    val ClaimKeyNoteAr: String,
    val ClaimKeyNoteEn: String,
    val ClaimKeyTitleAr: String,
    val ClaimKeyTitleEn: String,
    val ClaimKeyType: String,
    val ClaimKeyValue: String,
    val IsHidden: Boolean,
    var startIcon: Int = R.drawable.ic_document_new_design,
    var endIcon: Int = R.drawable.ic_arrow_next_new
)
