/*
 * Runs the face-capture step. It reads a specification from the launching intent, starts
 * VerificationActivity for a result, and passes an outcome back to its own caller. onCreate
 * registers the result launcher first. It then takes the specification and trace category either
 * from an AccountRecoveryData or FaceSessionData "data" extra, or from a "key_facial_recognition"
 * extra, and launches verification only on a fresh start. onVerifyResult finishes with a result,
 * except for code 1, which shows a retry/cancel dialog whose retry calls launchVerification again.
 * The single dialog field tracks whichever quit or error dialog was built last.
 */
package io.talbevo.sdk.face.tech5

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import io.talbevo.sdk.AccountRecoveryData
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.FaceSessionData
import io.talbevo.sdk.R
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification
import io.talbevo.sdk.face.tech5.ui.VerificationActivity

class FacialRecognitionActivity : BaseTalbevoActivity() {

    private lateinit var sharedPreferences: SharedPreferencesStore

    private lateinit var facialRecognitionSpecification: FacialRecognitionSpecification
    /**
     * Registered in onCreate before the activity starts, as the result API requires, so
     * launchVerification can use it from onCreate and from the retry button.
     */
    private lateinit var verifyLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the quit or error dialog last built; each button handler sets it back to null.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set once in onCreate from the kind of extra the activity was launched with, and read by
     * every onResume trace.
     */
    private lateinit var traceCategory: TraceCategory

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration runs on every create, including recreation, so a result that arrives after
        // a configuration change still reaches onVerifyResult.
        verifyLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onVerifyResult(result)
            }
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences

        // An AccountRecoveryData or FaceSessionData in "data" carries its own specification; any
        // other value, or none, falls through to the separate specification extra.
        val parcelable = intent?.extras?.getParcelable<Parcelable>("data")
        when (parcelable) {
            is AccountRecoveryData -> {
                facialRecognitionSpecification = parcelable.facialRecognitionSpecification
                traceCategory = TraceCategory.ACCOUNT_RECOVERY
            }

            is FaceSessionData -> {
                facialRecognitionSpecification = parcelable.facialRecognitionSpecification
                traceCategory = TraceCategory.FACE_SESSION
            }

            else -> {
                // The cast fails if "key_facial_recognition" is missing as well, so the caller
                // must supply one of the two extras.
                facialRecognitionSpecification =
                    intent?.extras?.getParcelable<FacialRecognitionSpecification>("key_facial_recognition") as FacialRecognitionSpecification
                // A lookup specification is traced as LOOKUP, and any other value of isLookup as
                // ENROLLMENT.
                traceCategory = when (facialRecognitionSpecification.isLookup) {
                    true -> {
                        TraceCategory.LOOKUP
                    }

                    else -> {
                        TraceCategory.ENROLLMENT
                    }
                }
            }
        }

        // After recreation savedInstanceState is non-null, so the VerificationActivity already
        // started is not launched a second time.
        if (savedInstanceState == null)
            launchVerification()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from VerificationActivity logs another VIEW; a
        // missing session id is sent as empty text rather than null.
        val trace = Trace(
            sharedPreferences.getString("key_session_id").orEmpty(),
            traceCategory,
            TraceEvent.VIEW,
            TraceStatus.SUCCESS,
            TracePage.FACE
        )

        TraceLogger.getInstance().addTrace(trace)
    }

    private fun onVerifyResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data

        // RESULT_CANCELED is 0, and 1 equals Activity.RESULT_FIRST_USER.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                // The returned intent is passed through when present, so the caller can read
                // whatever extras VerificationActivity put on it.
                if (data != null) {
                    setResult(Activity.RESULT_CANCELED, data)
                    finish()
                } else {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }

            // Error result carrying a message resource
            1 -> {
                // The generic error string is used both when no intent came back and when it has
                // no int "data" extra, because getIntExtra returns the default in that case.
                val messageRes =
                    data?.getIntExtra("data", R.string.uq_error_something_wrong)
                        ?: R.string.uq_error_something_wrong
                // The activity stays open with no result set until the user picks retry or cancel.
                showErrorDialog(messageRes)
            }

            else -> {
                // Every other code, RESULT_OK included, becomes RESULT_OK with the returned
                // intent, which may be null.
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    @Suppress("DEPRECATION")
    fun launchVerification() {
        val verificationIntent = Intent(applicationContext, VerificationActivity::class.java).apply {
            putExtra("key_token", getToken())
            // This mirrors the branches in onCreate: the original "data" parcelable is forwarded
            // unchanged when present, otherwise the specification read from the other extra.
            val parcelData = intent?.extras?.containsKey("data") ?: false
            if (parcelData) {
                putExtra("data", intent?.extras?.get("data") as Parcelable)
            } else {
                putExtra("key_facial_recognition", facialRecognitionSpecification as Parcelable)
            }

            // The secure-window flag defaults to true when the caller did not set it.
            putExtra(
                "key_secure_window_enabled",
                intent?.getBooleanExtra("key_secure_window_enabled", true)
            )
        }
        verifyLauncher.launch(verificationIntent)
    }

    /**
     * Back asks for confirmation instead of finishing at once.
     */
    override fun onBackPressed() {
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_error_quit_message)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_yes) { d, w -> onQuitConfirmed(d, w) }
            .setNegativeButton(R.string.uq_no) { d, w -> onQuitCancelled(d, w) }
            .create()
        // FLAG_NOT_FOCUSABLE keeps the dialog window from taking input focus.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog?.show()
    }

    private fun onQuitConfirmed(dialogInterface: DialogInterface, which: Int) {
        dialog = null
        // Quitting reports RESULT_CANCELED with no data, the same as a cancellation that returned
        // no intent.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onQuitCancelled(dialogInterface: DialogInterface, which: Int) {
        dialog = null
        // This only closes the dialog; the activity and any result already set stay as they were.
        dialogInterface.dismiss()
    }

    private fun showErrorDialog(@StringRes messageId: Int) {
        // Any dialog still showing is dismissed first, so at most one is on screen.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
        // Not cancelable, so back and outside taps do nothing; the user must choose retry or
        // cancel.
        dialog = AlertDialog.Builder(this)
            .setMessage(messageId)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_retry) { d, w -> onRetryConfirmed(d, w) }
            .setNegativeButton(R.string.uq_cancel) { d, w -> onErrorCancelled(d, w) }
            .create()
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog?.show()
    }

    private fun onRetryConfirmed(dialogInterface: DialogInterface, which: Int) {
        dialog = null
        // Retry builds a fresh intent from the same extras and starts VerificationActivity again
        // through the same launcher.
        launchVerification()
    }

    private fun onErrorCancelled(dialogInterface: DialogInterface, which: Int) {
        dialog = null
        dialogInterface.dismiss()
        // Cancelling here returns no data, so the caller does not receive the error message
        // resource.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

}
