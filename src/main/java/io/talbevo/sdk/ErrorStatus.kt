/*
 * Lists the reasons an SDK flow can end with an error; each one carries the string resource of the
 * message shown to the user.
 */
package io.talbevo.sdk

enum class ErrorStatus(val messageResId: Int) {
    USER_CANCELLED(R.string.uq_error_status_user_cancelled),
    /**
     * ErrorHandler picks this for HTTP 401 and for a 400 whose text is
     * SESSION_EXPIRED_OR_NOT_FOUND.
     */
    INVALID_SESSION(R.string.uq_error_status_session_expired_or_not_found),
    FORBIDDEN(R.string.uq_error_status_forbidden),
    /**
     * ErrorHandler picks this on the third HTTP 500 counted by its shared counter.
     */
    INTERNAL_ERROR(R.string.uq_error_status_internal_error),
    /**
     * ErrorHandler picks this for HTTP 413.
     */
    PAYLOAD_ERROR(R.string.uq_error_status_payload_too_large),
    /**
     * ErrorHandler's fallback for any API status code it does not handle on its own.
     */
    UNEXPECTED_ERROR(R.string.uq_error_status_unexpected_error),
    FACE_RECOGNITION_FAILED(R.string.uq_error_status_face_max_failed_attempt_reached),
    READING_NOT_SUPPORTED(R.string.uq_error_status_reading_not_supported),
    CHIP_VALIDATION_FAILED(R.string.uq_error_status_reading_chip_validation),
    READING_INVALID_DOCUMENT(R.string.uq_error_status_reading_invalid_document),
    SESSION_INVALIDATED_OTP_TOO_MANY_ATTEMPTS(R.string.uq_error_status_session_invalidated_otp_expired),
    SESSION_INVALIDATED_CAMERA_NOT_AVAILABLE(R.string.uq_error_status_session_invalidated_camera_not_available),
    SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED(R.string.uq_error_status_session_invalidated_camera_not_permission_not_granted);
}
