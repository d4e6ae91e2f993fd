/*
 * Measures glare on a document image at a fixed 256×256 size. binarize turns a BGRA image into a
 * 0/1 float map of dark fine detail, and toInputBuffer produces normalised pixel floats.
 * cropBorders trims document margins, and bufferToMat turns a float buffer into a grey Mat.
 * detectGlare blanks document-specific regions of a glare mask, thresholds and cleans it, and
 * measures how much of it remains, both on its own and where it overlaps a second image. It
 * rejects the image when either share reaches its limit.
 */
package io.talbevo.sdk

import android.graphics.Color
import android.os.SystemClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import org.tensorflow.lite.Interpreter

class GlareDetector(
    private val interpreter: Interpreter,
) {
    private var executionTime = 0L

    /**
     * Regions to blank out of the glare mask for each document type, as MaskCoordinatesRatio
     * fractions of the whole document.
     */
    private val maskRatios: Map<Any, List<MaskCoordinatesRatio>> = mapOf(
        IdType.BACK_UAE_ID_NEW to listOf(
            MaskCoordinatesRatio(top = 0.157f, bottom = 0.540f, left = 0.00f, right = 0.270f),
            MaskCoordinatesRatio(top = 0.605f, bottom = 0.687f, left = 0.00f, right = 1.00f)
        ),
        IdType.FRONT_UAE_ID_OLD to listOf(
            MaskCoordinatesRatio(top = 0.250f, bottom = 0.575f, left = 0.05f, right = 0.300f),
            MaskCoordinatesRatio(top = 0.431f, bottom = 1.0f, left = 0.705f, right = 1.0f)
        ),
        IdType.FRONT_UAE_ID_NEW to listOf(
            MaskCoordinatesRatio(top = 0.207f, bottom = 0.720f, left = 0.00f, right = 0.309f)
        ),
        IdType.BACK_IRQ_ID to listOf(
            MaskCoordinatesRatio(top = 0.482f, bottom = 0.582f, left = 0.00f, right = 1.0f)
        ),
        IdType.PASSPORT to listOf(
            MaskCoordinatesRatio(top = 0.120f, bottom = 0.730f, left = 0.0f, right = 0.275f)
        ),
        IdType.BACK_KWT_ID to listOf(
            MaskCoordinatesRatio(top = 0.268f, bottom = 0.556f, left = 0.06f, right = 0.266f)
        ),
        IdType.BACK_KWT_ID_RESIDENT_V2 to listOf(
            MaskCoordinatesRatio(top = 0.274f, bottom = 0.550f, left = 0.066f, right = 0.290f)
        ),
        IdType.BACK_TUR_ID to listOf(
            MaskCoordinatesRatio(top = 0.293f, bottom = 0.582f, left = 0.074f, right = 0.262f)
        ),
        IdType.FRONT_QAT_ID_NATIONAL to listOf(
            MaskCoordinatesRatio(top = 0.268f, bottom = 0.565f, left = 0.051f, right = 0.265f)
        ),
        IdType.FRONT_QAT_ID_RESIDENT_V1 to listOf(
            MaskCoordinatesRatio(top = 0.271f, bottom = 0.559f, left = 0.067f, right = 0.266f)
        ),
        IdType.BACK_SDN_ID_NEW to listOf(
            MaskCoordinatesRatio(top = 0.304f, bottom = 0.560f, left = 0.070f, right = 0.274f)
        ),
        IdType.FRONT_UAE_VL to listOf(
            MaskCoordinatesRatio(top = 0.000f, bottom = 0.230f, left = 0.378f, right = 0.623f)
        )
    )

    companion object {

        // Returns a new 256×256 CV_32FC1 Mat of 0.0 and 1.0 values that the caller must release.
        // The input must be four-channel BGRA, and every intermediate Mat is freed in the finally
        // block even if a step throws.
        fun binarize(mat: Mat): Mat {
            val resizedImage = Mat()
            val grayImage = Mat()
            val binaryImage1 = Mat()
            val binaryImage2 = Mat()
            val dilatedImage = Mat()
            val output = Mat()

            try {
                Imgproc.resize(mat, resizedImage, Size(INPUT_SIZE, INPUT_SIZE))
                Imgproc.cvtColor(resizedImage, grayImage, Imgproc.COLOR_BGRA2GRAY)
                // Black-hat (closing minus the image) with a 15×15 square makes dark details
                // narrower than the kernel bright, while flat areas go to near zero.
                Imgproc.morphologyEx(grayImage, binaryImage1, Imgproc.MORPH_BLACKHAT, kernel15x15)
                Imgproc.dilate(binaryImage1, binaryImage2, kernel7x7, Point(-1.0, -1.0), 1)
                // Pixels above 30 become 1 and all others 0, so a response of 31 passes and 30
                // does not.
                Imgproc.threshold(binaryImage2, dilatedImage, 30.0, 1.0, Imgproc.THRESH_BINARY)
                // The 11×7 kernel is 11 wide and 7 high, so regions grow more horizontally than
                // vertically.
                Imgproc.dilate(dilatedImage, output, kernel11x7)

                val binaryMat = Mat()
                output.convertTo(binaryMat, CvType.CV_32FC1)
                return binaryMat
            } finally {
                resizedImage.release()
                grayImage.release()
                binaryImage1.release()
                binaryImage2.release()
                dilatedImage.release()
                output.release()
            }
        }

        // Returns a heap FloatBuffer over a new array, so there is nothing to release. Its length
        // is pixels times channels, for example 65536 for a one-channel image, with channels
        // interleaved per pixel, and each value is scaled from 0–255 to 0–1.
        fun toInputBuffer(mat: Mat): FloatBuffer {
            val resizedMat = Mat()
            val floatMat = Mat()
            try {
                Imgproc.resize(mat, resizedMat, Size(INPUT_SIZE, INPUT_SIZE), 0.0, 0.0, Imgproc.INTER_AREA)

                resizedMat.convertTo(floatMat, CvType.CV_32FC1)
                val buffer = FloatArray((floatMat.total() * floatMat.channels()).toInt())
                floatMat.get(0, 0, buffer)
                for (i in buffer.indices) {
                    buffer[i] = buffer[i] / 255f
                }
                return FloatBuffer.wrap(buffer)
            } finally {
                resizedMat.release()
                floatMat.release()
            }
        }

        // Trims 5% from the top and 2% from each other side, truncated to whole pixels. A 1000×600
        // image gives Rect(20, 30, 960, 558). The result shares pixel data with mat, so writes
        // through it change the source.
        fun cropBorders(mat: Mat): Mat {
            val topPadding = (mat.height() * 0.05).toDouble()
            val bottomPadding = (mat.height() * 0.02).toDouble()
            val leftPadding = (mat.width() * 0.02).toDouble()
            val rightPadding = (mat.width() * 0.02).toDouble()
            val roi = Rect(
                leftPadding.toInt(),
                topPadding.toInt(),
                mat.width() - (rightPadding.toInt() + leftPadding.toInt()),
                mat.height() - (bottomPadding.toInt() + topPadding.toInt())
            )

            return Mat(mat, roi)
        }

        // Reads 65536 floats from the buffer's start and needs at least that many, or the read
        // throws. An empty buffer gives null.
        fun bufferToMat(buffer: ByteBuffer): Mat? {
            buffer.rewind()
            if (buffer.remaining() == 0) {
                return null
            }

            val pixels = IntArray((INPUT_SIZE * INPUT_SIZE).toInt())
            for (cntr in pixels.indices) {
                val ch = buffer.float
                pixels[cntr] = Color.valueOf(ch, ch, ch).toArgb()
            }

            val intBuffer = ByteBuffer.allocateDirect(pixels.size * 4)
            // On a little-endian device each ARGB int is stored as B, G, R, A bytes, matching the
            // BGRA layout the conversion expects. Because red, green and blue are equal, the grey
            // result is the float level scaled to 0–255.
            intBuffer.order(ByteOrder.nativeOrder())
            intBuffer.asIntBuffer().put(pixels).rewind()

            val mat = Mat(INPUT_SIZE.toInt(), INPUT_SIZE.toInt(), CvType.CV_8UC4, intBuffer)
            Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGRA2GRAY)
            return mat
        }

        private const val INPUT_SIZE = 256.0

        // Structuring elements are built once and shared by every call. kernel3x3 serves the
        // opening in detectGlare, and the others serve binarize.
        private val kernel7x7 = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(7.0, 7.0))
        private val kernel15x15 = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(15.0, 15.0))
        private val kernel11x7 = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(11.0, 7.0))
        private val kernel3x3 = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(3.0, 3.0))
    }

    /**
     * Takes ownership of maskBuffer and inputBuffer: the mask is changed in place and both are
     * released at the end, so callers must not reuse them. With a null mask both percentages stay
     * -1 and reject is false. inputBuffer must match the mask's size and channel count for the
     * multiply.
     */
    fun detectGlare(maskBuffer: Mat?, inputBuffer: Mat, documentConfig: DocumentConfig?): GlareDetectionModelExecutionResult {

        val resized = Mat()
        val reflection = Mat()
        val reflectionEasExtractor = Mat()
        val colorProtectedImage = Mat()
        val finalGlareMat = Mat()

        try {
            var glarePercentageRoi = -1.0
            var glarePercentageFull = -1.0
            var hasGlare = false

            if (maskBuffer != null) {
                val mask = maskBuffer
                // Keys are IdType entries in a map typed Any, so blanking happens only when
                // documentConfig equals one of them; otherwise the whole mask is measured.
                if (documentConfig != null && maskRatios.containsKey(documentConfig)) {
                    val maskList: List<MaskCoordinatesRatio> = maskRatios[documentConfig]!!
                    for (maskRatio in maskList) {
                        // Ratios refer to the whole document; map them into the area left by cropBorders
                        val relMaskTopRatio = maxOf((maskRatio.top - 0.05) / (1 - 0.05 - 0.02), 0.0)
                        val relMaskBottomRatio = maxOf((maskRatio.bottom - 0.05) / (1 - 0.05 - 0.02), 0.0)
                        val relMaskLeftRatio = maxOf((maskRatio.left - 0.02) / (1 - 0.02 - 0.02), 0.0)
                        val relMaskRightRatio = maxOf((maskRatio.right - 0.02) / (1 - 0.02 - 0.02), 0.0)

                        // For BACK_UAE_ID_NEW's first ratio: top 0.157 maps to 0.1151, bottom
                        // 0.540 to 0.5269, left 0 goes negative and clamps to 0, and right 0.270
                        // maps to 0.2604. Scaled by 256 and truncated, this gives Rect(0, 29, 66,
                        // 105). A bottom of 1.0 maps past 1, to about 1.02.
                        val roi = Rect(
                            (INPUT_SIZE * relMaskLeftRatio).toInt(),
                            (INPUT_SIZE * relMaskTopRatio).toInt(),
                            (INPUT_SIZE * relMaskRightRatio).toInt() - (INPUT_SIZE * relMaskLeftRatio).toInt(),
                            (INPUT_SIZE * relMaskBottomRatio).toInt() - (INPUT_SIZE * relMaskTopRatio).toInt()
                        )

                        // Thickness -1 fills the rectangle with 0, removing it from both counts.
                        // OpenCV clips drawing to the image, so parts beyond 256 are ignored.
                        Imgproc.rectangle(mask, roi, Scalar(0.0), -1)
                    }
                }

                // Mask values above 38.25 (15% of 255) become 255 and the rest 0. The identical
                // second threshold gives the full-mask count its own buffer.
                Imgproc.threshold(mask, reflection, 255.0 * 0.15, 255.0, Imgproc.THRESH_BINARY)
                Imgproc.threshold(mask, reflectionEasExtractor, 255.0 * 0.15, 255.0, Imgproc.THRESH_BINARY)
                // Opening (erode then dilate) with a 3×3 square drops specks smaller than the
                // kernel, such as isolated single pixels.
                Imgproc.morphologyEx(reflection, colorProtectedImage, Imgproc.MORPH_OPEN, kernel3x3)
                Imgproc.morphologyEx(reflectionEasExtractor, resized, Imgproc.MORPH_OPEN, kernel3x3)
                // A pixel stays non-zero only where both the cleaned mask and inputBuffer are
                // non-zero. The CV_32F output type lets the two inputs differ in depth.
                Core.multiply(colorProtectedImage, inputBuffer, finalGlareMat, 1.0, CvType.CV_32F)

                // For a 256×256 mask (65536 pixels), the overlap rejects from 46 pixels (about
                // 0.0702%) and the full mask from 197 pixels (about 0.3006%). Either one alone is
                // enough.
                glarePercentageRoi = Core.countNonZero(finalGlareMat)  / (finalGlareMat.size().width * finalGlareMat.size().height) * 100
                glarePercentageFull = Core.countNonZero(resized) / (resized.size().width * resized.size().height) * 100
                hasGlare = glarePercentageRoi >= 0.07 || glarePercentageFull >= 0.3
            }
            executionTime = SystemClock.uptimeMillis() - executionTime
            return GlareDetectionModelExecutionResult(
                percentageROI = glarePercentageRoi,
                percentageFull = glarePercentageFull,
                reject = hasGlare,
                executionLog = "Model type: GlareDetectionModelExecutor\n" +
                        "Input Image Size: 256 x 256\n" +
                        "Model execution time: $executionTime ms\n"
            )
        } finally {
            maskBuffer?.release()
            inputBuffer.release()
            resized.release()

            reflection.release()
            reflectionEasExtractor.release()
            colorProtectedImage.release()
            finalGlareMat.release()
        }
    }

    /**
     * Fractions of the whole document's height (top, bottom) and width (left, right), measured
     * before cropBorders trims the margins.
     */
    data class MaskCoordinatesRatio(
        val top: Float,
        val bottom: Float,
        val left: Float,
        val right: Float,
    )
}
