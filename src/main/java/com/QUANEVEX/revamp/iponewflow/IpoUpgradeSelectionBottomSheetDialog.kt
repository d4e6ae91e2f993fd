/*
 * Shows a bottom sheet with two fixed leverage upgrade options and tells the caller through
 * callBack when one is tapped, then closes. onViewCreated hooks up the close icon first, then
 * attaches the lazily built adapter and fills it with the two hard-coded IpoSubscriptionData rows.
 * The fragment passes itself to the adapter as the listener, so row taps come back into its own
 * onClick. getTheme supplies the style for the dialog, and onStart opens the sheet fully expanded.
 */
package com.QUANEVEX.revamp.iponewflow

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.BottomsheetSelectIpoUpgradeBinding
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterSelectOptionToPay
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterSelectOptionToPay.IpoSubscriptionData
import com.QUANEVEX.utils.OnRecycleItemClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Built as a single-choice picker. The callback takes no arguments, so the caller learns only that
 * some option was chosen, not which one. Its default (nothing) gives the no-argument constructor
 * that re-creates the sheet after a rotation or a process restore.
 */
class IpoUpgradeSelectionBottomSheetDialog(val callBack: () -> Unit = {}) : BottomSheetDialogFragment(), OnRecycleItemClick<IpoSubscriptionData> {
    // Assigned in onCreateView. The setup methods read it, so they must run after inflation, which
    // the onViewCreated call order ensures.
    private lateinit var binding: BottomsheetSelectIpoUpgradeBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme goes through getTheme, so the dialog uses BottomSheetDialogThemeTwo.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetSelectIpoUpgradeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setClickListener()
        setAdapter()
        setData()
    }

    private fun setData() {
        binding.apply {
        }
    }

    private fun setAdapter() {
        // This first read creates the lazy adapter with an empty list. The rows arrive afterwards
        // through addItems, whose notifyDataSetChanged draws them in the attached RecyclerView.
        binding.recyclerViewIpoUpgrade.adapter = adapterWithSingleSelection
        adapterWithSingleSelection.addItems(
            arrayListOf(
                IpoSubscriptionData("3x (300%) leverage", "Upgrade to 300%", "No additional investment required, your subscription will be AED 15,000 (fees apply after allocation)","3X"),
                IpoSubscriptionData("5x (500%) leverage", "Upgrade to 500%", "No additional investment required, your subscription will be AED 25,000 (fees apply after allocation)","5X")
            )
        )

    }

    // Built on first access from setAdapter. Passing this as the listener sends row taps to
    // onClick below.
    private val adapterWithSingleSelection: AdapterSelectOptionToPay by lazy {
        AdapterSelectOptionToPay(arrayListOf(), this)
    }

    override fun onStart() {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The cast holds because onCreateDialog returns a BottomSheetDialog. STATE_EXPANDED opens
        // the sheet at full height rather than at its peek height.
        super.onStart()

    }

    private fun setClickListener() = with(binding) {
        imageViewClose.setOnClickListener {
            // dismissAllowingStateLoss still closes the sheet if the host has already saved its
            // state, where a plain commit would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeTwo
    }

    override fun onClick(t: IpoSubscriptionData, view: View) {
        // The chosen row t and its view are not read. The callback runs while the sheet is still
        // attached, before dismiss removes it.
        callBack.invoke()
        dismiss()
    }
}
