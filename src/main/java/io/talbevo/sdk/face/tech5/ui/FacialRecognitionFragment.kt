/*
 * Runs a front-camera face capture step and turns the view model's verdicts into a result for the
 * host activity. onCreate reads the recognition specification from the arguments, picks a trace
 * category, registers the view model observers and installs a quit-confirmation back handler.
 * onViewCreated posts startCamera, which waits for the camera provider before setupCamera builds
 * the preview, still capture and analysis use cases and binds them to this fragment's lifecycle.
 * Frames go to a FaceCaptureAnalyzer that holds a reference to this fragment. Failed liveness or
 * match attempts are counted against maxAttempts, and the count is handed to the host activity
 * across fragment instances.
 */
package io.talbevo.sdk.face.tech5.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.common.util.concurrent.ListenableFuture
import io.talbevo.sdk.AccountRecoveryData
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.BackgroundCheckStatus
import io.talbevo.sdk.ErrorHandler
import io.talbevo.sdk.FaceCaptureAnalyzer
import io.talbevo.sdk.FaceEngineInitializer
import io.talbevo.sdk.FaceLayoutBinding
import io.talbevo.sdk.FaceRepository
import io.talbevo.sdk.FaceRepositoryCache
import io.talbevo.sdk.FaceRepositoryStore
import io.talbevo.sdk.FaceRepositoryWrapper
import io.talbevo.sdk.FaceSessionData
import io.talbevo.sdk.FaceSessionStore
import io.talbevo.sdk.FaceVerificationViewModel
import io.talbevo.sdk.FaceViewModelFactory
import io.talbevo.sdk.PostFaceMatchApi
import io.talbevo.sdk.R
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification
import io.talbevo.sdk.core.view.custom.CustomProgressDialog
import io.talbevo.sdk.face.tech5.FacialRecognitionActivity
import java.util.Timer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The camera use cases, analyzer flags and failedAttempts are all reset or rebound around pause
 * and resume, so any new state added here must also be handled in resetFaceState and onPause.
 */
internal class FacialRecognitionFragment : Fragment() {

    /**
     * Single worker thread for ImageAnalysis callbacks, created in onViewCreated and shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * These three use cases are assigned only in setupCamera, and bindCameraUseCases reads all of
     * them, so they must be set before it runs.
     */
    private lateinit var imagePreview: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    private lateinit var imageCapture: ImageCapture
    /**
     * Assigned in onCreate; read only to get the session id attached to every trace.
     */
    internal lateinit var sharedPreferences: SharedPreferencesStore
    /**
     * Assigned only after a successful bind; startCamera checks whether it is initialized so that
     * a second setup is skipped.
     */
    private lateinit var camera: Camera
    /**
     * Null until the provider future completes, which is why every use goes through a safe call.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var faceAnalyzer: FaceCaptureAnalyzer? = null

    /**
     * Both are assigned in onCreate from the fragment arguments; any read before onCreate throws
     * because they are lateinit.
     */
    internal lateinit var facialRecognitionSpecification: FacialRecognitionSpecification
    internal lateinit var traceCategory: TraceCategory

    /**
     * Created lazily on first access, which is the observeViewModel call in onCreate. Each of the
     * five dependencies wraps its own new FaceRepository built on the shared API client.
     */
    internal val viewModel: FaceVerificationViewModel by viewModels {
        FaceViewModelFactory(
            FaceRepositoryWrapper(FaceRepository(TalbevoSDK.appContainer.apiClient)),
            FaceSessionStore(FaceRepository(TalbevoSDK.appContainer.apiClient)),
            PostFaceMatchApi(FaceRepository(TalbevoSDK.appContainer.apiClient)),
            FaceRepositoryStore(FaceRepository(TalbevoSDK.appContainer.apiClient)),
            FaceRepositoryCache(FaceRepository(TalbevoSDK.appContainer.apiClient))
        )
    }

    /**
     * Set in onCreateView; the non-null assertions below assume the view exists when they run.
     */
    internal var binding: FaceLayoutBinding? = null
    /**
     * Starts from the host VerificationActivity's failedCount and is written back to it in
     * onDestroy, so the count carries across fragment instances.
     */
    private var failedAttempts = 0
    /**
     * Set to true on the start click and to false by resetFaceState; onResume also sets it to true
     * when the start button is already hidden.
     */
    internal var resultDelivered = false
    /**
     * Set in onPause so that onResume rebinds the camera only after a real pause, not on the first
     * resume.
     */
    private var wasPaused = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's own layoutInflater without a parent; the container is not
        // used.
        binding = FaceLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard keeps requireActivity from throwing if the fragment has been detached.
        if (isAdded) {
            (requireActivity() as? VerificationActivity)?.hideSystemBars()
        }

        // Falls back to 0 when the host is not a VerificationActivity.
        failedAttempts = (requireActivity() as? VerificationActivity)?.failedCount ?: 0

        cameraExecutor = Executors.newSingleThreadExecutor()

        // The back button goes through the activity's back dispatch, so it shows the same quit
        // dialog as the system back gesture.
        binding!!.btnBack.setOnClickListener { onBackClick(it) }
        binding!!.btnStart.setOnClickListener { onStartClick(it) }

        // Posted so the preview view is attached before its display is read
        binding!!.previewView.post { startCamera() }
    }

    /**
     * Unbinds everything first, then binds preview, analysis and capture together to the front
     * lens under this fragment's lifecycle. The surface provider is attached only after the bind
     * succeeds. CameraX reports a lens that cannot be found as IllegalArgumentException, which
     * becomes SESSION_INVALIDATED_CAMERA_NOT_AVAILABLE. Any other exception ends the session as
     * UNEXPECTED_ERROR with the exception text. If the host is not a FacialRecognitionActivity,
     * nothing is reported.
     */
    private fun bindCameraUseCases() {
        try {
            val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
            cameraProvider?.let { provider ->
                provider.unbindAll()
                camera = provider.bindToLifecycle(
                    this, cameraSelector,
                    imagePreview, imageAnalysis, imageCapture
                )
                camera.cameraControl
                camera.cameraInfo

                imagePreview.setSurfaceProvider(binding!!.previewView.surfaceProvider)
            }
        } catch (exc: Exception) {
            val recognitionActivity = requireActivity() as? FacialRecognitionActivity
            if (exc is IllegalArgumentException) {
                val sessionError = ErrorStatus.SESSION_INVALIDATED_CAMERA_NOT_AVAILABLE
                recognitionActivity?.finishWithError(
                    sessionError,
                    getString(sessionError.messageResId)
                )
            } else {
                recognitionActivity?.finishWithError(
                    ErrorStatus.UNEXPECTED_ERROR,
                    exc.message
                )
            }
        }
    }

    /**
     * Runs on the main executor as the provider future's listener, so get() returns at once
     * without blocking. The preview targets 1280x720 at 16:9. Capture and analysis share one
     * 1280x960, 4:3 selector, so analyzed frames and the captured still have the same shape. Every
     * use case takes its rotation from the preview view's display, which is why startCamera is
     * posted until the view is attached.
     */
    private fun setupCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        cameraProvider = cameraProviderFuture.get()

        val previewResolution = Size(1280, 720)
        imagePreview = Preview.Builder()
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setResolutionStrategy(
                        ResolutionStrategy(
                            previewResolution,
                            ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                        )
                    )
                    .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
                    .build()
            )
            .setTargetRotation(binding!!.previewView.display.rotation)
            .build()

        val captureSelector = ResolutionSelector.Builder()
            .setResolutionStrategy(
                ResolutionStrategy(
                    Size(1280, 960),
                    ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                )
            )
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
            .build()

        // Built before the analyzer because the analyzer is given this capture use case.
        imageCapture = ImageCapture.Builder()
            .setResolutionSelector(captureSelector)
            .setTargetRotation(binding!!.previewView.display.rotation)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so the
        // analyzer always sees the newest frame rather than a growing queue.
        val analysisBuilder = ImageAnalysis.Builder()
            .setResolutionSelector(captureSelector)
            .setTargetRotation(binding!!.previewView.display.rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        val analysis = analysisBuilder.build()

        // Model executors held by FaceEngineInitializer
        val faceDetector = FaceEngineInitializer.faceDetectionModel
        val qualityDetector = FaceEngineInitializer.faceQualityModel
        val livenessDetector = FaceEngineInitializer.eyesMouthModel

        faceAnalyzer = FaceCaptureAnalyzer(
            fragment = this,
            faceDetectionModelExecutor = faceDetector,
            faceQualityDetectionModelExecutor = qualityDetector,
            eyesMouthDetectionModelExecutor = livenessDetector,
            imageCapture = imageCapture,
            previewView = binding!!.previewView
        )

        // The analyzer runs on cameraExecutor, not on the main thread; imageAnalysis must be
        // assigned before the bind that follows.
        analysis.setAnalyzer(cameraExecutor, faceAnalyzer!!)
        imageAnalysis = analysis

        // Does nothing if the provider came back null; bindCameraUseCases unbinds again, so the
        // double unbind is harmless.
        cameraProvider?.let {
            it.unbindAll()
            bindCameraUseCases()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences

        // Observers are tied to the fragment's own lifecycle rather than the view's, so they stay
        // active for as long as the fragment exists.
        observeViewModel()

        // The callback is always enabled while the fragment is at least started; choosing yes
        // calls finishSession(false), and choosing no only closes the dialog.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val dialog = AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.uq_error_quit_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.uq_yes) { _, _ ->
                        finishSession(false)
                    }
                    .setNegativeButton(R.string.uq_no) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()

                // The not-focusable flag keeps the dialog window from taking input focus while its
                // buttons remain touchable.
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                dialog?.show()
            }
        })

        // A "data" parcelable of one of the two known types decides the category. Otherwise
        // "key_facial_recognition" must hold a FacialRecognitionSpecification, or the hard cast
        // throws. In that case isLookup chooses LOOKUP or ENROLLMENT.
        val data = arguments?.getParcelable<Parcelable>("data")
        when (data) {
            is AccountRecoveryData -> {
                facialRecognitionSpecification = data.facialRecognitionSpecification
                traceCategory = TraceCategory.ACCOUNT_RECOVERY
            }
            is FaceSessionData -> {
                facialRecognitionSpecification = data.facialRecognitionSpecification
                traceCategory = TraceCategory.FACE_SESSION
            }
            else -> {
                facialRecognitionSpecification =
                    arguments?.getParcelable<Parcelable>("key_facial_recognition") as FacialRecognitionSpecification
                traceCategory = if (facialRecognitionSpecification.isLookup) {
                    TraceCategory.LOOKUP
                } else {
                    TraceCategory.ENROLLMENT
                }
            }
        }

        activity
    }

    // --- Face Analysis UI callbacks ---

    internal fun onStartClick(view: View) {
        // Hides the start button and prompt and marks resultDelivered. The START trace uses an
        // empty session id when none is stored.
        view.visibility = View.GONE
        binding!!.message.visibility = View.GONE
        resultDelivered = true

        TraceLogger.getInstance().addTrace(
            Trace(
                sharedPreferences.getString("key_session_id") ?: "",
                traceCategory,
                TraceEvent.START,
                TraceStatus.SUCCESS, page = TracePage.FACE
            )
        )
    }

    internal var faceImageData: ByteArray? = null
    internal var auditTrailImageData: ByteArray? = null

    /**
     * Drives the overlay's progress from 0 to 1 over 2000 ms, calling updateOvalProgress on each
     * animation frame.
     */
    internal fun startFaceOvalAnimation() {
        val ovalView = binding!!.faceOvalOverlayView
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 2000
        animator.addUpdateListener { animation ->
            updateOvalProgress(ovalView, this, animation)
        }
        animator.start()
    }

    /**
     * The caller passes itself as fragment. The last frame gives progress 1f, and that is the only
     * point at which the analyzer's stableFrame and processing flags are cleared.
     */
    private fun updateOvalProgress(ovalView: FaceOvalOverlayView, fragment: FacialRecognitionFragment, animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        ovalView.progress = progress
        ovalView.invalidate()

        if (progress >= 1f) {
            fragment.faceAnalyzer?.let {
                it.stableFrame = false
                it.processing = false
            }
        }
    }

    /**
     * Hides all four face status messages; the idle overlay and the start prompt are restored by
     * resetFaceState, not here.
     */
    internal fun hideFaceViews() {
        binding!!.faceMessageIdle.visibility = View.GONE
        binding!!.faceMessageFailure.visibility = View.GONE
        binding!!.faceMessageProcessing.visibility = View.GONE
        binding!!.faceMessageActiveLiveness.visibility = View.GONE
    }

    /**
     * Returns the screen and the analyzer to the state before start. The search timer is cancelled
     * and replaced because a cancelled java.util.Timer cannot schedule any more tasks. A new
     * liveness step is picked at random on every reset. Callers are onPause, the mismatch dialog's
     * try-again button and dismissAndReset.
     */
    internal fun resetFaceState() {
        resultDelivered = false
        hideFaceViews()
        binding!!.faceOvalOverlayView.state = FaceOvalOverlayView.OverlayState.IDLE
        binding!!.faceOvalOverlayView.invalidate()
        binding!!.btnStart.visibility = View.VISIBLE
        binding!!.message.visibility = View.VISIBLE
        faceAnalyzer?.let {
            it.awaitingCapture = true
            it.captureStarted = false
            it.processing = false
            it.faceDetected = false
            it.searchTimeoutPending = false
            it.consecutiveFaceFrames = 0
            it.stableFrame = false
            it.faceSearchTimer.cancel()
            it.faceSearchTimer = Timer()
            it.livenessPending = false
            it.livenessCompleted = false
            it.livenessStep = FaceCaptureAnalyzer.LivenessStep.values().random()
        }
    }

    private fun observeViewModel() {
        // verifyResult and validateResult both return their payload under "data" with RESULT_OK
        // and finish; DONE below finishes with RESULT_OK but no intent.
        viewModel.verifyResult.observe(this) { data ->
            val intent = Intent()
            intent.putExtra("data", data)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }

        viewModel.validateResult.observe(this) { data ->
            val intent = Intent()
            intent.putExtra("data", data)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }

        // LOADING does nothing. On ERROR, the state must carry a non-null error and the host must
        // be a BaseTalbevoActivity. The dialogs below are shown only when handleError returns
        // null.
        viewModel.resultState.observe(this) { uiState ->
            when (uiState.status) {
                BackgroundCheckStatus.LOADING -> {
                }
                BackgroundCheckStatus.DONE -> {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }

                BackgroundCheckStatus.ERROR -> {
                    uiState.error?.message

                    val resolller = ErrorHandler(requireContext())
                    if (resolller.handleError(requireActivity() as BaseTalbevoActivity, uiState.error!!, false) == null) {
                        val messageResId =
                            if (uiState.error is ApiException) {
                                // Only the exact strings FACE_LIVENESS_FAILED and FACE_NO_MATCH
                                // get their own trace codes. Any other text is logged as
                                // UNEXPECTED_ERROR, with the raw message as statusMessage.
                                val errorCode = when (uiState.error.errorMessage) {
                                    "FACE_LIVENESS_FAILED" -> TraceStatusCode.FACE_LIVENESS_FAILED
                                    "FACE_NO_MATCH" -> TraceStatusCode.FACE_NO_MATCH
                                    else -> TraceStatusCode.UNEXPECTED_ERROR
                                }
                                TraceLogger.getInstance().addTrace(
                                    Trace(
                                        sharedPreferences.getString("key_session_id") ?: "",
                                        traceCategory,
                                        TraceEvent.COMPLETE,
                                        TraceStatus.FAILURE,
                                        page = TracePage.FACE,
                                        statusCode = errorCode,
                                        statusMessage = if (TraceStatusCode.UNEXPECTED_ERROR == errorCode) uiState.error.errorMessage else null
                                    )
                                )

                                val errorMessage = uiState.error.errorMessage
                                // Only liveness and no-match failures count as attempts. With
                                // maxAttempts 3, the third such failure makes the count 3 and ends
                                // the session through finishSession(true). The first two show the
                                // mismatch dialog instead.
                                if (errorMessage == "FACE_LIVENESS_FAILED" || errorMessage == "FACE_NO_MATCH") {
                                    failedAttempts++
                                    if (failedAttempts >= facialRecognitionSpecification.maxAttempts) {
                                        finishSession(true)
                                        return@observe
                                    }
                                    // Face mismatch dialog; "try again" returns to the camera view
                                    val dialog = Dialog(requireContext())
                                    dialog.setCancelable(false)
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setContentView(R.layout.uq_face_dialog_face_mismatch)
                                    // Sizes the dialog to 90% of the screen: on a 1080x2400
                                    // display that is 972x2160.
                                    dialog.window?.setLayout(
                                        (resources.displayMetrics.widthPixels * 0.9).toInt(),
                                        (resources.displayMetrics.heightPixels * 0.9).toInt()
                                    )
                                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    dialog.show()
                                    dialog.findViewById<Button>(R.id.btnTryAgain).setOnClickListener {
                                        dialog.dismiss()
                                        resetFaceState()
                                    }
                                    CustomProgressDialog.ProgressDialogHelper.dismissCurrent()
                                    return@observe
                                }

                                // ApiExceptions other than the two counted failures get a mapped
                                // message; errors of any other type get the generic one. The OK
                                // button resets the face state for another try.
                                ErrorHandler.mapErrorToMessage(uiState.error)
                            } else R.string.uq_error_something_wrong

                        AlertDialog.Builder(requireActivity())
                            .setMessage(messageResId)
                            .setCancelable(false)
                            .setPositiveButton(R.string.uq_ok) { dialogInterface, _ -> dismissAndReset(dialogInterface) }
                            .show()
                    }

                    // Runs on every ERROR path that does not return early, so the progress dialog
                    // is closed even when handleError handles the error.
                    CustomProgressDialog.ProgressDialogHelper.dismissCurrent()
                }
            }
        }

        // Both match observers end the same way, through finishWithStatus.
        viewModel.matchResult.observe(this) { status ->
            finishWithStatus(status)
        }

        viewModel.incompleteMatchResult.observe(this) { status ->
            finishWithStatus(status)
        }
    }

    /**
     * Used by the generic error dialog's OK button.
     */
    private fun dismissAndReset(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        resetFaceState()
    }

    override fun onResume() {
        super.onResume()
        // Orientation is locked only while resumed; onPause sets it back to unspecified.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        // The first resume does not bind, because the camera is bound through the startCamera
        // path; after a pause it rebinds here.
        if (wasPaused) {
            bindCameraUseCases()
            wasPaused = false
        }
        // If the start button is already hidden, the attempt is treated as begun even when
        // resultDelivered was cleared.
        if (!resultDelivered) {
            if (binding!!.btnStart.visibility == View.GONE) {
                resultDelivered = true
            }
        }
    }

    /**
     * Unbinds before the state reset, so no new frames reach the analyzer while its flags are
     * being cleared.
     */
    override fun onPause() {
        cameraProvider?.unbindAll()
        wasPaused = true
        super.onPause()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        resetFaceState()
    }

    /**
     * Hands the failure count back to the VerificationActivity for the next fragment instance. It
     * then stops this fragment's executor and the analyzer's timers and executors; shutdownNow
     * also interrupts tasks that are running.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as? VerificationActivity)?.failedCount = failedAttempts
        cameraExecutor.shutdown()
        faceAnalyzer?.let {
            it.warningTimer.cancel()
            it.faceSearchTimer.cancel()
            it.analysisExecutor.shutdownNow()
            it.captureExecutor.shutdownNow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under "failedCount"; in this fragment the count is restored from the host
        // activity in onViewCreated.
        outState.putInt("failedCount", failedAttempts)
    }

    /**
     * Returns early only when the camera is bound and the analyzer exists. Otherwise it requests
     * the provider and runs setupCamera on the main thread once the provider is ready.
     */
    private fun startCamera() {
        if (::camera.isInitialized && faceAnalyzer != null) return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({ setupCamera(cameraProviderFuture) }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * With no failed attempts it always finishes as RESULT_CANCELED. After at least one failure,
     * recovery or session data with incompleteSessionEnabled asks the view model for the session
     * status instead of finishing. The progress dialog appears only for a user quit, not when
     * maxAttempts is reached. Otherwise it reports failure when maxAttempts is reached and cancels
     * in all remaining cases.
     */
    internal fun finishSession(isMaxAttemptsReached: Boolean = false) {
        if (failedAttempts > 0) {
            val data = arguments?.getParcelable<Parcelable>("data")
            when (data) {
                is AccountRecoveryData -> {
                    if (data.incompleteSessionEnabled) {
                        if (!isMaxAttemptsReached) {
                            CustomProgressDialog.ProgressDialogHelper.show(childFragmentManager, getString(R.string.uq_fetching_result))
                        }
                        // Assumes the host is a BaseTalbevoActivity; a different host makes this
                        // cast throw.
                        val token = (activity as BaseTalbevoActivity).getToken()
                        viewModel.fetchAccountRecoveryStatus(token, data.enrollmentIdentifier)
                    } else if (isMaxAttemptsReached) {
                        reportFailure()
                    } else {
                        activity?.setResult(Activity.RESULT_CANCELED)
                        activity?.finish()
                    }
                }
                is FaceSessionData -> {
                    if (data.incompleteSessionEnabled) {
                        if (!isMaxAttemptsReached) {
                            CustomProgressDialog.ProgressDialogHelper.show(childFragmentManager, getString(R.string.uq_fetching_result))
                        }
                        val token = (activity as BaseTalbevoActivity).getToken()
                        viewModel.fetchFaceSessionStatus(token)
                    } else if (isMaxAttemptsReached) {
                        reportFailure()
                    } else {
                        activity?.setResult(Activity.RESULT_CANCELED)
                        activity?.finish()
                    }
                }
                else -> {
                    if (isMaxAttemptsReached) {
                        reportFailure()
                    } else {
                        activity?.setResult(Activity.RESULT_CANCELED)
                        activity?.finish()
                    }
                }
            }
        } else {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    /**
     * The error message is formatted with maxAttempts as its argument.
     */
    private fun reportFailure() {
        (requireActivity() as BaseTalbevoActivity).finishWithError(ErrorStatus.FACE_RECOGNITION_FAILED, getString(ErrorStatus.FACE_RECOGNITION_FAILED.messageResId, facialRecognitionSpecification.maxAttempts))
    }

    /**
     * Always finishes as RESULT_CANCELED and carries the status string. The error is
     * FACE_RECOGNITION_FAILED once failedAttempts reaches maxAttempts and USER_CANCELLED below
     * that. For example, with maxAttempts 3, one failure gives USER_CANCELLED and three give
     * FACE_RECOGNITION_FAILED.
     */
    private fun finishWithStatus(resultState: String?) {
        val intent = Intent()
        intent.putExtra("key_session_status_data", resultState)
        if (failedAttempts >= facialRecognitionSpecification.maxAttempts) {
            intent.putExtra("key_error", ErrorStatus.FACE_RECOGNITION_FAILED)
            intent.putExtra("key_error_message", getString(ErrorStatus.FACE_RECOGNITION_FAILED.messageResId, facialRecognitionSpecification.maxAttempts))
        } else {
            intent.putExtra("key_error", ErrorStatus.USER_CANCELLED)
        }
        activity?.setResult(Activity.RESULT_CANCELED, intent)
        activity?.finish()
    }
}
