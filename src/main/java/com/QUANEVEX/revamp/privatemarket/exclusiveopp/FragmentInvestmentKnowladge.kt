/*
 * Shows a single-choice list of five investment-knowledge levels, each built from a title string
 * and a description string, and writes the chosen level into the activity's shared
 * exclusive-opportunity object. When the view is created, it first pre-selects the stored choice
 * if ManageFlow reports edit mode. It then wires the Continue button, attaches the adapter and
 * sets the toolbar and title. Item clicks come back through onClick, which recomputes whether
 * Continue is enabled. Continue saves the selection and then either finishes the activity with
 * RESULT_OK in edit mode or moves on to FragmentInvestmentStrategy.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.app.Activity.RESULT_OK
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentExclusiveOppTitleListBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity.ManageFlow
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelectionTitleDesc
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentInvestmentKnowladge : custom_base_class(),
    OnRecycleItemClick<AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience> {
    /**
     * Set in onCreateView; the binding getter throws through !! if it is read before then.
     */
    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    private val binding get() = _binding!!


    /**
     * Built lazily on first access inside onViewCreated, so requireContext runs only once the
     * fragment has a context; the fragment itself is the adapter's click listener.
     */
    private val adapterWithSingleSelectionTitleDesc: AdapterWithSingleSelectionTitleDesc by lazy {
        val list: ArrayList<AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience> =
            arrayListOf(
                requireContext().getTitleDescSelectionItem(R.string.label_investment_knowladge_title_1,
                    R.string.label_investment_knowladge_desc_1
                ),
                requireContext().getTitleDescSelectionItem(R.string.label_investment_knowladge_title_2,
                    R.string.label_investment_knowladge_desc_2
                ),
                requireContext().getTitleDescSelectionItem(R.string.label_investment_knowladge_title_3,
                    R.string.label_investment_knowladge_desc_3
                ),
                requireContext().getTitleDescSelectionItem(R.string.label_investment_knowladge_title_4,
                    R.string.label_investment_knowladge_desc_4
                ),
                requireContext().getTitleDescSelectionItem(R.string.label_investment_knowladge_title_5,
                    R.string.label_investment_knowladge_desc_5
                ),
            )
        AdapterWithSingleSelectionTitleDesc(
            list,
            this@FragmentInvestmentKnowladge
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExclusiveOppTitleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the adapter is attached, so the restored selection flags are already in the
        // list when the RecyclerView first binds it.
        setData()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() = with(binding) {
        // Edit mode only. Every item is cleared, then an item is marked if its id equals the id of
        // the single stored investmentKnowledge, and a null stored value leaves nothing selected.
        // Example: a stored id that matches the third item selects only that item and sets
        // lastSelectedPosition to 2.
        if (ManageFlow.getIsOpenFromEdit()) {
            val exclusiveOpp = requireActivity().getExclusiveOpp()
            adapterWithSingleSelectionTitleDesc.list.forEach {
                it.isSelected = false
                val item =
                    exclusiveOpp.investmentKnowledge?.takeIf { investmentKnowledge -> investmentKnowledge.id == it.id }
                if (item != null) {
                    it.isSelected = true
                    adapterWithSingleSelectionTitleDesc.lastSelectedPosition =
                        adapterWithSingleSelectionTitleDesc.list.indexOf(it)
                }
            }
            checkAllEmptyForButtonEnableDisable()
        }
    }

    private fun setupToolbarAndProgress() = with(binding) {
        layoutIncluded.setToolbarData(requireActivity(), 80, 0)
        textViewTitle.text = getString(R.string.label_title_investment_knowladge)
    }

    private fun setAdapter() = with(binding) {
        recyclerViewSelection.adapter = adapterWithSingleSelectionTitleDesc
    }

    private fun setOnClickListener() = with(binding) {
        // Continue is enabled only while at least one item is selected, which reading the first
        // filtered element relies on; only that first selected item is stored.
        buttonContinue.setOnClickListener {
            val exclusiveOpp = requireActivity().getExclusiveOpp().apply {
                val dataToKeep: List<AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience> =
                    adapterWithSingleSelectionTitleDesc.list.filter {
                        it.isSelected
                    }
                this.investmentKnowledge = dataToKeep[0]
            }
            // The updated object is written back through setExclusiveOpp before the activity
            // finishes or this fragment is replaced.
            requireActivity().setExclusiveOpp(exclusiveOpp)
            if (ManageFlow.getIsOpenFromEdit()) {
                requireActivity().setResult(RESULT_OK)
                requireActivity().finish()
            } else {
                requireActivity().replaceFragment(FragmentInvestmentStrategy())
            }
        }

    }

    /**
     * Adapter callback for item clicks; it only refreshes the button state from the list's
     * selection flags.
     */
    override fun onClick(item: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    /**
     * Enables Continue with the blue_latest_nd tint when any item has isSelected set, and
     * otherwise disables it with ColorButtonLight, so Continue cannot be pressed with nothing
     * chosen.
     */
    private fun checkAllEmptyForButtonEnableDisable() = with(binding) {
        val dataToKeep = adapterWithSingleSelectionTitleDesc.list.filter {
            it.isSelected
        }
        if (dataToKeep.isEmpty()) {
            buttonContinue.isEnabled = false
            buttonContinue.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ColorButtonLight
                )
            )
        } else {
            buttonContinue.isEnabled = true
            buttonContinue.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_latest_nd
                )
            )
        }
    }


}
