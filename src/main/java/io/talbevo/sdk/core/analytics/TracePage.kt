package io.talbevo.sdk.core.analytics

/**
 * The step of a flow a trace was recorded on.
 */
enum class TracePage {
    SCAN,
    READ,
    FACE,
    LOOKUP,
    LOOKUP_OTP,
    BACKGROUND_CHECK
}
