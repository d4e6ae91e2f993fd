package io.talbevo.sdk

import org.opencv.core.Rect

/**
 * The faces found by a face detection model run with the text log of that run; a run that looks
 * for the one face on a document gives its score and its rectangle instead.
 */
data class FaceDetectionModelExecutionResult(
    val faceDetections: List<FaceDetection>,
    val executionLog: String,
    val score: Float = 0f,
    val faceRect: Rect? = null
)
