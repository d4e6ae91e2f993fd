/*
 * Resets the reading screen after a failed chip read: each progress bar turns gray and the
 * progress, success and error views are hidden before the shared ErrorHandler handles the
 * exception. For API failures it also logs a failed enrollment trace for the stored session. If
 * the message is READ_DOCUMENT_VALIDATION_FAILED, the activity then finishes with
 * READING_INVALID_DOCUMENT.
 */
package io.talbevo.sdk

import androidx.core.view.isVisible
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.reader.bhr.id.view.NFCActivity

internal suspend fun NFCActivity.handleBhrReadError(exception: Exception) {
    for (progressBar in progressBars) {
        progressBar.setImageResource(R.drawable.uq_core_progress_gray)
    }
    this.binding.progressView.isVisible = false
    this.binding.successView.isVisible = false
    this.binding.errorView.isVisible = false

    ErrorHandler(applicationContext).handleError(this@handleBhrReadError, exception, true)

    if (exception is ApiException) {
        // A missing session id is logged as an empty string, so the trace is still sent.
        val sessionId = sharedPreferences.getString("key_session_id") ?: ""
        // A blank errorReason becomes a null statusMessage instead of an empty one.
        val trace = Trace(
            sessionId = sessionId,
            category = TraceCategory.ENROLLMENT,
            event = TraceEvent.COMPLETE,
            status = TraceStatus.FAILURE,
            page = TracePage.READ,
            statusCode =
            if (exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
            else TraceStatusCode.UNEXPECTED_ERROR,
            statusMessage = exception.errorReason.takeIf { it.isNotBlank() },
            documentType = DocumentType.BHR_ID
        )
        TraceLogger.getInstance()
            .addTrace(trace)
        if (exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
            finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
        }
    }
}
