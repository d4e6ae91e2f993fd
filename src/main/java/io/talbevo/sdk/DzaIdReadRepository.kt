/*
 * Uploads an ID card's chip files as multipart parts to one fixed endpoint through ApiClient,
 * passing along the caller's Authorization value.
 */
package io.talbevo.sdk

import kotlin.collections.listOfNotNull

class DzaIdReadRepository(private val networkRequestManager: ApiClient) : DzaIdDataSource {

    /**
     * Absent files are dropped by listOfNotNull, so a call with only sod and dg1 sends two parts;
     * Unit::class.java is the expected response type.
     */
    override suspend fun readIdData(
        authorization: String,
        sod: MultipartFilePart?,
        dg1: MultipartFilePart?,
        dg2: MultipartFilePart?,
        dg11: MultipartFilePart?,
        dg12: MultipartFilePart?,
        dg15: MultipartFilePart?
    ) = networkRequestManager.executeWithRetry(
        "api/v2/read/dza/id",
        mapOf(
            "Authorization" to authorization
        ),
        null,
        listOfNotNull(
            sod,
            dg1,
            dg2,
            dg11,
            dg12,
            dg15
        ),
        Unit::class.java
    )
}
