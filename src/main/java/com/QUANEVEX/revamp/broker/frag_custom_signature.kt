/*
 * Lets the user supply a signature image by drawing it in a dialog, photographing paper with the
 * camera, or picking a gallery image; every route ends with the image shown in imgSignature.
 * Continue Base64-encodes that bitmap into shared preference "pinf_signatureimage" and navigates
 * on, while back writes jsonObjectReq to "theJSONReq" and navigates up. On view creation both
 * preferences are read back, so returning to the screen restores the request and the last saved
 * signature. Camera capture depends on imageUri being set before launch; the result is then
 * decoded, resized and EXIF-rotated in a delayed main-looper task, which hands the bitmap to
 * handle through message 4.
 */
package com.QUANEVEX.revamp.broker

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerSignatureBinding
import com.QUANEVEX.revamp.scan.Signature
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.signature.SignatureView
import com.bumptech.glide.Glide

import java.io.IOException

import org.json.JSONObject

class frag_custom_signature : custom_base_class() {
   private var _binding: FragBrokerSignatureBinding? = null
   /**
    * Uses !!, so any read before onCreateView has set _binding throws NullPointerException; the
    * click listeners, handle and onActivityResult all read it.
    */
   private val binding get() = _binding!!
    /**
     * scanViaPhone shows its chooser only when all three are granted; otherwise it requests them
     * with PERMISSION_ID and that tap does nothing more, so the user must tap again once they are
     * granted.
     */
    private val permissions = arrayOf<String>(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    var PERMISSION_ID = 1
    /**
     * Carries the processed camera bitmap from the delayed task in onActivityResult to handle,
     * which loads it on message 4.
     */
    var Cameraphoto: Bitmap? = null
    /**
     * Set in scanViaPhone's camera branch to the new MediaStore entry the camera writes into, then
     * read for request 1010 to decode and check rotation.
     */
    var imageUri: Uri? = null
    var SignatureText: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragBrokerSignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            // Saving needs imgSignature to hold a BitmapDrawable. An empty view, or a drawable
            // that Glide set in another form, asks the user for a signature instead.
            val bd: BitmapDrawable? = binding.imgSignature.getDrawable() as? BitmapDrawable
            val b = bd?.bitmap
            if (b == null) {
                Toast.makeText(activity, getString(R.string.broker_validation_signature), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // The stored string is what onViewCreated decodes with Base64Tobitmap on the next
            // visit.
            val imageString:String = CommonMethods.bitmapToBase64(b)
            CommonMethods.saveSharedPreference(context, "pinf_signatureimage", imageString)
            findNavController().navigate(R.id.action_frag_broker_signature_to_frag_broker_app_status)
        }
        binding.back.setOnClickListener {
            try {
                // Saving first lets the previous screen reload the current request from
                // "theJSONReq"; any exception skips navigateUp.
                CommonMethods.saveSharedPreference(context, "theJSONReq", jsonObjectReq.toString())
                findNavController().navigateUp()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Glide.with(requireContext()).load(
            CommonMethods.getSharedPreference(
                context,
                "imgBrokerLogoTop"
            )
        ).into(binding.imgBrokerLogoTop2)
        binding.txtSignOnPhone.setOnClickListener {
            try {
                signOnPhone()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.imgSignOnPhone.setOnClickListener {
            try {
                signOnPhone()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.txtSignOnPaper.setOnClickListener {
            try {
                signOnPaper()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.imgSignOnPaper.setOnClickListener {
            try {
                signOnPaper()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The stored text must parse as a JSON object, or the JSONObject constructor throws here,
        // outside any try.
        jsonObjectReq = JSONObject(
            CommonMethods.getSharedPreference(
                context,
                "theJSONReq"
            )
        )
        // Restoring runs after the listeners are set, so a signature saved on an earlier visit
        // shows again and Continue can save it without redrawing.
        val imageSignature: String = CommonMethods.getSharedPreference(context, "pinf_signatureimage")
        binding.imgSignature.setImageBitmap(CommonMethods.Base64Tobitmap(imageSignature))
    }

    fun signOnPhone() {
        signaturePopup()
    }

    fun signOnPaper() {
        scanViaPhone()
    }

    private fun scanViaPhone() {
        if (CommonMethods.hasPermissions(activity, *permissions)) {
            val strings = arrayOf<CharSequence>(
                requireActivity().resources.getString(R.string.From_Camera),
                requireActivity().resources.getString(R.string.From_Photo_Library)
            )
            AlertDialog.Builder(requireActivity())
                .setTitle(requireActivity().resources.getString(R.string.Corp_Listing_heading))
                .setSingleChoiceItems(strings, 0, null)
                .setPositiveButton(
                    android.R.string.ok
                ) { dialog, whichButton ->
                    dialog.dismiss()
                    // Read after dismiss from the dialog's list; setSingleChoiceItems checked item
                    // 0 at start, so OK with no change takes the camera branch, and an unmatched
                    // position launches nothing.
                    val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                    when (selectedPosition) {
                        0 -> {
                            // Inserting an empty MediaStore row yields a content URI for
                            // EXTRA_OUTPUT, so the camera writes the full photo there and
                            // onActivityResult reads it from imageUri rather than from the result
                            // intent.
                            val values = ContentValues()
                            values.put(MediaStore.Images.Media.TITLE, "New Picture")
                            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
                            imageUri = requireActivity().contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                values
                            )
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                            // 1010: camera capture request
                            startActivityForResult(intent, 1010)
                        }

                        1 -> {
                            val intent = Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                            // 65: gallery pick request
                            startActivityForResult(intent, 65)
                        }
                    }
                }
                .setNegativeButton(
                    android.R.string.cancel
                ) { dialog, whichButton -> dialog.dismiss() }.show()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissions,
                PERMISSION_ID
            )
        }
    }
    private fun signaturePopup() {
        // create() is called before the listeners exist; btnSaveSignature dismisses this same
        // dialog instance, and setView is applied before show.
        val mBuilder = AlertDialog.Builder(requireActivity())
        val builder = mBuilder.create()
        val mView: View = layoutInflater.inflate(R.layout.dialog_signature, null)
        val btnClearSignature: Button = mView.findViewById<Button>(R.id.btn_clear)
        val btnSaveSignature: Button = mView.findViewById<Button>(R.id.btn_save)
        btnClearSignature.setOnClickListener(View.OnClickListener {
            val signaturePad = mView.findViewById<SignatureView>(R.id.signatureview)
            signaturePad.clearSignature()
        })
        btnSaveSignature.setOnClickListener(View.OnClickListener {
            builder.dismiss()
            val signaturePad = mView.findViewById<SignatureView>(R.id.signatureview)
            // Glide sets the drawable asynchronously, so imgSignature may still lack a bitmap for
            // a moment after the dialog closes.
            Glide.with(requireContext()).load(signaturePad.image).into(binding.imgSignature)
        })
        builder.setView(mView)
        builder.show()
    }

    // 4: camera photo ready, 5: processing finished, -1: no internet
    private val handle: Handler = object : Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the fragment.
        // Message 5 only hides the progress dialog; -1 shows a toast and leaves any progress
        // dialog open.
        override fun handleMessage(mesg: Message) {
            if (mesg.what == 4) {
                dismissProgressDialog()
                Glide.with(requireContext()).load(Cameraphoto).into(binding.imgSignature)
            } else if (mesg.what == 5) {
                dismissProgressDialog()
            } else if (mesg.what == -1) {
                Toast.makeText(
                    activity,
                    requireActivity().resources.getString(R.string.no_internet),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        imageReturnedIntent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        when (requestCode) {
            // A gallery image is loaded straight from its URI, with no resizing or EXIF rotation,
            // unlike the camera path.
            65 -> if (resultCode == Activity.RESULT_OK) {
                val photoUri = imageReturnedIntent?.data
                Glide.with(requireContext()).load(photoUri).into(binding.imgSignature)
            }

            1010 -> if (resultCode == Activity.RESULT_OK) {
                try {
                    showProgressDialog()
                    // Posting 50 ms later on the main looper lets onActivityResult return and the
                    // progress dialog be drawn before the decode, which still runs on the main
                    // thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            Cameraphoto = MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                imageUri
                            )
                            Cameraphoto =
                                CommonMethods.getResizedBitmap(
                                    Cameraphoto,
                                    Constants.bitmapCompressRation
                                )
                            // If imageUri is null, Cameraphoto becomes null and message 4 loads
                            // null into imgSignature.
                            Cameraphoto =
                                imageUri?.let { photoRotationCheck(Cameraphoto, it) }
                            val msg: Message = Message()
                            msg.what = 4
                            handle.sendMessage(msg)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            dismissProgressDialog()
                        }
                    }, (50).toLong())

                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissProgressDialog()
                }
            }
        }
    }


    /**
     * Reads the EXIF orientation from the image stream and rotates to match: ROTATE_90 calls
     * Signature.rotateImage(bitmap, 90F), and likewise for 180 and 270. Normal, flipped, missing
     * or any other tag returns the input bitmap unchanged. Any exception, including a null stream
     * failing the !!, is printed and the unrotated bitmap is returned, so callers always get the
     * input or its rotation.
     */
    fun photoRotationCheck(bitmap: Bitmap?, photoPath: Uri): Bitmap? {
        var bitmap = bitmap
        try {
            val `in` = requireActivity().contentResolver.openInputStream(photoPath)
            val ei = ExifInterface(`in`!!)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            var rotatedBitmap: Bitmap? = null
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = Signature.rotateImage(bitmap, 90F)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = Signature.rotateImage(bitmap, 180F)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = Signature.rotateImage(bitmap, 270F)
                ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = bitmap
                else -> rotatedBitmap = bitmap
            }
            bitmap = rotatedBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
