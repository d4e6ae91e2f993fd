/*
 * Handles a failed SAU ID NFC read on NFCActivity. handle resets the screen by graying every
 * progress bar and hiding the progress, success and error views, then lets ErrorHandler report the
 * exception with a toast. Only an ApiException is also logged as a failed enrollment trace on the
 * read page. Only its validation-failure case also closes the activity with an invalid-document
 * status. It changes views, so it must run on the main thread.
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
import io.talbevo.sdk.reader.sau.id.view.NFCActivity

internal class SauReadErrorHandler(
    private val activity: NFCActivity, private val exception: Exception
) {
    fun handle() {
        for (progressBar in activity.progressBars) {
            progressBar.setImageResource(R.drawable.uq_core_progress_gray)
        }
        activity.binding.progressView.visibility = View.GONE
        activity.binding.successView.visibility = View.GONE
        activity.binding.errorView.visibility = View.GONE

        ErrorHandler(activity.applicationContext)
            .handleError(activity, exception, showToast = true)

        if (exception is ApiException) {
            /* Start tracing */
            val sessionId = activity.sharedPreferences.getString("key_session_id") ?: ""
            // Only an exact message match counts; any other ApiException message is traced as
            // UNEXPECTED_ERROR.
            val statusCode = if (exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
            } else TraceStatusCode.UNEXPECTED_ERROR
            // A blank errorReason is sent as a null statusMessage, and the trace is still added
            // when no session id is stored.
            TraceLogger.getInstance().addTrace(
                Trace(
                    sessionId = sessionId,
                    category = TraceCategory.ENROLLMENT,
                    event = TraceEvent.COMPLETE,
                    status = TraceStatus.FAILURE,
                    page = TracePage.READ,
                    statusCode = statusCode,
                    statusMessage = exception.errorReason.ifBlank { null },
                    documentType = DocumentType.SAU_ID
                )
            )

            // This runs after the trace is added, so finishing the activity doesn't skip the log
            // entry.
            if (exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                // This specific error gets its own invalid-document error page
                activity.finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
            }
        }
    }
}
