/*
 * Shows a multi-choice list of seven investment-product options and saves every chosen item as
 * productsToInvest on the activity's exclusive-opportunity object. In edit mode, onViewCreated
 * restores earlier choices before attaching the adapter, then sets the toolbar and the Continue
 * state. Clicks that the adapter reports through onClick re-check the selection, so Continue stays
 * disabled while nothing is selected. Continue saves the selection, then either finishes with
 * RESULT_OK in edit mode or moves on to FragmentHowMuchToInvest, which is therefore the step after
 * this one.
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
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithMultipleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithMultipleSelection.MultipleSelectionItem
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentInvestProduct : custom_base_class(),
    OnRecycleItemClick<MultipleSelectionItem> {

    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    /**
     * Created lazily on first access during onViewCreated, because requireContext needs the
     * fragment to be attached. This fragment is passed to the adapter as its click listener. The
     * list is what gets read both when restoring and when saving selections.
     */
    private val adapterWithMultipleSelection by lazy {
        val list: ArrayList<MultipleSelectionItem> = arrayListOf(
            requireContext().getMultipleSelectionItem(R.string.label_investment_product_1),
            requireContext().getMultipleSelectionItem(R.string.label_investment_product_2),
            requireContext().getMultipleSelectionItem(R.string.label_investment_product_3),
            requireContext().getMultipleSelectionItem(R.string.label_investment_product_4),
            requireContext().getMultipleSelectionItem(R.string.label_investment_product_5),
            requireContext().getMultipleSelectionItem(R.string.label_investment_product_6),
            requireContext().getMultipleSelectionItem(R.string.label_investment_product_7),
        )
        AdapterWithMultipleSelection(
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
        setData()
        setOnClickListener()
        setAdapter()
        setupToolbarAndProgress()
        checkAllEmptyForButtonEnableDisable()
    }

    private fun setData() {
        _binding!!.run {
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                val exclusiveOpp = requireActivity().getExclusiveOpp()
                adapterWithMultipleSelection.list.forEach {
                    it.isSelected = false
                    // An item is selected when any stored product shares its id, so several items
                    // can come back selected. A null productsToInvest makes filter null and the
                    // comparison false, which leaves the item cleared. For example, stored ids
                    // that match the first and fifth items select exactly those two.
                    val filter =
                        exclusiveOpp.productsToInvest?.filter { filter -> filter.id == it.id }
                    if (filter?.isNotEmpty() == true) {
                        it.isSelected = true
                    }
                }
            }
            // Ensure button state is updated
            checkAllEmptyForButtonEnableDisable()
        }
    }

    private fun setupToolbarAndProgress() {
        _binding!!.run {
            layoutIncluded.setToolbarData(
                requireActivity(),
                130,
                0,
            )
            textViewTitle.text =
                getString(R.string.label_title_investing_like_to_invest)
        }
    }


    private fun setAdapter() {
        _binding!!.run {
            with(recyclerViewSelection) {
                adapter = adapterWithMultipleSelection
            }
        }
    }

    private fun setOnClickListener() {
        _binding!!.buttonContinue.run {
            setOnClickListener {
                val exclusiveOpp = requireActivity().getExclusiveOpp()
                // The cast relies on the standard library's filter returning an ArrayList. The
                // result is non-empty here only because Continue stays disabled while no item is
                // selected.
                exclusiveOpp.productsToInvest =
                    adapterWithMultipleSelection.list.filter { it.isSelected } as java.util.ArrayList<MultipleSelectionItem>
                requireActivity().setExclusiveOpp(exclusiveOpp)
                // Edit mode hands RESULT_OK back to the caller and ends the activity instead of
                // advancing.
                if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    requireActivity().replaceFragment(FragmentHowMuchToInvest())
                }
            }
        }
    }

    override fun onClick(t: MultipleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() {
        _binding!!.run {
            val list = adapterWithMultipleSelection.list.filter { it.isSelected }
            // At least one selected item enables Continue with the blue tint; with none selected,
            // the button is disabled and uses the light tint.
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
