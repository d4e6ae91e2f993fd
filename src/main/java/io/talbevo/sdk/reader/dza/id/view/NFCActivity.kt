/*
 * Runs the NFC step that reads the chip of a DZA_ID document and uploads what it reads. The
 * document comes from the intent, and so do the three access key strings. While the activity is
 * resumed, foreground dispatch sends IsoDep tags back to this same instance through onNewIntent.
 * There the chip is read on the IO dispatcher, with ProgressCallback colouring the progress bars,
 * and readNfcData uploads the data groups. When reading is forced and a timeout is set, a
 * CountdownTimer runs: it is paused while a read is in progress and resumed only after a transient
 * error view hides. RESULT_FIRST_USER means skip (skip button, data mismatch, no NFC hardware),
 * and RESULT_CANCELED means the user quit.
 */
package io.talbevo.sdk.reader.dza.id.view

import android.app.Activity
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import io.talbevo.sdk.R
import io.talbevo.sdk.DzaIdReaderUseCase
import io.talbevo.sdk.NfcTagSession
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.DzaNfcSuccessAnimation
import io.talbevo.sdk.showErrorTask
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.IdDataFilesDg15
import io.talbevo.sdk.DzaIdReadRepository
import io.talbevo.sdk.NfcDelayedRefreshAction
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.NfcReaderBinding
import io.talbevo.sdk.BaseTalbevoActivity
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

internal class NFCActivity : BaseTalbevoActivity() {

    private lateinit var errorLogger: ErrorLogger
    internal lateinit var sharedPreferences: SharedPreferencesStore
    internal lateinit var progressBars: Array<ImageView>

    private var documentNumber = ""
    private var dateOfBirth = ""
    private var dateOfExpiry = ""

    /**
     * Written by ProgressCallback on each progress report; it is not read in this class.
     */
    internal var progress: Int = ZERO
    /**
     * Holds whichever dialog is currently shown, so that onBackPressed can check it and onDestroy
     * can dismiss it.
     */
    private var dialog: Dialog? = null

    private lateinit var document: Document
    private lateinit var nfcReaderId: DzaIdReaderUseCase
    /**
     * Stays null unless forced reading with a positive timeout was configured, and is cleared
     * again once the timer fires.
     */
    private var readingTimeout: CountdownTimer? = null

    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>

    internal lateinit var binding: NfcReaderBinding

    /**
     * The settings result is ignored; on return from the NFC settings screen, onResume runs again
     * and rechecks whether NFC is enabled.
     */
    private fun onActivityResult(result: ActivityResult) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val talbevoSdk = TalbevoSDK
        sharedPreferences = talbevoSdk.appContainer.sharedPreferences
        errorLogger = talbevoSdk.appContainer.remoteErrorLogger
        val client = talbevoSdk.appContainer.apiClient
        nfcReaderId = DzaIdReaderUseCase(readerRepository = DzaIdReadRepository(networkRequestManager = client))

        // Registration has to happen here in onCreate, because AndroidX rejects launchers
        // registered after the activity reaches STARTED.
        nfcSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            onActivityResult(it)
        }

        // Must come after sharedPreferences is assigned, because addReadTrace reads the session id
        // from it.
        addReadTrace(TraceEvent.VIEW, TraceStatus.SUCCESS)
        binding = NfcReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order of this array decides which bar _updateProgress lights for a given progress
        // value.
        progressBars = arrayOf(binding.bar1, binding.bar2, binding.bar3, binding.bar4, binding.bar5)
        // The `!!` throws if the caller did not pass a Document under this key.
        document = intent?.extras?.getParcelable<Document>("key_document")!!
        setupHelpView()

        val readingConfiguration = document.readingConfiguration
        val timeout = readingConfiguration?.timeoutInSeconds
        // The timer starts only when the timeout is positive and reading is forced. For example,
        // timeoutInSeconds 30 with forceReading true starts a 30 s timer; a timeout of 0 or a null
        // configuration starts none.
        val timedOut = readingConfiguration?.forceReading == true || readingConfiguration?.forceReadingIfSupported == true
        if (timeout != null && timeout.toInt() > ZERO && timedOut) {
            readingTimeout = CountdownTimer(timeout.toInt(), NfcDelayedRefreshAction(this))
            readingTimeout?.start()
        }
    }

    // Called when the forced reading timer runs out
    fun onReadingTimeout() {
        // Clearing the field turns the later pause, resume and cancel calls into no-ops, so this
        // timeout fires only once.
        readingTimeout = null
        // Shows the skip button that setupHelpView hid for forced reading, so after a timeout the
        // user can skip.
        binding.toolbar.btnRight.visibility = View.VISIBLE
        // "Try again" only dismisses this dialog and does not restart the timer; the skip button
        // stays visible.
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_read_dza_id_force_reading_timeout)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_read_dza_id_force_reading_timeout_try_again) { d: DialogInterface, w: Int ->
                onDialogCancelled(d, w)
            }
            .setNegativeButton(R.string.uq_read_dza_id_force_reading_timeout_skip) { d: DialogInterface, w: Int ->
                onTimeoutSkip(d, w)
            }
            .show()
    }

    private fun onTimeoutSkip(dialog: DialogInterface, which: Int) {
        this.dialog = null
        // Runs the listener set in setupHelpView, so skipping here ends the activity with
        // RESULT_FIRST_USER.
        binding.toolbar.btnRight.callOnClick()
    }

    private fun setupHelpView() {
        // Access key data for the chip
        val data = (intent.extras?.getSerializable("data") as? HashMap<*, *>)!!
        // These three values are later passed to readPassport as the chip access key, in the order
        // number, birth date, expiry date.
        documentNumber = data["documentNumber"] as String? ?: ""
        dateOfBirth = data["dateOfBirth"] as String? ?: ""
        dateOfExpiry = data["dateOfExpiry"] as String? ?: ""

        // --- Title ---
        binding.helpLayout.title.apply {
            text = getString(R.string.uq_read_dza_id_help_page_title)
            isAllCaps = false
        }

        // --- Description with HTML formatting ---
        binding.helpLayout.description.apply {
            text =
                HtmlCompat
                    .fromHtml(
                        getString(R.string.uq_read_dza_id_help_page_description).replace("/n", "<br>"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            gravity = Gravity.CENTER_HORIZONTAL
        }

        // --- NFC animation ---
        binding.helpLayout.image.apply {
            setImageResource(R.raw.uq_animation_read_id_nfc)
        }

        // --- Button: Skip NFC ---
        val btnRight = findViewById<TextView>(R.id.btnRight)

        // Hide the skip button only if reading is forced
        val configuration = document.readingConfiguration

        // Uses the same forced-reading condition as onCreate, so a running timeout always starts
        // with the skip button hidden.
        if (configuration?.forceReading == true || configuration?.forceReadingIfSupported == true) {
            btnRight.visibility = View.GONE
        }

        btnRight.apply {
            text = getString(R.string.uq_read_dza_id_skip_nfc)
            setOnClickListener { onCancelClick(it) }
        }

        // --- Back button ---
        findViewById<ImageButton>(R.id.btnBack).apply {
            setOnClickListener { onBackButtonClick(it) }
        }

    }


    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    private fun onCancelClick(view: View) {
        // Uses the same result code as the mismatch dialog and the no-hardware case, so the caller
        // treats all three as a skipped NFC step.
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    private fun onMismatchOkClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dialog?.dismiss()
        dialog = null
        // Unlike the skip path, this passes an empty result Intent along with the code.
        setResult(Activity.RESULT_FIRST_USER, Intent())
        finish()
    }

    /**
     * Closes only the dialog; the activity stays open and waits for another tag.
     */
    private fun onDialogCancelled(dialog: DialogInterface, which: Int) {
        this.dialog = null
        dialog.dismiss()
    }

    private fun onQuitConfirmed(dialog: DialogInterface, which: Int) {
        this.dialog = null
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * isSkippable follows the forced-reading setting computed in onResume: skipping gives
     * RESULT_FIRST_USER, otherwise the flow is cancelled.
     */
    private fun onNfcDisabledDismissed(isSkippable: Boolean, dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        if (isSkippable) {
            setResult(Activity.RESULT_FIRST_USER)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    private fun onOpenNfcSettings(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        // When the user comes back, onResume checks NFC again and either shows this dialog once
        // more or enables foreground dispatch.
        nfcSettingsLauncher.launch(Intent("android.settings.NFC_SETTINGS"))
    }

    private fun traceLogger() = TraceLogger.getInstance()

    private fun addReadTrace(event: TraceEvent, status: TraceStatus, code: TraceStatusCode? = null) {
        // Falls back to "" when no session id is stored.
        val sessionId = sharedPreferences.getString("key_session_id") ?: ""
        traceLogger().addTrace(
            Trace(
                sessionId = sessionId,
                category = TraceCategory.ENROLLMENT,
                event = event,
                status = status,
                statusCode = code,
                page = TracePage.READ,
                documentType = DocumentType.DZA_ID
            )
        )
    }

    override fun onBackPressed() {
        // An open help fragment is closed first, and that back press does nothing else.
        val helpFragment = supportFragmentManager.findFragmentByTag("help_fragment")
        if (helpFragment != null) {
            supportFragmentManager.beginTransaction().apply {
                remove(helpFragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                commit()
            }
            return
        }

        // While the tracked dialog is showing, the default back behaviour runs instead of opening
        // a second quit dialog.
        if (dialog?.isShowing == true) {
            super.onBackPressed()
            return
        }

        // "Yes" finishes with RESULT_CANCELED; "No" just closes the dialog.
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_error_quit_message)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_yes) { d: DialogInterface, w: Int ->
                onQuitConfirmed(d, w)
            }
            .setNegativeButton(R.string.uq_no) { d: DialogInterface, w: Int ->
                onDialogCancelled(d, w)
            }
            .show()
    }

    private fun hideLoading() {
        binding.progressView.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timer before the activity goes away, and a showing dialog is dismissed
        // so its window does not outlive the activity.
        readingTimeout?.cancelTimer()
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // These intents arrive through the foreground-dispatch PendingIntent that onResume builds
        // with SINGLE_TOP.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            val tag = intent.extras!!.getParcelable<Tag>(NfcAdapter.EXTRA_TAG)!!
            val techList = tag.techList.toList()
            if (techList.contains(android.nfc.tech.IsoDep::class.java.name)) {

                // Resets every bar to gray so that the progress of a new attempt starts from
                // empty.
                progressBars.forEach { it.setImageResource(R.drawable.uq_core_progress_gray) }

                // The timeout must not fire during a read; it is resumed only by
                // hideErrorAndRetry.
                readingTimeout?.pause()
                binding.successView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                // Runs off the main thread; every UI change below goes through runOnUiThread or
                // withContext(Dispatchers.Main).
                lifecycleScope.launch(context = Dispatchers.IO) {
                    try {
                        addReadTrace(TraceEvent.START, TraceStatus.SUCCESS)
                        // ProgressCallback receives this coroutine scope but keeps only the
                        // activity.
                        val dataFilesDg15 = NfcTagSession().readPassport(tag, arrayOf(documentNumber, dateOfBirth, dateOfExpiry), ProgressCallback(this, this@NFCActivity))

                        // readNfcData catches its own upload errors, so only chip-reading failures
                        // reach the catch below.
                        readNfcData(dataFilesDg15)
                    } catch (e: Exception) {
                        runOnUiThread { hideLoading() }
                        if (e is ChipValidationFailedException) {
                            // trace
                            addReadTrace(TraceEvent.COMPLETE, TraceStatus.FAILURE, TraceStatusCode.READ_CHIP_VALIDATION_FAILED)
                            // Returning here means a chip validation failure shows neither the
                            // mismatch dialog nor the error view.
                            finishWithError(ErrorStatus.CHIP_VALIDATION_FAILED, null)
                            return@launch
                        } else {
                            // Walk the full cause chain to find IOException/TagLostException
                            var cause: Throwable? = e
                            // Walks down to the deepest cause and stops if a throwable names
                            // itself as its cause. For example, RuntimeException(IOException(...))
                            // ends with cause set to the IOException.
                            while (cause?.cause != null && cause.cause != cause) {
                                cause = cause.cause
                            }
                            // A lost or disconnected card is only traced; any other root cause is
                            // sent to the remote error logger instead.
                            if (cause is IOException || cause is TagLostException) {
                                // trace
                                addReadTrace(TraceEvent.COMPLETE, TraceStatus.FAILURE, TraceStatusCode.READ_DOCUMENT_DISCONNECTED)
                            } else {
                                // remote logging
                                errorLogger.sendError(
                                    token = getToken(),
                                    stacktrace = Log.getStackTraceString(e),
                                    message = "ID reader: error while fetching nfc data"
                                )
                            }
                        }
                        // Wrong access data gets a dialog, other errors a short error view
                        if (e is BACAuthenticationException) {
                            // This check uses the top-level exception, not the root cause, and
                            // shows a blocking dialog whose OK button finishes the activity.
                            runOnUiThread { mismatch_alert_scan() }
                        } else {
                            // Every other failure shows a brief error view and leaves the activity
                            // open for another tap.
                            runOnUiThread { showErrorAndHide() }
                        }
                    }
                }
            }
        }
    }

    private fun mismatch_alert_scan() {
        // Inflated with no parent because the view becomes the whole content of a Dialog.
        val view = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        view.findViewById<TextView?>(R.id.title).text = getString(R.string.uq_read_dza_id_error_data_mismatch_title)
        view.findViewById<TextView>(R.id.description).text = getString(R.string.uq_read_dza_id_error_data_mismatch)
        val btnContinue = view.findViewById<Button>(R.id.btnContinue)
        btnContinue.setOnClickListener {
            onMismatchOkClick(it)
        }
        btnContinue.text = getString(R.string.uq_ok)
        val dialog = Dialog(this, R.style.uq_dialog_theme).apply {
            setContentView(view)
            // The dialog cannot be cancelled, so the OK button (onMismatchOkClick) is the only way
            // out, and it finishes the activity.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Stored in the field so that onBackPressed and onDestroy can see it.
        this.dialog = dialog
        dialog.show()
    }

    private fun showErrorAndHide() {
        binding.errorView.visibility = View.VISIBLE

        // The error view stays up for 2500 ms and is then hidden on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            hideErrorAndRetry()
        }, 2500)
    }

    private fun hideErrorAndRetry() {
        binding.errorView.visibility = View.GONE

        // Resumes the timer only if no new read started during the delay and no success is
        // showing; otherwise the timer stays paused.
        if (binding.progressView.visibility == View.GONE &&
            binding.successView.visibility == View.GONE) {
            readingTimeout?.resume()
        }
    }


    fun updateProgress(progress: Int) {
        runOnUiThread { _updateProgress(progress) }
    }

    private fun _updateProgress(progress: Int) {
        // Maps chip progress onto the five bars. For example, progress 4 gives 4/1.3≈3.08, rounded
        // to 3, which lights bars[2]; progress 13 gives 10, which is capped to 5 and lights
        // bars[4].
        val fixedProgress = Math.rint(progress / 1.3).toInt()
        val normalizedLengthProgress = if (fixedProgress > progressBars.size) progressBars.size else fixedProgress
        val activeIndex = normalizedLengthProgress - 1

        // Each call turns one bar green, and bars lit by earlier calls stay green until the next
        // read resets them to gray.
        progressBars[activeIndex].setImageResource(R.drawable.uq_core_progress_green)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with enableForegroundDispatch in onResume; Android requires dispatch to be
        // disabled before the activity pauses.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()

        // Check if device has NFC hardware
        val adapter = NfcAdapter.getDefaultAdapter(applicationContext)
        // A device without NFC hardware skips the step at once with RESULT_FIRST_USER.
        if (adapter == null) {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
            return
        }

        // Check if NFC is enabled
        val nfcAdapter = NfcAdapter.getDefaultAdapter(applicationContext)
        val isNfcEnabled = nfcAdapter?.isEnabled == true
        if (!isNfcEnabled) {
            val readingConfiguration = document.readingConfiguration
            // Skipping is allowed only when neither forced-reading flag is set.
            val isSkippable = !(readingConfiguration?.forceReading == true || readingConfiguration?.forceReadingIfSupported == true)
            // "OK" opens the NFC settings; the other button skips or quits depending on
            // isSkippable.
            dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_read_dza_id_error_nfc_disabled)
                .setPositiveButton(getString(android.R.string.ok)) { dI: DialogInterface, w: Int ->
                    onOpenNfcSettings(
                        dI, w
                    )
                }
                .setNegativeButton(if (isSkippable) R.string.uq_read_dza_id_skip else R.string.uq_quit) { dI: DialogInterface, w: Int ->
                    onNfcDisabledDismissed(
                        isSkippable,
                        dI,
                        w
                    )
                }
                .setCancelable(false)
                .create()
                .also { it?.show() }
        } else {
            val adapter = NfcAdapter.getDefaultAdapter(this)
            if (adapter != null) {
                // SINGLE_TOP makes the tag intent reach onNewIntent of this instance instead of
                // starting a new activity.
                val intent = Intent(applicationContext, NFCActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                // From Android 12 (S) a PendingIntent must state its mutability; it is mutable
                // here so the system can add the tag extras.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }

                val pendingIntent = PendingIntent.getActivity(this, ZERO, intent, flags)
                adapter.enableForegroundDispatch(
                    this,
                    pendingIntent,
                    null,
                    arrayOf(arrayOf(android.nfc.tech.IsoDep::class.java.name))
                )
            }
        }
    }

    private suspend fun readNfcData(dataFilesDg15: IdDataFilesDg15) {

        try {
            // Sends the six read files (DG1, DG2, DG11, DG12, DG15 and SOD) as multipart parts,
            // each named after its data group.
            nfcReaderId.readDocument(
                token = getToken(),
                dg1 = MultipartFilePart("dg1", "dg1", "*/*", dataFilesDg15.dG1File),
                dg2 = MultipartFilePart("dg2", "dg2", "*/*", dataFilesDg15.dG2File),
                dg11 = MultipartFilePart("dg11", "dg11", "*/*", dataFilesDg15.dG11File),
                dg12 = MultipartFilePart("dg12", "dg12", "*/*", dataFilesDg15.dG12File),
                dg15 = MultipartFilePart("dg15", "dg15", "*/*", dataFilesDg15.dG15File),
                sod = MultipartFilePart("sod", "sod", "*/*", dataFilesDg15.sodFile),
            )
            withContext(Dispatchers.Main){
                // The success animation starts on the main thread once the upload call returns
                // without throwing.
                DzaNfcSuccessAnimation(this@NFCActivity).start()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main){
                // Upload failures are handled by showErrorTask on the main thread, not by the
                // catch in onNewIntent.
                showErrorTask(e)
            }
        }
    }

    companion object {
        /**
         * Used both as the lower bound for the timeout and as the PendingIntent request code.
         */
        const val ZERO = 0
    }
}
