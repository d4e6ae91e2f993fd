package io.talbevo.sdk

import org.opencv.core.Rect

internal data class FaceDetectionModelExecutionResult(
    val score: Float,
    val faceRect: Rect?,
    val executionLog: String
)
