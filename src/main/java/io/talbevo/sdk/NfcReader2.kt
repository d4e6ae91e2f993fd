package io.talbevo.sdk

/**
 * Keeps the repository typed as ReaderRepository and declares no operations of its own.
 */
class NfcReader2(readerRepository: DzaIdReadRepository) : UseCase<Unit, Any>() {
    private val readerRepository: DzaIdDataSource = readerRepository
}
