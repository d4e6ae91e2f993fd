package io.talbevo.sdk

/**
 * Adds only the read service. Reading behaviour comes from UseCase.
 */
class OmanIdNfcReader(
    private val readerRepository: OmnIdReadService
) : UseCase<Unit, Any>()
