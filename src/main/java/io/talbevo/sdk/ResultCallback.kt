package io.talbevo.sdk

/**
 * Sends the data groups read from a passport chip for the session; groups that could not be read
 * are passed as null.
 */
interface ResultCallback {
    suspend fun onResult(token: String, dataGroup1: DataGroup2?, dataGroup2: DataGroup2?, dataGroup3: DataGroup2?,
                         dataGroup4: DataGroup2?, dataGroup5: DataGroup2?, dataGroup6: DataGroup2?): Unit?
}
