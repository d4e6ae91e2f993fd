/*
 * Holds a classifier's chosen class index, its confidence and a log of the run.
 */
package io.talbevo.sdk

internal data class IdClassifierResult(
    val index: Int,
    val confidence: Float,
    val executionLog: String
) {
    override fun toString(): String =
        "IdClassifierModelExecutionResult(index=$index, confidence=$confidence, executionLog=$executionLog)"
}
