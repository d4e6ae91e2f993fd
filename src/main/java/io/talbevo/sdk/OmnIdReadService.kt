/*
 * Sends up to seven data-group files as one multipart request to the read/omn/id endpoint. The
 * token travels as the Authorization header, and the call goes through the client's
 * executeWithRetry, whose result is returned.
 */
package io.talbevo.sdk

import kotlin.collections.listOfNotNull

class OmnIdReadService(private val networkRequestManager: ApiClient) : OmanIdDocumentReader {

    override suspend fun readOmnId(token: String,
                           dataGroup1: MultipartFilePart?,
                           dataGroup2: MultipartFilePart?,
                           dataGroup3: MultipartFilePart?,
                           dataGroup4: MultipartFilePart?,
                           dataGroup5: MultipartFilePart?,
                           dataGroup6: MultipartFilePart?,
                           dataGroup7: MultipartFilePart?
    ): Unit? {
        // listOfNotNull drops absent parts and keeps the rest in order; with every part null the
        // list is empty.
        return networkRequestManager.executeWithRetry(
            "api/v2/read/omn/id",
            mapOf("Authorization" to token),
            null,
            listOfNotNull(dataGroup1, dataGroup2, dataGroup3, dataGroup4, dataGroup5, dataGroup6, dataGroup7),
            Unit::class.java)
    }
}
