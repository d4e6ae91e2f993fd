/*
 * Resets the NFC reading screen after a failure, passes the error to ErrorHandler, and logs a
 * failed read trace for API errors. The signature and validation failure messages map to a
 * validation-failed trace code and finish the activity with an invalid-document status. Any other
 * API message is traced as unexpected and leaves the activity open. Errors that are not
 * ApiException get only the UI reset and the ErrorHandler call.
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
import io.talbevo.sdk.reader.irq.id.view.NFCActivity

internal class NfcFailureHandler(
    private val activity: NFCActivity,
    private val error: Exception
) {
    fun handle() {
        for (progressBar in activity.progressBars) {
            progressBar.setImageResource(R.drawable.uq_core_progress_gray)
        }
        activity.binding.readingProgressView.setVisibility(View.GONE)
        activity.binding.readingStatusView.setVisibility(View.GONE)
        activity.binding.readingHintView.setVisibility(View.GONE)
        ErrorHandler(activity.applicationContext)
            .handleError(activity, error, true)

        if (error is ApiException) {
            val traceCode = when (error.errorMessage) {
                "READ_DOCUMENT_INVALID_SIGNATURE" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                "READ_DOCUMENT_VALIDATION_FAILED" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                else -> TraceStatusCode.UNEXPECTED_ERROR
            }
            // The session id falls back to an empty string when none is stored, and a blank error
            // reason is sent as null.
            TraceLogger.getInstance().addTrace(
                Trace(
                    activity.sharedPreferences.get("key_session_id") ?: "",
                    TraceCategory.ENROLLMENT,
                    TraceEvent.COMPLETE,
                    TraceStatus.FAILURE,
                    TracePage.READ,
                    traceCode,
                    error.errorReason.ifBlank { null },
                    DocumentType.IRQ_ID
                )
            )
            // This check comes after the trace is added, so the trace is recorded before the
            // activity finishes.
            if (error.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE" ||
                error.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                activity.finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
            }
        }
    }
}
