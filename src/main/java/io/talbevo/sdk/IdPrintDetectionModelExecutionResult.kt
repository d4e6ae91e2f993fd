/*
 * Holds a physical score, a printed score and the run's execution log.
 */
package io.talbevo.sdk

data class IdPrintDetectionModelExecutionResult(
        val physicalScore: Float,
        val printedScore: Float,
        val executionLog: String)
