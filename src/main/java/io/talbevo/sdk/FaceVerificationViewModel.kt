/*
 * Exposes face operations to the UI, and each public method launches a coroutine on Dispatchers.IO
 * in viewModelScope, so the work is cancelled when the ViewModel is cleared. Three methods hand
 * this ViewModel and their arguments to a job object. The two fetch methods call a repository
 * directly, post its string to a result LiveData, and post any exception to resultState as an
 * ERROR UiState. Observers therefore need to watch both the matching result LiveData and
 * resultState.
 */
package io.talbevo.sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaceVerificationViewModel(
        internal val postFaceValidate: FaceRepositoryWrapper,
        internal val postFaceVerify: FaceSessionStore,
        internal val postFaceMatch: PostFaceMatchApi,
        internal val postIncompleteFaceMatch: FaceRepositoryStore,
        internal val postIncompleteFaceVerify: FaceRepositoryCache,
        ) : ViewModel() {

    val validateResult = MutableLiveData<String?>()
    val verifyResult = MutableLiveData<String?>()
    val matchResult = MutableLiveData<String?>()
    val incompleteMatchResult = MutableLiveData<String?>()
    val resultState = MutableLiveData<UiState>()

    fun validateFace(token: String, enrollFace: Boolean, matchLevels: String, enableOneToNVerification: Boolean, request: FaceCaptureRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // The job receives the ViewModel itself, which gives it access to the internal
            // repositories and the public LiveData fields.
            ValidateFaceRequestJob(this@FaceVerificationViewModel, token, enrollFace, matchLevels, enableOneToNVerification, request).run()
        }
    }

    fun validateSessionFace(token: String, minimumMatchLevel: Int, request: FaceCaptureRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            FaceValidateTask(this@FaceVerificationViewModel, token, minimumMatchLevel, request).execute()
        }
    }

    fun verifyFace(token: String, minimumMatchLevel: Int, input: FaceVerifyInput) {
        viewModelScope.launch(Dispatchers.IO) {
            FaceVerifyJob(this@FaceVerificationViewModel, token, minimumMatchLevel, input).run()
        }
    }

    fun fetchAccountRecoveryStatus(token: String, enrollmentIdentifier: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Uses postValue, not setValue, because this runs on an IO thread; the value is
                // delivered to observers on the main thread.
                incompleteMatchResult.postValue(postIncompleteFaceVerify.faceRepository.postFaceByToken(token, enrollmentIdentifier))
            } catch (e: Exception) {
                // A failure leaves incompleteMatchResult unchanged and reports the exception
                // through resultState instead.
                resultState.postValue(UiState(BackgroundCheckStatus.ERROR, e))
            }
        }
    }

    fun fetchFaceSessionStatus(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                matchResult.postValue(postIncompleteFaceMatch.faceRepository.getFaceResult(token))
            } catch (e: Exception) {
                resultState.postValue(UiState(BackgroundCheckStatus.ERROR, e))
            }
        }
    }
}
