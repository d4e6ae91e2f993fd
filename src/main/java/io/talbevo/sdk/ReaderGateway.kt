package io.talbevo.sdk

/**
 * Sends the parts read from a Qatar ID chip for the session.
 */
interface ReaderGateway {
    suspend fun readQatId(token: String, infoIndexPart: MultipartFilePart?, infoDataPart: MultipartFilePart?, photoIndexPart: MultipartFilePart?, photoDataPart: MultipartFilePart?, signatureDataPart: MultipartFilePart?): Any?
}
