package io.talbevo.sdk

interface FieldProcessor {

    /**
     * Returns Any?, so callers must cast or ignore the result; the outcome is delivered through
     * callback.
     */
    fun submit(baseUrl: String,
        token: DataGroup2,
        issuingCountry: DataGroup2,
        nationality: DataGroup2,
        docType: DataGroup2,
        grDL: DataGroup2,
        gr1: DataGroup2,
        gr2: DataGroup2,
        gr3: DataGroup2,
        callback: FormCallback
    ): Any?
}
