/*
 * Classifies the image quality of a detected face with a TensorFlow Lite model. detectFaceQuality
 * builds the model input from the frame and detection, runs the interpreter and times the call in
 * the executionTime field. It then hands the eight scores to classifyQuality, which picks the
 * highest-scoring FaceQuality.
 */
package io.talbevo.sdk

import android.os.SystemClock
import org.opencv.core.Mat
import org.tensorflow.lite.Interpreter

class FaceQualityDetector(
    private val interpreter: Interpreter,
) {
    private var executionTime = 0L

    /**
     * Runs the quality model on the face cut from the frame and names the class it scores highest.
     */
    fun detectFaceQuality(frame: Mat, faceDetection: FaceDetection): FaceQualityDetectionModelExecutionResult {
        executionTime = SystemClock.uptimeMillis()
        // The model fills one row of eight scores, read in the index order that classifyQuality
        // maps to FaceQuality values.
        val output = Array(1) { FloatArray(8) }
        interpreter.run(EyesMouthDetectionModelExecutor.toInputBuffer(frame, faceDetection), output)
        executionTime = SystemClock.uptimeMillis() - executionTime
        return FaceQualityDetectionModelExecutionResult(
            classifyQuality(output[0]),
            "Model type: FaceQualityDetectionModelExecutor\nModel execution time: $executionTime ms\n"
        )
    }

    companion object {

        fun classifyQuality(results: FloatArray): FaceQuality {
            var maxIndex = 0
            // Starting at -1 means any score above -1 takes over. If all scores are -1 or lower,
            // or the array is empty, index 0 (CLEAR) is returned. Ties keep the earlier index
            // because the comparison is strict.
            var maxScore = -1f

            // The class with the highest score wins
            results.forEachIndexed { index, score ->
                if (score > maxScore) {
                    maxIndex = index
                    maxScore = score
                }
            }

            return when (maxIndex) {
                0 -> FaceQuality.CLEAR
                1 -> FaceQuality.BLURRED
                2 -> FaceQuality.NOISE
                3 -> FaceQuality.BLURRED_NOISE
                4 -> FaceQuality.HAZED
                5 -> FaceQuality.BLURRED_HAZED
                6 -> FaceQuality.NOISE_HAZED
                7 -> FaceQuality.BLURRED_NOISE_HAZED
                else -> throw UnsupportedOperationException()
            }
        }
    }
}
