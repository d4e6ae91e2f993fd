/*
 * Shows the standard subscription card and a list of multiplier options for an IPO subscription,
 * and records the user's choice for later screens. onCreate copies the IPO and margin settings
 * from shared preferences into fields. init parses the margin_multiples JSON into the option list
 * and the adapter. Picking the standard card clears the margin keys and opens the broker screen.
 * Picking an option stores its multiplier, label and computed amounts, then opens the
 * additional-details screen, so shared preferences are how this screen passes its result on.
 */
package com.QUANEVEX

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import com.QUANEVEX.databinding.FragmentIpoSelectOptionToProcessBinding
import com.QUANEVEX.dto.ipo_MarginMultiples
import com.QUANEVEX.revamp.iponewflow.IpoUpgradeBotttomSheetDialog
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterSelectOptionToPayNew
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show
import com.google.gson.Gson

import java.util.ArrayList

import org.json.JSONObject

/**
 * Receives option taps from AdapterSelectOptionToPayNew through OnRecycleItemClick, which calls
 * onClick below.
 */
class Frag_ipo_margin_new : dfm_frag_base(), OnRecycleItemClick<ipo_MarginMultiples> {

    private var _binding: FragmentIpoSelectOptionToProcessBinding? = null
    /**
     * Non-null only after onCreateView assigns _binding; reading it earlier throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    var isLeverageEnabled: Boolean = false
    var isMarginApplied: Boolean = false
    /**
     * With the fallback value 0, any non-empty numeric subscription amount passes
     * isMinimumAmountForLeverageIsPassed.
     */
    var minimumLeverageAmountPerSubscription: Int = 0 // Minimum subscription amount required to apply leverage

    /**
     * Stays null if margin_multiples is not valid JSON or has no "FieldOptions" array; the `!!`
     * uses further down depend on init having filled it.
     */
    private var ipo_MarginMuliplesList: ArrayList<ipo_MarginMultiples>? = null
    var adapterSelectOptionToPay: AdapterSelectOptionToPayNew? = null

    /**
     * These five strings are filled from shared preferences in onCreate and are read-only
     * afterwards.
     */
    var IPOID = ""
    var ipo_subscription_amount = ""
    var margin_screen_text = ""
    var margin_multiples = ""
    var margin_info = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        IPOID = CommonMethods.getSharedPreference(activity, "IPOID")
        ipo_subscription_amount = CommonMethods.getSharedPreference(activity, "ipo_subscription_amount")
        margin_screen_text = CommonMethods.getSharedPreference(activity, "margin_screen_text")
        margin_multiples = CommonMethods.getSharedPreference(activity, "margin_multiples")
        margin_info = CommonMethods.getSharedPreference(activity, "margin_info")

        // toBoolean gives true only for "true" in any letter case, so a missing or other stored
        // value gives false.
        isLeverageEnabled = try {
            CommonMethods.getSharedPreference(activity, "is_leverage_enabled").toBoolean()
        } catch (ignored: Exception) {
            false
        }

        isMarginApplied = try {
            CommonMethods.getSharedPreference(
                activity,
                "is_margin_already_applied_for_this"
            ).toBoolean()
        } catch (ignored: Exception) {
            false
        }

        // toInt throws for empty or decimal text such as "10000.5", and the catch then turns it
        // into 0.
        minimumLeverageAmountPerSubscription = try {
            CommonMethods.getSharedPreference(
                activity,
                "minimum_leverage_amount_per_subscription"
            ).toInt()
        } catch (ignored: Exception) {
            0
        }

    }

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        itemView =
            inflater.inflate(R.layout.fragment_ipo_select_option_to_process, container, false)
        _binding = FragmentIpoSelectOptionToProcessBinding.bind(itemView)
        CommonMethods.setWindow(R.color.white, activity)
        // The condition is the same as `!isLeverageEnabled || isMarginApplied`; in either case the
        // upgrade section is hidden.
        if (!isLeverageEnabled || (isLeverageEnabled && isMarginApplied)) {
            binding.run {
                textViewTitleAvailableSubscription.visibility = View.GONE
                textViewMinimumAmtNotes.visibility = View.GONE
                imageViewInfo.visibility = View.GONE
                recyclerViewExclusiveOpportunities.visibility = View.GONE
            }
        }
        return itemView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first: it builds the option list and adapter, and it may restore or clear
        // an earlier choice before the listeners and notes are set.
        init()
        setupTopData()
        setOnClickListener()
        checkAndSetMinimumRequirementForMargin()
    }

    private fun checkAndSetMinimumRequirementForMargin() { // Not enough subscription amt
        val binding = binding
        // For example, an amount of "5000" with a minimum of 10000 fails the check, so the
        // minimum-amount note and the add-amount button are shown.
        if (!isMinimumAmountForLeverageIsPassed()) {
            binding.textViewMinimumAmtNotes.show()
            binding.textViewMinimumAmtNotes.text = getString(R.string.label_minimum_amount_to_upgrade_is,itemView.context.getString(R.string.iVESTOR_AED)!!+" "+ precision_1000_commas.format(minimumLeverageAmountPerSubscription.toDouble()))
            binding.buttonViewAddAmount.show()
        }

    }

    private fun isMinimumAmountForLeverageIsPassed(): Boolean {
        return ipo_subscription_amount.isNotEmpty() && (ipo_subscription_amount.toDouble() >= minimumLeverageAmountPerSubscription)
    }

    private fun setupTopData() {
        val binding = binding
        binding.includeStandredsub.run {
            textViewTitleTop.text = getString(R.string.label_standred_subscription)
            textViewTitleTop.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            textViewTitleTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textViewTitleSubscription.text = getString(R.string.label_continue_with, (itemView.context.getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(ipo_subscription_amount.toDouble())))
            textViewDescription.text = getString(R.string.label_no_impact_on_subscription)
            textViewDescription.setTextColor(ContextCompat.getColor(requireContext(),R.color.blue_latest_nd))
            textViewTitleMultiply.hide()
            imageViewLogo.show()

            viewColorBg.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.blue_text_nd))
            constraintLayoutMain.setStrokeLineColor(ContextCompat.getColor(requireContext(),R.color.blue_text_nd))

            textViewDescriptionSub.hide()
        }
    }

    private fun setOnClickListener() {
        val binding = binding

        // The standard card resets every margin key through setYesNoInterface("no") before leaving
        // for the broker screen.
        binding.includeStandredsub.constraintLayoutMain.setOnClickListener { view ->
            setYesNoInterface("no")
            Navigation.findNavController(view)
                .navigate(R.id.action_frag_ipo_margin_to_frag_ipo_brokers_nd)
        }

        binding.imageViewInfo.setOnClickListener {
            val dialog = IpoUpgradeBotttomSheetDialog()
            dialog.show(childFragmentManager,"")
        }

        binding.back.setOnClickListener { view ->
            try {
                Navigation.findNavController(view).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.buttonViewAddAmount.setOnClickListener {
            // The add-amount button reuses the back button's navigateUp, which returns to the
            // screen where the amount was entered.
            binding.back.performClick()
        }

    }


    /**
     * Besides building the list, init restores an earlier option choice from "is_margin_selected",
     * or clears the margin keys when that value is "0".
     */
    fun init() {

        try {
            // Stores the note text for the current language under "margin_info_url". A parse error
            // is ignored, and the key keeps whatever value it had.
            val obj = JSONObject(margin_info)
            if (language == "en") {
                if (obj.has("ClaimKeyNoteEn")) {
                    CommonMethods.saveSharedPreference(context, "margin_info_url", obj.getString("ClaimKeyNoteEn"))
                }
                
            } else {
                
                if (obj.has("ClaimKeyNoteAr")) {
                    CommonMethods.saveSharedPreference(context, "margin_info_url", obj.getString("ClaimKeyNoteAr"))
                }

            }
        } catch (ignored: Exception) {
        }


        try {
            // Each "FieldOptions" entry becomes one option with a title and note in the current
            // language and an integer multiplier. An exception partway through, such as a
            // non-integer "FieldOptionValue", stops the loop but keeps the options already added.
            val obj = JSONObject(margin_multiples)
            if (obj.has("FieldOptions")) {
                val FieldOptions = obj.getJSONArray("FieldOptions")

                ipo_MarginMuliplesList = ArrayList()
                for (i in 0 until FieldOptions.length()) {
                    val obj_FieldOptions = FieldOptions.getJSONObject(i)

                    val temp_ipo_MarginMultiples = ipo_MarginMultiples()

                    if (language == "en") {
                        if (obj_FieldOptions.has("TitleEnglish")) {
                            temp_ipo_MarginMultiples.ipo_Margin_Multiple_label = obj_FieldOptions.getString("TitleEnglish")
                        }
                        if (obj_FieldOptions.has("NoteEnglish")) {
                            temp_ipo_MarginMultiples.ipo_Margin_Note = obj_FieldOptions.getString("NoteEnglish")
                        }
                    } else {
                        if (obj_FieldOptions.has("TitleArabic")) {
                            temp_ipo_MarginMultiples.ipo_Margin_Multiple_label = obj_FieldOptions.getString("TitleArabic")
                        }
                        if (obj_FieldOptions.has("NoteArabic")) {
                            temp_ipo_MarginMultiples.ipo_Margin_Note = obj_FieldOptions.getString("NoteArabic")
                        }
                    }

                    if (obj_FieldOptions.has("FieldOptionValue")) {
                        val temp = obj_FieldOptions.getString("FieldOptionValue")
                        temp_ipo_MarginMultiples.ipo_Margin_Multiplier = temp.toInt()
                    }

                    ipo_MarginMuliplesList!!.add(temp_ipo_MarginMultiples)
                }
                
            }
        } catch (ignored: Exception) {
        }
        
        if (ipo_MarginMuliplesList != null) {
            if (ipo_MarginMuliplesList!!.size > 0) {
                // The adapter is created only when there is at least one option. The last argument
                // is true when the subscription amount is below the minimum.
                adapterSelectOptionToPay = AdapterSelectOptionToPayNew(ipo_MarginMuliplesList!!, this,ipo_subscription_amount,!isMinimumAmountForLeverageIsPassed())
                val binding = binding
                binding.recyclerViewExclusiveOpportunities.adapter = adapterSelectOptionToPay
            }
        }

        

        // A "1" from an earlier visit restores that selection; the adapter check makes sure the
        // option list is non-empty.
        if (CommonMethods.getSharedPreference(context, "is_margin_selected") == "1" && adapterSelectOptionToPay != null) {
            // When no multiplier is stored yet, this writes the first option's multiplier to
            // "ipo_selected_margin_multiplier" before it is read on the next lines.
            if (CommonMethods.getSharedPreference(context, "ipo_selected_margin_multiplier").isEmpty()) {
                setYesNoInterface("yes")
            }

            val ipo_selected_margin_multiplier = CommonMethods.getSharedPreference(context, "ipo_selected_margin_multiplier")
            // The stored value comes from an option's integer multiplier, so toInt parses it. An
            // empty value would throw here.
            val ipo_selected_margin_multiplier_int = ipo_selected_margin_multiplier.toInt()

            // Only the option whose multiplier equals the stored one is marked selected. A stored
            // multiplier of 0 or less leaves the flags as parsed.
            if (ipo_selected_margin_multiplier_int > 0) {
                for (temp in ipo_MarginMuliplesList!!) {
                    if (ipo_selected_margin_multiplier_int == temp.ipo_Margin_Multiplier) {
                        temp.ipo_is_selected = true
                    } else {
                        temp.ipo_is_selected = false
                    }
                }
            }
            CalculatePaymentDetails()

            adapterSelectOptionToPay!!.notifyDataSetChanged()
        } else if (CommonMethods.getSharedPreference(context, "is_margin_selected") == "0") {
            setYesNoInterface("no")
        }

    }

    /**
     * "no" clears the selection keys. "yes" selects the first option and needs the option list to
     * be non-null. Any other string does nothing.
     */
    private fun setYesNoInterface(yesOrNo: String) {
        if (yesOrNo == "no") {
            CommonMethods.saveSharedPreference(context, "is_margin_selected", "0")
            CommonMethods.saveSharedPreference(context, "ipo_selected_margin_multiplier", "")
            CommonMethods.saveSharedPreference(context, "ipo_selected_margin_multiplier_label", "")
        } else if (yesOrNo == "yes") {
            CommonMethods.saveSharedPreference(context, "is_margin_selected", "1")

            if (ipo_MarginMuliplesList!!.size > 0) {
                CommonMethods.saveSharedPreference(context, "ipo_selected_margin_multiplier", ipo_MarginMuliplesList!![0].ipo_Margin_Multiplier.toString())
                CommonMethods.saveSharedPreference(context, "ipo_selected_margin_multiplier_label", ipo_MarginMuliplesList!![0].ipo_Margin_Multiple_label.toString())
            }
        }
    }

    private fun CalculatePaymentDetails() {

        // For example, an amount of 10000 with a selected multiplier of 3 gives a margin of 30000
        // and a grand total of 40000. Both are stored as Double text, such as "30000.0".
        val IPO_Base_Amount = ipo_subscription_amount.toDouble()

        // Stays 0 when no option is flagged, which makes the margin 0 and the total equal to the
        // base amount.
        var IPO_Margin_Multiplier = 0
        for (temp in ipo_MarginMuliplesList!!) {
            // Each option's ipo_is_selected must be non-null here, or the `!!` throws.
            if (temp.ipo_is_selected!!) {
                IPO_Margin_Multiplier = temp.ipo_Margin_Multiplier
                break
            }
        }

        val Margin_Amount = ipo_subscription_amount.toDouble() * IPO_Margin_Multiplier.toDouble()
        val Margin_Amount_String = getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(Margin_Amount.toString().toDouble())

        // Later screens read these two keys for the margin amount and the grand total.
        CommonMethods.saveSharedPreference(context, "ipo_margin_amount", Margin_Amount.toString())

        val Paid_Amount = IPO_Base_Amount + Margin_Amount

        val Paid_Amount_String = getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(Paid_Amount.toString().toDouble())

        CommonMethods.saveSharedPreference(context, "ipo_margin_grand_total", Paid_Amount.toString())


        val IPO_Base_Amount_String = getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(IPO_Base_Amount.toString().toDouble())

    }


    /**
     * Clearing every flag first ensures only the tapped option stays selected, which
     * CalculatePaymentDetails relies on when it picks the first flagged multiplier.
     */
    override fun onClick(ipoMarginMultiples: ipo_MarginMultiples, view: View) {
        for (temp in ipo_MarginMuliplesList!!) {
            temp.ipo_is_selected = false
        }
        ipoMarginMultiples!!.ipo_is_selected = true

        CommonMethods.saveSharedPreference(context, "is_margin_selected", "1")
        CommonMethods.saveSharedPreference(context, "ipo_selected_margin_multiplier", ipoMarginMultiples.ipo_Margin_Multiplier.toString())
        CommonMethods.saveSharedPreference(context, "ipo_selected_margin_multiplier_label", ipoMarginMultiples.ipo_Margin_Multiple_label.toString())
        // The whole tapped option is also saved as Gson JSON under
        // "ipo_selected_upgrade_option_data".
        CommonMethods.saveSharedPreference(context, "ipo_selected_upgrade_option_data", Gson().toJson(ipoMarginMultiples))


        CalculatePaymentDetails()
        // Navigation is skipped when the binding has already been cleared.
        _binding?.let {
            it.root?.let {
                Navigation.findNavController(it).navigate(R.id.frag_ipo_upgrade_additional_details)
            }
        }
    }

}
