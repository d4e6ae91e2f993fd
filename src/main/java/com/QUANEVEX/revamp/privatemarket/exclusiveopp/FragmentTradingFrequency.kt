/*
 * Shows a five-option single-choice list of trading frequencies and stores the chosen item on the
 * object read from the host activity with getExclusiveOpp. When the view is created, it may
 * preselect a stored choice, wire the continue button, attach the adapter, and then set the
 * button's enabled state and tint. Each row click repeats that button check. On continue, the
 * selection is written back with setExclusiveOpp. In edit mode the activity then finishes with
 * RESULT_OK; otherwise the flow moves on to FragmentApprovedByAnyCompany.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.app.Activity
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
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentTradingFrequency : custom_base_class(),
    OnRecycleItemClick<InvestmentKnowledgeAndExperience> {

    /**
     * Assigned in onCreateView, and every method below dereferences it with !!, so they can only
     * run after onCreateView.
     */
    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    /**
     * Built on first access because requireContext() needs an attached fragment; this one list
     * instance is what preselection, the button check and the continue handler all read.
     */
    private val adapterWithSingleSelectionTitleDesc by lazy {
        AdapterWithSingleSelectionTitleDesc(
            arrayListOf(
                requireContext().getTitleDescSelectionItem(R.string.label_investment_frequency_title_1,
                    R.string.label_investment_frequency_desc_1),
                requireContext().getTitleDescSelectionItem(R.string.label_investment_frequency_title_2,
                    R.string.label_investment_frequency_desc_2),
                requireContext().getTitleDescSelectionItem(R.string.label_investment_frequency_title_3,
                    R.string.label_investment_frequency_desc_3),
                requireContext().getTitleDescSelectionItem(R.string.label_investment_frequency_title_4,
                    R.string.label_investment_frequency_desc_4),
                requireContext().getTitleDescSelectionItem(R.string.label_investment_frequency_title_5,
                    R.string.label_investment_frequency_desc_5)
            ),
            this@FragmentTradingFrequency
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExclusiveOppTitleListBinding.inflate(inflater, container, false)
        return _binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preselection runs before the adapter is attached, so the rows are first bound with the
        // stored choice already marked.
        setData()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        _binding!!
        // In edit mode every flag is cleared and only the item whose id equals the stored
        // tradingActivity id is marked; if that is null or matches nothing, all items stay
        // unselected.
        if (ManageFlow.getIsOpenFromEdit()) {
            val obj = requireActivity().getExclusiveOpp()
            adapterWithSingleSelectionTitleDesc.list.forEach { item ->
                item.isSelected = false
                if (obj.tradingActivity?.id == item.id) {
                    item.isSelected = true
                    // Records the matched index for the adapter; for example, a stored id equal to
                    // the third item's id gives 2.
                    adapterWithSingleSelectionTitleDesc.lastSelectedPosition =
                        adapterWithSingleSelectionTitleDesc.list.indexOf(item)
                }
            }
            checkAllEmptyForButtonEnableDisable()
        }
    }

    private fun setupToolbarAndProgress() {
        val binding = _binding!!
        val toolbar = binding.layoutIncluded
        toolbar.setToolbarData(requireActivity(), 150, 0)
        binding.textViewTitle.text = getString(R.string.label_title_investing_frequency)
    }

    private fun setAdapter() {
        val binding = _binding!!
        binding.recyclerViewSelection.adapter = adapterWithSingleSelectionTitleDesc
    }

    private fun setOnClickListener() {
        val binding = _binding!!
        // The button is enabled only while some item is selected, so the first selected item taken
        // below exists when this runs.
        binding.buttonContinue.setOnClickListener {
            val obj = requireActivity().getExclusiveOpp()
            obj.tradingActivity =
                adapterWithSingleSelectionTitleDesc.list.filter { it.isSelected }[0]
            requireActivity().setExclusiveOpp(obj)
            // Edit mode returns to the calling screen; otherwise the next step replaces this
            // fragment.
            if (ManageFlow.getIsOpenFromEdit()) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else requireActivity().replaceFragment(FragmentApprovedByAnyCompany())
        }

    }

    override fun onClick(
        item: InvestmentKnowledgeAndExperience,
        view: View
    ) {
        // Re-evaluates the button from the list's current selection flags after each row click.
        checkAllEmptyForButtonEnableDisable()
    }

    /**
     * Enables the button with the blue_latest_nd tint when at least one item is selected;
     * otherwise it disables the button and tints it ColorButtonLight.
     */
    private fun checkAllEmptyForButtonEnableDisable() {
        val binding = _binding!!
        val filter = adapterWithSingleSelectionTitleDesc.list.filter { it.isSelected }
        if (filter.isEmpty()) {
            binding.buttonContinue.isEnabled = false
            binding.buttonContinue.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.ColorButtonLight))
        } else {
            binding.buttonContinue.isEnabled = true
            binding.buttonContinue.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue_latest_nd))
        }
    }


}
