/*
 * Validates a scanned document and turns the outcome into either an activity result or a move to
 * an error screen. The front and back image paths and the document settings come from the
 * navigation arguments and go to a view model. onViewCreated registers observers on the view
 * model's result and status streams before it starts validation. A result merges both sides' field
 * maps into the returned intent and finishes the activity. An error state is sorted by exception
 * type and code, may go through ErrorHandler, and then leads to the upload or error destination.
 * onDestroy empties the SDK's cache folder.
 */
package io.talbevo.sdk.scanner.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.ErrorHandler
import io.talbevo.sdk.BackgroundCheckStatus
import io.talbevo.sdk.OutputFragmentArgs
import io.talbevo.sdk.R
import io.talbevo.sdk.ScannerOutputViewModel
import io.talbevo.sdk.SdkViewModelFactory
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.core.view.custom.CustomProgressDialog
import java.io.File
import java.io.Serializable

internal class OutputFragment : Fragment() {

    private val navArgs: OutputFragmentArgs by navArgs()
    /**
     * Built lazily through a factory that receives the SDK container's API client; viewModels()
     * scopes the instance to this fragment.
     */
    private val viewModelLazy: Lazy<ScannerOutputViewModel> = viewModels {
        SdkViewModelFactory(TalbevoSDK.appContainer.apiClient)
    }

    companion object {
        const val ZERO_CODE = 0
    }

    private fun observeViewModel() {
        with(viewModelLazy.value) {
            // Map plus lets back-side values overwrite front-side values with the same key. For
            // example, front {name=A, faceImage=F} and back {name=B, mrz=M} give {name=B, mrz=M}.
            resultLiveData.observe(viewLifecycleOwner) { responseData ->
                val data = responseData.front.let { dataMap ->
                    if (responseData.back.isEmpty()) return@let dataMap
                    // The back side's entries are merged only when non-empty, and the "faceImage"
                    // key is then always removed, so the caller never receives a key of that name.
                    dataMap + responseData.back
                }.minus("faceImage")
                Intent().let {
                    // The cast succeeds because Kotlin's plus and minus on maps return a
                    // LinkedHashMap, which is Serializable, even when the back side is empty.
                    it.putExtra("data", data as Serializable)
                    requireActivity().setResult(Activity.RESULT_OK, it)
                }
                // setResult runs before finish, so the calling activity receives RESULT_OK
                // together with the data extra.
                requireActivity().finish()
            }
            statusLiveData.observe(viewLifecycleOwner) { uiState ->
                when (uiState.status) {
                    BackgroundCheckStatus.LOADING -> {
                        // The dialog is shown through the child fragment manager, so it belongs to
                        // this fragment.
                        CustomProgressDialog.ProgressDialogHelper.show(getChildFragmentManager(), getString(R.string.uq_validating_data))
                    }
                    BackgroundCheckStatus.ERROR -> {
                        // The loading dialog is closed before any error handling or navigation.
                        CustomProgressDialog.ProgressDialogHelper.dismissCurrent()
                        // An ERROR state is expected to carry an error; a null here throws a
                        // NullPointerException.
                        val error = uiState.error!!
                        when (error) {
                            is ApiException -> {
                                when (error.errorCode) {
                                    // An HTTP 400 goes through ErrorHandler only when its message
                                    // is exactly "INVALID_INPUT". Any other 400 message navigates
                                    // directly and passes the exception along.
                                    400 -> {
                                        when(error.errorMessage){
                                            "INVALID_INPUT" -> {
                                                val errorHandler = ErrorHandler(requireContext())
                                                val isHandled = errorHandler.handleError(
                                                    callback = requireActivity() as BaseTalbevoActivity,
                                                    throwable = error,
                                                    showToast = true
                                                )
                                                // A null result from handleError leads to the error
                                                // route with no throwable. Any non-null result, even
                                                // false, keeps the user on this screen.
                                                if (isHandled == null) navigateToError(null)
                                            }
                                            else -> {
                                                navigateToError(error)
                                            }
                                        }
                                    }
                                    else -> {
                                        val errorHandler = ErrorHandler(requireContext())
                                        val isHandled = errorHandler.handleError(
                                            callback = requireActivity() as BaseTalbevoActivity,
                                            throwable = error,
                                            showToast = true
                                        )
                                        // Non-400 API errors follow the same rule: navigation
                                        // happens only when handleError returns null.
                                        if (isHandled == null) navigateToError(null)
                                    }
                                }
                            }
                            else -> {
                                val errorHandler = ErrorHandler(requireContext())
                                // For errors other than ApiException, the return value is ignored,
                                // and navigation without a throwable always follows.
                                errorHandler.handleError(
                                    callback = requireActivity() as BaseTalbevoActivity,
                                    throwable = error,
                                    showToast = true
                                )
                                navigateToError(null)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.uq_scan_fragment_output, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        with(viewModelLazy.value) {
            // The host must be a BaseTalbevoActivity; it supplies the token for validation.
            val baseTalbevoActivity = requireActivity() as BaseTalbevoActivity
            // Posts the loading state and starts the validation on the IO dispatcher
            validateData(
                baseTalbevoActivity.getToken(),
                navArgs.params.configuration,
                navArgs.params.document.documentType.toString(),
                navArgs.params.frontImage?.let { File(it) },
                navArgs.params.backImage?.let { File(it) },
                navArgs.params.document.isExpiredDocumentAllowed,
                navArgs.params.document.minimumAge
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be a ScannerActivity; the cast throws otherwise.
        super.onCreate(savedInstanceState)
        (requireActivity() as ScannerActivity).showSystemBars()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().apply {
            // mkdirs ensures the folder exists. list() can return null, for example on an I/O
            // error, and the safe call then skips the loop.
            val outputDir = File(cacheDir, "io.talbevo.sdk").apply { mkdirs() }
            outputDir.list()?.forEach { fileName ->
                val file = File(outputDir, fileName)
                // Only direct children are removed; File.delete returns false for a subfolder that
                // still has contents.
                file.delete()
            }
        }
    }

    private fun navigateToError(e: Throwable?) {
        val navController = Navigation.findNavController(requireActivity(), R.id.container)
        // isUploadEnabled picks the upload screen. Only the error screen also receives the
        // non-physical-document and tampering-rejection flags.
        val navDirections = if (navArgs.params.document.isUploadEnabled) {
            OutputFragmentDirections.actionOutputFragmentToUploadFragment(
                params = navArgs.params.document,
                throwable = e
            )
        } else {
            OutputFragmentDirections.actionOutputFragmentToErrorFragment(
                params = navArgs.params.document,
                throwable = e,
                allowNonPhysicalDocuments = navArgs.params.allowNonPhysicalDocuments,
                disableTamperingRejection = navArgs.params.disableTamperingRejection
            )
        }
        navController.navigate(navDirections)
    }
}
