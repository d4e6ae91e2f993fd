/*
 * Drives the NFC chip-reading screen for a GHA_ID document. While the activity is resumed it
 * registers for foreground NFC dispatch, so a tapped IsoDep tag arrives through onNewIntent. The
 * chip is read on an IO coroutine using the document number, birth date and expiry date taken from
 * the launching intent, and the data groups it returns are uploaded with the session token. Reader
 * progress lights up five bar images on the main thread, and each kind of failure gets its own
 * trace, dialog or temporary banner: chip validation, disconnection, access-key mismatch and all
 * others. An optional forced-reading countdown is paused during a read, and the single dialog
 * field holds whichever dialog is current for back handling and onDestroy.
 */
package io.talbevo.sdk.reader.gha.id.view

import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import io.talbevo.sdk.R
import io.talbevo.sdk.GhaReadClient
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.IdDataFilesDg14
import io.talbevo.sdk.NfcDoneAnimator
import io.talbevo.sdk.GhaIdReaderUseCase
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.handleReadError
import io.talbevo.sdk.PassportReader
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.NfcDelayedCallAction
import io.talbevo.sdk.NfcActivityBinding
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NFCActivity : BaseTalbevoActivity() {
    lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>
    /**
     * Parts of the chip access key, filled by setupHelpView from the launching intent's data map;
     * a missing key leaves an empty string, which is passed to the reader unchanged.
     */
    var documentNumber: String = ""
    var dateOfBirth: String = ""
    var dateOfExpiry: String = ""
    /**
     * Holds whichever dialog was shown last; onBackPressed checks its isShowing state to choose
     * between opening the quit prompt and finishing, and onDestroy dismisses it.
     */
    var dialog: Dialog? = null
    lateinit var sharedPreferences: SharedPreferencesStore
    lateinit var errorLogger: ErrorLogger
    /**
     * The five bar images in display order; applyProgressBar indexes into this array, so its size
     * caps the progress mapping.
     */
    lateinit var progressBars: Array<ImageView>
    /**
     * Last step value reported by the reader's progress callback, written from the IO coroutine.
     */
    internal var progress = defaultValue
    /**
     * Created only when forced reading has a positive timeout; every use goes through a safe call,
     * so with no timer the pause, resume and cancel calls do nothing.
     */
    var forceReadingTimer: CountdownTimer? = null

    companion object {
        const val defaultValue = 0
    }

    lateinit var binding: NfcActivityBinding

    lateinit var nfcReaderId: GhaIdReaderUseCase

    lateinit var document: Document

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sdk = TalbevoSDK
        sharedPreferences = sdk.appContainer.sharedPreferences
        errorLogger = sdk.appContainer.remoteErrorLogger
        val wrapper = GhaReadClient(sdk.appContainer.apiClient)
        nfcReaderId = GhaIdReaderUseCase(wrapper)

        TraceLogger.getInstance().addTrace(Trace(
            this.sharedPreferences.getString("key_session_id") ?: "", TraceCategory.ENROLLMENT, TraceEvent.VIEW,
            TraceStatus.SUCCESS, TracePage.READ, documentType = DocumentType.GHA_ID
        ))

        // Registered in onCreate because result launchers must be registered before the activity
        // is started.
        nfcSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onNfcSettingsResult(result) }

        binding = NfcActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressBars = arrayOf(binding.bar1, binding.bar2, binding.bar3, binding.bar4, binding.bar5)

        // Must be assigned before setupHelpView and the timer setup, which both read
        // readingConfiguration; a missing extra makes the cast throw and the activity fails to
        // start.
        @Suppress("DEPRECATION")
        document = intent?.extras?.getParcelable<Document>("key_document") as Document

        // Runs after binding is set because it writes into binding.helpLayout.
        setupHelpView()

        val timeoutInSeconds = document.readingConfiguration?.timeoutInSeconds

        // Example: timeoutInSeconds 30 with forceReadingIfSupported true starts a timer; a timeout
        // of 0, a null configuration, or neither forcing flag set leaves forceReadingTimer null.
        val countdownTimerFlag = document.readingConfiguration?.forceReading == true ||
                document.readingConfiguration?.forceReadingIfSupported == true

        if (timeoutInSeconds != null && timeoutInSeconds > 0 && countdownTimerFlag) {
            forceReadingTimer = CountdownTimer(timeoutInSeconds, NfcDelayedCallAction(this))
            forceReadingTimer?.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer and closes any open dialog so neither outlives the activity.
        forceReadingTimer?.cancelTimer()
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Tags arrive here through the foreground dispatch set up in onResume; any other intent
        // action is ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED != intent.action) return

        @Suppress("DEPRECATION")
        val tag = intent.extras!!.getParcelable<Tag>(NfcAdapter.EXTRA_TAG)!!

        val tl: Array<String?> = tag.techList
        val tech = IsoDep::class.java.name

        // Only tags exposing IsoDep are read; a tag whose techList holds just NfcA, for example,
        // returns here with the UI untouched.
        if (!mutableListOf(*tl).contains(tech)) return

        // Resets every bar to gray so a retry after a failed read does not show the previous
        // attempt's green bars.
        progressBars.forEach { it.setImageResource(R.drawable.uq_core_progress_gray) }

        // Pausing keeps the forced-reading timeout from running during a read;
        // hideTemporaryMessage is the only place here that resumes it.
        forceReadingTimer?.pause()

        binding.successView.visibility = GONE
        binding.errorView.visibility = GONE
        binding.progressView.visibility = View.VISIBLE
        // Chip reading and upload block on I/O, so they run on Dispatchers.IO; every view change
        // inside returns to the main thread through runOnUiThread or
        // withContext(Dispatchers.Main).
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                TraceLogger.getInstance().addTrace(Trace(
                    this@NFCActivity.sharedPreferences.getString("key_session_id") ?: "", TraceCategory.ENROLLMENT, TraceEvent.START,
                    TraceStatus.SUCCESS, TracePage.READ, documentType = DocumentType.GHA_ID
                ))

                // The three strings form the access key; the lambda stores each step and forwards
                // it to updateProgress, which posts the bar change to the UI thread.
                val idDataFilesDg14 = PassportReader.readPassport(
                    tag,
                    arrayOf(documentNumber, dateOfBirth, dateOfExpiry)
                ) { i -> this@NFCActivity.progress = i; updateProgress(i) }

                readDocument(this@NFCActivity, idDataFilesDg14)
            } catch (e: Exception) {
                // The progress view is hidden for every failure before the failure is classified.
                runOnUiThread { hideLoadingView(this@NFCActivity) }

                // A chip validation failure ends the flow with an error status instead of inviting
                // another tap.
                if (e is ChipValidationFailedException) {
                    TraceLogger.getInstance().addTrace(Trace(
                        this@NFCActivity.sharedPreferences.getString("key_session_id") ?: "", TraceCategory.ENROLLMENT, TraceEvent.COMPLETE,
                        TraceStatus.FAILURE, TracePage.READ, TraceStatusCode.READ_CHIP_VALIDATION_FAILED, documentType = DocumentType.GHA_ID
                    ))
                    finishWithError(ErrorStatus.CHIP_VALIDATION_FAILED, null)
                    return@launch
                }

                // Walk down to the root cause to tell a lost connection from other failures
                var errorWhileReadingNFCCauseLogging: Throwable = e
                // Also stops when a throwable reports itself as its own cause, which would
                // otherwise loop forever.
                while (errorWhileReadingNFCCauseLogging.cause != null && errorWhileReadingNFCCauseLogging.cause != errorWhileReadingNFCCauseLogging) {
                    errorWhileReadingNFCCauseLogging = errorWhileReadingNFCCauseLogging.cause!!
                }
                // A disconnection only adds a trace; any other root cause sends the outer
                // exception's full stack trace to the remote error logger with the session token.
                if (errorWhileReadingNFCCauseLogging is IOException || errorWhileReadingNFCCauseLogging is TagLostException) {
                    TraceLogger.getInstance().addTrace(Trace(
                        this@NFCActivity.sharedPreferences.getString("key_session_id") ?: "", TraceCategory.ENROLLMENT, TraceEvent.COMPLETE,
                        TraceStatus.FAILURE, TracePage.READ, TraceStatusCode.READ_DOCUMENT_DISCONNECTED, documentType = DocumentType.GHA_ID
                    ))
                } else {
                    val ss = getToken()
                    errorLogger.sendError(ss, Log.getStackTraceString(e), "ID reader: error while fetching nfc data")
                }

                // A rejected access key means the entered data does not match the chip, so a
                // dialog replaces the retry banner.
                if (e is BACAuthenticationException) {
                    runOnUiThread { showDataMismatchDialog(this@NFCActivity) }
                    return@launch
                }

                // Every other failure shows the error banner briefly, after which the user can tap
                // again.
                runOnUiThread { showTemporaryMessage(this@NFCActivity) }
            }
        }
    }

    /**
     * Upload failures go to the reader's error handling, unlike chip-reading failures, which let
     * the user retry the tap.
     */
    private suspend fun readDocument(activity: NFCActivity, idDataFilesDg14: IdDataFilesDg14) {
        try {
            // Sends the six data groups as separate multipart parts along with the session token,
            // each part named after the data group it carries.
            activity.nfcReaderId.readData(
                activity.getToken(),
                MultipartFilePart(name = "dg1", description = "dg1", contentType = "*/*", body = idDataFilesDg14.dG1File),
                MultipartFilePart(name = "dg2", description = "dg2", contentType = "*/*", body = idDataFilesDg14.dG2File),
                MultipartFilePart(name = "dg11", description = "dg11", contentType = "*/*", body = idDataFilesDg14.dG11File),
                MultipartFilePart(name = "dg12", description = "dg12", contentType = "*/*", body = idDataFilesDg14.dG12File),
                MultipartFilePart(name = "dg14", description = "dg14", contentType = "*/*", body = idDataFilesDg14.dG14File),
                MultipartFilePart(name = "sod", description = "sod", contentType = "*/*", body = idDataFilesDg14.sodFile))
            // Both outcomes switch to the main thread because this runs inside the Dispatchers.IO
            // coroutine.
            withContext(Dispatchers.Main) { showDoneAnimation(activity) }
        } catch (readDocument: Exception) {
            withContext(Dispatchers.Main) { showReadFailure(activity, readDocument) }
        }
    }

    private fun showDoneAnimation(activity: NFCActivity) {
        NfcDoneAnimator(activity).advanceProgress()
    }

    private fun showReadFailure(activity: NFCActivity, readDocument: Exception) {
        handleReadError(activity, readDocument)
    }

    override fun onPause() {
        super.onPause()
        // Paired with enableForegroundDispatch in onResume; Android requires dispatch to be
        // disabled before the activity leaves the foreground.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    public override fun onResume() {
        super.onResume()
        // A device without an NFC adapter finishes with RESULT_FIRST_USER, the same result the
        // skip button returns.
        if (NfcAdapter.getDefaultAdapter(applicationContext) == null) {
            setResult(RESULT_FIRST_USER)
            finish()
            return
        }
        if (NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled != true) {

            // When reading is not forced, the negative button offers skip; otherwise it offers
            // quit, and onNfcDisabledSkipOrQuit returns RESULT_FIRST_USER or RESULT_CANCELED to
            // match.
            var isSkippable = !(document.readingConfiguration?.forceReading == true ||
                    document.readingConfiguration?.forceReadingIfSupported == true)

            dialog = AlertDialog.Builder(this).setMessage(R.string.uq_read_gha_id_error_nfc_disabled)
                .setPositiveButton(getString(android.R.string.ok)) { dialog, which -> onNfcSettingsClicked(dialog, which) }
                .setNegativeButton(if (isSkippable) R.string.uq_read_gha_id_skip else R.string.uq_quit) { dialog, which -> onNfcDisabledSkipOrQuit(isSkippable, dialog, which) }
                .setCancelable(false).create()
            dialog?.show()
        } else {
            // From Android S on, the PendingIntent is made mutable so the system can add the tag
            // extras; the tech list limits dispatch to IsoDep tags.
            NfcAdapter.getDefaultAdapter(this)?.let {
                // SINGLE_TOP makes the dispatched tag intent reach this running instance through
                // onNewIntent rather than start a new one.
                Intent(applicationContext, NFCActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.let { activityIntent ->
                    PendingIntent.getActivity(this, 0, activityIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
                }.also { pendingIntent ->
                    it.enableForegroundDispatch(this, pendingIntent, null, arrayOf(arrayOf(IsoDep::class.java.name)))
                }
            }
        }
    }

    private fun onNfcDisabledSkipOrQuit(isSkippable: Boolean, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (isSkippable) {
            setResult(RESULT_FIRST_USER)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun onNfcSettingsClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        nfcSettingsLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    /**
     * Nothing to handle on return, because onResume runs again afterwards and re-checks whether
     * NFC is enabled.
     */
    private fun onNfcSettingsResult(result: ActivityResult) {}

    fun setupHelpView() {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val data = (intent.extras?.getSerializable("data") as? HashMap<String, String>)!!
        this.documentNumber = data["documentNumber"] ?: ""
        this.dateOfBirth = data["dateOfBirth"] ?: ""
        this.dateOfExpiry = data["dateOfExpiry"] ?: ""

        binding.helpLayout.title.apply {
            text = getString(R.string.uq_read_gha_id_help_page_title)
            this.isAllCaps = false
        }
        binding.helpLayout.description.apply {
            var test = getString(R.string.uq_read_gha_id_help_page_description)
            // Turns the literal characters /n in the resource into HTML line breaks before
            // rendering.
            test = test.replace("/n", "<br>")
            text = HtmlCompat.fromHtml(test, HtmlCompat.FROM_HTML_MODE_COMPACT)
            gravity = Gravity.CENTER_HORIZONTAL
        }
        binding.helpLayout.image.setImageResource(R.raw.uq_animation_read_id_nfc)

        val rightButton = findViewById<TextView>(R.id.btnRight)
        rightButton.apply {
            text = getString(R.string.uq_read_gha_id_skip_nfc)
            setOnClickListener { onSkipButtonClick(this@NFCActivity, it) }
        }

        findViewById<ImageButton>(R.id.btnBack).setOnClickListener { onBackButtonClick(it) }

        // Hide skip button if forced reading is configured
        if (document.readingConfiguration?.forceReading == true || document.readingConfiguration?.forceReadingIfSupported == true) {
            rightButton.visibility = GONE
        }
    }

    override fun onBackPressed() {
        // Back first closes an open help fragment, and only when none is shown does it move on to
        // the quit prompt.
        supportFragmentManager.findFragmentByTag("help_fragment")?.let { helpFragment ->
            supportFragmentManager.beginTransaction().apply {
                remove(helpFragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                commit()
            }
            return
        }
        // The first back press shows a quit confirmation; while a dialog is already showing, the
        // default handling runs instead.
        if (dialog?.isShowing != true) {
            dialog = AlertDialog.Builder(this).setMessage(R.string.uq_error_quit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.uq_yes) { dialog, which -> onQuitConfirmed(dialog, which) }
                .setNegativeButton(R.string.uq_no) { dialog, which -> onDialogDismissed(dialog, which) }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    private fun onQuitConfirmed(dialog: DialogInterface, which: Int) {
        this.dialog = null
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun onBackButtonClick(it: View?) {
        onBackPressed()
    }

    private fun onDialogDismissed(dialog: DialogInterface, which: Int) {
        // Clearing the field lets the next back press show a fresh prompt instead of falling
        // through to super.onBackPressed.
        this.dialog = null
        dialog.dismiss()
    }

    fun updateProgress(progress: Int) {
        runOnUiThread {
            applyProgressBar(progress, this)
        }
    }

    // Maps the reader's progress onto the five progress bars
    private fun applyProgressBar(progress: Int, activity: NFCActivity) {
        // Example: progress 4 gives 4/1.3 ≈ 3.08, rounded to 3, which turns the third bar green;
        // progress 8 gives 6.15, rounded to 6 and clamped to 5. Each call colors one bar, and the
        // rounded value must be at least 1, so progress must be at least 1.
        var currentProgress = Math.rint(progress / 1.3).toInt()
        if (currentProgress > activity.progressBars.size) currentProgress = activity.progressBars.size
        activity.progressBars[currentProgress - 1].setImageResource(R.drawable.uq_core_progress_green)
    }

    private fun onSkipButtonClick(activity: NFCActivity, it: View?) {
        activity.setResult(RESULT_FIRST_USER)
        activity.finish()
    }

    private fun hideLoadingView(activity: NFCActivity) {
        activity.binding.progressView.visibility = GONE
    }

    private fun onContinueClicked(activity: NFCActivity, it: View?) {
        dialog?.dismiss()
        dialog = null
        // Acknowledging the mismatch dialog ends the screen with the same result code as skipping.
        activity.setResult(RESULT_FIRST_USER, Intent())
        activity.finish()
    }

    private fun showDataMismatchDialog(activity: NFCActivity) {
        val dialogView = activity.layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        dialogView.findViewById<TextView>(R.id.title).also {
            it.text = getString(R.string.uq_read_gha_id_error_data_mismatch_title)
        }
        dialogView.findViewById<TextView>(R.id.description).also {
            it.text = getString(R.string.uq_read_gha_id_error_data_mismatch)
        }
        dialogView.findViewById<Button>(R.id.btnContinue).also {
            it.setOnClickListener { v -> onContinueClicked(activity, v) }
            it.text = getString(R.string.uq_ok)
        }
        // Stored in the dialog field so that back handling and onDestroy can see it; because it is
        // not cancelable, only its button closes it.
        dialog = Dialog(activity, R.style.uq_dialog_theme).apply {
            setContentView(dialogView)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.show()
    }

    private fun showTemporaryMessage(activity: NFCActivity) {
        activity.binding.errorView.visibility = View.VISIBLE
        // The banner hides again after 2.5 seconds, posted on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({ hideTemporaryMessage(activity) }, 2500)
    }

    private fun hideTemporaryMessage(activity: NFCActivity) {
        activity.binding.errorView.visibility = GONE
        // Resumes the timer only if no new read started and nothing succeeded in the meantime; for
        // example, a tap during the 2.5-second banner makes progressView visible, so the timer
        // stays paused.
        if (activity.binding.progressView.isGone && activity.binding.successView.isGone) {
            activity.forceReadingTimer?.resume()
        }
    }

    fun showForceReadingTimeout() {
        // Makes the toolbar's right button visible even where setupHelpView hid it, so the skip
        // path below has a target.
        binding.toolbar.btnRight.visibility = View.VISIBLE
        dialog = AlertDialog.Builder(this).setMessage(R.string.uq_read_gha_id_force_reading_timeout)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_read_gha_id_force_reading_timeout_try_again) { dialog, which -> onRetryClicked(dialog, which) }
            .setNegativeButton(R.string.uq_read_gha_id_force_reading_timeout_skip) { dialog, which -> onTimeoutSkipClicked(dialog, which) }
            .show()
    }

    private fun onRetryClicked(dialog: DialogInterface, which: Int) {
        this.dialog = null
        // Only closes the prompt; the activity stays open for another tap.
        dialog.dismiss()
    }

    private fun onTimeoutSkipClicked(dialog: DialogInterface, which: Int) {
        this.dialog = null
        // Skipping reuses the right button's click listener, taking the same path as a user tap on
        // it.
        binding.toolbar.btnRight.callOnClick()
    }
}
