package io.talbevo.sdk

/**
 * The Algerian ID reading step's use case: sends the data groups read from the chip.
 */
class DzaIdReaderUseCase(readerRepository: DzaIdReadRepository) : UseCase<Unit, Any>() {
    private val readerRepository: DzaIdDataSource = readerRepository

    suspend fun readDocument(token: String, dg1: MultipartFilePart, dg2: MultipartFilePart, dg11: MultipartFilePart,
                             dg12: MultipartFilePart, dg15: MultipartFilePart, sod: MultipartFilePart) =
        readerRepository.readIdData(token, sod, dg1, dg2, dg11, dg12, dg15)
}
