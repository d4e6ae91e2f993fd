/*
 * Confirmation screen shown after a request for private-market access succeeds. It shows a success
 * message with a highlighted phrase. The back button, the continue button and back navigation
 * through canGoBack all finish the host activity. Continue first runs the optional callback held
 * in Constants.UPDATE_STATUS_REQUEST_TO_JOIN_ARENA.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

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

class FragmentAccessExclusiveStatus : custom_base_class() {

    private var _binding: FragmentRequestInvestStatusBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept in _binding. Later methods dereference it with !!, so they must run
        // after onCreateView.
        _binding = FragmentRequestInvestStatusBinding.inflate(inflater, container, false)
        return _binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        checkAllEmptyForButtonEnableDisable()
    }

    private fun setOnClickListener() = with(_binding!!) {
        back?.hide()
        back.setOnClickListener {
            requireActivity().finish()
        }
        btnContinueStatus.setOnClickListener {
            // The safe call runs the callback only when one has been registered, and it runs
            // before the activity closes.
            Constants.UPDATE_STATUS_REQUEST_TO_JOIN_ARENA?.invoke()
            requireActivity().finish()
        }

        textViewDescription.setText(getString(R.string.label_request_to_private_market_success))

        // This phrase is passed to the decorator as the text to style grey and semibold within the
        // full description.
        val descriptionUpper = getString(R.string.label_request_to_private_market_success_spannable)
        TextDecorator.decorate(
            textViewDescription,
            _binding?.textViewDescription?.text.toString()
        )
            .setTextColor(R.color.colorGreyTextNew, descriptionUpper)
            .setTypeface(R.font.sfprosemibold, descriptionUpper)
            .build()

    }

    private fun checkAllEmptyForButtonEnableDisable() = with(_binding!!) {
    }


    /**
     * Back closes the whole activity instead of popping a fragment.
     */
    override fun canGoBack(): Boolean {
        requireActivity().finish()
        return false
    }


}
