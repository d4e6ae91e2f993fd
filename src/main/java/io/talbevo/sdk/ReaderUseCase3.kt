package io.talbevo.sdk

internal class ReaderUseCase3(val readerRepository: FaceAnalysisService) :
    UseCase<Unit, Any>()
