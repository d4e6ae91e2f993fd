/*
 * Suspending contract that sends a token and six multipart parts and returns an untyped, nullable
 * result.
 */
package io.talbevo.sdk

interface ChipDataReader {
    suspend fun readTurId(token: String,
             dataGroup1: MultipartFilePart,
             dataGroup2: MultipartFilePart,
             dataGroup3: MultipartFilePart,
             dataGroup4: MultipartFilePart,
             dataGroup5: MultipartFilePart,
             dataGroup6: MultipartFilePart): Any?
}
