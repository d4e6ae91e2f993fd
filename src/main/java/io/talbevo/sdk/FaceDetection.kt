/*
 * Holds one detected face with its coordinates, score and an input size that defaults to 224.
 */
package io.talbevo.sdk

data class FaceDetection(
    val coordinates: Coordinates,
    val score: Float,
    val sourceInputSize: Double = 224.0,
)
