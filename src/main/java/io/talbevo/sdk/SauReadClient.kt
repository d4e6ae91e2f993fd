/*
 * Sends up to three Saudi ID data groups to the Saudi read endpoint through ApiClient's retrying
 * call, with the token as the Authorization header.
 */
package io.talbevo.sdk

class SauReadClient(private val networkRequestManager: ApiClient) : SauIdDataSource {
    override suspend fun submit(
        token: String,
        dataGroup1: MultipartFilePart?,
        dataGroup2: MultipartFilePart?,
        dataGroup3: MultipartFilePart?
    ): Unit? {
        // Null groups are dropped, and the rest keep their order from 1 to 3.
        return networkRequestManager.executeWithRetry(
            "api/v2/read/sau/id",
            headers = mapOf(Pair("Authorization", token)),
            extraHeaders = null,
            queryParams = listOfNotNull(dataGroup1, dataGroup2, dataGroup3),
            responseType = Unit::class.java
        )
    }
}
