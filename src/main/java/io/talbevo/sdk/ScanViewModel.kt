package io.talbevo.sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The lookup client is wrapped in LookupCache so repeated lookups can use cached results.
 */
class ScanViewModel(networkRequestManager: ApiClient): ViewModel() {

    val repository: LookupCache = LookupCache(
            IdLookupClient(networkRequestManager)
    )

    val textLiveData = MutableLiveData<String>()
    val firstLiveData = MutableLiveData<UiState>()
    val secondLiveData = MutableLiveData<UiState>()

    /**
     * Sends the OTP step (useSecondary false, tracked by firstLiveData) or asks for a new code
     * (useSecondary true, tracked by secondLiveData); the answer's text goes to textLiveData.
     */
    fun submitForm(useSecondary: Boolean, token: String, sessionId: String, endpoint: String, formFields: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            OtpSubmitTask(useSecondary, this@ScanViewModel, token, sessionId, endpoint, formFields).submit()
        }
    }

    companion object {
        const val IDLE = 0
    }
}
