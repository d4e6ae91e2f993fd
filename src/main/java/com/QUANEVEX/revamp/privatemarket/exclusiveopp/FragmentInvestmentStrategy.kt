/*
 * Collects the user's investment strategy, one of four title and description options, and stores
 * it in the exclusive opportunity shared through the host activity. Selection state lives in the
 * isSelected flags of the lazily created adapter's items. In edit mode, setData restores that
 * state from the saved investmentStrategy. Every adapter click goes through onClick to decide
 * again whether the continue button may be used. Continue copies the selected item into the
 * opportunity, then either closes the activity with RESULT_OK when editing or replaces this screen
 * with FragmentInvestmentObjective.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.app.Activity.RESULT_OK
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentExclusiveOppTitleListBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelectionTitleDesc
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentInvestmentStrategy : custom_base_class(),
    OnRecycleItemClick<AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience> {

    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    private val binding: FragmentExclusiveOppTitleListBinding get() = _binding!!

    /**
     * Lazy so requireContext is only called once the fragment is attached, on its first use in
     * setData; the fragment itself receives item clicks.
     */
    private val adapterWithSingleSelectionTitleDesc by lazy {
        AdapterWithSingleSelectionTitleDesc(
            arrayListOf(
                requireContext().getTitleDescSelectionItem(R.string.label_investment_stratergy_title_1,
                    R.string.label_investment_stratergy_desc_1
                ),

                requireContext().getTitleDescSelectionItem(R.string.label_investment_stratergy_title_2,
                    R.string.label_investment_stratergy_desc_2
                ),

                requireContext().getTitleDescSelectionItem(R.string.label_investment_stratergy_title_3,
                    R.string.label_investment_stratergy_desc_3
                ),

                requireContext().getTitleDescSelectionItem(R.string.label_investment_stratergy_title_4,
                    R.string.label_investment_stratergy_desc_4
                )

            ), this
        )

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
        // Order matters: selection flags are restored before setAdapter attaches the list, so rows
        // show the saved choice on first bind.
        setData()
        setOnClickListener()
        setAdapter()
        // Covers the non-edit path, where setData returns without evaluating the button.
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        binding.apply {

            // Restoring applies only when the activity's flow was opened to edit an existing
            // entry.
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                val data = requireActivity().getExclusiveOpp()

                // Each item is first reset to unselected; only an item whose id equals the saved
                // strategy id is selected again and its index stored, so if the second option
                // matches, lastSelectedPosition is 1.
                adapterWithSingleSelectionTitleDesc.list.forEach {
                    var isMatch = false
                    it.isSelected = isMatch
                    if (data.investmentStrategy?.id == it.id)
                        isMatch = true

                    if (isMatch) {
                        it.isSelected = isMatch
                        adapterWithSingleSelectionTitleDesc.lastSelectedPosition = adapterWithSingleSelectionTitleDesc.list.indexOf(
                                it
                            )
                    }

                }

                checkAllEmptyForButtonEnableDisable()
            }

        }

    }

    private fun setupToolbarAndProgress() {
        binding.apply {
            layoutIncluded.setToolbarData(requireActivity(), 90, 0)
            textViewTitle.text = getString(R.string.label_title_investment_strategy)
        }

    }

    private fun setAdapter() {
        binding.apply {
            recyclerViewSelection.adapter = adapterWithSingleSelectionTitleDesc


        }
    }

    private fun setOnClickListener() {
        binding.buttonContinue.setOnClickListener {
            // Modifies the activity's exclusive opportunity in place and passes the same object
            // back to setExclusiveOpp.
            requireActivity().getExclusiveOpp().apply {

                // [0] would throw on an empty selection, but a disabled button receives no clicks,
                // and it is enabled only when an item is selected.
                investmentStrategy = adapterWithSingleSelectionTitleDesc.list
                    .filter { exclusive -> exclusive.isSelected }[0]

            }.also { requireActivity().setExclusiveOpp(it) }

            // Editing returns RESULT_OK to the caller and closes; a new entry continues to the
            // objective step.
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                requireActivity().setResult(RESULT_OK)
                requireActivity().finish()
            } else {
                requireActivity().replaceFragment(FragmentInvestmentObjective())
            }
        }

    }


    /**
     * The clicked item is ignored; the button state is recomputed from all flags.
     */
    override fun onClick(
        t: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience,
        view: View
    ) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() {
        binding.apply {
            // Blue tint and enabled when any item is selected, light tint and disabled otherwise.
            if (adapterWithSingleSelectionTitleDesc.list.any { it.isSelected }) {

                buttonContinue.isEnabled = true
                buttonContinue.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.blue_latest_nd)
                )

            } else {
                buttonContinue.isEnabled = false
                buttonContinue.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.ColorButtonLight)
                )
            }
        }
    }


}
