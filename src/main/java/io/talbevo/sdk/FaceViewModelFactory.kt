/*
 * Builds a FaceVerificationViewModel from five injected repositories, passing them in constructor
 * order, whatever class is asked for.
 */
package io.talbevo.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class FaceViewModelFactory(
    private val postFaceValidate: FaceRepositoryWrapper,
    private val postFaceVerify: FaceSessionStore,
    private val postFaceMatch: PostFaceMatchApi,
    private val postIncompleteFaceMatch: FaceRepositoryStore,
    private val postIncompleteFaceVerify: FaceRepositoryCache
): ViewModelProvider.Factory {
    /**
     * Use this only for FaceVerificationViewModel. modelClass is never read and the cast to T is
     * unchecked, so another type fails only where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FaceVerificationViewModel(
            postFaceValidate,
            postFaceVerify,
            postFaceMatch,
            postIncompleteFaceMatch,
            postIncompleteFaceVerify
        ) as T
    }
}
