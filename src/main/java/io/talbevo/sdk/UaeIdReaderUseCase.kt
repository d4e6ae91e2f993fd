package io.talbevo.sdk

class UaeIdReaderUseCase(
    readerRepository: UaeIdReaderRepository
) : UseCase<Unit, Any?>() {
    /**
     * Held as the FieldProcessor interface, so only that contract is used here.
     */
    private val readerRepository: FieldProcessor

    init {
        this.readerRepository = readerRepository
    }

    suspend fun submitUaeId(token: String, idnCn: DataGroup2, modifiableData: DataGroup2, nonModifiableData: DataGroup2,
                            homeAddress: DataGroup2, workAddress: DataGroup2, photography: DataGroup2,
                            rootCertificate: DataGroup2, signatureImage: DataGroup2): Unit? =
        readerRepository.submit(token, idnCn, modifiableData, nonModifiableData, homeAddress, workAddress,
            photography, rootCertificate, signatureImage)
}
