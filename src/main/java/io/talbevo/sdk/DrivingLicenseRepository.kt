/*
 * Sends the driving-licence data groups read from the chip to the api/v2/read/nld/dl endpoint,
 * using the given Authorization header and the client's retry wrapper.
 */
package io.talbevo.sdk

internal class DrivingLicenseRepository(private val networkRequestManager: ApiClient) :
    NfcReaderEngine {
    /**
     * listOfNotNull drops absent groups, so only the groups that are present are sent, still in
     * order 1 to 8. If all eight are null, the request has no file parts. The response is read as
     * Unit.
     */
    override suspend fun readDrivingLicense(
        authorization: String,
        dataGroup1: MultipartFilePart?,
        dataGroup2: MultipartFilePart?,
        dataGroup3: MultipartFilePart?,
        dataGroup4: MultipartFilePart?,
        dataGroup5: MultipartFilePart?,
        dataGroup6: MultipartFilePart?,
        dataGroup7: MultipartFilePart?,
        dataGroup8: MultipartFilePart?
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
