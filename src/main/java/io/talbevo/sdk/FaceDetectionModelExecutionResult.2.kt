package io.talbevo.sdk

/**
 * Pairs the faces found with the text log from that model run.
 */
data class FaceDetectionModelExecutionResult(
    val faceDetections: List<FaceDetection>,
    val executionLog: String,
)
