/*
 * Shows a single-choice list of three approval options and saves the chosen item on the exclusive
 * opportunity that the host activity holds. onViewCreated restores a saved choice in the edit
 * flow, wires the Continue button, attaches the adapter and then syncs the button's state. Each
 * item click re-runs that sync. Continue writes the selected item into approvedByOtherCompany and
 * then moves to another fragment or, in the edit flow, returns RESULT_OK and finishes.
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

class FragmentApprovedByAnyCompany : custom_base_class(),
    OnRecycleItemClick<AdapterWithSingleSelection.SingleSelectionItem> {

    /**
     * Assigned in onCreateView. The binding getter throws if it is read while this is still null.
     */
    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    private val binding get() = _binding!!
    /**
     * Built on first access, which needs an attached context because of requireContext. That first
     * access happens inside onViewCreated. The three items keep this order, so list index 1 is the
     * second option, and Continue branches on it.
     */
    private val adapterWithSingleSelection by lazy {
        AdapterWithSingleSelection(
            requireNotNull(
                arrayListOf(
                    requireContext().getSingleSelectionItem(R.string.label_approved_by_authority_1),
                    requireContext().getSingleSelectionItem(R.string.label_approved_by_authority_2),
                    requireContext().getSingleSelectionItem(R.string.label_approved_by_authority_3)
                )
            ), this@FragmentApprovedByAnyCompany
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
        // setData runs before setAdapter, so restored selections are already set on the items when
        // the RecyclerView first binds them. That is why setData needs no notifyDataSetChanged on
        // first creation.
        setData()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        // Restores the previously saved selection when editing
        if (ManageFlow.isOpenFromEdit.not()) return
        val exclusiveOpp = requireActivity().getExclusiveOpp()
        // Every item is cleared first. Only an item whose id equals the saved
        // approvedByOtherCompany id is reselected. If nothing was saved, every item stays
        // unselected and Continue stays disabled. Example: a saved id matching the item at index 2
        // selects only that item and sets lastSelectedPosition to 2.
        adapterWithSingleSelection.list.forEach { item ->
            item.isSelected = false
            if (exclusiveOpp.approvedByOtherCompany != null) {
                item.isSelected = exclusiveOpp.approvedByOtherCompany?.id == item.id
            }
            if (item.isSelected) {
                adapterWithSingleSelection.lastSelectedPosition = adapterWithSingleSelection.list.indexOf(item)
            }
        }
        checkAllEmptyForButtonEnableDisable()
    }

    /**
     * It will set the data in the toolbar like back button, title, types of progress indicator.
     */
    private fun setupToolbarAndProgress() = binding.apply {
        layoutIncluded.setToolbarData(
            requireActivity(),
            maxProgress = 160,
            progress = 0
        )
        textViewTitle.text = getString(R.string.label_title_approved_by_any_auth)
    }

    private fun setAdapter() = binding.apply {
        recyclerViewSelection.adapter = adapterWithSingleSelection
    }


    /**
     * It will initialize and set the onClickListeners.
     */
    private fun setOnClickListener() = binding.apply {
        buttonContinue.setOnClickListener {
            val exclusiveOpp = requireActivity().getExclusiveOpp()
            // Takes the first selected item. Indexing [0] would throw on an empty result, but
            // Continue is only enabled while some item is selected.
            exclusiveOpp.approvedByOtherCompany =
                adapterWithSingleSelection.list.filter { it.isSelected }[0]
            // In the edit flow, choosing index 1 passes the selected item on to
            // FragmentOppNameOfAuthoriey. This path does not call setExclusiveOpp here. Any other
            // choice is saved and the activity finishes.
            if (ManageFlow.isOpenFromEdit) {
                when {
                    adapterWithSingleSelection.list[1].isSelected -> {
                        requireActivity().replaceFragment(
                            FragmentOppNameOfAuthoriey.newInstance(
                                adapterWithSingleSelection.list.filter { it.isSelected }[0]
                            )
                        )

                    }
                    else -> {
                        requireActivity().setExclusiveOpp(exclusiveOpp)
                        // RESULT_OK is set before finish so that the caller sees the edit as
                        // completed.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                }
            } else {
                // In the normal flow the updated opportunity is saved before any navigation, so
                // the next screen reads the new value.
                requireActivity().setExclusiveOpp(exclusiveOpp)
                when {
                    adapterWithSingleSelection.list[1].isSelected -> {
                        requireActivity().replaceFragment(
                            FragmentOppNameOfAuthoriey.newInstance(
                                adapterWithSingleSelection.list.filter { it.isSelected }[0]
                            )
                        )

                    }
                    else -> {
                        // When netAssets has id 4, the flow goes to
                        // FragmentQualifyAsProfectionInvestor. Any other id, or a null netAssets,
                        // goes to FragmentQualifyReviewInfo.
                        when (exclusiveOpp.netAssets?.id) {
                            4 -> {
                                requireActivity().replaceFragment(FragmentQualifyAsProfectionInvestor()
                                )
                            }
                            else -> {
                                requireActivity().replaceFragment(FragmentQualifyReviewInfo())
                            }
                        }

                    }
                }
            }

        }
    }

    /**
     * Only re-checks the Continue button. The clicked item and view are not read here.
     */
    override fun onClick(t: AdapterWithSingleSelection.SingleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() = binding.apply {
        // This is true when at least one item is selected. With true, the button is enabled with
        // the blue tint. With false, it is disabled with the light tint.
        val isAllSelected = adapterWithSingleSelection.list.any { it.isSelected }
        if (isAllSelected.not()) {
            buttonContinue.isEnabled = false
            buttonContinue.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.ColorButtonLight)
                )
        } else {
            buttonContinue.isEnabled = true
            buttonContinue.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.blue_latest_nd)
                )
        }
    }
}
