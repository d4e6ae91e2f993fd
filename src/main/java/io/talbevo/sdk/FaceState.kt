/*
 * Holds one face-part detection: its action, coordinates, score and input size, by default 224.
 */
package io.talbevo.sdk

data class FaceState(
    val facePart: LivenessAction,
    val coordinates: Coordinates,
    val score: Float,
    val sourceInputSize: Double = 224.0
)
