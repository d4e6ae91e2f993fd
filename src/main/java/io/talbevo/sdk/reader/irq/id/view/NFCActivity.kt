/*
 * Drives one read of an ID card's contactless chip and reports the outcome to the calling screen
 * through the activity result. onResume checks that NFC exists and is on, then routes IsoDep tag
 * discoveries back to this instance, where onNewIntent reads the chip on an IO coroutine and
 * readNfcData uploads the data groups. Results are RESULT_OK after a successful upload;
 * RESULT_FIRST_USER for skip, no NFC hardware or the mismatch dialog's button; RESULT_CANCELED for
 * quitting or a failed upload. Shared state is the single dialog slot, the optional countdown
 * timer and the three BAC inputs taken from the intent.
 */
package io.talbevo.sdk.reader.irq.id.view

import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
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
import io.talbevo.sdk.DocumentReadUseCase
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.IdDataFiles
import io.talbevo.sdk.IrqReadClient
import io.talbevo.sdk.NfcActivityAction
import io.talbevo.sdk.R
import io.talbevo.sdk.ReadIrqIdActivityBinding
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.IrqIdChipReader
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
import java.io.IOException
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NFCActivity : BaseTalbevoActivity() {

    companion object {
        @JvmField
        val defaultValue = 0
    }

    internal lateinit var binding: ReadIrqIdActivityBinding

    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>

    private lateinit var document: io.talbevo.sdk.core.domain.model.Document
    private var dialog: Dialog? = null
    /**
     * Last step count reported by the chip reader's progress callback; it is written from the IO
     * coroutine.
     */
    private var progress = defaultValue

    /**
     * Five step indicators, reset to gray on each new tag and turned green by
     * highlightProgressBar.
     */
    internal lateinit var progressBars: Array<ImageView>
    private lateinit var errorLogger: ErrorLogger
    internal lateinit var sharedPreferences: SharedPreferencesStore
    /**
     * Non-null only when the reading configuration forces reading and has a positive timeout;
     * paused during a read and cancelled in onDestroy.
     */
    private var timer: CountdownTimer? = null

    private lateinit var nfcReaderId: DocumentReadUseCase
    /**
     * These three values are the BAC key inputs handed to the chip reader; they are filled by
     * setupViews from the "data" extra and stay empty when a key is missing.
     */
    private var documentNumber = ""
    private var dateOfBirth = ""
    private var dateOfExpiry = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences

        errorLogger = TalbevoSDK.appContainer.remoteErrorLogger
        nfcReaderId = DocumentReadUseCase(IrqReadClient(TalbevoSDK.appContainer.apiClient))
        // Returning from NFC settings resumes this activity, so onResume re-checks whether NFC is
        // enabled and the callback result is not needed.
        nfcSettingsLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) {
                // The result of the NFC settings screen is not needed
            }

        val sessionId = sharedPreferences.getString("key_session_id") ?: ""
        TraceLogger.getInstance().addTrace(
            Trace(
                sessionId, TraceCategory.ENROLLMENT, TraceEvent.VIEW, TraceStatus.SUCCESS,
                TracePage.READ,
                documentType = DocumentType.IRQ_ID,
            ),
        )

        binding = ReadIrqIdActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressBars = arrayOf(binding.bar1, binding.bar2, binding.bar3, binding.bar4, binding.bar5)
        // The "key_document" extra is required, and setupViews and onResume read its
        // readingConfiguration, so it must be set before either runs.
        document = intent?.extras?.getParcelable<Document>("key_document")!!

        setupViews()

        val timeoutInSeconds = document.readingConfiguration?.timeoutInSeconds

        // True when either forceReading or forceReadingIfSupported is set, meaning the user cannot
        // skip freely and a timeout prompt replaces the hidden skip button.
        val canSkipOrRetry =
            if (document.readingConfiguration?.forceReading == true) true else document.readingConfiguration?.forceReadingIfSupported == true

        // The timer starts only for a positive timeout, e.g. 30 seconds with forceReading true; a
        // null or zero timeout, or a non-forced document, never creates one.
        timeoutInSeconds?.let {
            if (it > 0 && canSkipOrRetry) {
                timer = CountdownTimer(it, NfcActivityAction(this))
                timer?.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a still-visible dialog here keeps it from outliving the activity window.
        timer?.cancelTimer()
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Receives tags through the foreground dispatch set up in onResume, because the PendingIntent
     * targets this activity with FLAG_ACTIVITY_SINGLE_TOP.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            val tag: Tag = intent.extras?.getParcelable(NfcAdapter.EXTRA_TAG)!!

            // Only IsoDep tags are read; other tags are silently ignored and leave the screen
            // unchanged.
            if (tag.techList.contains("android.nfc.tech.IsoDep")) {
                for (bp in progressBars) {
                    bp.setImageResource(R.drawable.uq_core_progress_gray)
                }
                // Pausing here stops the forced-reading timeout from firing mid-read;
                // hideTemporaryError resumes it after a failed attempt.
                timer?.pause()
                binding.successView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE

                // Chip I/O and the upload block, so they run on Dispatchers.IO; every UI change
                // inside goes through runOnUiThread or withContext(Dispatchers.Main).
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val sessionId = sharedPreferences.getString("key_session_id") ?: ""
                        TraceLogger.getInstance().addTrace(
                            Trace(
                                sessionId, TraceCategory.ENROLLMENT, TraceEvent.START,
                                TraceStatus.SUCCESS, TracePage.READ,
                                documentType = DocumentType.IRQ_ID,
                            ),
                        )
                        // The array order is document number, date of birth, date of expiry, which
                        // the reader uses for BAC; the lambda receives progress steps from the
                        // reader.
                        val idDataFiles = IrqIdChipReader.readPassport(
                            tag,
                            arrayOf(documentNumber, dateOfBirth, dateOfExpiry),
                        ) { progress ->
                            this@NFCActivity.progress = progress
                            updateProgress(progress)
                        }
                        // Upload failures are caught inside readNfcData, so only failures while
                        // reading the chip reach the catch below.
                        readNfcData(idDataFiles)
                    } catch (e: Exception) {
                        // The progress view is hidden first so hideTemporaryError can see it gone
                        // and resume the timer.
                        runOnUiThread { hideProgressView() }
                        if (e is ChipValidationFailedException) {
                            val sessionId = sharedPreferences.getString("key_session_id") ?: ""
                            TraceLogger.getInstance().addTrace(
                                Trace(
                                    sessionId, TraceCategory.ENROLLMENT, TraceEvent.COMPLETE,
                                    TraceStatus.FAILURE,
                                    TracePage.READ,
                                    TraceStatusCode.READ_CHIP_VALIDATION_FAILED,
                                    documentType = DocumentType.IRQ_ID,
                                ),
                            )
                            // A chip validation failure ends the flow through the base class
                            // instead of allowing another attempt.
                            finishWithError(ErrorStatus.CHIP_VALIDATION_FAILED, null)
                        } else {
                            // Walk down to the root cause of the failure
                            var rootCause: Throwable = e
                            // The second check stops the loop on an exception that names itself as
                            // its own cause.
                            while (rootCause.cause != null && rootCause.cause != rootCause) {
                                rootCause = rootCause.cause!!
                            }
                            // A disconnected or lost tag is recorded as a trace only; any other
                            // root cause is also sent to the remote error logger.
                            if ((rootCause is IOException) || (rootCause is TagLostException)) {
                                val sessionId =
                                    sharedPreferences.getString("key_session_id") ?: ""
                                TraceLogger.getInstance().addTrace(
                                    Trace(
                                        sessionId, TraceCategory.ENROLLMENT, TraceEvent.COMPLETE,
                                        TraceStatus.FAILURE, TracePage.READ,
                                        TraceStatusCode.READ_DOCUMENT_DISCONNECTED,
                                        null,
                                        DocumentType.IRQ_ID,
                                    ),
                                )
                            } else {
                                errorLogger.sendError(
                                    getToken(), Log.getStackTraceString(e),
                                    "ID reader: error while fetching nfc data",
                                )
                            }
                            // Wrong BAC inputs cannot be fixed by retapping, so they get the
                            // mismatch dialog; every other failure shows a brief error and allows
                            // another tap.
                            if (e is BACAuthenticationException) {
                                runOnUiThread { showDataMismatchDialog() }
                            } else {
                                runOnUiThread { showTemporaryError() }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Foreground dispatch must be disabled while paused; onResume enables it again.
     */
    override fun onPause() {
        super.onPause()
        val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        nfcAdapter?.disableForegroundDispatch(this)
    }

    /**
     * Back first closes the help fragment if it is present; only without it does back lead to
     * quitting.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentByTag("help_fragment")?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .commit()
        } ?: run {
            // With a dialog already showing, back falls through to the default handling instead of
            // stacking a second dialog in the single slot.
            if (dialog?.isShowing == true) {
                super.onBackPressed()
            } else {
                dialog =
                    AlertDialog.Builder(this)
                        .setMessage(R.string.uq_error_quit_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.uq_yes) { _, _ ->
                            dialog = null
                            // Confirming quit reports RESULT_CANCELED, the same code used when an
                            // upload fails.
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                        .setNegativeButton(R.string.uq_no) { dialogInterface, _ ->
                            dialog = null
                            dialogInterface.dismiss()
                        }
                        .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val nfcAdapter = NfcAdapter.getDefaultAdapter(applicationContext)
        // A device without NFC hardware returns RESULT_FIRST_USER, the same code as a skip.
        if (nfcAdapter == null) {
            setResult(RESULT_FIRST_USER)
            finish()
        } else {
            if (NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled != true) {
                // canSkip is the inverse of canSkipOrRetry in onCreate: with either force flag
                // set, the negative button quits with RESULT_CANCELED instead of skipping.
                val canSkip =
                    if (document.readingConfiguration?.forceReading == true) false else if (document.readingConfiguration?.forceReadingIfSupported == true) false else true
                dialog =
                    AlertDialog.Builder(this)
                        .setMessage(R.string.uq_read_irq_id_error_nfc_disabled)
                        .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            nfcSettingsLauncher.launch(
                                Intent(
                                    android.provider.Settings.ACTION_NFC_SETTINGS,
                                ),
                            )
                        }
                        .setNegativeButton(if (canSkip) R.string.uq_read_irq_id_skip else R.string.uq_quit) { dialog, _ ->
                            dialog.dismiss()
                            if (canSkip) setResult(RESULT_FIRST_USER) else setResult(RESULT_CANCELED)
                            finish()
                        }
                        .setCancelable(false)
                        .create()
                dialog?.show()
            } else {
                // NFC is enabled, start foreground dispatch
                NfcAdapter.getDefaultAdapter(this)?.let { adapter ->
                    val intent =
                        Intent(
                            applicationContext,
                            NFCActivity::class.java,
                        ).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    val pendingIntent =
                        PendingIntent.getActivity(
                            this,
                            0,
                            intent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // FLAG_MUTABLE is needed from Android 12 on so the system can add
                                // the discovered tag extras to the intent it delivers.
                                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            },
                        )
                    // Null intent filters with the IsoDep tech list route only IsoDep tag
                    // discoveries to this activity while it is in the foreground.
                    adapter.enableForegroundDispatch(
                        this,
                        pendingIntent,
                        null,
                        arrayOf(arrayOf("android.nfc.tech.IsoDep")),
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupViews() {
        // The "data" extra must be a HashMap of strings; a missing extra or another type fails
        // here.
        val data = (intent.extras?.getSerializable("data") as? HashMap<String, String>)!!
        documentNumber = data["documentNumber"] ?: ""
        dateOfBirth = data["dateOfBirth"] ?: ""
        dateOfExpiry = data["dateOfExpiry"] ?: ""
        binding.helpLayout.title.text = getString(R.string.uq_read_irq_id_help_page_title)
        binding.helpLayout.title.isAllCaps = false
        // The help text marks line breaks with the literal characters "/n", turned into <br>
        // before HTML parsing.
        binding.helpLayout.description.text = HtmlCompat.fromHtml(
            getString(R.string.uq_read_irq_id_help_page_description).replace("/n", "<br>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
        binding.helpLayout.description.gravity = Gravity.CENTER_HORIZONTAL
        binding.helpLayout.image.setImageResource(R.raw.uq_animation_read_id_nfc)

        findViewById<TextView>(R.id.btnRight).apply {
            text = getString(R.string.uq_read_irq_id_skip_nfc)
            setOnClickListener {
                setResult(RESULT_FIRST_USER)
                finish()
            }
        }

        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }

        // Forced reading hides the skip button; showForceReadTimeoutDialog shows it again once the
        // timeout prompt appears.
        if ((document.readingConfiguration?.forceReading == true) || (
                document.readingConfiguration?.forceReadingIfSupported == true
            )
        ) {
            findViewById<TextView>(R.id.btnRight).visibility = View.GONE
        }
    }

    private fun showTemporaryError() {
        binding.errorView.visibility = View.VISIBLE
        // The error banner stays for 2500 ms, then hideTemporaryError hides it on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            hideTemporaryError()
        }, 2500)
    }

    private fun hideTemporaryError() {
        binding.errorView.visibility = View.GONE
        // The timer resumes only when no read is in progress and no success is shown, so a tag
        // tapped during the 2.5 seconds keeps it paused.
        if ((binding.progressView.visibility == View.GONE) && (binding.successView.visibility == View.GONE)) timer?.resume()
    }

    private fun hideProgressView() {
        binding.progressView.visibility = View.GONE
    }

    /**
     * Reports RESULT_FIRST_USER with an empty Intent, the same code as the skip button, after
     * clearing the dialog slot.
     */
    private fun closeWithSuccess(v: View) {
        dialog?.dismiss()
        dialog = null
        setResult(RESULT_FIRST_USER, Intent())
        finish()
    }

    /**
     * The dialog is non-cancelable, so its single button is the only way out, and it is stored in
     * the dialog slot so onDestroy can dismiss it.
     */
    private fun showDataMismatchDialog() {
        val view = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        view.findViewById<TextView>(R.id.title).text =
            getString(R.string.uq_read_irq_id_error_data_mismatch_title)
        view.findViewById<TextView>(R.id.description).text =
            getString(R.string.uq_read_irq_id_error_data_mismatch)
        view.findViewById<Button>(R.id.btnContinue).apply {
            setOnClickListener {
                closeWithSuccess(it)
            }
            text = getString(R.string.uq_ok)
        }

        val mismatchDialog = Dialog(this, R.style.uq_dialog_theme).also {
            it.setContentView(view)
            it.setCancelable(false)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog = mismatchDialog
        mismatchDialog.show()
    }

    private fun updateProgress(progress: Int) {
        runOnUiThread {
            highlightProgressBar(progress)
        }
    }

    private fun highlightProgressBar(progress: Int) {
        // Maps the reader's step count onto five bars: progress 5 gives 5 / 1.3 = 3.85, rounded to
        // 4, lighting index 3; progress 8 gives 6.15, rounded to 6.
        val id = round(progress / 1.3).toInt()
        val maxProgressBars = progressBars.size
        // Values above the bar count clamp to the last bar, so progress 8 (id 6) lights index 4;
        // otherwise id is converted to a zero-based index.
        progressBars[if (id > maxProgressBars) (maxProgressBars - 1) else (id - 1)]
            .setImageResource(R.drawable.uq_core_progress_green)
    }

    /**
     * Runs on the IO coroutine started in onNewIntent and sends the six data files dg1, dg2, dg11,
     * dg12, dg14 and sod as multipart parts.
     */
    private suspend fun readNfcData(idDataGroups: IdDataFiles) {
        try {
            nfcReaderId.reader.readDocument(
                token = getToken(),
                MultipartFilePart("dg1", "dg1", "*/*", idDataGroups.dG1File),
                MultipartFilePart("dg2", "dg2", "*/*", idDataGroups.dG2File),
                MultipartFilePart("dg11", "dg11", "*/*", idDataGroups.dG11File),
                MultipartFilePart("dg12", "dg12", "*/*", idDataGroups.dG12File),
                MultipartFilePart("dg14", "dg14", "*/*", idDataGroups.dG14File),
                MultipartFilePart("sod", "sod", "*/*", idDataGroups.sodFile),
            )
            withContext(Dispatchers.Main) {
                updateReadSucceeded()
            }
        } catch (e: Exception) {
            // Any upload failure closes the screen with RESULT_CANCELED instead of offering a
            // retry.
            withContext(Dispatchers.Main) {
                updateReadFailed(e)
            }
        }
    }

    /**
     * Public so it can be triggered from outside this class when the forced-reading countdown
     * expires.
     */
    fun showForceReadTimeoutDialog() {
        // Dropping the reference means later reads no longer pause the timer and onDestroy no
        // longer cancels it.
        timer = null
        binding.toolbar.btnRight.visibility = View.VISIBLE
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_read_irq_id_force_reading_timeout)
            .setCancelable(false)
            .setPositiveButton(
                R.string.uq_read_irq_id_force_reading_timeout_try_again,
            ) { dialogInterface, _ ->
                dialog = null
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.uq_read_irq_id_force_reading_timeout_skip) { _, _ ->
                dialog = null
                // Running the toolbar button's click listener takes the same path as tapping skip.
                binding.toolbar.btnRight.callOnClick()
            }
            .show()
    }
    /**
     * Called on the main thread after the upload returns without throwing.
     */
    private fun updateReadSucceeded() {
        setResult(RESULT_OK)
        finish()
    }

    private fun updateReadFailed(e: Exception) {
        dialog?.dismiss()
        setResult(RESULT_CANCELED)
        finish()
    }
}
