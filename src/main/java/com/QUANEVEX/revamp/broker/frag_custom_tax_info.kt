/*
 * Drives one screen of a broker sign-up flow that collects tax-residency data: whether the user is
 * a US person with a 9-character TIN, and a list of other countries of tax residence, each with a
 * TIN or a reason for not having one. onViewCreated reads the request JSON saved under the
 * "theJSONReq" preference and turns its "csr" entry (or, when that is empty, the "TaxInfo" array)
 * into broker_tax_info rows and the US section state. It then binds the rows to
 * broker_tax_info_RA. Row edits come back through recyclerViewListClicked, which also recomputes
 * whether a US row exists and the checkbox state. On Continue, doValidation sets a code; if it
 * passes, the rows are written back into jsonObjectReq as "fatca_*" and "csr" fields, saved to the
 * same preference and the next screen opens, otherwise the code picks a snackbar message.
 */
package com.QUANEVEX.revamp.broker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerTaxInfoBinding
import com.QUANEVEX.revamp.broker.adapters.broker_tax_info_RA
import com.QUANEVEX.revamp.broker.dto.broker_tax_info
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the row click listener for its own adapter, so the adapter's callbacks reach
 * recyclerViewListClicked. The flags below are read by doValidation and the Continue handler and
 * written by the selection methods, so their values only mean something after onViewCreated has
 * run.
 */
class frag_custom_tax_info : custom_base_class(), RecyclerViewClickListener {
    /**
     * Whether the user ticked the "not a US national" box; toggled only by
     * checkUncheckUSNationChecckBox and forced back to false in onViewCreated and whenever a row
     * with country code US exists.
     */
    var IsUSNationalChecked = false
    /**
     * True while any row has country code "US", as recomputed in recyclerViewListClicked; it
     * blocks the checkbox toggle and on its own satisfies the us_national_error check in
     * doValidation.
     */
    var IsUSNationalDropDown = false
    /**
     * Set in onCreateView; binding dereferences it with !!, so any view access before then throws.
     */
    private var _binding: FragBrokerTaxInfoBinding? = null
    var adapter_brokerTaxInfo: broker_tax_info_RA? = null
    /**
     * Null until onViewCreated assigns an ArrayList; code casts it to ArrayList to add or remove
     * rows, and the !! uses in doValidation and recyclerViewListClicked throw if they run earlier.
     */
    private var brokerTaxInfoList: List<broker_tax_info>? = null
    private val binding get() = _binding!!
    /**
     * True when the US section is on "yes": doValidation then requires the top TIN field, and
     * Continue sends fatca_uscitizen "1" with that text.
     */
    var IsNewUSSectionYES = true
    /**
     * True when other-country rows are shown; false skips all row checks in doValidation and makes
     * Continue send an empty csr_countries array.
     */
    var IsNewResidentOfOtherCountries = true
    /**
     * Holds one code for the failure, which the Continue handler maps to a snackbar message. Later
     * checks overwrite earlier ones, so the last code set wins.
     */
    var validationError = ""
    /**
     * Full message text for tin_length_not_valid, built from a string resource with the country's
     * minimum length.
     */
    var validationErrorLengthDetail = ""
    /**
     * Filled by addCountriesTINLengthInDictionary; keys are upper-case two-letter codes, values
     * are minimum TIN lengths.
     */
    val countryTINLengthDictionary = HashMap<String, Int>()

    /**
     * Returns true only if every check passes, leaving a code in validationError otherwise. The US
     * TIN and US-national checks only clear isValid, so later checks still run and can replace the
     * code; most row checks return false at once. Example: US section on "yes" with 8 characters
     * typed and the box unticked ends with us_national_error, because that check runs second and
     * overwrites the TIN code.
     */
    public fun doValidation(): Boolean {
        var isValid = true
        validationError = ""
        if (IsNewUSSectionYES) {
            // Only trimmed length is tested; the 9-character filter set in makeUS_Selection caps
            // the field, so this means exactly 9 characters, digits or not.
            if (binding.txtUSTINBroker.text.trim().length < 9) {
                isValid = false
                validationError = "enter_valid_tin_9_digits"
            }
        }
        // Passes when either the box is ticked or a row already carries the US country code.
        if (!this.IsUSNationalDropDown && !this.IsUSNationalChecked) {
            isValid = false
            this.validationError = "us_national_error"
        }
        // Rows are checked in list order; the first row that fails one of the returning checks
        // decides the code.
        if (this.IsNewResidentOfOtherCountries) {
            for (bti in this.brokerTaxInfoList!!) {
                if (bti.user_country == null) {
                    this.validationError = "other_error"
                    return false
                } else if (bti.user_country != null && bti.user_country == "") {
                    this.validationError = "other_error"
                    return false
                } else if (bti.user_country_code != null) {
                    if (bti.is_TIN_Issued == true) {
                        try {
                            // The TIN must not be all zeros and must reach the minimum length known for its country
                            if (this.countryTINLengthDictionary.containsKey(bti.user_country_code.trim().uppercase(Locale.ROOT))) {
                                // Two tests: a TIN that is empty or made only of zeros fails, and
                                // the TIN with dashes removed must reach the country's minimum.
                                // Example: code "gb" becomes "GB" with minimum 9; "12-345-678"
                                // loses its dashes to "12345678", length 8, so it fails. Countries
                                // absent from the map skip both tests.
                                if (bti.user_TIN.trim().replace("0", "").length == 0 || bti.user_TIN.trim().replace("-", "").length < this.countryTINLengthDictionary[bti.user_country_code.trim().uppercase(
                                        Locale.ROOT)]!!) {
                                    isValid = false
                                    this.validationError = "tin_length_not_valid"
                                    // The resource text has a #length# marker that is replaced by
                                    // the country's minimum.
                                    this.validationErrorLengthDetail = getString(R.string.tax_number_length_should_be).replace("#length#", this.countryTINLengthDictionary[bti.user_country_code.trim().uppercase(
                                        Locale.ROOT)].toString())
                                    return false
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // A row for the US needs an issued TIN of exactly 9 characters, all digits;
                    // such a row is also what sets IsUSNationalDropDown.
                    if (bti.user_country_code.trim().lowercase(Locale.ROOT) == "us") {
                        if (bti.is_TIN_Issued == false) {
                            this.validationError = "enter_valid_tin_for_us"
                            return false
                        } else if (bti.user_TIN.trim().length != 9) {
                            this.validationError = "enter_valid_tin_9_digits"
                            return false
                        } else if (!Regex("[0-9]+").matches(bti.user_TIN.trim())) {
                            this.validationError = "enter_valid_tin_9_digits"
                            return false
                        }
                    }
                }
                // Counts rows whose code equals this row's code, this row included, so a second
                // match marks a duplicate. Example: two rows both "FR" give i = 2 on the second
                // match. It sets the code but does not return, so the outer loop keeps going and a
                // later returning failure can replace duplicate_country.
                var i = 0
                val iterator = this.brokerTaxInfoList!!.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val otherBti = iterator.next()
                        if (otherBti.user_country_code == bti.user_country_code) {
                            i++
                            if (i > 1) {
                                this.validationError = "duplicate_country"
                                isValid = false
                                break
                            }
                        }
                    } else {
                        break
                    }
                }
                // A row claiming an issued TIN must have a non-empty one; this runs for each row
                // that gets this far, including those without a country code.
                if (bti.is_TIN_Issued) {
                    if (bti.user_TIN == null) {
                        this.validationError = "other_error"
                        return false
                    } else if (bti.user_TIN != null && bti.user_TIN == "") {
                        this.validationError = "other_error"
                        return false
                    }
                }
            }
        }
        return isValid
    }

    /**
     * Switches the US section between "yes" and "no" and stores the choice in IsNewUSSectionYES;
     * any other input after trim and lower-casing does nothing. The length filter is set before
     * setText because TextView applies its filters to set text: on "no" the 500 limit lets the
     * longer not-a-US-person text through instead of cutting it at 9.
     */
    public fun makeUS_Selection(btnName: String, valForTin: String) {
        if (btnName.lowercase(Locale.ROOT).trim() == "yes") {
            // In the "yes" state the field accepts at most 9 characters, which doValidation then
            // requires in full.
            binding.txtUSTINBroker.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
            binding.txtUSTINBroker.setText(valForTin)
            binding.txtUSTINBroker.isEnabled = true
            binding.txtYesBtnBroker.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected)
            binding.txtNoBtnBroker.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn)
            binding.txtNoBtnBroker.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            binding.txtYesBtnBroker.setTextColor(requireContext().getColor(R.color.white))
            binding.txtNoBtnOtherCountry.isEnabled = true
            binding.txtNoBtnOtherCountry.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn)
            binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            IsNewUSSectionYES = true
            binding.lblUSTINLabel.text = getString(R.string.tax_provide_your_TIN)
            binding.txtUSTINBroker.background = requireContext().getDrawable(R.drawable.broker_textbox_background_gray)
        } else if (btnName.lowercase(Locale.ROOT).trim() == "no") {
            binding.txtUSTINBroker.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            binding.txtUSTINBroker.setText(valForTin)
            binding.txtUSTINBroker.isEnabled = false
            binding.txtYesBtnBroker.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn)
            binding.txtNoBtnBroker.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected)
            binding.txtNoBtnBroker.setTextColor(requireContext().getColor(R.color.white))
            binding.txtYesBtnBroker.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            // Choosing "no" also locks the other-country answer on "yes", so a non-US person must
            // list at least one residency.
            binding.txtNoBtnOtherCountry.isEnabled = false
            binding.txtNoBtnOtherCountry.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_disabled)
            binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.iphone_button_darkgray))
            // The No button is disabled and restyled first so that
            // makeUS_Selection_OtherCountry("yes") skips its reset and leaves the disabled look in
            // place.
            makeUS_Selection_OtherCountry("yes")
            IsNewUSSectionYES = false
            binding.lblUSTINLabel.text = getString(R.string.broker_reason_NO_TIN)
            binding.txtUSTINBroker.background = requireContext().getDrawable(R.drawable.broker_textbox_background_dark_gray)
        }
    }

    // Minimum TIN length per upper-case country code
    public fun addCountriesTINLengthInDictionary() {
        // Codes missing here get no length check in doValidation; a new country only needs an
        // entry with an upper-case key.
        this.countryTINLengthDictionary["AL"] = 10
        this.countryTINLengthDictionary["AD"] = 8
        this.countryTINLengthDictionary["AI"] = 10
        this.countryTINLengthDictionary["AR"] = 11
        this.countryTINLengthDictionary["AW"] = 8
        this.countryTINLengthDictionary["AU"] = 8
        this.countryTINLengthDictionary["AT"] = 9
        this.countryTINLengthDictionary["AZ"] = 10
        this.countryTINLengthDictionary["BB"] = 13
        this.countryTINLengthDictionary["BE"] = 11
        this.countryTINLengthDictionary["BZ"] = 6
        this.countryTINLengthDictionary["BR"] = 11
        this.countryTINLengthDictionary["BG"] = 10
        this.countryTINLengthDictionary["CA"] = 9
        this.countryTINLengthDictionary["CN"] = 15
        this.countryTINLengthDictionary["CO"] = 2
        this.countryTINLengthDictionary["CR"] = 9
        this.countryTINLengthDictionary["CK"] = 5
        this.countryTINLengthDictionary["HR"] = 11
        this.countryTINLengthDictionary["CW"] = 9
        this.countryTINLengthDictionary["CY"] = 9
        this.countryTINLengthDictionary["CZ"] = 9
        this.countryTINLengthDictionary["DK"] = 10
        this.countryTINLengthDictionary["EC"] = 13
        this.countryTINLengthDictionary["EE"] = 11
        this.countryTINLengthDictionary["FO"] = 9
        this.countryTINLengthDictionary["FI"] = 11
        this.countryTINLengthDictionary["FR"] = 13
        this.countryTINLengthDictionary["GE"] = 7
        this.countryTINLengthDictionary["DE"] = 11
        this.countryTINLengthDictionary["GH"] = 11
        this.countryTINLengthDictionary["GR"] = 9
        this.countryTINLengthDictionary["GL"] = 10
        this.countryTINLengthDictionary["GD"] = 6
        this.countryTINLengthDictionary["GG"] = 8
        this.countryTINLengthDictionary["HK"] = 8
        this.countryTINLengthDictionary["HU"] = 10
        this.countryTINLengthDictionary["IS"] = 10
        this.countryTINLengthDictionary["IN"] = 10
        this.countryTINLengthDictionary["ID"] = 15
        this.countryTINLengthDictionary["IE"] = 8
        this.countryTINLengthDictionary["IM"] = 9
        this.countryTINLengthDictionary["IT"] = 15
        this.countryTINLengthDictionary["JP"] = 12
        this.countryTINLengthDictionary["JE"] = 9
        this.countryTINLengthDictionary["KZ"] = 12
        this.countryTINLengthDictionary["KR"] = 13
        this.countryTINLengthDictionary["KW"] = 11
        this.countryTINLengthDictionary["LV"] = 11
        this.countryTINLengthDictionary["LI"] = 11
        this.countryTINLengthDictionary["LT"] = 11
        this.countryTINLengthDictionary["LU"] = 13
        this.countryTINLengthDictionary["MV"] = 7
        this.countryTINLengthDictionary["MT"] = 8
        this.countryTINLengthDictionary["MH"] = 5
        this.countryTINLengthDictionary["MU"] = 8
        this.countryTINLengthDictionary["MX"] = 13
        this.countryTINLengthDictionary["NR"] = 9
        this.countryTINLengthDictionary["NL"] = 9
        this.countryTINLengthDictionary["NZ"] = 8
        this.countryTINLengthDictionary["NO"] = 11
        this.countryTINLengthDictionary["PK"] = 13
        this.countryTINLengthDictionary["PA"] = 6
        this.countryTINLengthDictionary["PE"] = 11
        this.countryTINLengthDictionary["PL"] = 11
        this.countryTINLengthDictionary["PT"] = 9
        this.countryTINLengthDictionary["QA"] = 10
        this.countryTINLengthDictionary["RO"] = 13
        this.countryTINLengthDictionary["RU"] = 12
        this.countryTINLengthDictionary["KN"] = 1
        this.countryTINLengthDictionary["SC"] = 9
        this.countryTINLengthDictionary["SK"] = 9
        this.countryTINLengthDictionary["SI"] = 8
        this.countryTINLengthDictionary["ZA"] = 10
        this.countryTINLengthDictionary["ES"] = 9
        this.countryTINLengthDictionary["SE"] = 10
        this.countryTINLengthDictionary["CH"] = 13
        this.countryTINLengthDictionary["TT"] = 10
        this.countryTINLengthDictionary["TR"] = 10
        this.countryTINLengthDictionary["GB"] = 9
        this.countryTINLengthDictionary["UY"] = 8
    }

    /**
     * Shows or hides the other-country rows and stores the choice in
     * IsNewResidentOfOtherCountries; input other than "yes" or "no" after trim and lower-casing
     * does nothing.
     */
    public fun makeUS_Selection_OtherCountry(btnName: String) {
        if (btnName.lowercase(Locale.ROOT).trim() == "yes") {
            binding.txtYesBtnOtherCountry.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected)
            binding.txtYesBtnOtherCountry.setTextColor(requireContext().getColor(R.color.white))
            // The No button is only restyled when enabled, so while the US section is "no" it
            // keeps the disabled style set by makeUS_Selection.
            if (binding.txtNoBtnOtherCountry.isEnabled) {
                binding.txtNoBtnOtherCountry.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn)
                binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            }
            binding.rcTaxInfo.visibility = View.VISIBLE
            IsNewResidentOfOtherCountries = true
        } else if (btnName.lowercase(Locale.ROOT).trim() == "no") {
            binding.txtYesBtnOtherCountry.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn)
            binding.txtNoBtnOtherCountry.background = requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected)
            binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.white))
            binding.txtYesBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            // Hidden rows stay in brokerTaxInfoList; they are only skipped by validation and not
            // sent on Continue.
            binding.rcTaxInfo.visibility = View.GONE
            IsNewResidentOfOtherCountries = false
        }
    }

    /**
     * Does nothing while a US row exists. Otherwise it loads the image for the new state before
     * flipping the flag: when currently ticked it loads the empty box, when unticked the ticked
     * one.
     */
    public fun checkUncheckUSNationChecckBox() {
        try {
            if (!this.IsUSNationalDropDown) {
                if (this.IsUSNationalChecked) {
                    Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgNotUSNationalTax)
                } else {
                    Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgNotUSNationalTax)
                }
                this.IsUSNationalChecked = !this.IsUSNationalChecked
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the layout and keeps the binding for all later view access.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragBrokerTaxInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Listeners are attached before the saved request is loaded, but clicks are delivered on the
     * main thread only after this method returns, so they see the restored rows and US section.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.IsUSNationalChecked = false
        this.IsUSNationalDropDown = false
        addCountriesTINLengthInDictionary()
        binding.btnContinue.setOnClickListener {
            if (doValidation()) {
                val list = JSONArray()
                // fatca_uscitizen is "1" for a US person and "2" otherwise; the "no" case sends an
                // empty TIN rather than the reason text shown in the field.
                if (IsNewUSSectionYES) {
                    this.jsonObjectReq.put("fatca_uscitizen", "1")
                    this.jsonObjectReq.put("fatca_tin", binding.txtUSTINBroker.text)
                } else {
                    this.jsonObjectReq.put("fatca_uscitizen", "2")
                    this.jsonObjectReq.put("fatca_tin", "")
                }
                // Each row becomes one csr_countries entry.
                if (IsNewResidentOfOtherCountries) {
                    for (parti in brokerTaxInfoList!!) {
                        val obj = JSONObject()
                        // csr_resident is set to "2" for every row when the US section is "yes",
                        // and on "no" only when some row has code "ae"; otherwise the key keeps
                        // whatever value the loaded request had.
                        if (!IsNewUSSectionYES) {
                            if (parti.user_country_code.lowercase(Locale.ROOT).trim() == "ae") {
                                this.jsonObjectReq.put("csr_resident", "2")
                            }
                        } else {
                            this.jsonObjectReq.put("csr_resident", "2")
                        }
                        // Both keys receive the country code, so after a reload user_country holds
                        // the code rather than the name.
                        obj.put("csr_country", parti.user_country_code)
                        obj.put("csr_country_code", parti.user_country_code)
                        // The TIN pair and the no-TIN pair exclude each other; the unused pair is
                        // sent as empty strings.
                        if (parti.is_TIN_Issued) {
                            obj.put("csr_havetin", "1")
                            obj.put("csr_tin", parti.user_TIN)
                            obj.put("csr_notinreason", "")
                            obj.put("csr_whynotinissued", "")
                        } else {
                            obj.put("csr_havetin", "2")
                            obj.put("csr_tin", "")
                            obj.put("csr_notinreason", parti.user_no_TIN_reason)
                            obj.put("csr_whynotinissued", parti.user_no_TIN_reason_desc)
                        }
                        list.put(obj)
                    }
                }
                // csr is replaced as a whole, so rows removed on screen disappear from the saved
                // request.
                val jsonobjcsr = JSONObject()
                jsonobjcsr.put("csr_countries", list)
                this.jsonObjectReq.put("csr", jsonobjcsr)
                // Saved before navigating so the next screen, and this one when returned to, read
                // the updated request.
                CommonMethods.saveSharedPreference(context, "theJSONReq", this.jsonObjectReq.toString())
                findNavController().navigate(R.id.action_frag_broker_tax_info_to_frag_broker_tncs)
            } else {
                // Each code from doValidation maps to one message; tin_length_not_valid shows the
                // text built during validation.
                if (this.validationError == "other_error") {
                    showSnackMessage_Long(resources.getString(R.string.broker_validation_person_details_relatives))
                } else if (this.validationError == "us_national_error") {
                    showSnackMessage_Long(getString(R.string.broker_please_tick) + " " + getString(R.string.broker_not_US_national))
                } else if (this.validationError == "enter_valid_tin_for_us") {
                    showSnackMessage_Long(getString(R.string.Registration_PleaseEnter) + " '" + getString(R.string.broker_provide_TIN) + "'")
                } else if (this.validationError == "duplicate_country") {
                    showSnackMessage_Long(resources.getString(R.string.fatca_duplicate_country))
                } else if (this.validationError == "enter_valid_tin_9_digits") {
                    showSnackMessage_Long(resources.getString(R.string.broker_please_9digit))
                } else if (this.validationError == "tin_length_not_valid") {
                    showSnackMessage_Long(validationErrorLengthDetail)
                }
            }
        }
        // Saves jsonObjectReq as loaded, without the rows edited on this screen, because it is
        // only updated after a passing Continue; going back therefore discards those edits.
        binding.back.setOnClickListener {
            try {
                CommonMethods.saveSharedPreference(context, "theJSONReq", this.jsonObjectReq.toString())
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // "yes" clears the TIN field; "no" fills it with the not-a-US-person text.
        binding.txtYesBtnBroker.setOnClickListener {
            try {
                makeUS_Selection("yes", "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.txtNoBtnBroker.setOnClickListener {
            try {
                makeUS_Selection("no", getString(R.string.tax_i_am_not_US_person))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.txtYesBtnOtherCountry.setOnClickListener {
            try {
                makeUS_Selection_OtherCountry("yes")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.txtNoBtnOtherCountry.setOnClickListener {
            try {
                makeUS_Selection_OtherCountry("no")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The image and its label toggle the same box.
        binding.imgNotUSNationalTax.setOnClickListener { checkUncheckUSNationChecckBox() }
        binding.txtIamNotUSNationalTax.setOnClickListener { checkUncheckUSNationChecckBox() }





        // The logo is loaded from whatever string is stored under imgBrokerLogoTop.
        Glide.with(requireContext()).load(CommonMethods.getSharedPreference(context, "imgBrokerLogoTop")).into(binding.imgBrokerLogoTop2)
        // The request must already be stored under theJSONReq and contain "csr"; getString throws
        // JSONException when the key is missing.
        this.jsonObjectReq = JSONObject(CommonMethods.getSharedPreference(context, "theJSONReq"))
        this.brokerTaxInfoList = ArrayList()
        val TaxInfoString = if (this.jsonObjectReq.has("TaxInfo")) this.jsonObjectReq.getString("TaxInfo") else ""

        // An empty or "{}" csr is rebuilt from TaxInfo when that exists. TaxInfo entries hold the
        // name in csr_countryFullName and the code in csr_country; they are moved to csr_country
        // and csr_country_code, with missing keys as empty strings.
        if (this.jsonObjectReq.getString("csr") == "" || this.jsonObjectReq.getString("csr") == "{}") {
            if (TaxInfoString.trim() != "") {
                val jsonobjcsr = JSONObject()
                val objlst = JSONArray()
                val dropTaxResidentCountryList = JSONArray(TaxInfoString)
                for (i in 0 until dropTaxResidentCountryList.length()) {
                    val tmpObj = dropTaxResidentCountryList.getJSONObject(i)
                    val dropiterSub = JSONObject()
                    if (tmpObj.has("csr_havetin")) dropiterSub.put("csr_havetin", tmpObj.getString("csr_havetin")) else dropiterSub.put("csr_havetin", "")
                    if (tmpObj.has("csr_tin")) dropiterSub.put("csr_tin", tmpObj.getString("csr_tin")) else dropiterSub.put("csr_tin", "")
                    if (tmpObj.has("csr_countryFullName")) dropiterSub.put("csr_country", tmpObj.getString("csr_countryFullName")) else dropiterSub.put("csr_country", "")
                    if (tmpObj.has("csr_country")) dropiterSub.put("csr_country_code", tmpObj.getString("csr_country")) else dropiterSub.put("csr_country_code", "")
                    if (tmpObj.has("csr_notinreason")) dropiterSub.put("csr_notinreason", tmpObj.getString("csr_notinreason")) else dropiterSub.put("csr_notinreason", "")
                    if (tmpObj.has("csr_whynotinissued")) dropiterSub.put("csr_whynotinissued", tmpObj.getString("csr_whynotinissued")) else dropiterSub.put("csr_whynotinissued", "")
                    objlst.put(dropiterSub)
                }
                jsonobjcsr.put("csr_countries", objlst)
                this.jsonObjectReq.put("csr", jsonobjcsr)
            } else {
                // With neither source, csr becomes "" so the branch below starts with one blank
                // row.
                this.jsonObjectReq.put("csr", "")
            }
        }
        // Empty csr gives one blank row with is_TIN_Issued true; the US section is left as the
        // layout draws it while IsNewUSSectionYES keeps its default true.
        if (this.jsonObjectReq.getString("csr") == "") {
            val parti = broker_tax_info()
            parti.is_TIN_Issued = true
            parti.is_US_resident = false
            parti.user_TIN = ""
            parti.user_country = ""
            parti.user_country_code = ""
            parti.user_no_TIN_reason = ""
            parti.user_no_TIN_reason_desc = ""
            (this.brokerTaxInfoList as ArrayList<broker_tax_info>).add(parti)
        } else {
            // fatca_uscitizen sets the US section first; a US entry in csr_countries can then
            // override it.
            if (this.jsonObjectReq.getString("fatca_uscitizen") == "1") {
                makeUS_Selection("yes", this.jsonObjectReq.getString("fatca_tin"))
            } else {
                makeUS_Selection("no", this.getString(R.string.tax_i_am_not_US_person))
            }
            // getString also works when csr holds a JSONObject, since the value comes back as its
            // JSON text, which is parsed again here.
            val jsonObjcsr = JSONObject(this.jsonObjectReq.getString("csr"))
            val tmpList = JSONArray(jsonObjcsr.getString("csr_countries"))
            var flagNonUS = false
            for (tmpIndx in 0 until tmpList.length()) {
                val tmpObj = tmpList.getJSONObject(tmpIndx)
                // A US entry never becomes a row: a blank TIN switches the US section to "no",
                // otherwise to "yes" with that TIN. Example: fatca_uscitizen "2" plus an entry
                // with code "US" and tin "123456789" ends with the section on "yes" showing
                // 123456789.
                if (tmpObj.getString("csr_country_code").trim().lowercase(Locale.ROOT) == "us") {
                    if (tmpObj.getString("csr_tin").trim() == "") {
                        makeUS_Selection("no", this.getString(R.string.tax_i_am_not_US_person))
                    } else {
                        makeUS_Selection("yes", tmpObj.getString("csr_tin"))
                    }
                } else {
                    // Each non-US entry becomes a row; csr_havetin "1" means a TIN was issued, any
                    // other value means not.
                    flagNonUS = true
                    val parti = broker_tax_info()
                    parti.is_TIN_Issued = tmpObj.getString("csr_havetin") == "1"
                    parti.is_US_resident = false
                    parti.user_TIN = tmpObj.getString("csr_tin")
                    parti.user_country = tmpObj.getString("csr_country")
                    parti.user_country_code = tmpObj.getString("csr_country_code")
                    parti.user_no_TIN_reason = tmpObj.getString("csr_notinreason")
                    parti.user_no_TIN_reason_desc = tmpObj.getString("csr_whynotinissued")
                    (this.brokerTaxInfoList as ArrayList<broker_tax_info>).add(parti)
                }
            }
            // With no other-country entries a blank row is added so the list is not empty, and the
            // rows are hidden. This runs after the makeUS_Selection calls, so even with the US
            // section on "no" the other-country answer ends as "no".
            if (!flagNonUS) {
                val parti = broker_tax_info()
                parti.is_TIN_Issued = true
                parti.is_US_resident = false
                parti.user_TIN = ""
                parti.user_country = ""
                parti.user_country_code = ""
                parti.user_no_TIN_reason = ""
                (this.brokerTaxInfoList as ArrayList<broker_tax_info>).add(parti)
                makeUS_Selection_OtherCountry("no")
            }
        }

        // The adapter gets the fragment as its listener; row changes come back through
        // recyclerViewListClicked, which edits brokerTaxInfoList and then calls
        // notifyDataSetChanged.
        adapter_brokerTaxInfo = broker_tax_info_RA(activity, this.brokerTaxInfoList, this.language, this)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rcTaxInfo.layoutManager = linearLayoutManager
        binding.rcTaxInfo.adapter = adapter_brokerTaxInfo


        val lblTermAgreement = getString(R.string.broker_by_tapping_you_agree) + " " + getString(R.string.broker_by_tapping_you_agree2)
        val spanTermAgreement: Spannable
        spanTermAgreement = SpannableString(lblTermAgreement)
        // Colours only the second string: the span starts at the length of the first string, which
        // is the joining space, and runs to the end.
        spanTermAgreement.setSpan(
            ForegroundColorSpan(this.resources.getColor(R.color.blue_latest_nd, null)),
            getString(R.string.broker_by_tapping_you_agree).length,
            lblTermAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txttapToContinueAgreement.setText(spanTermAgreement, TextView.BufferType.SPANNABLE)
        // theJSON must hold BrokerJson, then BrokersTermsConditions, whose
        // BrokersTermsConditionsSections value is a string holding a JSON array; only its first
        // section is read, and getJSONObject throws JSONException when a level is missing.
        val termsNConditionJSON = JSONObject(this.theJSON).getJSONObject("BrokerJson").getJSONObject("BrokersTermsConditions")
        val termsNConditionSections = JSONArray(termsNConditionJSON.getString("BrokersTermsConditionsSections"))
        val termsNConditionFirstSection = JSONObject(termsNConditionSections.get(0).toString())


        // The tick is not restored from the saved request: each time the view is created it starts
        // unticked with the empty-box image.
        this.IsUSNationalChecked = false

        Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgNotUSNationalTax)

        // Both language branches read the Fatca_TNC_Url key of the first terms section; the URL
        // opens through ACTION_VIEW, and a failure such as no app to handle it is only printed.
        binding.txttapToContinueAgreement.setOnClickListener {
            try {
                var url: String
                if (this.language == "ar") {
                    url = termsNConditionFirstSection.getString("Fatca_TNC_Url")
                } else {
                    url = termsNConditionFirstSection.getString("Fatca_TNC_Url")
                }
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tells the action apart by which tag key is set on v, checked in a fixed order so the first
     * present tag wins. Afterwards it always recomputes the US-row state, even for plain TIN or
     * reason edits.
     */
    override fun recyclerViewListClicked(v: View?, position: Int) {
        if (v?.getTag(R.string.broker_tag_tax_info_AddRemove_btn) != null) {
            // Tag value 1 appends a blank row; any other value removes the row at position.
            if (v?.getTag(R.string.broker_tag_tax_info_AddRemove_btn) == 1) {
                val parti = broker_tax_info()
                parti.is_TIN_Issued = true
                parti.is_US_resident = false
                parti.user_TIN = ""
                parti.user_country = ""
                (this.brokerTaxInfoList as ArrayList<broker_tax_info>).add(parti)
            } else {
                (this.brokerTaxInfoList as ArrayList<broker_tax_info>).removeAt(position)
            }
            adapter_brokerTaxInfo?.notifyDataSetChanged()
            // Scrolls to the last row after either adding or removing.
            adapter_brokerTaxInfo?.let { binding.rcTaxInfo.smoothScrollToPosition(it.itemCount - 1) }
        } else if (v?.getTag(R.string.broker_tag_tax_info_US_check) != null) {
            // The tag carries the state before the tap, so the row stores its negation.
            this.brokerTaxInfoList!!.get(position).is_US_resident = !(v?.getTag(R.string.broker_tag_tax_info_US_check) as Boolean)
            adapter_brokerTaxInfo?.notifyDataSetChanged()
        } else if (v?.getTag(R.string.broker_tag_tax_info_IsTINNo_btn) != null) {
            this.brokerTaxInfoList!!.get(position).is_TIN_Issued = false
            adapter_brokerTaxInfo?.notifyDataSetChanged()
        } else if (v?.getTag(R.string.broker_tag_tax_info_IsTINYes_btn) != null) {
            this.brokerTaxInfoList!!.get(position).is_TIN_Issued = true
            adapter_brokerTaxInfo?.notifyDataSetChanged()
        } else if (v?.getTag(R.string.broker_tag_tax_info_country) != null) {
            // Country name and code arrive as two tags on the same view and are stored together.
            this.brokerTaxInfoList!!.get(position).user_country = v.getTag(R.string.broker_tag_tax_info_country).toString()
            this.brokerTaxInfoList!!.get(position).user_country_code = v.getTag(R.string.broker_tag_tax_info_country_code).toString()
        } else if (v?.getTag(R.string.broker_tag_tax_info_tin) != null) {
            this.brokerTaxInfoList!!.get(position).user_TIN = v.getTag(R.string.broker_tag_tax_info_tin).toString()
        } else if (v?.getTag(R.string.broker_tag_tax_info_reason) != null) {
            this.brokerTaxInfoList!!.get(position).user_no_TIN_reason = v.getTag(R.string.broker_tag_tax_info_reason).toString()
            if (v?.getTag(R.string.broker_tag_tax_info_reason_desc) != null) {
                this.brokerTaxInfoList!!.get(position).user_no_TIN_reason_desc = v.getTag(R.string.broker_tag_tax_info_reason_desc).toString()
            }
        }
        // Recomputes IsUSNationalDropDown from scratch: the image is reset, then any row with code
        // "US" disables the box and clears the tick.
        Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgNotUSNationalTax)
        this.IsUSNationalDropDown = false
        for (bti in this.brokerTaxInfoList!!) {
            if (bti.user_country_code != null) {
                if (bti.user_country_code.uppercase(Locale.ROOT) == "US") {
                    Glide.with(requireContext()).load(R.drawable.checkbox_new_disabled).into(binding.imgNotUSNationalTax)
                    this.IsUSNationalDropDown = true
                    this.IsUSNationalChecked = false
                }
            }
        }
        // With no US row, the box image is restored from IsUSNationalChecked. That flag is still
        // false if a US row was just removed, because the loop above cleared it on an earlier pass.
        if (!this.IsUSNationalDropDown) {
            if (this.IsUSNationalChecked) {
                Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgNotUSNationalTax)
            } else {
                Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgNotUSNationalTax)
            }
        }
    }
}
