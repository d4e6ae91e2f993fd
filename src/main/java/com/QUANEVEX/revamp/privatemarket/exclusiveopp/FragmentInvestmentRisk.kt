/*
 * Lets the user pick one of four investment risk appetite options and saves that choice into the
 * exclusive opportunity held by the host activity. The lazily built single-selection adapter owns
 * the options and their isSelected flags. In edit mode, setData seeds those flags from the stored
 * value, and checkAllEmptyForButtonEnableDisable reads them to enable or disable the continue
 * button. Adapter clicks come back through onClick, which re-runs that check. Continue writes the
 * selected option back to the activity, then either finishes with RESULT_OK when editing or moves
 * on to FragmentExperienceInvesting.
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

class FragmentInvestmentRisk : custom_base_class(),
    OnRecycleItemClick<AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience> {

    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    private val binding: FragmentExclusiveOppTitleListBinding get() = _binding!!

    /**
     * Built on first access, which needs the fragment attached because every item is resolved
     * through requireContext; passing this makes the fragment the adapter's item click listener.
     */
    private val adapterWithSingleSelectionTitleDesc by lazy {
        AdapterWithSingleSelectionTitleDesc(
            arrayListOf(
                requireContext().getTitleDescSelectionItem(R.string.label_investment_risk_apatatite_title_1,
                    R.string.label_investment_risk_apatatite_desc_1
                ),

                requireContext().getTitleDescSelectionItem(R.string.label_investment_risk_apatatite_title_2,
                    R.string.label_investment_risk_apatatite_desc_2
                ),

                requireContext().getTitleDescSelectionItem(R.string.label_investment_risk_apatatite_title_3,
                    R.string.label_investment_risk_apatatite_desc_3
                ),

                requireContext().getTitleDescSelectionItem(R.string.label_investment_risk_apatatite_title_4,
                    R.string.label_investment_risk_apatatite_desc_4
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

        // setData runs before setAdapter, so restored selection flags are already on the items
        // when the RecyclerView first binds them; it is also the first access that creates the
        // lazy adapter.
        setData()
        setOnClickListener()
        setAdapter()
        // Sets the button state for a new entry too, since setData only evaluates it in edit mode.
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        binding.apply {

            // Only the edit flow restores a prior choice; a fresh entry starts with nothing
            // selected and a disabled button.
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                val data = requireActivity().getExclusiveOpp()

                // Every item is cleared first, then the one whose id equals the stored appetite id
                // is marked; if it matches the third option, only that item ends selected and
                // lastSelectedPosition becomes 2.
                adapterWithSingleSelectionTitleDesc.list.forEach {
                    var isMatch = false
                    it.isSelected = isMatch
                    if (data.investmentRiskAppetite?.id == it.id)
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
            layoutIncluded.setToolbarData(requireActivity(), 110, 0)
            textViewTitle.text = getString(R.string.label_title_investment_risk)
        }
    }

    private fun setAdapter() {
        binding.apply {
            recyclerViewSelection.adapter = adapterWithSingleSelectionTitleDesc


        }
    }

    private fun setOnClickListener() {
        binding.buttonContinue.setOnClickListener {

            // Fills this step's field on the activity's exclusive opportunity and hands the same
            // object back through setExclusiveOpp.
            requireActivity().getExclusiveOpp().apply {

                // Takes the first selected item; indexing [0] needs at least one selection, which
                // holds because the button is enabled only while some item is selected.
                investmentRiskAppetite = adapterWithSingleSelectionTitleDesc.list
                    .filter { exclusive -> exclusive.isSelected }[0]

            }.also { requireActivity().setExclusiveOpp(it) }

            // When editing, the activity returns RESULT_OK to its caller and closes instead of
            // advancing to the next question.
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                requireActivity().setResult(RESULT_OK)
                requireActivity().finish()
            } else {
                requireActivity().replaceFragment(FragmentExperienceInvesting())
            }
        }

    }


    /**
     * The clicked item itself is not used; the whole list is rechecked after each click.
     */
    override fun onClick(
        t: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience,
        view: View
    ) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() {
        binding.apply {
            // Enabled with the blue tint when any option is selected, otherwise disabled with the
            // light tint.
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
