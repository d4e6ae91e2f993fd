/*
 * Holds a bounding box's edges with its width, height and area as given, and prints all seven
 * values.
 */
package io.talbevo.sdk

data class Coordinates(
    val xMin: Double,
    val yMin: Double,
    val xMax: Double,
    val yMax: Double,
    val width: Double,
    val height: Double,
    val area: Double
) {
    override fun toString(): String {
        return "Coordinates(xMin=$xMin, yMin=$yMin, xMax=$xMax, yMax=$yMax, width=$width, height=$height, area=$area)"
    }
}
