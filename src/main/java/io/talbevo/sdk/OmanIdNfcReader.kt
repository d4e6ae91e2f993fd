package io.talbevo.sdk

/**
 * Sends the data groups read from an Oman ID chip through the read service.
 */
class OmanIdNfcReader(
    private val readerRepository: OmnIdReadService
) : UseCase<Unit, Any>() {
    suspend fun read(token: String, dg1: MultipartFilePart?, dg2: MultipartFilePart?, dg4: MultipartFilePart?, dg6: MultipartFilePart?,
                     dg10: MultipartFilePart?, dg11: MultipartFilePart?, dg13: MultipartFilePart?): Unit? =
        readerRepository.readOmnId(token, dg1, dg2, dg4, dg6, dg10, dg11, dg13)
}
