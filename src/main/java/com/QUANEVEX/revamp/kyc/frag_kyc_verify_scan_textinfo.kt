/*
 * Shows the identity data read from a scanned passport or UAE_ID and submits it to onboarding once
 * the user confirms. When the view is created, NIN and Minor are read from the stored KYC
 * selection, the fields are filled from ScanIdentificationDocument.mainObj, and a face image is
 * fetched on a coroutine. The Continue button starts a save chain that reports back through
 * Constants.saveStateListner. theCaller tracks which save is running: an attachment save is
 * followed by a KYC save, and a successful KYC save opens frag_kyc_sent_status. State is shared
 * through Constants.reviewObj, the onboarding array in CommonMethods, and the "settingFile"
 * preferences, which the Handler writes.
 */
package com.QUANEVEX.revamp.kyc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycVerifyScanTextinfoBinding
import com.QUANEVEX.dto.Passport.Passport_Data
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.scan.ScanIdentificationDocument
import com.QUANEVEX.revamp.scan.VerifyScanImage
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants

import java.io.IOException
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

class frag_kyc_verify_scan_textinfo : custom_base_class() {

    private var _binding: FragKycVerifyScanTextinfoBinding? = null
    /**
     * Non-null access to the view binding; it throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    var app_preferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var attachmentCount = 0
    var startCheck = false
    var NIN = ""
    var Minor = ""
    var theCaller = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching to the container, and its root is returned for
        // the fragment to attach.
        _binding = FragKycVerifyScanTextinfoBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before init so that NIN and Minor are filled before the Continue handler and the
        // save calls read them.
        this.initUnselecetdState()

        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The Handler writes through this editor, and the restore branch in init reads through
        // these preferences, so both must be set before init runs.
        app_preferences = requireActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE)
        editor = app_preferences?.edit()

        // A restored session that already reached 2.3 keeps it, so that init goes straight back.
        if (!(Constants.oldHashCheck
                    && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equals("yes", ignoreCase = true)
                    && (CommonMethods.getValueOnBoardingArray("StepNo").toDoubleOrNull() ?: 0.0) >= 2.3))
            // With the existing guard, StepNo becomes 2.2 unless a restored local session already
            // holds 2.3 or more. A missing or non-numeric value parses as 0.0, so it is
            // overwritten with 2.2.
            CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.2")

        init()
    }

    fun init() {

        // Continue handler: it checks that the device is online and an image is shown, then starts
        // the save chain whose results arrive in the listener registered below.
        binding.btnContinueVerifyScanText.setOnClickListener {

            // Offline taps get a reject haptic and a snackbar. A failed haptic is ignored so the
            // message still shows.
            if (!CommonMethods.isOnline(activity)) {
                try {
                    binding.btnContinueVerifyScanText.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (se: Exception) {

                }
                showSnackMessage_Long(getString(R.string.no_internet))
                return@setOnClickListener
            }


            // Sessions whose SourceChannel is exactly "UAEPASS" skip the check that img1 holds an
            // image; every other channel needs the fetched image before it can continue.
            if (!(CommonMethods.getValueOnBoardingArray("SourceChannel") == "UAEPASS")) {
                if (!hasImage(binding.img1)) {
                    try {
                        binding.btnContinueVerifyScanText.performHapticFeedback(HapticFeedbackConstants.REJECT)
                    } catch (se: Exception) {

                    }
                    showSnackMessage_Long(getString(R.string.scan_image_not_loaded_yet))
                    return@setOnClickListener
                }
            }


            // StepNo is set to 9 before the save starts, whatever the result.
            CommonMethods.addObjectsOnBoardingArray(context, "StepNo", "9")
            startCheck = true
            // The button is dimmed and made unclickable so a second tap cannot start a second save
            // chain. The failure branch of the listener and Handler messages 6 and 7 make it
            // clickable again.
            binding.btnContinueVerifyScanText.alpha = .5f
            binding.btnContinueVerifyScanText.isClickable = false
            showProgressDialog()

            VerifyScanImage.verifyScanImage = true
            // The document type chooses between the PASSPORT and UAE_ID key prefixes for the
            // attachment. A type that is neither starts no save.
            val dfirst = ScanIdentificationDocument.mainObj.documentsData

            if (dfirst.documentType.toString() == "PASSPORT") {
                // Minor is trimmed and lowercased, so " N " counts as "n" and the attachment is
                // saved before the KYC save. Any other value, including the empty default, goes
                // straight to the KYC save.
                if (Minor.trim().lowercase() == "n") {
                    theCaller = "attachments"
                    CommonMethods.getOnBoardingSaveAttachments(
                        activity, null, "PP_SelfiImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail), "jpg"
                    )
                } else {
                    theCaller = "kyc"

                    // theCaller is set to "kyc" before the call, so the listener opens the
                    // sent-status screen when this save succeeds.
                    CommonMethods.getOnBoardingSaveState_KYC(
                        context,
                        "1",
                        NIN,
                        binding.constraintLayoutVerfiyScanTextinfo,
                        Minor
                    )
                }

            } else if (dfirst.documentType.toString() == "UAE_ID") {
                if (Minor.trim().lowercase() == "n") {
                    // With no fetched face image, a 1x1 ARGB_8888 bitmap is encoded instead, so
                    // the attachment save always gets some base64 image.
                    if (Constants.reviewObj.audittrail == null) {
                        val bit: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                        theCaller = "attachments"
                        CommonMethods.getOnBoardingSaveAttachments(
                            activity, null, "EID_SelfiImageDownloaded",
                            CommonMethods.bitmapToBase64(bit), "jpg"
                        )
                    } else {
                        theCaller = "attachments"
                        CommonMethods.getOnBoardingSaveAttachments(
                            activity, null, "EID_SelfiImageDownloaded",
                            CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail), "jpg"
                        )
                    }
                } else {
                    theCaller = "kyc"
                    CommonMethods.getOnBoardingSaveState_KYC(
                        context,
                        "1",
                        NIN,
                        binding.constraintLayoutVerfiyScanTextinfo,
                        Minor
                    )
                }
            }
        }


        // Constants holds a single listener. Assigning it here replaces any earlier one, so
        // results of both the attachment and the KYC save arrive in this fragment and are told
        // apart by theCaller.
        Constants.saveStateListner = OnScanSaveStateCallBack { value, login_error ->
            if (value) {
                dismissProgressDialog()

                try {

                    // "kyc" ends the chain. "attachments" means the attachment save succeeded, so
                    // the KYC save follows, with theCaller switched first so its own success ends
                    // the chain.
                    if (theCaller == "kyc") {
                        replaceFragment(frag_kyc_sent_status::class.java)
                    } else if (theCaller == "attachments") {

                        // The dialog was dismissed just above, so it is shown again for the
                        // follow-up KYC save.
                        showProgressDialog()
                        theCaller = "kyc"

                        CommonMethods.getOnBoardingSaveState_KYC(
                            context,
                            "1",
                            NIN,
                            binding.constraintLayoutVerfiyScanTextinfo,
                            Minor
                        )
                    }

                } catch (ear: java.lang.Exception) {
                }
            } else {
                // On failure the button is restored. The message shown is the "KYC_Save_Error"
                // preference when it is not blank after trimming, otherwise the generic error
                // string.
                dismissProgressDialog()
                binding.btnContinueVerifyScanText.alpha = 1f
                binding.btnContinueVerifyScanText.isClickable = true
                val ErrorMessage =
                    CommonMethods.getSharedPreference(context, "KYC_Save_Error").trim()
                if (ErrorMessage == "") {
                    showSnackMessage_Long(getString(R.string.general_error))
                } else {
                    showSnackMessage_Long(
                        CommonMethods.getSharedPreference(
                            context,
                            "KYC_Save_Error"
                        )
                    )
                }

            }
        }


        // Scan again sets verifyScanDataEnter before leaving, so whatever handles the back
        // navigation can read the flag.
        binding.btnScanAgainVerifyText.setOnClickListener {
            Constants.verifyScanDataEnter = true
            goBack()
        }

        // The Arabic name row shows only when the stored value has text after trimming characters
        // up to the space. Otherwise it is hidden and cleared. The PASSPORT branch below hides it
        // again in every case.
        try {
            if (CommonMethods.getValueOnBoardingArray("EID_ArabicFullName").trim { it <= ' ' }.toString()
                != ""
            ) {
                binding.lblKycVerifyFullnameArabic.visibility = View.VISIBLE
                binding.txtKycVerifyFullnameArabic.visibility = View.VISIBLE
                binding.txtKycVerifyFullnameArabic.setText(
                    CommonMethods.getValueOnBoardingArray("EID_ArabicFullName"))
            } else {
                binding.lblKycVerifyFullnameArabic.visibility = View.GONE
                binding.txtKycVerifyFullnameArabic.visibility = View.GONE
                binding.txtKycVerifyFullnameArabic.setText("")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        val dfirst = ScanIdentificationDocument.mainObj.documentsData

        if (dfirst.documentType.toString() == "PASSPORT") {
            binding.lblKycVerifyDocumentType.text = getString(R.string.SCAN_passportno)

            // The century correction runs before the dates are copied into the views, so the views
            // show the corrected year.
            FixForY2K(dfirst, "PASSPORT")

            binding.txtKycVerifyDob.setText(dfirst.scanData.frontData.dateOfBirth)
            binding.txtKycVerifyExpiryDate.setText(dfirst.scanData.frontData.dateOfExpiry)
            // The passport full name is secondaryId, then one space, then primaryId.
            binding.txtKycVerifyFullname.setText(
                dfirst.scanData.frontData.secondaryId + " " + dfirst.scanData.frontData.primaryId
            )
            binding.txtKycVerifyDocumentType.setText(dfirst.scanData.frontData.documentNumber)
            // Passport data gives no issue date, so the field shows "N/A".
            binding.txtKycVerifyIssueDate.setText("N/A")
            binding.txtKycVerifyNationality.setText(dfirst.scanData.frontData.nationality)
            binding.txtKycVerifyGender.setText(dfirst.scanData.frontData.sex)

            binding.lblKycVerifyFullnameArabic.visibility = View.GONE
            binding.txtKycVerifyFullnameArabic.visibility = View.GONE


        } else if (dfirst.documentType.toString() == "UAE_ID") {
            binding.lblKycVerifyDocumentType.text = getString(R.string.SCAN_emiratesid)

            // With EID_NFC set to "yes" (any case), dates, name, issue date, nationality and sex
            // come from the chip reading and no century correction is applied. The ID number still
            // comes from the front scan.
            if (CommonMethods.getValueOnBoardingArray("EID_NFC").equals("yes", ignoreCase = true)
            ) {
                binding.txtKycVerifyDob.setText(dfirst.reading.dateOfBirth)
                binding.txtKycVerifyExpiryDate.setText(dfirst.reading.expiryDate)
                // Name clean-up: commas become spaces, the ends are trimmed, and runs of two or
                // more whitespace characters collapse to one, so "AB,CD  EF" becomes "AB CD EF".
                binding.txtKycVerifyFullname.setText(
                    dfirst.reading.fullName.replace(",", " ").trim { it <= ' ' }.replace("\\s{2,}".toRegex(), " ")
                )
                binding.txtKycVerifyDocumentType.setText(dfirst.scanData.frontData.identityNumber)
                binding.txtKycVerifyIssueDate.setText(dfirst.reading.passportIssueDate)
                binding.txtKycVerifyNationality.setText(dfirst.reading.nationality)
                binding.txtKycVerifyGender.setText(dfirst.reading.sex)
            } else {

                // In the optical path the dates of birth and expiry and the sex come from the back
                // of the card, and the name, number and nationality come from the front.
                FixForY2K(dfirst, "UAE_ID")

                binding.txtKycVerifyDob.setText(dfirst.scanData.backData.dateOfBirth)
                binding.txtKycVerifyExpiryDate.setText(dfirst.scanData.backData.dateOfExpiry)
                binding.txtKycVerifyFullname.setText(
                    dfirst.scanData.frontData.fullName.replace(",", " ").trim { it <= ' ' }.replace("\\s{2,}".toRegex(), " ")
                )
                binding.txtKycVerifyDocumentType.setText(dfirst.scanData.frontData.identityNumber)
                binding.txtKycVerifyNationality.setText(dfirst.scanData.frontData.nationality)
                binding.txtKycVerifyGender.setText(dfirst.scanData.backData.sex)

            }

        }

        // The review object copies the text now in the views, so it holds whichever branch filled
        // them, or the layout defaults for an unknown document type.
        Constants.reviewObj.fullName = binding.txtKycVerifyFullname.text.toString()
        Constants.reviewObj.fullName_arabic = binding.txtKycVerifyFullnameArabic.text.toString()
        Constants.reviewObj.birthDate = binding.txtKycVerifyDob.text.toString()
        Constants.reviewObj.passportNo = binding.txtKycVerifyDocumentType.text.toString()
        Constants.reviewObj.gender = binding.txtKycVerifyGender.text.toString()


        // When oldHashCheck is false, the face image is always fetched. When it is true, anything
        // happens only if RetrieveFromLocal is "yes".
        if (Constants.oldHashCheck) {
            if (CommonMethods.getValueOnBoardingArray("RetrieveFromLocal")
                    .equals("yes", ignoreCase = true)
            ) {

                // A restored session puts a stored base64 image into img1 when the key for its
                // type is not empty, so the image check on Continue can pass without a new
                // download.
                if (Constants.reviewObj.type == "passport") {
                    if (app_preferences!!.getString("PP_SelfiImageDownloaded", "") != "") {
                        binding.img1.setImageBitmap(
                            CommonMethods.Base64Tobitmap(
                                app_preferences!!.getString("EID_FrontImageDownloaded", "")
                            )
                        )
                    }

                } else if (Constants.reviewObj.type == "emiratesId") {
                    if (app_preferences!!.getString("EID_SelfiImageDownloaded", "") != "") {
                        binding.img1.setImageBitmap(
                            CommonMethods.Base64Tobitmap(
                                app_preferences!!.getString(
                                    "EID_FrontImageDownloaded",
                                    ""
                                )
                            )
                        )
                    }
                }

                // The write in onViewCreated leaves StepNo either at a restored value of 2.3 or
                // more, which returns at once as a completed scan, or at 2.2, which leads to a
                // fresh fetch below.
                if (CommonMethods.getValueOnBoardingArray("StepNo").toDouble() >= 2.3) {
                    Constants.verifyScanDataEnter = true
                    Constants.scanComplete = true
                    goBack()
                } else if (!(CommonMethods.getValueOnBoardingArray("StepNo").toDouble() != 2.2)) {

                    // Clearing the flag means a later init, in this or another fragment, takes the
                    // plain fetch path.
                    Constants.oldHashCheck = false

                    binding.progress1.visibility = View.VISIBLE
                    GetAuditTrailCall().executeAsyncTask(
                        ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId
                    )

                }

            }

        } else {

            // Shows the spinner until onPostExecute hides it, whatever the result.
            binding.progress1.visibility = View.VISIBLE
            GetAuditTrailCall().executeAsyncTask(
                ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId
            )
        }

    }


    /**
     * Reads NIN and Minor from the first entry of Mobile_KYCDetails in the "selected_kyc_JSON"
     * preference. Missing keys leave the fields unchanged. Bad or absent JSON is caught silently,
     * leaving both empty.
     */
    fun initUnselecetdState() {
        try {
            val KYCStepobj = JSONObject(
                CommonMethods.getSharedPreference(
                    context,
                    "selected_kyc_JSON"
                )
            )
            // An empty array is skipped, so getJSONObject(0) is never called on it.
            if (KYCStepobj.has("Mobile_KYCDetails") && KYCStepobj.getJSONArray("Mobile_KYCDetails").length() > 0) {
                val kycDetail =
                    KYCStepobj.getJSONArray("Mobile_KYCDetails").getJSONObject(0)

                if (kycDetail.has("NIN")) {
                    NIN = kycDetail.getString("NIN")
                }

                if (kycDetail.has("Minor")) {
                    Minor = kycDetail.getString("Minor")
                }
            }

        } catch (ex: Exception) {

        }
    }


    // True when the view shows a drawable that is not a bitmap drawable without a bitmap
    private fun hasImage(view: ImageView): Boolean {
        val drawable = view.drawable
        var hasImage = drawable != null
        if (hasImage && drawable is BitmapDrawable) {
            hasImage = drawable.bitmap != null
        }
        return hasImage
    }


    /**
     * Fetches the face image named by auditTrailImageId. The download runs on the IO dispatcher
     * and the result is applied on the main thread, in the manner of an AsyncTask.
     */
    inner class GetAuditTrailCall() {

        /**
         * Written on the IO thread and read in onPostExecute, which is launched only after the
         * write.
         */
        var bitmap: Bitmap? = null

        fun executeAsyncTask(input1: String?): Job {

            return GlobalScope.launch(Dispatchers.IO) {
                // A null id makes no request and leads to the "false" result.
                bitmap = if (input1 != null) getImageGetCall(input1) else null
                val result = if (bitmap != null) "true" else "false"

                // onPreExecute runs here just before onPostExecute, after the download rather than
                // before it.
                GlobalScope.launch(Dispatchers.Main) {
                    onPreExecute()
                    onPostExecute(result)
                }

            }
        }


        fun onPreExecute() {

        }

        /**
         * Receives "true" only when a bitmap was decoded. Success shows the image and asks the
         * Handler to store it. Failure records "No" under the key for the current review type.
         */
        fun onPostExecute(status: String) {
            binding.progress1.visibility = View.GONE
            if (status == "true") {
                // The bitmap is stored on the review object before message -1 is sent, because the
                // Handler encodes Constants.reviewObj.audittrail, not this field.
                Constants.reviewObj.audittrail = bitmap
                binding.img1.visibility = View.VISIBLE
                binding.img1.setImageBitmap(bitmap)

                // Message code -1 asks the Handler to save the image to preferences and the
                // onboarding array.
                val logoMsg: Message = Message()
                logoMsg.what = -1
                handle.sendMessage(logoMsg)

            } else {
                if (Constants.reviewObj.type == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_SelfiImageDownloaded",
                        "No"
                    )
                } else if (Constants.reviewObj.type == "emiratesId") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_SelfiImageDownloaded",
                        "No"
                    )
                }
            }
        }
    }


    /**
     * Reads the year as the first "-" separated part of the date of birth and compares it with the
     * current year. A year later than the current one is taken as a two-digit year read into the
     * wrong century and moved back 100 years, so 2065 becomes 1965. The date is changed only by
     * replacing that year's text in frontData.dateOfBirth, and for UAE_ID also in
     * backData.dateOfBirth. If the date does not parse, the
     * exception is caught and the date is left as it is.
     */
    private fun FixForY2K(p: Passport_Data, caller: String) {

        try {

            // Get the current year
            val year = Calendar.getInstance()[Calendar.YEAR]
            var d = 2000
            // Year is the first "-" separated part of the date of birth
            if (caller == "UAE_ID") {
                d = p.scanData.backData.dateOfBirth.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0].toInt()
            } else {
                d = p.scanData.frontData.dateOfBirth.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0].toInt()
            }

            // A birth year in the future is moved back by one century
            if (year - d < 0) {
                val old_date = d.toString()
                val new_date = (d - 100).toString()

                p.scanData.frontData.dateOfBirth =
                    p.scanData.frontData.dateOfBirth.replace(old_date, new_date)
                if (caller == "UAE_ID") {
                    p.scanData.backData.dateOfBirth =
                        p.scanData.backData.dateOfBirth.replace(old_date, new_date)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Makes a blocking GET to Constants.SERVER plus "/api/v1/info/img/" plus the id, with a bearer
     * token, and decodes the body as a bitmap. Because it blocks, callers run it off the main
     * thread, as GetAuditTrailCall does.
     */
    fun getImageGetCall(img: String): Bitmap? {

        var bitmap: Bitmap? = null
        // A new client is built for each call.
        val client = OkHttpClient().newBuilder()
            .build()
        val request: Request = Request.Builder()
            .url(Constants.SERVER + "/api/v1/info/img/" + img)
            .method("GET", null)
            .addHeader("Authorization", "Bearer " + Constants.SCAN_TOKEN)
            .build()
        try {


            // execute() waits for the full response on the calling thread.
            val response: Response = client.newCall(request).execute()

            val bytes: ByteArray? = response.body!!.bytes()
            // decodeByteArray returns null when the bytes are not a decodable image, and that null
            // becomes the "false" result.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)

            return bitmap
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * The Handler is bound to the looper of the thread that constructs the fragment. Message codes
     * are -1 (save the fetched image), 6 (finish the step when attachmentCount is 1) and 7 (report
     * an error).
     */
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == -1) {

                if (Constants.reviewObj.type == "passport") {
                    // commit() writes synchronously, so the image is in preferences before the
                    // onboarding entry is updated. The restore branch in init later checks these
                    // keys.
                    editor!!.putString(
                        "PP_SelfiImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail)
                    )
                    editor!!.commit()

                    // The onboarding entry for the selfie key is reset to
                    // Constants.attachmentsDefault after the image is stored.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity, "PP_SelfiImageDownloaded",
                        Constants.attachmentsDefault
                    )
                } else if (Constants.reviewObj.type == "emiratesId") {

                    editor!!.putString(
                        "EID_SelfiImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail)
                    )
                    editor!!.commit()

                    CommonMethods.addObjectsOnBoardingArray(
                        activity, "EID_SelfiImageDownloaded",
                        Constants.attachmentsDefault
                    )
                }

            } else if (msg.what == 6) {
                // Nothing happens unless attachmentCount is exactly 1.
                if (attachmentCount == 1) {

                    binding.btnContinueVerifyScanText.alpha = 1f
                    binding.btnContinueVerifyScanText.isClickable = true

                    dismissProgressDialog()

                    // StepNo 2.3 is the value that makes a later restored init return straight
                    // away.
                    CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.3")

                    val dfirst = ScanIdentificationDocument.mainObj.documentsData

                    // The completion flag key is the type prefix plus "ProcessCompleted", for
                    // example "EID_ProcessCompleted" set to "1" for a UAE_ID.
                    if (dfirst.documentType.toString() == "PASSPORT") {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "PP_".plus("ProcessCompleted"),
                            "1"
                        )
                    } else if (dfirst.documentType.toString() == "UAE_ID") {
                        CommonMethods.addObjectsOnBoardingArray(
                            activity, "EID_".plus("ProcessCompleted"),
                            "1"
                        )
                    }


                    // Setting verifyScanDataEnter and scanComplete before goBack marks the scan as
                    // finished for whatever handles the back navigation. A failure in goBack is
                    // only logged.
                    try {
                        Constants.verifyScanDataEnter = true
                        Constants.scanComplete = true
                        goBack()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // The flag set when Continue was tapped is cleared after leaving, even if
                    // goBack threw.
                    VerifyScanImage.verifyScanImage = false
                }
            } else if (msg.what == 7) {
                // Error path: the dialog is closed and the button is enabled again so the user can
                // retry.
                dismissProgressDialog()
                binding.btnContinueVerifyScanText.alpha = 1f
                binding.btnContinueVerifyScanText.isClickable = true
                showSnackMessage_Long(getString(R.string.general_error))
            }
        }
    }


}
