/*
 * Reads a driving licence chip over NFC and uploads the files it gets to the backend, with a
 * countdown for when reading is forced. onCreate wires dependencies, logs a view trace, loads the
 * document and may start the countdown. onResume checks the NFC adapter and turns on foreground
 * dispatch for IsoDep tags. onNewIntent then reads the tag on an IO coroutine while updating a
 * progress bar, and readNfcData uploads the files and shows success or an error. The countdown is
 * paused during a read and resumed after a transient error if nothing else is shown; dialog holds
 * whichever dialog is currently up.
 */
package io.talbevo.sdk.reader.nld.dl.view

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
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import io.talbevo.sdk.ChipDataSet
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.DrivingLicenseUseCase
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.DrivingLicenseChipReader
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.DrivingLicenseRepository
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.NfcSuccessAnimation
import io.talbevo.sdk.NfcUiAction
import io.talbevo.sdk.R
import io.talbevo.sdk.ReadNldDlBinding
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.ShowErrorUi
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
import kotlin.math.min

internal class NFCActivity : BaseTalbevoActivity() {

    /**
     * Result code handed back when the user quits; the skip paths and a missing NFC adapter return
     * RESULT_FIRST_USER instead.
     */
    private val RESULT_CANCELED = 0

    internal lateinit var binding: ReadNldDlBinding
    private var dialog: Dialog? = null
    /**
     * Assigned from intent extras in onCreate before initViews runs, because initViews reads its
     * readingConfiguration; any access before that throws.
     */
    private lateinit var document: Document
    /**
     * Non-null only while a force-reading countdown exists; showTimeoutDialog clears it,
     * onNewIntent pauses it and showErrorView may resume it.
     */
    private var forceReadingTimer: CountdownTimer? = null
    /**
     * Highest raw progress value the chip reader has reported for the current tag; it is reset to
     * 0 per tag so that only increasing callbacks move the bar.
     */
    internal var progress = 0
    private lateinit var nfcReader: DrivingLicenseUseCase
    private lateinit var errorLogger: ErrorLogger
    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>
    internal lateinit var sharedPreferences: SharedPreferencesStore


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences
        errorLogger = TalbevoSDK.appContainer.remoteErrorLogger
        nfcReader = DrivingLicenseUseCase(DrivingLicenseRepository(TalbevoSDK.appContainer.apiClient))

        // Registered in onCreate because launchers must be registered before the activity starts;
        // the callback is empty since onResume re-checks NFC state when the user returns from
        // settings.
        nfcSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}

        val trace =
            Trace(
                sessionId = sharedPreferences["key_session_id"] ?: "",
                category = TraceCategory.ENROLLMENT,
                event = TraceEvent.VIEW,
                status = TraceStatus.SUCCESS,
                page = TracePage.READ,
                documentType = DocumentType.NLD_DL
            )
        TraceLogger.getInstance().addTrace(trace)

        binding = ReadNldDlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The "key_document" extra is required and the !! crashes the activity without it;
        // initViews must come after this assignment.
        document = intent?.extras?.getParcelable("key_document")!!
        initViews()

        val timeoutInSeconds = document.readingConfiguration?.timeoutInSeconds
        // Elvis binds tighter than ||, so this is true when either flag is true; a null
        // configuration or null flags count as false.
        val isPassportForceReadingEnabled =
            document.readingConfiguration?.forceReading ?: false ||
                    document.readingConfiguration?.forceReadingIfSupported ?: false

        // The countdown starts only with a positive timeout and force reading on; timeout 30 with
        // forceReading true gives a 30 s countdown, while 0 or null gives none.
        if (timeoutInSeconds != null && timeoutInSeconds > 0 && isPassportForceReadingEnabled) {
            forceReadingTimer = CountdownTimer(
                timeoutInSeconds,
                NfcUiAction(
                    this
                )
            ).also { it.start() }
        }
    }

    override fun onResume() {
        super.onResume()

        // A device with no NFC hardware finishes with the same result code as skipping.
        if (NfcAdapter.getDefaultAdapter(applicationContext) == null) {
            setResult(RESULT_FIRST_USER)
            finish()
            return
        }

        if (NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled != true) {
            // Skipping is allowed only without force reading, so the negative button either skips
            // (RESULT_FIRST_USER) or quits (0); OK opens NFC settings, and onResume repeats this
            // check when the user comes back.
            val isSkippable =
                !(document.readingConfiguration?.forceReading ?: false ||
                        document.readingConfiguration?.forceReadingIfSupported ?: false)
            dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_read_nld_dl_error_nfc_disabled)
                .setPositiveButton(
                    getString(android.R.string.ok)
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    nfcSettingsLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
                }
                .setNegativeButton(
                    if (isSkippable) R.string.uq_read_nld_dl_skip
                    else R.string.uq_quit
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    setResult(if (isSkippable) RESULT_FIRST_USER else RESULT_CANCELED)
                    finish()
                }
                .setCancelable(false)
                .create()
            dialog?.show()
            return
        }

        // Foreground dispatch sends IsoDep tags to this activity while it is in front; SINGLE_TOP
        // makes them arrive in onNewIntent instead of a new instance, and FLAG_MUTABLE on Android
        // 12+ lets the system fill the tag extras into the intent.
        val mNfcAdapter = NfcAdapter.getDefaultAdapter(this)
        mNfcAdapter?.enableForegroundDispatch(
            this,
            PendingIntent.getActivity(
                this, 0, Intent(
                    applicationContext,
                    NFCActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT
            ), null, arrayOf(
                arrayOf(
                    IsoDep::class.java.name
                )
            )
        )
    }


    override fun onPause() {
        super.onPause()

        // Dispatch must be turned off before the activity leaves the foreground, pairing with the
        // enable call in onResume.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops the countdown from acting on a destroyed activity, and dismissing
        // avoids a leaked dialog window.
        forceReadingTimer?.cancelTimer()
        if (dialog?.isShowing == true)
            dialog?.dismiss()
    }

    override fun onBackPressed() {
        // Back first closes the help fragment; with a dialog already up it falls back to default
        // handling; otherwise it asks for confirmation before quitting with result 0.
        val fragment = supportFragmentManager.findFragmentByTag("help_fragment")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().apply {
                remove(fragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                commit()
            }
        } else if (dialog?.isShowing == true) {
            super.onBackPressed()
        } else {
            dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_error_quit_message)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.uq_yes
                ) { _, _ ->
                    dialog = null
                    setResult(RESULT_CANCELED)
                    finish()
                }
                .setNegativeButton(
                    R.string.uq_no
                ) { dialogInterface, _ ->
                    dialog = null
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val action = intent.action
        // Only tech-discovered intents carry a tag to read; any other intent is ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED != action)
            return

        val tag = intent.extras!!.getParcelable<Tag>(NfcAdapter.EXTRA_TAG)!!

        val techList = tag.techList
        val tech = IsoDep::class.java.name

        // Tags without IsoDep are ignored. For a supported tag the old progress, success and error
        // views are reset and the countdown is paused so it cannot expire mid-read.
        if (techList.contains(tech)) {
            progress = 0
            binding.progress.progress = 0
            forceReadingTimer?.pause()
            binding.successView.visibility = View.GONE
            binding.errorView.visibility = View.GONE
            binding.progressView.visibility = View.VISIBLE
            // Reading the chip and uploading are blocking I/O, so they run on Dispatchers.IO and
            // reach the UI only through runOnUiThread or withContext(Main).
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val trace =
                        Trace(
                            sessionId = sharedPreferences["key_session_id"]
                                ?: "",
                            category = TraceCategory.ENROLLMENT,
                            event = TraceEvent.START,
                            status = TraceStatus.SUCCESS,
                            page = TracePage.READ,
                            documentType = DocumentType.NLD_DL
                        )
                    TraceLogger.getInstance().addTrace(trace)
                    val chipDataSet = DrivingLicenseChipReader().readCard(tag, mrzText, generation) {
                        // Raw values are scaled by 0.9/1.3 and capped at 90, so raw 65 shows 45,
                        // raw 130 shows 90 and raw 150 is still capped at 90.
                        if (it > progress) {
                            progress = it
                            updateProgress(min((it / 1.3 * 0.9).toInt(), 90))
                        }
                    }
                    // readNfcData catches its own exceptions, so anything reaching the catch below
                    // comes from reading the chip.
                    readNfcData(chipDataSet)
                } catch (e: Exception) {
                    runOnUiThread { hideProgressView() }
                    // A chip validation failure is logged as a trace and passed to
                    // finishWithError, and the return skips the error view and dialog below.
                    if (e is ChipValidationFailedException) {
                        val trace =
                            Trace(
                                sessionId =
                                sharedPreferences["key_session_id"]
                                    ?: "",
                                category = TraceCategory.ENROLLMENT,
                                event = TraceEvent.COMPLETE,
                                status = TraceStatus.FAILURE,
                                statusCode = TraceStatusCode.READ_CHIP_VALIDATION_FAILED,
                                page = TracePage.READ,
                                documentType = DocumentType.NLD_DL
                            )
                        TraceLogger.getInstance().addTrace(trace)
                        finishWithError(
                            ErrorStatus.CHIP_VALIDATION_FAILED,
                            null
                        )
                        return@launch
                    }
                    // Follows the cause chain to its last element, stopping at a null or
                    // self-referencing cause; a RuntimeException wrapping an IOException yields
                    // the IOException.
                    val causeOrSelf = generateSequence(e as Throwable) { if (it.cause != it) it.cause else null }.last()
                    // Root causes other than a lost tag or an I/O error go to the remote error
                    // logger, while disconnections are only recorded as a trace.
                    if (causeOrSelf !is TagLostException && causeOrSelf !is IOException) {
                        errorLogger.sendError(
                            getToken(),
                            Log.getStackTraceString(e),
                            "${document.documentType?.description} reader: error while fetching nfc data"
                        )
                    }else{
                        val trace =
                            Trace(
                                sessionId =
                                sharedPreferences["key_session_id"]
                                    ?: "",
                                category = TraceCategory.ENROLLMENT,
                                event = TraceEvent.COMPLETE,
                                status = TraceStatus.FAILURE,
                                statusCode = TraceStatusCode.READ_DOCUMENT_DISCONNECTED,
                                page = TracePage.READ,
                                documentType = DocumentType.NLD_DL
                            )
                        TraceLogger.getInstance().addTrace(trace)
                    }
                    // An authentication failure shows the data-mismatch dialog, which ends the
                    // activity; any other error shows the short-lived error view so the card can
                    // be presented again.
                    if (e is BACAuthenticationException){
                        runOnUiThread { showDataMismatchDialog() }
                    }else{
                        runOnUiThread { showErrorView() }
                    }
                }
            }
            return
        }

    }

    fun initViews() {
        // The "data" extra must be a HashMap or the !! throws; mrzText and generation become empty
        // when their keys are missing or null, and are later passed to the chip reader.
        val data = (intent.extras?.getSerializable("data") as? HashMap<String, Any?>)!!
        mrzText = data["mrzText"] as String? ?: ""
        generation = data["generation"] as String? ?: ""

        binding.help.title.text =
            getString(R.string.uq_read_nld_dl_help_page_title)
        binding.help.title.isAllCaps = false
        // The resource marks line breaks with "/n", which is turned into <br> before HTML parsing.
        binding.help.description.text = HtmlCompat.fromHtml(
            getString(R.string.uq_read_nld_dl_help_page_description).replace("/n", "<br>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.help.description.gravity = Gravity.CENTER_HORIZONTAL
        binding.help.image.setImageResource(R.raw.uq_animation_read_id_nfc)

        // The skip button finishes with RESULT_FIRST_USER; it is hidden below when force reading
        // is on, and showTimeoutDialog shows it again.
        val skipNfcButton = findViewById<TextView>(R.id.btnRight)
        skipNfcButton.text = getString(R.string.uq_read_nld_dl_skip_nfc)
        skipNfcButton.setOnClickListener {
            setResult(RESULT_FIRST_USER)
            finish()
        }


        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }

        if (document.readingConfiguration?.forceReading == true || document.readingConfiguration?.forceReadingIfSupported == true)
            skipNfcButton.visibility = View.GONE
    }

    private var mrzText = ""
    private var generation = ""


    /**
     * Sends the COM, DG1, DG5, DG6, DG12, DG13 and SOD files as multipart parts named after each
     * file. DG14 is optional and goes as null when absent. Success runs the animation on the main
     * thread, and any failure shows the error UI there; nothing is rethrown to onNewIntent.
     */
    private suspend fun readNfcData(chipDataSet: ChipDataSet) {
        try {
            nfcReader.repository.readDrivingLicense(
                getToken(),
                MultipartFilePart(
                    "com",
                    "com",
                    "*/*",
                    chipDataSet.comFile
                ),
                MultipartFilePart(
                    "dg1",
                    "dg1",
                    "*/*",
                    chipDataSet.dG1File
                ),
                MultipartFilePart(
                    "dg5",
                    "dg5",
                    "*/*",
                    chipDataSet.dG5File
                ),
                MultipartFilePart(
                    "dg6",
                    "dg6",
                    "*/*",
                    chipDataSet.dG6File
                ),
                MultipartFilePart(
                    "dg12",
                    "dg12",
                    "*/*",
                    chipDataSet.dG12File
                ),
                MultipartFilePart(
                    "dg13",
                    "dg13",
                    "*/*",
                    chipDataSet.dG13File
                ),
                chipDataSet.dG14File?.let { MultipartFilePart("dg14", "dg14", "*/*", it) },
                MultipartFilePart(
                    "sod",
                    "sod",
                    "*/*",
                    chipDataSet.sodFile
                ))
            withContext(Dispatchers.Main) {
                NfcSuccessAnimation(this@NFCActivity).animate()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { ShowErrorUi(this@NFCActivity, e).show() }
        }
    }

    /**
     * Callable from the IO coroutine because it posts the change to the UI thread.
     */
    fun updateProgress(progress: Int) {
        runOnUiThread { binding.progress.progress = progress }
    }

    /**
     * Dropping the timer reference keeps onNewIntent and showErrorView away from the finished
     * countdown, and the skip button is shown even under force reading. Try again only closes the
     * dialog, while skip clicks that button and finishes with RESULT_FIRST_USER.
     */
    fun showTimeoutDialog() {
        forceReadingTimer = null
        binding.toolbar.btnRight.visibility = View.VISIBLE
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_read_nld_dl_force_reading_timeout)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_read_nld_dl_force_reading_timeout_try_again) { dialogInterface, _ ->
                dialog = null
                dialogInterface.dismiss()
            }.setNegativeButton(
                R.string.uq_read_nld_dl_force_reading_timeout_skip
            ) { _, _ ->
                dialog = null
                binding.toolbar.btnRight.callOnClick()
            }
            .show()
    }

    private fun hideProgressView() {
        binding.progressView.visibility = View.GONE
    }

    private fun showErrorView() {
        binding.errorView.visibility = View.VISIBLE
        // Hide the error again after a moment and resume the timer if nothing else is shown
        Handler(Looper.getMainLooper()).postDelayed({
            binding.errorView.visibility = View.GONE
            // The countdown resumes only when no read is running and no success is shown; if a new
            // tag started a read within the 2.5 s, the timer stays paused.
            if (binding.progressView.visibility == View.GONE && binding.successView.visibility == View.GONE) {
                forceReadingTimer?.resume()
            }
        }, 2500L)
    }

    private fun showDataMismatchDialog() {
        // A non-cancelable custom dialog whose only button finishes with RESULT_FIRST_USER and an
        // empty Intent; it is stored in the field so onDestroy can dismiss it.
        val view = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        view.findViewById<TextView>(R.id.title).text =
            getString(R.string.uq_read_nld_dl_error_data_mismatch_title)
        view.findViewById<TextView>(R.id.description).text =
            getString(R.string.uq_read_nld_dl_error_data_mismatch)
        view.findViewById<Button>(R.id.btnContinue).apply {
            setOnClickListener {
                this@NFCActivity.dialog?.dismiss()
                this@NFCActivity.dialog = null
                setResult(RESULT_FIRST_USER, Intent())
                finish()
            }
            text = getString(R.string.uq_ok)
        }
        val dialog = Dialog(this, R.style.uq_dialog_theme)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog = dialog
        dialog.show()
    }
}
