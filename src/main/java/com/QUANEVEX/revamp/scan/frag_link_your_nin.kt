/*
 * Screen where the user enters a NIN, which is sent encrypted to the "Mobile_LinkNIN" call; a
 * non-error reply leads to the confirm screen. The continue click checks a minimum length, shows a
 * progress dialog and runs confirmTheEnterNIN on a new thread. That method builds a
 * comma-separated payload from login info, the stored profile's phone, the typed NIN, language and
 * four device-info fields, then encrypts and sends it. The reply is handled on the main thread,
 * and the raw JSON is saved under "LinkedNINJSON" for the confirm screen to read.
 */
package com.QUANEVEX.revamp.scan

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragLinkYourNinBinding
import com.QUANEVEX.dto.Table
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import org.json.JSONObject
import tgio.rncryptor.RNCryptorNative

class frag_link_your_nin : custom_base_class() {

    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException through the
     * !! on the next line.
     */
    private var _binding: FragLinkYourNinBinding? = null
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragLinkYourNinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation errors are printed, not rethrown, so a failed navigateUp leaves the user on
        // this screen.
        binding.back.setOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }

        }

        binding.btnContinueLinkNIN.setOnClickListener {
            try {
                // Trimmed input shorter than 8 characters, such as 7 digits, shows the dialog and
                // sends nothing; 8 or more proceeds, with no upper bound or digit check.
                if (binding.txtUserNINLink.text.trim().length < 8) {
                    CommonMethods.displayOKDialogue(context, getString(R.string.nin_confirm_enter_correct_nin))
                } else {
                    try {
                        showProgressDialog()
                        // The blocking call runs on a background thread, after the progress dialog
                        // is shown. The result is then posted to networkhandler: 1 on success, 0
                        // when an exception escapes.
                        Thread {
                            try {
                                confirmTheEnterNIN()
                                val msg = Message()
                                msg.what = 1
                                networkhandler.sendMessage(msg)
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                                val msg = Message()
                                msg.what = 0
                                networkhandler.sendMessage(msg)
                            }
                        }.start()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }


    fun confirmTheEnterNIN() {
        // Clearing the saved reply first means the confirm screen can only find a reply from this
        // attempt, because only a non-error reply writes it again.
        CommonMethods.saveSharedPreference(context, "LinkedNINJSON", "")

        val selectedTable =
            CommonMethods.retrieveObject(activity, "profile", Table()) as Table
        // String concatenation turns a null phone into the text "null" rather than failing.
        val userPhone = "" + selectedTable.getPHONE2()
        // comma-separated request payload, encrypted before it is sent
        var inputParams = "" + APP_LOGIN_INFO?.data?.userID + ","
        inputParams += "" + APP_LOGIN_INFO?.userName + ","
        inputParams += userPhone + ","
        inputParams += binding.txtUserNINLink.text.toString().trim() + ","
        inputParams += language + ","
        // Field order is userID, userName, phone, NIN, language, then device fields 0, 2, 1, 3,
        // with no comma after the last. The '#'-separated info has trailing empty entries dropped,
        // so "a#b#c#d" appends "a,c,b,d". Fewer than four fields throws, and the worker thread
        // then sends message 0.
        val deviceInfo = CommonMethods.GetVersionAndDeviceInfo(activity)!!
        inputParams += deviceInfo.split("#".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()[0] + ","
        inputParams += deviceInfo.split("#".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()[2] + ","
        inputParams += deviceInfo.split("#".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()[1] + ","
        inputParams += deviceInfo.split("#".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()[3]
        val CryptLib = RNCryptorNative()
        val cipherText = CryptLib.encrypt(inputParams, Constants.encryptionPassword)

        // The encrypted bytes are turned into text with the platform's default charset before
        // being passed to the network call.
        val encrypted = String(cipherText)
        val jsonString = CommonMethods.MakeLinkNIN_NetworkCall(
            "Mobile_LinkNIN",
            encrypted
        )

        // The answer is read on the main thread, ahead of networkhandler's message.
        Handler(Looper.getMainLooper()).post {
        // Exceptions in this posted block don't reach the worker thread's try, so this inner try
        // catches them and shows the general error.
        try {
            val jsonObject = JSONObject(jsonString)
            // Expected shape is {"Mobile_LinkNIN":[{...}]}, and only the first element is read; an
            // empty array or a missing ShowError key shows nothing.
            if (jsonObject.has("Mobile_LinkNIN")) {
                val jsonArray = jsonObject.getJSONArray("Mobile_LinkNIN")
                if (jsonArray.length() > 0) {
                    val dataObject = jsonArray.getJSONObject(0)
                    if (dataObject.has("ShowError")) {
                        if (dataObject.getString("ShowError").trim().toString() == "1") {
                            // Only "en" picks MessageEN; any other language value uses MessageAR.
                            if (language == "en") {
                                if (dataObject.has("MessageEN")) {
                                    CommonMethods.displayOKDialogue(context, dataObject.getString("MessageEN"))
                                }
                            } else {
                                if (dataObject.has("MessageAR")) {
                                    CommonMethods.displayOKDialogue(context, dataObject.getString("MessageAR"))
                                }
                            }
                        } else {
                            // The raw reply string is stored whole, and the confirm screen's init
                            // parses it again to fill its fields.
                            CommonMethods.saveSharedPreference(context, "LinkedNINJSON", jsonString)
                            dismissProgressDialog()
                            Navigation.findNavController(binding.constraintLayoutNin)
                                .navigate(R.id.action_frag_link_your_nin_to_frag_link_your_nin_confirm)
                        }
                    }
                }
            } else {
                showSnackMessage_Long(getString(R.string.general_error))
            }
        } catch (ex: java.lang.Exception) {
            // Non-JSON replies or a wrong type under "Mobile_LinkNIN" end here with the general
            // error snack.
            showSnackMessage_Long(getString(R.string.general_error))
        }
        }
    }
}
