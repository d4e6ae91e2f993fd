package io.talbevo.sdk

/**
 * Sends the data groups read from a Bahrain ID chip for the session.
 */
interface BhrIdDataSource {
    suspend fun submitFull(token: String, dg1: MultipartFilePart?, dg2: MultipartFilePart?, dg3: MultipartFilePart?, dg4: MultipartFilePart?,
                           dg5: MultipartFilePart?, dg6: MultipartFilePart?, dg7: MultipartFilePart?, dg8: MultipartFilePart?): Any?
}
