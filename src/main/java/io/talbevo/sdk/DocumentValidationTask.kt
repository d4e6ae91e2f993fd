/*
 * Uploads the document type and any front and rear image files through the scan call, then reports
 * the outcome through two LiveData values on the object it was given. On success, the scan result
 * is posted and then a DONE status. Any exception instead posts an ERROR status carrying that
 * exception, and no result is posted.
 */
package io.talbevo.sdk

import java.io.File
import kotlin.io.readBytes
import kotlin.collections.listOfNotNull

class DocumentValidationTask(
    private val repository: ScannerOutputViewModel,
    private val token: String,
    private val sessionId: String?,
    private val documentType: String,
    private val frontImage: File?,
    private val rearImage: File?,
    private val enableCheck: Boolean,
    private val timeout: Int,
) {
    suspend fun run() {
        try {
            // listOfNotNull drops a missing side, so with only a front file the call gets a single
            // part. The rear file is sent under the part name "backImage".
            val result = repository.requestManager.repository.scan(
                token,
                sessionId,
                mapOf("documentType" to documentType),
                listOfNotNull(
                    frontImage?.let {
                        MultipartFilePart(
                            name = "frontImage",
                            description = it.name.ifBlank { "frontImage.jpg" },
                            contentType = repository.resolveMimeType(it),
                            body = it.readBytes()
                        )
                    },
                    rearImage?.let {
                        MultipartFilePart(
                            name = "backImage",
                            description = it.name.ifBlank { "backImage.jpg" },
                            contentType = repository.resolveMimeType(it),
                            body = it.readBytes()
                        )
                    }
                ),
                enableCheck,
                timeout,
            )

            repository.resultLiveData.postValue(result)
            repository.statusLiveData.postValue(UiState(BackgroundCheckStatus.DONE, null))
        } catch (e: Exception) {
            e.message
            // Exceptions from readBytes on either image are thrown before scan is called, and they
            // also end up here as an ERROR status.
            repository.statusLiveData.postValue(UiState(BackgroundCheckStatus.ERROR, e))
        }

    }
}
