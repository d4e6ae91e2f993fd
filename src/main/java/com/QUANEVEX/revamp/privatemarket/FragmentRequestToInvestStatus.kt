/*
 * Shows the confirmation screen after a request succeeds. It hides the back button, fills the
 * description with the arena name read from FragmentRequestToInvest's companion, and styles that
 * name through TextDecorator. Continue invokes the optional UPDATE_STATUS_PRIVATE callback, if one
 * is set, before finishing the activity, and the back handler also finishes it.
 */
package com.QUANEVEX.revamp.privatemarket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentRequestInvestStatusBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.hide
import com.zalnoza.app.utils.textdecorator.TextDecorator

class FragmentRequestToInvestStatus : custom_base_class() {

    private var _binding: FragmentRequestInvestStatusBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestInvestStatusBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        checkAllEmptyForButtonEnableDisable()
    }

    private fun setOnClickListener() {
        val binding = _binding!!
        // The button is hidden, but its listener is still set, so showing it again would finish
        // the activity.
        binding.back.hide()
        binding.back.setOnClickListener({ view ->
            requireActivity().finish()
        })

        binding.btnContinueStatus.setOnClickListener { view ->
            Constants.UPDATE_STATUS_PRIVATE?.invoke()
            requireActivity().finish()
        }

        binding.textViewDescription.setText(getString(R.string.label_request_for_private_format, FragmentRequestToInvest.RequestToInvestArenaName))
        // The decorator is given the already formatted text and the arena name, which is the part
        // that gets the grey color and semibold font.
        TextDecorator.decorate(binding.textViewDescription, binding.textViewDescription.text.toString())
            .setTextColor(R.color.colorGreyTextNew, FragmentRequestToInvest.RequestToInvestArenaName)
            .setTypeface(R.font.sfprosemibold, FragmentRequestToInvest.RequestToInvestArenaName).build()

    }

    /**
     * This method only checks that the binding is not null; it changes no view state.
     */
    private fun checkAllEmptyForButtonEnableDisable() {
        _binding!!
    }

    /**
     * The host activity is finished before false is returned, so back closes the whole flow
     * instead of returning to the request form.
     */
    override fun canGoBack(): Boolean {
        requireActivity().finish()
        return false
    }
}
