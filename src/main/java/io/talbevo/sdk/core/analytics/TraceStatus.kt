/*
 * Marks whether a traced step or flow succeeded or failed.
 */
package io.talbevo.sdk.core.analytics

enum class TraceStatus {
    SUCCESS,
    FAILURE
}
