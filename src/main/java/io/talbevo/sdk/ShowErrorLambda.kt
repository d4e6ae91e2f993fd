/*
 * Resets the NFC reading screen after a failure and reports the error. Invoking it greys every
 * progress bar, hides the reading indicator, message and hint, and hands the error to
 * ErrorHandler. Only for an ApiException does it also log a failed enrollment trace for the read
 * page, and finish the activity with an invalid-document status when validation failed.
 */
package io.talbevo.sdk

import android.view.View
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.reader.omn.id.view.NFCActivity

internal class ShowErrorLambda(
    private val activity: NFCActivity,
    private val error: Exception,
) {

    suspend operator fun invoke() {
        activity.progressBars.forEach {
            it.setImageResource(R.drawable.uq_core_progress_gray)
        }
        activity.binding.readingIndicator.visibility = View.GONE
        activity.binding.readingMessage.visibility = View.GONE
        activity.binding.readingHint.visibility = View.GONE
        ErrorHandler(activity.applicationContext).handleError(activity, error, true)

        if (error is ApiException) {
            // A missing session id is sent as an empty string instead of skipping the trace.
            val sessionId = activity.sharedPreferences.getString("key_session_id") ?: ""
            // Only the validation-failure message gets its own status code, and every other
            // message maps to UNEXPECTED_ERROR; a blank reason is sent as null.
            Trace(
                sessionId,
                TraceCategory.ENROLLMENT,
                TraceEvent.COMPLETE,
                TraceStatus.FAILURE,
                TracePage.READ,
                when (error.errorMessage){
                    "READ_DOCUMENT_VALIDATION_FAILED" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                    else -> TraceStatusCode.UNEXPECTED_ERROR
                },
                error.errorReason.takeIf {it.isNotBlank()},
                activity.document.documentType,
            ).also {
                TraceLogger.getInstance().addTrace(it)
            }

            if (error.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                activity.finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
            }
        }
    }
}
