package io.talbevo.sdk

interface OmanIdDocumentReader {
    /**
     * Any data group may be passed as null, and continuationState may be null as well.
     */
    fun verify(
        docNumber: String,
        dg1: DataGroup2?,
        dg2: DataGroup2?,
        dg3: DataGroup2?,
        dg4: DataGroup2?,
        dg5: DataGroup2?,
        dg6: DataGroup2?,
        dg7: DataGroup2?,
        continuationState: ContinuationState?
    ): Any?
}
