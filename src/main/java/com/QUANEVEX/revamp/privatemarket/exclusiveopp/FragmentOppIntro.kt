/*
 * Shows an introductory list of exclusive opportunities and starts a fresh application flow on
 * continue. Back is handled by closing the activity, and canGoBack reports false to the base
 * class. Continue resets the shared state before launching ExclusiveOppActivity and finishing this
 * one.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.databinding.FragmentAccesExclusiveOpportunitiesIntroBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterIntroExclusiveOppIntro

class FragmentOppIntro : custom_base_class() {

    private var _binding: FragmentAccesExclusiveOpportunitiesIntroBinding? = null

    override fun canGoBack(): Boolean = false

    private val adapterIntroExclusiveOppIntro by lazy {
        AdapterIntroExclusiveOppIntro(AdapterIntroExclusiveOppIntro.getDummyList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccesExclusiveOpportunitiesIntroBinding.inflate(
            inflater,
            container,
            false
        )
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        setAdapter()
    }


    private fun setAdapter() = with(_binding!!) {
        recyclerViewExclusiveOpportunities.adapter = adapterIntroExclusiveOppIntro
    }

    private fun setOnClickListener() = with(_binding!!) {
        back.setOnClickListener {
            requireActivity().finish()
        }
        buttonContinue.setOnClickListener {
            // Clearing edit mode makes later steps such as FragmentNetAssets advance through the
            // flow instead of returning RESULT_OK.
            ExclusiveOppActivity.ManageFlow.isOpenFromEdit = false
            // A new ExclusiveOppData means no answers from an earlier run are restored.
            requireActivity().setExclusiveOpp(ExclusiveOppData())

            val intent = Intent(
                requireContext(),
                ExclusiveOppActivity::class.java
            )
            // The Class object of the first step is passed as a Serializable extra under
            // "PAGE_NAME".
            intent.putExtra("PAGE_NAME", FragmentEmploymentSelection::class.java)
            intent.putExtra("PAGE_NAME", FragmentEmploymentSelection::class.java)
            startActivity(intent)
            requireActivity().finish()

        }
    }


}
