package io.talbevo.sdk

/**
 * Callback for NFC reader results parsing.
 */
fun interface ResultCallback {
    /**
     * Every data group is passed as a DataGroup2 together with the MRZ, and
     * stopPassportReadCallback is handed over so the receiver can end the read.
     */
    fun onResult(mrz: String, activeAuthentication: DataGroup2, dataGroupsAAResult: DataGroup2, dg1: DataGroup2, dg2: DataGroup2,
                 dg11: DataGroup2, dg12: DataGroup2, dg14: DataGroup2, stopPassportReadCallback: PassportReadCallback): Any?
}
