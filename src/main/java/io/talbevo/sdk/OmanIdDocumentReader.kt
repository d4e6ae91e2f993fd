package io.talbevo.sdk

/**
 * Sends the data groups read from an Oman ID chip for the session.
 */
interface OmanIdDocumentReader {
    suspend fun readOmnId(token: String, dataGroup1: MultipartFilePart?, dataGroup2: MultipartFilePart?, dataGroup3: MultipartFilePart?, dataGroup4: MultipartFilePart?, dataGroup5: MultipartFilePart?, dataGroup6: MultipartFilePart?, dataGroup7: MultipartFilePart?): Unit?
}
