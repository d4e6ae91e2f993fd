package io.talbevo.sdk

class GhaReadClient(private val networkRequestManager: ApiClient) : ReaderRepository {
    override suspend fun submitDocumentData(token: String,
                                   dataGroup1: DataGroup2?,
                                   dataGroup2: DataGroup2?,
                                   dataGroup3: DataGroup2?,
                                   dataGroup4: DataGroup2?,
                                   dataGroup5: DataGroup2?,
                                   dataGroup6: DataGroup2?,): Unit? {
        // Null groups are dropped, so the payload lists only the groups present, in order 1 to 6.
        return networkRequestManager.executeWithRetry(
            ("api/v2/read/gha/id"),
            headers = mapOf(Pair("Authorization", token)),
            extraHeaders = null,
            queryParams = listOfNotNull(dataGroup1, dataGroup2, dataGroup3, dataGroup4, dataGroup5, dataGroup6),
            responseType = Unit::class.java
        )
    }
}
