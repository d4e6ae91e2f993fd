/*
 * Submits one lookup and reports its outcome through the view model's LiveData.
 */
package io.talbevo.sdk

class LookupSubmitJob(
    private val viewModel: LookupViewModel,
    private val token: String,
    private val sessionId: String,
    private val endpoint: String,
    private val formFields: Map<String, String>,
) {


    public suspend fun  submit() {
        try {
            val sessionId = viewModel.repository.submitLookup(token,
                sessionId,
                endpoint,
                formFields,)


            // postValue, not setValue, since this runs off the main thread; the session id is
            // queued before DONE.
            viewModel.sessionId.postValue(sessionId)

            viewModel.uiState.postValue(UiState(BackgroundCheckStatus.DONE, null))
        } catch (e: Exception) {
            viewModel.uiState.postValue(UiState(BackgroundCheckStatus.ERROR, e))
        }
    }
}
