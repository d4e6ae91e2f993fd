package io.talbevo.sdk

interface SubmitCallback {
    /**
     * dg2 may be null. The other parts are always sent.
     */
    suspend fun submit(sessionToken: String, dg1: RequestPart, dg2: RequestPart?,
                        participantImages: RequestPart): Any?
}
