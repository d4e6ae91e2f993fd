/*
 * Collects the name of the approving authority as free text, together with an approval selection
 * passed in through arguments, and saves both into the shared exclusive-opportunity data. Callers
 * build it with newInstance so that onCreate can read the SingleSelectionItem before the view
 * exists. The text field is filtered by NoSpecialCharacterFilter, and a TextWatcher re-checks the
 * button after each edit, so continue is enabled only with non-empty text. On continue, the next
 * screen is chosen from the net-assets answer saved earlier by FragmentNetAssets.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentExclusiveOppAuthorityNameBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.utils.NoSpecialCharacterFilter

class FragmentOppNameOfAuthoriey : custom_base_class() {

    private var _binding: FragmentExclusiveOppAuthorityNameBinding? = null

    /**
     * Assigned only in onCreate when arguments are present, and read in the continue handler.
     */
    private lateinit var otherAuthSelectionData: AdapterWithSingleSelection.SingleSelectionItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExclusiveOppAuthorityNameBinding.inflate(
            inflater,
            container,
            false
        )
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        setAdapter()
        // Runs before the watcher is attached, so an empty field starts with the button disabled.
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
        setEdittextListener()
    }

    private fun setEdittextListener() = with(_binding!!) {
        editTextNameOfAuthority.apply {
            // Assigning filters replaces any filters from the layout with this single one.
            filters = arrayOf<InputFilter>(NoSpecialCharacterFilter())

        }
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only afterTextChanged acts, re-evaluating the button once the edit has been applied.
            override fun afterTextChanged(s: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        }
        editTextNameOfAuthority.addTextChangedListener(watcher)
        watcher
    }

    /**
     * onCreate runs before onCreateView, so the argument is read before any click handler can use
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            otherAuthSelectionData = it.getSerializable(ARG_PARAM1) as AdapterWithSingleSelection.SingleSelectionItem
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        /**
         * The item travels through putSerializable, and onCreate reads it back under the same
         * ARG_PARAM1 key.
         */
        fun newInstance(
            param1: AdapterWithSingleSelection.SingleSelectionItem
        ) =
            FragmentOppNameOfAuthoriey().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }

    private fun setupToolbarAndProgress() = with(_binding!!) {
        layoutIncluded.setToolbarData(requireActivity(), 50, 2)
    }

    private fun setAdapter() = with(_binding!!) {

    }

    private fun setOnClickListener() = with(_binding!!) {
        buttonContinue.setOnClickListener {

            val exclusiveOpp = requireActivity().getExclusiveOpp()
            // Both fields are overwritten on every continue, so returning to this step and
            // continuing again replaces earlier values.
            exclusiveOpp.approvedByOtherCompany = otherAuthSelectionData
            exclusiveOpp.authorityName = editTextNameOfAuthority.text.toString()
            requireActivity().setExclusiveOpp(exclusiveOpp)

            // Net assets option with id 4 goes to the professional investor step
            if (exclusiveOpp.netAssets?.id == 4) {
                requireActivity().replaceFragment(FragmentQualifyAsProfectionInvestor())
            } else {
                requireActivity().replaceFragment(FragmentQualifyReviewInfo())
            }
        }
    }


    private fun checkAllEmptyForButtonEnableDisable() = with(_binding!!) {
        // Only an empty field disables the button; whitespace counts as text, so " " enables it.
        if (editTextNameOfAuthority.text?.isEmpty() == true) {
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
