package io.talbevo.sdk

/**
 * The repository is kept only as a ReaderRepository, and no operations are declared.
 */
class ReaderUseCase2(readerRepository: ReaderRepositoryImpl) : UseCase<Unit, Any>() {
    private val readerRepository: ReaderRepository = readerRepository
}
