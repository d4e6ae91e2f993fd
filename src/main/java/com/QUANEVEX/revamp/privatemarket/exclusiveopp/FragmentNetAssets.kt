/*
 * Offers five net-asset options as a single-choice list, restores the saved choice when the flow
 * is in edit mode, and writes the chosen option into the shared exclusive-opportunity data on
 * continue. onViewCreated restores selection state first and only then sets the button state, so
 * the button matches any restored choice. The fragment is handed to the adapter as its
 * OnRecycleItemClick listener, and onClick only re-evaluates the continue button. On continue,
 * edit mode returns RESULT_OK and closes the activity; otherwise the flow moves on to
 * FragmentLoanDetails.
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
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentNetAssets : custom_base_class(),
    OnRecycleItemClick<AdapterWithSingleSelection.SingleSelectionItem> {

    private var _binding: FragmentExclusiveOppTitleListBinding? = null

    /**
     * Lazy, so requireContext runs on first use in onViewCreated, when the fragment is attached;
     * the list order fixes positions 0 to 4, which lastSelectedPosition refers to.
     */
    private val adapterWithSingleSelection by lazy {
        AdapterWithSingleSelection(
            arrayListOf(
                requireContext().getSingleSelectionItem(R.string.label_net_assets_1),
                requireContext().getSingleSelectionItem(R.string.label_net_assets_2),
                requireContext().getSingleSelectionItem(R.string.label_net_assets_3),
                requireContext().getSingleSelectionItem(R.string.label_net_assets_4),
                requireContext().getSingleSelectionItem(R.string.label_net_assets_5)
            ), this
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
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() = with(_binding!!) {
        // Clears every item, then marks the one whose id equals the stored netAssets id and
        // records its index; e.g. a match on the third label gives lastSelectedPosition 2, and
        // with no match everything stays unselected and the button stays disabled.
        if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
            val exclusiveOpp = requireActivity().getExclusiveOpp()
            adapterWithSingleSelection.list.forEach {
                it.isSelected = false
                if (exclusiveOpp.netAssets?.id == it.id) {
                    it.isSelected = true
                    adapterWithSingleSelection.lastSelectedPosition = adapterWithSingleSelection.list.indexOf(
                            it
                        )
                }
            }
            checkAllEmptyForButtonEnableDisable()

        }
    }

    private fun setupToolbarAndProgress() = with(_binding!!) {
        layoutIncluded.setToolbarData(requireActivity(), 50, 0)
        textViewTitle.text = getString(R.string.label_title_net_assets)
    }

    private fun setAdapter() = with(_binding!!) {
        recyclerViewSelection.adapter = adapterWithSingleSelection
    }

    private fun setOnClickListener() = with(_binding!!) {
        buttonContinue.setOnClickListener {
            val exclusiveOpp = requireActivity().getExclusiveOpp()
            // Takes the first selected item; the button is enabled only while
            // checkAllEmptyForButtonEnableDisable finds at least one selection.
            exclusiveOpp.netAssets = adapterWithSingleSelection.list.filter {
                it.isSelected
            }[0]
            requireActivity().setExclusiveOpp(exclusiveOpp)

            // In edit mode the caller gets RESULT_OK and the activity closes instead of advancing
            // to the next step.
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                requireActivity().replaceFragment(FragmentLoanDetails())
            }
        }
    }

    override fun onClick(item: AdapterWithSingleSelection.SingleSelectionItem, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() = with(_binding!!) {
        // The button is enabled and tinted blue exactly when some item is selected, otherwise
        // disabled with the light tint; isNullOrEmpty on this non-null list behaves as isEmpty.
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
