package io.talbevo.sdk

class QatIdApi(private val networkRequestManager: ApiClient) : ReaderGateway {

    override suspend fun readQatId(
        token: String,
        dg1: DataGroup2?,
        dg2: DataGroup2?,
        dg3: DataGroup2?,
        dg4: DataGroup2?,
        dg5: DataGroup2?
    ): Any? {
        val paths = "api/v2/read/qat/id"
        val headerParams = mapOf("Authorization" to token)
        // Null groups are dropped, so later groups shift position when one is missing.
        val body = listOfNotNull(dg1, dg2, dg3, dg4, dg5)
        return networkRequestManager.executeWithRetry(paths, headerParams, null, body, Unit::class.java)
    }
}
