package io.talbevo.sdk

/**
 * The Ghana ID reading step's use case: sends the data groups read from the chip.
 */
class GhaIdReaderUseCase(readerRepository: GhaReadClient) : UseCase<Unit, Any>() {
    private val readerRepository: ReaderRepository = readerRepository

    suspend fun readData(token: String, dg1: MultipartFilePart, dg2: MultipartFilePart, dg11: MultipartFilePart,
                         dg12: MultipartFilePart, dg14: MultipartFilePart, sod: MultipartFilePart): Unit? =
        readerRepository.submitDocumentData(token, dg1, dg2, dg11, dg12, dg14, sod)
}
