/*
 * Use case that hands a UAE ID submission to the repository's submit through the UaeIdDataSource
 * contract. It adds no logic of its own.
 */
package io.talbevo.sdk

class UaeIdReaderUseCase(
    readerRepository: UaeIdReaderRepository
) : UseCase<Unit, Any?>() {
    /**
     * Held as the UaeIdDataSource interface, so only that contract is used here.
     */
    private val readerRepository: UaeIdDataSource

    init {
        this.readerRepository = readerRepository
    }

    /**
     * Passes all nine arguments through in the same order and returns the nullable Unit from
     * submit, so a null result reaches the caller unchanged.
     */
    suspend fun submitUaeId(token: String, idnCn: MultipartFilePart, modifiableData: MultipartFilePart, nonModifiableData: MultipartFilePart,
                            homeAddress: MultipartFilePart, workAddress: MultipartFilePart, photography: MultipartFilePart,
                            rootCertificate: MultipartFilePart, signatureImage: MultipartFilePart): Unit? =
        readerRepository.submit(token, idnCn, modifiableData, nonModifiableData, homeAddress, workAddress,
            photography, rootCertificate, signatureImage)
}
