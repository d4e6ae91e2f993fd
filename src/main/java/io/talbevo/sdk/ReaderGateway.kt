package io.talbevo.sdk

/**
 * Sends the parts read from a Qatar ID chip for the session.
 */
interface ReaderGateway {
    suspend fun readQatId(token: String, infoIndexPart: DataGroup2?, infoDataPart: DataGroup2?, photoIndexPart: DataGroup2?, photoDataPart: DataGroup2?, signatureDataPart: DataGroup2?): Any?
}
