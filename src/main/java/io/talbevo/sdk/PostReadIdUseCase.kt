package io.talbevo.sdk

/**
 * The Bahrain ID reading step's use case: sends the data groups read from the chip.
 */
class PostReadIdUseCase(readerRepository: BhrIdApi) : UseCase<Unit, Any>() {
    private val repository: FullSubmitCallback = readerRepository

    suspend operator fun invoke(token: String, dg1: DataGroup2, dg2: DataGroup2, dg3: DataGroup2, dg5: DataGroup2,
                                dg6: DataGroup2, dg8: DataGroup2, app2DG1: DataGroup2, app2DG2: DataGroup2): Any? =
        repository.submitFull(token, dg1, dg2, dg3, dg5, dg6, dg8, app2DG1, app2DG2)
}
