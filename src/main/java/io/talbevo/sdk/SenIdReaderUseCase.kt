/*
 * Keeps a SenIdDataSource as a use case with Unit input and Any output.
 */
package io.talbevo.sdk

internal class SenIdReaderUseCase(val readerRepository: SenIdDataSource) :
    UseCase<Unit, Any>()
