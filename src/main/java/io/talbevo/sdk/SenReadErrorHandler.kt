/*
 * Reacts to a failed document read in NFCActivity. It greys out every progress image, hides the
 * reading views and passes the exception to ErrorHandler. For an ApiException it also records a
 * failed READ trace for the session. For the two validation error messages it then finishes the
 * activity with READING_INVALID_DOCUMENT.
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
import io.talbevo.sdk.reader.sen.id.view.NFCActivity

internal class SenReadErrorHandler (private val activity: NFCActivity, private val exception: Exception) {
    fun run() {
        for (imageView in activity.progressBars) {
            imageView.setImageResource(R.drawable.uq_core_progress_gray)
        }
        activity.binding.readingProgressView.setVisibility(View.GONE)
        activity.binding.readingStatusView.setVisibility(View.GONE)
        activity.binding.readingHintView.setVisibility(View.GONE)

        val context = activity.applicationContext
        ErrorHandler(context).handleError(activity, exception, true)
        if(exception is ApiException) {
            // The session id falls back to an empty string when none is stored.
            val sessionId = activity.sharedPreferences.get("key_session_id") ?: ""
            // Signature and validation failures both map to the same validation-failed code, and
            // any other message becomes UNEXPECTED_ERROR.
            val errorCode = if (exception.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE") {
                TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
            } else if (exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
            } else {
                TraceStatusCode.UNEXPECTED_ERROR
            }
            var errorReason: String? = exception.errorReason

            // Blank reasons become null, so the trace never carries an empty reason.
            if(errorReason.isNullOrBlank()) {
                errorReason = null
            }

            val trace = Trace(
                sessionId,
                TraceCategory.ENROLLMENT,
                TraceEvent.COMPLETE,
                TraceStatus.FAILURE,
                TracePage.READ,
                errorCode,
                errorReason,
                DocumentType.SEN_ID
            )
            // The trace is silently dropped when no TraceLogger instance exists.
            TraceLogger.getInstance()?.addTrace(trace)
            if ( exception.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE" || exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                activity.finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
            }
        }
    }
}
