package io.talbevo.sdk

/**
 * Ties PassportReadService to UseCase with type arguments Unit and Any. It adds no members.
 */
class ReadUseCase (
    private val readerRepository: PassportReadService
) : UseCase<Unit, Any>()
