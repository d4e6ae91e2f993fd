/*
 * Supplies document and signature data as strings for a given MRZ, suspending while it fetches.
 */
package io.talbevo.sdk

interface ChipDataSource {
    suspend fun requestDocumentData(mrz: String): String

    suspend fun requestSignatureData(mrz: String): String
}
