/*
 * Carries the face states found in one run plus that run's execution log.
 */
package io.talbevo.sdk

data class DetectionResult(
        val faceStates: List<FaceState>,
        val executionLog: String) {

    override fun toString(): String =
        "EyesMouthDetectionModelExecutionResult(faceStates=$faceStates, executionLog=$executionLog)"
}
