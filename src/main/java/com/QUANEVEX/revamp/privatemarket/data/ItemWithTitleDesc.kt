package com.QUANEVEX.revamp.privatemarket.data

/**
 * isBold defaults to false, so callers may omit it.
 */
data class ItemWithTitleDesc(
    val DescriptionAr: String,
    val DescriptionEn: String,
    val TitleAr: String,
    val TitleEn: String,
    val isBold: Boolean = false
)
