/*
 * Resets the NFC reading screen after a failure and passes the exception to ErrorHandler. For API
 * errors, it also records a failed-read trace. On either document-validation message, it finishes
 * the activity with READING_INVALID_DOCUMENT.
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
import io.talbevo.sdk.reader.dza.id.view.NFCActivity

internal fun NFCActivity.showErrorTask(e: Exception) {
        // Every progress indicator is set to the gray drawable before the status, message and hint
        // views are hidden.
        var idx = 0
        while (idx < progressBars.size) {
            progressBars[idx].setImageResource(R.drawable.uq_core_progress_gray)
            idx++
        }
        binding.readingStatusView.visibility = View.GONE
        binding.readingMessageView.visibility = View.GONE
        binding.readingHintView.visibility = View.GONE

        // ErrorHandler runs for every exception, before the API-specific tracing below.
        ErrorHandler(applicationContext).handleError(this, e, true)

        if (e is ApiException) {
            // Both validation messages map to READ_DOCUMENT_VALIDATION_FAILED, and any other
            // message maps to UNEXPECTED_ERROR. A missing session id becomes an empty string, and
            // a blank errorReason becomes null.
            TraceLogger.getInstance().addTrace(
                Trace(
                    sharedPreferences.getString("key_session_id") ?: "",
                    TraceCategory.ENROLLMENT, TraceEvent.COMPLETE, TraceStatus.FAILURE, TracePage.READ,
                    if (e.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE") TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED else if (e.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED else TraceStatusCode.UNEXPECTED_ERROR,
                    e.errorReason.ifBlank { null }, DocumentType.DZA_ID
                )
            )

            // Only these two messages finish the activity here; other errors leave it open after
            // ErrorHandler has run.
            if (e.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE" || e.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
            }
        }
    }
