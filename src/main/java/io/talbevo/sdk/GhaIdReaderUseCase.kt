package io.talbevo.sdk

/**
 * The Ghana ID reading step's use case: sends the data groups read from the chip.
 */
class GhaIdReaderUseCase(readerRepository: GhaReadClient) : UseCase<Unit, Any>() {
    private val readerRepository: ReaderRepository = readerRepository

    suspend fun readData(token: String, dg1: DataGroup2, dg2: DataGroup2, dg11: DataGroup2,
                         dg12: DataGroup2, dg14: DataGroup2, sod: DataGroup2): Unit? =
        readerRepository.submitDocumentData(token, dg1, dg2, dg11, dg12, dg14, sod)
}
