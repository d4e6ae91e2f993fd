package io.talbevo.sdk

/**
 * Sends the data groups read from an Oman ID chip for the session.
 */
interface OmanIdDocumentReader {
    suspend fun readOmnId(token: String, dataGroup1: DataGroup2?, dataGroup2: DataGroup2?, dataGroup3: DataGroup2?, dataGroup4: DataGroup2?, dataGroup5: DataGroup2?, dataGroup6: DataGroup2?, dataGroup7: DataGroup2?): Unit?
}
