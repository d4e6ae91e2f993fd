/*
 * Suspending contract for a document scan that maps identity fields, parameters and data group
 * parts to a ScanResult.
 */
package io.talbevo.sdk

interface ScannerRepository {

    suspend fun scan(
        documentNumber: String?,
        dateOfBirth: String?,
        parameters: Map<String, String>,
        dataGroups: List<MultipartFilePart>,
        isPACE: Boolean,
        maxRetryCount: Int,
    ): ScanResult
}
