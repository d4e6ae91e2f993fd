/*
 * Builds NavDirections for the output screen's two actions. Each private class pairs a fixed
 * action id with a Bundle of its arguments. The companion functions are the only way to create
 * them and return the plain NavDirections type.
 */
package io.talbevo.sdk.scanner.view

import android.os.Bundle
import androidx.navigation.NavDirections
import io.talbevo.sdk.R
import io.talbevo.sdk.core.domain.model.Document

/**
 * Navigation actions of the output screen: back to the upload screen, or to the error screen,
 * with the document and the error that ended the validation.
 */
class OutputFragmentDirections private constructor() {

    private class ActionOutputFragmentToUploadFragment(
        val params: Document,
        val throwable: Throwable?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_output_fragment_to_upload_fragment

        /**
         * Builds a new Bundle on every call. A null throwable is stored as a null Serializable
         * under "error", so the destination must accept a missing error.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putParcelable("document", params)
            putSerializable("error", throwable)
        }
    }

    private class ActionOutputFragmentToErrorFragment(
        val params: Document,
        val throwable: Throwable?,
        val allowNonPhysicalDocuments: Boolean,
        val disableTamperingRejection: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_output_fragment_to_error_fragment

        /**
         * Adds the two flags under the same keys that CameraFragment reads from its arguments, on
         * top of the document and error that the upload action also carries.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putParcelable("document", params)
            putSerializable("error", throwable)
            putBoolean("allowNonPhysicalDocuments", allowNonPhysicalDocuments)
            putBoolean("disableTamperingRejection", disableTamperingRejection)
        }
    }

    companion object {
        /**
         * Both factories accept a null throwable, and it passes straight into the Bundle.
         */
        fun actionOutputFragmentToUploadFragment(params: Document, throwable: Throwable?): NavDirections =
            ActionOutputFragmentToUploadFragment(params, throwable)

        fun actionOutputFragmentToErrorFragment(
            params: Document,
            throwable: Throwable?,
            allowNonPhysicalDocuments: Boolean,
            disableTamperingRejection: Boolean
        ): NavDirections = ActionOutputFragmentToErrorFragment(params, throwable, allowNonPhysicalDocuments, disableTamperingRejection)
    }
}
