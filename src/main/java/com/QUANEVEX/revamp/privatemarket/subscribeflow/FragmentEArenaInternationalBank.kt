/*
 * Collects an international bank account's holder name, SWIFT code and IBAN, checks them on the
 * device, and sends them as an encrypted SOAP request for a server-side IBAN lookup. The reply is
 * cut out of its result element, decrypted and turned into a Login through a restricted XStream.
 * The first record of that reply decides whether a route code must first be asked for in a dialog.
 * On success the bank details go into shared preferences and the screen moves to the confirmation
 * destination. The countryCode field carries the country taken from the SWIFT code from the moment
 * a request is built until its response callback runs.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.navigation.Navigation
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoInternationalBankBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.dto.Login
import com.QUANEVEX.interfaces.OnApiResponse
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.google.android.material.snackbar.Snackbar
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver
import tgio.rncryptor.RNCryptorNative

/**
 * The layout is inflated in onCreateView and wired up in onViewCreated, so nothing here may touch
 * binding before onCreateView has run.
 */
class FragmentEArenaInternationalBank : dfm_frag_base() {

    /**
     * Declared lateinit and assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragIpoInternationalBankBinding
    /**
     * Written by both request getters just before sending, and read later inside their response
     * callbacks to save user_bank_country. It is reset to "" first, so a failed extraction leaves
     * it empty instead of keeping the previous request's value.
     */
    var countryCode=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragIpoInternationalBankBinding.inflate(inflater)
        return binding.root
    }

    /**
     * init runs only after super.onViewCreated and after binding exists, because it sets listeners
     * and may prefill text on views from binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonMethods.setWindow(R.color.white, activity as Activity)
        init()

        hidekeyIfTouchedOnEmptyArea(binding.root)
    }

    /**
     * Applies XStream's default security and then allows only types under com.QUANEVEX.dto, so the
     * server XML cannot create other classes. processAnnotations registers Login's aliases so its
     * element names map to fields.
     */
    private fun createLoginXStream(): XStream {
        val xStream = XStream(DomDriver())
        XStream.setupDefaultSecurity(xStream)
        xStream.allowTypesByWildcard(arrayOf("com.QUANEVEX.dto.**"))
        xStream.processAnnotations(Login::class.java)
        return xStream
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing that field's
     * message and returning false. For example, a holder name with SWIFT "ABCD12" passes the empty
     * check but fails the length check, since 6 < 8. The IBAN is only checked for being non-blank.
     */
    private fun validateInput(): Boolean {

        if (binding.txtAccountHolderNameInternationalBank.text.toString().trim() == "") {
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
            return false
        } else if (binding.txInternationalSwiftcode.text.toString().trim() == "") {
            showSnackMessage_Long(getString(R.string.ipo_please_enter_swift_code))
            return false
        } else if (binding.txInternationalSwiftcode.text.toString().trim().length < 8) {
            showSnackMessage_Long(getString(R.string.ipo_please_enter_correct_swift_code))
            return false
        } else if (binding.txtIBANCodeInternationalBank.text.toString().trim() == "") {
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
            return false
        }

        return true
    }

    fun init() {
        // The request is sent only when every check in validateInput passes; otherwise only the
        // snackbar from validateInput appears.
        binding.btnProceedLocalbank.setOnClickListener {
            if (validateInput()) {
                // bankDetails_withCentralBank is a property with a getter, so reading it here runs
                // the whole request-building and sending code.
                bankDetails_withCentralBank
            }
        }

        // navigateUp is wrapped because findNavController throws IllegalStateException when the
        // view has no NavController; that error is only printed.
        binding.back.setOnClickListener { view ->
            try {
                Navigation.findNavController(view).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Prefills the holder name from the entry flagged isRoot == "1". If several entries carry
        // that flag, the last one in the list wins.
        if (APP_USER_CODE.ninList != null)
            for (nin in APP_USER_CODE.ninList) {
                if (nin.isRoot == "1") {
                    binding.txtAccountHolderNameInternationalBank.setText(nin.accountName.trim())
                    // A name is valid only if every character is an ASCII letter, digit, space or
                    // dot. For example, "Account-1" contains a hyphen, so the field is cleared
                    // rather than filled. The check runs on the untrimmed name, which is fine
                    // because spaces are allowed.
                    val isValid = !nin.accountName.any {
                        !"abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ.1234567890".contains(it.toString())
                    }

                    if (!isValid) {
                        binding.txtAccountHolderNameInternationalBank.setText("")
                    } else {
                        binding.txtAccountHolderNameInternationalBank.setText(nin.accountName.trim())
                    }
                }
            }

    }

    /**
     * Reading this property builds the encrypted GetIBANInfo_WithCentralBank request, shows a
     * progress dialog and sends it. The reply is handled by the callback defined first. Early
     * failures return before any network call.
     */
    val bankDetails_withCentralBank: Unit get() {
        try {
            // The same instance encrypts the outgoing payload and decrypts the reply. Both use
            // Constants.encryptionPassword, so the server must use that same password.
            val rncn = RNCryptorNative()
            // The callback is defined before the request is sent and only runs when the API call
            // delivers a reply. It dismisses the progress dialog before any parsing, so parse
            // errors never leave the dialog on screen.
            val onApiResponse = OnApiResponse { response ->
                dismissProgressDialog()
                try {
                    // Takes the text between the result tags. For a reply like
                    // "<a><GetIBANInfo_WithCentralBankResult>XYZ</GetIBANInfo_WithCentralBankResult></a>",
                    // splitting on the opening tag gives ["<a>", "XYZ</…></a>"], and index 1 split
                    // on the closing tag gives "XYZ". A reply without the opening tag throws at
                    // [1], which lands in the catch below.
                    val substr = response.trim().split("<GetIBANInfo_WithCentralBankResult>".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].split("</GetIBANInfo_WithCentralBankResult>".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    val xStream = createLoginXStream()
                    // The decrypted text must deserialize to a Login; any other root type, or a
                    // type outside com.QUANEVEX.dto, throws and ends in the generic bank error
                    // message.
                    val resultLogin = xStream.fromXML(rncn.decrypt(substr, Constants.encryptionPassword)) as Login
                    // With an empty record list, the callback ends here without a message, without
                    // saving anything and without navigating.
                    if (resultLogin.data.getIBANInfoList.recordList.size > 0) {
                        try {
                            // CBFullResponse is stored before any branching, and any failure here
                            // is ignored so it cannot block the rest of the flow.
                            CommonMethods.saveSharedPreference(context, "CBResponse", resultLogin.data.getIBANInfoList.recordList.get(0).CBFullResponse)
                        } catch (e: java.lang.Exception) {
                        }

                        // A trimmed IFSCCODEVALIDATE of exactly "1" means a route code is needed.
                        // The details are then saved only from the dialog's positive button. Any
                        // other value saves at once with route code "NA".
                        if (resultLogin.data.getIBANInfoList.recordList[0].IFSCCODEVALIDATE.trim() == "1") {
                            val routeCodeLabel = resultLogin.data.getIBANInfoList.recordList[0].IFSCCODELABEL
                            val routeCodeDialog: AlertDialog.Builder = AlertDialog.Builder(context)
                            routeCodeDialog.setTitle(getString(R.string.app_name))
                            // The route code label from the server is shown in single quotes after
                            // the prompt, and it is reused in the blank-input message.
                            routeCodeDialog.setMessage(getString(R.string.ipo_please_provide_route_code) + " " + '\'' + routeCodeLabel + '\'')
                            val routeCodeInput = EditText(context)
                            routeCodeInput.inputType = InputType.TYPE_CLASS_TEXT
                            // The EditText is wrapped in a FrameLayout so the left margin in its
                            // LayoutParams takes effect inside the dialog.
                            val container = FrameLayout(requireContext())
                            val inputParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            inputParams.leftMargin = resources.getDimensionPixelSize(R.dimen.regular_padding)
                            routeCodeInput.layoutParams = inputParams
                            container.addView(routeCodeInput)
                            routeCodeDialog.setView(container)
                            // An AlertDialog built this way dismisses itself after a button click,
                            // so a blank route code shows the snackbar with the dialog already
                            // closed, and the user must press proceed again.
                            routeCodeDialog.setPositiveButton(getString(R.string.ipo_button2)) { dialog, whichButton ->
                                var routeCode: String = routeCodeInput.text.toString()
                                if (routeCode.trim().equals("", ignoreCase = true)) {
                                    showSnackMessage_Long(getString(R.string.Registration_PleaseEnter) + " " + routeCodeLabel)
                                } else {
                                    try {
                                        if (resultLogin.data.getIBANInfoList.recordList.size > 0) {


                                            // A missing ValidatedByCentralBank is treated as "0",
                                            // i.e. not validated, so the comparison below never
                                            // sees null.
                                            if (resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank == null) {
                                                resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank = "0"
                                            }
                                            // A blank bank NAME from the server is treated as a
                                            // failed lookup, and nothing is saved.
                                            if (resultLogin.data.getIBANInfoList.recordList.get(0).NAME.trim() != "") {
                                                // The server's AccountHolderName is used only when
                                                // the record is validated (not "0") and that name is
                                                // non-blank; otherwise the name typed in the form is
                                                // saved.
                                                if (resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank != "0") {
                                                    if (resultLogin.data.getIBANInfoList.recordList.get(0).AccountHolderName.trim() == "") {
                                                        CommonMethods.saveSharedPreference(context, "bank_account_holder_name", binding.txtAccountHolderNameInternationalBank.getText().toString())
                                                    } else {
                                                        CommonMethods.saveSharedPreference(context, "bank_account_holder_name", resultLogin.data.getIBANInfoList.recordList.get(0).AccountHolderName)
                                                    }
                                                } else {
                                                    CommonMethods.saveSharedPreference(context, "bank_account_holder_name", binding.txtAccountHolderNameInternationalBank.getText().toString())
                                                }
                                                // "0" in bank_is_local_bank marks these details as
                                                // an international account for whoever reads these
                                                // preferences.
                                                CommonMethods.saveSharedPreference(context, "bank_is_local_bank", "0")
                                                CommonMethods.saveSharedPreference(context, "bank_iban_code", binding.txtIBANCodeInternationalBank.getText().toString())
                                                CommonMethods.saveSharedPreference(context, "bank_name", resultLogin.data.getIBANInfoList.recordList.get(0).NAME)
                                                CommonMethods.saveSharedPreference(context, "bank_swift_code", resultLogin.data.getIBANInfoList.recordList.get(0).SWIFTCODE)
                                                // The address is stored as "ADDRESS1, CITY,
                                                // COUNTRY", e.g. "1 Main St, Springfield, US". Empty
                                                // parts still keep their separators.
                                                CommonMethods.saveSharedPreference(context, "bank_address", resultLogin.data.getIBANInfoList.recordList.get(0).ADDRESS1 + ", " + resultLogin.data.getIBANInfoList.recordList.get(0).CITY + ", " + resultLogin.data.getIBANInfoList.recordList.get(0).COUNTRY)
                                                // The route code is saved as typed, untrimmed; only
                                                // the blank check above used trim.
                                                CommonMethods.saveSharedPreference(context, "bank_route_code", routeCode)
                                                // countryCode still holds the value extracted when
                                                // this request was built, because the callback runs
                                                // later on the same fragment.
                                                CommonMethods.saveSharedPreference(context, "user_bank_country", countryCode)
                                                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_EArenaConfirmBankDetails)
                                            } else {
                                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                            }
                                        } else {
                                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                        }
                                    } catch (e: java.lang.Exception) {
                                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // Cancel only closes the dialog. Nothing is saved and no navigation
                            // happens, although CBResponse was already stored.
                            routeCodeDialog.setNegativeButton(getString(R.string.SCAN_cancel)) { dialog, whichButton -> dialog.cancel() }
                            routeCodeDialog.show()
                        } else {
                            // Same saving logic as in the dialog branch, but it runs at once and
                            // stores "NA" as the route code.
                            if (resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank == null) {
                                resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank = "0"
                            }
                            if (resultLogin.data.getIBANInfoList.recordList.get(0).NAME.trim() != "") {
                                if (resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank != "0") {
                                    if (resultLogin.data.getIBANInfoList.recordList.get(0).AccountHolderName.trim() == "") {
                                        CommonMethods.saveSharedPreference(context, "bank_account_holder_name", binding.txtAccountHolderNameInternationalBank.getText().toString())
                                    } else {
                                        CommonMethods.saveSharedPreference(context, "bank_account_holder_name", resultLogin.data.getIBANInfoList.recordList.get(0).AccountHolderName)
                                    }
                                } else {
                                    CommonMethods.saveSharedPreference(context, "bank_account_holder_name", binding.txtAccountHolderNameInternationalBank.getText().toString())
                                }

                                CommonMethods.saveSharedPreference(context, "bank_is_local_bank", "0")
                                CommonMethods.saveSharedPreference(context, "bank_iban_code", binding.txtIBANCodeInternationalBank.getText().toString())
                                CommonMethods.saveSharedPreference(context, "bank_name", resultLogin.data.getIBANInfoList.recordList.get(0).NAME)
                                CommonMethods.saveSharedPreference(context, "bank_swift_code", resultLogin.data.getIBANInfoList.recordList.get(0).SWIFTCODE)
                                CommonMethods.saveSharedPreference(context, "bank_address", resultLogin.data.getIBANInfoList.recordList.get(0).ADDRESS1 + ", " + resultLogin.data.getIBANInfoList.recordList.get(0).CITY + ", " + resultLogin.data.getIBANInfoList.recordList.get(0).COUNTRY)
                                CommonMethods.saveSharedPreference(context, "bank_route_code", "NA")
                                CommonMethods.saveSharedPreference(context, "user_bank_country", countryCode)
                                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_EArenaConfirmBankDetails)
                            } else {
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                    e.printStackTrace()
                }
            }
            // The stored login supplies the session and userID placed at the start of the payload.
            val savedLogin = CommonMethods.retrieveObject(activity as Context, "login", Login()) as Login
            countryCode = ""
            try {
                // Characters 5 and 6 of a SWIFT/BIC code are its country code, e.g.
                // "ABCDGB2L".substring(4, 6) gives "GB". A code shorter than 6 characters throws
                // StringIndexOutOfBoundsException.
                countryCode = binding.txInternationalSwiftcode.getText().toString().substring(4, 6)
            } catch (e: java.lang.Exception) {
                binding.txInternationalSwiftcode.setText("")
                e.printStackTrace()
                Snackbar.make(binding.root, getString(R.string.SCAN_ERROR_BANK), Snackbar.LENGTH_SHORT).show()
                return
            }


            var versionAndDeviceInfo: String = CommonMethods.GetVersionAndDeviceInfo(activity as Context)
            // The device info string is split on '#' and must give at least four parts; fewer
            // makes the index reads below throw, and the outer catch swallows that.
            val versionAndDeviceParts = versionAndDeviceInfo.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val version: String = versionAndDeviceParts[0]
            val device: String = versionAndDeviceParts[1]
            val osver: String = versionAndDeviceParts[2]
            val manuf: String = versionAndDeviceParts[3]
            // The payload is comma-separated, and every field, including the last, ends with a
            // comma. No field is escaped, so the field order below is the contract with the
            // server.
            var payload: String = ""

            payload += savedLogin.data.session + ","
            payload += savedLogin.data.userID + ","
            // The email comes from the first userAccountInfo entry; an empty list throws here and
            // ends in the outer catch.
            payload += APP_USER_CODE.userAccountInfo.get(0).userEmail + ","

            // The order sent is version, OS version, device, manufacturer, which differs from the
            // split order of version, device, OS version, manufacturer.
            payload += language + ","+ version + "," + osver + "," + device + "," + manuf + ","
            payload += binding.txtIBANCodeInternationalBank.getText().toString() + ","
            payload += countryCode + ","
            payload += binding.txInternationalSwiftcode.getText().toString() + ","
            // These three fields are fixed: empty, "0" and empty.
            payload += "" + ","
            payload += "" + "0" + ","
            payload += "" + ","

            // The encrypt result is turned into a String so it can be placed as text inside the
            // XML element.
            val encryptedPayload: String = String(rncn.encrypt(payload + "", Constants.encryptionPassword))
            // A SOAP 1.2 envelope, identified by its namespace, calling
            // GetIBANInfo_WithCentralBank; the encrypted payload is inserted directly as the
            // encryptedData element's text.
            var reqXML = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + encryptedPayload + "</encryptedData>\n" +
                    "        </GetIBANInfo_WithCentralBank>\n" +
                    "    </Body>\n" +
                    "</Envelope>"


            // When offline, only an OK dialog appears; no progress dialog is shown, so there is
            // nothing to dismiss.
            if (CommonMethods.isOnline(activity as Context)) {
                showProgressDialog()
                // The CommonMethods instance gets the response callback and the root view, and
                // sends the envelope to the miscfunctions.asmx service.
                CommonMethods(activity as Context, onApiResponse, binding.root).startCallApiService(reqXML, "miscfunctions.asmx")
            } else {
                CommonMethods.displayOKDialogue(activity as Context, getString(R.string.no_internet))
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            dismissProgressDialog()
        }
    }

    /**
     * Reading this property sends the older GetIBANInfo request. It has a shorter payload and a
     * different result tag, but the same dialog and saving logic.
     */
    val bankDetails: Unit get() {
        try {
            val rncn = RNCryptorNative()
            val onApiResponse = OnApiResponse { response ->
                dismissProgressDialog()
                try {
                    // Same tag extraction as in the central-bank variant, but between the
                    // GetIBANInfoResult tags.
                    val substr = response.trim().split("<GetIBANInfoResult>".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].split("</GetIBANInfoResult>".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    val xStream = createLoginXStream()
                    val resultLogin = xStream.fromXML(rncn.decrypt(substr, Constants.encryptionPassword)) as Login
                    // recordList[0] is read here before any size check, so an empty list throws
                    // IndexOutOfBoundsException and ends in the catch that shows the bank error
                    // message.
                    if (resultLogin.data.getIBANInfoList.recordList[0].IFSCCODEVALIDATE.trim() == "1") {
                        val routeCodeLabel = resultLogin.data.getIBANInfoList.recordList[0].IFSCCODELABEL
                        val routeCodeDialog: AlertDialog.Builder = AlertDialog.Builder(context)
                        routeCodeDialog.setTitle(getString(R.string.app_name))
                        routeCodeDialog.setMessage(getString(R.string.ipo_please_provide_route_code) + " " + '\'' + routeCodeLabel + '\'')
                        val routeCodeInput = EditText(context)
                        routeCodeInput.inputType = InputType.TYPE_CLASS_TEXT
                        val container = FrameLayout(requireContext())
                        val inputParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        inputParams.leftMargin = resources.getDimensionPixelSize(R.dimen.regular_padding)
                        routeCodeInput.layoutParams = inputParams
                        container.addView(routeCodeInput)
                        routeCodeDialog.setView(container)
                        routeCodeDialog.setPositiveButton(getString(R.string.ipo_button2)) { dialog, whichButton ->
                            var routeCode: String = routeCodeInput.text.toString()
                            if (routeCode.trim().equals("", ignoreCase = true)) {
                                showSnackMessage_Long(getString(R.string.Registration_PleaseEnter) + " " + routeCodeLabel)
                            } else {
                                try {
                                    // The list is checked again inside the click handler, although
                                    // the index read above already needed at least one record.
                                    if (resultLogin.data.getIBANInfoList.recordList.size > 0) {


                                        if (resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank == null) {
                                            resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank = "0"
                                        }
                                        if (resultLogin.data.getIBANInfoList.recordList.get(0).NAME.trim() != "") {
                                            if (resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank != "0") {
                                                if (resultLogin.data.getIBANInfoList.recordList.get(0).AccountHolderName.trim() == "") {
                                                    CommonMethods.saveSharedPreference(context, "bank_account_holder_name", binding.txtAccountHolderNameInternationalBank.getText().toString())
                                                } else {
                                                    CommonMethods.saveSharedPreference(context, "bank_account_holder_name", resultLogin.data.getIBANInfoList.recordList.get(0).AccountHolderName)
                                                }
                                            } else {
                                                CommonMethods.saveSharedPreference(context, "bank_account_holder_name", binding.txtAccountHolderNameInternationalBank.getText().toString())
                                            }
                                            CommonMethods.saveSharedPreference(context, "bank_is_local_bank", "0")
                                            CommonMethods.saveSharedPreference(context, "bank_iban_code", binding.txtIBANCodeInternationalBank.getText().toString())
                                            CommonMethods.saveSharedPreference(context, "bank_name", resultLogin.data.getIBANInfoList.recordList.get(0).NAME)
                                            CommonMethods.saveSharedPreference(context, "bank_swift_code", resultLogin.data.getIBANInfoList.recordList.get(0).SWIFTCODE)
                                            CommonMethods.saveSharedPreference(context, "bank_address", resultLogin.data.getIBANInfoList.recordList.get(0).ADDRESS1 + ", " + resultLogin.data.getIBANInfoList.recordList.get(0).CITY + ", " + resultLogin.data.getIBANInfoList.recordList.get(0).COUNTRY)
                                            CommonMethods.saveSharedPreference(context, "bank_route_code", routeCode)
                                            CommonMethods.saveSharedPreference(context, "user_bank_country", countryCode)
                                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_EArenaConfirmBankDetails)
                                        } else {
                                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                        }
                                    } else {
                                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                    }
                                } catch (e: java.lang.Exception) {
                                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                    e.printStackTrace()
                                }
                            }
                        }
                        routeCodeDialog.setNegativeButton(getString(R.string.SCAN_cancel)) { dialog, whichButton -> dialog.cancel() }
                        routeCodeDialog.show()
                    } else {
                        // In this getter, an empty record list on the no-route-code path would
                        // already have thrown at recordList[0] above, so this else is only reached
                        // through that check.
                        if (resultLogin.data.getIBANInfoList.recordList.size > 0) {
                            if (resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank == null) {
                                resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank = "0"
                            }
                            if (resultLogin.data.getIBANInfoList.recordList.get(0).NAME.trim() != "") {
                                if (resultLogin.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank != "0") {
                                    if (resultLogin.data.getIBANInfoList.recordList.get(0).AccountHolderName.trim() == "") {
                                        CommonMethods.saveSharedPreference(context, "bank_account_holder_name", binding.txtAccountHolderNameInternationalBank.getText().toString())
                                    } else {
                                        CommonMethods.saveSharedPreference(context, "bank_account_holder_name", resultLogin.data.getIBANInfoList.recordList.get(0).AccountHolderName)
                                    }
                                } else {
                                    CommonMethods.saveSharedPreference(context, "bank_account_holder_name", binding.txtAccountHolderNameInternationalBank.getText().toString())
                                }

                                CommonMethods.saveSharedPreference(context, "bank_is_local_bank", "0")
                                CommonMethods.saveSharedPreference(context, "bank_iban_code", binding.txtIBANCodeInternationalBank.getText().toString())
                                CommonMethods.saveSharedPreference(context, "bank_name", resultLogin.data.getIBANInfoList.recordList.get(0).NAME)
                                CommonMethods.saveSharedPreference(context, "bank_swift_code", resultLogin.data.getIBANInfoList.recordList.get(0).SWIFTCODE)
                                CommonMethods.saveSharedPreference(context, "bank_address", resultLogin.data.getIBANInfoList.recordList.get(0).ADDRESS1 + ", " + resultLogin.data.getIBANInfoList.recordList.get(0).CITY + ", " + resultLogin.data.getIBANInfoList.recordList.get(0).COUNTRY)
                                CommonMethods.saveSharedPreference(context, "bank_route_code", "NA")
                                CommonMethods.saveSharedPreference(context, "user_bank_country", countryCode)
                                Navigation.findNavController(binding.getRoot()).navigate(R.id.action_EArenaConfirmBankDetails)
                            } else {
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                            }
                        } else {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        }
                    }
                } catch (e: java.lang.Exception) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                    e.printStackTrace()
                }
            }
            val savedLogin = CommonMethods.retrieveObject(activity as Context, "login", Login()) as Login
            // Reset before extraction so a failure leaves countryCode empty, as in the
            // central-bank variant.
            countryCode = ""
            try {
                countryCode = binding.txInternationalSwiftcode.getText().toString().substring(4, 6)
            } catch (e: java.lang.Exception) {
                binding.txInternationalSwiftcode.setText("")
                e.printStackTrace()
                Snackbar.make(binding.root, getString(R.string.SCAN_ERROR_BANK), Snackbar.LENGTH_SHORT).show()
                return
            }

            // This payload holds six fields, namely session, userID, language, IBAN, country code
            // and SWIFT code, with no trailing comma and no email or device information.
            var payload: String = ""
            payload += savedLogin.data.session + ","
            payload += savedLogin.data.userID + ","
            payload += language + ","
            payload += binding.txtIBANCodeInternationalBank.getText().toString() + ","
            payload += countryCode + ","
            payload += binding.txInternationalSwiftcode.getText().toString()
            val encryptedPayload: String = String(rncn.encrypt(payload + "", Constants.encryptionPassword))
            // Same SOAP 1.2 envelope shape, naming the GetIBANInfo operation; it goes to the same
            // miscfunctions.asmx service below.
            var reqXML = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <GetIBANInfo xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + encryptedPayload + "</encryptedData>\n" +
                    "        </GetIBANInfo>\n" +
                    "    </Body>\n" +
                    "</Envelope>"


            if (CommonMethods.isOnline(activity as Context)) {
                showProgressDialog()
                CommonMethods(activity as Context, onApiResponse, binding.root).startCallApiService(reqXML, "miscfunctions.asmx")
            } else {
                CommonMethods.displayOKDialogue(activity as Context, getString(R.string.no_internet))
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            dismissProgressDialog()
        }
    }

}
