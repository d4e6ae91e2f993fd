/*
 * Collects details about a relative (full name, relationship and company) within the
 * exclusive-opportunity flow. In edit mode onViewCreated first pre-fills the fields from the
 * activity's shared data. It then wires the buttons, the toolbar, the relationship spinner and the
 * text watchers. Every input change ends in checkAllEmptyForButtonEnableDisable, which enables
 * Continue only when all three fields hold text. The relationship is chosen from a spinner and
 * kept in relatationShipData; the relationship text field only forwards taps to that spinner.
 * Continue packs the values into RelativeDetails, stores them on the shared data, then either
 * finishes (edit mode) or moves to the source-of-income step.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.app.Activity.RESULT_OK
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentExclusiveoppRelatativeDetailsBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.adapter.CustomSpinnerAdapterLocalized
import com.QUANEVEX.revamp.privatemarket.adapter.SpinnerItem
import com.QUANEVEX.revamp.privatemarket.adapter.getSingleSelectionItemSpinner
import com.QUANEVEX.utils.NoSpecialCharacterFilter

class FragmentRelatativeDetails : custom_base_class() {

    private lateinit var _binding: FragmentExclusiveoppRelatativeDetailsBinding
    /**
     * Null until the user picks a real spinner entry, or until edit-mode pre-fill finds an item
     * with a matching English title.
     */
    var relatationShipData: SpinnerItem? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentExclusiveoppRelatativeDetailsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * setData runs before the watchers are attached, so its setText calls fire no watcher; that is
     * why it runs the button check itself.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
        setSpinner()
        setEdittextListener()
    }

    private fun setData() {
        // Pre-fill happens only in edit mode and only when relative data was saved earlier.
        if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
            val data =
                requireActivity().getExclusiveOpp().relatedToEmployeeData
            if (data != null) {
                _binding.editTextFullName.setText(data.fullName)
                // The relationship text follows the app language: Arabic title for "ar", English
                // title otherwise.
                _binding.editTextRelationShip.setText(
                    if (getLanguage()
                            .equals("ar")
                    ) data.relationshipAr else data.relationshipEn
                )
                _binding.editTextCompanyName.setText(data.companyName)
                // Restores the selected item by matching English titles. This is the first use of
                // the lazy items list. If nothing matches, relatationShipData stays null even
                // though the field shows text.
                val list =
                    items.filter { it.titleEn == data.relationshipEn }
                if (list.isNotEmpty()) {
                    relatationShipData = list[0]
                }
            }
        }

        checkAllEmptyForButtonEnableDisable()
    }

    /**
     * Attaches one watcher to each of the three fields, all leading to the same enable check, and
     * returns the company-name watcher.
     */
    private fun setEdittextListener(): TextWatcher {
        // Input filters reject special characters in the name and company fields.
        _binding.editTextFullName.filters = arrayOf(NoSpecialCharacterFilter())
        _binding.editTextCompanyName.filters = arrayOf(NoSpecialCharacterFilter())
        _binding.editTextCompanyName.filters = arrayOf(NoSpecialCharacterFilter())
        _binding.editTextFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        })
        _binding.editTextRelationShip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        })
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        }
        _binding.editTextCompanyName.addTextChangedListener(watcher)
        return watcher
    }

    private fun setupToolbarAndProgress() {
        _binding.layoutIncluded.setToolbarData(requireActivity(), 25, 0)
    }

    private fun setAdapter() {

    }

    private fun setOnClickListener() {
        _binding.buttonContinue.setOnClickListener {
            val data = requireActivity().getExclusiveOpp()
            // let gives null when no relationship item is held, so relatedToEmployeeData is then
            // null while isRelatedToEmployee is still set to true.
            data.relatedToEmployeeData = relatationShipData?.let { it1 ->
                RelativeDetails(
                    _binding.editTextFullName.text.toString(),
                    it1.titleAr,
                    it1.titleEn,
                    _binding.editTextCompanyName.text.toString(),
                )
            }
            data.isRelatedToEmployee = true
            requireActivity().setExclusiveOpp(data)
            // Edit mode returns RESULT_OK to the caller instead of advancing the flow.
            if (ExclusiveOppActivity.ManageFlow.isOpenFromEdit) {
                requireActivity().setResult(RESULT_OK)
                requireActivity().finish()
            } else {
                requireActivity().replaceFragment(FragmentSourceOfIncome())
            }
        }
        // The relationship field is not typed into; tapping it opens the spinner drop-down.
        _binding.editTextRelationShip.setOnClickListener {
            _binding.spinnerRelationShip.performClick()
        }

    }

    private fun setSpinner() {
        // The adapter is built from the same items list, so a spinner position indexes items
        // directly.
        _binding.spinnerRelationShip.adapter = CustomSpinnerAdapterLocalized(requireContext(), items)
        _binding.spinnerRelationShip.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Position 0 is the "select item" placeholder
                if (position != 0) {
                    _binding.editTextRelationShip.text =
                        items[position].getTitle
                    relatationShipData = items[position]
                    checkAllEmptyForButtonEnableDisable()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun checkAllEmptyForButtonEnableDisable() {
        // A null text makes length null, which is not equal to 0, so a null field counts as
        // filled. Example: name "A", relationship "", company "B" fails at the second test and the
        // button ends up disabled.
        if (!(_binding.editTextFullName.text?.length == 0)) {
            if (!(_binding.editTextRelationShip.text?.length == 0)) {
                if (!(_binding.editTextCompanyName.text?.length == 0)) {
                    _binding.buttonContinue.isEnabled = true
                    _binding.buttonContinue.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.blue_latest_nd
                        )
                    )
                    // Returning early skips the disabled state below.
                    return
                }
            }
        }
        // Reached whenever any field is empty: the button is disabled and gets the light tint.
        _binding.buttonContinue.isEnabled = false
        _binding.buttonContinue.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(), R.color.ColorButtonLight
            )
        )
    }

    /**
     * Index 0 is the placeholder entry and indexes 1 to 5 are the relationship options. The list
     * is lazy, so requireContext is first called on use, after the fragment is attached.
     */
    val items by lazy {
        listOf(
            requireContext().getSingleSelectionItemSpinner(R.string.labvel_select_item
            ),
            requireContext().getSingleSelectionItemSpinner(R.string.label_relatation_option_1),
            requireContext().getSingleSelectionItemSpinner(R.string.label_relatation_option_2),
            requireContext().getSingleSelectionItemSpinner(R.string.label_relatation_option_3),
            requireContext().getSingleSelectionItemSpinner(R.string.label_relatation_option_4),
            requireContext().getSingleSelectionItemSpinner(R.string.label_relatation_option_5),
        )
    }
}
