package io.talbevo.sdk

class UaeIdReaderRepository constructor(
    private val networkRequestManager: ApiClient
) : UaeIdDataSource {

    /**
     * All eight request parts are sent in this fixed order; reordering the arguments changes what
     * the endpoint receives.
     */
    override suspend fun submit(
        input: String,
        sapReq: MultipartFilePart,
        apiKeyId: MultipartFilePart,
        apiKeyTimestamp: MultipartFilePart,
        apiKeySignature: MultipartFilePart,
        accessToken: MultipartFilePart,
        aws: MultipartFilePart,
        some: MultipartFilePart,
        nfcData: MultipartFilePart
    ): Unit? = networkRequestManager.executeWithRetry(
        "api/v2/read/uae/id", mapOf("Authorization" to input), null,
        listOf(
            sapReq, apiKeyId, apiKeyTimestamp, apiKeySignature,
            accessToken, aws, some, nfcData),
        Unit::class.java)

}
