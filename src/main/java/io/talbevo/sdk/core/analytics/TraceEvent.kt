package io.talbevo.sdk.core.analytics

/**
 * What happened on a page: shown, started, under way, completed, or the whole flow finished.
 */
enum class TraceEvent {
    INIT,
    VIEW,
    START,
    IN_PROGRESS,
    COMPLETE,
    FINISH
}
