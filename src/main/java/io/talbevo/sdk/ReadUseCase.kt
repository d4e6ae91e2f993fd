package io.talbevo.sdk

/**
 * Ties PassportReadService to BaseUseCase with type arguments Unit and Any. It adds no members.
 */
class ReadUseCase (
    private val readerRepository: PassportReadService
) : BaseUseCase<Unit, Any>()
