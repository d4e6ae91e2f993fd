package io.talbevo.sdk

/**
 * The Algerian ID reading step's use case: sends the data groups read from the chip.
 */
class DzaIdReaderUseCase(readerRepository: DzaIdReadRepository) : UseCase<Unit, Any>() {
    private val readerRepository: DzaIdDataSource = readerRepository

    suspend fun readDocument(token: String, dg1: DataGroup2, dg2: DataGroup2, dg11: DataGroup2,
                             dg12: DataGroup2, dg15: DataGroup2, sod: DataGroup2) =
        readerRepository.readIdData(token, sod, dg1, dg2, dg11, dg12, dg15)
}
