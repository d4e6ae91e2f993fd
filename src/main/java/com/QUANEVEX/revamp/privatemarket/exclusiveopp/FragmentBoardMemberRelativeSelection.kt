/*
 * Shows a single choice between the yes and no labels and stores the answer as isRelatedToEmployee
 * on the activity's exclusive opportunity. onViewCreated restores the stored answer in the edit
 * flow, wires Continue, attaches the adapter and syncs the button, and item clicks re-run that
 * sync. The first item only moves on to FragmentRelatativeDetails. The second item writes false,
 * clears relatedToEmployeeData and saves. After that it finishes with RESULT_OK in the edit flow,
 * or opens FragmentSourceOfIncome otherwise.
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
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentBoardMemberRelativeSelection
    : custom_base_class(),
    OnRecycleItemClick<AdapterWithSingleSelection.SingleSelectionItem> {

    // Assigned in onCreateView. The binding getter throws if it is read while this is still null.
    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    private val binding get() = _binding!!
    // Created lazily on first use inside onViewCreated, since requireContext needs an attached
    // fragment. Index 0 is the yes item and index 1 is the no item, and Continue branches on index
    // 0.
    private val adapterWithSingleSelection by lazy {
        AdapterWithSingleSelection(
            requireNotNull(
                arrayListOf(
                    requireContext().getSingleSelectionItem(R.string.yes),
                    requireContext().getSingleSelectionItem(R.string.no)
                )
            ), this@FragmentBoardMemberRelativeSelection
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentExclusiveOppTitleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData runs before setAdapter, so the restored choice is already on the items when the
        // RecyclerView first binds them.
        setData()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        // Outside the edit flow no answer is restored and the list starts with no selection.
        if (ManageFlow.isOpenFromEdit.not()) return
        // Restores the previously saved selection when editing
        val exclusiveOpp = requireActivity().getExclusiveOpp()
        adapterWithSingleSelection.list.forEach { item ->
            item.isSelected = false
            // Each item is cleared, then chosen by id. Id 0 is selected when isRelatedToEmployee
            // is true, and id 1 when it is false. Example: with false stored, only the item with
            // id 1 is selected and its index becomes lastSelectedPosition.
            when {
                exclusiveOpp.isRelatedToEmployee && item.id == 0 -> {
                    item.isSelected = true
                    adapterWithSingleSelection.lastSelectedPosition = adapterWithSingleSelection.list.indexOf(item)
                }
                // "No" is restored from isRelatedToEmployee, so exactly one item ends up selected.
                exclusiveOpp.isRelatedToEmployee.not() && item.id == 1 -> {
                    item.isSelected = true
                    adapterWithSingleSelection.lastSelectedPosition = adapterWithSingleSelection.list.indexOf(item)
                }
            }
        }
        // Redraws the rows if the adapter is already attached. On first creation the adapter is
        // attached only afterwards.
        adapterWithSingleSelection.notifyDataSetChanged()
        checkAllEmptyForButtonEnableDisable()
    }

    /**
     * It will set the data in the toolbar like back button, title, types of progress indicator.
     */
    private fun setupToolbarAndProgress() = binding.apply {
        layoutIncluded.setToolbarData(
            requireActivity(),
            maxProgress = 20,
            progress = 0
        )
        textViewTitle.text = getString(R.string.label_connected_to_any_bord_member_title)
    }

    private fun setAdapter() = binding.apply {
        recyclerViewSelection.adapter = adapterWithSingleSelection
    }


    /**
     * It will initialize and set the onClickListeners.
     */
    private fun setOnClickListener() = binding.apply {
        buttonContinue.setOnClickListener {
            if (ManageFlow.isOpenFromEdit) {
                // Picking the first item, in either flow, opens FragmentRelatativeDetails without
                // writing to the opportunity here.
                if (adapterWithSingleSelection.list[0].isSelected){
                    requireActivity().replaceFragment(FragmentRelatativeDetails())
                }else{
                    val exclusiveOpp = requireActivity().getExclusiveOpp()
                    // Always false on this path, because list[0] is not selected. Clearing
                    // relatedToEmployeeData keeps no stale relative details once the answer is no.
                    exclusiveOpp.isRelatedToEmployee =
                        adapterWithSingleSelection.list[0].isSelected
                    exclusiveOpp.relatedToEmployeeData = null
                    requireActivity().setExclusiveOpp(exclusiveOpp)
                    requireActivity().setResult(Activity.RESULT_OK)
                    // In the edit flow the activity returns RESULT_OK after saving instead of
                    // continuing forward.
                    requireActivity().finish()
                }

            }else if (adapterWithSingleSelection.list[0].isSelected) {
                requireActivity().replaceFragment(FragmentRelatativeDetails())
            }else{
                val exclusiveOpp = requireActivity().getExclusiveOpp()
                exclusiveOpp.isRelatedToEmployee =
                    adapterWithSingleSelection.list[0].isSelected
                exclusiveOpp.relatedToEmployeeData = null
                requireActivity().setExclusiveOpp(exclusiveOpp)
                // In the normal flow the change is saved before moving to FragmentSourceOfIncome.
                requireActivity().replaceFragment(FragmentSourceOfIncome())
            }
        }
    }

    // Only re-checks the Continue button. The clicked item and view are not read here.
    override fun onClick(t: AdapterWithSingleSelection.SingleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() = binding.apply {
        // allEmpty ends up equal to whether any item is selected, and the enabled state is set
        // from it. With no selection, Continue is disabled with the light tint. Otherwise it is
        // enabled with the blue tint.
        var allEmpty = true
        val isAllSelected = adapterWithSingleSelection.list.any { it.isSelected }
        if (isAllSelected.not()) {
            allEmpty = false
            buttonContinue.isEnabled = allEmpty
            buttonContinue.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.ColorButtonLight)
                )
        } else {
            allEmpty = true
            buttonContinue.isEnabled = allEmpty
            buttonContinue.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.blue_latest_nd)
                )
        }
    }
}
