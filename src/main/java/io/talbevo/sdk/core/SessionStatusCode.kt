package io.talbevo.sdk.core

/**
 * Represents a particular status codes of a session
 */
enum class SessionStatusCode(var message: String) {

    // ------------------------------------------------------------------------------------
    // Session Status Codes
    // ------------------------------------------------------------------------------------

    /**
     * User Cancels the session
     */
    USER_CANCEL(""),

    /**
     * Session has Expired
     */
    SESSION_EXPIRED(""),

    /**
     * Runtime Exception occurred.
     */
    UNEXPECTED_ERROR(""),

    /**
     * Session has been invalidated.
     */
    @Deprecated("")
    SESSION_INVALIDATED(""),

    /**
     * Chip Validation Failed error occurred.
     */
    SESSION_INVALIDATED_CHIP_VALIDATION_FAILED(""),

    /**
     * Reading Not Supported error occurred.
     */
    SESSION_INVALIDATED_READING_NOT_SUPPORTED(""),

    /**
     * Reading Invalid Document error occurred.
     */
    SESSION_INVALIDATED_READING_INVALID_DOCUMENT(""),

    /**
     * Facial Recognition have many retries error.
     */
    SESSION_INVALIDATED_FACE_RECOGNITION_TOO_MANY_ATTEMPTS(""),

    /**
     * OTP Code many retries error
     */
    SESSION_INVALIDATED_OTP_TOO_MANY_ATTEMPTS(""),

    /**
     * device does not have a camera
     */
    SESSION_INVALIDATED_CAMERA_NOT_AVAILABLE(""),

    /**
     * camera permission is denied
     */
    SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED("")
}
