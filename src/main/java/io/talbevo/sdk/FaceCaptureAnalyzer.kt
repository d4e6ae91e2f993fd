/*
 * Turns CameraX analysis frames into a face image and sends it for verification. The first
 * analyzed frames only trigger and wait for one still capture. After that, each frame is decoded
 * into an OpenCV Mat, turned upright and handed to a one-thread executor. There processFrame runs
 * a fixed chain of checks: detection, position, background light, quality, eyes and mouth,
 * spotlight, face light and pose. Most failing checks post a message and a trace. The flags and
 * timers on this analyzer, plus fragment.resultDelivered, decide which stage a frame reaches and
 * when the encoded JPEGs are handed to the fragment's view model.
 */
package io.talbevo.sdk

import android.os.Parcelable
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.view.custom.CustomProgressDialog
import io.talbevo.sdk.face.tech5.ui.FaceOvalOverlayView
import io.talbevo.sdk.face.tech5.ui.FacialRecognitionFragment
import io.talbevo.sdk.face.tech5.ui.VerificationActivity
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.core.MatOfInt
import org.opencv.core.Range
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import java.nio.FloatBuffer
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * analyze runs on the analysis thread that CameraX gives it. The checks run on analysisExecutor,
 * TimerTask bodies run on the two Timer threads, and UI changes are posted through runOnUiThread.
 * The mutable flags below are read and written from these threads without locks.
 */
internal class FaceCaptureAnalyzer(
    val fragment: FacialRecognitionFragment,
    val faceDetectionModelExecutor: FaceDetectionModelExecutor,
    val faceQualityDetectionModelExecutor: FaceQualityDetector,
    val eyesMouthDetectionModelExecutor: EyesMouthDetectionModelExecutor,
    val imageCapture: ImageCapture,
    val previewView: PreviewView
) :
    ImageAnalysis.Analyzer {

    /**
     * Set once a takePicture request is in flight, so that later frames do not start a second
     * request while the first is pending.
     */
    var captureStarted = false
    /**
     * Stays true until the first still capture succeeds; until then every analysis frame is closed
     * without being examined.
     */
    var awaitingCapture = true

    /**
     * image.use closes the ImageProxy on every exit path, including each return@use, so CameraX
     * can deliver the next frame.
     */
    override fun analyze(image: ImageProxy) = image.use {
        if (awaitingCapture) {
            if (!captureStarted) {
                captureStarted = true
                // The still capture runs on captureExecutor. Its result is only used as a signal:
                // the callback closes the captured image without reading it.
                imageCapture.takePicture(captureExecutor,
                    object : ImageCapture.OnImageCapturedCallback() {
                        override fun onCaptureSuccess(image: ImageProxy) {
                            // Clearing awaitingCapture here is what lets later analysis frames go
                            // on to decoding and the checks.
                            image.use { awaitingCapture = false }
                        }

                        override fun onError(exception: ImageCaptureException) {
                            // Resetting captureStarted lets the next analysis frame issue a new
                            // takePicture, so a failed capture is retried rather than blocking
                            // analysis forever.
                            captureStarted = false
                        }
                    })
            }
            // The frame that triggered or waited on the capture is dropped here, not analysed.
            return@use
        }
        // resultDelivered gates all processing. onFrameAccepted sets it to false after the images
        // are stored, which stops any further frames from being decoded.
        if (!fragment.resultDelivered) return@use

        var mat: Mat? = null
        val mob = MatOfByte()
        try {
            // A null byte array from the converter ends this frame quietly, with no message shown.
            val raw = ImageProxyConverter.toByteArray(image) ?: return@use
            mob.alloc(raw.size)
            mob.put(0, 0, raw)
            mat = Imgcodecs.imdecode(mob, Imgcodecs.IMREAD_UNCHANGED)
        } finally {
            // The MatOfByte is released in finally whether or not decoding succeeded. The decoded
            // Mat is separate, so it outlives this buffer.
            mob.release()
        }
        if (mat == null) return@use

        // Rotation is applied in place so that later face boxes and centre checks use upright
        // coordinates. 90 turns the frame clockwise, 270 counter-clockwise, and any other non-zero
        // value falls back to clockwise.
        if (image.imageInfo.rotationDegrees != 0) {
            val code = when (image.imageInfo.rotationDegrees) {
                90 -> Core.ROTATE_90_CLOCKWISE
                180 -> Core.ROTATE_180
                270 -> Core.ROTATE_90_COUNTERCLOCKWISE
                else -> Core.ROTATE_90_CLOCKWISE
            }
            Core.rotate(mat, mat, code)
        }

        // From here on the frame belongs to submitFrame: either it is released there, or
        // processFrame releases it when it finishes.
        submitFrame(mat)
    }

    /**
     * While true, processFrame returns right away. showMessage, handleFaceLost and onFrameAccepted
     * set it, and the liveness branch of onFrameAccepted clears it.
     */
    var processing = false
    /**
     * Set by detectFace on every analysed frame. The search timer reads it to decide whether the
     * face was lost.
     */
    var faceDetected = false
    /**
     * True while a face-search timeout is scheduled. It stops processFrame from starting a second
     * search for every frame in which no face has been seen yet.
     */
    var searchTimeoutPending = false
    /**
     * Counts accepted frames. Unless stableFrame is set, it is reset to 0 in processFrame's
     * finally for any frame that fails a check.
     */
    var consecutiveFaceFrames = 0
    /**
     * Once set by the first accepted frame outside the liveness path, failed frames stop resetting
     * consecutiveFaceFrames, so the second accepted frame need not come right after the first.
     */
    var stableFrame = false
    /**
     * When true, processFrame sends detected faces to checkLivenessStep instead of the normal
     * checks.
     */
    var livenessPending = false
    /**
     * Set when the random liveness challenge is met. detectFace clears it whenever there is no
     * face or more than one face, so the challenge must be repeated.
     */
    var livenessCompleted = false
    /**
     * Shared by every showMessage call. Each message schedules its own ResetFlagTask on this one
     * timer thread.
     */
    val warningTimer = Timer()
    /**
     * A var because detectFace cancels and replaces it. A cancelled java.util.Timer cannot accept
     * new tasks, so reuse would throw IllegalStateException.
     */
    var faceSearchTimer = Timer()
    /**
     * One core thread and one maximum thread. Together with submitFrame's activeCount check, at
     * most one frame is analysed at a time.
     */
    val analysisExecutor = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, RunnableQueue())
    /**
     * Runs only the still-capture callbacks from analyze.
     */
    val captureExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Active liveness is on only when the resource string equals "true" with any casing. A null
     * context gives false.
     */
    val activeLiveness: Boolean =
        "true" == fragment.context?.getString(R.string.uq_face_active_liveness)?.lowercase()

    // Queue that hands out the most recently offered task first.
    class RunnableQueue : LinkedBlockingDeque<Runnable>() {
        // contains, remove and size only delegate to the deque. ThreadPoolExecutor enqueues
        // through offer, so offer is the one override that changes behaviour.
        override fun contains(o: Runnable): Boolean = super.contains(o)
        override fun offer(runnable: Runnable): Boolean = this.offerFirst(runnable)
        override fun remove(o: Runnable): Boolean = super.remove(o)
        override val size: Int get() = super.size
    }

    /**
     * The possible liveness challenges. checkLivenessStep maps each one to a face-position or
     * eye-level test.
     */
    enum class LivenessStep {
        FACE_CLOSER,
        FACE_FURTHER,
        FACE_TILT_RIGHT,
        FACE_TILT_LEFT
    }

    /**
     * Picked at random once, when the analyzer is created, so one analyzer instance always asks
     * for the same challenge.
     */
    var livenessStep = LivenessStep.values().random()

    /**
     * Takes ownership of frame: the frame is either queued for processFrame, which releases it, or
     * released here at once.
     */
    fun submitFrame(frame: Mat) {
        // A frame is submitted only when results are still wanted, the executor is running and no
        // task is active. This drops frames instead of building a backlog while one is being
        // analysed.
        if (fragment.resultDelivered && !analysisExecutor.isTerminating && !analysisExecutor.isTerminated && !analysisExecutor.isShutdown && analysisExecutor.activeCount <= 0) {
            analysisExecutor.submit { processFrame(frame) }
        } else {
            frame.release()
        }
    }

    /**
     * Runs the checks in a fixed order. The cheap detection and geometry checks come first, and
     * the eye and mouth model runs only on frames that passed them. The first failing check ends
     * the frame.
     */
    fun processFrame(frame: Mat) {
        var passed = false
        try {
            // Frames that arrive while a message or hold state is showing are discarded. The
            // finally block still releases them and may reset the counter.
            if (!fragment.resultDelivered || processing)
                return

            // Starts the five-second search timer only when no face is currently known and no
            // search timer is already pending.
            if (!searchTimeoutPending && !faceDetected) {
                startFaceSearch()
            }

            // A null result covers both no face and several faces. The several-faces case has
            // already shown a message inside detectFace.
            val faceDetection = detectFace(frame) ?: return

            // In the liveness phase only the challenge is tested. Because passed stays false, the
            // finally block resets consecutiveFaceFrames for this frame.
            if (livenessPending) {
                checkLivenessStep(frame, faceDetection)
                return
            }

            // Each check returns false after it has shown its own message, so the return here
            // needs no extra handling.
            if (!checkFacePosition(frame, faceDetection)) return
            if (!checkBackgroundDarkness(frame, faceDetection)) return
            if (!checkFaceQuality(frame, faceDetection)) return

            // An empty list means the mouth or an eye was missing, or the eyes were closed while
            // that is not allowed. A message has already been shown.
            val faceStates = detectFaceStates(frame, faceDetection)
            if (faceStates.isEmpty()) return
            if (!checkSpotlight(frame, faceDetection, faceStates)) return
            if (!checkFaceDarkness(frame, faceDetection, faceStates)) return
            if (!checkFacePose(frame, faceDetection, faceStates)) return

            // passed is set before onFrameAccepted, so an exception thrown inside it does not
            // reset the counter.
            passed = true
            onFrameAccepted(frame, faceDetection)
        } finally {
            // Resets the run of accepted frames on failure. For example, accept, fail, accept
            // leaves the count at 1 rather than 2, unless stableFrame is set.
            if (!passed && !stableFrame) {
                consecutiveFaceFrames = 0
            }
            frame.release()
        }
    }

    /**
     * Returns the only detected face, or null. It also keeps the face-search state current: any
     * frame with a face cancels the pending timeout.
     */
    fun detectFace(mat: Mat): FaceDetection? {
        val matRGBA = Mat()
        val matRGB = Mat()
        val matResized = Mat()
        var input: FloatBuffer? = null
        try {
            // The model input is a fixed 224x224 size whatever the camera resolution. INTER_AREA
            // averages source pixels while shrinking.
            Imgproc.resize(mat, matRGBA, Size(224.0, 224.0), 0.0, 0.0, Imgproc.INTER_AREA)
            Imgproc.cvtColor(matRGBA, matRGB, 3)
            matRGB.convertTo(matResized, CvType.CV_32F)
            // The buffer length is total() times channels(), for example 224*224*3 = 150528 floats
            // for a three-channel result.
            val total = matResized.total() * matResized.channels()
            val data = FloatArray(total.toInt())
            matResized.get(0, 0, data)
            // Scales every value into 0..1. For example 255 becomes 1.0 and 128 becomes about
            // 0.502.
            for (i in data.indices) {
                data[i] = data[i] / 255f
            }
            input = FloatBuffer.wrap(data)
        } finally {
            matRGBA.release()
            matRGB.release()
            matResized.release()
        }

        // input is always set by the try block when no exception escaped it, so the !! cannot fail
        // at this point.
        val faceDetectionResult = faceDetectionModelExecutor.detectFaces(input!!)
        val modelTrace = faceDetectionResult.executionLog
        modelTrace.toUqLog()

        // Clearing livenessCompleted here means that a face leaving the frame forces the liveness
        // challenge to be done again.
        if (faceDetectionResult.faceDetections.isEmpty()) {
            faceDetected = false
            livenessCompleted = false
            return null
        } else {
            faceDetected = true
            // Cancelling the timer also discards a pending handleFaceLost reset that was scheduled
            // on it. The fresh Timer is ready for the next startFaceSearch.
            faceSearchTimer.cancel()
            faceSearchTimer = Timer()
            searchTimeoutPending = false
            // Several faces count as detected for the search timeout, but the frame is still
            // rejected with a message.
            if (faceDetectionResult.faceDetections.size > 1) {
                livenessCompleted = false
                showMessage(R.string.uq_face_facial_recognition_too_many_faces_found)
                return null
            }
            return faceDetectionResult.faceDetections.first()
        }
    }

    /**
     * Turns computeFacePosition's code into a pass/fail result. Every code other than accepted
     * shows a distance or centring message and sends an IN_PROGRESS failure trace.
     */
    fun checkFacePosition(mat: Mat, faceDetection: FaceDetection): Boolean {
        val facePosition = computeFacePosition(mat, faceDetection)

        "executeFacePositionCheck: facePosition $facePosition".toUqLog()
        when (facePosition) {
            FACE_POSITION_ACCEPTED -> return true
            FACE_POSITION_TOO_FAR -> {
                showMessage(R.string.uq_face_facial_recognition_face_too_far)
                (fragment.activity as VerificationActivity).sendTrace(
                    TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_INCORRECT_DISTANCE_DETECTED
                )
            }
            FACE_POSITION_TOO_CLOSE -> {
                showMessage(R.string.uq_face_facial_recognition_face_too_close)
                (fragment.activity as VerificationActivity).sendTrace(
                    TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_INCORRECT_DISTANCE_DETECTED
                )
            }
            FACE_POSITION_OFF_CENTER -> {
                showMessage(R.string.uq_face_facial_recognition_not_centered)
                (fragment.activity as VerificationActivity).sendTrace(
                    TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_INCORRECT_POSITION_DETECTED
                )
            }
        }
        return false
    }

    /**
     * Returns one of the FACE_POSITION_* codes from the share of the frame covered by the face box
     * and from how close the frame centre is to the face centre.
     */
    fun computeFacePosition(mat: Mat, faceDetection: FaceDetection): Int {
        val frameWidth = mat.width()
        val frameHeight = mat.height()
        val faceRect = BoxDecoder.getFaceRect(mat, faceDetection)

        "frame width: $frameWidth, height: $frameHeight".toUqLog()
        "preview width: ${previewView.width}, height: ${previewView.height}".toUqLog()

        // Dividing by the frame size and multiplying back leaves the preview width and height as
        // floats. The face box is then scaled by preview/frame below.
        val newWidth = previewView.width.toFloat() / frameWidth * frameWidth
        val newHeight = previewView.height.toFloat() / frameHeight * frameHeight
        "new width: $newWidth, height: $newHeight".toUqLog()
        "faceRect width: ${faceRect.width}, height: ${faceRect.height}".toUqLog()
        // Width and height are scaled on their own axes, so the face box keeps its place relative
        // to the preview.
        val newFaceWidth = newWidth / frameWidth * faceRect.width
        val newFaceHeight = newHeight / frameHeight * faceRect.height
        "faceRect new width: $newFaceWidth, height: $newFaceHeight".toUqLog()
        "faceRect x: ${faceRect.x}, y: ${faceRect.y}".toUqLog()
        val newFaceX = newWidth / frameWidth * faceRect.x
        val newFaceY = newHeight / frameHeight * faceRect.y
        "faceRect new x: $newFaceX, y: $newFaceY".toUqLog()

        // The percentage of the area covered by the face. The scale factors cancel, so it equals
        // faceW*faceH*100/(frameW*frameH). For example, a 200x240 face in a 480x640 frame gives
        // 48000*100/307200 = 15.6.
        val ratio = newFaceWidth * newFaceHeight * 100 / (newWidth * newHeight)
        return when {
            // Only a face covering 15% to 22.5% of the frame is checked for centring. For example,
            // 160x192 in 480x640 gives 10%, which is too far.
            ratio in 15f..22.5f -> {
                val centerY = newHeight / 2F
                val centerYFace = newFaceY + newFaceHeight / 2F

                val centerX = newWidth / 2F
                val centerXFace = newFaceX + newFaceWidth / 2F

                // The frame centre must lie within 20% of the face size on each side of the face
                // centre. For example, a face 200 wide allows the centres to differ by less than
                // 40 px horizontally.
                val insideX = centerXFace - 0.2 * newFaceWidth < centerX && centerX < centerXFace + 0.2 * newFaceWidth
                val insideY = centerYFace - 0.2 * newFaceHeight < centerY && centerY < centerYFace + 0.2 * newFaceHeight

                if (insideX && insideY) {
                    FACE_POSITION_ACCEPTED
                } else {
                    FACE_POSITION_OFF_CENTER
                }
            }
            // These two branches are also the codes that checkLivenessStep requires for its
            // move-further and move-closer challenges.
            ratio < 15f -> FACE_POSITION_TOO_FAR
            ratio > 22.5f -> FACE_POSITION_TOO_CLOSE
            else -> FACE_POSITION_ACCEPTED
        }
    }

    /**
     * The position codes are plain Ints that are compared with ==. Only computeFacePosition
     * produces them.
     */
    private companion object {
        /**
         * onFrameAccepted submits once this many accepted frames have been counted.
         */
        const val REQUIRED_CONSECUTIVE_ACCEPTED_FRAMES = 2
        const val FACE_POSITION_ACCEPTED = 0
        const val FACE_POSITION_TOO_FAR = 1
        const val FACE_POSITION_TOO_CLOSE = 2
        const val FACE_POSITION_OFF_CENTER = 3
        /**
         * The delay before startFaceSearch's timer checks faceDetected and may call
         * handleFaceLost.
         */
        const val SEARCH_TIMEOUT_MILLIS = 5_000L
    }

    /**
     * Rejects the face when either eye-based ratio is above 0.5 or the eye-level tilt is above
     * 0.3. The !! on the eye rects relies on BoxDecoder finding both eyes in the list that
     * detectFaceStates accepted.
     */
    fun checkFacePose(mat: Mat, faceDetection: FaceDetection, faceStates: List<FaceState>): Boolean {
        val faceRect = BoxDecoder.getFaceRect(mat, faceDetection)

        val firstEye = BoxDecoder.findLeftEyeState(faceStates)?.let {
            BoxDecoder.getFaceStateRect(faceRect, it)
        }

        val lastEye = BoxDecoder.findRightEyeState(faceStates)?.let {
            BoxDecoder.getFaceStateRect(faceRect, it)
        }

        // The eye rects are relative to the face box, so faceRect.x is added to get frame
        // coordinates.
        val lastEyeXStart = faceRect.x + lastEye!!.x
        val lastEyeXEnd = faceRect.x + lastEye.x + lastEye.width
        val firstEyeXStart = faceRect.x + firstEye!!.x
        val firstEyeXEnd = faceRect.x + firstEye.x + firstEye.width

        val imageCenterX = mat.size().width / 2

        val lastEyeXCenter = lastEyeXStart + (lastEyeXEnd - lastEyeXStart) / 2
        val firstEyeXCenter = firstEyeXStart + (firstEyeXEnd - firstEyeXStart) / 2

        // Distance of the right eye's centre to the right of the frame centre, and of the left
        // eye's centre to the left of it.
        val eyesToFrameImageCenter1 = lastEyeXCenter - imageCenterX
        val eyesToFrameImageCenter2 = imageCenterX - firstEyeXCenter

        // 1 minus the ratio of those distances. For example, with the centre at 240, left eye at
        // 160 and right eye at 260, it gives 1 - 20/80 = 0.75, which is rejected. If either
        // distance is exactly 0, the value becomes 1.0, which also fails the 0.5 bound.
        val eyesToFrameImageCenter = if (eyesToFrameImageCenter1 != 0.0 && eyesToFrameImageCenter2 != 0.0) {
            1 - eyesToFrameImageCenter1 / eyesToFrameImageCenter2
        } else {
            1.0
        }

        val faceRect2 = BoxDecoder.getFaceRect(mat, faceDetection)

        val firstEye2 = BoxDecoder.findLeftEyeState(faceStates)?.let {
            BoxDecoder.getFaceStateRect(faceRect2, it)
        }
        val lastEye2 = BoxDecoder.findRightEyeState(faceStates)?.let {
            BoxDecoder.getFaceStateRect(faceRect2, it)
        }

        val faceXStart = faceRect2.x
        val faceXEnd = faceRect2.x + faceRect2.width
        val lastEye2XEnd = lastEye2!!.x + lastEye2.width
        val firstEye2XEnd = firstEye2!!.x + firstEye2.width

        // Face and eye centres in frame coordinates, used to compare each eye's distance from the
        // face centre rather than from the frame centre.
        val faceXCenter = (faceXEnd - faceXStart) / 2 + faceXStart.toDouble()
        val lastEye2XCenter = lastEye2.x + faceXStart.toDouble() + (lastEye2XEnd - lastEye2.x) / 2
        val firstEye2XCenter = faceXStart.toDouble() + firstEye2.x + (firstEye2XEnd - firstEye2.x) / 2

        val faceLookLeftRight1 = faceXCenter - firstEye2XCenter
        val faceLookLeftRight2 = lastEye2XCenter - faceXCenter

        // It is built like eyesToFrameImageCenter, but a zero distance gives 0.0 here, which
        // passes.
        val faceLookLeftRight = if (faceLookLeftRight1 != 0.0 && faceLookLeftRight2 != 0.0) {
            1 - faceLookLeftRight1 / faceLookLeftRight2
        } else {
            0.0
        }

        // measureEyeOffsets returns a pair of eye levels. The tilt is 1 minus the smaller over the
        // larger. For example, 100 and 60 give 0.4, which is above 0.3 and rejected.
        val eyeLevels = BoxDecoder.measureEyeOffsets(mat, faceDetection, faceStates)
        val firstEyeLevel = eyeLevels.first
        val lastEyeLevel = eyeLevels.second

        val faceTilted = if (firstEyeLevel != 0.0 && lastEyeLevel != 0.0) {
            if (firstEyeLevel > lastEyeLevel) {
                1 - lastEyeLevel / firstEyeLevel
            } else {
                1 - firstEyeLevel / lastEyeLevel
            }
        } else {
            0.0
        }

        "executeFacePoseEstimationCheck: eyesToFrameImageCenter ${"%.4f".format(eyesToFrameImageCenter)}, faceLookLeftRight ${"%.4f".format(
            faceLookLeftRight)}, faceTilted ${"%.4f".format(faceTilted)}".toUqLog()

        // Any one of the three bounds rejects the frame. All three share the not-centred message
        // and the incorrect-position trace.
        if (eyesToFrameImageCenter > 0.5 || faceLookLeftRight > 0.5 || faceTilted > 0.3) {
            showMessage(R.string.uq_face_facial_recognition_not_centered)
            (fragment.activity as VerificationActivity).sendTrace(
                TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_INCORRECT_POSITION_DETECTED
            )
            return false
        }

        return true
    }

    /**
     * Measures the mean HLS lightness of the area from the top of the frame down to the bottom of
     * the face, with the face box masked out, and rejects values below 50 on the 0..255 scale.
     */
    fun checkBackgroundDarkness(mat: Mat, faceDetection: FaceDetection): Boolean {
        var faceBgMat: Mat? = null
        var mask: Mat? = null
        val bgr = Mat()
        val hls = Mat()
        val backgroundDarkness: Double
        try {
            // BGRA2BGR expects a four-channel Mat, so this step assumes the decoded frame has an
            // alpha channel.
            Imgproc.cvtColor(mat, bgr, Imgproc.COLOR_BGRA2BGR)
            Imgproc.cvtColor(bgr, hls, Imgproc.COLOR_BGR2HLS)
            val faceRect = BoxDecoder.getFaceRect(mat, faceDetection)
            // A view into hls covering rows 0 up to the face's bottom edge (end excluded) across
            // the full width. Releasing it does not free hls.
            faceBgMat = Mat(hls, Range(0, faceRect.y + faceRect.height), Range(0, mat.size().width.toInt()))
            // The mask matches the size of faceBgMat. It starts as all ones, meaning every pixel
            // is counted.
            mask = Mat.ones(Size(mat.size().width, (faceRect.y + faceRect.height).toDouble()), CvType.CV_8UC1)
            // Thickness -1 fills the rectangle, so zero is written over the whole face box and its
            // pixels drop out of the mean.
            Imgproc.rectangle(mask, faceRect, Scalar(0.0), -1)
            // In OpenCV's HLS layout, channel 1 is lightness, so val[1] is the average lightness
            // of the masked region.
            backgroundDarkness = Core.mean(faceBgMat, mask).`val`[1]
        } finally {
            mask?.release()
            faceBgMat?.release()
            hls.release()
            bgr.release()
        }
        "executeBackgroundDarknessCheck: backgroundDarkness ${"%.4f".format(backgroundDarkness)}".toUqLog()
        // Rejecting here sends a dark-environment trace. The face's own brightness is checked
        // later, in checkFaceDarkness.
        if (backgroundDarkness < 50) {
            showMessage(R.string.uq_face_facial_recognition_background_too_dark)
            (fragment.activity as VerificationActivity).sendTrace(
                TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_DARK_ENVIRONMENT_DETECTED
            )
            return false
        }

        return true
    }

    /**
     * Only the CLEAR grade passes. Blurred, noise and hazed grades get their own messages, and any
     * other grade gets the general bad-quality text.
     */
    fun checkFaceQuality(mat: Mat, faceDetection: FaceDetection): Boolean {
        val faceQualityDetectionResult = faceQualityDetectionModelExecutor.detectFaceQuality(mat, faceDetection)
        val modelTrace = faceQualityDetectionResult.executionLog
        modelTrace.toUqLog()
        val faceQuality = faceQualityDetectionResult.faceQuality
        if (FaceQuality.CLEAR == faceQuality) {
            return true
        }
        if (FaceQuality.BLURRED == faceQuality) {
            showMessage(R.string.uq_face_facial_recognition_face_bad_quality_blurred)
        } else if (FaceQuality.NOISE == faceQuality) {
            showMessage(R.string.uq_face_facial_recognition_face_bad_quality_noise)
        } else if (FaceQuality.HAZED == faceQuality) {
            showMessage(R.string.uq_face_facial_recognition_face_bad_quality_hazed)
        } else {
            showMessage(R.string.uq_face_facial_recognition_face_bad_quality)
        }
        (fragment.activity as VerificationActivity).sendTrace(
            TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_BLUR_DETECTED
        )
        // Every non-clear grade sends the same FACE_BLUR_DETECTED trace code, whichever message
        // was shown.
        return false
    }

    /**
     * Returns the model's full list of face states when a mouth, one right-eye state and one
     * left-eye state were found. It returns an empty list after showing a message otherwise.
     */
    fun detectFaceStates(mat: Mat, faceDetection: FaceDetection): List<FaceState> {
        val eyesMouthDetectionResult = eyesMouthDetectionModelExecutor.detect(EyesMouthDetectionModelExecutor.toInputBuffer(mat, faceDetection))
        val modelTrace = eyesMouthDetectionResult.executionLog
        modelTrace.toUqLog()

        // find takes the first match, so with several mouth or eye entries only the first of each
        // kind is checked.
        val mouth = eyesMouthDetectionResult.faceStates.find {
            LivenessAction.MOUTH == it.facePart
        }

        val eyeRight = eyesMouthDetectionResult.faceStates.find {
            LivenessAction.RIGHT_EYE_OPEN == it.facePart || LivenessAction.RIGHT_EYE_CLOSE == it.facePart
        }

        val eyeLeft = eyesMouthDetectionResult.faceStates.find {
            LivenessAction.LEFT_EYE_OPEN == it.facePart || LivenessAction.LEFT_EYE_CLOSE == it.facePart
        }

        // The mouth is checked first, so a frame missing both mouth and eyes reports only the
        // mouth.
        if (mouth == null) {
            showMessage(R.string.uq_face_facial_recognition_face_no_mouth_detected)
            (fragment.activity as VerificationActivity).sendTrace(
                TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_MOUTH_COVER_DETECTED
            )
            return Collections.emptyList()
        } else if (eyeRight == null || eyeLeft == null) {
            showMessage(R.string.uq_face_facial_recognition_face_no_eyes_detected)
            (fragment.activity as VerificationActivity).sendTrace(
                TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_EYES_COVER_DETECTED
            )
            return Collections.emptyList()
        } else {
            // Closed eyes are rejected only when the specification does not allow them. Otherwise
            // open and closed states pass the same way.
            if (!fragment.facialRecognitionSpecification.allowClosedEyes) {
                if (LivenessAction.RIGHT_EYE_CLOSE == eyeRight.facePart || LivenessAction.LEFT_EYE_CLOSE == eyeLeft.facePart) {
                    showMessage(R.string.uq_face_facial_recognition_no_look)
                    (fragment.activity as VerificationActivity).sendTrace(
                        TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_EYES_CLOSED_DETECTED
                    )
                    return Collections.emptyList()
                }
            }
        }

        // The unfiltered list is returned, so callers look up eyes and mouth again through
        // BoxDecoder or find.
        return eyesMouthDetectionResult.faceStates
    }

    /**
     * Measures the share of near-white pixels in the eyes-to-mouth area of the face. 7% or more is
     * rejected as a spotlight.
     */
    fun checkSpotlight(mat: Mat, faceDetection: FaceDetection, faceStates: List<FaceState>): Boolean {
        val faceRect = BoxDecoder.getFaceRect(mat, faceDetection)
        val bgr = Mat()
        val hls = Mat()
        val lightness = Mat()
        var mask: Mat? = null
        var faceMouthEyeBgMat: Mat? = null
        val spotlight: Double
        try {
            Imgproc.cvtColor(mat, bgr, Imgproc.COLOR_BGRA2BGR)
            Imgproc.cvtColor(bgr, hls, Imgproc.COLOR_BGR2HLS)
            val firstEye = BoxDecoder.findLeftEyeState(faceStates)?.let {
                BoxDecoder.getFaceStateRect(faceRect, it)
            }
            val lastEye = BoxDecoder.findRightEyeState(faceStates)?.let {
                BoxDecoder.getFaceStateRect(faceRect, it)
            }
            val mouth = faceStates.find {
                LivenessAction.MOUTH == it.facePart
            }?.let {
                BoxDecoder.getFaceStateRect(faceRect, it)
            }
            // The rows run from the higher eye's top down to the mouth's bottom. The columns run
            // from the left eye's left edge to the right eye's right edge. Both ranges exclude
            // their end, and both need the start below the end or OpenCV throws.
            faceMouthEyeBgMat = Mat(hls, Range(
                faceRect.y + min(firstEye!!.y, lastEye!!.y),
                faceRect.y + mouth!!.y + mouth.height
            ), Range(faceRect.x + firstEye.x, faceRect.x + lastEye.x + lastEye.width))

            // Channel 1 of HLS is lightness, and only that single channel is counted.
            Core.extractChannel(faceMouthEyeBgMat, lightness, 1)

            mask = Mat.zeros(lightness.size(), lightness.type())
            // Pixels with lightness from 250 to 255 inclusive become 255 in the mask, and all
            // others become 0.
            Core.inRange(lightness, Scalar(250.0), Scalar(255.0), mask)
            val pixelsFound = Core.countNonZero(mask)
            "calculateSpotlight: pixelsFound $pixelsFound".toUqLog()
            // The percentage of bright pixels. For example, 600 of a 100x80 region gives 7.5,
            // which is rejected.
            spotlight = pixelsFound.toDouble() / (mask.cols() * mask.rows()) * 100.0
        } finally {
            mask?.release()
            lightness.release()
            faceMouthEyeBgMat?.release()
            hls.release()
            bgr.release()
        }
        "executeSpotlightCheck: spotlight ${"%.4f".format(spotlight)}".toUqLog()
        if (spotlight >= 7) {
            showMessage(R.string.uq_face_facial_recognition_face_too_light)
            (fragment.activity as VerificationActivity).sendTrace(
                TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_SPOTLIGHT_DETECTED
            )
            return false
        }
        return true
    }

    /**
     * Rejects when the eyes-to-mouth area is darker than 35 on average. When closed eyes are not
     * allowed, it also rejects when either eye region averages below 30.
     */
    fun checkFaceDarkness(mat: Mat, faceDetection: FaceDetection, faceStates: List<FaceState>): Boolean {
        val faceRect = BoxDecoder.getFaceRect(mat, faceDetection)
        var faceBgMat: Mat? = null
        val bgr = Mat()
        val hls = Mat()
        val faceDarkness: Double
        try {
            Imgproc.cvtColor(mat, bgr, Imgproc.COLOR_BGRA2BGR)
            Imgproc.cvtColor(bgr, hls, Imgproc.COLOR_BGR2HLS)
            val firstEye = BoxDecoder.findLeftEyeState(faceStates)?.let {
                BoxDecoder.getFaceStateRect(faceRect, it)
            }
            val lastEye = BoxDecoder.findRightEyeState(faceStates)?.let {
                BoxDecoder.getFaceStateRect(faceRect, it)
            }
            val mouth = faceStates.find {
                LivenessAction.MOUTH == it.facePart
            }?.let {
                BoxDecoder.getFaceStateRect(faceRect, it)
            }
            // The same region as in checkSpotlight, with the same need for the left eye to start
            // left of the right eye's right edge.
            faceBgMat = Mat(hls, Range(
                faceRect.y + min(firstEye!!.y, lastEye!!.y),
                faceRect.y + mouth!!.y + mouth.height
            ), Range(faceRect.x + firstEye.x, faceRect.x + lastEye.x + lastEye.width))
            // With no mask, this is the mean lightness over the whole region, taken from channel
            // 1.
            faceDarkness = Core.mean(faceBgMat).`val`[1]
        } finally {
            faceBgMat?.release()
            hls.release()
            bgr.release()
        }
        "executeFaceEyesDarknessCheck: faceDarkness ${"%.4f".format(faceDarkness)}".toUqLog()
        if (faceDarkness < 35) {
            showMessage(R.string.uq_face_facial_recognition_face_eyes_too_dark)
            (fragment.activity as VerificationActivity).sendTrace(
                TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_SHADOW_DETECTED
            )
            return false
        }

        if (!fragment.facialRecognitionSpecification.allowClosedEyes) {
            // rightEyeDarkness holds the value for findLeftEyeState's eye, and leftEyeDarkness the
            // value for findRightEyeState's eye. Both are tested against the same bound.
            val rightEyeDarkness = BoxDecoder.measureFaceStateMean(mat, faceDetection, BoxDecoder.findLeftEyeState(faceStates)!!)
            val leftEyeDarkness = BoxDecoder.measureFaceStateMean(mat, faceDetection, BoxDecoder.findRightEyeState(faceStates)!!)

            "executeFaceEyesDarknessCheck: rightEyeDarkness ${"%.4f".format(rightEyeDarkness)}, leftEyeDarkness ${"%.4f".format(leftEyeDarkness)}".toUqLog()

            if (rightEyeDarkness < 30 || leftEyeDarkness < 30) {
                showMessage(R.string.uq_face_facial_recognition_face_eyes_too_dark)
                (fragment.activity as VerificationActivity).sendTrace(
                    TraceEvent.IN_PROGRESS, TraceStatus.FAILURE, TraceStatusCode.FACE_EYES_SHADOW_DETECTED
                )
                return false
            }
        }

        return true
    }

    /**
     * Decides what an accepted frame leads to. The second counted frame is submitted. Before that,
     * an unfinished active liveness challenge takes priority over the hold-position state.
     */
    fun onFrameAccepted(mat: Mat, faceDetection: FaceDetection) {
        consecutiveFaceFrames += 1
        // processing is set before branching, so the queued UI work or the hold state does not
        // compete with further frames. Only the liveness branch clears it again.
        processing = true
        // For example, with active liveness: one accepted frame starts the challenge, and meeting
        // it resets the count. The next accepted frame enters the hold state, and the frame after
        // that reaches 2 and is submitted.
        if (consecutiveFaceFrames >= REQUIRED_CONSECUTIVE_ACCEPTED_FRAMES) {
            val obfuscationType = fragment.facialRecognitionSpecification.auditTrailImageObfuscationType
            // The audit-trail image is produced only when the specification sets its type.
            // Otherwise auditTrailImageData stays null.
            val auditTrailImageData: ByteArray? = if (obfuscationType != null) {
                var auditTrailMat: Mat? = null
                try {
                    val faceRect = BoxDecoder.getFaceRect(mat, faceDetection)
                    // sp.oFB2 gets the native frame pointer, the face box and the configured type.
                    // Its native result is wrapped in a Mat that the finally block releases.
                    auditTrailMat = Mat(
                        sp.oFB2(
                            mat.nativeObj,
                            faceRect.x,
                            faceRect.y,
                            faceRect.width,
                            faceRect.height,
                            (fragment.facialRecognitionSpecification.auditTrailImageObfuscationType!!).type
                        )
                    )
                    val out = MatOfByte()
                    // The encoding runs at the highest JPEG quality. toArray copies the bytes into
                    // a Kotlin array, so releasing out afterwards leaves the result intact.
                    val params = MatOfInt(Imgcodecs.IMWRITE_JPEG_QUALITY, 100)
                    try {
                        Imgcodecs.imencode(".jpg", auditTrailMat, out, params)
                        out.toArray()
                    } finally {
                        params.release()
                        out.release()
                    }
                } finally {
                    auditTrailMat?.release()
                }
            } else {
                null
            }
            // The full upright frame is encoded at JPEG quality 100, separately from the
            // audit-trail image.
            val faceImageData = MatOfByte().let { out ->
                val params = MatOfInt(Imgcodecs.IMWRITE_JPEG_QUALITY, 100)
                try {
                    Imgcodecs.imencode(".jpg", mat, out, params)
                    out.toArray()
                } finally {
                    params.release()
                    out.release()
                }
            }

            // The images are stored on the fragment before resultDelivered is cleared, so
            // submitFaceVerification finds them already set.
            fragment.faceImageData = faceImageData
            fragment.auditTrailImageData = auditTrailImageData
            // Clearing resultDelivered stops analyze, submitFrame and processFrame from handling
            // any more frames.
            fragment.resultDelivered = false

            fragment.activity?.runOnUiThread { submitFaceVerification() }
        } else if (activeLiveness && !livenessCompleted) {
            // Clearing processing lets the very next frame reach the liveness branch in
            // processFrame.
            livenessPending = true
            processing = false
        } else {
            // processing is left set here, so processFrame ignores frames until the flag is
            // cleared elsewhere.
            stableFrame = true
            fragment.activity?.runOnUiThread { showHoldPosition() }
        }
    }

    /**
     * Tests the current frame against livenessStep. Any mismatch shows a prompt and returns with
     * the challenge still pending. Falling through the when marks the challenge as done.
     */
    fun checkLivenessStep(mat: Mat, faceDetection: FaceDetection) {
        // The same area thresholds as checkFacePosition. Centring is not required here, because
        // only the too-close and too-far codes matter.
        val position = computeFacePosition(mat, faceDetection)
        when (livenessStep) {
            LivenessStep.FACE_CLOSER -> {
                // Moving closer succeeds only when the face covers more than 22.5% of the frame.
                // The too-far message then serves as the prompt to come nearer.
                if (position != FACE_POSITION_TOO_CLOSE) {
                    showMessage(R.string.uq_face_facial_recognition_face_too_far)
                    (fragment.activity as VerificationActivity).sendTrace(
                        TraceEvent.IN_PROGRESS,
                        TraceStatus.FAILURE,
                        TraceStatusCode.FACE_LIVENESS_MOVE_CLOSER
                    )
                    return
                }
            }
            LivenessStep.FACE_FURTHER -> {
                // Moving further succeeds only when the face covers less than 15% of the frame.
                if (position != FACE_POSITION_TOO_FAR) {
                    showMessage(R.string.uq_face_facial_recognition_face_too_close)
                    (fragment.activity as VerificationActivity).sendTrace(
                        TraceEvent.IN_PROGRESS,
                        TraceStatus.FAILURE,
                        TraceStatusCode.FACE_LIVENESS_MOVE_FURTHER
                    )
                    return
                }
            }
            // The tilt challenges run the eyes and mouth model again on this frame, because the
            // normal checks are skipped during liveness.
            LivenessStep.FACE_TILT_RIGHT, LivenessStep.FACE_TILT_LEFT -> {
                val eyesMouthResult = eyesMouthDetectionModelExecutor.detect(EyesMouthDetectionModelExecutor.toInputBuffer(mat, faceDetection))
                if (LivenessStep.FACE_TILT_RIGHT == livenessStep) {
                    val eyeLevels = BoxDecoder.measureEyeOffsets(mat, faceDetection, eyesMouthResult.faceStates)
                    val firstEyeLevel = eyeLevels.first
                    val lastEyeLevel = eyeLevels.second
                    // A right tilt needs the first eye level to be the larger one. Otherwise tilt
                    // is -1 and fails. For example, levels 100 and 60 give 0.4, which passes.
                    val tilt = if (firstEyeLevel != 0.0 && lastEyeLevel != 0.0 && firstEyeLevel > lastEyeLevel) {
                        1 - lastEyeLevel / firstEyeLevel
                    } else {
                        -1.0
                    }
                    // The bound is 0.3, the same value at which checkFacePose rejects a tilted
                    // face.
                    if (tilt <= 0.3) {
                        showMessage(R.string.uq_face_facial_recognition_face_tilt_right)
                        (fragment.activity as VerificationActivity).sendTrace(
                            TraceEvent.IN_PROGRESS,
                            TraceStatus.FAILURE,
                            TraceStatusCode.FACE_LIVENESS_TILT_RIGHT
                        )
                        return
                    }
                }
                if (LivenessStep.FACE_TILT_LEFT == livenessStep) {
                    val eyeLevels = BoxDecoder.measureEyeOffsets(mat, faceDetection, eyesMouthResult.faceStates)
                    val firstEyeLevel = eyeLevels.first
                    val lastEyeLevel = eyeLevels.second
                    // A left tilt mirrors the right one: the second level must be the larger. For
                    // example, 60 and 100 give 0.4.
                    val tilt = if (firstEyeLevel != 0.0 && lastEyeLevel != 0.0 && lastEyeLevel > firstEyeLevel) {
                        1 - firstEyeLevel / lastEyeLevel
                    } else {
                        -1.0
                    }
                    if (tilt <= 0.3) {
                        showMessage(R.string.uq_face_facial_recognition_face_tilt_left)
                        (fragment.activity as VerificationActivity).sendTrace(
                            TraceEvent.IN_PROGRESS,
                            TraceStatus.FAILURE,
                            TraceStatusCode.FACE_LIVENESS_TILT_LEFT
                        )
                        return
                    }
                }
            }
        }
        // Once the challenge is met, processFrame runs the full checks again on the next frame,
        // and livenessCompleted stops onFrameAccepted from restarting it.
        livenessPending = false
        livenessCompleted = true
    }

    /**
     * Like the other show* methods below, it touches fragment views and uses binding!!, so it must
     * run on the UI thread while the fragment's view exists.
     */
    fun showHoldPosition() {
        fragment.hideFaceViews()
        val binding = fragment.binding!!
        binding.faceOvalOverlayView.state = FaceOvalOverlayView.OverlayState.PROCESSING
        binding.faceOvalOverlayView.invalidate()
        binding.faceMessageProcessing.setText(R.string.uq_face_facial_recognition_hold_position)
        binding.faceMessageProcessing.visibility = View.VISIBLE
        fragment.startFaceOvalAnimation()
    }

    /**
     * Shown by startFaceSearch while waiting up to five seconds for a face.
     */
    fun showFindFacePrompt() {
        fragment.hideFaceViews()
        val binding = fragment.binding!!
        binding.faceOvalOverlayView.state = FaceOvalOverlayView.OverlayState.IDLE
        binding.faceOvalOverlayView.invalidate()
        binding.faceMessageIdle.setText(R.string.uq_face_facial_recognition_find_face)
        binding.faceMessageIdle.visibility = View.VISIBLE
    }

    /**
     * Besides the warning, it logs a completed FACE_TIMEOUT failure trace, with the session id
     * read from shared preferences.
     */
    fun showFaceDetectionWarning() {
        fragment.hideFaceViews()
        val binding = fragment.binding!!
        binding.faceOvalOverlayView.state = FaceOvalOverlayView.OverlayState.IDLE
        binding.faceOvalOverlayView.invalidate()
        binding.faceMessageIdle.setText(R.string.uq_face_facial_recognition_warning_face_detection)
        binding.faceMessageIdle.visibility = View.VISIBLE
        val uqTrace = Trace(
            fragment.sharedPreferences.getString("key_session_id") ?: "",
            fragment.traceCategory, TraceEvent.COMPLETE, TraceStatus.FAILURE, TracePage.FACE, TraceStatusCode.FACE_TIMEOUT)
        TraceLogger.getInstance().addTrace(uqTrace)
    }

    /**
     * The failure overlay used by showMessage when active liveness is off.
     */
    fun showFailure(messageRes: Int) {
        fragment.hideFaceViews()
        val binding = fragment.binding!!
        binding.faceOvalOverlayView.state = FaceOvalOverlayView.OverlayState.FAILURE
        binding.faceOvalOverlayView.invalidate()
        binding.faceMessageFailure.setText(messageRes)
        binding.faceMessageFailure.visibility = View.VISIBLE
    }

    /**
     * The overlay used by showMessage when active liveness is on, including for the liveness
     * challenge prompts.
     */
    fun showActiveLivenessPrompt(messageRes: Int) {
        fragment.hideFaceViews()
        val binding = fragment.binding!!
        binding.faceOvalOverlayView.state = FaceOvalOverlayView.OverlayState.ACTIVE_LIVENESS
        binding.faceOvalOverlayView.invalidate()
        binding.faceMessageActiveLiveness.setText(messageRes)
        binding.faceMessageActiveLiveness.visibility = View.VISIBLE
    }

    /**
     * Must be called only when faceSearchTimer has not been cancelled. detectFace keeps this true
     * by replacing the timer right after cancelling it.
     */
    fun startFaceSearch() {
        searchTimeoutPending = true
        fragment.activity?.runOnUiThread { showFindFacePrompt() }
        faceSearchTimer.schedule(object : TimerTask() {
            override fun run() {
                // If a face was seen meanwhile, detectFace normally cancels this timer first. This
                // branch covers a task that was already running.
                if (!faceDetected) {
                    handleFaceLost()
                } else {
                    searchTimeoutPending = false
                }
            }
        }, SEARCH_TIMEOUT_MILLIS)
    }

    /**
     * Blocks processing for 3 s with active liveness or 2 s without it, by setting the flag and
     * scheduling ResetFlagTask. The chosen prompt is posted to the UI thread.
     */
    fun showMessage(messageRes: Int) {
        // Both branches set the same flag and differ only in the delay and in which overlay shows
        // the message.
        if (activeLiveness) {
            processing = true
            warningTimer.schedule(ResetFlagTask(this), 3000L)
            fragment.activity?.runOnUiThread {
                showActiveLivenessPrompt(messageRes)
            }
        } else {
            processing = true
            warningTimer.schedule(ResetFlagTask(this), 2000L)
            fragment.activity?.runOnUiThread {
                showFailure(messageRes)
            }
        }
    }

    /**
     * Stops analysis, shows the timeout warning, and two seconds later asks the fragment to reset
     * its face state on the UI thread.
     */
    fun handleFaceLost() {
        processing = true
        fragment.activity?.runOnUiThread { showFaceDetectionWarning() }
        // This follow-up is scheduled on faceSearchTimer, so a face found within the two seconds
        // cancels the reset along with the timer.
        faceSearchTimer.schedule(object : TimerTask() {
            override fun run() {
                fragment.activity?.runOnUiThread { fragment.resetFaceState() }
            }
        }, 2_000L)
    }

    /**
     * Runs on the UI thread once onFrameAccepted has stored the images. faceImageData!! relies on
     * that order. It picks one of three view-model requests based on the type of the fragment's
     * "data" argument.
     */
    fun submitFaceVerification() {
        CustomProgressDialog.ProgressDialogHelper.show(
            fragment.childFragmentManager,
            fragment.getString(R.string.uq_validating_data)
        )
        // The audit trail image is transformed in place on the fragment before it is put into
        // any request.
        fragment.auditTrailImageData?.let {
            fragment.auditTrailImageData = sp.e(it)
        }
        // The Parcelable is read under the "data" key. A missing value falls through to the plain
        // validateFace path.
        val data = fragment.arguments?.getParcelable<Parcelable>("data")
        // Account recovery matches against the enrollment identifier carried in the data, using
        // the data's minimum match level.
        if (data is AccountRecoveryData) {
            val input = FaceVerifyInput(
                data.enrollmentIdentifier,
                sp.e(fragment.faceImageData!!),
                fragment.auditTrailImageData
            )
            fragment.viewModel.verifyFace(
                (fragment.activity as BaseTalbevoActivity).getToken(),
                data.facialRecognitionSpecification.minimumMatchLevel,
                input
            )
        } else {
            // Session and plain validation share this request body: the face bytes after sp.e and
            // the audit-trail bytes.
            val input = FaceCaptureRequest(
                sp.e(fragment.faceImageData!!),
                fragment.auditTrailImageData
            )
            // A session request takes its minimum match level from the session data, not from the
            // fragment's specification.
            if (data is FaceSessionData) {
                fragment.viewModel.validateSessionFace(
                    (fragment.activity as BaseTalbevoActivity).getToken(),
                    data.facialRecognitionSpecification.minimumMatchLevel,
                    input
                )
            } else {
                // The default path uses the fragment's own specification for enrolment, match
                // levels and one-to-N verification.
                fragment.viewModel.validateFace(
                    (fragment.activity as BaseTalbevoActivity).getToken(),
                    fragment.facialRecognitionSpecification.enrollFace,
                    fragment.facialRecognitionSpecification.matchLevels,
                    fragment.facialRecognitionSpecification.enableOneToNVerification,
                    input
                )
            }
        }
    }

    /**
     * Returning null states no preferred analysis resolution, so the resolution is left to the use
     * case's own setup.
     */
    override fun getDefaultTargetResolution(): android.util.Size? = null
}
