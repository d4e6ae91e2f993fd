/*
 * Shows identity data scanned from a passport or Emirates ID for review in a NIN-linking flow,
 * downloads the audit-trail selfie image and submits everything when Continue is tapped.
 * onViewCreated reads NIN and Minor from the stored KYC JSON, records the onboarding step and
 * calls init, which wires the buttons, fills the fields, copies them into Constants.reviewObj and
 * starts the image download unless a restored session says otherwise. On Continue, a Minor value
 * of "n" uploads the selfie first and the shared save-state callback then submits the KYC state;
 * any other value submits the state directly. theCaller carries which stage is running from the
 * click handler to that callback. A successful KYC submit opens LinkNINSubmittedStatusActivity and
 * finishes the host activity, while the Handler persists the downloaded selfie and reacts to
 * completion or error messages.
 */
package com.QUANEVEX.revamp.linkNIN

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar

/**
 * Holds the state that the Continue handler, the global save-state callback and the Handler share,
 * so these fields must stay consistent across those asynchronous steps.
 */
class Fragment_kyc_verify_scan_textinfo_apply_nin:custom_base_class ()
{
    private var _binding: FragKycVerifyScanTextinfoBinding? = null
    /**
     * The !! makes any access before onCreateView sets _binding throw a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both are set in onViewCreated before init runs, because init's restore branch and the
     * Handler dereference them with !!.
     */
    var app_preferences: SharedPreferences?=null
    var editor: SharedPreferences.Editor?=null

    /**
     * NIN and Minor are filled by initUnselecetdState and stay empty if the stored JSON lacks
     * them; both are passed as is to every state submit.
     */
    var NIN:String = ""
    var Minor:String = ""
    /**
     * Holds "attachments" while the selfie upload is pending and "kyc" while the state submit is
     * pending, and decides which branch the save-state callback takes.
     */
    var theCaller:String = ""

    /**
     * Message 6 from the Handler proceeds only when this equals exactly 1.
     */
    var attachmentCount:Int = 0
    var startCheck = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with attachToRoot false lets the fragment manager add the root view itself.
        _binding= FragKycVerifyScanTextinfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before init so NIN and Minor are ready before any handler can send them.
        initUnselecetdState()

        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Opened before init because the restore branch in init reads app_preferences with !!.
        app_preferences = requireActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE)
        editor = app_preferences?.edit()

        // The step is recorded as 2.2 each time the view is created, unless a restored session
        // already reached 2.3, which init then reads to go straight back.
        if (!(Constants.oldHashCheck
                    && CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equals("yes", ignoreCase = true)
                    && (CommonMethods.getValueOnBoardingArray("StepNo").toDoubleOrNull() ?: 0.0) >= 2.3))
            // For example, a restored StepNo of "2.5" is kept, while a missing or non-numeric
            // value parses to 0.0 and is overwritten with "2.2".
            CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.2")

        init()
    }

    /**
     * Wires the buttons and the global save-state listener, fills the review fields for the
     * current document, copies them into Constants.reviewObj, then either restores a saved session
     * or downloads the audit-trail image.
     */
    fun init(){

        binding.btnContinueVerifyScanText!!.setOnClickListener(View.OnClickListener {

            // Connectivity is checked first, so nothing is recorded or sent while offline and the
            // button stays enabled.
            if (!CommonMethods.isOnline(activity))
            {
                try { binding.btnContinueVerifyScanText!!.performHapticFeedback(HapticFeedbackConstants.REJECT) }
                catch (e: Exception) {  }
                showSnackMessage_Long(getString(R.string.no_internet))
                return@OnClickListener
            }

            // Sessions from the UAEPASS channel skip the selfie-loaded check; all others need a
            // bitmap in img1 before saving.
            if(CommonMethods.getValueOnBoardingArray("SourceChannel") != "UAEPASS"){
                // Checking for User Image
                if (!hasImage(binding.img1)) {
                    try { binding.btnContinueVerifyScanText!!.performHapticFeedback(HapticFeedbackConstants.REJECT) }
                    catch (e: Exception) {  }
                    showSnackMessage_Long(getString(R.string.scan_image_not_loaded_yet))
                    return@OnClickListener
                }
            }

            // StepNo becomes "9" before any save starts; some later branches set it back to "2.2".
            CommonMethods.addObjectsOnBoardingArray(context, "StepNo", "9")

            startCheck = true

            // The button is dimmed and made unclickable so repeated taps cannot start a second
            // save; the failure callback and messages 6 and 7 make it clickable again.
            binding.btnContinueVerifyScanText.alpha = 0.5f
            binding.btnContinueVerifyScanText!!.setClickable(false)
            showProgressDialog()

            // This flag stays true until message 6 resets it after completion.
            VerifyScanImage.verifyScanImage = true

            // Declared without a value; each attachment branch assigns it exactly once before use,
            // as Kotlin's definite-assignment rule requires.
            val theBase64String:String

            // Save the scanned data
            val obj:Passport_Data = ScanIdentificationDocument.mainObj.documentsData
            // Only PASSPORT and UAE_ID documents start a save from here.
            if (obj.documentType == "PASSPORT") {

                // The comparison trims and lowercases, so " N " also counts as "n" and triggers
                // the two-stage path: selfie upload first, state submit from the callback.
                if(Minor.trim().lowercase() == "n") {

                    theCaller = "attachments"
                    // The audit-trail bitmap set by GetAuditTrailCall is encoded and sent under
                    // the passport selfie key.
                    theBase64String = CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail)
                    CommonMethods.getOnBoardingSaveAttachments(
                        activity, null, "PP_SelfiImageDownloaded",
                        theBase64String, "jpg"
                    )
                } else {
                    theCaller = "kyc"

                    // In this branch StepNo goes back from "9" to "2.2" before the submit.
                    CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.2")

                    // Direct single-stage submit; the callback sees theCaller "kyc" and goes to
                    // the status screen.
                    CommonMethods.getOnBoardingSaveStateLinkNIN(
                        context,
                        "5",
                        NIN.toString(),
                        binding.constraintLayoutVerfiyScanTextinfo,
                        Minor.toString())

                }
            }else if(obj.documentType == "UAE_ID"){

                if(Minor.trim().lowercase() == "n") {

                    // If dont get audit trail - add a dummy audit trail in order to satisfy the condition
                    if(Constants.reviewObj.audittrail == null){
                        // A 1×1 ARGB bitmap stands in for the selfie when none was downloaded, so
                        // the upload and the second stage still run.
                        val storeBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                        theCaller = "attachments"
                        theBase64String = CommonMethods.bitmapToBase64(storeBitmap)
                        CommonMethods.getOnBoardingSaveAttachments(
                            activity, null, "EID_SelfiImageDownloaded",
                            theBase64String, "jpg"
                        )
                    }
                    else {

                        theCaller = "attachments"
                        theBase64String = CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail)
                        CommonMethods.getOnBoardingSaveAttachments(
                            activity, null, "EID_SelfiImageDownloaded",
                            theBase64String, "jpg"
                        )
                    }
                } else {

                    theCaller = "kyc"

                    // Same direct submit as the passport branch, but StepNo is left at "9" here.
                    CommonMethods.getOnBoardingSaveStateLinkNIN(context,"5",NIN.toString(),binding.constraintLayoutVerfiyScanTextinfo,Minor.toString())

                }
            }
        })

        // Assigned to a global in Constants, so the fragment that last ran init receives every
        // save result.
        Constants.saveStateListner = OnScanSaveStateCallBack { IsSuccessful, obje ->
            if (IsSuccessful) {

                dismissProgressDialog()
                try {

                    // A successful result is routed by theCaller: "kyc" ends the flow,
                    // "attachments" starts the second stage.
                    if(theCaller == "kyc") {

                        if (obje != null) {

                            // The status screen receives the service's reason, NIN, tracking
                            // number and both language messages from the response data.
                            var GoTo = Intent(activity, LinkNINSubmittedStatusActivity::class.java)

                            GoTo.putExtra("StatusReason", obje.data?.statusReason)
                            GoTo.putExtra("NINNumber", obje!!.data!!.ninNumber)
                            GoTo.putExtra("TrackingNo", obje!!.data!!.trackingNo)
                            GoTo.putExtra("MessageFromService", obje!!.data!!.messageFromService)
                            GoTo.putExtra("MessageFromServiceAR", obje!!.data!!.messageFromServiceAR)

                            requireActivity().startActivity(GoTo)
                            // Finishing the host keeps Back from returning to this review screen
                            // after submission.
                            requireActivity().finish()

                        }
                    }
                    else if(theCaller == "attachments"){

                        // theCaller is switched to "kyc" before the submit, so the next callback
                        // opens the status screen and the flow runs at most two stages.
                        showProgressDialog()

                        theCaller = "kyc"

                        CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.2")

                        CommonMethods.getOnBoardingSaveStateLinkNIN(context,"5",NIN.toString(),binding.constraintLayoutVerfiyScanTextinfo,Minor.toString())


                    }
                }
                catch (e: Exception) {}
            } else {

                // On failure the button is re-enabled and the message stored under KYC_Save_Error
                // is shown, or the generic error when that value is blank.
                dismissProgressDialog()
                binding.btnContinueVerifyScanText.alpha = 1f
                binding.btnContinueVerifyScanText!!.setClickable(true)

                if (CommonMethods.getSharedPreference(context, "KYC_Save_Error").trim() == "")
                    showSnackMessage_Long(getString(R.string.general_error))
                else
                    showSnackMessage_Long(CommonMethods.getSharedPreference(context, "KYC_Save_Error"))

            }
        }

        // Scanning again sets verifyScanDataEnter before leaving this screen.
        binding.btnScanAgainVerifyText!!.setOnClickListener(View.OnClickListener {
            Constants.verifyScanDataEnter = true
            goBack()
        })

        try
        {
            // The Arabic name rows appear only when a non-blank EID_ArabicFullName is stored; the
            // passport branch below hides them again in any case.
            if(CommonMethods.getValueOnBoardingArray("EID_ArabicFullName").trim() != "")
            {
                binding.lblKycVerifyFullnameArabic.visibility = View.VISIBLE
                binding.txtKycVerifyFullnameArabic.visibility = View.VISIBLE
                binding.txtKycVerifyFullnameArabic.setText(CommonMethods.getValueOnBoardingArray("EID_ArabicFullName"))
            }
            else
            {
                binding.lblKycVerifyFullnameArabic.visibility = View.GONE
                binding.txtKycVerifyFullnameArabic.visibility = View.GONE
                binding.txtKycVerifyFullnameArabic.setText("")
            }
        }
        catch (ex:Exception)
        {
            ex.printStackTrace()
        }

        // Fields are filled from different parts of the scan data depending on the document type.
        val obj:Passport_Data = ScanIdentificationDocument.mainObj.documentsData
        if(obj.documentType == "PASSPORT")
        {
            binding.lblKycVerifyDocumentType.setText(getString(R.string.SCAN_passportno))

            // The year is corrected before the date of birth is read, so the field shows the
            // adjusted value.
            FixForY2K(obj,"PASSPORT")

            binding.txtKycVerifyDob.setText(obj.scanData.frontData.dateOfBirth);
            binding.txtKycVerifyExpiryDate.setText(obj.scanData.frontData.dateOfExpiry)
            // The displayed name is built as secondaryId, then a space, then primaryId.
            binding.txtKycVerifyFullname.setText(obj.scanData.frontData.secondaryId+" "+obj.scanData.frontData.primaryId)
            binding.txtKycVerifyDocumentType.setText(obj.scanData.frontData.documentNumber)
            binding.txtKycVerifyIssueDate.setText("N/A");
            binding.txtKycVerifyNationality.setText(obj.scanData.frontData.nationality)
            binding.txtKycVerifyGender.setText(obj.scanData.frontData.sex);

            binding.lblKycVerifyFullnameArabic.visibility = View.GONE
            binding.txtKycVerifyFullnameArabic.visibility = View.GONE

        } else if(obj.documentType =="UAE_ID") {

            binding.lblKycVerifyDocumentType.setText(getString(R.string.SCAN_emiratesid))

            // When EID_NFC is "yes" the chip reading supplies most fields; otherwise OCR front and
            // back data are used.
            if (CommonMethods.getValueOnBoardingArray("EID_NFC").equals("yes", ignoreCase = true)) {

                binding.txtKycVerifyDob.setText(obj.reading.dateOfBirth);
                binding.txtKycVerifyExpiryDate.setText(obj.reading.expiryDate)
                // Commas become spaces and runs of whitespace collapse to one, so "DOE,,JOHN"
                // turns into "DOE  JOHN" and then "DOE JOHN".
                binding.txtKycVerifyFullname.setText(obj.reading.fullName.replace(",", " ").trim().replace("\\s{2,}".toRegex()," "))
                binding.txtKycVerifyDocumentType.setText(obj.scanData.frontData.identityNumber)
                binding.txtKycVerifyIssueDate.setText(obj.reading.passportIssueDate);
                binding.txtKycVerifyNationality.setText(obj.reading.nationality)
                binding.txtKycVerifyGender.setText(obj.reading.sex)

            } else {
                // The year correction applies only to the OCR date of birth; chip readings are
                // shown unchanged.
                FixForY2K(obj, "UAE_ID")

                binding.txtKycVerifyDob.setText(obj.scanData.backData.dateOfBirth)
                binding.txtKycVerifyExpiryDate.setText(obj.scanData.backData.dateOfExpiry)
                binding.txtKycVerifyFullname.setText(obj.scanData.frontData.fullName.replace(",", " ").trim().replace("\\s{2,}".toRegex()," "));
                binding.txtKycVerifyDocumentType.setText(obj.scanData.frontData.identityNumber)
                binding.txtKycVerifyNationality.setText(obj.scanData.frontData.nationality)
                binding.txtKycVerifyGender.setText(obj.scanData.backData.sex)
            }
        }

        // The review object takes the text as displayed, so it reflects the name cleanup and any
        // year correction above.
        Constants.reviewObj.fullName = binding.txtKycVerifyFullname.text.toString()
        Constants.reviewObj.fullName_arabic = binding.txtKycVerifyFullnameArabic.text.toString()
        Constants.reviewObj.birthDate = binding.txtKycVerifyDob!!.text.toString()
        Constants.reviewObj.passportNo = binding.txtKycVerifyDocumentType.text.toString()
        Constants.reviewObj.gender = binding.txtKycVerifyGender.text.toString()

        //------------------------------- Audit Trail Image
        if(Constants.oldHashCheck)
        {
            if(CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equals("yes",ignoreCase = true))
            {
                // The selfie is shown only when a non-empty string is stored under the selfie key
                // for the matching review type.
                if (Constants.reviewObj.type.equals("passport")) {
                    if(!(app_preferences!!.getString("PP_SelfiImageDownloaded","")).equals(""))
                    {
                        binding.img1.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences!!.getString("EID_FrontImageDownloaded","")))
                    }
                }
                else if (Constants.reviewObj.type.equals("emiratesId")) {
                    if(!(app_preferences!!.getString("EID_SelfiImageDownloaded","")).equals(""))
                    {
                        binding.img1.setImageBitmap(CommonMethods.Base64Tobitmap(app_preferences!!.getString("EID_FrontImageDownloaded","")))
                    }
                }

                // A session that already reached step 2.3 or later marks the scan complete and
                // leaves this screen at once.
                if(CommonMethods.getValueOnBoardingArray("StepNo").toDouble() >= 2.3)
                {
                    Constants.verifyScanDataEnter = true
                    Constants.scanComplete = true

                    goBack();
                }
                else
                {
                    // Only a StepNo of exactly 2.2 redownloads; oldHashCheck is cleared first so
                    // the next init takes the normal path.
                    if(CommonMethods.getValueOnBoardingArray("StepNo").toDouble()==2.2)
                    {
                        Constants.oldHashCheck = false

                        binding.progress1.visibility = View.VISIBLE
                        GetAuditTrailCall().executeAsyncTask(ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId)
                    }
                }
            }
        }
        else
        {
            // Normal path: the spinner shows until onPostExecute hides it.
            binding.progress1.visibility = View.VISIBLE
            GetAuditTrailCall().executeAsyncTask(ScanIdentificationDocument.mainObj.documentsData.faceData.auditTrailImageId)
        }

    }


    /**
     * Handler() binds to the looper of the thread that builds the fragment. Message -1 persists
     * the downloaded selfie, 6 completes the step and 7 reports a general error.
     */
    private val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            if (msg.what == -1) {

                var theBase64String:String = ""
                if (Constants.reviewObj.type == "passport") {

                    theBase64String = CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail)
                    // commit writes synchronously, so the stored Base64 is on disk before the
                    // onboarding entry is marked.
                    editor!!.putString("PP_SelfiImageDownloaded",theBase64String)
                    editor!!.commit()

                    CommonMethods.addObjectsOnBoardingArray(activity, "PP_SelfiImageDownloaded", Constants.attachmentsDefault)

                } else if (Constants.reviewObj.type == "emiratesId") {

                    theBase64String = CommonMethods.bitmapToBase64(Constants.reviewObj.audittrail)
                    editor!!.putString("EID_SelfiImageDownloaded",theBase64String)
                    editor!!.commit()

                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_SelfiImageDownloaded", Constants.attachmentsDefault)

                }

            } else if (msg.what == 6) {

                // Completion requires attachmentCount to be exactly 1; other counts leave the
                // dialog and button as they are.
                if (attachmentCount == 1) {

                            binding.btnContinueVerifyScanText.alpha = 1f
                            binding.btnContinueVerifyScanText!!.setClickable(true)

                            dismissProgressDialog()

                            // "2.3" is the value the restore branch in init checks to skip
                            // straight past this screen.
                            CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.3")

                            val obj:Passport_Data = ScanIdentificationDocument.mainObj.documentsData
                            if(obj.documentType == "PASSPORT"){
                                CommonMethods.addObjectsOnBoardingArray(activity, "PP_ProcessCompleted", "1")
                            }
                            else if(obj.documentType == "UAE_ID"){
                                // The matching ProcessCompleted flag is set to "1" only for
                                // PASSPORT or UAE_ID documents.
                                CommonMethods.addObjectsOnBoardingArray(activity, "EID_ProcessCompleted", "1")
                            }

                            try {

                                Constants.verifyScanDataEnter = true
                                Constants.scanComplete = true

                                goBack()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Runs after goBack, resetting the flag set by the Continue handler.
                            VerifyScanImage.verifyScanImage = false
            }
            }else if (msg.what == 7) {
                // The error path undoes the Continue handler's dimming and shows the generic
                // error.
                dismissProgressDialog()
                binding.btnContinueVerifyScanText!!.alpha = 1f
                binding.btnContinueVerifyScanText!!.setClickable(true)
                showSnackMessage_Long(getString(R.string.general_error))
            }
        }
    }

    /**
     * Reads NIN and Minor from the first element of Mobile_KYCDetails in the stored
     * selected_kyc_JSON. A missing key leaves that field unchanged, and malformed or absent JSON
     * is swallowed, leaving both empty.
     */
    fun initUnselecetdState(){
        try {

            val obj:JSONObject = JSONObject(CommonMethods.getSharedPreference(context,"selected_kyc_JSON"))
            if(obj.has("Mobile_KYCDetails") && obj.getJSONArray("Mobile_KYCDetails").length() > 0)
            {
                val  theElement  = obj.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                if (theElement.has("NIN")) {
                    NIN = theElement.getString("NIN")
                }
                if (theElement.has("Minor")) {
                    Minor = theElement.getString("Minor")
                }
            }

        }catch (e:Exception){

        }
    }

    /**
     * Any non-null drawable counts, but a BitmapDrawable must also hold a bitmap; an ImageView
     * with nothing set returns false.
     */
    private fun hasImage(view: ImageView): Boolean {
        val drawable = view.drawable
        var hasImage = drawable != null
        if (hasImage && drawable is BitmapDrawable) {
            hasImage = drawable.bitmap != null
        }
        return hasImage
    }

    /**
     * Takes the text before the first "-" of the date of birth as the year. If that year is later
     * than the current one, it is moved back 100 years by replacing every occurrence of the old
     * year text in that date. Parse errors are printed and leave the date unchanged.
     */
    private fun FixForY2K(p: Passport_Data, caller: String) {
        try {
            var dobYear: Int
            var dobSplit: Array<String>
            if (caller == "UAE_ID") {
                dobSplit = p.scanData.backData.dateOfBirth.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                dobYear = dobSplit[0].toInt()
            } else {
                dobSplit = p.scanData.frontData.dateOfBirth.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                dobYear = dobSplit[0].toInt()
            }
            if (Calendar.getInstance()[Calendar.YEAR] - dobYear < 0) {
                val oldYear = dobYear.toString()
                dobYear -= 100
                val newYear = dobYear.toString()
                // The year text is replaced wherever it appears in the date it was read from, and
                // the result is stored on that same side of the data.
                val newDate = (if (caller == "UAE_ID") p.scanData.backData.dateOfBirth else p.scanData.frontData.dateOfBirth).replace(
                    oldYear,
                    newYear,
                    false
                )
                if (caller == "UAE_ID") p.scanData.backData.dateOfBirth = newDate
                else p.scanData.frontData.dateOfBirth = newDate
            }
        }
        catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Blocks on a synchronous OkHttp call, so it must run off the main thread, where Android
     * rejects network access. It returns null on IOException or when the bytes do not decode as an
     * image, and the response status is not checked before decoding.
     */
    fun getImageGetCall(imageID: String): Bitmap? {
        var theImage : Bitmap? = null

        val client = OkHttpClient().newBuilder()
            .build()
        val request: Request = Request.Builder()
            .url(Constants.SERVER + "/api/v1/info/img/" + imageID)
            .method("GET", null)
            .addHeader("Authorization", "Bearer " + Constants.SCAN_TOKEN)
            .build()
        try {
            val response: okhttp3.Response = client.newCall(request).execute()

            var result = response.body!!.bytes()
            theImage = BitmapFactory.decodeByteArray(result, 0, result.size)

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return theImage
    }

    /**
     * Declared inner so its callbacks can reach binding, handle and activity.
     */
    inner class GetAuditTrailCall()
    {
        var bitmap: Bitmap? = null
        /**
         * Fetches on Dispatchers.IO, then posts to Dispatchers.Main, because onPostExecute touches
         * views. A null id skips the request and yields "false".
         */
        fun executeAsyncTask(param: String?): Job
        {
            return GlobalScope.launch(Dispatchers.IO) {
                bitmap = if (param!=null)
                    getImageGetCall(param)
                else null

                val result = if (bitmap!=null) "true" else "false"

                GlobalScope.launch(Dispatchers.Main)
                {
                    onPreExecute()
                    onPostExecute(result)
                }
            }
        }

        private fun onPreExecute() {
            // Code to execute before the background task starts
        }

        /**
         * On success it publishes the bitmap to Constants.reviewObj for the Continue upload, shows
         * it and sends message -1 to persist it. On failure it marks the selfie entry "No" for the
         * current review type.
         */
        private fun onPostExecute(result: String) {

            binding.progress1.visibility = View.GONE

            if(result == "true") {
                Constants.reviewObj.audittrail = bitmap
                binding.img1.visibility = View.VISIBLE
                binding.img1.setImageBitmap(bitmap)

                val msg = Message()
                msg.what = -1
                handle.sendMessage(msg)
            }
            else
            {
                if (Constants.reviewObj.type == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(activity, "PP_SelfiImageDownloaded","No")
                } else if (Constants.reviewObj.type == "emiratesId") {
                    CommonMethods.addObjectsOnBoardingArray(activity, "EID_SelfiImageDownloaded","No")
                }
            }
        }
    }
}
