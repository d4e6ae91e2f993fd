package io.talbevo.sdk

/**
 * Sends the data groups read from an Algeria ID chip for the session.
 */
interface DzaIdDataSource {
    suspend fun readIdData(authorization: String, sod: MultipartFilePart?, dg1: MultipartFilePart?, dg2: MultipartFilePart?,
                           dg11: MultipartFilePart?, dg12: MultipartFilePart?, dg15: MultipartFilePart?): Unit?
}
