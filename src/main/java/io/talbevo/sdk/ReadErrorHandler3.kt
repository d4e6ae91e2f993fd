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

internal suspend fun NFCActivity.readErrorHandler3(exception: Exception) {
    for (progressBar in progressBars) {
        progressBar.setImageResource(R.drawable.uq_core_progress_gray)
    }
    this.binding.j.isVisible = false
    this.binding.k.isVisible = false
    this.binding.h.isVisible = false

    ErrorHandler(applicationContext).handleError(this@readErrorHandler3, exception, true)

    if (exception is ApiException) {
        val sessionId = sharedPreferences.getString("key_session_id") ?: ""
        val trace = Trace(
            sessionId = sessionId,
            category = TraceCategory.ENROLLMENT,
            traceEvent = TraceEvent.COMPLETE,
            status = TraceStatus.FAILURE,
            tracePage = TracePage.READ,
            statusCode =
            if (exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
            else TraceStatusCode.UNEXPECTED_ERROR,
            description = exception.errorReason.takeIf { it.isNotBlank() },
            documentType = DocumentType.BHR_ID
        )
        TraceLogger.getInstance()
            .addTrace(trace)
        if (exception.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
            finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
        }
    }
}
