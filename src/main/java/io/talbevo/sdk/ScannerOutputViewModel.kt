package io.talbevo.sdk

import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.io.File

class ScannerOutputViewModel(networkRequestManager: ApiClient): ViewModel() {
    private val requestManager = ScannerUseCase(NetworkRequestAdapter(networkRequestManager))
    val resultLiveData = MutableLiveData<ScanResult>()
    val statusLiveData = MutableLiveData<UiState>()

    // Falls back to JPEG when the type cannot be derived from the file extension
    private fun resolveMimeType(file: File): String {
        return try {
            // getFileExtensionFromUrl treats the path as a URL, so characters it does not accept
            // can give an empty extension and lead to the fallback.
            val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
            if (!extension.isNullOrBlank()) {
                // An unknown extension yields null, and it ends in the same JPEG fallback as a
                // missing extension.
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
