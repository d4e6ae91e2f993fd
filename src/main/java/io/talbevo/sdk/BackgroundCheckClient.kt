/*
 * Turns background-check monitoring on or off with a PUT through ApiClient's retrying call. The
 * endpoint is chosen from the check type, and the token goes in the Authorization header as given.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.BackgroundCheckType

class BackgroundCheckClient(private val networkRequestManager: ApiClient) : BackgroundCheckService {

    override suspend fun updateMonitoring(token: String, type: BackgroundCheckType, enabled: Boolean): Unit? {
        // RDC gets its own path and every other type uses the dowjones path. The Boolean goes into
        // the query string as true or false.
        val url: String = if (type == BackgroundCheckType.RDC) {
            "api/v2/bc/rdc?enableMonitoring=$enabled"
        } else {
            "api/v2/bc/dowjones?enableMonitoring=$enabled"
        }

        return networkRequestManager.executeWithRetry(
            path = url,
            method = ApiClient.HttpMethod.PUT,
            headers = mapOf(Pair("Authorization", token)),
            body = null,
            responseType = Unit::class.java
        )
    }
}
