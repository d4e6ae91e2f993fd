package io.talbevo.sdk

/**
 * Same shape as ChipDataReader.
 */
interface NfcDocumentReader {
    suspend fun scan(documentNumber: String,
             dataGroup1: MultipartFilePart,
             dataGroup2: MultipartFilePart,
             dataGroup3: MultipartFilePart,
             dataGroup4: MultipartFilePart,
             dataGroup5: MultipartFilePart,
             dataGroup6: MultipartFilePart): Any?
}
