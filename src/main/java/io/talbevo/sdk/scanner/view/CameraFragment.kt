package io.talbevo.sdk.scanner.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation.findNavController

import io.talbevo.sdk.ActionCameraToOutputDirections
import io.talbevo.sdk.CameraSide
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.IdType
import io.talbevo.sdk.R
import io.talbevo.sdk.Toaster
import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.scanner.domain.model.Scan

import java.io.File
import java.util.UUID

/**
 * The camera step of the scan graph: shows the back camera, takes the document's front and, for a
 * document that has a back side, its back, and hands both pictures on to the output screen as a
 * Scan with the two flags it was given.
 */
class CameraFragment : Fragment() {

    private lateinit var scan: Scan
    private lateinit var previewView: PreviewView
    private lateinit var btnScan: Button
    private var imageCapture: ImageCapture? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The output screen shows the system bars again.
        (requireActivity() as ScannerActivity).hideSystemBars()
        val args = requireArguments()
        scan = Scan(
            document = args.getParcelable<Document>("document")!!,
            allowNonPhysicalDocuments = args.getBoolean("allowNonPhysicalDocuments"),
            disableTamperingRejection = args.getBoolean("disableTamperingRejection")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        previewView = PreviewView(requireContext())
        btnScan = Button(requireContext()).apply { setText(R.string.uq_button_title_continue) }
        return FrameLayout(requireContext()).apply {
            addView(previewView)
            addView(btnScan, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnScan.setOnClickListener { takePicture() }
        startCamera()
    }

    private fun startCamera() {
        // Without a camera implementation CameraX can't start at all.
        val cameraProviderFuture = try {
            ProcessCameraProvider.getInstance(requireContext())
        } catch (e: IllegalStateException) {
            return finishCameraNotAvailable()
        }
        cameraProviderFuture.addListener({
            try {
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val capture = ImageCapture.Builder().build()
                cameraProviderFuture.get().apply {
                    unbindAll()
                    bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
                }
                imageCapture = capture
            } catch (e: Exception) {
                finishCameraNotAvailable()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun finishCameraNotAvailable() {
        val sessionError = ErrorStatus.SESSION_INVALIDATED_CAMERA_NOT_AVAILABLE
        (requireActivity() as ScannerActivity).finishWithError(sessionError, getString(sessionError.messageResId))
    }

    private fun takePicture() {
        // Taps before the camera is bound take nothing.
        val capture = imageCapture ?: return
        // The output screen empties this folder when it closes.
        val outputDir = File(requireContext().cacheDir, "io.talbevo.sdk").apply { mkdirs() }
        val file = File(outputDir, UUID.randomUUID().toString() + ".jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    onPictureSaved(file.absolutePath)
                }

                override fun onError(exception: ImageCaptureException) {
                    Toaster.show(requireContext(), R.string.uq_error_something_wrong)
                }
            }
        )
    }

    /**
     * The first picture is the front; a document with a back side waits for a second picture
     * before the scan goes on to the output screen.
     */
    private fun onPictureSaved(path: String) {
        if (scan.frontImage == null) {
            scan.frontImage = path
            if (hasBackSide()) return
        } else {
            scan.backImage = path
        }
        findNavController(requireActivity(), R.id.container).navigate(ActionCameraToOutputDirections(scan))
    }

    private fun hasBackSide(): Boolean =
        IdType.values().any { it.config == CameraSide.BACK && scan.document.documentType in it.documentTypes }
}
