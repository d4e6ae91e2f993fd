package io.talbevo.sdk.lookup.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.talbevo.sdk.BackgroundCheckStatus
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.ErrorHandler
import io.talbevo.sdk.FieldType
import io.talbevo.sdk.FragmentLookupOtpBinding
import io.talbevo.sdk.LookupViewModelFactory
import io.talbevo.sdk.OtpCountdownTimer
import io.talbevo.sdk.R
import io.talbevo.sdk.ScanViewModel
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.UqCoreFragmentCustomProgressDialogBinding
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.core.view.custom.CustomProgressDialog

/**
 * Hosts the OTP step of a lookup and must sit inside a LookupActivity, because every callback
 * casts the activity to that type and reads the shared lookup manager from it. A non-matching host
 * throws ClassCastException.
 */
class LookupOTPFragment : Fragment() {

    /**
     * Set in onCreateView and read with !! afterwards, so view code must run after onCreateView.
     */
    var binding: FragmentLookupOtpBinding? = null
    /**
     * Each OTP entry in onViewCreated replaces this with a new timer, and so does every successful
     * resend. onDestroy cancels it and clears it.
     */
    var countdownTimer: OtpCountdownTimer? = null
    var alertDialog: Dialog? = null
    var progressDialog: Dialog? = null
    /**
     * Holds the name of the OTP entry, which is the key in the lookup manager's fields map where
     * the typed pin is stored before submitting.
     */
    var otpFieldKey = ""

    var minDigits: Int = -1
    var maxDigits: Int = -1
    var errorResId: Int = -1
    /**
     * Countdown length in seconds. Each place that starts a timer multiplies it by 1000L, so 60
     * gives 60000 ms; the Long math keeps large values from overflowing Int.
     */
    var resendSeconds: Int = -1
    /**
     * Starts at 1 and goes down by one on each 504 API error from either submit stream.
     */
    var remainingAttempts = INITIAL_ATTEMPTS
    val maxRetries = MAX_RETRIES

    /**
     * The ViewModel is scoped to this fragment, and its factory takes the API client from the
     * SDK's shared app container.
     */
    private val viewModel by viewModels<ScanViewModel> {
        LookupViewModelFactory(TalbevoSDK.appContainer.apiClient)
    }

    companion object {
        private const val INITIAL_ATTEMPTS = 1
        private const val MAX_RETRIES = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as LookupActivity).showSystemBars()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The fragment's own layoutInflater is used instead of the passed inflater, and the view
        // is not attached to container here.
        binding = FragmentLookupOtpBinding.inflate(layoutInflater)
        binding?.apply {
            chatToolbar.btnBack.setOnClickListener(::onBackClick)
        }

        // binding was assigned just above, so !! cannot fail at this point.
        return binding!!.root
    }

    override fun onDestroy() {
        // Cancelling before super stops a pending timer from calling back into a fragment that is
        // being torn down.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the timer starts and before any submit can run, so no
        // state change from the ViewModel is missed.
        observeViewModel()

        (activity as LookupActivity).getLookupManager().apply {

            // next() is called on the lookup manager before entries is read.
            next()

            ((this@LookupOTPFragment.activity) as LookupActivity).getLookupManager().entries.forEach { controller ->
                when(controller.type) {
                    FieldType.OTP -> {
                        otpFieldKey = controller.name
                        binding!!.apply {
                            // A missing maxLength falls back to a 5-box pin.
                            PinView.itemCount = controller.maxLength ?: 5
                            // The !! reads throw NullPointerException if the OTP entry lacks
                            // expiresIn, feedbackTimeRemaining or feedbackTimeExpired.
                            resendSeconds = controller.expiresIn!!
                            errorResId = controller.feedback
                            minDigits = controller.feedbackTimeRemaining!!
                            maxDigits = controller.feedbackTimeExpired!!
                        }

                        // For example, expiresIn 30 gives 30000 ms; the resend area stays hidden
                        // and the remaining-time text stays visible while the timer runs.
                        val millisInFuture = resendSeconds * 1000L
                        binding!!.apply {
                            resendView.visibility = View.GONE
                            timeRemaining.visibility = View.VISIBLE
                        }

                        countdownTimer = OtpCountdownTimer(millisInFuture, this@LookupOTPFragment)
                        countdownTimer?.start()
                    }
                    else -> {}
                }
            }
        }

        // The click on btnResend runs onSubmitClick, and the click on btnSubmit runs
        // onResendClick.
        binding!!.btnResend.setOnClickListener(::onSubmitClick)
        binding!!.btnSubmit.setOnClickListener(::onResendClick)
    }

    private fun observeViewModel() {
        viewModel.textLiveData.observe(viewLifecycleOwner) { data ->
            val json = data.orEmpty()
            // An anonymous TypeToken subclass keeps the generic Map<String, String> type, which
            // erasure would otherwise lose.
            val type = object : TypeToken<Map<String, String>>() {}.type
            // A null value becomes an empty string here first, so Gson is never called with a null
            // string; Gson gives null for an empty answer, which counts as no entries.
            val map: Map<String, String> = Gson().fromJson(json, type) ?: emptyMap()
            // fields is the lookup manager's shared mutable map. Values written here are what
            // onSubmitClick filters and onResendClick sends.
            val formData =  (this@LookupOTPFragment.activity as LookupActivity).getLookupManager().fields
            // Only keys already present in fields are overwritten, so entries the form does
            // not define are dropped.
            map.entries.forEach { (key, value) ->
                if (formData.containsKey(key)) {
                    formData[key] = value
                }
            }
        }

        viewModel.firstLiveData.observe(viewLifecycleOwner) { uiState ->
            when (uiState.status) {
                BackgroundCheckStatus.LOADING -> {
                    // The progress dialog goes through the child fragment manager and stays up
                    // until the ERROR branch dismisses it or the activity finishes.
                    CustomProgressDialog.ProgressDialogHelper.show(this@LookupOTPFragment.childFragmentManager, getString(R.string.uq_lookup_check_sending_status))
                }

                BackgroundCheckStatus.DONE -> {
                    val trace = Trace(
                        sessionId = (this@LookupOTPFragment.activity as LookupActivity).getSessionId(),
                        category = TraceCategory.LOOKUP,
                        event = TraceEvent.COMPLETE,
                        status = TraceStatus.SUCCESS,
                        page = TracePage.LOOKUP_OTP,
                        documentType = (this@LookupOTPFragment.activity as LookupActivity).getLookupManager().documentType
                    )
                    TraceLogger.getInstance().addTrace(trace)
                    val resultIntent = Intent()
                    // An empty result intent with RESULT_OK tells the caller the lookup finished,
                    // and finish closes the whole activity.
                    this@LookupOTPFragment.activity?.setResult(Activity.RESULT_OK, resultIntent)
                    this@LookupOTPFragment.activity?.finish()
                }

                BackgroundCheckStatus.ERROR -> {
                    CustomProgressDialog.ProgressDialogHelper.dismissCurrent()
                    // handleError is asked first. Only a null answer, meaning it did not handle
                    // the error, leads on to the API-error dialog below. uiState.error!! throws if
                    // an ERROR state has no error.
                    val error = ErrorHandler(requireContext()).handleError(requireActivity() as BaseTalbevoActivity, uiState.error!!, false)
                    if (error == null) {
                        if (uiState.error is ApiException) {
                            val apiError = uiState.error
                            showApiError(apiError)
                            // On 504 the attempt count drops, and the timer's finish callback runs
                            // at once instead of waiting for the countdown to end.
                            if (apiError.errorCode == 504) {
                                remainingAttempts--
                                countdownTimer?.cancel()
                                countdownTimer?.onFinish()
                            }
                        }
                    }
                }
            }
        }

        viewModel.secondLiveData.observe(viewLifecycleOwner) { uiState ->
            when (uiState.status) {
                BackgroundCheckStatus.LOADING -> {
                    val context = requireContext()
                    // A second LOADING while the dialog is already showing returns early, so
                    // dialogs never stack.
                    if (progressDialog?.isShowing == true) {
                        return@observe
                    }

                    // The dialog has a transparent background, no message and cannot be cancelled.
                    // It only closes when DONE or ERROR dismisses it.
                    progressDialog = Dialog(context, R.style.uq_dialog_transparent_theme).apply {
                        val root = UqCoreFragmentCustomProgressDialogBinding.inflate(LayoutInflater.from(context))
                        root.main.setBackgroundColor(Color.TRANSPARENT)
                        root.tvMessage.visibility = View.GONE
                        setContentView(root.root)
                        setCancelable(false)
                        setOnCancelListener(null)
                    }.also { it.show() }
                }

                BackgroundCheckStatus.DONE -> {
                    if (progressDialog?.isShowing == true) {
                        progressDialog?.dismiss()
                    }
                    // After a successful resend, a fresh countdown of the same resendSeconds
                    // replaces the old timer.
                    val millisInFuture = resendSeconds * 1000L
                    binding!!.apply {
                        resendView.visibility = View.GONE
                        timeRemaining.visibility = View.VISIBLE
                    }

                    countdownTimer = OtpCountdownTimer(millisInFuture, this@LookupOTPFragment)
                    countdownTimer?.start()
                }

                BackgroundCheckStatus.ERROR -> {
                    if (progressDialog?.isShowing == true) {
                        progressDialog?.dismiss()
                    }
                    // This follows the same path as the first stream's error branch: unhandled
                    // ApiExceptions show the dialog, and a 504 also uses up an attempt and ends
                    // the countdown.
                    val error = ErrorHandler(requireContext()).handleError(requireActivity() as BaseTalbevoActivity, uiState.error!!, false)
                    if (error == null) {
                        if (uiState.error is ApiException) {
                            val apiError = uiState.error
                            showApiError(apiError)
                            if (apiError.errorCode == 504) {
                                remainingAttempts--
                                countdownTimer?.cancel()
                                countdownTimer?.onFinish()
                            }
                        }
                    }
                }
            }
        }
    }

    fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        // first() supplies the list of entries whose names decide which values from the shared
        // fields map are sent.
        val fields = (this@LookupOTPFragment.activity as LookupActivity).getLookupManager().first()
        val extras = (this@LookupOTPFragment.activity as LookupActivity).getLookupManager().fields
        // only the values of the listed fields are sent
        val filteredExtras = extras.filterKeys { key -> fields.any { it.name == key } }
        // The first argument is true here and false in the OTP submit. The outcome arrives through
        // the ViewModel streams observed above.
        viewModel.submitForm(
            true, (this@LookupOTPFragment.activity as LookupActivity).getToken(), (this@LookupOTPFragment.activity as LookupActivity).getSessionId(), (this@LookupOTPFragment.activity as LookupActivity).getLookupManager().label, filteredExtras
        )
    }

    private fun onResendClick(view: View) {
        (activity as LookupActivity).getLookupManager().next()
        when {
            (binding!!.PinView.text?.length ?: 0) !=  binding!!.PinView.itemCount -> {
                binding!!.errEnterOtp.text = getText(errorResId)
                binding!!.errEnterOtp.visibility = View.VISIBLE
            }

            else -> {
                val trace = Trace(
                    sessionId = (this@LookupOTPFragment.activity as LookupActivity).getSessionId(),
                    category = TraceCategory.LOOKUP,
                    event = TraceEvent.START,
                    status = TraceStatus.SUCCESS,
                    page = TracePage.LOOKUP_OTP,
                    documentType = (this@LookupOTPFragment.activity as LookupActivity).getLookupManager().documentType
                )
                TraceLogger.getInstance().addTrace(trace)

                binding!!.errEnterOtp.visibility = View.GONE

                (activity as LookupActivity).getLookupManager().fields[otpFieldKey] = binding!!.PinView.text.toString()
                viewModel.submitForm(
                    false, (this@LookupOTPFragment.activity as LookupActivity).getToken(), (this@LookupOTPFragment.activity as LookupActivity).getSessionId(), (this@LookupOTPFragment.activity as LookupActivity).getLookupManager().label, (activity as LookupActivity).getLookupManager().fields
                )
            }
        }
    }

    private fun onAlertDismissClick(view: View) {
        alertDialog?.dismiss()
    }

    private fun showApiError(error: ApiException) {
        // If the handler returns a message, it has dealt with the error and nothing else happens,
        // not even the failure trace.
        val message = ErrorHandler(requireContext()).handleError(requireActivity() as BaseTalbevoActivity, error, false)
        if (message == null) {
            // This inner message shadows the null outer one. "INVALID_INPUT" gets the invalid-OTP
            // text, and any other error is mapped to a string resource by ErrorHandler.
            val message = when (error.errorMessage) {
                "INVALID_INPUT" -> {
                    getString(R.string.uq_lookup_error_invalid_otp)
                }

                else -> {
                    getString(ErrorHandler.mapErrorToMessage(error))
                }
            }
            // The layout is inflated with a null parent because the Dialog becomes its container.
            val dialogView = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
            dialogView.findViewById<TextView>(R.id.title).visibility = View.GONE
            dialogView.findViewById<TextView>(R.id.description).text = message
            dialogView.findViewById<Button>(R.id.btnContinue).apply {
                setOnClickListener(::onAlertDismissClick)
                this.text = getString(R.string.uq_lookup_alert_btn)
            }

            // The alert cannot be cancelled, so it closes only through the button wired to
            // onAlertDismissClick.
            alertDialog = Dialog(requireContext(), R.style.uq_dialog_theme).apply {
                setContentView(dialogView)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }

            alertDialog?.show()
            // The failure trace uses the same test as the message choice, so "INVALID_INPUT" maps
            // to LOOKUP_INVALID_INPUT and everything else to UNEXPECTED_ERROR.
            val trace = Trace(
                sessionId = (this@LookupOTPFragment.activity as LookupActivity).getSessionId(),
                category = TraceCategory.LOOKUP,
                event = TraceEvent.COMPLETE,
                status = TraceStatus.FAILURE,
                page = TracePage.LOOKUP_OTP,
                statusCode = if (error.errorMessage == "INVALID_INPUT") TraceStatusCode.LOOKUP_INVALID_INPUT else TraceStatusCode.UNEXPECTED_ERROR,
                documentType = (this@LookupOTPFragment.activity as LookupActivity).getLookupManager().documentType
            )
            TraceLogger.getInstance().addTrace(trace)
        }
    }
}
