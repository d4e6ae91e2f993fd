package io.talbevo.sdk

/**
 * Sends the data groups read from a Turkish ID chip for the session, in the order given.
 */
class ApiServiceAdapter(private val networkRequestManager: ApiClient) : ChipDataReader {

    override suspend fun readTurId(
        token: String,
        dataGroup1: MultipartFilePart,
        dataGroup2: MultipartFilePart,
        dataGroup3: MultipartFilePart,
        dataGroup4: MultipartFilePart,
        dataGroup5: MultipartFilePart,
        dataGroup6: MultipartFilePart
    ): Any? = networkRequestManager.executeWithRetry(
        "api/v2/read/tur/id",
        mapOf("Authorization" to token),
        null,
        listOf(dataGroup1, dataGroup2, dataGroup3, dataGroup4, dataGroup5, dataGroup6),
        Unit::class.java
    )
}
