/*
 * Holds a card-side classifier score together with its textual execution log.
 */
package io.talbevo.sdk

data class CardSideClassifierModelExecutionResult(
    val score: Float,
    val executionLog: String
)
