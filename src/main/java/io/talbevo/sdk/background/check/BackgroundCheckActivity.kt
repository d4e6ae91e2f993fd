/*
 * Shows a background-check consent screen, starts the check through a view model and reports the
 * outcome to the calling activity as a result code. onCreate reads the specification from the
 * launching intent, adapts the buttons and observes the view model's status. LOADING logs a start
 * trace and shows a progress dialog, DONE returns RESULT_OK and ERROR goes to ErrorHandler. Back
 * and decline both go through confirmation dialogs, which end with RESULT_CANCELED and
 * RESULT_FIRST_USER respectively. Every trace carries the session id from shared preferences, or
 * an empty string when none is stored.
 */
package io.talbevo.sdk.background.check

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import androidx.activity.viewModels
import io.talbevo.sdk.BackgroundCheckBinding
import io.talbevo.sdk.BackgroundCheckClient
import io.talbevo.sdk.BackgroundCheckRepository
import io.talbevo.sdk.BackgroundCheckStatus
import io.talbevo.sdk.BackgroundCheckViewModel
import io.talbevo.sdk.BackgroundCheckViewModelFactory
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.ErrorHandler
import io.talbevo.sdk.R
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.specifications.BackgroundCheckSpecification
import io.talbevo.sdk.core.view.custom.CustomProgressDialog

class BackgroundCheckActivity : BaseTalbevoActivity() {

    /**
     * Created lazily on first access by the viewModels delegate, so the factory and its repository
     * and client chain over the SDK's shared API client are built only once per view-model scope.
     */
    private val viewModel: BackgroundCheckViewModel by viewModels {
        BackgroundCheckViewModelFactory(
            BackgroundCheckRepository(BackgroundCheckClient(TalbevoSDK.appContainer.apiClient))
        )
    }

    private lateinit var viewBinding: BackgroundCheckBinding
    /**
     * Assigned in onCreate before any trace is built; onResume relies on that ordering.
     */
    lateinit var sharedPreferences: SharedPreferencesStore
    private lateinit var backgroundCheckConfiguration: BackgroundCheckSpecification

    /**
     * System back never finishes directly: Yes cancels the flow, No only closes the dialog.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setMessage(R.string.uq_bg_check_error_exit)
            .setPositiveButton(R.string.uq_yes, ::cancelAndFinish)
            .setNegativeButton(R.string.uq_no, ::dismissDialog)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences

        viewBinding = BackgroundCheckBinding.inflate(layoutInflater)
        setContentView((viewBinding.root))

        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar.findViewById<ImageButton>(R.id.btnBack)
            .setOnClickListener(::onBackButtonClicked)

        // The caller must put the specification under this key; the non-null assertion throws if
        // the extra is absent.
        backgroundCheckConfiguration =
            intent?.getParcelableExtra<BackgroundCheckSpecification>("key_background_check")!!

        // With consent disabled, the decline button is hidden and the remaining button reads as a
        // continue action, centred in its frame.
        if (backgroundCheckConfiguration.disableConsent) {
            viewBinding.btnDecline.visibility = View.GONE
            viewBinding.btnConsent.setText(R.string.uq_bg_check_continue)
            viewBinding.frameBtnConsent.setHorizontalGravity(Gravity.CENTER)
            viewBinding.frameBtnConsent.setVerticalGravity(Gravity.CENTER)
        }

        viewBinding.btnDecline.setOnClickListener(::showDeclineDialog)
        viewBinding.btnConsent.setOnClickListener(::startBackgroundCheck)

        // The observer is tied to this activity's lifecycle, so status changes are handled only
        // while it is started.
        viewModel.backgroundCheckStatus.observe(this) {
            when (it.status) {
                BackgroundCheckStatus.LOADING -> {
                    val trace = Trace(
                        sharedPreferences.getString("key_session_id").orEmpty(),
                        TraceCategory.ENROLLMENT,
                        TraceEvent.START,
                        TraceStatus.SUCCESS,
                        TracePage.BACKGROUND_CHECK
                    )
                    TraceLogger.getInstance().addTrace(trace)
                    CustomProgressDialog.ProgressDialogHelper.show(
                        supportFragmentManager,
                        getString(R.string.uq_bg_check_sending_status)
                    )
                }
                // A finished check closes the screen with success for the caller.
                BackgroundCheckStatus.DONE -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                BackgroundCheckStatus.ERROR -> {
                    // The error must be present on an ERROR status. The progress dialog is
                    // dismissed and an unexpected-error failure trace is logged only when
                    // handleError returns null.
                    val error = ErrorHandler(applicationContext).handleError(this, it.error!!, true)
                    if (error == null) {
                        CustomProgressDialog.ProgressDialogHelper.dismissCurrent()
                        val trace = Trace(
                            sharedPreferences.getString("key_session_id").orEmpty(),
                            TraceCategory.ENROLLMENT,
                            TraceEvent.COMPLETE,
                            TraceStatus.FAILURE,
                            TracePage.BACKGROUND_CHECK,
                            TraceStatusCode.UNEXPECTED_ERROR
                        )
                        TraceLogger.getInstance().addTrace(trace)
                    }
                }
            }
        }
    }

    /**
     * Logs a view trace on every resume, so returning to the screen from the background logs it
     * again.
     */
    override fun onResume() {
        super.onResume()
        val trace = Trace(
            sharedPreferences.getString("key_session_id").orEmpty(),
            TraceCategory.ENROLLMENT,
            TraceEvent.VIEW,
            TraceStatus.SUCCESS,
            TracePage.BACKGROUND_CHECK
        )
        TraceLogger.getInstance().addTrace(trace)
    }

    /**
     * The toolbar back button reuses the same exit confirmation as system back.
     */
    private fun onBackButtonClicked(view: View) = onBackPressed()

    private fun showDeclineDialog(view: View) = AlertDialog.Builder(this)
        .setMessage(R.string.uq_bg_check_error_decline)
        .setPositiveButton(R.string.uq_bg_check_decline, ::declineAndFinish)
        .setNegativeButton(R.string.uq_bg_check_cancel, ::dismissDeclineDialog)
        .show()

    /**
     * Consent starts the check with the token from the base activity plus the type and monitoring
     * flag from the specification.
     */
    private fun startBackgroundCheck(view: View) = viewModel.startBackgroundCheck(
        getToken(),
        backgroundCheckConfiguration.backgroundCheckType,
        backgroundCheckConfiguration.monitoringEnabled,
    )

    /**
     * Dismisses the dialog, then returns RESULT_CANCELED so the caller can tell abandonment from
     * decline.
     */
    private fun cancelAndFinish(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

    // Consent declined: reported to the caller as RESULT_FIRST_USER
    private fun declineAndFinish(dialog: DialogInterface, which: Int) {
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    /**
     * Cancelling the decline dialog leaves the user on the consent screen.
     */
    private fun dismissDeclineDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
