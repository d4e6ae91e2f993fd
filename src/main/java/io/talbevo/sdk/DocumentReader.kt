package io.talbevo.sdk

interface DocumentReader {
    /**
     * Every parameter after documentNumber is a DataGroup2, so swapped arguments still compile.
     */
    fun readDocument(
        documentNumber: String,
        dateOfBirth: DataGroup2,
        dateOfExpiry: DataGroup2,
        ldsFilter: DataGroup2,
        blurZone: DataGroup2,
        authType: DataGroup2,
        documentType: DataGroup2,
        callback: ReadCallback
    ): Any
}
