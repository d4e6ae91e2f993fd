package io.talbevo.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the lookup OTP screen's view model over the SDK's API client.
 */
class LookupViewModelFactory(private val apiClient: ApiClient) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScanViewModel(apiClient) as T
}
