/*
 * Holds background-check status for observers and starts the update. LOADING is published at once,
 * then the request goes to a submitter on an IO coroutine, which later posts DONE or ERROR.
 */
package io.talbevo.sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.talbevo.sdk.core.domain.model.BackgroundCheckType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackgroundCheckViewModel(
    val putBackgroundCheckStatus: BackgroundCheckRepository
) : ViewModel() {

    val backgroundCheckStatus = MutableLiveData<UiState>()

    fun startBackgroundCheck(token: String, type: BackgroundCheckType, monitoringEnabled: Boolean) {
        // Assigned directly, so this call must happen on the main thread; viewModelScope cancels
        // the launched work if the view model is cleared.
        backgroundCheckStatus.value = UiState(BackgroundCheckStatus.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            BackgroundCheckSubmitter(this@BackgroundCheckViewModel, token, type, monitoringEnabled).submit()
        }
    }
}
