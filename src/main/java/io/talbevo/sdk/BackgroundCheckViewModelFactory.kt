package io.talbevo.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the background check screen's view model over the given repository.
 */
class BackgroundCheckViewModelFactory(private val repository: BackgroundCheckRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BackgroundCheckViewModel(repository) as T
}
