/*
 * Reads a passport chip over NFC with the document number, birth date and expiry date passed in
 * the intent, then uploads the read data groups and reports the outcome to the caller through
 * result codes. onResume either asks the user to turn NFC on or routes IsoDep tags to this
 * instance, and onNewIntent runs the chip read and upload on an IO coroutine, posting view changes
 * back to the main thread. When forced reading has a positive timeout, a countdown pauses during
 * each read, resumes after a failure's error view hides, and on expiry offers a retry or skip
 * dialog. The shared dialog field holds the dialog on screen so that back handling and onDestroy
 * can check it or dismiss it.
 */
package io.talbevo.sdk.reader.passport.view

import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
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
import android.text.Html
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
import io.talbevo.sdk.ReadPassportBinding
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.CountdownTimer
import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.NfcPassportReader
import io.talbevo.sdk.PassportNfcSuccessAnimation
import io.talbevo.sdk.PassportData
import io.talbevo.sdk.PassportChipReader
import io.talbevo.sdk.PassportReadService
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
import io.talbevo.sdk.reader.passport.PassportReadHelpFragment
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NFCActivity : BaseTalbevoActivity() {
    /**
     * Registered in onCreate because an activity-result launcher has to be registered before the
     * activity reaches the started state.
     */
    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>
    /**
     * Whichever dialog this activity last showed (timeout, NFC disabled, quit confirmation or data
     * mismatch); onBackPressed checks isShowing on it to avoid stacking a second dialog.
     */
    private var dialog: Dialog? = null
    /**
     * Last step number reported by the chip reader; setProgressBar treats it as 1-based, so 0
     * means no bar is coloured yet.
     */
    internal var progress = INITIAL_INDEX
    internal lateinit var binding: ReadPassportBinding
    /**
     * Exists only when a positive timeout is configured with forced reading, and is set to null
     * once it fires, so later pause and resume calls do nothing.
     */
    private var timeoutTimer: CountdownTimer? = null
    private lateinit var document: Document
    private lateinit var nfcReaderPassport: NfcPassportReader
    private lateinit var errorLogger: ErrorLogger
    internal lateinit var sharedPreferences: SharedPreferencesStore

    internal lateinit var progressBars: Array<ImageView>

    /**
     * The three access values are filled from the intent map in bindReadingData, become an empty
     * string when a key is absent, and are passed to readPassport in this order.
     */
    private var documentNumber = ""
    private var dateOfBirth = ""
    private var dateOfExpiry = ""

    companion object {
        private const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appContainer = TalbevoSDK.appContainer

        sharedPreferences = appContainer.sharedPreferences
        errorLogger = appContainer.remoteErrorLogger
        nfcReaderPassport = NfcPassportReader(
            PassportReadService(
                appContainer.apiClient,
            ),
        )

        nfcSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

        // Records the page view; the session id falls back to an empty string when none is stored.
        TraceLogger.getInstance().addTrace(
            Trace(
                sharedPreferences.getString("key_session_id") ?: "",
                TraceCategory.ENROLLMENT,
                TraceEvent.VIEW,
                TraceStatus.SUCCESS,
                TracePage.READ,
                documentType = DocumentType.PASSPORT
            )
        )

        binding = ReadPassportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: setProgressBar colours progressBars[step - 1], so step 1 is bar1 and step
        // 5 is bar5.
        progressBars = arrayOf(binding.bar1, binding.bar2, binding.bar3, binding.bar4, binding.bar5)

        // document has to be set before bindReadingData, which reads its readingConfiguration to
        // decide whether the skip button is hidden.
        document = intent?.extras?.getParcelable<Document>("key_document") as Document
        bindReadingData()

        // Either force flag is enough. For example, a timeout of 30 with forceReading false and
        // forceReadingIfSupported true starts a timer, while a timeout of 0 or null starts none.
        val timeout = document.readingConfiguration?.timeoutInSeconds
        val forceReading =
            (document.readingConfiguration?.forceReading ?: false) || (
                document.readingConfiguration?.forceReadingIfSupported ?: false
                )
        if (timeout != null) {
            if (timeout > 0 && forceReading) {
                timeoutTimer = CountdownTimer(timeout) {
                    // Wrapped in runOnUiThread so the dialog is built on the main thread, whatever
                    // thread the timer calls back on.
                    runOnUiThread {
                        showTimeoutDialog()
                    }
                }
                timeoutTimer?.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer from opening a dialog on a destroyed activity, and dismissing
        // the showing dialog keeps its window from outliving the activity.
        timeoutTimer?.cancelTimer()
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    internal fun showTimeoutDialog() {
        // Dropping the timer means no second timeout can occur. The skip button is revealed here
        // even though forced reading hid it in bindReadingData.
        timeoutTimer = null
        binding.toolbar.btnRight.visibility = View.VISIBLE
        dialog = AlertDialog.Builder(this)
            .setMessage(R.string.uq_read_passport_force_reading_timeout)
            .setCancelable(false)
            .setPositiveButton(R.string.uq_read_passport_force_reading_timeout_try_again) { dialog, _ ->
                this.dialog = null
                // Try again only closes the dialog, and with the timer gone the user can keep
                // presenting the passport with no deadline.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.uq_read_passport_force_reading_timeout_skip) { _, _ ->
                this.dialog = null
                // Goes through the same listener as the toolbar button, finishWithSkip, so the
                // caller gets RESULT_FIRST_USER.
                binding.toolbar.btnRight.callOnClick()
            }
            .show()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Tag intents arrive here because of the foreground dispatch set up in onResume with a
        // single-top PendingIntent.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            val tag: Tag? = intent.extras!!.getParcelable(NfcAdapter.EXTRA_TAG)
            val techList = tag!!.techList
            // Check which technology was discovered and perform appropriate actions
            if (techList.contains(IsoDep::class.java.name)) {
                // Every bar goes back to grey so a new attempt starts its progress from zero.
                progressBars.forEachIndexed { index, _ ->
                    progressBars[index].setImageResource(R.drawable.uq_core_progress_gray)
                }

                // The countdown is paused for the whole read and upload; it resumes only through
                // hideErrorView after a failure.
                timeoutTimer?.pause()

                binding.successView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE

                // Chip I/O and the network upload run on the IO dispatcher; every view change
                // below is posted back to the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        TraceLogger.getInstance().addTrace(
                            Trace(
                                sharedPreferences.getString("key_session_id") ?: "",
                                TraceCategory.ENROLLMENT,
                                TraceEvent.START,
                                TraceStatus.SUCCESS,
                                TracePage.READ,
                                documentType = DocumentType.PASSPORT
                            )
                        )

                        // The progress callback runs on this IO coroutine, which is why
                        // updateProgress goes through runOnUiThread.
                        val passportData: PassportData = PassportChipReader.readPassport(tag, arrayOf(documentNumber, dateOfBirth, dateOfExpiry)) { currentProgress ->
                            progress = currentProgress

                            updateProgress(progress)
                        }

                        // The upload runs only after the chip read has returned all its data, in
                        // the same coroutine; its own failures are handled inside readDocument.
                        readDocument(passportData)
                    } catch (expt: Exception) {
                        runOnUiThread {
                            hideLoadingView()
                        }
                        // Find the root cause of the failure
                        var current: Throwable = expt
                        // Walks down the cause chain to the innermost throwable, stopping when a
                        // cause is null or refers to itself.
                        while (current.cause != null && current.cause != current) {
                            current = current.cause!!
                        }
                        // A root cause of IOException or TagLostException (for example, the
                        // passport moved away mid-read) is only traced as a disconnect, while any
                        // other failure sends the outer exception's full stack trace to the remote
                        // error logger.
                        if (current is IOException || current is TagLostException) {
                            TraceLogger.getInstance().addTrace(
                                Trace(
                                    sharedPreferences.getString("key_session_id") ?: "",
                                    TraceCategory.ENROLLMENT,
                                    TraceEvent.COMPLETE,
                                    TraceStatus.FAILURE,
                                    TracePage.READ,
                                    TraceStatusCode.READ_DOCUMENT_DISCONNECTED,
                                    null,
                                    DocumentType.PASSPORT
                                )
                            )
                        } else {
                            errorLogger.sendError(
                                getToken(),
                                Log.getStackTraceString(expt),
                                "Passport reader: error while fetching nfc data"
                            )
                        }

                        // Tested on the outer exception, not the root cause: a BAC failure means
                        // the access values do not open the chip, so the dialog ends the activity,
                        // while other failures show the temporary error view and allow another
                        // tap.
                        if (expt is BACAuthenticationException) {
                            runOnUiThread {
                                showDataMismatchDialog(this@NFCActivity)
                            }
                        } else {
                            runOnUiThread {
                                showErrorView(this@NFCActivity)
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun readDocument(passportData: PassportData) {
        try {
            nfcReaderPassport.readDocument(
                getToken(),
                MultipartFilePart("dg1", "dg1", "*/*", passportData.dG1File),
                MultipartFilePart("dg2", "dg2", "*/*", passportData.dG2File),
                MultipartFilePart("sod", "sod", "*/*", passportData.sodFile),
                MultipartFilePart("dg11", "dg11", "*/*", passportData.dG11File),
                MultipartFilePart("dg12", "dg12", "*/*", passportData.dG12File),
                MultipartFilePart("dg14", "dg14", "*/*", passportData.dG14File)
            )
            // The coroutine runs on the IO dispatcher, so view updates switch to the main
            // dispatcher first.
            withContext(Dispatchers.Main) {
                binding.progressView.visibility = View.GONE
                binding.successView.visibility = View.VISIBLE
                PassportNfcSuccessAnimation(this@NFCActivity).start()
            }
        } catch (exp: Exception) {
            withContext(Dispatchers.Main) {
                // A failure here hides the progress view and shows the error view; the timer
                // resumes when the error view hides itself.
                handleReadError(exp)
            }
        }
    }

    private fun handleReadError(exp: Exception) {
        // Only the exception message is logged locally; the runOnUiThread block runs at once
        // because readDocument calls this from the main dispatcher.
        Log.e(this::class.java.name, exp.message.toString())
        runOnUiThread {
            hideLoadingView()
            showErrorView(this@NFCActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // A device without an NFC adapter ends with RESULT_FIRST_USER, the same code used for a
        // skip.
        if (NfcAdapter.getDefaultAdapter(applicationContext) == null) {
            setResult(RESULT_FIRST_USER)
            finish()
        } else {
            if (NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled != true) {
                // True only when neither force flag is set. With forceReading true, the negative
                // button reads Quit and returns RESULT_CANCELED; with both flags false, it reads
                // Skip and returns RESULT_FIRST_USER.
                val shouldFinishActivity =
                    !(document.readingConfiguration?.forceReading ?: false) && !(
                        document.readingConfiguration?.forceReadingIfSupported ?: false
                        )

                dialog = AlertDialog.Builder(this)
                    .setMessage(R.string.uq_read_passport_error_nfc_disabled)
                    .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        // After returning from system settings, onResume runs again and checks the
                        // NFC state anew, so onSettingsResult needs no logic.
                        nfcSettingsLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
                    }
                    .setNegativeButton(if (!shouldFinishActivity) R.string.uq_quit else R.string.uq_read_passport_skip) { dialog, _ ->
                        dialog.dismiss()
                        if (!shouldFinishActivity) {
                            setResult(RESULT_CANCELED)
                        } else {
                            setResult(RESULT_FIRST_USER)
                        }
                        finish()
                    }.setCancelable(false).create()
                dialog?.show()
            } else {
                val mAdapter = NfcAdapter.getDefaultAdapter(this)
                if (mAdapter != null) {
                    // SINGLE_TOP delivers the tag intent to this running instance through
                    // onNewIntent instead of stacking a new activity.
                    val intent = Intent(applicationContext, NFCActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    mAdapter.enableForegroundDispatch(
                        this@NFCActivity,
                        PendingIntent.getActivity(
                            this,
                            0,
                            intent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // From Android 12 a PendingIntent has to declare its mutability,
                                // and it must be mutable so the system can add the discovered tag
                                // extras.
                                PendingIntent.FLAG_MUTABLE or
                                    PendingIntent.FLAG_UPDATE_CURRENT
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                        ),
                        null,
                        arrayOf<Array<String>>(arrayOf(IsoDep::class.java.name))
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch may only be active while the activity is resumed, so it is turned
        // off in every onPause and turned on again in onResume.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    private fun onSettingsResult(result: ActivityResult) {
        // No action needed; onResume checks the NFC state again
    }

    private fun bindReadingData() {
        // The intent must carry a "data" map; without it the non-null assertion throws and
        // onCreate fails.
        val map = (intent.extras?.getSerializable("data") as? HashMap<String, String?>)!!
        documentNumber = map["documentNumber"] ?: ""
        dateOfBirth = map["dateOfBirth"] ?: ""
        dateOfExpiry = map["dateOfExpiry"] ?: ""

        binding.helpLayout.title.apply {
            text = getString(R.string.uq_read_passport_help_page_title)
            isAllCaps = false
        }
        binding.helpLayout.description.apply {
            text = HtmlCompat.fromHtml(
                getString(R.string.uq_read_passport_help_page_description)
                    .replace("/n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            gravity = Gravity.CENTER_HORIZONTAL
        }
        binding.helpLayout.image.setImageResource(R.raw.uq_animation_read_passport_nfc)
        binding.helpLayout.btnHelp.apply {
            visibility = View.VISIBLE
            text = Html.fromHtml(getString(R.string.uq_read_passport_help))
            // The View parameters of these handlers exist only so they can be passed as
            // click-listener method references.
            setOnClickListener(::showHelpFragment)
        }
        val btnRight = findViewById<TextView>(R.id.btnRight).apply {
            text = getString(R.string.uq_read_passport_skip_nfc)
            setOnClickListener(::finishWithSkip)
        }

        findViewById<ImageButton>(R.id.btnBack).setOnClickListener(::onBackClicked)

        val forceReading =
            (document.readingConfiguration?.forceReading ?: false) || (
                document.readingConfiguration?.forceReadingIfSupported ?: false
                )
        // Under forced reading the user cannot skip until the timeout dialog reveals the button.
        if (forceReading) {
            btnRight.visibility = View.GONE
        }
    }

    private fun showHelpFragment(view: View) {
        // The tag "help_fragment" is what onBackPressed uses to find and remove this fragment.
        supportFragmentManager.beginTransaction()
            .add(R.id.helpContainer, PassportReadHelpFragment(), "help_fragment")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    private fun finishWithSkip(view: View) {
        setResult(RESULT_FIRST_USER)
        finish()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Check if the PassportReadHelpFragment is being displayed
        val fragmentManager = supportFragmentManager
        // Back closes the help page first. Otherwise it asks for confirmation, and it falls
        // through to the default handling only while a dialog is already showing.
        val helpFragment = fragmentManager.findFragmentByTag("help_fragment")

        if (helpFragment != null) {
            // Close the help fragment
            fragmentManager.beginTransaction()
                .remove(helpFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .commit()
        } else {
            // Ask before quitting, unless a dialog is already showing
            if (!(dialog?.isShowing ?: false)) {
                dialog = AlertDialog.Builder(this)
                    .setMessage(R.string.uq_error_quit_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.uq_yes) { _, _ ->
                        dialog = null
                        // Quitting from the confirmation returns RESULT_CANCELED, unlike a skip.
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                    .setNegativeButton(R.string.uq_no) { dialog, _ ->
                        this.dialog = null
                        dialog.dismiss()
                    }
                    .show()
            } else {
                // The default back handling finishes the activity without setting a result here.
                super.onBackPressed()
            }
        }
    }

    fun updateProgress(progress: Int) {
        runOnUiThread {
            setProgressBar(progress)
        }
    }

    private fun setProgressBar(index: Int) {
        // Steps are 1-based. For example, progress 3 turns progressBars[2], that is bar3, green.
        progressBars[index - 1].setImageResource(R.drawable.uq_core_progress_green)
    }

    private fun hideLoadingView() {
        binding.progressView.visibility = View.GONE
    }

    private fun showErrorView(nfcActivity: NFCActivity) {
        // The error view stays visible for 2500 ms and is then hidden by hideErrorView on the main
        // looper.
        nfcActivity.binding.errorView.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                hideErrorView(this@NFCActivity)
            },
            2500
        )
    }

    private fun hideErrorView(nfcActivity: NFCActivity) {
        nfcActivity.binding.errorView.visibility = View.GONE
        // The countdown resumes only if no new read started in those 2.5 s and none succeeded. For
        // example, a tag tapped again at 1 s makes the progress view visible, so the timer stays
        // paused for that read.
        if (nfcActivity.binding.progressView.visibility == View.GONE && nfcActivity.binding.successView.visibility == View.GONE) {
            timeoutTimer?.resume()
        }
    }

    /**
     * Custom non-cancelable dialog whose only button ends the activity with RESULT_FIRST_USER and
     * an empty Intent. The window background is set to transparent so only the inflated layout is
     * drawn.
     */
    private fun showDataMismatchDialog(activity: NFCActivity) {
        val view = activity.layoutInflater.inflate(R.layout.uq_core_alert_scan, null)

        view.findViewById<TextView>(R.id.title).text = activity.getString(R.string.uq_read_passport_error_data_mismatch_title)
        view.findViewById<TextView>(R.id.description).text = activity.getString(R.string.uq_read_passport_error_data_mismatch)

        val btnOk = view.findViewById<Button>(R.id.btnContinue)
        btnOk.setOnClickListener {
            activity.dialog?.dismiss()
            activity.dialog = null

            activity.setResult(RESULT_FIRST_USER, Intent())
            activity.finish()
        }
        btnOk.text = activity.getString(R.string.uq_ok)

        val dialog = Dialog(activity, R.style.uq_dialog_theme)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Stored in the shared field so onBackPressed sees it as showing and onDestroy can dismiss
        // it.
        activity.dialog = dialog

        dialog.show()
    }
}
