package io.talbevo.sdk

/**
 * Hands the given BackgroundCheckClient to UseCase2 as its repository.
 */
class BackgroundCheckRepository(
    repository: BackgroundCheckClient
) : UseCase2<Unit, Any>() {
    override val repository =
        repository
}
