package io.talbevo.sdk

/**
 * Sends the data groups read from a Ghana ID chip for the session.
 */
interface ReaderRepository {
    suspend fun submitDocumentData(token: String, dataGroup1: DataGroup2?, dataGroup2: DataGroup2?, dataGroup3: DataGroup2?, dataGroup4: DataGroup2?, dataGroup5: DataGroup2?, dataGroup6: DataGroup2?): Unit?
}
