/*
 * One request entry with an arena code, request data text and a reassignable status string.
 */
package com.QUANEVEX.revamp.privatemarket.data

data class RequestList(
    val ArenaCode: String,
    val RequestData: String,
    var RequestStatus: String
)
