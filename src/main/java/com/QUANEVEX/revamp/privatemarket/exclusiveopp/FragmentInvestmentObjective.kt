/*
 * Shows a multiple-choice list of four investment objectives and stores every checked one in the
 * activity's shared exclusive-opportunity object. When the view is created, it restores the stored
 * objectives if ManageFlow reports edit mode. It then wires Continue, attaches the adapter, sets
 * the toolbar and title, and finally sets Continue's enabled state. Item clicks come back through
 * onClick, which refreshes that state. Continue saves the selection and either finishes with
 * RESULT_OK in edit mode or moves on to FragmentInvestmentRisk.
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
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithMultipleSelection
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentInvestmentObjective : custom_base_class(), OnRecycleItemClick<AdapterWithMultipleSelection.MultipleSelectionItem> {
    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    private val binding get() = _binding!!




    /**
     * Created lazily on first access during onViewCreated, with the fragment as click listener;
     * each item comes from getMultipleSelectionItem for one string resource.
     */
    private val adapterWithMultipleSelection: AdapterWithMultipleSelection by lazy {
        val list: ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem> =
            arrayListOf(
                requireContext().getMultipleSelectionItem(R.string.label_investment_objective_1
                ),
                requireContext().getMultipleSelectionItem(R.string.label_investment_objective_2
                ),
                requireContext().getMultipleSelectionItem(R.string.label_investment_objective_3
                ),
                requireContext().getMultipleSelectionItem(R.string.label_investment_objective_4
                ),
            )
        AdapterWithMultipleSelection(list, this@FragmentInvestmentObjective)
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
        setData()
        setOnClickListener()
        setAdapter()
        setupToolbarAndProgress()
        checkAllEmptyForButtonEnableDisable()
    }

    /**
     * In edit mode each item is cleared and then re-marked if any stored objective shares its id,
     * so several items can end up selected, and a null stored list leaves them all cleared.
     * Example: stored ids that match items one and four select exactly those two.
     */
    private fun setData() = with(binding) {
        if (ManageFlow.getIsOpenFromEdit()) {
            val exclusiveOpp = requireActivity().getExclusiveOpp()
            adapterWithMultipleSelection.list.forEach {
                it.isSelected = false
                val items =
                    exclusiveOpp.investmentObjectives?.filter { investmentObjective -> investmentObjective.id == it.id }
                val item = items?.firstOrNull()
                if (item != null) {
                    it.isSelected = true
                }
            }
        }

        // Runs in both modes because it sits outside the edit check, and onViewCreated calls it
        // once more afterwards.
        checkAllEmptyForButtonEnableDisable()
    }

    private fun setupToolbarAndProgress() = with(binding) {
        layoutIncluded.setToolbarData(requireActivity(), 100, 0)
        textViewTitle.text = getString(R.string.label_title_investment_objectives)
    }

    private fun setAdapter() = with(binding) {
        recyclerViewSelection.adapter = adapterWithMultipleSelection
    }

    private fun setOnClickListener() {
        binding.buttonContinue.setOnClickListener {
            val exclusiveOpp = requireActivity().getExclusiveOpp().apply {
                // All selected items, in list order, replace the stored investmentObjectives;
                // because of the enabled-state rule, this list holds at least one item whenever
                // Continue is pressed.
                this.investmentObjectives = adapterWithMultipleSelection.list.filter {
                    it.isSelected
                } as ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>
            }

            requireActivity().setExclusiveOpp(exclusiveOpp)
            if (ManageFlow.getIsOpenFromEdit()) {
                requireActivity().setResult(RESULT_OK)
                requireActivity().finish()
            } else {
                requireActivity().replaceFragment(FragmentInvestmentRisk())
            }
        }

    }

    /**
     * Adapter callback for item clicks; it only recomputes whether Continue is enabled.
     */
    override fun onClick(item: AdapterWithMultipleSelection.MultipleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }


    /**
     * Continue is enabled with the blue_latest_nd tint while one or more items are selected, and
     * disabled with ColorButtonLight when none are.
     */
    private fun checkAllEmptyForButtonEnableDisable() = with(binding) {
        val dataToKeep = adapterWithMultipleSelection.list.filter { it ->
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
