package io.talbevo.sdk

internal interface NfcReaderEngine {
    suspend fun readDrivingLicense(
        authorization: String,
        dataGroup1: DataGroup2?,
        dataGroup2: DataGroup2?,
        dataGroup3: DataGroup2?,
        dataGroup4: DataGroup2?,
        dataGroup5: DataGroup2?,
        dataGroup6: DataGroup2?,
        dataGroup7: DataGroup2?,
        dataGroup8: DataGroup2?
    ): Any?
}
