package io.talbevo.sdk

/**
 * Pairs the face quality outcome with its text execution log.
 */
data class FaceQualityDetectionModelExecutionResult(
    val faceQuality: FaceQuality,
    val executionLog: String
)
