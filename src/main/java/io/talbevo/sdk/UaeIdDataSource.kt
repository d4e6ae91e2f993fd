package io.talbevo.sdk

/**
 * Sends the files read from an Emirates ID chip for the session.
 */
interface UaeIdDataSource {
    suspend fun submit(input: String, sapReq: MultipartFilePart, apiKeyId: MultipartFilePart, apiKeyTimestamp: MultipartFilePart, apiKeySignature: MultipartFilePart,
                       accessToken: MultipartFilePart, aws: MultipartFilePart, some: MultipartFilePart, nfcData: MultipartFilePart): Unit?
}
