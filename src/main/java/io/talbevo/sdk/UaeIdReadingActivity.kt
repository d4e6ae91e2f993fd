/*
 * Sets up an activity for reading an ID document over NFC, configured by the Document passed in
 * the launching intent. For forced reading with a positive timeout, onCreate starts a countdown
 * whose action shows a timeout dialog. Depending on the adapter's state, onResume either finishes
 * when there is no NFC adapter, asks the user to enable NFC, or routes IsoDep tags to this
 * activity through foreground dispatch, which onPause turns off again. The binding, dialog and
 * timer fields are shared between these callbacks and released in onDestroy.
 */
package io.talbevo.sdk

import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_NFC_SETTINGS
import android.view.View
import android.widget.ImageButton

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import io.talbevo.sdk.core.domain.model.Document

internal open class UaeIdReadingActivity : BaseTalbevoActivity() {

    internal var binding: ActivityReaderBinding? = null
    private lateinit var nfcSettingsLauncher: ActivityResultLauncher<Intent>
    internal var dialog: Dialog? = null
    internal var timeoutTimer: CountdownTimer? = null
    internal lateinit var document: Document

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity is started. The result is ignored, since onResume checks the NFC
        // state again on return.
        nfcSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // nothing to do
            }
        binding = ActivityReaderBinding.inflate(layoutInflater)

        setContentView(binding!!.root)

        // If the "key_document" extra is absent, this cast throws, so callers must always supply
        // the Document.
        document = intent?.extras?.getParcelable<Document>("key_document") as Document

        findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.btnBack)
            .setOnClickListener { onBackPressed() }

        val timeoutInSeconds = document.readingConfiguration?.timeoutInSeconds
        // Either flag makes the reading forced; forceReading and forceReadingIfSupported are
        // treated alike here.
        var forceRead: Boolean = false
        if (document.readingConfiguration?.forceReading == true) {
            forceRead = true
        } else if (document.readingConfiguration?.forceReadingIfSupported == true) {
            forceRead = true
        }

        // A reading timeout only applies when the reading is forced
        if (timeoutInSeconds != null && timeoutInSeconds > 0 && forceRead) {
            // The action switches to the UI thread and checks binding, so it shows nothing once
            // onDestroy has nulled it.
            val flowAction = {
                runOnUiThread {
                    if (binding != null) {
                        showTimeoutDialog()
                    }
                }
            }
            // Example: timeoutInSeconds 30 with forceReading true starts a timer, while 0, null or
            // no force flag starts none.
            timeoutTimer = CountdownTimer(timeoutInSeconds, flowAction)
            timeoutTimer!!.start()
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Cleared after destroy; the timer is cancelled right after, and a timeout action already
        // posted skips the dialog once binding is null.
        binding = null
        timeoutTimer?.cancelTimer()
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    final override fun onPause() {
        super.onPause()
        // Paired with enableForegroundDispatch in onResume, because foreground dispatch may only
        // be active while the activity is in the foreground.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    final override fun onResume() {
        super.onResume()
        // The cases are checked in order: no adapter, then adapter disabled, then dispatch set up.
        when {
            NfcAdapter.getDefaultAdapter(applicationContext) == null -> {
                // A device without NFC ends with RESULT_FIRST_USER, the same result as skipping.
                setResult(RESULT_FIRST_USER)
                finish()
            }
            NfcAdapter.getDefaultAdapter(applicationContext)?.isEnabled != true -> {
                // Forced reading cannot be skipped, only quit
                val isSkippable = document.readingConfiguration?.forceReading != true
                        && document.readingConfiguration?.forceReadingIfSupported != true
                // Kept in the field so onDestroy can dismiss it; the dialog is built again on
                // every resume while NFC stays off.
                dialog = AlertDialog.Builder(this)
                        .setMessage(R.string.uq_read_uae_id_error_nfc_disabled)
                        .setPositiveButton(
                                getString(android.R.string.ok)
                        ) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            // After returning from settings, onResume runs again and re-checks
                            // whether NFC is enabled.
                            nfcSettingsLauncher.launch(Intent(ACTION_NFC_SETTINGS))
                        }
                        .setNegativeButton(
                                if (isSkippable) R.string.uq_read_uae_id_skip else R.string.uq_quit
                        ) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            if (isSkippable) {
                                setResult(RESULT_FIRST_USER)
                            } else {
                                // DEFAULT_RESULT is 0, the same value as RESULT_CANCELED, so
                                // quitting reads as a cancellation to the caller.
                                setResult(DEFAULT_RESULT)
                            }
                            finish()
                        }
                        .setCancelable(false)
                        .create()
                        .apply {
                            show()
                        }
            }
            else -> {
                NfcAdapter.getDefaultAdapter(this)?.let {
                    // The intent targets this activity's own runtime class with SINGLE_TOP, so a
                    // tag is delivered to the running instance instead of starting a new one.
                    val intent = Intent(applicationContext, javaClass).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    val pendingIntent = PendingIntent.getActivity(
                            this,
                            0,
                            intent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // From Android 12 a mutability flag is required, and it must be
                                // mutable so the system can add the tag extras.
                                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                    )
                    // The filters are null and the tech list holds only IsoDep, so only IsoDep
                    // tags are dispatched here.
                    it.enableForegroundDispatch(
                            this, pendingIntent, null, arrayOf(arrayOf(IsoDep::class.java.name))
                    )
                }
            }
        }
    }

    internal fun showTimeoutDialog() {
        timeoutTimer = null
        // Shown so the skip button below can trigger it, and its click listener calls
        // onBackPressed.
        binding!!.toolbar.btnBack.visibility = View.VISIBLE
        dialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_read_uae_id_force_reading_timeout)
                .setCancelable(false)
                .setPositiveButton(R.string.uq_read_uae_id_force_reading_timeout_try_again) { dialogInterface: DialogInterface, _: Int ->
                    dialog = null
                    // Trying again only closes the dialog; no new timer starts, because the timer
                    // is created only in onCreate.
                    dialogInterface.dismiss()
                }.setNegativeButton(R.string.uq_read_uae_id_force_reading_timeout_skip) { _: DialogInterface, _: Int ->
                    dialog = null
                    // Skipping leaves through the toolbar's back button
                    binding!!.toolbar.btnBack.callOnClick()
                }.show()
    }

    companion object {
        /**
         * Its value is 0, and it is used as the result when a forced reading is quit.
         */
        internal const val DEFAULT_RESULT = 0
    }
}
