/*
 * Holds a TFLite Interpreter and maps face box coordinates from the model's 224 by 224 input space
 * onto a full OpenCV Mat.
 */
package io.talbevo.sdk

import android.util.Log
import org.opencv.core.Mat
import org.opencv.core.Rect
import org.tensorflow.lite.Interpreter
import kotlin.math.roundToInt

/**
 * Wrapper class for TFLite Interpreter
 */
class FaceDetectionExecutor(internal val interpreter: Interpreter) {
    internal var timestamp: Long = 0

    data class Coordinates(
        val xMin: Double, val yMin: Double, val xMax: Double, val yMax: Double,
        val width: Double, val height: Double
    )

    companion object {
        /**
         * Scales each coordinate by the Mat size over 224, clamps the box to the Mat bounds and
         * builds a Rect; for a 448 by 672 Mat, xMin 10 becomes x 20 and yMax 100 becomes a bottom
         * edge of 300.
         */
        fun toFaceRect(mat: Mat, coordinates: Coordinates): Rect {
            val xFactor = mat.size().width / 224
            val yFactor = mat.size().height / 224
            var xMinValue = coordinates.xMin * xFactor
            var yMinValue = coordinates.yMin * yFactor
            var xMaxValue = coordinates.xMax * xFactor
            var yMaxValue = coordinates.yMax * yFactor

            if (xMinValue < 0) {
                xMinValue = 0.0
            }

            if (yMinValue < 0) {
                yMinValue = 0.0
            }

            if (xMaxValue > mat.size().width)
                xMaxValue = mat.size().width
            if (yMaxValue > mat.size().height)
                yMaxValue = mat.size().height

            // Rect takes a width and a height, so the max values are turned into extents here,
            // after clamping.
            val faceRect = Rect(
                xMinValue.roundToInt(), yMinValue.roundToInt(),
                (xMaxValue - xMinValue).roundToInt(), (yMaxValue - yMinValue).roundToInt()
            )

            Log.d(
                "FaceDetectionModelExecutor",
                "getFaceRect: xMin ${faceRect.x}, yMin ${faceRect.y}, " +
                        "xMax ${xMaxValue.roundToInt()}, yMax ${yMaxValue.roundToInt()}"
            )

            return faceRect
        }
    }
}
