/*
 * Sends a bodyless PUT through executeWithRetry to the ID lookup path with lookupPostfix appended
 * directly, passing the access token and session ID as headers.
 */
package io.talbevo.sdk

class IdLookupClient(internal val networkRequestManager: ApiClient) : LookupApi {

    override suspend fun submit(accessToken: String, sessionId: String, lookupPostfix: String) =
        networkRequestManager.executeWithRetry(
            "api/v2/id/lookup$lookupPostfix",
            ApiClient.HttpMethod.PUT,
            mapOf("Authorization" to accessToken, "UQ-Session-ID" to sessionId),
            null,
            Unit::class.java
        )
}
