/*
 * Reads an Emirates ID chip over NFC, uploads the raw files to the backend and reports the outcome
 * as the activity result. A tag intent arrives in onNewIntent, which pauses the timeout timer and
 * calls startNfcRead; that launches readChip on the IO dispatcher, and readChip calls postNfcData
 * while the card connection is still open. Any exception thrown while reading goes to
 * handleReadError on the UI thread, which either finishes with an error, shows a data-mismatch
 * dialog or re-shows the tap prompt. The progressStep counter is shared by readChip and
 * postNfcData, and updateProgress maps it onto five bar images.
 */
package io.talbevo.sdk.reader.uae.id.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope

import io.talbevo.sdk.MultipartFilePart
import io.talbevo.sdk.NonModifiableDataFile
import io.talbevo.sdk.ErrorHandler
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.IdCardService
import io.talbevo.sdk.IdNumberDataGroup
import io.talbevo.sdk.ChallengeVerifier
import io.talbevo.sdk.ErrorLogger
import io.talbevo.sdk.RootCertificateFile
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.ModifiableDataFile
import io.talbevo.sdk.HomeAddressFile
import io.talbevo.sdk.WorkAddressFile
import io.talbevo.sdk.SignatureImageFile
import io.talbevo.sdk.TrailerDataGroup
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.UaeIdData
import io.talbevo.sdk.UaeIdReaderRepository
import io.talbevo.sdk.UaeIdReaderUseCase
import io.talbevo.sdk.UaeIdReadingActivity
import io.talbevo.sdk.R
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.core.exceptions.BACAuthenticationException
import io.talbevo.sdk.core.exceptions.ChipValidationFailedException

import java.io.IOException
import java.io.Serializable
import java.util.HashMap

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException

import org.jmrtd.BACKey
import org.jmrtd.CardServiceProtocolException

import pl.droidsonroids.gif.GifDrawable

internal class EmiratesIdNfcActivity : UaeIdReadingActivity() {

    companion object {
        /**
         * Value that progressStep starts at and is reset to at the start of every chip read.
         */
        const val PROGRESS_START = 0
    }

    /**
     * Created in onCreate from the SDK's API client; postNfcData uses it to submit the files read
     * from the chip.
     */
    lateinit var postNfcEmiratesId: UaeIdReaderUseCase
    lateinit var errorLogger: ErrorLogger
    lateinit var sharedPreferences: SharedPreferencesStore

    /**
     * Holds the five bar views in order, filled in onCreate; updateProgress turns them green one
     * by one and failures reset them to gray.
     */
    lateinit var progressBar: Array<ImageView>
    /**
     * Raised once after each chip file is read and once more after a successful upload, so a full
     * read ends at 9; updateProgress halves it into a bar index.
     */
    var progressStep: Int = PROGRESS_START

    /**
     * The first back press shows a non-cancelable quit confirmation. Yes finishes with
     * RESULT_CANCELED, and No dismisses it and clears the dialog field. A back press while any
     * dialog is showing falls through to the default handling.
     */
    override fun onBackPressed() {
        if (dialog?.isShowing == true) {
            super.onBackPressed()
        } else {
            dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_error_quit_message)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.uq_yes
                ) { _, _ -> onQuitConfirmed() }
                .setNegativeButton(
                    R.string.uq_no
                ) { dialogInterface, _ -> onQuitCancelled(dialogInterface) }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences
        errorLogger = TalbevoSDK.appContainer.remoteErrorLogger
        postNfcEmiratesId = UaeIdReaderUseCase(
            UaeIdReaderRepository(TalbevoSDK.appContainer.apiClient)
        )
        // A missing session id is logged as an empty string rather than skipping the trace; every
        // trace in this class does the same.
        val sessionId = sharedPreferences.getString("key_session_id") ?: ""
        val trace = Trace(
            sessionId, TraceCategory.ENROLLMENT, TraceEvent.VIEW, TraceStatus.SUCCESS, TracePage.READ,
            documentType = DocumentType.UAE_ID
        )
        TraceLogger.getInstance().addTrace(trace)
        // The non-null assertion expects the superclass to have set binding during super.onCreate.
        val viewBinding = binding!!
        progressBar = arrayOf(
            viewBinding.bar1,
            viewBinding.bar2,
            viewBinding.bar3,
            viewBinding.bar4,
            viewBinding.bar5
        )
        setupHelpPage()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent.action
        // Only tech-discovered intents start a read. The bars are reset to gray first, so a retry
        // after a failed attempt starts from an empty progress display.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == action) {
            progressBar.forEach { it.setImageResource(R.drawable.uq_core_progress_gray) }
            // Pausing stops the timeout from expiring while a read is running; showNfcPrompt
            // resumes it after a failed attempt.
            timeoutTimer?.pause()
            binding!!.pnlNfcSuccessAnimation.visibility = View.VISIBLE
            binding!!.pnlNfcIdle.visibility = View.GONE
            startNfcRead(intent)
        }
    }

    fun setupHelpPage() {
        val viewBinding = binding!!
        viewBinding.panelInstructions.title.text = getString(R.string.uq_read_uae_id_help_page_title)
        viewBinding.panelInstructions.title.isAllCaps = false
        viewBinding.panelInstructions.description.text =
            HtmlCompat.fromHtml(
                getString(R.string.uq_read_uae_id_help_page_description).replace("/n", "<br>"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        viewBinding.panelInstructions.description.gravity = Gravity.CENTER_HORIZONTAL
        viewBinding.panelInstructions.image.setImageResource(R.raw.uq_animation_read_id_nfc)

        findViewById<TextView>(R.id.btnRight).apply {
            text = getString(R.string.uq_read_uae_id_skip_nfc)
            setOnClickListener { onCloseClicked() }
            // When the reading configuration forces reading, or forces it where supported, the
            // skip button is hidden, so the user cannot leave this step that way.
            if (document.readingConfiguration?.forceReading == true || document.readingConfiguration?.forceReadingIfSupported == true) {
                visibility = View.GONE
            }
        }
    }

    /**
     * Shows the idle prompt for 3000 ms and then hides it. The timeout timer resumes only if
     * neither animation panel was made visible in the meantime, so a new tap during those 3
     * seconds keeps the timer paused.
     */
    fun showNfcPrompt() {
        val viewBinding = binding!!
        viewBinding.pnlNfcIdle.visibility = View.VISIBLE
        viewBinding.pnlNfcSuccessAnimation.visibility = View.GONE
        viewBinding.pnlNfcErrorAnimation.visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({
            viewBinding.pnlNfcIdle.visibility = View.GONE
            if (viewBinding.pnlNfcSuccessAnimation.visibility == View.GONE && viewBinding.pnlNfcErrorAnimation.visibility == View.GONE) {
                timeoutTimer?.resume()
            }
        }, 3000)
    }

    /**
     * Chooses how the user sees a failed read. Chip-validation failures finish the activity at
     * once. Other errors are traced or sent to the remote logger depending on their root cause,
     * and then either the mismatch dialog or the tap prompt is shown.
     */
    fun handleReadError(error: Throwable) {
        binding!!.pnlNfcSuccessAnimation.visibility = View.GONE
        when (error) {
            is ChipValidationFailedException -> {
                val sessionId = sharedPreferences.getString("key_session_id") ?: ""
                val trace = Trace(
                    sessionId, TraceCategory.ENROLLMENT, TraceEvent.COMPLETE,
                    TraceStatus.FAILURE, TracePage.READ, TraceStatusCode.READ_CHIP_VALIDATION_FAILED,
                    error.message, DocumentType.UAE_ID
                )
                TraceLogger.getInstance().addTrace(trace)

                finishWithError(ErrorStatus.CHIP_VALIDATION_FAILED, null)
                return
            }
        }
        var rootCause: Throwable = error
        // Walks the cause chain to the innermost throwable. The self-reference check stops the
        // walk on an exception that names itself as its cause, which would otherwise loop forever.
        while (rootCause.cause != null && rootCause.cause != rootCause) rootCause = rootCause.cause!!
        // A root cause of IOException or TagLostException is traced as a disconnected document and
        // is not sent to the remote error logger.
        if (rootCause is IOException || rootCause is TagLostException) {
            val sessionId = sharedPreferences.getString("key_session_id") ?: ""
            val trace = Trace(
                sessionId, TraceCategory.ENROLLMENT, TraceEvent.COMPLETE, TraceStatus.FAILURE,
                TracePage.READ, TraceStatusCode.READ_DOCUMENT_DISCONNECTED, documentType = DocumentType.UAE_ID
            )
            TraceLogger.getInstance().addTrace(trace)
        } else {
            errorLogger.sendError(
                getToken(),
                Log.getStackTraceString(error),
                "UAE ID reader: error while fetching nfc data"
            )
        }
        // A BAC authentication error is judged on the outer exception, not on the root cause. It
        // leads to the mismatch dialog, which ends the activity; every other error lets the user
        // tap again.
        if (error is BACAuthenticationException) {
            runOnUiThread { showDataMismatchDialog() }
        } else {
            runOnUiThread { showNfcPrompt() }
        }
    }

    /**
     * Shows the reading animation and runs readChip off the main thread. Exceptions from inside
     * the coroutine are sent to handleReadError on the UI thread, and the outer catch covers
     * failures of the launch call itself.
     */
    fun startNfcRead(nfcIntent: Intent) {
        runOnUiThread {
            binding!!.pnlNfcIdle.visibility = View.GONE
            binding!!.pnlNfcSuccessAnimation.visibility = View.VISIBLE
            binding!!.pnlNfcErrorAnimation.visibility = View.GONE
        }
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    readChip(this@EmiratesIdNfcActivity, nfcIntent)
                } catch (e: Exception) {
                    runOnUiThread { handleReadError(e) }
                }
            }
        } catch (error: Exception) {
            handleReadError(error)
        }
    }

    private fun onCloseClicked() {
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    /**
     * Passes an empty Intent as result data, unlike onCloseClicked, which sets RESULT_FIRST_USER
     * with no data.
     */
    private fun onSkipClicked() {
        dialog?.dismiss()
        dialog = null
        setResult(Activity.RESULT_FIRST_USER, Intent())
        finish()
    }

    private fun showDataMismatchDialog() {
        val view = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        view.findViewById<TextView>(R.id.title).text =
            getString(R.string.uq_read_uae_id_error_data_mismatch_title)
        view.findViewById<TextView>(R.id.description).text =
            getString(R.string.uq_read_uae_id_error_data_mismatch)
        val btnLater: Button = view.findViewById(R.id.btnContinue)
        btnLater.setOnClickListener { onSkipClicked() }
        btnLater.text = getString(R.string.uq_ok)
        dialog = Dialog(this, R.style.uq_dialog_theme)
        dialog?.setContentView(view)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    private fun onQuitConfirmed() {
        dialog = null
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onQuitCancelled(dialogInterface: DialogInterface) {
        dialog = null
        dialogInterface.dismiss()
    }

    /**
     * Maps a step count to a bar by halving and rounding up, then clamping to the bar count. Steps
     * 1 and 2 fill bar 1, 3 and 4 fill bar 2, and step 9 gives ceil(4.5) = 5, the last bar. A
     * value of 11 gives 6, which is clamped to 5. Earlier bars are never reset here, so the
     * display only ever grows.
     */
    fun updateProgress(value: Int) {
        runOnUiThread {
            val bar = ceil(value / 2.0).toInt()
            (if (bar > progressBar.size) progressBar.size else bar).also { progressBar[it - 1].setImageResource(R.drawable.uq_core_progress_green) }
        }
    }

    /**
     * Hides the other panels, shows pnlNfcErrorAnimation and starts the done GIF in
     * imgDoneAnimation. It then finishes with RESULT_OK after 2500 ms.
     */
    private fun showDoneAnimation() {
        binding!!.pnlNfcSuccessAnimation.visibility = View.GONE
        binding!!.pnlNfcIdle.visibility = View.GONE
        binding!!.pnlNfcErrorAnimation.visibility = View.VISIBLE
        binding!!.imgDoneAnimation.setImageResource(R.raw.uq_core_animation_done)
        (binding!!.imgDoneAnimation.drawable as GifDrawable).start()
        Handler(Looper.getMainLooper()).postDelayed({
            setResult(Activity.RESULT_OK)
            finish()
        }, 2500)
    }

    /**
     * Uploads the eight chip files as multipart parts, each part named after its own form field.
     * On success the step reaches 9, so the last bar turns green, and the done animation starts
     * 400 ms later.
     */
    suspend fun postNfcData(data: UaeIdData) {
        try {
            postNfcEmiratesId
                .submitUaeId(
                    token = getToken(),
                    idnCn = MultipartFilePart("idnCn", "idnCn", "*/*", data.dg1File),
                    modifiableData = MultipartFilePart("modifiableData", "modifiableData", "*/*", data.dG5File),
                    nonModifiableData = MultipartFilePart("nonModifiableData", "nonModifiableData", "*/*", data.dG3File),
                    homeAddress = MultipartFilePart("homeAddress", "homeAddress", "*/*", data.app2DG2File),
                    workAddress = MultipartFilePart("workAddress", "workAddress", "*/*", data.app2DG3File),
                    photography = MultipartFilePart("photography", "photography", "*/*", data.dg2File),
                    rootCertificate = MultipartFilePart("rootCertificate", "rootCertificate", "*/*", data.dG6File),
                    signatureImage = MultipartFilePart("signatureImage", "signatureImage", "*/*", data.dG7File)
                )
            withContext(Dispatchers.Main) {
                updateProgress(++progressStep)
                Handler(Looper.getMainLooper()).postDelayed({ showDoneAnimation() }, 400)
            }
        } catch (e: Exception) {
            // The catch covers any failure of the upload. Bars go back to gray and all three
            // panels are hidden before ErrorHandler takes over the user-facing handling.
            withContext(Dispatchers.Main) {
                progressBar.forEach { it.setImageResource(R.drawable.uq_core_progress_gray) }
                val viewBinding = binding!!
                viewBinding.pnlNfcSuccessAnimation.visibility = View.GONE
                viewBinding.pnlNfcErrorAnimation.visibility = View.GONE
                viewBinding.pnlNfcIdle.visibility = View.GONE
                ErrorHandler(applicationContext).handleError(this@EmiratesIdNfcActivity, e, true)
                if (e is ApiException) {
                    val sessionId = sharedPreferences.getString("key_session_id") ?: ""
                    val trace = Trace(
                        sessionId, TraceCategory.ENROLLMENT, TraceEvent.COMPLETE, TraceStatus.FAILURE,
                        TracePage.READ,
                        when (e.errorMessage) {
                            "READ_DOCUMENT_INVALID_SIGNATURE" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                            "READ_DOCUMENT_VALIDATION_FAILED" -> TraceStatusCode.READ_DOCUMENT_VALIDATION_FAILED
                            else -> TraceStatusCode.UNEXPECTED_ERROR
                        },
                        e.errorReason.ifBlank { null }, DocumentType.UAE_ID
                    )
                    TraceLogger.getInstance().addTrace(trace)
                    // Only these two messages end the activity here; other API errors are left to
                    // ErrorHandler.
                    if (e.errorMessage == "READ_DOCUMENT_INVALID_SIGNATURE" || e.errorMessage == "READ_DOCUMENT_VALIDATION_FAILED") {
                        finishWithError(ErrorStatus.READING_INVALID_DOCUMENT, null)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    suspend fun readChip(emiratesIdActivity: EmiratesIdNfcActivity, intent: Intent) {
        var idData: UaeIdData
        val tag: Tag = intent.extras!!.getParcelable(NfcAdapter.EXTRA_TAG)!!
        if (tag.techList.contains(IsoDep::class.java.name)) {
            val sessionId = emiratesIdActivity.sharedPreferences.getString("key_session_id") ?: ""
            val trace = Trace(
                sessionId, TraceCategory.ENROLLMENT, TraceEvent.START, TraceStatus.SUCCESS,
                TracePage.READ, documentType = DocumentType.UAE_ID
            )
            TraceLogger.getInstance().addTrace(trace)
            emiratesIdActivity.progressStep = PROGRESS_START
            // The BAC key is built from the document number, date of birth and expiry passed in
            // the launching intent's "data" map; the read stops at the non-null assertion if that
            // map is absent.
            val data: HashMap<String, Serializable>? = emiratesIdActivity.intent?.extras?.getSerializable("data") as? HashMap<String, Serializable>
            val patientNumber = data!!["documentNumber"] as String?
            val patientDob = data["dateOfBirth"] as String?
            val patientExpiry = data["dateOfExpiry"] as String?
            val bacKey: BACKey = BACKey(patientNumber, patientDob, patientExpiry)
            val isoDep = IsoDep.get(tag)
            // Gives each exchange with the card a 10000 ms timeout before it fails.
            isoDep.timeout = 10000
            isoDep.use {
                val card = CardService.getInstance(isoDep)
                card.open()
                val idService = IdCardService(card)
                idService.open()
                try {
                    idService.applet = IdCardService.APPLET_MAIN
                    idService.sendSelectApplet(false)

                    // BAC runs only at access level 1. At level 2 the chip is instead checked
                    // afterwards, by comparing its card number and dates with the BAC key.
                    if (1 == idService.accessLevel) {
                        try {
                            idService.doBAC(bacKey)
                        } catch (e: CardServiceProtocolException) {
                            // A status word of -1 is rethrown unchanged and never treated as an
                            // authentication failure.
                            if (e.sw == -1) {
                                throw e
                            }
                            // This is a bitwise test. Any status word containing every set bit of
                            // either mask, for example 0x6985 itself, becomes a
                            // BACAuthenticationException, which handleReadError turns into the
                            // data-mismatch dialog.
                            if ((e.sw and 0x6985) == 0x6985 || (e.sw and 0x6982) == 0x6982) {
                                throw BACAuthenticationException(e)
                            }
                            throw e
                        }
                    }

                    val dG1File = idService.getFile(0x0201)
                    val df1 = IdNumberDataGroup(dG1File)

                    // At access level 2, a card number that differs from the document number
                    // supplied by the caller is reported as a BAC failure, so the user sees the
                    // mismatch dialog.
                    if (2 == idService.accessLevel && df1.data.cardNumber != bacKey.documentNumber) {
                        throw BACAuthenticationException(
                            "Document number " + bacKey.documentNumber
                                    + " doesn't match chip card number "
                                    + df1.data.cardNumber
                        )
                    }
                    emiratesIdActivity.updateProgress(++emiratesIdActivity.progressStep)
                    val dG2File = idService.getFile(0x0202)
                    // The parsed object is discarded. Only the raw bytes of this and the other
                    // parsed files are kept for upload.
                    TrailerDataGroup(dG2File)
                    emiratesIdActivity.updateProgress(++emiratesIdActivity.progressStep)
                    if (2 == idService.accessLevel) {
                        // When verifyResponse returns true, reading stops with
                        // ChipValidationFailedException, which makes handleReadError finish with
                        // CHIP_VALIDATION_FAILED.
                        if (ChallengeVerifier(idService).verifyResponse(dG2File)) {
                            throw ChipValidationFailedException("Replay attack detected")
                        }
                    }
                    val dG3File = idService.getFile(0x0203)
                    val dg3 = NonModifiableDataFile(dG3File)
                    if (2 == idService.accessLevel) {
                        // The first two characters of each chip date are dropped before comparing.
                        // An eight-character value such as 19850312 is compared as 850312 against
                        // the BAC key's date.
                        val chipDob = dg3.data.dateOfBirth.substring(2)
                        val chipExpiry = dg3.data.expiryDate.substring(2)
                        if (chipDob != bacKey.getDateOfBirth() || chipExpiry != bacKey.getDateOfExpiry()) {
                            throw BACAuthenticationException(
                                "Date of birth " + bacKey.getDateOfBirth()
                                        + " doesn't match chip date of birth "
                                        + chipDob
                                        + " or date of expiry "
                                        + bacKey.getDateOfExpiry()
                                        + " doesn't match chip date of expiry "
                                        + chipExpiry
                            )
                        }
                    }
                    emiratesIdActivity.updateProgress(++emiratesIdActivity.progressStep)
                    val dG5File = idService.getFile(0x0205)
                    ModifiableDataFile(dG5File)
                    emiratesIdActivity.updateProgress(++emiratesIdActivity.progressStep)
                    // Optional files start as empty arrays, so a file the chip lacks is uploaded
                    // as an empty part instead of failing the read; any other status word aborts
                    // the read.
                    var root = ByteArray(0)
                    try {
                        root = idService.getFile(0x0206)
                        RootCertificateFile(root)
                    } catch (e: CardServiceException) {
                        // 0x6A82: the file is not present on the chip
                        if (e.sw != 0x6A82) {
                            throw e
                        }
                    }

                    emiratesIdActivity.updateProgress(++emiratesIdActivity.progressStep)
                    var condFile = ByteArray(0)
                    try {
                        condFile = idService.getFile(0x0207)
                        SignatureImageFile(condFile)
                    } catch (e: CardServiceException) {
                        if (e.sw != 0x6A82) {
                            throw e
                        }
                    }

                    emiratesIdActivity.updateProgress(++emiratesIdActivity.progressStep)
                    // The second applet is selected only at access level 1; at level 2 the address
                    // files are read from the applet already selected.
                    if (1 == idService.accessLevel) {
                        idService.applet = IdCardService.APPLET_APP2
                        idService.sendSelectApplet(false)
                    }
                    var homFile = ByteArray(0)
                    try {
                        homFile = idService.getFile(0x0A02)
                        HomeAddressFile(homFile)
                    } catch (e: CardServiceException) {
                        if (e.sw != 0x6A82) {
                            throw e
                        }
                    }

                    emiratesIdActivity.updateProgress(++emiratesIdActivity.progressStep)
                    var workFile = ByteArray(0)
                    try {
                        workFile = idService.getFile(0x0A03)
                        WorkAddressFile(workFile)
                    } catch (e: CardServiceException) {
                        if (e.sw != 0x6A82) {
                            throw e
                        }
                    }
                    emiratesIdActivity.updateProgress(++emiratesIdActivity.progressStep)
                    // Progress is at 8 here. postNfcData adds the final step, and the upload
                    // finishes before the finally block closes the card.
                    idData = UaeIdData(dG1File, dG2File, dG3File, dG5File, root, condFile, homFile, workFile)
                    emiratesIdActivity.postNfcData(idData)
                } finally {
                    // Closing happens after both a successful upload and a failed read. Errors
                    // while closing are swallowed so they cannot hide the original exception.
                    try {
                        idService.close()
                        card.close()
                    } catch (e: Exception) {
                        // Errors while closing the connection are ignored
                    }
                }
            }
        }
    }

}
