package io.talbevo.sdk

/**
 * DG1 is required; every other data group may be null.
 */
interface ReaderRepository {

    fun submitDocumentData(
        faceSessionToken: String,
        dg1Data: DataGroup2,
        sodData: DataGroup2?,
        dg2Data: DataGroup2?,
        dg11Data: DataGroup2?,
        dg12Data: DataGroup2?,
        dg15Data: DataGroup2?,
        nfcActivityContinuation: NfcActivityContinuation3
    ): Any?
}
