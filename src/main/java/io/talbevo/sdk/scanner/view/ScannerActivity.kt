/*
 * Hosts the document scanning flow as a navigation graph and steers it between help, progress,
 * permission, camera and upload screens. onCreate builds the graph arguments from the launching
 * intent. It then either jumps to the upload screen or, unless a help page must be shown first,
 * registers itself with ModelExecutors and replays the current model load state.
 * onModelStatusChanged maps each load state and the current destination to a navigation action, or
 * ends the activity when loading fails. Back-button confirmation, a one-time view trace and public
 * helpers that hide or show the system bars complete it.
 */
package io.talbevo.sdk.scanner.view

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController

import io.talbevo.sdk.ActionDialogToHelpDirections
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.SdkLogger
import io.talbevo.sdk.R
import io.talbevo.sdk.ScanStatusListener
import io.talbevo.sdk.ModelExecutors
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.Toaster
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.domain.model.Document

class ScannerActivity : BaseTalbevoActivity(), ScanStatusListener {

    private lateinit var sharedPreferences: SharedPreferencesStore
    private lateinit var navController: NavController
    private lateinit var errorLogger: ErrorLogger
    private lateinit var document: Document
    /**
     * Kept so a second back press while the dialog is showing does not stack another one; both
     * buttons reset it to null.
     */
    private var exitDialog: AlertDialog? = null
    /**
     * Cleared after the first trace, so each activity instance records the scan page view once
     * however often it resumes.
     */
    private var shouldTrace = true

    /**
     * Read on every access; an absent session id yields an empty string.
     */
    internal val sessionId: String
        get() = sharedPreferences["key_session_id"] ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uq_scan_activity_scanner)
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences
        errorLogger = TalbevoSDK.appContainer.remoteErrorLogger
        
        navController = findNavController(this, R.id.container)
        
        // Asserted non-null, so launching without key_document fails here; both flags default to
        // false.
        document = intent?.extras?.getParcelable("key_document")!!
        val allowNonPhysicalDocuments = intent?.getBooleanExtra("key_allow_non_physical_documents", false) ?: false
        val disableTamperingRejection = intent?.getBooleanExtra("key_disable_tampering_rejection", false) ?: false
        
        // These argument names are the ones the graph's destinations receive; error starts out
        // null.
        val args = Bundle().apply {
            putParcelable("document", document)
            putParcelable("error", null)
            putBoolean("allowNonPhysicalDocuments", allowNonPhysicalDocuments)
            putBoolean("disableTamperingRejection", disableTamperingRejection)
        }
        
        navController.setGraph(R.xml.uq_scan_nav_graph, args)
        
        // Upload flow goes straight to the upload screen
        if (document.isUploadEnabled) {
            // Returning here skips the listener setup below, so the upload flow never reacts to
            // model load state changes.
            navController.navigate(R.id.upload_fragment, args)
            return
        } else if (navController.currentDestination?.id == R.id.progress_dialog_fragment) {
            // A visible help page is pushed on top only when the graph opened on the progress
            // dialog.
            if (document.isHelpPageVisible) {
                navController.navigate(ActionDialogToHelpDirections(document))
            }
        }

        // Example: a document with isHelpPageVisible true and no key_skip_help extra returns here,
        // so no listener is registered and the help screen stays current; a true key_skip_help
        // continues to the model setup.
        if (document.isHelpPageVisible && intent?.extras?.getBoolean("key_skip_help") != true) return
        SdkLogger.logInfo("scanner ml listener set and status is ${ModelExecutors.loadStatus}")
        // Registering first and then calling onModelStatusChanged directly makes the current state
        // take effect even if loading finished before this activity existed.
        ModelExecutors.scannerListener = this
        val listenerStatus = ModelExecutors.loadStatus
        if (listenerStatus == ModelExecutors.ScannerLoadState.ERROR) {
            // The stored init error is passed because the ERROR branch asserts its throwable is
            // non-null.
            onModelStatusChanged(ModelExecutors.ScannerLoadState.ERROR, ModelExecutors.initError)
        } else {
            onModelStatusChanged(listenerStatus, null)
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldTrace) {
            TraceLogger.getInstance().addTrace(Trace(
                sessionId = sessionId,
                category = TraceCategory.ENROLLMENT,
                event = TraceEvent.VIEW,
                status = TraceStatus.SUCCESS,
                page = TracePage.SCAN,
                documentType = document.documentType
            ))
            shouldTrace = false
        }
    }

    /**************************************************************************************************
     * When using the device's Back button, a message to confirm exit will be shown.
     * When the user opts to stay in the current screen, that message will be dismissed.
     **************************************************************************************************/
    override fun onBackPressed() {
        // On the camera with a help page in the flow, back uses the default handling; everywhere
        // else it needs confirmation.
        if (navController.currentDestination?.id == R.id.camera_fragment && document.isHelpPageVisible) {
            super.onBackPressed()
        } else {
            exitDialog?.let {
                if (it.isShowing) return
            }
            exitDialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_error_quit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.uq_yes) { _, _ ->
                    exitDialog = null
                    // Yes reports cancellation to the caller before finishing.
                    setResult(RESULT_CANCELED)
                    finish()
                }
                .setNegativeButton(R.string.uq_no) { dialogInterface, _ ->
                    exitDialog = null
                    dialogInterface.dismiss()
                }.show()
        }
    }

    override fun onModelStatusChanged(
        status: ModelExecutors.ScannerLoadState,
        e: Throwable?
    ) {

        // Calls arriving after the activity is destroyed are ignored, so no navigation or
        // finishing runs on it.
        if (isDestroyed) return
        SdkLogger.logInfo("listener invoked with status $status")
        when (status) {
            ModelExecutors.ScannerLoadState.LOADING -> {
                // Any destination other than the camera takes the help-to-progress action.
                if (navController.currentDestination != null && navController.currentDestination?.id == R.id.camera_fragment) {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_camera_to_progress_dialog))
                } else {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_help_to_progress_dialog))
                }
            }
            ModelExecutors.ScannerLoadState.DONE -> {
                // Example: DONE arriving while the camera is current takes
                // action_camera_to_permissions; the progress dialog and help screens each have
                // their own action to the permission screen.
                if (navController.currentDestination?.id == R.id.progress_dialog_fragment) {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_dialog_to_permission))
                } else if (navController.currentDestination?.id == R.id.camera_fragment) {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_camera_to_permissions))
                } else {
                    navController.navigate(ActionOnlyNavDirections(R.id.action_help_to_permission))
                }
            }
            ModelExecutors.ScannerLoadState.ERROR -> { // model loading failed
                Toaster.show(
                    applicationContext, R.string.uq_error_something_wrong
                )

                // Requires a non-null throwable; onCreate supplies ModelExecutors.initError for
                // this state.
                errorLogger.sendError(
                    getToken(),
                    Log.getStackTraceString(e!!),
                    "Model loading failed"
                )

                setResult(RESULT_CANCELED)
                finish()
                // Cleared after finishing so later load events no longer reach this finished
                // activity.
                ModelExecutors.ScannerHelper.clearListener()
            }
        }
    }

    fun hideSystemBars() {
        // Android 11 and above hides the bars through the insets controller and lets content draw
        // behind them; a swipe shows them briefly before they hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 (API 30) and above
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Older versions combine the legacy flags: the layout flags let content extend under
            // the bars, and immersive sticky hides them again after a swipe.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    fun showSystemBars() {
        // On Android 11 and above, content is laid out inside the bars again, undoing the false
        // set in hideSystemBars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 (API 30) and above
            window.setDecorFitsSystemWindows(true)
            window.insetsController?.apply {
                show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        } else {
            // SYSTEM_UI_FLAG_VISIBLE clears every flag set by hideSystemBars at once.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
        }
    }
}
