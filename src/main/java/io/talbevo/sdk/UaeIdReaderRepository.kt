package io.talbevo.sdk

class UaeIdReaderRepository constructor(
    private val networkRequestManager: ApiClient
) : FieldProcessor {

    /**
     * All eight request parts are sent in this fixed order; reordering the arguments changes what
     * the endpoint receives.
     */
    override suspend fun submit(
        input: String,
        sapReq: SapReq,
        apiKeyId: SapReq,
        apiKeyTimestamp: SapReq,
        apiKeySignature: SapReq,
        accessToken: SapReq,
        aws: SapReq,
        some: SapReq,
        nfcData: SapReq
    ): Unit = networkRequestManager.executeWithRetry(
        "api/v2/read/uae/id", mapOf("Authorization" to input), null,
        listOf(
            sapReq, apiKeyId, apiKeyTimestamp, apiKeySignature,
            accessToken, aws, some, nfcData),
        Unit::class.java)

}
