package io.talbevo.sdk

/**
 * Hands the given BackgroundCheckClient to UseCase as its repository.
 */
class BackgroundCheckRepository(
    repository: BackgroundCheckClient
) : UseCase<Unit, Any>() {
    val repository: BackgroundCheckService =
        repository
}
