package io.talbevo.sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BackgroundCheckViewModel(
    val putBackgroundCheckStatus: BackgroundCheckRepository
) : ViewModel() {

    /**
     * Holds the latest submit result: DONE, or ERROR with its exception.
     */
    val backgroundCheckStatus = MutableLiveData<UiState>()
}
