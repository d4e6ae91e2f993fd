package io.talbevo.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the scan output screen's view model over the SDK's API client.
 */
class SdkViewModelFactory(private val apiClient: ApiClient) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScannerOutputViewModel(apiClient) as T
}
