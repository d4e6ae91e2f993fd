package io.talbevo.sdk

/**
 * Sends the data groups read from an Algeria ID chip for the session.
 */
interface DzaIdDataSource {
    suspend fun readIdData(authorization: String, sod: DataGroup2?, dg1: DataGroup2?, dg2: DataGroup2?,
                           dg11: DataGroup2?, dg12: DataGroup2?, dg15: DataGroup2?): Unit?
}
