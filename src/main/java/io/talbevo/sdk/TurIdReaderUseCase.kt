package io.talbevo.sdk

/**
 * The Turkish ID reading step's use case: sends the data groups read from the chip.
 */
class TurIdReaderUseCase(readerRepository: ApiServiceAdapter) : UseCase<Unit, Any>() {
    private val readerRepository: ChipDataReader = readerRepository

    suspend fun uploadChipData(token: String, dg1: MultipartFilePart, dg2: MultipartFilePart, dg11: MultipartFilePart,
                               dg12: MultipartFilePart, dg15: MultipartFilePart, sod: MultipartFilePart): Any? =
        readerRepository.readTurId(token, dg1, dg2, dg11, dg12, dg15, sod)
}
