/*
 * Shows seven investment-experience options as a multi-select list and saves the chosen ones into
 * the ExclusiveOppData kept by the host activity. In the edit flow, saved choices are marked on
 * the items before the list is attached. The continue button writes the choices back, then either
 * finishes the activity with RESULT_OK or moves on to FragmentInvestProduct. The click callback
 * keeps the last option from being selected together with the others, and each change re-checks
 * whether the button may be enabled.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.annotation.SuppressLint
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
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithMultipleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithMultipleSelection.MultipleSelectionItem
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentExperienceInvesting : custom_base_class(),
    OnRecycleItemClick<MultipleSelectionItem> {
    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    private val binding get() = _binding!!
    /**
     * Built on first access, which always happens inside setData before setAdapter attaches it, so
     * the edit-flow selections are already on the items when the RecyclerView first binds them. It
     * calls requireContext, so it must not be touched before the fragment is attached.
     */
    private val adapterWithMultipleSelection: AdapterWithMultipleSelection by lazy {
        val multipleSelectionItem: Array<MultipleSelectionItem> = arrayOf(
            requireContext().getMultipleSelectionItem(R.string.label_investment_experince_1),
            requireContext().getMultipleSelectionItem(R.string.label_investment_experince_2),
            requireContext().getMultipleSelectionItem(R.string.label_investment_experince_3),
            requireContext().getMultipleSelectionItem(R.string.label_investment_experince_4),
            requireContext().getMultipleSelectionItem(R.string.label_investment_experince_5),
            requireContext().getMultipleSelectionItem(R.string.label_investment_experince_6),
            requireContext().getMultipleSelectionItem(R.string.label_investment_experince_7),
        )
        // The fragment is passed as the click listener, so item clicks arrive in onClick below.
        AdapterWithMultipleSelection(arrayListOf(*multipleSelectionItem), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExclusiveOppTitleListBinding.inflate(inflater, container, false)
        return binding.root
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
        binding.apply {
            if (ManageFlow.isOpenFromEdit) {
                val exclusiveOpp: ExclusiveOppData = requireActivity().getExclusiveOpp()
                adapterWithMultipleSelection.list.forEach {
                    it.isSelected = false
                    // A null saved list leaves the item unselected, because the safe call yields
                    // null and null is not equal to true.
                    if (exclusiveOpp.experienceInInvesting?.any { data -> data.id == it.id } == true) {
                        it.isSelected = true
                    }
                }
            }
            checkAllEmptyForButtonEnableDisable()
        }
    }

    private fun setupToolbarAndProgress() {
        binding.apply {
            layoutIncluded.setToolbarData(requireActivity(), 120, 0)
            textViewTitle.text = getString(R.string.label_title_investing_experience)
        }
    }

    private fun setAdapter() {
        binding.recyclerViewSelection.adapter = adapterWithMultipleSelection
    }

    private fun setOnClickListener() {
        binding.buttonContinue.setOnClickListener {
            val exclusiveOpp: ExclusiveOppData = requireActivity().getExclusiveOpp()
            // Only selected items are stored, in list order. The button is disabled while none are
            // selected, so this list is not empty when a click reaches here.
            exclusiveOpp.experienceInInvesting =
                adapterWithMultipleSelection.list.filter { it.isSelected } as ArrayList<MultipleSelectionItem>
            requireActivity().setExclusiveOpp(exclusiveOpp)
            // The edit flow returns RESULT_OK to the caller; otherwise the next question replaces
            // this fragment.
            if (ManageFlow.isOpenFromEdit) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                requireActivity().replaceFragment(FragmentInvestProduct())
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(t: MultipleSelectionItem, view: View) {

        val list = adapterWithMultipleSelection.list
        val position = list.indexOf(t)

        // Example with seven items (indexes 0 to 6): clicking item 2 clears item 6 and refreshes
        // only row 6, so the last option never stays selected alongside the others.
        if (position != list.size - 1) {
            //unselect last item
            list[list.size - 1].isSelected = false
            adapterWithMultipleSelection.notifyItemChanged(adapterWithMultipleSelection.list.size - 1)
        } else {
            // Clicking item 6 while it is selected clears items 0 to 5 and re-marks item 6, with a
            // full refresh because any row may have changed. If item 6 is not selected at this
            // point, nothing else is touched.
            if (list[list.size - 1].isSelected) {
                // selected last item then unselect all
                list.forEach {
                    it.isSelected = false
                }
                list[list.size - 1].isSelected = true
                adapterWithMultipleSelection.notifyDataSetChanged()
            }
        }

        // Runs after either branch, so the button follows the new selection, including the case
        // where the last item was just deselected and nothing is left selected.
        checkAllEmptyForButtonEnableDisable()

    }

    private fun checkAllEmptyForButtonEnableDisable() {
        binding.apply {
            // The button is enabled and tinted blue_latest_nd when at least one item is selected;
            // otherwise it is disabled and tinted ColorButtonLight.
            if (adapterWithMultipleSelection.list.filter { it.isSelected }.isEmpty()) {
                binding.buttonContinue.isEnabled = false
                binding.buttonContinue.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ColorButtonLight
                    )
                )
            } else {
                binding.buttonContinue.isEnabled = true
                binding.buttonContinue.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_latest_nd
                    )
                )
            }
        }
    }
}
