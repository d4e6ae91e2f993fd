package io.talbevo.sdk

/**
 * Sends the data groups read from an Iraq ID chip for the session.
 */
interface DocumentReader {
    suspend fun readDocument(token: String, dataGroup1: MultipartFilePart?, dataGroup2: MultipartFilePart?, dataGroup3: MultipartFilePart?, dataGroup4: MultipartFilePart?, dataGroup5: MultipartFilePart?, dataGroup6: MultipartFilePart?): Unit?
}
