/*
 * Collects the account holder name, SWIFT code and IBAN of a non-local bank during KYC onboarding,
 * checks them, and asks a SOAP service to look up the bank before moving to the confirmation
 * screen. onViewCreated first blanks the stored onboarding bank preferences, prefills the holder
 * name, installs input-cleaning watchers and loads citizenship and document data from stored KYC
 * JSON. The Continue button runs doValidation and only then getBankDetails, which encrypts a
 * comma-separated request and registers a callback that decrypts and deserializes the reply. A
 * usable bank record is written to shared preferences, the global Constants.reviewObj and the
 * onboarding array. Some replies first need a route code from a dialog.
 */
package com.QUANEVEX.revamp.kyc

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycBankInternationalBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.interfaces.OnApiResponse
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.json.JSONObject
import tgio.rncryptor.RNCryptorNative

/**
 * Each bank field the later screens read is written here only after a successful lookup, so the
 * preference reset in onViewCreated must run before any lookup.
 */
class frag_kyc_bank_international : custom_base_class() {

    /**
     * Backing field for the view binding; it is null until onCreateView inflates the layout.
     */
    private var _binding: FragKycBankInternationalBinding? = null
    /**
     * Non-null accessor that throws if used while _binding is still null, so views must only be
     * touched after onCreateView.
     */
    private val binding get() = _binding!!
    /**
     * Two letters taken from positions 5-6 of the SWIFT code; doValidation sets it and
     * getBankDetails sets it again, then it is sent in the request and saved under
     * user_bank_country_1.
     */
    var countryCode = ""
    /**
     * Cleaned text produced in a watcher's onTextChanged and compared in the same watcher's
     * afterTextChanged; both the SWIFT and IBAN watchers write this one field.
     */
    var stringShouldbe = ""
    /**
     * Citizenship, DocumentType and DocumentID come from initUnselecetdState; they stay empty
     * strings when the stored JSON lacks them, and they are still sent as request fields.
     */
    var Citizenship = ""
    var DocumentType = ""
    var DocumentID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragKycBankInternationalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Exceptions from navigating back are only printed, so a failed goBack leaves the user on
        // this screen.
        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Blanks every onboarding bank preference on each view creation, so values from an earlier
        // attempt cannot reach later screens unless a new lookup succeeds and writes them again.
        CommonMethods.saveSharedPreference(
            context,
            "OB_bank_is_local_bank",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Show_Box_1",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Show_Box_2",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_bank_route_code_1",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_bank_route_code_2",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_1_bank_account_holder_name",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_1_bank_ibanecode",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_1_bank_name",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_1_bank_swift_code",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_1_bank_address",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_2_bank_account_holder_name",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_2_bank_ibanecode",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_2_bank_name",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_2_bank_swift_code",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Lcl_2_bank_address",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "",
            ""
        )
        CommonMethods.saveSharedPreference(
            context,
            "OB_Is_Corresponding_Bank",
            ""
        )

        // Prefills the holder name from the first account info entry; the safe-call chain yields
        // null instead of throwing when the user code, its list or the name is missing.
        binding.txtBankAccountHolderNameKyc.setText(getAPP_USER_CODE()?.userAccountInfo?.get(0)?.fullName)

        // The lookup request is only sent when every check in doValidation passes.
        binding.btnContinueInternationalBank.setOnClickListener {
            if (doValidation()) {
                getBankDetails()
            }
        }

        // Example: typing "ABCD GB-2L 99" keeps the first 11 characters "ABCD GB-2L ", then spaces
        // and hyphens are removed, giving "ABCDGB2L". The cap applies before stripping, so the
        // result can be shorter than 11.
        binding.txtSwiftCodeKyc.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                var result: String
                result = s.toString()
                if (result.length > 11) {
                    result = result.substring(0, 11)
                }
                stringShouldbe = ""
                stringShouldbe = result.replace(" ", "")
                stringShouldbe = stringShouldbe.replace("-", "")
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // setText fires this watcher again, but the second pass computes the same cleaned
                // text, so the inequality check stops the loop; the cursor is then moved to the
                // end.
                if (binding.txtSwiftCodeKyc.getText().toString() != stringShouldbe) {
                    binding.txtSwiftCodeKyc.setText(stringShouldbe)
                    binding.txtSwiftCodeKyc.setSelection(binding.txtSwiftCodeKyc.length())
                }
            }
        })

        // Same cleaning as the SWIFT field but with a 100-character cap; for example "GB00
        // ABCD-1234" becomes "GB00ABCD1234".
        binding.txtIBANAccountNumberKyc.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var result: String
                result = s.toString()
                if (result.length > 100) {
                    result = result.substring(0, 100)
                }
                stringShouldbe = ""
                stringShouldbe = result.replace(" ", "")
                stringShouldbe = stringShouldbe.replace("-", "")
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Rewrites the field only when cleaning changed it, which also ends the re-entrant
                // call caused by setText.
                if (binding.txtIBANAccountNumberKyc.getText().toString() != stringShouldbe) {
                    binding.txtIBANAccountNumberKyc.setText(stringShouldbe)
                    binding.txtIBANAccountNumberKyc.setSelection(binding.txtIBANAccountNumberKyc.length())
                }
            }
        })
        // Runs after the listeners are attached, so the document fields are filled before the user
        // can press Continue.
        initUnselecetdState()
    }


    /**
     * Reads the stored selected_kyc_JSON text and copies Citizenship, DocumentType and DocumentID
     * from the first Mobile_KYCDetails entry. Each key is copied only if present. An empty array
     * leaves all three unchanged. Invalid JSON makes JSONObject throw, and the empty catch also
     * leaves the fields unchanged.
     */
    fun initUnselecetdState() {
        try {
            val jsonObject =
                JSONObject(CommonMethods.getSharedPreference(context, "selected_kyc_JSON"))
            if (jsonObject.has("Mobile_KYCDetails")) {
                if (jsonObject.getJSONArray("Mobile_KYCDetails").length() > 0) {
                    val firstObject =
                        jsonObject.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                    if (firstObject.has("Citizenship")) {
                        Citizenship = firstObject.getString("Citizenship")
                    }
                    if (firstObject.has("DocumentType")) {
                        DocumentType = firstObject.getString("DocumentType")
                    }
                    if (firstObject.has("DocumentID")) {
                        DocumentID = firstObject.getString("DocumentID")
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Builds the reply callback first, then derives the country code, reads device and session
     * data, encrypts a 15-field comma-separated string with RNCryptor and posts it in a SOAP
     * envelope to miscfunctions.asmx. The callback runs later, when CommonMethods delivers the raw
     * reply.
     */
    fun getBankDetails() {
        try {
            val rncn = RNCryptorNative()
            // Handles the raw SOAP reply: it dismisses the progress dialog, extracts and decrypts
            // the payload, turns it into a Login object and then decides between the route-code
            // dialog and saving directly.
            val response: OnApiResponse? = OnApiResponse { response ->
                dismissProgressDialog()
                // Default message shown whenever the reply holds no usable bank name.
                var Bankname: String? = getString(R.string.SCAN_ERROR_BANK)
                var loginResponse: Login? = null
                try {
                    // The encrypted payload sits between the SOAP result tags
                    val firstString_kyc = response.trim().split("<GetIBANInfo_WithCentralBankResult>")
                    // If the opening tag is absent, index 1 does not exist; the outer catch then
                    // shows the bank error message.
                    val secondString_kyc = firstString_kyc[1].split("</GetIBANInfo_WithCentralBankResult>")
                    val jsonString = secondString_kyc[0]
                    // Decrypts with the same Constants.encryptionPassword that getBankDetails uses
                    // to encrypt the request.
                    val jsonString_decrypt: String =
                        rncn.decrypt(jsonString, Constants.encryptionPassword)
                    val xstream = XStream(DomDriver())
                    // Default security is applied first, then only classes under the dto package
                    // are allowed, so XStream refuses to build any other type named in the
                    // decrypted XML.
                    XStream.setupDefaultSecurity(xstream)
                    xstream.allowTypesByWildcard(arrayOf("com.QUANEVEX.dto.**"))
                    // Registers Login's XStream annotations so the XML element names map to its
                    // fields before fromXML runs.
                    xstream.processAnnotations(Login::class.java)
                    loginResponse = xstream.fromXML(jsonString_decrypt) as Login
                    try {
                        // The checks below stop with the error message when the record list is
                        // empty, or when the first record's NAME is null or blank after trimming.
                        // trim with it <= ' ' also strips control characters.
                        if (loginResponse!!.data.getIBANInfoList.recordList.size <= 0) {
                            showSnackMessage_Long(Bankname)
                            return@OnApiResponse
                        }
                        if (loginResponse!!.data.getIBANInfoList.recordList[0].NAME == null) {
                            showSnackMessage_Long(Bankname)
                            return@OnApiResponse
                        }
                        if (loginResponse!!.data.getIBANInfoList.recordList[0].NAME.trim { it <= ' ' } == "") {
                            showSnackMessage_Long(Bankname)
                            return@OnApiResponse
                        }
                        if (loginResponse!!.data.getIBANInfoList.recordList[0].NAME.trim { it <= ' ' } == "") {
                            showSnackMessage_Long(Bankname)
                            return@OnApiResponse
                        }
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "",
                            loginResponse!!.data.getIBANInfoList.recordList[0].CBFullResponse
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "",
                            ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "",
                            ""
                        )
                        CommonMethods.addObjectsOnBoardingArray(
                            activity,
                            "",
                            ""
                        )
                        // A trimmed value of "1" means the reply demands a route code, so a dialog
                        // is shown. Any other value goes straight to the saving path further down.
                        val value_route_validate: String =
                            loginResponse!!.data.getIBANInfoList.recordList[0].IFSCCODEVALIDATE
                        if (value_route_validate.trim { it <= ' ' } == "1") {
                            try {
                                // Haptic feedback is optional here, so any exception from it is
                                // ignored.
                                binding.btnContinueInternationalBank.performHapticFeedback(HapticFeedbackConstants.REJECT)
                            } catch (e: Exception) {
                            }
                            // The route label from the reply is used both in the dialog message
                            // and in the prompt shown when the input is blank.
                            val title: String? =
                                loginResponse!!.data.getIBANInfoList.recordList[0].IFSCCODELABEL

                            // The EditText is wrapped in a FrameLayout so that its
                            // FrameLayout.LayoutParams, and therefore the left margin, are
                            // honoured inside the dialog.
                            val alert = AlertDialog.Builder(context)
                            alert.setTitle(getString(R.string.app_name))
                            alert.setMessage(getString(R.string.ipo_please_provide_route_code) + " '" + title + "'")
                            val input = EditText(context)
                            input.inputType = InputType.TYPE_CLASS_TEXT
                            val container = FrameLayout(requireContext())
                            val params = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.leftMargin = resources.getDimensionPixelSize(R.dimen.regular_padding)
                            input.layoutParams = params
                            container.addView(input)
                            alert.setView(container)
                            // AlertDialog buttons set through the builder close the dialog after
                            // the click, so a blank route code shows a message and the user must
                            // press Continue again to retry.
                            alert.setPositiveButton(getString(R.string.ipo_button2)
                            ) { dialog, whichButton ->
                                val route_code = input.text.toString()
                                if (route_code.trim { it <= ' ' } == "") {
                                    showSnackMessage_Long(
                                        getString(
                                            R.string.Registration_PleaseEnter
                                        ) +
                                                " " + title
                                    )
                                    return@setPositiveButton
                                }
                                try {
                                    // A blank AccountHolderName from the reply means the typed
                                    // holder name is saved instead. Kotlin's toString on null
                                    // gives the text "null", so only an empty string takes this
                                    // branch.
                                    if (loginResponse!!.data.getIBANInfoList.recordList[0]!!.AccountHolderName.toString() == "") {
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_bank_is_local_bank",
                                            ""
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_account_holder_name",
                                            binding.txtBankAccountHolderNameKyc.getText().toString()
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_ibanecode",
                                            binding.txtIBANAccountNumberKyc.getText().toString()
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_name",
                                            loginResponse!!.data.getIBANInfoList.recordList[0].NAME
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_swift_code",
                                            loginResponse!!.data.getIBANInfoList.recordList[0].SWIFTCODE
                                        )
                                        // The address is stored as "ADDRESS1, CITY, COUNTRY", for
                                        // example "1 Main St, Paris, FR".
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_address",
                                            loginResponse!!.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " +
                                                    loginResponse!!.data.getIBANInfoList.recordList[0].CITY + ", " +
                                                    loginResponse!!.data.getIBANInfoList.recordList[0].COUNTRY
                                        )
                                        // The route code typed in the dialog is kept under
                                        // OB_bank_route_code_1 and is also sent as PAY_ROUTECODE
                                        // below.
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_bank_route_code_1",
                                            route_code
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "user_bank_country_1",
                                            countryCode
                                        )
                                        // Setting OB_Show_Box_1 to "1" marks the first bank box as
                                        // filled; it was reset to "" in onViewCreated.
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Show_Box_1",
                                            "1"
                                        )

                                        // Constants.reviewObj is a shared global, so these values
                                        // replace whatever an earlier step stored there. The SWIFT
                                        // and IBAN values are read from the fields when the dialog
                                        // button is pressed, not when the request was sent.
                                        Constants.reviewObj.swiftCode =
                                            binding.txtSwiftCodeKyc.getText().toString()
                                        Constants.reviewObj.IBAN =
                                            binding.txtIBANAccountNumberKyc.getText().toString()
                                        Constants.reviewObj.bankName =
                                            loginResponse!!.data.getIBANInfoList.recordList[0].NAME
                                        Constants.reviewObj.city_bank =
                                            loginResponse!!.data.getIBANInfoList.recordList[0].CITY
                                        Constants.reviewObj.PAY_FRN_AccountHolderName =
                                            binding.txtBankAccountHolderNameKyc.getText()
                                                .toString()


                                        // Marks onboarding step 4.4 and records the route code and
                                        // its label together with the foreign bank fields; the USD
                                        // and AED bank fields below are set to empty strings.
                                        CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_ROUTECODE", route_code)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_ROUTELABEL", loginResponse!!.data.getIBANInfoList.recordList[0].IFSCCODELABEL)

                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_IBAN", Constants.reviewObj.IBAN)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_BANKNAME", Constants.reviewObj.bankName)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_CITY", Constants.reviewObj.city_bank)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_SWIFT", Constants.reviewObj.swiftCode)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_AccountHolderName", Constants.reviewObj.PAY_FRN_AccountHolderName)

                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_COUNTRY", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_CITY", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_POBOX", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_IBAN", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_BANKNAME", "")

                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_IBAN", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_BANKNAME", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_CITY", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_POBOX", "")
                                        // Opens the bank confirmation screen only after every
                                        // preference and onboarding entry above has been written.
                                        replaceFragment(frag_kyc_bank_confirm::class.java)
                                    } else {

                                        // Same writes as the branch above, except that the holder
                                        // name comes from the reply's AccountHolderName.
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_bank_is_local_bank",
                                            ""
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_account_holder_name",
                                            loginResponse!!.data.getIBANInfoList.recordList[0]!!.AccountHolderName.toString()
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_ibanecode",
                                            binding.txtIBANAccountNumberKyc.getText().toString()
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_name",
                                            loginResponse!!.data.getIBANInfoList.recordList[0].NAME
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_swift_code",
                                            loginResponse!!.data.getIBANInfoList.recordList[0].SWIFTCODE
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_address",
                                            loginResponse!!.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " +
                                                    loginResponse!!.data.getIBANInfoList.recordList[0].CITY + ", " +
                                                    loginResponse!!.data.getIBANInfoList.recordList[0].COUNTRY
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_bank_route_code_1",
                                            route_code
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "user_bank_country_1",
                                            countryCode
                                        )
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Show_Box_1",
                                            "1"
                                        )

                                        Constants.reviewObj.swiftCode =
                                            binding.txtSwiftCodeKyc.getText().toString()
                                        Constants.reviewObj.IBAN =
                                            binding.txtIBANAccountNumberKyc.getText().toString()
                                        Constants.reviewObj.bankName =
                                            loginResponse!!.data.getIBANInfoList.recordList[0].NAME
                                        Constants.reviewObj.city_bank =
                                            loginResponse!!.data.getIBANInfoList.recordList[0].CITY
                                        Constants.reviewObj.PAY_FRN_AccountHolderName =
                                            loginResponse!!.data.getIBANInfoList.recordList[0]!!.AccountHolderName.toString()


                                        CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_ROUTECODE", route_code)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_ROUTELABEL", loginResponse!!.data.getIBANInfoList.recordList[0].IFSCCODELABEL)

                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_IBAN", Constants.reviewObj.IBAN)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_BANKNAME", Constants.reviewObj.bankName)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_CITY", Constants.reviewObj.city_bank)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_SWIFT", Constants.reviewObj.swiftCode)
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_AccountHolderName", Constants.reviewObj.PAY_FRN_AccountHolderName)

                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_COUNTRY", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_CITY", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_POBOX", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_IBAN", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_BANKNAME", "")

                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_IBAN", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_BANKNAME", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_CITY", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_POBOX", "")
                                        replaceFragment(frag_kyc_bank_confirm::class.java)
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // Cancelling saves nothing, so the preferences blanked in
                            // onViewCreated stay empty.
                            alert.setNegativeButton(getString(R.string.SCAN_cancel)
                            ) { dialog, whichButton -> dialog.cancel() }
                            alert.show()
                            // Stops the callback here so the no-route-code saving path below does
                            // not also run while the dialog is open.
                            return@OnApiResponse
                        }
                        // The path without a route code; accountHolderName holds the reply's name,
                        // or the typed name when the reply's is empty, and it is reused for
                        // reviewObj below.
                        var accountHolderName: String? = ""
                        try {

                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_bank_is_local_bank",
                                ""
                            )
                            if (loginResponse!!.data.getIBANInfoList.recordList[0]!!.AccountHolderName.toString() == "") {
                                accountHolderName = binding.txtBankAccountHolderNameKyc.getText().toString()
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "OB_Lcl_1_bank_account_holder_name",
                                    binding.txtBankAccountHolderNameKyc.getText().toString()
                                )
                            } else {
                                accountHolderName =
                                    loginResponse!!.data.getIBANInfoList.recordList[0]!!.AccountHolderName.toString()
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "OB_Lcl_1_bank_account_holder_name",
                                    loginResponse!!.data.getIBANInfoList.recordList[0]!!.AccountHolderName.toString()
                                )
                            }

                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Lcl_1_bank_ibanecode",
                                binding.txtIBANAccountNumberKyc.getText().toString()
                            )
                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Lcl_1_bank_name",
                                loginResponse!!.data.getIBANInfoList.recordList[0].NAME
                            )
                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Lcl_1_bank_swift_code",
                                loginResponse!!.data.getIBANInfoList.recordList[0].SWIFTCODE
                            )
                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Lcl_1_bank_address",
                                loginResponse!!.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " +
                                        loginResponse!!.data.getIBANInfoList.recordList[0].CITY + ", " +
                                        loginResponse!!.data.getIBANInfoList.recordList[0].COUNTRY
                            )
                            // No route code applies on this path, so the stored route code and
                            // PAY_ROUTECODE/PAY_ROUTELABEL are set to empty strings.
                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_bank_route_code_1",
                                ""
                            )
                            CommonMethods.saveSharedPreference(
                                context,
                                "user_bank_country_1",
                                countryCode
                            )
                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Show_Box_1",
                                "1"
                            )

                            Constants.reviewObj.swiftCode =
                                binding.txtSwiftCodeKyc.getText().toString()
                            Constants.reviewObj.IBAN =
                                binding.txtIBANAccountNumberKyc.getText().toString()
                            Constants.reviewObj.bankName =
                                loginResponse!!.data.getIBANInfoList.recordList[0].NAME
                            Constants.reviewObj.city_bank =
                                loginResponse!!.data.getIBANInfoList.recordList[0].CITY
                            Constants.reviewObj.PAY_FRN_AccountHolderName = accountHolderName


                            // Same onboarding entries as the dialog path, apart from the empty
                            // route code and label.
                            CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")

                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_ROUTECODE", "")
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_ROUTELABEL", "")

                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_IBAN", Constants.reviewObj.IBAN)
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_BANKNAME", Constants.reviewObj.bankName)
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_CITY", Constants.reviewObj.city_bank)
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_SWIFT", Constants.reviewObj.swiftCode)
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_FRN_AccountHolderName", Constants.reviewObj.PAY_FRN_AccountHolderName)

                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_COUNTRY", "")
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_CITY", "")
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_POBOX", "")
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_IBAN", "")
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_USD_BANKNAME", "")

                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_IBAN", "")
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_BANKNAME", "")
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_CITY", "")
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_AED_POBOX", "")

                            try {
                                // Confirm haptic is played just before navigating; any failure
                                // from it is ignored.
                                binding.btnContinueInternationalBank.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                            } catch (e: Exception) {
                            }

                            replaceFragment(frag_kyc_bank_confirm::class.java)

                        } catch (e: Exception) {
                            // A failure while saving shows the generic bank error and does not
                            // navigate.
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        e.printStackTrace()
                    }
                } catch (e: java.lang.Exception) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                    e.printStackTrace()
                }
            }


            // The stored login object supplies the session and userID fields of the request.
            val initialObject = Login()
            val loginObj =
                CommonMethods.retrieveObject(activity, "login", initialObject) as Login
            countryCode = ""

            // Characters 5-6 of the SWIFT code hold the country code
            try {
                // substring(4, 6) throws for text shorter than 6 characters. The catch clears the
                // SWIFT field, shows the bank error and returns before any request is sent. For
                // example "ABCDGB2L" gives "GB".
                val value = binding.txtSwiftCodeKyc.getText().toString().substring(4, 6)
                countryCode = value
            } catch (e: java.lang.Exception) {
                binding.txtSwiftCodeKyc.setText("")
                e.printStackTrace()
                showSnackMessage_Long(resources.getString(R.string.SCAN_ERROR_BANK))
                return
            }

            val getDeviceType = CommonMethods.GetVersionAndDeviceInfo(activity)
            // GetVersionAndDeviceInfo is split on '#' into name, type, platform and version. Fewer
            // than four parts raise an index exception, which the outer catch prints, and then no
            // request is sent.
            val deviceName = getDeviceType.split(*charArrayOf('#')).toTypedArray()[0]
            val deviceType = getDeviceType.split(*charArrayOf('#')).toTypedArray()[1]
            val devicePlatform = getDeviceType.split(*charArrayOf('#')).toTypedArray()[2]
            val deviceVersion = getDeviceType.split(*charArrayOf('#')).toTypedArray()[3]

            val IBANNumber = binding.txtIBANAccountNumberKyc.getText().toString()
            val CountryName = countryCode.trim { it <= ' ' }
            val SwiftCode = binding.txtSwiftCodeKyc.getText().toString()
            // Field order is session, userID, email, language, deviceName, devicePlatform,
            // deviceType, deviceVersion, IBAN, country, SWIFT, DocumentID, the literal 0,
            // Citizenship, DocumentType. Platform comes before type here, unlike the split order
            // above, and the receiver reads fields by position.
            val strdata = loginObj.data.session + "," +
                    loginObj.data.userID + "," +
                    getAPP_USER_CODE()?.userAccountInfo?.get(0)?.userEmail + "," +
                    getLanguage() + "," +
                    deviceName + "," +
                    devicePlatform + "," +
                    deviceType + "," +
                    deviceVersion + "," +
                    IBANNumber + "," +
                    CountryName + "," +
                    SwiftCode + "," +
                    DocumentID + "," +
                    "0," +
                    Citizenship + "," +
                    DocumentType

            // RNCryptor returns bytes, which are turned into a UTF-8 string so they can be
            // embedded as text in the envelope.
            val plainTextBytessign = rncn.encrypt(strdata, Constants.encryptionPassword)
            val encryptString = String(plainTextBytessign, StandardCharsets.UTF_8)

            // SOAP 1.2 envelope whose only payload is the encrypted string; the reply is expected
            // to carry the GetIBANInfo_WithCentralBankResult element parsed in the callback.
            val soapMessage = """<Envelope xmlns="http://www.w3.org/2003/05/soap-envelope">
                        <Body>
                            <GetIBANInfo_WithCentralBank xmlns="http://tempuri.org/">
                                <encryptedData>$encryptString</encryptedData>
                            </GetIBANInfo_WithCentralBank>
                        </Body>
                    </Envelope>"""
            CommonMethods.largeLog("", encryptString)
            // The progress dialog is shown only when a request is actually sent, and the callback
            // dismisses it. When offline, a dialog is shown instead and the callback never runs.
            if (CommonMethods.isOnline(activity)) {
                showProgressDialog()
                // A CommonMethods instance carries the activity, the callback and the layout, then
                // posts the envelope to the named service endpoint.
                CommonMethods(
                    activity, response,
                    binding.constraintLayoutInternationalBank
                )
                    .startCallApiService(soapMessage, "miscfunctions.asmx")
            } else {
                CommonMethods.displayOKDialogue(activity, getString(R.string.no_internet))
            }

        } catch (e: java.lang.Exception) {
            // Dismissing here keeps the progress dialog from staying on screen when building or
            // sending the request throws.
            e.printStackTrace()
            dismissProgressDialog()
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false. The
     * order is: blank holder name, blank SWIFT, SWIFT shorter than 8, blank IBAN, SWIFT country
     * "ae", then an IBAN starting with "ae". Example: SWIFT "ABCDAE2L" passes the length check,
     * gives countryCode "AE", lowercases to "ae" and is rejected with the IBAN_VAL_SWIFT_LOCAL
     * dialog.
     */
    fun doValidation(): Boolean {

        // The SWIFT code's country (characters 5-6), checked below before the bank is looked up.

        countryCode = binding.txtSwiftCodeKyc.text.toString().trim().let { if (it.length >= 6) it.substring(4, 6) else "" }

        // Each failed check plays haptic feedback, ignoring any exception, before it shows its
        // message.
        if (binding.txtBankAccountHolderNameKyc.text.toString().trim { it <= ' ' } == "") {

            try {
                binding.btnContinueInternationalBank.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            showSnackMessage_Long(resources.getString(R.string.ipo_account_holder_name_validation))
            return false
        }
        if (binding.txtSwiftCodeKyc.text.toString().trim { it <= ' ' } == "") {

            try {
                binding.btnContinueInternationalBank.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_correct_swift_code))
            return false
        }
        // Length is measured after trimming, so "ABCD12" is rejected even though it is not blank.
        if (binding.txtSwiftCodeKyc.text.toString().trim { it <= ' ' }.length < 8) {

            try {
                binding.btnContinueInternationalBank.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_correct_swift_code))
            return false
        }
        if (binding.txtIBANAccountNumberKyc.getText().toString().trim { it <= ' ' } == "") {

            try {
                binding.btnContinueInternationalBank.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            showSnackMessage_Long(resources.getString(R.string.SCAN_ERROR_BANK))
            return false
        }
        // Compared in lowercase with Locale.ROOT, so "AE" and "ae" are both rejected.
        if (countryCode.lowercase(Locale.ROOT) == "ae") {

            try {
                binding.btnContinueInternationalBank.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            CommonMethods.displayOKDialogue(
                context,
                resources.getString(R.string.IBAN_VAL_SWIFT_LOCAL)
            )
            return false
        }
        // Rejects an IBAN whose trimmed text begins with "ae" in any case, even when the SWIFT
        // country differs; for example " AE07 0331" fails.
        val is_incorrect = binding.txtIBANAccountNumberKyc.text.toString().trim { it <= ' ' }
            .lowercase(Locale.ROOT).startsWith("ae")
        if (is_incorrect) {

            try {
                binding.btnContinueInternationalBank.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            CommonMethods.displayOKDialogue(
                context,
                resources.getString(R.string.IBAN_VAL_SWIFT_LOCAL)
            )
            return false
        }
        return true
    }

}
