/*
 * Runs one NFC read of a QAT ID chip and uploads what it reads. onCreate inflates and checks the
 * layout, loads the Document and the key fields from the intent extras, and may start a countdown
 * timer when reading is forced. onResume either asks the user to turn NFC on or registers
 * foreground dispatch for IsoDep tags, and onPause unregisters it. Each tag delivered to
 * onNewIntent starts a coroutine on the IO dispatcher, which reads the chip while ProgressUpdater
 * lights the progress bars, then hands the data parts to readNfcData for upload. The activity
 * finishes with RESULT_OK on upload, 1 for skip, no NFC or data mismatch, and RESULT_CANCELED for
 * quit.
 */
package io.talbevo.sdk.reader.qat.id.view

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
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.IdDataParts
import io.talbevo.sdk.NfcActivityBinding
import io.talbevo.sdk.QatIdApi
import io.talbevo.sdk.QatIdChipReader
import io.talbevo.sdk.ReaderUseCase
import io.talbevo.sdk.NfcUiUpdateAction
import io.talbevo.sdk.R
import io.talbevo.sdk.ScanFragmentBinding
import io.talbevo.sdk.ScannerTopBarBinding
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
import java.io.IOException
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.droidsonroids.gif.GifImageView

internal class NFCActivity : BaseTalbevoActivity() {
    companion object {
        const val ZERO = 0
    }

    internal lateinit var binding: NfcActivityBinding
    private lateinit var errorLogger: ErrorLogger
    private lateinit var document: Document

    /**
     * Created only in onCreate, and only when reading is forced with a positive timeout. It is
     * paused while a chip is read, resumed after a temporary error, and set to null once the
     * timeout dialog appears, so later pause and resume calls do nothing.
     */
    private var timeoutTimer: CountdownTimer? = null
    /**
     * Holds the dialog most recently shown by this activity: NFC disabled, forced-reading timeout,
     * data mismatch or quit confirmation. onDestroy dismisses it and onBackPressed checks whether
     * it is showing.
     */
    private var dialog: Dialog? = null
    /**
     * Set by ProgressUpdater on each chip-read progress callback, alongside the call to
     * updateProgress.
     */
    internal var progress = ZERO

    /**
     * These three fields are filled from the "data" extra in setupHelpView, become empty when a
     * key is absent, and are passed in this order as the access key for the chip read.
     */
    private var documentNumber = ""
    private var dateOfBirth = ""
    private var dateOfExpiry = ""


    /**
     * Returns Nothing, so it can stand on the right of an elvis operator. The exception message
     * carries the resource name of the missing ID.
     */
    private  fun missingView(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * bar1 to bar5 in that order. updateProgress uses the array index to choose which bar turns
     * green.
     */
    private lateinit var progressBars: Array<ImageView>
    private lateinit var nfcReaderId: ReaderUseCase
    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var sharedPreferences: SharedPreferencesStore

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sdkContainer = TalbevoSDK.appContainer
        sharedPreferences = sdkContainer.sharedPreferences
        errorLogger = sdkContainer.remoteErrorLogger
        val qatIdApi = QatIdApi(sdkContainer.apiClient)
        nfcReaderId = ReaderUseCase(qatIdApi)
        // The result is ignored on purpose. When the user comes back from the NFC settings screen,
        // onResume runs again and checks the adapter state afresh.
        nfcSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // nothing to do
        }

        // With no stored session the trace is still sent, with an empty session ID.
        var sessionId = sharedPreferences["key_session_id"] ?: ""
        TraceLogger.getInstance().addTrace(
            Trace(
                sessionId, TraceCategory.ENROLLMENT, TraceEvent.VIEW, TraceStatus.SUCCESS, TracePage.READ, documentType = DocumentType.QAT_ID
            )
        )
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.uq_read_qat_id_activity_reader, null, false)
        // Every ID below must be present in the layout, or missingView throws. Some views are
        // looked up only to check that they exist and are never kept.
        var id = R.id.bar1
        val bar1 = ViewBindings.findChildViewById<ImageView>(view, id) ?: missingView(view, id)
        id = R.id.bar2
        val bar2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: missingView(view, id)
        id = R.id.bar3
        val bar3 = ViewBindings.findChildViewById<ImageView>(view, id) ?: missingView(view, id)
        id = R.id.bar4
        val bar4 = ViewBindings.findChildViewById<ImageView>(view, id) ?: missingView(view, id)
        id = R.id.bar5
        val bar5 = ViewBindings.findChildViewById<ImageView>(view, id) ?: missingView(view, id)
        id = R.id.doneImageView
        val doneImageView = ViewBindings.findChildViewById<GifImageView>(view, id) ?: missingView(view, id)
        id = R.id.errorView
        val errorView = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: missingView(view, id)
        // some views are only checked for presence
        id = R.id.helpContainer
        ViewBindings.findChildViewById<FrameLayout>(view, id) ?: missingView(view, id)
        id = R.id.helpLayout
        val helpLayoutView = ViewBindings.findChildViewById<View>(view, id) ?: missingView(view, id)
        val helpLayout = ScanFragmentBinding.bind(helpLayoutView)
        id = R.id.nfc_icon
        ViewBindings.findChildViewById<ImageView>(view, id) ?: missingView(view, id)
        id = R.id.progressView
        val progressView = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: missingView(view, id)
        id = R.id.progrssCard
        ViewBindings.findChildViewById<CardView>(view, id) ?: missingView(view, id)
        id = R.id.rootHelp
        ViewBindings.findChildViewById<LinearLayout>(view, id) ?: missingView(view, id)
        id = R.id.successView
        val successView = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: missingView(view, id)
        id = R.id.toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, id) ?: missingView(view, id)
        val toolbar = ScannerTopBarBinding.bind(toolbarView)
        id = R.id.tvReadingData
        ViewBindings.findChildViewById<TextView>(view, id) ?: missingView(view, id)
        // The cast needs the layout root to be a FrameLayout, because the binding takes it as the
        // root.
        val root = view as FrameLayout
        binding = NfcActivityBinding(
            root,
            bar1,
            bar2,
            bar3,
            bar4,
            bar5,
            doneImageView,
            errorView,
            helpLayout,
            progressView,
            successView,
            toolbar
        )
        setContentView(root)
        progressBars =
            arrayOf<ImageView>(binding.bar1, binding.bar2, binding.bar3, binding.bar4, binding.bar5)
        // A missing or null "key_document" extra makes this cast throw, so the caller must always
        // supply it.
        document = intent?.extras?.getParcelable<Document>("key_document") as Document
        // Must run after binding and document are set, because it reads
        // document.readingConfiguration and the help views.
        setupHelpView()
        val readingConfiguration = document.readingConfiguration
        val timeoutInSeconds = readingConfiguration?.timeoutInSeconds
        // True when either flag is true. A null readingConfiguration gives false.
        val forceReading =
            document.readingConfiguration?.forceReading == true || document.readingConfiguration?.forceReadingIfSupported == true

        // The timer starts only for a positive timeout under forced reading. For example,
        // timeoutInSeconds of 30 with forceReading gives a 30-second timer, while 0, or no forced
        // reading, gives none.
        if (timeoutInSeconds != null) {
            val timeout = timeoutInSeconds.toInt()
            if (timeout > 0 && forceReading) {
                timeoutTimer = CountdownTimer(timeout, NfcUiUpdateAction(this))
                timeoutTimer!!.start()
            }
    
        }
    }

    /**
     * Drops the timer reference and shows the skip button that setupHelpView hid. "Try again" only
     * closes the dialog and starts no new timer. "Skip" triggers the skip button's click handler.
     */
    fun showForceReadingTimeoutDialog() {
        timeoutTimer = null
        binding.toolbar.btnRight.visibility = View.VISIBLE
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_read_qat_id_force_reading_timeout)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_read_qat_id_force_reading_timeout_try_again) { dialogInterface: DialogInterface, _: Int ->
                dialog = null
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.uq_read_qat_id_force_reading_timeout_skip) { _: DialogInterface?, _: Int ->
                dialog = null
                // Runs the listener set in setupHelpView, which sets result 1 and finishes.
                binding.toolbar.btnRight.callOnClick()
            }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops it from firing into a destroyed activity, and dismissing the
        // dialog keeps its window from outliving the activity.
        timeoutTimer?.cancelTimer()
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // A null adapter means the device has no NFC, so the activity ends with result 1, the same
        // code used for a skip.
        val nfcAdapter = NfcAdapter.getDefaultAdapter(applicationContext)
        if (nfcAdapter == null) {
            setResult(1)
            finish()
        } else {
            if (!nfcAdapter.isEnabled) {
                // When reading is forced, the negative button becomes "quit" and returns
                // RESULT_CANCELED instead of the skip result 1.
                var isSkippable = true
                val readingConfiguration = document.readingConfiguration
                if (readingConfiguration?.forceReading == true || readingConfiguration?.forceReadingIfSupported == true) {
                    isSkippable = false
                }
                dialog = AlertDialog.Builder(this)
                    .setMessage(R.string.uq_read_qat_id_error_nfc_disabled)
                    .setPositiveButton(getString(android.R.string.ok)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                        // After the settings screen closes, onResume checks again and either
                        // registers dispatch or shows this dialog once more.
                        nfcSettingsLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
                    }
                    .setNegativeButton(if (isSkippable) R.string.uq_read_qat_id_skip else R.string.uq_quit) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                        if (isSkippable) {
                            setResult(1)
                        } else {
                            setResult(Activity.RESULT_CANCELED)
                        }
                        finish()
                    }
                    .setCancelable(false)
                    .create()
                dialog?.show()
            } else {
                val foregroundAdapter = NfcAdapter.getDefaultAdapter(this)
                if (foregroundAdapter != null) {
                    // Create a PendingIntent object so the Android system can
                    // populate it with the details of the tag when it is scanned.
                    val pendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        Intent(applicationContext, NFCActivity::class.java).apply {
                            // SINGLE_TOP makes the tag intent reach this running instance through
                            // onNewIntent instead of starting a new activity.
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        },
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        else
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    // Declare the tech lists, which specify the tag technologies that
                    // the activity can handle.
                    val techLists = arrayOf(arrayOf(IsoDep::class.java.name))

                    // With null filters and an IsoDep tech list, matching tags arrive as
                    // ACTION_TECH_DISCOVERED, the only action onNewIntent handles.
                    foregroundAdapter.enableForegroundDispatch(this, pendingIntent, null, techLists)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Stop listening for NFC broadcasts when the activity is paused.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Tags without IsoDep, and intents with other actions, are ignored without any change to
        // the UI.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            val tag = intent.extras!!.getParcelable<Tag>(NfcAdapter.EXTRA_TAG)
            if (tag!!.techList.contains(IsoDep::class.java.name)) {
                // Resetting every bar to gray makes a retried scan start from empty progress.
                progressBars.indices.forEach { i ->
                    progressBars[i].setImageResource(R.drawable.uq_core_progress_gray)
                }

                // Pausing keeps the timeout from firing during the read. showTemporaryError
                // resumes it after a failure.
                timeoutTimer?.pause()

                binding.successView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE

                // The chip read and the upload block, so they run on IO. Every view change goes
                // back to the main thread through runOnUiThread or withContext(Main).
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        var sessionId = sharedPreferences["key_session_id"] ?: ""
                        TraceLogger.getInstance().addTrace(
                            Trace(
                                sessionId, TraceCategory.ENROLLMENT, TraceEvent.START, TraceStatus.SUCCESS, TracePage.READ, documentType = DocumentType.QAT_ID
                            )
                        )
                        // The progress callback is invoked by the chip reader during the read.
                        // ProgressUpdater passes each value to updateProgress, which posts its
                        // view change to the UI thread.
                        val id = QatIdChipReader.readPassport(tag, arrayOf(documentNumber, dateOfBirth, dateOfExpiry), ProgressUpdater(this, this@NFCActivity))
                        // readNfcData catches its own upload errors, so only chip-read failures
                        // reach the catch below.
                        readNfcData(this@NFCActivity,id)
                    } catch (e: Exception) {

                        runOnUiThread {
                            binding.progressView.visibility = View.GONE
                        }
                        e.message.toString()
                        // A chip validation failure ends the activity through finishWithError, and
                        // return@launch skips the retry and mismatch UI below.
                        if (e is ChipValidationFailedException) {

                            val sessionId = sharedPreferences["key_session_id"] ?: ""
                            TraceLogger.getInstance().addTrace(
                                Trace(
                                    sessionId,
                                    TraceCategory.ENROLLMENT,
                                    TraceEvent.COMPLETE,
                                    TraceStatus.FAILURE,
                                    TracePage.READ,
                                    TraceStatusCode.READ_CHIP_VALIDATION_FAILED ,e.message,
                                    DocumentType.QAT_ID
                                )
                            )

                            finishWithError(ErrorStatus.CHIP_VALIDATION_FAILED, null)
                            return@launch
                        } else {
                            // Walks to the innermost cause, stopping when a throwable names itself
                            // as its cause so the loop cannot run forever. For example, a wrapper
                            // around a TagLostException ends at the TagLostException.
                            var cause: Throwable = e
                            while (cause.cause != null && cause.cause != cause) {
                                cause = cause.cause!!
                            }
                            // An I/O failure or lost tag is treated as the card leaving the
                            // reader: it is traced as disconnected and not sent to the remote
                            // error logger.
                            if (cause is IOException || cause is TagLostException) {

                                val sessionId = sharedPreferences["key_session_id"] ?: ""
                                TraceLogger.getInstance().addTrace(Trace(
                                    sessionId, TraceCategory.ENROLLMENT, TraceEvent.COMPLETE, TraceStatus.FAILURE, TracePage.READ,
                                    TraceStatusCode.READ_DOCUMENT_DISCONNECTED, null, DocumentType.QAT_ID
                                ))

                            } else {
                                // report the unexpected error
                                errorLogger.sendError(getToken(), Log.getStackTraceString(e), "ID reader: error while fetching nfc data")
                            }
                        }

                        // This check looks at e itself, not the root cause found above. A BAC
                        // failure means the key fields did not open the chip, so the mismatch
                        // dialog ends the activity. Every other error shows the temporary error
                        // and leaves the card open for another scan.
                        if (e is BACAuthenticationException) {
                            runOnUiThread {
                                showDataMismatchDialog()
                            }
                        } else {
                            runOnUiThread {
                                showTemporaryError()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Uses a custom transparent dialog layout instead of AlertDialog. Its only button sets result
     * 1 with an empty Intent and finishes.
     */
    private fun showDataMismatchDialog() {
        val view = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        view.findViewById<TextView>(R.id.title).text = getString(R.string.uq_read_qat_id_error_data_mismatch_title)
        view.findViewById<TextView>(R.id.description).text = getString(R.string.uq_read_qat_id_error_data_mismatch)
        view.findViewById<Button>(R.id.btnContinue).apply {
            setOnClickListener {
                this@NFCActivity.dialog?.dismiss()
                this@NFCActivity.dialog = null
                setResult(1, Intent())
                finish()
            }
            text = this@NFCActivity.getString(R.string.uq_ok)
        }
        dialog = Dialog(this@NFCActivity, R.style.uq_dialog_theme).apply {
            setContentView(view)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.show()
    }

    /**
     * Shows the error view for 2500 ms. After the delay the timer resumes only if neither the
     * progress view nor the success view is visible, which means no new scan started in the
     * meantime.
     */
    private fun showTemporaryError() {
        binding.errorView.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed( { 
            binding.errorView.visibility = View.GONE
            if (binding.progressView.visibility == View.GONE && binding.successView.visibility == View.GONE) {
                timeoutTimer?.resume()
            }
         }, 2500)
    }

    private fun setupHelpView() {
        // The "data" extra must be a HashMap of strings, or the !! throws. Missing keys become
        // empty strings.
        val data = (intent.extras?.getSerializable("data") as? HashMap<String, String>)!!
        documentNumber = data["documentNumber"] ?: ""
        dateOfBirth = data["dateOfBirth"] ?: ""
        dateOfExpiry = data["dateOfExpiry"] ?: ""
        val title = binding.helpLayout.title
        val description = binding.helpLayout.description
        val image = binding.helpLayout.image
        title.text = getString(R.string.uq_read_qat_id_help_page_title)
        title.isAllCaps = false
        // Each literal "/n" in the string resource becomes "<br>" before HTML parsing, so it
        // renders as a line break.
        description.text = HtmlCompat.fromHtml(
            getString(R.string.uq_read_qat_id_help_page_description).replace(
                "/n",
                "<br>"
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        description.gravity = Gravity.CENTER_HORIZONTAL
        image.setImageResource(R.raw.uq_animation_read_id_nfc)
        val btnRight = findViewById<TextView>(R.id.btnRight)
        btnRight.text = getString(R.string.uq_read_qat_id_skip_nfc)
        // Skip returns result 1, the same code used when the device has no NFC.
        btnRight.setOnClickListener {
            setResult(1)
            finish()
        }
        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            onBackPressed()
        }
        // Forced reading hides skip. showForceReadingTimeoutDialog makes it visible again.
        if (document.readingConfiguration?.forceReading == true || document.readingConfiguration?.forceReadingIfSupported == true) {
            btnRight.visibility = View.GONE
        }
    }

    /**
     * Checks run in order: an open help fragment is closed first, then a showing dialog falls to
     * the default back handling, and otherwise a quit confirmation appears whose "yes" returns
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("help_fragment")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commit()
        } else if (dialog?.isShowing == true) {
            super.onBackPressed()
        } else {
            dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_error_quit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.uq_yes) { _: DialogInterface?, _: Int ->
                    dialog = null
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                .setNegativeButton(R.string.uq_no) { dialogInterface: DialogInterface, _: Int ->
                    dialog = null
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    /**
     * Maps the raw progress to a bar by dividing by 1.3, rounding, and capping at the bar count,
     * then turns the bar at index x - 1 green. For example, 4 gives 3.08, then 3, then the third
     * bar; 7 gives 5.38, then 5, the last bar; 13 gives 10, capped to 5. Bars lit by earlier calls
     * stay green.
     */
    fun updateProgress(progress: Int){
        runOnUiThread {
            var x = round(progress / 1.3).toInt()
            if (x > progressBars.size){
                x = progressBars.size
            }
            progressBars[x - 1].setImageResource(R.drawable.uq_core_progress_green)
        }
    }

    /**
     * Uploads the five chip data parts as MultipartFilePart entries. Success finishes with
     * RESULT_OK. Any failure hides the progress view and shows the temporary error so the card can
     * be scanned again.
     */
    private suspend fun readNfcData(activity: NFCActivity, dataParts: IdDataParts) {
        try {
            // Each part uses its own name as both the form field and the file name, with a
            // wildcard content type.
            activity.nfcReaderId.readerRepository.readQatId(
                token = activity.getToken(),
                infoIndexPart = MultipartFilePart(
                    "infoIndexPart", "infoIndexPart", "*/*", dataParts.infoIndexPart),
                infoDataPart = MultipartFilePart(
                    "infoDataPart", "infoDataPart", "*/*", dataParts.infoDataPart),
                photoIndexPart = MultipartFilePart(
                    "photoIndexPart", "photoIndexPart", "*/*", dataParts.photoIndexPart),
                photoDataPart = MultipartFilePart(
                    "photoDataPart", "photoDataPart", "*/*", dataParts.photoDataPart),
                signatureDataPart = MultipartFilePart(
                    "signatureDataPart", "signatureDataPart", "*/*", dataParts.signatureDataPart)
            )
            // Views can only be changed, and finish called, on the main thread, so this block
            // switches there after the upload on IO.
            withContext(Dispatchers.Main){
                activity.binding.progressView.visibility = View.GONE
                activity.binding.successView.visibility = View.VISIBLE
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        } catch(e :Exception){
            val TAG = activity.javaClass.name
            e.message.toString()
            // The temporary error it shows also resumes the timeout timer, if one is still set,
            // once the error view hides.
            withContext(Dispatchers.Main){
                activity.binding.progressView.visibility = View.GONE
                activity.showTemporaryError()
            }
        }
    }

}
