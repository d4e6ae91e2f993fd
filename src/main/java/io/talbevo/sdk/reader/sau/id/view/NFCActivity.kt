/*
 * Runs the NFC step that reads an SAU ID chip and uploads what it read. While resumed, the
 * activity claims IsoDep tags through foreground dispatch, so a tapped card arrives in
 * onNewIntent. There, reading runs on the IO dispatcher and reports progress to five bar images
 * through ProgressListener and updateProgress. A successful read goes to readNfcData, which
 * submits three data groups and plays a success animation; reading failures end in an error
 * finish, a mismatch dialog or a brief error banner, depending on their type. Each dialog the
 * activity shows is kept in one shared field. When reading is forced and a timeout is set, a
 * countdown runs and pauses during each read attempt.
 */
package io.talbevo.sdk.reader.sau.id.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.IdData
import io.talbevo.sdk.NfcActivityBinding
import io.talbevo.sdk.NfcUiTask
import io.talbevo.sdk.RepositoryUseCase
import io.talbevo.sdk.R
import io.talbevo.sdk.SauReadClient
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.SharedPreferencesStore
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
import io.talbevo.sdk.NfcChipReader
import io.talbevo.sdk.SauNfcSuccessAnimation
import io.talbevo.sdk.SauReadErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/** @suppress */
internal class NFCActivity : BaseTalbevoActivity() {
    /**
     * The one dialog currently tracked by the activity. onBackPressed checks it, onDestroy
     * dismisses it, and each dialog's buttons set it back to null.
     */
    private var dialog: Dialog? = null
    /**
     * Last progress value reported by ProgressListener, kept alongside the bar images that
     * updateProgress colours.
     */
    internal var currentProgress = 0
    /**
     * Set only when reading is forced and a positive timeout is configured. It is paused while a
     * chip is read and cleared once the timeout dialog appears.
     */
    private var forceReadingTimer: CountdownTimer? = null
    private lateinit var postReadId: RepositoryUseCase
    private lateinit var errorLogger: ErrorLogger

    internal lateinit var sharedPreferences: SharedPreferencesStore

    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>

    internal lateinit var binding: NfcActivityBinding
    internal lateinit var progressBars: Array<ImageView>
    /**
     * Read from the "data" extra in setupHelpView and passed to NfcChipReader.readChip. It is
     * empty when the map has no such entry.
     */
    private var documentNumber: String = ""
    private lateinit var document: Document

    /**
     * Order matters here: document must be assigned before setupHelpView and the timer setup,
     * because both read its readingConfiguration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences
        errorLogger = TalbevoSDK.appContainer.remoteErrorLogger
        postReadId = RepositoryUseCase(SauReadClient(TalbevoSDK.appContainer.apiClient))
        // Registered during onCreate, as the Activity Result API requires. It opens the system NFC
        // settings from the disabled-NFC dialog; onResume runs again on return and re-checks the
        // adapter, so the callback needs no logic.
        nfcSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Nothing to do
            }
        // Logs a VIEW trace each time the activity is created. The session id falls back to an
        // empty string when the preference is missing.
        Trace(
            sessionId = sharedPreferences.getString("key_session_id") ?: "",
            category = TraceCategory.ENROLLMENT,
            event = TraceEvent.VIEW,
            status = TraceStatus.SUCCESS,
            page = TracePage.READ,
            documentType = DocumentType.SAU_ID
        ).also {
            TraceLogger.getInstance().addTrace(it)
        }

        binding = NfcActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Five bars in display order; updateProgress turns the bar matching each progress step
        // green.
        progressBars = arrayOf(
            binding.bar1,
            binding.bar2,
            binding.bar3,
            binding.bar4,
            binding.bar5
        )

        // The intent must carry a Document under "key_document"; the non-null cast throws if it is
        // absent.
        document = intent?.extras?.getParcelable<Document>("key_document") as Document

        setupHelpView()

        val timeoutInSeconds = document.readingConfiguration?.timeoutInSeconds
        val forceReading =
            document.readingConfiguration?.forceReading == true || document.readingConfiguration?.forceReadingIfSupported == true

        // For example, a timeout of 30 with forceReading true starts a 30 second countdown that
        // runs a NfcUiTask built from this activity. A timeout of 0 or null, or no forced reading,
        // starts no timer at all.
        if (timeoutInSeconds != null && timeoutInSeconds > 0 && forceReading) {
            val readTimeoutTask = NfcUiTask(this)
            forceReadingTimer = CountdownTimer(
                durationSeconds = timeoutInSeconds,
                onFinished = readTimeoutTask
            ).apply {
                start()
            }
        }
    }

    /**
     * Clearing the timer reference means later resume and cancel calls do nothing. It also shows
     * the skip button that setupHelpView hides when reading is forced, so the user gets a way out.
     */
    fun showReadTimeoutDialog() {
        forceReadingTimer = null
        binding.toolbar.btnRight.visibility = View.VISIBLE
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_read_sau_id_force_reading_timeout)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_read_sau_id_force_reading_timeout_try_again) { dialogInterface, _ ->
                dialog = null
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.uq_read_sau_id_force_reading_timeout_skip) { _, _ ->
                dialog = null
                // Reuses the skip button's listener, which finishes with RESULT_FIRST_USER.
                binding.toolbar.btnRight.callOnClick()
            }
            .show()
    }

    /**
     * When a tracked dialog is showing, default back handling applies. Otherwise the user is asked
     * to confirm quitting, and "yes" finishes with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (dialog?.isShowing == true) {
            super.onBackPressed()
        } else {
            dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_error_quit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.uq_yes) { _, _ ->
                    dialog = null
                    setResult(RESULT_CANCELED)
                    finish()
                }
                .setNegativeButton(R.string.uq_no) { dialog, _ ->
                    this.dialog = null
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending countdown and dismisses a visible dialog, since a dialog left showing
        // on a destroyed activity leaks its window.
        forceReadingTimer?.cancelTimer()
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only tech-discovered intents are handled, matching the IsoDep filter set up in onResume.
        // The tag extra must be present, because the double-bang operators throw otherwise.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            val tag = intent.extras!!.getParcelable<Tag>(NfcAdapter.EXTRA_TAG)!!
            val techList = tag.techList

            // Each new tap resets all bars to gray, pauses the countdown and shows only the
            // progress view before reading starts.
            if (techList.contains(IsoDep::class.java.name)) {
                // Reset the state
                progressBars.forEach {
                    it.setImageResource(R.drawable.uq_core_progress_gray)
                }
                forceReadingTimer?.pause()

                binding.successView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE

                // Chip reading and the upload run off the main thread. lifecycleScope cancels the
                // work when the activity is destroyed, and view changes are sent back through
                // runOnUiThread or withContext(Dispatchers.Main).
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        Trace(
                            sessionId = sharedPreferences.getString("key_session_id")
                                ?: "",
                            category = TraceCategory.ENROLLMENT,
                            event = TraceEvent.START,
                            status = TraceStatus.SUCCESS,
                            page = TracePage.READ,
                            documentType = DocumentType.SAU_ID
                        ).also {
                            TraceLogger.getInstance().addTrace(it)
                        }

                        // Progress is reported through ProgressListener. readNfcData catches its
                        // own exceptions, so only errors thrown by reading reach the catch below.
                        val idData = NfcChipReader.readChip(
                            tag,
                            documentNumber,
                            ProgressListener(this, this@NFCActivity)
                        )
                        readNfcData(this@NFCActivity, idData)

                    } catch (ex: Exception) {
                        fun hideProgressView() {
                            binding.progressView.visibility = View.GONE
                        }

                        // Closes any tracked dialog and finishes with RESULT_FIRST_USER and an
                        // empty result intent.
                        fun finishWithResult(activity: NFCActivity, view: View) {
                            activity.dialog?.dismiss()
                            activity.dialog = null

                            val intent = Intent()
                            activity.setResult(Activity.RESULT_FIRST_USER, intent)
                            activity.finish()
                        }

                        fun showDataMismatchDialog(activity: NFCActivity) {
                            val v = activity.layoutInflater
                                .inflate(R.layout.uq_core_alert_scan, null)

                            v.findViewById<TextView>(R.id.title).text =
                                activity.getString(
                                    R.string.uq_read_sau_id_error_data_mismatch_title
                                )
                            v.findViewById<TextView>(R.id.description).text =
                                activity.getString(R.string.uq_read_sau_id_error_data_mismatch)

                            v.findViewById<Button>(R.id.btnContinue).apply {
                                setOnClickListener { finishWithResult(activity, it) }
                                text = activity.getString(R.string.uq_ok)
                            }

                            // The custom dialog is not cancelable and is stored in
                            // activity.dialog, so back handling and onDestroy see it like the
                            // other dialogs.
                            Dialog(
                                activity,
                                R.style.uq_dialog_theme
                            ).apply {
                                setContentView(v)
                                setCancelable(false)
                                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                activity.dialog = this
                                show()
                            }
                        }

                        // Shows the error view for 2.5 seconds, then hides it.
                        fun showBriefError(activity: NFCActivity) {
                            activity.binding.errorView.visibility = View.VISIBLE

                            Handler(Looper.getMainLooper()).postDelayed({
                                fun resetErrorState(activity: NFCActivity) {
                                    activity.binding.errorView.visibility = View.GONE

                                    // The countdown resumes only when neither the progress view
                                    // nor the success view is visible, that is, when no new read
                                    // has started and none has succeeded in the meantime.
                                    if (activity.binding.progressView.visibility == View.GONE &&
                                        activity.binding.successView.visibility == View.GONE
                                    ) {
                                        activity.forceReadingTimer?.resume()
                                    }
                                }

                                resetErrorState(activity)
                            }, 2500)
                        }

                        fun handleError(ex: Exception) {
                            ex.message?.let {
                            }

                            runOnUiThread {
                                hideProgressView()
                            }

                            // A chip validation failure is traced with its message and ends the
                            // activity through finishWithError. The early return skips the
                            // disconnect check and the dialogs below.
                            if (ex is ChipValidationFailedException) {
                                Trace(
                                    sessionId = sharedPreferences
                                        .getString("key_session_id") ?: "",
                                    category = TraceCategory.ENROLLMENT,
                                    event = TraceEvent.COMPLETE,
                                    status = TraceStatus.FAILURE,
                                    page = TracePage.READ,
                                    statusCode = TraceStatusCode.READ_CHIP_VALIDATION_FAILED,
                                    statusMessage = ex.message,
                                    documentType = DocumentType.SAU_ID
                                ).also {
                                    TraceLogger.getInstance().addTrace(it)
                                }

                                finishWithError(ErrorStatus.CHIP_VALIDATION_FAILED, null)
                                return
                            }

                            // Walks to the innermost cause, stopping on null or on a throwable
                            // that is its own cause. For example, an IOException wrapped in a
                            // RuntimeException leaves prevCause as the IOException. An exception
                            // with no cause leaves prevCause as ex itself.
                            var cause = ex.cause
                            var prevCause: Throwable = ex
                            while (cause != null && cause != prevCause) {
                                prevCause = cause
                                cause = cause.cause
                            }
                            // A lost or broken connection is traced as a disconnect and is not
                            // sent to the remote error logger; all other failures are sent with
                            // their stack trace.
                            if (prevCause is IOException || prevCause is TagLostException) {
                                Trace(
                                    sessionId = sharedPreferences
                                        .getString("key_session_id") ?: "",
                                    category = TraceCategory.ENROLLMENT,
                                    event = TraceEvent.COMPLETE,
                                    status = TraceStatus.FAILURE,
                                    page = TracePage.READ,
                                    statusCode = TraceStatusCode.READ_DOCUMENT_DISCONNECTED,
                                    statusMessage = null,
                                    documentType = DocumentType.SAU_ID
                                ).also {
                                    TraceLogger.getInstance().addTrace(it)
                                }

                            } else {
                                errorLogger.sendError(
                                    token = getToken(),
                                    stacktrace = Log.getStackTraceString(ex),
                                    message = "SAU ID reader: error while fetching nfc data"
                                )
                            }

                            // A BAC authentication failure gets the blocking mismatch dialog,
                            // which ends the activity. Any other failure shows the brief banner,
                            // and the user can tap again.
                            if (ex is BACAuthenticationException) {
                                runOnUiThread {
                                    showDataMismatchDialog(this@NFCActivity)
                                }
                            } else {
                                runOnUiThread {
                                    showBriefError(this@NFCActivity)
                                }
                            }
                        }

                        handleError(ex)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (nfcAdapter != null) {
            // Foreground dispatch must be turned off before the activity leaves the foreground,
            // just as it is turned on in onResume.
            nfcAdapter.disableForegroundDispatch(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // With no NFC hardware, the step finishes at once with RESULT_FIRST_USER.
        if (NfcAdapter.getDefaultAdapter(applicationContext) == null) {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        } else if (NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled == true) {
            val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
            if (nfcAdapter != null) {
                // SINGLE_TOP with a PendingIntent to this same activity sends discovered tags to
                // onNewIntent rather than starting a new instance. The filter passes only tags
                // that support IsoDep.
                val nfcIntent = Intent(applicationContext, NFCActivity::class.java)
                nfcIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                nfcAdapter.enableForegroundDispatch(
                    this,
                    PendingIntent.getActivity(
                        this,
                        0,
                        nfcIntent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE + PendingIntent.FLAG_UPDATE_CURRENT
                        else PendingIntent.FLAG_UPDATE_CURRENT
                    ),
                    null,
                    arrayOf(arrayOf(IsoDep::class.java.name))
                )
            }
        } else {
            // Held in an array so the button listeners read the value set here. Forced reading
            // turns the negative button from skip, which gives RESULT_FIRST_USER, into quit, which
            // gives RESULT_CANCELED.
            val isSkippable = booleanArrayOf(true)
            if (
                document.readingConfiguration?.forceReading == true ||
                document.readingConfiguration?.forceReadingIfSupported == true
            ) {
                isSkippable[0] = false
            }

            dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_read_sau_id_error_nfc_disabled)
                .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    // Opens the system NFC settings; when the user comes back, onResume re-checks
                    // whether NFC is enabled.
                    val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                    nfcSettingsLauncher.launch(intent)
                }
                .setNegativeButton(
                    if (isSkippable[0]) R.string.uq_read_sau_id_skip
                    else R.string.uq_quit
                ) { dialog, _ ->
                    dialog.dismiss()
                    val resultCode = if (isSkippable[0]) Activity.RESULT_FIRST_USER
                    else Activity.RESULT_CANCELED

                    setResult(resultCode)
                    finish()
                }
                .setCancelable(false)
                .create().also {
                    dialog = it
                    it.show()
                }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupHelpView() {
        @Suppress("UNCHECKED_CAST")
        val data = intent.extras?.getSerializable("data") as? HashMap<Any, Any>
        // Requires a "data" extra holding a HashMap, because the double-bang throws without one. A
        // missing "documentNumber" entry gives an empty string.
        documentNumber = data!!["documentNumber"] as String? ?: ""

        binding.helpLayout.title.apply {
            text = getString(R.string.uq_read_sau_id_help_page_title)
            isAllCaps = false
        }
        binding.helpLayout.description.apply {
            val desc = getString(R.string.uq_read_sau_id_help_page_description)
                .replace("/n", "<br>")
            text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_COMPACT)
            gravity = Gravity.CENTER_HORIZONTAL
        }
        binding.helpLayout.image.setImageResource(R.raw.uq_animation_read_id_nfc)
        val btnRight: TextView = findViewById<TextView>(R.id.btnRight).apply {
            text = getString(R.string.uq_read_sau_id_skip_nfc)
            // Skipping NFC finishes with RESULT_FIRST_USER, the same code used when the device has
            // no NFC.
            setOnClickListener {
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            }
        }
        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }

        // Forced reading hides the skip option; showReadTimeoutDialog makes it visible again.
        if (
            document.readingConfiguration?.forceReading == true ||
            document.readingConfiguration?.forceReadingIfSupported == true
        ) {
            btnRight.visibility = View.GONE
        }
    }

    /**
     * Sends DG11, DG13 and DG18 as multipart parts. DG13 is optional and becomes an empty byte
     * array when missing. Success and failure are both handed to main-thread UI classes, so no
     * exception escapes to the caller.
     */
    private suspend fun readNfcData(activity: NFCActivity, idData: IdData) = try {
        postReadId.repository.submit(
            token = activity.getToken(),
            dataGroup1 = MultipartFilePart(
                name = "dg11",
                description = "dg11",
                contentType = "*/*",
                body = idData.dG11File.encoded
            ),
            dataGroup2 = MultipartFilePart(
                name = "dg13",
                description = "dg13",
                contentType = "*/*",
                body = idData.dG13File?.encoded ?: byteArrayOf()
            ),
            dataGroup3 = MultipartFilePart(
                name = "dg18",
                description = "dg18",
                contentType = "*/*",
                body = idData.dG18File.encoded
            )
        )

        withContext(Dispatchers.Main) {
            SauNfcSuccessAnimation(activity).run()
        }
    } catch (ex: Exception) {
        ex.message?.let {
        }
        activity.javaClass.name.let {
        }
        withContext(Dispatchers.Main) {
            SauReadErrorHandler(activity, ex).handle()
        }
    }

    /**
     * Serves as the (Int) -> Unit progress callback for chip reading; each value is saved and
     * drawn on the UI thread.
     */
    internal class ProgressListener(
        scope: CoroutineScope,
        private val activity: NFCActivity
    ) : ((Int) -> Unit) {
        override fun invoke(progress: Int) {
            activity.currentProgress = progress
            activity.updateProgress(progress)
        }
    }

    /**
     * Colours the bar for one progress step: step 3 turns bar3 green, and any step above five
     * clamps to the last bar. Progress values are expected to start at 1.
     */
    internal fun updateProgress(progress: Int) = runOnUiThread {
        val index = if (progress > progressBars.size) progressBars.size - 1 else progress - 1
        progressBars[index].setImageResource(R.drawable.uq_core_progress_green)
    }
}
