/*
 * Shows the professional-investor qualification step of the exclusive-opportunity flow and records
 * the user's answer. onCreateView inflates the binding; onViewCreated then wires the buttons and
 * makes one phrase of the description tappable. Both answer buttons read the activity's shared
 * exclusive-opportunity data, set isQualifyAsPro, store it back with setExclusiveOpp and call
 * goToNextPage. Every handler uses _binding, so it must run after onCreateView.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentAccesExclusiveQualifyAsProfectionalInvestorBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.openInWeb
import com.QUANEVEX.utils.textdecorator.OnTextClickListener
import com.zalnoza.app.utils.textdecorator.TextDecorator

class FragmentQualifyAsProfectionInvestor : custom_base_class() {

    /**
     * lateinit: reading it before onCreateView has run throws, so it is only touched from
     * onViewCreated onward.
     */
    private lateinit var _binding: FragmentAccesExclusiveQualifyAsProfectionalInvestorBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccesExclusiveQualifyAsProfectionalInvestorBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        setSpannable()
    }

    /**
     * Decorates the text already shown in textViewDescription, so the phrase clickStr is both
     * coloured and made clickable; a tap opens a web page through openInWeb.
     */
    private fun setSpannable(): String {
        val textview: TextView = _binding.textViewDescription
        val clickStr = getString(R.string.label_profection_investor_desc_spannable)
        TextDecorator.decorate(
            textview,
            textview.text.toString()
        )
            .makeTextClickable(OnTextClickListener { view: TextView?, _: String? ->
                _binding.textViewDescription.invalidate()
                view?.invalidate()
                view?.invalidate()
                requireContext().openInWeb("https://www.google.com/")
            }, true, clickStr)
            .setTextColor(R.color.blue_new_new, clickStr)
            .build()
        return clickStr
    }

    private fun setOnClickListener() {
        _binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Continue records a yes answer (isQualifyAsPro = true).
        _binding.buttonContinue.setOnClickListener {
            val data = requireActivity().getExclusiveOpp()
            data.isQualifyAsPro = true
            requireActivity().setExclusiveOpp(data)
            goToNextPage()
        }
        // Not now records a no answer and still advances the flow.
        _binding.buttonNotNow.setOnClickListener {
            val data = requireActivity().getExclusiveOpp()
            data.isQualifyAsPro = false
            requireActivity().setExclusiveOpp(data)
            goToNextPage()
        }

    }

    /**
     * In edit mode the activity finishes with RESULT_OK so its caller sees the change; otherwise
     * the flow goes on to the review screen.
     */
    private fun goToNextPage() {
        if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
            requireActivity().setResult(RESULT_OK)
            requireActivity().finish()
        } else {
            requireActivity().replaceFragment(FragmentQualifyReviewInfo())
        }

    }
}
