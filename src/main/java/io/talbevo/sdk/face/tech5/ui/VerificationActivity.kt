/*
 * Runs the face capture screen. It gets camera permission, then hosts a single
 * FacialRecognitionFragment and logs analytics traces for it. onCreate either asks for the
 * permission or shows the settings dialog. On a fresh start, only onRequestPermissionsResult sets
 * the layout and adds the fragment, which takes its input from the launching intent. If the user
 * is sent to app settings, returningFromSettings makes onResume check the permission again and
 * then either ask for it or finish with an error. The trace category picked while the fragment is
 * added is the one sendTrace reports later.
 */
package io.talbevo.sdk.face.tech5.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.talbevo.sdk.AccountRecoveryData
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.CameraPermissions
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.FaceSessionData
import io.talbevo.sdk.R
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification

class VerificationActivity : BaseTalbevoActivity() {

    /**
     * Assigned only inside showFacialRecognitionFragment when a fragment is added; because it is
     * lateinit, reading it before then throws.
     */
    private lateinit var facialRecognitionSpecification: FacialRecognitionSpecification
    /**
     * Starts as ENROLLMENT and is replaced by the category that matches the input found in the
     * intent; sendTrace stamps every trace with it.
     */
    private var traceCategory: TraceCategory = TraceCategory.ENROLLMENT

    /**
     * Kept across activity recreation through onSaveInstanceState and restored in onCreate; a
     * fresh start begins at 0.
     */
    var failedCount: Int = 0
    private var dialog: Dialog? = null
    /**
     * Set when the settings screen is opened from the denial dialog, and cleared on the next
     * onResume, so the check runs once per visit to settings.
     */
    private var returningFromSettings = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored fragment needs its container before it starts, so the layout is set here on
        // recreation.
        if (savedInstanceState != null) {
            setContentView(R.layout.uq_face_activity_facial_recognition)
        }

        // getInt returns 0 when the key is missing from the restored bundle.
        savedInstanceState?.run { failedCount = getInt(KEY_FAILED_COUNT) }

        val permissionState = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)

        // With the permission missing and a rationale due, the user gets the dialog instead.
        // Otherwise the permission is requested even if it is already granted, because the grant
        // callback is the path that builds the screen.
        if (permissionState != PackageManager.PERMISSION_GRANTED && shouldShowCameraRationale()) {
            showPermissionDeniedDialog()
        } else {
            ActivityCompat.requestPermissions(this, CameraPermissions.CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            val firstResult = grantResults.firstOrNull()
            // An empty results array, as happens when the request is interrupted, counts as a
            // denial and ends the session.
            if (firstResult == null || firstResult != PackageManager.PERMISSION_GRANTED) {
                val error = ErrorStatus.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED
                finishWithError(error, getString(error.messageResId))
                return
            }
        }

        // On a fresh start the layout is set only after a grant, so the frame for the fragment
        // does not exist before that.
        setContentView(R.layout.uq_face_activity_facial_recognition)
        showFacialRecognitionFragment()
    }

    public override fun onResume() {
        super.onResume()

        // The user comes back from the app settings opened by the permission dialog
        if (returningFromSettings) {
            returningFromSettings = false
            val permissionState = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)

            // Once the permission has been granted in settings, it is requested again so that
            // onRequestPermissionsResult receives a grant and builds the screen; a denial left in
            // place in settings ends the session instead.
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                val stillDenied = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                if (!stillDenied || !shouldShowCameraRationale()) {
                    ActivityCompat.requestPermissions(
                        this,
                        CameraPermissions.CAMERA_PERMISSIONS,
                        PERMISSIONS_REQUEST_CODE
                    )
                } else {
                    showPermissionDeniedDialog()
                }
            } else {
                val error = ErrorStatus.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED
                finishWithError(error, getString(error.messageResId))
            }
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_FAILED_COUNT, failedCount)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            // Applied again on every focus gain, so the bars are hidden each time the window gets
            // focus back.
            hideSystemBars()
        }
    }

    internal fun hideSystemBars() {
        // On API 30 and above the insets controller hides both bar types and a swipe shows them
        // briefly; older versions use the deprecated visibility flags, whose immersive sticky mode
        // gives the same swipe behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = window.insetsController
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    private fun showFacialRecognitionFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)

        if (fragment == null) {
            val bundle = Bundle()

            // The data extra selects the flow. AccountRecoveryData and FaceSessionData carry their
            // own specification, and anything else, including a missing extra, falls through to
            // the plain specification extra.
            when (val data = intent?.extras?.takeIf { intent != null }?.getParcelable<Parcelable>(KEY_DATA)) {
                is AccountRecoveryData -> {
                    facialRecognitionSpecification = data.facialRecognitionSpecification
                    bundle.putParcelable(KEY_DATA, data)
                    traceCategory = TraceCategory.ACCOUNT_RECOVERY
                }
                is FaceSessionData -> {
                    facialRecognitionSpecification = data.facialRecognitionSpecification
                    bundle.putParcelable(KEY_DATA, data)
                    traceCategory = TraceCategory.FACE_SESSION
                }
                else -> {
                    // The !! throws a NullPointerException when neither extra is present.
                    facialRecognitionSpecification = intent?.extras?.takeIf { intent != null }
                        ?.getParcelable(KEY_FACIAL_RECOGNITION)!!
                    bundle.putParcelable(KEY_FACIAL_RECOGNITION, facialRecognitionSpecification)
                    // The lookup flag on the specification splits the plain case into LOOKUP and
                    // ENROLLMENT traces.
                    traceCategory = if (facialRecognitionSpecification.isLookup) TraceCategory.LOOKUP else TraceCategory.ENROLLMENT
                }
            }

            // The bundle becomes the fragment's arguments, so the fragment sees the same
            // parcelable under the same key the activity read it from.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_layout, FacialRecognitionFragment().apply {
                    arguments = bundle
                }, FRAGMENT_TAG)
                .commit()
        } else {
            // Drop all existing fragments and add a fresh one
            supportFragmentManager.run {
                // commitNow removes the fragments synchronously, so the recursive call finds no
                // tagged fragment and takes the add branch exactly once. That branch also assigns
                // the lateinit specification and the trace category, which a recreated activity
                // would not have yet.
                beginTransaction().run {
                    fragments.forEach { remove(it) }
                    commitNow()
                }
            }
            showFacialRecognitionFragment()
        }
    }

    private fun showPermissionDeniedDialog() {
        // Inflated with no parent because the view is handed to the dialog as its whole content.
        val dialogView = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)

        dialogView.findViewById<TextView>(R.id.title).text = getString(R.string.uq_error_camera_permission_denied)
        dialogView.findViewById<TextView>(R.id.description).text =
            getString(R.string.uq_error_camera_permission_denied_description)

        val btnContinue = dialogView.findViewById<Button>(R.id.btnContinue).apply {
            setOnClickListener {
                val appContext = it.context
                // The package URI opens this app's own details page in system settings.
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", appContext.packageName, null)
                }
                appContext.startActivity(settingsIntent)
                dialog?.dismiss()
                // Set after the settings screen starts, so the next onResume knows it follows the
                // visit to settings.
                returningFromSettings = true
            }
        }

        btnContinue.text = getString(R.string.uq_button_title_continue)

        dialog = Dialog(this, R.style.uq_dialog_theme).apply {
            setContentView(dialogView)
            // Not cancelable, so the settings button is the only way to close it.
            setCancelable(false)
            // A transparent window background lets the inflated layout's own shape show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    /**
     * Each trace carries the current traceCategory and the FACE page, so the category is only
     * accurate once a fragment has been added.
     */
    fun sendTrace(traceEvent: TraceEvent, traceStatus: TraceStatus, traceStatusCode: TraceStatusCode) {
        val sharedPreferencesStore = TalbevoSDK.appContainer.sharedPreferences
        // A missing session id is sent as an empty string.
        val sessionId = sharedPreferencesStore.get(KEY_SESSION_ID)
        val trace = Trace(
            sessionId = sessionId ?: "",
            category = traceCategory,
            event = traceEvent,
            status = traceStatus,
            page = TracePage.FACE,
            statusCode = traceStatusCode
        )
        TraceLogger.getInstance().addTrace(trace)
    }

    companion object {
        private const val KEY_FAILED_COUNT = "failedCount"
        private const val KEY_DATA = "data"
        private const val KEY_FACIAL_RECOGNITION = "key_facial_recognition"
        private const val KEY_SESSION_ID = "key_session_id"
        private const val FRAGMENT_TAG = "FacialRecognitionFragment"
        /**
         * Checked in onRequestPermissionsResult to recognise this activity's camera request.
         */
        private const val PERMISSIONS_REQUEST_CODE = 10
    }
}
