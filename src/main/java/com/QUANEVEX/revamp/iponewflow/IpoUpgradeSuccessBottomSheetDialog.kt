/*
 * Shows a confirmation sheet whose only wired control is the close icon. onViewCreated calls the
 * same setup sequence as the selection sheet, but setAdapter and setData bind nothing. The dialog
 * is a BottomSheetDialog styled through getTheme and forced fully expanded in onStart. It
 * implements OnRecycleItemClick only to match the item type of the selection adapter.
 */
package com.QUANEVEX.revamp.iponewflow

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.BottomsheetIpoUpgradeSuccessBinding
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterSelectOptionToPay.IpoSubscriptionData
import com.QUANEVEX.utils.OnRecycleItemClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class IpoUpgradeSuccessBottomSheetDialog : BottomSheetDialogFragment(), OnRecycleItemClick<IpoSubscriptionData> {
    /**
     * Set in onCreateView. setClickListener reads it, so it must run after inflation, which
     * onViewCreated guarantees.
     */
    private lateinit var binding: BottomsheetIpoUpgradeSuccessBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetIpoUpgradeSuccessBinding.inflate(inflater)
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
        binding.apply {
        }
    }

    override fun onStart() {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The cast is valid because onCreateDialog always returns a BottomSheetDialog. Expanding
        // here shows the whole sheet at once instead of the peek height.
        super.onStart()

    }

    private fun setClickListener() = with(binding) {
        imageViewClose.setOnClickListener {
            // Closes the sheet even when the host's state has already been saved, without the
            // exception a state-checked commit would raise.
            dismissAllowingStateLoss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeTwo
    }

    override fun onClick(t: IpoSubscriptionData, view: View) {
        // This sheet shows no selectable items, so clicks are ignored
    }
}
