package io.talbevo.sdk

/**
 * Sends the files read from an Emirates ID chip for the session.
 */
interface FieldProcessor {
    suspend fun submit(input: String, sapReq: DataGroup2, apiKeyId: DataGroup2, apiKeyTimestamp: DataGroup2, apiKeySignature: DataGroup2,
                       accessToken: DataGroup2, aws: DataGroup2, some: DataGroup2, nfcData: DataGroup2): Unit?
}
