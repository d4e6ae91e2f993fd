package io.talbevo.sdk

internal data class FaceDetection(
    val coordinates: BoundingBox,
    val score: Float,
    val sourceInputSize: Double = 224.0,
)
