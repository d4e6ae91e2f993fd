package io.talbevo.sdk

class ReaderUseCase(readerRepository: QatIdApi) : UseCase<Unit, Any?>() {
    /**
     * This compiles only while QatIdApi is a subtype of ReaderRepository.
     */
    val readerRepository: ReaderGateway = readerRepository
}
