package io.talbevo.sdk.core

/**
 * The step of a session a SessionStatus was reported from.
 */
enum class SessionTask {
    SCAN,
    READING,
    FACE,
    LOOKUP,
    BACKGROUND_CHECK
}
