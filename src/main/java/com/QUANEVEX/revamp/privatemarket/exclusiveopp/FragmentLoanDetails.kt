/*
 * Asks about loans or financial obligations as a four-row single-selection list, with "No" first,
 * and stores the chosen row on the opp. The lazily built adapter list is the shared state that
 * setData, the button handler and the enable check all read. onViewCreated preselects the saved
 * answer in edit mode, wires Continue, attaches the adapter and syncs the button. Continue stores
 * the whole selected item in financialObligationsOrLoan, then finishes with RESULT_OK in edit mode
 * or moves on to FragmentHigherEducation otherwise.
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

class FragmentLoanDetails : custom_base_class(),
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
        setData()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        binding.apply {
            if (ExclusiveOppActivity.ManageFlow.getIsOpenFromEdit()) {
                val exclusiveOpp = requireActivity().getExclusiveOpp()
                adapterWithSingleSelection.list.forEach {
                    it.isSelected = false
                    // Matches by id; when financialObligationsOrLoan is null, the comparison is
                    // false for every row, so none is selected and Continue stays disabled.
                    if (exclusiveOpp.financialObligationsOrLoan?.id == it.id) {
                        it.isSelected = true
                        // Stores the matched row's index, e.g. 2 when the saved item has the same
                        // id as the second loan label.
                        adapterWithSingleSelection.lastSelectedPosition = adapterWithSingleSelection.list.indexOf(it)
                    }
                }
                // Checked once after the loop, so Continue is enabled when a saved answer was
                // found.
                checkAllEmptyForButtonEnableDisable()
            }
        }
    }

    private fun setupToolbarAndProgress() {
        binding.layoutIncluded.setToolbarData(requireActivity(), 60)
        // Replaces the title text of the shared title-list layout.
        binding.textViewTitle.setText(getString(com.QUANEVEX.R.string.label_title_loan_details))
    }

    /**
     * Row order sets the indexes stored in lastSelectedPosition; the saved answer itself is
     * matched by id, not by position.
     */
    private val adapterWithSingleSelection by lazy {
        AdapterWithSingleSelection(
            arrayListOf(
                requireContext().getSingleSelectionItem(com.QUANEVEX.R.string.no
                ),
                requireContext().getSingleSelectionItem(com.QUANEVEX.R.string.label_loadn_1
                ),
                requireContext().getSingleSelectionItem(com.QUANEVEX.R.string.label_loadn_2
                ),
                requireContext().getSingleSelectionItem(com.QUANEVEX.R.string.label_loadn_3
                )
            ),
            this@FragmentLoanDetails
        )
    }

    private fun setAdapter() {
        binding.recyclerViewSelection.adapter = adapterWithSingleSelection
    }

    private fun setOnClickListener() {
        binding.buttonContinue.setOnClickListener {
            requireActivity().getExclusiveOpp().apply {
                financialObligationsOrLoan =
                    adapterWithSingleSelection.list.filter { it.isSelected }[0]
                requireActivity().setExclusiveOpp(this)
                // The opp is saved before either branch, so both the edit return and the next step
                // see the new value.
                if (ExclusiveOppActivity.ManageFlow.getIsOpenFromEdit()) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    requireActivity().replaceFragment(FragmentHigherEducation())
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
            // Example: all four flags false disables Continue with the light tint; any one true
            // enables it with the blue tint.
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
