package io.talbevo.sdk

/**
 * The Turkish ID reading step's use case: sends the data groups read from the chip.
 */
class TurIdReaderUseCase(readerRepository: ApiServiceAdapter) : UseCase<Unit, Any>() {
    private val scanService: ChipDataReader = readerRepository

    suspend fun uploadChipData(token: String, dg1: DataGroup2, dg2: DataGroup2, dg11: DataGroup2,
                               dg12: DataGroup2, dg15: DataGroup2, sod: DataGroup2): Any? =
        scanService.scan(token, dg1, dg2, dg11, dg12, dg15, sod)
}
