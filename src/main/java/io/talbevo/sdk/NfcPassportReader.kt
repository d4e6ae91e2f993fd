package io.talbevo.sdk

/**
 * The passport reading step's use case: sends the data groups read from the chip.
 */
class NfcPassportReader(readerRepository: PassportReadService) : UseCase<Unit, Any>() {
    private val repository: PassportDataSource = readerRepository

    suspend fun readDocument(token: String, dg1: MultipartFilePart, dg2: MultipartFilePart, sod: MultipartFilePart,
                             dg11: MultipartFilePart, dg12: MultipartFilePart, dg14: MultipartFilePart): Unit? =
        repository.readPassportData(token, dg1, dg2, sod, dg11, dg12, dg14)
}
