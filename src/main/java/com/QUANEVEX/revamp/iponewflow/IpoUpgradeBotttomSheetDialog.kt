/*
 * Shows a bottom sheet that explains an IPO allocation upgrade, its fee and the steps involved.
 * onViewCreated reads two fee records from shared preferences as JSON strings. When both are
 * present, setData works out the fee and fills the text fields. setAdapter then fills two lists,
 * and the second step's text reuses the feeAmount, perShareAmount and vat that setData set. If
 * setData was skipped, those three values stay empty in that text. onStart opens the sheet fully
 * expanded.
 */
package com.QUANEVEX.revamp.iponewflow

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.BottomsheetDialogUpgradeIpoBinding
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterFeesCalculation
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterUpgradeDetailsStep
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.zalnoza.app.utils.textdecorator.TextDecorator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class IpoUpgradeBotttomSheetDialog : BottomSheetDialogFragment() {

  private lateinit var binding: BottomsheetDialogUpgradeIpoBinding

  /**
   * Raw JSON text from shared preferences, read in onViewCreated; setData and setAdapter parse its
   * "ClaimKeyValue" field.
   */
  var minimum_leverage_fee: String? = null

  /**
   * Raw JSON text for the per-share fee; its "ClaimKeyValue" is multiplied by 500 shares in
   * setData and turned into a percentage in setAdapter.
   */
  var per_share_extra_leverage_fee: String? = null

  var symbols = DecimalFormatSymbols(Locale.US)

  var precision_1000_commas = DecimalFormat("#,###.##", symbols)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(requireContext(), theme)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = BottomsheetDialogUpgradeIpoBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    minimum_leverage_fee = CommonMethods.getSharedPreference(
      activity,
      "minimum_leverage_fee"
    )

    per_share_extra_leverage_fee = CommonMethods.getSharedPreference(
      activity,
      "per_share_extra_leverage_fee"
    )

    setClickListener()

    // Both fee records must be non-empty before setData runs, because setData force-unwraps both
    // parsed values and would throw if either were missing.
    if (!minimum_leverage_fee.isNullOrEmpty()
    ) {
      if (!per_share_extra_leverage_fee.isNullOrEmpty()
      ) {
        setData()
      }
    }
    // Runs after setData so that the second step's text can pick up the amounts setData set.
    setAdapter()
  }

  private fun setData() {

    val minimumLevargeFeeObobject =
      if (!minimum_leverage_fee.isNullOrEmpty()
      ) JSONObject(minimum_leverage_fee.toString()) else null

    val perSharFeeObobject =
      if (!per_share_extra_leverage_fee.isNullOrEmpty())
        JSONObject(per_share_extra_leverage_fee.toString()) else null
    // The VAT preference is stored only when it is non-null and non-empty; otherwise vat stays
    // empty and the step text shows just "%".
    if (CommonMethods.getSharedPreference(
        context,
        Constants.IpoDetailsKey.IPO_VAT_TAX_ON_LEVARGE
      ) != null
    ) {

      if (CommonMethods.getSharedPreference(
          context,
          Constants.IpoDetailsKey.IPO_VAT_TAX_ON_LEVARGE
        ).isNotEmpty()
      ) {
        vat = CommonMethods.getSharedPreference(
          context,
          Constants.IpoDetailsKey.IPO_VAT_TAX_ON_LEVARGE
        )
      }
    }

    // The amount strings keep the fee value exactly as stored, with the currency label in front
    // and no number formatting.
    feeAmount =
      if (minimumLevargeFeeObobject != null) "${
        getString(R.string.iVESTOR_AED)} ${minimumLevargeFeeObobject.getString("ClaimKeyValue")
      }"
      else ""

    perShareAmount = "${
      getString(R.string.iVESTOR_AED)} ${
      perSharFeeObobject?.getString("ClaimKeyValue")
    }"

    val minimum =
      minimumLevargeFeeObobject?.getString("ClaimKeyValue")?.toDouble()!!
    val perShare =
      perSharFeeObobject?.getString("ClaimKeyValue")?.toDouble()!! * 500
    // Example: a minimum of 100 and a per-share fee of 0.5 give 100 + 0.5 × 500 = 350.
    val totalApiFeeWithoutVat = minimum + perShare

    // Total with a fixed 5% VAT on top
    val totalAvailableVatOnlyFee =
      totalApiFeeWithoutVat + 0.05 * totalApiFeeWithoutVat

    binding.textViewUpgradeFeeSubTitle.text =
      "$feeAmount + $perShareAmount ${getString(R.string.label_500_shares)}${
        getString(R.string.label_5_percent_vat)}"

    // The total is shown through plain Double-to-String conversion, so 367.5 appears as "367.5"
    // with no grouping or rounding.
    binding.textViewFee.text =
      getString(R.string.iVESTOR_AED) + " " + totalAvailableVatOnlyFee


    // Re-colours the "500" in the subtitle built just above, so it must run after that text is
    // set.
    TextDecorator
      .decorate(
        binding.textViewUpgradeFeeSubTitle,
        binding.textViewUpgradeFeeSubTitle.text.toString()
      )
      .setTextColor(R.color.blue_nd, "500")
      .build()

  }

  private fun setAdapter() {
    // Falls back to "0.0" when there is no per-share record, so the percentage below becomes "0"
    // instead of throwing.
    val perShareValue =
      if (!per_share_extra_leverage_fee.isNullOrEmpty()
      ) JSONObject(per_share_extra_leverage_fee.toString()).getString("ClaimKeyValue") else "0.0"

    binding.recyclerViewFees.adapter = adapterFeesCalculation
    adapterFeesCalculation.addItems(
      arrayListOf(
        AdapterFeesCalculation.FeesCalculation(
          getString(R.string.label_original_allocation),
          getString(R.string._1_000_shares)
        ),
        AdapterFeesCalculation.FeesCalculation(
          getString(R.string.label_additional_shares_due_to_upgrade),
          getString(R.string._500_shares)
        )
      )
    )

    binding.recyclerViewSteps.adapter = adapterUpgradeDetailsStep
    adapterUpgradeDetailsStep.addItems(
      arrayListOf(
        AdapterUpgradeDetailsStep.IPOUpgradeSteps(
          getString(R.string.label_ipo_upgrade_stpes_1),
          getString(R.string.label_ipo_upgrade_stpes_desc_1),
          R.drawable.ic_ipo_upgreade_process_1
        ),
        AdapterUpgradeDetailsStep.IPOUpgradeSteps(
          getString(R.string.label_ipo_upgrade_stpes_2),
          getString(
            R.string.label_ipo_upgrade_stpes_desc_2,
            feeAmount,
            perShareAmount,
            (perShareValue.toDouble() * 100).toInt().toString(),
            "$vat%"
          ),
          R.drawable.ic_ipo_upgreade_process_2
        )
      )
    )
  }

  var feeAmount = ""

  var perShareAmount = ""
  var vat = ""

  /**
   * Both adapters are built lazily on first use in setAdapter and start with empty lists that
   * addItems then fills.
   */
  private val adapterFeesCalculation: AdapterFeesCalculation by lazy {
    AdapterFeesCalculation(arrayListOf())
  }
  private val adapterUpgradeDetailsStep: AdapterUpgradeDetailsStep by lazy {
    AdapterUpgradeDetailsStep(arrayListOf())
  }


  override fun onStart() {
    // Sets the sheet to expanded before super.onStart shows the dialog, so it opens at full
    // height.
    val behavior: BottomSheetBehavior<*> = (dialog as BottomSheetDialog).behavior
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    super.onStart()
  }

  private fun setClickListener() {
    binding.imageViewClose.setOnClickListener {
      dismissAllowingStateLoss()
    }
  }


  override fun getTheme(): Int {
    return com.QUANEVEX.R.style.BottomSheetDialogThemeTwo
  }


}
