package io.talbevo.sdk

/**
 * The SauReadClient passed in is exposed as the ReaderRepository.
 */
class RepositoryUseCase(readerRepository: SauReadClient) : UseCase<Unit, Any>() {
    val repository: SauIdDataSource = readerRepository
}
