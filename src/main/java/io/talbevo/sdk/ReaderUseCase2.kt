package io.talbevo.sdk

/**
 * The repository is kept only as a ReaderRepository, and no operations are declared.
 */
class ReaderUseCase2(readerRepository: GhaReadClient) : UseCase<Unit, Any>() {
    private val readerRepository: ReaderRepository = readerRepository
}
