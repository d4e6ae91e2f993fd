/*
 * Runs a TensorFlow Lite face detection model on a prepared input buffer and turns its grid-shaped
 * output into a list of face boxes. detectFaces sizes the output array from the interpreter's
 * first output tensor and times the run. It keeps each grid cell whose score reaches 0.75 and
 * whose decoded box has positive area, then thins overlapping boxes with nonMaxSuppression. The
 * elapsed time lives in the public executionTime field, which both the normal and the exception
 * result put into their log text.
 */
package io.talbevo.sdk

import android.os.SystemClock
import java.nio.FloatBuffer
import kotlin.math.max
import kotlin.math.min
import org.tensorflow.lite.Interpreter

class FaceDetectionModelExecutor(
    private val interpreter: Interpreter,
) {
    fun detectFaces(inputBuffer: FloatBuffer): FaceDetectionModelExecutionResult {
        try {
            // executionTime holds the start timestamp here and becomes the elapsed milliseconds
            // after the run.
            executionTime = SystemClock.uptimeMillis()
            // output array [batch, height, width, channels]
            val outputArrayShape = interpreter.getOutputTensor(0).shape()
            val outputArrayHeight = outputArrayShape[1]
            val outputArrayWidth = outputArrayShape[2]
            val outputArrayChannel = outputArrayShape[3]
            // The batch size is fixed at 1, while height, width and channels come from the tensor
            // so the array matches the grid the model emits.
            val outputArray =
                Array(1) { Array(outputArrayHeight) { Array(outputArrayWidth) { FloatArray(outputArrayChannel) } } }
            interpreter.run(inputBuffer, outputArray)

            executionTime = SystemClock.uptimeMillis() - executionTime
            val faces: ArrayList<FaceDetection> = arrayListOf()
            // loop through all outputs
            for (row in 0 until outputArrayHeight) {
                for (col in 0 until outputArrayWidth) {
                    val output = outputArray[0][row][col]
                    // Channel 0 is the score: a score of exactly 0.75 is kept and 0.7499 is
                    // skipped.
                    val faceScore = output[0]
                    if (faceScore < 0.75f) {
                        continue
                    }
                    // The inclusive range 1..4 copies the four channels after the score.
                    val rawFaceBox = output.sliceArray(1..4)
                    val decodedFaceBox = BoxDecoder.toNormalizedBox(rawFaceBox, row, col, outputArrayWidth, outputArrayHeight)
                    // Boxes with zero or negative area are dropped before suppression.
                    if (decodedFaceBox.area <= 0) {
                        continue
                    }
                    faces.add(FaceDetection(decodedFaceBox, faceScore))
                }
            }
            val filteredFaces = nonMaxSuppression(faces)
            return FaceDetectionModelExecutionResult(
                faceDetections = filteredFaces,
                executionLog = ModelLogFormatter.appendTo(
                    StringBuilder("Model execution time: "),
                    executionTime,
                    " ms\n",
                    StringBuilder("Model type: FaceDetectionModelExecutor\nInput Image Size: 224.0 x 224.0\n"),
                )
            )
        } catch (e: Exception) {
            e.message
        }
        // Reached only when the try block throws, so the caller gets an empty face list with the
        // same log text.
        return FaceDetectionModelExecutionResult(
            faceDetections = emptyList(),
            executionLog = ModelLogFormatter.appendTo(
                StringBuilder("Model execution time: "),
                executionTime,
                " ms\n",
                StringBuilder("Model type: FaceDetectionModelExecutor\nInput Image Size: 224.0 x 224.0\n"),
            )
        )
    }

    // Keeps the highest-scoring faces, dropping any face whose IoU with an already kept face exceeds 0.8.
    private fun nonMaxSuppression(faces: ArrayList<FaceDetection>): List<FaceDetection> {
        // With zero or one face there is nothing to compare, so the list comes back unchanged.
        if (faces.isEmpty() || faces.size == 1) {
            return faces
        }

        // Sorting first lets the greedy pass keep the best-scoring box of each overlapping
        // cluster.
        val facesSortedByScore = faces.sortedWith(DescendingByScoreComparator())

        val nonOverlapping = mutableListOf<FaceDetection>()
        nonOverlapping.add(facesSortedByScore.first())

        for (î in 1 until facesSortedByScore.size) {
            val i = facesSortedByScore[î]
            var isNonOverlapping = true

            for (j in nonOverlapping.indices) {
                val nonOverlappingBox = nonOverlapping[j]

                val xA = max(i.coordinates.xMin, nonOverlappingBox.coordinates.xMin)
                val yA = max(i.coordinates.yMin, nonOverlappingBox.coordinates.yMin)
                val xB = min(i.coordinates.xMax, nonOverlappingBox.coordinates.xMax)
                val yB = min(i.coordinates.yMax, nonOverlappingBox.coordinates.yMax)

                // Taking max with 0.0 gives disjoint boxes zero intersection. Example: [0,0,1,1]
                // and [0.5,0,1.5,1] overlap by 0.5, union is 1+1-0.5=1.5, IoU is about 0.33, so
                // both stay.
                val intersectionArea = max(0.0, xB - xA) * max(0.0, yB - yA)

                val area1 = (i.coordinates.xMax - i.coordinates.xMin) * (i.coordinates.yMax - i.coordinates.yMin)
                val area2 = (nonOverlappingBox.coordinates.xMax - nonOverlappingBox.coordinates.xMin) * (nonOverlappingBox.coordinates.yMax - nonOverlappingBox.coordinates.yMin)

                val unionArea = area1 + area2 - intersectionArea

                val intersectionAreaString = "%.${4}f".format(intersectionArea)
                val sIntersectionArea = "intersectionArea $intersectionAreaString"
                val unionAreaString = "%.${4}f".format(unionArea)
                val sUnionArea = "unionArea $unionAreaString"
                val iou = intersectionArea / unionArea
                val iouString = "%.${4}f".format(iou)
                val sIou = "iou $iouString"

                // The test is strictly greater, so two identical boxes have IoU 1.0 and the
                // lower-scoring one is dropped.
                if (iou > 0.80) {
                    isNonOverlapping = false
                    break
                }
            }

            if (isNonOverlapping) {
                nonOverlapping.add(i)
            }
        }

        return nonOverlapping
    }

    var executionTime: Long = 0L
}
