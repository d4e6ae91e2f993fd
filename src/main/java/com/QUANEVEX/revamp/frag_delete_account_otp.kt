/*
 * Second step of account deletion: the user enters the verification codes that were sent, and the
 * account is then deleted through an encrypted SOAP call. init reads the saved profile phone and
 * shows the masked email and phone. From the phone's 971 prefix it decides whether both email and
 * SMS codes are required or only the email code, then starts a 60-second resend countdown. When
 * Delete is tapped, validateVerificationCode compares the entries with the codes held in
 * Constants. Only if they match does deleteAccountNow encrypt the parameters, post them and
 * decrypt the reply. A success reply clears the stored codes and shows a dialog whose OK button
 * wipes preferences and returns to login.
 */
package com.QUANEVEX.revamp

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.QUANEVEX.LoginActivity
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragDeleteAccountOtpBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.dto.Table
import com.QUANEVEX.interfaces.OnApiResponse
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.PreferenceConnector
import tgio.rncryptor.RNCryptorNative

class frag_delete_account_otp : custom_base_class() {

    private var _binding: FragDeleteAccountOtpBinding? = null
    var dialog: Dialog? = null
    /**
     * Profile phone set in init; it drives the UAE check and is sent as the third delete
     * parameter.
     */
    var strPhone = ""
    var sp_mobile_otp = ""
    var sp_email_otp = ""

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragDeleteAccountOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDeleteAccountNow.setOnClickListener {
            // validateVerificationCode shows its own error message, so a failed check just skips
            // the call.
            if (validateVerificationCode()){
                deleteAccountNow()
            }
        }

        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // init touches the views, so it must run after the binding exists.
        init()
    }

    //set the timer countdown for resend OTP
    private fun setCountDown() {
        // 60000 ms in total with a tick every 1000 ms; integer division below shows whole seconds
        // left, e.g. 42350 ms shows 42.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Exceptions in either callback are ignored, for instance if the timer fires
                    // after the view and its binding are gone.
                    binding.txtResendCode.setTextColor(resources.getColor(R.color.chart_darkgray))
                    binding.txtResendCode.text =
                        resources.getString(R.string.Didnot_Receive) + " (" + millisUntilFinished / 1000 + ")"
                    // Removing the listener on every tick keeps the resend link inert while the
                    // countdown runs.
                    binding.txtResendCode.setOnClickListener(null)
                } catch (ex: Exception) {
                }
            }

            override fun onFinish() {
                try {
                    binding.txtResendCode.text =
                        resources.getString(R.string.Didnot_Receive)
                    binding.txtResendCode.setTextColor(resources.getColor(R.color.blue_hyperlink))
                    // Each resend restarts the countdown, which makes the link inert again until
                    // the next onFinish.
                    binding.txtResendCode.setOnClickListener {
                        sendCodes()
                        setCountDown()
                    }
                } catch (ex: Exception) {
                }
            }
        }.start()
    }

    fun init(){
        sp_email_otp = CommonMethods.getSharedPreference(context, "email_otp")
        sp_mobile_otp = CommonMethods.getSharedPreference(context, "mobile_otp")

        val t: Table = CommonMethods.retrieveObject(
            activity, "profile",
            Table()
        ) as Table
        // Concatenating with an empty string turns a null PHONE2 into the text "null", which then
        // fails the UAE check and shows email-only mode.
        strPhone = "" + t.getPHONE2()

        binding.txtEmailMasked.text = CommonMethods.emailMaskingFN(APP_LOGIN_INFO?.userName)
        binding.txtPhoneNumberMasked.text = CommonMethods.phoneMaskingFN(strPhone)

        //We'll check whether the user is UAE or non-UAE based
        if (checkIfUserIsUAEBased(strPhone)) {
            binding.lblMobileLabel.visibility = View.VISIBLE
            binding.lblEmailLabel.visibility = View.VISIBLE
            binding.txtVeriCodeMobile.visibility = View.VISIBLE
            binding.txtVeriCodeEmail.visibility = View.VISIBLE
            binding.txtPhoneNumberMasked.visibility = View.VISIBLE
        } else {
            binding.lblMobileLabel.visibility = View.GONE
            binding.lblEmailLabel.visibility = View.VISIBLE
            binding.txtVeriCodeMobile.visibility = View.GONE
            binding.txtVeriCodeEmail.visibility = View.VISIBLE
            binding.txtPhoneNumberMasked.visibility = View.GONE
        }

        setCountDown()

    }

    /**
     * The email code is checked first, so if both codes are wrong only the email error is shown.
     */
    fun validateVerificationCode(): Boolean {
        //We'll check the entered verification codes against the codes we just sent
        var isCorrect: Boolean = true

        //If the user is UAE based then we check the SMS and email codes
        //else if the user is non-uae-based then we check the email code only
        if (checkIfUserIsUAEBased(strPhone)) {

            //first we check if the email code is correct
            if (isSentCode(Constants.VerificationCodes_Email.toString(),
                    binding.txtVeriCodeEmail.text.toString()
                )
            ) {
                //then we check if the SMS code is correct
                if (isSentCode(Constants.VerificationCodes_SMS.toString(),
                        binding.txtVeriCodeMobile.text.toString()
                    )
                ) {
                    //both the codes are correct
                } else {
                    //Mobile code is incorrect
                    isCorrect = false
                    showSnackMessage_Long(getString(R.string.delete_mobile_otp_incorrect))
                }
            } else {
                //Email code is incorrect
                isCorrect = false
                showSnackMessage_Long(getString(R.string.delete_email_otp_incorrect))
            }
        } else  //non-uae-based
        {
            //we check if the email code is correct
            if (!isSentCode(Constants.VerificationCodes_Email.toString(),
                    binding.txtVeriCodeEmail.text.toString()
                )
            ) {
                //Email code is incorrect
                isCorrect = false
                showSnackMessage_Long(getString(R.string.delete_email_otp_incorrect))
            }
        }

        return isCorrect
    }

    /**
     * Pure prefix test on the raw text: "+97150..." and "00971..." pass, but "0971..." or a number
     * with a leading space does not.
     */
    fun checkIfUserIsUAEBased(strPhone: String): Boolean {
        //check if the user is UAE based by checking the starting digits of the phone number he shares
        if (strPhone.startsWith("+971") || strPhone.startsWith("00971") || strPhone.startsWith("971")) {
            return true
        }
        return false
    }

    /**
     * The stored text is split on any run of non-alphanumeric characters, so "1234, 5678" yields
     * 1234 and 5678 and either one matches. The empty check is needed because a leading separator
     * yields an empty token that an empty entry would otherwise match. Entries are not trimmed, so
     * " 1234" fails.
     */
    private fun isSentCode(sentCodes: String, entered: String): Boolean =
        entered.isNotEmpty() && sentCodes.split(Regex("[^A-Za-z0-9]+")).contains(entered)

    private fun showMsgDialog(strMainTitle: String, strMessage: String) {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(strMainTitle)
            .setMessage(strMessage)
            .setIcon(R.drawable.info_icon)
            .setPositiveButton(
                getString(R.string.SCAN_ok)
            ) { dialogI, which ->
                Constants.isGuestModeOn = false
                Constants.isRealTimeUser = false
                Constants.eListTemp = ArrayList()
                Constants.eListTemp2 = ArrayList()
                Constants.keyValuesList = ArrayList()
                // The login object is read before the preference wipe and stored back afterwards,
                // so it survives the logout; the terms flag is likewise restored to true.
                val loginData: Login =
                    CommonMethods.retrieveObject(
                        context, "login",
                        Login()
                    ) as Login
                PreferenceConnector.getEditor(context).clear().apply()
                PreferenceConnector.writeBoolean(
                    context,
                    "terms",
                    true
                )
                CommonMethods.storeObject(context, loginData, "login")
                startActivity(Intent(context, LoginActivity::class.java))
                activity?.finish()
                dialogI.dismiss()
            }
        // Not cancelable, so the only way out is OK, which performs the logout.
        builder.setCancelable(false)
        dialog = builder.show()
    }

    //call the API
    fun deleteAccountNow() {
        showProgressDialog()
        val cryptor = RNCryptorNative()
        val responseL: OnApiResponse =
            OnApiResponse { response ->
                try {
                    // the result is encrypted; decrypt it with RNCryptor
                    val traffic =
                        response.trim { it <= ' ' }.split("<Mobile_DeleteAccountResult>")
                            .toTypedArray()
                    var trafficMsg =
                        traffic[1].split("</Mobile_DeleteAccountResult>")
                            .toTypedArray()
                    try {
                        // The payload is decrypted with the same password used to encrypt the
                        // request, and it is lowercased so that any occurrence of "success" in any
                        // case counts as success.
                        val data = cryptor.decrypt(
                            trafficMsg[0],
                            Constants.encryptionPassword
                        )
                            .toString().lowercase()

                        if (data.contains("success")) {
                            // Emptying the stored codes means no later entry can match in
                            // isSentCode, because an empty entry is rejected.
                            Constants.VerificationCodes_Email = StringBuilder("")
                            Constants.VerificationCodes_SMS = StringBuilder("")
                            // The progress dialog is dismissed before the success dialog appears.
                            dismissProgressDialog()
                            showMsgDialog(getString(R.string.app_name), getString(R.string.delete_success))
                        } else {
                            dismissProgressDialog()
                            showSnackMessage_Long(getString(R.string.general_error))
                        }
                    } catch (e: java.lang.Exception) {
                        dismissProgressDialog()
                        showSnackMessage_Long(getString(R.string.general_error))
                        e.printStackTrace()
                    }
                } catch (e: java.lang.Exception) {
                    dismissProgressDialog()
                    showSnackMessage_Long(getString(R.string.general_error))
                    e.printStackTrace()
                }
            }
        val loginData: Login =
            CommonMethods.retrieveObject(
                context, "login",
                Login()
            ) as Login

        //We'll get the root NIN of the user
        var NINValue = ""
        // If several entries are flagged root the last one wins; if none is, NINValue stays empty.
        // A root entry must carry a non-null NIN, or the !! throws.
        for (obj in APP_USER_CODE?.getNinList().orEmpty()) {
            if (obj.getIsRoot() == "1") {
                NINValue = obj.getNIN()!!
            }
        }

        //We'll formulate the parameters string
        val param = (APP_LOGIN_INFO?.getData()?.getUserID().toString() + ","
                + APP_LOGIN_INFO?.userName + ","
                + strPhone + ","
                + language + ","
                + "Android" + ","
                + CommonMethods.GetVersionNumber(context) + ","
                + Build.VERSION.SDK_INT + "," + deviceName + ","
                + loginData.getData().getLoginType() + "," + NINValue.trim { it <= ' ' })
        val encryptedParams = cryptor.encrypt(
            param,
            Constants.encryptionPassword
        )

        //We'll formulate the request body
        val requestBody =
            ("<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\">\n"
                    + "                    <Body>\n"
                    + "                        <Mobile_DeleteAccount xmlns=\"http://market.example/\">\n"
                    + "                            <encryptedData>" + String(encryptedParams) + "</encryptedData>\n"
                    + "                        </Mobile_DeleteAccount>\n"
                    + "                    </Body>\n"
                    + "                </Envelope>")
        // The envelope is posted to authenticate.asmx, and the reply comes back through responseL
        // defined above.
        CommonMethods(
            context, responseL,
            binding.constraintLayout
        )
            .startCallApiService(requestBody, "authenticate.asmx")

    }

    /**
     * Avoids repeating the brand. A model that already starts with the manufacturer, compared
     * case-insensitively, is used on its own: manufacturer "Acme" with model "acme X1" gives "acme
     * X1", while model "X1" gives "Acme X1".
     */
    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.lowercase()
                    .startsWith(manufacturer.lowercase())
            ) {
                model
            } else {
                "$manufacturer $model"
            }
        }
}
