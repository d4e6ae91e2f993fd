/*
 * Shows the downloaded scans of an identity document for review, keeps them as Base64 in shared
 * preferences, and uploads them as onboarding attachments when the user continues. The document is
 * either a passport, with a front image only, or an Emirates ID, with front and back. init wires
 * the buttons and then either restores cached images from preferences or starts GetFrontImageCall
 * and GetBackImageCall, which fetch bytes through getImageGetCall on an IO coroutine and report on
 * the main thread. Results come back as handler message codes: -1 or -3 after a front or back
 * download, 6 after each successful upload reported through Constants.saveStateListner, and 7
 * after a failed upload. The steps share state through Constants.reviewObj,
 * ScanIdentificationDocument.mainObj, attachmentCount and VerifyScanImage.verifyScanImage.
 */
package com.QUANEVEX.revamp.kyc

import android.content.Context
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
import com.QUANEVEX.databinding.FragKycVerifyScanBinding
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.scan.ScanIdentificationDocument
import com.QUANEVEX.revamp.scan.VerifyScanImage
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class frag_kyc_verify_scan : custom_base_class() {
    private var _binding: FragKycVerifyScanBinding? = null
    private val binding get() = _binding!!

    /**
     * Counts successful uploads since the view was created. onViewCreated resets it to 0 and the
     * save-state callback increments it before sending message 6, so the handler reads 1 or 2 to
     * tell whether the Emirates ID back still has to be uploaded.
     */
    var attachmentCount = 0
    /**
     * Editor and app_preferences both point at "settingFile". They are assigned in onViewCreated,
     * so the handler's editor!! calls require the view to have been created first.
     */
    var editor: SharedPreferences.Editor? = null
    var app_preferences: SharedPreferences? = null

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * fragment, and every message below is handled on that thread.
     */
    private val handle: Handler = object : Handler() {
        override fun handleMessage(mesg: Message) {
            // process incoming messages here
            when (mesg.what) {
                // Message 6 follows a successful upload. For a passport, one upload completes the
                // set: the button is restored, the step is marked 2.2 and the flow moves to the
                // text-info fragment.
                6 -> if (Constants.reviewObj!!.type == "passport" && attachmentCount == 1) {
                    binding.btnContinueVerifyScan.alpha = 1F
                    binding.btnContinueVerifyScan.isClickable = true
                    dismissProgressDialog()
                    CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.2")
                    try {
                        binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    } catch (ignored: java.lang.Exception) {
                    }

                    try {
                        replaceFragment(frag_kyc_verify_scan_textinfo::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // Lowers the flag that the continue click raised before uploading.
                    VerifyScanImage.verifyScanImage = false;
                } else if (Constants.reviewObj!!.type == "emiratesId" && attachmentCount == 1) {
                    // An Emirates ID with count 1 means the front has just been stored. The back
                    // upload is chained here without user input, and its success brings the count
                    // to 2.
                    CommonMethods.getOnBoardingSaveAttachments(
                        activity,
                        null,
                        "EID_BackImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj!!.backImg),
                        "jpg"
                    )
                } else if (Constants.reviewObj!!.type == "emiratesId" && attachmentCount == 2) {
                    // Count 2 means both Emirates ID sides are stored, so the flow finishes the
                    // same way as for a passport.
                    binding.btnContinueVerifyScan.alpha = 1F
                    binding.btnContinueVerifyScan.isClickable = true
                    dismissProgressDialog()
                    VerifyScanImage.verifyScanImage = false;
                    CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.2")
                    try {
                        binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    } catch (ignored: java.lang.Exception) {
                    }

                    try {
                        replaceFragment(frag_kyc_verify_scan_textinfo::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                -1 -> if (Constants.reviewObj!!.type == "passport") {
                    // Message -1 follows a front download. The image is cached under a key for its
                    // type so that a later init with RetrieveFromLocal set can restore it without
                    // the network.
                    editor!!.putString(
                        "PP_FrontImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj!!.passportImg)
                    )
                    // commit() writes synchronously, so the cached value is on disk before the
                    // onboarding array is updated.
                    editor!!.commit()
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_FrontImageDownloaded",
                        Constants.attachmentsDefault
                    )
                    // A passport has only one image, so the continue button appears now. An
                    // Emirates ID waits for message -3 from the back download.
                    binding.btnContinueVerifyScan.visibility = View.VISIBLE
                } else if (Constants.reviewObj!!.type == "emiratesId") {
                    editor!!.putString(
                        "EID_FrontImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj!!.frontImg)
                    )
                    editor!!.commit()
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FrontImageDownloaded",
                        Constants.attachmentsDefault
                    )
                }

                -3 -> if (Constants.reviewObj!!.type == "emiratesId") {
                    // Message -3 follows a back download. It caches the back image and reveals the
                    // continue button, which the Emirates ID flow needs before an upload can
                    // start.
                    editor!!.putString(
                        "EID_BackImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj!!.backImg)
                    )
                    editor!!.commit()
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_BackImageDownloaded",
                        Constants.attachmentsDefault
                    )
                    binding.btnContinueVerifyScan.visibility = View.VISIBLE
                }

                // Message 7 means an upload failed. The button is re-enabled for a retry and
                // attachmentCount stays the same. For example, if the front succeeded and the back
                // failed, the count stays 1 and the next click uploads only the back.
                7 -> {
                    dismissProgressDialog()
                    binding.btnContinueVerifyScan.alpha = 1F
                    binding.btnContinueVerifyScan.isClickable = true
                    VerifyScanImage.verifyScanImage = false;
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToParent false because the fragment framework attaches
        // the returned root itself.
        _binding = FragKycVerifyScanBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the flow as being at step 2.1. init later compares StepNo against this value to
        // decide whether to download again.
        CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "2.1")
        // Resetting the count makes a re-created view start uploading from the front image.
        attachmentCount = 0
        app_preferences = requireActivity().getSharedPreferences(
            "settingFile", Context.MODE_PRIVATE
        )
        // A single editor is obtained here and reused for every commit the handler makes.
        editor = app_preferences?.edit()
        init()

        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Scanning again simply leaves this screen, like the back button does.
        binding.btnKycScanAgain.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    }

    fun init() {
        // The continue button stays hidden until a download message reveals it.
        binding.btnContinueVerifyScan.visibility = View.GONE
        binding.btnContinueVerifyScan.setOnClickListener {
            // The checks run in order: connectivity, then the front image, then, for an Emirates
            // ID only, the back image. Each failure gives reject haptic feedback and a snackbar,
            // and nothing is uploaded.
            if (!CommonMethods.isOnline(activity)) {
                try {
                    binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (ignored: java.lang.Exception) {
                }
                showSnackMessage_Long(getString(R.string.no_internet))
            } else if (!hasImage(binding.kycImg1)) {
                try {
                    binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (ignored: java.lang.Exception) {
                }
                showSnackMessage_Long(getString(R.string.scan_image_not_loaded_yet))
            } else if (Constants.reviewObj!!.type == "emiratesId" && !hasImage(binding.kycImg2)) {
                try {
                    binding.btnContinueVerifyScan.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (ignored: java.lang.Exception) {
                }
                showSnackMessage_Long(getString(R.string.scan_image_not_loaded_yet))
            } else {
                // Dimming and disabling the button prevents a second upload while this one runs.
                // Handler message 6 or 7 restores it.
                binding.btnContinueVerifyScan.alpha = 0.5F
                binding.btnContinueVerifyScan.isClickable = false
                showProgressDialog()
                VerifyScanImage.verifyScanImage = true;
                // Picks what to upload. A passport uploads its front. An Emirates ID with count 1
                // already has its front stored, so only the back is sent. Otherwise the front goes
                // first and the handler chains the back.
                if (Constants.reviewObj!!.type == "passport") {
                    CommonMethods.getOnBoardingSaveAttachments(
                        activity,
                        null,
                        "PP_FrontImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj!!.passportImg),
                        "jpg"
                    )
                } else if (Constants.reviewObj!!.type == "emiratesId" && attachmentCount == 1) {
                    CommonMethods.getOnBoardingSaveAttachments(
                        activity,
                        null,
                        "EID_BackImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj!!.backImg),
                        "jpg"
                    )
                } else if (Constants.reviewObj!!.type == "emiratesId") {
                    CommonMethods.getOnBoardingSaveAttachments(
                        activity,
                        null,
                        "EID_FrontImageDownloaded",
                        CommonMethods.bitmapToBase64(Constants.reviewObj!!.frontImg),
                        "jpg"
                    )
                }
            }
        }
        // The upload-app section is shown only for UAE_ID documents. A null mainObj throws inside
        // the try, and the exception is printed and ignored.
        try {
            if (ScanIdentificationDocument.mainObj!!.documentsData.documentType == "PASSPORT") {
                binding.kycRlUploadapp.visibility = View.GONE
            } else if (ScanIdentificationDocument.mainObj!!.documentsData.documentType == "UAE_ID") {
                binding.kycRlUploadapp.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The branch with oldHashCheck set restores images from preferences when RetrieveFromLocal
        // equals "yes", ignoring case. An empty string default means the key is absent, so that
        // image view is left blank.
        if (Constants.oldHashCheck) {
            if ("yes".equals(
                    CommonMethods.getValueOnBoardingArray("RetrieveFromLocal"),
                    ignoreCase = true
                )
            ) {
                if (Constants.reviewObj!!.type == "passport") {
                    if (app_preferences!!.getString(
                            "PP_FrontImageDownloaded",
                            ""
                        ) != ""
                    ) {
                        binding.kycImg1.setImageBitmap(
                            CommonMethods.Base64Tobitmap(
                                app_preferences!!.getString(
                                    "PP_FrontImageDownloaded", ""
                                )
                            )
                        )
                    }
                } else if (Constants.reviewObj!!.type == "emiratesId") {
                    if (app_preferences!!.getString(
                            "EID_FrontImageDownloaded",
                            ""
                        ) != ""
                    ) {
                        binding.kycImg1.setImageBitmap(
                            CommonMethods.Base64Tobitmap(
                                app_preferences!!.getString(
                                    "EID_FrontImageDownloaded", ""
                                )
                            )
                        )
                    }
                    if (app_preferences!!.getString(
                            "EID_BackImageDownloaded",
                            ""
                        ) != ""
                    ) {
                        binding.kycImg2.setImageBitmap(
                            CommonMethods.Base64Tobitmap(
                                app_preferences!!.getString(
                                    "EID_BackImageDownloaded", ""
                                )
                            )
                        )
                    }
                }
                // Only re-download the scans while the flow is still at step 2.1
                if (CommonMethods.getValueOnBoardingArray("StepNo")
                        .toDouble() < 2.2 && CommonMethods.getValueOnBoardingArray("StepNo")
                        .toDouble() == 2.1
                ) {
                    // This point is reached only when StepNo parses to exactly 2.1. For example,
                    // "2.2" skips the download and keeps the cached images. Clearing oldHashCheck
                    // sends later init calls straight to the download branch.
                    Constants.oldHashCheck = false;
                    binding.progress1.visibility = View.VISIBLE
                    GetFrontImageCall().executeAsyncTask(ScanIdentificationDocument.mainObj!!.documentsData.scanData.frontImageId)
                    // The back download is skipped when backImageId is the literal text "null".
                    // Otherwise it starts 500 ms after the front download.
                    if (ScanIdentificationDocument.mainObj!!.documentsData.scanData.backImageId != "null") {
                        binding.progress2.visibility = View.VISIBLE
                        Handler().postDelayed(Runnable {
                            GetBackImageCall().executeAsyncTask(ScanIdentificationDocument.mainObj!!.documentsData.scanData.backImageId)
                        }, 500)

                    }
                }
            }
        } else {
            // Without oldHashCheck there is no restore from cache, and both images are downloaded
            // again.
            binding.progress1.visibility = View.VISIBLE
            GetFrontImageCall().executeAsyncTask(ScanIdentificationDocument.mainObj!!.documentsData.scanData.frontImageId)
            if (ScanIdentificationDocument.mainObj!!.documentsData.scanData.backImageId != "null") {
                binding.progress2.visibility = View.VISIBLE
                Handler().postDelayed(Runnable {
                    GetBackImageCall().executeAsyncTask(ScanIdentificationDocument.mainObj!!.documentsData.scanData.backImageId)
                }, 500)

            }
        }
        // The callback is stored in a global slot in Constants, so upload results reach whichever
        // instance registered last. The count is incremented before message 6 is sent so that the
        // handler sees the updated value, and posting through the handler runs the UI work on its
        // looper thread.
        Constants.saveStateListner = OnScanSaveStateCallBack { success, login ->
            if (success) {
                attachmentCount++

                val obj = Message()
                obj.what = 6
                handle.sendMessage(obj)
            } else {
                val obj = Message()
                obj.what = 7
                handle.sendMessage(obj)
            }
        }
    }

    /**
     * Follows the AsyncTask shape. executeAsyncTask downloads on IO, then calls onPreExecute and
     * onPostExecute together on the main thread.
     */
    inner class GetFrontImageCall {
        fun onPreExecute() {}

        /**
         * The result is the text "true" or "false". On success the bitmap goes into the reviewObj
         * field chosen by documentType: PASSPORT sets passportImg and UAE_ID sets frontImg.
         * Message -1 then branches on reviewObj.type, so the two values have to agree. On failure
         * the key is marked "No" in the onboarding array.
         */
        fun onPostExecute(result: String) {
            binding.progress1.visibility = View.GONE
            if (result == "true") {
                binding.kycImg1.setImageBitmap(bitmap)
                if (ScanIdentificationDocument.mainObj!!.documentsData.documentType == "PASSPORT") {
                    Constants.reviewObj!!.passportImg = bitmap
                } else if (ScanIdentificationDocument.mainObj!!.documentsData.documentType == "UAE_ID") {
                    Constants.reviewObj!!.frontImg = bitmap
                }
                val obj = Message()
                obj.what = -1
                handle.sendMessage(obj)
            } else {
                if (Constants.reviewObj!!.type == "passport") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PP_FrontImageDownloaded",
                        "No"
                    )
                } else if (Constants.reviewObj!!.type == "emiratesId") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_FrontImageDownloaded",
                        "No"
                    )
                }
            }
        }

        fun executeAsyncTask(param: String?) {
            GlobalScope.launch(Dispatchers.IO) {
                // A null id counts as a failure and makes no network call. The bitmap is written
                // before the main-thread coroutine is launched, so onPostExecute reads the new
                // value.
                bitmap = if (param != null) getImageGetCall(param) else null
                val imgString = if (bitmap != null) "true" else "false"

                GlobalScope.launch(Dispatchers.Main) {
                    onPreExecute()
                    onPostExecute(imgString)
                }
            }
        }

        /**
         * Holds the last downloaded image. Each call to executeAsyncTask overwrites it.
         */
        var bitmap: Bitmap? = null

    }

    /**
     * Same pattern for the back image, reporting through progress2, kycImg2, reviewObj.backImg and
     * message -3.
     */
    inner class GetBackImageCall {
        fun onPreExecute() {}

        /**
         * A failed back download marks EID_BackImageDownloaded as "No" only for an Emirates ID,
         * and the continue button stays hidden.
         */
        fun onPostExecute(result: String) {
            binding.progress2.visibility = View.GONE
            if (result == "true") {
                binding.kycImg2.setImageBitmap(bitmap)
                Constants.reviewObj!!.backImg = bitmap
                val obj = Message()
                obj.what = -3
                handle.sendMessage(obj)
            } else {
                if (Constants.reviewObj!!.type == "emiratesId") {
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "EID_BackImageDownloaded",
                        "No"
                    )
                }
            }
        }

        fun executeAsyncTask(param: String?) {
            GlobalScope.launch(Dispatchers.IO) {
                bitmap = if (param != null) getImageGetCall(param) else null
                val imgString = if (bitmap != null) "true" else "false"

                GlobalScope.launch(Dispatchers.Main) {
                    onPreExecute()
                    onPostExecute(imgString)
                }
            }
        }

        var bitmap: Bitmap? = null
    }


    /**
     * A BitmapDrawable counts as present only when it wraps a non-null bitmap. Any other non-null
     * drawable counts as present, and a missing drawable counts as absent.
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
     * Makes a blocking GET to Constants.SERVER + "/api/v1/info/img/" + id with a bearer
     * SCAN_TOKEN, so it must run off the main thread. For example, id "abc" requests
     * …/api/v1/info/img/abc. It returns null on an IOException or when the bytes do not decode as
     * an image.
     */
    fun getImageGetCall(img: String): Bitmap? {
        var response: Response? = null
        var origBitmap: Bitmap? = null
        val client = OkHttpClient().newBuilder()
            .build()
        val request: Request = Request.Builder()
            .url(Constants.SERVER + "/api/v1/info/img/" + img)
            .method("GET", null)
            .addHeader("Authorization", "Bearer " + Constants.SCAN_TOKEN)
            .build()
        try {
            // execute() blocks until the response arrives. The body bytes are decoded whatever the
            // status code, and a non-image body decodes to null.
            response = client.newCall(request).execute()
            val bitmapdata = response.body!!.bytes()
            origBitmap = BitmapFactory.decodeByteArray(bitmapdata, 0, bitmapdata.size)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return origBitmap
    }
}
