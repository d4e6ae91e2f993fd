/*
 * Collects up to two UAE IBANs, one in an AED field and one in a USD field, and looks each one up
 * through an encrypted SOAP call to GetIBANInfo_WithCentralBank before opening the bank-details
 * confirmation screen. When the view is shown, it first blanks the shared preferences and
 * onboarding-array entries that it fills later. Text watchers strip spaces and hyphens and cap
 * each field at 21 characters. Continue runs doValidation and then getLocalBankDetails_AED. That
 * method jumps straight to getLocalBankDetails_USD when the AED field is empty; otherwise it sends
 * its own request and calls the USD lookup on success only if the USD field is filled. Each
 * response is decrypted, turned into a Login object by a restricted XStream, and its first record
 * is written to preferences, the onboarding array and Constants.reviewObj, with a dialog asking
 * for the holder name when the service does not confirm it.
 */
package com.QUANEVEX.revamp.scan

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragUaeBankAccountBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.interfaces.OnApiResponse
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver
import tgio.rncryptor.RNCryptorNative

/**
 * Fragment for the UAE bank-account step; it inherits language, APP_USER_CODE, the progress dialog
 * and snackbar helpers from custom_base_class.
 */
class frag_uae_bank_account : custom_base_class() {

    /**
     * Holds the view binding from onCreateView onward; it stays null until inflation.
     */
    private var _binding: FragUaeBankAccountBinding? = null
    /**
     * Non-null accessor for the binding; it throws NullPointerException if read while _binding is
     * null, for example before onCreateView has run.
     */
    private val binding get() = _binding!!
    /**
     * Cleaned text computed in onTextChanged and applied in afterTextChanged; both IBAN watchers
     * read and write this one field, so it reflects whichever field changed last.
     */
    var stringShouldbe = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Inflates the layout without attaching it to container, because the fragment framework
     * attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragUaeBankAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears earlier bank state, wires the continue and back buttons, and installs the IBAN input
     * filters; the clearing runs each time the view is created, so data from an earlier pass
     * through this step does not carry over.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the local-bank flag, the two box-visibility flags, the route codes and the two
        // central-bank validity flags to empty before any lookup sets them again.
        CommonMethods.saveSharedPreference(context, "OB_bank_is_local_bank", "")
        CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "")
        CommonMethods.saveSharedPreference(context, "OB_Show_Box_2", "")
        CommonMethods.saveSharedPreference(context, "OB_bank_route_code_1", "")
        CommonMethods.saveSharedPreference(context, "OB_bank_route_code_2", "")
        CommonMethods.saveSharedPreference(context, "OB_central_bank_valid_1", "")
        CommonMethods.saveSharedPreference(context, "OB_central_bank_valid_2", "")

        // Blanks the stored details of the first (AED) account; the response handler fills these
        // keys again when a lookup succeeds.
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_account_holder_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_ibanecode", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_swift_code", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_address", "")
        CommonMethods.saveSharedPreference(context, "", "")

        // Blanks the stored details of the second (USD) account and the corresponding-bank flag,
        // for the same reason as the block above.
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_account_holder_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_ibanecode", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_swift_code", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_address", "")
        CommonMethods.saveSharedPreference(context, "", "")
        CommonMethods.saveSharedPreference(context, "OB_Is_Corresponding_Bank", "")


        // Empties the route, foreign-bank and corresponding-bank payee entries in the onboarding
        // array, since this screen only deals with local UAE accounts.
        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_ROUTECODE", "")
        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_ROUTELABEL", "")
        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_IBAN", "")
        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_BANKNAME", "")
        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_CITY", "")
        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_SWIFT", "")
        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COR_IBAN", "")
        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COR_SWIFT", "")


        // Starts the lookup only when doValidation accepts the two fields; doValidation shows its
        // own snackbar when it rejects them.
        binding.btnContinueUaeBank.setOnClickListener {
            if (doValidation())
                getLocalBankDetails_AED()
        }
        // Goes back one destination; any exception from the navigation controller is printed and
        // the screen stays open.
        binding.back.setOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Keeps the AED field free of spaces and hyphens and no longer than 21 characters by
        // rewriting it after each edit.
        binding.txtBankAccountAED.addTextChangedListener(object : TextWatcher {
            // Rewrites the field only when its text differs from the cleaned value. The rewrite
            // fires the watcher again, but on that second pass the text already matches, so it
            // stops there. The cursor is then moved to the end.
            override fun afterTextChanged(p0: Editable) {
                if (binding.txtBankAccountAED.text.toString() != stringShouldbe) {
                    binding.txtBankAccountAED.setText(stringShouldbe)
                    binding.txtBankAccountAED.setSelection(binding.txtBankAccountAED.length())
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            // Builds the cleaned value from the new text. For example, typing "0331 234-567" gives
            // "0331234567", and afterTextChanged then writes that back into the field.
            override fun onTextChanged(str: CharSequence, startind: Int, b: Int, c: Int) {
                var str = str.toString().replace(" ", "").replace("", "").replace("-", "")
                // Truncates to the first 21 characters, which is the length doValidation requires.
                if (str.length > 21) {
                    str = str.substring(0, 21)
                }
                stringShouldbe = ""
                stringShouldbe = str
            }
        })
        // Same filter for the USD field; it shares stringShouldbe with the AED watcher, so the
        // value computed in onTextChanged is used right away in this field's afterTextChanged.
        binding.txtBankAccountUSD.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                if (binding.txtBankAccountUSD.text.toString() != stringShouldbe) {
                    binding.txtBankAccountUSD.setText(stringShouldbe)
                    binding.txtBankAccountUSD.setSelection(binding.txtBankAccountUSD.length())
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(str: CharSequence, startind: Int, b: Int, c: Int) {
                var str = str.toString().replace(" ", "").replace("", "").replace("-", "")
                if (str.length > 21) {
                    str = str.substring(0, 21)
                }
                stringShouldbe = ""
                stringShouldbe = str
            }
        })
    }


    /**
     * Looks up the AED IBAN, or hands off to the USD lookup when the AED field is blank. The
     * request runs asynchronously, and all further steps, including chaining to the USD lookup or
     * navigating away, happen inside the response callback.
     */
    fun getLocalBankDetails_AED() {

        try {
            // A blank AED field means only a USD IBAN was entered. The onboarding entries are
            // cleared and the USD lookup runs alone.
            if (binding.txtBankAccountAED.text.toString().trim({ it <= ' ' }) == "") {
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                getLocalBankDetails_USD()
            } else {

                // One RNCryptorNative instance encrypts the request below and is captured by the
                // callback to decrypt the reply, both with Constants.encryptionPassword.
                val rncn = RNCryptorNative()

                // Runs when the service answers. The progress dialog is dismissed first, so it
                // closes whether parsing succeeds or fails.
                val response = OnApiResponse { Response ->
                    dismissProgressDialog()
                    try {
                        // Takes the text between the GetIBANInfo_WithCentralBankResult tags. If
                        // the opening tag is missing, index [1] throws, and the outer catch shows
                        // SCAN_ERROR_BANK.
                        val xml =
                            Response.trim({ it <= ' ' }).split("<GetIBANInfo_WithCentralBankResult>")
                                .toTypedArray()[1].split("</GetIBANInfo_WithCentralBankResult>")
                                .toTypedArray()[0]

                        // The decrypted payload is XML that deserializes into a Login object; the
                        // cast throws if it is some other type, which the outer catch handles.
                        val xstream = createLoginXStream()
                        val responseLogin = xstream.fromXML(
                            rncn.decrypt(
                                xml,
                                Constants.encryptionPassword
                            )
                        ) as Login
                        try {
                            // Only the first record is used; an empty list is reported with
                            // SCAN_ERROR_BANK.
                            if (responseLogin.data.getIBANInfoList.recordList.size>0) {
                                CommonMethods.addObjectsOnBoardingArray(
                                    activity,
                                    "",
                                    responseLogin.data.getIBANInfoList.recordList[0].CBFullResponse
                                )
                                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                                // A blank or null bank NAME is treated as an unknown IBAN, and
                                // nothing is stored.
                                if (responseLogin.data.getIBANInfoList.recordList[0].NAME != null && responseLogin.data.getIBANInfoList.recordList[0].NAME.trim({ it <= ' ' }) != "" && responseLogin.data.getIBANInfoList.recordList[0].NAME.trim({ it <= ' ' }) != "") {
                                    // Marks the account as a local bank for later screens.
                                    CommonMethods.saveSharedPreference(context, "OB_bank_is_local_bank", "1")
                                    // Clears the USD review fields and their onboarding entries,
                                    // so a USD account from an earlier attempt is not shown unless
                                    // the USD lookup below sets them again.
                                    Constants.reviewObj.IBAN_usd = ""
                                    Constants.reviewObj.bankName_usd = ""
                                    Constants.reviewObj.poBOX_usd = ""
                                    Constants.reviewObj.city_bank_usd = ""
                                    Constants.reviewObj.country_bank_usd = ""

                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_COUNTRY", Constants.reviewObj.country_bank_usd)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_CITY", Constants.reviewObj.city_bank_usd)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_POBOX", Constants.reviewObj.poBOX_usd)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_IBAN", Constants.reviewObj.IBAN_usd)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_BANKNAME", Constants.reviewObj.bankName_usd)

                                    // A missing validity flag is stored as "0", which the check
                                    // below treats as not validated.
                                    if (responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank == null) {
                                        responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank =
                                            "0"
                                    }
                                    // Saves the central-bank validity for the first account,
                                    // before the user is asked for a name, so it is stored even if
                                    // the dialog is cancelled.
                                    CommonMethods.saveSharedPreference(context, "OB_central_bank_valid_1",responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank)


                                    // If the central bank did not confirm the account ("1") or
                                    // returned no holder name, the user must type the name in a
                                    // dialog. Otherwise the returned name is used directly.
                                    if (responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank!="1"||responseLogin.data.getIBANInfoList.recordList[0].AccountHolderName.trim { it <= ' ' }=="") {
                                        val dialogBuilder = AlertDialog.Builder(context)
                                        dialogBuilder.setTitle(
                                            getString(R.string.app_name)
                                        )
                                        dialogBuilder.setMessage(getString(R.string.bank_add_your_account_title))
                                        // The text input is wrapped in a FrameLayout so a left
                                        // margin from regular_padding can be applied inside the
                                        // dialog.
                                        val input = EditText(context)
                                        input.inputType = InputType.TYPE_CLASS_TEXT
                                        val container = FrameLayout(requireContext())
                                        val params = FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        params.leftMargin =
                                            resources.getDimensionPixelSize(R.dimen.regular_padding)
                                        input.layoutParams = params
                                        container.addView(input)
                                        dialogBuilder.setView(container)

                                        // The positive button commits the AED account using the
                                        // typed name. A blank name only shows a validation
                                        // snackbar, and nothing is stored.
                                        dialogBuilder.setPositiveButton(
                                            getString(R.string.ipo_button2)
                                        ) { dialog, whichButton ->

                                            if (input.text.toString().trim { it <= ' ' } == "") {
                                                showSnackMessage_Long(getString(R.string.ipo_account_holder_name_validation))
                                            } else {
                                                // Stores the first account's name, IBAN as entered
                                                // (without the AE prefix), bank name, SWIFT code and
                                                // an address made of ADDRESS1, CITY and COUNTRY
                                                // joined with ", ".
                                                CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_account_holder_name", input.text.toString())
                                                CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_ibanecode", binding.txtBankAccountAED.text.toString()+ "")
                                                CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_name", responseLogin.data.getIBANInfoList.recordList[0].NAME)
                                                CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_swift_code", responseLogin.data.getIBANInfoList.recordList[0].SWIFTCODE)
                                                CommonMethods.saveSharedPreference(context, "",responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank)
                                                CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_address", responseLogin.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " + responseLogin.data.getIBANInfoList.recordList[0].CITY + ", " + responseLogin.data.getIBANInfoList.recordList[0].COUNTRY)
                                                // Marks that the confirmation screen has a first
                                                // account to show.
                                                CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1")
                                                // Copies the same values into the shared review
                                                // object used by the confirmation flow.
                                                Constants.reviewObj.IBAN = binding.txtBankAccountAED.text.toString()+ ""
                                                Constants.reviewObj.bankName = responseLogin.data.getIBANInfoList.recordList[0].NAME
                                                Constants.reviewObj.poBOX = responseLogin.data.getIBANInfoList.recordList[0].POBOX
                                                Constants.reviewObj.city_bank = responseLogin.data.getIBANInfoList.recordList[0].CITY
                                                Constants.reviewObj.PAY_AED_AccountHolderName = input.text.toString()

                                                // Mirrors the review values into the onboarding
                                                // array under the PAY_AED keys.
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_IBAN", Constants.reviewObj.IBAN)
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_BANKNAME", Constants.reviewObj.bankName)
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_CITY", Constants.reviewObj.city_bank)
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_POBOX", Constants.reviewObj.poBOX)
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_AccountHolderName", Constants.reviewObj.PAY_AED_AccountHolderName)

                                                // With a USD IBAN also entered, the USD lookup runs
                                                // next and does the navigation itself; otherwise
                                                // this step finishes here.
                                                if (binding.txtBankAccountUSD.text.toString().trim { it <= ' ' } != "") {
                                                    getLocalBankDetails_USD()
                                                } else {
                                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRYCODE", "")
                                                    // Records onboarding step 4.4 and a localized
                                                    // country name: the Arabic-script name when language
                                                    // is empty, and the English one otherwise.
                                                    CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")
                                                    if (language == "")
                                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "الإمارات العربية المتحدة")
                                                    else
                                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "United Arab Emirates")

                                                    val parent = binding.parent
                                                    // Moves to the bank-details confirmation screen
                                                    // through the nav controller found from the
                                                    // binding's parent view.
                                                    Navigation.findNavController(parent).navigate(R.id.action_frag_uae_bank_account_to_frag_confirm_bank_details)
                                                }
                                            }
                                        }

                                        // Cancel closes the dialog without storing the account,
                                        // and the user stays on this screen.
                                        dialogBuilder.setNegativeButton(
                                            getString(R.string.SCAN_cancel)
                                        ) { dialog, whichButton -> dialog.cancel() }
                                        dialogBuilder.show()
                                        // Leaves the callback so that nothing after the dialog
                                        // runs; the rest of the flow continues only from the
                                        // positive button.
                                        return@OnApiResponse

                                    } else {
                                         // Validated account with a holder name: stores the same
                                         // fields as the dialog path, but uses the returned
                                         // AccountHolderName.
                                         CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_account_holder_name", responseLogin.data.getIBANInfoList.recordList[0].AccountHolderName)
                                        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_ibanecode", binding.txtBankAccountAED.text.toString()+ "")
                                        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_name", responseLogin.data.getIBANInfoList.recordList[0].NAME)
                                        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_swift_code", responseLogin.data.getIBANInfoList.recordList[0].SWIFTCODE)
                                        CommonMethods.saveSharedPreference(context, "",responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank)
                                        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_address", responseLogin.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " + responseLogin.data.getIBANInfoList.recordList[0].CITY + ", " + responseLogin.data.getIBANInfoList.recordList[0].COUNTRY)
                                        CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1")
                                        Constants.reviewObj.IBAN = binding.txtBankAccountAED.text.toString()+ ""
                                        Constants.reviewObj.bankName = responseLogin.data.getIBANInfoList.recordList[0].NAME
                                        Constants.reviewObj.poBOX = responseLogin.data.getIBANInfoList.recordList[0].POBOX
                                        Constants.reviewObj.city_bank = responseLogin.data.getIBANInfoList.recordList[0].CITY
                                        Constants.reviewObj.PAY_AED_AccountHolderName =responseLogin.data.getIBANInfoList.recordList[0].AccountHolderName

                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_IBAN", Constants.reviewObj.IBAN)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_BANKNAME", Constants.reviewObj.bankName)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_CITY", Constants.reviewObj.city_bank)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_POBOX", Constants.reviewObj.poBOX)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_AccountHolderName", Constants.reviewObj.PAY_AED_AccountHolderName)


                                        // Same branching as the dialog path: chain to the USD
                                        // lookup or finish with step 4.4 and navigate.
                                        if (binding.txtBankAccountUSD.text.toString().trim { it <= ' ' } != "")
                                            getLocalBankDetails_USD()
                                        else {
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRYCODE", "")
                                            CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")
                                            if (language == "")
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "الإمارات العربية المتحدة")
                                            else
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "United Arab Emirates")

                                            val parent = binding.parent
                                            Navigation.findNavController(parent).navigate(R.id.action_frag_uae_bank_account_to_frag_confirm_bank_details)
                                        }
                                    }

                                } else {
                                    // The record has no bank name, so the IBAN is reported as not
                                    // found.
                                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                }
                            }else{
                                // The service returned no records for the IBAN.
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                            }
                        }catch (xe:Exception){
                             // Catches failures while reading record fields, for example a null
                             // AccountHolderName when trim is called on it.
                             showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                            xe.printStackTrace()
                        }
                    } catch (e: Exception) {
                         // Catches extraction, decryption and deserialization failures from the
                         // block above.
                         showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        e.printStackTrace()
                    }
                }
                // Reads the saved login object, which supplies the session and userID fields at
                // the start of the request.
                var responseLogin = CommonMethods.retrieveObject(activity, "login", Login()) as Login

                // Device info is a '#'-separated string read as OS version, model, brand and
                // device id. Fewer than four parts makes an index throw, which the outer catch
                // handles.
                var s = CommonMethods.GetVersionAndDeviceInfo(activity)
                val osVersion = s!!.split(*charArrayOf('#'))[0]
                val deviceModel = s.split(*charArrayOf('#'))[1]
                val deviceBrand = s.split(*charArrayOf('#'))[2]
                val deviceId = s.split(*charArrayOf('#'))[3]

                // Builds the comma-separated request fields in this order: session, userID, email,
                // language, OS version, brand, model, device id, IBAN, country code, card number,
                // "1", nationality, visa type. The server reads them by position, so the order
                // must be kept.
                var special = "" + responseLogin.data.session + ","
                special += responseLogin.data.userID + ","
                special += APP_USER_CODE?.userAccountInfo?.get(0)?.userEmail + ","
                special += language + ","
                special += "$osVersion,"
                special += "$deviceBrand,"
                special += "$deviceModel,"
                special += "$deviceId,"
                // Adds "AE" before the 21 characters typed, giving the full 23-character UAE IBAN
                // form.
                special += "AE" + binding.txtBankAccountAED.text.toString() + ","
                special += "AE" + ","


              var  bankCardNumber = ""
              var  UserVisaType = ""
                // Takes the card number from the first onboarding lookup that is non-empty and
                // tags it as emiratesid or passport. If both are empty, bankCardNumber stays empty
                // and the request is not sent.
                if (CommonMethods.getValueOnBoardingArray("") != "") {
                    bankCardNumber += CommonMethods.getValueOnBoardingArray("")
                    UserVisaType = "emiratesid"
                } else if (CommonMethods.getValueOnBoardingArray("") != "") {
                    bankCardNumber += CommonMethods.getValueOnBoardingArray("")
                    UserVisaType = "passport"
                }

                special += "$bankCardNumber,"
                // Fixed field placed between the card number and the nationality.
                special += "1,"
                special += CommonMethods.getValueOnBoardingArray("PINF_Nationality") + ","
                // The last field has no trailing comma.
                special += "$UserVisaType"

                // Encrypts the whole field string; the bytes are turned into a String so they can
                // be placed in the XML body.
                val outEnc = rncn.encrypt(special, Constants.encryptionPassword)
                val outputDecrypt = String(outEnc)

                // SOAP 1.2 envelope that carries the encrypted fields as the only parameter of
                // GetIBANInfo_WithCentralBank.
                val data = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                        "                        <Body>\n" +
                        "                            <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n" +
                        "                                <encryptedData>" + outputDecrypt + "</encryptedData>\n" +
                        "                            </GetIBANInfo_WithCentralBank>\n" +
                        "                        </Body>\n" +
                        "                    </Envelope>"

                // Without a card number the lookup is refused with a general error, and no
                // progress dialog is opened.
                if (bankCardNumber.trim { it <= ' ' } != "") {
                    if (CommonMethods.isOnline(activity)) {
                        // The progress dialog opened here is dismissed at the start of the
                        // response callback.
                        showProgressDialog()
                        // Posts the envelope to miscfunctions.asmx; the reply goes to the response
                        // callback above.
                        CommonMethods(activity, response, binding.parent).startCallApiService(data, "miscfunctions.asmx")
                    } else
                        CommonMethods.displayOKDialogue(activity, getString(R.string.no_internet))
                } else {
                    showSnackMessage_Long(resources.getString(R.string.general_error))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgressDialog()
        }
    }

    /**
     * Looks up the USD IBAN. It is called either alone, when the AED field is blank, or after a
     * successful AED lookup. It always ends by navigating to the confirmation screen on success,
     * so it never chains further.
     */
    fun getLocalBankDetails_USD() {
        try {
            val rncn = RNCryptorNative()

            // Response handling matches the AED callback: dismiss the progress dialog, extract the
            // result tag, decrypt, deserialize and check the first record.
            val response = OnApiResponse { Response ->
                dismissProgressDialog()
                try {
                    val xml =
                        Response.trim({ it <= ' ' }).split("<GetIBANInfo_WithCentralBankResult>")
                            .toTypedArray()[1].split("</GetIBANInfo_WithCentralBankResult>")
                            .toTypedArray()[0]
                    val xstream = createLoginXStream()
                    val responseLogin = xstream.fromXML(
                        rncn.decrypt(
                            xml,
                            Constants.encryptionPassword
                        )
                    ) as Login
                    try {
                        if (responseLogin.data.getIBANInfoList.recordList.size>0) {
                            // Stores the record's CBFullResponse in the onboarding array before
                            // the name check, so it is kept even when NAME turns out to be blank.
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "",
                                responseLogin.data.getIBANInfoList.recordList[0].CBFullResponse
                            )
                            if (responseLogin.data.getIBANInfoList.recordList[0].NAME != null && responseLogin.data.getIBANInfoList.recordList[0].NAME.trim({ it <= ' ' }) != "" && responseLogin.data.getIBANInfoList.recordList[0].NAME.trim({ it <= ' ' }) != "") {
                                CommonMethods.saveSharedPreference(context, "OB_bank_is_local_bank", "1")
                                // When no AED IBAN was entered, clears the AED review fields and
                                // onboarding entries; when one was entered, the values from the
                                // AED lookup are kept.
                                if (binding.txtBankAccountAED.text.toString().trim { it <= ' ' } == "") {
                                    Constants.reviewObj.IBAN =  ""
                                    Constants.reviewObj.bankName =  ""
                                    Constants.reviewObj.poBOX =  ""
                                    Constants.reviewObj.city_bank =  ""

                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_IBAN", Constants.reviewObj.IBAN)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_BANKNAME", Constants.reviewObj.bankName)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_CITY", Constants.reviewObj.city_bank)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_POBOX", Constants.reviewObj.poBOX)
                                }


                                // Same defaulting as the AED flow; the result is stored under the
                                // second account's validity key.
                                if (responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank == null) {
                                    responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank =
                                        "0"
                                }
                                CommonMethods.saveSharedPreference(context, "OB_central_bank_valid_2",responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank)
                                // Asks for the holder name when the central bank did not confirm
                                // the account or returned no name.
                                if (responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank!="1"||responseLogin.data.getIBANInfoList.recordList[0].AccountHolderName.trim { it <= ' ' }=="") {
                                    val dialogBuilder = AlertDialog.Builder(context)
                                    dialogBuilder.setTitle(
                                        getString(R.string.app_name)
                                    )
                                    dialogBuilder.setMessage(getString(R.string.bank_add_your_account_title))
                                    val input = EditText(context)
                                    input.inputType = InputType.TYPE_CLASS_TEXT
                                    val container = FrameLayout(requireContext())
                                    val params = FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    params.leftMargin =
                                        resources.getDimensionPixelSize(R.dimen.regular_padding)
                                    input.layoutParams = params
                                    container.addView(input)
                                    dialogBuilder.setView(container)

                                    dialogBuilder.setPositiveButton(
                                        getString(R.string.ipo_button2)
                                    ) { dialog, whichButton ->

                                        if (input.text.toString().trim { it <= ' ' } == "") {
                                            showSnackMessage_Long(getString(R.string.ipo_account_holder_name_validation))
                                        } else {


                                            // Stores the second account under the OB_Lcl_2 keys,
                                            // using the name the user typed.
                                            CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_account_holder_name", input.text.toString())
                                            CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_ibanecode", binding.txtBankAccountUSD.text.toString()+ "")
                                            CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_name", responseLogin.data.getIBANInfoList.recordList[0].NAME)
                                            CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_swift_code", responseLogin.data.getIBANInfoList.recordList[0].SWIFTCODE)
                                            CommonMethods.saveSharedPreference(context, "",responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank)
                                            CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_address", responseLogin.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " + responseLogin.data.getIBANInfoList.recordList[0].CITY + ", " + responseLogin.data.getIBANInfoList.recordList[0].COUNTRY)
                                            // Marks that the confirmation screen has a second
                                            // account to show.
                                            CommonMethods.saveSharedPreference(context, "OB_Show_Box_2", "1")
                                            Constants.reviewObj.IBAN_usd = binding.txtBankAccountUSD.text.toString()+ ""
                                            Constants.reviewObj.bankName_usd = responseLogin.data.getIBANInfoList.recordList[0].NAME
                                            Constants.reviewObj.poBOX_usd = responseLogin.data.getIBANInfoList.recordList[0].POBOX
                                            Constants.reviewObj.city_bank_usd = responseLogin.data.getIBANInfoList.recordList[0].CITY
                                            // Unlike the AED flow, the USD account also records
                                            // the bank's country in the review object and under
                                            // PAY_USD_COUNTRY.
                                            Constants.reviewObj.country_bank_usd = responseLogin.data.getIBANInfoList.recordList[0].COUNTRY
                                            Constants.reviewObj.PAY_USD_AccountHolderName = input.text.toString()

                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_IBAN", Constants.reviewObj.IBAN_usd)
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_BANKNAME", Constants.reviewObj.bankName_usd)
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_CITY", Constants.reviewObj.city_bank_usd)
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_POBOX", Constants.reviewObj.poBOX_usd)
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_COUNTRY", Constants.reviewObj.country_bank_usd)
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_AccountHolderName", Constants.reviewObj.PAY_USD_AccountHolderName)
                                            // Sets the country code, step 4.4 and the localized
                                            // country name, then navigates, since no further
                                            // lookup follows the USD account.
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRYCODE", "")

                                            CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")
                                            if (language == "")
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "الإمارات العربية المتحدة")
                                            else
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "United Arab Emirates")

                                            val parent = binding.parent
                                            Navigation.findNavController(parent).navigate(R.id.action_frag_uae_bank_account_to_frag_confirm_bank_details)

                                        }
                                    }

                                    // Cancel closes the dialog and leaves the user on this screen
                                    // without storing the USD account.
                                    dialogBuilder.setNegativeButton(
                                        getString(R.string.SCAN_cancel)

                                    ) { dialog, whichButton -> dialog.cancel() }
                                    dialogBuilder.show()

                                    // Leaves the callback, so navigation happens only from the
                                    // positive button.
                                    return@OnApiResponse
                                }else{

                                    // Validated account with a holder name: stores the second
                                    // account with the returned AccountHolderName and navigates
                                    // right away.
                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_account_holder_name", responseLogin.data.getIBANInfoList.recordList[0].AccountHolderName)
                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_ibanecode", binding.txtBankAccountUSD.text.toString()+ "")
                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_name", responseLogin.data.getIBANInfoList.recordList[0].NAME)
                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_swift_code", responseLogin.data.getIBANInfoList.recordList[0].SWIFTCODE)
                                    CommonMethods.saveSharedPreference(context, "",responseLogin.data.getIBANInfoList.recordList[0].ValidatedByCentralBank)
                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_address", responseLogin.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " + responseLogin.data.getIBANInfoList.recordList[0].CITY + ", " + responseLogin.data.getIBANInfoList.recordList[0].COUNTRY)
                                    CommonMethods.saveSharedPreference(context, "OB_Show_Box_2", "1")
                                    Constants.reviewObj.IBAN_usd = binding.txtBankAccountUSD.text.toString()+ ""
                                    Constants.reviewObj.bankName_usd = responseLogin.data.getIBANInfoList.recordList[0].NAME
                                    Constants.reviewObj.poBOX_usd = responseLogin.data.getIBANInfoList.recordList[0].POBOX
                                    Constants.reviewObj.city_bank_usd = responseLogin.data.getIBANInfoList.recordList[0].CITY
                                    Constants.reviewObj.country_bank_usd = responseLogin.data.getIBANInfoList.recordList[0].COUNTRY
                                    Constants.reviewObj.PAY_USD_AccountHolderName = responseLogin.data.getIBANInfoList.recordList[0].AccountHolderName
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_IBAN", Constants.reviewObj.IBAN_usd)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_BANKNAME", Constants.reviewObj.bankName_usd)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_CITY", Constants.reviewObj.city_bank_usd)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_POBOX", Constants.reviewObj.poBOX_usd)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_COUNTRY", Constants.reviewObj.country_bank_usd)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_AccountHolderName", Constants.reviewObj.PAY_USD_AccountHolderName)
                                    CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRYCODE", "")

                                    CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")
                                    if (language == "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "الإمارات العربية المتحدة")
                                    else
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "United Arab Emirates")

                                    val parent = binding.parent
                                    Navigation.findNavController(parent).navigate(R.id.action_frag_uae_bank_account_to_frag_confirm_bank_details)

                                }

                            } else
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        } else
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

                        } catch (xe:Exception){
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        xe.printStackTrace()
                        }
                } catch (e: Exception) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                    e.printStackTrace()
                }
            }
            // Uses the same request layout as the AED lookup, with the USD IBAN in the IBAN
            // position.
            val responseLogin = CommonMethods.retrieveObject(activity, "login", Login()) as Login

            val s = CommonMethods.GetVersionAndDeviceInfo(activity)
            val osVersion = s!!.split(*charArrayOf('#'))[0]
            val deviceModel = s.split(*charArrayOf('#'))[1]
            val deviceBrand = s.split(*charArrayOf('#'))[2]
            val deviceId = s.split(*charArrayOf('#'))[3]

            var special = responseLogin.data.session + ","
            special += responseLogin.data.userID + ","
            special += APP_USER_CODE?.userAccountInfo?.get(0)?.userEmail + ","
            special += language + ","
            special += "$osVersion,"
            special += "$deviceBrand,"
            special += "$deviceModel,"
            special += "$deviceId,"
            // Prefixes the typed USD IBAN with AE, as in the AED request.
            special += "AE" + binding.txtBankAccountUSD.text.toString()
            special += ","
            special += "AE"
            special += ","
            var  bankCardNumber = ""
            var  UserVisaType = ""
            // The card number comes from the first non-empty onboarding lookup; on this path the
            // first case leaves the visa type empty and the second sets it to passport.
            if (CommonMethods.getValueOnBoardingArray("") != "") {
                bankCardNumber += CommonMethods.getValueOnBoardingArray("")
                UserVisaType = ""
            } else if (CommonMethods.getValueOnBoardingArray("") != "") {
                bankCardNumber += CommonMethods.getValueOnBoardingArray("")
                UserVisaType = "passport"
            }

            special += "$bankCardNumber,"
            special += "1,"
            special += CommonMethods.getValueOnBoardingArray("PINF_Nationality") + ","
            special += "$UserVisaType"
            // Encrypts the field string with the same password used to decrypt the reply.
            val outEnc = rncn.encrypt(special, Constants.encryptionPassword)
            val outputDecrypt = String(outEnc)
            val data = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "                        <Body>\n" +
                    "                            <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n" +
                    "                                <encryptedData>" + outputDecrypt + "</encryptedData>\n" +
                    "                            </GetIBANInfo_WithCentralBank>\n" +
                    "                        </Body>\n" +
                    "                    </Envelope>"

            // Logs the encrypted request body through largeLog.
            CommonMethods.largeLog("", outputDecrypt)

            // Sends whenever the device is online; this method does not check that a card number
            // was found before sending.
            if (CommonMethods.isOnline(activity)) {
                showProgressDialog()
                CommonMethods(activity, response, binding.parent).startCallApiService(data, "miscfunctions.asmx")
            } else
                CommonMethods.displayOKDialogue(activity, getString(R.string.no_internet))
        } catch (e: Exception) {
            e.printStackTrace()
            dismissProgressDialog()
        }
    }




    /**
     * Builds the XStream used to read service replies, limited to the Login package and its
     * subpackages.
     */
    private fun createLoginXStream(): XStream {
        val xstream = XStream(DomDriver())
        // Applies XStream's default security setup before the allow-list below is added.
        XStream.setupDefaultSecurity(xstream)
        // Allows every type under Login's package; with Login in com.QUANEVEX.dto, the pattern
        // becomes "com.QUANEVEX.dto.**", which also covers subpackages.
        xstream.allowTypesByWildcard(arrayOf(Login::class.java.name.substringBeforeLast('.') + ".**"))
        // Reads the XStream annotations on Login, so element names in the reply map onto its
        // fields.
        xstream.processAnnotations(Login::class.java)
        return xstream
    }

    /**
     * Accepts the input when at least one field is filled, each filled field is 21 characters
     * long, and, if both are filled, the two values differ. Each rejection shows a snackbar and
     * returns false.
     */
    fun doValidation(): Boolean {
        // Both fields blank is rejected with the 21-digit IBAN message.
        if (binding.txtBankAccountAED.text.toString().trim { it <= ' ' } == "" && binding.txtBankAccountUSD.text.toString().trim { it <= ' ' } == "") {
            //Empty
            showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
            return false
        } else if (binding.txtBankAccountAED.text.toString().trim { it <= ' ' } == "" && binding.txtBankAccountUSD.text.toString().trim { it <= ' ' } != "") {
            // USD only: the untrimmed USD text must be exactly 21 characters.
            if (binding.txtBankAccountUSD.text.toString().length != 21) {
                showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
                return false
            }
        } else if (binding.txtBankAccountAED.text.toString().trim { it <= ' ' } != "" && binding.txtBankAccountUSD.text.toString().trim { it <= ' ' } == "") {
            // AED only: the trimmed AED text must be exactly 21 characters.
            if (binding.txtBankAccountAED.text.toString().trim { it <= ' ' }.length != 21) {
                showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
                return false
            }
        } else if (binding.txtBankAccountAED.text.toString().trim { it <= ' ' } != "" && binding.txtBankAccountUSD.text.toString().trim { it <= ' ' } != "") {
            // Both filled: each must be 21 characters long, checked AED first, and the two must
            // not be the same IBAN.
            if (binding.txtBankAccountAED.text.toString().trim { it <= ' ' }.length != 21) {
                showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
                return false
            }
            if (binding.txtBankAccountUSD.text.toString().trim { it <= ' ' }.length != 21) {
                showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
                return false
            }
            // Entering the same IBAN twice is rejected with its own message, even when both are 21
            // characters long.
            if (binding.txtBankAccountUSD.text.toString().trim { it <= ' ' } == binding.txtBankAccountAED.text.toString().trim { it <= ' ' }) {
                showSnackMessage_Long(resources.getString(R.string.bank_sameIBAN_error))
                return false
            }
        }
        // Reached only when none of the branches above rejected the input.
        return true
    }



}
