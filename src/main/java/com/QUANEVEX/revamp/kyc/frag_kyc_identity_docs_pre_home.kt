/*
 * Runs the first identity-verification step: the user picks Emirates ID, passport or UAE PASS, the
 * choice is saved under the shared preference kyc_coming_doing_with, and the flow moves on to
 * frag_kyc_identity_docs_home. The Emirates ID and passport buttons navigate at once. The UAE PASS
 * button first fetches a config and decrypts client credentials into UAEPassRequestModels, then
 * runs loginUAEPASS. That login chains an access-code request, a profile request and a userType
 * check, keeping the code and the Gson-serialized profile in Constants. UaePass_DFMApi then sends
 * the encrypted profile to an onboarding service, and the XML reply's status code decides between
 * showing a message and navigating.
 */
package com.QUANEVEX.revamp.kyc

import ae.belvatro.libraryuaepass.UAEPassAccessCodeCallback
import ae.belvatro.libraryuaepass.UAEPassController
import ae.belvatro.libraryuaepass.UAEPassProfileCallback
import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycIdentityDocsPreHomeBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.uaepass.UAEPassRequestModels
import com.FensaLio.WebServices.UaePass.IFensaLioEvents
import com.FensaLio.WebServices.UaePass.UAEPass
import com.google.gson.Gson

import java.io.StringReader
import java.util.Locale

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory

import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Document
import org.xml.sax.InputSource

import tgio.rncryptor.RNCryptorNative

/**
 * Holds no state except the view binding; everything this screen produces goes to shared
 * preferences, UAEPassRequestModels and Constants instead of fields.
 */
class frag_kyc_identity_docs_pre_home : custom_base_class() {


    /**
     * Set in onCreateView; the binding getter's !! throws a NullPointerException if it is read
     * before that.
     */
    private var _binding: FragKycIdentityDocsPreHomeBinding? = null
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragKycIdentityDocsPreHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are wired here because the binding's views exist only once onCreateView has
        // returned.
        super.onViewCreated(view, savedInstanceState)

        // --------------------- ON BACK ---------------------
        binding.back.setOnClickListener {
            try {
                // A failure while going back only prints a stack trace, so the tap never crashes
                // the screen.
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // --------------------- ON BACK ---------------------

        // --------------------- EMIRATES ID ---------------------
        binding.btnContinueKycEmiratesID.setOnClickListener {
            try {
                // A haptic failure is swallowed silently so it cannot stop the navigation in the
                // next try block.
                binding.btnContinueKycEmiratesID.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            try {

                // Records which document route was chosen; emiratesid, passport and uaepass are
                // the only values this screen writes under this key.
                CommonMethods.saveSharedPreference(context, "kyc_coming_doing_with","emiratesid")
                replaceFragment(frag_kyc_identity_docs_home::class.java)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // --------------------- EMIRATES ID ---------------------

        // --------------------- NOT RESIDENT ---------------------
        binding.btnContinueKycNotresident.setOnClickListener {
            try {
                binding.btnContinueKycNotresident.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            try {
                // Same as the Emirates ID path except for the stored value, which is passport.
                CommonMethods.saveSharedPreference(context, "kyc_coming_doing_with","passport")
                replaceFragment(frag_kyc_identity_docs_home::class.java)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // --------------------- NOT RESIDENT ---------------------

        // --------------------- UAE PASS ---------------------
        binding.btnContinueKycUaepass.setOnClickListener {
            try {
                binding.btnContinueKycUaepass.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            try {
                // Saved before the config request, so the preference reads uaepass even if the
                // config, login or onboarding call fails later.
                CommonMethods.saveSharedPreference(context, "kyc_coming_doing_with","uaepass")
                // Handler() binds to the looper of the thread running the click listener, so the
                // config request and the dialogs below run on that thread about 50 ms after the
                // tap.
                Handler().postDelayed({
                    run {
                        // No payload is sent with Mobile_GetUAEPassConfig. The response is turned
                        // into text before parsing, so a null response parses to the JSON null
                        // value rather than an object, and the catch below reports it as
                        // general_error.
                        val response = CommonMethods.Make_UAEPASS_NetworkCall("Mobile_GetUAEPassConfig", "")
                        try {
                            val jsonObject = JSONObject(response.toString())
                            // Each failed check in this ladder falls through to the generic
                            // general_error dialog: a missing key, an empty array, a missing
                            // Enabled field or missing credentials. Only element 0 of the array is
                            // read.
                            if (jsonObject.has("Mobile_GETUAEPASSCONFIG")) {
                                if (jsonObject.getJSONArray("Mobile_GETUAEPASSCONFIG").length() > 0) {
                                    val uaePassConfig = jsonObject.getJSONArray("Mobile_GETUAEPASSCONFIG").get(0) as JSONObject
                                    if (uaePassConfig.has("Enabled")) {
                                        val enabled = uaePassConfig.getString("Enabled")
                                        // Characters at or below a space are trimmed first, so "
                                        // 1\n" counts as enabled. Any other value, such as "0",
                                        // takes the disabled branch.
                                        if (enabled.trim { it <= ' ' } == "1") {
                                            val cryptor = RNCryptorNative()
                                            if (uaePassConfig.has("ClientID") && uaePassConfig.has("ClientSec")) {
                                                val encryptedClientId = uaePassConfig.getString("ClientID")
                                                // Both credentials arrive encrypted with RNCryptor
                                                // and are decrypted with
                                                // Constants.encryptionPassword. If decrypt throws,
                                                // the catch below shows general_error.
                                                val clientId: String = cryptor.decrypt(encryptedClientId, Constants.encryptionPassword)
                                                val encryptedClientSecret = uaePassConfig.getString("ClientSec")
                                                val clientSecret: String = cryptor.decrypt(encryptedClientSecret, Constants.encryptionPassword)

                                                // Both fields are assigned before loginUAEPASS is
                                                // called, so the request models built there are
                                                // created after the credentials are set.
                                                UAEPassRequestModels.UAE_PASS_CLIENT_ID = clientId
                                                UAEPassRequestModels.UAE_PASS_CLIENT_SECRET =  clientSecret

                                                // --------------- UAEPASS CALL ---------------
                                                loginUAEPASS()
                                                // --------------- UAEPASS CALL ---------------
                                            } else {
                                                CommonMethods.displayOKDialogue(
                                                    context,
                                                    getString(R.string.general_error)
                                                )
                                            }
                                        } else {
                                            // When the service is disabled, the message is chosen
                                            // by language: "en" uses MessageEN and any other
                                            // language uses MessageAR. If that key is absent, no
                                            // dialog appears at all.
                                            if (getLanguage() == "en") {
                                                if (uaePassConfig.has("MessageEN")) {
                                                    CommonMethods.displayOKDialogue(
                                                        context,
                                                        uaePassConfig.getString("MessageEN")
                                                    )
                                                }
                                            } else {
                                                if (uaePassConfig.has("MessageAR")) {
                                                    CommonMethods.displayOKDialogue(
                                                        context,
                                                        uaePassConfig.getString("MessageAR")
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        CommonMethods.displayOKDialogue(
                                            context,
                                            getString(R.string.general_error)
                                        )
                                    }
                                } else {
                                    CommonMethods.displayOKDialogue(
                                        context,
                                        getString(R.string.general_error)
                                    )
                                }
                            } else {
                                CommonMethods.displayOKDialogue(
                                    context,
                                    getString(R.string.general_error)
                                )
                            }
                        } catch (e: Exception) {
                            // Also reached when element 0 is not a JSONObject (the cast fails) or
                            // when decryption throws.
                            CommonMethods.displayOKDialogue(
                                context,
                                getString(R.string.general_error)
                            )
                        }
                    }
                }, 50)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // --------------------- UAE PASS ---------------------

    }


    // ==================== UAEPASS RELATED ====================

    // UAEPASS LOGIN
    private fun loginUAEPASS() {
        try {
            // Built with the "onboarding" argument. If it returns null, the !! below throws, and
            // the outer catch only prints that exception.
            val accessRequestModel = UAEPassRequestModels.getAuthenticationRequestModel(activity as Context,"onboarding")

            // Access code first, then profile: the profile request is made only inside the success
            // branch of this callback.
            UAEPassController.getAccessCode(
                requireActivity(),
                accessRequestModel!!,
                object : UAEPassAccessCodeCallback {
                    override fun getAccessCode(code: String?, error: String?) {
                        // The access code itself is not written to the log
                        CommonMethods.largeLog("uaepasscode", " " + (if (code != null) "received" else "null"))
                        CommonMethods.largeLog("uaepasserror", " " + error)

                        // Only cancelledOnApp gives the user feedback. invalid_request,
                        // access_denied, the no-intent case and any other error end the flow
                        // silently.
                        if (error != null) {
                            when (error) {
                                "invalid_request" -> {
                                }
                                "access_denied" -> {
                                }
                                "No Intent available to handle action" -> {
                                }
                                "cancelledOnApp" -> {
                                    showSnackMessage_Long(getString(R.string.UAEPASS_User_cancelled_the_login))
                                }
                                else -> {
                                }
                            }
                        } else {
                            // Stored in Constants before the profile request starts, so it is set
                            // even if the profile step fails.
                            Constants.UAEPassAccessToken = code
                            val profileRequestModel = UAEPassRequestModels.getProfileRequestModel(activity as Context,"onboarding")
                            UAEPassController.getUserProfile(requireActivity(), profileRequestModel!!,
                                object : UAEPassProfileCallback {
                                    // This callback's code parameter shadows the access code from
                                    // the enclosing callback.
                                    override fun getProfile(
                                        profileModel: ProfileModel?,
                                        code: String,
                                        error: String?
                                    ) {
                                        CommonMethods.largeLog("enter 1", code + " ")
                                        // With a null error, the concatenation logs the text "null
                                        // ".
                                        CommonMethods.largeLog("enter 2", error + " ")
                                        CommonMethods.largeLog("enter 3", profileModel.toString() + " ")

                                        if (error != null) {
                                            showSnackMessage_Long(getString(R.string.we_didnot_receive_response))
                                        } else {
                                            val gson = Gson()
                                            // The profile is serialized with Gson, and the JSON
                                            // text is kept in Constants.UAEPass_response, which
                                            // UaePass_DFMApi later encrypts and sends.
                                            Constants.UAEPass_response = gson.toJson(profileModel)

                                            try {
                                                val jsonObject =  JSONObject(Constants.UAEPass_response.toString())
                                                Log.d("My App", jsonObject.getString("userType"))
                                                // Only a userType equal to sop3, in any case and
                                                // with surrounding whitespace allowed (e.g. " SOP3
                                                // "), continues to UaePass_DFMApi. Any other type
                                                // gets the Residence_UAEPASS_SOP3 message. A missing
                                                // userType throws a JSONException, which is only
                                                // printed, so the user sees nothing.
                                                if (jsonObject.getString("userType").lowercase(Locale.getDefault()).trim { it <= ' ' } == "sop3") {
                                                    UaePass_DFMApi()
                                                } else {
                                                    showSnackMessage_Long(getString(R.string.Residence_UAEPASS_SOP3))
                                                }
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                })
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the stored profile to the onboarding service and handles the XML reply in the callback
     * below. It relies on loginUAEPASS having filled Constants.UAEPass_response first.
     */
    fun UaePass_DFMApi() {
        // DFM API CALL
        val callback: IFensaLioEvents = object : IFensaLioEvents {
            override fun FensaLioStartedRequest() {
                // The progress dialog opens when the request starts; the finished and exception
                // paths both dismiss it.
                showProgressDialog()
            }

            override fun FensaLioFinished(methodName: String, Data: Any) {
                CommonMethods.largeLog("DFM UAEPASS Res", Data.toString() + " ")
                dismissProgressDialog()

                try {
                    // The reply is parsed with the default DOM factory before any status check.
                    // Malformed XML therefore throws into the catch below, which only logs, and
                    // the user gets no message.
                    val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
                    val builder: DocumentBuilder = factory.newDocumentBuilder()
                    val doc: Document =
                        builder.parse(InputSource(StringReader(Data.toString())))


                    // The status is matched on the lowercased raw text, so
                    // <StatusCode>1</StatusCode> matches whatever the tag's case. Codes 1 and 2
                    // both show the first Description element, 3 navigates, and any other code
                    // does nothing.
                    if (Data.toString().lowercase(Locale.getDefault()).contains("<statuscode>1</statuscode>")) {
                        // ERROR

                        if (doc.getElementsByTagName("Description").item(0) != null) {
                            // Only the first Description element is shown. If there is none, the
                            // generic snack message is used instead.
                            CommonMethods.displayOKDialogue(context, doc.getElementsByTagName("Description").item(0).textContent)
                        } else {
                            showSnackMessage_Long(getString(R.string.general_error))
                        }
                    } else if (Data.toString().lowercase(Locale.getDefault()).contains("<statuscode>2</statuscode>")) {

                        if (doc.getElementsByTagName("Description").item(0) != null) {
                            CommonMethods.displayOKDialogue(context, doc.getElementsByTagName("Description").item(0).textContent)
                        } else {
                            showSnackMessage_Long(getString(R.string.general_error))
                        }
                    } else if (Data.toString().lowercase(Locale.getDefault()).contains("<statuscode>3</statuscode>")) {
                        // SUCCESS

                        CommonMethods.addObjectsOnBoardingArray(activity as Context, "SourceChannel","UAEPASS")
                        // Records UAEPASS as SourceChannel in shared preferences, as well as in
                        // the onboarding array just above, then opens the same home fragment as
                        // the other two routes.
                        CommonMethods.saveSharedPreference(context, "SourceChannel","UAEPASS")
                        replaceFragment(frag_kyc_identity_docs_home::class.java)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    CommonMethods.getLog("Exception...")
                }
            }

            override fun FensaLioFinishedWithException(ex: Exception) {
                // The exception path only hides the progress dialog; no message is shown to the
                // user.
                dismissProgressDialog()
            }

            override fun FensaLioEndedRequest() {}
        }
        val cryptor = RNCryptorNative()
        // Encrypts the whole profile JSON with the same password used to decrypt the config
        // credentials. Kotlin's String(ByteArray) decodes the encrypted bytes as UTF-8.
        val RNCResponse = cryptor.encrypt(Constants.UAEPass_response, Constants.encryptionPassword)
        val encUAEPASSResponse = String(RNCResponse)

        try {
            // Source info is one comma-joined line, Android,<app version>,<SDK level>,<device
            // name>, encrypted in the same way as the profile.
            val RNCSourceInfo = cryptor.encrypt("Android,"+CommonMethods.GetVersionNumber(context) + ","+ Build.VERSION.SDK_INT.toString() + ","+CommonMethods.getDeviceName(), Constants.encryptionPassword)
            val encSourceInfoPass = String(RNCSourceInfo)

            val WebServicesswitch = UAEPass(callback)
            // The arguments are the encrypted profile, a fixed application name, the current
            // language and the encrypted source info. The reply reaches this screen only through
            // callback.
            WebServicesswitch.UAEPassProcess_OnboardingAsync(
                encUAEPASSResponse,
                "DFMMobileAndroidApp",
                getLanguage(),
                encSourceInfoPass
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
