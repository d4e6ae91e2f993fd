package io.talbevo.sdk

import kotlin.collections.listOfNotNull

class OmnIdReadService(private val networkRequestManager: ApiClient) : OmanIdDocumentReader {

    override suspend fun readOmnId(token: String,
                           dataGroup1: DataGroup2?,
                           dataGroup2: DataGroup2?,
                           dataGroup3: DataGroup2?,
                           dataGroup4: DataGroup2?,
                           dataGroup5: DataGroup2?,
                           dataGroup6: DataGroup2?,
                           dataGroup7: DataGroup2?
    ): Unit? {
        // Absent data groups are dropped, so the request list keeps the given order with the nulls
        // removed; an all-null call sends an empty list.
        return networkRequestManager.executeWithRetry(
            "api/v2/read/omn/id",
            mapOf("Authorization" to token),
            null,
            listOfNotNull(dataGroup1, dataGroup2, dataGroup3, dataGroup4, dataGroup5, dataGroup6, dataGroup7),
            Unit::class.java)
    }
}
