/*
 * Verifies the one-time codes sent by email and, unless the register says SMS is local "0", by
 * SMS, then moves on to NIN verification. onCreate reads a Register from the intent, picks which
 * code fields to show and starts a 60-second resend countdown. When the countdown ends, the resend
 * link calls sendCodes, which encrypts a comma-joined payload, posts it in a SOAP envelope on a
 * worker thread, and decrypts the JSON reply on the UI thread. Returned codes are appended to the
 * shared buffers in Constants, and submit checks the typed codes against those buffers.
 * networkHandler, on the main looper, closes the progress dialog and shows an error for failure
 * messages.
 */
package com.QUANEVEX.revamp.applyNINNewFlow

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View

import com.QUANEVEX.BaseActivity
import com.QUANEVEX.R
import com.QUANEVEX.databinding.ActivityOtpLinkNinnumberBinding
import com.QUANEVEX.dto.Register
import com.QUANEVEX.revamp.linkNIN.FragmentLinkNINInstructionMessage
import com.QUANEVEX.revamp.linkNIN.VerifyNINActivity
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

import tgio.rncryptor.RNCryptorNative

/**
 * Screen state is the binding, the Register from the intent and a one-shot retry flag; the issued
 * codes themselves live in Constants, not in this activity.
 */
class ActivitytOTPVerifyLinkNINFlow : BaseActivity() {
    private lateinit var binding: ActivityOtpLinkNinnumberBinding
    /**
     * Set to 1 on the first failed parse of a send-codes reply so that one automatic retry is
     * made; the shown code never sets it back to 0, so every later failure is logged to
     * Crashlytics and shown as a general error.
     */
    private var retryCounter = 0
    /**
     * Assigned only in onCreate from the "register" extra; sendCodes and the submit listener both
     * read it, so it must be set before either runs.
     */
    private lateinit var  register: Register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpLinkNinnumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonMethods.TrackingScreen(this, getString(R.string.track_otp))
        CommonMethods.setWindow(R.color.white,this)
        // Started before the register is read, so the resend link stays disabled for the first 60
        // seconds whatever happens below.
        setCountDown()
        try {
            register = intent.getSerializableExtra("register") as Register
            val smsLocal = register.getIsSMSLocal()
            // An IsSMSLocal of "0", after trimming, hides the SMS field; submit makes the same
            // check to decide whether only the email code is validated.
            if (smsLocal.trim().equals("0", ignoreCase = true)) {
                binding.smsCodeLayout.visibility = View.GONE
            } else {
                binding.smsCodeLayout.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returning false lets the touch carry on to child views after the keyboard is hidden.
        binding.linearLayoutContainer?.setOnTouchListener { v: View?, event: MotionEvent? ->
            CommonMethods.hideKeyBoard(
                this
            )
            false
        }

        setOnclickListener()

       // Only when BASE_URL contains the test host string: the comma-separated code buffers are
       // flattened, e.g. "1234,5678," becomes "12345678", and the latest codes are shown on the
       // labels.
       if (Constants.BASE_URL.contains("test-host.example")){
           val emailCode: String = Constants.VerificationCodes_Email.toString()
           val data: String = emailCode.replace(",".toRegex(), "")
           var mobileCode: String = Constants.VerificationCodes_SMS.toString()
           codeEmail = data
           mobileCode = mobileCode.replace(",".toRegex(), "")
           codeMobile = mobileCode
           setUpDummyCode()
       }
    }

    /**
     * Comma-stripped copies of the code buffers; they are written here and in sendCodes, but
     * submit checks the Constants buffers directly.
     */
    var codeEmail:String = ""
    var codeMobile:String =""
    private fun setUpDummyCode() {
        // Adds the most recently received email and SMS codes in parentheses after the label text,
        // e.g. "…(1234)".
        binding.textViewEmailCode.text = getString(R.string.delete_verfification_code_email) + "(" + Constants.EMAIL_CODE_LINK_NIN + ")"
        binding.textViewSMSCode.text = getString(R.string.delete_verfification_code_mobile) + "(" + Constants.SMS_CODE_LINK_NIN + ")"
    }

    /**
     * Each call makes and starts a new 60000 ms timer that ticks every 1000 ms; the timer it
     * returns is not kept by either caller.
     */
    private fun setCountDown(): CountDownTimer {
       return object : CountDownTimer(60000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    binding.reSendCode.setTextColor(resources.getColor(R.color.chart_darkgray, null))
                    // Shows whole seconds left: a tick at 42000 ms remaining shows "(42)".
                    binding.reSendCode.text =
                        resources.getString(R.string.Didnot_Receive) + " (" + millisUntilFinished / 1000 + ")"
                    // Removes the listener on every tick, so resend cannot be tapped until
                    // onFinish attaches it again.
                    binding.reSendCode.setOnClickListener(null)
                } catch (ignored:Exception) {

                }
            }

            override fun onFinish() {
                try {
                    binding.reSendCode.text = resources.getString(R.string.Didnot_Receive)
                    binding.reSendCode.setTextColor(resources.getColor(R.color.blue_hyperlink, null))
                    // After the countdown the link turns blue and becomes clickable, and each tap
                    // can request new codes.
                    binding.reSendCode.setOnClickListener {
                        if (CommonMethods.isOnline(this@ActivitytOTPVerifyLinkNINFlow)) {
                            var handler = Handler(Looper.getMainLooper())
                            showProgressDialog()
                            // The 50 ms delay gives the progress dialog time to appear. sendCodes
                            // only starts a worker thread, so message 1 is posted, and the dialog
                            // dismissed, before the network reply arrives.
                            handler.postDelayed(Runnable() {
                                kotlin.run {
                                    try {
                                        callSendCodeAgain()
                                        val msg = Message()
                                        msg.what = 1
                                        networkHandler.sendMessage(msg)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                        val msg = Message()
                                        msg.what = 0
                                        networkHandler.sendMessage(msg)
                                    }

                                }
                            }, 50)
                        }else{
                            CommonMethods.displayOKDialogue(this@ActivitytOTPVerifyLinkNINFlow,
                                getString(R.string.no_internet))

                        }
                    }
                }catch (ignored:Exception){

                }
            }
        }.start()
    }

    /**
     * Blocking POST meant for a worker thread. It returns the response body with its lines joined,
     * "false" on a non-200 status, or "" if any exception is thrown. Both timeouts are 1,200,000
     * ms, which is 20 minutes.
     */
    private fun sendCodesCall(encryptedParam:String):String{
        var soapResult = ""
        try {
            var url = URL(Constants.BASE_URL+ "BrokerOnBoarding.asmx")
            var conn = url.openConnection() as HttpURLConnection
            conn.setReadTimeout(1200000)
            conn.setConnectTimeout(1200000)
            conn.setRequestMethod("POST")
            conn.setRequestProperty("Content-Type", "text/xml")
            conn.setRequestProperty("Connection", "keep-alive")
            conn.setRequestProperty("Accept", "*/*")
            conn.setUseCaches(false)
            conn.setDoOutput(true)

                // The encrypted payload goes inside the encryptedData element of a
                // Send_Email_SMS_Unified SOAP call.
                val sendCodesBody = "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                        "    <soap:Body>\n" +
                        "        <Send_Email_SMS_Unified xmlns=\"http://tempuri.org/\">\n" +
                        "            <encryptedData>$encryptedParam</encryptedData>\n" +
                        "        </Send_Email_SMS_Unified>\n" +
                        "    </soap:Body>\n" +
                        "</soap:Envelope>"

                val outputStream: OutputStream = conn.getOutputStream()
                val writer =
                    BufferedWriter(OutputStreamWriter(outputStream, StandardCharsets.UTF_8))
                writer.write(sendCodesBody)
                writer.flush()
                // The body must be fully written and the writer closed before getResponseCode,
                // which sends the request and waits for the status.
                writer.close()
                outputStream.close()

                val responseCode = conn.getResponseCode()
                // A "false" or empty result has no result tag, so the parsing in sendCodes fails
                // and falls into its retry path.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val bufferedReader = BufferedReader(InputStreamReader(conn.getInputStream()))
                    var line: String?
                    while ((bufferedReader.readLine().also { line = it }) != null) {
                        // Lines are joined with no separator, so the tag split in sendCodes sees
                        // one continuous string.
                        soapResult += line
                    }
                } else {
                    soapResult = "false"
                    dismissProgressDialog()
                }
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgressDialog()
        }
        dismissProgressDialog()
        return soapResult
    }

    private fun sendCodes() {
        // The inputs are cleared before new codes are requested, so a code typed earlier has to be
        // entered again.
        binding.smsCode.setText(null)
        binding.emailCode.setText(null)
        if (CommonMethods.isOnline(this)) {
            // Eleven comma-joined fields in a fixed order: email, sender address, subject,
            // language, mobile, a fixed tag, four device fields and the IP address.
            var sendCodesParam = StringBuilder()
            sendCodesParam.append(register.getEmail().toString() + ",")
            sendCodesParam.append("support@mail.example" + ",")
            sendCodesParam.append(getString(R.string.activation_code_subject) + ",")
            sendCodesParam.append(language + ",")
            sendCodesParam.append(register.getMobile().toString() + ",")
            sendCodesParam.append("DFMSmartAppOTP" + ",")
            //ADD DEVICE INFO
            var versionDeviceInfo = CommonMethods.GetVersionAndDeviceInfo(baseContext)
            // Needs at least four "#"-separated parts; fewer would throw here, outside the
            // worker's try blocks.
            var splitData = versionDeviceInfo.split("#".toRegex()).dropLastWhile { it.isEmpty() }
            sendCodesParam.append(splitData[0].toString() + ",")
            sendCodesParam.append(splitData[1].toString() + ",")
            sendCodesParam.append(splitData[2].toString() + ",")
            sendCodesParam.append(splitData[3].toString() + ",")
            sendCodesParam.append(CommonMethods.getIPAddress().toString())
            //Encrypt String
            var cryptorEnc = RNCryptorNative()
            var encBytes = cryptorEnc.encrypt(sendCodesParam.toString(), Constants.encryptionPassword)
            // The encrypted bytes become a string for the SOAP body; the same RNCryptorNative
            // instance decrypts the reply below.
            var encDataSendCodes = String(encBytes, charset = Charsets.UTF_8)
           // The network call runs off the main thread, and all parsing and view updates go back
           // through runOnUiThread.
           Thread {
           var result =sendCodesCall(encDataSendCodes)
           runOnUiThread {
            try {
                var decData: String = result.trim()
                // Takes the text between the opening and closing result tags. If the opening tag
                // is missing, index 1 does not exist and the outer catch handles it.
                var dataString = decData.split("<Send_Email_SMS_UnifiedResult>".toRegex())
                    .dropLastWhile { it.isEmpty() }
                var seperateXML = dataString[1]
                var seperateXML2 = seperateXML.split("</Send_Email_SMS_UnifiedResult>".toRegex())
                    .dropLastWhile { it.isEmpty() }
                var parsedString = seperateXML2[0]
                // Unescapes the entity-encoded payload. Every "?" is removed and then the XML
                // declaration is restored, e.g. "&lt;?xml version=\"1.0\" encoding=\"UTF-8\"?&gt;"
                // ends up as "<?xml version=\"1.0\" encoding=\"UTF-8\"?>".
                parsedString = parsedString.replace("&lt;".toRegex(), "<")
                parsedString = parsedString.replace("&gt;".toRegex(), ">")
                parsedString = parsedString.replace("?", "")
                parsedString =
                    parsedString.replace("<xml version=\"1.0\" encoding=\"UTF-8\">", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                var decryptChannelListString =
                    cryptorEnc.decrypt(parsedString, Constants.encryptionPassword)
                try {
                    var jsonChannelListObject =
                        JSONObject(decryptChannelListString)
                    // A reply without StatusMsg changes nothing and shows nothing; only "Success",
                    // trimmed and in any case, updates state.
                    if (jsonChannelListObject.has("StatusMsg")) {
                        var status = jsonChannelListObject.getString("StatusMsg")
                        if (status.trim().equals("Success", ignoreCase = true)) {
                            var emailCode:String =""
                            var smsCode:String =""
                            var isLocalSMS:String =""
                            var isSMSSent:String =""
                            var referenceNo:String =""
                             // Any missing key stays "", and the blank checks below skip it, so
                             // earlier codes and register fields are kept.
                             if(jsonChannelListObject.has("EmailCode")){
                                 emailCode = jsonChannelListObject.getString("EmailCode")
                            }
                             if(jsonChannelListObject.has("SMSCode")){
                                 smsCode = jsonChannelListObject.getString("SMSCode")
                            }
                            if(jsonChannelListObject.has("IsSMSLocal")){
                                isLocalSMS = jsonChannelListObject.getString("IsSMSLocal")
                            }
                            if(jsonChannelListObject.has("IsSMSSent")){
                                isSMSSent = jsonChannelListObject.getString("IsSMSSent")
                            }
                            if(jsonChannelListObject.has("ReferenceNo")){
                                referenceNo = jsonChannelListObject.getString("ReferenceNo")
                            }
                                if (emailCode.trim().isNotEmpty()) {
                                    // Codes are appended with a trailing comma, so the buffers
                                    // collect every code issued; after two sends the email buffer
                                    // reads like "1234,5678,".
                                    Constants.VerificationCodes_Email.append(emailCode+",")
                                    Constants.EMAIL_CODE_LINK_NIN = emailCode
                                }
                                if (smsCode.trim().isNotEmpty()) {
                                    Constants.VerificationCodes_SMS.append(smsCode+",")
                                    Constants.SMS_CODE_LINK_NIN = smsCode
                                }
                                if (isLocalSMS.trim().isNotEmpty()) {
                                    // Server values replace the register's fields, so the next
                                    // submit uses the updated IsSMSLocal.
                                    register!!.setIsSMSLocal(isLocalSMS)
                                }
                            if (isSMSSent.trim().isNotEmpty()) {
                                register!!.setIsSMSSent(isSMSSent)
                            }
                            if (referenceNo.trim().isNotEmpty()) {
                                register!!.setReferenceNo(referenceNo)
                            }
                     // Starts a fresh 60-second countdown, which disables resend again.
                     setCountDown()
                            // codeMobile is rebuilt from the whole SMS buffer, not from the latest
                            // code only.
                            var data: String = Constants.VerificationCodes_SMS.toString()
                            data = data.replace(",".toRegex(), "")
                            codeMobile = data
                            if (Constants.BASE_URL.contains("test-host.example")) {
                                setUpDummyCode()
                            }
                        } else {
                            CommonMethods.displayOKDialogue(
                                        this,
                                        getString(R.string.general_error)
                                    )
                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                // A first failure to parse, decrypt or extract the reply schedules one more
                // sendCodes after 2000 ms; a second failure records the raw response under a
                // Crashlytics key and shows a general error.
                try {
                    if (retryCounter == 0) {
                        retryCounter = 1
                        var handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(Runnable() {
                            kotlin.run {
                                callSendCodeAgain()
                            }
                        }, 2000)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.setCustomKey("Send_Email_SMS_Unified_Response", result)
                        crashlytics.recordException(e)
                        dismissProgressDialog()
                        CommonMethods.displayOKDialogue(
                            this,
                            getString(R.string.general_error)
                        )
                    }
                } catch (e1: Exception) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.setCustomKey("Send_Email_SMS_Unified_Response", result)
                    crashlytics.recordException(e1)
                    dismissProgressDialog()
                    CommonMethods.displayOKDialogue(
                        this,
                        getString(R.string.general_error)
                    )
                }
            }
           }
           }.start()
        } else {
            dismissProgressDialog()
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet))
        }
    }

    /**
     * Only delegates to sendCodes; the resend link and the retry path both call this entry point.
     */
    fun callSendCodeAgain(){
        sendCodes()
    }

    private fun setOnclickListener(){
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Codes are checked on the device against the Constants buffers, with no server call.
        binding.submit.setOnClickListener {
            var smsCode : String = binding.smsCode.text.toString()
            var emailCode : String = binding.emailCode.text.toString()
            var smsLocal = register.getIsSMSLocal()
            if (smsLocal.trim().equals("0", ignoreCase = true)) {
                // A substring test against the whole buffer plus a length of 4, so any code issued
                // this session passes: both 1234 and 5678 match "1234,5678,".
                if (Constants.VerificationCodes_Email.toString().contains(emailCode) && emailCode.trim().isNotEmpty()
                    && emailCode.trim().length == 4) {
                    var handler = Handler(Looper.getMainLooper())
                    showProgressDialog()
                    // Navigation happens after 50 ms; message 1 then dismisses the dialog, and
                    // message 0 also shows an error if opening the next screen throws.
                    handler.postDelayed(Runnable() {
                        kotlin.run {
                            try {
                                callNextAPIAfterVerification()
                                val msg = Message()
                                msg.what = 1
                                networkHandler.sendMessage(msg)
                            }catch (e: Exception){
                                e.printStackTrace()
                                val msg = Message()
                                msg.what = 0
                                networkHandler.sendMessage(msg)
                            }

                        }
                    }, 50)
                } else {
                    CommonMethods.displayOKDialogue(this, getString(R.string.match_email_code))
                    dismissProgressDialog()
                }

            } else {
                // When SMS is not local, both codes must each be 4 characters and be found in
                // their own buffers.
                if (Constants.VerificationCodes_Email.toString().contains(emailCode) && Constants.VerificationCodes_SMS.toString().contains(smsCode)
                    && emailCode.trim().isNotEmpty()
                    && smsCode.trim().isNotEmpty() && emailCode.trim().length == 4
                    && smsCode.trim().length == 4
                ) {
                    var handler = Handler(Looper.getMainLooper())
                    showProgressDialog()
                    handler.postDelayed(Runnable() {
                        kotlin.run {
                            try {
                                callNextAPIAfterVerification()
                                val msg = Message()
                                msg.what = 1
                                networkHandler.sendMessage(msg)
                            }catch (e: Exception){
                                e.printStackTrace()
                                val msg = Message()
                                msg.what = 0
                                networkHandler.sendMessage(msg)
                            }

                        }
                    }, 50)
                } else
                    CommonMethods.displayOKDialogue(this, getString(R.string.match_email_sms_code))

            }

        }
    }

    private fun callNextAPIAfterVerification(){
        // The extra carries the fragment's Class object so that VerifyNINActivity can choose which
        // page to show.
        val intent = Intent(this,
            VerifyNINActivity::class.java)
        intent.putExtra(
            "PAGE_NAME",
            FragmentLinkNINInstructionMessage::class.java
        )
        startActivity(intent)
        // Finishing removes this screen, so back from the next screen does not return to code
        // entry.
        finish()
    }

    /**
     * Handle handles the thread callBacks
     */
    protected var networkHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // A what of 1 only closes the dialog, a what of 0 also shows a message, and any other
        // value is ignored.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                //success
                dismissProgressDialog()
            } else if (msg.what == 0) {
                //error
                dismissProgressDialog()
                try {
                    CommonMethods.displayOKDialogue(
                        this@ActivitytOTPVerifyLinkNINFlow,
                        getString(R.string.iVESTOR_Msg4)

                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Left empty because the clicks are wired directly in setOnclickListener.
     */
    override fun onViewClicks(view: View) {
    }

}
