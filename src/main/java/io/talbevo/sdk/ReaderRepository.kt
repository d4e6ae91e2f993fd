package io.talbevo.sdk

/**
 * Sends the data groups read from a Ghana ID chip for the session.
 */
interface ReaderRepository {
    suspend fun submitDocumentData(token: String, dataGroup1: MultipartFilePart?, dataGroup2: MultipartFilePart?, dataGroup3: MultipartFilePart?, dataGroup4: MultipartFilePart?, dataGroup5: MultipartFilePart?, dataGroup6: MultipartFilePart?): Unit?
}
