/*
 * Carries one key and value entry with a sort field and a JWT string.
 */
package com.QUANEVEX.dto.newlogin

data class CheckMigrationResponse(
    val Key : String,
    val Sort : String,
    val Value : String,
    val JWT : String
)
