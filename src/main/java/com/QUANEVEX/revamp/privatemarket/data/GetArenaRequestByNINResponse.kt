/*
 * Response wrapper holding a list of RequestList entries with a numeric status and Arabic and
 * English status messages, plus string constants equal to their own names.
 */
package com.QUANEVEX.revamp.privatemarket.data

data class GetArenaRequestByNINResponse(
    val Body: List<RequestList>,
    val Status: Int,
    val StatusMSG: String,
    val StatusMSGAr: String
)

const val Pending: String = "Pending"
const val InProgress: String = "InProgress"
const val Approved: String = "Approved"
const val Rejected: String = "Rejected"
const val Denied: String = "Denied"
const val Required: String = "Required"
