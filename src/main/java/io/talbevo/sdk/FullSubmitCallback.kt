package io.talbevo.sdk

interface FullSubmitCallback {
    /**
     * eF14 is the only optional part. Every other part must be supplied.
     */
    suspend fun submitFull(sessionToken: String,
                            dg1: RequestPart, eF14: RequestPart?, participantImages: RequestPart, ae: RequestPart,
                            oA: RequestPart, minorDG: RequestPart, doA: RequestPart,
                            childDocuments: RequestPart): Any?
}
