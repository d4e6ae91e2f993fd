package io.talbevo.sdk

/**
 * The passport reading step's use case: sends the data groups read from the chip.
 */
class NfcPassportReader(readerRepository: PassportReadService) : UseCase<Unit, Any>() {
    private val repository: ResultCallback = readerRepository

    suspend fun readDocument(token: String, dg1: DataGroup2, dg2: DataGroup2, sod: DataGroup2,
                             dg11: DataGroup2, dg12: DataGroup2, dg14: DataGroup2): Unit? =
        repository.onResult(token, dg1, dg2, sod, dg11, dg12, dg14)
}
