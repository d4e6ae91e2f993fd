/*
 * Uploads up to eight data-group file parts to one read endpoint, sending the token as the
 * Authorization header through the client's executeWithRetry.
 */
package io.talbevo.sdk

class BhrIdApi(private val networkRequestManager: ApiClient) : BhrIdDataSource {

    override suspend fun submitFull(
        token: String,
        dg1: MultipartFilePart?,
        dg2: MultipartFilePart?,
        dg3: MultipartFilePart?,
        dg4: MultipartFilePart?,
        dg5: MultipartFilePart?,
        dg6: MultipartFilePart?,
        dg7: MultipartFilePart?,
        dg8: MultipartFilePart?
    ): Any? {
        val paths = "api/v2/read/bhr/id"
        val headerParams = mapOf("Authorization" to token)
        // Null groups are dropped, so the body keeps only the supplied parts in dg1-to-dg8 order,
        // and it is empty when all eight are null.
        val body = listOfNotNull(dg1, dg2, dg3, dg4, dg5, dg6, dg7, dg8)
        return networkRequestManager.executeWithRetry(paths, headerParams, null, body, Unit::class.java)
    }
}
