/*
 * Resets the NFC screen after a failure and hands the exception to ErrorHandler with a toast. For
 * ApiException it also records a failed read trace. On READ_DOCUMENT_VALIDATION_FAILED it finishes
 * the activity with an invalid-document status.
 */
package io.talbevo.sdk

import android.view.View
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.reader.nld.dl.view.NFCActivity

internal class ShowErrorUi(private val activity: NFCActivity, private val exception: Exception) {


    fun show() {
        // The progress state and all three result views are cleared first, so none stays visible
        // while the handler shows the error.
        activity.progress = 0
        activity.binding.progress.progress = 0
        activity.binding.progressView.visibility = View.GONE
        activity.binding.successView.visibility = View.GONE
        activity.binding.errorView.visibility = View.GONE

        ErrorHandler(activity.applicationContext)
            .handleError(activity, exception, showToast = true)

        if (exception is ApiException) {
            // Traces are sent only for ApiException. A missing session id becomes an empty string.
            // Only the exact READ_DOCUMENT_VALIDATION_FAILED message gets its own status code, and
            // every other message is traced as UNEXPECTED_ERROR. A blank reason is sent as null.
            TraceLogger.getInstance()
                .addTrace(
                    Trace(
                        activity.sharedPreferences.getString("key_session_id").orEmpty(),
                        category = TraceCategory.ENROLLMENT,
                        event = TraceEvent.COMPLETE,
                        status = TraceStatus.FAILURE,
                        page = TracePage.READ,
                        statusCode = if (exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED else TraceStatusCode.UNEXPECTED_ERROR,
                        statusMessage = exception.errorReason.ifBlank { null },
                        documentType = DocumentType.NLD_DL
                    )
                )

            // Only this error closes the activity. Other API errors leave it open with the views
            // reset.
            if (exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                activity.finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
            }
        }
    }
}
