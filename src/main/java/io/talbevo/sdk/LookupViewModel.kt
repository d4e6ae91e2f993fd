/*
 * Owns the lookup repository and exposes the session id and progress state as LiveData; each
 * submit sets LOADING, then runs LookupSubmitJob on an IO coroutine that posts the result.
 */
package io.talbevo.sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LookupViewModel(networkRequestManager: ApiClient) : ViewModel() {
    val repository: LookupCache

    /**
     * The client is wrapped in IdLookupClient, then LookupCache, before any submit can run.
     */
    init {
        val networkRequestAdapter = IdLookupClient(networkRequestManager)
        repository = LookupCache(networkRequestAdapter)
    }

    val sessionId = MutableLiveData<String>()
    val uiState = MutableLiveData<UiState>()

    /**
     * Sends one lookup step; the answer arrives through sessionId, then DONE or ERROR through
     * uiState.
     */
    fun submitLookup(token: String, sessionID: String, endpoint: String, formFields: Map<String, String>) {
        // Set through value, so submitLookup must be called on the main thread.
        uiState.value = UiState(BackgroundCheckStatus.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            LookupSubmitJob(this@LookupViewModel, token, sessionID, endpoint, formFields).submit()
        }
    }
}
