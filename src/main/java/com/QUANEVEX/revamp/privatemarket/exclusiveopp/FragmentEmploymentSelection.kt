/*
 * Shows five employment options in a single-choice list and moves the user to the next step of the
 * exclusive opportunity form once one is picked. The adapter is built lazily from string resources
 * and gets this fragment as its click listener, so each tap comes back through onClick to refresh
 * the continue button. When ExclusiveOppActivity.ManageFlow.isOpenFromEdit is set, the stored
 * employment status preselects its matching option. Continue then either saves and closes the
 * activity or opens the details screen. In the normal flow, continue leads to the details screen
 * or, for the fifth option, straight to the board member question.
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
import com.QUANEVEX.databinding.FragmentExclusiveOppEmploymentStatusBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentEmploymentSelection : custom_base_class(),
    OnRecycleItemClick<AdapterWithSingleSelection.SingleSelectionItem> {
    private var _binding: FragmentExclusiveOppEmploymentStatusBinding? = null

    /**
     * Built on first access rather than at construction, because requireContext() throws until the
     * fragment is attached; setData in onViewCreated is the first caller.
     */
    private val adapterWithSingleSelection by lazy {
        AdapterWithSingleSelection(
            arrayListOf(
                requireContext().getSingleSelectionItem(R.string.label_employment_options_1),
                requireContext().getSingleSelectionItem(R.string.label_employment_options_2),
                requireContext().getSingleSelectionItem(R.string.label_employment_options_3),
                requireContext().getSingleSelectionItem(R.string.label_employment_options_4),
                requireContext().getSingleSelectionItem(R.string.label_employment_options_5),
            ),
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentExclusiveOppEmploymentStatusBinding
            .inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData runs before setAdapter, so the preselected flags and lastSelectedPosition are in
        // place when the list first binds. The final button check covers the case where nothing
        // matched.
        setData()
        setOnClickListener()
        setAdapter()
        setupToolbarAndProgress()
        checkAllEmptyForButtonEnableDisable()
    }

    private fun setData() {
        if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
            requireActivity().getExclusiveOpp().let { exclusiveOpp ->
                adapterWithSingleSelection.list.forEach { item ->
                    item.isSelected = false
                    // Items match by id, not by object identity, and a null stored status selects
                    // nothing. If two items share the id, both are marked and lastSelectedPosition
                    // ends on the later one.
                    if (exclusiveOpp.employmentStatus?.let { item.id == it.id } ?: false) {
                        item.isSelected = true
                        adapterWithSingleSelection.lastSelectedPosition =
                            adapterWithSingleSelection.list.indexOf(item)
                        checkAllEmptyForButtonEnableDisable()
                    }
                }
            }
        }
    }

    private fun setupToolbarAndProgress() {
        binding.layoutIncluded.apply {
            setToolbarData(
                requireActivity(),
                0,
                0
            )
        }
    }

    private fun setAdapter() {
        binding.recyclerViewEmployment.adapter = adapterWithSingleSelection
    }

    /**
     * Reading this before onCreateView has set _binding throws a NullPointerException.
     */
    private val binding
        get() = _binding!!

    private fun setOnClickListener() {
        // checkAllEmptyForButtonEnableDisable keeps this button disabled while no item is
        // selected, which the filter { it.isSelected }[0] lookups below rely on; each lookup takes
        // the first selected item.
        binding.buttonContinue.setOnClickListener {
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                // The fifth option needs no employment details, so they are cleared
                if (adapterWithSingleSelection.list[4].isSelected) {
                    requireActivity().getExclusiveOpp().let { exclusiveOpp ->
                        exclusiveOpp.employmentStatus = adapterWithSingleSelection.list.filter {
                            it.isSelected
                        }[0]
                        // The status is saved, then the details are cleared and saved again.
                        // RESULT_OK then tells the caller the edit is finished, and the activity
                        // closes.
                        requireActivity().setExclusiveOpp(exclusiveOpp)
                        exclusiveOpp.employmentDetails = null
                        requireActivity().setExclusiveOpp(exclusiveOpp)
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                } else {
                    // Any other option needs details, so the chosen item is handed to
                    // FragmentEmploymentDetails.
                    requireActivity().replaceFragment(
                        FragmentEmploymentDetails
                            .newInstance(
                                adapterWithSingleSelection.list.filter {
                                    it.isSelected
                                }[0]
                            )
                    )
                }
            } else {
                // Same branching as the edit flow, except the fifth option continues to
                // FragmentIsBoardMemberSelection instead of closing the activity.
                if (adapterWithSingleSelection.list[4].isSelected) {
                    requireActivity().getExclusiveOpp().let { exclusiveOpp ->
                        exclusiveOpp.employmentStatus = adapterWithSingleSelection.list.filter {
                            it.isSelected
                        }[0]
                        requireActivity().setExclusiveOpp(exclusiveOpp)
                        exclusiveOpp.employmentDetails = null
                        requireActivity().setExclusiveOpp(exclusiveOpp)
                        requireActivity().replaceFragment(FragmentIsBoardMemberSelection())
                    }
                } else {
                    requireActivity().replaceFragment(
                        FragmentEmploymentDetails.newInstance(
                            adapterWithSingleSelection.list.filter {
                                it.isSelected
                            }[0]
                        )
                    )
                }
            }
        }
    }

    private fun checkAllEmptyForButtonEnableDisable() {
        binding.apply {
            // Example: with the third option flagged, the filtered list has one element, so the
            // button is enabled and tinted blue_latest_nd. With none flagged, it is disabled and
            // tinted ColorButtonLight.
            if (adapterWithSingleSelection.list.filter {
                    it.isSelected
                }.isNullOrEmpty()) {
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

    /**
     * Runs on each adapter item tap and only re-reads the items' isSelected flags to update the
     * button.
     */
    override fun onClick(itemPojo: AdapterWithSingleSelection.SingleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }
}
