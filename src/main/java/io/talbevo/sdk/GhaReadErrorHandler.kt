/*
 * Handles a failed chip read on the GHA ID NFC screen. The UI is reset and ErrorHandler handles
 * the error first. Only an ApiException then also adds a failed read-completion trace through the
 * TraceLogger instance, and only its two document-validation messages close the screen with an
 * invalid-document status.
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
import io.talbevo.sdk.reader.gha.id.view.NFCActivity

/**
 * Resets every progress indicator to gray and hides the read views before ErrorHandler
 * handles the error. This runs for every exception.
 */
internal fun handleReadError(activity: NFCActivity, exception: Exception) {
    activity.progressBars.forEach { progressView ->
        progressView.setImageResource(R.drawable.uq_core_progress_gray)
    }
    activity.binding.progressView.visibility = View.GONE
    activity.binding.successView.visibility = View.GONE
    activity.binding.errorView.visibility = View.GONE
    val error = ErrorHandler(activity.applicationContext)
    error.handleError(activity, exception, true)

    if (exception is ApiException) {
        // The invalid-signature and validation-failed messages both map to the same
        // validation-failed status code, and any other message maps to UNEXPECTED_ERROR. A missing
        // session id is sent as an empty string, and a blank reason is sent as null.
        val trace = Trace(
            sessionId = activity.sharedPreferences.getString("key_session_id") ?: "",
            category = TraceCategory.ENROLLMENT,
            event = TraceEvent.COMPLETE,
            status = TraceStatus.FAILURE,
            page = TracePage.READ,
            statusCode = when (exception.errorMessage) {
                "READ_DOCUMENT_INVALID_SIGNATURE" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                "READ_DOCUMENT_VALIDATION_FAILED" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                else -> TraceStatusCode.UNEXPECTED_ERROR
            },
            statusMessage = exception.errorReason.ifBlank { null },
            documentType = DocumentType.GHA_ID
        )
        TraceLogger.getInstance().addTrace(trace)

        // Any other API error leaves the activity open once ErrorHandler has handled it.
        if(exception.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE" ||
            exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
            activity.finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
        }
    }
}
