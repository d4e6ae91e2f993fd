/*
 * Contract for reporting an error's stack trace and message along with a token.
 */
package io.talbevo.sdk

interface ErrorLogger {
    fun sendError(token: String, stacktrace: String, message: String)
}
