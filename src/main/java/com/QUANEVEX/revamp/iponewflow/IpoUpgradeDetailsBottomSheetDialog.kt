/*
 * Shows a bottom sheet with two terms items that the user toggles. Continue is enabled only while
 * both are selected. Each toggle re-runs checkAllEmptyForButtonEnableDisable, which sets both
 * whether the button is enabled and its tint. Tapping Continue runs callBack and then dismisses
 * the sheet, and onStart opens it fully expanded.
 */
package com.QUANEVEX.revamp.iponewflow

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.QUANEVEX.R
import com.QUANEVEX.databinding.BottomsheetIpoUpgradeDetailsBinding
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterSelectOptionToPay
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.openInWeb
import com.QUANEVEX.utils.OnRecycleItemClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * callBack runs only when Continue is tapped. Closing with the close icon dismisses without
 * calling it. Its default (nothing) gives the no-argument constructor that re-creates the sheet
 * after a rotation or a process restore.
 */
class IpoUpgradeDetailsBottomSheetDialog (
  val callBack: () -> Unit = {}
) : BottomSheetDialogFragment(),
  OnRecycleItemClick<AdapterSelectOptionToPay.IpoSubscriptionData> {


  private lateinit var binding: BottomsheetIpoUpgradeDetailsBinding

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(requireContext(), theme)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BottomsheetIpoUpgradeDetailsBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    setClickListener()
    setAdapter()
    setData()
  }

  private fun setData() {

    // Runs once before any tap so that the button's enabled state and tint match the selection
    // state the views start with.
    checkAllEmptyForButtonEnableDisable()

    binding.includeIPOUpgradeDetails.textViewIpoUpgrade.hide()

    // The view's selected flag acts as the checkbox state: each tap flips it and then re-checks
    // whether Continue may be enabled.
    binding.textViewTermsAndConditionBank.setOnClickListener {
      binding.textViewTermsAndConditionBank.isSelected =
        !binding.textViewTermsAndConditionBank.isSelected
      checkAllEmptyForButtonEnableDisable()
    }
    binding.textViewTermsAndConditionUpgrade.setOnClickListener {

      binding.textViewTermsAndConditionUpgrade.isSelected =
        !binding.textViewTermsAndConditionUpgrade.isSelected
      checkAllEmptyForButtonEnableDisable()
    }

    // Opens a fixed web page in a browser via openInWeb; it does not change the selection state.
    binding.textViewViewViewTermsAndConditionBank.setOnClickListener {
      requireContext().openInWeb("https://www.google.com/")
    }

    binding.textViewViewViewTermsAndConditionUpgrade.setOnClickListener {
      requireContext().openInWeb("https://www.google.com/")
    }

  }

  private fun setAdapter() {
  }

  override fun onClick(t: AdapterSelectOptionToPay.IpoSubscriptionData, view: View) {

  }

  override fun onStart() {
    val behavior: BottomSheetBehavior<*> = (dialog as BottomSheetDialog).behavior
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    super.onStart()
  }

  private fun setClickListener() {
    binding.imageViewClose.setOnClickListener {
      dismissAllowingStateLoss()
    }

    // callBack runs before the dismiss, so the caller acts while this fragment is still attached.
    binding.buttonContinue.setOnClickListener {
      callBack.invoke()
      dismissAllowingStateLoss()
    }
  }


  // Both items must be selected to enable the button, which then gets the active blue tint; with
  // any other combination it is disabled and gets the light tint, so the look always matches
  // whether it can be tapped.
  private fun checkAllEmptyForButtonEnableDisable() {

    if (binding.textViewTermsAndConditionBank.isSelected &&
      binding.textViewTermsAndConditionUpgrade.isSelected
    ) {
      binding.buttonContinue.isEnabled = true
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

  // This style is also passed to BottomSheetDialog in onCreateDialog, through the theme property.
  override fun getTheme(): Int {
    return com.QUANEVEX.R.style.BottomSheetDialogThemeTwo
  }


}
