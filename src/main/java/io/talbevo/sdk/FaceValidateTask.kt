/*
 * Runs one face match through the view model's postFaceMatch and reports the outcome on the view
 * model's LiveData, so observers, not the caller, see the result.
 */
package io.talbevo.sdk

internal class FaceValidateTask(
    private val viewModel: FaceVerificationViewModel,
    private val token: String,
    private val validationLevel : Int,
    private val faceValidateRequest: FaceCaptureRequest
) {

    suspend fun execute() {
        val resultLiveData = viewModel.verifyResult

        try {
            val response: String? = viewModel.postFaceMatch.postFaceMatch(
                    token,
                 validationLevel,
                faceValidateRequest
                    )
            // Success and failure go to different LiveData; postValue allows this to run off the
            // main thread, and a null response is posted as is.
            resultLiveData.postValue(response)
        } catch (e: Exception) {
            viewModel.resultState.postValue(UiState(BackgroundCheckStatus.ERROR, e))
        }
    }

}
