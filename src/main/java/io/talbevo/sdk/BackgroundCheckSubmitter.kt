/*
 * Sends one monitoring update through the view model's repository and reports the outcome on that
 * view model's LiveData. A success posts DONE with no error, and any caught exception posts ERROR
 * carrying that exception.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.BackgroundCheckType

class BackgroundCheckSubmitter(
    private val viewModel: BackgroundCheckViewModel,
    private val token: String,
    private val type: BackgroundCheckType,
    private val flag: Boolean
) {
    suspend fun submit() {
        try {
            viewModel.putBackgroundCheckStatus.repository.updateMonitoring(token, type, flag)
            // Uses postValue rather than setting value, because the view model runs submit on an
            // IO dispatcher thread.
            viewModel.backgroundCheckStatus.postValue(UiState(BackgroundCheckStatus.DONE, null))
        } catch (exception: Exception) {
            viewModel.backgroundCheckStatus.postValue(
                UiState(
                    BackgroundCheckStatus.ERROR,
                    exception
                )
            )
        }
    }
}
