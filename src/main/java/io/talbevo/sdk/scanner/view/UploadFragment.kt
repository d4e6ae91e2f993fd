/*
 * Lets the user pick one PDF through the system document picker, rejects files over the size
 * limit, and reads the chosen document's bytes (through a typed stream when it is a virtual
 * document). Those bytes go through NativeImageUtils.compressSingleImage, and the returned bytes
 * are written to a uniquely named .pdf in the cache directory. That path is kept in
 * scan.frontImage, and Continue passes the Scan on to the output screen once it is set. When the
 * navigation arguments carry an error, a blocking dialog explains it by error code. Each upload
 * attempt and each shown error is logged as a trace.
 */
package io.talbevo.sdk.scanner.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import io.talbevo.sdk.ActionUploadFragmentToOutput
import io.talbevo.sdk.NativeImageUtils
import io.talbevo.sdk.R
import io.talbevo.sdk.ScannerTopBarBinding
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.Toaster
import io.talbevo.sdk.UploadFragmentArgs
import io.talbevo.sdk.UqScanFragmentUploadBinding
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.mapErrorToMessage
import io.talbevo.sdk.scanner.domain.model.Scan
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * The view binding exists only between onCreateView and onDestroyView, and every handler reaches
 * views through binding!!, so a handler that runs outside that window throws a
 * NullPointerException.
 */
class UploadFragment : Fragment() {

    private val args: UploadFragmentArgs by navArgs()
    var binding: UqScanFragmentUploadBinding? = null

    /**
     * A new Scan is created on each onViewCreated from the navigation document, and its frontImage
     * holds the cached file path or null when nothing usable is selected.
     */
    lateinit var scan: Scan

    /**
     * Registered in onViewCreated, so openPdfPicker can only run after the view has been created.
     */
    lateinit var pdfLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(R.layout.uq_scan_fragment_upload, null, false)
        val btnScan = ViewBindings.findChildViewById<Button>(root, R.id.btnScan)
        val fileType = ViewBindings.findChildViewById<TextView>(root, R.id.file_type)
        val selectFile = ViewBindings.findChildViewById<Button>(root, R.id.select_file)
        val selectFileSelected = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.select_file_selected)
        val selectFileSelectedClose = ViewBindings.findChildViewById<ImageView>(root, R.id.select_file_selected_close)
        val selectFileSelectedText = ViewBindings.findChildViewById<TextView>(root, R.id.select_file_selected_text)
        val title = ViewBindings.findChildViewById<TextView>(root, R.id.title)
        val toolbar = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
        val uploadTip = ViewBindings.findChildViewById<TextView>(root, R.id.upload_tip)

        // If any required view is absent from the layout, the code names the first missing one and
        // fails fast instead of building a partial binding.
        if (btnScan == null || fileType == null || selectFile == null || selectFileSelected == null || selectFileSelectedClose == null || selectFileSelectedText == null || title == null ||
            toolbar == null || uploadTip == null
        ) {
            val ids = linkedMapOf<Int, View?>(
                R.id.btnScan to btnScan,
                R.id.file_type to fileType,
                R.id.select_file to selectFile,
                R.id.select_file_selected to selectFileSelected,
                R.id.select_file_selected_close to selectFileSelectedClose,
                R.id.select_file_selected_text to selectFileSelectedText,
                R.id.title to title,
                R.id.toolbar to toolbar,
                R.id.upload_tip to uploadTip
            )
            // linkedMapOf keeps insertion order, so when btnScan and title are both missing,
            // btnScan is the one reported.
            val missingId = ids.entries.first { it.value == null }.key
            val missingResName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingResName")
        }
        // The layout root must be a LinearLayout, otherwise this cast throws a ClassCastException.
        binding = UqScanFragmentUploadBinding(root as LinearLayout, btnScan, selectFile, selectFileSelected, selectFileSelectedClose, selectFileSelectedText, title, ScannerTopBarBinding.bind(toolbar))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps no views alive after destruction, and binding!! calls made
        // after this point throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pdfLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onPdfResult(result)
            }

        scan = Scan(args.document, null, null)

        binding!!.title.text = String.format(
            getString(R.string.uq_scan_upload_page_title),
            getString(args.document.documentType?.description ?: 0)
        )

        binding!!.selectFile.setOnClickListener {
            openPdfPicker(it)
        }
        binding!!.selectFileSelectedClose.setOnClickListener {
            onClearClick(it)
        }
        binding!!.toolbar.btnBack.setOnClickListener {
            onBackClick(it)
        }
        binding!!.btnScan.setOnClickListener {
            onContinueClick(it)
        }

        // The error argument must be an ApiException, because any other type makes this cast throw
        // a ClassCastException.
        args.error?.let {
            handleScannerException(it as ApiException)
        }
    }

    private fun onClearClick(view: View) {
        // Clearing the path makes Continue refuse to proceed until another file is picked, and the
        // cached file already written is left on disk.
        scan.frontImage = null
        binding!!.selectFileSelected.visibility = View.GONE
        binding!!.selectFile.visibility = View.VISIBLE
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onContinueClick(view: View) {
        // frontImage stays null after a cancelled pick, after a size rejection, or when no stream
        // could be opened, and in each of those cases the user gets the no-file toast.
        if (scan.frontImage == null) {
            showMessage(getString(R.string.uq_scan_upload_no_file_selected))
            return
        }

        traceUploadScan()

        val navController =
            Navigation.findNavController(requireActivity(), R.id.container)
        val action = ActionUploadFragmentToOutput(scan)
        navController.navigate(action)
    }

    private fun onPdfResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data

        // A cancelled picker or a result without data changes nothing, so any earlier selection
        // stays in place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val pdfUri = data.data

            if (pdfUri != null) {
                val fileSize = getFileSize(pdfUri)

                // getFileSize returns 0 when the provider reports no size, so such files always
                // pass this check.
                if (fileSize > SCAN_UPLOAD_MAX_FILE_SIZE) {
                    showMessage(getString(R.string.uq_scan_upload_max_file_size))

                } else {
                    // The flags are only queried for document URIs, and a null resolver, an empty
                    // cursor or a missing flag all count as not virtual.
                    val isVirtualDocument = if (DocumentsContract.isDocumentUri(context, pdfUri)) {
                        context?.contentResolver?.query(
                            pdfUri,
                            arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
                            null, null, null
                        )?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val flags = cursor.getInt(0)
                                (flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0
                            } else false
                        } ?: false
                    } else false

                    // Virtual documents have no raw bytes and must be opened as a typed stream
                    val inputStream = if (isVirtualDocument) {
                        val resolver = context?.contentResolver
                        // Only stream types matching application/pdf are asked for, and the first
                        // one offered is used. When none are offered the stream is null, so
                        // frontImage becomes null.
                        val types = resolver?.getStreamTypes(pdfUri, "application/pdf")
                        if (resolver != null && types != null && types.isNotEmpty()) {
                            val asset = resolver.openTypedAssetFileDescriptor(pdfUri, types[0], null)
                            asset?.createInputStream()
                        } else null
                    } else {
                        context?.contentResolver?.openInputStream(pdfUri)
                    }

                    // use closes the stream even if copying fails, and the whole document is
                    // buffered in memory before NativeImageUtils.compressSingleImage runs.
                    scan.frontImage = inputStream?.use { stream ->
                        val buffer = ByteArrayOutputStream()
                        stream.copyTo(buffer)
                        val bytes = buffer.toByteArray()

                        val receivedHash = NativeImageUtils.compressSingleImage(bytes)
                        val file = File(requireContext().cacheDir, "io.talbevo.sdk")
                        file.mkdirs()
                        // A random UUID gives each pick its own file, for example
                        // cacheDir/io.talbevo.sdk/<uuid>.pdf, so selecting again never overwrites
                        // an earlier output.
                        val outputPath =
                            file.absolutePath + File.separator + UUID.randomUUID() + ".pdf"
                        FileOutputStream(outputPath).use { output ->
                            output.write(receivedHash)
                        }
                        outputPath
                    }

                    // The selected-file row is shown with the provider's display name, and
                    // selectFile is hidden so only one of the two rows is visible at a time.
                    binding!!.selectFileSelectedText.text = getFileName(pdfUri)
                    binding!!.selectFile.visibility = View.GONE
                    binding!!.selectFileSelected.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The method reads OpenableColumns.SIZE from the first row and returns 0 when there is no
     * cursor, no row, no such column or a null value.
     */
    private fun getFileSize(uri: Uri): Int {
        var size = 0
        context?.contentResolver?.query(uri, null, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(android.provider.OpenableColumns.SIZE)
                if (index != -1 && !cursor.isNull(index)) {
                    size = cursor.getInt(index)
                }
            }
        }
        return size
    }

    private fun getFileName(uri: Uri): String {
        // "File.pdf" is shown when the provider gives no display name.
        var name = "File.pdf"
        context?.contentResolver?.query(uri, null, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index =
                    cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                if (index != -1 && !cursor.isNull(index)) {
                    name = cursor.getString(index)
                }
            }
        }
        return name
    }

    private fun openPdfPicker(view: View) {
        // ACTION_OPEN_DOCUMENT returns a persistable document URI filtered to PDFs, and the result
        // comes back through pdfLauncher to onPdfResult.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "application/pdf"
        }
        pdfLauncher.launch(intent)
    }

    private fun handleScannerException(e: ApiException) {
        // The title comes from mapErrorToMessage only for an expired document and is the generic
        // failure string for every other code. Both branches yield a string resource id.
        val message = when (e.errorMessage) {
            "SCAN_DOCUMENT_EXPIRED" -> requireContext().mapErrorToMessage(e)
            else -> R.string.uq_scan_error_failed
        }
        val view = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        view.findViewById<TextView>(R.id.title).text = getString(message)
        // An unreadable document and INVALID_INPUT share one description. The age text is
        // formatted with args.document.minimumAge, and unlisted codes fall back to
        // mapErrorToMessage.
        view.findViewById<TextView>(R.id.description).text = when (e.errorMessage) {
            "SCAN_DOCUMENT_EXPIRED" -> getString(R.string.uq_scan_error_expired)
            "SCAN_DOCUMENT_NOT_RECOGNIZED" -> getString(R.string.uq_scan_error_upload_document_identify)
            "SCAN_DOCUMENT_AGE_VERIFICATION_FAILED" -> getString(
                R.string.uq_scan_error_age_verification,
                args.document.minimumAge
            )
            "INVALID_INPUT" -> getString(R.string.uq_scan_error_upload_document_identify)
            else -> getString(requireContext().mapErrorToMessage(e))
        }

        val dialog = Dialog(requireActivity(), R.style.uq_dialog_theme)
        dialog.setContentView(view)
        // Back presses and outside touches cannot close the dialog, so btnContinue is the only way
        // to dismiss it.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.findViewById<Button>(R.id.btnContinue).apply {
            setOnClickListener { dismissDialog(dialog, it) }
            text = getString(R.string.uq_scan_event_alert_btn)
        }

        dialog.show()

        // Logs a failure trace carrying the same errorMessage that chose the dialog texts.
        traceUploadScan(e.errorMessage)
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun showMessage(message: String) {
        // When the fragment is detached, activity is null and no toast is shown.
        activity?.runOnUiThread { showToast(message) }
    }

    private fun showToast(message: String) {
        Toaster.show(requireContext(), message, Toast.LENGTH_LONG)
    }

    /**
     * With no errorMessage the trace is START/SUCCESS with no status code. With one it is
     * COMPLETE/FAILURE, and a code is mapped, for example "INVALID_INPUT" becomes
     * UNEXPECTED_ERROR.
     */
    private fun traceUploadScan(errorMessage: String? = null) {
        TraceLogger.getInstance().addTrace(
            Trace(
                sessionId = (requireActivity() as ScannerActivity).sessionId,
                category = TraceCategory.ENROLLMENT,
                event = if (errorMessage == null) TraceEvent.START else TraceEvent.COMPLETE,
                status = if (errorMessage == null) TraceStatus.SUCCESS else TraceStatus.FAILURE,
                page = TracePage.SCAN,
                statusCode = when (errorMessage) {
                    null -> null
                    else -> when (errorMessage) {
                        "SCAN_DOCUMENT_EXPIRED" -> TraceStatusCode.SCAN_DOCUMENT_EXPIRED
                        "SCAN_DOCUMENT_NOT_RECOGNIZED" -> TraceStatusCode.SCAN_DOCUMENT_NOT_RECOGNIZED
                        "SCAN_DOCUMENT_FRONT_BACK_MISMATCH" -> TraceStatusCode.SCAN_DOCUMENT_FRONT_BACK_MISMATCH
                        "SCAN_DOCUMENT_AGE_VERIFICATION_FAILED" -> TraceStatusCode.SCAN_DOCUMENT_AGE_VERIFICATION_FAILED
                        else -> TraceStatusCode.UNEXPECTED_ERROR
                    }
                },
                documentType = args.document.documentType
            )
        )
    }

    /**
     * The limit is compared with the byte count from getFileSize, so exactly 5242880 bytes (5 ×
     * 1024 × 1024) passes while 5242881 is rejected.
     */
    companion object {
        // 5 MB
        private const val SCAN_UPLOAD_MAX_FILE_SIZE = 5242880
    }
}
