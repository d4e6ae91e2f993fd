package io.talbevo.sdk

/**
 * The SauReadClient passed in is exposed as its SauIdDataSource.
 */
class RepositoryUseCase(readerRepository: SauReadClient) : UseCase<Unit, Any>() {
    val repository: SauIdDataSource = readerRepository
}
