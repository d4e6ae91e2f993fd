package com.QUANEVEX.revamp.privatemarket.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are the SerializedName names; the properties are named as the screens read them.
 */
data class TeamDetails(
    @SerializedName("Designation") val designation: String,
    @SerializedName("EmployeeName") val employeeName: String,
    @SerializedName("ProfilePicture") val profilePicture: String
)
