/*
 * Shows a bottom sheet whose only content is a text passed in through the fragment arguments, plus
 * a close icon that dismisses it. Callers build it with newInstance, which stores the text in the
 * arguments Bundle. onCreateView inflates the layout, and onViewCreated then copies the text out
 * of that Bundle, so the text survives when the system recreates the fragment.
 */
package com.QUANEVEX.revamp.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.BottomSheetDialogCountryNotSupportedBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GenericBottomSheetWithText : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws; setView runs only from onViewCreated
     * for that reason.
     */
    private lateinit var binding: BottomSheetDialogCountryNotSupportedBinding

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme makes the dialog use the style returned by getTheme below.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDialogCountryNotSupportedBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    private fun setView(){
        // If the fragment was built directly rather than through newInstance, there are no
        // arguments and the description falls back to empty.
        val arg = arguments?.getString(ARG_DESCRIPTION)
        binding.textViewDescription.text = arg ?: ""

        binding.imageViewClose.setOnClickListener {
            // dismissAllowingStateLoss lets the close tap still work after the host has saved its
            // state, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        private const val ARG_DESCRIPTION = "arg_description"
        /**
         * The only place the description is put into the arguments.
         */
        fun newInstance(description: String) =
            GenericBottomSheetWithText().apply {
                arguments = Bundle().apply {
                    putString(ARG_DESCRIPTION, description)
                }
            }
    }
}
