/*
 * Reads an identity document's NFC chip and uploads its data groups, driving a five-bar progress
 * display, an optional reading timeout and skip or quit results. onResume enables foreground
 * dispatch for IsoDep tags, and onNewIntent receives the tag and reads it on an IO coroutine. The
 * chip is unlocked with the document number, birth date and expiry date taken from the "data"
 * extra, and readNfcData then posts the files and finishes with RESULT_OK. Failures either show a
 * short-lived error view, so the user can tap again, or show a mismatch dialog when access fails.
 * The dialog field tracks whichever dialog is open, and the countdown timer is paused during a
 * read and resumed once the error view hides.
 */
package io.talbevo.sdk.reader.sen.id.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.SenIdData
import io.talbevo.sdk.ReadSenIdActivityBinding
import io.talbevo.sdk.SenIdChipReader
import io.talbevo.sdk.SenReadClient
import io.talbevo.sdk.R
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.SenIdReaderUseCase
import io.talbevo.sdk.SenNfcActivityRunner
import io.talbevo.sdk.TraceLogger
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.HashMap

class NFCActivity : BaseTalbevoActivity() {
    private lateinit var document: Document
    /**
     * Last value reported by the chip reader's progress callback; written from the IO coroutine,
     * not the UI thread.
     */
    internal var progress: Int = 0
    /**
     * Holds the dialog currently created by this activity; button handlers reset it to null so
     * onBackPressed and onDestroy see only a live one.
     */
    private var dialog: Dialog? = null
    private lateinit var nfcReaderId: SenIdReaderUseCase
    private lateinit var errorLogger: ErrorLogger
    internal lateinit var sharedPreferences: SharedPreferencesStore
    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>
    /**
     * Five bar images that highlightProgressBar fills green in turn as reading advances.
     */
    internal lateinit var progressBars: Array<ImageView>
    /**
     * Stays null unless onCreate starts a timer, and is set back to null once the timeout dialog
     * appears, so later pause, resume and cancel calls do nothing.
     */
    private var countdownTimer: CountdownTimer? = null
    internal lateinit var binding: ReadSenIdActivityBinding
    /**
     * These three strings are the chip access inputs, filled in setupHelpPage from the "data"
     * extra and left empty when a key is missing.
     */
    private var documentNumber: String = ""
    private var dateOfBirth: String = ""
    private var dateOfExpiry: String = ""

    /**
     * Dropping the timer reference and revealing the toolbar's right button lets the user skip
     * even when forced reading hid that button; "try again" only closes the dialog and waits for
     * another tap.
     */
    fun showTimeoutDialog() {
        countdownTimer = null
        binding.toolbar.btnRight.visibility = View.VISIBLE
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_read_sen_id_force_reading_timeout)
            .setCancelable(false)
            .setPositiveButton(
                R.string.uq_read_sen_id_force_reading_timeout_try_again,
                DialogInterface.OnClickListener { di, _ ->
                    dialog = null
                    di.dismiss()
                })
            .setNegativeButton(
                R.string.uq_read_sen_id_force_reading_timeout_skip,
                DialogInterface.OnClickListener { _, _ ->
                    dialog = null
                    // Invoking the button's own click listener makes skipping from the dialog take
                    // the same path as tapping the button.
                    binding.toolbar.btnRight.callOnClick()
                })
            .show()
    }

    /**
     * Back press first closes the help fragment if one is attached; otherwise it falls back to
     * default handling while a dialog is showing, or asks before quitting.
     */
    override fun onBackPressed() {

        val helpFragment = supportFragmentManager.findFragmentByTag("help_fragment")

        if (helpFragment != null) {
            // Remove fragment with a close transition
            supportFragmentManager.beginTransaction().apply {
                remove(helpFragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                commit()
            }
        } else {
            // The null check runs first, so the non-null assertion on isShowing cannot throw here.
            if (null != this.dialog && this.dialog?.isShowing!!) {
                super.onBackPressed()
            } else {
                dialog = AlertDialog.Builder(this)
                    .setMessage(R.string.uq_error_quit_message)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.uq_yes,
                        DialogInterface.OnClickListener { _, _ ->
                            dialog = null
                            // Confirming the quit reports RESULT_CANCELED, unlike the skip paths,
                            // which report RESULT_SKIP.
                            setResult(RESULT_CANCELED)
                            finish()
                        })
                    .setNegativeButton(
                        R.string.uq_no,
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialog = null
                            dialogInterface.dismiss()
                        })
                    .show()
            }
        }
    }

    /**
     * Order matters: the binding must exist before progressBars and setupHelpPage, and document
     * must be read before setupHelpPage and the timer check use its readingConfiguration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences
        errorLogger = TalbevoSDK.appContainer.remoteErrorLogger

        nfcReaderId = SenIdReaderUseCase(SenReadClient(TalbevoSDK.appContainer.apiClient))
        // Activity result launchers must be registered before the activity starts; the result is
        // ignored because onResume rechecks the adapter when the settings screen returns.
        nfcSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // nothing to do
            }

        // Records that the read page was viewed, with an empty session id when none is stored.
        val viewTrace = Trace(
            sharedPreferences.getString("key_session_id") ?: "",
            TraceCategory.ENROLLMENT,
            TraceEvent.VIEW,
            TraceStatus.SUCCESS,
            TracePage.READ,
            documentType = DocumentType.SEN_ID
        )
        TraceLogger.getInstance().addTrace(viewTrace)

        binding = ReadSenIdActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressBars = arrayOf(
            binding.bar1,
            binding.bar2,
            binding.bar3,
            binding.bar4,
            binding.bar5
        )

        // A missing "key_document" extra makes this cast throw, so the activity cannot run without
        // a document.
        document = intent?.extras?.getParcelable<Document>("key_document") as Document
        setupHelpPage()

        // Get timeout duration and handle force reading
        val timeoutSeconds = document.readingConfiguration?.timeoutInSeconds
        // Elvis binds tighter than ||, so each flag defaults to false on its own before they are
        // combined.
        val shouldStartTimer = document.readingConfiguration?.forceReading ?: false ||
                document.readingConfiguration?.forceReadingIfSupported ?: false

        // Show timeout dialog if timer expires
        timeoutSeconds?.let { timeoutSeconds ->

            if (timeoutSeconds > 0 && shouldStartTimer) {
                // A timer starts only for a positive timeout with forced reading; for example, 30
                // seconds with forceReading true starts one, while null, 0 or no forced flag
                // leaves countdownTimer null.
                countdownTimer = CountdownTimer(timeoutSeconds, SenNfcActivityRunner(this))

                countdownTimer?.start()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps the timer from firing after the activity is gone, and dismissing
        // the dialog avoids leaking its window.
        countdownTimer?.cancelTimer()
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

    }

    /**
     * Tags arrive here because the foreground dispatch intent targets this activity with
     * FLAG_ACTIVITY_SINGLE_TOP.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            // Both assertions throw if a tech-discovered intent comes without a tag.
            val tag = intent.extras!!.getParcelable<Tag>(NfcAdapter.EXTRA_TAG)!!
            val tech = tag.techList

            if (tech.contains("android.nfc.tech.IsoDep")) {
                // Resetting every bar to gray clears the highlights left by an earlier attempt.
                progressBars.forEach { it.setImageResource(R.drawable.uq_core_progress_gray) }
                // The timeout is held while a read is in progress and resumes only through
                // hideErrorView after a failure.
                countdownTimer?.pause()
                binding.successView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                // Chip I/O blocks, so the read and upload run on the IO dispatcher and UI changes
                // are posted back.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val startTrace = Trace(
                            sharedPreferences.getString("key_session_id") ?: "",
                            TraceCategory.ENROLLMENT,
                            TraceEvent.START,
                            TraceStatus.SUCCESS,
                            TracePage.READ,
                            documentType = DocumentType.SEN_ID
                        )
                        TraceLogger.getInstance().addTrace(startTrace)

                        val passportReader = SenIdChipReader()

                        // The key parts are passed in the order number, birth date, expiry date;
                        // the progress lambda runs on this IO coroutine, which is why
                        // updateProgress posts to the UI thread.
                        var idData = passportReader.readPassport(
                            tag, arrayOf(
                                documentNumber,
                                dateOfBirth,
                                dateOfExpiry
                            )
                        ) {
                            progress = it
                            updateProgress(it)
                        }

                        // readNfcData catches its own upload errors, so this catch mainly sees
                        // failures from reading the chip.
                        readNfcData(this@NFCActivity, idData)

                    } catch (e: Exception) {

                        // The spinner is hidden before any outcome-specific handling.
                        runOnUiThread {
                            binding.progressView.visibility = View.GONE
                        }

                        e.message
                        when (e) {
                            is ChipValidationFailedException -> {
                                val failureTrace = Trace(
                                    sharedPreferences.getString("key_session_id") ?: "",
                                    TraceCategory.ENROLLMENT,
                                    TraceEvent.COMPLETE,
                                    TraceStatus.FAILURE,
                                    TracePage.READ,
                                    TraceStatusCode.READ_CHIP_VALIDATION_FAILED,
                                    documentType = DocumentType.SEN_ID
                                )
                                TraceLogger.getInstance().addTrace(failureTrace)
                                // Chip validation failure ends the activity through
                                // finishWithError, and the return skips the retry UI below.
                                finishWithError(ErrorStatus.CHIP_VALIDATION_FAILED, null)

                                return@launch
                            }

                            else -> {
                                // Walks to the deepest cause, stopping at a null or
                                // self-referencing cause; for example, a wrapper around an
                                // IOException resolves to the IOException.
                                var cause: Throwable? = e
                                while (cause?.cause != null && cause.cause != cause) {
                                    cause = cause.cause
                                }
                                // A lost or broken connection is only traced as a disconnect,
                                // while any other root cause is sent to the remote error logger
                                // with its full stack trace.
                                if (cause is IOException || cause is TagLostException) {
                                    val failureTrace = Trace(
                                        sharedPreferences.getString("key_session_id") ?: "",
                                        TraceCategory.ENROLLMENT,
                                        TraceEvent.COMPLETE,
                                        TraceStatus.FAILURE,
                                        TracePage.READ,
                                        TraceStatusCode.READ_DOCUMENT_DISCONNECTED,
                                        null,
                                        DocumentType.SEN_ID
                                    )
                                    TraceLogger.getInstance().addTrace(failureTrace)
                                } else {
                                    errorLogger.sendError(
                                        getToken(),
                                        Log.getStackTraceString(e),
                                        "ID reader: error while fetching nfc data"
                                    )
                                }
                            }
                        }

                        // This check is on the thrown exception itself, not its root cause; an
                        // access failure means the supplied document details did not match the
                        // chip.
                        if (e is BACAuthenticationException) {
                            runOnUiThread {
                                showDataMismatchDialog()
                            }
                        } else {
                            runOnUiThread {
                                // Other failures show the error view briefly so the user can tap
                                // the document again.
                                scheduleErrorHide()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch has to be turned off before the activity leaves the foreground,
        // mirroring the enable in onResume.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()

        // A device without NFC finishes at once with RESULT_SKIP, whatever the forced-reading
        // settings say.
        if (NfcAdapter.getDefaultAdapter(applicationContext) == null) {
            setResult(RESULT_SKIP)
            finish()
            return
        }

        // The null test is already handled above, so this branch really handles an adapter that
        // exists but is switched off.
        if (NfcAdapter.getDefaultAdapter(applicationContext) == null || !NfcAdapter.getDefaultAdapter(
                applicationContext
            ).isEnabled
        ) {
            //  If NFC adapter on mobile is disabled, show dialog asking user to enable NFC adapter

            val isSkippable = !(document.readingConfiguration?.forceReading
                ?: false) && !(document.readingConfiguration?.forceReadingIfSupported
                ?: false)

            // Skipping is offered only when neither forced-reading flag is set; otherwise the
            // negative button quits with RESULT_CANCELED.
            this.dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_read_sen_id_error_nfc_disabled)
                .setPositiveButton(
                    getString(android.R.string.ok)
                ) { dialog, id ->
                    dialog.dismiss()
                    // Opens the system NFC settings; on return onResume runs again and repeats
                    // this check.
                    nfcSettingsLauncher.launch(Intent("android.settings.NFC_SETTINGS"))
                }
                .setNegativeButton(
                    if (isSkippable) R.string.uq_read_sen_id_skip else R.string.uq_quit,
                ) { dialog, _ ->
                    dialog.dismiss()
                    if (isSkippable) setResult(RESULT_SKIP) else setResult(RESULT_CANCELED)
                    finish()
                }
                .setCancelable(false)
                .create()

            this.dialog?.show()
        } else {
            val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
            nfcAdapter?.let { adapter ->
                val intent = Intent(applicationContext, NFCActivity::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
                // On Android 12 and above the intent must be mutable so the system can add the tag
                // extras delivered to onNewIntent.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )
                // With null intent filters, only tags offering IsoDep are dispatched to this
                // activity.
                val techList = arrayOf(arrayOf("android.nfc.tech.IsoDep"))

                adapter.enableForegroundDispatch(
                    this,
                    pendingIntent,
                    null,
                    techList
                )
            }
        }
    }

    private fun setupHelpPage() {

        // The "data" extra is required; a missing or differently typed value makes the assertion
        // throw.
        val data = (intent.extras?.getSerializable("data") as? HashMap<String, String>)!!

        documentNumber = data["documentNumber"] as String? ?: ""
        dateOfBirth = data["dateOfBirth"] as String? ?: ""
        dateOfExpiry = data["dateOfExpiry"] as String? ?: ""

        binding.helpLayout.title.apply {
            text = getString(R.string.uq_read_sen_id_help_page_title)
            isAllCaps = false
        }


        binding.helpLayout.description.apply {
            // The string resource marks line breaks with "/n", which are turned into HTML breaks
            // before rendering.
            text = HtmlCompat.fromHtml(
                getString(R.string.uq_read_sen_id_help_page_description).replace(
                    "/n",
                    "<br>"
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            gravity = Gravity.CENTER_HORIZONTAL
        }

        binding.helpLayout.image.apply {
            setImageResource(R.raw.uq_animation_read_id_nfc)
        }

        // The skip button ends with RESULT_SKIP; it is hidden below when reading is forced, and
        // showTimeoutDialog shows it again.
        val btnSkipNfc = findViewById<TextView>(R.id.btnRight).apply {
            text = getString(R.string.uq_read_sen_id_skip_nfc)
            setOnClickListener {
                setResult(RESULT_SKIP)
                finish()
            }
        }

        findViewById<ImageButton>(R.id.btnBack).apply {
            setOnClickListener {
                // The on-screen back button goes through the same help, dialog and quit checks as
                // the system back press.
                onBackPressed()
            }
        }

        // Hide the skip button when reading is forced
        if (
            (document.readingConfiguration?.forceReading ?: false) ||
            (document.readingConfiguration?.forceReadingIfSupported ?: false)
        ) {
            btnSkipNfc.visibility = View.GONE
        }
    }

    internal fun updateProgress(prog: Int) {
        // Progress comes from the IO coroutine, so the view update is posted to the UI thread.
        runOnUiThread { highlightProgressBar(prog) }
    }

    private fun highlightProgressBar(progress: Int) {
        // The bar index is progress divided by 1.3, rounded and capped at five; for example,
        // progress 4 gives 3.08, rounded to 3, so the third bar lights, while progress 10 gives
        // 7.69, capped to 5. Only one bar is set per call, so earlier bars stay green from earlier
        // callbacks.
        var pos: Int = Math.rint((progress / 1.3)).toInt()
        if (pos > progressBars.size) pos = progressBars.size
        progressBars[pos - 1].setImageResource(R.drawable.uq_core_progress_green)
    }

    private fun scheduleErrorHide() {
        binding.errorView.visibility = View.VISIBLE
        // The error view stays up for 2500 ms before hideErrorView runs on the main looper.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                hideErrorView()
            }, 2500
        )
    }

    private fun hideErrorView() {
        binding.errorView.visibility = View.GONE
        // The timer resumes only when no new read has started and no success is showing; a tap
        // during the 2.5 seconds makes progressView visible, so the timer stays paused.
        if (binding.progressView.visibility == View.GONE && binding.successView.visibility == View.GONE) {
            countdownTimer?.resume()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Value 1 keeps skip apart from RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        private const val RESULT_SKIP = 1

        /**
         * Wraps the six chip files as multipart parts named after their data groups and posts them
         * with the session token; success shows the success view and finishes with RESULT_OK,
         * while any exception shows the error view so another tap can retry.
         */
        private suspend fun readNfcData(nfcActivity: NFCActivity, idData: SenIdData) {
            try {
                var token = nfcActivity.getToken()

                var dg1 = MultipartFilePart("dg1", "dg1", "*/*", idData.dG1File)
                var dg2 = MultipartFilePart("dg2", "dg2", "*/*", idData.dG2File)
                var dg11 = MultipartFilePart("dg11", "dg11", "*/*", idData.dG11File)
                var dg12 = MultipartFilePart("dg12", "dg12", "*/*", idData.dG12File)
                var dg15 = MultipartFilePart("dg15", "dg15", "*/*", idData.dG15File)
                var sod = MultipartFilePart("sod", "sod", "*/*", idData.sodFile)

                nfcActivity.nfcReaderId.readerRepository
                    .readSenId(
                        token,
                        dg1,
                        dg2,
                        dg11,
                        dg12,
                        dg15,
                        sod
                    )

                // View changes and finishing must happen on the main thread, while the caller's
                // coroutine is on IO.
                withContext(Dispatchers.Main) {
                    nfcActivity.binding.progressView.visibility = View.GONE
                    nfcActivity.binding.successView.visibility = View.VISIBLE
                    nfcActivity.setResult(Activity.RESULT_OK)
                    nfcActivity.finish()
                }

            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    nfcActivity.binding.progressView.visibility = View.GONE
                    nfcActivity.scheduleErrorHide()
                }
            }
        }
    }

    /**
     * Shown when chip access fails; the custom dialog cannot be cancelled, and its OK button ends
     * the activity with RESULT_SKIP.
     */
    private fun showDataMismatchDialog() {
        val ctx: Context = this
        val view = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.uq_read_sen_id_error_data_mismatch_title)
        val description = view.findViewById<TextView>(R.id.description)
        description.text = getString(R.string.uq_read_sen_id_error_data_mismatch)
        val okButton = view.findViewById<Button>(R.id.btnContinue)
        okButton.setOnClickListener {
            dialog?.dismiss()
            dialog = null
            val intent = Intent()
            setResult(RESULT_SKIP, intent)
            finish()
        }
        okButton.text = getString(R.string.uq_ok)
        val builder = Dialog(ctx, R.style.uq_dialog_theme)
        builder.setContentView(view)
        builder.setCancelable(false)
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Storing the dialog lets onBackPressed and onDestroy see and dismiss it.
        dialog = builder
        builder.show()
    }

}
