/*
 * Collects a new mobile number for KYC and asks the broker service whether it is free. The country
 * picker is linked to the text field, so the picker's full number carries the country code. The
 * continue button checks that number, shows a progress dialog and hands off to a worker thread.
 * There, verifyOldNewMobileNumber encrypts the request, makes the network call and posts the reply
 * handling to the main looper. That handler either shows the server's message for a number already
 * in use or saves the number and opens frag_verify_otp.
 */
package com.QUANEVEX.revamp.kyc

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycEnterNewMobileBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import org.json.JSONObject

class frag_kyc_enter_new_mobile() : custom_base_class() {
    /**
     * Set in onCreateView; the binding getter below throws if it is read before then.
     */
    private var _binding: FragKycEnterNewMobileBinding? = null

    private val binding get() = _binding!!
    /**
     * Filled only by initUnselecetdState from the stored KYC JSON, and stays empty if nothing is
     * found there.
     */
    var PrimaryMobile=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragKycEnterNewMobileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            try {
                goBack()
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }

        // Linking the field to the picker makes fullNumber combine the selected country code with
        // the typed digits.
        binding.phone.registerCarrierNumberEditText(binding.txtNewMobileNumber)

        binding.phone.setOnCountryChangeListener {
            // Logs the combined number each time the country changes.
            CommonMethods.largeLog("phone", binding.phone.fullNumber + " ")
        }

        binding.txtNewMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            // Strips one leading "0" per pass, but setText fires this watcher again, so "007"
            // becomes "07" and then "7".
            override fun afterTextChanged(editable: Editable) {
                val s = binding.txtNewMobileNumber.text.toString()
                if (s.length != 0) {
                    val ch = s.substring(0, 1)
                    if (ch == "0") {
                        try {
                            binding.txtNewMobileNumber.setText(s.substring(1, s.length))
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            // If trimming fails, the field is cleared rather than left with a
                            // leading zero.
                            binding.txtNewMobileNumber.setText("")
                        }
                    }
                }
            }
        })

        binding.btnContinueNewmobile.setOnClickListener {
            try { binding.btnContinueNewmobile.performHapticFeedback(HapticFeedbackConstants.CONFIRM) } catch (ex:Exception){}

            try {
                savethePhone()

            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }


    /**
     * Ignores s and only checks that the text field is not empty.
     */
    private fun phoneValidationFn(s: String): Boolean {
        return !TextUtils.isEmpty(binding.txtNewMobileNumber.text.toString())

    }


    private fun savethePhone() {
        // Prefixing "00" turns a picker number such as "971551234567" into "00971551234567".
        var phnum = "00"+binding.phone.fullNumber.trim()
        if (phnum.trim().startsWith("00971") || phnum.trim().startsWith("+971") || phnum.trim().startsWith("971")) {
            // For UAE numbers the total must be 14 characters: "00" + "971" + 9 local digits. For
            // example, 551234567 passes, while 55123456 gives 13 and shows the example dialog.
            if (phnum.trim().length != 14) {
                CommonMethods.displayOKDialogue(context, getString(R.string.Registration_PleaseEnter) + " " + getString(R.string.Residence_mobile_phone) + "\nE.g.: 551234567")
                return
            }
        }
        if (phnum.isNotEmpty()) {
            if (phoneValidationFn(phnum)) {
                try {
                    // Created on the main thread inside the click listener, so the delayed block
                    // runs there before it starts the worker.
                    val mHandler = Handler()
                    showProgressDialog()
                    // The 50 ms delay lets the progress dialog draw first; the posted block then
                    // starts a worker thread for the network call.
                    mHandler.postDelayed({ Thread {
                        // Backgroundjob
                        try {
                            // The network call blocks this worker thread, and the method posts its
                            // own UI work to the main looper.
                            verifyOldNewMobileNumber(phnum)
                            var obj = Message()
                            obj.what=1
                            // Sends what=1 once the call returns, or what=0 from the catch if it
                            // throws.
                            networkhandler.sendMessage(obj)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            val msg = Message()
                            msg.what = 0
                            networkhandler.sendMessage(msg)
                        }
                    }.start() }, 50)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            } else {
                try { binding.btnContinueNewmobile.performHapticFeedback(HapticFeedbackConstants.REJECT) } catch (ex:Exception){}

                // The field was empty, so a reject haptic and the validation dialog replace the
                // network call.
                CommonMethods.displayOKDialogue(context, getString(R.string.phone_validation) + " \n                    \\nE.g.: xxxxxxxxxxxx")
            }
        }else{
            try { binding.btnContinueNewmobile.performHapticFeedback(HapticFeedbackConstants.REJECT) } catch (ex:Exception){}

            CommonMethods.displayOKDialogue(context, getString(R.string.phone_validation) + " \n                Ex: xxxxxxxxxxxx")

        }
    }

    /**
     * Builds "userID,userName,number,language," with a trailing comma, for example
     * "U1,name,00971551234567,en,". A null APP_LOGIN_INFO or userName throws here, and the
     * caller's catch turns that into a what=0 message.
     */
    fun verifyOldNewMobileNumber(enterPhoneNumber: String) {
        val parms = StringBuilder()
        parms.append(APP_LOGIN_INFO?.data?.userID + ",")
        parms.append(APP_LOGIN_INFO?.userName!! + ",")
        parms.append("" + enterPhoneNumber + ",")
        parms.append("" + language + ",")

        // The encrypted bytes are turned into a String and sent as the payload of the
        // ValidateMobilePhoneKYC broker call.
        var mDecryptedData = rncryptor.encrypt(parms.toString(), Constants.encryptionPassword)
        val strJsonResponse = CommonMethods.MakeBroker_NetworkCall("ValidateMobilePhoneKYC", String(mDecryptedData))
        // Reply handling touches dialogs, snackbars and fragments, so it runs on the main looper
        // instead of the worker.
        Handler(Looper.getMainLooper()).post {
        dismissProgressDialog()

        try {
            // Expects {"ValidateMobilePhoneKYC":[{"AlreadyExists":...,
            // "StatusMsgEN"/"StatusMsgAR":...}]}. A missing key, an empty array or a parse failure
            // each ends in the general error snackbar.
            val parentObject = JSONObject(strJsonResponse)
            if (parentObject.has("ValidateMobilePhoneKYC")) {
                if (parentObject.getJSONArray("ValidateMobilePhoneKYC").length() > 0) {
                    val itemobj = parentObject.getJSONArray("ValidateMobilePhoneKYC").getJSONObject(0)
                    if (itemobj.has("AlreadyExists")) {
                        val retstatus = itemobj.getString("AlreadyExists")
                        // "1" means the number is already in use, so the server's message is shown
                        // and the user stays on this screen.
                        if (retstatus.trim() == "1") {
                            // Show pop up
                            if (language=="en") {
                                if(itemobj.has("StatusMsgEN")) {
                                    showSnackMessage_Long(itemobj.getString("StatusMsgEN"))
                                }
                            } else {
                                if(itemobj.has("StatusMsgAR")) {
                                    showSnackMessage_Long(itemobj.getString("StatusMsgAR"))
                                }
                            }
                        } else {
                            // otp send to new mobile number
                            Constants.VerificationCodes_SMS =  StringBuilder()
                            // Stores the flag and the number under these keys before replacing
                            // this screen with frag_verify_otp.
                            CommonMethods.saveSharedPreference(context, "verify_kyc_new_number", "1") // verify_new
                            CommonMethods.saveSharedPreference(context, "kyc_new_mobile_number", enterPhoneNumber)
                            replaceFragment(frag_verify_otp::class.java)
                        }
                    } else {
                        dismissProgressDialog()
                        showSnackMessage_Long(getString(R.string.general_error))
                    }
                } else {
                    dismissProgressDialog()
                    showSnackMessage_Long(getString(R.string.general_error))
                }
            } else {
                dismissProgressDialog()
                showSnackMessage_Long(getString(R.string.general_error))
            }
        } catch (ex: java.lang.Exception) {
            dismissProgressDialog()
            showSnackMessage_Long(getString(R.string.general_error))
        }
        }
    }


    fun initUnselecetdState(){
        try {
            // Reads the saved "selected_kyc_JSON" preference and takes PrimaryMobile from the
            // first Mobile_KYCDetails entry. Any parse failure or missing key leaves PrimaryMobile
            // unchanged.
            var mainJson = JSONObject(CommonMethods.getSharedPreference(context, "selected_kyc_JSON"))
            if (mainJson.has("Mobile_KYCDetails")) {
                if (mainJson.getJSONArray("Mobile_KYCDetails").length() > 0) {
                    val currentobj = mainJson.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                    if(currentobj.has("PrimaryMobile")){
                        PrimaryMobile= currentobj.getString("PrimaryMobile")

                    }
                }
            }
        } catch (ex: java.lang.Exception) {
        }

    }

}
