/*
 * Collects the source-of-income step of an IPO upgrade: a multi-select list of seven income
 * sources, a single-select list of four annual income bands, a company-name text field and three
 * authorization checkboxes. Every tap or edit calls checkAllEmptyForButtonEnableDisable, which
 * enables the continue button only when at least one source and one band are chosen, the
 * company-name field is non-empty if visible, and all three boxes are selected. On continue,
 * calculateOtherData turns the selections into strings, stores them as Gson JSON in shared
 * preferences, and the fragment navigates to the additional-details destination.
 */
package com.QUANEVEX.revamp.iponewflow

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentIpoUpgradeDetails1Binding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.iponewflow.FragmentIpoUpgradeAdditionInfo.OtherInformationDataPersonal
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterWithMultipleSelectionUpdateIpo
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterWithMultipleSelectionUpdateIpo.MultipleSelectionItem
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterWithSingleSelectionStart
import com.QUANEVEX.revamp.iponewflow.adapater.getMultipleSelectionItem
import com.QUANEVEX.revamp.iponewflow.adapater.getSingleSelectionItem
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show
import com.QUANEVEX.utils.toInt
import com.google.gson.Gson

class FragmentAddMoreDetailsForIpoUpgrade :
    custom_base_class(), OnRecycleItemClick<MultipleSelectionItem> {

    /**
     * Set in onCreateView; the helpers below dereference it with !!, so they may only run while
     * the view exists.
     */
    private var _binding: FragmentIpoUpgradeDetails1Binding? = null
    /**
     * Replaced with a new instance on every continue tap, so it holds only the most recent save.
     */
    private var otherInformationDataPersonal: OtherInformationDataPersonal? = null

    /**
     * Item order matters: calculateOtherData maps indices 0 to 6 onto the OtherInforData fields in
     * this order, and onClick treats the last item as the option that shows groupOther. The lazy
     * block calls requireContext, so the first access must come after the fragment is attached.
     */
    private val adapterWithMultipleSelection: AdapterWithMultipleSelectionUpdateIpo by lazy {
        AdapterWithMultipleSelectionUpdateIpo(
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

    /**
     * Uses its own listener instead of the fragment's, so picking a band only re-runs validation.
     */
    private val adapterWithSingleSelectionStart: AdapterWithSingleSelectionStart by lazy {
        AdapterWithSingleSelectionStart(
            arrayListOf(
                requireContext().getSingleSelectionItem(R.string.label_income_1),
                requireContext().getSingleSelectionItem(R.string.label_income_2),
                requireContext().getSingleSelectionItem(R.string.label_income_3),
                requireContext().getSingleSelectionItem(R.string.label_income_4)
            ), object : OnRecycleItemClick<AdapterWithSingleSelectionStart.SingleSelectionItem> {
                override fun onClick(t: AdapterWithSingleSelectionStart.SingleSelectionItem, view: View) {
                    checkAllEmptyForButtonEnableDisable()
                }
            }
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentIpoUpgradeDetails1Binding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and adapters are attached before the first check, so the button state matches
        // the initial selections as soon as the view appears.
        setOnClickListener()
        setAdapter()
        setupToolbarAndProgress()
        checkAllEmptyForButtonEnableDisable()

    }

    private fun setupToolbarAndProgress() {
        _binding!!.textViewTitle.text = getString(R.string.label_title_source_of_income)
    }

    private fun setAdapter() {
        val binding = _binding!!
        binding.recyclerViewEmployment.adapter = adapterWithMultipleSelection
        binding.recyclerViewAnnualIncome.adapter = adapterWithSingleSelectionStart
    }


    /**
     * If navigateUp throws, the exception is printed and the user stays on the screen.
     */
    private fun setOnClickListener() = with(_binding!!) {
        back.setOnClickListener {
            try {
                Navigation.findNavController(it).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Re-validates after every edit, so clearing the field disables continue again.
        editTextCompanyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        })

        // The data is saved before navigating, so it is already stored when this screen is left.
        buttonContinue.setOnClickListener {
            calculateOtherData()
            _binding?.root?.let { root -> Navigation.findNavController(root).navigate(R.id.frag_ipo_upgrade_additional_details) }
        }

        // The checkboxes toggle isSelected by hand rather than relying on a checked state, and
        // validation reads isSelected.
        checkBoxAuthorized1.setOnClickListener {
            checkBoxAuthorized1.isSelected = !checkBoxAuthorized1.isSelected
            checkAllEmptyForButtonEnableDisable()
        }
        checkBoxAuthorized2.setOnClickListener {
            checkBoxAuthorized2.isSelected = !checkBoxAuthorized2.isSelected
            checkAllEmptyForButtonEnableDisable()
        }
        checkBoxAuthorized3.setOnClickListener {
            checkBoxAuthorized3.isSelected = !checkBoxAuthorized3.isSelected
            checkAllEmptyForButtonEnableDisable()
        }

        editTextCompanyName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }

        })
    }

    /**
     * Needs a band to be selected, because lastSelectedPosition of -1 would be out of range; the
     * disabled button stops that case. For example, with sources 0 and 6 selected and "Shop"
     * typed, the result is Salary "1", the next five "0" and Other "Shop".
     */
    private fun calculateOtherData() {
        otherInformationDataPersonal = OtherInformationDataPersonal()
        val data = OtherInforData (
            adapterWithMultipleSelection.list[0].isSelected.toInt().toString(),
            adapterWithMultipleSelection.list[1].isSelected.toInt().toString(),
            adapterWithMultipleSelection.list[2].isSelected.toInt().toString(),
            adapterWithMultipleSelection.list[3].isSelected.toInt().toString(),
            adapterWithMultipleSelection.list[4].isSelected.toInt().toString(),
            adapterWithMultipleSelection.list[5].isSelected.toInt().toString(),
            if(adapterWithMultipleSelection.list[6].isSelected){"${_binding?.editTextCompanyName?.text}"}else{"0"})

        otherInformationDataPersonal?.sourceOfFunds = data
        // Stores the English title whatever language is on screen, so the saved value does not
        // depend on the locale.
        otherInformationDataPersonal?.estimatedAnnualIncome = adapterWithSingleSelectionStart.list[adapterWithSingleSelectionStart.lastSelectedPosition].titleEnglish
        // Serializes the whole object under a fixed key, so any reader must use the same key and
        // the same field names.
        CommonMethods.saveSharedPreference(requireContext(), "AdditionalInfoUpgradeIPOSubUpgrade", Gson().toJson(otherInformationDataPersonal))
    }

    /**
     * Gson uses these property names as JSON keys by default, so renaming one changes the stored
     * JSON.
     */
    data class OtherInforData(

        val Salary:String,
        val PersonalBusiness:String,
        val Savings:String,
        val Investments:String,
        val PensionRetirement:String,
        val Inheritance:String,
        val Other:String
    )

    /**
     * indexOf finds the tapped item by equality. Only the last item shows or hides groupOther to
     * match its selection, and every tap re-runs validation.
     */
    override fun onClick(t: MultipleSelectionItem, view: View) {
        val pos = adapterWithMultipleSelection.list.indexOf(t)
        if (pos == (adapterWithMultipleSelection.list.size - 1)) {
            if (t?.isSelected == true) {
                _binding?.groupOther?.show()
            } else {
                _binding?.groupOther?.hide()
            }
        }
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() = with(_binding!!) {
        // An empty filtered list means no income source is selected.
        val isAny = adapterWithMultipleSelection.list.filter { it.isSelected }
        // A lastSelectedPosition of -1 means no annual income band is chosen.
        val validAdapter = isAny.isNullOrEmpty() || adapterWithSingleSelectionStart.lastSelectedPosition == -1

        // Example: one source and band 2 are chosen and the company field is hidden, but only
        // boxes 1 and 2 are selected. validAdapter is false and the text check is false, but the
        // checkbox term is true, so disable is true.
        val disable: Boolean = validAdapter || ((editTextCompanyName.visibility == View.VISIBLE && editTextCompanyName.text?.length == 0) || !(checkBoxAuthorized1.isSelected && checkBoxAuthorized2.isSelected && checkBoxAuthorized3.isSelected))
        // The button is disabled and also tinted light, so the user can see it cannot be pressed.
        if (disable) {
            buttonContinue.isEnabled = false
            buttonContinue.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.ColorButtonLight))
        } else {
            buttonContinue.isEnabled = true
            buttonContinue.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue_latest_nd))
        }
    }
}
