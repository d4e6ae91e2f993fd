/*
 * Picks the conversion path from the frame's format. A JPEG frame is copied straight from its
 * single plane. A YUV_420_888 frame is first repacked into one NV21 array, then compressed by
 * YuvImage at full quality over the whole frame.
 */
package io.talbevo.sdk

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

/**
 * Turns a camera frame into JPEG bytes for OpenCV to decode: a JPEG frame as it is, a YUV frame
 * compressed to JPEG; other formats give null.
 */
internal object ImageProxyConverter {
    fun toByteArray(image: ImageProxy): ByteArray? = when (image.format) {
        ImageFormat.JPEG -> image.planes[0].buffer.let { buffer ->
            ByteArray(buffer.remaining()).also { buffer.get(it) }
        }
        ImageFormat.YUV_420_888 -> {
            val nv21 = toNv21(image)
            val out = ByteArrayOutputStream()
            YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
                .compressToJpeg(Rect(0, 0, image.width, image.height), 100, out)
            out.toByteArray()
        }
        else -> null
    }

    private fun toNv21(image: ImageProxy): ByteArray {
        val width = image.width
        val height = image.height
        // NV21 holds a full-size Y plane followed by interleaved chroma at quarter size: 640x480
        // gives 307200 + 153600 = 460800 bytes.
        val nv21 = ByteArray(width * height * 3 / 2)
        var offset = 0
        val yPlane = image.planes[0]
        for (row in 0 until height) {
            for (col in 0 until width) {
                // Absolute gets that use rowStride and pixelStride skip any row padding and leave
                // the buffer positions unchanged.
                nv21[offset++] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
            }
        }
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                // NV21 stores V before U for each 2x2 pixel block, hence the order of these two
                // writes.
                nv21[offset++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                nv21[offset++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
        }
        return nv21
    }
}
