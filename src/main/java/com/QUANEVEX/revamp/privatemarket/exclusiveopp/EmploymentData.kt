package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The employer and the position held there. A position picked from the list carries its Arabic
 * and English titles; a position typed in as "other" has an empty Arabic title and the typed text
 * as the English one.
 */
data class EmploymentData(
    @SerializedName("EmployerName") val employerName: String,
    @SerializedName("PositionAr") val positionAr: String,
    @SerializedName("PositionEn") val positionEn: String,
) : Serializable
