package io.talbevo.sdk

/**
 * Sends the data groups read from a Saudi ID chip for the session.
 */
interface SauIdDataSource {
    suspend fun submit(token: String, dataGroup1: MultipartFilePart?, dataGroup2: MultipartFilePart?, dataGroup3: MultipartFilePart?): Unit?
}
