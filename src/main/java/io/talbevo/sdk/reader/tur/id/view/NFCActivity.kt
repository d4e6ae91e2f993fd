/*
 * Runs an NFC read of an identity card chip and uploads what it reads, guiding the user with a
 * help page, progress bars and dialogs. onCreate gets its dependencies, reads the Document and the
 * three access values from the intent, and may start a countdown. onResume turns on foreground
 * dispatch for IsoDep tags, or shows an NFC-disabled dialog; onPause turns dispatch off. Each tag
 * reaches onNewIntent, which reads the chip on an IO coroutine, updates the bars step by step, and
 * then hands the data to processChipData for upload. On failure it records a trace or remote error
 * and then finishes, shows a mismatch dialog or shows a short error banner; currentDialog and
 * timeoutTimer are shared by all these paths.
 */
package io.talbevo.sdk.reader.tur.id.view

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
import android.provider.Settings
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
import io.talbevo.sdk.ApiServiceAdapter
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.ChipData
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.ErrorHandlerTask
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.TurNfcDoneAnimation
import io.talbevo.sdk.TurIdReaderUseCase
import io.talbevo.sdk.NfcResetTask
import io.talbevo.sdk.R
import io.talbevo.sdk.ReaderActivityBinding
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.TagReader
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

/**
 * Reads the chip of a Turkish ID card over NFC and uploads the data groups.
 */
internal class NFCActivity : BaseTalbevoActivity() {

    /**
     * Inflated in onCreate; the help page, progress bars, banners and toolbar buttons are all
     * reached through it.
     */
    lateinit var binding: ReaderActivityBinding
    /**
     * Taken from the "key_document" extra; its readingConfiguration decides whether skipping is
     * offered and whether the countdown runs.
     */
    lateinit var document: Document
    /**
     * The dialog this activity last showed; onBackPressed checks whether it is showing, and
     * onDestroy dismisses it.
     */
    var currentDialog: Dialog? = null
    /**
     * Last step reported by the chip reader's progress callback.
     */
    internal var progressStep = 0
    private lateinit var nfcReaderId: TurIdReaderUseCase
    private lateinit var errorLogger: ErrorLogger
    internal lateinit var sharedPreferences: SharedPreferencesStore
    /**
     * Five bars, set in onCreate in order bar1 to bar5, so indexes 0 to 4 match the visual order
     * used by highlightProgressBar.
     */
    internal lateinit var progressBars: Array<ImageView>

    /**
     * Non-null only when onCreate started it; showTimeoutDialog sets it to null, which makes later
     * pause, resume and cancel calls do nothing.
     */
    private var timeoutTimer: CountdownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences
        errorLogger = TalbevoSDK.appContainer.remoteErrorLogger
        // Upload use case used by processChipData.
        nfcReaderId = TurIdReaderUseCase(ApiServiceAdapter(TalbevoSDK.appContainer.apiClient))
        // The launcher is registered during onCreate, before the activity starts. Its result is
        // ignored because onResume checks the NFC state again when the settings screen returns.
        nfcSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // nothing to do
            }
        // Records that the read page was viewed; a missing session id becomes an empty string.
        TraceLogger.getInstance().addTrace(
            Trace(
                sessionId = sharedPreferences.getString("key_session_id") ?: "",
                category = TraceCategory.ENROLLMENT,
                event = TraceEvent.VIEW,
                status = TraceStatus.SUCCESS,
                page = TracePage.READ,
                documentType = DocumentType.TUR_ID,
            ),
        )

        // --- Layout setup ---
        binding = ReaderActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order of this array sets which bar each index in highlightProgressBar lights up.
        progressBars = arrayOf(
            binding.bar1,
            binding.bar2,
            binding.bar3,
            binding.bar4,
            binding.bar5,
        )

        // Get document from intent
        document = intent?.extras?.getParcelable<Document>("key_document") as Document
        // Must run after document is set, because it reads the reading configuration and fills the
        // access values.
        setupHelpPage()

        val readingConfig = document.readingConfiguration
        val timeoutInSeconds = readingConfig?.timeoutInSeconds
        // The countdown only runs when reading is forced by either flag. For example,
        // timeoutInSeconds 60 with forceReading true starts it, while null or 0 never does.
        val shouldStartTimer = readingConfig?.forceReading == true ||
                readingConfig?.forceReadingIfSupported == true

        if (timeoutInSeconds != null && timeoutInSeconds > 0 && shouldStartTimer) {
            timeoutTimer = CountdownTimer(timeoutInSeconds, NfcResetTask(this))
            timeoutTimer?.start()
        }
    }

    /**
     * Clears the timer reference and shows the skip button again, which setupHelpPage hid when
     * reading is forced.
     */
    internal fun showTimeoutDialog() {
        timeoutTimer = null
        // Make the skip button visible again
        binding.toolbar.btnRight.visibility = View.VISIBLE
        currentDialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_read_tur_id_force_reading_timeout)
            .setPositiveButton(R.string.uq_read_tur_id_force_reading_timeout_try_again) { dialog, _ ->
                currentDialog = null
                // Try again only closes the dialog; the next tap starts a new read, and no
                // countdown runs again because timeoutTimer is now null.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.uq_read_tur_id_force_reading_timeout_skip) { _, _ ->
                currentDialog = null
                // Programmatically click the skip button to reuse the skip flow
                binding.toolbar.btnRight.callOnClick()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Filled by setupHelpPage from the "data" extra and passed to readPassport in this order; a
     * missing key becomes an empty string.
     */
    private var documentNumber = ""
    private var dateOfBirth = ""
    private var dateOfExpiry = ""

    /**
     * Has three outcomes: close the help fragment if it is open; otherwise ask to quit unless a
     * dialog is already showing; otherwise use the default back behaviour.
     */
    override fun onBackPressed() {
        val helpFragment = supportFragmentManager.findFragmentByTag("help_fragment")
        if (helpFragment != null) {
            supportFragmentManager.beginTransaction().apply {
                remove(helpFragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            }.commit()
        } else if (currentDialog?.isShowing != true) {
            currentDialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_error_quit_message)
                .setPositiveButton(R.string.uq_yes) { dialog, which ->
                    currentDialog = null
                    // Quitting returns DEFAULT_RESULT_CODE (0), not the skip code.
                    setResult(DEFAULT_RESULT_CODE)
                    finish()
                }
                .setNegativeButton(R.string.uq_no) { dialog, which ->
                    currentDialog = null
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Pairs with onResume, so foreground dispatch is only active while this activity is resumed.
     */
    override fun onPause() {
        super.onPause()
        val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(this)
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        val nfcAdapter = NfcAdapter.getDefaultAdapter(applicationContext)
        // A device without NFC finishes at once with RESULT_FIRST_USER, the same code the skip
        // button returns.
        if (nfcAdapter == null) {
            setResult(RESULT_FIRST_USER)
            finish()
            return
        }

        val isNfcEnabled = NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled ?: false
        if (!isNfcEnabled) {
            // Skipping is not allowed when either force flag is true; the negative button then
            // becomes quit and returns code 0 instead of RESULT_FIRST_USER.
            val isSkippable = !(document.readingConfiguration?.forceReading ?: false ||
                    document.readingConfiguration?.forceReadingIfSupported ?: false)
            val nfcDialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_read_tur_id_error_nfc_disabled)
                .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    // Opens the system NFC settings; when the user comes back, onResume runs again
                    // and checks the adapter once more.
                    nfcSettingsLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
                }
                .setNegativeButton(if (isSkippable) R.string.uq_read_tur_id_skip else R.string.uq_quit) { dialog, _ ->
                    dialog.dismiss()
                    if (isSkippable) {
                        setResult(RESULT_FIRST_USER)
                    } else {
                        setResult(DEFAULT_RESULT_CODE)
                    }
                    finish()
                }
                .setCancelable(false)
                .create()
            // Stored so a back press while this dialog is open goes to the default handling.
            currentDialog = nfcDialog
            nfcDialog.show()
        } else {
            val foregroundAdapter = NfcAdapter.getDefaultAdapter(this)
            if (foregroundAdapter != null) {
                // SINGLE_TOP sends the tag intent to this running instance through onNewIntent,
                // instead of starting a new activity.
                val intent = Intent(applicationContext, NFCActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From Android 12 a mutability flag is required; MUTABLE lets the system
                        // add the tag extras to the intent.
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    },
                )
                // Only tags that offer IsoDep are sent here; the intent filters argument is null,
                // so this tech list is the only match.
                val techList = arrayOf(
                    arrayOf("android.nfc.tech.IsoDep"),
                )
                foregroundAdapter.enableForegroundDispatch(this, pendingIntent, null, techList)
            }
        }
    }

    private fun setupHelpPage() {
        // The "data" map extra is required; the non-null assertion fails if it is missing or is
        // not a HashMap.
        val data = (intent.extras?.getSerializable("data") as? HashMap<String, String>)!!
        documentNumber = data["documentNumber"] ?: ""
        dateOfBirth = data["dateOfBirth"] ?: ""
        dateOfExpiry = data["dateOfExpiry"] ?: ""

        binding.helpLayout.title.also {
            it.text = getString(R.string.uq_read_tur_id_help_page_title)
            it.isAllCaps = false
        }
        binding.helpLayout.description.also {
            it.text = HtmlCompat.fromHtml(
                getString(R.string.uq_read_tur_id_help_page_description).replace("/n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            )
            it.gravity = Gravity.CENTER_HORIZONTAL
        }
        binding.helpLayout.image.setImageResource(R.raw.uq_animation_read_id_nfc)

        // The toolbar's right button acts as the skip control; it is hidden below when reading is
        // forced.
        val skipButton = findViewById<TextView>(R.id.btnRight).also {
            it.text = getString(R.string.uq_read_tur_id_skip_nfc)
            it.setOnClickListener { v -> onSkipReadingClicked(v) }
        }
        findViewById<ImageButton>(R.id.btnBack).also {
            it.setOnClickListener { v -> onBackButtonClicked(v) }
        }

        if (document.readingConfiguration?.forceReading == true ||
            document.readingConfiguration?.forceReadingIfSupported == true
        ) {
            skipButton.visibility = View.GONE
        }
    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only tech-discovered intents from the foreground dispatch set up in onResume start a
        // read.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            val tag: Tag? = intent.extras!!.getParcelable(NfcAdapter.EXTRA_TAG)!!

            val techList = tag!!.techList
            val isValidTag = techList.contains("android.nfc.tech.IsoDep")
            // Tags without IsoDep are ignored with no feedback.
            if (isValidTag) {
                // Every attempt resets all bars to gray and pauses the countdown; the countdown
                // resumes only in hideErrorBanner.
                progressBars.forEach { it.setImageResource(R.drawable.uq_core_progress_gray) }
                timeoutTimer?.pause()
                binding.successView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                // Reading the chip and uploading block, so they run on IO, and UI changes are
                // posted back to the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        TraceLogger.getInstance().addTrace(
                            Trace(
                                sessionId = sharedPreferences.getString("key_session_id") ?: "",
                                category = TraceCategory.ENROLLMENT,
                                event = TraceEvent.START,
                                status = TraceStatus.SUCCESS,
                                page = TracePage.READ,
                                documentType = DocumentType.TUR_ID,
                            ),
                        )

                        val tagReader = TagReader()
                        // The callback runs on the reading thread; updateProgress posts the bar
                        // change to the UI thread.
                        val chipData = tagReader.readPassport(tag, arrayOf(documentNumber, dateOfBirth, dateOfExpiry)) { step ->
                            progressStep = step
                            updateProgress(step)
                        }

                        // processChipData catches its own exceptions, so upload failures never
                        // reach the catch below.
                        processChipData(chipData)
                    } catch (e: Exception) {
                        // The progress view is hidden first on every failure path, before the
                        // exception is sorted.
                        runOnUiThread { hideProgressView() }

                        if (e is ChipValidationFailedException) {
                            TraceLogger.getInstance().addTrace(
                                Trace(
                                    sessionId = sharedPreferences.getString("key_session_id") ?: "",
                                    category = TraceCategory.ENROLLMENT,
                                    event = TraceEvent.COMPLETE,
                                    status = TraceStatus.FAILURE,
                                    page = TracePage.READ,
                                    documentType = DocumentType.TUR_ID,
                                    statusCode = TraceStatusCode.READ_CHIP_VALIDATION_FAILED,
                                ),
                            )
                            // A failed chip validation ends the activity; the return skips both
                            // the mismatch dialog and the banner.
                            finishWithError(ErrorStatus.CHIP_VALIDATION_FAILED, null)
                            return@launch
                        } else {
                            // Walks to the deepest cause and stops if a cause points to itself.
                            // For example, a wrapper around an IOException is treated as a
                            // disconnect.
                            var cause: Throwable = e
                            while (cause.cause != null && cause.cause != cause) {
                                cause = cause.cause!!
                            }

                            // Disconnects and lost tags are only traced; every other failure is
                            // also sent to the remote error logger with its stack trace.
                            if (cause is IOException || cause is TagLostException) {
                                TraceLogger.getInstance().addTrace(
                                    Trace(
                                        sessionId = sharedPreferences.getString("key_session_id") ?: "",
                                        category = TraceCategory.ENROLLMENT,
                                        event = TraceEvent.COMPLETE,
                                        status = TraceStatus.FAILURE,
                                        page = TracePage.READ,
                                        statusCode = TraceStatusCode.READ_DOCUMENT_DISCONNECTED,
                                        null,
                                        documentType = DocumentType.TUR_ID,
                                    ),
                                )
                            } else {
                                errorLogger.sendError(
                                    getToken(),
                                    Log.getStackTraceString(e),
                                    "ID reader: error while fetching nfc data",
                                )
                            }
                        }

                        // The BAC check uses the top-level exception, not the root cause. A
                        // mismatch ends through finishWithSkip, while other errors show the banner
                        // so the user can tap again.
                        if (e is BACAuthenticationException) {
                            runOnUiThread { showDataMismatchDialog() }
                        } else {
                            runOnUiThread { showErrorBanner() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads six data-group parts with the session token. On success it shows the done animation
     * on the main thread; any failure goes to ErrorHandlerTask, also on the main thread.
     */
    private suspend fun processChipData(chipData: ChipData) {
        try {
            nfcReaderId.uploadChipData(
                getToken(),
                MultipartFilePart("dg1", "dg1", "*/*", chipData.dG1File),
                MultipartFilePart("dg2", "dg2", "*/*", chipData.dG2File),
                MultipartFilePart("dg11", "dg11", "*/*", chipData.dG11File),
                MultipartFilePart("dg12", "dg12", "*/*", chipData.dG12File),
                MultipartFilePart("dg15", "dg15", "*/*", chipData.dG15File),
                MultipartFilePart("sod", "sod", "*/*", chipData.sodFile),
            )
            withContext(Dispatchers.Main) {
                TurNfcDoneAnimation.showDoneAnimation(this@NFCActivity)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ErrorHandlerTask(this@NFCActivity, e).run()
            }
        }
    }

    private fun onSkipReadingClicked(view: View) {
        setResult(RESULT_FIRST_USER)
        finish()
    }

    /**
     * Highlights the progress bar that matches the reported reading step.
     */
    private fun highlightProgressBar(progressValue: Int) {
        // Turns a step into a bar index by rounding step / 1.3 and subtracting 1. Step 1 gives
        // 0.77, which rounds to 1 and so index 0. Steps 2 and 3 give index 1, step 4 gives index
        // 2, and step 5 gives index 3. Steps 6 and above are capped at 5, so they give index 4.
        val barIndex = Math.rint(progressValue / 1.3)
            .toInt()
            .coerceAtMost(progressBars.size) - 1

        // Only this bar is coloured; bars lit earlier stay green until the next attempt resets
        // them.
        progressBars[barIndex].setImageResource(R.drawable.uq_core_progress_green)
    }

    internal fun updateProgress(step: Int) {
        // Called from the reader callback off the main thread, so the view change is posted to the
        // UI thread.
        runOnUiThread { highlightProgressBar(step) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it cannot fire after destruction, and dismisses any open dialog
        // so its window is not left attached.
        timeoutTimer?.cancelTimer()
        currentDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    private fun hideProgressView() {
        binding.progressView.visibility = View.GONE
    }

    /**
     * Used by the data-mismatch dialog; it returns the same RESULT_FIRST_USER code as skipping,
     * with an empty intent.
     */
    private fun finishWithSkip(view: View) {
        currentDialog?.dismiss()
        currentDialog = null
        setResult(RESULT_FIRST_USER, Intent())
        finish()
    }

    private fun showDataMismatchDialog() {
        // Custom layout for a plain Dialog; it has no parent because the dialog sets it as
        // content.
        val view: View = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        val titleTextView = view.findViewById<TextView>(R.id.title)
        val contentTextView = view.findViewById<TextView>(R.id.description)
        val continueButton = view.findViewById<Button>(R.id.btnContinue)
        titleTextView.text = getString(R.string.uq_read_tur_id_error_data_mismatch_title)
        contentTextView.text = getString(R.string.uq_read_tur_id_error_data_mismatch)
        continueButton.setOnClickListener { finishWithSkip(it) }
        continueButton.text = getString(R.string.uq_ok)
        val alertDialog = Dialog(this, R.style.uq_dialog_theme)
        alertDialog.setContentView(view)
        alertDialog.setCancelable(false)
        // A transparent window background lets the layout's own background show.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        currentDialog = alertDialog
        alertDialog.show()
    }

    private fun showErrorBanner() {
        binding.errorView.visibility = View.VISIBLE

        // The banner hides itself after 2500 ms through a main-looper handler.
        Handler(Looper.getMainLooper()).postDelayed({
            hideErrorBanner()
        }, 2500) // 2.5 seconds
    }

    private fun hideErrorBanner() {
        binding.errorView.visibility = View.GONE

        // The countdown resumes only if no read is running and no success is shown; a tag tapped
        // during the banner keeps it paused.
        if (
            binding.progressView.visibility == View.GONE &&
            binding.successView.visibility == View.GONE
        ) {
            timeoutTimer?.resume()
        }
    }

    /**
     * Assigned in onCreate, before any dialog can launch the NFC settings.
     */
    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Result code for quitting, equal to Activity.RESULT_CANCELED; skipping and a missing NFC
        // adapter return RESULT_FIRST_USER instead.
        const val DEFAULT_RESULT_CODE = 0
    }
}
