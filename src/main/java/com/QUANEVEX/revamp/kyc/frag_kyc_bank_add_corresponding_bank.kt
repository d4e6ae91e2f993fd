/*
 * Collects a corresponding bank's account holder name, SWIFT code and IBAN, checks them locally,
 * then asks the server for the bank's details and stores them for the onboarding flow. The confirm
 * button runs doValidation, and only when it passes does getBankDetails build an encrypted
 * comma-separated payload, wrap it in a SOAP envelope and post it. The OnApiResponse callback
 * decrypts the reply into a Login object. On a usable reply the holder name, IBAN, bank name,
 * SWIFT code and address go to shared preferences and Constants.reviewObj, and the fragment moves
 * to frag_kyc_bank_confirm, first prompting for a route code when the server flags one as
 * required. State shared between the steps lives in fields: both methods recompute countryCode,
 * and Citizenship and DocumentID come from initUnselecetdState, which runs at the end of
 * onViewCreated.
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
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycBankAddCorrespondingBankBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.interfaces.OnApiResponse
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver

import java.util.Locale

import kotlin.text.Charsets

import org.json.JSONObject

import tgio.rncryptor.RNCryptorNative

class frag_kyc_bank_add_corresponding_bank : custom_base_class() {

    /**
     * Set in onCreateView; the binding getter asserts non-null, so any view access before
     * inflation throws a NullPointerException.
     */
    private var _binding: FragKycBankAddCorrespondingBankBinding? = null
    private val binding get() = _binding!!
    /**
     * Two-letter country part of the SWIFT code. doValidation writes it and getBankDetails writes
     * it again before the request, and it is stored as user_bank_country_2 on success.
     */
    var countryCode = ""
    /**
     * Cleaned text that the watchers write back. Both TextWatchers share this one field: each
     * onTextChanged overwrites it, and the afterTextChanged that follows compares the field text
     * against it.
     */
    var stringShouldbe = ""
    /**
     * Citizenship and DocumentID are filled by initUnselecetdState from the saved KYC JSON and
     * sent in the lookup payload. They stay empty if that JSON is missing or lacks the keys.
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
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragKycBankAddCorrespondingBankBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception from goBack is only printed, so a failed back navigation leaves the user
        // on this screen.
        binding.back.setOnClickListener {
            try {
                goBack();
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        // Clears the corresponding-bank values saved by an earlier visit, so a previous bank's
        // name, IBAN, SWIFT code, address or route code does not carry over unless a new lookup
        // stores fresh ones.
        CommonMethods.saveSharedPreference(context, "OB_bank_route_code_2","");
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_account_holder_name","");
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_ibanecode","");
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_name","");
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_swift_code","");
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_address","");
        CommonMethods.saveSharedPreference(context, "","");

        // Pre-fills the holder name from the first account info entry. The user can still edit it,
        // and the edited text is used whenever the server returns an empty AccountHolderName.
        binding.txtCoresBankAccountHolderNameKyc.setText(APP_USER_CODE?.userAccountInfo?.get(0)?.fullName)

        // getBankDetails, and with it the network call, runs only when doValidation returns true.
        binding.btnConfirmBankDetailsKyc.setOnClickListener(View.OnClickListener {
            if (doValidation()) {
                getBankDetails();
            }
        })

        // Both fields strip spaces and dashes and cap their length, writing the cleaned text back.
        binding.txtCoresSwiftCodeKyc.addTextChangedListener(object : TextWatcher {
            // Replacing the text fires the watcher again. onTextChanged then recomputes the same
            // cleaned string, so the second afterTextChanged finds a match and the loop stops. The
            // cursor is moved to the end after each rewrite.
            override fun afterTextChanged(currentText: Editable) {
                if (currentText.toString() != stringShouldbe) {
                    binding.txtCoresSwiftCodeKyc.setText(stringShouldbe)
                    binding.txtCoresSwiftCodeKyc.setSelection(binding.txtCoresSwiftCodeKyc.length())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The text is truncated before it is stripped, so the cap applies to the raw text.
            // Typing 'AB CD-EFGH12345' (15 chars) keeps 'AB CD-EFGH1' and stores 'ABCDEFGH1',
            // which is 9 characters.
            override fun onTextChanged(inputText: CharSequence, start: Int, before: Int, count: Int) {
                var inputText = inputText
                inputText = inputText.toString()
                if (inputText.length > 11) {
                    inputText = inputText.substring(0, 11)
                }
                stringShouldbe = ""
                stringShouldbe = inputText.replace(" ", "").replace("-", "")
            }
        })


        // Same scheme as the SWIFT field but with a 100-character cap, and it writes to the same
        // shared stringShouldbe.
        binding.txtCoresIBANAccountNoKyc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(currentText: Editable) {
                if (currentText.toString() != stringShouldbe) {
                    binding.txtCoresIBANAccountNoKyc.setText(stringShouldbe)
                    binding.txtCoresIBANAccountNoKyc.setSelection(binding.txtCoresIBANAccountNoKyc.length())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(inputText: CharSequence, start: Int, before: Int, count: Int) {
                var inputText = inputText
                inputText = inputText.toString()
                if (inputText.length > 100) {
                    inputText = inputText.substring(0, 100)
                }
                stringShouldbe = ""
                stringShouldbe = inputText.replace(" ", "").replace("-", "")
            }
        })

        // Loads the KYC fields. onViewCreated runs on the main thread before any click is handled,
        // so they are set before getBankDetails can read them.
        initUnselecetdState()

    }


    /**
     * Reads only the first element of Mobile_KYCDetails and copies each key only if it is present.
     * Any exception, such as a missing preference or malformed JSON, is swallowed, and the fields
     * keep their previous values.
     */
    fun initUnselecetdState(){
        try {
            var selected_kyc_JSON =
                JSONObject(CommonMethods.getSharedPreference(context,"selected_kyc_JSON"))
            if(selected_kyc_JSON.has("Mobile_KYCDetails") && selected_kyc_JSON.getJSONArray("Mobile_KYCDetails").length()>0){
                var js = selected_kyc_JSON.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                if(js.has("Citizenship")){
                    Citizenship = js.getString("Citizenship")
                }
                if(js.has("DocumentType")){
                    DocumentType = js.getString("DocumentType")
                }
                if(js.has("DocumentID")){
                    DocumentID = js.getString("DocumentID")
                }
            }

        }
        catch (e:Exception){

        }
    }



    /**
     * The OnApiResponse callback is defined first but runs only when a reply arrives. The code
     * after it computes countryCode, gathers session and device data, encrypts the payload and
     * posts it. Any exception in that request part is printed and the progress dialog is
     * dismissed.
     */
    fun getBankDetails(){

        try{
            val native = RNCryptorNative()
            var response = OnApiResponse { getBankStatement_Response ->
                dismissProgressDialog()
                try {
                    var xmlStartAt = "<GetIBANInfo_WithCentralBankResult>"
                    var xmlStartTill = "</GetIBANInfo_WithCentralBankResult>"

                    // Trims characters up to the space code from both ends, then keeps the text
                    // between the result element's tags. If the opening tag is absent, split
                    // yields one element, index 1 throws, and the outermost catch shows
                    // SCAN_ERROR_BANK.
                    var xml = getBankStatement_Response.trim { it <= ' ' }.split(xmlStartAt)[1].split(xmlStartTill)[0]

                    val xstream = XStream(DomDriver())
                    // Default security denies all types. The wildcard then allows every class in
                    // Login's package and its subpackages, which here gives 'com.QUANEVEX.dto.**'
                    // and covers the Login type the reply is cast to.
                    XStream.setupDefaultSecurity(xstream)
                    xstream.allowTypesByWildcard(
                        arrayOf(Login::class.java.name.substringBeforeLast('.') + ".**")
                    )
                    // Reads Login's XStream annotations so that element names in the decrypted XML
                    // map onto its fields.
                    xstream.processAnnotations(Login::class.java)
                    try {
                        // The extracted text is decrypted with the same
                        // Constants.encryptionPassword used for the request, then parsed and cast.
                        // A failure in any of these steps reaches the catch that shows
                        // SCAN_ERROR_BANK.
                        var login = xstream.fromXML(
                            native.decrypt(
                                xml, Constants.encryptionPassword
                            )
                        ) as Login

                        try {
                            // An empty record list, or a first record whose NAME is null or blank,
                            // is treated as a failed lookup: the user sees SCAN_ERROR_BANK and
                            // nothing is saved or added.
                            if(login.data.getIBANInfoList.recordList.size<=0){
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                return@OnApiResponse
                            }
                            if(login.data.getIBANInfoList.recordList[0].NAME==null){
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                return@OnApiResponse
                            }
                            else if(login.data.getIBANInfoList.recordList[0].NAME.trim().equals("")){
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                return@OnApiResponse
                            }
                            else if(login.data.getIBANInfoList.recordList[0].NAME.trim().equals("")){
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                return@OnApiResponse
                            }
                            else{

                                // Only the first record is used. Its CBFullResponse is added to
                                // the onboarding array before either branch below runs.
                                CommonMethods.addObjectsOnBoardingArray(getActivity(), "", login.data.getIBANInfoList.recordList[0].CBFullResponse);
                                CommonMethods.addObjectsOnBoardingArray(getActivity(), "", "");
                                CommonMethods.addObjectsOnBoardingArray(getActivity(), "", "");
                                // The bank requires a route code: ask for it before continuing.
                                if (login.data.getIBANInfoList.recordList[0].IFSCCODEVALIDATE.trim { it <= ' ' }.toString() == "1") {
                                    try {
                                        binding.btnConfirmBankDetailsKyc.performHapticFeedback(HapticFeedbackConstants.REJECT);
                                    } catch (ex: Exception) {
                                    }
                                    // The record's label names the code being asked for. It
                                    // appears in the prompt and again in the message for an empty
                                    // entry.
                                    val msg = login.data.getIBANInfoList.recordList[0].IFSCCODELABEL

                                    var BankDialogue = AlertDialog.Builder(context)
                                    BankDialogue.setTitle(getString(R.string.app_name))
                                    BankDialogue.setMessage(
                                        getString(R.string.ipo_please_provide_route_code) + " '" + msg + "'"
                                    )
                                    val editTextOBR = EditText(context)
                                    editTextOBR.inputType = InputType.TYPE_CLASS_TEXT

                                    // The EditText is wrapped in a FrameLayout so that the
                                    // regular_padding left margin takes effect inside the dialog.
                                    val container = FrameLayout(requireContext())
                                    val params = FrameLayout.LayoutParams(
                                        WindowManager.LayoutParams.MATCH_PARENT,
                                        WindowManager.LayoutParams.WRAP_CONTENT
                                    )
                                    params.leftMargin = resources.getDimensionPixelSize(R.dimen.regular_padding)
                                    editTextOBR.layoutParams = params
                                    container.addView(editTextOBR)

                                    BankDialogue.setView(container)

                                    // A blank entry only shows a snackbar. AlertDialog buttons
                                    // dismiss the dialog by default, so the user must press
                                    // confirm again, which sends a new lookup and opens a new
                                    // prompt.
                                    BankDialogue.setPositiveButton(getString(R.string.ipo_button2)) { dialog, id ->
                                        val OBR = editTextOBR.getText().toString()
                                        if (OBR.trim { it <= ' ' }.equals("")) {
                                            showSnackMessage_Long(
                                                getResources().getString(R.string.Registration_PleaseEnter) + " " + msg
                                            )
                                        } else {
                                            try {
                                                // The server's AccountHolderName is used unless its
                                                // string form is exactly empty. In that case the
                                                // name typed in the field is saved instead.
                                                if (login.data.getIBANInfoList.recordList[0].AccountHolderName.toString().equals("")) {
                                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_account_holder_name", binding.txtCoresBankAccountHolderNameKyc.getText().toString());
                                                } else {
                                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_account_holder_name", login.data.getIBANInfoList.recordList[0].AccountHolderName.toString());
                                                }
                                                // The saved IBAN is the field text, already stripped
                                                // of spaces and dashes by its watcher. The bank
                                                // name, SWIFT code and address come from the server
                                                // record, not from what the user typed.
                                                CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_ibanecode", binding.txtCoresIBANAccountNoKyc.getText().toString());
                                                CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_name", login.data.getIBANInfoList.recordList[0].NAME);
                                                CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_swift_code", login.data.getIBANInfoList.recordList[0].SWIFTCODE);
                                                // The address joins three record fields with
                                                // comma-space separators, for example ADDRESS1 'A1',
                                                // CITY 'C1' and COUNTRY 'K1' give 'A1, C1, K1'.
                                                CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_address", login.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " + login.data.getIBANInfoList.recordList[0].CITY + ", " + login.data.getIBANInfoList.recordList[0].COUNTRY);
                                                // This branch stores the route code typed in the
                                                // dialog, while the other branch stores an empty
                                                // one.
                                                CommonMethods.saveSharedPreference(context, "OB_bank_route_code_2", OBR);
                                                CommonMethods.saveSharedPreference(context, "user_bank_country_2", countryCode);
                                                CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1");
                                                // reviewObj is held in Constants. The corresponding
                                                // IBAN and SWIFT code set here are also added to the
                                                // onboarding array under PAY_COR_IBAN and
                                                // PAY_COR_SWIFT.
                                                Constants.reviewObj.IBAN_corresponding = binding.txtCoresIBANAccountNoKyc.getText().toString();
                                                Constants.reviewObj.swiftCode_corresponding = login.data.getIBANInfoList.recordList[0].SWIFTCODE;
                                                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_IBAN", Constants.reviewObj.IBAN_corresponding);
                                                CommonMethods.addObjectsOnBoardingArray(getActivity(), "PAY_COR_SWIFT", Constants.reviewObj.swiftCode_corresponding);
                                                try {
                                                    binding.btnConfirmBankDetailsKyc.performHapticFeedback(
                                                        HapticFeedbackConstants.CONFIRM
                                                    );
                                                } catch (ex: Exception) {
                                                }
                                                // Navigation happens only after every value is
                                                // saved. An exception in any save skips it and is
                                                // only printed, so the dialog closes and the user
                                                // stays on this screen with no message.
                                                replaceFragment(frag_kyc_bank_confirm::class.java)
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }
                                        }
                                    }
                                    BankDialogue.setNegativeButton(getString(R.string.SCAN_cancel)) { dialog, id -> dialog.cancel() }
                                    BankDialogue.show()
                                    // Returns straight away; saving and navigation for this branch
                                    // happen later, in the positive-button handler.
                                    return@OnApiResponse
                                } else {
                                    // No route code is required on this path, so values are saved
                                    // and the confirm screen opens at once. OB_bank_is_local_bank
                                    // is cleared and OB_bank_route_code_2 is set empty only here.
                                    try {
                                        CommonMethods.saveSharedPreference(context, "OB_bank_is_local_bank", "");
                                        if (login.data.getIBANInfoList.recordList[0].AccountHolderName.toString().equals("")) {
                                            CommonMethods.saveSharedPreference(
                                                context,
                                                "OB_Lcl_2_bank_account_holder_name",
                                                binding.txtCoresBankAccountHolderNameKyc.getText().toString()
                                            );
                                        } else {
                                            CommonMethods.saveSharedPreference(
                                                context,
                                                "OB_Lcl_2_bank_account_holder_name",
                                                login.data.getIBANInfoList.recordList[0].AccountHolderName.toString()
                                            );
                                        }
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_2_bank_ibanecode",
                                            binding.txtCoresIBANAccountNoKyc.getText().toString()
                                        );
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_2_bank_name",
                                            login.data.getIBANInfoList.recordList[0].NAME
                                        );
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_2_bank_swift_code",
                                            login.data.getIBANInfoList.recordList[0].SWIFTCODE
                                        );
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "OB_Lcl_2_bank_address",
                                            login.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " + login.data.getIBANInfoList.recordList[0].CITY + ", " + login.data.getIBANInfoList.recordList[0].COUNTRY
                                        );
                                        CommonMethods.saveSharedPreference(context, "OB_bank_route_code_2", "");
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "user_bank_country_2",
                                            countryCode
                                        );
                                        CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1");
                                        Constants.reviewObj.IBAN_corresponding = binding.txtCoresIBANAccountNoKyc.getText().toString();
                                        Constants.reviewObj.swiftCode_corresponding = login.data.getIBANInfoList.recordList[0].SWIFTCODE;
                                        CommonMethods.addObjectsOnBoardingArray(
                                            getActivity(),
                                            "PAY_COR_IBAN",
                                            Constants.reviewObj.IBAN_corresponding
                                        );
                                        CommonMethods.addObjectsOnBoardingArray(
                                            getActivity(),
                                            "PAY_COR_SWIFT",
                                            Constants.reviewObj.swiftCode_corresponding
                                        );
                                        try {
                                            binding.btnConfirmBankDetailsKyc.performHapticFeedback(
                                                HapticFeedbackConstants.CONFIRM
                                            );
                                        } catch (ex: Exception) {
                                        }

                                        replaceFragment(frag_kyc_bank_confirm::class.java)
                                        return@OnApiResponse
                                    } catch (ex: Exception) {
                                        // Unlike the dialog path, a save failure here tells the
                                        // user with SCAN_ERROR_BANK.
                                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                                        ex.printStackTrace()
                                        return@OnApiResponse
                                    }
                                }
                            }
                        }
                        catch (ex: Exception){
                            // Failures while reading the record fields or saving end here. The
                            // message is the same as in the outer catches, so the user cannot tell
                            // which step failed.
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                            ex.printStackTrace()
                            return@OnApiResponse
                        }



                    }
                    catch (ex:Exception){
                        // Catches failures in decryption, XML mapping or the cast to Login.
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                        ex.printStackTrace()
                        return@OnApiResponse

                    }
                } catch (ex: Exception) {
                    // Catches failures in extracting the result text or in setting up XStream.
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK));
                    ex.printStackTrace()
                    return@OnApiResponse
                }
            }
            // The saved login object supplies the session and userID that open the payload.
            var login = CommonMethods.retrieveObject(getActivity(), "login", Login()) as Login


            // Reset first so that a failed extraction leaves no code from an earlier run.
            countryCode = "";
            try {
                // Country part of the SWIFT/BIC code.
                countryCode = binding.txtCoresSwiftCodeKyc.getText().toString().substring(4, 6);
            } catch (ex: Exception) {
                // Text shorter than 6 characters makes substring throw. The SWIFT field is then
                // cleared, an error is shown, and no request is sent.
                binding.txtCoresSwiftCodeKyc.setText("");
                ex.printStackTrace()
                showSnackMessage_Long(getResources().getString(R.string.SCAN_ERROR_BANK));
                return
            }


            // The device string is split on '#' and must have at least four parts. Indexes 0 to 3
            // are read as name, version, IMEI and serial, and a shorter string makes the index
            // throw into the outer catch.
            val deviceInfo = CommonMethods.GetVersionAndDeviceInfo(activity)!!

            var phoneName = deviceInfo.split(*charArrayOf('#'))[0]

            var phoneVersion = deviceInfo.split(*charArrayOf('#'))[1]

            var IMEI = deviceInfo.split(*charArrayOf('#'))[2]

            var serialNumber = deviceInfo.split(*charArrayOf('#'))[3]
            // The payload is positional, and nothing labels its 14 fields: session, userID, email,
            // language, phoneName, IMEI, phoneVersion, serialNumber, IBAN, countryCode, SWIFT,
            // DocumentID, a literal 0, Citizenship. Note that IMEI comes before phoneVersion here,
            // unlike in the split above. Every field, the last included, is followed by a comma.
            val sb = StringBuilder()

            sb.append(login.data.session + ",")
                .append(login.data.userID + ",")
                .append( APP_USER_CODE?.userAccountInfo?.get(0)?.userEmail + ",")
                .append(language + ",")
                .append(phoneName +",")
                .append(IMEI +",")
                .append(phoneVersion +",")
                .append(serialNumber +",")
                .append(binding.txtCoresIBANAccountNoKyc.text.toString() +",")
                .append(countryCode +",")
                .append(binding.txtCoresSwiftCodeKyc.text.toString() +",")
                .append(DocumentID +",")
                .append("0,")
                .append(Citizenship +",")

            // The encrypted bytes are turned into a String as UTF-8 and placed inside the
            // encryptedData element.
            var encrypted: ByteArray = native.encrypt(
                "" + sb, Constants.encryptionPassword
            )
            var s = String(
                encrypted,
                Charsets.UTF_8
            );


            // The envelope names the GetIBANInfo_WithCentralBank operation. Its result element is
            // what the callback looks for in the reply.
            var Envelope: String = "" +
                    "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "                        <Body>\n" +
                    "                            <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n" +
                    "                                <encryptedData>" +
                    s +
                    "</encryptedData>\n" +
                    "                            </GetIBANInfo_WithCentralBank>\n" +
                    "                        </Body>\n" +
                    "                    </Envelope>";

            CommonMethods.largeLog("", s)


            // The progress dialog is shown only when a call is actually made, and the callback
            // dismisses it first. When offline, an OK dialog is shown and nothing is sent.
            if (CommonMethods.isOnline(activity)) {
                showProgressDialog()
                CommonMethods(
                    activity,
                    response, binding.constraintLayoutKycCorrBank
                ).startCallApiService(Envelope, "miscfunctions.asmx")
            } else CommonMethods.displayOKDialogue(activity, getString(R.string.no_internet))


        }
        catch (e:Exception){
            // Dismissing here covers exceptions thrown after showProgressDialog, such as one from
            // starting the call.
            e.printStackTrace()
            dismissProgressDialog()
        }

    }

    /**
     * Runs the checks in order and stops at the first failure, giving REJECT haptic feedback plus
     * a snackbar or dialog and returning false. It returns true only when all pass. It sets
     * countryCode as a side effect, even when a check fails.
     */
    fun doValidation(): Boolean {

        // The SWIFT code's country (characters 5-6), checked below before the bank is looked up.

        countryCode = binding.txtCoresSwiftCodeKyc.text.toString().trim().let { if (it.length >= 6) it.substring(4, 6) else "" }


        if (binding.txtCoresBankAccountHolderNameKyc.getText().toString().trim { it <= ' ' }
            .toString() == "") {
            // The haptic call is wrapped so that an exception from it cannot stop the validation
            // message.
            try {
                binding.btnConfirmBankDetailsKyc.performHapticFeedback(HapticFeedbackConstants.REJECT)
            } catch (ignored: Exception) {
            }
            showSnackMessage_Long(
                resources.getString(R.string.ipo_account_holder_name_validation)
            )
            return false
        } else if (binding.txtCoresSwiftCodeKyc.getText().toString().trim { it <= ' ' }
                .toString() == "") {
            try {
                binding.btnConfirmBankDetailsKyc.performHapticFeedback(HapticFeedbackConstants.REJECT)
            } catch (ignored: Exception) {
            }
            showSnackMessage_Long(
                resources.getString(R.string.ipo_please_enter_correct_swift_code)
            )
            return false
        } else if (binding.txtCoresSwiftCodeKyc.getText().toString().trim { it <= ' ' }
                .toString().length < 8) {
            try {
                binding.btnConfirmBankDetailsKyc.performHapticFeedback(HapticFeedbackConstants.REJECT)
            } catch (ignored: Exception) {
            }
            showSnackMessage_Long(
                resources.getString(R.string.ipo_please_enter_correct_swift_code)
            )
            return false
        } else if (binding.txtCoresIBANAccountNoKyc.getText().toString().trim { it <= ' ' }
                .toString() == "") {
            try {
                binding.btnConfirmBankDetailsKyc.performHapticFeedback(HapticFeedbackConstants.REJECT)
            } catch (ignored: Exception) {
            }
            showSnackMessage_Long(getResources().getString(R.string.SCAN_ERROR_BANK))
            return false
        } else if (countryCode.lowercase(Locale.ROOT) == "ae") {
            try {
                binding.btnConfirmBankDetailsKyc.performHapticFeedback(HapticFeedbackConstants.REJECT)
            } catch (ignored: Exception) {
            }
            CommonMethods.displayOKDialogue(
                context,
                getResources().getString(R.string.IBAN_VAL_SWIFT_LOCAL)
            )
            return false
        } else if (binding.txtCoresIBANAccountNoKyc.getText().toString().trim { it <= ' ' }
                .toString().lowercase(Locale.ROOT)
                .startsWith("ae")) {
            try {
                binding.btnConfirmBankDetailsKyc.performHapticFeedback(HapticFeedbackConstants.REJECT)
            } catch (ignored: Exception) {
            }
            CommonMethods.displayOKDialogue(
                context,
                getResources().getString(R.string.IBAN_VAL_SWIFT_LOCAL)
            )
            return false
        } else {
            return true
        }

    }

}
