/*
 * Exposes the given IrqReadClient, typed as a DocumentReader, through reader.
 */
package io.talbevo.sdk

class DocumentReadUseCase(readerRepository: IrqReadClient) : UseCase<Unit, Any>() {
    val reader: DocumentReader = readerRepository
}
