/*
 * Uploads a face video through the view model's repository and reports back on its LiveData: the
 * response goes to validateResult, any exception to resultState as ERROR.
 */
package io.talbevo.sdk

class FaceVerifyJob(
    private val viewModel: FaceVerificationViewModel,
    private val token: String,
    private val cameraActive: Int,
    private val requestData: FaceVerifyInput
) {

    suspend fun run() {
        try {
            val validateResult = viewModel.validateResult
            val response = viewModel.postFaceVerify.faceRepository.postFaceVideo(token, cameraActive, requestData)
            // postValue lets the job run off the main thread; observers get the value later on it.
            validateResult.postValue(response)
        } catch (e: Exception) {
            viewModel.resultState.postValue(UiState(BackgroundCheckStatus.ERROR, e))
        }
    }
}
