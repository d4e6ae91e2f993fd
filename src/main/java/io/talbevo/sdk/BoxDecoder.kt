package io.talbevo.sdk

import kotlin.math.abs
import kotlin.math.roundToInt
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.Range
import org.opencv.core.Rect
import org.opencv.imgproc.Imgproc

internal object BoxDecoder {

    /**
     * Returns the mean lightness of a face part. The whole frame is converted to HLS, then the
     * part's box, padded by 10 px on each side and kept within the frame, is averaged.
     */
    fun measureFaceStateMean(frame: Mat, faceDetection: FaceDetection, faceState: FaceState): Double {
        val faceRect = getFaceRect(frame, faceDetection)
        val faceStateRect = getFaceStateRect(faceRect, faceState)
        var faceMat: Mat? = null
        var faceMatHls: Mat? = null
        var normalizeMat: Mat? = null
        return try {
            faceMat = Mat()
            faceMatHls = Mat()
            // COLOR_BGRA2BGR needs a 4-channel frame, and OpenCV throws on any other channel
            // count.
            Imgproc.cvtColor(frame, faceMat, Imgproc.COLOR_BGRA2BGR)
            Imgproc.cvtColor(faceMat, faceMatHls, Imgproc.COLOR_BGR2HLS)

            // The face-state rect is relative to the face rect, so the face origin is added.
            // Example: face y 100, part y 20 and height 30 give rows 110 to 160, end exclusive.
            normalizeMat = Mat(
                faceMatHls,
                Range(
                    (faceRect.y + faceStateRect.y - 10).coerceAtLeast(0),
                    (faceRect.y + faceStateRect.y + faceStateRect.height + 10).coerceAtMost(frame.rows())
                ),
                Range(
                    (faceRect.x + faceStateRect.x - 10).coerceAtLeast(0),
                    (faceRect.x + faceStateRect.x + faceStateRect.width + 10).coerceAtMost(frame.cols())
                )
            )
            val mean = Core.mean(normalizeMat).`val`
            // Index 1 of an HLS mean is the lightness channel.
            mean[1]
        } finally {
            // Released in finally so native buffers are freed even when a conversion or the crop
            // throws.
            normalizeMat?.release()
            faceMatHls?.release()
            faceMat?.release()
        }
    }

    /**
     * Returns the first right-eye state, open or closed, or null when the list is empty or has
     * none.
     */
    fun findRightEyeState(faceStates: List<FaceState>): FaceState? {
        for (faceState in faceStates) {
            if (faceState.facePart == LivenessAction.RIGHT_EYE_OPEN || faceState.facePart == LivenessAction.RIGHT_EYE_CLOSE) {
                return faceState
            }
        }
        return null
    }

    /**
     * Calculate eyes offsets from Face center
     *
     * @param frame          image frame
     * @param faceDetection  face detection
     * @param faceStates     array of Face states output
     * @return left eye offset and right eye offset from Face center, respectively.
     */
    fun measureEyeOffsets(
        frame: Mat,
        faceDetection: FaceDetection,
        faceStates: List<FaceState>
    ): Pair<Double, Double> {
        val faceRect = getFaceRect(frame, faceDetection)
        val rightEyeFaceState = findRightEyeState(faceStates)
        var rightEyeRect: Rect? = null
        if (rightEyeFaceState != null) {
            rightEyeRect = getFaceStateRect(faceRect, rightEyeFaceState)
        }
        val leftEyeFaceState = findLeftEyeState(faceStates)
        val leftEyeRect = if (leftEyeFaceState != null) getFaceStateRect(faceRect, leftEyeFaceState) else null
        val faceMinY = faceRect.y
        val faceMaxY = faceRect.y + faceRect.height
        // Both eyes must be found, because a missing eye makes !! throw NullPointerException.
        val leftEyeMinY = leftEyeRect!!.y
        val leftEyeMaxY = leftEyeRect.y + leftEyeRect.height
        val rightEyeMinY = rightEyeRect!!.y
        val rightEyeMaxY = rightEyeRect.y + rightEyeRect.height
        // Eye rects are face-relative, so faceMinY is added to each eye. Each half-height uses
        // integer division. Example: face y 100 and height 200 give 200; eye y 40 and height 20
        // give 150; the offset is 50.
        val faceY = faceMinY.toDouble() + (faceMaxY - faceMinY) / 2
        val leftEyeY = leftEyeMinY + faceMinY.toDouble() + (leftEyeMaxY - leftEyeMinY) / 2
        val rightEyeY = rightEyeMinY + faceMinY.toDouble() + (rightEyeMaxY - rightEyeMinY) / 2
        var offsetLeftEye = faceY - leftEyeY

        // get abs offset
        offsetLeftEye = abs(offsetLeftEye)
        var offsetRightEye = faceY - rightEyeY

        // get abs offset
        offsetRightEye = abs(offsetRightEye)
        return Pair(offsetLeftEye, offsetRightEye)
    }

    /**
     * Convert box coordinates to coordinates in [224, 224]
     *
     * @param coordinates box coordinates (x, y, width, height)
     * @param gridArrayYoloFaceIndex   grid index in raw boxes
     * @param anchorArrayYoloFaceIndex box anchor index in raw boxes
     * @param gridWidth    width of grid
     * @param gridHeight   height of grid
     * @return Coordinates in [224, 224] coordinates, or one with area -1 if the box is not valid
     */
    fun toNormalizedBox(
        coordinates: FloatArray,
        gridArrayYoloFaceIndex: Int,
        anchorArrayYoloFaceIndex: Int,
        gridWidth: Int,
        gridHeight: Int
    ): Coordinates {
        // Cell index plus in-cell offset, divided by grid size and scaled to 224. Example: index
        // 3, offset 0.5 and grid 7 give 3.5 / 7 * 224 = 112. Width and height are fractions of the
        // whole 224 input.
        val xCenter =
            ((anchorArrayYoloFaceIndex + coordinates[0]) / gridWidth * 224.0)
        val yCenter =
            ((gridArrayYoloFaceIndex + coordinates[1]) / gridHeight * 224.0)
        val w = coordinates[2] * 224.0
        val h = coordinates[3] * 224.0
        val xMin = xCenter - (w / 2)
        val yMin = yCenter - (h / 2)
        val xMax = xCenter + (w / 2)
        val yMax = yCenter + (h / 2)
        // Boxes reaching outside 0..224 are rejected, but a box that exactly touches an edge is
        // kept. Area -1 marks a rejected box.
        return if ((xMin < 0) || (yMin < 0) || (xMax > 224.0) || (yMax > 224.0)
            || xMax - xMin <= 0 || yMax - yMin <= 0
        ) {
            // there are some cases when w or h are negative or zero so this object is not suitable for real face box
            Coordinates(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, -1.0)
        } else Coordinates(
            xMin,
            yMin,
            xMax,
            yMax,
            w,
            h,
            w * h
        )
    }

    fun findLeftEyeState(faceStates: List<FaceState>): FaceState? {
        for (faceState in faceStates) {
            if (faceState.facePart == LivenessAction.LEFT_EYE_OPEN || faceState.facePart == LivenessAction.LEFT_EYE_CLOSE) {
                return faceState
            }
        }
        return null
    }

    /**
     * Scales detection coordinates from the model input size to frame pixels, x and y separately.
     * Example: a 640 px wide frame and input size 224 turn xMin 56 into 160.
     */
    fun getFaceRect(frame: Mat, faceDetection: FaceDetection): Rect {

        // in case face box is not square so getting a ratio x and y axis for reducing distortion
        val widthRatio = frame.size().width / faceDetection.sourceInputSize
        val heightRatio = frame.size().height / faceDetection.sourceInputSize
        val coordinates = faceDetection.coordinates
        var xMin = coordinates.xMin * widthRatio
        var yMin = coordinates.yMin * heightRatio
        var xMax = coordinates.xMax * widthRatio
        var yMax = coordinates.yMax * heightRatio

        // if box is out of frame there is a possibility to get -1, so handling this issue for next proper calculations
        if (xMin < 0) xMin = 1.0
        if (yMin < 0) yMin = 1.0
        if (xMax > frame.size().width) xMax = (frame.size().width - 1).toDouble()
        if (yMax > frame.size().height) yMax = (frame.size().height - 1).toDouble()
        val rect = Rect(
            xMin.roundToInt(), yMin.roundToInt(), (xMax - xMin).roundToInt(),
            (yMax - yMin).roundToInt()
        )

        return rect
    }

    /**
     * Same scaling, but into the face rect's size, so the result is relative to the face rect's
     * origin, not the frame.
     */
    fun getFaceStateRect(faceRect: Rect, faceState: FaceState): Rect {

        // in case faceState box is not square so getting a ratio x and y axis for reducing distortion
        val widthRatio = faceRect.size().width / faceState.sourceInputSize
        val heightRatio = faceRect.size().height / faceState.sourceInputSize
        val coordinatesFaceState = faceState.coordinates
        var xMinFaceState = coordinatesFaceState.xMin * widthRatio
        var yMinFaceState = coordinatesFaceState.yMin * heightRatio
        var xMaxFaceState = coordinatesFaceState.xMax * widthRatio
        var yMaxFaceState = coordinatesFaceState.yMax * heightRatio

        // if faceStateBox is out of frame there is a possibility to get -1, so handling this issue for next proper calculations
        if (xMinFaceState < 0) xMinFaceState = 1.0
        if (yMinFaceState < 0) yMinFaceState = 1.0
        if (xMaxFaceState > faceRect.size().width) xMaxFaceState =
            (faceRect.size().width - 1).toDouble()
        if (yMaxFaceState > faceRect.size().height) yMaxFaceState =
            (faceRect.size().height - 1).toDouble()
        val faceStateCoordinatesWithFacePartsMapped = Rect(
            xMinFaceState.roundToInt(),
            yMinFaceState.roundToInt(),
            (xMaxFaceState - xMinFaceState).roundToInt(),
            (yMaxFaceState - yMinFaceState).roundToInt()
        )
        return faceStateCoordinatesWithFacePartsMapped
    }
}
