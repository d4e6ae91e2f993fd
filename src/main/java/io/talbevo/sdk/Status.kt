/*
 * Pairs a BackgroundCheckStatus step with an optional error.
 */
package io.talbevo.sdk

internal data class Status(
    val step: BackgroundCheckStatus,
    val error: Throwable?
)
