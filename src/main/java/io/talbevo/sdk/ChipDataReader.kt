package io.talbevo.sdk

/**
 * All six data group parameters share one type, so only argument order tells them apart.
 */
interface ChipDataReader {
    suspend fun scan(documentNumber: String,
             dataGroup1: DataGroup2,
             dataGroup2: DataGroup2,
             dataGroup3: DataGroup2,
             dataGroup4: DataGroup2,
             dataGroup5: DataGroup2,
             dataGroup6: DataGroup2): Any?
}
