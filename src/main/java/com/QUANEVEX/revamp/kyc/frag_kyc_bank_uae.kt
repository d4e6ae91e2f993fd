/*
 * Runs an onboarding step where the user types up to two 21-character account numbers, one in the
 * AED field and one in the USD field, and has the server look each up before moving to
 * frag_kyc_bank_confirm. When the view is created it blanks this step's shared-preference keys and
 * onboarding-array entries, installs a cleaning TextWatcher on both fields and loads citizenship
 * and document data from the saved KYC JSON. Continue runs doValidation, then
 * getLocalBankDetails_AED, which either skips straight to getLocalBankDetails_USD or sends an
 * encrypted SOAP request; its callback stores the bank record and then chains to the USD lookup or
 * finishes the step. Each accepted lookup is written to shared preferences, to Constants.reviewObj
 * and to the onboarding array, and when the response has no usable account holder name a dialog
 * asks the user for one. Both text watchers share the single stringShouldbe buffer.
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
import com.QUANEVEX.databinding.FragKycBankUaeBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.interfaces.OnApiResponse
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver
import com.thoughtworks.xstream.security.NoTypePermission
import com.thoughtworks.xstream.security.NullPermission
import com.thoughtworks.xstream.security.PrimitiveTypePermission

import org.json.JSONObject

import tgio.rncryptor.RNCryptorNative

/**
 * Fragment built on custom_base_class, which supplies goBack, replaceFragment, the progress
 * dialog, snackbars, getLanguage and getAPP_USER_CODE used throughout; the class keeps
 * Citizenship, DocumentType, DocumentID and stringShouldbe as its own mutable state.
 */
class frag_kyc_bank_uae : custom_base_class() {


    /**
     * Backing reference for the view binding; it is set in onCreateView and stays null before
     * that, so views must not be touched earlier.
     */
    private var _binding: FragKycBankUaeBinding? = null

    /**
     * Non-null view of _binding; reading it before onCreateView has run throws a
     * NullPointerException from the !! operator.
     */
    private val binding: FragKycBankUaeBinding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the layout with attachToRoot false, leaving the fragment manager to attach the root
     * view, and keeps the binding for every later view access.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        this._binding = FragKycBankUaeBinding.inflate(inflater, container, false)
        return binding.root

    }


    /**
     * Wires the buttons, clears data left by an earlier pass through this step, attaches the input
     * cleaners and loads the KYC identity fields, in that order, before the user can tap Continue.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Errors from navigation are printed and swallowed, so a failing goBack leaves the user on
        // this screen instead of crashing.
        binding.back.setOnClickListener{
            try {
                goBack()
            } catch (ex:Exception){
                ex.printStackTrace()
            }
        }

        // A lookup starts only when doValidation returns true; exceptions raised while starting it
        // are printed and otherwise ignored.
        binding.btnContinueUAEBank.setOnClickListener {
            try {
                if(doValidation()){


                    getLocalBankDetails_AED()


                }
            } catch (ex: Exception) {

                ex.printStackTrace()
            }
        }

        // Blanking these keys every time the view is created keeps results from an earlier lookup,
        // such as the local-bank flag, show-box flags and central-bank validity, from leaking into
        // this pass; the lookups set them again only on success.
        CommonMethods.saveSharedPreference(context,"OB_bank_is_local_bank","")
        CommonMethods.saveSharedPreference(context,"OB_Show_Box_1","")
        CommonMethods.saveSharedPreference(context,"OB_Show_Box_2","")
        CommonMethods.saveSharedPreference(context,"OB_bank_route_code_1","")

        CommonMethods.saveSharedPreference(context,"OB_bank_route_code_2","")

        CommonMethods.saveSharedPreference(context,"OB_central_bank_valid_1","")
        CommonMethods.saveSharedPreference(context,"OB_central_bank_valid_2","")

        // Slot 1 holds the details saved from the AED lookup; it is cleared here so that only a
        // fresh AED lookup can fill it.
        CommonMethods.saveSharedPreference(context,"OB_Lcl_1_bank_account_holder_name","")
        CommonMethods.saveSharedPreference(context,"OB_Lcl_1_bank_ibanecode","")
        CommonMethods.saveSharedPreference(context,"OB_Lcl_1_bank_name","")
        CommonMethods.saveSharedPreference(context,"OB_Lcl_1_bank_swift_code","")
        CommonMethods.saveSharedPreference(context,"OB_Lcl_1_bank_address","")
        CommonMethods.saveSharedPreference(context,"","")


        // Slot 2 holds the details saved from the USD lookup and is cleared for the same reason as
        // slot 1.
        CommonMethods.saveSharedPreference(context,"OB_Lcl_2_bank_account_holder_name","")
        CommonMethods.saveSharedPreference(context,"OB_Lcl_2_bank_ibanecode","")
        CommonMethods.saveSharedPreference(context,"OB_Lcl_2_bank_name","")
        CommonMethods.saveSharedPreference(context,"OB_Lcl_2_bank_swift_code","")
        CommonMethods.saveSharedPreference(context,"OB_Lcl_2_bank_address","")
        CommonMethods.saveSharedPreference(context,"","")

        // This flag is reset here as well, though nothing in this class sets it again.
        CommonMethods.saveSharedPreference(context,"OB_Is_Corresponding_Bank","")



        // Route code and label entries in the onboarding array are blanked, as this step sends no
        // route information.
        CommonMethods.addObjectsOnBoardingArray(activity,"PAY_ROUTECODE","")
        CommonMethods.addObjectsOnBoardingArray(activity,"PAY_ROUTELABEL","")

        // Entries under the PAY_FRN prefix are emptied so nothing from another path through
        // onboarding is submitted with this step.
        CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_IBAN","")
        CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_BANKNAME","")
        CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_CITY","")
        CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_SWIFT","")

        // Entries under the PAY_COR prefix are emptied for the same reason.
        CommonMethods.addObjectsOnBoardingArray(activity,"PAY_COR_IBAN","")
        CommonMethods.addObjectsOnBoardingArray(activity,"PAY_COR_SWIFT","")



        // Keeps the AED field to at most 21 characters with spaces and dashes removed;
        // onTextChanged computes the cleaned value and afterTextChanged writes it back only when
        // it differs from what is shown.
        binding.txtBankAccountAEDKyc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            // Works out the cleaned text; for example typing "12-34 56" gives "123456", and
            // pasting 25 digits leaves the first 21.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var s2 = s.toString().replace(" ", "").replace("", "").replace("-", "")
                // The 21-character limit matches the length that doValidation requires, so a
                // longer paste is cut rather than rejected.
                if(s2.length>21) {
                    s2 = s2.substring(0, 21)
                }

                // The result goes into the field shared by both watchers; this is sound only
                // because afterTextChanged runs straight after onTextChanged for the same edit,
                // before the other field can change it.
                stringShouldbe = ""
                stringShouldbe  = s2

            }

            // setText here fires this watcher again, but on that second pass the text is already
            // clean, equals stringShouldbe, and no further setText happens, so the recursion stops
            // after one round.
            override fun afterTextChanged(s: Editable) {
                if (!binding.txtBankAccountAEDKyc.text.toString().equals(stringShouldbe)) {
                    binding.txtBankAccountAEDKyc.setText(stringShouldbe)
                    // Moves the cursor to the end, since setText would otherwise put it back at
                    // the start.
                    binding.txtBankAccountAEDKyc.setSelection(binding.txtBankAccountAEDKyc.length())
                }
            }
        })

        // Same cleaning as the AED watcher, applied to the USD field and writing into the same
        // shared stringShouldbe buffer.
        binding.txtBankAccountUSDKyc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var s2 = s.toString().replace(" ", "").replace("", "").replace("-", "")
                if(s2.length>21) {
                    s2 = s2.substring(0, 21)
                }

                stringShouldbe = ""
                stringShouldbe  = s2

            }

            override fun afterTextChanged(s: Editable) {
                if (!binding.txtBankAccountUSDKyc.text.toString().equals(stringShouldbe)) {
                    binding.txtBankAccountUSDKyc.setText(stringShouldbe)
                    binding.txtBankAccountUSDKyc.setSelection(binding.txtBankAccountUSDKyc.length())
                }
            }
        })

        // Must run before Continue is tapped, because the AED request reads DocumentID,
        // Citizenship and DocumentType and refuses to send when DocumentID is blank.
        initUnselecetdState()


    }


    /**
     * Identity values copied from the saved KYC JSON; they stay empty when the JSON or its keys
     * are missing, and are sent as part of both lookup requests.
     */
    var Citizenship = ""
    var DocumentType = ""
    var DocumentID = ""

    /**
     * Reads the first Mobile_KYCDetails entry from the selected_kyc_JSON preference into
     * Citizenship, DocumentType and DocumentID, taking only the keys that are present.
     */
    fun initUnselecetdState(){
        try {

            // A missing or malformed preference makes the JSONObject constructor throw; the empty
            // catch below swallows it and leaves all three fields empty.
            var selected_JSON = JSONObject(CommonMethods.getSharedPreference(context,"selected_kyc_JSON"))

            if(selected_JSON.has("Mobile_KYCDetails")){
                // Only the first element of the array is used; an empty array leaves the fields
                // unchanged.
                if(selected_JSON.getJSONArray("Mobile_KYCDetails").length() > 0) {
                    var ekycObject = selected_JSON.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                    if (ekycObject.has("Citizenship")) {
                        Citizenship = ekycObject.getString("Citizenship")
                    }
                    if (ekycObject.has("DocumentType")) {
                        DocumentType = ekycObject.getString("DocumentType")
                    }
                    if (ekycObject.has("DocumentID")) {
                        DocumentID = ekycObject.getString("DocumentID")
                    }
                }
            }
        } catch (ex:Exception){}
    }

    /**
     * Returns true when Continue may start a lookup: at least one field filled, each filled field
     * exactly 21 characters long, and the two values different when both are given; every failure
     * gives reject haptics and a snackbar, then returns false.
     */
    fun doValidation(): Boolean {

        // Both fields blank is rejected, so at least one account number must be given.
        if(binding.txtBankAccountAEDKyc.text.toString().trim().toString().equals("") && binding.txtBankAccountUSDKyc.text.toString().trim().toString().equals("")) {

            try {
                binding.btnContinueUAEBank.performHapticFeedback(HapticFeedbackConstants.REJECT)
            } catch (ex: Exception) {
            }
            showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
            return false
        } else if(binding.txtBankAccountAEDKyc.text.toString().trim().toString().equals("") && !binding.txtBankAccountUSDKyc.text.toString().trim().toString().equals("")) {
            if(binding.txtBankAccountUSDKyc.text.toString().length!=21){
                try {
                    binding.btnContinueUAEBank.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (ex: Exception) {
                }
                showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
                return false
            }
        } else if(!binding.txtBankAccountAEDKyc.text.toString().trim().toString().equals("") && binding.txtBankAccountUSDKyc.text.toString().trim().toString().equals("")) {
            if(binding.txtBankAccountAEDKyc.text.toString().trim().toString().length!=21){
                try {
                    binding.btnContinueUAEBank.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (ex: Exception) {
                }
                showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
                return false
            }

        } else if(!binding.txtBankAccountAEDKyc.text.toString().trim().toString().equals("") && !binding.txtBankAccountUSDKyc.text.toString().trim().toString().equals("")){
            if(binding.txtBankAccountAEDKyc.text.toString().trim().toString().length!=21){
                try {
                    binding.btnContinueUAEBank.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (ex: Exception) {
                }
                showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
                return false
            }

            if(binding.txtBankAccountUSDKyc.text.toString().trim().toString().length!=21){
                try {
                    binding.btnContinueUAEBank.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (ex: Exception) {
                }
                showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_21_digit_IBAN))
                return false
            }
            // The same number in both fields is refused with its own message, so one account
            // cannot be stored as both the AED and the USD account.
            if(binding.txtBankAccountUSDKyc.text.toString().trim().toString().equals(binding.txtBankAccountAEDKyc.text.toString().trim().toString())){
                try {
                    binding.btnContinueUAEBank.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } catch (ex: Exception) {
                }
                showSnackMessage_Long(resources.getString(R.string.bank_sameIBAN_error))
                return false
            }
        }
        // Reached when no branch returned false, including a single filled field of the right
        // length.
        return true
    }


    /**
     * Starts the AED half of the flow: with an empty AED field it blanks four entries and jumps to
     * the USD lookup, otherwise it builds and sends the encrypted lookup request and handles the
     * answer in an OnApiResponse callback defined before the send.
     */
    fun getLocalBankDetails_AED(){
        try {

            // AED left empty is allowed when USD was filled, which doValidation has already
            // checked.
            if (binding.txtBankAccountAEDKyc.text.toString().trim().toString().equals("")) {
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                // Moves directly to the USD lookup, which later clears the AED review fields
                // because this field is empty.
                getLocalBankDetails_USD()
            } else {

                // One RNCryptorNative instance both encrypts the request below and decrypts the
                // response inside the callback, with the same Constants.encryptionPassword.
                var rncn = RNCryptorNative()
                // onApiResponse
                var resultIneterface = OnApiResponse {

                    // Closes the progress dialog first, so it disappears whether the response then
                    // parses, fails or opens the name dialog.
                    dismissProgressDialog()
                    try {

                        // Uses the restricted XStream from createResponseXStream, so the decrypted
                        // XML can only become the types it permits.
                        var xtreamCommon = createResponseXStream()
                        // Takes the text between the GetIBANInfo_WithCentralBankResult tags,
                        // decrypts it and maps it to Login; if the opening tag is absent, index
                        // [1] throws and the outer catch shows the bank error.
                        var loginobj = xtreamCommon.fromXML(
                            rncn.decrypt(
                                it.trim().split("<GetIBANInfo_WithCentralBankResult>")[1]
                                    .split("</GetIBANInfo_WithCentralBankResult>")[0],
                                Constants.encryptionPassword
                            )
                        ) as Login
                        try {


                            // An empty record list means no bank was found, which goes to the
                            // error snackbar at the end of this block.
                            if(loginobj.data.getIBANInfoList.recordList.size>0) {

                                // The raw central-bank response from the first record is stored in
                                // the onboarding array before any checks on that record.
                                CommonMethods.addObjectsOnBoardingArray(
                                    activity,
                                    "",
                                    loginobj.data.getIBANInfoList.recordList[0].CBFullResponse
                                )

                                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                                CommonMethods.addObjectsOnBoardingArray(activity, "", "")


                                // The bank name must be non-null and non-blank for the record to
                                // count as a bank; the second blank test repeats the first.
                                if (loginobj.data.getIBANInfoList.recordList[0].NAME != null && !loginobj.data.getIBANInfoList.recordList[0].NAME.trim().toString().equals("") && !loginobj.data.getIBANInfoList.recordList[0].NAME.trim().toString().equals("")) {


                                    // Marks the chosen account as a local bank; onViewCreated
                                    // cleared this flag, so it stays empty unless some lookup
                                    // reaches this point.
                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "OB_bank_is_local_bank",
                                        "1"
                                    )


                                    // Clears the USD review values before anything else so that,
                                    // when the USD field is empty, no earlier USD data stays on
                                    // the review object; getLocalBankDetails_USD refills them when
                                    // USD is given.
                                    Constants.reviewObj.IBAN_usd = ""
                                    Constants.reviewObj.bankName_usd = ""
                                    Constants.reviewObj.poBOX_usd = ""
                                    Constants.reviewObj.city_bank_usd = ""
                                    Constants.reviewObj.country_bank_usd = ""


                                    // Pushes the just-cleared USD values to the onboarding array,
                                    // blanking those five entries too.
                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_COUNTRY",
                                        Constants.reviewObj.country_bank_usd
                                    )
                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_CITY",
                                        Constants.reviewObj.city_bank_usd
                                    )
                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_POBOX",
                                        Constants.reviewObj.poBOX_usd
                                    )
                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_IBAN",
                                        Constants.reviewObj.IBAN_usd
                                    )
                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_BANKNAME",
                                        Constants.reviewObj.bankName_usd
                                    )

                                    // A missing validity flag is turned into "0" so the equals
                                    // check and the preference write below get a string, and a
                                    // null result counts as not validated.
                                    if (loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank == null) {
                                        loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank =
                                            "0"
                                    }

                                    // Stores the AED result's central-bank validity under slot 1
                                    // whether or not it is "1".
                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "OB_central_bank_valid_1",
                                        loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank
                                    )



                                    // Automatic acceptance needs both a validity flag of exactly
                                    // "1" and a non-blank account holder name; otherwise the else
                                    // branch asks the user for the name.
                                    if (loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank.equals(
                                            "1"
                                        ) &&
                                        !loginobj.data.getIBANInfoList.recordList[0].AccountHolderName.trim().toString()
                                            .equals("")
                                    ) {

                                        // Saves the server's account holder name in slot 1
                                        // together with the rest of the bank record.
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_account_holder_name",
                                            loginobj.data.getIBANInfoList.recordList[0].AccountHolderName
                                        )

                                        // The IBAN saved is the typed text without the AE prefix
                                        // that the request adds.
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_ibanecode", binding.txtBankAccountAEDKyc.text.toString()
                                        )

                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_name",
                                            loginobj.data.getIBANInfoList.recordList[0].NAME
                                        )

                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_swift_code",
                                            loginobj.data.getIBANInfoList.recordList[0].SWIFTCODE
                                        )

                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "",
                                            loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank
                                        )

                                        // Joins three address fields with ", "; for fields "A",
                                        // "B" and "C" the saved value is "A, B, C", and a null
                                        // field would appear as the text "null".
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_1_bank_address",
                                            loginobj.data.getIBANInfoList.recordList[0].ADDRESS1+", "+loginobj.data.getIBANInfoList.recordList[0].CITY+", "+loginobj.data.getIBANInfoList.recordList[0].COUNTRY
                                        )

                                        // Flags slot 1 as filled; it was cleared in onViewCreated.
                                        CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1")


                                        // Copies the AED result into the shared review object,
                                        // whose fields later screens can read.
                                        Constants.reviewObj.IBAN =
                                            binding.txtBankAccountAEDKyc.text.toString()
                                        Constants.reviewObj.bankName =
                                            loginobj.data.getIBANInfoList.recordList[0].NAME
                                        Constants.reviewObj.poBOX =
                                            loginobj.data.getIBANInfoList.recordList[0].POBOX
                                        Constants.reviewObj.city_bank =
                                            loginobj.data.getIBANInfoList.recordList[0].CITY
                                        Constants.reviewObj.PAY_AED_AccountHolderName =
                                            loginobj.data.getIBANInfoList.recordList[0].AccountHolderName


                                        // Mirrors the review values into the onboarding array
                                        // under the PAY_AED keys.
                                        CommonMethods.addObjectsOnBoardingArray(
                                            activity,
                                            "PAY_AED_IBAN",
                                            Constants.reviewObj.IBAN
                                        )
                                        CommonMethods.addObjectsOnBoardingArray(
                                            activity,
                                            "PAY_AED_BANKNAME",
                                            Constants.reviewObj.bankName
                                        )
                                        CommonMethods.addObjectsOnBoardingArray(
                                            activity,
                                            "PAY_AED_CITY",
                                            Constants.reviewObj.city_bank
                                        )
                                        CommonMethods.addObjectsOnBoardingArray(
                                            activity,
                                            "PAY_AED_POBOX",
                                            Constants.reviewObj.poBOX
                                        )
                                        CommonMethods.addObjectsOnBoardingArray(
                                            activity,
                                            "PAY_AED_AccountHolderName",
                                            Constants.reviewObj.PAY_AED_AccountHolderName
                                        )



                                        // If a USD number was also given, the second lookup runs
                                        // next and its callback finishes the step; otherwise the
                                        // step is finished here.
                                        if (!binding.txtBankAccountUSDKyc.text.toString().trim().toString().equals("")) {
                                            getLocalBankDetails_USD()
                                        } else {
                                            // Finishing the step: empty country code, step marker
                                            // "4.4" and the country label are put in the
                                            // onboarding array before navigation.
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRYCODE", "")
                                            // The same "4.4" step value is written by every path
                                            // that reaches the confirmation fragment.
                                            CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")
                                            // Uses the Arabic country label when getLanguage
                                            // returns an empty string and the English label for
                                            // any other value.
                                            if (getLanguage() == "") {
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "الإمارات العربية المتحدة")
                                            } else {
                                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "United Arab Emirates")
                                            }


                                            // Confirm haptics are best effort; failures are
                                            // swallowed so navigation still happens.
                                            try {
                                                binding.btnContinueUAEBank.performHapticFeedback(
                                                    HapticFeedbackConstants.CONFIRM
                                                )
                                            } catch (ex: Exception) {
                                            }
                                            // Leaves this step for the confirmation fragment, only
                                            // after all the stores above.
                                            replaceFragment(frag_kyc_bank_confirm::class.java)

                                        }


                                    } else {
                                        // Reached when the flag is not "1" or the holder name is
                                        // blank: the user gives the name and the rest of the
                                        // record is still taken from the response.
                                        try {
                                            binding.btnContinueUAEBank.performHapticFeedback(
                                                HapticFeedbackConstants.REJECT
                                            )
                                        } catch (ex: Exception) {
                                        }

                                        // Builds a dialog whose text field collects the account
                                        // holder name.
                                        val alertBuilder: AlertDialog.Builder =
                                            AlertDialog.Builder(context)
                                        alertBuilder.setTitle(getString(R.string.app_name))
                                        alertBuilder.setMessage(getString(R.string.bank_add_your_account_title))



                                        // Plain text input with no length or format limit; the
                                        // only check is non-blank on confirm.
                                        val text = EditText(context)
                                        text.inputType = InputType.TYPE_CLASS_TEXT


                                        // A FrameLayout wrapper lets the EditText carry margins;
                                        // the left margin comes from the regular_padding
                                        // dimension.
                                        val layout =
                                            FrameLayout(requireContext())
                                        val params =
                                            FrameLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        params.leftMargin = resources
                                            .getDimensionPixelSize(R.dimen.regular_padding)
                                        text.layoutParams = params
                                        layout.addView(text)
                                        alertBuilder.setView(layout)



                                        // The positive button repeats the automatic-acceptance
                                        // stores, using the typed name instead of the server's.
                                        alertBuilder.setPositiveButton(
                                            getString(R.string.ipo_button2)
                                        ) { _, _ ->


                                            if (text.text.toString().trim() == "") {
                                                // The dialog's buttons close it by default, so a
                                                // blank name only shows the message and the user
                                                // must tap Continue again, which sends a new
                                                // request.
                                                showSnackMessage_Long(getString(R.string.ipo_account_holder_name_validation))
                                            } else {

                                                // The typed name replaces the server value in slot
                                                // 1; the rest of the slot is filled from the same
                                                // response record.
                                                CommonMethods.saveSharedPreference(
                                                    context,
                                                    "OB_Lcl_1_bank_account_holder_name",
                                                    text.text.toString()
                                                )

                                                CommonMethods.saveSharedPreference(
                                                    context,
                                                    "OB_Lcl_1_bank_ibanecode",
                                                    binding.txtBankAccountAEDKyc.text.toString()
                                                )

                                                CommonMethods.saveSharedPreference(
                                                    context,
                                                    "OB_Lcl_1_bank_name",
                                                    loginobj.data.getIBANInfoList.recordList[0].NAME
                                                )

                                                CommonMethods.saveSharedPreference(
                                                    context,
                                                    "OB_Lcl_1_bank_swift_code",
                                                    loginobj.data.getIBANInfoList.recordList[0].SWIFTCODE
                                                )

                                                CommonMethods.saveSharedPreference(
                                                    context,
                                                    "",
                                                    loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank
                                                )

                                                CommonMethods.saveSharedPreference(
                                                    context,
                                                    "OB_Lcl_1_bank_address",
                                                    loginobj.data.getIBANInfoList.recordList[0].ADDRESS1+", "+loginobj.data.getIBANInfoList.recordList[0].CITY+", "+loginobj.data.getIBANInfoList.recordList[0].COUNTRY
                                                )

                                                CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1")


                                                Constants.reviewObj.IBAN =
                                                    binding.txtBankAccountAEDKyc.text.toString()
                                                Constants.reviewObj.bankName =
                                                    loginobj.data.getIBANInfoList.recordList[0].NAME
                                                Constants.reviewObj.poBOX =
                                                    loginobj.data.getIBANInfoList.recordList[0].POBOX
                                                Constants.reviewObj.city_bank =
                                                    loginobj.data.getIBANInfoList.recordList[0].CITY
                                                // The typed name, not AccountHolderName from the
                                                // response, becomes the AED holder name on the
                                                // review object.
                                                Constants.reviewObj.PAY_AED_AccountHolderName =
                                                    text.text.toString()

                                                CommonMethods.addObjectsOnBoardingArray(
                                                    activity,
                                                    "PAY_AED_IBAN",
                                                    Constants.reviewObj.IBAN
                                                )
                                                CommonMethods.addObjectsOnBoardingArray(
                                                    activity,
                                                    "PAY_AED_BANKNAME",
                                                    Constants.reviewObj.bankName
                                                )
                                                CommonMethods.addObjectsOnBoardingArray(
                                                    activity,
                                                    "PAY_AED_CITY",
                                                    Constants.reviewObj.city_bank
                                                )
                                                CommonMethods.addObjectsOnBoardingArray(
                                                    activity,
                                                    "PAY_AED_POBOX",
                                                    Constants.reviewObj.poBOX
                                                )

                                                CommonMethods.addObjectsOnBoardingArray(
                                                    activity,
                                                    "PAY_AED_AccountHolderName",
                                                    Constants.reviewObj.PAY_AED_AccountHolderName
                                                )



                                                // Same branching as the automatic path: chain to the
                                                // USD lookup or finish the step and navigate.
                                                if (!binding.txtBankAccountUSDKyc.text.toString()
                                                        .trim()
                                                        .toString().equals("")
                                                ) {
                                                    getLocalBankDetails_USD()
                                                } else {
                                                    CommonMethods.addObjectsOnBoardingArray(
                                                        activity,
                                                        "PAY_COUNTRYCODE",
                                                        ""
                                                    )
                                                    CommonMethods.addObjectsOnBoardingArray(
                                                        activity,
                                                        "StepNo",
                                                        "4.4"
                                                    )

                                                    if (getLanguage() == "") {
                                                        CommonMethods.addObjectsOnBoardingArray(
                                                            activity,
                                                            "PAY_COUNTRY",
                                                            "الإمارات العربية المتحدة"
                                                        )
                                                    } else {
                                                        CommonMethods.addObjectsOnBoardingArray(
                                                            activity,
                                                            "PAY_COUNTRY",
                                                            "United Arab Emirates"
                                                        )
                                                    }


                                                    try {
                                                        binding.btnContinueUAEBank.performHapticFeedback(
                                                            HapticFeedbackConstants.CONFIRM
                                                        )
                                                    } catch (ex: Exception) {
                                                    }
                                                    replaceFragment(frag_kyc_bank_confirm::class.java)

                                                }

                                            }
                                        }

                                        // Cancelling closes the dialog and leaves the user on this
                                        // screen; the stores made before the check, such as the
                                        // local-bank flag and validity, remain.
                                        alertBuilder.setNegativeButton(
                                            getString(R.string.SCAN_cancel)
                                        ) { dialog, id ->
                                            dialog.cancel()
                                        }

                                        // The dialog is shown from the response callback, using
                                        // the fragment's context.
                                        alertBuilder.show()

                                    }
                                } else {

                                    // A blank or missing bank name in the record counts as a
                                    // failed lookup.
                                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

                                }
                            } else {

                                // No records in the response.
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

                            }

                        } catch (ex: Exception) {

                            // Any exception while reading the record or storing it ends in the
                            // same bank error snackbar.
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

                            ex.printStackTrace()

                        }
                    } catch (ex: Exception) {

                        // Catches decryption, tag-splitting and XML-mapping failures with the same
                        // message.
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

                        ex.printStackTrace()

                    }
                }


                // The saved login object supplies the session and user ID that open the request.
                var loginobj =
                    CommonMethods.retrieveObject(
                        activity,
                        "login",
                        Login()
                    ) as Login



                // Device info is a '#'-joined string whose parts 0 to 3 are taken as name,
                // manufacturer, system version and model; fewer than four parts would throw and
                // the method-wide catch would handle it.
                val versionInfo = CommonMethods.GetVersionAndDeviceInfo(activity)!!
                var versionname = versionInfo.split(*charArrayOf('#'))
                    .toTypedArray()[0]
                var versionmanufacturer = versionInfo.split(*charArrayOf('#'))
                    .toTypedArray()[1]
                var versionsystemversion = versionInfo.split(*charArrayOf('#'))
                    .toTypedArray()[2]
                var versionmodel = versionInfo.split(*charArrayOf('#'))
                    .toTypedArray()[3]

                // Builds a comma-joined payload in a fixed order: session, user ID, email,
                // language, version name, system version, manufacturer, model, prefixed IBAN, an
                // empty field, DocumentID, 1, Citizenship, DocumentType; values are not escaped,
                // so their order alone sets the layout.
                var requestData = ""
                requestData += "${loginobj.data.session},"
                requestData += "${loginobj.data.userID},"
                // When any link of the safe-call chain is null the template writes the text "null"
                // into this field.
                requestData += "${getAPP_USER_CODE()?.getUserAccountInfo()?.get(0)?.getUserEmail()},"
                requestData += "${getLanguage()},"
                requestData += "${versionname},"
                requestData += "${versionsystemversion},"
                requestData += "${versionmanufacturer},"
                requestData += "${versionmodel},"
                // Adds AE in front of the 21 typed characters, so a valid entry is sent as a
                // 23-character value.
                requestData += "AE${binding.txtBankAccountAEDKyc.text.toString()},"
                // This position stays in the payload but carries an empty value.
                requestData += "${""},"

                requestData += "${DocumentID},"
                // A fixed value of 1 is sent in this position by both lookups.
                requestData += "${1},"
                requestData += "${Citizenship},"

                requestData += "${DocumentType}"


                // Encrypts the whole comma-joined payload with the shared password; the callback
                // decrypts the answer with the same one.
                val cipherData = rncn.encrypt(requestData, Constants.encryptionPassword)
                // The encrypted bytes are turned into a string to embed in the XML body.
                val outputString = String(cipherData!!, Charsets.UTF_8)


                // Wraps the encrypted payload in a SOAP 1.2 envelope calling
                // GetIBANInfo_WithCentralBank; the callback looks for the matching Result tags in
                // the reply.
                var XML =
                    "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" + "                        <Body>\n"+ "                            <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n" + "                                <encryptedData>${outputString}</encryptedData>\n" + "                            </GetIBANInfo_WithCentralBank>\n" + "                        </Body>\n" + "                    </Envelope>"

                // With no DocumentID from the saved KYC JSON the request is not sent and only a
                // general error is shown.
                if(DocumentID.trim().toString().equals("")){
                    showSnackMessage_Long(resources.getString(R.string.general_error))

                } else{


                    // The progress dialog opens only when online; the callback closes it once the
                    // response arrives.
                    if (CommonMethods.isOnline(activity)) {
                        showProgressDialog()
                        // Sends the envelope to the miscfunctions.asmx service; the reply reaches
                        // resultIneterface, and the constraint layout is passed along with the
                        // activity.
                        CommonMethods(
                            activity,
                            resultIneterface,
                            binding.constraintLayoutKycUaebank
                        )
                            .startCallApiService(
                                XML,
                                "miscfunctions.asmx"
                            )
                    } else {
                        // Offline gives an OK dialog and sends nothing.
                        CommonMethods.displayOKDialogue(
                            activity,
                            getString(R.string.no_internet)
                        )
                    }





                }















            }
        }catch (ex: Exception){

            // A failure while building or sending the request is printed and any open progress
            // dialog is closed.
            ex.printStackTrace()

            dismissProgressDialog()

        }
    }


    /**
     * Runs the USD lookup in the same way as the AED one: defines the callback that stores the
     * result in slot 2 and always finishes the step, then builds and sends a request using the USD
     * field.
     */
    fun getLocalBankDetails_USD(){
        try {

    var rncn = RNCryptorNative()
    // onApiResponse
    var resultIneterface = OnApiResponse {


        // As in the AED callback, closes the progress dialog before parsing.
        dismissProgressDialog()
        try {

            var xtreamCommon = createResponseXStream()
            // Same tag split, decryption and XStream mapping as the AED response; a missing
            // opening tag throws and ends in the bank error snackbar.
            var loginobj = xtreamCommon.fromXML(
                rncn.decrypt(
                    it.trim().split("<GetIBANInfo_WithCentralBankResult>")[1]
                        .split("</GetIBANInfo_WithCentralBankResult>")[0],
                    Constants.encryptionPassword
                )
            ) as Login
            try {


                // An empty record list leads to the bank error snackbar.
                if(loginobj.data.getIBANInfoList.recordList.size>0) {

                    // The raw central-bank response of the first record goes into the onboarding
                    // array first, as on the AED side.
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "",
                        loginobj.data.getIBANInfoList.recordList[0].CBFullResponse
                    )



                    // A non-null, non-blank bank name is needed before anything else is stored.
                    if (loginobj.data.getIBANInfoList.recordList[0].NAME != null && !loginobj.data.getIBANInfoList.recordList[0].NAME.trim().toString().equals("") && !loginobj.data.getIBANInfoList.recordList[0].NAME.trim().toString().equals("")) {


                        CommonMethods.saveSharedPreference(
                            context,
                            "OB_bank_is_local_bank",
                            "1"
                        )


                        // With no AED number in this pass, the AED review values and their PAY_AED
                        // entries are emptied so no earlier AED data reaches confirmation.
                        if (binding.txtBankAccountAEDKyc.text.toString().trim().toString().equals("")) {
                            Constants.reviewObj.IBAN = ""
                            Constants.reviewObj.bankName = ""
                            Constants.reviewObj.poBOX = ""
                            Constants.reviewObj.city_bank = ""


                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_AED_IBAN",
                                Constants.reviewObj.IBAN
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_AED_BANKNAME",
                                Constants.reviewObj.bankName
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_AED_CITY",
                                Constants.reviewObj.city_bank
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_AED_POBOX",
                                Constants.reviewObj.poBOX
                            )
                        }


                        // A null validity flag becomes "0" before being stored and compared.
                        if (loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank == null) {
                            loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank = "0"
                        }

                        // Stores the USD result's validity under slot 2.
                        CommonMethods.saveSharedPreference(
                            context,
                            "OB_central_bank_valid_2",
                            loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank
                        )

                        // Same acceptance rule as the AED path: flag exactly "1" and a non-blank
                        // holder name, otherwise the name dialog.
                        if (loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank.equals(
                                "1"
                            ) &&
                            !loginobj.data.getIBANInfoList.recordList[0].AccountHolderName.trim().toString()
                                .equals("")
                        ) {

                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Lcl_2_bank_account_holder_name",
                                loginobj.data.getIBANInfoList.recordList[0].AccountHolderName
                            )

                            // Saves the typed USD text without the AE prefix.
                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Lcl_2_bank_ibanecode", binding.txtBankAccountUSDKyc.text.toString()
                            )

                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Lcl_2_bank_name",
                                loginobj.data.getIBANInfoList.recordList[0].NAME
                            )

                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Lcl_2_bank_swift_code",
                                loginobj.data.getIBANInfoList.recordList[0].SWIFTCODE
                            )

                            CommonMethods.saveSharedPreference(
                                context,
                                "",
                                loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank
                            )

                            CommonMethods.saveSharedPreference(
                                context,
                                "OB_Lcl_2_bank_address",
                                loginobj.data.getIBANInfoList.recordList[0].ADDRESS1+", "+loginobj.data.getIBANInfoList.recordList[0].CITY+", "+loginobj.data.getIBANInfoList.recordList[0].COUNTRY
                            )

                            CommonMethods.saveSharedPreference(context, "OB_Show_Box_2", "1")


                            Constants.reviewObj.IBAN_usd =
                                binding.txtBankAccountUSDKyc.text.toString()
                            Constants.reviewObj.bankName_usd =
                                loginobj.data.getIBANInfoList.recordList[0].NAME
                            Constants.reviewObj.poBOX_usd =
                                loginobj.data.getIBANInfoList.recordList[0].POBOX
                            Constants.reviewObj.city_bank_usd =
                                loginobj.data.getIBANInfoList.recordList[0].CITY
                            // Unlike the AED path, the bank's country is kept for USD and pushed
                            // as PAY_USD_COUNTRY.
                            Constants.reviewObj.country_bank_usd =
                                loginobj.data.getIBANInfoList.recordList[0].COUNTRY
                            Constants.reviewObj.PAY_USD_AccountHolderName =
                                loginobj.data.getIBANInfoList.recordList[0].AccountHolderName


                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_USD_IBAN",
                                Constants.reviewObj.IBAN_usd
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_USD_BANKNAME",
                                Constants.reviewObj.bankName_usd
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_USD_CITY",
                                Constants.reviewObj.city_bank_usd
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_USD_POBOX",
                                Constants.reviewObj.poBOX_usd
                            )

                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_USD_COUNTRY",
                                Constants.reviewObj.country_bank_usd
                            )
                            CommonMethods.addObjectsOnBoardingArray(
                                activity,
                                "PAY_USD_AccountHolderName",
                                Constants.reviewObj.PAY_USD_AccountHolderName
                            )




                            // The USD lookup always ends the step, whether or not an AED lookup
                            // ran first, by writing the country code, step "4.4" and the country
                            // label.
                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRYCODE", "")
                            CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")

                            if (getLanguage() == "") {
                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "الإمارات العربية المتحدة")
                            } else {
                                CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "United Arab Emirates")
                            }



                            // Navigates without the confirm haptic that the dialog path gives.
                            replaceFragment(frag_kyc_bank_confirm::class.java)


                        } else {
                            // Holder name missing or not validated: reject haptic, then ask the
                            // user for the name.
                            try {
                                binding.btnContinueUAEBank.performHapticFeedback(
                                    HapticFeedbackConstants.REJECT
                                )
                            } catch (ex: Exception) {
                            }

                            val alertBuilder: AlertDialog.Builder =
                                AlertDialog.Builder(context)
                            alertBuilder.setTitle(getString(R.string.app_name))
                            alertBuilder.setMessage(getString(R.string.bank_add_your_account_title))



                            val text = EditText(context)
                            text.inputType = InputType.TYPE_CLASS_TEXT


                            val layout =
                                FrameLayout(requireContext())
                            val params =
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            params.leftMargin = resources
                                .getDimensionPixelSize(R.dimen.regular_padding)
                            text.layoutParams = params
                            layout.addView(text)
                            alertBuilder.setView(layout)



                            // On confirm with a non-blank name, fills slot 2, the USD review
                            // fields and the PAY_USD entries, then finishes the step.
                            alertBuilder.setPositiveButton(
                                getString(R.string.ipo_button2)
                            ) { _, _ ->


                                if (text.text.toString().trim() == "") {
                                    showSnackMessage_Long(getString(R.string.ipo_account_holder_name_validation))
                                } else {

                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "OB_Lcl_2_bank_account_holder_name",
                                        text.text.toString()
                                    )

                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "OB_Lcl_2_bank_ibanecode",
                                        binding.txtBankAccountUSDKyc.text.toString()
                                    )

                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "OB_Lcl_2_bank_name",
                                        loginobj.data.getIBANInfoList.recordList[0].NAME
                                    )

                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "OB_Lcl_2_bank_swift_code",
                                        loginobj.data.getIBANInfoList.recordList[0].SWIFTCODE
                                    )

                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "",
                                        loginobj.data.getIBANInfoList.recordList[0].ValidatedByCentralBank
                                    )

                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "OB_Lcl_2_bank_address",
                                        loginobj.data.getIBANInfoList.recordList[0].ADDRESS1+", "+loginobj.data.getIBANInfoList.recordList[0].CITY+", "+loginobj.data.getIBANInfoList.recordList[0].COUNTRY
                                    )

                                    CommonMethods.saveSharedPreference(context, "OB_Show_Box_2", "1")


                                    Constants.reviewObj.IBAN_usd =
                                        binding.txtBankAccountUSDKyc.text.toString()
                                    Constants.reviewObj.bankName_usd =
                                        loginobj.data.getIBANInfoList.recordList[0].NAME
                                    Constants.reviewObj.poBOX_usd =
                                        loginobj.data.getIBANInfoList.recordList[0].POBOX
                                    Constants.reviewObj.city_bank_usd =
                                        loginobj.data.getIBANInfoList.recordList[0].CITY
                                    Constants.reviewObj.country_bank_usd =
                                        loginobj.data.getIBANInfoList.recordList[0].COUNTRY
                                    // The typed name, not the server's AccountHolderName, becomes
                                    // the USD holder name.
                                    Constants.reviewObj.PAY_USD_AccountHolderName =
                                        text.text.toString()

                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_IBAN",
                                        Constants.reviewObj.IBAN_usd
                                    )
                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_BANKNAME",
                                        Constants.reviewObj.bankName_usd
                                    )
                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_CITY",
                                        Constants.reviewObj.city_bank_usd
                                    )
                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_POBOX",
                                        Constants.reviewObj.poBOX_usd
                                    )

                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_COUNTRY",
                                        Constants.reviewObj.country_bank_usd
                                    )
                                    CommonMethods.addObjectsOnBoardingArray(
                                        activity,
                                        "PAY_USD_AccountHolderName",
                                        Constants.reviewObj.PAY_USD_AccountHolderName
                                    )



                                        // Finishing writes the same three entries as the other
                                        // completion paths before navigating.
                                        CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRYCODE", "")
                                        CommonMethods.addObjectsOnBoardingArray(activity, "StepNo", "4.4")
                                        if (getLanguage() == "") {
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "الإمارات العربية المتحدة")
                                        } else {
                                            CommonMethods.addObjectsOnBoardingArray(activity, "PAY_COUNTRY", "United Arab Emirates")
                                        }


                                        try {
                                            binding.btnContinueUAEBank.performHapticFeedback(
                                                HapticFeedbackConstants.CONFIRM
                                            )
                                        } catch (ex: Exception) {
                                        }
                                        // Navigates to the confirmation fragment only after the
                                        // stores above.
                                        replaceFragment(frag_kyc_bank_confirm::class.java)




                                }
                            }

                            // Cancelling leaves the user here with slot 2 unfilled.
                            alertBuilder.setNegativeButton(
                                getString(R.string.SCAN_cancel)
                            ) { dialog, id ->
                                dialog.cancel()
                            }

                            alertBuilder.show()

                        }
                    } else {

                        // A blank bank name counts as a failed lookup.
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

                    }
                } else {

                    // No records in the response.
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

                }

            } catch (ex: Exception) {

                // Failures while reading or storing the record share the bank error message.
                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

                ex.printStackTrace()

            }
        } catch (ex: Exception) {

            // Decryption or parse failures share the same message.
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

            ex.printStackTrace()

        }
    }


    // Builds the request in the same fixed order as the AED lookup, this time from the USD field.
    var loginobj =
        CommonMethods.retrieveObject(
            activity,
            "login",
            Login()
        ) as Login



    val versionInfo = CommonMethods.GetVersionAndDeviceInfo(activity)!!
    var versionname = versionInfo.split(*charArrayOf('#'))
    .toTypedArray()[0]
    var versionmanufacturer = versionInfo.split(*charArrayOf('#'))
    .toTypedArray()[1]
    var versionsystemversion = versionInfo.split(*charArrayOf('#'))
    .toTypedArray()[2]
    var versionmodel = versionInfo.split(*charArrayOf('#'))
    .toTypedArray()[3]

    var requestData = ""
    requestData += "${loginobj.data.session},"
    requestData += "${loginobj.data.userID},"
    requestData += "${getAPP_USER_CODE()?.getUserAccountInfo()?.get(0)?.getUserEmail()},"
    requestData += "${getLanguage()},"
    requestData += "${versionname},"
    requestData += "${versionsystemversion},"
    requestData += "${versionmanufacturer},"
    requestData += "${versionmodel},"
    // The USD number also gets the AE prefix, so both fields are sent as AE followed by 21
    // characters.
    requestData += "AE${binding.txtBankAccountUSDKyc.text.toString()},"
    requestData += "${""},"

    requestData += "${DocumentID},"
    requestData += "${1},"
    requestData += "${Citizenship},"

    requestData += "${DocumentType}"


    val cipherData = rncn.encrypt(requestData, Constants.encryptionPassword)
    val outputString = String(cipherData!!, Charsets.UTF_8)


    var XML =
        "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" + "                        <Body>\n"+ "                            <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n" + "                                <encryptedData>${outputString}</encryptedData>\n" + "                            </GetIBANInfo_WithCentralBank>\n" + "                        </Body>\n" + "                    </Envelope>"

            // The progress dialog is opened only when online, and the callback above closes it
            // when the response arrives.
            if (CommonMethods.isOnline(activity)) {
    showProgressDialog()
    CommonMethods(
        activity,
        resultIneterface,
        binding.constraintLayoutKycUaebank
    )
    .startCallApiService(
        XML,
        "miscfunctions.asmx"
    )
} else {
    CommonMethods.displayOKDialogue(
        activity,
        getString(R.string.no_internet)
    )
}

        }catch (ex: Exception){

            // A failure while building or sending is printed and any open progress dialog is
            // closed.
            ex.printStackTrace()

            dismissProgressDialog()

        }
    }


    /**
     * Builds an XStream that refuses all types by default and then allows null, primitives,
     * String, collection and map hierarchies and the app's own package by wildcard, so a response
     * can only become those types.
     */
    private fun createResponseXStream(): XStream {
        val xstream = XStream(DomDriver())
        // Clears every type permission first, so only the permissions added after this line apply.
        xstream.addPermission(NoTypePermission.NONE)
        xstream.addPermission(NullPermission.NULL)
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES)
        xstream.allowTypes(arrayOf(String::class.java))
        xstream.allowTypeHierarchy(Collection::class.java)
        xstream.allowTypeHierarchy(Map::class.java)
        // The double-star wildcard allows every class in the app's package and its subpackages,
        // which covers Login and the record classes it holds.
        xstream.allowTypesByWildcard(arrayOf("com.QUANEVEX.**"))
        // Reads Login's XStream annotations so that its aliases are applied when the response XML
        // is mapped.
        xstream.processAnnotations(Login::class.java)
        return xstream
    }


    /**
     * Cleaned text shared by both TextWatchers; it is written in onTextChanged and read in
     * afterTextChanged of the same edit.
     */
    var stringShouldbe = ""
}
