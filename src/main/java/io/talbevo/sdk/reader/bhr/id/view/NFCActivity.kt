/*
 * Drives an NFC reading screen that reads an identity-document chip, uploads its data groups and
 * reports the outcome back to the caller through the activity result. onResume turns on foreground
 * dispatch for IsoDep tags, so a tapped card arrives in onNewIntent; the chip is then read on the
 * IO dispatcher, while progress callbacks light up five bar images on the UI thread.
 * NfcReadingTask.readChipData wraps each data group as a multipart part, posts them, and then
 * plays the success animation or hands the failure to handleBhrReadError. When force reading is
 * configured with a positive timeout, a countdown runs; it is paused during a read and resumed
 * after a transient error. The shared dialog field tracks whichever alert is open, and result
 * codes mean RESULT_FIRST_USER for skip and RESULT_CANCELED for quit.
 */
package io.talbevo.sdk.reader.bhr.id.view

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
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.BhrNfcActivityRunner
import io.talbevo.sdk.BhrIdApi
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.BhrNfcSuccessAnimation
import io.talbevo.sdk.BhrIdChipData
import io.talbevo.sdk.BhrIdChipReader
import io.talbevo.sdk.PostReadIdUseCase
import io.talbevo.sdk.R
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.handleBhrReadError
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
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NFCActivity : BaseTalbevoActivity() {

    companion object
    {
        const val DEFAULT_CODE: Int = 0
    }

    internal lateinit var binding: NfcActivityBinding
    /**
     * Holds the one alert currently tracked; each handler sets it back to null when its dialog
     * closes, and onBackPressed and onDestroy inspect it.
     */
    private var dialog: Dialog? = null
    private lateinit var document: Document
    /**
     * Last progress value reported by the chip reader through ProgressUpdater.
     */
    internal var progress = 0
    private lateinit var errorLogger: ErrorLogger
    internal lateinit var sharedPreferences: SharedPreferencesStore
    /**
     * Holds exactly five bar images, so updateProgress caps its computed step at five.
     */
    internal lateinit var progressBars: Array<ImageView>

    /**
     * Stays null unless onCreate found force reading with a positive timeout; showTimeoutDialog
     * sets it back to null once the timeout dialog appears.
     */
    private var forceReadingTimer: CountdownTimer? = null
    private lateinit var postReadId: PostReadIdUseCase

    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Document number, birth date and expiry date are passed to the chip reader in that order as
     * its access keys; an empty value means the key was absent from the "data" extra.
     */
    private var documentNumber: String = ""
    private var dateOfBirth: String = ""
    private var dateOfExpiry: String = ""

    /**
     * Must run after document is assigned in onCreate, because it reads
     * document.readingConfiguration at the end.
     */
    private  fun initHelpScreen() {
        // The "data" extra is required: the non-null assertion throws if it is missing or is not a
        // HashMap.
        val data = (intent.extras?.getSerializable("data") as? HashMap<String, *>)!!
        documentNumber = data["documentNumber"] as String? ?: ""
        dateOfBirth = data["dateOfBirth"] as String? ?: ""
        dateOfExpiry = data["dateOfExpiry"] as String? ?: ""

        binding.helpLayout.title.text = getString(R.string.uq_read_bhr_id_help_page_title)
        binding.helpLayout.title.isAllCaps = false
        // The resource marks line breaks as "/n", and these are turned into <br> so the HTML
        // renders them as real line breaks.
        binding.helpLayout.description.text = HtmlCompat.fromHtml(getString(R.string.uq_read_bhr_id_help_page_description).replace("/n", "<br>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.helpLayout.description.gravity = Gravity.CENTER_HORIZONTAL
        binding.helpLayout.image.setImageResource(R.raw.uq_animation_read_id_nfc)

        val btnRight = findViewById<TextView>(R.id.btnRight)
        btnRight.text = getString(R.string.uq_read_bhr_id_skip_nfc)

        // Skipping NFC finishes with RESULT_FIRST_USER, the same result used when the device has
        // no NFC adapter.
        btnRight.setOnClickListener {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        }

        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }

        // When reading is forced, or forced where supported, the user may not skip, so the skip
        // button is hidden.
        if (document.readingConfiguration?.forceReading == true || document.readingConfiguration?.forceReadingIfSupported == true) {
            btnRight.visibility = View.GONE
        }
    }


    /**
     * Makes the right toolbar button visible again and drops the timer reference, so a forced read
     * can be skipped once time has run out.
     */
    internal fun showTimeoutDialog() {
        binding.toolbar.btnRight.visibility = View.VISIBLE
        forceReadingTimer = null
        dialog =
            AlertDialog.Builder(this)
                .setMessage(R.string.uq_read_bhr_id_force_reading_timeout)
                .setCancelable(false)
                .setPositiveButton(R.string.uq_read_bhr_id_force_reading_timeout_try_again) { dialogInterface, _ ->
                    dialog = null
                    // Try again only closes the dialog; the activity keeps waiting for a tag.
                    dialogInterface.dismiss()
                }
                .setNegativeButton(R.string.uq_read_bhr_id_force_reading_timeout_skip) { _, _ ->
                    dialog = null
                    // Skip reuses the right toolbar button's click handler rather than setting a
                    // result here.
                    binding.toolbar.btnRight.callOnClick()
                }
                .show()
    }

    /**
     * If a tracked dialog is showing, back falls through to the default behaviour; otherwise it
     * asks the user to confirm quitting.
     */
    override fun onBackPressed() {
        if (dialog?.isShowing == true) {
            super.onBackPressed()
        } else {
            dialog =
                AlertDialog.Builder(this)
                    .setMessage(R.string.uq_error_quit_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.uq_yes) { _, _ ->
                        dialog = null
                        // Quitting reports RESULT_CANCELED, which is kept separate from the
                        // RESULT_FIRST_USER skip result.
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                    .setNegativeButton(R.string.uq_no) { dialogInterface, _ ->
                        dialog = null
                        dialogInterface.dismiss()
                    }
                    .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences
        errorLogger = TalbevoSDK.appContainer.remoteErrorLogger

        postReadId =
            PostReadIdUseCase(
                BhrIdApi(
                    TalbevoSDK.appContainer.apiClient
                )
            )

        // The NFC settings screen returns nothing of use; onResume checks the adapter again when
        // the user comes back.
        nfcSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // nothing to do
        }

        // Records that the read page was viewed, tagged with the stored session id, or an empty id
        // if none is stored.
        Trace(
            sessionId = sharedPreferences.getString("key_session_id").orEmpty(),
            category = TraceCategory.ENROLLMENT,
            event = TraceEvent.VIEW,
            status = TraceStatus.SUCCESS,
            page = TracePage.READ,
            documentType = DocumentType.BHR_ID
        )
            .also { TraceLogger.getInstance().addTrace(it) }

        binding = NfcActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order of the bars matters: updateProgress lights the bar at the computed step minus
        // one.
        progressBars = arrayOf(binding.bar1, binding.bar2, binding.bar3, binding.bar4, binding.bar5)

        // The document must be read before initHelpScreen and the timer setup, since both depend
        // on its readingConfiguration.
        document = intent?.extras?.getParcelable("key_document") as Document
        initHelpScreen()

        val timeoutInSeconds: Number?
        val forceReading: Boolean

        timeoutInSeconds = document.readingConfiguration?.timeoutInSeconds
        forceReading = document.readingConfiguration?.forceReading == true || document.readingConfiguration?.forceReadingIfSupported == true
        // A timer starts only for a positive timeout under force reading; for example,
        // timeoutInSeconds 30 gives a 30-second countdown, while null or 0 starts no timer.
        if (timeoutInSeconds != null && timeoutInSeconds.toInt() > 0 && forceReading) {
            forceReadingTimer = CountdownTimer(
                timeoutInSeconds.toInt(),
                BhrNfcActivityRunner(this@NFCActivity)
            ).also { it.start() }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the timer and dismissing any open dialog stops callbacks and window
        // references from outliving the activity.
        forceReadingTimer?.cancelTimer()
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Tags reach this method because foreground dispatch, set up in onResume, targets this
        // same activity with FLAG_ACTIVITY_SINGLE_TOP.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            val tag: Tag = intent.extras!!.getParcelable(NfcAdapter.EXTRA_TAG)!!

            // Only IsoDep tags are read; any other tag is ignored without changing the screen.
            if (tag.techList.contains("android.nfc.tech.IsoDep")) {

                // Resets all five bars to grey so that a retry starts its progress from nothing.
                progressBars.forEach { view ->
                    view.setImageResource(R.drawable.uq_core_progress_gray)
                }

                // Pausing the countdown means time spent reading does not count against the
                // force-reading timeout.
                forceReadingTimer?.pause()

                binding.successView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE

                // Chip I/O blocks, so the read runs on the IO dispatcher; lifecycleScope cancels
                // it if the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        Trace(
                            sessionId = sharedPreferences.getString("key_session_id").orEmpty(),
                            category = TraceCategory.ENROLLMENT,
                            event = TraceEvent.START,
                            status = TraceStatus.SUCCESS,
                            page = TracePage.READ,
                            documentType = DocumentType.BHR_ID
                        )
                            .also { TraceLogger.getInstance().addTrace(it) }

                        // The three access keys go in number, birth date, expiry order, and
                        // ProgressUpdater sends each progress value back to this activity.
                        val passportChipData =
                            BhrIdChipReader.readPassport(
                                tag,
                                arrayOf(
                                    documentNumber,
                                    dateOfBirth,
                                    dateOfExpiry
                                ),
                                NfcReadingTask.ProgressUpdater(
                                    this,
                                    this@NFCActivity
                                )
                            )

                        // readChipData catches its own upload errors, so the catch below handles
                        // only failures from the chip read itself.
                        NfcReadingTask.readChipData(this@NFCActivity, passportChipData)
                    } catch (e: Exception) {
                        // Hiding the progress view first is what allows hideErrorAndResetTimer to
                        // resume the countdown later.
                        runOnUiThread {
                            NfcReadingTask.hideLoadingView(this@NFCActivity)
                        }

                        // A chip that fails validation ends the whole flow with an error result,
                        // and no retry is offered.
                        if (e is ChipValidationFailedException) {
                            Trace(
                                sessionId = sharedPreferences.getString("key_session_id").orEmpty(),
                                category = TraceCategory.ENROLLMENT,
                                event = TraceEvent.COMPLETE,
                                status = TraceStatus.FAILURE,
                                page = TracePage.READ,
                                statusCode = TraceStatusCode.READ_CHIP_VALIDATION_FAILED,
                                statusMessage = e.message,
                                documentType = DocumentType.BHR_ID
                            )
                                .also { TraceLogger.getInstance().addTrace(it) }

                            finishWithError(ErrorStatus.CHIP_VALIDATION_FAILED, null)
                            return@launch
                        }

                        // Walks the cause chain down to its deepest throwable; the self-reference
                        // check stops a cause that points to itself from looping forever.
                        var underlyingException: Throwable = e
                        while (underlyingException.cause != null && underlyingException.cause != underlyingException) {
                            underlyingException = underlyingException.cause!!
                        }

                        // A lost tag or an I/O failure at the root is treated as the card being
                        // moved away: it is traced as a disconnection and not sent to the remote
                        // error log.
                        if (underlyingException is IOException || underlyingException is TagLostException) {
                            Trace(
                                sessionId = sharedPreferences.getString("key_session_id").orEmpty(),
                                category = TraceCategory.ENROLLMENT,
                                event = TraceEvent.COMPLETE,
                                status = TraceStatus.FAILURE,
                                page = TracePage.READ,
                                statusCode = TraceStatusCode.READ_DOCUMENT_DISCONNECTED,
                                statusMessage = null,
                                documentType = DocumentType.BHR_ID
                            )
                                .also { TraceLogger.getInstance().addTrace(it) }
                        } else {
                            errorLogger.sendError(
                                getToken(),
                                Log.getStackTraceString(e),
                                "Passport reader: error while fetching nfc data"
                            )
                        }

                        // A BAC authentication failure means the supplied keys did not open the
                        // chip, so the data-mismatch dialog is shown; every other failure shows a
                        // brief error and lets the user tap again.
                        if (e is BACAuthenticationException) {
                            runOnUiThread {
                                NfcReadingTask.showDataMismatchDialog(this@NFCActivity)
                            }
                        } else {
                            runOnUiThread {
                                NfcReadingTask.showErrorThenHide(this@NFCActivity)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch may only be active while the activity is in the foreground, so it is
        // turned off here and turned on again in onResume.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()

        // With no NFC hardware, the screen finishes at once with the skip result.
        if (NfcAdapter.getDefaultAdapter(applicationContext) == null) {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        } else if (NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled != true) {
            // NFC that is present but switched off offers the settings screen; the negative button
            // skips, or quits when reading is forced.
            var isSkippable = true

            if (document.readingConfiguration?.forceReading == true || document.readingConfiguration?.forceReadingIfSupported == true) {
                isSkippable = false
            }

            dialog =
                AlertDialog.Builder(this)
                    .setMessage(R.string.uq_read_bhr_id_error_nfc_disabled)
                    .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        nfcSettingsLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
                    }
                    .setNegativeButton(if (isSkippable) R.string.uq_read_bhr_id_skip else R.string.uq_quit) { dialog,
                                                                                                            _ ->
                        dialog.dismiss()
                        if (isSkippable) {
                            setResult(Activity.RESULT_FIRST_USER)
                        } else {
                            setResult(Activity.RESULT_CANCELED)
                        }

                        finish()
                    }
                    .setCancelable(false)
                    .create()

            // The dialog is assigned to the field before being shown, so onBackPressed and
            // onDestroy can find it.
            dialog?.show()
        } else {
            val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(this)

            if (nfcAdapter != null) {
                val intent =
                    Intent(applicationContext, NFCActivity::class.java).apply {
                        // SINGLE_TOP delivers the discovered tag to this running instance through
                        // onNewIntent and does not start a new activity.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }

                val pendingFlags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From Android S onward the PendingIntent must be mutable, because the
                        // system adds the tag extras to it.
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }

                val pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingFlags)

                // A null filter list together with a tech list that contains only IsoDep routes
                // only IsoDep tags to this activity while it is resumed.
                nfcAdapter.enableForegroundDispatch(
                    this@NFCActivity,
                    pendingIntent,
                    null,
                    arrayOf(
                        arrayOf(
                            "android.nfc.tech.IsoDep"
                        )
                    )
                )
            }
        }
    }

    /**
     * Turns a raw reader progress value into a bar index; for example, 3 / 1.6 = 1.875 rounds to 2
     * and lights bar index 1, while 100 / 1.6 = 62.5 rounds to 62 and is capped at 5, which lights
     * the last bar.
     */
    internal fun updateProgress(status: Int) {
        runOnUiThread {
            val progressValue = Math.rint(status / 1.6).toInt()
            val maxValue = if (progressValue > progressBars.size) progressBars.size else progressValue
            // Only the bar at the computed step is set to green; earlier bars keep whatever image
            // they already had.
            progressBars[maxValue - 1].setImageResource(R.drawable.uq_core_progress_green)
        }
    }

    private class NfcReadingTask {

        /**
         * Used as the chip reader's progress callback; it can run off the main thread, which is
         * why updateProgress posts its work to the UI thread.
         */
        class ProgressUpdater(
            private val scope: CoroutineScope,
            private val activity: NFCActivity
        ) : (Number) -> Unit {
            override fun invoke(progress: Number) {
                activity.progress = progress.toInt()
                activity.updateProgress(activity.progress)
            }
        }

        companion object {
            /**
             * Confirming the mismatch closes the dialog and finishes with RESULT_FIRST_USER and an
             * empty intent, the same result code used for skipping.
             */
            fun onMismatchConfirmed(activity: NFCActivity, v: View) {
                activity.dialog?.dismiss()
                activity.dialog = null

                activity.setResult(Activity.RESULT_FIRST_USER, Intent())
                activity.finish()
            }

            fun showErrorThenHide(activity: NFCActivity) {
                activity.binding.errorView.visibility = View.VISIBLE
                // The error view stays visible for 2500 ms and is then hidden on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({ hideErrorAndResetTimer(activity) }, 2500)
            }

            fun hideErrorAndResetTimer(activity: NFCActivity) {
                activity.binding.errorView.visibility = View.GONE
                // The countdown resumes only when neither a read in progress nor a success is on
                // screen, so it cannot restart during a new read or after completion.
                if (activity.binding.progressView.isGone) {
                    if (activity.binding.successView.isGone) {
                        activity.forceReadingTimer?.resume()
                    }
                }
            }

            fun hideLoadingView(activity: NFCActivity) {
                activity.binding.progressView.visibility = View.GONE
            }

            fun showDataMismatchDialog(activity: NFCActivity) {
                // Inflated without a parent because it becomes the content of a custom Dialog.
                val dialogView = activity.layoutInflater.inflate(R.layout.uq_core_alert_scan, null)

                val title: TextView = dialogView.findViewById(R.id.title)
                val description: TextView = dialogView.findViewById(R.id.description)
                val button: Button = dialogView.findViewById(R.id.btnContinue)

                title.text = activity.getString(R.string.uq_read_bhr_id_error_data_mismatch_title)
                description.text = activity.getString(R.string.uq_read_bhr_id_error_data_mismatch)

                button.text = activity.getString(R.string.uq_ok)
                button.setOnClickListener { onMismatchConfirmed(activity, it) }

                // The dialog cannot be cancelled, so the OK button is the only way out; the
                // transparent window background lets the layout draw its own shape.
                activity.dialog = Dialog(activity, R.style.uq_dialog_theme).apply {
                    setContentView(dialogView)
                    setCancelable(false)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                activity.dialog?.show()
            }

            suspend fun readChipData(
                activity: NFCActivity,
                passportChipData: BhrIdChipData
            ) {
                try {
                    // DG8 is optional on the chip; an empty file is sent when it is missing
                    val dg8 = passportChipData.dG8File?.let {
                        MultipartFilePart("dg8", "dg8", "*/*", it.encoded)
                    } ?: MultipartFilePart("dg8", "dg8", "*/*", ByteArray(0))

                    val token = activity.getToken()

                    val dg1 = MultipartFilePart("dg1", "dg1", "*/*", passportChipData.dG1File.encoded)
                    val dg2 = MultipartFilePart("dg2", "dg2", "*/*", passportChipData.dG2File.encoded)
                    val dg3 = MultipartFilePart("dg3", "dg3", "*/*", passportChipData.dG3File.encoded)
                    val dg5 = MultipartFilePart("dg5", "dg5", "*/*", passportChipData.dG5File.encoded)
                    val dg6 = MultipartFilePart("dg6", "dg6", "*/*", passportChipData.dG6File.encoded)
                    val app2DG1 = MultipartFilePart("app2DG1", "app2DG1", "*/*", passportChipData.app2DG1File.encoded)
                    val app2DG2 = MultipartFilePart("app2DG2", "app2DG2", "*/*", passportChipData.app2DG2File.encoded)

                    // Sends the token and all nine parts in one call on the IO dispatcher; if it
                    // throws, the catch below runs instead of the success animation.
                    activity.postReadId(token, dg1, dg2, dg3, dg5, dg6, dg8, app2DG1, app2DG2)

                    // View work such as the animation has to run on the main dispatcher because
                    // this coroutine runs on IO.
                    withContext(Dispatchers.Main) {
                        BhrNfcSuccessAnimation(activity).start()
                    }
                } catch (e: Exception) {
                    // Upload failures are handed to handleBhrReadError on the main thread, so they
                    // never reach the chip-read catch block in onNewIntent.
                    withContext(Dispatchers.Main) {
                        activity.handleBhrReadError(e)
                    }
                }
            }
        }
    }
}
