/*
 * Holds one segmentation run's nullable OpenCV mask together with its execution log text.
 */
package io.talbevo.sdk

import org.opencv.core.Mat

data class CardSegmentationResult(
        val outputMask: Mat?,
        val executionLog: String) {

    override fun toString(): String =
        "CardSegmentationModelExecutionResult(outputMask=$outputMask, executionLog=$executionLog)"
}
