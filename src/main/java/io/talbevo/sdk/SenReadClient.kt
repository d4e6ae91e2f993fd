package io.talbevo.sdk

/**
 * Sends the data groups read from a Senegal ID chip for the session, in the order given.
 */
internal class SenReadClient(private val networkRequestManager: ApiClient) : SenIdDataSource {

    override suspend fun readSenId(
        token: String,
        dataGroup1: MultipartFilePart,
        dataGroup2: MultipartFilePart,
        dataGroup3: MultipartFilePart,
        dataGroup4: MultipartFilePart,
        dataGroup5: MultipartFilePart,
        dataGroup6: MultipartFilePart
    ): Any? = networkRequestManager.executeWithRetry(
        "api/v2/read/sen/id",
        mapOf("Authorization" to token),
        null,
        listOf(dataGroup1, dataGroup2, dataGroup3, dataGroup4, dataGroup5, dataGroup6),
        Unit::class.java
    )
}
