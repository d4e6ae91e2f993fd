/*
 * Gates the scanner's camera screen on the camera permission. The check runs once from onCreate.
 * When the permission is held, it navigates straight to the camera, passing the document and two
 * flags read from the host activity's intent. Otherwise it either asks the system for the
 * permission or, when the activity reports that a rationale should be shown, shows a dialog that
 * sends the user to the app's settings page. The returnedFromSettings flag links that settings
 * trip to onResume, which re-checks the permission on return and either proceeds or ends the
 * session with an error.
 */
package io.talbevo.sdk.scanner.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation.findNavController

import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.PermissionsToCameraDirections
import io.talbevo.sdk.R
import io.talbevo.sdk.core.domain.model.Document

class PermissionsFragment : Fragment() {
    
    /**
     * Held so openAppSettings can dismiss the dialog after launching settings; null until
     * showPermissionDeniedDialog runs.
     */
    private var alertDialog: Dialog? = null
    /**
     * Set only by openAppSettings and consumed by the next onResume, so the first resume after
     * onCreate does nothing.
     */
    private var returnedFromSettings = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPermissionAndNavigate()
    }

    private fun checkPermissionAndNavigate() {
        when (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                // The document extra is asserted non-null, so a missing key_document ends in a
                // NullPointerException; both flags fall back to false when the extras or keys are
                // absent.
                findNavController(requireActivity(), R.id.container)
                    .navigate(PermissionsToCameraDirections(
                        requireActivity().intent?.extras?.getParcelable<Document>("key_document")!!,
                        requireActivity().intent?.extras?.getBoolean("key_allow_non_physical_documents", false) ?: false,
                        requireActivity().intent?.extras?.getBoolean("key_disable_tampering_rejection", false) ?: false
                    ))
            }
            else -> {
                val activity = requireActivity()
                // A host that is not a ScannerActivity never gets the dialog and falls through to
                // the system request.
                if (activity is ScannerActivity && activity.shouldShowCameraRationale()) {
                    // Ask the user to enable the camera permission in the app settings
                    showPermissionDeniedDialog()
                } else {
                    // Use the standard permission request
                    val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermitted ->
                        if (isPermitted) {
                            // Same navigation as the granted branch, reached once the user accepts
                            // the system prompt.
                            findNavController(requireActivity(), R.id.container)
                                .navigate(PermissionsToCameraDirections(
                                    requireActivity().intent?.extras?.getParcelable<Document>("key_document")!!,
                                    requireActivity().intent?.extras?.getBoolean("key_allow_non_physical_documents", false) ?: false,
                                    requireActivity().intent?.extras?.getBoolean("key_disable_tampering_rejection", false) ?: false
                                ))
                        } else {
                            // A refused prompt ends the session with the permission error; with
                            // any other host activity nothing further happens.
                            val activity = requireActivity()
                            if (activity is ScannerActivity) {
                                activity.finishWithError(ErrorStatus.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED, getString(ErrorStatus.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED.messageResId))
                            }
                        }
                    }
                    // Registration happens while the fragment is still being created, as the
                    // Activity Result API requires before the STARTED state; onResume only
                    // re-enters checkPermissionAndNavigate once the permission is granted, so this
                    // branch is not reached from a started fragment.
                    requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                }
            }
        }
    }

    private fun showPermissionDeniedDialog() {
        val dialogLayout = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        dialogLayout.findViewById<TextView>(R.id.title).text = getString(R.string.uq_error_camera_permission_denied)
        dialogLayout.findViewById<TextView>(R.id.description).text = getString(R.string.uq_error_camera_permission_denied_description)
        dialogLayout.findViewById<Button>(R.id.btnContinue).apply {
            setOnClickListener {
                openAppSettings(context)
            }
            text = getString(R.string.uq_button_title_continue)
        }
        // The dialog cannot be cancelled, so its settings button is the only way out; the
        // transparent window background leaves the inflated layout's own background visible.
        alertDialog = Dialog(requireContext(), R.style.uq_dialog_theme).apply {
            setContentView(dialogLayout)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }
    
    override fun onResume() {
        super.onResume()
        if (returnedFromSettings) {
            // Cleared before checking so a single settings trip is handled once, even if onResume
            // runs again.
            returnedFromSettings = false
            // Check if permission was granted
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Re-entering the full check now takes the granted branch and navigates to the
                // camera.
                checkPermissionAndNavigate()
            } else {
                val activity = requireActivity()
                if (activity is ScannerActivity) {
                    activity.finishWithError(ErrorStatus.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED, getString(ErrorStatus.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED.messageResId))
                }
            }
        }
    }
    
    private fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // Dismissing the dialog and setting the flag after starting settings means the resume on
        // coming back performs the re-check.
        context.startActivity(intent)
        alertDialog?.dismiss()
        returnedFromSettings = true
    }
}
