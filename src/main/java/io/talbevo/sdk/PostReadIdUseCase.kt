package io.talbevo.sdk

/**
 * The Bahrain ID reading step's use case: sends the data groups read from the chip.
 */
class PostReadIdUseCase(readerRepository: BhrIdApi) : UseCase<Unit, Any>() {
    private val repository: BhrIdDataSource = readerRepository

    suspend operator fun invoke(token: String, dg1: MultipartFilePart, dg2: MultipartFilePart, dg3: MultipartFilePart, dg5: MultipartFilePart,
                                dg6: MultipartFilePart, dg8: MultipartFilePart, app2DG1: MultipartFilePart, app2DG2: MultipartFilePart): Any? =
        repository.submitFull(token, dg1, dg2, dg3, dg5, dg6, dg8, app2DG1, app2DG2)
}
