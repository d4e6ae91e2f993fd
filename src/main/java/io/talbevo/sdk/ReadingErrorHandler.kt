/*
 * Reacts to a failed NFC read on the given activity. handle() first clears the step's progress UI,
 * then passes the exception to ErrorHandler. Only for an ApiException does it also record a
 * failure trace and possibly show an invalid-document error. The state it touches lives on the
 * activity: its progress bars, binding views and shared preferences.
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
import io.talbevo.sdk.reader.qat.id.view.NFCActivity

/** Handles reading errors during NFC communication: resets the reading progress,
 * reports the error and traces API failures.
 *  */
class ReadingErrorHandler(
    private val activity: NFCActivity,
    private val exception: Exception
) {
    fun handle() {
        resetProgressBars()
        
        val errorHandler = ErrorHandler(activity.applicationContext)
        errorHandler.handleError(activity, exception, true)

        // Any other exception type gets only the UI reset and the general error handling.
        if (exception is ApiException) {
            trackReadingErrorTrace(exception)
            
            // Both message values lead to the same READING_INVALID_DOCUMENT screen, and any other
            // message shows nothing extra here.
            if (exception.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE" ||
                exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                activity.showError(ErrorStatus.READING_INVALID_DOCUMENT, null)
            }
        }
    }

    private fun resetProgressBars() {
        val unselected = R.drawable.uq_core_progress_gray
        activity.progressBars.forEach { it.setImageResource(unselected) }
        activity.binding.readingIndicator.visibility = View.GONE
        activity.binding.readingStatus.visibility = View.GONE
        activity.binding.readingAnimation.visibility = View.GONE
    }

    private fun trackReadingErrorTrace(exception: ApiException) {
        // A missing session id is sent as an empty string and a blank error reason as null. Both
        // the signature and validation messages map to READ_DOCUMENT_VALIDATION_FAILED, and any
        // other message maps to UNEXPECTED_ERROR.
        val trace = Trace(
            activity.sharedPreferences.getString("key_session_id") ?: "",
            TraceCategory.ENROLLMENT,
            TraceEvent.COMPLETE,
            TraceStatus.FAILURE,
            TracePage.READ,
            when (exception.errorMessage) {
                "READ_DOCUMENT_INVALID_SIGNATURE" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                "READ_DOCUMENT_VALIDATION_FAILED" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                else -> TraceStatusCode.UNEXPECTED_ERROR
            },
            exception.errorReason.ifBlank { null },
            DocumentType.QAT_ID
        )
        TraceLogger.getInstance().addTrace(trace)
    }
}
