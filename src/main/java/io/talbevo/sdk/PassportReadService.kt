/*
 * Sends up to six data-group files as one multipart request to the read/passport endpoint. The
 * token travels as the Authorization header, and the client's executeWithRetry result is returned.
 */
package io.talbevo.sdk

import kotlin.collections.listOfNotNull

class PassportReadService(private val networkRequestManager: ApiClient) : PassportDataSource {

    override suspend fun readPassportData(token: String,
                          dataGroup1: MultipartFilePart?,
                          dataGroup2: MultipartFilePart?,
                          dataGroup3: MultipartFilePart?,
                          dataGroup4: MultipartFilePart?,
                          dataGroup5: MultipartFilePart?,
                          dataGroup6: MultipartFilePart?
    ): Unit? {
        // listOfNotNull drops absent groups and keeps the order; with all of them null the list is
        // empty.
        return networkRequestManager.executeWithRetry(
            "api/v2/read/passport",
            mapOf("Authorization" to token),
            null,
            listOfNotNull(dataGroup1, dataGroup2, dataGroup3, dataGroup4, dataGroup5, dataGroup6),
            Unit::class.java)
    }
}
