package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle or Intent extra.
 */
data class RelativeDetails(
    val FullName: String,
    val RelationshipAr: String,
    val RelationshipEn: String,
    val CompanyName: String,

    ) : Serializable
