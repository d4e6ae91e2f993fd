/*
 * Turns a 256 by 256 float tensor buffer into a four-channel 8-bit OpenCV Mat by mapping each
 * float to a grey ARGB pixel.
 */
package io.talbevo.sdk

import android.graphics.Color
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.tensorflow.lite.Interpreter

class TensorToMatConverter(private val interpreter: Interpreter) {
    companion object {
        fun bufferToMat(buffer: ByteBuffer): Mat? {
            buffer.rewind()
            if (buffer.remaining() == 0)
                return null

            val resultArray = IntArray(256 * 256)
            for (i in resultArray.indices)
                // Each float sets red, green and blue equally with full alpha, so 0.5 becomes
                // 0xFF808080, and the buffer needs at least 65536 floats.
                resultArray[i] = buffer.float.let { Color.valueOf(it, it, it).toArgb() }

            val resultBuffer = ByteBuffer.allocateDirect(
                256 *
                    256 *
                    4
            ).apply {
                order(ByteOrder.nativeOrder())
                asIntBuffer().put(resultArray).rewind()
            }
            return Mat(256, 256, CvType.CV_8UC4, resultBuffer)
        }
    }

    var handle: Long = 0
}
