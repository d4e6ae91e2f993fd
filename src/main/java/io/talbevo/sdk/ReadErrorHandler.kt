/*
 * Reacts to a failed read in the passport NFCActivity: it resets the reading UI, hands the
 * exception to ErrorHandler, and for API errors logs a failure trace, closing the activity when
 * the error marks the document invalid. Other exceptions get only the UI reset and ErrorHandler.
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
import io.talbevo.sdk.reader.passport.view.NFCActivity

class ReadErrorHandler(private val activity: NFCActivity,
                       private val exception: Exception) {

    fun handle() {
        // Every progress image goes back to gray and the reading views are hidden before the error
        // is shown.
        activity.progressBars.forEach {
            it.setImageResource(R.drawable.uq_core_progress_gray)
        }
        activity.binding.readingProgressView.visibility = View.GONE
        activity.binding.readingStatusView.visibility = View.GONE
        activity.binding.readingHintView.visibility = View.GONE

        ErrorHandler(activity.applicationContext).handleError(activity, exception, true)

        if (exception is ApiException) {
            // A missing session id is logged as an empty string; a blank errorReason becomes a
            // null statusMessage.
            TraceLogger.getInstance().addTrace(Trace(sessionId = activity.sharedPreferences.getString("key_session_id") ?: "",
                    TraceCategory.ENROLLMENT,
                    TraceEvent.COMPLETE,
                    TraceStatus.FAILURE,
                    TracePage.READ,
                    when {
                        // Both the invalid-signature and validation-failed messages map to
                        // READ_DOCUMENT_VALIDATION_FAILED; any other message becomes
                        // UNEXPECTED_ERROR.
                        exception.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                        exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                        else -> TraceStatusCode.UNEXPECTED_ERROR
                    },
                    statusMessage = if (exception.errorReason.isNotBlank()) {
                        exception.errorReason
                    } else {
                        null
                    },
                    documentType = DocumentType.PASSPORT))

            // Only these two messages finish the activity; other API errors leave it open after
            // ErrorHandler runs.
            if (exception.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE" || exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                activity.finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
            }
        }
    }

}
