/*
 * Shows a yes/no question as a two-row single-selection list and routes the user from the Continue
 * button. The lazily built adapter list is the shared state: setData reads and sets its flags, the
 * button handler reads list[0], and the enable check reads every row. onViewCreated preselects the
 * saved answer in edit mode, wires the button, attaches the adapter, then syncs the button state.
 * Choosing "Yes" moves on to FragmentAddCompanyDetails; choosing "No" clears
 * boardMemberCompanyList and saves the opp, then finishes in edit mode or moves on to
 * FragmentBoardMemberRelativeSelection otherwise.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.QUANEVEX.databinding.FragmentExclusiveOppTitleListBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentIsBoardMemberSelection : custom_base_class(),
    OnRecycleItemClick<AdapterWithSingleSelection.SingleSelectionItem> {

    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExclusiveOppTitleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData runs before setAdapter and only touches the lazy adapter's list, which is first
        // created here, so the rows are already marked when the adapter is attached.
        setData()
        setOnClickListener()
        setAdapter()
        // Sets the initial button state; with nothing selected, as outside edit mode, Continue
        // starts disabled.
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        // Outside edit mode every row starts unselected.
        if (ExclusiveOppActivity.ManageFlow.getIsOpenFromEdit()) {
            val exclusiveOpp = requireActivity().getExclusiveOpp()
            adapterWithSingleSelection.list.forEach {
                // Clears each row before testing it, so at most one row ends selected.
                it.isSelected = false
                // This matches items by id, not by position. It assumes
                // getSingleSelectionItem gives "Yes" id 0 and "No" id 1. If those ids change, no
                // item is preselected in edit mode.
                if (exclusiveOpp.isBoardMemberInAnyPlace && it.id == 0) {
                    it.isSelected = true
                    // Stores the row's index for the adapter, e.g. 0 when the saved flag is true
                    // and "Yes" is first.
                    adapterWithSingleSelection.lastSelectedPosition = adapterWithSingleSelection.list.indexOf(it)
                } else if (!exclusiveOpp.isBoardMemberInAnyPlace && it.id == 1) {
                    it.isSelected = true
                    adapterWithSingleSelection.lastSelectedPosition = adapterWithSingleSelection.list.indexOf(it)
                }
                // Runs once per row; only the last run decides the button state, and onViewCreated
                // checks again afterwards.
                checkAllEmptyForButtonEnableDisable()
            }
            // Redraws every row because the selection flags were changed in place.
            adapterWithSingleSelection.notifyDataSetChanged()
        }
    }

    private fun setupToolbarAndProgress() {
        binding.layoutIncluded.setToolbarData(requireActivity(), 10)
    }

    /**
     * The item order is fixed, and list[0] is read as "Yes" in the click handler. Reordering
     * these items flips the saved answer.
     */
    private val adapterWithSingleSelection by lazy {
        AdapterWithSingleSelection(
            arrayListOf(
                requireContext().getSingleSelectionItem(com.QUANEVEX.R.string.yes
                ),
                requireContext().getSingleSelectionItem(com.QUANEVEX.R.string.no
                )
            ),
            this@FragmentIsBoardMemberSelection
        )
    }

    private fun setAdapter() {
        binding.recyclerViewSelection.adapter = adapterWithSingleSelection
    }

    private fun setOnClickListener() {
        binding.buttonContinue.setOnClickListener {
            if (ExclusiveOppActivity.ManageFlow.getIsOpenFromEdit()) {
                // "Yes" navigates without writing isBoardMemberInAnyPlace, and leads to
                // FragmentAddCompanyDetails in both modes.
                if (adapterWithSingleSelection.list[0].isSelected) {
                    requireActivity().replaceFragment(FragmentAddCompanyDetails())
                } else {
                    requireActivity().getExclusiveOpp().apply {
                        // Always false here, since this branch runs only when list[0] is not
                        // selected.
                        isBoardMemberInAnyPlace = adapterWithSingleSelection.list[0].isSelected
                        boardMemberCompanyList = null
                        requireActivity().setExclusiveOpp(this)
                        // In edit mode the updated opp is saved and the activity ends with
                        // RESULT_OK instead of moving to the next step.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                }
            } else {
                if (adapterWithSingleSelection.list[0].isSelected) {
                    requireActivity().replaceFragment(FragmentAddCompanyDetails())
                } else {
                    requireActivity().getExclusiveOpp().apply {
                        // Always false on this branch as well; the opp is saved before the next
                        // fragment is shown.
                        isBoardMemberInAnyPlace = adapterWithSingleSelection.list[0].isSelected
                        boardMemberCompanyList = null
                        requireActivity().setExclusiveOpp(this)
                        requireActivity().replaceFragment(
                            FragmentBoardMemberRelativeSelection()
                        )
                    }
                }
            }
        }
    }

    /**
     * Called by the adapter on each row click; it only re-checks the button.
     */
    override fun onClick(t: AdapterWithSingleSelection.SingleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() {
        binding.apply {
            // Example: both flags false gives an empty filter, so Continue is disabled with the
            // light tint; one flag true enables it with the blue tint.
            if (adapterWithSingleSelection.list.filter { it.isSelected }.isEmpty()) {
                buttonContinue.setEnabled(false)
                buttonContinue.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            com.QUANEVEX.R.color.ColorButtonLight
                        )
                    )
                )
            } else {
                buttonContinue.setEnabled(true)
                buttonContinue.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            com.QUANEVEX.R.color.blue_latest_nd
                        )
                    )
                )
            }
        }
    }
}
