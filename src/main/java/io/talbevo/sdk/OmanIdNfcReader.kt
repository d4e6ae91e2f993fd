package io.talbevo.sdk

/**
 * Sends the data groups read from an Oman ID chip through the read service.
 */
class OmanIdNfcReader(
    private val readerRepository: OmnIdReadService
) : UseCase<Unit, Any>() {
    suspend fun read(token: String, dg1: DataGroup2?, dg2: DataGroup2?, dg4: DataGroup2?, dg6: DataGroup2?,
                     dg10: DataGroup2?, dg11: DataGroup2?, dg13: DataGroup2?): Unit? =
        readerRepository.readOmnId(token, dg1, dg2, dg4, dg6, dg10, dg11, dg13)
}
