package io.talbevo.sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The lookup client is wrapped in LookupCache so repeated lookups can use cached results.
 */
class ScanViewModel(networkRequestManager: ApiClient): ViewModel() {

    private val repository: LookupCache = LookupCache(
            IdLookupClient(networkRequestManager)
    )

    private val textLiveData = MutableLiveData<String>()
    private val firstLiveData = MutableLiveData<UiState>()
    private val secondLiveData = MutableLiveData<UiState>()

    companion object {
        const val IDLE = 0
    }
}
