/*
 * Submits a lookup body to a sub-path using an access token, as a suspending call.
 */
package io.talbevo.sdk

interface LookupApi {
    suspend fun submit(accessToken: String, subPath: String, body: String): Unit?
}
