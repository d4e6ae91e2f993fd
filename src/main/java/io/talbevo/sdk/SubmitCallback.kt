package io.talbevo.sdk

/**
 * Sends the data groups read from a Saudi ID chip for the session.
 */
interface SubmitCallback {
    suspend fun submit(token: String, dataGroup1: DataGroup2?, dataGroup2: DataGroup2?, dataGroup3: DataGroup2?): Unit?
}
