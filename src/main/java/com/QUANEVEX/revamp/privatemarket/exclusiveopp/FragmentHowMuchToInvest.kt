/*
 * Shows a single-choice list of four amount options and saves the chosen one as amountToInvest on
 * the activity's exclusive-opportunity object. In edit mode, onViewCreated first restores the
 * stored choice, then wires Continue, attaches the adapter and sets the button state. Clicks that
 * the adapter reports through onClick re-check the selection, so Continue is enabled only while an
 * item is selected. Continue writes the choice back, then either finishes the activity with
 * RESULT_OK in edit mode or moves on to FragmentTradingFrequency.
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
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection.SingleSelectionItem
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentHowMuchToInvest : custom_base_class(), OnRecycleItemClick<SingleSelectionItem> {

    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    /**
     * Built on first access, because requireContext works only once the fragment is attached; the
     * first access happens during onViewCreated. This fragment is passed to the adapter as its
     * click listener. The same list is read back through adapterWithSingleSelection.list when
     * restoring and saving.
     */
    private val adapterWithSingleSelection by lazy {
        val list: ArrayList<SingleSelectionItem> = arrayListOf(
            requireContext().getSingleSelectionItem(R.string.label_income_1),
            requireContext().getSingleSelectionItem(R.string.label_income_2),
            requireContext().getSingleSelectionItem(R.string.label_income_3),
            requireContext().getSingleSelectionItem(R.string.label_income_4),
        )
        AdapterWithSingleSelection(
            list, this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExclusiveOppTitleListBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData marks items before setAdapter attaches the adapter, so a restored selection is
        // already in the list when rows first bind. The later checkAllEmptyForButtonEnableDisable
        // call sets the initial Continue state for both new and edit flows.
        setData()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        _binding!!.run {
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                val exclusiveOpp = requireActivity().getExclusiveOpp()
                adapterWithSingleSelection.list.forEach {
                    it.isSelected = false
                    val amountToInvest = exclusiveOpp.amountToInvest
                    if (amountToInvest != null) {
                        // Every item is cleared first, and only the one whose id equals the stored
                        // amountToInvest id is marked again. For example, a stored id that matches
                        // the third item leaves only that item selected and lastSelectedPosition
                        // at 2. A null amountToInvest leaves every item cleared.
                        if (amountToInvest.id == it.id) {
                            it.isSelected = true
                            adapterWithSingleSelection.lastSelectedPosition = adapterWithSingleSelection.list.indexOf(
                                    it
                                ) // Store position of selected item
                        }
                    }
                }
                // Ensure button state is updated
                checkAllEmptyForButtonEnableDisable()

            }
        }
    }

    private fun setupToolbarAndProgress() {
        _binding!!.run {
            layoutIncluded.setToolbarData(
                requireActivity(),
                140,
                0,
            )
            textViewTitle.text = getString(R.string.label_titl_how_much_to_invest)
        }
    }


    private fun setAdapter() {
        _binding!!.run {
            with(recyclerViewSelection) {
                adapter = adapterWithSingleSelection
            }
        }
    }

    private fun setOnClickListener() {
        _binding!!.buttonContinue.run {
            setOnClickListener {
                val exclusiveOpp = requireActivity().getExclusiveOpp()
                // Takes the first selected item. This relies on Continue being enabled only while
                // at least one item is selected, because indexing an empty filter result throws.
                exclusiveOpp.amountToInvest =
                    adapterWithSingleSelection.list.filter { it.isSelected }[0]
                requireActivity().setExclusiveOpp(exclusiveOpp)
                // In edit mode the activity returns RESULT_OK to its caller and ends, instead of
                // moving to the next step.
                if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    requireActivity().replaceFragment(FragmentTradingFrequency())
                }
            }
        }
    }

    override fun onClick(t: SingleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() {
        _binding!!.run {
            val list = adapterWithSingleSelection.list.filter { it.isSelected }
            // No selection gives a disabled button with the light tint; any selection enables it
            // with the blue tint.
            if (list.isEmpty()) {
                buttonContinue.isEnabled = false
                buttonContinue.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.ColorButtonLight
                    )
                )
            } else {
                buttonContinue.isEnabled = true
                buttonContinue.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), R.color.blue_latest_nd
                    )
                )
            }
        }

    }

}
