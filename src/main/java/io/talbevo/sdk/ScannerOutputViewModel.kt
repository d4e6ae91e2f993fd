/*
 * Starts a document check in the background, reports on it through two LiveData fields, and picks
 * a MIME type for image files. validateData sets the loading status before it launches
 * DocumentValidationTask, which is given this view model.
 */
package io.talbevo.sdk

import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScannerOutputViewModel(networkRequestManager: ApiClient): ViewModel() {
    /**
     * Wraps the ApiClient first in NetworkRequestAdapter and then in ScannerUseCase.
     */
    internal val requestManager = ScannerUseCase(NetworkRequestAdapter(networkRequestManager))
    val resultLiveData = MutableLiveData<ScanResult>()
    val statusLiveData = MutableLiveData<UiState>()

    /**
     * Sends the scanned sides for reading and checking; the result or the error arrives through
     * resultLiveData and statusLiveData.
     */
    fun validateData(token: String, configuration: String?, documentType: String, frontImage: File?,
                     backImage: File?, expiredDocumentAllowed: Boolean, minimumAge: Int) {
        // Set before the launch so observers see loading first; LiveData's value setter must run
        // on the main thread.
        statusLiveData.value = UiState(BackgroundCheckStatus.LOADING)
        // viewModelScope cancels this IO work once the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            DocumentValidationTask(this@ScannerOutputViewModel, token, configuration, documentType, frontImage,
                backImage, expiredDocumentAllowed, minimumAge).run()
        }
    }

    // Falls back to JPEG when the type cannot be derived from the file extension
    internal fun resolveMimeType(file: File): String {
        return try {
            // For example, "/photos/front.png" gives "png" and then "image/png", while an unknown
            // extension maps to null.
            val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
            if (!extension.isNullOrBlank()) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    ?.takeIf { it.isNotBlank() } ?: "image/jpeg"
            } else {
                "image/jpeg"
            }
        } catch (e: Exception) {
            e.message
            "image/jpeg"
        }
    }
}
