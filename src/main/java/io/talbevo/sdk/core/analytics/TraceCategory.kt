package io.talbevo.sdk.core.analytics

/**
 * The flow a trace belongs to.
 */
enum class TraceCategory {
    SDK,
    ENROLLMENT,
    LOOKUP,
    ACCOUNT_RECOVERY,
    FACE_SESSION
}
