/*
 * Shows four annual-income choices in a single-selection list and records the chosen one on the
 * activity's exclusive-opportunity object. In edit mode, setData restores the stored choice by
 * matching ids. Continue stays disabled until some item has isSelected set, and every item click
 * re-checks this. Continue writes the first selected item to annualIncome, then finishes with
 * RESULT_OK in edit mode or opens FragmentNetAssets.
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
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection.SingleSelectionItem
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentAnnualIncome : custom_base_class(), OnRecycleItemClick<SingleSelectionItem> {

    private var _binding: FragmentExclusiveOppTitleListBinding? = null

    private val binding get() = _binding!!

    /**
     * Built lazily because requireContext() needs the fragment to be attached; the first read
     * happens in setData during onViewCreated. The order of this list fixes positions 0 to 3,
     * which lastSelectedPosition refers to.
     */
    private val adapterWithSingleSelection: AdapterWithSingleSelection by lazy {
        arrayListOf(
            requireContext().getSingleSelectionItem(R.string.label_income_1),
            requireContext().getSingleSelectionItem(R.string.label_income_2),
            requireContext().getSingleSelectionItem(R.string.label_income_3),
            requireContext().getSingleSelectionItem(R.string.label_income_4)
        ).let {
            AdapterWithSingleSelection(it, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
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

        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        with(binding) {
            if (ManageFlow.isOpenFromEdit) {
                requireActivity().getExclusiveOpp().also {
                    // Every item is cleared first, so only items whose id equals the stored
                    // annualIncome id end up selected. For example, if that id belongs to the
                    // third item, items 0, 1 and 3 end unselected, item 2 is selected and
                    // lastSelectedPosition becomes 2.
                    adapterWithSingleSelection.list.forEach { selectionItem ->
                        selectionItem.isSelected = false
                        if (it.annualIncome?.id == selectionItem.id) {
                            selectionItem.isSelected = true
                            adapterWithSingleSelection.lastSelectedPosition =
                                adapterWithSingleSelection.list.indexOf(selectionItem)
                        }
                    }
                }
                // Runs only in edit mode here; onViewCreated runs the same check again afterwards
                // for both modes.
                checkAllEmptyForButtonEnableDisable()
            }
        }
    }

    private fun setupToolbarAndProgress() {
        with(binding) {
            layoutIncluded.setToolbarData(requireActivity(), 40, 0)
            textViewTitle.text = getString(R.string.label_title_annual_income)
        }
    }

    private fun setAdapter() {
        with(binding) {
            recyclerViewSelection.adapter = adapterWithSingleSelection
        }
    }

    private fun setOnClickListener() {
        with(binding) {
            buttonContinue.setOnClickListener {
                requireActivity().getExclusiveOpp().apply {
                    // Indexing [0] relies on Continue being enabled only when this filter is
                    // non-empty. If several items are selected, the first one in list order is
                    // stored.
                    annualIncome = adapterWithSingleSelection.list.filter {
                        it.isSelected
                    }[0]
                }.let { requireActivity().setExclusiveOpp(it) }

                // Edit mode returns RESULT_OK and closes the activity; otherwise the next step is
                // FragmentNetAssets.
                if (ManageFlow.isOpenFromEdit) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    requireActivity().replaceFragment(
                        FragmentNetAssets()
                    )
                }
            }
        }
    }

    /**
     * The clicked item and view are not inspected; the button state is recomputed from the current
     * isSelected flags across the whole list.
     */
    override fun onClick(item: SingleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    /**
     * With at least one item selected, the button is enabled and tinted blue_latest_nd. With none
     * selected, it is disabled and tinted ColorButtonLight.
     */
    private fun checkAllEmptyForButtonEnableDisable() {
        with(binding) {
            adapterWithSingleSelection.list.filter { it.isSelected }.let {
                if (it.isEmpty()) {
                    buttonContinue.isEnabled = false
                    buttonContinue.backgroundTintList =
                        (ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.ColorButtonLight
                            )
                        ))
                } else {
                    buttonContinue.isEnabled = true
                    buttonContinue.backgroundTintList =
                        (ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.blue_latest_nd
                            )
                        ))
                }
            }
        }
    }
}
