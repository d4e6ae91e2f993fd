package io.talbevo.sdk

class UaeIdReaderUseCase(
    readerRepository: UaeIdReaderRepository
) : UseCase<Unit, Any?>() {
    /**
     * Held as the FieldProcessor interface, so only that contract is used here.
     */
    private val readerRepository: FieldProcessor

    init {
        this.readerRepository = readerRepository
    }
}
