package io.talbevo.sdk

/**
 * Same shape as ChipDataReader.
 */
interface NfcDocumentReader {
    suspend fun scan(documentNumber: String,
             dataGroup1: DataGroup2,
             dataGroup2: DataGroup2,
             dataGroup3: DataGroup2,
             dataGroup4: DataGroup2,
             dataGroup5: DataGroup2,
             dataGroup6: DataGroup2): Any?
}
