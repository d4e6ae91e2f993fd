/*
 * Holds a TensorFlow Lite interpreter plus helpers for 256×256 single-channel output. One helper
 * turns a float buffer into an OpenCV grayscale Mat. The other measures what percent of a Mat's
 * pixels fall within a value range.
 */
package io.talbevo.sdk

import android.graphics.Color
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc
import org.tensorflow.lite.Interpreter

class ImageUtils(private val interpreter: Interpreter) {
    private var lastFrameTime: Long = 0

    companion object {
        /**
         * Reads 65,536 floats from the start of the buffer, one per pixel. It returns null for an
         * empty buffer and throws BufferUnderflowException if fewer floats remain. Color.valueOf
         * expects values in 0..1 and makes an opaque gray pixel; for example, 0.5f becomes channel
         * value 128.
         */
        private fun bufferToMat(buffer: ByteBuffer): Mat? {
            buffer.rewind()
            if (buffer.remaining() == 0) return null

            val grayPixelCount = 256 * 256
            val x = IntArray(grayPixelCount)
            for (i in x.indices) {
                val pixel: Float = buffer.float
                x[i] = Color.valueOf(pixel, pixel, pixel).toArgb()
            }
            val byteBuffer = ByteBuffer.allocateDirect(grayPixelCount * 4)
            // Native order stores each ARGB int as the bytes B, G, R, A on little-endian devices,
            // which is why the matching conversion below is BGRA2GRAY.
            byteBuffer.order(ByteOrder.nativeOrder())
            byteBuffer.asIntBuffer().put(x).rewind()
            val mat = Mat(256, 256, CvType.CV_8UC4, byteBuffer)
            // The converted result has one 8-bit channel holding gray values from 0 to 255.
            Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGRA2GRAY)
            return mat
        }

        /**
         * Counts pixels whose value lies in [min, max] inclusive and divides by 65,536, so it
         * assumes a 256×256 Mat. For example, 16,384 pixels in range gives 25.0. The mask is
         * released in the finally block even if inRange throws.
         */
        private fun percentInRange(mat: Mat, min: Double, max: Double): Double {
            val mask = Mat.zeros(mat.size(), mat.type())
            return try {
                Core.inRange(
                    mat, Scalar(min),
                    Scalar(max), mask
                )
                val count: Int = Core.countNonZero(mask)
                count / 65536.0 * 100
            } finally {
                mask.release()
            }
        }
    }
}
