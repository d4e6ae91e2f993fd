package io.talbevo.sdk

class QatIdApi(private val networkRequestManager: ApiClient) : ReaderGateway {

    override suspend fun readQatId(
        token: String,
        dg1: MultipartFilePart?,
        dg2: MultipartFilePart?,
        dg3: MultipartFilePart?,
        dg4: MultipartFilePart?,
        dg5: MultipartFilePart?
    ): Any? {
        val paths = "api/v2/read/qat/id"
        val headerParams = mapOf("Authorization" to token)
        // Null groups are dropped, so later groups shift position when one is missing.
        val body = listOfNotNull(dg1, dg2, dg3, dg4, dg5)
        return networkRequestManager.executeWithRetry(paths, headerParams, null, body, Unit::class.java)
    }
}
