/*
 * Mutable data class pairing an error string with a message string; equality and copy cover both
 * fields.
 */
package io.talbevo.sdk.core.network

data class ErrorResponse(
    var error: String = "",
    var message: String = ""
)
