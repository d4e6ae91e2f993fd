package io.talbevo.sdk

class ReaderUseCase(readerRepository: QatIdApi) : UseCase<Unit, Any?>() {
    /**
     * This compiles only while QatIdApi is a subtype of ReaderGateway.
     */
    val readerRepository: ReaderGateway = readerRepository
}
