/*
 * Shows the scanned identity document images for the NIN linking flow, downloads them from the
 * scan server, and uploads them as attachments before opening the text-info step. onViewCreated
 * records step 2.1 and calls init. init either restores base64 images cached in the "settingFile"
 * preferences or fetches the front image, and the back image 500 ms later, on IO coroutines. Each
 * download result comes back to the main thread and reaches the handle Handler as message -1 or
 * -3, which caches the image and reveals the continue button. Uploads report through
 * Constants.saveStateListner, which bumps attachmentCount and posts message 6 or 7, so the handler
 * either chains the back upload or replaces this fragment.
 */
package com.QUANEVEX.revamp.linkNIN

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycVerifyScanBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.scan.ScanIdentificationDocument
import com.QUANEVEX.revamp.scan.VerifyScanImage
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.CommonMethods.Base64Tobitmap
import com.QUANEVEX.utils.CommonMethods.addObjectsOnBoardingArray
import com.QUANEVEX.utils.CommonMethods.bitmapToBase64
import com.QUANEVEX.utils.CommonMethods.getSaveAttachmentsLinkNINFlow
import com.QUANEVEX.utils.CommonMethods.getValueOnBoardingArray
import com.QUANEVEX.utils.CommonMethods.isOnline
import com.QUANEVEX.utils.Constants

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fragment for the scan-verify screen; its state is spread across this instance and the global
 * Constants.reviewObj, VerifyScanImage and the onboarding array.
 */
class Fragment_kyc_verify_scan_apply_nin : custom_base_class() {
    /* Instance Identifiers */
    var attachmentCount: Int = 0
    /**
     * Opened in onViewCreated; the restore path in init dereferences it with !!, so it must be set
     * before init runs.
     */
    var app_preferences: SharedPreferences? = null
    /**
     * Editor for the image cache; the handler writes front and back base64 strings through it and
     * commits each one.
     */
    var editor: SharedPreferences.Editor? = null

    /* Instance Identifiers */
    private var _binding : FragKycVerifyScanBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        _binding = FragKycVerifyScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the flow as being at step 2.1; init later reads StepNo back to decide whether to
        // download again.
        CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.1")
        // Uploads are counted from zero each time the view is created, so the handler's 1 and 2
        // checks start fresh.
        attachmentCount = 0
        app_preferences = requireActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE)
        editor = app_preferences?.edit()

        // Must follow the preference setup above, because the restore branch in init uses
        // app_preferences!!.
        init()
        // Both the back arrow and the scan-again button leave this screen the same way, through
        // goBack.
        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnKycScanAgain.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /* Function to initialize views and define functionality */
    fun init() {
        // Hidden until the handler receives -1 for a passport front image or -3 for an Emirates ID
        // back image.
        binding.btnContinueVerifyScan.visibility = View.GONE
        binding.btnContinueVerifyScan.setOnClickListener {
            // The connectivity check runs first, so an offline tap neither validates images nor
            // disables the button.
            if (!isOnline(activity)) {
                /* Perform Haptic feedback and show error */
                try {
                    binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (e: Exception) {
                }
                showSnackMessage_Long(getString(R.string.no_internet))
                return@setOnClickListener

            }

            // The front image view must hold a picture; for emiratesId the back view is also
            // required below.
            val hasAnyImageView = hasImage(binding.kycImg1)
            if (!hasAnyImageView) {
                /* Perform Haptic feedback and show error */
                try {
                    binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (e: Exception) {
                }
                showSnackMessage_Long(getString(R.string.scan_image_not_loaded_yet))
                return@setOnClickListener

            } else {
                if (Constants.reviewObj.type == "emiratesId") {
                    val hasAnyImageView2 = hasImage(binding.kycImg2)
                    if (!hasAnyImageView2) {
                        /* Perform Haptic feedback and show error */
                        try {
                            binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.REJECT)
                        } catch (e: Exception) {
                        }
                        showSnackMessage_Long(getString(R.string.scan_image_not_loaded_yet))
                        return@setOnClickListener
                    }

                }

            }

            // Dimmed and made unclickable while an upload is in flight so repeated taps can't
            // start duplicate uploads; the handler restores it on final success (6) or on failure
            // (7).
            binding.btnContinueVerifyScan.alpha = 0.5F
            binding.btnContinueVerifyScan.isClickable = false
            showProgressDialog()
            VerifyScanImage.verifyScanImage = true
            // Picks which attachment to send. If a front upload succeeded (count 1) and the back
            // upload then failed with message 7, the count stays 1, so the next tap goes straight
            // to the back image instead of resending the front.
            if (Constants.reviewObj.type == "passport") {
                getSaveAttachmentsLinkNINFlow(activity, null, "PP_FrontImageDownloaded", bitmapToBase64(Constants.reviewObj.passportImg), "jpg")

            } else if (Constants.reviewObj.type == "emiratesId" && attachmentCount == 1) {
                getSaveAttachmentsLinkNINFlow(activity, null, "EID_BackImageDownloaded", bitmapToBase64(Constants.reviewObj.backImg), "jpg")

            } else if (Constants.reviewObj.type == "emiratesId") {
                getSaveAttachmentsLinkNINFlow(activity, null, "EID_FrontImageDownloaded", bitmapToBase64(Constants.reviewObj.frontImg), "jpg")
            }

        }

        try {
            // A passport hides the kycRlUploadapp area and a UAE ID shows it; any exception while
            // reading the scan data is printed and the layout is left unchanged.
            if (ScanIdentificationDocument.mainObj.documentsData.documentType == "PASSPORT") {
                //Passport
                binding.kycRlUploadapp.visibility = View.GONE

            } else if (ScanIdentificationDocument.mainObj.documentsData.documentType == "UAE_ID") {
                //EID
                binding.kycRlUploadapp.visibility = View.VISIBLE

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // oldHashCheck selects between restoring cached images and downloading them fresh from the
        // scan server.
        if (Constants.oldHashCheck) {
            val retrieveFromLocal = CommonMethods.getValueOnBoardingArray("RetrieveFromLocal")

            if (retrieveFromLocal.equals("yes", ignoreCase = true)) {
                if (Constants.reviewObj.type == "passport") {
                    // The "" default stands for a missing key, so only stored values are decoded
                    // into the image views.
                    if (app_preferences!!.getString("PP_FrontImageDownloaded", "") != "") {
                        binding.kycImg1.setImageBitmap(Base64Tobitmap(app_preferences!!.getString("PP_FrontImageDownloaded", "")))
                    }

                } else if (Constants.reviewObj.type == "emiratesId") {
                    if (app_preferences!!.getString("EID_FrontImageDownloaded", "") != "") {
                        binding.kycImg1.setImageBitmap(Base64Tobitmap(app_preferences!!.getString("EID_FrontImageDownloaded", "")))

                    }
                    if (app_preferences!!.getString("EID_BackImageDownloaded", "") != "") {
                        binding.kycImg2.setImageBitmap(Base64Tobitmap(app_preferences!!.getString("EID_BackImageDownloaded", "")))
                    }
                }

                if (!((getValueOnBoardingArray("StepNo").toDouble()) >= 2.2)) {
                    if (getValueOnBoardingArray("StepNo").toDouble() == 2.1) {
                        Constants.oldHashCheck = false
                        binding.progress1.visibility = View.VISIBLE
                        GetFrontImageCall().executeAsyncTask(ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId)
                        // The back image id is compared with the text "null", not with a null
                        // reference; that literal marks a missing back image.
                        if (ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId != "null") {
                            binding.progress2.visibility = View.VISIBLE
                            // The no-argument Handler binds to the current thread's looper, here
                            // the main thread, and staggers the back download 500 ms after the
                            // front one.
                            Handler().postDelayed({
                                GetBackImageCall().executeAsyncTask(ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId)
                            }, 500)
                        }
                    }
                }

            }

        } else {
            binding.progress1.visibility = View.VISIBLE
            GetFrontImageCall().executeAsyncTask(ScanIdentificationDocument.mainObj.documentsData.scanData.frontImageId)
            if (ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId != "null") {
                binding.progress2.visibility = View.VISIBLE
                Handler().postDelayed({
                    GetBackImageCall().executeAsyncTask(ScanIdentificationDocument.mainObj.documentsData.scanData.backImageId)
                }, 500)
            }

        }

        // Registered globally for the upload routine to call. attachmentCount is incremented
        // before posting 6, so the handler sees the new count: a passport goes 0 to 1 and
        // finishes, an Emirates ID goes 0 to 1 (chain the back upload) and then 1 to 2 (finish).
        Constants.saveStateListner = OnScanSaveStateCallBack { success: Boolean, login: Login? ->
            if (success) {
                attachmentCount = attachmentCount + 1
                val message = Message()
                message.what = 6 //to notify success
                handle.sendMessage(message)

            } else {
                val message = Message()
                message.what = 7 //to notify failure
                handle.sendMessage(message)

            }

        }

    }

    /**
     * True when any drawable is set; for a BitmapDrawable the bitmap must also be non-null, and
     * other drawable types count as an image.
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
     * Runs on the main looper so it can touch views. Codes: -1 front downloaded, -3 back
     * downloaded, 6 upload succeeded, 7 upload failed; any other code is ignored.
     */
    private val handle: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == -1) {
                if (Constants.reviewObj.type == "passport") {
                    // Caches the image under the same key that the restore branch in init reads;
                    // commit writes synchronously before the onboarding entry is updated.
                    editor!!.putString("PP_FrontImageDownloaded", bitmapToBase64(Constants.reviewObj.passportImg))
                    editor!!.commit()
                    addObjectsOnBoardingArray(activity, "PP_FrontImageDownloaded", Constants.attachmentsDefault)
                    // A passport needs only its front image, so the button appears here; for an
                    // Emirates ID it waits for -3.
                    binding.btnContinueVerifyScan.visibility = View.VISIBLE

                } else if (Constants.reviewObj.type == "emiratesId") {
                    editor!!.putString("EID_FrontImageDownloaded", bitmapToBase64(Constants.reviewObj.frontImg))
                    editor!!.commit()
                    addObjectsOnBoardingArray(activity, "EID_FrontImageDownloaded", Constants.attachmentsDefault)
                }

            } else if (msg.what == -3) {
                if (Constants.reviewObj.type == "emiratesId") {
                    editor!!.putString("EID_BackImageDownloaded", bitmapToBase64(Constants.reviewObj.backImg))
                    editor!!.commit()
                    addObjectsOnBoardingArray(activity, "EID_BackImageDownloaded", Constants.attachmentsDefault)
                    binding.btnContinueVerifyScan.visibility = View.VISIBLE

                }

            } else if (msg.what == 6) {
                // A passport finishes after a single successful upload.
                if (Constants.reviewObj.type == "passport" && attachmentCount == 1) {
                    binding.btnContinueVerifyScan.alpha = 1.0F
                    binding.btnContinueVerifyScan.isClickable = true
                    dismissProgressDialog()
                    // Moving StepNo to 2.2 makes a later init with RetrieveFromLocal "yes" skip
                    // the download branch.
                    addObjectsOnBoardingArray(activity, "StepNo", "2.2")

                    try {
                        binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        replaceFragment(Fragment_kyc_verify_scan_textinfo_apply_nin::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    VerifyScanImage.verifyScanImage = false

                } else if (Constants.reviewObj.type == "emiratesId" && attachmentCount == 1) {
                    // Starts the second upload; its outcome returns through saveStateListner as
                    // another 6 or 7.
                    getSaveAttachmentsLinkNINFlow(activity, null, "EID_BackImageDownloaded", bitmapToBase64(Constants.reviewObj.backImg), "jpg")

                } else if (Constants.reviewObj.type == "emiratesId" && attachmentCount == 2) {
                    binding.btnContinueVerifyScan.alpha = 1.0F
                    binding.btnContinueVerifyScan.isClickable = true
                    dismissProgressDialog()
                    VerifyScanImage.verifyScanImage = false
                    addObjectsOnBoardingArray(activity, "StepNo", "2.2")
                    try {
                        binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    } catch (e: java.lang.Exception) {
                    }
                    try {
                        replaceFragment(Fragment_kyc_verify_scan_textinfo_apply_nin::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

            } else if (msg.what == 7) {
                // Failure re-enables the button but leaves attachmentCount unchanged, so a retry
                // resumes from the next attachment not yet uploaded.
                dismissProgressDialog()
                binding.btnContinueVerifyScan.alpha = 1.0F
                binding.btnContinueVerifyScan.isClickable = true
                VerifyScanImage.verifyScanImage = false

            } else {
                // Unknown codes are read and otherwise ignored.
                val what = msg.what
            }
        }
    }

    /**
     * Fetches the front image on Dispatchers.IO and hands the result to the main thread; bitmap is
     * written on the IO side before the Main launch reads it.
     */
    inner class GetFrontImageCall {
        var bitmap: Bitmap? = null
        fun executeAsyncTask(param: String?) {
            GlobalScope.launch(Dispatchers.IO) {
                // A null id gives a null bitmap and therefore "false", without making any request.
                bitmap = if (param != null) {
                    getImageGetCall("$param")
                } else {
                    null
                }
                val result = if (bitmap != null) {
                    "true"
                } else {
                    "false"
                }
                // onPreExecute is empty and runs after the download finishes, just before
                // onPostExecute on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    onPreExecute()
                    onPostExecute(result)
                }
            }
        }

        fun onPreExecute() {}
        /**
         * A passport keeps the full-size bitmap, while a UAE ID front is halved; a 1000x600 scan
         * is stored as 500x300. Success then posts -1 to the handler.
         */
        fun onPostExecute(result: String?) {
            binding.progress1.visibility = View.GONE
            if (result == "true") {
                binding.kycImg1.setImageBitmap(bitmap)
                if (ScanIdentificationDocument.mainObj.documentsData.documentType == "PASSPORT") {
                    //Assigning original size Bitmap
                    Constants.reviewObj.passportImg = bitmap
                } else if (ScanIdentificationDocument.mainObj.documentsData.documentType == "UAE_ID") {
                    //Assigning half size Bitmap to front Image of UAE_ID
                    Constants.reviewObj.frontImg = if (bitmap != null) resizeBitmapToHalf(bitmap!!) else null
                }
                val message = Message()
                message.what = -1 //to notify success
                handle.sendMessage(message)

            } else {
                // A failed download records "No" under the matching key and leaves the continue
                // button hidden.
                if (Constants.reviewObj.type == "passport") {
                    addObjectsOnBoardingArray(activity, "PP_FrontImageDownloaded", "No")

                } else if (Constants.reviewObj.type == "emiratesId") {
                    addObjectsOnBoardingArray(activity, "EID_FrontImageDownloaded", "No")

                }
            }

        }

    }


    /**
     * Mirrors GetFrontImageCall for the back image, using progress2 and kycImg2, always storing a
     * half-size copy, and posting -3.
     */
    inner class GetBackImageCall {
        var bitmap: Bitmap? = null
        fun executeAsyncTask(param: String?) {
            GlobalScope.launch(Dispatchers.IO) {
                bitmap = if (param != null) {
                    getImageGetCall("$param")
                } else {
                    null
                }
                val result = if (bitmap != null) {
                    "true"
                } else {
                    "false"
                }
                GlobalScope.launch(Dispatchers.Main) {
                    onPreExecute()
                    onPostExecute(result)
                }
            }
        }

        fun onPreExecute() {}
        fun onPostExecute(result: String?) {
            binding.progress2.visibility = View.GONE
            if (result == "true") {
                binding.kycImg2.setImageBitmap(bitmap)
                Constants.reviewObj.backImg = if (bitmap != null) resizeBitmapToHalf(bitmap!!) else null

                val message = Message()
                message.what = -3 //to notify success
                handle.sendMessage(message)

            } else {
                if (Constants.reviewObj.type == "emiratesId") {
                    addObjectsOnBoardingArray(activity, "EID_BackImageDownloaded", "No")

                }
            }

        }

    }

    /**
     * Blocking GET of a scan image by id with the scan bearer token, so it must only be called off
     * the main thread, as the IO coroutines do. It builds a new client per call and catches only
     * IOException. The HTTP status is not inspected; whatever body arrives is decoded, and bytes
     * that are not an image decode to null.
     */
    fun getImageGetCall(img: String): Bitmap? {
        var bitmap: Bitmap? = null
        val client = OkHttpClient().newBuilder().build()
        val request: Request = Request.Builder()
                .url(Constants.SERVER + "/api/v1/info/img/" + img)
                .method("GET", null)
                .addHeader("Authorization", "Bearer ${Constants.SCAN_TOKEN}")
                .build()
        try {
            val response = client.newCall(request).execute()
            val responseBody = response.body!!.bytes()
            bitmap = BitmapFactory.decodeByteArray(responseBody, 0, responseBody.size)

        } catch (e: IOException) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap

    }

    /**
     * Integer division floors odd sizes, so 1001x601 becomes 500x300; a width or height of 1
     * becomes 0, which createScaledBitmap rejects with IllegalArgumentException.
     */
    fun resizeBitmapToHalf(originalBitmap: Bitmap): Bitmap {
        val newWidth = originalBitmap.width / 2
        val newHeight = originalBitmap.height / 2
        return Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
    }

}
