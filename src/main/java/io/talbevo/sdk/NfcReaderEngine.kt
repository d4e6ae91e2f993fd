/*
 * Declares one suspending call that takes an authorization string and eight nullable multipart
 * parts, one for each data group, and returns an untyped result.
 */
package io.talbevo.sdk

internal interface NfcReaderEngine {
    suspend fun readDrivingLicense(
        authorization: String,
        dataGroup1: MultipartFilePart?,
        dataGroup2: MultipartFilePart?,
        dataGroup3: MultipartFilePart?,
        dataGroup4: MultipartFilePart?,
        dataGroup5: MultipartFilePart?,
        dataGroup6: MultipartFilePart?,
        dataGroup7: MultipartFilePart?,
        dataGroup8: MultipartFilePart?
    ): Any?
}
