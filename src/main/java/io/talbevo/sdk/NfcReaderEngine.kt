package io.talbevo.sdk

internal interface NfcReaderEngine {
    fun read(
        documentNumber: String,
        dateOfBirth: DataGroup2,
        dateOfExpiry: DataGroup2,
        dg1: DataGroup2,
        dg2: DataGroup2,
        dg11: DataGroup2,
        dg12: DataGroup2,
        dg14: DataGroup2,
        dg15: DataGroup2,
        listener: ReadNfcContinuation,
    ): Any
}
