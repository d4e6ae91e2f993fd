package io.talbevo.sdk

class ReaderUseCase3(val readerRepository: ReaderRepository3) :
    UseCase<Unit, Any>()
