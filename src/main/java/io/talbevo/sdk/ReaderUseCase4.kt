/*
 * Wraps a GhaReadClient, held as a ReaderRepository, in a UseCase that has no other members.
 */
package io.talbevo.sdk

internal class ReaderUseCase4(readerRepository: GhaReadClient) :
    UseCase<Unit, Any>() {

    private val readerRepository: ReaderRepository = readerRepository
}
