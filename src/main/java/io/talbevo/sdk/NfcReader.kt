package io.talbevo.sdk

/**
 * ApiServiceAdapter must implement ChipDataReader for this assignment to compile.
 */
class NfcReader(readerRepository: ApiServiceAdapter) : UseCase<Unit, Any>() {
    private val scanService: ChipDataReader = readerRepository
}
