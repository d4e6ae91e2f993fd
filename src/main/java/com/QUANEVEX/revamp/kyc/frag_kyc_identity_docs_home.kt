/*
 * Lets the user pick an identity document, either an Emirates ID card or a passport, then starts
 * the Talbevo scanning SDK for it and turns the token it returns into onboarding values and a
 * shared model. A tap on a document tile clears earlier PP_ and EID_ onboarding keys, sets the
 * field type and calls showPopUp, which starts the SDK activity with request code 1001.
 * onActivityResult passes the returned token to passportParsing, which decodes it, fills
 * ScanIdentificationDocument.mainObj, saves it as JSON and writes per-document keys; in the normal
 * flow, ID cards are also checked by scanIsValid against the number loaded by initUnselecetdState.
 * The preference kyc_phone_number_change splits the phone-number-change flow from the normal flow:
 * the first downloads the audit trail image through GetAuditTrailCall, and the second moves on to
 * frag_kyc_verify_scan. Other navigation runs through the Handler handle and the listeners this
 * fragment places in Constants.
 */
package com.QUANEVEX.revamp.kyc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycIdentityDocsHomeBinding
import com.QUANEVEX.dto.Passport.Back_Scan_Passport
import com.QUANEVEX.dto.Passport.Face_Passport
import com.QUANEVEX.dto.Passport.Front_Scan_Passport
import com.QUANEVEX.dto.Passport.PassportModel
import com.QUANEVEX.dto.Passport.Passport_Data
import com.QUANEVEX.dto.Passport.Scan_Passport
import com.QUANEVEX.dto.Passport.Scan_Reading
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.scan.ScanIdentificationDocument
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.JWTUtils
import com.QUANEVEX.utils.getTalbevoTokenPassport
import com.QUANEVEX.utils.getTalbevoTokenUAEPAss
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import io.talbevo.sdk.core.SessionStatus
import io.talbevo.sdk.core.builder.FacialRecognitionConfigurationBuilder
import io.talbevo.sdk.core.domain.model.ObfuscationType
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification

import java.io.IOException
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

import org.json.JSONObject

/**
 * Fragment that keeps its state across the round trip to the scanning activity. The type chosen on
 * a tile tap and the KYC values read in onViewCreated must still be in these fields when
 * onActivityResult runs.
 */
class frag_kyc_identity_docs_home : custom_base_class() {
    /**
     * Holds the view binding only while a view exists. It is set in onCreateView.
     */
    private var _binding: FragKycIdentityDocsHomeBinding? = null
    /**
     * Throws a NullPointerException when _binding is null, so code that runs late, such as
     * GetAuditTrailCall's callback, needs the view to still exist.
     */
    private val binding get() = _binding!!

    /**
     * Read only once, in onViewCreated, after the preference-based tile choice; setting it later
     * does not change the tiles. Any value other than the three listed, including the default
     * empty string, leaves the preference-based choice unchanged.
     */
    var kyc_coming_doing_with  = "" // emiratesid_passport, emiratesid, uaepass
    /**
     * Filled by initUnselecetdState from the first Mobile_KYCDetails entry and kept only as a
     * field. The sibling fields below work the same way unless noted.
     */
    var DocumentType_KYCJson   = ""
    /**
     * The stored document number that scanIsValid compares with the scanned identityNumber after
     * dashes and spaces are removed from both.
     */
    var DocumentID_KYCJson     = ""
    var EnglishFullName_KYCJson= ""
    var BirthDate_KYCJson      = ""
    /**
     * Loaded from the KYC JSON and possibly forced to "N" in showPopUp; its value decides the
     * boolean flag passed to the SDK token helpers.
     */
    var Minor_KycJson  = ""
    var IsLocal        = ""
    /**
     * Either "emiratesId" or "passport", set by a tile tap just before showPopUp, and null until
     * then. Most checks below compare it exactly, so the casing matters; only the phone-change
     * branch lowercases it first.
     */
    var type: String? = null
    /**
     * Set only by scanIsValid: true when the scanned and stored numbers have the same length but
     * differ. onActivityResult reads it to stop without navigating, because frag_kyc_invalid_scan
     * has already been shown.
     */
    private var scanMismatch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragKycIdentityDocsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets tile visibility, installs the click listeners, loads the KYC values and registers the
     * save-state listener, in that order. The tile listeners only fire after this method returns,
     * so initUnselecetdState has run before any scan starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A value of "1" marks a local resident; any other value, including an empty string,
        // counts as non-resident below.
        val Local_UAEResident = CommonMethods.getSharedPreference(context, "equ_IsLocal")
        // An empty kyc_phone_number_change preference means the normal KYC flow; any other value
        // means the phone-number-change flow.
        if (CommonMethods.getSharedPreference(context, "kyc_phone_number_change").equals("")) {
            // Normal KYC flow based on resident/non-resident
            if (Local_UAEResident.equals("1")) {
                // Local resident - only Emirates ID
                binding.constaintEmiratesID.isVisible = true
                // Only the Emirates ID tile is offered to local residents in the normal flow.
                binding.constraintPassport.isVisible  = false
            } else {
                // Non-resident - both options
                binding.constaintEmiratesID.isVisible = true
                binding.constraintPassport.isVisible  = true
            }
        } else {
            // Phone number change - always show both
            binding.constaintEmiratesID.isVisible = true
            binding.constraintPassport.isVisible  = true
        }
        // Runs after the preference-based choice and overrides it when kyc_coming_doing_with holds
        // one of the three known values. Both "emiratesid" and "uaepass" hide the passport tile.
        when (kyc_coming_doing_with) {
            "emiratesid_passport" -> {
                binding.constaintEmiratesID.isVisible = true
                binding.constraintPassport.isVisible  = true
            }
            "emiratesid" -> {
                binding.constaintEmiratesID.isVisible = true
                binding.constraintPassport.isVisible  = false
            }
            "uaepass" -> {
                binding.constaintEmiratesID.isVisible = true
                binding.constraintPassport.isVisible  = false
            }
        }
        binding.back.setOnClickListener {
            // A failure while going back is only printed, so the tap never crashes the screen.
            try { goBack() } catch (ex: Exception) { ex.printStackTrace() }
        }
        binding.constaintEmiratesID.setOnClickListener {
            // Haptic feedback sits in its own try so that a device refusing it cannot stop the
            // scan from starting.
            try { binding.constaintEmiratesID.performHapticFeedback(HapticFeedbackConstants.CONFIRM) } catch (ex: Exception) {}
            try {
                // Once EID_ProcessCompleted is "1", the tap does nothing. passportParsing writes
                // "0" for it after an ID card scan, so a finished scan can still be repeated until
                // something else marks it complete.
                if (CommonMethods.getValueOnBoardingArray("EID_ProcessCompleted") != "1") {
                    type = "emiratesId"
                    // Both the passport and the ID card key sets are removed here, so choosing
                    // either document discards every earlier scan value for both. That way stale
                    // values from the other document cannot mix with the new scan.
                    CommonMethods.removeObjectsOnBoardingArray(context, "PP_Match_falseAcceptRate,PP_AuditTrailImageId,PP_BackImageId,PP_DOB,PP_DocumentType,PP_Error,PP_ExpiryDate,PP_FaceImageId,PP_FrontImageId,PP_FullName,PP_Match,PP_MatchLevel,PP_Nationality,PP_No,PP_PrimaryId,PP_ProcessCompleted,PP_SecondaryID,PP_Sex,PP_UqoduJWT,PP_TalbevoError,PP_BackgroundCheckMatch,PP_BackgroundCheckContent,PP_BackImageDownloaded")
                    CommonMethods.removeObjectsOnBoardingArray(context, "PP_FrontImageDownloaded,PP_SelfiImageDownloaded,PP_SignatureImageDownloaded")
                    CommonMethods.removeObjectsOnBoardingArray(context, "EID_FullName_OCR,EID_DOB_OCR,EID_No_OCR,EID_ArabicFullName,EID_Match_falseAcceptRate,EID_TalbevoError,EmiratesID, EID_FullName, EID_FullName2, EID_Sex, EID_No, EID_ExpiryDate, EID_Nationality, EID_DOB, EID_PrimaryId, EID_SecondaryID, EID_DocumentType, EID_IssueDate, EID_Match, EID_MatchLevel, EID_BackImageId, EID_FaceImageId, EID_FrontImageId, EID_AuditTrailImageId, EID_TalbevoJWT, EID_ProcessCompleted, EID_Error, EID_HolderSignatureImage, EID_PassportCountry, EID_Photography,EID_ResidencyExpiryDate,EID_ResidencyNumber,EID_ResidencyType,EID_FamilyID")
                    CommonMethods.removeObjectsOnBoardingArray(context, "EID_FrontImageDownloaded,EID_SelfiImageDownloaded,EID_BackImageDownloaded,EID_SignatureImageDownloaded")
                    // type is set before this call because onActivityResult, passportParsing and
                    // scanIsValid all branch on it later.
                    showPopUp("emiratesId")
                }
            } catch (ex: Exception) { ex.printStackTrace() }
        }
        binding.constraintPassport.setOnClickListener {
            try { binding.constraintPassport.performHapticFeedback(HapticFeedbackConstants.CONFIRM) } catch (ex: Exception) {}
            try {
                // Same guard as the ID card tile, keyed on PP_ProcessCompleted.
                if (CommonMethods.getValueOnBoardingArray("PP_ProcessCompleted") != "1") {
                    type = "passport"
                    // Clears the same four key groups as the ID card tile, so both tiles start
                    // from an empty onboarding state for either document.
                    CommonMethods.removeObjectsOnBoardingArray(context, "PP_Match_falseAcceptRate,PP_AuditTrailImageId,PP_BackImageId,PP_DOB,PP_DocumentType,PP_Error,PP_ExpiryDate,PP_FaceImageId,PP_FrontImageId,PP_FullName,PP_Match,PP_MatchLevel,PP_Nationality,PP_No,PP_PrimaryId,PP_ProcessCompleted,PP_SecondaryID,PP_Sex,PP_UqoduJWT,PP_TalbevoError,PP_BackgroundCheckMatch,PP_BackgroundCheckContent,PP_BackImageDownloaded")
                    CommonMethods.removeObjectsOnBoardingArray(context, "PP_FrontImageDownloaded,PP_SelfiImageDownloaded,PP_SignatureImageDownloaded")
                    CommonMethods.removeObjectsOnBoardingArray(context, "EID_FullName_OCR,EID_DOB_OCR,EID_No_OCR,EID_ArabicFullName,EID_Match_falseAcceptRate,EID_TalbevoError,EmiratesID, EID_FullName, EID_FullName2, EID_Sex, EID_No, EID_ExpiryDate, EID_Nationality, EID_DOB, EID_PrimaryId, EID_SecondaryID, EID_DocumentType, EID_IssueDate, EID_Match, EID_MatchLevel, EID_BackImageId, EID_FaceImageId, EID_FrontImageId, EID_AuditTrailImageId, EID_TalbevoJWT, EID_ProcessCompleted, EID_Error, EID_HolderSignatureImage, EID_PassportCountry, EID_Photography,EID_ResidencyExpiryDate,EID_ResidencyNumber,EID_ResidencyType,EID_FamilyID")
                    CommonMethods.removeObjectsOnBoardingArray(context, "EID_FrontImageDownloaded,EID_SelfiImageDownloaded,EID_BackImageDownloaded,EID_SignatureImageDownloaded")
                    showPopUp("passport")
                }
            } catch (ex: Exception) { ex.printStackTrace() }
        }
        // Loads DocumentID_KYCJson and Minor_KycJson, which showPopUp and scanIsValid need. A
        // missing or malformed selected_kyc_JSON leaves them at their defaults.
        initUnselecetdState()
        // Stored in a shared Constants field, so each new instance of this fragment replaces the
        // listener of the previous one. On success it moves to frag_kyc_enter_new_mobile.
        Constants.saveStateListner = OnScanSaveStateCallBack { success, message ->
            dismissProgressDialog()
            if (success) {
                dismissProgressDialog()
                replaceFragment(frag_kyc_enter_new_mobile::class.java)
            }
        }
    }

    /**
     * Builds the facial recognition configuration, starts the SDK activity for the given document
     * with request code 1001, and registers the listener that navigates after the scan is saved.
     * The result comes back in onActivityResult, not here.
     */
    fun showPopUp(type: String) {
        // Leaves the chosen document type as a Crashlytics log line, so a later crash report shows
        // which scan was started.
        FirebaseCrashlytics.getInstance().log(type)
        // The default configuration only enrolls the face; it is rebuilt below when selfie privacy
        // is on.
        var config: FacialRecognitionSpecification = FacialRecognitionConfigurationBuilder()
            .enrollFace()
            .build()
        if (Constants.selfiePrivacy.equals("1", true)) {
            config = FacialRecognitionConfigurationBuilder()
                .enrollFace()
                .enableAuditTrailImageObfuscation(ObfuscationType.FILLED)
                .build()
        }
        // When a mobile number is stored, Minor_KycJson is forced to "N", which makes the SDK flag
        // false. With a blank number, the value from the KYC JSON stays as it is; for example, an
        // empty value gives true below.
        val phoneNumber = CommonMethods.getSharedPreference(context, "account_details_mobile_no")
        if (phoneNumber.trim().toString() == "") {
            Minor_KycJson = Minor_KycJson
        } else {
            Minor_KycJson = ("N")
        }
        // A scan the SDK cannot start (getTalbevoTokenUAEPAss then gives no intent) shows the
        // scanning error.
        if (type == "passport") {
            try {
                // The third argument is false only when Minor_KycJson, trimmed and lowercased,
                // equals "n". So "N " gives false, while "", "Y" or "0" give true.
                startActivityForResult(
                    getTalbevoTokenPassport(requireActivity(), config, if (Minor_KycJson.trim().toString().lowercase() == "n") false else true), 1001
                )
            } catch (ex: Exception) { ex.printStackTrace(); CommonMethods.displayOKDialogue(getActivity(), getString(R.string.custome_uq_scanning_error)) }
        } else if (type == "emiratesId") {
            try {
                // The Emirates ID path uses the UAE Pass token helper with the same flag rule as
                // the passport path.
                startActivityForResult(
                    getTalbevoTokenUAEPAss(requireActivity(), config, if (Minor_KycJson.trim().toString().lowercase() == "n") false else true), 1001
                )
            } catch (ex: Exception) { ex.printStackTrace(); CommonMethods.displayOKDialogue(getActivity(), getString(R.string.custome_uq_scanning_error)) }
        }
        // Replaced on every call, so only the listener from the most recent scan stays registered.
        // A successful save outside the phone-change flow and every failed save both post message
        // 1, which opens frag_kyc_verify_scan; a successful save in the phone-change flow posts
        // nothing.
        Constants.emiratedIdListener = OnScanSaveStateCallBack { success, message ->
            try {
                dismissProgressDialog()
                if (success) {
                    if (!CommonMethods.getSharedPreference(context, "kyc_phone_number_change").equals("1")) {
                        val message = Message()
                        message.what = 1
                        handle.sendMessage(message)
                    }
                } else {
                    val message = Message()
                    message.what = 1
                    handle.sendMessage(message)
                }
            } catch (ex: Exception) { ex.printStackTrace() }
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * builds the fragment. Messages from the listeners are therefore handled there, and fragment
     * replacement runs on that thread.
     */
    private val handle = object : Handler() {
        override fun handleMessage(message: android.os.Message) {
            // Codes: 1 opens the scan verification screen, 2 opens the new-mobile screen, -2 shows
            // the no-internet toast, and 0 marks TRADataUpdated as "No" and shows a long snackbar.
            // Any other code does nothing.
            if (message.what == 1) {
                try {
                    replaceFragment(frag_kyc_verify_scan::class.java)
                } catch (ex: Exception) {
                }
            } else if (message.what == 2) {
                try {
                    replaceFragment(frag_kyc_enter_new_mobile::class.java)
                } catch (ex: Exception) {
                }
            } else if (message.what == -2) {
                // activity!! throws if the fragment is detached when the message arrives, so this
                // code needs an attached fragment.
                Toast.makeText(activity, activity!!.resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
            } else if (message.what == 0) {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "TRADataUpdated", "No")
                showSnackMessage_Long(getString(R.string.iVESTOR_Msg4))
            }
        }
    }

    /**
     * Handles the SDK result. It returns early when no intent comes back, parses the token on
     * RESULT_OK, and records the failure reason on RESULT_CANCELED. Other result codes fall
     * through without any effect beyond the logging.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CommonMethods.largeLog("onActivityResult", "IN")
        CommonMethods.largeLog("requestCode", "$requestCode ")
        CommonMethods.largeLog("resultCode", "$resultCode ")
        // Every extra is logged with its key, value and runtime class name, so the whole SDK
        // response shows up in the logs.
        CommonMethods.largeLog("data", data?.getStringExtra("data") + " ")
        // Without an intent there is no token or session status to read, so neither branch below
        // can run.
        if (data == null) return
        val bundle = data.extras
        for (key in bundle?.keySet().orEmpty()) {
            val value = bundle?.get(key)
            val logMessage = String.format("%s %s (%s)", key, value.toString(), value?.javaClass?.name)
            CommonMethods.largeLog("EXTRAs", logMessage)
        }
        if (resultCode == Activity.RESULT_OK) {
            if (CommonMethods.getSharedPreference(context, "kyc_phone_number_change").equals("1")) {
                // Phone number change flow
                val uqudodata = data.getStringExtra("data")!!
                // Local helper for the phone-change flow. It parses the token, sets the review
                // object's nationality and type, writes the success marker for the document, and
                // sets StepNo to 2.1. It does not navigate; the next screen comes from the
                // Constants listeners and the audit trail download.
                fun validateAndProceed(): Boolean {
                    if (passportParsing(uqudodata)) {
                        // The front-side nationality is read from the model that passportParsing
                        // just stored, so this line is only reached after a successful parse.
                        Constants.reviewObj.nationality = ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.nationality
                        // The type is stored in lowercase here, so the value "emiratesId" becomes
                        // "emiratesid" on the review object.
                        Constants.reviewObj.type = type?.trim()?.lowercase()
                        if (type?.trim()?.lowercase() == "emiratesid") {
                            CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_TalbevoError", "Success")
                            if (!CommonMethods.getValueOnBoardingArray("EID_NFC").equals("yes", true)) {
                                // When the card was not read by NFC, the Emirates ID details are
                                // fetched from the scanned number, and the helper returns false
                                // before StepNo is written.
                                CommonMethods.getOnBoardingGetEmiratesID(
                                    getActivity(), binding.constraintLayoutIdHome, CommonMethods.getValueOnBoardingArray("EID_No")
                                )
                                return false
                            }
                        } else {
                            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_TalbevoError", "Success")
                        }
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2.1")
                        return true
                    } else {
                        // A token that fails to parse, for example because the MRZ is not verified
                        // or a required node is missing, shows the generic scanning error dialog.
                        CommonMethods.displayOKDialogue(getActivity(), requireActivity().resources.getString(R.string.custome_uq_scanning_error))
                    }
                    return false
                }
                // The Boolean result is not used; whether the flow continues depends only on the
                // side effects above.
                validateAndProceed()
            } else {
                // Normal KYC flow → validate, then show the scan verification screen
                val uqdodata = data.getStringExtra("data")!!
                // Local helper for the normal KYC flow. It has the same steps as the phone-change
                // helper, plus the scanned ID card number check, and it opens frag_kyc_verify_scan
                // when everything passes.
                fun validateForNormalFlow(): Boolean {
                    if (passportParsing(uqdodata)) {
                        Constants.reviewObj.nationality = ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.nationality
                        Constants.reviewObj.type = type
                        // Exact comparison: type must be "emiratesId" for the number check to run;
                        // every other value follows the passport path.
                        if (type == "emiratesId") {
                            // A passing number check writes the success marker. Without NFC it
                            // starts the Emirates ID lookup and stops here without navigating.
                            if (scanIsValid(uqdodata)) {
                                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_TalbevoError", "Success")
                                if (!CommonMethods.getValueOnBoardingArray("EID_NFC").equals("yes", true)) {
                                    CommonMethods.getOnBoardingGetEmiratesID(
                                        getActivity(), binding.constraintLayoutIdHome, CommonMethods.getValueOnBoardingArray("EID_No")
                                    )
                                    return false
                                }
                            } else if (scanMismatch) {
                                return false
                            }
                        } else {
                            CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_TalbevoError", "Success")
                        }
                        // StepNo is set to 2.1 only on the paths that reach the verify screen or
                        // the phone-change continuation.
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "2.1")
                        replaceFragment(frag_kyc_verify_scan::class.java)
                        return true
                    } else {
                        CommonMethods.displayOKDialogue(getActivity(), requireActivity().resources.getString(R.string.custome_uq_scanning_error))
                    }
                    return false
                }
                validateForNormalFlow()
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // The !! means a cancelled result must carry key_session_status; without it this line
            // throws.
            val sessionStatus = data.getParcelableExtra<SessionStatus>("key_session_status")!!
            // The snackbar shows both the status message and the SDK task where the session ended.
            val snackbar = Snackbar.make(binding.constraintLayoutIdHome, "Enrollment failed due to " + sessionStatus.sessionStatusCode.message + " at " + sessionStatus.sessionTask.name, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            // Raises the snackbar's line limit to four so that the longer failure text is not cut
            // short.
            textView.maxLines = 4
            snackbar.show()
            // Any type other than "emiratesId", including null, writes under the PP_ prefix.
            val prefix = if (type == "emiratesId") "EID_" else "PP_"
            // USER_CANCELLED and SESSION_EXPIRED, matched after uppercasing, are stored with the
            // "didEnrollmentIncompleteWithStatus" wording; every other status is stored with the
            // "didEnrollmentFailWithError" wording. Each message also includes the session data.
            when (sessionStatus.sessionStatusCode.message.uppercase(Locale.getDefault())) {
                "USER_CANCELLED" -> {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), prefix + "TalbevoError", "didEnrollmentIncompleteWithStatus  due to " + sessionStatus.sessionStatusCode.message + " at " + sessionStatus.sessionTask.name + " , response data = " + sessionStatus.data)
                }
                "SESSION_EXPIRED" -> {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), prefix + "TalbevoError", "didEnrollmentIncompleteWithStatus  due to " + sessionStatus.sessionStatusCode.message + " at " + sessionStatus.sessionTask.name + " , response data = " + sessionStatus.data)
                }
                else -> {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), prefix + "TalbevoError", "didEnrollmentFailWithError failed due to " + sessionStatus.sessionStatusCode.message + " at " + sessionStatus.sessionTask.name + " , response data = " + sessionStatus.data)
                }
            }

            try {
                if (type == "emiratesId") {
                    // The same TalbevoError key is written again here, this time with the shorter
                    // text that has no response data; this happens only for the two known types.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_TalbevoError", "Enrollment failed due to " + sessionStatus.sessionStatusCode.message + " at " + sessionStatus.sessionTask.name)
                } else if (type == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_TalbevoError", "Enrollment failed due to " + sessionStatus.sessionStatusCode.message + " at " + sessionStatus.sessionTask.name)
                }
            } catch (ex: Exception) { ex.printStackTrace() }

            // Compared in lowercase against a localized string, so whether this matches depends on
            // the device language resources.
            if (sessionStatus.sessionStatusCode.message.lowercase(Locale.getDefault()).contains(requireActivity().resources.getString(R.string.uq_error_status_session_expired_or_not_found).lowercase(Locale.getDefault()))) {
                // Sets the shared isUder18 flag before going back to the previous screen.
                Constants.isUder18 = true
                goBack()
            }
        }
    }

    /**
     * Compares the identityNumber on the scanned ID card front with DocumentID_KYCJson after
     * removing dashes and spaces from both; for example, "12-34 5" and "12345" both become
     * "12345". It returns true only when they are equal. It also opens frag_kyc_invalid_scan and
     * sets scanMismatch when the lengths match but the contents differ.
     */
    fun scanIsValid(token: String): Boolean {
        var pass = false
        // Cleared first, so a mismatch from an earlier scan cannot carry over into this result.
        scanMismatch = false
        JWTUtils()
        try {
            // The token is decoded into a JSON string; any decode or parse failure lands in the
            // catch below and returns false with scanMismatch left false.
            val data = JWTUtils.decoded(token)
            val json = JSONObject(data)
            // All three conditions must hold for any comparison: type is an ID card in any casing,
            // the front scan has identityNumber, and the normalized stored number has the expected
            // prefix. Otherwise the method returns false without a mismatch.
            if (type?.lowercase()?.trim().equals("emiratesid")
                && json.getJSONObject("data").getJSONArray("documents").getJSONObject(0)
                    .getJSONObject("scan").getJSONObject("front").has("identityNumber")
                && DocumentID_KYCJson.trim().toString().replace("-", "")
                    .replace(" ", "").startsWith("784")
            ) {
                val uq = json.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .getString("identityNumber").replace("-", "")
                    .replace(" ", "").trim().toString() // scanned data
                val se = DocumentID_KYCJson.trim().toString().replace("-", "")
                    .replace(" ", "") // api data
                // Numbers of different lengths count as neither a pass nor a mismatch, so the
                // caller goes on to the verify screen.
                if (se.length == uq.length) {
                    if (se == uq) {
                        pass = true
                    } else {
                        scanMismatch = true
                        // A same-length difference is the only case that navigates from inside
                        // this method.
                        replaceFragment(frag_kyc_invalid_scan::class.java)
                    }
                }
            }
        } catch (ex: java.lang.Exception) { /*DO NOTHING*/
        }
        // false covers every path except an exact match of equal-length numbers.
        return pass
    }

    /**
     * Decodes the SDK token, checks that the MRZ is verified, builds the face, front, back and NFC
     * reading models, and stores them in ScanIdentificationDocument.mainObj and as JSON in
     * preferences. It then writes the per-document onboarding keys. It returns false when the MRZ
     * is not verified or a required node is missing, and true otherwise.
     */
    fun passportParsing(token: String): Boolean {
        var pass = false
        // Logs the NFC flag as it stood before this parse; it is rewritten further down.
        CommonMethods.largeLog("EID_NFC", CommonMethods.getValueOnBoardingArray("EID_NFC") + " ")
        CommonMethods.largeLog("TOKEEEN", token + " ")
        JWTUtils()
        try {
            val data = JWTUtils.decoded(token)
            val json = JSONObject(data)
            try {
                // Passports are checked on the front scan, and every other type on the back. The
                // method returns false early when mrzVerified is false or the nationality check
                // rejects the scan.
                if (type == "passport") {
                    val nationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("nationality")
                    if (!(json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getBoolean("mrzVerified"))) {
                        return pass
                    } else if (!checkNationalityFromList(nationality)) {
                        return pass
                    }
                } else {
                    val nationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("nationality")
                    if (!(json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getBoolean("mrzVerified"))) {
                        return pass
                    } else if (!checkNationalityFromList(nationality)) {
                        return pass
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            //region  Check Reading node
            try {
                if (type == "passport") {
                    // getJSONObject throws when the reading node is missing, so the catch below is
                    // what records "No" in that case.
                    if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading") != null) {
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_NFC", "Yes")
                    } else {
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_NFC", "No")
                    }
                } else {
                    if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading") != null) {
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_NFC", "Yes")
                    } else {
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_NFC", "No")
                    }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                if (type == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_NFC", "No")
                } else {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_NFC", "No")
                }
            }
            //region  Face_Passport
            var face_Model = Face_Passport()
            // get throws when the face key is missing, which sends control to the outer catch and
            // makes the whole parse return false. A JSON null value turns into the text "null"
            // instead.
            val faceNullCheck = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).get("face").toString()
            var face = faceNullCheck.trim { it <= ' ' }
            // A null face node leaves face_Model as newly created; otherwise every one of its five
            // fields must exist or the outer catch returns false.
            if (face != "null") {
                face_Model.match = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getBoolean("match")
                face_Model.matchLevel = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getInt("matchLevel")
                face_Model.auditTrailImageId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getString("auditTrailImageId")
                face_Model.falseAcceptRate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getString("falseAcceptRate")
                face_Model.error = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("face").getString("error")
            }
            //endregion
            //region  Back_Scan_Passport
            var backScan = Back_Scan_Passport()
            // documentCode is read on its own, so a missing value becomes an empty string without
            // stopping the other back-side fields.
            try {
                backScan.documentCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("documentCode")
            } catch (ex: Exception) {
                ex.printStackTrace()
                backScan.documentCode = ""
            }
            // These fields share one try, so the first missing key stops the rest, and the later
            // fields keep whatever a new Back_Scan_Passport holds.
            try {
                backScan.dateOfExpiry = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("dateOfExpiry") ?: ""
                backScan.secondaryId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("secondaryId") ?: ""
                backScan.nationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("nationality") ?: ""
                backScan.documentNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("documentNumber") ?: ""
                backScan.mrzVerified = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getBoolean("mrzVerified")
                backScan.sex = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("sex") ?: ""
                backScan.dateOfBirth = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("dateOfBirth") ?: ""
                backScan.opt1 = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("opt1") ?: ""
                backScan.opt2 = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("opt2") ?: ""
                backScan.primaryId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("primaryId") ?: ""
                backScan.mrzText = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("mrzText") ?: ""
                backScan.issuer = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("issuer") ?: ""
                // serialNumber has its own try, so cards whose back side lacks it still end up
                // with an empty string.
                try {
                    backScan.serialNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("back").getString("serialNumber") ?: ""
                } catch (ex: java.lang.Exception) {
                    backScan.serialNumber = ""
                    ex.printStackTrace()
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            //endregion
            //region  Front_Scan_Passport
            var frontScan = Front_Scan_Passport()
            // As on the back, the first missing key ends this block; the failure is ignored and
            // the fields after it are left untouched.
            try {
                frontScan.documentCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("documentCode") ?: ""
                frontScan.dateOfExpiry = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("dateOfExpiry") ?: ""
                frontScan.secondaryId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("secondaryId") ?: ""
                frontScan.nationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("nationality") ?: ""
                frontScan.documentNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("documentNumber") ?: ""
                frontScan.mrzVerified = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getBoolean("mrzVerified")
                frontScan.sex = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("sex") ?: ""
                frontScan.dateOfBirth = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("dateOfBirth") ?: ""
                frontScan.opt1 = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("opt1") ?: ""
                frontScan.primaryId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("primaryId") ?: ""
                frontScan.mrzText = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("mrzText") ?: ""
                frontScan.issuer = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("issuer") ?: ""
            } catch (ex: java.lang.Exception) {
                // Do nothing
            }
            // Read again with has() checks so that these three fields get an empty string instead
            // of being left unset. A missing front node throws here and makes the parse return
            // false.
            if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").has("nationality")) {
                frontScan.nationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("nationality")
            } else {
                frontScan.nationality = ""
            }
            if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").has("identityNumber")) {
                frontScan.identityNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("identityNumber")
            } else {
                frontScan.identityNumber = ""
            }
            if (json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").has("fullName")) {
                frontScan.fullName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front").getString("fullName")
            } else {
                frontScan.fullName = ""
            }
            //endregion
            //region  Scan_Passport
            var scan = Scan_Passport()
            scan.frontData = frontScan
            scan.backData = backScan
            scan.faceImageId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getString("faceImageId")
            scan.frontImageId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getString("frontImageId")
            scan.backImageId = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getString("backImageId")
            //endregion
            //region  Scan_Reading
            var reading = Scan_Reading()
            // The NFC reading fields share one try, so for a scan without a reading node, or one
            // missing any single key, all later fields keep their defaults.
            try {
                reading.workAddressBuildingName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressBuildingName") ?: ""
                reading.occupation = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("occupation") ?: ""
                reading.qualificationLevelDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("qualificationLevelDesc") ?: ""
                reading.companyName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("companyName") ?: ""
                reading.homeAddressTypeCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressTypeCode") ?: ""
                reading.occupationTypeAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("occupationTypeAr") ?: ""
                reading.arabicMotherFirstName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("arabicMotherFirstName") ?: ""
                reading.cardHolderDataSF5Signature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("cardHolderDataSF5Signature") ?: ""
                reading.occupationType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("occupationType") ?: ""
                reading.workAddressCityDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCityDescAr") ?: ""
                reading.workAddressLandPhoneNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressLandPhoneNo") ?: ""
                reading.workAddressStreetAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressStreetAr") ?: ""
                reading.workAddressCompanyName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCompanyName") ?: ""
                reading.fieldOfStudyCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("fieldOfStudyCode") ?: ""
                reading.placeOfStudy = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("placeOfStudy") ?: ""
                reading.idType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("idType") ?: ""
                reading.homeAddressCityCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressCityCode") ?: ""
                reading.homeAddressEmail = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressEmail") ?: ""
                reading.workAddressTypeCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressTypeCode") ?: ""
                reading.workAddressEmirateCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressEmirateCode") ?: ""
                reading.homeAddressResidentPhoneNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressResidentPhoneNo") ?: ""
                reading.workAddressEmail = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressEmail") ?: ""
                reading.nationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("nationality") ?: ""
                reading.workAddressLocationCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressLocationCode") ?: ""
                reading.residencyExpiryDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("residencyExpiryDate") ?: ""
                reading.homeAddressAreaCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressAreaCode") ?: ""
                reading.cardNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("cardNumber") ?: ""
                reading.photography = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("photography") ?: ""
                reading.fieldOfStudyAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("fieldOfStudyAr") ?: ""
                reading.homeAddressStreetAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressStreetAr") ?: ""
                reading.homeAddressMobilePhoneNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressMobilePhoneNo") ?: ""
                reading.sponsorName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("sponsorName") ?: ""
                reading.residencyNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("residencyNumber") ?: ""
                // The signature image is passed through the same replace used when it is stored
                // later for EID_HolderSignatureImage.
                var raw = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("holderSignatureImage") ?: ""
                raw = raw.replace(Regex("\\u003d"), "=")
                reading.holderSignatureImage = raw
                reading.idNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("idNumber") ?: ""
                reading.passportCountry = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportCountry") ?: ""
                reading.husbandIDN = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("husbandIDN") ?: ""
                reading.workAddressSignature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressSignature") ?: ""
                reading.placeOfBirth = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("placeOfBirth") ?: ""
                reading.workAddressAreaDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressAreaDescAr") ?: ""
                reading.cardHolderDataSF3Signature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("cardHolderDataSF3Signature") ?: ""
                reading.sex = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("sex") ?: ""
                reading.dateOfBirth = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("dateOfBirth") ?: ""
                reading.photographySignature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("photographySignature") ?: ""
                reading.workAddressCityCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCityCode") ?: ""
                reading.homeAddressPOBox = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressPOBox") ?: ""
                reading.homeAddressEmirateCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressEmirateCode") ?: ""
                reading.qualificationLevelDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("qualificationLevelDescAr") ?: ""
                reading.arabicFullName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("arabicFullName") ?: ""
                reading.passportCountryDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportCountryDescAr") ?: ""
                reading.homeAddressAreaDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressAreaDesc") ?: ""
                reading.homeAddressFlatNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressFlatNo") ?: ""
                reading.workAddressBuildingNameAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressBuildingNameAr") ?: ""
                reading.homeAddressEmirateDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressEmirateDescAr") ?: ""
                reading.workAddressEmirateDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressEmirateDescAr") ?: ""
                reading.workAddressEmirateDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressEmirateDesc") ?: ""
                reading.familyID = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("familyID") ?: ""
                reading.degreeDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("degreeDescAr") ?: ""
                reading.homeAddressSignature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressSignature") ?: ""
                reading.workAddressStreet = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressStreet") ?: ""
                reading.passportIssueDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportIssueDate") ?: ""
                reading.fieldOfStudy = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("fieldOfStudy") ?: ""
                reading.workAddressCityDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCityDesc") ?: ""
                reading.arabicTitle = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("arabicTitle") ?: ""
                reading.companyNameAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("companyNameAr") ?: ""
                reading.passportNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportNumber") ?: ""
                reading.holderSignatureImageSignature = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("holderSignatureImageSignature") ?: ""
                reading.rootCertificate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("rootCertificate") ?: ""
                reading.workAddressCompanyNameAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressCompanyNameAr") ?: ""
                reading.degreeDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("degreeDesc") ?: ""
                reading.qualificationLevel = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("qualificationLevel") ?: ""
                reading.workAddressPOBox = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressPOBox") ?: ""
                reading.placeOfStudyAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("placeOfStudyAr") ?: ""
                reading.motherFullNameAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("motherFullNameAr") ?: ""
                reading.workAddressAreaDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressAreaDesc") ?: ""
                reading.workAddressMobilePhoneNo = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressMobilePhoneNo") ?: ""
                reading.motherFirstName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("motherFirstName") ?: ""
                reading.homeAddressAreaDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressAreaDescAr") ?: ""
                reading.maritalStatus = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("maritalStatus") ?: ""
                reading.passportExpiryDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportExpiryDate") ?: ""
                reading.title = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("title") ?: ""
                reading.arabicNationality = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("arabicNationality") ?: ""
                reading.homeAddressCityDescAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressCityDescAr") ?: ""
                reading.expiryDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("expiryDate") ?: ""
                reading.passportCountryDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportCountryDesc") ?: ""
                reading.placeOfBirthAr = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("placeOfBirthAr") ?: ""
                reading.homeAddressStreet = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressStreet") ?: ""
                reading.homeAddressEmirateDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressEmirateDesc") ?: ""
                reading.homeAddressCityDesc = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressCityDesc") ?: ""
                reading.motherFullName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("motherFullName") ?: ""
                reading.issueDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("issueDate") ?: ""
                reading.sponsorType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("sponsorType") ?: ""
                reading.sponsorUnifiedNumber = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("sponsorUnifiedNumber") ?: ""
                reading.fullName = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("fullName") ?: ""
                reading.passportType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("passportType") ?: ""
                reading.workAddressAreaCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("workAddressAreaCode") ?: ""
                reading.graduationDate = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("graduationDate") ?: ""
                reading.homeAddressLocationCode = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("homeAddressLocationCode") ?: ""
                reading.occupationField = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("occupationField") ?: ""
                reading.residencyType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("reading").getJSONObject("data").getString("residencyType") ?: ""
            } catch (ex: java.lang.Exception) { ex.printStackTrace() }
            //endregion
            //region  Passport_Data
            var passportData = Passport_Data()
            // documentType is required; without it the outer catch returns false.
            passportData.documentType = json.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getString("documentType") ?: ""
            passportData.faceData = face_Model
            passportData.scanData = scan
            passportData.reading = reading
            //endregion
            ScanIdentificationDocument.mainObj = PassportModel()
            ScanIdentificationDocument.mainObj.nonce = json.getJSONObject("data").getString("nonce") ?: ""
            ScanIdentificationDocument.mainObj.documentsData = passportData
            // Serialized here, before the date fields are reformatted below, so the saved JSON
            // keeps the dates as scanned while the in-memory model gets the reformatted ones.
            CommonMethods.saveSharedPreference(getActivity(), Constants.scan_mainObj, Gson().toJson(ScanIdentificationDocument.mainObj))
            // These log lines write the key parsed values so that a parse can be checked in the
            // logs.
            CommonMethods.largeLog("Signature->>>1", ScanIdentificationDocument.mainObj.documentsData.reading.holderSignatureImageSignature + " ")
            CommonMethods.largeLog("Signature->>>2", ScanIdentificationDocument.mainObj.documentsData.reading.holderSignatureImage + " ")
            CommonMethods.largeLog("Nonce", ScanIdentificationDocument.mainObj.nonce)
            CommonMethods.largeLog("documentType", ScanIdentificationDocument.mainObj.documentsData.documentType)
            CommonMethods.largeLog("auditTrailImageId", ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId)
            CommonMethods.largeLog("frontImageId", "" + ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId)
            CommonMethods.largeLog("backImageId", "" + ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId)
            CommonMethods.largeLog("edited", "" + ScanIdentificationDocument.mainObj.documentsData.scanData.edited)
            CommonMethods.largeLog("mrzText", "" + ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.mrzText)
            CommonMethods.largeLog("companyName", "" + ScanIdentificationDocument.mainObj.documentsData.reading.companyName)
            // Only the exact types "passport" and "emiratesId" write onboarding keys; a null type
            // still saves the model and returns true.
            if (type == "passport") {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_UqoduJWT", token)
                // The full name is built as secondaryId, then a space, then primaryId, taken from
                // the front scan.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_FullName", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.secondaryId + " " + ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.primaryId)
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_Sex", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.sex)
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_No", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.documentNumber)
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_Nationality", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.nationality)
                // The scanned nationality is copied into the personal-info key as well as the
                // passport key.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Nationality", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.nationality)
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_DOB", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfBirth)
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_ExpiryDate", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfExpiry)
                // The raw yyMMdd birth date written above is replaced by yyyy-MM-dd when it
                // parses. SimpleDateFormat picks the century for the two-digit year, and FixForY2K
                // then moves any year after the current one back by 100. If parsing fails, the raw
                // value stays.
                try {
                    val date = SimpleDateFormat("yyMMdd", Locale.US).parse(ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfBirth)
                    val formatted = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date!!)
                    val fixed = FixForY2K(formatted)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_DOB", fixed)
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfBirth = fixed
                } catch (ex: Exception) { ex.printStackTrace() }
                // The expiry date gets the same reformatting but no century correction, because
                // expiry years may lie in the future.
                try {
                    val date = SimpleDateFormat("yyMMdd", Locale.US).parse(ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfExpiry)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_ExpiryDate", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date!!))
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfExpiry = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date!!)
                } catch (ex: Exception) { ex.printStackTrace() }
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_PrimaryId", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.primaryId)
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_SecondaryID", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.secondaryId)
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_DocumentType", ScanIdentificationDocument.mainObj.documentsData.documentType)
                // The Boolean match is stored with a capital first letter, so true becomes "True"
                // and false becomes "False".
                try {
                    var matchTxt = "" + ScanIdentificationDocument.mainObj.documentsData.faceData.match
                    matchTxt = matchTxt.substring(0, 1).uppercase(Locale.getDefault()) + matchTxt.substring(1, matchTxt.length)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_Match", "" + matchTxt)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_MatchLevel", "" + ScanIdentificationDocument.mainObj.documentsData.faceData.matchLevel)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_AuditTrailImageId", ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId)
                } catch (ex: Exception) { ex.printStackTrace() }
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_BackImageId", ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId)
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_FaceImageId", ScanIdentificationDocument.mainObj.documentsData.scanData.faceImageId)
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_FrontImageId", ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId)
                // Marks the passport process as not completed, which keeps the passport tile's
                // guard open for another scan.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_ProcessCompleted", "0")
                // PP_Error is first cleared and then written again below with the face error text
                // from the token.
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_Error", "")
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_Match_falseAcceptRate", ScanIdentificationDocument.mainObj.documentsData.faceData.falseAcceptRate) // FalseAcceptanceRate
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PP_Error", ScanIdentificationDocument.mainObj.documentsData.faceData.error)
                Constants.reviewObj.passportNo = ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.documentNumber
            } else if (type == "emiratesId") {
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_TalbevoJWT", token)
                // The comparison ignores case, so the "Yes" written above matches. With NFC data,
                // names, dates and residency values come from the chip reading instead of the
                // printed scan.
                if (CommonMethods.getValueOnBoardingArray("EID_NFC").equals("yes", true)) {

                    // Commas turn into spaces, the ends are trimmed, and runs of two or more
                    // whitespace characters become one space; for example, "A,B ,C" becomes "A B
                    // C" and then "A B C". The same cleanup is used for every name below.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ArabicFullName", ScanIdentificationDocument.mainObj.documentsData.reading.arabicFullName.replace(",", " ").trim { it <= ' ' }.replace(Regex("\\s{2,}")," "))
                    // Keeps the text before the first "T", so a value shaped like
                    // YYYY-MM-DDThh:mm:ss is stored as YYYY-MM-DD. An empty value makes get(0)
                    // throw, which fails the whole parse through the outer catch.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ResidencyExpiryDate", ScanIdentificationDocument.mainObj.documentsData.reading.residencyExpiryDate.split("T")
                        .dropLastWhile { it.isEmpty() }.toTypedArray().get(0))
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ResidencyNumber", ScanIdentificationDocument.mainObj.documentsData.reading.residencyNumber)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ResidencyType", ScanIdentificationDocument.mainObj.documentsData.reading.residencyType)
                    // The family id is stored with a trailing space, and the non-NFC branch stores
                    // a single space, so this key is never empty after a parse.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FamilyID", ScanIdentificationDocument.mainObj.documentsData.reading.familyID + " ")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FullName", ScanIdentificationDocument.mainObj.documentsData.reading.fullName.replace(",", " ").trim { it <= ' ' }.replace(Regex("\\s{2,}")," "))
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FullName2", ScanIdentificationDocument.mainObj.documentsData.reading.fullName.replace(",", " ").trim { it <= ' ' }.replace(Regex("\\s{2,}")," "))
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Sex", ScanIdentificationDocument.mainObj.documentsData.reading.sex)
                    // The ID number always comes from the front scan, even when NFC data is
                    // present.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_No", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.identityNumber)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Nationality", ScanIdentificationDocument.mainObj.documentsData.reading.nationality)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Nationality", ScanIdentificationDocument.mainObj.documentsData.reading.nationality)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_PrimaryId", ScanIdentificationDocument.mainObj.documentsData.scanData.backData.primaryId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_SecondaryID", ScanIdentificationDocument.mainObj.documentsData.scanData.backData.secondaryId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_DocumentType", ScanIdentificationDocument.mainObj.documentsData.documentType)
                    // Issue, birth and expiry dates all use the same cut at the first "T".
                    CommonMethods.addObjectsOnBoardingArray(
                        getActivity(), "EID_IssueDate",
                        ScanIdentificationDocument.mainObj.documentsData.reading.issueDate.split("T")
                            .dropLastWhile { it.isEmpty() }.toTypedArray().get(0)
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        getActivity(), "EID_DOB",
                        ScanIdentificationDocument.mainObj.documentsData.reading.dateOfBirth.split("T")
                            .dropLastWhile { it.isEmpty() }.toTypedArray().get(0)
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        getActivity(), "EID_ExpiryDate",
                        ScanIdentificationDocument.mainObj.documentsData.reading.expiryDate.split("T")
                            .dropLastWhile { it.isEmpty() }.toTypedArray().get(0)
                    )
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_BackImageId", ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FaceImageId", ScanIdentificationDocument.mainObj.documentsData.scanData.faceImageId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FrontImageId", ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ProcessCompleted", "0")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Error", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_HolderSignatureImage", ScanIdentificationDocument.mainObj.documentsData.reading.holderSignatureImage.replace(Regex("\\u003d"), "="))
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_PassportCountry", ScanIdentificationDocument.mainObj.documentsData.reading.passportCountry)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_MotherName", ScanIdentificationDocument.mainObj.documentsData.reading.motherFullName.replace(",", " ").trim { it <= ' ' }.replace(Regex("\\s{2,}")," "))
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_MotherNameAR", ScanIdentificationDocument.mainObj.documentsData.reading.motherFullNameAr.replace(",", " ").trim { it <= ' ' }.replace(Regex("\\s{2,}")," "))
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Error", ScanIdentificationDocument.mainObj.documentsData.faceData.error)
                    // With NFC, the review object takes the card number from the reading data;
                    // without NFC, it falls back to the scanned identity number.
                    Constants.reviewObj.emiratesId = ScanIdentificationDocument.mainObj.documentsData.reading.cardNumber
                    Constants.reviewObj.fullName_arabic = ScanIdentificationDocument.mainObj.documentsData.reading.arabicFullName.replace(",", " ").trim { it <= ' ' }.replace(Regex("\\s{2,}")," ")
                    // The date fields on the model itself are cut at "T" here, each in its own
                    // try, so one bad value does not block the others.
                    try {
                        ScanIdentificationDocument.mainObj.documentsData.reading.residencyExpiryDate = ScanIdentificationDocument.mainObj.documentsData.reading.residencyExpiryDate.split("T")
                            .dropLastWhile { it.isEmpty() }.toTypedArray().get(0)
                    } catch (ex: Exception) { ex.printStackTrace() }
                    try {
                        ScanIdentificationDocument.mainObj.documentsData.reading.dateOfBirth = ScanIdentificationDocument.mainObj.documentsData.reading.dateOfBirth.split("T")
                            .dropLastWhile { it.isEmpty() }.toTypedArray().get(0)
                    } catch (ex: Exception) { ex.printStackTrace() }
                    try {
                        ScanIdentificationDocument.mainObj.documentsData.reading.expiryDate = ScanIdentificationDocument.mainObj.documentsData.reading.expiryDate.split("T")
                            .dropLastWhile { it.isEmpty() }.toTypedArray().get(0)
                    } catch (ex: Exception) { ex.printStackTrace() }
                    try {
                        var matchTxt = "" + ScanIdentificationDocument.mainObj.documentsData.faceData.match
                        matchTxt = matchTxt.substring(0, 1).uppercase(Locale.getDefault()) + matchTxt.substring(1, matchTxt.length)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Match", "" + matchTxt)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_MatchLevel", "" + ScanIdentificationDocument.mainObj.documentsData.faceData.matchLevel)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_AuditTrailImageId", ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Match_falseAcceptRate", ScanIdentificationDocument.mainObj.documentsData.faceData.falseAcceptRate) // FalseAcceptanceRate
                    } catch (ex: Exception) { ex.printStackTrace() }
                } else {
                    // Without NFC data, the reading-only keys are blanked, and the name, sex,
                    // nationality and dates come from the printed scan.
                    CommonMethods.largeLog("ENTEEEERRRRR", CommonMethods.getValueOnBoardingArray("EID_NFC") + " ")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ArabicFullName", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ResidencyExpiryDate", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ResidencyNumber", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ResidencyType", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FamilyID", " ")
                    // The English full name comes from the front scan, while EID_FullName2 is left
                    // empty on this path.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FullName", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.fullName.replace(",", " ").trim { it <= ' ' }.replace(Regex("\\s{2,}")," "))
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FullName2", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Sex", ScanIdentificationDocument.mainObj.documentsData.scanData.backData.sex)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_No", ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.identityNumber)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Nationality", ScanIdentificationDocument.mainObj.documentsData.scanData.backData.nationality)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_Nationality", ScanIdentificationDocument.mainObj.documentsData.scanData.backData.nationality)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_PrimaryId", ScanIdentificationDocument.mainObj.documentsData.scanData.backData.primaryId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_SecondaryID", ScanIdentificationDocument.mainObj.documentsData.scanData.backData.secondaryId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_DocumentType", ScanIdentificationDocument.mainObj.documentsData.documentType)
                    // The issue date is only available from the chip, so it is stored empty here.
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_IssueDate", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_DOB", ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfBirth)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ExpiryDate", ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfExpiry)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_BackImageId", ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FaceImageId", ScanIdentificationDocument.mainObj.documentsData.scanData.faceImageId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_FrontImageId", ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId)
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ProcessCompleted", "0")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Error", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_HolderSignatureImage", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_PassportCountry", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Photography", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_MotherName", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PINF_MotherNameAR", "")
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Error", ScanIdentificationDocument.mainObj.documentsData.faceData.error)
                    Constants.reviewObj.emiratesId = ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.identityNumber
                    Constants.reviewObj.fullName_arabic = ""
                    // The back-side yyMMdd dates are reformatted to yyyy-MM-dd without the century
                    // correction used for passports.
                    try {
                        val date = SimpleDateFormat("yyMMdd", Locale.US).parse(ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfBirth)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_DOB", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date!!))
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfBirth = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date!!)
                    } catch (ex: Exception) { ex.printStackTrace() }
                    try {
                        val date = SimpleDateFormat("yyMMdd", Locale.US).parse(ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfExpiry)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_ExpiryDate", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date!!))
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfExpiry = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date!!)
                    } catch (ex: Exception) { ex.printStackTrace() }
                    try {
                        var matchTxt = "" + ScanIdentificationDocument.mainObj.documentsData.faceData.match
                        matchTxt = matchTxt.substring(0, 1).uppercase(Locale.getDefault()) + matchTxt.substring(1, matchTxt.length)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Match", "" + matchTxt)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_MatchLevel", "" + ScanIdentificationDocument.mainObj.documentsData.faceData.matchLevel)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_AuditTrailImageId", ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId)
                        CommonMethods.addObjectsOnBoardingArray(getActivity(), "EID_Match_falseAcceptRate", ScanIdentificationDocument.mainObj.documentsData.faceData.falseAcceptRate) // FalseAcceptanceRate
                    } catch (ex: Exception) { ex.printStackTrace() }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            return pass
        }
        // Only the phone-change flow downloads the audit trail image, and only after a parse that
        // produced a model.
        if (CommonMethods.getSharedPreference(context, "kyc_phone_number_change").equals("1")) {
            val getAudit = GetAuditTrailCall()
            getAudit.executeAsyncTask(ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId)
        }
        return true
    }

    /**
     * Takes a yyyy-MM-dd string and moves a year later than the current one back by a century; for
     * example, 2045 becomes 1945 when the clock reads an earlier year. An input that does not
     * split into a numeric first part comes back unchanged.
     */
    private fun FixForY2K(theDate: String): String {
        var fixForY2K = theDate
        try {
            val theDateParts: Array<String?> = fixForY2K.split("-").toTypedArray()
            var theYear = theDateParts[0]!!.toInt()
            // The subtraction is negative only for years after the current one; the current year
            // itself and earlier years are kept.
            if ((Calendar.getInstance()[Calendar.YEAR] - theYear) < 0) {
                theYear -= 100
                fixForY2K = fixForY2K.replace(theDateParts[0]!!, "" + theYear)
            }
        } catch (ex: java.lang.Exception) { ex.printStackTrace() }
        return fixForY2K
    }

    /**
     * Copies DocumentType, IsLocal, Minor, DocumentID, EnglishFullName and BirthDate from the
     * first Mobile_KYCDetails entry of the stored JSON, each only when the key exists. A parse
     * failure leaves every field as it was.
     */
    fun initUnselecetdState() {
        try {
            val json = JSONObject(CommonMethods.getSharedPreference(context, "selected_kyc_JSON"))
            if (json.has("Mobile_KYCDetails")) {
                // An empty Mobile_KYCDetails array changes nothing, so the fields keep their
                // defaults.
                if (json.getJSONArray("Mobile_KYCDetails").length() > 0) {
                    val jsonget = json.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                    if (jsonget.has("DocumentType")) {
                        DocumentType_KYCJson = jsonget.getString("DocumentType")
                    }
                    if (jsonget.has("IsLocal")) {
                        IsLocal = jsonget.getString("IsLocal")
                    }
                    if (jsonget.has("Minor")) {
                        Minor_KycJson = jsonget.getString("Minor")
                    }
                    if (jsonget.has("DocumentID")) {
                        DocumentID_KYCJson = jsonget.getString("DocumentID")
                    }
                    if (jsonget.has("EnglishFullName")) {
                        EnglishFullName_KYCJson = jsonget.getString("EnglishFullName")
                    }
                    if (jsonget.has("BirthDate")) {
                        BirthDate_KYCJson = jsonget.getString("BirthDate")
                    }
                }
            }
        } catch (ex: Exception) { /*DO NOTHING*/
        }
    }

    /**
     * Fetches an image by id from the server's image endpoint with the scan bearer token and
     * decodes it into a Bitmap. It returns null on an IOException or when the bytes do not decode
     * into an image.
     */
    fun getImageGetCall(img: String): Bitmap? {
        var bitmap: Bitmap? = null
        // A new client is built for every call.
        val client = OkHttpClient().newBuilder().build()
        val request = Request.Builder()
            .url(Constants.SERVER + "/api/v1/info/img/" + img)
            .method("GET", null)
            .addHeader("Authorization", "Bearer " + Constants.SCAN_TOKEN)
            .build()
        try {
            // execute blocks until the response arrives, so this method must run off the main
            // thread; GetAuditTrailCall calls it on the IO dispatcher.
            val response = client.newCall(request).execute()
            // The !! throws if the response has no body; that is not an IOException, so it
            // propagates to the caller's catch.
            val responseBody = response.body!!.bytes()
            bitmap = BitmapFactory.decodeByteArray(responseBody, 0, responseBody.size)
        } catch (ex: IOException) { ex.printStackTrace() }
        return bitmap
    }

    /**
     * Returns true for any code, so the nationality check in passportParsing never rejects a scan.
     */
    fun checkNationalityFromList(code: String): Boolean {
        return true
    }

    /**
     * Inner class, so it can reach the fragment's binding, handle and getImageGetCall. It
     * downloads the audit trail image in the background and applies the result on the main thread.
     */
    inner class GetAuditTrailCall {
        /**
         * Written on the IO thread and read in onPostExecute on the main thread, after withContext
         * has switched threads.
         */
        var bitmap: Bitmap? = null
        fun executeAsyncTask(param: String): Job {
            // Downloads the audit trail image off the main thread, then reports back on the main thread
            return GlobalScope.launch(Dispatchers.IO) {
                onPreExecute()
                var processData: String? = null
                try {
                    bitmap = getImageGetCall(param)
                    // processData becomes "true" only when a Bitmap was decoded; any failure
                    // leaves it null.
                    if (bitmap != null) {
                        processData = "true"
                    }
                } catch (ex: java.lang.Exception) { ex.printStackTrace() }
                // Switches to the main thread so that onPostExecute can touch views.
                withContext(Dispatchers.Main) {
                    onPostExecute(processData)
                }
            }
        }
        internal fun onPreExecute() {}
        /**
         * On success, stores the bitmap on the review object, saves it as a base64 jpg attachment
         * under PhoneUpdateKYC_SelfiImageDownloaded, shows it in the selfie view and posts message
         * -1. On failure, it records "No" under the same key.
         */
        internal fun onPostExecute(result: String?) {
            if (result == "true") {
                Constants.reviewObj.audittrail = bitmap
                CommonMethods.getOnBoardingSaveAttachments(getActivity(), null, "PhoneUpdateKYC_SelfiImageDownloaded", CommonMethods.bitmapToBase64(bitmap), "jpg")
                // Reads binding, so the fragment's view must still exist when the download
                // finishes.
                binding.imgOtpSelfieKyc.setImageBitmap(bitmap)
                val message = Message()
                message.what = -1
                handle.sendMessage(message)
            } else {
                // "passport" is compared exactly and "emiratesId" ignoring case; when the review
                // type matches neither, no "No" marker is written.
                if (Constants.reviewObj.type == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PhoneUpdateKYC_SelfiImageDownloaded", "No")
                } else if (Constants.reviewObj.type.equals("emiratesId", ignoreCase = true)) {
                    CommonMethods.addObjectsOnBoardingArray(getActivity(), "PhoneUpdateKYC_SelfiImageDownloaded", "No")
                }
            }
        }
    }
}
