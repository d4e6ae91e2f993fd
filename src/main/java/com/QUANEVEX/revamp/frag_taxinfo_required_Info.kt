/*
 * Collects a user's tax residency details: a US section with a yes/no choice and a TIN field, a
 * not-US-national checkbox, and a list of other countries, each with a TIN or a reason for having
 * none. When the view is created it asks the server for the saved details
 * (Mobile_GetReqDocUpdateInfo through NetworkCallTask, answered in onNetworkCallResult as XML
 * carrying a JSON array). It turns that array into the US selection plus the rows of
 * brokerTaxInfoList, and gives the list to the row adapter, which reports every edit back through
 * recyclerViewListClicked. Continue runs doValidation, builds a JSON payload and passes it to
 * UpdateTaxInfo on a background thread. Both requests send a comma-separated parameter string
 * encrypted with RNCryptor, and the progress dialog shown before each is dismissed through
 * networkhandler messages.
 */
package com.QUANEVEX.revamp

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragTaxinfoRequiredInfoBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.dto.Table
import com.QUANEVEX.dto.UserCode
import com.QUANEVEX.retrofit.NetworkCallTask
import com.QUANEVEX.revamp.broker.adapters.broker_tax_info_RA
import com.QUANEVEX.revamp.broker.dto.broker_tax_info
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.revamp.kyc.frag_kyc_sent_status
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.ProgressDialog
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import java.io.StringReader

import javax.xml.parsers.DocumentBuilderFactory

import org.json.JSONArray
import org.json.JSONObject
import org.xml.sax.InputSource

import tgio.rncryptor.RNCryptorNative

/**
 * Shown as a Fragment; it is also the adapter's click listener and the NetworkCallTask result
 * listener, so it holds the row list and selection flags that the buttons, the validation and the
 * payload builder all share.
 */
class frag_taxinfo_required_Info : Fragment(), RecyclerViewClickListener, NetworkCallListener {

    /**
     * Backing field for the view binding, set in onCreateView.
     */
    private var _binding: FragTaxinfoRequiredInfoBinding? = null
    /**
     * Non-null accessor; it throws a NullPointerException if read while _binding is still null,
     * that is, before onCreateView has run.
     */
    private val binding get() = _binding!!
    /**
     * Rows for countries other than the US section. The list is null until onNetworkCallResult
     * builds it as an ArrayList, which is what the ArrayList casts in recyclerViewListClicked rely
     * on. The adapter is given this same list instance, so changes made here appear after
     * notifyDataSetChanged.
     */
    private var brokerTaxInfoList: List<broker_tax_info>? = null
    var adapter_brokerTaxInfo: broker_tax_info_RA? = null
    /**
     * Set by either selection method and cleared when the loaded XML has no FatcaJSON element;
     * while it is false, doValidation always fails with other_error.
     */
    var IsAny_YES_NO_ButtonIsTappedYet: Boolean = false
    /**
     * Decided once in onViewCreated from Constants.FATCADeepLink; while false, both the screen's
     * back button and the system back do nothing.
     */
    private var canGoBack = false
    /**
     * True while some row's country code matches the code recyclerViewListClicked checks for; it
     * then greys out the not-US-national checkbox and lifts the requirement to tick it.
     */
    var IsUSNationalDropDown: Boolean = false
    /**
     * Checkbox state, flipped by checkUncheckUSNationChecckBox and forced back to false when
     * IsUSNationalDropDown becomes true.
     */
    var IsUSNationalChecked: Boolean = false
    /**
     * Filled in onViewCreated; it is appended to each request string and passed to the row
     * adapter.
     */
    var language: String = ""

    /**
     * True after the US Yes button and false after No. It decides whether the US TIN is validated
     * and which values the US entry of the payload carries.
     */
    var IsNewUSSectionYES = true
    /**
     * When false, the rows are hidden, skipped by doValidation and left out of the payload.
     */
    var IsNewResidentOfOtherCountries = true
    /**
     * Error key written by doValidation and read by the Continue handler to pick a message. Later
     * checks overwrite earlier keys, so only the last failing check is reported.
     */
    var validationError: String = ""
    /**
     * Ready-made message used only when validationError is tin_length_not_valid.
     */
    var validationErrorLengthDetail: String = ""
    /**
     * Minimum TIN length for each country code key, looked up with the row's code trimmed and
     * uppercased.
     */
    val countryTINLengthDictionary: HashMap<String, Int> = HashMap<String, Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        _binding = FragTaxinfoRequiredInfoBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Returns true only when every check passes. validationFirstBooleanResult is never set back to
     * true after a failure, so a failed US check still fails the whole result even if every row
     * passes. Example: a US TIN of 8 characters with the checkbox unticked first sets
     * enter_valid_tin_9_digits and then us_national_error, so the user sees the checkbox message.
     */
    fun doValidation(): Boolean {
        var validationFirstBooleanResult = false

        // Cleared so that no key is left over from the previous Continue tap.
        validationError = ""
        if (IsNewUSSectionYES) {
            // The field's LengthFilter caps it at 9 characters, so the check below passes only at
            // exactly 9. "12345678" fails and "123456789" passes; characters other than digits are
            // not checked here.
            val _NIN: String =
                binding.txtUSTINBroker.getText().trim().toString()
            if (_NIN.length < 9) {
                validationError = "enter_valid_tin_9_digits"
                validationFirstBooleanResult = false
            } else {
                validationFirstBooleanResult = true
            }
        } else {
            // After the US No choice the field holds the reason text, so it is not checked.
            validationFirstBooleanResult = true
        }

        // The checkbox has to be ticked only when no row has set IsUSNationalDropDown.
        if (!IsUSNationalDropDown) {
            if (!IsUSNationalChecked) {
                validationError = "us_national_error"
                validationFirstBooleanResult = false
            }
        }


        // The outer loop stops at the first row that fails any check that ends in break. Each
        // failing check writes its own error key.
        if (IsNewResidentOfOtherCountries) {
            // before the saved details have loaded (or when that failed) there are no rows yet:
            // checked as one row left blank, as the load gives when none are saved
            for (taxInfo in brokerTaxInfoList ?: listOf(broker_tax_info())) {

                // A row needs a country name; a null or unfilled name fails with other_error.
                if (taxInfo.user_country == null) {
                    validationError = "other_error"
                    validationFirstBooleanResult = false
                    break
                }
                if (taxInfo.user_country != null) {
                    if (taxInfo.getUser_country().equals("")) {
                        validationError = "other_error"
                        validationFirstBooleanResult = false
                        break
                    }
                }


                // Code-dependent checks run only when the row has a country code.
                if (taxInfo.user_country_code != null) {

                    // Minimum-length rule, applied only to rows that have a TIN and whose trimmed,
                    // uppercased code is a key in countryTINLengthDictionary.
                    if (taxInfo.is_TIN_Issued == true) {
                        if (countryTINLengthDictionary.containsKey(
                                taxInfo.getUser_country_code().trim().toString()
                                    .uppercase()
                            )
                        ) {
                            // Any exception in this check, such as trimming a null TIN, is ignored
                            // and the row goes on to the checks below.
                            try {

                                // The row fails if the TIN is all zeros (nothing is left once
                                // every '0' is removed, which is also true of an empty TIN) or if
                                // it is shorter than the minimum once hyphens are removed. Example
                                // with "BB" mapped to 13: "123-456-789-0123" becomes
                                // "1234567890123", which is 13 characters and passes;
                                // "0000000000000" fails the zero rule.
                                if (taxInfo.getUser_TIN().trim().toString().replace("0", "")
                                        .length == 0 ||
                                    taxInfo.getUser_TIN().trim().toString()
                                        .replace("-", "").length < countryTINLengthDictionary.get(
                                        taxInfo.getUser_country_code().trim().toString()
                                            .uppercase()
                                    )!!
                                ) {
                                    validationFirstBooleanResult = false
                                    validationError = "tin_length_not_valid"
                                    // The string resource carries a #length# placeholder that is
                                    // replaced by the minimum, e.g. 13.
                                    validationErrorLengthDetail =
                                        getString(R.string.tax_number_length_should_be).replace(
                                            "#length#",
                                            countryTINLengthDictionary.get(
                                                taxInfo.getUser_country_code().trim().toString()
                                                    .uppercase()
                                            ).toString()
                                        )
                                    break
                                }
                            } catch (ex: Exception) {
                            }

                        }
                    }


                    // For rows whose trimmed, lowercased code equals the compared code, a TIN is
                    // required and must be exactly 9 characters, all digits.
                    if (taxInfo.getUser_country_code().trim().lowercase() == "") {
                        if (taxInfo.is_TIN_Issued == false) {
                            validationError = "enter_valid_tin_for_us"
                            validationFirstBooleanResult = false
                            break
                        } else {
                            if (taxInfo.getUser_TIN().trim().toString().length != 9) {
                                validationError = "enter_valid_tin_9_digits"
                                validationFirstBooleanResult = false
                                break
                            } else {
                                // matches tests the whole string, so "12345678A" and "12-345678"
                                // both fail even though they are 9 characters long.
                                val regexPattern = Regex("[0-9]+")
                                if (taxInfo.getUser_TIN().trim().toString().matches(regexPattern) == false) {
                                    validationError = "enter_valid_tin_9_digits"
                                    validationFirstBooleanResult = false
                                    break
                                }
                            }
                        }

                    }

                }


                // Counts the rows with this row's code, including the row itself, so a count of 2
                // means another row uses the same country.
                var count = 0
                // check duplicate countries
                for (taxInfo2 in brokerTaxInfoList!!) {

                    if (taxInfo2.getUser_country_code().equals(taxInfo.getUser_country_code())) {
                        count++
                        if (count > 1) {
                            validationError = "duplicate_country"
                            validationFirstBooleanResult = false
                            // This break leaves only the inner loop. The outer loop goes on, but
                            // the false result is kept, and a later check may still replace the
                            // error key.
                            break
                        }

                    }
                }

                // A row marked as having a TIN must carry one; a missing or unfilled value fails
                // with other_error.
                if (taxInfo.is_TIN_Issued) {

                    if (taxInfo.user_TIN == null) {
                        validationError = "other_error"
                        validationFirstBooleanResult = false
                        break
                    }
                    if (taxInfo.user_TIN != null) {
                        if (taxInfo.getUser_TIN().equals("")) {
                            validationError = "other_error"
                            validationFirstBooleanResult = false
                            break
                        }
                    }

                }

            }

        }
        // Checked last, so until a Yes or No button has been tapped this overrides any earlier key
        // and result with other_error.
        if (!IsAny_YES_NO_ButtonIsTappedYet) {
            validationError = "other_error"
            return false
        }


        return validationFirstBooleanResult
    }

    /**
     * Applies the US Yes or No choice, for a button tap or for a saved value from
     * onNetworkCallResult. valForTin fills the TIN field: a saved TIN, or the "not a US person"
     * text after No. A btnName that matches neither branch only sets the tapped flag.
     */
    fun makeUS_Selection(btnName: String, valForTin: String) {
        // Also set when the call comes from loading saved data, so a saved US entry counts as an
        // answer.
        IsAny_YES_NO_ButtonIsTappedYet = true
        if (btnName.lowercase().trim().toString().equals("yes")) {
            // setText applies the field's filters, so the filter is set before the text: a value
            // longer than 9 characters is cut to 9 here.
            val fArray = arrayOfNulls<InputFilter>(1)
            fArray[0] = InputFilter.LengthFilter(9)
            binding.txtUSTINBroker.setFilters(fArray)

            binding.txtUSTINBroker.setText(valForTin)
            binding.txtUSTINBroker.setEnabled(true)
            binding.txtYesBtnBroker.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected))
            binding.txtNoBtnbroker.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
            binding.txtNoBtnbroker.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            binding.txtYesBtnBroker.setTextColor(requireContext().getColor(R.color.white))

            // Yes re-enables the other-country No button, which the No branch disables.
            binding.txtNoBtnOtherCountry.setEnabled(true)
            binding.txtNoBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
            binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))

            IsNewUSSectionYES = true
            binding.lblUSTINLabel.setText(getString(R.string.tax_provide_your_TIN))
            binding.txtUSTINBroker.setBackground(requireContext().getDrawable(R.drawable.broker_textbox_background_gray))
        } else if (btnName.lowercase().trim().toString().equals("")) {
            val fArray = arrayOfNulls<InputFilter>(1)
            // Raises the limit so the longer reason text can be shown in the now-disabled field.
            fArray[0] = InputFilter.LengthFilter(500)
            binding.txtUSTINBroker.setFilters(fArray)

            binding.txtUSTINBroker.setText(valForTin)
            binding.txtUSTINBroker.setEnabled(false)
            binding.txtYesBtnBroker.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
            binding.txtNoBtnbroker.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected))
            binding.txtNoBtnbroker.setTextColor(requireContext().getColor(R.color.white))
            binding.txtYesBtnBroker.setTextColor(requireContext().getColor(R.color.blue_text_nd))

            // After US No, the other-country No button is disabled and greyed out.
            binding.txtNoBtnOtherCountry.setEnabled(false)
            binding.txtNoBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_disabled))
            binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.iphone_button_darkgray))


            // Forces the rows to be shown and validated. It runs after the No button is disabled,
            // so makeUS_Selection_OtherCountry keeps the disabled styling, because it restyles
            // that button only while it is enabled.
            makeUS_Selection_OtherCountry("yes")
            IsNewUSSectionYES = false
            binding.lblUSTINLabel.setText(getString(R.string.broker_reason_NO_TIN))
            binding.txtUSTINBroker.setBackground(requireContext().getDrawable(R.drawable.broker_textbox_background_dark_gray))
        }
    }


    // Minimum TIN length per country code
    fun addCountriesTINLengthInDictionary() {
        // Filled on every onViewCreated; put replaces the value of a key already present, so
        // repeated calls do not grow the map and a repeated key keeps its last length. Example: a
        // row code " bb " is trimmed and uppercased to "BB" and finds 13.
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put("",8)
        countryTINLengthDictionary.put("",10)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",8)
        countryTINLengthDictionary.put( "",8)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "BB",13)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",6)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",15)
        countryTINLengthDictionary.put( "",2)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",5)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",13)
        countryTINLengthDictionary.put( "EE",11)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",13)
        countryTINLengthDictionary.put( "",7)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put("",9)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",6)
        countryTINLengthDictionary.put("GG",8)
        countryTINLengthDictionary.put( "",8)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",15)
        countryTINLengthDictionary.put( "",8)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",15)
        countryTINLengthDictionary.put( "",12)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",12)
        countryTINLengthDictionary.put( "",13)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",13)
        countryTINLengthDictionary.put( "",7)
        countryTINLengthDictionary.put( "",8)
        countryTINLengthDictionary.put( "",5)
        countryTINLengthDictionary.put( "",8)
        countryTINLengthDictionary.put( "",13)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",8)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",13)
        countryTINLengthDictionary.put( "",6)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",11)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",13)
        countryTINLengthDictionary.put( "",12)
        countryTINLengthDictionary.put( "",1)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",8)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",13)
        countryTINLengthDictionary.put( "TT",10)
        countryTINLengthDictionary.put( "",10)
        countryTINLengthDictionary.put( "",9)
        countryTINLengthDictionary.put( "",8)
    }

    /**
     * When Resident is in another Countries
     */
    fun makeUS_Selection_OtherCountry(btnName: String) {
        // Counts as an answer for doValidation just like the US buttons.
        IsAny_YES_NO_ButtonIsTappedYet = true
        if (btnName.lowercase().trim().toString().equals("yes")) {
            binding.txtYesBtnOtherCountry.setBackground(
                requireContext().getDrawable(
                    R.drawable.roundedcorner_broker_btn_selected
                )
            )
            binding.txtYesBtnOtherCountry.setTextColor(requireContext().getColor(R.color.white))
            // A disabled No button (after US No) keeps its greyed-out look.
            if (binding.txtNoBtnOtherCountry.isEnabled()) {
                binding.txtNoBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
                binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            }
            // Showing the list makes doValidation check the rows and Continue send them.
            binding.rcTaxInfo.setVisibility(View.VISIBLE)
            IsNewResidentOfOtherCountries = true
        } else if (btnName.lowercase().trim().toString().equals("")) {
            binding.txtYesBtnOtherCountry.setBackground(
                requireContext().getDrawable(
                    R.drawable.roundedcorner_broker_btn
                )
            )
            binding.txtNoBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected))
            binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.white))
            binding.txtYesBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            binding.rcTaxInfo.setVisibility(View.GONE)
            IsNewResidentOfOtherCountries = false
        }
    }

    /**
     * The image is chosen from the state before the flip, so it shows the new state: unchecked
     * becomes the checked image. Nothing happens while a row has set IsUSNationalDropDown. Errors
     * such as a detached context are only logged.
     */
    fun checkUncheckUSNationChecckBox() {
        try {
            if (!IsUSNationalDropDown) {
                if (IsUSNationalChecked) {
                    Glide.with(requireContext())
                        .load(R.drawable.checkbox_new)
                        .into(binding.imgNotUSNationalTax)
                } else {
                    Glide.with(requireContext())
                        .load(R.drawable.checkbox_checked_new)
                        .into(binding.imgNotUSNationalTax)
                }
                IsUSNationalChecked = !IsUSNationalChecked
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Creates the fragment by reflection, which needs a public no-argument constructor, and
     * replaces the content of fragmentContainerView. Adding the transaction to the back stack lets
     * goBack or the system back return here. Only the two reflection exceptions are caught.
     */
    fun replaceFragment(newFragmentClass: Class<out Fragment>) {
        try {
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            val newFragment = newFragmentClass.newInstance()

            transaction.replace(R.id.fragmentContainerView, newFragment)

            // Add the transaction to the back stack (optional)
            transaction.addToBackStack(null)

            // Commit the transaction
            transaction.commit()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }

    /**
     * Pops only when there is an entry, so with an empty back stack nothing happens.
     */
    fun goBack() {
        val fragmentManager = requireActivity().supportFragmentManager
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // language is sent as one field of every request parameter string and passed to the row
        // adapter.
        if (resources.getConfiguration().locale.language.equals("", ignoreCase = true)) {
            language = ""
        } else {
            language = ""
        }

        val isDeepLinking: String = Constants.FATCADeepLink
        // FATCADeepLink is set back to this same value after a deep-link save, so a match means no
        // link is active and back is allowed; any other value blocks back.
        if (isDeepLinking.trim().toString().equals("")) {
            canGoBack = true
        } else {
            canGoBack = false
        }


        // Reset on every view creation; the loaded data and row edits set them again.
        IsUSNationalChecked = false
        IsUSNationalDropDown = false
        addCountriesTINLengthInDictionary()
        // Continue: validates, builds a JSON array with the US entry first and then one entry per
        // row, wraps it with CSR_Resident, and saves it off the main thread.
        binding.btnContinue.setOnClickListener {
            if (doValidation()) {

                val jsonTaxInfoArray = JSONArray()
                val jsonTaxInfoObj = JSONObject()
                jsonTaxInfoObj.put("csr_country", "")
                jsonTaxInfoObj.put("csr_countryFullName", "United States of America")
                // The US entry sends "1"/"1" and the typed TIN for Yes, and "2"/"2" and the "not a
                // US person" text for No.
                if (IsNewUSSectionYES == true) {
                    jsonTaxInfoObj.put("csr_checkboxUSNational", "1")
                    jsonTaxInfoObj.put("csr_havetin", "1")
                    jsonTaxInfoObj.put("csr_notinreason", "")
                    jsonTaxInfoObj.put(
                        "",
                        binding.txtUSTINBroker.text
                    )
                    jsonTaxInfoObj.put("csr_whynotinissued", "")
                } else {
                    jsonTaxInfoObj.put("csr_checkboxUSNational", "2")
                    jsonTaxInfoObj.put("csr_havetin", "2")
                    jsonTaxInfoObj.put("csr_notinreason", "")
                    jsonTaxInfoObj.put("", "")
                    jsonTaxInfoObj.put(
                        "csr_whynotinissued",
                        getString(R.string.tax_i_am_not_US_person)
                    )
                }

                jsonTaxInfoArray.put(jsonTaxInfoObj)

                // Starts as "1" and becomes "2" when US Yes is chosen or any row has the compared
                // code. This is decided only inside the row loop, so with other countries set to
                // No it stays "1" even after US Yes. Example: US Yes with one row gives "2"; US No
                // with rows that do not match gives "1".
                var CSADResident = "1"
                if (IsNewResidentOfOtherCountries) {
                    for (taxInfo in brokerTaxInfoList!!) {
                        val jsonTaxInfoObj = JSONObject()
                        // Row entries use "0" for the US No case, while the US entry itself uses
                        // "2".
                        if (IsNewUSSectionYES == true) {
                            jsonTaxInfoObj.put("csr_checkboxUSNational", "1")
                        } else {
                            jsonTaxInfoObj.put("csr_checkboxUSNational", "0")
                        }
                        jsonTaxInfoObj.put("csr_country", taxInfo.getUser_country_code())
                        jsonTaxInfoObj.put(
                            "csr_countryFullName",
                            taxInfo.getUser_country().replace("", "")
                        )
                        if (taxInfo.getUser_country_code().trim().lowercase()
                                .equals("") || IsNewUSSectionYES == true
                        ) {
                            CSADResident = "2"
                        }

                        // A row with a TIN sends havetin "1" and the TIN; otherwise it sends "2"
                        // with the reason code and its description.
                        if (taxInfo.is_TIN_Issued) {
                            jsonTaxInfoObj.put("csr_havetin", "1")
                            jsonTaxInfoObj.put("csr_notinreason", "")
                            jsonTaxInfoObj.put(
                                "",
                                taxInfo.getUser_TIN()
                            )
                            jsonTaxInfoObj.put("csr_whynotinissued", "")
                        } else {
                            jsonTaxInfoObj.put("csr_havetin", "2")
                            jsonTaxInfoObj.put("csr_notinreason", taxInfo.getUser_no_TIN_reason())
                            jsonTaxInfoObj.put("", "")
                            jsonTaxInfoObj.put(
                                "csr_whynotinissued",
                                taxInfo.getUser_no_TIN_reason_desc()
                            )
                        }
                        jsonTaxInfoArray.put(jsonTaxInfoObj)
                    }
                }

                // Top-level object: the array under one key plus the CSR_Resident flag.
                val jsonTaxInfoArrayFINAL = JSONObject()
                jsonTaxInfoArrayFINAL.put("", jsonTaxInfoArray)
                jsonTaxInfoArrayFINAL.put("CSR_Resident", CSADResident)

                // UpdateTaxInfo makes a blocking network call, so it runs on a new thread; the
                // progress dialog shown first is dismissed by the networkhandler message sent on
                // the main thread.
                val mainHandler = Handler(Looper.getMainLooper())
                showProgressDialog()
                Thread {
                    // UpdateTaxInfo makes the request on this background thread; what follows it
                    // touches the screen, so it is posted to the main thread.
                    val statusOfUpdateTaxInfo: Boolean = try {
                        UpdateTaxInfo(jsonTaxInfoArrayFINAL)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        false
                    }
                    mainHandler.post {
                        try {
                            // Message 1 only dismisses the progress dialog. The next screen then
                            // depends on the kyc_selected_flow preference and on whether a deep
                            // link is active.
                            if (statusOfUpdateTaxInfo == true) {
                                val message = Message()
                                message.what = 1
                                networkhandler.sendMessage(message)

                                // In the tax_info flow the title is cleared and the KYC
                                // sent-status fragment replaces this one through the fragment
                                // manager.
                                if (CommonMethods.getSharedPreference(
                                        context,
                                        "kyc_selected_flow"
                                    ).equals("tax_info")
                                ) {
                                    binding.symbolTitle.setText("")
                                    binding.symbolTitle.setVisibility(View.GONE)
                                    replaceFragment(frag_kyc_sent_status::class.java)
                                } else {
                                    val isDeepLinking: String = Constants.FATCADeepLink
                                    // Without a deep link, the navigation graph action leads on to
                                    // the next screen.
                                    if (isDeepLinking.trim().toString().equals("")) {
                                        findNavController().navigate(R.id.action_frag_taxinfo_required_Info_to_frag_well_done_req_info)
                                    } else {
                                        // After a deep-link save, the link and every stored
                                        // deep-link preference are reset so a later start does not
                                        // reuse them, and the activity is finished.
                                        Constants.FATCADeepLink = ""
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "DeepLinkNIN", ""
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "DeepLinkInvestorName", ""
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "DeepLink_PageTitle",
                                            ""
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "DeepLink_PageSubtitle",
                                            ""
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "DeepLink_DocumentTitle",
                                            ""
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "DeepLink_DocumentSubtitle",
                                            ""
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "DeepLink_ShowPopup",
                                            ""
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "DeepLink_UpdateNowButton",
                                            ""
                                        )
                                        requireActivity().finish()
                                    }
                                }
                            } else {
                                // A failed save dismisses the dialog and shows the generic message
                                // through message 0.
                                val message = Message()
                                message.what = 0
                                networkhandler.sendMessage(message)
                            }
                        } catch (ex: Exception) {
                            // A failure while navigating also reports through message 0.
                            ex.printStackTrace()
                            val message = Message()
                            message.what = 0
                            networkhandler.sendMessage(message)
                        }
                    }
                }.start()

            } else {
                // Maps each validationError key to its message; a key with no branch here shows
                // nothing.
                if (validationError.equals("other_error")) {
                    showSnackMessage_Long(resources.getString(R.string.broker_validation_person_details_relatives))
                } else if (validationError.equals("us_national_error")) {
                    showSnackMessage_Long(
                        getString(R.string.broker_please_tick) + " " +
                                getString(R.string.broker_not_US_national)
                    )
                } else if (validationError.equals("enter_valid_tin_for_us")) {
                    showSnackMessage_Long(
                        getString(
                            R.string.Registration_PleaseEnter
                        ) + " '" + getString(R.string.broker_provide_TIN) + "'"
                    )
                } else if (validationError.equals("duplicate_country")) {
                    showSnackMessage_Long(resources.getString(R.string.fatca_duplicate_country))
                } else if (validationError.equals("enter_valid_tin_9_digits")) {
                    showSnackMessage_Long(resources.getString(R.string.broker_please_9digit))
                } else if (validationError.equals("tin_length_not_valid")) {
                    showSnackMessage_Long(validationErrorLengthDetail)

                }
            }


        }

        // Does nothing unless canGoBack. When the flow preference matches the compared value, it
        // pops the fragment manager's back stack; otherwise it goes up in the navigation graph.
        binding.back.setOnClickListener {
            try {
                if (canGoBack == true) {
                    if (CommonMethods.getSharedPreference(context, "kyc_selected_flow")
                            .equals("")
                    ) {
                        goBack()
                    } else {
                        this.findNavController().navigateUp()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.txtYesBtnBroker.setOnClickListener {
            try {
                // Yes starts with an empty TIN field rather than keeping the text that was there.
                makeUS_Selection("yes", "")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.txtNoBtnbroker.setOnClickListener {
            try {
                // The reason text passed here is shown in the disabled TIN field and is what the
                // US No entry sends as csr_whynotinissued.
                makeUS_Selection("", getString(R.string.tax_i_am_not_US_person))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.txtYesBtnOtherCountry.setOnClickListener {
            try {
                makeUS_Selection_OtherCountry("yes")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.txtNoBtnOtherCountry.setOnClickListener {
            try {
                makeUS_Selection_OtherCountry("")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // The image and its label both toggle the same checkbox state.
        binding.imgNotUSNationalTax.setOnClickListener {
            checkUncheckUSNationChecckBox()
        }
        binding.txtIamNotUSNationalTax.setOnClickListener {
            checkUncheckUSNationChecckBox()
        }

        // Opens the declaration document through ACTION_VIEW; when no app can handle it, the
        // exception is caught and only logged.
        binding.txttapToContinueAgreement.setOnClickListener {
            try {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://docs.example/documents/FATCADeclaration.pdf")
                )
                startActivity(browserIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Loading starts 50 ms later on the main thread, after the progress dialog is shown; the
        // dialog is dismissed by message 1 from onNetworkCallResult or message 0 from the catch
        // below.
        val networkThread = Handler(Looper.getMainLooper())
        showProgressDialog()
        networkThread.postDelayed({

            try {
                val isDeepLinking: String = Constants.FATCADeepLink
                ShowUpdateTaxInformationDialog(isDeepLinking)

            } catch (ex: Exception) {
                ex.printStackTrace()
                val message = Message()
                message.what = 0
                networkhandler.sendMessage(message)
            }

        }, 50)


    }


    /**
     * Builds the comma-separated parameter for Mobile_GetReqDocUpdateInfo, encrypts it and starts
     * NetworkCallTask; the reply comes to onNetworkCallResult. Any exception is swallowed, which
     * also means no request is made.
     */
    private fun ShowUpdateTaxInformationDialog(isDeepLinking: String) {

        try {

            val versionAndDeviceInfo = CommonMethods.GetVersionAndDeviceInfo(context)
            val stringBuilder = StringBuilder()
            // Without a deep link the first four fields come from the stored login and profile:
            // user ID, user name, second phone number and NIN.
            if (isDeepLinking.equals("")) {
                val login: Login =
                    CommonMethods.retrieveObject(context, "login", Login()) as Login
                val profile: Table =
                    CommonMethods.retrieveObject(context, "profile", Table()) as Table
                val user_codes: UserCode =
                    CommonMethods.retrieveObject(context, "user_codes", UserCode()) as UserCode
                // FATCA_Selected_NIN holds a NIN and an investor name separated by '-':
                // "1234-Name" gives NIN "1234" and name "Name". Index [1] requires the value to
                // contain a '-'.
                val userSelectedNIN =
                    CommonMethods.getSharedPreference(context, "FATCA_Selected_NIN")
                        .split(*charArrayOf('-'))[0].trim()
                        .toString()

                val investorName =
                    CommonMethods.getSharedPreference(context, "FATCA_Selected_NIN")
                        .split(*charArrayOf('-'))[1].trim()
                        .toString()

                stringBuilder.append(login.getData().getUserID().toString() + ",")
                stringBuilder.append(login.getUserName() + ",")
                stringBuilder.append("" + profile.getPHONE2() + ",")
                stringBuilder.append(userSelectedNIN + ",")
                // The investor name is shown as the heading only when the flow preference does not
                // match the compared value.
                if (!CommonMethods.getSharedPreference(
                        context,
                        "kyc_selected_flow"
                    ).equals("")
                ) {
                    binding.txtPersonalDetailsHeading.setText(investorName)
                }
            } else {
                // ",," plus "," makes three empty fields in place of user ID, user name and phone,
                // so the NIN stays the fourth field, as in the other branch.
                stringBuilder.append(",,")
                stringBuilder.append("" + ",")
                stringBuilder.append(
                    CommonMethods.getSharedPreference(
                        context,
                        "DeepLinkNIN"
                    ) + ","
                )
                binding.txtPersonalDetailsHeading.setText(
                    CommonMethods.getSharedPreference(
                        context,
                        "DeepLinkInvestorName"
                    )
                )
            }

            stringBuilder.append(language + ",")

            // The device info string must have at least four '#'-separated parts; they are sent in
            // the order 0, 2, 1, 3.
            stringBuilder.append(versionAndDeviceInfo!!.split("#")[0] + ",")
            stringBuilder.append(versionAndDeviceInfo.split("#")[2] + ",")
            stringBuilder.append(versionAndDeviceInfo.split("#")[1] + ",")
            stringBuilder.append(versionAndDeviceInfo.split("#")[3])

            val cryptor_encrypted: ByteArray =
                RNCryptorNative().encrypt(
                    stringBuilder.toString(),
                    Constants.encryptionPassword
                )
            // The encrypted bytes are turned into a String with the platform's default charset
            // before sending.
            val passwordEncoded = String(cryptor_encrypted)

            val sAsyncTask: NetworkCallTask = NetworkCallTask(this@frag_taxinfo_required_Info)
            sAsyncTask.execute(
                "Mobile_GetReqDocUpdateInfo",
                passwordEncoded
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * Returns url from the marker's index plus 4 to the end; if that index is past the end of url,
     * substring throws StringIndexOutOfBoundsException.
     */
    fun extractGuidFromUrl(url: String): String {
        val startIndex = url.indexOf("") + 4
        return url.substring(startIndex)
    }

    fun GetInformationForDeepLinking() {

        // "0,0,0,0," fills the four user fields, so language stays the fifth field, as in the
        // other request strings.
        val stringBuilder = StringBuilder("0,0,0,0,")

        val login: Login = CommonMethods.retrieveObject(context, "login", Login()) as Login
        val profile: Table =
            CommonMethods.retrieveObject(activity, "profile", Table()) as Table
        val user_codes: UserCode = CommonMethods.retrieveObject(
            activity,
            "user_codes",
            UserCode()
        ) as UserCode
        // The value returned by getRootNin is not used here.
        CommonMethods.getRootNin(user_codes)
        val versionAndDeviceInfo = CommonMethods.GetVersionAndDeviceInfo(context)
        stringBuilder.append(language + ",")
        // Splitting by regex and dropping trailing empty parts gives the same parts 0 to 3 as the
        // plain split elsewhere, as long as those four are present.
        stringBuilder.append(versionAndDeviceInfo!!.split("#".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0] + ",")
        stringBuilder.append(versionAndDeviceInfo.split("#".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[2] + ",")
        stringBuilder.append(versionAndDeviceInfo.split("#".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[1] + ",")
        stringBuilder.append(versionAndDeviceInfo.split("#".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[3] + ",")
        // The last field is the text taken from the deep link by extractGuidFromUrl.
        val guidString = extractGuidFromUrl(Constants.FATCADeepLink)
        stringBuilder.append(guidString)


        val cryptor_encrypted: ByteArray =
            RNCryptorNative().encrypt(
                stringBuilder.toString(),
                Constants.encryptionPassword
            )
        val passwordEncoded = String(cryptor_encrypted)

        // This request goes to Mobile_GetReqDocInfo, which onNetworkCallResult does not handle, so
        // its reply is not processed there.
        val sAsyncTask: NetworkCallTask = NetworkCallTask(this@frag_taxinfo_required_Info)
        sAsyncTask.execute(
            "Mobile_GetReqDocInfo",
            passwordEncoded
        )
    }

    /**
     * Runs on the Continue background thread. It builds the same leading fields as the load
     * request, appends the gzip-compressed payload and a stored flag, encrypts the string and
     * makes a blocking call. It returns true only for a success reply; other replies post a
     * generic error and return false. A reply that is not a JSON array throws, and the caller
     * treats that as false.
     */
    fun UpdateTaxInfo(jsonObject: JSONObject): Boolean {

        val stringBuilder = StringBuilder()

        if (Constants.FATCADeepLink.equals("")) {
            val profile: Table =
                CommonMethods.retrieveObject(activity, "profile", Table()) as Table
            val mobileNumber = "" + profile.getPHONE2()

            val login: Login =
                CommonMethods.retrieveObject(context, "login", Login()) as Login

            // getData() may be null here, in which case the field holds the text "null".
            val UserID = login.getData()?.getUserID()

            stringBuilder.append(UserID.toString() + ",")
            stringBuilder.append(login.getUserName() + ",")
            stringBuilder.append(mobileNumber + ",")
            val userSelectedNIN =
                CommonMethods.getSharedPreference(context, "FATCA_Selected_NIN")
                    .split(*charArrayOf('-'))[0].trim()
                    .toString()
            stringBuilder.append(userSelectedNIN + ",")

        } else {
            // ",,," gives three empty fields before the deep-link NIN, keeping the field positions
            // of the branch above.
            stringBuilder.append(",,,")
            stringBuilder.append(
                CommonMethods.getSharedPreference(
                    context,
                    "DeepLinkNIN"
                ) + ","
            )
        }
        stringBuilder.append(language + ",")


        val deviceInfo = CommonMethods.GetVersionAndDeviceInfo(context)
        stringBuilder.append(deviceInfo!!.split("#")[0] + ",")
        stringBuilder.append(deviceInfo.split("#")[2] + ",")
        stringBuilder.append(deviceInfo.split("#")[1] + ",")
        stringBuilder.append(deviceInfo.split("#")[3] + ",")
        // The compressed JSON payload is the second-to-last field.
        stringBuilder.append(
            CommonMethods.gZipCompress(
                jsonObject.toString()
            ) + ","
        )
        var IsDeepLinking: String = ""
        // The stored flag is read and its preference cleared only in the matching flow; otherwise
        // the last field stays empty.
        if (CommonMethods.getSharedPreference(context, "kyc_selected_flow").equals("")) {
            IsDeepLinking = CommonMethods.getSharedPreference(
                context,
                ""
            )
            CommonMethods.saveSharedPreference(
                context,
                "", ""
            )
        }


        stringBuilder.append(IsDeepLinking)


        val cryptor_encrypted: ByteArray =
            RNCryptorNative().encrypt(
                stringBuilder.toString(),
                Constants.encryptionPassword
            )
        val passwordEncoded = String(cryptor_encrypted)

        val encryptedParameter: String = passwordEncoded
        val result: String = CommonMethods.MakeRequiredInfo_NetworkCall(
            "Mobile_UpdateReqDocInfo",
            encryptedParameter
        )
        // Success needs at least two elements and a first object whose "Value", trimmed and
        // lowercased, is "success". A single-element array counts as a failure even if it holds
        // success.
        val jsonResultLocalDocs = JSONArray(result)
        if (jsonResultLocalDocs.length() > 1) {
            val objMethodInvoker = jsonResultLocalDocs.getJSONObject(0)
            if (objMethodInvoker.has("Value")) {
                val value = jsonResultLocalDocs.getJSONObject(0).getString("Value")
                if (value.trim().toString().lowercase().equals("success")) {
                    // Saves the stop_back_update_tax_info marker as "1" after a successful save.
                    CommonMethods.saveSharedPreference(
                        context,
                        "stop_back_update_tax_info",
                        "1"
                    )
                    return true

                } else {
                    // This runs off the main thread, so the snackbar is posted to the root view's
                    // thread.
                    binding.root.post { showSnackMessage_Long(resources.getString(R.string.general_error)) }
                    return false
                }
            } else {
                binding.root.post { showSnackMessage_Long(resources.getString(R.string.general_error)) }
                return false
            }

        } else {
            binding.root.post { showSnackMessage_Long(resources.getString(R.string.general_error)) }
            return false
        }

    }

    /**
     * The adapter marks the clicked view with a tag keyed by a string resource ID, and the first
     * matching tag decides which field of the row at position changes. Add/remove and the check
     * and TIN-choice buttons redraw the list. Afterwards the US national checkbox state is worked
     * out again from all rows.
     */
    override fun recyclerViewListClicked(v: View?, position: Int) {
        if (v?.getTag(R.string.broker_tag_tax_info_AddRemove_btn) != null) {
            // A tag of 1 appends an empty row with a TIN expected; any other value removes the row
            // at position.
            if (v.getTag(R.string.broker_tag_tax_info_AddRemove_btn) == 1) {
                val taxInfoNew = broker_tax_info()
                taxInfoNew.is_TIN_Issued = true
                taxInfoNew.is_US_resident = false
                taxInfoNew.user_TIN = ""
                taxInfoNew.user_country = ""
                (brokerTaxInfoList as ArrayList<broker_tax_info>).add(taxInfoNew)
            } else {
                (brokerTaxInfoList as ArrayList<broker_tax_info>).removeAt(position)
            }

            adapter_brokerTaxInfo?.notifyDataSetChanged()
            if (adapter_brokerTaxInfo != null) {
                // Scrolls to the last row so a newly added row comes into view.
                var positon: Int = adapter_brokerTaxInfo!!.getItemCount() - 1
                binding.rcTaxInfo.smoothScrollToPosition(positon)
            }
        } else if (v?.getTag(R.string.broker_tag_tax_info_US_check) != null) {
            (brokerTaxInfoList as ArrayList<broker_tax_info>).get(position).is_US_resident =
                !(v.getTag(R.string.broker_tag_tax_info_US_check) as Boolean)
            // The tag holds the check state before the click, so the row stores its negation.
            adapter_brokerTaxInfo?.notifyDataSetChanged()
        } else if (v?.getTag(R.string.broker_tag_tax_info_IsTINNo_btn) != null) {
            (brokerTaxInfoList as ArrayList<broker_tax_info>).get(position).is_TIN_Issued = false
            adapter_brokerTaxInfo?.notifyDataSetChanged()
        } else if (v?.getTag(R.string.broker_tag_tax_info_IsTINYes_btn) != null) {
            (brokerTaxInfoList as ArrayList<broker_tax_info>).get(position).is_TIN_Issued = true
            adapter_brokerTaxInfo?.notifyDataSetChanged()
        } else if (v?.getTag(R.string.broker_tag_tax_info_country) != null) {
            (brokerTaxInfoList as ArrayList<broker_tax_info>).get(position)
                .user_country = v.getTag(R.string.broker_tag_tax_info_country).toString()
            (brokerTaxInfoList as ArrayList<broker_tax_info>).get(position)
                .user_country_code = v.getTag(R.string.broker_tag_tax_info_country_code).toString()
        } else if (v?.getTag(R.string.broker_tag_tax_info_tin) != null) {
            (brokerTaxInfoList as ArrayList<broker_tax_info>).get(position)
                .user_TIN = v.getTag(R.string.broker_tag_tax_info_tin).toString()
        } else if (v?.getTag(R.string.broker_tag_tax_info_reason) != null) {
            (brokerTaxInfoList as ArrayList<broker_tax_info>).get(position)
                .user_no_TIN_reason = v.getTag(R.string.broker_tag_tax_info_reason).toString()
            if (v?.getTag(R.string.broker_tag_tax_info_reason_desc) != null) {
                (brokerTaxInfoList as ArrayList<broker_tax_info>).get(position)
                    .user_no_TIN_reason_desc = v.getTag(R.string.broker_tag_tax_info_reason_desc).toString()
            }
        }

        // Worked out again after every callback: any row with the compared code disables the
        // checkbox and clears its tick; otherwise the image is redrawn from IsUSNationalChecked.
        IsUSNationalDropDown = false
        for (taxInfo in brokerTaxInfoList!!) {
            if (taxInfo.user_country_code != null) {
                if (taxInfo.user_country_code.uppercase()
                        .equals("")
                ) {
                    Glide.with(requireContext())
                        .load(R.drawable.checkbox_new_disabled)
                        .into(binding.imgNotUSNationalTax)
                    IsUSNationalDropDown = true
                    IsUSNationalChecked = false
                }
            }
        }
        if (!IsUSNationalDropDown) {
            if (IsUSNationalChecked) {
                Glide.with(requireContext())
                    .load(R.drawable.checkbox_checked_new)
                    .into(binding.imgNotUSNationalTax)
            } else {
                Glide.with(requireContext())
                    .load(R.drawable.checkbox_new)
                    .into(binding.imgNotUSNationalTax)
            }
        }


    }

    /**
     * In any flow except the one matching the compared value, the bottom navigation and its
     * separator are hidden while this screen is shown; onDestroy shows them again.
     */
    override fun onResume() {
        if (!CommonMethods.getSharedPreference(context, "kyc_selected_flow")
                .equals("")
        ) {
            val BottomNavigationLayout: LinearLayout? =
                activity?.findViewById<LinearLayout>(R.id.bottom_navigation_layout)
            if (BottomNavigationLayout != null) BottomNavigationLayout.setVisibility(View.INVISIBLE)
            val separator = activity?.findViewById<TextView>(R.id.sep1)
            if (separator != null) separator.setVisibility(View.INVISIBLE)
        }
        super.onResume()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // canGoBack is false, it consumes back presses and does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (canGoBack == true) {
                if (CommonMethods.getSharedPreference(context, "kyc_selected_flow")
                        .equals("")
                ) {
                    goBack()
                } else {
                    // disabled first, so that the back passed on is not caught here again
                    isEnabled = false
                    // In this flow back is passed on to the activity's normal handling.
                    requireActivity().onBackPressed()
                }
            }
        }

    }

    /**
     * Shows the bottom navigation and separator hidden in onResume again; activity may already be
     * null here, hence the null checks.
     */
    override fun onDestroy() {
        val BottomNavigationLayout: LinearLayout? =
            activity?.findViewById<LinearLayout>(R.id.bottom_navigation_layout)
        if (BottomNavigationLayout != null) BottomNavigationLayout.setVisibility(View.VISIBLE)
        val separator = activity?.findViewById<TextView>(R.id.sep1)
        if (separator != null) separator.setVisibility(View.VISIBLE)

        super.onDestroy()
    }

    /**
     * Only Mobile_GetReqDocUpdateInfo replies are handled. The reply is parsed as XML: on a Status
     * of VALID the saved array from FatcaJSON fills the US section and the rows, and the adapter
     * is set up. Message 1 is sent afterwards in every case, so the progress dialog is dismissed
     * even after a parse error.
     */
    override fun onNetworkCallResult(methodName: String?, result: String?) {

        //Cheking the Result of the Network Call
        if (methodName?.trim()?.toString().equals("Mobile_GetReqDocUpdateInfo")) {
            val factory = DocumentBuilderFactory.newInstance()
            try {
                val builder = factory.newDocumentBuilder()
                val doc = builder.parse(InputSource(StringReader(result)))
                if (doc.getElementsByTagName("Status").item(0) != null) {
                    if (doc.getElementsByTagName("Status").item(0).getTextContent()
                            .equals("VALID", ignoreCase = true)
                    ) {
                        // With no FatcaJSON element, an empty one is added and both Yes buttons
                        // are reset, so the next check reads an empty value and creates one blank
                        // row; the user must tap again before validation passes.
                        if (doc.getElementsByTagName("FatcaJSON").length == 0) {
                            val element = doc.createElement("FatcaJSON")
                            doc.getDocumentElement().appendChild(element)
                            binding.rcTaxInfo.setVisibility(View.GONE)
                            binding.txtYesBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
                            binding.txtYesBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))
                            binding.txtYesBtnBroker.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
                            binding.txtYesBtnBroker.setTextColor(requireContext().getColor(R.color.blue_text_nd))
                            IsAny_YES_NO_ButtonIsTappedYet = false
                        }
                        if (doc.getElementsByTagName("FatcaJSON").length > 0) {
                            val XmlResult_Json_String: String = doc.getElementsByTagName("FatcaJSON")
                                .item(0).getTextContent().trim().toString()
                            // A new ArrayList each time, so the ArrayList casts elsewhere hold.
                            brokerTaxInfoList = ArrayList<broker_tax_info>()
                            if (XmlResult_Json_String.trim().toString().equals("")) {
                                val taxInfoNew = broker_tax_info()
                                taxInfoNew.is_TIN_Issued = true
                                taxInfoNew.is_US_resident = false
                                taxInfoNew.user_TIN = ""
                                taxInfoNew.user_country = ""
                                taxInfoNew.user_country_code = ""
                                taxInfoNew.user_no_TIN_reason = ""
                                (brokerTaxInfoList as ArrayList<broker_tax_info>).add(taxInfoNew)
                            } else {
                                // Backslashes are removed from the text before it is parsed as a
                                // JSON array.
                                val jsonArray = JSONArray(
                                    XmlResult_Json_String.replace(
                                        "\\",
                                        ""
                                    )
                                )
                                for (i in 0 until jsonArray.length()) {
                                    val jsonChatObject = jsonArray.getJSONObject(i)
                                    // An entry whose code matches the compared value is not added
                                    // as a row; it sets the US section to No or to Yes with the
                                    // saved TIN, depending on its TIN field.
                                    if (jsonChatObject.getString("csr_country").trim().toString()
                                            .lowercase().equals("")
                                    ) {
                                        if (jsonChatObject.getString("").trim().toString()
                                                .equals("")
                                        ) {
                                            makeUS_Selection(
                                                "",
                                                getString(R.string.tax_i_am_not_US_person)
                                            )
                                        } else {
                                            makeUS_Selection(
                                                "yes",
                                                jsonChatObject.getString("")
                                            )
                                        }
                                    } else {
                                        val taxInfoNew = broker_tax_info()
                                        // csr_havetin "1" means a TIN was issued; any other value
                                        // means none.
                                        taxInfoNew.is_TIN_Issued = (jsonChatObject.getString("csr_havetin") == "1")
                                        taxInfoNew.is_US_resident = false
                                        taxInfoNew.user_TIN = jsonChatObject.getString("")
                                        taxInfoNew.user_country = jsonChatObject.getString("csr_countryFullName")
                                        taxInfoNew.user_country_code = jsonChatObject.getString("csr_country")
                                        taxInfoNew.user_no_TIN_reason =
                                            jsonChatObject.getString("csr_notinreason")
                                        taxInfoNew.user_no_TIN_reason_desc =
                                            jsonChatObject.getString("csr_whynotinissued")
                                        val IsUSNational: String =
                                            jsonChatObject.getString("csr_checkboxUSNational")
                                        (brokerTaxInfoList as ArrayList<broker_tax_info>).add(
                                            taxInfoNew
                                        )
                                    }
                                }
                                // A one-element array adds one blank row and selects No for other
                                // countries. Example: a reply holding only the US entry leaves a
                                // single blank, hidden row.
                                if (jsonArray.length() == 1) {
                                    val taxInfoNew = broker_tax_info()
                                    taxInfoNew.is_TIN_Issued = true
                                    taxInfoNew.is_US_resident = false
                                    taxInfoNew.user_TIN = ""
                                    taxInfoNew.user_country = ""
                                    taxInfoNew.user_country_code = ""
                                    taxInfoNew.user_no_TIN_reason = ""
                                    (brokerTaxInfoList as ArrayList<broker_tax_info>).add(
                                        taxInfoNew
                                    )
                                    makeUS_Selection_OtherCountry("")
                                }
                            }
                            // The adapter shares brokerTaxInfoList and reports edits back to this
                            // fragment through recyclerViewListClicked.
                            adapter_brokerTaxInfo = broker_tax_info_RA(
                                activity,
                                brokerTaxInfoList, language, this
                            )
                            val mLayoutManager: RecyclerView.LayoutManager =
                                LinearLayoutManager(
                                    activity
                                )
                            binding.rcTaxInfo.setLayoutManager(
                                mLayoutManager
                            )
                            binding.rcTaxInfo.setAdapter(adapter_brokerTaxInfo)
                            var accountTypeText = getString(R.string.broker_by_tapping_you_agree)+
                                    " "+getString(R.string.broker_by_tapping_you_agree2)
                            val spannable: Spannable = SpannableString(accountTypeText)
                            // The colour span starts right after the first string, so the space
                            // and the second string appear in the accent colour.
                            spannable.setSpan(
                                ForegroundColorSpan(
                                    resources
                                        .getColor(R.color.blue_latest_nd, null)
                                ),
                                getString(R.string.broker_by_tapping_you_agree).length,
                                accountTypeText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.txttapToContinueAgreement.setText(
                                spannable,
                                TextView.BufferType.SPANNABLE
                            )
                        }
                    } else {
                        // Only a Status other than VALID shows this; a reply with no Status
                        // element shows nothing.
                        showSnackMessage_Long(getString(R.string.something_wrong))
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val message = Message()
            message.what = 1
           networkhandler.sendMessage(message)
        }


    }

    /**
     * Runs on the main looper, so background code can hand over results. what 1 only dismisses the
     * progress dialog; what 0 also shows the generic error. activity!! throws if the fragment has
     * been detached.
     */
    protected var networkhandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                dismissProgressDialog()
            } else if (msg.what == 0) {
                dismissProgressDialog()
                showSnackMessage_Long(activity!!.getString(R.string.iVESTOR_Msg4))
            }
        }
    }

    /**
     * Shared ProgressDialog instance, so each show is paired with a dismiss through
     * networkhandler.
     */
    protected fun showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(activity)
    }

    protected fun dismissProgressDialog() {

        ProgressDialog.getInstance().dismissProgressDialog()
    }

    /**
     * Shows the snackbar on the activity's content view. requireActivity throws when detached, and
     * a null message throws at theMessage!!.
     */
    fun showSnackMessage_Long(theMessage: String?) {
        val rootView = requireActivity().findViewById<View>(android.R.id.content)
        Snackbar.make(rootView, theMessage!!, Snackbar.LENGTH_LONG).show()
    }
}
