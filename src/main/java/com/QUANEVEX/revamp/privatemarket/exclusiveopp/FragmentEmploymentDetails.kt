/*
 * Collects an employer name and a job position for the exclusive-opportunity flow, and stores them
 * in the activity's shared exclusive-opp object when Continue is pressed. onCreate reads the
 * employment-status item passed through newInstance. onViewCreated then fills the fields in edit
 * mode, binds the position spinner, wires the buttons, installs input filters and text watchers,
 * and sets up the toolbar. Each text change and each real spinner pick calls
 * checkAllEmptyForButtonEnableDisable, which enables Continue only when the required fields hold
 * text. Continue then either finishes the activity with RESULT_OK (edit mode) or replaces this
 * screen with FragmentIsBoardMemberSelection.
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
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentExclusiveOppEmploymentDetailsBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.adapter.CustomSpinnerAdapterLocalized
import com.QUANEVEX.revamp.privatemarket.adapter.SpinnerItem
import com.QUANEVEX.revamp.privatemarket.adapter.getSingleSelectionItemSpinner
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.utils.NoSpecialCharacterFilter
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show

class FragmentEmploymentDetails : custom_base_class() {
    /**
     * Item received through the arguments. On Continue it is copied into employmentStatus, but
     * only when it is non-null.
     */
    private var employmentSelectionPreviousData: AdapterWithSingleSelection.SingleSelectionItem? = null
    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so every helper below must run
     * only after the view has been created.
     */
    private var _binding: FragmentExclusiveOppEmploymentDetailsBinding? = null

    /**
     * Current position choice. It stays null until the spinner picks a real entry or edit-mode
     * prefill finds a matching English title.
     */
    var positionData: SpinnerItem? = null

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * Stores the item under the same key that onCreate reads back. Creating the fragment any
         * other way leaves employmentSelectionPreviousData null.
         */
        fun newInstance(param1: AdapterWithSingleSelection.SingleSelectionItem): FragmentEmploymentDetails {
            val fragment = FragmentEmploymentDetails()
            val args = Bundle()
            args.putSerializable("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching to the container, because the framework
        // attaches the returned root itself.
        _binding = FragmentExclusiveOppEmploymentDetailsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }
    /**
     * Six entries. Index 0 is the placeholder that the spinner listener ignores, and index 5 is
     * the entry that reveals the free-text group. The list is lazy because requireContext only
     * works once the fragment is attached.
     */
    val items by lazy {
        listOf(
            requireContext().getSingleSelectionItemSpinner(R.string.labvel_select_item),
            requireContext().getSingleSelectionItemSpinner(R.string.label_employement_details_1),
            requireContext().getSingleSelectionItemSpinner(R.string.label_employement_details_2),
            requireContext().getSingleSelectionItemSpinner(R.string.label_employement_details_3),
            requireContext().getSingleSelectionItemSpinner(R.string.label_employement_details_4),
            requireContext().getSingleSelectionItemSpinner(R.string.label_employement_details_5)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setData runs before any watcher is added, so its setText calls do not trigger checks; it
        // re-checks explicitly instead. The adapter is bound next, and the listeners come last.
        setData()
        setSpinner()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
        setEdittextListener()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack this key, the cast to a non-null type throws. Arguments
            // must therefore come from newInstance.
            employmentSelectionPreviousData = it.getSerializable(ARG_PARAM1) as AdapterWithSingleSelection.SingleSelectionItem
        }
    }

    private fun setData() {
        with(_binding!!) {
            if (ExclusiveOppActivity.isOpenFromEdit) {
                val exclusiveOppData = requireActivity().getExclusiveOpp()

                exclusiveOppData.employmentDetails?.let { employmentData ->

                    editTextEmployeeName.setText(employmentData.employerName)

                    // No Arabic position means a free-text position, i.e. the last ("other") item
                    if (employmentData.positionAr.isEmpty()) {
                        // Example: saved data with positionAr "" and positionEn "Trader" selects
                        // items[5], shows the other group and puts "Trader" in the free-text
                        // field.
                        positionData = items[5]
                        groupOther.show()
                        editTextPosition.setText(items[5].getTitle)
                        editTextOtherPosition.setText(employmentData.positionEn)
                    } else {

                        // The displayed title follows the app language, while the match below
                        // always compares English titles.
                        editTextPosition.setText(if (getLanguage() == "ar") {
                            employmentData.positionAr
                        } else {
                            employmentData.positionEn
                        })

                        // Every entry is checked, so with duplicate English titles the last match
                        // wins. With no match, positionData keeps its previous value.
                        items.forEach {
                            if (it.titleEn.equals(employmentData.positionEn)) {
                                positionData = it
                            }
                        }
                    }



                }
                checkAllEmptyForButtonEnableDisable()
            }
        }
    }

    /**
     * Assigning filters replaces any filters the layout defined for these fields. The position
     * watcher is also returned to the caller.
     */
    private fun setEdittextListener():TextWatcher{

        with(_binding!!) {

            editTextEmployeeName.filters = arrayOf(NoSpecialCharacterFilter())
            editTextOtherPosition.filters = arrayOf(NoSpecialCharacterFilter())
            editTextPosition.filters= arrayOf(NoSpecialCharacterFilter())


            editTextEmployeeName.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    checkAllEmptyForButtonEnableDisable()
                }
            })

            editTextOtherPosition.addTextChangedListener(object : TextWatcher{

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // The free-text field only affects the button while it is shown, matching the
                    // visibility rule in the check itself.
                    if (editTextOtherPosition.visibility == View.VISIBLE)
                        checkAllEmptyForButtonEnableDisable()
                }

            })


            val positionWatcher = object : TextWatcher{

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {

                    checkAllEmptyForButtonEnableDisable()
                }

            }
            editTextPosition.addTextChangedListener(positionWatcher)
            return positionWatcher
        }






    }

    private fun setupToolbarAndProgress() {
        _binding!!.layoutIncluded.setToolbarData(requireActivity(), 5, 0)
    }

    private fun setAdapter() {
        with(_binding!!){






        }
    }

    private fun setOnClickListener() {
        with(_binding!!) {

            buttonContinue.setOnClickListener {

                // A hidden free-text group has its leftover text cleared. That clear fires the
                // watcher above, which skips the check because the field is not visible.
                if (groupOther.visibility != View.VISIBLE){
                        editTextOtherPosition.setText(null)
                }

                requireActivity().getExclusiveOpp().apply {
                    // A free-text position is saved with an empty Arabic title and the typed text
                    // as English. setData later relies on that empty Arabic value to restore the
                    // other mode.
                    employmentDetails = if (groupOther.visibility == View.VISIBLE) {
                        EmploymentData(
                            editTextEmployeeName.text.toString(),
                            "",
                            editTextOtherPosition.text.toString()
                        )
                    } else {
                        EmploymentData(
                            editTextEmployeeName.text.toString(),
                            positionData?.titleAr.toString(),
                            positionData?.titleEn.toString()
                        )
                    }
                    // employmentStatus is overwritten only when this screen received an item;
                    // otherwise the existing value stays.
                    employmentSelectionPreviousData?.let { employmentStatus = it }
                    // The object changed by apply is passed back to the activity before
                    // navigation, so the next screen or the edit caller sees the update.
                    requireActivity().setExclusiveOpp(this)

                    if (ExclusiveOppActivity.isOpenFromEdit) {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    } else {
                        requireActivity().replaceFragment(FragmentIsBoardMemberSelection())
                    }
                }
            }

            // Tapping the position text field opens the spinner's selection instead.
            editTextPosition.setOnClickListener{
                spinnerPosition.performClick()
            }


        }
    }

    private fun setSpinner() {
        with(_binding!!) {
            val adapterLocalized = CustomSpinnerAdapterLocalized(requireContext(), items)
            spinnerPosition.adapter = adapterLocalized

            spinnerPosition.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    // Index 0 is skipped, so the placeholder never clears a chosen position. It
                    // also ignores the first callback fired when the adapter is bound.
                    if( position!= 0) {
                        editTextPosition.setText(items[position].getTitle)
                        positionData = items[position]

                        // Only index 5 shows the free-text group; any other real pick hides it.
                        // The button check afterwards then drops or adds that field's requirement.
                        if (position == 5)
                            groupOther.show()
                        else
                            groupOther.hide()

                        checkAllEmptyForButtonEnableDisable()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        }
    }

    internal fun checkAllEmptyForButtonEnableDisable(){
        with(_binding!!){

            // Example: name "Acme", position "Other" and an empty visible free-text field disables
            // Continue. Hiding that field with the same values enables it.
            if(
                editTextEmployeeName.text?.isEmpty() == true ||
                editTextPosition.text?.isEmpty() == true ||
                (editTextOtherPosition.visibility == View.VISIBLE && editTextOtherPosition.text?.isEmpty() == true)
                ){
                buttonContinue.isEnabled= false
                // The disabled and enabled states change both the click state and the tint colour.
                buttonContinue.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.ColorButtonLight))

            }else{
                buttonContinue.isEnabled= true
                buttonContinue.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue_latest_nd))
            }

        }
    }


}
