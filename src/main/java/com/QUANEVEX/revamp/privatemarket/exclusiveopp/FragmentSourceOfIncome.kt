/*
 * Shows seven source-of-income options as a multi-select list and enables the continue button only
 * when at least one option is chosen and the company-name field, if visible, holds text. The
 * selection is then written into the activity's shared exclusive-opportunity object. In edit mode,
 * the saved choices are restored first and continuing finishes the activity with RESULT_OK;
 * otherwise the flow moves on to the annual income step. Every helper run from onViewCreated reads
 * the binding with a non-null assertion, so they depend on onCreateView having inflated it first.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentExclusiveoppSourceOfIncomeBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithMultipleSelection
import com.QUANEVEX.utils.NoSpecialCharacterFilter
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show

class FragmentSourceOfIncome : custom_base_class(),
    OnRecycleItemClick<AdapterWithMultipleSelection.MultipleSelectionItem> {

    /**
     * Set in onCreateView; the helpers assert it is non-null, so they only work while the view
     * exists.
     */
    private var _binding: FragmentExclusiveoppSourceOfIncomeBinding? = null

    /**
     * Built on first access, so it needs the fragment attached for requireContext; passing this
     * makes onClick receive each option toggle.
     */
    private val adapterWithMultipleSelection: AdapterWithMultipleSelection by lazy {
        AdapterWithMultipleSelection(
            arrayListOf(
                requireContext().getMultipleSelectionItem(R.string.label_source_of_income_options_1),
                requireContext().getMultipleSelectionItem(R.string.label_source_of_income_options_2),
                requireContext().getMultipleSelectionItem(R.string.label_source_of_income_options_3),
                requireContext().getMultipleSelectionItem(R.string.label_source_of_income_options_4),
                requireContext().getMultipleSelectionItem(R.string.label_source_of_income_options_5),
                requireContext().getMultipleSelectionItem(R.string.label_source_of_income_options_6),
                requireContext().getMultipleSelectionItem(R.string.label_source_of_income_options_7)
            ), this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = FragmentExclusiveoppSourceOfIncomeBinding.inflate(inflater, container, false)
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
        val binding = _binding!!
        // Each option is first cleared, then reselected if the saved sourceOfIncome has an entry
        // with the same id, so a null saved list leaves every option cleared.
        if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
            val exclusiveOpp = requireActivity().getExclusiveOpp()
            adapterWithMultipleSelection.list.forEach { item ->
                val list = exclusiveOpp.sourceOfIncome?.filter { item.id == it.id }
                item.isSelected = false
                if (!list.isNullOrEmpty()) {
                    item.isSelected = true
                    // Id 6 carries free text: the first matching saved entry's other value goes
                    // back into the field and the "other" group is shown.
                    if (item.id == 6) {
                        binding.editTextCompanyName.setText(list[0].other)
                        binding.groupOther.show()
                    }
                }
            }
        }

        checkAllEmptyForButtonEnableDisable()
    }

    private fun setupToolbarAndProgress() {
        val binding = _binding!!
        binding.layoutIncluded.setToolbarData(
            requireActivity(),
            30,
            0
        )
        // Setting Text
        binding.textViewTitle.text = getString(R.string.label_title_source_of_income)
    }

    private fun setAdapter() {
        val binding = _binding!!
        binding.recyclerViewEmployment.adapter = adapterWithMultipleSelection
    }

    private fun setOnClickListener() {
        val binding = _binding!!

        // The filter blocks special characters on input, and the watcher re-checks the button
        // after every edit, so typing or clearing text toggles it.
        binding.editTextCompanyName.filters = arrayOf(NoSpecialCharacterFilter())
        binding.editTextCompanyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        })

        binding.buttonContinue.setOnClickListener {
            val exclusiveOpp = requireActivity().getExclusiveOpp()
            // Only selected items are kept; the one with id 6 takes the field's current text as
            // its other value before saving.
            val list = adapterWithMultipleSelection.list.filter { it.isSelected }
            list.forEach {item ->
                if (item.id == 6)
                    item.other = binding.editTextCompanyName.text.toString()
            }

            exclusiveOpp.sourceOfIncome = list as ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>
            requireActivity().setExclusiveOpp(exclusiveOpp)

            // Edit mode returns straight to the caller with a result, while a new entry advances
            // to the next fragment.
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                requireActivity().replaceFragment(FragmentAnnualIncome())
            }
        }
    }

    /**
     * The "other" group is toggled by list position, not id: with seven items lastPosition is 6,
     * so only a click on the seventh option changes its visibility. isSelected is read as the
     * adapter leaves it.
     */
    override fun onClick(t: AdapterWithMultipleSelection.MultipleSelectionItem, view: View) {
        val adapterItemPosition = adapterWithMultipleSelection.list.indexOf(t)
        val lastPosition = adapterWithMultipleSelection.list.size - 1

        // The last option shows or hides the "other" input
        if (adapterItemPosition == lastPosition) {
            if (t?.isSelected == true)
                _binding?.groupOther?.show()
            else
                _binding?.groupOther?.hide()

            checkAllEmptyForButtonEnableDisable()

        } else {
            checkAllEmptyForButtonEnableDisable()
        }
    }

    private fun checkAllEmptyForButtonEnableDisable() {
        val binding = _binding!!

        // Enabled needs at least one selection and either a hidden field or non-empty text; a null
        // text counts as filled. Example: only the last option ticked, field visible and empty,
        // gives disabled; typing one character re-runs this through afterTextChanged and enables
        // it.
        if (adapterWithMultipleSelection.list.filter { it.isSelected }.isNotEmpty() && (binding.editTextCompanyName.visibility != View.VISIBLE || binding.editTextCompanyName.text?.isEmpty() != true)) {

            binding.buttonContinue.isEnabled = true
            // The tint tracks the enabled state, so the two branches must stay paired.
            binding.buttonContinue.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_latest_nd
                    )
                )
        } else {
            binding.buttonContinue.isEnabled = false
            binding.buttonContinue.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ColorButtonLight
                    )
                )
        }
    }
}
