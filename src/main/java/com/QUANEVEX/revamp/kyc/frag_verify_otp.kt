/*
 * Runs the one-time-code step of a KYC mobile number change, and handles a document scan result.
 * onViewCreated picks the old-number or new-number flow from shared preferences.
 * initUnselecetdState then loads KYC details and calls sendCodesKYC, whose returned codes are
 * appended to Constants.VerificationCodes_SMS or Constants.VerificationCodes_Email for the
 * Continue button to search. A match either calls makeUpdatePhoneNumberCall (new number) or opens
 * frag_kyc_enter_new_mobile (old number). onActivityResult passes a scan token to passportParsing,
 * which rebuilds ScanIdentificationDocument.mainObj, records onboarding values and starts a selfie
 * download through GetAuditTrailCall.
 */
package com.QUANEVEX.revamp.kyc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycVerifyOtpBinding
import com.QUANEVEX.dto.Passport.Back_Scan_Passport
import com.QUANEVEX.dto.Passport.Face_Passport
import com.QUANEVEX.dto.Passport.Front_Scan_Passport
import com.QUANEVEX.dto.Passport.PassportModel
import com.QUANEVEX.dto.Passport.Passport_Data
import com.QUANEVEX.dto.Passport.Scan_Passport
import com.QUANEVEX.dto.Passport.Scan_Reading
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.scan.ScanIdentificationDocument
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.JWTUtils
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.talbevo.sdk.core.SessionStatus

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import tgio.rncryptor.RNCryptorNative

/**
 * One instance drives one verification attempt. The String fields start empty and are filled in
 * onViewCreated and initUnselecetdState before any request is built. sendCodesKYC and
 * makeUpdatePhoneNumberCall build their comma-separated payloads from these fields, so the order
 * in onViewCreated matters: the flow flags are read first, and the send happens last.
 */
class frag_verify_otp : custom_base_class() {
    /**
     * Set in onCreateView and never set back to null anywhere in this class.
     */
    private var _binding: FragKycVerifyOtpBinding? = null
    /**
     * Force-unwraps _binding, so any view access before onCreateView throws a
     * NullPointerException. The timer ticks, listeners and the coroutine callback all reach views
     * through this getter.
     */
    private val binding get() = _binding!!
    /**
     * Allows exactly one automatic retry of sendCodesKYC after a non-JSON failure. It goes from 0
     * to 1 on the first such failure and is not reset in this class. A later failure on the same
     * fragment instance therefore goes straight to Crashlytics and the error dialog, including
     * failures during a resend from the countdown link.
     */
    var retryCounter = 0
    /**
     * Mobile number from the first Mobile_KYCDetails entry. It is sent as the last field of the
     * update request. When no account_details_mobile_no is stored and the flow is not the
     * new-number one, it is also the target of the code.
     */
    var PrimaryMobile = ""
    /**
     * The text "1" selects the new-number flow. In that flow the code goes to
     * kyc_new_mobile_number or to e-mail, and a matching code triggers the update call. Any other
     * value, including empty, is the old-number flow, where a matching code only moves on to
     * frag_kyc_enter_new_mobile.
     */
    var verify_kyc_new_number = ""
    /**
     * Filled only from the selected KYC JSON. makeUpdatePhoneNumberCall uses it only when
     * account_details_mobile_no is empty; otherwise it sends the trimmed account_details_nin
     * preference instead.
     */
    var NIN = ""
    /**
     * Sent as the second-to-last field of the update request. It stays empty when the KYC JSON
     * lacks it, and the field is then still sent, as an empty value between two commas.
     */
    var Minor = ""
    var IsLocal = ""
    /**
     * After trimming, its prefix decides the channel in the new-number flow. A number starting
     * with 00971, +971 or 971 gets an SMS code; anything else gets an e-mail code sent to
     * account_details_email. The same three-prefix test is repeated in onViewCreated,
     * initUnselecetdState, sendCodesKYC and the test-host snackbar, so they must stay in step.
     */
    var kyc_new_mobile_number = ""
    /**
     * Compared after trimming and lower-casing against "passport" and "emiratesid". It is loaded
     * only in the selected-KYC-JSON path of initUnselecetdState. With stored account details it
     * stays empty: passportParsing then treats the scan like an Emirates ID for its MRZ and chip
     * checks, but writes neither the PP_ nor the EID_ detail keys.
     */
    var DocumentType = ""
    var DocumentID = ""
    var EnglishFullName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragKycVerifyOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // A non-blank stored account mobile marks the account-details path. Only in that path
            // is the onboarding application ID requested first, with the root layout passed along.
            val phone_holder =
                CommonMethods.getSharedPreference(context, "account_details_mobile_no")
            if (phone_holder.trim() != "") {
                CommonMethods.getOnBoardingApplicationID_KYC(
                    context, binding.constraintLayoutVerifyOtp
                )
            }
            // Both preferences are read here, before initUnselecetdState runs at the end of this
            // method, because that method and sendCodesKYC branch on them. Reading them later
            // would send the first code for the wrong flow.
            verify_kyc_new_number =
                CommonMethods.getSharedPreference(context, "verify_kyc_new_number")
            kyc_new_mobile_number =
                CommonMethods.getSharedPreference(context, "kyc_new_mobile_number")
            // In the new-number flow the heading is the same for either number prefix, and the
            // skip-old-number option is hidden. The channel difference shows only in the
            // description set by initUnselecetdState. The old-number flow shows the old-number
            // heading and offers the skip option.
            if (verify_kyc_new_number == "1") {
                if (kyc_new_mobile_number.trim().startsWith("00971") ||
                    kyc_new_mobile_number.trim().startsWith("+971") ||
                    kyc_new_mobile_number.trim().startsWith("971")
                ) {
                    binding.txtVerifyOTPHeading.setText(getString(R.string.kyc_verify_otp_heading_new_full))
                } else {
                    binding.txtVerifyOTPHeading.setText(getString(R.string.kyc_verify_otp_heading_new_full))
                }
                // Hiding the option here matters because its click handler would start the
                // document flow even after a new number was already entered.
                binding.txtIDontHaveOldNumber.setVisibility(View.GONE)
            } else {
                binding.txtVerifyOTPHeading.setText(getString(R.string.kyc_verify_otp_heading_old_full))
                binding.txtIDontHaveOldNumber.setVisibility(View.VISIBLE)
            }
            // Any exception from goBack is printed and dropped, so a failing back tap leaves the
            // user on this screen.
            binding.back.setOnClickListener { v: View? ->
                try {
                    goBack()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Sets kyc_phone_number_change to "1" before branching, so the flag is stored
            // whichever path is taken.
            binding.txtIDontHaveOldNumber.setOnClickListener { v: View? ->
                CommonMethods.saveSharedPreference(
                    context, "kyc_phone_number_change", "1"
                )
                val phone =
                    CommonMethods.getSharedPreference(context, "account_details_mobile_no")
                // With no stored account mobile, the identity documents home screen opens. With
                // one, a scanning token is requested for the current activity, its fragment
                // manager and the root layout.
                if (phone.trim() == "") {
                    replaceFragment(
                        frag_kyc_identity_docs_home::class.java
                    )
                } else {
                    CommonMethods.getTokenForScanning_KYC(
                       activity,
                       requireActivity().supportFragmentManager,
                       binding.constraintLayoutVerifyOtp
                   )
                }
            }
            // The four boxes move focus forward when a box holds exactly one character, and back
            // to the previous box when it becomes empty. Box 1 only moves forward and box 4 only
            // moves back. A paste that puts several characters into one box does not move focus,
            // because the length is then not 1.
            binding.txtOTP1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.length == 1) {
                        binding.txtOTP2.requestFocus()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            binding.txtOTP2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.length == 1) {
                        binding.txtOTP3.requestFocus()
                    }
                    // The length-0 check fires after a delete empties this box, handing focus to
                    // the previous box.
                    if (s != null && s.length == 0) {
                        binding.txtOTP1.requestFocus()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            binding.txtOTP3.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.length == 1) {
                        binding.txtOTP4.requestFocus()
                    }
                    if (s != null && s.length == 0) {
                        binding.txtOTP2.requestFocus()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            binding.txtOTP4.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.length == 1) {
                    }
                    if (s != null && s.length == 0) {
                        binding.txtOTP3.requestFocus()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Concatenates the four boxes in order. Only an exactly four-character result is
            // checked against the stored codes; anything shorter or longer gets the same reject
            // haptic and incorrect-code message as a wrong code.
            binding.btnContinueKycOTP.setOnClickListener { v: View? ->
                try {
                    val otp = "" + binding.txtOTP1.text + binding.txtOTP2.text +
                            binding.txtOTP3.text + binding.txtOTP4.text
                    if (otp.length == 4) {
                        // Mirrors the channel choice in sendCodesKYC: only the new-number flow
                        // with a number outside the 00971/+971/971 prefixes expects the e-mail
                        // code. The old-number flow always expects the SMS code, even though
                        // sendCodesKYC sends its SMS to the old number there.
                        val mobile_or_email = if (verify_kyc_new_number == "1" &&
                            !kyc_new_mobile_number.trim().startsWith("00971") &&
                            !kyc_new_mobile_number.trim().startsWith("971") &&
                            !kyc_new_mobile_number.trim().startsWith("+971")
                        ) {
                            "email"
                        } else {
                            "sms"
                        }
                        var OTP_Matched = false
                        if (mobile_or_email == "sms") {
                            // The stored codes form one comma-joined string such as 1234,5678, and
                            // the entered digits match if they occur anywhere in it. A code
                            // appended by an earlier send in this process, for example before a
                            // resend, is therefore still accepted. Nothing in this class clears
                            // those buffers.
                            if (Constants.VerificationCodes_SMS.toString().contains(otp)) {
                                OTP_Matched = true
                            }
                        } else {
                            if (Constants.VerificationCodes_Email.toString().contains(otp)) {
                                OTP_Matched = true
                            }
                        }
                        if (OTP_Matched) {
                            // Any exception from the haptic call is ignored, so feedback never
                            // stops the success path.
                            try {
                                binding.btnContinueKycOTP.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                            } catch (ignored: Exception) {
                            }
                            // The new-number flag is cleared before the update is attempted, so it
                            // stays cleared even if the update fails. A later visit to this screen
                            // then runs the old-number flow.
                            if (verify_kyc_new_number == "1") {
                                CommonMethods.saveSharedPreference(
                                    context, "verify_kyc_new_number", ""
                                )
                                // Update the KYC details with the new number
                                try {
                                    // Handler() binds to this thread's looper, the main thread in
                                    // a click listener. The block runs after showProgressDialog
                                    // and a 50 ms delay. networkhandler then receives 1 when
                                    // makeUpdatePhoneNumberCall returns, whatever its outcome,
                                    // because that method handles its own reply errors. It
                                    // receives 0 only when the method throws, for example on a
                                    // null user name or short device info.
                                    val handler = Handler()
                                    showProgressDialog()
                                    handler.postDelayed({
                                        try {
                                            makeUpdatePhoneNumberCall()
                                            val msg = Message()
                                            msg.what = 1
                                            networkhandler.sendMessage(msg)
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            val msg = Message()
                                            msg.what = 0
                                            networkhandler.sendMessage(msg)
                                        }
                                    }, 50)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            } else {
                                // Verifying the old number only opens the screen for entering the
                                // new one; no server update happens here.
                                replaceFragment(
                                    frag_kyc_enter_new_mobile::class.java
                                )
                            }
                        } else {
                            try {
                                binding.btnContinueKycOTP.performHapticFeedback(HapticFeedbackConstants.REJECT)
                            } catch (ignored: Exception) {
                            }
                            // Same message as for a code of the wrong length, so the user cannot
                            // tell a mistyped length from a wrong code.
                            showSnackMessage_Long(getString(R.string.delete_mobile_otp_incorrect))
                        }
                    } else {
                        try {
                            binding.btnContinueKycOTP.performHapticFeedback(HapticFeedbackConstants.REJECT)
                        } catch (ignored: Exception) {
                        }
                        showSnackMessage_Long(getString(R.string.delete_mobile_otp_incorrect))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // initUnselecetdState sends the first code, so it has to run after the flow fields
            // above are read. The countdown starts right after it, so the resend link stays
            // disabled for the first 60 seconds.
            initUnselecetdState()
            setCountDown()
            // Assigning replaces whatever listener Constants held before. When the save callback
            // fires, the progress dialog is dismissed. A successful save moves on to
            // frag_kyc_enter_new_mobile, while a failed one leaves the user on this screen without
            // a message from this code.
            Constants.saveStateListner =
                Constants.SaveStateListner { isSave, _ ->
                    // Hide Progress Dialogue
                    dismissProgressDialog()
                    if (isSave) {
                        // Hide Progress Dialogue
                        dismissProgressDialog()
                        replaceFragment(
                            frag_kyc_enter_new_mobile::class.java
                        )
                    }
                }


    }

    /**
     * Runs a 60-second countdown in 1-second ticks with the resend label inert. At the end it
     * turns the label into a link that resends the code and restarts this same countdown.
     */
    private fun setCountDown() {
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    binding.txtDidntReceiveOTP.setTextColor(resources.getColor(R.color.chart_darkgray))
                    // millisUntilFinished / 1000 is integer division: 45,300 ms left shows (45),
                    // and 999 ms left shows (0). Any exception while updating the label is
                    // swallowed, and that tick leaves the label as it was.
                    binding.txtDidntReceiveOTP.setText(
                        resources.getString(R.string.Didnot_Receive) + " (" + millisUntilFinished / 1000 + ")"
                    )
                    // Clearing the listener on every tick keeps the label inert until onFinish
                    // installs the resend handler.
                    binding.txtDidntReceiveOTP.setOnClickListener(null)
                } catch (ex: Exception) {
                }
            }

            override fun onFinish() {
                try {
                    binding.txtDidntReceiveOTP.setText(resources.getString(R.string.Didnot_Receive))
                    binding.txtDidntReceiveOTP.setTextColor(resources.getColor(R.color.blue_hyperlink))
                    // Resending uses the same 50 ms posted pattern as the first send. The
                    // countdown restarts only if sendCodesKYC returns without throwing, and
                    // networkhandler gets 1 or 0 accordingly. If sendCodesKYC throws, for example
                    // on short device info, the label stays a live link and can be tapped again.
                    binding.txtDidntReceiveOTP.setOnClickListener { v: View? ->
                        try {
                            val handler = Handler()
                            showProgressDialog()
                            handler.postDelayed({
                                try {
                                    sendCodesKYC()
                                    // Restarting here, after the send, means a new countdown
                                    // begins only once the blocking request has finished or failed
                                    // inside sendCodesKYC.
                                    setCountDown()
                                    val msg = Message()
                                    msg.what = 1
                                    networkhandler.sendMessage(msg)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()

                                    val msg = Message()
                                    msg.what = 0
                                    networkhandler.sendMessage(msg)
                                }
                            }, 50)
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                    }
                } catch (ex: Exception) {
                }
            }
        }.start()
    }

    /**
     * Builds the comma-separated update request, encrypts it with Constants.encryptionPassword,
     * posts it as Mobile_UpdateMobileNumberKYC and routes the user by the reply. The field order
     * is userID, user name, new mobile, NIN, language, device parts 0, 2, 1 and 3, Minor and
     * PrimaryMobile. Values are appended as they are, without removing commas. It runs on the
     * caller's thread.
     */
    fun makeUpdatePhoneNumberCall() {
        var Update_KYC_details = StringBuilder()
        // A null login info makes userID the text null, but getUserName()!! throws when the user
        // name is null. That exception leaves this method, and the posted caller sends 0 to
        // networkhandler.
        Update_KYC_details = Update_KYC_details.append(APP_LOGIN_INFO?.getData()?.userID)
            .append(",").append(APP_LOGIN_INFO?.getUserName()!!).append(",").append(
                kyc_new_mobile_number
            ).append(",")
        // The same account-details test as elsewhere decides which NIN is sent.
        val phone_holder = CommonMethods.getSharedPreference(context, "account_details_mobile_no")
        if (phone_holder.trim() == "") {
            Update_KYC_details = Update_KYC_details.append(NIN).append(",")
        } else {
            val account_details_nin =
                CommonMethods.getSharedPreference(context, "account_details_nin")
            Update_KYC_details = Update_KYC_details.append(account_details_nin.trim())
                .append(",")
        }
        // GetVersionAndDeviceInfo must return a non-null string with at least four '#'-separated
        // parts, or the indexing throws before any request is sent. The order used here, 0, 2, 1,
        // 3, differs from the 0, 1, 2, 3 used in sendCodesKYC, so each request must keep its own
        // order.
        val deviceInfo = CommonMethods.GetVersionAndDeviceInfo(context)!!
        Update_KYC_details = Update_KYC_details.append((language + ",")).append(
            (deviceInfo.split("#")[0] + ",")
        ).append(
            (deviceInfo.split("#")[2] + ",")
        ).append(
            (deviceInfo.split("#")[1] + ",")
        ).append(
            (deviceInfo.split("#")[3] + ",")
        ).append(
            (Minor + ","))
            .append(PrimaryMobile)
        // Kotlin's String(ByteArray) decodes the encrypted bytes as UTF-8 to form the text
        // payload.
        val encryptedText = rncryptor.encrypt(
            Update_KYC_details.toString(), Constants.encryptionPassword
        )
        // The network call's failures are not caught in this method. Parsing starts only in the
        // try below, so an exception from the call or from the encryption reaches the posted
        // caller.
        val Update_KYC_Details_Response = CommonMethods.MakeBroker_NetworkCall(
            "Mobile_UpdateMobileNumberKYC", String(encryptedText)
        )

        var isSucess = false
        try {
            // The reply must be a JSON array of at least two message objects: English at index 0
            // and the other language at index 1. A shorter array gives the general error. Text
            // that is not a JSON array throws and reaches the outer catch, which shows the same
            // error.
            val jSonResArry = JSONArray(Update_KYC_Details_Response)
            if (jSonResArry.length() >= 2) {
                var messageObj = JSONObject()
                // Any language other than exactly "en" uses the second message object.
                if (language == "en") {
                    messageObj = jSonResArry.getJSONObject(0)
                } else {
                    messageObj = jSonResArry.getJSONObject(1)
                }
                // This provisional true is decided again below from the chosen message object.
                isSucess = true
                // An optional third element carries a replacement KYC JSON in its Value, saved as
                // selected_kyc_JSON. When it is absent the exception is ignored, and the stored
                // JSON stays as it was.
                try {
                    val new_json_res = jSonResArry.getJSONObject(2)
                    CommonMethods.saveSharedPreference(
                        context, "selected_kyc_JSON", new_json_res.getString("Value")
                    )
                } catch (ex: java.lang.Exception) {
                }
                // Success needs both Key and Value, with Value equal to "success" after trimming
                // and lower-casing, so " Success " passes. Otherwise the Key text is shown as the
                // error. An object missing either field fails, and the general error follows
                // below.
                if (messageObj.has("Key") && messageObj.has("Value")) {
                    isSucess = if (messageObj.getString("Value").trim()
                            .lowercase(Locale.ROOT) == "success"
                    ) {
                        true
                    } else {
                        // On a non-success Value the message from Key is shown first, and then the
                        // general error from the else branch below, so two messages appear in
                        // turn.
                        showSnackMessage_Long(messageObj.getString("Key"))
                        false
                    }
                } else {
                    isSucess = false
                }
            } else {
                isSucess = false
            }
            // Without stored account details, the flow continues to the address details screen.
            // With them, the three account_details preferences are cleared and a dialog is shown
            // whose OK finishes the activity. Clearing them means the next visit treats the user
            // as being on the selected-KYC-JSON path.
            if (isSucess) {
                val phone = CommonMethods.getSharedPreference(context, "account_details_mobile_no")
                if (phone.trim() == "") {
                    replaceFragment(
                        frag_kyc_address_details::class.java
                    )
                } else {
                    CommonMethods.saveSharedPreference(context, "account_details_mobile_no", "")
                    CommonMethods.saveSharedPreference(context, "account_details_email", "")
                    CommonMethods.saveSharedPreference(context, "account_details_nin", "")

                    val builder_general = AlertDialog.Builder(requireContext())
                    builder_general.setTitle(this.resources.getString(R.string.Corp_DFM))
                    // #process_name# in the success text is replaced by the localized
                    // mobile-number label.
                    builder_general.setMessage(
                        this.resources.getString(R.string.kyc_submit_success_msg)
                            .replace("#process_name#", getString(R.string.mobile_number))
                    )
                    builder_general.setIcon(R.drawable.nd_circle_tick)
                    builder_general.setPositiveButton(getString(R.string.SCAN_ok)) { dialog: DialogInterface, id: Int ->
                        activity?.finish()
                        dialog.dismiss()
                    }
                    // Not cancelable, so back or an outside tap cannot close the dialog; OK is the
                    // only way out, and it finishes the activity.
                    builder_general.setCancelable(false)
                    val alertDialog = builder_general.show()
                }
            } else {
                showSnackMessage_Long(getString(R.string.general_error))
            }
        } catch (ex: java.lang.Exception) {
            // Any exception from parsing, preferences or navigation ends here and shows the
            // general error, including one thrown after the server already reported success.
            showSnackMessage_Long(getString(R.string.general_error))
        }
    }

    /**
     * Fills the flow fields, sets the sent-to description and posts the first code send. Without
     * stored account details it reads Mobile_KYCDetails[0] from selected_kyc_JSON; with them it
     * uses the stored mobile and e-mail. Every exception is swallowed by the outer catch,
     * including an empty or unparsable JSON preference, which leaves the description unset and
     * sends no code.
     */
    fun initUnselecetdState() {
        try {
            val phone_holder =
                CommonMethods.getSharedPreference(context, "account_details_mobile_no")
            if (phone_holder.trim() == "") {
                // JSONObject throws when the preference text is not a JSON object, for example
                // when it is empty. The outer catch then ends the method silently.
                val json_selected_kyc =
                    JSONObject(CommonMethods.getSharedPreference(context, "selected_kyc_JSON"))
                // Only the first Mobile_KYCDetails entry is used. An absent or empty array skips
                // the whole block, so no code is sent until the user taps the resend link after
                // the countdown.
                if (json_selected_kyc.has("Mobile_KYCDetails") && json_selected_kyc.getJSONArray(
                        "Mobile_KYCDetails"
                    )
                        .length() > 0
                ) {
                    val kycDetails_object =
                        json_selected_kyc.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                    // Each field is overwritten only when its key is present; absent keys keep the
                    // empty starting value, which is then sent as such in the update request.
                    if (kycDetails_object.has("NIN")) {
                        NIN = kycDetails_object.getString("NIN")
                    }
                    if (kycDetails_object.has("Minor")) {
                        Minor = kycDetails_object.getString("Minor")
                    }
                    if (kycDetails_object.has("IsLocal")) {
                        IsLocal = kycDetails_object.getString("IsLocal")
                    }

                    if (kycDetails_object.has("DocumentType")) {
                        DocumentType = kycDetails_object.getString("DocumentType")
                    }
                    if (kycDetails_object.has("DocumentID")) {
                        DocumentID = kycDetails_object.getString("DocumentID")
                    }

                    if (kycDetails_object.has("EnglishFullName")) {
                        EnglishFullName = kycDetails_object.getString("EnglishFullName")
                    }

                    // The description and the first send both depend on PrimaryMobile being
                    // present. Without it, the screen shows no target, and a later resend has no
                    // number in the old-number flow.
                    if (kycDetails_object.has("PrimaryMobile")) {
                        PrimaryMobile = kycDetails_object.getString("PrimaryMobile")

                        // The description mirrors the send channel. New numbers with the
                        // 00971/+971/971 prefix show the number itself in the phone template.
                        // Other new numbers show account_details_email in the e-mail template. The
                        // old-number flow shows PrimaryMobile.
                        if (verify_kyc_new_number == "1") {
                            if (kyc_new_mobile_number.trim().startsWith("00971") ||
                                kyc_new_mobile_number.trim().startsWith("+971") ||
                                kyc_new_mobile_number.trim().startsWith("971")
                            ) {
                                binding.txtWeHaveSentOTPOn.setText(
                                    getString(R.string.kyc_verify_otp_heading_desc).replace(
                                        "#phone_number#", kyc_new_mobile_number
                                    )
                                )
                            } else {
                                // The e-mail shown here is read from preferences at this moment,
                                // the same value sendCodesKYC later strips of commas and sends.
                                binding.txtWeHaveSentOTPOn.setText(
                                    getString(R.string.kyc_verify_otp_heading_desc_email).replace(
                                        "#phone_number#",
                                        CommonMethods.getSharedPreference(context, "account_details_email")
                                    )
                                )
                            }
                        } else {
                            binding.txtWeHaveSentOTPOn.setText(
                                getString(R.string.kyc_verify_otp_heading_desc).replace(
                                    "#phone_number#", PrimaryMobile
                                )
                            )
                        }


                        // Same posted pattern as the resend link. The 50 ms delay runs after
                        // showProgressDialog, and networkhandler gets 1 or 0 depending on whether
                        // sendCodesKYC throws.
                        try {
                            val handler = Handler()
                            showProgressDialog()
                            handler.postDelayed({
                                try {
                                    sendCodesKYC()
                                    val msg = Message()
                                    msg.what = 1
                                    networkhandler.sendMessage(msg)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()

                                    val msg = Message()
                                    msg.what = 0
                                    networkhandler.sendMessage(msg)
                                }
                            }, 50)
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            } else {
                // Account-details path: the same prefix rule picks the template, but the
                // old-number flow shows the trimmed stored mobile instead of PrimaryMobile.
                if (verify_kyc_new_number == "1") {
                    if (kyc_new_mobile_number.trim().startsWith("00971") ||
                        kyc_new_mobile_number.trim().startsWith("+971") ||
                        kyc_new_mobile_number.trim().startsWith("971")
                    ) {
                        binding.txtWeHaveSentOTPOn.setText(
                            getString(R.string.kyc_verify_otp_heading_desc).replace(
                                "#phone_number#", kyc_new_mobile_number
                            )
                        )
                    } else {
                        binding.txtWeHaveSentOTPOn.setText(
                            getString(R.string.kyc_verify_otp_heading_desc_email).replace(
                                "#phone_number#",
                                CommonMethods.getSharedPreference(context, "account_details_email")
                            )
                        )
                    }
                } else {
                    // The value shown is the one sendCodesKYC targets in this path, so the
                    // displayed and the used numbers come from the same preference.
                    binding.txtWeHaveSentOTPOn.setText(
                        getString(R.string.kyc_verify_otp_heading_desc).replace(
                            "#phone_number#", CommonMethods.getSharedPreference(
                                context, "account_details_mobile_no"
                            ).trim()
                        )
                    )
                }
                // Unlike the JSON path, this send has no precondition beyond reaching this point,
                // so it runs even with an empty stored e-mail in the e-mail case.
                try {
                    val handler = Handler()
                    showProgressDialog()
                    handler.postDelayed({
                        try {
                            sendCodesKYC()
                            val msg = Message()
                            msg.what = 1
                            networkhandler.sendMessage(msg)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            val msg = Message()
                            msg.what = 0
                            networkhandler.sendMessage(msg)
                        }
                    }, 50)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Posts the encrypted payload inside a SOAP envelope to Send_Email_SMS_Unified on
     * BrokerOnBoarding.asmx and returns the raw body. It returns the body lines joined without
     * separators on HTTP 200, the text "false" for any other status, and an empty string when the
     * call throws. In every case the progress dialog is dismissed before returning.
     */
    private fun SendCodesCall(encryptedData: String): String {
        var NetworkResult = ""
        try {
            // encryptedData is placed into the XML as it is, so the payload text must not contain
            // characters that would break the envelope.
            val soapMessage = ("<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                    + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
                    + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                    + "                    <soap:Body>\n"
                    + "                        <Send_Email_SMS_Unified xmlns=\"http://tempuri.org/\">\n"
                    + "                            <encryptedData>" + encryptedData + "</encryptedData>\n"
                    + "                        </Send_Email_SMS_Unified>\n"
                    + "                    </soap:Body>\n"
                    + "                </soap:Envelope>")
            // Constants.BASE_URL must end with a path separator, because the service file name is
            // appended directly.
            val url = URL(Constants.BASE_URL + "BrokerOnBoarding.asmx")
            val connection = url.openConnection() as HttpURLConnection
            // Both timeouts are 20 × 60 × 1000 = 1,200,000 ms, twenty minutes, and the call blocks
            // the calling thread while it waits.
            connection.readTimeout = 20 * 60 * 1000
            connection.connectTimeout = 20 * 60 * 1000
            connection.requestMethod = "POST"
            // The body is sent as text/xml without a SOAPAction header.
            connection.setRequestProperty("Content-Type", "text/xml")
            connection.setRequestProperty("Connection", "keep-alive")
            connection.setRequestProperty("Accept", "*/*")
            connection.useCaches = false
            connection.doOutput = true
            val outputStream = connection.outputStream
            val writer =
                BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
            // The envelope is written as UTF-8, then flushed and closed before responseCode is
            // read, so the whole request is sent before the reply status is awaited.
            writer.write(soapMessage)
            writer.flush()
            writer.close()
            outputStream.close()
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // readLine drops line breaks, so a multi-line body comes back as one line; the
                // response tag search in sendCodesKYC still works on that joined text.
                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                var line = reader.readLine()
                while (line != null) {
                    NetworkResult += line
                    line = reader.readLine()
                }
            } else {
                // "false" carries no result tag, so sendCodesKYC fails on it at the tag split and
                // follows its retry path.
                NetworkResult = "false"
                dismissProgressDialog()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            dismissProgressDialog()
        }
        // The dialog is dismissed here as well as in the branches above, so every return path has
        // already closed it before sendCodesKYC parses the reply.
        dismissProgressDialog()
        return NetworkResult
    }

    /**
     * Builds and sends the code request, decrypts the reply and appends the returned codes to the
     * shared Constants buffers. It runs synchronously on the caller's thread. It is called from
     * the posted blocks in initUnselecetdState and the resend link, and by its own 2-second retry.
     */
    fun sendCodesKYC() {
        // Offline, no request is built; the progress dialog is dismissed and the no-internet
        // dialog is shown, with no retry.
        if (CommonMethods.isOnline(context)) {
            val Send_Email_SMS_Unified_Request = StringBuilder()

            // The first field is the e-mail address. It is present only for a new number outside
            // the 00971/+971/971 prefixes, with commas removed so it stays one field. Every other
            // case leaves it empty, so the request then starts with a comma.
            if (verify_kyc_new_number == "1") {
                if (kyc_new_mobile_number.trim().startsWith("00971") ||
                    kyc_new_mobile_number.trim().startsWith("+971") ||
                    kyc_new_mobile_number.trim().startsWith("971")
                ) {
                    //no need for email
                    Send_Email_SMS_Unified_Request.append(",")
                } else {
                    val account_details_email =
                        CommonMethods.getSharedPreference(context, "account_details_email")
                    Send_Email_SMS_Unified_Request.append(
                        (account_details_email.trim()
                            .replace(",", "") + ",")
                    )
                }
            } else {
                Send_Email_SMS_Unified_Request.append(",")
            }

            // Fields two to four are a fixed sender address, the localized code subject and the
            // current app language, each followed by a comma.
            Send_Email_SMS_Unified_Request.append("noreply@sender.example,")
            Send_Email_SMS_Unified_Request.append(getString(R.string.activation_code_subject) + ",")
            Send_Email_SMS_Unified_Request.append(language + ",")

            // Field five is the target number: the new number in the new-number flow; otherwise
            // PrimaryMobile without stored account details; otherwise the trimmed stored mobile.
            // The new number is sent untrimmed.
            if (verify_kyc_new_number == "1") {
                Send_Email_SMS_Unified_Request.append((kyc_new_mobile_number + ","))
            } else {
                val phone_holder =
                    CommonMethods.getSharedPreference(context, "account_details_mobile_no")
                if (phone_holder.trim() == "") {
                    Send_Email_SMS_Unified_Request.append((PrimaryMobile + ","))
                } else {
                    Send_Email_SMS_Unified_Request.append(
                        (CommonMethods.getSharedPreference(
                            context, "account_details_mobile_no"
                        ).trim() + ",")
                    )
                }
            }
            // Field six is a fixed module name. Device info parts 0 to 3 follow, then the device
            // IP with no trailing comma, making 11 comma-separated fields in all.
            Send_Email_SMS_Unified_Request.append("DFMSmartAppOTP,")//Module Name
            // dropLastWhile removes trailing empty parts, so a#b#c# gives three parts and index 3
            // throws. This code is outside the try below, so such an exception reaches the
            // caller's posted block, networkhandler gets 0, and no retry happens.
            val deviceInfo = CommonMethods.GetVersionAndDeviceInfo(context)!!
            Send_Email_SMS_Unified_Request.append(
                (deviceInfo.split("#".toRegex())
                    .dropLastWhile({ it.isEmpty() }).toTypedArray()[0] + ",")
            )
            Send_Email_SMS_Unified_Request.append(
                (deviceInfo.split("#".toRegex())
                    .dropLastWhile({ it.isEmpty() }).toTypedArray()[1] + ",")
            )
            Send_Email_SMS_Unified_Request.append(
                (deviceInfo.split("#".toRegex())
                    .dropLastWhile({ it.isEmpty() }).toTypedArray()[2] + ",")
            )
            Send_Email_SMS_Unified_Request.append(
                (deviceInfo.split("#".toRegex())
                    .dropLastWhile({ it.isEmpty() }).toTypedArray()[3] + ",")
            )
            Send_Email_SMS_Unified_Request.append(CommonMethods.getIPAddress())
            // The same cryptor instance and password are used to encrypt the request and to
            // decrypt the reply.
            val cryptor =
                RNCryptorNative()
            val encryptedText =
                cryptor.encrypt(
                    Send_Email_SMS_Unified_Request.toString(), Constants.encryptionPassword
                )
            val encryptedRequest = String(encryptedText)

            val Send_Email_SMS_Unified_Response = SendCodesCall(encryptedRequest)
            try {
                // The encrypted result is cut out from between the Send_Email_SMS_UnifiedResult
                // tags. A "false" or empty response has no opening tag, so index 1 throws and the
                // generic catch below treats it as a retryable failure.
                var cleanResponse = Send_Email_SMS_Unified_Response.trim { it <= ' ' }
                cleanResponse = cleanResponse.split("<Send_Email_SMS_UnifiedResult>".toRegex())
                    .dropLastWhile({ it.isEmpty() }).toTypedArray()[1]
                cleanResponse = cleanResponse.split("</Send_Email_SMS_UnifiedResult>".toRegex())
                    .dropLastWhile({ it.isEmpty() }).toTypedArray()[0]

                // Entity-escaped angle brackets in the result are turned back into < and > before
                // decrypting.
                cleanResponse =
                    cleanResponse.replace("&lt;".toRegex(), "<").replace("&gt;".toRegex(), ">")
                // Every question mark is removed. A declaration then written as <xml version="1.0"
                // encoding="UTF-8"> is put back into its standard form with question marks; no
                // other question mark is restored.
                cleanResponse = cleanResponse.replace("?", "")
                cleanResponse = cleanResponse.replace(
                    "<xml version=\"1.0\" encoding=\"UTF-8\">",
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                )
                // A decryption failure throws into the generic catch and can be retried. Decrypted
                // text that is not JSON throws JSONException, which is only printed, with no retry
                // and no dialog.
                val decryptedResponse = cryptor.decrypt(cleanResponse, Constants.encryptionPassword)

                val jsonObj = JSONObject(decryptedResponse)
                // Without StatusMsg nothing happens at all. A status other than Success, compared
                // ignoring case and after trimming, shows the general error dialog.
                if (jsonObj.has("StatusMsg")) {
                    val status = jsonObj.getString("StatusMsg").trim { it <= ' ' }
                    if (status.equals("Success", ignoreCase = true)) {
                        //Save The Data
                        var EmailCode = ""
                        var SMSCode = ""
                        var IsSMSLocal = ""
                        var IsSMSSent = ""
                        var ReferenceNo = ""
                        // Missing keys leave empty strings, and blank codes are not appended. Each
                        // kept code is appended with a trailing comma, so two sends give text like
                        // 1234,5678, for the Continue button's contains check.
                        if (jsonObj.has("EmailCode")) EmailCode = jsonObj.getString("EmailCode")
                        if (jsonObj.has("SMSCode")) SMSCode = jsonObj.getString("SMSCode")
                        if (jsonObj.has("IsSMSLocal")) IsSMSLocal = jsonObj.getString("IsSMSLocal")
                        if (jsonObj.has("IsSMSSent")) IsSMSSent = jsonObj.getString("IsSMSSent")
                        if (jsonObj.has("ReferenceNo")) ReferenceNo =
                            jsonObj.getString("ReferenceNo")
                        if (EmailCode.trim({ it <= ' ' }).isNotEmpty()) {
                            Constants.VerificationCodes_Email.append("$EmailCode,")
                        }
                        if (SMSCode.trim({ it <= ' ' }).isNotEmpty()) {
                            Constants.VerificationCodes_SMS.append(
                                "$SMSCode,"
                            )
                        }
                        IsSMSLocal.trim { it <= ' ' }
                        IsSMSSent.trim { it <= ' ' }
                        ReferenceNo.trim { it <= ' ' }
                        // When the base URL contains a particular test host, the whole code buffer
                        // for the expected channel is shown in a long snackbar. It uses the same
                        // channel rule as the Continue button.
                        if (Constants.BASE_URL.contains("https://mobile.test.example/")) {
                            if ((verify_kyc_new_number == "1") &&
                                (!(kyc_new_mobile_number.trim().startsWith("00971")) &&
                                        !(kyc_new_mobile_number.trim()
                                            .startsWith("971")) &&
                                        !(kyc_new_mobile_number.trim()
                                            .startsWith("+971")))
                            ) {
                                var msg = Constants.VerificationCodes_Email.toString()
                                showSnackMessage_Long(msg)
                            } else {
                                showSnackMessage_Long(Constants.VerificationCodes_SMS.toString())
                            }
                        }
                    } else {
                        // A non-success status does not count as a failure for retryCounter, so no
                        // retry is scheduled for it.
                        CommonMethods.displayOKDialogue(
                            context, getString(R.string.general_error)
                        )
                    }
                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                // The first non-JSON failure, such as a missing result tag or a decryption error,
                // schedules one more sendCodesKYC after 2000 ms on this thread's looper.
                // SendCodesCall has already dismissed the progress dialog, so the retry runs
                // without one. A second failure stores the raw response as a Crashlytics custom
                // key, records the exception and shows the general error dialog.
                if (retryCounter == 0) {
                    retryCounter = 1
                    val handler = Handler()
                    handler.postDelayed({ sendCodesKYC() }, 2000)
                    // retry once
                } else {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.setCustomKey(
                        "Send_Email_SMS_Unified_Response", Send_Email_SMS_Unified_Response
                    )
                    crashlytics.recordException(ex)
                    //Hide Progress Dialogue
                    dismissProgressDialog()
                    CommonMethods.displayOKDialogue(
                        context, getString(R.string.general_error)
                    )
                }
            }
        } else {
            //Hide Progress Dialogue
            dismissProgressDialog()
            // The offline path shows its own dialog and leaves retryCounter unchanged.
            CommonMethods.displayOKDialogue(
                context, getString(R.string.no_internet)
            )
        }
    }

    /**
     * Moves a yyyy-MM-dd date whose year is later than the current year back by one century. With
     * current year Y, a date in year Y+5 becomes year Y−95. A date in year Y or earlier is
     * returned unchanged, since only the year is compared. Any text whose part before the first
     * hyphen is not an integer is also returned unchanged.
     */
    private fun FixForY2K(theDate: String): String {
        var theDate = theDate
        try {
            //Get the numeric year of the input string
            var YearPart = theDate.split("-".toRegex()).dropLastWhile({ it.isEmpty() })
                .toTypedArray()[0].toInt()
            val currentTime = Calendar.getInstance()
            val currentYear = currentTime[Calendar.YEAR]
            // A negative result means the year lies in the future; zero, the current year, is
            // kept.
            val yearsAgo = currentYear - YearPart

            //A year in the future is moved back by one century
            if (yearsAgo < 0) {
                val oldCC = theDate.split("-".toRegex())
                    .dropLastWhile({ it.isEmpty() }).toTypedArray()[0]
                YearPart = YearPart - 100 //Change the century by -1
                val CC = YearPart.toString()
                // replace swaps every occurrence of the four-digit year text; for yyyy-MM-dd input
                // only the year part can match.
                theDate = theDate.replace(oldCC, CC)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return theDate
    }

    //<editor-fold desc="OnActivity Result">
    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the scan result. With RESULT_OK, the token goes through passportParsing and the
        // outcome keys are recorded; with RESULT_CANCELED, the SDK session status is read and the
        // reason recorded. The request code is logged but not checked, so every result delivered
        // to this fragment is handled this way. Other result codes are only logged.
        super.onActivityResult(requestCode, resultCode, data)
        CommonMethods.largeLog("onActivityResult", "IN")
        CommonMethods.largeLog("requestCode", "$requestCode ")
        CommonMethods.largeLog("resultCode", "$resultCode ")
        CommonMethods.largeLog("data", "${data?.getStringExtra("data")} ")
        // A null Intent ends handling after the logs, so neither the OK nor the CANCELED branch
        // runs.
        if (data == null) return

        //EXTRAs
        val extras = data.extras
        // Every extra is logged with its class name; for example, a String under key data logs as
        // data followed by its value and (java.lang.String).
        val keys = extras?.keySet().orEmpty()
        for (key in keys) {
            val value = extras?.get(key)
            val log = String.format("%s %s (%s)", key, value.toString(), value?.javaClass?.name)
            CommonMethods.largeLog("EXTRAs", log)
        }


        if (resultCode == Activity.RESULT_OK) {
            // Response from Talbevo SDK
            // get JWT token from response.

            val token = data.getStringExtra("data")
            // token!! throws when the data extra is missing. passportParsing must succeed before
            // reviewObj is filled. It also writes EID_NFC and EID_No, which the Emirates ID branch
            // just below reads back.
            if (passportParsing(token!!)) {
                Constants.reviewObj.nationality =
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.nationality
                // The type is stored lower-cased, which GetAuditTrailCall's failure branch later
                // compares against.
                Constants.reviewObj.type = DocumentType.trim().lowercase(Locale.ROOT)
                if (DocumentType.trim()
                        .lowercase(Locale.ROOT) == "emiratesid"
                ) {
                    //Validate Emirates ID
                    CommonMethods.addObjectsOnBoardingArray(
                        activity, "EID_TalbevoError", "Success"
                    )
                    // When the Emirates ID scan had no chip reading, the ID details are requested
                    // by EID_No instead, and the method returns before StepNo is set. Passports
                    // and chip-read IDs both reach StepNo 2.1.
                    if (!CommonMethods.getValueOnBoardingArray("EID_NFC")
                            .equals("yes", ignoreCase = true)
                    ) {
                        CommonMethods.getOnBoardingGetEmiratesID(
                            activity, binding.constraintLayoutVerifyOtp,
                            CommonMethods.getValueOnBoardingArray("EID_No")
                        )
                        return
                    }
                } else {
                    // Every type other than emiratesid, including an empty DocumentType, is
                    // recorded under the PP_ key.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity, "PP_TalbevoError", "Success"
                    )
                }
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "StepNo", "2.1"
                )
            } else {
                // Any false from passportParsing, whether from a false MRZ flag, a missing
                // required node or an undecodable token, shows the same scanning error.
                CommonMethods.displayOKDialogue(
                    activity, requireActivity().resources.getString(R.string.custome_uq_scanning_error)
                )
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // The !! unwraps throw when the SDK leaves out the status, its status code, message or
            // task. They are used again in every branch below.
            val status = data.getParcelableExtra<SessionStatus>("key_session_status")
            val snackbar: Snackbar = Snackbar.make(
                binding.constraintLayoutVerifyOtp,
                "Enrollment failed due to " + status!!
                    .sessionStatusCode!!.message + " at " +
                        status.sessionTask!!.name,
                Snackbar.LENGTH_LONG
            )
            val snackbarView: View = snackbar.view
            val textView =
                snackbarView.findViewById<TextView>(R.id.snackbar_text)
            // Four lines leave room for the longer status-and-task text that the default snackbar
            // would cut.
            textView.maxLines = 4
            snackbar.show()
            var eventKey = ""
            // The prefix follows DocumentType, so an empty type is recorded with PP_.
            eventKey = if (DocumentType.trim()
                    .lowercase(Locale.ROOT) == "emiratesid") {
                "EID_"
            } else {
                "PP_"
            }
            // USER_CANCELLED and SESSION_EXPIRED, compared after upper-casing, are recorded as
            // incomplete enrollments; any other code is recorded as a failure. All three write the
            // same prefix-plus-TalbevoError key.
            if (status.sessionStatusCode!!.message!!
                    .uppercase(Locale.getDefault()) == "USER_CANCELLED"
            ) {
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    eventKey + "TalbevoError",
                    "didEnrollmentIncompleteWithStatus  due to " + status
                        .sessionStatusCode!!.message + " at " +
                            status.sessionTask!!.name + status.sessionTask!!
                        .name + " , response data = " + status.data
                )
            } else if (status.sessionStatusCode!!.message!!
                    .uppercase(Locale.getDefault()) == "SESSION_EXPIRED"
            ) {
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    eventKey + "TalbevoError",
                    "didEnrollmentIncompleteWithStatus  due to " + status
                        .sessionStatusCode!!.message + " at " +
                            status.sessionTask!!.name + status.sessionTask!!
                        .name + " , response data = " + status.data
                )
            } else {
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    eventKey + "TalbevoError",
                    "didEnrollmentFailWithError failed due to " + status
                        .sessionStatusCode!!.message + " at " +
                            status.sessionTask!!.name + status.sessionTask!!
                        .name + " , response data = " + status.data
                )
            }
            // The same key is written again with a shorter message, but only for the emiratesid
            // and passport types. An empty DocumentType keeps only the first write.
            try {
                if (DocumentType.trim()
                        .lowercase(Locale.ROOT) == "emiratesid") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_TalbevoError",
                        "Enrollment failed due to " + status
                            .sessionStatusCode!!.message + " at " +
                                status.sessionTask!!.name
                    )
                } else if (DocumentType.trim()
                        .lowercase(Locale.ROOT) == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_TalbevoError",
                        "Enrollment failed due to " + status
                            .sessionStatusCode!!.message + " at " +
                                status.sessionTask!!.name
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            //Auto Back
            if (status.sessionStatusCode!!.message!!
                    .lowercase(Locale.getDefault())
                    .contains(requireActivity().resources.getString(R.string.uq_error_status_session_expired_or_not_found)
                        .lowercase(Locale.getDefault()))
            ) {
                Constants.isUder18 = true
                goBack()
            }
        }
    }

    //</editor-fold>
    fun passportParsing(token: String): Boolean {
        // Decodes the scan JWT, rebuilds ScanIdentificationDocument.mainObj from data.documents[0]
        // and records onboarding keys for the document type. It returns false when the token
        // cannot be decoded, an mrzVerified flag is false, or a required node is missing: face,
        // the front object, the image IDs, documentType or nonce. Optional groups are read in
        // their own try blocks and stop at their first missing field.
        val isEID: Boolean = if (DocumentType.trim()
                .lowercase(Locale.ROOT) == "passport"
        ) {
            false
        } else {
            true
        }
        CommonMethods.largeLog("EID_NFC", CommonMethods.getValueOnBoardingArray("EID_NFC") + " ")
        CommonMethods.largeLog("TOKEEEN", "$token ")
        val obj = JWTUtils()
        try {
            // A token that cannot be decoded or parsed throws here and ends in the outer catch,
            // which returns false.
            val sb = JWTUtils.decoded(token)
            val json = JSONObject(sb)

            //<editor-fold desc="Check if passport from approved countries">
            try {
                // Passports are checked on the front side, and every other type on the back side.
                // An mrzVerified of false rejects the scan. A missing field throws inside this
                // try, is printed, and the remaining checks are skipped without rejecting.
                if (DocumentType.trim()
                        .lowercase(Locale.ROOT) == "passport"
                ) {
                    //Passport from approved list
                    val nationality = json.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan").getJSONObject(
                            "front"
                        ).getString("nationality")
                    val mrzVerified = json.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan").getJSONObject(
                            "front"
                        ).getBoolean("mrzVerified")
                    if (mrzVerified == false) {
                        return false
                    }
                    val isAllowedCountry = checkNationalityFromList(nationality)
                    if (isAllowedCountry == false) {
                        return false
                    }
                } else {
                    //Emirates Id from approved list
                    val nationality = json.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan").getJSONObject(
                            "back"
                        ).getString("nationality")
                    val mrzVerified = json.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan").getJSONObject(
                            "back"
                        ).getBoolean("mrzVerified")
                    if (mrzVerified == false) {
                        return false
                    }
                    val isAllowedCountry = checkNationalityFromList(nationality)
                    if (isAllowedCountry == false) {
                        return false
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            //</editor-fold>

            //<editor-fold desc="NFC">
            try {
                // org.json's getJSONObject throws instead of returning null, so a missing reading
                // is recorded as No by the catch below. A present reading object is recorded as
                // Yes under PP_NFC for passports and EID_NFC for every other type.
                if (DocumentType.trim()
                        .lowercase(Locale.ROOT) == "passport"
                ) {
                    if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(
                            0
                        ).getJSONObject("reading")
                        != null
                    ) {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "PP_NFC", "Yes"
                        )
                    } else {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "PP_NFC", "No"
                        )
                    }
                } else {
                    if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(
                            0
                        ).getJSONObject(
                            "reading"
                        )
                        != null
                    ) {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_NFC", "Yes"
                        )
                    } else {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_NFC", "No"
                        )
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                if (DocumentType.trim()
                        .lowercase(Locale.ROOT) == "passport"
                ) {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity, "PP_NFC", "No"
                    )
                } else {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity, "EID_NFC", "No"
                    )
                }
            }
            //</editor-fold>
            val kp_face = Face_Passport()
            // get("face") throws when the key is absent, which fails the whole parse. A JSON null
            // face prints as "null" and leaves kp_face at its defaults.
            val kp_face_text =
                json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                    .get("face").toString()
            if (kp_face_text.trim({ it <= ' ' }) != "null") {
                kp_face.auditTrailImageId =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("face").getString("auditTrailImageId")
                kp_face.matchLevel = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("face").getInt("matchLevel")
                kp_face.match = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("face").getBoolean("match")
                kp_face.falseAcceptRate = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("face").getString("falseAcceptRate")
                kp_face.error = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("face").getString("error")
            }
            // documentCode and serialNumber fall back to empty strings when missing. Any other
            // missing back field ends the block, leaving that field and every later one at its
            // default, without failing the parse.
            val kp_back = Back_Scan_Passport()
            try {
                //Back
                try {
                    kp_back.documentCode = json.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan").getJSONObject(
                            "back"
                        ).getString("documentCode")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    kp_back.documentCode = ""
                }
                kp_back.dateOfExpiry = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject(
                        "back"
                    ).getString("dateOfExpiry")
                kp_back.secondaryId = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                    .getString("secondaryId")
                kp_back.nationality = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                    .getString("nationality")
                kp_back.documentNumber = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject(
                        "back"
                    ).getString("documentNumber")
                kp_back.mrzVerified = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject(
                        "back"
                    ).getBoolean("mrzVerified")
                kp_back.sex = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                    .getString("sex")
                kp_back.dateOfBirth = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                    .getString("dateOfBirth")
                kp_back.opt1 = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                    .getString("opt1")
                kp_back.opt2 = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                    .getString("opt2")
                kp_back.primaryId = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                    .getString("primaryId")
                kp_back.mrzText = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                    .getString("mrzText")
                kp_back.issuer = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                    .getString("issuer")
                try {
                    kp_back.serialNumber = json.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan").getJSONObject("back")
                        .getString("serialNumber")
                } catch (ex: Exception) {
                    kp_back.serialNumber = ""
                    ex.printStackTrace()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            //Front
            val kp_front: Front_Scan_Passport
            // A missing front field ends this block silently, and the fields after it keep their
            // defaults.
            kp_front = Front_Scan_Passport()
            try {
                kp_front.documentCode = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject(
                        "front"
                    ).getString("documentCode")
                kp_front.dateOfExpiry = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject(
                        "front"
                    ).getString("dateOfExpiry")
                kp_front.secondaryId = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("secondaryId")
                kp_front.nationality = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("nationality")
                kp_front.documentNumber = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject(
                        "front"
                    ).getString("documentNumber")
                kp_front.mrzVerified = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject(
                        "front"
                    ).getBoolean("mrzVerified")
                kp_front.sex = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("sex")
                kp_front.dateOfBirth = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("dateOfBirth")
                kp_front.opt1 = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("opt1")
                kp_front.primaryId = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("primaryId")
                kp_front.mrzText = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("mrzText")
                kp_front.issuer = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("issuer")
            } catch (ex: Exception) {
            }

            // These three fields are read with has() checks and default to empty. This access to
            // scan.front sits outside any inner try, so a missing front object fails the whole
            // parse.
            if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                    .getJSONObject("scan").getJSONObject("front").has("nationality")
            ) {
                kp_front.nationality = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("nationality")
            } else {
                kp_front.nationality = ""
            }
            if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                    .getJSONObject("scan").getJSONObject("front").has("identityNumber")
            ) {
                kp_front.identityNumber = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("identityNumber")
            } else {
                kp_front.identityNumber = ""
            }

            if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                    .getJSONObject("scan").getJSONObject("front").has("fullName")
            ) {
                kp_front.fullName = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("fullName")
            } else {
                kp_front.fullName = ""
            }
            // The three image IDs are read outside any inner try, so each is required.
            val kp_scan = Scan_Passport()
            kp_scan.frontData = kp_front
            kp_scan.backData = kp_back
            kp_scan.faceImageId =
                json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                    .getJSONObject("scan").getString("faceImageId")
            kp_scan.frontImageId =
                json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                    .getJSONObject("scan").getString("frontImageId")
            kp_scan.backImageId = json.getJSONObject("data").getJSONArray("documents")
                .getJSONObject(0).getJSONObject("scan").getString("backImageId")


            //NFC Object
            val kp_read = Scan_Reading()

            //Assign Objects
            try {
                // The chip reading fields are read in one block in the listed order. For a scan
                // without a reading, the first access throws and every field keeps its default.
                kp_read.workAddressBuildingName =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressBuildingName")
                kp_read.occupation = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("occupation")
                kp_read.qualificationLevelDesc =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("qualificationLevelDesc")
                kp_read.companyName = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("companyName")
                kp_read.homeAddressTypeCode = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("homeAddressTypeCode")
                kp_read.occupationTypeAr = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("occupationTypeAr")
                kp_read.arabicMotherFirstName =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("arabicMotherFirstName")
                kp_read.cardHolderDataSF5Signature =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("cardHolderDataSF5Signature")
                kp_read.occupationType = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("occupationType")
                kp_read.workAddressCityDescAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressCityDescAr")
                kp_read.workAddressLandPhoneNo =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressLandPhoneNo")
                kp_read.workAddressStreetAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressStreetAr")
                kp_read.workAddressCompanyName =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressCompanyName")
                kp_read.fieldOfStudyCode = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("fieldOfStudyCode")
                kp_read.placeOfStudy = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("placeOfStudy")
                kp_read.idType = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("idType")
                kp_read.homeAddressCityCode = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("homeAddressCityCode")
                kp_read.homeAddressEmail = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("homeAddressEmail")
                kp_read.workAddressTypeCode =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressTypeCode")
                kp_read.workAddressEmirateCode =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressEmirateCode")
                kp_read.homeAddressResidentPhoneNo =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressResidentPhoneNo")
                kp_read.workAddressEmail =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressEmail")
                kp_read.nationality = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("nationality")
                kp_read.workAddressLocationCode =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressLocationCode")
                kp_read.residencyExpiryDate =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("residencyExpiryDate")
                kp_read.homeAddressAreaCode =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressAreaCode")
                kp_read.cardNumber = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("cardNumber")
                kp_read.photography = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("photography")
                kp_read.fieldOfStudyAr = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("fieldOfStudyAr")
                kp_read.homeAddressStreetAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressStreetAr")
                kp_read.homeAddressMobilePhoneNo =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressMobilePhoneNo")
                kp_read.sponsorName = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("sponsorName")
                kp_read.residencyNumber =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("residencyNumber")
                kp_read.holderSignatureImage =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("holderSignatureImage")
                kp_read.holderSignatureImage =
                    kp_read.holderSignatureImage.replace("\\u003d".toRegex(), "=")
                kp_read.idNumber = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("idNumber")
                kp_read.passportCountry = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("passportCountry")
                kp_read.husbandIDN = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("husbandIDN")
                kp_read.workAddressSignature =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressSignature")
                kp_read.placeOfBirth = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("placeOfBirth")
                kp_read.workAddressAreaDescAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressAreaDescAr")
                kp_read.cardHolderDataSF3Signature =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("cardHolderDataSF3Signature")
                kp_read.sex = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("sex")
                kp_read.dateOfBirth = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("dateOfBirth")
                kp_read.photographySignature =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("photographySignature")
                kp_read.workAddressCityCode =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressCityCode")
                kp_read.homeAddressPOBox = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("homeAddressPOBox")
                kp_read.homeAddressEmirateCode =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressEmirateCode")
                kp_read.qualificationLevelDescAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("qualificationLevelDescAr")
                kp_read.arabicFullName = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("arabicFullName")
                kp_read.passportCountryDescAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("passportCountryDescAr")
                kp_read.homeAddressAreaDesc =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressAreaDesc")
                kp_read.homeAddressFlatNo = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("homeAddressFlatNo")
                kp_read.workAddressBuildingNameAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressBuildingNameAr")
                kp_read.homeAddressEmirateDescAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressEmirateDescAr")
                kp_read.workAddressEmirateDescAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressEmirateDescAr")
                kp_read.workAddressEmirateDesc =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressEmirateDesc")
                kp_read.familyID = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("familyID")
                kp_read.degreeDescAr = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("degreeDescAr")
                kp_read.homeAddressSignature =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressSignature")
                kp_read.workAddressStreet =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressStreet")
                kp_read.passportIssueDate =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("passportIssueDate")
                kp_read.fieldOfStudy = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("fieldOfStudy")
                kp_read.workAddressCityDesc =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressCityDesc")
                kp_read.arabicTitle = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("arabicTitle")
                kp_read.companyNameAr = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("companyNameAr")
                kp_read.passportNumber = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("passportNumber")
                kp_read.holderSignatureImageSignature =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("holderSignatureImageSignature")
                kp_read.rootCertificate = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("rootCertificate")
                kp_read.workAddressCompanyNameAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressCompanyNameAr")
                kp_read.degreeDesc = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("degreeDesc")
                kp_read.qualificationLevel = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("qualificationLevel")
                kp_read.workAddressPOBox = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("workAddressPOBox")
                kp_read.placeOfStudyAr = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("placeOfStudyAr")
                kp_read.motherFullNameAr = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("motherFullNameAr")
                kp_read.workAddressAreaDesc =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressAreaDesc")
                kp_read.workAddressMobilePhoneNo =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressMobilePhoneNo")
                kp_read.motherFirstName =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("motherFirstName")
                kp_read.homeAddressAreaDescAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressAreaDescAr")
                kp_read.maritalStatus = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("maritalStatus")
                kp_read.passportExpiryDate =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("passportExpiryDate")
                kp_read.title = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("title")
                kp_read.arabicNationality =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("arabicNationality")
                kp_read.homeAddressCityDescAr =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressCityDescAr")
                kp_read.expiryDate = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("expiryDate")
                kp_read.passportCountryDesc =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("passportCountryDesc")
                kp_read.placeOfBirthAr = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("placeOfBirthAr")
                kp_read.homeAddressStreet =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressStreet")
                kp_read.homeAddressEmirateDesc =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressEmirateDesc")
                kp_read.homeAddressCityDesc =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressCityDesc")
                kp_read.motherFullName = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("motherFullName")
                kp_read.issueDate = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("issueDate")
                kp_read.sponsorType = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("sponsorType")
                kp_read.sponsorUnifiedNumber =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("sponsorUnifiedNumber")
                kp_read.fullName = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("fullName")
                kp_read.passportType = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("passportType")
                kp_read.workAddressAreaCode =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("workAddressAreaCode")
                kp_read.graduationDate = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("graduationDate")
                kp_read.homeAddressLocationCode =
                    json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                        .getJSONObject("reading").getJSONObject("data")
                        .getString("homeAddressLocationCode")
                kp_read.occupationField = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("occupationField")
                kp_read.residencyType = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading").getJSONObject("data")
                    .getString("residencyType")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            var kp_data = Passport_Data()
            // documentType is required, and so is data.nonce below; either one missing returns
            // false.
            kp_data.documentType = json.getJSONObject("data").getJSONArray("documents")
                .getJSONObject(0).getString("documentType")
            kp_data.faceData = kp_face
            kp_data.scanData = kp_scan
            kp_data.reading = kp_read
            // A new PassportModel replaces the shared mainObj, so nothing from an earlier scan
            // survives. It is saved as Gson JSON right away, before the type-specific code below
            // reformats some of its dates. The saved copy therefore holds the dates as scanned.
            ScanIdentificationDocument.mainObj = PassportModel()
            ScanIdentificationDocument.mainObj.nonce = json.getJSONObject("data").getString("nonce")
            ScanIdentificationDocument.mainObj.documentsData = kp_data

            CommonMethods.saveSharedPreference(
                activity, Constants.scan_mainObj, Gson().toJson(ScanIdentificationDocument.mainObj)
            )
            CommonMethods.largeLog(
                "Signature->>>1", ScanIdentificationDocument.mainObj.documentsData.reading
                    .holderSignatureImageSignature + " "
            )
            CommonMethods.largeLog(
                "Signature->>>2", ScanIdentificationDocument.mainObj.documentsData.reading
                    .holderSignatureImage + " "
            )
            CommonMethods.largeLog("Nonce", ScanIdentificationDocument.mainObj.nonce)
            CommonMethods.largeLog(
                "documentType",
                ScanIdentificationDocument.mainObj.documentsData
                    .documentType
            )
            CommonMethods.largeLog(
                "auditTrailImageId",
                ScanIdentificationDocument.mainObj.documentsData
                    .faceData.auditTrailImageId
            )
            CommonMethods.largeLog(
                "frontImageId",
                "" + ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId
            )
            CommonMethods.largeLog(
                "backImageId", "" + ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId
            )
            CommonMethods.largeLog(
                "edited",
                "" + ScanIdentificationDocument.mainObj.documentsData.scanData.edited
            )
            CommonMethods.largeLog(
                "mrzText",
                "" + ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.mrzText
            )
            CommonMethods.largeLog(
                "companyName",
                "" + ScanIdentificationDocument.mainObj.documentsData.reading.companyName
            )
            // PP_FullName joins secondaryId and primaryId with one space. The raw two-digit-year
            // dates are stored first and replaced below only when they parse.
            if (DocumentType.trim().lowercase(Locale.ROOT) == "passport") {
                //Passport
                CommonMethods.addObjectsOnBoardingArray(activity, "PP_UqoduJWT", token)
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_FullName",
                    (ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                        .secondaryId + " "
                            + ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.primaryId)
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_Sex",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                        .sex
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_No",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                        .documentNumber
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_Nationality",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                        .nationality
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PINF_Nationality",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                        .nationality
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_DOB",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                        .dateOfBirth
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "PP_ExpiryDate",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                        .dateOfExpiry
                )
                try {
                    // SimpleDateFormat's yy resolves a two-digit year within 80 years before to 20
                    // years after now, so a birth year can land in the future; FixForY2K then
                    // moves it back a century. The yyyy-MM-dd result replaces both PP_DOB and the
                    // mainObj field. On a parse failure the raw value written above stays.
                    val dtDOBStart =
                        SimpleDateFormat(
                            "yyMMdd",
                            Locale.US
                        ).parse(
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.frontData.dateOfBirth
                        )
                    val strDOB =
                        SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            .format(dtDOBStart)
                    val DOB = FixForY2K(strDOB)
                    CommonMethods.addObjectsOnBoardingArray(activity, "PP_DOB", DOB)
                    ScanIdentificationDocument.mainObj.documentsData.scanData
                        .frontData.dateOfBirth = DOB
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                try {
                    // Expiry uses the same yyMMdd to yyyy-MM-dd conversion without FixForY2K, so a
                    // year resolved up to 20 years ahead is kept.
                    val dtDOBStart =
                        SimpleDateFormat(
                            "yyMMdd",
                            Locale.US
                        ).parse(
                            ScanIdentificationDocument.mainObj.documentsData.scanData
                                .frontData.dateOfExpiry
                        )
                    val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val formatted = parser.format(dtDOBStart)
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_ExpiryDate",
                        formatted
                    )
                    ScanIdentificationDocument.mainObj.documentsData.scanData
                        .frontData.dateOfExpiry = formatted
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "PP_PrimaryId",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                        .primaryId
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "PP_SecondaryID",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                        .secondaryId
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "PP_DocumentType",
                    ScanIdentificationDocument.mainObj.documentsData
                        .documentType
                )
                try {
                    // The Boolean match prints as true or false and is stored as True or False.
                    // Any exception in this block also skips the match level and audit image ID
                    // writes.
                    var temp = "" + ScanIdentificationDocument.mainObj.documentsData
                        .faceData.match
                    temp = temp.substring(
                        0, 1
                    ).uppercase(Locale.getDefault()) + temp
                        .substring(1, temp.length)
                    CommonMethods.addObjectsOnBoardingArray(activity, "PP_Match", "" + temp)
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_MatchLevel",
                        "" + ScanIdentificationDocument.mainObj.documentsData
                            .faceData.matchLevel
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity, "PP_AuditTrailImageId",
                        ScanIdentificationDocument.mainObj.documentsData
                            .faceData.auditTrailImageId
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "PP_BackImageId",
                    ScanIdentificationDocument.mainObj.documentsData
                        .scanData.backImageId
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "PP_FaceImageId",
                    ScanIdentificationDocument.mainObj.documentsData
                        .scanData.faceImageId
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "PP_FrontImageId",
                    ScanIdentificationDocument.mainObj.documentsData.scanData
                        .frontImageId
                )
                // PP_Error is written empty here and then set to faceData.error below, so the face
                // error is the value left.
                CommonMethods.addObjectsOnBoardingArray(activity, "PP_ProcessCompleted", "0")
                CommonMethods.addObjectsOnBoardingArray(activity, "PP_Error", "")
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "PP_Match_falseAcceptRate",
                    ScanIdentificationDocument.mainObj.documentsData
                        .faceData.falseAcceptRate
                )

                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_Error",
                    ScanIdentificationDocument.mainObj.documentsData.faceData
                        .error
                )
                // Only the document number goes to reviewObj for passports; nationality and type
                // were set by onActivityResult.
                Constants.reviewObj.passportNo = ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                    .documentNumber
            } else {
                //Emirates ID
                if (DocumentType.trim()
                        .lowercase(Locale.ROOT) == "emiratesid"
                ) {
                    //Emirates ID
                    CommonMethods.addObjectsOnBoardingArray(
                        activity, "EID_TalbevoJWT", token
                    )
                    // With a chip reading, personal details come from reading. Names have commas
                    // turned into spaces, are trimmed and have runs of whitespace collapsed, so
                    // A,,B becomes A B. Timestamps keep only the part before T.
                    if (CommonMethods.getValueOnBoardingArray("EID_NFC")
                            .equals("yes", ignoreCase = true)
                    ) {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_ArabicFullName",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.arabicFullName.replace(",".toRegex(), " ").trim({ it <= ' ' })
                                .replace("\\s{2,}".toRegex(), " ")
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_ResidencyExpiryDate",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.residencyExpiryDate.split("T")
                                .dropLastWhile({ it.isEmpty() })
                                .toTypedArray()[0]
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_ResidencyNumber",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.residencyNumber
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_ResidencyType",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.residencyType
                        )
                        // EID_FamilyID gets a trailing space here, and the no-reading branch
                        // stores a single space.
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_FamilyID",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.familyID + " "
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_FullName",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.fullName.replace(",".toRegex(), " ").trim({ it <= ' ' })
                                .replace("\\s{2,}".toRegex(), " ")
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_FullName2",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.fullName.replace(",".toRegex(), " ").trim({ it <= ' ' })
                                .replace("\\s{2,}".toRegex(), " ")
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_Sex",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.sex
                        )
                        // EID_No comes from the front scan's identityNumber in both branches.
                        // onActivityResult reads it back for the ID lookup when there is no chip
                        // reading.
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_No",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.frontData.identityNumber
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_Nationality",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.nationality
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "PINF_Nationality",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.nationality
                        )
                        // Primary and secondary IDs come from the back scan in both Emirates ID
                        // branches.
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_PrimaryId",
                            ScanIdentificationDocument.mainObj.documentsData.scanData.backData
                                .primaryId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_SecondaryID",
                            ScanIdentificationDocument.mainObj.documentsData.scanData.backData
                                .secondaryId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_DocumentType",
                            ScanIdentificationDocument.mainObj.documentsData
                                .documentType
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_IssueDate",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.issueDate.split("T")
                                .dropLastWhile({ it.isEmpty() })
                                .toTypedArray()[0]
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_DOB",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.dateOfBirth.split("T")
                                .dropLastWhile({ it.isEmpty() })
                                .toTypedArray()[0]
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_ExpiryDate",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.expiryDate.split("T")
                                .dropLastWhile({ it.isEmpty() })
                                .toTypedArray()[0]
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_BackImageId",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.backImageId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_FaceImageId",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.faceImageId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_FrontImageId",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.frontImageId
                        )
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_ProcessCompleted", "0")
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_Error", "")
                        // The signature image is stored as read, after the equals-sign
                        // replacement.
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_HolderSignatureImage",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.holderSignatureImage
                                .replace("\\u003d".toRegex(), "=")
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_PassportCountry",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.passportCountry
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "PINF_MotherName",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.motherFullName.replace(",".toRegex(), " ").trim({ it <= ' ' })
                                .replace("\\s{2,}".toRegex(), " ")
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "PINF_MotherNameAR",
                            ScanIdentificationDocument.mainObj.documentsData
                                .reading.motherFullNameAr.replace(",".toRegex(), " ").trim({ it <= ' ' })
                                .replace("\\s{2,}".toRegex(), " ")
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_Error",
                            ScanIdentificationDocument.mainObj.documentsData
                                .faceData.error
                        )
                        // With a chip reading, reviewObj gets the card number from reading; the
                        // no-reading branch uses the front identityNumber instead.
                        Constants.reviewObj.emiratesId =
                            ScanIdentificationDocument.mainObj.documentsData.reading
                                .cardNumber
                        Constants.reviewObj.fullName_arabic =
                            ScanIdentificationDocument.mainObj
                                .documentsData
                                .reading.arabicFullName
                                .replace(",".toRegex(), " ").trim({ it <= ' ' })
                                .replace("\\s{2,}".toRegex(), " ")
                        // The three reading dates are also cut at T inside mainObj itself. This
                        // happens after mainObj was saved to preferences, so only the in-memory
                        // copy changes.
                        try {
                            ScanIdentificationDocument.mainObj
                                .documentsData.reading.residencyExpiryDate =
                                ScanIdentificationDocument.mainObj.documentsData
                                    .reading.residencyExpiryDate.split("T")
                                    .dropLastWhile({ it.isEmpty() })
                                    .toTypedArray()[0]
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                        try {
                            ScanIdentificationDocument.mainObj
                                .documentsData.reading.dateOfBirth =
                                ScanIdentificationDocument.mainObj.documentsData
                                    .reading.dateOfBirth.split("T")
                                    .dropLastWhile({ it.isEmpty() })
                                    .toTypedArray()[0]
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                        try {
                            ScanIdentificationDocument.mainObj
                                .documentsData.reading.expiryDate =
                                ScanIdentificationDocument.mainObj.documentsData
                                    .reading.expiryDate.split("T")
                                    .dropLastWhile({ it.isEmpty() })
                                    .toTypedArray()[0]
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                        try {
                            // Same True or False formatting as the passport branch; an exception
                            // here skips the remaining face writes.
                            var temp = "" + ScanIdentificationDocument.mainObj
                                .documentsData.faceData.match
                            temp = temp.substring(
                                0, 1
                            ).uppercase(Locale.getDefault()) + temp
                                .substring(1, temp.length)
                            CommonMethods.addObjectsOnBoardingArray(activity, "EID_Match", "" + temp)
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "EID_MatchLevel",
                                "" + ScanIdentificationDocument.mainObj
                                    .documentsData.faceData.matchLevel
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity, "EID_AuditTrailImageId",
                                ScanIdentificationDocument.mainObj
                                    .documentsData.faceData.auditTrailImageId
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity, "EID_Match_falseAcceptRate",
                                ScanIdentificationDocument.mainObj
                                    .documentsData.faceData.falseAcceptRate
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        // Without a chip reading, only scan data is available. Chip-only keys are
                        // set to empty strings, the name comes from the front fullName, and sex,
                        // nationality and dates come from the back side.
                        CommonMethods.largeLog("ENTEEEERRRRR", CommonMethods.getValueOnBoardingArray("EID_NFC") + " ")
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_ArabicFullName", "")
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_ResidencyExpiryDate", "")
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_ResidencyNumber", "")
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_ResidencyType",
                            ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_FamilyID",
                            " "
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_FullName",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.frontData.fullName.replace(",".toRegex(), " ").trim({ it <= ' ' })
                                .replace("\\s{2,}".toRegex(), " ")
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_FullName2",
                            ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_Sex",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.backData.sex
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_No",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.frontData.identityNumber
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_Nationality",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.backData.nationality
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "PINF_Nationality",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.backData.nationality
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_PrimaryId",
                            ScanIdentificationDocument.mainObj.documentsData.scanData.backData
                                .primaryId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_SecondaryID",
                            ScanIdentificationDocument.mainObj.documentsData.scanData.backData
                                .secondaryId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_DocumentType",
                            ScanIdentificationDocument.mainObj.documentsData
                                .documentType
                        )
                        // No issue date exists without a chip reading, so the key is stored empty.
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_IssueDate", "")
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_DOB",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.backData.dateOfBirth
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_ExpiryDate",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.backData.dateOfExpiry
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_BackImageId",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.backImageId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_FaceImageId",
                            ScanIdentificationDocument.mainObj.documentsData
                                .scanData.faceImageId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_FrontImageId",
                            ScanIdentificationDocument.mainObj.documentsData.scanData
                                .frontImageId
                        )
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_ProcessCompleted", "0")
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_Error", "")
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_HolderSignatureImage",
                            ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_PassportCountry",
                            ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_Photography",
                            ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "PINF_MotherName",
                            ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "PINF_MotherNameAR",
                            ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_Error",
                            ScanIdentificationDocument.mainObj.documentsData
                                .faceData.error
                        )
                        // reviewObj gets the front identityNumber and an empty Arabic name, since
                        // the Arabic name exists only in the chip reading.
                        Constants.reviewObj.emiratesId =
                            ScanIdentificationDocument.mainObj.documentsData.scanData.frontData
                                .identityNumber
                        Constants.reviewObj.fullName_arabic =
                            ""
                        try {
                            // Same yyMMdd conversion as the passport branch, but the birth date is
                            // not passed through FixForY2K, so a year resolved into the future is
                            // kept.
                            val dtDOBStart =
                                SimpleDateFormat(
                                    "yyMMdd",
                                    Locale.US
                                ).parse(
                                    ScanIdentificationDocument.mainObj.documentsData
                                        .scanData.backData.dateOfBirth
                                )
                            val strDOB =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                    .format(dtDOBStart)
                            CommonMethods.addObjectsOnBoardingArray(activity, "EID_DOB", strDOB)
                            ScanIdentificationDocument.mainObj.documentsData.scanData
                                .backData.dateOfBirth = strDOB
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                        try {
                            val dtDOBStart =
                                SimpleDateFormat(
                                    "yyMMdd",
                                    Locale.US
                                ).parse(
                                    ScanIdentificationDocument.mainObj.documentsData.scanData
                                        .backData.dateOfExpiry
                                )
                            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            val formatted = parser.format(dtDOBStart)
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "EID_ExpiryDate",
                                formatted
                            )
                            ScanIdentificationDocument.mainObj.documentsData.scanData
                                .backData.dateOfExpiry = formatted
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                        try {
                            var temp = "" + ScanIdentificationDocument.mainObj.documentsData
                                .faceData.match
                            temp = temp.substring(
                                0, 1
                            ).uppercase(Locale.getDefault()) + temp
                                .substring(1, temp.length)
                            CommonMethods.addObjectsOnBoardingArray(activity, "EID_Match", "" + temp)
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "EID_MatchLevel",
                                "" + ScanIdentificationDocument.mainObj
                                    .documentsData.faceData.matchLevel
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity, "EID_AuditTrailImageId",
                                ScanIdentificationDocument.mainObj.documentsData
                                    .faceData.auditTrailImageId
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity, "EID_Match_falseAcceptRate",
                                ScanIdentificationDocument.mainObj.documentsData
                                    .faceData.falseAcceptRate
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure outside the inner try blocks returns false, and the selfie download is
            // not started.
            ex.printStackTrace()
            return false
        }

        //Call Audit Trail Image
        GetAuditTrailCall().executeAsyncTask(
            ScanIdentificationDocument.mainObj.documentsData.faceData
                .auditTrailImageId
        )
        // Reached only after a full parse. The selfie download started just above runs in the
        // background and does not affect this result.
        return true
    }

    /**
     * Downloads the image with the given ID from Constants.SERVER's info image path, using the
     * scan token as bearer auth, and decodes it. It blocks until done. It returns null on an
     * IOException or when the bytes are not a decodable image; the HTTP status is not checked, so
     * an error body simply fails to decode.
     */
    fun getImageGetCall(img: String): Bitmap? {
        // A new client is built on every call, so no connection pool is shared between downloads.
        val client = OkHttpClient().newBuilder().build()
        val request: Request = Request.Builder()
            .url(Constants.SERVER + "/api/v1/info/img/" + img).method(
                "GET",
                null
            )
            .addHeader(
                "Authorization",
                "Bearer " + Constants.SCAN_TOKEN
            )
            .build()
        var response: ResponseBody? = null
        var bmp: Bitmap? = null
        try {
            // body!! throws a NullPointerException when there is no body; that is not an
            // IOException, so it is not caught here.
            response = client.newCall(request).execute().body!!
            val bytes = response.bytes()
            bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bmp
    }

    /**
     * Runs the selfie download on Dispatchers.IO, switching to the main thread for the pre and
     * post steps in the style of an AsyncTask. It is launched in GlobalScope, which is not tied to
     * the fragment's lifecycle; the returned Job is the only handle for cancelling it.
     */
    inner class GetAuditTrailCall {
        fun executeAsyncTask(url: String?): Job {
            return GlobalScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) { onPreExecute() }
                // bitmap is written on the IO thread and read in onPostExecute, which runs after
                // it in the same coroutine. A null ID gives a null bitmap and a false result
                // without any network call.
                bitmap = if (url != null) getImageGetCall(url) else null
                val result = if (bitmap != null) "true" else "false"
                withContext(Dispatchers.Main) { onPostExecute(result) }
            }
        }

        /**
         * Holds the downloaded image between the IO step and onPostExecute; it is null until the
         * download succeeds.
         */
        var bitmap: Bitmap? = null
        fun onPreExecute() {
        }

        /**
         * Receives "true" only when a bitmap was decoded. Both outcomes record
         * PhoneUpdateKYC_SelfiImageDownloaded in some form.
         */
        fun onPostExecute(result: String?) {
            if (result == "true") {
                Constants.reviewObj.audittrail = bitmap
                CommonMethods.getOnBoardingSaveAttachments(
                    activity,
                    null,
                    "PhoneUpdateKYC_SelfiImageDownloaded",
                    CommonMethods.bitmapToBase64(bitmap),
                    "jpg"
                )
                // On success the image goes into reviewObj, is saved as a base64 jpg attachment
                // and is shown here; then -1 is sent to handle.
                binding.imgOtpSelfie.setImageBitmap(bitmap)
                val msg = Message()
                msg.what = -1
                handle.sendMessage(msg)
            } else {
                // When called from onActivityResult, the main thread is still running that method
                // when the job starts. This callback therefore runs only after
                // Constants.reviewObj.type was set there. passport is compared exactly; emiratesId
                // ignores case.
                if (Constants.reviewObj.type == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PhoneUpdateKYC_SelfiImageDownloaded",
                        "No"
                    )
                } else if (Constants.reviewObj.type.equals("emiratesId", ignoreCase = true)) {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PhoneUpdateKYC_SelfiImageDownloaded",
                        "No"
                    )
                }
            }
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * constructs the fragment. It acts only on 1, -2 and 0; any other value, such as the -1 sent
     * after a selfie download, is ignored.
     */
    private val handle: Handler = object : Handler() {
        @SuppressLint("WrongConstant")
        override fun handleMessage(msg: Message) {
            // 1 opens frag_kyc_enter_new_mobile, the same screen the successful save listener and
            // the old-number path open.
            if (msg.what == 1) {
                //Continue
                replaceFragment(
                    frag_kyc_enter_new_mobile::class.java
                )
            } else if (msg.what == -2) {
                // The literal duration 1 equals Toast.LENGTH_LONG; the WrongConstant suppression
                // above covers that literal. activity!! throws if the fragment is detached when
                // the message arrives.
                Toast.makeText(activity, activity!!.resources.getString(R.string.no_internet), 1)
                    .show()
            } else if (msg.what == 0) {
                // 0 records TRADataUpdated as No before showing the message.
                CommonMethods.addObjectsOnBoardingArray(
                    activity, "TRADataUpdated", "No"
                )
                showSnackMessage_Long(getString(R.string.iVESTOR_Msg4))
            }
        }
    }

    fun checkNationalityFromList(code:String):Boolean{
        return true
    }
}
