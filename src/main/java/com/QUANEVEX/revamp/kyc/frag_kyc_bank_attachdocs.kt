/*
 * Lets the user attach up to three bank documents from the camera, the photo library or the
 * document picker, lists them, and stores each one as base64 in shared preferences with an
 * onboarding flag before uploading the newest. onViewCreated reads NIN and Minor from the stored
 * KYC JSON, wires the buttons and rebuilds the list from storage through showImages. Picker
 * results arrive in onActivityResult, which encodes the file and adds an entry, and setRV(true)
 * then saves and uploads it. Deletes and camera completion go through the handler with message
 * codes 3 and 4. The shared save-state callback in Constants decides whether to move on to the
 * status screen, based on navPath.
 */
package com.QUANEVEX.revamp.kyc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycBankAttachdocsBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.dto.ScanAttachmentData
import com.QUANEVEX.interfaces.OnItemClickListener
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.adapters.ScanAttachments_RA
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.scan.AttachBankStatement
import com.QUANEVEX.revamp.scan.Signature
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URISyntaxException
import java.util.ArrayList

import org.json.JSONObject

class frag_kyc_bank_attachdocs : custom_base_class() {
    private var _binding: FragKycBankAttachdocsBinding? = null
    /**
     * The !! throws if this is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * A MediaStore row created just before the camera launches; the camera writes the full image
     * into it, and the 1010 result branch reads it back.
     */
    var imageUri: Uri? = null
    var thumbnail: Bitmap? = null
    var app_preferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var adapter: ScanAttachments_RA? = null
    /**
     * Attachments currently shown. Each entry's itemno picks its preference keys, so itemno 2 uses
     * "Bank_Attachment2" and "attachment_extension2".
     */
    var list: MutableList<ScanAttachmentData> = ArrayList()
    /**
     * Set by the adapter's click listener and read later by the handler's code 3 branch, so the
     * list must not shift in between.
     */
    var delPos = 0
    var PERMISSION_ID = 1
    var NIN : String = ""
    var Minor : String = ""
    /**
     * "status" means a successful save-state callback should open the sent-status screen; "attach"
     * means stay here and show the Continue button.
     */
    var navPath : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragKycBankAttachdocsBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so NIN and Minor are filled before init, which can send them straight away on
        // the restore path.
        initUnselecetdState()
        app_preferences = requireActivity().getSharedPreferences("settingFile", Context.MODE_PRIVATE)
        editor = app_preferences?.edit()
        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Called after app_preferences and editor are set, because the delete handler and
        // setRV(true) use both with !!.
        init()
    }

    fun initUnselecetdState() {
        // Only the first element of "Mobile_KYCDetails" is read; if the array is missing or empty,
        // NIN and Minor stay empty strings.
        var jObject = JSONObject(CommonMethods.getSharedPreference(context, "selected_kyc_JSON"))
        if(jObject.has("Mobile_KYCDetails") && jObject.getJSONArray("Mobile_KYCDetails").length() > 0){
            jObject = jObject.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
            if(jObject.has("NIN")) NIN = jObject.getString("NIN")
            if(jObject.has("Minor")) Minor = jObject.getString("Minor")
        }
    }

    fun init(){
        // Continue needs a connection and at least one attachment. It then publishes the list to
        // the review object, marks onboarding step 9, and requests a save state with step "4"; the
        // answer arrives through saveStateListner, where navPath "status" moves on.
        binding.btnContinueKYCAttachment.setOnClickListener(View.OnClickListener {
            if (!CommonMethods.isOnline(activity)) {
                showSnackMessage_Long(getString(R.string.no_internet))
                return@OnClickListener
            }
            if (list.size == 0) {
                showSnackMessage_Long(getString(R.string.Documents_Required))
            } else {
                Constants.reviewObj.attachments = list
                navPath = "status"
                showProgressDialog()
                CommonMethods.addObjectsOnBoardingArray(
                    context,
                    "StepNo",
                    "9"
                )
                CommonMethods.getOnBoardingSaveState_KYC(context, "4", NIN, binding.constraintLayoutBankAttachment, Minor)
            }
        })

        binding.attachDocKyc.setOnClickListener(View.OnClickListener {
            // The picker opens only when every permission in Signature.permissions is granted;
            // otherwise the tap just requests them.
            if(CommonMethods.hasPermissions(activity, *Signature.permissions)){
                navPath = "attach"
                // Three is the number of storage slots, so with three attachments a tap does
                // nothing.
                if(list.size < 3){
                    val items : Array<CharSequence> = arrayOf(requireActivity().resources.getString(R.string.From_Camera), requireActivity().resources.getString(R.string.From_Photo_Library), requireActivity().resources.getString(R.string.From_Documents))
                    val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                    builder.setTitle(requireActivity().resources.getString(R.string.Corp_Listing_heading))
                        .setSingleChoiceItems(items, 0, null)
                        .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                            val selectedPosition = (dialog as androidx.appcompat.app.AlertDialog).listView.checkedItemPosition
                            when(selectedPosition){
                                0 -> {
                                    val values = ContentValues()
                                    values.put(MediaStore.Images.Media.TITLE, "New Picture")
                                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
                                    // Camera flow: an empty media row receives the photo, and the
                                    // result comes back with request code 1010.
                                    imageUri = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                                    startActivityForResult(intent, 1010)
                                }
                                1 -> {
                                    // Photo library flow, answered with request code 65.
                                    startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 65)
                                }
                                2 -> {
                                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                                    // Limits the document picker to application MIME types such as
                                    // PDFs; the result comes back with request code 66.
                                    intent.type = "application/*"
                                    startActivityForResult(intent, 66)
                                }
                            }
                        }
                        .setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }else{
                ActivityCompat.requestPermissions(requireActivity(), Signature.permissions, PERMISSION_ID)
            }
        })

        // Asks for the permissions as soon as the screen opens, so the first attach tap usually
        // finds them granted.
        if(!CommonMethods.hasPermissions(activity, *Signature.permissions)){
            ActivityCompat.requestPermissions(requireActivity(), Signature.permissions, PERMISSION_ID)
        }

        // With oldHashCheck set and RetrieveFromLocal equal to "yes", the stored attachments are
        // restored and resubmitted at once, so a successful reply jumps straight to the status
        // screen. Otherwise they are only restored and shown.
        if(Constants.oldHashCheck){
            if(CommonMethods.getValueOnBoardingArray("RetrieveFromLocal").equals("yes", ignoreCase = true)){
                showImages()

                navPath = "status"
                showProgressDialog()
                CommonMethods.addObjectsOnBoardingArray(
                    context,
                    "StepNo",
                    "9"
                )
                CommonMethods.getOnBoardingSaveState_KYC(context, "4", NIN, binding.constraintLayoutBankAttachment, Minor)
            }

        }else{
            showImages()
        }

        // This listener lives in a global in Constants and is replaced every time init runs. On
        // success it either opens the status screen or shows Continue, depending on navPath; on
        // failure it hides Continue.
        Constants.saveStateListner = OnScanSaveStateCallBack { isSuccess: Boolean, login: Login ->
            dismissProgressDialog()
            if (isSuccess){
                if(navPath.equals("status")){
                    dismissProgressDialog()
                    replaceFragment(frag_kyc_sent_status::class.java)
                }else{
                    binding.btnContinueKYCAttachment.visibility = View.VISIBLE
                }
            }else {
                binding.btnContinueKYCAttachment.visibility = View.GONE
            }
        }

    }

    /**
     * Rebuilds the list from storage. For each slot 1 to 3 whose onboarding flag is "yes", it adds
     * an entry with no bitmap and the base64 and extension saved in preferences. Each slot has its
     * own try block, so one failure does not skip the others.
     */
    fun showImages(){
        list.clear()
        try{
            if(CommonMethods.getValueOnBoardingArray("Bank_Attachment1") == "yes"){
                list.add(ScanAttachmentData("Bank_Attachment1", null, CommonMethods.getSharedPreference(activity, "attachment_extension1"), CommonMethods.getSharedPreference(activity, "Bank_Attachment1"), 1))
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

        try{
            if (CommonMethods.getValueOnBoardingArray("Bank_Attachment2") != null && CommonMethods.getValueOnBoardingArray("Bank_Attachment2").trim() == "yes") {
                list.add(ScanAttachmentData("Bank_Attachment2", null, CommonMethods.getSharedPreference(activity, "attachment_extension2"), CommonMethods.getSharedPreference(activity, "Bank_Attachment2"), 2))
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

        try{
            if (CommonMethods.getValueOnBoardingArray("Bank_Attachment3") != null && CommonMethods.getValueOnBoardingArray("Bank_Attachment3").trim() == "yes") {
                list.add(ScanAttachmentData("Bank_Attachment3", null, CommonMethods.getSharedPreference(activity, "attachment_extension3"), CommonMethods.getSharedPreference(activity, "Bank_Attachment3"), 3))
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

        Constants.reviewObj.attachments = list
        // Clearing the adapter makes setRV build a new one bound to the current view. Passing
        // false keeps the restored entries from being saved or uploaded again.
        adapter = null
        setRV(false)
    }

    fun setRV(updateSaveState: Boolean) {
        val listener =
            OnItemClickListener { position, item ->
                delPos = position
                val message = Message()
                message.what = 3
                handle.sendMessage(message)
            }
        if (adapter == null) {
            adapter = ScanAttachments_RA(activity, list, getLanguage(), listener)
            val linearLayoutManager = LinearLayoutManager(activity)
            binding.rvAttachments.setHasFixedSize(true)
            binding.rvAttachments.setLayoutManager(linearLayoutManager)
            binding.rvAttachments.setAdapter(adapter)
        } else {
            adapter?.notifyDataSetChanged()
        }

        // Only slots whose stored value is empty get written, so earlier saved attachments are
        // left alone. Example: entries with itemno 1 (already saved) and 3 (new) write only
        // "Bank_Attachment3" and "attachment_extension3", then set that slot's flag to
        // Constants.attachmentsDefault.
        if(updateSaveState){
            for (i in list.indices){
                val value = app_preferences!!.getString("Bank_Attachment" + list[i].itemno, "")!!
                if (value.length == 0){
                    editor!!.putString("Bank_Attachment" + list[i].itemno, list[i].base64)
                    // commit writes synchronously, so the value is on disk before the upload call
                    // below reads or sends it.
                    editor!!.commit()
                    editor!!.putString("attachment_extension" + list[i].itemno, list[i].extra)
                    editor!!.commit()
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "Bank_Attachment" + list[i].itemno,
                        Constants.attachmentsDefault
                    )
                }
            }
            try{
                dismissProgressDialog()
            }catch (e : Exception) {e.printStackTrace()}
            // Only the last list entry is uploaded. It goes under the key for its own item
            // number.
            if(list.size != 0){
                showProgressDialog()
                CommonMethods.getOnBoardingSaveAttachments(
                    activity,
                    null,
                    "Bank_Attachment" + list[list.size - 1].itemno,
                    list[list.size - 1].base64,
                    list[list.size - 1].extra
                )
            }
        }
    }

    /**
     * Built with the no-argument Handler, which binds to the thread creating the fragment. Code 3
     * deletes the entry at delPos, code 4 (sent by the camera path) saves and uploads through
     * setRV(true), and code -1 shows the no-internet toast.
     */
    @SuppressLint("HandlerLeak")
    private val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 3) {
                // The stored base64, the extension and the onboarding flag of that slot are
                // cleared before the entry is removed, because the keys come from the entry's
                // itemno.
                editor!!.putString(
                    "Bank_Attachment" + list[delPos].itemno,
                    ""
                )
                editor!!.commit()
                editor!!.putString(
                    "attachment_extension" + list[delPos].itemno,
                    ""
                )
                editor!!.commit()
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "Bank_Attachment" + list[delPos].itemno,
                    ""
                )
                // Removing the entry frees its slot number, so a later attachment can take that
                // slot again.
                list.removeAt(delPos)
                adapter!!.notifyDataSetChanged()
            } else if (msg.what == 4){
                setRV(true)
            } else if(msg.what == -1){
                Toast.makeText(activity, activity!!.resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Request codes match the picker: 65 is the photo library, 1010 is the camera and 66 is the
     * document picker. Results with any other code, or that are not RESULT_OK, add nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        var encodedDocString : String? = ""
        var uri : Uri? = null
        // When an Image is picked FROM PHOTO LIBRARY
        if (requestCode == 65) {
            if (resultCode == Activity.RESULT_OK) {
                uri = data?.data
                // The picked image is decoded through a throwaway ImageView and its
                // BitmapDrawable. The cast throws if the view produced another kind of drawable.
                val iv = ImageView(activity)
                iv.setImageURI(null)
                iv.setImageURI(uri)
                iv.isDrawingCacheEnabled = true
                val imagePath = getFileName(uri!!)
                val drawable = iv.drawable as BitmapDrawable
                var bitmap = drawable.bitmap
                bitmap = CommonMethods.getResizedBitmap(bitmap, Constants.bitmapCompressRation)
                // The extension is the text after the last dot, so "bank.statement.png" gives
                // "png". A name with no dot gives lastIndexOf -1, so the whole name is kept:
                // "scan" stays "scan".
                val extension = imagePath.substring(imagePath.lastIndexOf(".") + 1)
                val encodedImage = CommonMethods.bitmapToBase64(bitmap)
                // Runs only on a successful gallery pick. The item number is the lowest free slot,
                // and setRV later saves it under that slot's key.
                list.add(ScanAttachmentData(imagePath, bitmap, extension, encodedImage, ScanAttachmentData.nextItemNo(list)))
                setRV(true)
                return
            }
            // This checks the same result a second time. A successful gallery pick returns
            // above, so one pick adds a single list entry.
            if(resultCode == Activity.RESULT_OK){
                uri = data?.data
                val fileName = getFileName(uri!!)
                try {
                    val path = AttachBankStatement.getPath(requireActivity(), uri, fileName)
                    val file = File(path)
                    encodedDocString = CommonMethods.encodeFileToBase64Binary(file)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val extension = fileName.substring(fileName.lastIndexOf(".") + 1)
                if(encodedDocString != null && !encodedDocString.isNullOrEmpty()){
                    list.add(ScanAttachmentData(fileName, null, extension, encodedDocString, list.size + 1))
                    setRV(true)
                }
            }
        }
        // TAKEN FROM CAMERA
        else if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                // The progress dialog is dismissed in the IOException path here, or by the
                // save-state callback after setRV(true) uploads.
                showProgressDialog()
                try {
                    // The decode runs 100 ms later on the main thread. The photo is resized first,
                    // then rotated using the EXIF data read from imageUri. On success, message 4
                    // makes the handler save and upload it.
                    Handler().postDelayed({
                        try {
                            thumbnail = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
                            thumbnail = CommonMethods.getResizedBitmap(thumbnail, Constants.bitmapCompressRation)
                            thumbnail = photoRotationCheck(thumbnail!!, imageUri!!)
                            list.add(ScanAttachmentData("photo.jpg", thumbnail, "jpg", CommonMethods.bitmapToBase64(thumbnail), ScanAttachmentData.nextItemNo(list)))
                            val message = Message()
                            message.what = 4
                            handle.sendMessage(message)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            dismissProgressDialog()
                        }
                    }, 100)
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissProgressDialog()
                }
            }
        }
        else if (requestCode == 66) {
            if(resultCode == Activity.RESULT_OK){
                uri = data?.data
                // The document's file path is resolved through AttachBankStatement.getPath and the
                // whole file is base64 encoded. Any exception leaves encodedDocString empty, so
                // nothing is added.
                val fileName = getFileName(uri!!)
                try {
                    val path = AttachBankStatement.getPath(requireActivity(), uri, fileName)
                    val file = File(path)
                    encodedDocString = CommonMethods.encodeFileToBase64Binary(file)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val extension = fileName.substring(fileName.lastIndexOf(".") + 1)
                if(encodedDocString != null && !encodedDocString.isNullOrEmpty()){
                    list.add(ScanAttachmentData(fileName, null, extension, encodedDocString, ScanAttachmentData.nextItemNo(list)))
                    setRV(true)
                }
            }
        }
    }

    /**
     * Reads the EXIF orientation from a fresh stream of the photo's content URI. Orientations of
     * 90, 180 and 270 return a newly rotated bitmap; every other value returns the input
     * unchanged. The method returns null when the stream cannot be opened, and the unrotated input
     * when reading throws.
     */
    fun photoRotationCheck(bitmap: Bitmap, photoPath: Uri): Bitmap? {
        try {
            val iS: InputStream? = requireActivity().contentResolver.openInputStream(photoPath)
            if (iS != null) {
                val ei = ExifInterface(iS)
                val orientation: Int = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                return when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(
                        bitmap,
                        90f
                    )
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(
                        bitmap,
                        180f
                    )
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(
                        bitmap,
                        270f
                    )
                    else -> bitmap
                }
            } else {
                return null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        // postRotate turns the image clockwise by the given degrees, so a 4000x3000 bitmap rotated
        // 90 or 270 comes out 3000x4000. Passing true to createBitmap filters (smooths) the
        // result.
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * For content URIs the name is the provider's DISPLAY_NAME. Otherwise, or if the query gives
     * no row, it is the last segment of the URI path, so "/storage/docs/stmt.pdf" gives
     * "stmt.pdf". The !! throws when the URI has no path.
     */
    fun getFileName(uri: Uri): String {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor: Cursor? = requireActivity().contentResolver.query(uri, null, null, null, null)
            try {
                if(cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                // The cursor is closed in finally, so it is released even if reading the column
                // throws.
                cursor?.close()
            }
        }
        if (result == null) {
            result = uri.path
            val cut: Int = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }
        return result
    }
}
