package io.talbevo.sdk

/**
 * Sends the files read from an Emirates ID chip for the session.
 */
interface UaeIdDataSource {
    suspend fun submit(token: String, idnCn: MultipartFilePart, modifiableData: MultipartFilePart, nonModifiableData: MultipartFilePart, homeAddress: MultipartFilePart,
                       workAddress: MultipartFilePart, photography: MultipartFilePart, rootCertificate: MultipartFilePart, signatureImage: MultipartFilePart): Unit?
}
