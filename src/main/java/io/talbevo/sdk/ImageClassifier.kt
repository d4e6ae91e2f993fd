/*
 * Wraps a TensorFlow Lite Interpreter and, in its companion, turns an OpenCV image into the float
 * input a model reads. toInputBuffer resizes a BGR Mat to a square of imageSize pixels, reorders
 * the channels to RGB, converts them to 32-bit floats divided by 255 (so 8-bit values land in 0 to
 * 1) and returns them in a FloatBuffer.
 */
package io.talbevo.sdk

import java.nio.FloatBuffer

import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import org.tensorflow.lite.Interpreter

class ImageClassifier(
    private val interpreter: Interpreter
) {
    var handle = 0L

    companion object {
        // Utility for converting OpenCV Mat to a normalized FloatBuffer for TFLite
        fun toInputBuffer(m: Mat, imageSize: Double): FloatBuffer {
            // These work Mats hold native memory and are released in the finally block even if a
            // step throws. The returned buffer wraps a Kotlin array, so it stays valid after the
            // release.
            val resized = Mat()
            val rgb = Mat()
            val rgbFloat = Mat()

            try {
                // 1. Resize with area interpolation
                Imgproc.resize(m, resized, Size(imageSize, imageSize), 0.0, 0.0, Imgproc.INTER_AREA)

                // 2. Convert BGR to RGB and to Float32
                Imgproc.cvtColor(resized, rgb, Imgproc.COLOR_BGR2RGB)
                rgb.convertTo(rgbFloat, CvType.CV_32F)

                // 3. Normalize
                val size = (rgbFloat.total() * rgbFloat.channels()).toInt()
                val temp = FloatArray(size)
                // Copies the whole float matrix, from the top-left row by row, into the array in
                // interleaved RGB order.
                rgbFloat.get(0, 0, temp)

                // Apply normalization /255f
                for (i in 0 until size) {
                    temp[i] /= 255f
                }

                return FloatBuffer.wrap(temp)

            } finally {
                resized.release()
                rgb.release()
                rgbFloat.release()
            }
        }
    }
}
