package com.QUANEVEX.revamp.privatemarket.data

/**
 * Property names match the JSON keys, so renaming them stops Gson from mapping those fields.
 */
data class TeamDetails(
    val Designation: String,
    val EmployeeName: String,
    val ProfilePicture: String
)
