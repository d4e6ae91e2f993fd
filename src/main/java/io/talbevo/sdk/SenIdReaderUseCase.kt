package io.talbevo.sdk

internal class SenIdReaderUseCase(val readerRepository: FaceAnalysisService) :
    UseCase<Unit, Any>()
