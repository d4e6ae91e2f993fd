package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.QUANEVEX.databinding.FragmentExclusiveOppTitleListBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.utils.OnRecycleItemClick

/**
 * Step asking whether the user sits on any company board, with a two-item Yes/No list that allows
 * a single selection. A "Yes" leads to company details. A "No" either ends the edit flow or
 * continues to the relative-board question.
 */
class FragmentIsBoardMemberSelection : custom_base_class(),
    OnRecycleItemClick<AdapterWithSingleSelection.SingleSelectionItem> {

    private var _binding: FragmentExclusiveOppTitleListBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction. Reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExclusiveOppTitleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData runs before setAdapter, so the lazy adapter is created and preselected here, and
        // the later bind then shows that state.
        setData()
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setupToolbarAndProgress()
    }

    private fun setData() {
        if (ExclusiveOppActivity.ManageFlow.getIsOpenFromEdit()) {
            val exclusiveOpp = getExclusiveOpp(requireActivity())
            adapterWithSingleSelection.getList().forEach {
                it.setSelected(false)
                // This matches items by getId(), not by position. It assumes
                // getSingleSelectionItem gives "Yes" id 0 and "No" id 1. If those ids change, no
                // item is preselected in edit mode.
                if (exclusiveOpp.getIsBoardMemberInAnyPlace() && it.getId() == 0) {
                    it.setSelected(true)
                    adapterWithSingleSelection.setLastSelectedPosition(
                        adapterWithSingleSelection.getList().indexOf(it)
                    )
                } else if (!exclusiveOpp.getIsBoardMemberInAnyPlace() && it.getId() == 1) {
                    it.setSelected(true)
                    adapterWithSingleSelection.setLastSelectedPosition(
                        adapterWithSingleSelection.getList().indexOf(it)
                    )
                }
                // Runs once per item inside the loop. Only the final call matters, after every
                // item has been cleared or set.
                checkAllEmptyForButtonEnableDisable()
            }
            adapterWithSingleSelection.notifyDataSetChanged()
        }
    }

    private fun setupToolbarAndProgress() {
        setToolbarData(binding.layoutIncluded, requireActivity(), 10)
    }

    /**
     * The item order is fixed, and getList()[0] is read as "Yes" in the click handler. Reordering
     * these items flips the saved answer.
     */
    private val adapterWithSingleSelection by lazy {
        AdapterWithSingleSelection(
            arrayListOf(
                getSingleSelectionItem(
                    requireContext(),
                    com.QUANEVEX.R.string.yes
                ),
                getSingleSelectionItem(
                    requireContext(),
                    com.QUANEVEX.R.string.no
                )
            ),
            this@FragmentIsBoardMemberSelection
        )
    }

    private fun setAdapter() {
        binding.recyclerViewSelection.adapter = adapterWithSingleSelection
    }

    private fun setOnClickListener() {
        binding.buttonContinue.setOnClickListener {
            if (ExclusiveOppActivity.ManageFlow.getIsOpenFromEdit()) {
                // In edit mode, "Yes" still goes on to company details without saving here. The
                // board flag is stored only on the "No" path.
                if (adapterWithSingleSelection.getList()[0].isSelected()) {
                    replaceFragment(requireActivity(), FragmentAddCompanyDetails())
                } else {
                    getExclusiveOpp(requireActivity()).apply {
                        // Here index 0 is always unselected, because the Continue button is
                        // enabled only with a selection. That makes this store false, and the
                        // company list is cleared to match.
                        setIsBoardMemberInAnyPlace(adapterWithSingleSelection.getList()[0].isSelected())
                        setBoardMemberCompanyList(null)
                        setExclusiveOpp(requireActivity(), this)
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                }
            } else {
                if (adapterWithSingleSelection.getList()[0].isSelected()) {
                    replaceFragment(requireActivity(), FragmentAddCompanyDetails())
                } else {
                    getExclusiveOpp(requireActivity()).apply {
                        setIsBoardMemberInAnyPlace(adapterWithSingleSelection.getList()[0].isSelected())
                        setBoardMemberCompanyList(null)
                        setExclusiveOpp(requireActivity(), this)
                        replaceFragment(
                            requireActivity(),
                            FragmentBoardMemberRelativeSelection()
                        )
                    }
                }
            }
        }
    }

    override fun onClick(t: AdapterWithSingleSelection.SingleSelectionItem?, view: View) {
        checkAllEmptyForButtonEnableDisable()
    }

    private fun checkAllEmptyForButtonEnableDisable() {
        binding.apply {
            if (adapterWithSingleSelection.getList().filter { it.isSelected() }.isEmpty()) {
                buttonContinue.setEnabled(false)
                buttonContinue.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            com.QUANEVEX.R.color.ColorButtonLight
                        )
                    )
                )
            } else {
                buttonContinue.setEnabled(true)
                buttonContinue.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            com.QUANEVEX.R.color.blue_latest_nd
                        )
                    )
                )
            }
        }
    }
}
