package io.talbevo.sdk

internal class DrivingLicenseRepository(private val networkRequestManager: ApiClient) :
    NfcReaderEngine {
    /**
     * Null data groups are dropped before sending, so only groups actually read are uploaded, in
     * DG1 to DG8 order.
     */
    override suspend fun readDrivingLicense(
        authorization: String,
        dataGroup1: DataGroup2?,
        dataGroup2: DataGroup2?,
        dataGroup3: DataGroup2?,
        dataGroup4: DataGroup2?,
        dataGroup5: DataGroup2?,
        dataGroup6: DataGroup2?,
        dataGroup7: DataGroup2?,
        dataGroup8: DataGroup2?
    ) = networkRequestManager.executeWithRetry(
        "api/v2/read/nld/dl",
        mapOf("Authorization" to authorization),
        null,
        listOfNotNull(
            dataGroup1,
            dataGroup2,
            dataGroup3,
            dataGroup4,
            dataGroup5,
            dataGroup6,
            dataGroup7,
            dataGroup8
        ),
        Unit::class.java
    )
}
