/*
 * Sends a face capture with its options through the view model's repository. It reports DONE with
 * no error on resultState, or ERROR with the exception if the call throws.
 */
package io.talbevo.sdk

class ValidateFaceRequestJob(private val viewModel: FaceVerificationViewModel, private val token: String, private val ignoreCache: Boolean, private val languageTag: String, private val useLight: Boolean, private val faceValidateRequest: FaceCaptureRequest) {

    /**
     * Silences the IDE inspection that flags blocking calls inside a suspend function.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun run() {
        try {
            viewModel.postFaceValidate.faceRepository.postFaceWithOptions(token, ignoreCache, languageTag, useLight, faceValidateRequest)
            viewModel.resultState.postValue(UiState(BackgroundCheckStatus.DONE, null))
        } catch (e: Exception) {
            viewModel.resultState.postValue(UiState(BackgroundCheckStatus.ERROR, e))
        }
    }
}
