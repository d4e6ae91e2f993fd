/*
 * Posts a one-time-code form to the given endpoint, with the token and session id as headers. It
 * reports LOADING and then DONE or ERROR on one of the view model's two state LiveData, chosen by
 * useSecondary, and posts the response text to textLiveData.
 */
package io.talbevo.sdk

class OtpSubmitTask(
    private val useSecondary: Boolean,
    private val viewModel: ScanViewModel,
    private val token: String,
    private val sessionId: String,
    private val endpoint: String,
    private val formFields: Map<String, String>
) {
    suspend fun submit() {
        val liveData = if (useSecondary) viewModel.secondLiveData else viewModel.firstLiveData
        liveData.postValue(UiState(status = BackgroundCheckStatus.LOADING))
        try {
            val service = viewModel.repository.apiClient
            val response: String? = service.executeWithRetry(
                endpoint,
                ApiClient.HttpMethod.POST,
                mapOf(
                    "Authorization" to token,
                    "UQ-Session-ID" to sessionId
                ),
                formFields,
                String::class.java
            )
            // The response, which may be null, is posted before the DONE state.
            viewModel.textLiveData.postValue(response)
            liveData.postValue(UiState(status = BackgroundCheckStatus.DONE))
        } catch (e: Exception) {
            e.message
            liveData.postValue(UiState(status = BackgroundCheckStatus.ERROR, error = e))
        }
    }
}
