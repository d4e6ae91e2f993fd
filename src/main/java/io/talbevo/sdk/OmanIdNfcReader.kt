package io.talbevo.sdk

/**
 * Adds only the read service. Reading behaviour comes from BaseReader.
 */
class OmanIdNfcReader(
    private val readerRepository: OmnIdReadService
) : BaseReader<Unit, Any>()
