/*
 * Implements UaeIdDataSource with one retried multipart request to api/v2/read/uae/id. The token
 * goes in the Authorization header and the eight parts go in a fixed order, and the executor's
 * Unit-or-null result is returned unchanged.
 */
package io.talbevo.sdk

class UaeIdReaderRepository constructor(
    private val networkRequestManager: ApiClient
) : UaeIdDataSource {

    override suspend fun submit(
        token: String,
        idnCn: MultipartFilePart,
        modifiableData: MultipartFilePart,
        nonModifiableData: MultipartFilePart,
        homeAddress: MultipartFilePart,
        workAddress: MultipartFilePart,
        photography: MultipartFilePart,
        rootCertificate: MultipartFilePart,
        signatureImage: MultipartFilePart
    ): Unit? = networkRequestManager.executeWithRetry(
        "api/v2/read/uae/id", mapOf("Authorization" to token), null,
        listOf(
            idnCn, modifiableData, nonModifiableData, homeAddress,
            workAddress, photography, rootCertificate, signatureImage),
        Unit::class.java)

}
