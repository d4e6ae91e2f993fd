/*
 * Turns a face crop into liveness states for the mouth, right eye and left eye using a TensorFlow
 * Lite model. toInputBuffer first cuts the face out of an OpenCV frame and scales it to 224x224
 * RGB floats in 0..1. detect then runs the interpreter, keeps grid cells whose score reaches 0.5,
 * and decodes each kept cell into a box and an action. suppressOverlaps then drops candidates that
 * heavily overlap an accepted box or repeat an accepted face part. inferenceTimeMs carries timing
 * from detect's run into its returned log text.
 */
package io.talbevo.sdk

import android.os.SystemClock
import java.nio.FloatBuffer
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import org.tensorflow.lite.Interpreter

class EyesMouthDetectionModelExecutor(val interpreter: Interpreter) {

    /**
     * Holds the uptime at the start of a run until the interpreter returns, then the elapsed
     * milliseconds; both log strings read it.
     */
    var inferenceTimeMs = 0L

    fun detect(inputBuffer: FloatBuffer): DetectionResult {
        return try {
            inferenceTimeMs = SystemClock.uptimeMillis()

            // The output is read as [1, grid, cells, channels]: the score is at channel 0, four
            // regression values at 1..4 and five part confidences at 5..9.
            val shape = interpreter.getOutputTensor(0).shape()
            val grid = shape[1]
            val cells = shape[2]
            val channels = shape[3]

            // Sized from the reported shape on every call, so it follows whatever grid and cell
            // counts the loaded model has.
            val output = Array(1) { Array(grid) { Array(cells) { FloatArray(channels) } } }
            interpreter.run(inputBuffer, output)
            // Converts the stored start time into elapsed time, which covers the shape read and
            // interpreter.run.
            inferenceTimeMs = SystemClock.uptimeMillis() - inferenceTimeMs

            val predictions: ArrayList<FaceState> = ArrayList()
            for (i in 0 until grid) {
                for (j in 0 until cells) {
                    val score = output[0][i][j][0]
                    // Strict less-than, so a score of exactly 0.5 is kept.
                    if (score < 0.5) continue

                    val regr = Arrays.copyOfRange(output[0][i][j], 1, 5)
                    // Box decoding from the four regression values and the cell position is left
                    // to BoxDecoder; boxes with zero or negative area are then discarded.
                    val coords = BoxDecoder.toNormalizedBox(regr, i, j, cells, grid)
                    if (coords.area <= 0.0) continue

                    // copyOfRange always returns five entries, so the argmax below can only yield
                    // indices 0..4.
                    val confidences = Arrays.copyOfRange(output[0][i][j], 5, 10)
                    // Starting at -1 with a strict > means ties keep the lower index, e.g. [0.2,
                    // 0.7, 0.7, 0.1, 0.0] picks index 1, RIGHT_EYE_OPEN.
                    var maxConfidence = -1f
                    var facePart = 0
                    for (k in confidences.indices) {
                        if (confidences[k] > maxConfidence) {
                            maxConfidence = confidences[k]
                            facePart = k
                        }
                    }

                    // The confidence channel order maps to these five actions; the else branch
                    // cannot be reached because facePart stays within 0..4.
                    val action = when (facePart) {
                        0 -> LivenessAction.MOUTH
                        1 -> LivenessAction.RIGHT_EYE_OPEN
                        2 -> LivenessAction.LEFT_EYE_OPEN
                        3 -> LivenessAction.RIGHT_EYE_CLOSE
                        4 -> LivenessAction.LEFT_EYE_CLOSE
                        else -> throw UnsupportedOperationException()
                    }
                    Logging.d { "facePart $action, score ${"%.4f".format(score)}, coordinates: xMin: ${"%.4f".format(coords.xMin)}, xMax: ${"%.4f".format(coords.xMax)}, yMin: ${"%.4f".format(coords.yMin)}, yMax: ${"%.4f".format(coords.yMax)}" }
                    predictions.add(FaceState(action, coords, score))
                }
            }

            // The log states the fixed 224x224 size used by toInputBuffer, not a size read from
            // the tensor.
            DetectionResult(
                faceStates = suppressOverlaps(predictions),
                executionLog = "Model type: ${javaClass.simpleName}\n" +
                        "Input Image Size: 224.0 x 224.0\n" +
                        "Model execution time: $inferenceTimeMs ms\n"
            )
        } catch (e: Exception) {
            // Any exception from inference or decoding is logged, and the caller gets an empty
            // state list instead of the exception.
            Logging.e(e)
            DetectionResult(
                faceStates = emptyList(),
                executionLog = "Model type: ${javaClass.simpleName}\n" +
                        "Input Image Size: 224.0 x 224.0\n" +
                        "Model execution time: $inferenceTimeMs ms\n"
            )
        }
    }

    companion object {

        /**
         * Expects a four-channel BGRA frame, because of the COLOR_BGRA2RGB conversion. The result
         * is 224*224*3 = 150528 floats with RGB values interleaved per pixel, each scaled into
         * 0..1.
         */
        @JvmStatic
        fun toInputBuffer(frame: Mat, faceDetection: FaceDetection): FloatBuffer {
            val faceRegion = BoxDecoder.getFaceRect(frame, faceDetection)
            // This Mat is a view on the frame region, not a copy, so releasing it in finally
            // leaves the caller's frame intact.
            val face = Mat(frame, faceRegion)

            val resized = Mat()
            val rgbaMat = Mat()
            val floatMat = Mat()

            try {
                Imgproc.resize(face, resized, Size(224.0, 224.0), 0.0, 0.0, Imgproc.INTER_AREA)
                // Drops alpha and reorders to RGB, leaving three channels.
                Imgproc.cvtColor(resized, rgbaMat, Imgproc.COLOR_BGRA2RGB)
                // Converts 0..255 values to 32-bit floats without scaling; the division by 255
                // happens afterwards on the Java array.
                rgbaMat.convertTo(floatMat, CvType.CV_32F)

                val arr = FloatArray((floatMat.total() * floatMat.channels()).toInt())
                floatMat[0, 0, arr]

                // normalize
                for (i in arr.indices) arr[i] /= 255f

                // Wraps the Java array, so the buffer stays valid after the native Mats are
                // released below.
                return FloatBuffer.wrap(arr)
            } finally {
                resized.release()
                rgbaMat.release()
                floatMat.release()
                face.release()
            }
        }

        @JvmStatic
        fun suppressOverlaps(results: ArrayList<FaceState>): List<FaceState> {
            // Zero or one result needs no filtering, so the same list instance is returned.
            if (results.isEmpty() || results.size == 1) return results

            // sort by score
            val sorted = results.sortedWith(ScoreComparator<FaceState>())

            // The first element in ScoreComparator order is accepted unconditionally, and each
            // later one is checked only against results already accepted.
            val suppressed: MutableList<FaceState> = ArrayList()

            // pick first
            suppressed.add(sorted.first())

            for (i in 1 until sorted.size) {
                // Destructuring takes FaceState's first two components, the action and the box.
                val (action, coordinates) = sorted[i]
                var nextResultIsOverlapped = false
                for ((_, coordinates1) in suppressed) {
                    // intersection
                    val x1 = max(coordinates.xMin, coordinates1.xMin)
                    val y1 = max(coordinates.yMin, coordinates1.yMin)
                    val x2 = min(coordinates.xMax, coordinates1.xMax)
                    val y2 = min(coordinates.yMax, coordinates1.yMax)
                    val intersectionArea = max(0.0, x2 - x1) * max(0.0, y2 - y1)

                    // union
                    val area1 = (coordinates.xMax - coordinates.xMin) * (coordinates.yMax - coordinates.yMin)
                    val area2 = (coordinates1.xMax - coordinates1.xMin) * (coordinates1.yMax - coordinates1.yMin)
                    val x11 = max(coordinates.xMin, coordinates1.xMin)
                    val y11 = max(coordinates.yMin, coordinates1.yMin)
                    val x21 = min(coordinates.xMax, coordinates1.xMax)
                    val y21 = min(coordinates.yMax, coordinates1.yMax)
                    val intersectionArea1 = max(0.0, x21 - x11) * max(0.0, y21 - y11)
                    val unionArea = area1 + area2 - intersectionArea1
                    Logging.v { "intersectionArea ${"%.4f".format(intersectionArea)}" }
                    Logging.v { "unionArea ${"%.4f".format(unionArea)}" }
                    Logging.v { "iou ${"%.4f".format(intersectionArea / unionArea)}" }
                    // A candidate is dropped when its IoU with any accepted box exceeds 0.8. For
                    // example, two 0.2-area boxes sharing 0.18 give a union of 0.22 and an IoU of
                    // about 0.82, so the later one is dropped. A zero union gives NaN, which fails
                    // this test.
                    if (intersectionArea / unionArea > 0.8) {
                        // overlapping
                        nextResultIsOverlapped = true
                        break
                    }
                }
                if (!nextResultIsOverlapped) {
                    // we do not want to report two different attributes from one part (e.g. "left eye blinking" + "left eye opening")
                    val mouthAttempt = LivenessAction.MOUTH == action
                    val rightEyeAttempt =
                        LivenessAction.RIGHT_EYE_OPEN == action || LivenessAction.RIGHT_EYE_CLOSE == action
                    val leftEyeAttempt =
                        LivenessAction.LEFT_EYE_OPEN == action || LivenessAction.LEFT_EYE_CLOSE == action
                    var allowByFacePart = true
                    for ((facePart1, _) in suppressed) {

                        // same face part already accepted -> conflict
                        if (mouthAttempt && LivenessAction.MOUTH == facePart1 ||
                            rightEyeAttempt && (LivenessAction.RIGHT_EYE_OPEN == facePart1 || LivenessAction.RIGHT_EYE_CLOSE == facePart1) ||
                            leftEyeAttempt && (LivenessAction.LEFT_EYE_OPEN == facePart1 || LivenessAction.LEFT_EYE_CLOSE == facePart1)
                        ) {
                            allowByFacePart = false
                            break
                        }
                    }
                    if (allowByFacePart) {
                        // add result if not overlapping and no result for the same face part yet
                        suppressed.add(sorted[i])
                    }
                }
            }
            // Accepted results keep ScoreComparator order.
            return suppressed
        }
    }
}
