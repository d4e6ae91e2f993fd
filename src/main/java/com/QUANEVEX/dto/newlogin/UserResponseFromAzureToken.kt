/*
 * Holds the claims of a sign-in token: standard JWT fields such as iss, aud, sub, exp and iat,
 * plus extension fields for name, login type, identifiers and a status code.
 */
package com.QUANEVEX.dto.newlogin

data class UserResponseFromAzureToken
    (
    val at_hash: String,
    val aud: List<String>,
    val auth_time: Int,
    val emails: List<String>,
    val exp: String,
    val extension_FirstName: String,
    val extension_LastName: String,
    val extension_LoginType: String,
    val extension_NIN: String,
    val extension_UserID: String,
    val extension_vrp_statusCode: String,
    val iat: String,
    val iss: String,
    val name: String,
    val nbf: String,
    val oid: String,
    val sub: String,
    val tfp: String,
    val ver: String
)
