package io.talbevo.sdk

/**
 * Sends the parts read from a Qatar ID chip for the session.
 */
interface ReaderGateway {
    suspend fun readQatId(token: String, dg1: DataGroup2?, dg2: DataGroup2?, dg3: DataGroup2?, dg4: DataGroup2?, dg5: DataGroup2?): Any?
}
