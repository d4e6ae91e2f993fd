/*
 * Drives the session as a chain of child activities through one result launcher. currentTask and
 * documentIndex record which step is running, and each result is routed through onStepDone or
 * onStepFailed to choose the next step. On create, the token, nonce, session id, user identifier
 * and NFC availability from the params are written to the shared store, and every launch adds the
 * token and the secure-window flag. The document index, task, scan data and last data-bearing
 * result are saved across recreation, so a result that arrives afterwards is still routed to the
 * right step.
 */
package io.talbevo.sdk.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.talbevo.sdk.BackgroundCheckIntents
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.DeviceUtils
import io.talbevo.sdk.DocumentIntentResolver
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.FaceIntents
import io.talbevo.sdk.R
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.VerificationParams
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.core.exceptions.ReaderNotSupportedException
import java.util.HashMap

/**
 * Runs an enrollment or lookup session that TalbevoBuilder set up: for each document the scan
 * (or the lookup form), then the chip reading where the document asks for it and the device has
 * NFC, then the face check and the background check when enabled. The last step's "data" is the
 * session result returned to the caller; a failed or cancelled step ends the session with a
 * SessionStatus under "key_session_status".
 */
class EnrollmentActivity : BaseTalbevoActivity() {

    private lateinit var params: VerificationParams
    private lateinit var sharedPreferences: SharedPreferencesStore
    private lateinit var stepLauncher: ActivityResultLauncher<Intent>
    private var isLookup = false
    /**
     * Index into params.documents of the document in progress; only nextAfterFace moves it, and
     * only forward.
     */
    private var documentIndex = 0
    private var currentTask = SessionTask.SCAN
    private var scanData: HashMap<String, Any>? = null
    /**
     * The latest step result that carried a "data" extra; finishSession returns it as the session
     * result.
     */
    private var lastData: Intent? = null

    /**
     * Computed on each read, so every trace follows isLookup as set from the intent in onCreate.
     */
    private val category: TraceCategory
        get() = if (isLookup) TraceCategory.LOOKUP else TraceCategory.ENROLLMENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uq_core_activity_talbevo)
        // A missing "data" extra fails here with a NullPointerException, so the activity must be
        // started with VerificationParams.
        params = intent?.getParcelableExtra<VerificationParams>("data")!!
        isLookup = intent?.getBooleanExtra("isLookup", false) ?: false
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences
        sharedPreferences.put(KEY_TOKEN, params.token)
        sharedPreferences.put(KEY_NONCE, params.nonce)
        sharedPreferences.put(KEY_SESSION_ID, params.sessionId)
        sharedPreferences.put(KEY_USER_IDENTIFIER, params.userIdentifier)
        // NFC availability is stored once here, while onStepDone checks the device again for each
        // document.
        sharedPreferences.storeNfcAvailable(DeviceUtils.isNfcAvailable(applicationContext))
        TraceLogger.updateLabel(params.token)
        // The launcher is registered in onCreate on every creation, before the activity starts, so
        // results that arrive after a recreation still reach the callback.
        stepLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                // Any other result, including a cancel or RESULT_FIRST_USER from the scan, lookup
                // or face step, ends the session through onStepFailed.
                result.resultCode == RESULT_OK -> onStepDone(result.data)
                // A skipped chip reading or a declined background check goes on without that step.
                result.resultCode == RESULT_FIRST_USER &&
                    (currentTask == SessionTask.READING || currentTask == SessionTask.BACKGROUND_CHECK) -> onStepDone(null)
                else -> onStepFailed(result.data)
            }
        }
        // Only a fresh start records the START trace and launches the first document; after
        // recreation the restored state routes the pending result instead.
        if (savedInstanceState == null) {
            TraceLogger.getInstance().addTrace(
                Trace(params.sessionId, category, TraceEvent.START, TraceStatus.SUCCESS)
            )
            startDocument()
        } else {
            restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_DOCUMENT_INDEX, documentIndex)
        outState.putSerializable(STATE_CURRENT_TASK, currentTask)
        outState.putSerializable(STATE_SCAN_DATA, scanData)
        outState.putParcelable(STATE_LAST_DATA, lastData)
    }

    @Suppress("UNCHECKED_CAST")
    private fun restoreState(state: Bundle) {
        documentIndex = state.getInt(STATE_DOCUMENT_INDEX, 0)
        // A missing task keeps the initial SCAN value.
        currentTask = state.getSerializable(STATE_CURRENT_TASK) as? SessionTask ?: currentTask
        scanData = state.getSerializable(STATE_SCAN_DATA) as? HashMap<String, Any>
        lastData = state.getParcelable(STATE_LAST_DATA)
    }

    private fun startDocument() {
        // documentIndex must be below documents.size; nextAfterFace checks this before calling
        // again, but an empty document list throws here on the first call.
        val document = params.documents[documentIndex]
        currentTask = if (isLookup) SessionTask.LOOKUP else SessionTask.SCAN
        val step = Intent().setClassName(this, if (isLookup) LOOKUP_ACTIVITY else SCANNER_ACTIVITY)
        step.putExtra(KEY_DOCUMENT, document as Parcelable)
        step.putExtra(KEY_ALLOW_NON_PHYSICAL_DOCUMENTS, params.allowNonPhysicalDocuments)
        step.putExtra(KEY_DISABLE_TAMPERING_REJECTION, params.tamperingRejectionDisabled)
        launch(step)
    }

    private fun launch(step: Intent) {
        step.putExtra(KEY_TOKEN, params.token)
        // The flag is inverted: the params say whether the secure window is disabled, while the
        // step is told whether it is enabled.
        step.putExtra(KEY_SECURE_WINDOW_ENABLED, !params.secureWindowDisabled)
        stepLauncher.launch(step)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onStepDone(data: Intent?) {
        // Only results with "data" replace lastData. For example, if the scan returns data and the
        // face step returns none, the scan's intent becomes the session result.
        if (data?.extras?.containsKey("data") == true) lastData = data
        val document = params.documents[documentIndex]
        when (currentTask) {
            SessionTask.SCAN, SessionTask.LOOKUP -> {
                // A missing "data" extra, or one that is not a map, leaves scanData null;
                // startReading then sends an empty map.
                scanData = data?.getSerializableExtra("data") as? HashMap<String, Any>
                // Chip reading is tried only for an enrollment document that has a reading
                // configuration, on a device that has NFC at this moment; otherwise the flow goes
                // on to the face step decision.
                if (!isLookup && document.readingConfiguration != null && DeviceUtils.isNfcAvailable(this)) {
                    startReading(document)
                } else {
                    nextAfterReading()
                }
            }
            SessionTask.READING -> nextAfterReading()
            SessionTask.FACE -> nextAfterFace()
            // The background check is the last step, so its completion, or its decline, ends the
            // session.
            SessionTask.BACKGROUND_CHECK -> finishSession()
        }
    }

    private fun startReading(document: Document) {
        val reader = try {
            // documentType!! throws if a document with a reading configuration has no type.
            DocumentIntentResolver(this).resolveIntent(packageName, document.documentType!!, scanData ?: HashMap())
        } catch (e: ReaderNotSupportedException) {
            readerUnavailable(document, e.message)
            return
        }
        // The task is switched before launch, so the callback treats the reader's outcome as
        // READING and a RESULT_FIRST_USER skip continues the session.
        currentTask = SessionTask.READING
        reader.putExtra(KEY_DOCUMENT, document as Parcelable)
        reader.putExtra("data", scanData ?: HashMap<String, Any>())
        try {
            launch(reader)
        } catch (e: ActivityNotFoundException) {
            // An absent reader activity goes through the same forced-reading rule as a reader the
            // resolver rejects.
            readerUnavailable(document, getString(R.string.uq_error_reader_unavailable))
        }
    }

    /**
     * Reading is skipped for a document without a reader unless the caller forces it.
     */
    private fun readerUnavailable(document: Document, message: String?) {
        if (document.readingConfiguration?.forceReading == true) {
            val code = SessionStatusCode.SESSION_INVALIDATED_READING_NOT_SUPPORTED
            // The status code's message is set before the status is reported; a null message
            // becomes an empty string.
            code.message = message ?: ""
            endWithStatus(SessionStatus(code, SessionTask.READING))
        } else {
            nextAfterReading()
        }
    }

    private fun nextAfterReading() {
        val facialRecognition = params.facialMatchSpecification
        // The face step runs when a specification exists and the document type does not opt out; a
        // null documentType counts as supported, because null is not equal to false.
        if (facialRecognition != null && params.documents[documentIndex].documentType?.facialRecognitionSupported != false) {
            currentTask = SessionTask.FACE
            val face = FaceIntents.faceIntent(packageName)
            face.putExtra(KEY_FACIAL_RECOGNITION, facialRecognition as Parcelable)
            launch(face)
        } else {
            nextAfterFace()
        }
    }

    private fun nextAfterFace() {
        // Every path reaches this increment, including a skipped reading or face step. With two
        // documents, finishing the first gives 1 and starts that document; finishing the second
        // gives 2 and moves on to the background check.
        documentIndex++
        if (documentIndex < params.documents.size) {
            startDocument()
            return
        }
        val backgroundCheck = params.backgroundCheckSpecification
        if (backgroundCheck != null) {
            currentTask = SessionTask.BACKGROUND_CHECK
            val check = BackgroundCheckIntents.buildBackgroundCheckIntent(packageName)
            check.putExtra(KEY_BACKGROUND_CHECK, backgroundCheck as Parcelable)
            launch(check)
        } else {
            finishSession()
        }
    }

    private fun finishSession() {
        TraceLogger.getInstance().addTrace(
            Trace(params.sessionId, category, TraceEvent.FINISH, TraceStatus.SUCCESS)
        )
        // If no step returned data, the caller gets RESULT_OK with an empty Intent.
        setResult(RESULT_OK, lastData ?: Intent())
        finish()
    }

    private fun onStepFailed(data: Intent?) {
        val error = data?.getSerializableExtra(KEY_ERROR) as? ErrorStatus
        val code = when (error) {
            // A result with no ErrorStatus, such as a back-out with no data, counts as a user
            // cancel.
            null, ErrorStatus.USER_CANCELLED -> SessionStatusCode.USER_CANCEL
            ErrorStatus.INVALID_SESSION -> SessionStatusCode.SESSION_EXPIRED
            ErrorStatus.FACE_RECOGNITION_FAILED -> SessionStatusCode.SESSION_INVALIDATED_FACE_RECOGNITION_TOO_MANY_ATTEMPTS
            ErrorStatus.READING_NOT_SUPPORTED -> SessionStatusCode.SESSION_INVALIDATED_READING_NOT_SUPPORTED
            ErrorStatus.CHIP_VALIDATION_FAILED -> SessionStatusCode.SESSION_INVALIDATED_CHIP_VALIDATION_FAILED
            ErrorStatus.READING_INVALID_DOCUMENT -> SessionStatusCode.SESSION_INVALIDATED_READING_INVALID_DOCUMENT
            ErrorStatus.SESSION_INVALIDATED_OTP_TOO_MANY_ATTEMPTS -> SessionStatusCode.SESSION_INVALIDATED_OTP_TOO_MANY_ATTEMPTS
            ErrorStatus.SESSION_INVALIDATED_CAMERA_NOT_AVAILABLE -> SessionStatusCode.SESSION_INVALIDATED_CAMERA_NOT_AVAILABLE
            ErrorStatus.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED -> SessionStatusCode.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED
            else -> SessionStatusCode.UNEXPECTED_ERROR
        }
        val status = SessionStatus(code, currentTask, data?.getStringExtra(KEY_SESSION_STATUS_DATA))
        // The step's own message wins; otherwise the message resource of the error is used, or
        // that of USER_CANCELLED when there is no error.
        code.message = data?.getStringExtra(KEY_ERROR_MESSAGE) ?: getString((error ?: ErrorStatus.USER_CANCELLED).messageResId)
        endWithStatus(status)
    }

    private fun endWithStatus(status: SessionStatus) {
        TraceLogger.getInstance().addTrace(
            Trace(params.sessionId, category, TraceEvent.FINISH, TraceStatus.FAILURE, statusMessage = status.sessionStatusCode.message)
        )
        // A failure returns RESULT_CANCELED with the status under KEY_SESSION_STATUS, and the
        // trace above carries the same message.
        setResult(RESULT_CANCELED, Intent().putExtra(KEY_SESSION_STATUS, status))
        finish()
    }

    companion object {
        private const val SCANNER_ACTIVITY = "io.talbevo.sdk.scanner.view.ScannerActivity"
        private const val LOOKUP_ACTIVITY = "io.talbevo.sdk.lookup.view.LookupActivity"
        private const val STATE_DOCUMENT_INDEX = "state_document_index"
        private const val STATE_CURRENT_TASK = "state_current_task"
        private const val STATE_SCAN_DATA = "state_scan_data"
        private const val STATE_LAST_DATA = "state_last_data"
    }
}
