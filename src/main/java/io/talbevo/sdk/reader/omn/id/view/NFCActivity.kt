/*
 * Reads an Oman ID card chip over NFC through IsoDep foreground dispatch, then uploads its data
 * groups and reports an activity result. onCreate takes its dependencies from
 * TalbevoSDK.appContainer, logs a view trace and fills the help page. When reading is forced and a
 * positive timeout is configured, it also starts a countdown. onResume turns on foreground
 * dispatch, or asks the user to enable NFC, so a presented card reaches onNewIntent. There the
 * chip is read on the IO dispatcher, using the document number and dates loaded by showHelpPage as
 * keys, and readNfcData uploads the result. Failures go through NfcReadTask, which either shows a
 * data-mismatch dialog or a short error banner that later resumes the countdown.
 */
package io.talbevo.sdk.reader.omn.id.view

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
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.OmanIdData
import io.talbevo.sdk.OmanIdNfcReader
import io.talbevo.sdk.ActivityReadOmnIdBinding
import io.talbevo.sdk.NfcTagReader
import io.talbevo.sdk.OmnNfcDoneAnimation
import io.talbevo.sdk.ShowErrorLambda
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.OmnIdReadService
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.TimeoutCallback
import io.talbevo.sdk.R
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.HashMap
import kotlin.math.round

internal class NFCActivity : BaseTalbevoActivity() {

    internal lateinit var binding: ActivityReadOmnIdBinding
    /**
     * Holds whichever dialog is currently up; onBackPressed checks it to decide whether to confirm
     * quitting, and the dismiss handlers set it back to null.
     */
    private var dialog: Dialog? = null

    /**
     * Five bar images, turned green one at a time by updateProgress and reset to gray at the start
     * of every read.
     */
    internal lateinit var progressBars: Array<ImageView>
    /**
     * Last raw progress value reported by the chip reader; it is written from the IO coroutine.
     */
    internal var progress = 0
    private lateinit var nfcReaderOmanId: OmanIdNfcReader

    private lateinit var errorLogger: ErrorLogger

    internal lateinit var sharedPreferences: SharedPreferencesStore
    /**
     * Exists only when forced reading has a positive timeout. It is paused during a read, resumed
     * after a temporary error clears, and dropped when the timeout dialog appears.
     */
    private var timeoutTimer: CountdownTimer? = null

    internal lateinit var document: Document
    /**
     * These three values are filled by showHelpPage from the "data" extra and passed to readCard
     * as the chip access keys; a missing key leaves an empty string.
     */
    private var documentNumber = ""
    private var dateOfBirth = ""
    private var dateOfExpiry = ""

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity is started.
     */
    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appContainer = TalbevoSDK.appContainer
        sharedPreferences = appContainer.sharedPreferences
        errorLogger = appContainer.remoteErrorLogger
        val apiClient = appContainer.apiClient
        val nfcService = OmnIdReadService(apiClient)
        nfcReaderOmanId = OmanIdNfcReader(nfcService)
        nfcSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSettingsResult(result)
        }

        // The cast throws if the "key_document" extra is absent, so the activity cannot run
        // without a Document.
        document = intent?.extras?.getParcelable<Document>("key_document") as Document

        // A missing session id is logged as an empty string rather than skipping the trace.
        val sessionId =  sharedPreferences.getString("key_session_id") ?: ""
        val trace = Trace(
            sessionId = sessionId,
            category = TraceCategory.ENROLLMENT,
            event = TraceEvent.VIEW,
            status = TraceStatus.SUCCESS,
            page = TracePage.READ,
            documentType = document.documentType
        )
        TraceLogger.getInstance().addTrace(trace)

        // Binding must exist before progressBars and showHelpPage, since both read views from it.
        binding = ActivityReadOmnIdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressBars = arrayOf(
            binding.bar1,
            binding.bar2,
            binding.bar3,
            binding.bar4,
            binding.bar5
        )

        // Runs after binding and document are set because it reads both, and it loads the chip
        // keys used later by onNewIntent.
        showHelpPage()

        document.readingConfiguration?.let { config ->
            val timeoutInSeconds = config.timeoutInSeconds
            // Example: timeoutInSeconds 30 with forceReading true starts a 30-second countdown,
            // while a null or 0 timeout, or neither force flag, starts none.
            if (timeoutInSeconds != null &&
                timeoutInSeconds > 0 &&
                (config.forceReading || config.forceReadingIfSupported)) {
                timeoutTimer = CountdownTimer(timeoutInSeconds, TimeoutCallback(this))
                timeoutTimer?.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timeout callback from firing against a destroyed activity.
        timeoutTimer?.cancelTimer()
        dialog?.let { if (it.isShowing) it.dismiss() }
    }

    // Handle the intent when NFC tag is detected
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only tech-discovered NFC intents are handled; any other intent is ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            // Both !! operators throw if the intent carries no tag.
            val tag = intent.extras!!.getParcelable<Tag>(NfcAdapter.EXTRA_TAG)!!
            val techList = tag.techList
            val searchedTech = IsoDep::class.java.name
            // Tags without IsoDep support are ignored silently, with no error shown.
            if (techList.contains(searchedTech)) {
                // reset progress bars
                for (bar in progressBars) {
                    bar.setImageResource(R.drawable.uq_core_progress_gray)
                }

                // pause timeout
                timeoutTimer?.pause()
                // Only the progress view is shown while reading, which also hides any earlier
                // success or error view.
                binding.successView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE

                // Chip I/O blocks, so it runs on the IO dispatcher; lifecycleScope cancels the
                // work if the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {

                        val sessionId =  sharedPreferences.getString("key_session_id") ?: ""
                        val trace = Trace(
                            sessionId = sessionId,
                            category = TraceCategory.ENROLLMENT,
                            event = TraceEvent.START,
                            status = TraceStatus.SUCCESS,
                            page = TracePage.READ,
                            documentType = document.documentType
                        )
                        TraceLogger.getInstance().addTrace(trace)

                        // The keys go in a fixed order: document number, date of birth, date of
                        // expiry. The progress callback runs on the IO thread, and updateProgress
                        // moves the drawing onto the UI thread.
                        val omanIdData = NfcTagReader.readCard(
                            tag,
                            arrayOf(documentNumber, dateOfBirth, dateOfExpiry),
                            updateProgress = {
                                progress = it
                                updateProgress(it)
                            }
                        )
                        // Suspends until the upload finishes; a failure during the upload is
                        // handled inside readNfcData, not by the catch below.
                        readNfcData(this@NFCActivity, omanIdData)
                    } catch (e: Exception) {
                        // check if cause is IOError or TagLostException
                        runOnUiThread {
                            // The progress view is hidden on every failure before the error view
                            // or dialog is chosen.
                            NfcReadTask.hideMismatchView(this@NFCActivity)
                        }
                        // Walks to the innermost cause and stops when there is no further cause or
                        // a cause refers to itself.
                        var cause: Throwable = e

                        while (cause.cause != null && cause.cause != cause) {
                            cause = cause.cause!!
                        }

                        // A lost or disconnected card is only traced as a disconnection; any other
                        // root cause is sent to the remote error logger with its stack trace.
                        if (cause is IOException || cause is TagLostException) {
                            val sessionId =  sharedPreferences.getString("key_session_id") ?: ""
                            val trace = Trace(
                                sessionId = sessionId,
                                category = TraceCategory.ENROLLMENT,
                                event = TraceEvent.COMPLETE,
                                status = TraceStatus.FAILURE,
                                page = TracePage.READ,
                                statusCode = TraceStatusCode.READ_DOCUMENT_DISCONNECTED,
                                statusMessage = null,
                                documentType = document.documentType
                            )
                            TraceLogger.getInstance().addTrace(trace)
                        } else {
                            errorLogger.sendError(getToken(), Log.getStackTraceString(e), "Passport reader: error while fetching nfc data")
                        }

                        // This check tests the caught exception itself, not its root cause, so a
                        // BACAuthenticationException nested inside another exception gets the
                        // temporary error instead of the mismatch dialog.
                        if (e is BACAuthenticationException) {
                            runOnUiThread {
                                NfcReadTask.showDataMismatchDialog(this@NFCActivity)
                            }
                        } else {
                            runOnUiThread {
                                NfcReadTask.showTemporaryError(this@NFCActivity)
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A device without an NFC adapter finishes at once with result 1, and the return skips the
        // remaining setup.
        NfcAdapter.getDefaultAdapter(applicationContext)?:run {
            setResult(1)
            finish()
            return
        }

        // check nfc enabled
        if (NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled != true) {
            // Skippable unless a reading configuration exists with a force flag set: a null
            // configuration makes the let return null, and null != false is true.
            val isSkippable = document.readingConfiguration?.let {
                !it.forceReading && !it.forceReadingIfSupported
            } != false

            // Not cancelable, so the user must choose between opening settings or leaving with
            // result 1 (skip) or 0 (quit).
            val dialog = AlertDialog.Builder(this@NFCActivity)
                .setMessage(R.string.uq_read_omn_id_error_nfc_disabled)
                .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                    openNfcSettings(dialog)
                }
                .setNegativeButton(
                    if (isSkippable) R.string.uq_read_omn_id_skip else R.string.uq_quit
                ) { dialog, _ ->
                    onSkippableDialogAction(dialog, isSkippable)
                }
                .setCancelable(false)
                .create()

            // Kept in the field so onDestroy can dismiss it and onBackPressed can see it showing.
            this.dialog = dialog
            dialog.show()
        } else {
            val adapter = NfcAdapter.getDefaultAdapter(this@NFCActivity)
            adapter?.let {
                // SINGLE_TOP delivers the tag intent to this running instance through onNewIntent
                // instead of starting a new activity.
                val intent = Intent(applicationContext, NFCActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                val pendingIntent = PendingIntent.getActivity(
                    this@NFCActivity,
                    0,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )
                // No intent filters, and a tech list of IsoDep only, so only IsoDep tags are
                // dispatched here while the activity is in the foreground.
                it.enableForegroundDispatch(
                    this@NFCActivity,
                    pendingIntent,
                    null,
                    arrayOf(arrayOf(IsoDep::class.java.name))
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch must be turned off before the activity leaves the foreground;
        // onResume turns it on again.
        NfcAdapter.getDefaultAdapter(this@NFCActivity)?.disableForegroundDispatch(this@NFCActivity)
    }

    override fun onBackPressed() {
        // With a dialog showing, back falls through to the default handling; otherwise a quit
        // confirmation is shown and stored in dialog.
        if (dialog?.isShowing == true) {
            super.onBackPressed()
        } else {
            dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_error_quit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.uq_yes) { _, _ -> onQuitConfirmed() }
                .setNegativeButton(R.string.uq_no) { dialog, _ -> dismissDialog(dialog) }
                .show()
        }
    }

    private fun openNfcSettings(dialog: DialogInterface) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
        // The result is ignored; when the user returns, onResume checks the NFC state again.
        nfcSettingsLauncher.launch(intent)
    }

    private fun onSkippableDialogAction(dialog: DialogInterface, isSkippable: Boolean) {
        dialog.dismiss()

        // Result 1 means skip NFC and result 0 means quit.
        if (isSkippable) {
            setResult(1)
        } else {
            setResult(0)
        }
        finish()
    }

    private fun onQuitConfirmed() {
        dialog = null
        setResult(0)
        finish()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        this.dialog = null
        dialog.dismiss()
    }

    // Set the progress bar
    internal fun updateProgress(progress: Int) {
        runOnUiThread {
            // Raw progress is scaled by 1.6 and rounded half to even. For example, 8 gives 5 and
            // the fifth bar, 4 gives 2.5, which rounds to 2, and 10 gives 6, which is clamped to
            // 5. Only one bar is set per call; earlier bars stay green from previous calls.
            var progressToSet = round((progress / 1.6)).toInt()

            if (progressToSet > progressBars.size) {
                progressToSet = progressBars.size
            }
            progressBars[progressToSet - 1].setImageResource(R.drawable.uq_core_progress_green)
        }

    }

    companion object {
        const val DEFAULT_CODE: Int = 0

        /**
         * Each data group becomes a multipart part. Groups 10, 11 and 13 are optional and are sent
         * as empty byte arrays when absent. Success plays the done animation and failure shows the
         * error lambda, both on the main thread.
         */
        private suspend fun readNfcData(activity: NFCActivity, omanIdData: OmanIdData) {
            try {
                val token = activity.getToken()
                activity.nfcReaderOmanId.read(
                    token,
                    MultipartFilePart("dg1", "dg1", "*/*", omanIdData.dG1File.encoded),
                    MultipartFilePart("dg2", "dg2", "*/*", omanIdData.dG2File.encoded),
                    MultipartFilePart("dg4", "dg4", "*/*", omanIdData.dG4File.encoded),
                    MultipartFilePart("dg6", "dg6", "*/*", omanIdData.dG6File.encoded),
                    MultipartFilePart("dg10", "dg10", "*/*",omanIdData.dG10File?.encoded ?: ByteArray(0)),
                    MultipartFilePart("dg11", "dg11", "*/*",omanIdData.dG11File?.encoded ?: ByteArray(0)),
                    MultipartFilePart("dg13", "dg13", "*/*",omanIdData.dG13File?.encoded ?: ByteArray(0)),
                )

                withContext(Dispatchers.Main) {
                    OmnNfcDoneAnimation.start(activity)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ShowErrorLambda(activity, e)()
                }
            }
        }

        private fun onSettingsResult(
            result: ActivityResult
        ) {
            // nothing to do
        }

        /**
         * Clears the stored dialog and triggers the toolbar right button's click listener, which
         * showForceReadingTimeout has just made visible.
         */
        private fun onTimeoutSkipClicked(activity: NFCActivity, dialog: DialogInterface, id: Int) {
            activity.dialog = null
            activity.binding.toolbar.btnRight.callOnClick()
        }

        private fun onSkipNfcClicked(activity: NFCActivity, view: View) {
            activity.setResult(1)
            activity.finish()
        }

        private fun onBackClicked(activity: NFCActivity, view: View) {
            activity.onBackPressed()
        }

    }

    private object NfcReadTask {
        fun hideMismatchView(activity: NFCActivity) {
            // Hides only the progress view; hideTemporaryError relies on this when deciding
            // whether to resume the timer.
            activity.binding.progressView.isVisible = false
        }

        /**
         * Dismisses any open dialog and finishes with result 1 and an empty intent.
         */
        fun closeWithSuccess(activity: NFCActivity, view: View) {
            activity.dialog?.dismiss()
            activity.dialog = null

            activity.setResult(1, Intent())
            activity.finish()
        }

        fun showDataMismatchDialog(activity: NFCActivity) {
            val view = activity.layoutInflater.inflate(R.layout.uq_core_alert_scan, null)

            view.findViewById<TextView>(R.id.title).text =
                activity.getString(R.string.uq_read_omn_id_error_data_mismatch_title)

            view.findViewById<TextView>(R.id.description).text =
                activity.getString(R.string.uq_read_omn_id_error_data_mismatch)

            view.findViewById<Button>(R.id.btnContinue)
                .apply {
                    setOnClickListener { closeWithSuccess(activity, it) }
                    text = activity.getString(R.string.uq_ok)
                }

            // The window background is made transparent so only the inflated layout is drawn.
            activity.dialog = Dialog(activity, R.style.uq_dialog_theme).apply {
                setContentView(view)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            activity.dialog?.show()
        }

        fun showTemporaryError(activity: NFCActivity) {
            activity.binding.errorView.visibility = View.VISIBLE
            // The error banner stays for 2500 ms on the main looper before it is hidden.
            Handler(Looper.getMainLooper()).postDelayed(
                { hideTemporaryError(activity) },
                2500
            )
        }

        fun hideTemporaryError(activity: NFCActivity) {
            activity.binding.errorView.visibility = View.GONE
            // The timer resumes only when no read is in progress and no success view is showing;
            // it stays paused otherwise.
            if (activity.binding.progressView.visibility == View.GONE
                && activity.binding.successView.visibility == View.GONE) activity.timeoutTimer?.resume()

        }
    }

    /**
     * Dropping the timer makes later pause and resume calls do nothing. The skip button hidden by
     * showHelpPage is revealed, and "try again" only closes the dialog, leaving the user to
     * present the card with no countdown.
     */
    fun showForceReadingTimeout() {
        timeoutTimer = null
        binding.toolbar.btnRight.visibility = View.VISIBLE

        dialog = AlertDialog.Builder(this@NFCActivity)
            .setMessage(R.string.uq_read_omn_id_force_reading_timeout)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_read_omn_id_force_reading_timeout_try_again) { d, _ -> onDialogDismissed(d) }
            .setNegativeButton(R.string.uq_read_omn_id_force_reading_timeout_skip) { d, id -> onTimeoutSkipClicked(this@NFCActivity, d, id) }
            .show()
    }

    private fun onDialogDismissed(dialog: DialogInterface) {
        this.dialog = null
        dialog.dismiss()
    }

    private fun showHelpPage() {
        // The !! throws if the "data" extra is missing or is not a HashMap; keys that are missing
        // or null become empty strings.
        val data = (intent.extras?.getSerializable("data") as? HashMap<*, *>)!!
        documentNumber = data["documentNumber"] as String? ?: ""
        dateOfBirth = data["dateOfBirth"] as String? ?: ""
        dateOfExpiry = data["dateOfExpiry"] as String? ?: ""

        val title = binding.helpLayout.title
        title.text = getString(R.string.uq_read_omn_id_help_page_title)
        title.isAllCaps = false

        val description = binding.helpLayout.description
        description.text = HtmlCompat.fromHtml(
            getString(R.string.uq_read_omn_id_help_page_description).replace("/n", "<br>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        description.gravity = Gravity.CENTER_HORIZONTAL
        binding.helpLayout.image.setImageResource(R.raw.uq_animation_read_id_nfc)

        val btnRight = findViewById<TextView>(R.id.btnRight)
        btnRight.apply {
            text = getString(R.string.uq_read_omn_id_skip_nfc)
            setOnClickListener { onSkipNfcClicked(this@NFCActivity, it) }
        }
        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            onBackClicked(this@NFCActivity, it)
        }

        val config = document.readingConfiguration
        // Under either force flag the skip button starts hidden; it appears only after the
        // forced-reading timeout.
        if (config?.forceReading==true|| config?.forceReadingIfSupported==true) btnRight.visibility =
            View.GONE

    }

}
