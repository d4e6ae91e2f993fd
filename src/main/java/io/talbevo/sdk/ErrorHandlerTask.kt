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
import io.talbevo.sdk.reader.tur.id.view.NFCActivity

/**
 * Invoked when reading an ID document fails.
 *
 * Responsibilities:
 * 1. Reset NFC progress step indicators.
 * 2. Hide the reading views.
 * 3. Delegate to [ErrorHandler] for user-facing error messaging.
 * 4. Record a telemetry trace (failure) with appropriate status code.
 * 5. If the error is an invalid-document error, finish the SDK with [ErrorStatus].
 */
internal class ErrorHandlerTask(
    private val activity: NFCActivity,
    private val exception: Exception,
) {
    /**
     * Steps run in this order: reset the UI, show the message, record the trace, then possibly
     * finish.
     */
    fun run() {
        val isThrowErrorOccurred = true

        // Reset NFC progress step indicators
        activity.progressBars.forEach {
            it.setImageResource(R.drawable.uq_core_progress_gray)
        }

        activity.binding.readingProgress.visibility = View.GONE
        activity.binding.readingStatus.visibility = View.GONE
        activity.binding.readingOverlay.visibility = View.GONE

        // Delegate error message resolution to ErrorHandler
        ErrorHandler(activity.applicationContext).handleError(activity, exception, isThrowErrorOccurred)

        // Record a failure telemetry trace if exception is ApiException
        if (exception is ApiException) {
            // A missing session id is sent as an empty string.
            val trace = Trace(
                activity.sharedPreferences.getString("key_session_id")
                    ?: "",
                TraceCategory.ENROLLMENT,
                TraceEvent.COMPLETE,
                TraceStatus.FAILURE,
                TracePage.READ,
                when (exception.errorMessage) {
                    "READ_DOCUMENT_INVALID_SIGNATURE" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                    "READ_DOCUMENT_VALIDATION_FAILED" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                    else -> TraceStatusCode.UNEXPECTED_ERROR
                },
                statusMessage = if (exception.errorReason.isNotBlank()) exception.errorReason else null,
                documentType = DocumentType.TUR_ID
            )
            TraceLogger.getInstance().addTrace(trace)
        }

        // Only the two invalid-document codes finish the SDK. Any other error leaves the activity
        // open after the message is shown.
        if (exception is ApiException &&
            (exception.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE"
                    || exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED")
        ) {
            activity.finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
        }
    }
}
