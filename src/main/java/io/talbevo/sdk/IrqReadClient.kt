package io.talbevo.sdk

class IrqReadClient(private val networkRequestManager: ApiClient) : DocumentReader {

    override suspend fun readDocument(token: String,
                                      dataGroup1: MultipartFilePart?,
                                      dataGroup2: MultipartFilePart?,
                                      dataGroup3: MultipartFilePart?,
                                      dataGroup4: MultipartFilePart?,
                                      dataGroup5: MultipartFilePart?,
                                      dataGroup6: MultipartFilePart?): Unit? {
        // Null groups are dropped, so the payload lists only the groups present, in order 1 to 6.
        // All six are MultipartFilePart regardless of name.
        return networkRequestManager.executeWithRetry(
            ("api/v2/read/irq/id"),
            headers = mapOf(Pair("Authorization", token)),
            extraHeaders = null,
            queryParams = listOfNotNull(dataGroup1, dataGroup2, dataGroup3, dataGroup4, dataGroup5, dataGroup6),
            responseType = Unit::class.java
        )
    }
}
