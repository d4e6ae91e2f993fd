package io.talbevo.sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LookupViewModel(networkRequestManager: ApiClient) : ViewModel() {
    val repository: LookupCache

    /**
     * Each view model builds its own LookupCache over an IdLookupClient wrapping the given
     * ApiClient.
     */
    init {
        val networkRequestAdapter = IdLookupClient(networkRequestManager)
        repository = LookupCache(networkRequestAdapter)
    }

    val sessionId = MutableLiveData<String>()
    val uiState = MutableLiveData<UiState>()
}
