/*
 * Collects a tax-residency declaration during onboarding. It has a US section (yes with a
 * 9-character TIN, or no with a fixed reason), a "not US national" checkbox, and a RecyclerView
 * list of other countries of tax residence. The list adapter reports each row edit through
 * recyclerViewListClicked, using tags set on the clicked view; that method updates
 * brokerTaxInfoList and checks whether a row with country code US should lock the checkbox.
 * onViewCreated fills the TIN length table, restores earlier answers from the saved "CSR" JSON,
 * and wires the buttons. Continue runs doValidation, which either leaves a key that picks the
 * error message or lets the answers be saved as JSON before navigating on.
 */
package com.QUANEVEX.revamp.scan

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
import com.QUANEVEX.databinding.FragScanProcessTaxInfoBinding
import com.QUANEVEX.revamp.broker.adapters.broker_tax_info_RA
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.broker.dto.broker_tax_info
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the click listener for its own list adapter, so adapter rows call back into
 * recyclerViewListClicked with their position.
 */
class frag_scan_process_tax_info : custom_base_class(), RecyclerViewClickListener {
    private var _binding: FragScanProcessTaxInfoBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so every helper that touches views must
     * run only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until onViewCreated assigns a fresh list. doValidation, the Continue handler and
     * recyclerViewListClicked all dereference it with !!, so they rely on onViewCreated having run
     * first.
     */
    private var brokerTaxInfoList: MutableList<broker_tax_info>? = null
    /**
     * Kept so that recyclerViewListClicked can refresh the rows and scroll after the list changes.
     */
    var adapter_brokerTaxInfo: broker_tax_info_RA? = null
    /**
     * Tick state of the checkbox drawn in imgNotUSNationalTax. doValidation needs either this flag
     * or IsUSNationalDropDown to be true.
     */
    var IsUSNationalChecked = false
    /**
     * True while any list row has country code US. In that state the checkbox shows a disabled
     * image and ignores taps.
     */
    var IsUSNationalDropDown = false
    /**
     * True while the US section is answered yes. It selects the 9-character TIN check in
     * doValidation and decides which values are written for the US entry on save.
     */
    var IsNewUSSectionYES = true
    /**
     * True while the other-countries list is shown. Only then are the rows validated and saved.
     */
    var IsNewResidentOfOtherCountries = true
    /**
     * Key for the last failing check in doValidation. The Continue handler maps it to a message,
     * and an empty string means no check failed.
     */
    var validationError: String = ""
    /**
     * Set only together with the key "tin_length_not_valid". It holds the ready-made message with
     * #length# replaced by the country's minimum length.
     */
    var validationErrorLengthDetail: String = ""
    /**
     * Maps an uppercase two-letter country code to the minimum TIN length in characters. It is
     * filled by addCountriesTINLengthInDictionary, and doValidation checks only codes found here.
     */
    val countryTINLengthDictionary: HashMap<String, Int> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragScanProcessTaxInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs the checks in order and returns false if any of them fails. Most failures only set the
     * flag and let later checks continue, so a later failure can overwrite validationError; the
     * last key written decides the message shown. A missing country name or missing TIN returns at
     * once, and the length and US-row failures break out of the row loop.
     */
    fun doValidation(): Boolean {
        var returnValue = true
        // validationErrorLengthDetail is not cleared here; it is read only when the key is
        // tin_length_not_valid, and that key always sets it first.
        validationError = ""

        //!! First Validate US section
        if (IsNewUSSectionYES) {
            val tinUS = binding.txtUSTINBroker.text
            // Only the trimmed length is checked here, and the input filter caps it at 9. So
            // "12345678" fails, while any 9 characters pass.
            if (tinUS.trim().length < 9) {
                returnValue = false
                validationError = "enter_valid_tin_9_digits"
            }
        }

        // Passes when the checkbox is ticked or a row already names the US. A US row sets
        // IsUSNationalDropDown only once recyclerViewListClicked has run.
        if (!IsUSNationalDropDown && !IsUSNationalChecked) {
            returnValue = false
            validationError = "us_national_error"
        }

        //!! Now Validate other residents countries
        if (IsNewResidentOfOtherCountries) {
            // A row with no country name ends validation at once with other_error, before its TIN
            // or duplicates are looked at.
            for (bti in brokerTaxInfoList!!) {
              if (bti.user_country == null) {
                  returnValue = false
                  validationError = "other_error"
                  return false
              }
              else if (bti.user_country != null && bti.user_country == "") {
                  returnValue = false
                  validationError = "other_error"
                  return false
              }

              if (bti.user_country_code != null) {
                  /* CHECK FROM StaticArray of Countries Tin Lengths - START */
                  if (bti.is_TIN_Issued == true) {
                      // This check applies only to rows marked as having a TIN whose uppercase,
                      // trimmed code is in the table. Codes not in the table skip the length check
                      // entirely.
                      if (countryTINLengthDictionary.containsKey(bti.user_country_code.trim().uppercase())) {
                          try {
                              // Zeros are removed only to detect a TIN made of nothing but zeros.
                              // For example, "0000" becomes "" and fails. An empty TIN also fails
                              // here, so it gets tin_length_not_valid before the later other_error
                              // check is reached.
                              var enteredTinTextWithoutZeros = bti.user_TIN.trim().replace("0", "")
                              var lengthOfEnteredTinTextWithoutZeros = enteredTinTextWithoutZeros.length

                              if (lengthOfEnteredTinTextWithoutZeros == 0) {
                                  returnValue = false;
                                  validationError = "tin_length_not_valid";
                                  // This break leaves the row loop, not just the try block, so
                                  // rows after this one are not checked.
                                  validationErrorLengthDetail = getString(R.string.tax_number_length_should_be).replace("#length#", "${countryTINLengthDictionary[bti.user_country_code.trim().uppercase()]}")
                                  break
                              }
                              else {
                                  //Check if replacing '-' entered sign from TIN, still lenth is less than default
                                  var enteredTinTextWithoutDash = bti.user_TIN.trim().replace("-", "")
                                  // The length is compared with dashes removed and zeros kept. For
                                  // code GB (minimum 9), "12-345-678" becomes "12345678", which
                                  // has length 8 and fails, while "123456789" passes.
                                  val lengthOfEnteredTin = enteredTinTextWithoutDash.length

                                  // The !! cannot fail here because containsKey was checked for
                                  // the same normalized code above.
                                  if (lengthOfEnteredTin < countryTINLengthDictionary[bti.user_country_code.trim().uppercase()]!!) {
                                      returnValue = false;
                                      validationError = "tin_length_not_valid";
                                      validationErrorLengthDetail = getString(R.string.tax_number_length_should_be).replace("#length#", "${countryTINLengthDictionary[bti.user_country_code.trim().uppercase()]}")
                                      break
                                  }
                              }
                          } catch (e: Exception) {

                          }
                      }
                  }
                  /* CHECK FROM StaticArray of Countries Tin Lengths - END */

                  if (bti.user_country_code.trim().lowercase() == "us") {
                      // A row for the US must carry a TIN of exactly 9 characters, all digits. For
                      // example, "12345678A" passes the length test and then fails the regex.
                      if (bti.is_TIN_Issued == false) {
                          returnValue = false;
                          validationError = "enter_valid_tin_for_us";
                          break
                      } else if (bti.user_TIN.trim().length != 9) {
                          returnValue = false;
                          validationError = "enter_valid_tin_9_digits";
                          break
                      } else {
                          val regex = Regex("[0-9]+") // check if it matches the pattern
                          if (!(bti.user_TIN.trim().matches(regex))) {
                              returnValue = false;
                              validationError = "enter_valid_tin_9_digits";
                              break
                          }
                      }
                  }
              }

              //Check for duplicate countries
                var duplicateCounter = 0
                // Counts rows whose code equals this row's code, including the row itself, so a
                // count of 2 means a repeat. For example, two FR rows give a count of 2. The break
                // leaves only this inner loop, and the outer loop continues.
                for (org in brokerTaxInfoList!!) {
                    if (org.user_country_code == bti.user_country_code) {
                        duplicateCounter++;
                        if (duplicateCounter > 1) {
                            returnValue = false;
                            validationError = "duplicate_country";
                            break;
                        }
                    }
                }
                //Check for duplicate countries

              if (bti.is_TIN_Issued) {
                  // Reached only if no earlier check broke the loop for this row. A row marked as
                  // having a TIN but with an empty TIN returns other_error here.
                  if (bti.user_TIN == null) {
                      returnValue = false
                      validationError = "other_error"
                      return false
                  } else if (bti.user_TIN != null && bti.user_TIN == "") {
                      returnValue = false
                      validationError = "other_error"
                      return false
                  }
              }
            }
        }
    // When IsNewResidentOfOtherCountries is false, only the two US-section checks above decide the
    // result.
    return returnValue
    }

    /**
     * Switches the US section between yes and no and restyles both button pairs. Any other btnName
     * leaves everything unchanged. Choosing no also forces the other-countries answer to yes and
     * disables its No button, so a non-US answer always keeps the country list open.
     */
    fun makeUS_Selection(btnName: String, valForTin: String) {
        if (btnName.lowercase().trim() == "yes") {
            // The filter is replaced before setText because TextView applies its input filters to
            // setText too. A 9-character limit would otherwise cut the fixed "not a US person"
            // text that the no branch puts in the same field.
            val editArray = arrayOfNulls<InputFilter>(1)
            editArray[0] = InputFilter.LengthFilter(9)
            binding.txtUSTINBroker.filters = editArray
            binding.txtUSTINBroker.setText(valForTin)

            binding.txtUSTINBroker.isEnabled = true
            binding.txtYesBtnBroker.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected))
            binding.txtNoBtnBroker.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
            binding.txtNoBtnBroker.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            binding.txtYesBtnBroker.setTextColor(requireContext().getColor(R.color.white))

            binding.txtNoBtnOtherCountry.isEnabled = true
            binding.txtNoBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
            binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))

            // This flag decides whether doValidation checks the US TIN and which US values the
            // Continue handler saves.
            IsNewUSSectionYES = true
            binding.lblUSTINLabel.text = getString(R.string.tax_provide_your_TIN)

            binding.txtUSTINBroker.setBackground(requireContext().getDrawable(R.drawable.broker_textbox_background_gray))
        } else if (btnName.lowercase().trim() == "no") {
            val editArray = arrayOfNulls<InputFilter>(1)
            // The wider limit lets the reason text passed in valForTin fit into the now read-only
            // field.
            editArray[0] = InputFilter.LengthFilter(500)
            binding.txtUSTINBroker.filters = editArray
            binding.txtUSTINBroker.setText(valForTin)

            binding.txtUSTINBroker.isEnabled = false
            binding.txtYesBtnBroker.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
            binding.txtNoBtnBroker.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected))
            binding.txtNoBtnBroker.setTextColor(requireContext().getColor(R.color.white))
            binding.txtYesBtnBroker.setTextColor(requireContext().getColor(R.color.blue_text_nd))

            binding.txtNoBtnOtherCountry.isEnabled = false
            binding.txtNoBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_disabled))
            binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.iphone_button_darkgray))

            // Called before IsNewUSSectionYES is cleared. It only restyles buttons, shows the list
            // and sets IsNewResidentOfOtherCountries, so the order does not change the result.
            makeUS_Selection_OtherCountry("yes")

            IsNewUSSectionYES = false
            binding.lblUSTINLabel.text = getString(R.string.broker_reason_NO_TIN)

            binding.txtUSTINBroker.setBackground(requireContext().getDrawable(R.drawable.broker_textbox_background_dark_gray))
        }
    }

    /**
     * Fills the minimum-length table by uppercase code. Calling it again, as each onViewCreated
     * does, only overwrites the same keys with the same values.
     */
    fun addCountriesTINLengthInDictionary() {
        countryTINLengthDictionary.put("AL", 10) //Albania
        countryTINLengthDictionary.put("AD", 8) //Andorra
        countryTINLengthDictionary.put("AI", 10) //Anguilla
        countryTINLengthDictionary.put("AR", 11) //Argentina
        countryTINLengthDictionary.put("AW", 8) //Aruba
        countryTINLengthDictionary.put("AU", 8) //Australia
        countryTINLengthDictionary.put("AT", 9) //Austria
        countryTINLengthDictionary.put("AZ", 10) //Azerbaijan
        countryTINLengthDictionary.put("BB", 13) //Barbados
        countryTINLengthDictionary.put("BE", 11) //Belgium
        countryTINLengthDictionary.put("BZ", 6) //Belize
        countryTINLengthDictionary.put("BR", 11) //Brazil
        countryTINLengthDictionary.put("BG", 10) //Bulgaria
        countryTINLengthDictionary.put("CA", 9) //Canada
        countryTINLengthDictionary.put("CN", 15) //China
        countryTINLengthDictionary.put("CO", 2) //Colombia
        countryTINLengthDictionary.put("CR", 9) //Costa Rica
        countryTINLengthDictionary.put("CK", 5) //Cook Islands
        countryTINLengthDictionary.put("HR", 11) //Croatia
        countryTINLengthDictionary.put("CW", 9) //Curacao
        countryTINLengthDictionary.put("CY", 9) //Cyprus
        countryTINLengthDictionary.put("CZ", 9) //Czech Republic
        countryTINLengthDictionary.put("DK", 10) //Denmark
        countryTINLengthDictionary.put("EC", 13) //Ecuador
        countryTINLengthDictionary.put("EE", 11) //Estonia
        countryTINLengthDictionary.put("FO", 9) //Faroe Islands
        countryTINLengthDictionary.put("FI", 11) //Finland
        countryTINLengthDictionary.put("FR", 13) //France
        countryTINLengthDictionary.put("GE", 7) //Georgia
        countryTINLengthDictionary.put("DE", 11) //Germany
        countryTINLengthDictionary.put("GH", 11) //Ghana
        countryTINLengthDictionary.put("GR", 9) //Greece
        countryTINLengthDictionary.put("GL", 10) //Greenland
        countryTINLengthDictionary.put("GD", 6) //Grenada
        countryTINLengthDictionary.put("GG", 8) //Guernsey
        countryTINLengthDictionary.put("HK", 8) //Hong Kong
        countryTINLengthDictionary.put("HU", 10) //Hungary
        countryTINLengthDictionary.put("IS", 10) //Iceland
        countryTINLengthDictionary.put("IN", 10) //India
        countryTINLengthDictionary.put("ID", 15) //Indonesia
        countryTINLengthDictionary.put("IE", 8) //Ireland
        countryTINLengthDictionary.put("IM", 9) //Isle of Man
        countryTINLengthDictionary.put("IT", 15) //Italy
        countryTINLengthDictionary.put("JP", 12) //Japan
        countryTINLengthDictionary.put("JE", 9) //Jersey
        countryTINLengthDictionary.put("KZ", 12) //Kazakhstan
        countryTINLengthDictionary.put("KR", 13) //Korea, South
        countryTINLengthDictionary.put("KW", 11) //Kuwait
        countryTINLengthDictionary.put("LV", 11) //Latvia
        countryTINLengthDictionary.put("LI", 11) //Liechtenstein
        countryTINLengthDictionary.put("LT", 11) //Lithuania
        countryTINLengthDictionary.put("LU", 13) //Luxembourg
        countryTINLengthDictionary.put("MV", 7) //Maldives
        countryTINLengthDictionary.put("MT", 8) //Malta
        countryTINLengthDictionary.put("MH", 5) //Marshall Islands
        countryTINLengthDictionary.put("MU", 8) //Mauritius
        countryTINLengthDictionary.put("MX", 13) //Mexico
        countryTINLengthDictionary.put("NR", 9) //Nauru
        countryTINLengthDictionary.put("NL", 9) //Netherlands
        countryTINLengthDictionary.put("NZ", 8) //New Zealand
        countryTINLengthDictionary.put("NO", 11) //Norway
        countryTINLengthDictionary.put("PK", 13) //Pakistan
        countryTINLengthDictionary.put("PA", 6) //Panama
        countryTINLengthDictionary.put("PE", 11) //Peru
        countryTINLengthDictionary.put("PL", 11) //Poland
        countryTINLengthDictionary.put("PT", 9) //Portugal
        countryTINLengthDictionary.put("QA", 10) //Qatar
        countryTINLengthDictionary.put("RO", 13) //Romania
        countryTINLengthDictionary.put("RU", 12) //Russia
        countryTINLengthDictionary.put("KN", 1) //Saint Kitts and Nevis
        countryTINLengthDictionary.put("SC", 9) //Seychelles
        countryTINLengthDictionary.put("SK", 9) //Slovakia
        countryTINLengthDictionary.put("SI", 8) //Slovenia
        countryTINLengthDictionary.put("ZA", 10) //South Africa
        countryTINLengthDictionary.put("ES", 9) //Spain
        countryTINLengthDictionary.put("SE", 10) //Sweden
        countryTINLengthDictionary.put("CH", 13) //Switzerland
        countryTINLengthDictionary.put("TT", 10) //Trinidad And Tobago
        countryTINLengthDictionary.put("TR", 10) //Turkey
        countryTINLengthDictionary.put("GB", 9) //United Kingdom
        countryTINLengthDictionary.put("UY", 8) //Uruguay
    }

    /**
     * Shows or hides the list of other countries and records the answer in
     * IsNewResidentOfOtherCountries. Any other btnName does nothing.
     */
    fun makeUS_Selection_OtherCountry(btnName: String) {
        if (btnName.lowercase().trim() == "yes") {
            binding.txtYesBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected))
            binding.txtYesBtnOtherCountry.setTextColor(requireContext().getColor(R.color.white))

            // The No button is restyled only if it is enabled, so it keeps its disabled look while
            // the US section is answered no.
            if (binding.txtNoBtnOtherCountry.isEnabled) {
                binding.txtNoBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
                binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))
            }
            binding.rcTaxInfo.setVisibility(View.VISIBLE)
            IsNewResidentOfOtherCountries = true
        } else if (btnName.lowercase().trim() == "no") {
            binding.txtYesBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn))
            binding.txtNoBtnOtherCountry.setBackground(requireContext().getDrawable(R.drawable.roundedcorner_broker_btn_selected))
            binding.txtNoBtnOtherCountry.setTextColor(requireContext().getColor(R.color.white))
            binding.txtYesBtnOtherCountry.setTextColor(requireContext().getColor(R.color.blue_text_nd))

            // Hiding the list makes doValidation and saving skip the rows, but the rows stay in
            // brokerTaxInfoList.
            binding.rcTaxInfo.setVisibility(View.GONE)
            IsNewResidentOfOtherCountries = false
        }
    }

    /**
     * Toggles the checkbox unless a US row has locked it. The image is loaded for the new state
     * before the flag flips: if the box is checked now, the unchecked image is loaded. Glide or
     * context failures are printed and do not propagate.
     */
    fun checkUncheckUSNationChecckBox() {
        try {
            if (!IsUSNationalDropDown) {
                if (IsUSNationalChecked) {
                    Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgNotUSNationalTax)
                } else {
                    Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgNotUSNationalTax)
                }
                IsUSNationalChecked = !IsUSNationalChecked
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters here. The flags are reset, the length table is filled, the listeners are set,
     * and then the saved answers are restored. Restoring calls makeUS_Selection, which needs the
     * binding, before the adapter is attached and the checkbox image is drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IsUSNationalChecked = false
        IsUSNationalDropDown = false
        // This must run before Continue can be pressed, because doValidation looks up lengths in
        // the table.
        addCountriesTINLengthInDictionary()

        //region Button Clickes
        binding.btnContinue.setOnClickListener { v ->
            if (doValidation()) {
                //region Now Save US and other countries
                // Define JSON array
                val jsonArray = JSONArray()

                // Add first object for csr_country "US"
                val usEntry = JSONObject()
                // On a valid Continue, the US entry always goes first in the array. The restore
                // code depends on this order, since it treats only index 0 as the US answer.
                usEntry.put("csr_country", "US")
                usEntry.put("csr_countryFullName", "United States of America")

                // For yes, the code "1" and the typed TIN are saved. For no, the code "2" is saved
                // with no-TIN reason "D" and the fixed reason text.
                if (IsNewUSSectionYES) {
                    usEntry.put("csr_checkboxUSNational", "1")
                    usEntry.put("csr_havetin", "1")
                    usEntry.put("csr_notinreason", "")
                    usEntry.put("csr_tin", binding.txtUSTINBroker.text)
                    usEntry.put("csr_whynotinissued", "")
                } else {
                    usEntry.put("csr_checkboxUSNational", "2")
                    usEntry.put("csr_havetin", "2")
                    usEntry.put("csr_notinreason", "D")
                    usEntry.put("csr_tin", "")
                    usEntry.put("csr_whynotinissued", getString(R.string.tax_i_am_not_US_person))
                }
                jsonArray.put(usEntry)

                // Starts as "1" and becomes "2" if any saved row has code "ae" or the US section
                // is yes. With the list hidden it stays "1" whatever the US answer.
                var strCSR_Resident = "1"
                if (IsNewResidentOfOtherCountries) {
                    strCSR_Resident = "1"
                    // Add objects for other countries from brokerTaxInfoList
                    for (broker_tax_info in brokerTaxInfoList!!) {
                        val obj = JSONObject()

                        // Every row repeats the US answer as "1" or "0". On reload this value sets
                        // the checkbox tick.
                        if (IsNewUSSectionYES) {
                            obj.put("csr_checkboxUSNational", "1")
                        } else {
                            obj.put("csr_checkboxUSNational", "0")
                        }

                        obj.put("csr_country", broker_tax_info.user_country_code)
                        // Removes the " (UAE)" suffix from the shown country name before it is
                        // saved. The code itself is saved unchanged.
                        obj.put("csr_countryFullName", broker_tax_info.user_country.replace(" (UAE)", ""))

                        // The code "ae" is matched after trim and lowercase, so "AE " also counts.
                        if (broker_tax_info.user_country_code.trim().lowercase() == "ae" || IsNewUSSectionYES) {
                            strCSR_Resident = "2"
                        }


                        if (broker_tax_info.is_TIN_Issued) {
                            obj.put("csr_havetin", "1")
                            obj.put("csr_notinreason","");
                            obj.put("csr_tin", broker_tax_info.user_TIN)
                            obj.put("csr_whynotinissued","");
                        } else {
                            // Rows without a TIN save the code "2", the reason code and its
                            // description, with an empty TIN.
                            obj.put("csr_havetin", "2")
                            obj.put("csr_notinreason", broker_tax_info.user_no_TIN_reason)
                            obj.put("csr_tin", "")
                            obj.put("csr_whynotinissued", broker_tax_info.user_no_TIN_reason_desc)
                        }
                        jsonArray.put(obj)
                    }
                }

                // Both values are stored before StepNo and the save-state call, so the saved state
                // includes this step's answers.
                CommonMethods.addObjectsOnBoardingArray(context, "CSR", jsonArray)
                CommonMethods.addObjectsOnBoardingArray(context, "CSR_Resident", strCSR_Resident)

                //!!Set Step_ No 4.8
                CommonMethods.addObjectsOnBoardingArray(getActivity(), "StepNo", "4.8")
                // Called with the root layout as well as the activity.
                CommonMethods.getOnBoardingSaveState(getActivity(), binding.parent)
                //!!On Boarding process

                findNavController().navigate(R.id.action_frag_scan_process_tax_info_to_signature)
            } else if (validationError == "other_error") {
                // Each key set by doValidation maps to one message. A key that matches none of
                // these shows nothing.
                showSnackMessage_Long(resources.getString(R.string.broker_validation_person_details_relatives))
            } else if (validationError == "us_national_error") {
                showSnackMessage_Long(getString(R.string.broker_please_tick) + " " + getString(R.string.broker_not_US_national))
            } else if (validationError == "enter_valid_tin_for_us") {
                showSnackMessage_Long(getString(R.string.Registration_PleaseEnter) + " '" + getString(R.string.broker_provide_TIN) + "'")
            } else if (validationError == "duplicate_country") {
                showSnackMessage_Long(resources.getString(R.string.fatca_duplicate_country))
            } else if (validationError == "enter_valid_tin_9_digits") {
                showSnackMessage_Long(resources.getString(R.string.broker_please_9digit))
            } else if (validationError == "tin_length_not_valid") {
                // This is the only message built inside doValidation, with the country's minimum
                // length already filled in.
                showSnackMessage_Long(validationErrorLengthDetail)
            }
        }

        //Back button
        binding.back.setOnClickListener { v ->
            try {
                // A navigation failure is printed rather than crashing the screen.
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //US Yes No Buttons
        binding.txtYesBtnBroker.setOnClickListener { v ->
            try {
                makeUS_Selection("yes", "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.txtNoBtnBroker.setOnClickListener { v ->
            try {
                // The fixed reason text is passed as the field value, and makeUS_Selection widens
                // the length filter so that it fits.
                makeUS_Selection("no", getString(R.string.tax_i_am_not_US_person))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //US Other Countries Yes No Buttons
        binding.txtYesBtnOtherCountry.setOnClickListener { v ->
            try {
                makeUS_Selection_OtherCountry("yes")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.txtNoBtnOtherCountry.setOnClickListener { v ->
            try {
                makeUS_Selection_OtherCountry("no")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //US Checkbox Clicks
        binding.imgNotUSNationalTax.setOnClickListener { v ->
            checkUncheckUSNationChecckBox()
        }
        // The label and the image both toggle the same checkbox state.
        binding.txtIamNotUSNationalTax.setOnClickListener { v ->
            checkUncheckUSNationChecckBox()
        }

        //region All Fields Setting - OnLoad
        brokerTaxInfoList = ArrayList<broker_tax_info>()

        //Update Template OnLoad Get Data
        var onBoardingInfoAPI_CSR: String = CommonMethods.getValueOnBoardingArray("CSR")

        // Keeps the csr_checkboxUSNational value of the last non-US row read from the saved JSON.
        // It stays "" when no rows were saved, which leaves the checkbox unticked below.
        var strUS_national: String = ""

        // A blank saved value means a first visit: one empty row is added with TIN marked as
        // issued. The US section keeps its default yes, because makeUS_Selection is not called on
        // this path.
        if (onBoardingInfoAPI_CSR.trim() == "") {
            var tax_info = broker_tax_info()
            tax_info.is_TIN_Issued = true
            tax_info.is_US_resident = false
            tax_info.user_TIN = ""
            tax_info.user_country = ""
            tax_info.user_country_code = ""
            tax_info.user_no_TIN_reason = ""
            brokerTaxInfoList!!.add(tax_info)
        } else {
            //!!Strip backslashes
            onBoardingInfoAPI_CSR = onBoardingInfoAPI_CSR.replace("\\", "")

            // Every backslash is removed first so that escaped saved JSON can be parsed. A
            // backslash inside a saved value is removed as well.
            val idArray: JSONArray = JSONArray(onBoardingInfoAPI_CSR)
            // The US section is first set to no. Only an index-0 US entry with a non-empty TIN
            // switches it back to yes.
            var isCountriesExist = false

            //!!Default the US section to No
            makeUS_Selection("no", getString(R.string.tax_i_am_not_US_person))

            // Only the element at index 0 is treated as the US answer. A US entry at any other
            // index becomes an ordinary list row.
            for (i in 0 until idArray.length()) {
                val jsonObject: JSONObject = idArray.getJSONObject(i)
                var strCountryCode: String = jsonObject.getString("csr_country")

                //!!check if has US country entry
                if (i == 0 && strCountryCode.trim().lowercase() == "us") {
                    val strTIN: String = jsonObject.getString("csr_tin")

                    // An empty saved TIN means the no answer was saved, so the no state is applied
                    // again.
                    if (strTIN.trim().toString() == "") {
                        makeUS_Selection("no", getString(R.string.tax_i_am_not_US_person))
                    } else {
                        //!!If had TIN then set the US national fields
                        makeUS_Selection("yes", jsonObject.getString("csr_tin"))
                    }
                } else {
                    var tax_info = broker_tax_info()
                    // Only the value "1" counts as having a TIN. For example, "2" from a no-TIN
                    // row gives false.
                    tax_info.is_TIN_Issued = jsonObject.getString("csr_havetin") == "1"
                    tax_info.is_US_resident = false

                    tax_info.user_TIN = jsonObject.getString("csr_tin")
                    tax_info.user_country = jsonObject.getString("csr_countryFullName")
                    tax_info.user_country_code = jsonObject.getString("csr_country")
                    tax_info.user_no_TIN_reason = jsonObject.getString("csr_notinreason")
                    tax_info.user_no_TIN_reason_desc = jsonObject.getString("csr_whynotinissued")

                    // Retrieve the JSON values as strings
                    val checkboxUSNational = jsonObject.getString("csr_checkboxUSNational")
                    // Determine the status based on the JSON values
                    strUS_national = checkboxUSNational

                    // Each saved row after the US entry is restored as-is. getString throws if any
                    // of the keys read here is missing.
                    brokerTaxInfoList!!.add(tax_info)
                    isCountriesExist = true
                }
            }

            // If only the US entry was saved, one blank row is still added so the adapter has
            // something to show. The answer is then set to no, which hides the list.
            if (isCountriesExist == false) {
                var tax_info = broker_tax_info()
                tax_info.is_TIN_Issued = true
                tax_info.is_US_resident = false
                tax_info.user_TIN = ""
                tax_info.user_country = ""
                tax_info.user_country_code = ""
                tax_info.user_no_TIN_reason = ""
                brokerTaxInfoList!!.add(tax_info)
                makeUS_Selection_OtherCountry("no")
            }
        }
        //All Fields Setting - OnLoad
        //endregion

        //region Recycler View - On Load
        var taxInfoAdapter =
            broker_tax_info_RA(activity, brokerTaxInfoList, getLanguage(), this)
        // The adapter gets the same list object, so the in-place edits in recyclerViewListClicked
        // appear after notifyDataSetChanged.
        var linearLayoutManager = LinearLayoutManager(activity)
        binding.rcTaxInfo.layoutManager = linearLayoutManager
        binding.rcTaxInfo.setAdapter(taxInfoAdapter)
        this.adapter_brokerTaxInfo = taxInfoAdapter
        //endregion

        //region Set tick and untick images
        //Update Linked Portions Text color
        val spanTermAgreement: Spannable = SpannableString(getString(R.string.broker_by_tapping_you_agree) + " " + getString(R.string.broker_by_tapping_you_agree2))
        // The span starts after the first text and runs to the end of the joined string. That end
        // is the first length plus the second plus 1 for the joining space. For example, lengths
        // 10 and 5 give a 16-character string and a span over characters 10 to 16, covering the
        // space and the second text.
        spanTermAgreement.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.blue_latest_nd, null)),
            getString(R.string.broker_by_tapping_you_agree).length,
            getString(R.string.broker_by_tapping_you_agree).length+getString(R.string.broker_by_tapping_you_agree2).length+1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txttapToContinueAgreement.setText(spanTermAgreement, TextView.BufferType.SPANNABLE)
        //Update Linked Portions
        if (strUS_national == "1") {
            // Ticked only when the last restored row saved "1", which the save code writes when
            // the US section is yes.
            IsUSNationalChecked = true
            Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgNotUSNationalTax)
        }
        else {
            IsUSNationalChecked = false
            Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgNotUSNationalTax)
        }
        //endregion Set tick and untick images

        //region View Link
        binding.txttapToContinueAgreement.setOnClickListener {
            try {
                // Opens the declaration document with ACTION_VIEW. If no app can handle it,
                // startActivity throws and the exception is printed.
                var browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://docs.example/documents/FATCADeclaration.pdf"))
                startActivity(browserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //endregion View Link
    }

    /**
     * Handles every row event from the adapter. The kind of event is told apart by which tag is
     * set on v, checked in a fixed order, and position indexes brokerTaxInfoList. After any event,
     * including a view with no known tag, the US checkbox lock is recomputed from all the rows.
     */
    override fun recyclerViewListClicked(v: View?, position: Int) {
        if (v?.getTag(R.string.broker_tag_tax_info_AddRemove_btn) != null) {
            // A tag equal to 1 appends a blank row at the end. Any other value removes the row at
            // position.
            if (v.getTag(R.string.broker_tag_tax_info_AddRemove_btn) == 1) { //1=add; otherwise remove
                // The new row's country code is not set here, so its value comes from
                // broker_tax_info's own default.
                var tax_info: broker_tax_info = broker_tax_info()
                tax_info.is_TIN_Issued = true
                tax_info.is_US_resident = false
                tax_info.user_TIN = ""
                tax_info.user_country = ""
                brokerTaxInfoList!!.add(tax_info)
            } else {
                brokerTaxInfoList!!.removeAt(position)
            }

            // A full refresh is used because an add or remove shifts the row positions. The list
            // then scrolls to the last item so a newly added row comes into view.
            adapter_brokerTaxInfo?.notifyDataSetChanged()
            if (adapter_brokerTaxInfo != null) {
                val itemCount: Int = adapter_brokerTaxInfo!!.getItemCount()
                binding.rcTaxInfo.smoothScrollToPosition(itemCount - 1)
            }
        } else if (v?.getTag(R.string.broker_tag_tax_info_US_check) != null) {
            //Select US checkbox
            val tax_info: broker_tax_info = brokerTaxInfoList!!.get(position)
            // The row stores the opposite of the Boolean tag, which holds the state before the
            // tap.
            tax_info.is_US_resident = !(v?.getTag(R.string.broker_tag_tax_info_US_check) as Boolean)

            adapter_brokerTaxInfo?.notifyDataSetChanged()
        } else if (v?.getTag(R.string.broker_tag_tax_info_IsTINNo_btn) != null) {
            val tax_info: broker_tax_info = brokerTaxInfoList!!.get(position)
            // Switching a row to no TIN refreshes the rows so that the reason fields can be
            // redrawn for that row.
            tax_info.is_TIN_Issued = false

            adapter_brokerTaxInfo?.notifyDataSetChanged()
        } else if (v?.getTag(R.string.broker_tag_tax_info_IsTINYes_btn) != null) {
            val tax_info: broker_tax_info = brokerTaxInfoList!!.get(position)
            tax_info.is_TIN_Issued = true

            adapter_brokerTaxInfo?.notifyDataSetChanged()
        } else if (v?.getTag(R.string.broker_tag_tax_info_country) != null) {
            val tax_info: broker_tax_info = brokerTaxInfoList!!.get(position)

            // The country, TIN and reason branches only update the model and do not refresh the
            // adapter.
            tax_info.user_country = v?.getTag(R.string.broker_tag_tax_info_country).toString()
            // The code tag is read without a null check. If it is missing, toString gives "null",
            // which then takes part in the later US and duplicate checks.
            tax_info.user_country_code = v.getTag(R.string.broker_tag_tax_info_country_code).toString()

        } else if (v?.getTag(R.string.broker_tag_tax_info_tin) != null) {
            val tax_info: broker_tax_info = brokerTaxInfoList!!.get(position)
            tax_info.user_TIN = v?.getTag(R.string.broker_tag_tax_info_tin).toString()

        } else if (v?.getTag(R.string.broker_tag_tax_info_reason) != null) {
            val tax_info: broker_tax_info = brokerTaxInfoList!!.get(position)
            tax_info.user_no_TIN_reason = v?.getTag(R.string.broker_tag_tax_info_reason).toString()
            // The description is replaced only when its tag is present, so an earlier description
            // survives a reason tag sent on its own.
            if (v?.getTag(R.string.broker_tag_tax_info_reason_desc) != null) {
                tax_info.user_no_TIN_reason_desc = v?.getTag(R.string.broker_tag_tax_info_reason_desc).toString()
            }
        }

        //region Set US checkbox disabled / enable
        IsUSNationalDropDown = false
        // A row is treated as US here with an uppercase comparison and no trim. When one is found,
        // the tick is cleared and the disabled image is shown, and IsUSNationalDropDown satisfies
        // doValidation's US-national check in place of the tick.
        for (item in brokerTaxInfoList!!) {
            if (item.user_country_code != null) {
                if (item.user_country_code.uppercase() == "US") {
                    IsUSNationalDropDown = true
                    IsUSNationalChecked = false
                    Glide.with(requireContext()).load(R.drawable.checkbox_new_disabled).into(binding.imgNotUSNationalTax)
                }
            }
        }
        // With no US row, the checkbox image is redrawn from IsUSNationalChecked. The tick was
        // cleared above if a US row had been present, so removing the US row leaves it unticked.
        if (!IsUSNationalDropDown) {
            if (IsUSNationalChecked) {
                Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgNotUSNationalTax)
            } else {
                Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgNotUSNationalTax)
            }
        }
        //endregion Set US checkbox disabled / enable
    }
}
