package io.talbevo.sdk

/**
 * Sends the data groups read from a Bahrain ID chip for the session.
 */
interface FullSubmitCallback {
    suspend fun submitFull(token: String, dg1: DataGroup2?, dg2: DataGroup2?, dg3: DataGroup2?, dg4: DataGroup2?,
                           dg5: DataGroup2?, dg6: DataGroup2?, dg7: DataGroup2?, dg8: DataGroup2?): Any?
}
