/*
 * Pairs a classification confidence with a text log of the run.
 */
package io.talbevo.sdk

data class SceneClassificationModelExecutionResult(
    val confidence: Float,
    val executionLog: String
)
