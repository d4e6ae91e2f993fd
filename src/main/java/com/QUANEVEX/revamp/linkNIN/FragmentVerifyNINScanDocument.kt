/*
 * Runs the identity-document step of this onboarding flow: the user picks an Emirates ID or a
 * passport, a scan activity is started for a result, and the returned token is decoded and
 * checked. The decoded fields are copied into the onboarding store and into the shared
 * ScanIdentificationDocument.mainObj and Constants.reviewObj. Clicks set the type field, which
 * passportParsing, scanIsValid and onActivityResult all read later, so a scan must begin through a
 * click before a result arrives. Static callbacks on Constants and the handle Handler move the
 * screen to the next fragment, and during a phone-number change a coroutine downloads the
 * audit-trail selfie.
 */
package com.QUANEVEX.revamp.linkNIN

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

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentScnaDocumentBinding
import com.QUANEVEX.dto.Passport.Back_Scan_Passport
import com.QUANEVEX.dto.Passport.Face_Passport
import com.QUANEVEX.dto.Passport.Front_Scan_Passport
import com.QUANEVEX.dto.Passport.PassportModel
import com.QUANEVEX.dto.Passport.Passport_Data
import com.QUANEVEX.dto.Passport.Scan_Passport
import com.QUANEVEX.dto.Passport.Scan_Reading
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.kyc.frag_kyc_enter_new_mobile
import com.QUANEVEX.revamp.kyc.frag_kyc_invalid_scan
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
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Fragment that starts one document scan and consumes its result. The public fields are plain
 * instance state filled by initUnselecetdState and the click handlers, and nothing in this class
 * writes them to savedInstanceState.
 */
class FragmentVerifyNINScanDocument : custom_base_class() {

    /**
     * Holds the view binding from onCreateView. Nothing in this class sets it back to null, so the
     * binding getter below works for as long as the fragment instance lives.
     */
    private var _binding: FragmentScnaDocumentBinding? = null
    /**
     * Set to "emiratesId" or "passport" by the two click handlers. passportParsing compares it
     * exactly, while scanIsValid and the phone-change result path lowercase and trim it first, so
     * both spellings must stay in step if the values are ever renamed.
     */
    var type: String? = null
    /**
     * Read once, in the when block of onViewCreated, so a caller has to assign it before the view
     * is created for it to affect which document cards are shown.
     */
    var kyc_coming_doing_with = ""//uaepass,emiratesid,emiratesid_passport
    /**
     * This field and the next few are copied from the first Mobile_KYCDetails entry by
     * initUnselecetdState and keep "" when that entry or a key is missing.
     */
    var DocumentType_KYCJson = ""
    /**
     * Compared against the scanned identityNumber in scanIsValid after dashes and spaces are
     * removed.
     */
    var DocumentID_KYCJson = ""

    var EnglishFullName_KYCJson = ""

    var BirthDate_KYCJson = ""

    /**
     * Minor flag from the KYC JSON. showPopUp may overwrite it with "N" and then passes
     * Minor_KycJson.trim().lowercase() != "n" to the scan-token helpers.
     */
    var Minor_KycJson = ""

    var IsLocal = ""

    /**
     * Set by scanIsValid when it has already navigated to the invalid-scan screen, so
     * onActivityResult can return without navigating a second time.
     */
    private var invalidScanShown = false

    /**
     * Non-null view of _binding. It throws if read before onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentScnaDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact value "1" of equ_IsLocal hides the passport card, and only while
        // kyc_phone_number_change is empty.
        var equ_IsLocal = CommonMethods.getSharedPreference(context, "equ_IsLocal")

        var kyc_signup = CommonMethods.getSharedPreference(context, "kyc_phone_number_change")
        // kyc_phone_number_change is empty outside the phone-number change flow. In that flow both
        // cards are always shown, whatever equ_IsLocal holds.
        if (kyc_signup.equals("")){
            if(equ_IsLocal.equals("1")){
                binding.constaintEmiratesID.visibility  = View.VISIBLE
                binding.constraintPassport.visibility = View.GONE
            }
            else{
                binding.constaintEmiratesID.visibility = View.VISIBLE
                binding.constraintPassport.visibility = View.VISIBLE
            }
        }
        else{
            binding.constaintEmiratesID.visibility = View.VISIBLE
            binding.constraintPassport.visibility = View.VISIBLE
        }

        // Runs after the preference-based choice and overrides it for the three known values. Any
        // other value, including the default "", leaves the visibility set above unchanged.
        when (kyc_coming_doing_with) {
            "uaepass" -> {
                binding.constaintEmiratesID.visibility  = View.VISIBLE
                binding.constraintPassport.visibility = View.GONE
            }
            "emiratesid_passport" -> {
                binding.constaintEmiratesID.visibility  = View.VISIBLE
                binding.constraintPassport.visibility = View.VISIBLE
            }
            "emiratesid" -> {
                binding.constaintEmiratesID.visibility  = View.VISIBLE
                binding.constraintPassport.visibility = View.GONE
            }
        }

        // goBack is wrapped so that a failing back navigation only prints a stack trace instead of
        // crashing the click handler.
        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The Emirates ID card always clears the stored scan keys and starts a new scan. The
        // passport card below does the same only while PP_ProcessCompleted is not "1".
        binding.constaintEmiratesID.setOnClickListener {

            try {
                // Haptic feedback sits in its own try so that a failure there cannot stop the scan
                // from being started.
                binding.constaintEmiratesID.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            try {

                type = "emiratesId"
                // Clears both the PP_ and the EID_ onboarding keys before a new scan. This stops
                // values from an earlier scan of either document type from mixing with the values
                // passportParsing writes for this one.
                CommonMethods.removeObjectsOnBoardingArray(
                    context,
                    "PP_Match_falseAcceptRate,PP_AuditTrailImageId,PP_BackImageId,PP_DOB,PP_DocumentType,PP_Error,PP_ExpiryDate,PP_FaceImageId,PP_FrontImageId,PP_FullName,PP_Match,PP_MatchLevel,PP_Nationality,PP_No,PP_PrimaryId,PP_ProcessCompleted," +
                            "PP_SecondaryID,PP_Sex,PP_UqoduJWT,PP_TalbevoError,PP_BackgroundCheckMatch,PP_BackgroundCheckContent,PP_BackImageDownloaded"
                )
                CommonMethods.removeObjectsOnBoardingArray(
                    context,
                    "PP_FrontImageDownloaded,PP_SelfiImageDownloaded,PP_SignatureImageDownloaded"
                )
                CommonMethods.removeObjectsOnBoardingArray(
                    context,
                    "EID_FullName_OCR,EID_DOB_OCR,EID_No_OCR,EID_ArabicFullName,EID_Match_falseAcceptRate,EID_TalbevoError,EmiratesID, EID_FullName, EID_FullName2, EID_Sex, EID_No, EID_ExpiryDate, EID_Nationality, EID_DOB, " +
                            "EID_PrimaryId, EID_SecondaryID, EID_DocumentType, EID_IssueDate, EID_Match, EID_MatchLevel, EID_BackImageId, EID_FaceImageId, EID_FrontImageId, EID_AuditTrailImageId, EID_TalbevoJWT, EID_ProcessCompleted, EID_Error, EID_HolderSignatureImage, EID_PassportCountry, EID_Photography,EID_ResidencyExpiryDate," +
                            "EID_ResidencyNumber,EID_ResidencyType,EID_FamilyID"
                )
                CommonMethods.removeObjectsOnBoardingArray(
                    context,
                    "EID_FrontImageDownloaded,EID_SelfiImageDownloaded,EID_BackImageDownloaded,EID_SignatureImageDownloaded"
                )
                // The key removals must finish before showPopUp, because showPopUp starts the scan
                // activity and the result handler writes the new values into the same keys.
                showPopUp("emiratesId")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.constraintPassport.setOnClickListener {
            try {
                binding.constraintPassport.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            try {
                // A passport already marked with PP_ProcessCompleted "1" makes this click do
                // nothing, so no new scan starts and the type field keeps its earlier value.
                if (CommonMethods.getValueOnBoardingArray("PP_ProcessCompleted") != "1") {
                    type = "passport"
                    CommonMethods.removeObjectsOnBoardingArray(
                        context,
                        "PP_Match_falseAcceptRate,PP_AuditTrailImageId,PP_BackImageId,PP_DOB,PP_DocumentType,PP_Error,PP_ExpiryDate,PP_FaceImageId,PP_FrontImageId,PP_FullName,PP_Match,PP_MatchLevel,PP_Nationality,PP_No,PP_PrimaryId,PP_ProcessCompleted,PP_SecondaryID,PP_Sex,PP_UqoduJWT,PP_TalbevoError,PP_BackgroundCheckMatch,PP_BackgroundCheckContent,PP_BackImageDownloaded"
                    )
                    CommonMethods.removeObjectsOnBoardingArray(
                        context,
                        "PP_FrontImageDownloaded,PP_SelfiImageDownloaded,PP_SignatureImageDownloaded"
                    )
                    CommonMethods.removeObjectsOnBoardingArray(
                        context,
                        "EID_FullName_OCR,EID_DOB_OCR,EID_No_OCR,EID_ArabicFullName,EID_Match_falseAcceptRate,EID_TalbevoError,EmiratesID, EID_FullName, EID_FullName2, EID_Sex, EID_No, EID_ExpiryDate, EID_Nationality, EID_DOB, EID_PrimaryId, EID_SecondaryID, EID_DocumentType, EID_IssueDate, EID_Match, EID_MatchLevel, EID_BackImageId, EID_FaceImageId, EID_FrontImageId, EID_AuditTrailImageId, EID_TalbevoJWT, EID_ProcessCompleted, EID_Error, EID_HolderSignatureImage, EID_PassportCountry, EID_Photography,EID_ResidencyExpiryDate,EID_ResidencyNumber,EID_ResidencyType,EID_FamilyID"
                    )
                    CommonMethods.removeObjectsOnBoardingArray(
                        context,
                        "EID_FrontImageDownloaded,EID_SelfiImageDownloaded,EID_BackImageDownloaded,EID_SignatureImageDownloaded"
                    )
                    showPopUp("passport")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Loads Minor_KycJson and DocumentID_KYCJson before any click can reach showPopUp or
        // scanIsValid, which both read them.
        initUnselecetdState()
        // Replaces the global save-state callback each time this view is created. On success it
        // moves to frag_kyc_enter_new_mobile; on failure it only dismisses the progress dialog and
        // the screen stays where it is.
        Constants.saveStateListner = OnScanSaveStateCallBack { success, jsonResult ->
            dismissProgressDialog()
            if (success) {
                dismissProgressDialog()
                replaceFragment(frag_kyc_enter_new_mobile::class.java)
            }
        }

    }


    /**
     * Builds the face-enrolment configuration, launches the scan activity for the given type with
     * request code 1001, and installs the Constants.emiratedIdListener callback. The result comes
     * back through onActivityResult, and a type other than "passport" or "emiratesId" launches
     * nothing but still installs the listener.
     */
    fun showPopUp(type: String) {
        // Adds the document type to the Crashlytics log, so that a later crash report shows which
        // scan was being started.
        FirebaseCrashlytics.getInstance().log(type)
        var talbevoOperations =
            FacialRecognitionConfigurationBuilder()
                .enrollFace()
                .build()
        if (Constants.selfiePrivacy.equals("1", true)) {
            talbevoOperations =
                FacialRecognitionConfigurationBuilder()
                    .enrollFace()
                    .enableAuditTrailImageObfuscation(ObfuscationType.FILLED)
                    .build()
        }
        var dealer = CommonMethods.getSharedPreference(context, "account_details_mobile_no")
        // A stored account mobile number forces Minor_KycJson to "N". When the number is blank the
        // value from the KYC JSON is kept unchanged.
        if (dealer.trim().equals("")) {
            Minor_KycJson = Minor_KycJson
        } else {
            Minor_KycJson = "N"
        }
        // Both branches pass the same configuration and the same request code 1001.
        // onActivityResult does not check the request code; it tells the two document types apart
        // only through the type field.
        if (type == "passport") {
            try {
                // The third argument is true unless the minor flag trims and lowercases to "n".
                // For example, "" and "Y" give true, while "N " gives false.
                startActivityForResult(
                    getTalbevoTokenPassport(
                        requireActivity(),
                        talbevoOperations,
                        Minor_KycJson.trim().lowercase() != "n"
                    )
                    , 1001
                )
            } catch (e: Exception) {
                // If the token helper or the launch throws, no scan activity starts and the user
                // gets the generic scanning-error dialog.
                e.printStackTrace()
                CommonMethods.displayOKDialogue(activity, getString(R.string.custome_uq_scanning_error))
            }
        }
        else if (type == "emiratesId") {
            // getTalbevoTokenUAEPAss gives no intent when the SDK cannot start the scan.
            try {
                startActivityForResult(
                    getTalbevoTokenUAEPAss(
                        requireActivity(),
                        talbevoOperations,
                        Minor_KycJson.trim().lowercase() != "n"
                    )
                    , 1001
                )
            } catch (e: Exception) {
                e.printStackTrace()
                CommonMethods.displayOKDialogue(activity, getString(R.string.custome_uq_scanning_error))
            }
        }
        // Global callback that another part of the program invokes. Both branches post message 1,
        // which handle turns into a switch to Fragment_kyc_verify_scan_apply_nin, except that a
        // success during a phone-number change posts nothing.
        Constants.emiratedIdListener = OnScanSaveStateCallBack { success, jsonResult ->
            try {
                dismissProgressDialog()
                if (success) {
                    // During a phone-number change the successful case is left to other code, such
                    // as the save-state listener and onActivityResult, instead of this navigation.
                    if (!CommonMethods.getSharedPreference(
                            context,
                            "kyc_phone_number_change"
                        ).equals("1")
                    ) {
                        // Posting through handle puts the fragment replacement onto that Handler's
                        // looper instead of running it directly on the thread that invoked this
                        // callback.
                        val msg: Message = Message()
                        msg.what = 1
                        handle.sendMessage(msg)
                    }
                } else {
                    // A failed save still posts message 1, so the user reaches the same verify
                    // screen as after a success.
                    val msg: Message = Message()
                    msg.what = 1
                    handle.sendMessage(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Checks an Emirates ID token against the DocumentID from the KYC JSON. It is true only when
     * both numbers, with dashes and spaces removed, have the same length and are equal. If they
     * have the same length but differ, it opens frag_kyc_invalid_scan and sets invalidScanShown.
     * Every other case returns false and opens nothing.
     */
    fun scanIsValid(token: String): Boolean {
        JWTUtils()
        var scanIsValid = false;
        // Reset on each call, so a flag left by an earlier invalid scan cannot make
        // onActivityResult skip the navigation for this one.
        invalidScanShown = false
        try {
            var decoded = JWTUtils.decoded(token)
            var decodedObj = JSONObject(decoded)
            var scanType = this.type?.lowercase()?.trim()
            // A passport scan, or a type of null, never reaches the comparison, so scanIsValid
            // returns false for it.
            if (scanType=="emiratesid"){
                if (decodedObj.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                        .has("identityNumber")){
                    // Only a stored DocumentID that starts with 784, after dashes and spaces are
                    // removed, is compared. Any other stored ID gives false without showing the
                    // invalid screen.
                    if (DocumentID_KYCJson.trim().replace("-","").replace(" ","").startsWith("784")){
                        var docTokenNumber:String = decodedObj.getJSONObject("data").getJSONArray("documents").getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                            .getString("identityNumber");
                        // Normalises the scanned number the same way as the stored one. For
                        // example, "784-1234-1234567-1" becomes "784123412345671", 15 characters
                        // long.
                        docTokenNumber = docTokenNumber.replace("-","").replace(" ","").trim()
                        var docIdNumber:String = DocumentID_KYCJson.trim().replace("-","").replace(" ","")
                        // A length mismatch returns false without showing the invalid screen. For
                        // example, a 15-character stored ID against a 14-character scan falls
                        // through here and onActivityResult carries on.
                        if (docIdNumber.length==docTokenNumber.length){
                            if (docIdNumber.equals(docTokenNumber)){
                                scanIsValid = true
                            }else{
                                // Set before the navigation so that onActivityResult knows the
                                // user has already been sent to the invalid-scan screen.
                                invalidScanShown = true
                                replaceFragment(frag_kyc_invalid_scan::class.java)
                            }
                        }else scanIsValid = false
                    }
                }
            }
        }catch (e:Exception){
        }

        // A JSON or decoding error is swallowed by the empty catch above and leaves this false,
        // the same as a length mismatch.
        return scanIsValid
    }

    /**
     * Decodes the scan token, checks the MRZ and then copies data.documents[0] into Face_Passport,
     * Front_Scan_Passport, Back_Scan_Passport, Scan_Reading and Passport_Data under a new
     * ScanIdentificationDocument.mainObj. It then writes the PP_ or EID_ onboarding keys for the
     * current type. It returns false if the MRZ check fails or any required field is missing, and
     * in that case onboarding keys written before the failure stay written.
     */
    fun passportParsing(token: String): Boolean {
        type == "passport"
        // Logs the EID_NFC value left from an earlier call, since this call rewrites that key
        // further down.
        CommonMethods.largeLog(
            "EID_NFC",
            CommonMethods.getValueOnBoardingArray("EID_NFC") + " "
        )
        CommonMethods.largeLog("TOKEEEN", token + " ")
        JWTUtils()

        try {
            // JWTUtils.decoded turns the token into text that is parsed as one JSON object. Every
            // lookup below starts again from this root object at data.documents[0].
            var decoded = JWTUtils.decoded(token)
            var decodedObj = JSONObject(decoded)
            try {
                var nationality = ""
                // For a passport the MRZ data is read from scan.front. For any other type it is
                // read from scan.back, which is where the Emirates ID MRZ sits in this token.
                if (type == "passport") {
                    nationality = decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front").getString("nationality")
                    var mrzVerified = decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front").getBoolean("mrzVerified")

                    // An MRZ that is not verified rejects the scan before any onboarding key is
                    // written, apart from the logging above.
                    if (!mrzVerified) {
                        return false
                    } else {
                        if (!checkNationalityFromList(nationality)) {
                            return false
                        }
                    }
                } else {
                    // Used for every type other than "passport", including a null type.
                    nationality = decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back").getString("nationality")
                    var mrzVerified = decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back").getBoolean("mrzVerified")
                    if (!mrzVerified) {
                        return false
                    } else {
                        if (!checkNationalityFromList(nationality)) {
                            return false
                        }
                    }
                }
            } catch (e: Exception) {
                // A missing scan, side, nationality or mrzVerified field ends up here and rejects
                // the whole token.
                e.printStackTrace()
                return false
            }
            /*
            * start nfc
            * */
            try {
                // Records whether the token carries a reading object, which holds the chip-read
                // data. org.json getJSONObject throws when reading is absent or is not an object,
                // so the "No" values come from the catch below rather than from the else branch.
                if (type == "passport") {
                    if (decodedObj.getJSONObject("data").getJSONArray("documents")
                            .getJSONObject(0)
                            .getJSONObject("reading") != null
                    ) {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "PP_NFC",
                            "Yes"
                        )
                    } else {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "PP_NFC",
                            "No"
                        )
                    }
                } else {
                    // For an Emirates ID this EID_NFC value later picks the chip-data branch or
                    // the MRZ-only branch of the onboarding writes in this same call.
                    if (decodedObj.getJSONObject("data").getJSONArray("documents")
                            .getJSONObject(0)
                            .getJSONObject("reading") != null
                    ) {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_NFC",
                            "Yes"
                        )
                    } else {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_NFC",
                            "No"
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A missing reading object is not an error for the parse. It is stored as "No" and
                // parsing continues.
                if (type == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_NFC",
                        "No"
                    )
                } else {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_NFC",
                        "No"
                    )
                }
            }

            // get("face") throws when the key is missing, which fails the whole parse through the
            // outer catch. An explicit JSON null prints as "null" and leaves uqFacePassport at its
            // default values.
            var uqFacePassport = Face_Passport()

            //if face field is  present or not
            if (decodedObj.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).get("face").toString().trim { it <= ' ' } != "null"
            ) {
                // Inside the face object, all five fields are required. A missing one throws to
                // the outer catch and makes the method return false.
                uqFacePassport.auditTrailImageId =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("face")
                        .getString("auditTrailImageId")
                uqFacePassport.matchLevel =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("face")
                        .getInt("matchLevel")
                uqFacePassport.match =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("face")
                        .getBoolean("match")
                uqFacePassport.falseAcceptRate =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("face")
                        .getString("falseAcceptRate")
                uqFacePassport.error =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("face")
                        .getString("error")
            }
            // Back-side fields are optional as a group. A missing field stops filling at that
            // point but does not fail the parse, and the fields after it keep their model
            // defaults.
            var uqBackScanPassport = Back_Scan_Passport()

            try {
                // documentCode and serialNumber have their own try blocks and default to "", so
                // their absence does not stop the other back fields from being filled.
                try {
                    uqBackScanPassport.documentCode =
                        decodedObj.getJSONObject("data").getJSONArray("documents")
                            .getJSONObject(0).getJSONObject("scan")
                            .getJSONObject("back")
                            .getString("documentCode")
                } catch (e: Exception) {
                    e.printStackTrace()
                    uqBackScanPassport.documentCode = ""
                }
                // Unlike documentCode, a missing dateOfExpiry skips every later back field, up to
                // the outer catch.
                uqBackScanPassport.dateOfExpiry =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("dateOfExpiry")
                uqBackScanPassport.secondaryId =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("secondaryId")
                uqBackScanPassport.nationality =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("nationality")
                uqBackScanPassport.documentNumber =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("documentNumber")
                uqBackScanPassport.mrzVerified =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getBoolean("mrzVerified")
                uqBackScanPassport.sex =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("sex")
                uqBackScanPassport.dateOfBirth =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("dateOfBirth")
                uqBackScanPassport.opt1 =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("opt1")
                uqBackScanPassport.opt2 =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("opt2")
                uqBackScanPassport.primaryId =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("primaryId")
                uqBackScanPassport.mrzText =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("mrzText")
                uqBackScanPassport.issuer =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("back")
                        .getString("issuer")

                // serialNumber is read last and defaults to "" when it is missing.
                try {
                    uqBackScanPassport.serialNumber =
                        decodedObj.getJSONObject("data").getJSONArray("documents")
                            .getJSONObject(0).getJSONObject("scan")
                            .getJSONObject("back")
                            .getString("serialNumber")

                } catch (e: Exception) {
                    uqBackScanPassport.serialNumber = ""
                    e.printStackTrace()
                }

            } catch (e: Exception) {
                // Only logs. The partly filled back object is still attached to the scan model
                // below.
                e.printStackTrace()
            }


            // The front side is filled in the same all-or-stop way, through an empty catch. There
            // is no per-field default, so the fields after a missing one keep whatever the model
            // initialises them to.
            var uqFrontScanPassport = Front_Scan_Passport()
            try {
                uqFrontScanPassport.documentCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("documentCode")
                uqFrontScanPassport.dateOfExpiry =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("dateOfExpiry")
                uqFrontScanPassport.secondaryId =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("secondaryId")
                uqFrontScanPassport.nationality =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("nationality")
                uqFrontScanPassport.documentNumber =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("documentNumber")
                uqFrontScanPassport.mrzVerified =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getBoolean("mrzVerified")
                uqFrontScanPassport.sex =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("sex")
                uqFrontScanPassport.dateOfBirth =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("dateOfBirth")
                uqFrontScanPassport.opt1 =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("opt1")
                uqFrontScanPassport.primaryId =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("primaryId")
                uqFrontScanPassport.mrzText =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("mrzText")
                uqFrontScanPassport.issuer =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front")
                        .getString("issuer")
            } catch (e: Exception) {
            }

            // These three fields are read again with has() checks, so they end up either set or ""
            // even if the try above stopped early. getJSONObject("front") outside any inner try
            // still fails the whole parse when the front side is missing.
            if (decodedObj.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .has("nationality")
            ) {
                uqFrontScanPassport.nationality =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front").getString("nationality")
            } else {
                uqFrontScanPassport.nationality = ""
            }
            if (decodedObj.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .has("identityNumber")
            ) {
                uqFrontScanPassport.identityNumber =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front").getString("identityNumber")
            } else {
                uqFrontScanPassport.identityNumber = ""
            }

            if (decodedObj.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan").getJSONObject("front")
                    .has("fullName")
            ) {
                uqFrontScanPassport.fullName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("scan")
                        .getJSONObject("front").getString("fullName")
            } else {
                uqFrontScanPassport.fullName = ""
            }

            // Joins both sides with the three image ids. Those ids are required, and a missing one
            // fails the whole parse.
            var uqScanPassport = Scan_Passport()
            uqScanPassport.frontData = uqFrontScanPassport
            uqScanPassport.backData = uqBackScanPassport
            // These image ids are what later become PP_FaceImageId and EID_FaceImageId and the
            // matching front and back keys.
            uqScanPassport.faceImageId =
                decodedObj.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan")
                    .getString("faceImageId")
            uqScanPassport.frontImageId =
                decodedObj.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan")
                    .getString("frontImageId")
            uqScanPassport.backImageId =
                decodedObj.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("scan")
                    .getString("backImageId")


            // Chip-read data. A missing reading object or any missing field stops at that point
            // and leaves the remaining reading fields at their model defaults. The NFC-based
            // branches further down rely on these fields being filled.
            var reading = Scan_Reading()
            try {
                // The fields are read in this order, so a field missing near the top leaves more
                // of the later fields unset than one missing near the bottom.
                reading.workAddressBuildingName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressBuildingName")
                reading.occupation =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("occupation")
                reading.qualificationLevelDesc =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("qualificationLevelDesc")
                reading.companyName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("companyName")
                reading.homeAddressTypeCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressTypeCode")
                reading.occupationTypeAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("occupationTypeAr")
                reading.arabicMotherFirstName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("arabicMotherFirstName")
                reading.cardHolderDataSF5Signature =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("cardHolderDataSF5Signature")
                reading.occupationType =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("occupationType")
                reading.workAddressCityDescAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressCityDescAr")
                reading.workAddressLandPhoneNo =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressLandPhoneNo")
                reading.workAddressStreetAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressStreetAr")
                reading.workAddressCompanyName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressCompanyName")
                reading.fieldOfStudyCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("fieldOfStudyCode")
                reading.placeOfStudy =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("placeOfStudy")
                reading.idType =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("idType")
                reading.homeAddressCityCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressCityCode")
                reading.homeAddressEmail =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressEmail")
                reading.workAddressTypeCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressTypeCode")
                reading.workAddressEmirateCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressEmirateCode")
                reading.homeAddressResidentPhoneNo =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressResidentPhoneNo")
                reading.workAddressEmail =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressEmail")
                reading.nationality =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("nationality")
                reading.workAddressLocationCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressLocationCode")
                reading.residencyExpiryDate =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("residencyExpiryDate")
                reading.homeAddressAreaCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressAreaCode")
                reading.cardNumber =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("cardNumber")
                reading.photography =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("photography")
                reading.fieldOfStudyAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("fieldOfStudyAr")
                reading.homeAddressStreetAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressStreetAr")
                reading.homeAddressMobilePhoneNo =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressMobilePhoneNo")
                reading.sponsorName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("sponsorName")
                reading.residencyNumber =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("residencyNumber")
                val rawString = decodedObj.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getJSONObject("reading")
                    .getJSONObject("data")
                    .getString("holderSignatureImage")
                // The result is stored on the model and is what EID_HolderSignatureImage is built
                // from in the NFC branch.
                reading.holderSignatureImage = (rawString.replace("""\u003d""".toRegex(), "="))
                reading.idNumber =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("idNumber")
                reading.passportCountry =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("passportCountry")
                reading.husbandIDN =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("husbandIDN")
                reading.workAddressSignature =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressSignature")
                reading.placeOfBirth =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("placeOfBirth")
                reading.workAddressAreaDescAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressAreaDescAr")
                reading.cardHolderDataSF3Signature =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("cardHolderDataSF3Signature")
                reading.sex =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("sex")
                reading.dateOfBirth =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("dateOfBirth")
                reading.photographySignature =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("photographySignature")
                reading.workAddressCityCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressCityCode")
                reading.homeAddressPOBox =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressPOBox")
                reading.homeAddressEmirateCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressEmirateCode")
                reading.qualificationLevelDescAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("qualificationLevelDescAr")
                reading.arabicFullName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("arabicFullName")
                reading.passportCountryDescAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("passportCountryDescAr")
                reading.homeAddressAreaDesc =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressAreaDesc")
                reading.homeAddressFlatNo =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressFlatNo")
                reading.workAddressBuildingNameAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressBuildingNameAr")
                reading.homeAddressEmirateDescAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressEmirateDescAr")
                reading.workAddressEmirateDescAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressEmirateDescAr")
                reading.workAddressEmirateDesc =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressEmirateDesc")
                reading.familyID =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("familyID")
                reading.degreeDescAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("degreeDescAr")
                reading.homeAddressSignature =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressSignature")
                reading.workAddressStreet =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressStreet")

                reading.passportIssueDate =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("passportIssueDate")


                reading.fieldOfStudy =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("fieldOfStudy")
                reading.workAddressCityDesc =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressCityDesc")
                reading.arabicTitle =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("arabicTitle")

                reading.companyNameAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("companyNameAr")
                reading.passportNumber =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("passportNumber")
                reading.holderSignatureImageSignature =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("holderSignatureImageSignature")
                reading.rootCertificate =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("rootCertificate")
                reading.workAddressCompanyNameAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressCompanyNameAr")
                reading.degreeDesc =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("degreeDesc")
                reading.qualificationLevel =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("qualificationLevel")
                reading.workAddressPOBox =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressPOBox")
                reading.placeOfStudyAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("placeOfStudyAr")
                reading.motherFullNameAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("motherFullNameAr")
                reading.workAddressAreaDesc =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressAreaDesc")
                reading.workAddressMobilePhoneNo =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressMobilePhoneNo")
                reading.motherFirstName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("motherFirstName")
                reading.homeAddressAreaDescAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressAreaDescAr")
                reading.maritalStatus =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("maritalStatus")
                reading.passportExpiryDate =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("passportExpiryDate")


                reading.title =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("title")
                reading.arabicNationality =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("arabicNationality")
                reading.homeAddressCityDescAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressCityDescAr")
                reading.expiryDate =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("expiryDate")
                reading.passportCountryDesc =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("passportCountryDesc")
                reading.placeOfBirthAr =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("placeOfBirthAr")
                reading.homeAddressStreet =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressStreet")
                reading.homeAddressEmirateDesc =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressEmirateDesc")
                reading.homeAddressCityDesc =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressCityDesc")
                reading.motherFullName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("motherFullName")

                reading.issueDate =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("issueDate")
                reading.sponsorType =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("sponsorType")

                reading.sponsorUnifiedNumber =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("sponsorUnifiedNumber")
                reading.fullName =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("fullName")
                reading.passportType =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("passportType")

                reading.workAddressAreaCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("workAddressAreaCode")
                reading.graduationDate =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("graduationDate")
                reading.homeAddressLocationCode =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("homeAddressLocationCode")
                reading.occupationField =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("occupationField")
                reading.residencyType =
                    decodedObj.getJSONObject("data").getJSONArray("documents")
                        .getJSONObject(0).getJSONObject("reading")
                        .getJSONObject("data")
                        .getString("residencyType")

            } catch (e: Exception) {
                // A partial reading is kept. For an Emirates ID with EID_NFC "Yes", fields that
                // were never filled are read later in the NFC branch.
                e.printStackTrace()
            }
            /*
            * end nfc
            * */

            /*
            * push to prefrence
            * */

            var uqPassportData = Passport_Data()
            // documentType is required, and its absence fails the parse. Note that mainObj has not
            // been replaced yet at this point, so a failure here leaves the earlier mainObj in
            // place.
            uqPassportData.documentType =
                decodedObj.getJSONObject("data").getJSONArray("documents")
                    .getJSONObject(0).getString("documentType")
            uqPassportData.faceData = uqFacePassport
            uqPassportData.scanData = uqScanPassport
            uqPassportData.reading = reading
            // Replaces the shared static model each time a parse gets this far. onActivityResult,
            // scanIsValid's caller and GetAuditTrailCall all read this object after the call.
            ScanIdentificationDocument.mainObj = PassportModel()
            // nonce sits under data, not under documents[0], and it is required.
            ScanIdentificationDocument.mainObj.nonce = decodedObj.getJSONObject("data").getString("nonce")
            ScanIdentificationDocument.mainObj.documentsData = uqPassportData

            // Saves mainObj as Gson JSON under Constants.scan_mainObj. The date fields are
            // rewritten on mainObj further down, after this save, so the saved copy keeps the raw
            // date formats.
            CommonMethods.saveSharedPreference(
                activity,
                Constants.scan_mainObj,
                Gson().toJson(ScanIdentificationDocument.mainObj)
            )
            // Debug logs of the parsed model. They do not change any state.
            CommonMethods.largeLog(
                "Signature->>>1",
                ScanIdentificationDocument.mainObj.documentsData.reading.holderSignatureImageSignature + " "
            )
            CommonMethods.largeLog(
                "Signature->>>2",
                ScanIdentificationDocument.mainObj.documentsData.reading.holderSignatureImage + " "
            )
            CommonMethods.largeLog(
                "Nonce",
                ScanIdentificationDocument.mainObj.nonce
            )
            CommonMethods.largeLog(
                "documentType",
                ScanIdentificationDocument.mainObj.documentsData.documentType
            )
            CommonMethods.largeLog(
                "auditTrailImageId",
                ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId
            )
            CommonMethods.largeLog(
                "frontImageId",
                ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId.toString() + ""
            )
            CommonMethods.largeLog(
                "backImageId",
                ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId.toString() + ""
            )
            CommonMethods.largeLog(
                "edited",
                ScanIdentificationDocument.mainObj.documentsData.scanData.edited.toString() + ""
            )
            CommonMethods.largeLog(
                "mrzText",
                ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.mrzText.toString() + ""
            )
            CommonMethods.largeLog(
                "companyName",
                ScanIdentificationDocument.mainObj.documentsData.reading.companyName + ""
            )

            // The passport and emiratesId branches are exact string matches, so a type in any
            // other spelling writes no PP_ or EID_ field keys at all.
            if (type == "passport") {
                // Keeps the raw token under PP_UqoduJWT alongside the parsed fields.
                CommonMethods.addObjectsOnBoardingArray(activity, "PP_UqoduJWT", token)
                // Full name is secondaryId, then a space, then primaryId, both taken from the
                // front MRZ.
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_FullName",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.secondaryId + " " + ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.primaryId
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_Sex",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.sex
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_No",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.documentNumber
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_Nationality",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.nationality
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PINF_Nationality",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.nationality
                )
                // The raw yyMMdd MRZ value is stored first. The try below overwrites it with
                // yyyy-MM-dd only if parsing succeeds, so a value that cannot be parsed stays in
                // its raw form.
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_DOB",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfBirth
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_ExpiryDate",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfExpiry
                )

              try {

                  // SimpleDateFormat maps the two-digit year into a window around the current
                  // date. FixForY2K then moves any year that is still in the future back by 100,
                  // which is what a birth date needs.
                  var dateDob = ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfBirth
                  val parser = SimpleDateFormat("yyMMdd", Locale.US)
                  val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                  var date = parser.parse(dateDob)
                  var dob = formatter.format(date)
                  // Applied to the birth date only. Expiry below is not passed through it, because
                  // an expiry year may lie in the future.
                  dob = FixForY2K(dob)
                  CommonMethods.addObjectsOnBoardingArray(
                      activity,
                      "PP_DOB",
                      dob
                  )
                  // Updates the shared model after it has been saved to preferences, so the saved
                  // copy and the in-memory copy differ in this field.
                  ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfBirth =  dob
              }catch (e:Exception){
                  e.printStackTrace()
              }
                try {

                    // Same conversion as for the birth date, without the century correction, and
                    // both the onboarding key and the model are overwritten when parsing succeeds.
                    var dateExpiry = ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfExpiry
                    val parser = SimpleDateFormat("yyMMdd", Locale.US)
                    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    var date = parser.parse(dateExpiry)
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_ExpiryDate",
                        formatter.format(date)
                    )
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.dateOfExpiry =  formatter.format(date)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_PrimaryId",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.primaryId
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_SecondaryID",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.secondaryId
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_DocumentType",
                    ScanIdentificationDocument.mainObj.documentsData.documentType
                )

                try {
                    // Turns the boolean into text with a capital first letter, so true becomes
                    // "True" and false becomes "False". The try covers face data that was never
                    // filled.
                    var match =
                        ScanIdentificationDocument.mainObj.documentsData.faceData.match.toString()
                    match = match.substring(0, 1)
                        .uppercase(Locale.getDefault()) + match.substring(1, match.length)
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_Match",
                        match.toString() + ""
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_MatchLevel",
                        ScanIdentificationDocument.mainObj.documentsData.faceData.matchLevel.toString() + ""
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_AuditTrailImageId",
                        ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId
                    )


                } catch (e: Exception) {
                    e.printStackTrace()
                }

                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_BackImageId",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_FaceImageId",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.faceImageId
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_FrontImageId",
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId
                )
                // A fresh parse marks the passport as not completed. The passport click handler
                // only starts a new scan while this is not "1".
                CommonMethods.addObjectsOnBoardingArray(activity, "PP_ProcessCompleted", "0")
                // PP_Error is first cleared and then set to the face error below, so a missing
                // face error does not leave an old value behind.
                CommonMethods.addObjectsOnBoardingArray(activity, "PP_Error", "")
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_Match_falseAcceptRate",
                    ScanIdentificationDocument.mainObj.documentsData.faceData.falseAcceptRate
                )
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "PP_Error",
                    ScanIdentificationDocument.mainObj.documentsData.faceData.error
                )

                // Passport number for the review screen, taken from the front MRZ.
                Constants.reviewObj.passportNo =
                    ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.documentNumber
            } else if (type == "emiratesId") {
                // Keeps the raw token under EID_TalbevoJWT.
                CommonMethods.addObjectsOnBoardingArray(activity, "EID_TalbevoJWT", token)
                /*
                * on boarding framing objects
                * */
                if (CommonMethods.getValueOnBoardingArray("EID_NFC").equals("yes", true)) {
                    // This branch runs when this same call stored EID_NFC "Yes", meaning the token
                    // had a reading object. The name is normalised by turning commas into spaces,
                    // trimming and collapsing runs of whitespace, so "A,,B  C " becomes "A B C".
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_ArabicFullName",
                        ScanIdentificationDocument.mainObj.documentsData.reading.arabicFullName.replace(
                            ",",
                            " "
                        ).trim { it <= ' ' }.replace("""\s{2,}""".toRegex(), " ")
                    )
                    // Keeps the text before the first "T", so a value like yyyy-MM-ddTHH:mm:ss
                    // becomes yyyy-MM-dd. An empty value gives an empty array here, which throws
                    // to the outer catch and makes the whole parse return false.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_ResidencyExpiryDate",
                        ScanIdentificationDocument.mainObj.documentsData.reading.residencyExpiryDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_ResidencyNumber",
                        ScanIdentificationDocument.mainObj.documentsData.reading.residencyNumber
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_ResidencyType",
                        ScanIdentificationDocument.mainObj.documentsData.reading.residencyType
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FamilyID",
                        ScanIdentificationDocument.mainObj.documentsData.reading.familyID + " "
                    )
                    // EID_FullName and EID_FullName2 get the same normalised chip name here. The
                    // MRZ-only branch stores EID_FullName2 as "".
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FullName",
                        ScanIdentificationDocument.mainObj.documentsData.reading.fullName.replace(
                            ",",
                            " "
                        ).trim { it <= ' ' }.replace("""\s{2,}""".toRegex(), " ")
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FullName2",
                        ScanIdentificationDocument.mainObj.documentsData.reading.fullName.replace(
                            ",",
                            " "
                        ).trim { it <= ' ' }.replace("""\s{2,}""".toRegex(), " ")
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_Sex",
                        ScanIdentificationDocument.mainObj.documentsData.reading.sex
                    )
                    // Even in the chip branch the ID number comes from the front scan, while
                    // primary and secondary ids come from the back MRZ.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_No",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.identityNumber
                    )
                    // Nationality is copied to both EID_Nationality and PINF_Nationality.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_Nationality",
                        ScanIdentificationDocument.mainObj.documentsData.reading.nationality
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PINF_Nationality",
                        ScanIdentificationDocument.mainObj.documentsData.reading.nationality
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_PrimaryId",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.primaryId
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_SecondaryID",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.secondaryId
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_DocumentType",
                        ScanIdentificationDocument.mainObj.documentsData.documentType
                    )

                    // Issue, birth and expiry dates use the same cut at "T" as the residency
                    // expiry, so an empty value here also fails the whole parse.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_IssueDate",
                        ScanIdentificationDocument.mainObj.documentsData.reading.issueDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_DOB",
                        ScanIdentificationDocument.mainObj.documentsData.reading.dateOfBirth.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_ExpiryDate",
                        ScanIdentificationDocument.mainObj.documentsData.reading.expiryDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_BackImageId",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FaceImageId",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.faceImageId
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FrontImageId",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId
                    )

                    // A fresh parse marks the Emirates ID step as not completed.
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_ProcessCompleted", "0")
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_Error", "")

                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_HolderSignatureImage",
                        ScanIdentificationDocument.mainObj.documentsData.reading.holderSignatureImage.replace(
                            """\u003d""".toRegex(),
                            "="
                        )
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_PassportCountry",
                        ScanIdentificationDocument.mainObj.documentsData.reading.passportCountry
                    )


                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PINF_MotherName",
                        ScanIdentificationDocument.mainObj.documentsData.reading.motherFullName.replace(
                            ",",
                            " "
                        ).trim { it <= ' ' }.replace("""\s{2,}""".toRegex(), " ")
                    )

                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PINF_MotherNameAR",
                        ScanIdentificationDocument.mainObj.documentsData.reading.motherFullNameAr.replace(
                            ",",
                            " "
                        ).trim { it <= ' ' }.replace("""\s{2,}""".toRegex(), " ")
                    )

                    // Replaces the "" written to EID_Error above with the face error.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_Error",
                        ScanIdentificationDocument.mainObj.documentsData.faceData.error
                    )

                    // The review card number comes from chip data in this branch and from the
                    // front-scan identityNumber in the MRZ-only branch.
                    Constants.reviewObj.emiratesId =
                        ScanIdentificationDocument.mainObj.documentsData.reading.cardNumber
                    Constants.reviewObj.fullName_arabic =
                        ScanIdentificationDocument.mainObj.documentsData.reading.arabicFullName.replace(
                            ",",
                            " "
                        ).trim { it <= ' ' }.replace("""\s{2,}""".toRegex(), " ")


                    // The same cut at "T" is applied to the model. Each date has its own try here,
                    // so one bad date does not stop the others, unlike the onboarding writes
                    // above.
                    try {
                        ScanIdentificationDocument.mainObj.documentsData.reading.residencyExpiryDate =
                            ScanIdentificationDocument.mainObj.documentsData.reading.residencyExpiryDate.split(
                                "T".toRegex()
                            ).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        ScanIdentificationDocument.mainObj.documentsData.reading.dateOfBirth =
                            ScanIdentificationDocument.mainObj.documentsData.reading.dateOfBirth.split(
                                "T".toRegex()
                            ).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        ScanIdentificationDocument.mainObj.documentsData.reading.expiryDate =
                            ScanIdentificationDocument.mainObj.documentsData.reading.expiryDate.split(
                                "T".toRegex()
                            ).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        // Same capitalisation as for the passport, so true becomes "True". A
                        // failure here skips all four face keys together.
                        var matchNfc =
                            ScanIdentificationDocument.mainObj.documentsData.faceData.match.toString()
                        matchNfc = matchNfc.substring(0, 1)
                            .uppercase(Locale.getDefault()) + matchNfc.substring(
                            1,
                            matchNfc.length
                        )

                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_Match",
                            matchNfc.toString() + ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_MatchLevel",
                            ScanIdentificationDocument.mainObj.documentsData.faceData.matchLevel.toString() + ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_AuditTrailImageId",
                            ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_Match_falseAcceptRate",
                            ScanIdentificationDocument.mainObj.documentsData.faceData.falseAcceptRate
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    // MRZ-only branch, used when EID_NFC is not "yes". Keys that only chip data
                    // can fill are written as "" so that no value from an earlier chip scan
                    // remains.
                    CommonMethods.largeLog(
                        "ENTEEEERRRRR",
                        CommonMethods.getValueOnBoardingArray("EID_NFC") + " "
                    )
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_ArabicFullName", "")
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_ResidencyExpiryDate", "")
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_ResidencyNumber", "")
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_ResidencyType", "")
                    // EID_FamilyID gets a single space, matching the trailing space the chip
                    // branch appends to its value.
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_FamilyID", " ")

                    // The name comes from the front scan's fullName, normalised in the same way as
                    // the chip name.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FullName",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.fullName.replace(
                            ",",
                            " "
                        ).trim { it <= ' ' }.replace("""\s{2,}""".toRegex(), " ")
                    )
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_FullName2", "")
                    // Sex, nationality, ids and dates come from the back MRZ in this branch.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_Sex",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.sex
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_No",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.identityNumber
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_Nationality",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.nationality
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PINF_Nationality",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.nationality
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_PrimaryId",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.primaryId
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_SecondaryID",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.secondaryId
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_DocumentType",
                        ScanIdentificationDocument.mainObj.documentsData.documentType
                    )

                    // No issue date is available without chip data, so it is stored as "".
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_IssueDate", "")
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_DOB",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfBirth
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_ExpiryDate",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfExpiry
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_BackImageId",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FaceImageId",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.faceImageId
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FrontImageId",
                        ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId
                    )

                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_ProcessCompleted", "0")
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_Error", "")

                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_HolderSignatureImage", "")
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_PassportCountry", "")

                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_Photography", "")
                    CommonMethods.addObjectsOnBoardingArray(activity, "PINF_MotherName", "")
                    CommonMethods.addObjectsOnBoardingArray(activity, "PINF_MotherNameAR", "")


                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_Error",
                        ScanIdentificationDocument.mainObj.documentsData.faceData.error
                    )


                    // The review ID is the front-scan identityNumber and the Arabic name is empty,
                    // because only the chip branch provides those values.
                    Constants.reviewObj.emiratesId =
                        ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.identityNumber
                    Constants.reviewObj.fullName_arabic = ""

                    try {
                        // Converts the back-MRZ yyMMdd birth date into yyyy-MM-dd. It is not
                        // passed through FixForY2K, so the century is whatever SimpleDateFormat's
                        // two-digit-year window picks. A value that cannot be parsed keeps the raw
                        // value written above.
                        var date =
                            ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfBirth
                        val parser = SimpleDateFormat("yyMMdd", Locale.US)
                        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        date = formatter.format(parser.parse(date))
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_DOB", date)
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfBirth =
                            date
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        var dateExpiry =
                            ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfExpiry
                        val parser = SimpleDateFormat("yyMMdd", Locale.US)
                        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        // Same conversion for the expiry date, which overwrites the raw
                        // EID_ExpiryDate only when parsing succeeds.
                        dateExpiry = formatter.format(parser.parse(dateExpiry))
                        CommonMethods.addObjectsOnBoardingArray(activity, "EID_ExpiryDate", dateExpiry)
                        ScanIdentificationDocument.mainObj.documentsData.scanData.backData.dateOfExpiry =
                            dateExpiry
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    try {
                        // Same capitalisation and face keys as in the chip branch.
                        var matchNotNFC =
                            ScanIdentificationDocument.mainObj.documentsData.faceData.match.toString()
                        matchNotNFC = matchNotNFC.substring(0, 1)
                            .uppercase(Locale.getDefault()) + matchNotNFC.substring(
                            1,
                            matchNotNFC.length
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_Match",
                            matchNotNFC.toString() + ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_MatchLevel",
                            ScanIdentificationDocument.mainObj.documentsData.faceData.matchLevel.toString() + ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_AuditTrailImageId",
                            ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_Match_falseAcceptRate",
                            ScanIdentificationDocument.mainObj.documentsData.faceData.falseAcceptRate
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }


        } catch (e: Exception) {
            // Any required field that is missing or any JSON error lands here. Keys written before
            // the failure are not rolled back.
            e.printStackTrace()
            return false
        }
        // During a phone-number change the audit-trail image is downloaded in the background once
        // parsing has succeeded. The download result is handled by
        // GetAuditTrailCall.onPostExecute.
        if (CommonMethods.getSharedPreference(context, "kyc_phone_number_change").equals("1")) {
            GetAuditTrailCall().executeAsyncTask(ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId)
        }
        // True means mainObj and the onboarding keys now hold this token's data.
        return true
    }

    // A two-digit year parsed into the future is moved back by a century
    private fun FixForY2K(dateText: String): String {
        // Works on the text produced by the yyyy-MM-dd formatter above. Any parse problem is only
        // logged and the input is returned unchanged.
        var theDate = dateText

        try {
            // The first dash-separated part is the four-digit year, for example 2065 from a value
            // starting with "2065-".
            var parts: List<String> = theDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            var year = parts[0].toInt()

            val currentYear: Int =
                Calendar.getInstance().get(Calendar.YEAR)

            // A negative difference means the year lies after the current year. For example, 2065
            // compared with an earlier current year gives a negative number, so 2065 becomes 1965.
            val subYear = currentYear - year
            if (subYear < 0) {
                val yearDate = theDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                var newYearDate = (year - 100).toString()

                // Replaces the year text wherever it appears. With two-digit month and day parts,
                // a four-digit year can only match at the start.
                theDate = theDate.replace(yearDate, newYearDate)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return theDate
    }

    /**
     * Handles the scan activity's result. On RESULT_OK it parses the "data" extra. During a
     * phone-number change it only records the outcome; otherwise it checks the Emirates ID and
     * moves to Fragment_kyc_verify_scan_apply_nin. On RESULT_CANCELED it reads a SessionStatus and
     * stores an error text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CommonMethods.largeLog("onActivityResult", "IN")
        CommonMethods.largeLog("requestCode", requestCode.toString() + " ")
        CommonMethods.largeLog("resultCode", resultCode.toString() + " ")
        // requestCode, resultCode and the data extra are only logged, and the request code is
        // never compared with 1001.
        CommonMethods.largeLog("data", data?.getStringExtra("data") + " ")
        // A result without an Intent is ignored completely, for both success and cancel.
        if (data == null) return
        val bundle = data.extras
        // Logs every extra with its runtime class, to help inspect what the scan activity
        // returned.
        for (key in bundle?.keySet().orEmpty()) {
            val value = bundle?.get(key)
            val matched =
                String.format("%s %s (%s)", key, value.toString(), value?.javaClass?.name)
            CommonMethods.largeLog("EXTRAs", matched)
        }

        if (resultCode == Activity.RESULT_OK) { // success
            // kyc_phone_number_change "1" selects the phone-number change path. That path never
            // replaces the fragment here, so moving on is left to other callbacks.
            if (CommonMethods.getSharedPreference(context, "kyc_phone_number_change").equals("1")) {
                val extra_based = data.getStringExtra("data")!!
                // passportParsing writes the onboarding keys and replaces mainObj before anything
                // else here reads them.
                if (passportParsing(extra_based)) {
                    Constants.reviewObj.nationality =
                        ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.nationality
                    // The type is stored trimmed and lowercased in this path, so "emiratesId"
                    // becomes "emiratesid". GetAuditTrailCall compares it while ignoring case for
                    // that reason.
                    Constants.reviewObj.type = type?.trim()?.lowercase()
                    if (type?.trim()?.lowercase() == "emiratesid") {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "EID_TalbevoError",
                            "Success"
                        )
                        // Without chip data the ID is sent to getOnBoardingGetEmiratesID with the
                        // EID_No just stored. The return then skips setting StepNo.
                        if (!CommonMethods.getValueOnBoardingArray("EID_NFC").equals(
                                "yes",
                                true
                            )
                        ) {

                            CommonMethods.getOnBoardingGetEmiratesID(
                                activity,
                                binding.constraintLayoutIdHome,
                                CommonMethods.getValueOnBoardingArray(
                                    "EID_No"
                                )
                            )
                            return
                        }
                    } else {
                        CommonMethods.addObjectsOnBoardingArray(activity, "PP_TalbevoError", "Success")
                    }

                    // Reached for passports and for Emirates IDs with chip data, and marks the
                    // onboarding step.
                    CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.1")

                } else {
                    CommonMethods.displayOKDialogue(
                        activity,
                        requireActivity().resources.getString(R.string.custome_uq_scanning_error)
                    )
                }

            } else {
                val extra_based = data.getStringExtra("data")!!
                // Same parse as the branch above, but here the type is stored exactly as the click
                // handler set it.
                if (passportParsing(extra_based)) {
                    Constants.reviewObj.nationality =
                        ScanIdentificationDocument.mainObj.documentsData.scanData.frontData.nationality
                    Constants.reviewObj.type = type
                    if (type == "emiratesId") {


                        // Runs after passportParsing, so the EID_ keys are already written even
                        // when this check then rejects the scan.
                        if (scanIsValid(extra_based)) {
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "EID_TalbevoError",
                                "Success"
                            )
                            if (!CommonMethods.getValueOnBoardingArray("EID_NFC").equals(
                                    "yes",
                                    true
                                )
                            ) {

                                // Same lookup as in the phone-change path. Returning here also
                                // skips the navigation below.
                                CommonMethods.getOnBoardingGetEmiratesID(
                                    activity,
                                    binding.constraintLayoutIdHome,
                                    CommonMethods.getValueOnBoardingArray(
                                        "EID_No"
                                    )
                                )
                                return
                            }
                        } else if (invalidScanShown) {
                            // The invalid-scan screen is already showing, so nothing else is done.
                            // A false result without that flag falls through to StepNo and the
                            // navigation below, and EID_TalbevoError is not set to "Success".
                            return
                        }
                    } else {
                        CommonMethods.addObjectsOnBoardingArray(activity, "PP_TalbevoError", "Success")
                    }
                    CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.1")

                    // Passports, Emirates IDs with chip data, and rejected scans that did not show
                    // the invalid screen all end up here.
                    replaceFragment(Fragment_kyc_verify_scan_apply_nin::class.java)

                } else {
                    // A failed parse leaves the user on this screen with the generic
                    // scanning-error dialog.
                    CommonMethods.displayOKDialogue(
                        activity,
                        requireActivity().resources.getString(R.string.custome_uq_scanning_error)
                    )
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) { // Cancelled


            // A cancelled result is expected to carry a SessionStatus under key_session_status.
            // The non-null assertion throws if it is missing.
            val sessionStatus =
                data.getParcelableExtra<SessionStatus>("key_session_status")!!
            val snackbar = Snackbar.make(
                binding.constraintLayoutIdHome,
                "Enrollment failed due to " + sessionStatus.sessionStatusCode.message + " at " + sessionStatus.sessionTask.name,
                Snackbar.LENGTH_LONG
            )
            val snackbarView = snackbar.view
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            // Allows up to 4 lines so that the longer failure text is not cut off.
            textView.maxLines = 4

            // Show newly wrapped text
            snackbar.show()

            // Any type other than exactly "emiratesId", including "passport" and null, writes to
            // the PP_ keys.
            var prfix =
                if (type == "emiratesId") "EID_" else "PP_"
            // USER_CANCELLED and SESSION_EXPIRED get an "incomplete" text and every other status
            // gets a "fail" text. All three include the status message, the task name twice and
            // the status data.
            if (sessionStatus.sessionStatusCode.message.uppercase(Locale.getDefault()) == "USER_CANCELLED") {

                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "" + prfix + "TalbevoError",
                    "didEnrollmentIncompleteWithStatus " + " due to " + sessionStatus.sessionStatusCode
                        .message + " at " + sessionStatus.sessionTask.name + sessionStatus.sessionTask.name + " , response data = " + sessionStatus.data
                )
            } else if (sessionStatus.sessionStatusCode.message.uppercase(Locale.getDefault()) == "SESSION_EXPIRED") {

                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "" + prfix + "TalbevoError",
                    "didEnrollmentIncompleteWithStatus " + " due to " + sessionStatus.sessionStatusCode
                        .message + " at " + sessionStatus.sessionTask.name + sessionStatus.sessionTask.name + " , response data = " + sessionStatus.data
                )
            } else {

                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "" + prfix + "TalbevoError",
                    "didEnrollmentFailWithError" + " failed due to " + sessionStatus.sessionStatusCode
                        .message + " at " + sessionStatus.sessionTask.name + sessionStatus.sessionTask.name + " , response data = " + sessionStatus.data
                )
            }
            try {
                if (type == "emiratesId") {
                    // For types "emiratesId" and "passport" this overwrites the text stored just
                    // above with this shorter message, so the shorter form is what remains. A null
                    // type keeps the longer text under PP_TalbevoError.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_TalbevoError",
                        "Enrollment failed due to " + sessionStatus.sessionStatusCode
                            .message + " at " + sessionStatus.sessionTask.name
                    )
                } else if (type == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_TalbevoError",
                        "Enrollment failed due to " + sessionStatus.sessionStatusCode
                            .message + " at " + sessionStatus.sessionTask.name
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The status message is compared, lowercased, with a string resource, so the match
            // depends on the current locale's text for that resource.
            if ((sessionStatus.sessionStatusCode.message
                    .lowercase(Locale.getDefault())).contains(
                    requireActivity().resources.getString(R.string.uq_error_status_session_expired_or_not_found).lowercase(
                        Locale.getDefault()
                    )
                )
            ) {
                // Sets the shared isUder18 flag and leaves the screen when the status message
                // contains that text.
                Constants.isUder18 = true
                goBack()
            }


        }
    }

    /**
     * Copies fields from the first Mobile_KYCDetails entry of the selected_kyc_JSON preference. A
     * missing or unparsable preference, or an empty array, leaves every field as it was, because
     * the catch is empty.
     */
    fun initUnselecetdState() {
        try {
            var kyc_selected_json_cust_unit =
                CommonMethods.getSharedPreference(context, "selected_kyc_JSON")
            // The stored preference must be a JSON object. A plain array or an empty string throws
            // and nothing is copied.
            var arrKYC_cust_unit = JSONObject(kyc_selected_json_cust_unit)
            if (arrKYC_cust_unit.has("Mobile_KYCDetails")) {
                // Only the first entry is read, even when the array holds more than one.
                if (arrKYC_cust_unit.getJSONArray("Mobile_KYCDetails").length() > 0) {
                    var objKYC_cust_unit =
                        arrKYC_cust_unit.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                    if (objKYC_cust_unit.has("DocumentType")) {
                        DocumentType_KYCJson = objKYC_cust_unit.getString("DocumentType")
                    }
                    if (objKYC_cust_unit.has("IsLocal")) {
                        IsLocal = objKYC_cust_unit.getString("IsLocal")
                    }
                    if (objKYC_cust_unit.has("Minor")) {
                        // This value can still be replaced with "N" by showPopUp when an account
                        // mobile number is stored.
                        Minor_KycJson = objKYC_cust_unit.getString("Minor")
                    }
                    if (objKYC_cust_unit.has("DocumentID")) {
                        DocumentID_KYCJson = objKYC_cust_unit.getString("DocumentID")
                    }
                    if (objKYC_cust_unit.has("EnglishFullName")) {
                        EnglishFullName_KYCJson = objKYC_cust_unit.getString("EnglishFullName")
                    }
                    if (objKYC_cust_unit.has("BirthDate")) {
                        BirthDate_KYCJson = objKYC_cust_unit.getString("BirthDate")
                    }

                }
            }

        } catch (E: Exception) {

        }
    }


    /**
     * Handler on the Looper of the thread that creates this fragment. Messages posted from
     * callbacks or coroutines are handled there, and that is where the fragment replacements and
     * toasts run.
     */
    private val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Message 1 goes to the verify screen and 2 to the new-mobile screen. -2 shows the
            // no-internet toast and 0 records TRADataUpdated "No" with a long snack message. Any
            // other value does nothing.
            if (msg.what == 1) {
                try {
                    replaceFragment(Fragment_kyc_verify_scan_apply_nin::class.java)
                } catch (e: java.lang.Exception) {
                }
            } else if (msg.what == 2) {
                try {
                    replaceFragment(frag_kyc_enter_new_mobile::class.java)
                } catch (e: java.lang.Exception) {
                }
            } else if (msg.what == -2) {
                // activity!! throws if the fragment is no longer attached when message -2 arrives.
                Toast.makeText(
                    activity,
                    activity!!.resources.getString(R.string.no_internet),
                    Toast.LENGTH_LONG
                ).show()
            }
            else if (msg.what == 0) {
                // Marks TRADataUpdated as "No" before telling the user.
                CommonMethods.addObjectsOnBoardingArray(activity,"TRADataUpdated","No")
                showSnackMessage_Long(getString(R.string.iVESTOR_Msg4))
            }
        }
    }



    /**
     * Blocking GET that downloads an image by id and decodes it. It has to run off the main
     * thread, because OkHttp's execute waits for the network. GetAuditTrailCall calls it on
     * Dispatchers.IO.
     */
    fun getImageGetCall(img: String): Bitmap? {
        val client = OkHttpClient().newBuilder()
            .build()

        var bitmap: Bitmap? = null
        // The image id is appended to the path as it is, and the request carries
        // Constants.SCAN_TOKEN as a bearer token.
        val request: Request = Request.Builder()
            .url(Constants.SERVER + "/api/v1/info/img/" + img)
            .method("GET", null)
            .addHeader("Authorization", "Bearer " + Constants.SCAN_TOKEN)
            .build()
        try {
            // Only IOException is caught. Other exceptions, such as the non-null assertion on the
            // body, propagate to the caller.
            val response: Response = client.newCall(request).execute()
            val body: ResponseBody = response.body!!
            val bytes: ByteArray = body.bytes()
            // The status code is not checked, so an error response that is not an image makes
            // decodeByteArray return null and the caller sees a failed download.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bitmap
    }


    /**
     * Get Audit Trail Image couroutines call
     */

    inner class GetAuditTrailCall {

        /**
         * Holds the downloaded audit-trail image between the IO work and onPostExecute on the main
         * thread.
         */
        var bitmap: Bitmap? = null

        /**
         * Starts the download on Dispatchers.IO and then hands the result to onPostExecute on the
         * main dispatcher. The Job is returned, but passportParsing does not keep it.
         */
        fun executeAsyncTask(param: String): Job {
            return GlobalScope.launch(Dispatchers.IO) {
                bitmap = getImageGetCall(param)
                // The outcome is passed on as the text "true" or "false", and onPostExecute
                // compares those strings.
                val result = if (bitmap != null) "true" else "false"
                withContext(Dispatchers.Main) {
                    onPostExecute(result)
                }
            }

        }

        internal fun onPreExecute() {

        }

        /**
         * On success it publishes and stores the selfie. On failure it records
         * PhoneUpdateKYC_SelfiImageDownloaded "No" for passport and Emirates ID review types.
         */
        internal fun onPostExecute(result: String) {
            if (result.equals("true")) {
                // The bitmap goes to the shared review object before it is saved as an attachment.
                Constants.reviewObj.audittrail = bitmap
                // Saves the image as Base64 jpg under PhoneUpdateKYC_SelfiImageDownloaded.
                CommonMethods.getOnBoardingSaveAttachments(
                    activity,
                    null,
                    "PhoneUpdateKYC_SelfiImageDownloaded",
                    CommonMethods.bitmapToBase64(bitmap),
                    "jpg"
                )
                // Uses the fragment's binding, so it requires the view to have been created.
                binding.imgOtpSelfieKyc.setImageBitmap(bitmap)
                var msg: Message = Message()
                msg.what = -1
                handle.sendMessage(msg)
            } else {
                // Reads the type stored by onActivityResult. In the phone-change path that type is
                // lowercased, which is why the Emirates ID comparison ignores case.
                val reviewType = Constants.reviewObj.type
                if (reviewType == "passport")
                {
                    CommonMethods.addObjectsOnBoardingArray(activity, "PhoneUpdateKYC_SelfiImageDownloaded", "No")

                } else if (reviewType.equals("emiratesId", ignoreCase = true)) {
                    CommonMethods.addObjectsOnBoardingArray(activity, "PhoneUpdateKYC_SelfiImageDownloaded", "No")
                }

            }

        }


    }

    /**
     * passportParsing calls this with the nationality read from the MRZ side, and a false result
     * makes the parse return false before any onboarding key is written.
     */
    fun checkNationalityFromList(code: String): Boolean {

        return true
    }


}
