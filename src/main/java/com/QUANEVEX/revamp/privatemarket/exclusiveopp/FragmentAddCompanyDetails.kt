/*
 * Lets the user build a list of company-detail entries in a RecyclerView and saves that list on
 * the activity's exclusive-opportunity object. onViewCreated fills the adapter, wires the clicks,
 * attaches the adapter and sets the Continue button state. Adding a row, removing a row and every
 * item click re-run checkAllEmptyForButtonEnableDisable. As a result, Continue is enabled only
 * while no row reports missing details. Continue writes the list back through setExclusiveOpp,
 * then either finishes with RESULT_OK in edit mode or moves on to
 * FragmentBoardMemberRelativeSelection.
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
import com.QUANEVEX.databinding.FragmentExclusiveoppAddCompanyBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity.ManageFlow
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterAddCompanyDetails
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterAddCompanyDetails.AddCompanyDetails
import com.QUANEVEX.utils.OnRecycleItemClick

class FragmentAddCompanyDetails : custom_base_class(), OnRecycleItemClick<AddCompanyDetails> {

    private var _binding: FragmentExclusiveoppAddCompanyBinding? = null

    /**
     * Non-null view of _binding, valid only after onCreateView has assigned it; reading it earlier
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use and starts with an empty list. This fragment is passed as the click
     * listener, so row clicks come back to onClick.
     */
    private val adapterAddCompanyDetails: AdapterAddCompanyDetails by lazy {
        AdapterAddCompanyDetails(arrayListOf(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExclusiveoppAddCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setData fills the adapter before setAdapter attaches it, so the first layout already
        // shows the rows.
        setData()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        if (ManageFlow.isOpenFromEdit) {
            requireActivity().getExclusiveOpp().boardMemberCompanyList?.let {
                adapterAddCompanyDetails.addItems(it)
            }
        }
        // Applies in both modes: if edit mode found no stored list, or an empty one, the dummy
        // list is used so the screen opens with rows to fill.
        if (adapterAddCompanyDetails.list.isEmpty()) {
            adapterAddCompanyDetails.addItems(AdapterAddCompanyDetails.getDummyList())
        }
        checkAllEmptyForButtonEnableDisable()
    }

    private fun setupToolbarAndProgress() {
        with(binding) {
            layoutIncluded.setToolbarData(requireActivity(), 15, 0)
        }
    }

    private fun setAdapter() {
        with(binding) {
            recyclerViewCompanyDetails.adapter = adapterAddCompanyDetails
        }
    }

    private fun setOnClickListener() {
        with(binding) {
            textViewAddAnotherCompany.setOnClickListener {
                adapterAddCompanyDetails.addSingleItems(AdapterAddCompanyDetails.AddCompanyDetails())
                adapterAddCompanyDetails.notifyItemChanged(0, "TEST")
                checkAllEmptyForButtonEnableDisable()
            }
            buttonContinue.setOnClickListener {
                requireActivity().getExclusiveOpp().apply {
                    // Stores the adapter's current rows and sets isBoardMemberInAnyPlace to true,
                    // then hands the updated object to setExclusiveOpp before navigating.
                    boardMemberCompanyList = adapterAddCompanyDetails.list as ArrayList<AddCompanyDetails>
                    isBoardMemberInAnyPlace = true
                }.let {
                    requireActivity().setExclusiveOpp(it)
                }
                // Edit mode returns RESULT_OK to the caller and closes the activity; otherwise the
                // flow continues to the next screen.
                if (ManageFlow.isOpenFromEdit) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    requireActivity().replaceFragment(
                        FragmentBoardMemberRelativeSelection()
                    )
                }
            }
        }
    }

    /**
     * Counts rows whose isAllDetailsAdded is false. For example, with three rows of which one is
     * incomplete, the filter holds one item, so Continue is disabled and tinted ColorButtonLight.
     * An empty list filters to nothing, so it enables the button.
     */
    private fun checkAllEmptyForButtonEnableDisable() {
        with(binding) {
            adapterAddCompanyDetails.list.filter { !it.isAllDetailsAdded }.let {
                if (it.isNotEmpty()) {
                    buttonContinue.isEnabled = false
                    buttonContinue.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.ColorButtonLight
                                )
                            )
                } else {
                    buttonContinue.isEnabled = true
                    buttonContinue.backgroundTintList =
                        (ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.blue_latest_nd
                            )
                        ))
                }
            }
        }
    }

    override fun onClick(item: AddCompanyDetails, view: View) {
        when (view.id) {

            R.id.imageViewClose -> {
                item?.let {
                    adapterAddCompanyDetails.removeItem(it)

                    // Removing a row shifts the positions of the rows after it, so every remaining
                    // row is refreshed with the same payload.
                    adapterAddCompanyDetails.list.forEachIndexed { index, _ ->
                        adapterAddCompanyDetails.notifyItemChanged(index, "TEST")
                    }
                }
                checkAllEmptyForButtonEnableDisable()
            }
            else -> {
                checkAllEmptyForButtonEnableDisable()
            }
        }
    }
}
