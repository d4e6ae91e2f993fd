package io.talbevo.sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds one LiveData per face request kind plus the overall UI state; the repositories are
 * injected.
 */
class FaceVerificationViewModel(
        private val postFaceValidate: FaceRepositoryWrapper,
        private val postFaceVerify: FaceSessionStore,
        private val postFaceMatch: PostFaceMatchApi,
        private val postIncompleteFaceMatch: FaceRepositoryStore,
        private val postIncompleteFaceVerify: FaceRepositoryCache,
        ) : ViewModel() {

    /**
     * Null is a legal value, so observers must handle it.
     */
    val validateResult = MutableLiveData<String?>()
    val verifyResult = MutableLiveData<String?>()
    val matchResult = MutableLiveData<String?>()
    val incompleteMatchResult = MutableLiveData<String?>()
    val resultState = MutableLiveData<UiState>()
}
