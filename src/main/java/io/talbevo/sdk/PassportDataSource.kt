package io.talbevo.sdk

/**
 * Sends the data groups read from a passport chip for the session; groups that could not be read
 * are passed as null.
 */
interface PassportDataSource {
    suspend fun readPassportData(token: String, dataGroup1: MultipartFilePart?, dataGroup2: MultipartFilePart?, dataGroup3: MultipartFilePart?,
                         dataGroup4: MultipartFilePart?, dataGroup5: MultipartFilePart?, dataGroup6: MultipartFilePart?): Unit?
}
