/*
 * Shows five higher-education levels as a single-choice list and saves the chosen one as
 * levelOfEducation in the ExclusiveOppData kept by the host activity. In the edit flow, the saved
 * level is reselected and its index is given to the adapter before the list is attached. The
 * continue button stores the choice, then either finishes with RESULT_OK or moves on to
 * FragmentInvestmentKnowladge. Item clicks only refresh whether the button may be enabled.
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

class FragmentHigherEducation : custom_base_class(),
    OnRecycleItemClick<SingleSelectionItem> {
    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    private val binding get() = _binding!!
    /**
     * Created on first use, either in setData or in the button check, and always before setAdapter
     * attaches it. The fragment is passed as its click listener.
     */
    private val adapterWithSingleSelection: AdapterWithSingleSelection by lazy {
        val singleSelectionItem: Array<SingleSelectionItem> = arrayOf(
            requireContext().getSingleSelectionItem(R.string.label_higher_education_1),
            requireContext().getSingleSelectionItem(R.string.label_higher_education_2),
            requireContext().getSingleSelectionItem(R.string.label_higher_education_3),
            requireContext().getSingleSelectionItem(R.string.label_higher_education_4),
            requireContext().getSingleSelectionItem(R.string.label_higher_education_5),
        )
        AdapterWithSingleSelection(arrayListOf(*singleSelectionItem), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        binding.apply {
            // Outside the edit flow no item is preselected, and the call in onViewCreated leaves
            // the button disabled.
            if (ManageFlow.isOpenFromEdit) {
                val exclusiveOpp: ExclusiveOppData = requireActivity().getExclusiveOpp()
                adapterWithSingleSelection.list.forEach {
                    // Every item is cleared first. Only the item whose id equals the saved level's
                    // id is marked, and its index is stored in the adapter's lastSelectedPosition.
                    // If no level is saved or none matches, all items stay unselected.
                    it.isSelected = false
                    if (exclusiveOpp.levelOfEducation != null) {
                        if (exclusiveOpp.levelOfEducation?.id == it.id) {
                            it.isSelected = true
                            adapterWithSingleSelection.lastSelectedPosition = adapterWithSingleSelection.list.indexOf(
                                    it
                                )
                        }
                    }
                }
                checkAllEmptyForButtonEnableDisable()
            }
        }
    }

    private fun setupToolbarAndProgress() {
        binding.apply {
            layoutIncluded.setToolbarData(requireActivity(), 70, 0)
            textViewTitle.text = getString(R.string.label_title_higher_education)
        }
    }

    private fun setAdapter() {
        binding.recyclerViewSelection.adapter = adapterWithSingleSelection
    }

    private fun setOnClickListener() {
        binding.buttonContinue.setOnClickListener {
            val exclusiveOpp: ExclusiveOppData = requireActivity().getExclusiveOpp()
            // Takes the first selected item. The button is enabled only while at least one item is
            // selected, so index 0 exists when this runs.
            exclusiveOpp.levelOfEducation =
                adapterWithSingleSelection.list.filter { it.isSelected }[0]
            requireActivity().setExclusiveOpp(exclusiveOpp)
            // The edit flow returns RESULT_OK to the caller; otherwise the next question replaces
            // this fragment.
            if (ManageFlow.isOpenFromEdit) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else
                requireActivity().replaceFragment(FragmentInvestmentKnowladge())
        }
    }

    /**
     * Selection itself is not changed here. This only updates the continue button from the items'
     * current isSelected flags.
     */
    override fun onClick(t: SingleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() {
        binding.apply {
            // The button is enabled with the blue_latest_nd tint when any item is selected, and
            // disabled with the ColorButtonLight tint when none is.
            if (adapterWithSingleSelection.list.filter { it.isSelected }.isEmpty()) {
                binding.buttonContinue.isEnabled = false
                binding.buttonContinue.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ColorButtonLight
                    )
                )
            } else {
                binding.buttonContinue.isEnabled = true
                binding.buttonContinue.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_latest_nd
                    )
                )
            }
        }
    }

}
