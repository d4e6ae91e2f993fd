/*
 * Represents one analytics trace for a session, with a category, event and status, plus an
 * optional page, status code, message and document type. needsRateLimiting reports whether the
 * trace's status code belongs to the companion set of capture-quality and liveness-instruction
 * codes.
 */
package io.talbevo.sdk.core.analytics

import io.talbevo.sdk.core.domain.model.DocumentType

import java.util.Date

/**
 * The timestamp default is taken when each instance is constructed, and copy() keeps the existing
 * timestamp unless a new one is passed.
 */
data class Trace(
    val sessionId: String,
    val category: TraceCategory,
    val event: TraceEvent,
    val status: TraceStatus,
    val page: TracePage? = null,
    val statusCode: TraceStatusCode? = null,
    val statusMessage: String? = null,
    val documentType: DocumentType? = null,
    val timestamp: Date = Date()
) {
    fun needsRateLimiting(): Boolean {
        // A null statusCode is never a member, so traces without a code return false.
        return statusCode in RATE_LIMITED_STATUS_CODES
    }

    companion object {
        /**
         * Any status code left out of this set is never reported as needing rate limiting.
         */
        private val RATE_LIMITED_STATUS_CODES = setOf(
            // Document capture issues
            TraceStatusCode.SCAN_DOCUMENT_DARK_ENVIRONMENT_DETECTED,
            TraceStatusCode.SCAN_DOCUMENT_INCORRECT_DISTANCE_DETECTED,
            TraceStatusCode.SCAN_DOCUMENT_BLUR_DETECTED,
            TraceStatusCode.SCAN_DOCUMENT_INCORRECT_TYPE_DETECTED,
            TraceStatusCode.SCAN_DOCUMENT_INCORRECT_SIDE_DETECTED,
            TraceStatusCode.SCAN_DOCUMENT_GLARE_DETECTED,
            TraceStatusCode.SCAN_DOCUMENT_ID_PHOTO_BAD_QUALITY_DETECTED,
            TraceStatusCode.SCAN_DOCUMENT_SCREEN_DETECTED,
            TraceStatusCode.SCAN_DOCUMENT_PRINT_DETECTED,
            TraceStatusCode.SCAN_DOCUMENT_ID_PHOTO_TAMPERING_DETECTED,
            // Face capture issues
            TraceStatusCode.FACE_INCORRECT_POSITION_DETECTED,
            TraceStatusCode.FACE_INCORRECT_DISTANCE_DETECTED,
            TraceStatusCode.FACE_DARK_ENVIRONMENT_DETECTED,
            TraceStatusCode.FACE_BLUR_DETECTED,
            TraceStatusCode.FACE_MOUTH_COVER_DETECTED,
            TraceStatusCode.FACE_EYES_COVER_DETECTED,
            TraceStatusCode.FACE_EYES_CLOSED_DETECTED,
            TraceStatusCode.FACE_SPOTLIGHT_DETECTED,
            TraceStatusCode.FACE_SHADOW_DETECTED,
            TraceStatusCode.FACE_EYES_SHADOW_DETECTED,
            // Facial liveness instructions
            TraceStatusCode.FACE_LIVENESS_MOVE_CLOSER,
            TraceStatusCode.FACE_LIVENESS_MOVE_FURTHER,
            TraceStatusCode.FACE_LIVENESS_TILT_RIGHT,
            TraceStatusCode.FACE_LIVENESS_TILT_LEFT,
        )
    }
}
