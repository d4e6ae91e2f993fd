/*
 * Collects a local IBAN and an account holder name, asks the server to look the IBAN up, and
 * stores the returned bank details in shared preferences before moving on to a confirmation
 * screen. init wires the buttons, prefills the holder name from the root NIN entry, and keeps the
 * IBAN field cleaned through a TextWatcher that shares the stringShouldbe field. Proceeding runs
 * validatedata and then getBankDetails_WithCentralBank. That method builds a comma-joined message,
 * encrypts it, wraps it in a SOAP envelope and posts it. Its OnApiResponse callback cuts the
 * encrypted result out of the reply, decrypts it and deserializes it into Login before saving
 * fields. getBankDetails follows the same path with a shorter message and a different SOAP
 * operation and result tag.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoLocalBankBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.dto.Login
import com.QUANEVEX.interfaces.OnApiResponse
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.CommonMethods.GetVersionAndDeviceInfo
import com.QUANEVEX.utils.CommonMethods.displayOKDialogue
import com.QUANEVEX.utils.CommonMethods.isOnline
import com.QUANEVEX.utils.CommonMethods.largeLog
import com.QUANEVEX.utils.CommonMethods.retrieveObject
import com.QUANEVEX.utils.CommonMethods.saveSharedPreference
import com.QUANEVEX.utils.CommonMethods.setWindow
import com.QUANEVEX.utils.Constants
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver
import java.util.Locale
import tgio.rncryptor.RNCryptorNative

/**
 * Every read of binding depends on onCreateView having run first, so init and the request methods
 * are only valid once the view exists.
 */
class FragmentEArenaLocalBank : dfm_frag_base() {
    private lateinit var binding: FragIpoLocalBankBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating without a parent makes the binding root the fragment's whole view; the
        // lateinit field is assigned here, before onViewCreated calls init.
        binding = FragIpoLocalBankBinding.inflate(inflater)
        return binding.root
    }

    /**
     * init runs only after super.onViewCreated and setWindow, because its listeners and prefills
     * all reach through the binding created in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindow(R.color.white, activity)
        init()
        hidekeyIfTouchedOnEmptyArea(binding.root)

    }

    fun init() {
          // A click sends a request only when validatedata returns true; on false, validatedata
          // has already shown its own message.
          binding.btnProceedLocalbank.setOnClickListener {
              if(validatedata())
                getBankDetails_WithCentralBank()
          }
        binding.back.setOnClickListener {
            try {
                // navigateUp can throw when no NavController is attached to the clicked view; the
                // exception is printed and the screen stays where it is.
                Navigation.findNavController(it).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A null ninList leaves the name field empty. When several entries have isRoot equal to
        // "1", each one overwrites the field, so the last matching entry decides the prefill.
        val ninList = APP_USER_CODE.ninList
        if (ninList != null) {
            for (nin in ninList) {
                if (nin.isRoot.equals("1")) {
                    val accountholdername =
                        nin.accountName!!
                    // Prefill only names made of Latin letters, digits, spaces and dots
                    var isfound = 0;
                    for (i in accountholdername.indices) {
                        try {
                            if ("abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ.1234567890".contains(
                                    accountholdername[i].toString()
                                )
                            ) {

                            } else {
                                isfound++
                            }
                        } catch (ex2: Exception) {

                        }
                    }
                    // A single character outside the allowed set clears the field. For example,
                    // "Ali Khan." is copied trimmed, but a name with an accented letter or a comma
                    // leaves the field empty.
                    if (isfound > 0) {
                        binding.txtAccountHolderNameLocalBank.setText("")
                    } else {
                        binding.txtAccountHolderNameLocalBank.setText(accountholdername.trim { it <= ' ' })
                    }
                }
            }
        }

        // Both fields take US text locale, so they render and accept Latin input even when the app
        // language is Arabic.
        binding.txtIBANCodeLocalBank.setTextLocale(Locale.US)
        binding.txtAccountHolderNameLocalBank.setTextLocale(Locale.US)


        // Exactly one of the two AE label variants is shown: the Arabic one only for language
        // "ar", and the English one for every other value.
        if (language.equals("ar")) {
            binding.txtAEAr.visibility = View.VISIBLE
            binding.txtAEEn.visibility = View.GONE
        } else {
            binding.txtAEAr.visibility = View.GONE
            binding.txtAEEn.visibility = View.VISIBLE
        }

        // The watcher takes its cleaned value from onTextChanged and writes it back in
        // afterTextChanged. The setText there fires the watcher again, but the second pass yields
        // the same string, so the equality check stops the loop after one rewrite.
        binding.txtIBANCodeLocalBank.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!binding.txtIBANCodeLocalBank.getText().toString()
                        .equals(stringShouldbe)
                ) {
                    // Rewriting the text resets the cursor, so setSelection moves it to the end;
                    // without that, typing after a paste would land at the start.
                    binding.txtIBANCodeLocalBank.setText(stringShouldbe)
                    binding.txtIBANCodeLocalBank.setSelection(binding.txtIBANCodeLocalBank.length())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each call rebuilds stringShouldbe from the full current text, not from the changed
            // range, so the cleaning result does not depend on the kind of edit.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var str = s.toString()
                stringShouldbe = ""
                stringShouldbe = str
                // Spaces are removed first, then every occurrence of "AE", then dashes. For
                // example, a paste of "AE07 0331 2345 6789 0123 456" becomes
                // "070331234567890123456", which is 21 characters.
                stringShouldbe = stringShouldbe.replace(" ", "")
                stringShouldbe = stringShouldbe.replace("AE", "")
                stringShouldbe = stringShouldbe.replace("-", "")
                // Caps the cleaned value at 21 characters, so a pasted value is stripped first
                // and only then cut.
                if (stringShouldbe.length > 21) {
                    stringShouldbe = stringShouldbe.substring(0, 21)
                }
            }
        })
    }

    /**
     * Shared only between onTextChanged and afterTextChanged. It holds the cleaned IBAN body
     * without the "AE" prefix, which the request code adds back later.
     */
    var stringShouldbe = ""

    /**
     * A new XStream is built for each response. Default security is applied first, then
     * deserialization is opened to Login's package and all its subpackages. For example, Login in
     * package p gives the pattern "p.**". processAnnotations registers Login's XML aliases so the
     * decrypted text maps onto it.
     */
    private fun createResponseXStream(): XStream {
        val xstream = XStream(DomDriver())
        XStream.setupDefaultSecurity(xstream)
        xstream.allowTypesByWildcard(
            arrayOf(Login::class.java.name.substringBeforeLast('.') + ".**")
        )
        xstream.processAnnotations(Login::class.java)
        return xstream
    }

    /**
     * Sends session, user, email, language, device details and the IBAN with "AE" for central-bank
     * lookup. On success it saves the bank fields and navigates; every failure in the callback
     * ends in the same SCAN_ERROR_BANK snack message.
     */
    private fun getBankDetails_WithCentralBank() {
        try {
            val rncn = RNCryptorNative()
            // The callback dismisses the progress dialog before parsing, so the dialog closes on
            // every reply, even one that later fails to parse.
            val response = OnApiResponse { response ->
                dismissProgressDialog()
                try {
                    val response = response.trim { it <= ' ' }

                    // The encrypted payload is the text between the opening and closing result
                    // tags. If the opening tag is missing, index 1 does not exist; the resulting
                    // exception is caught below and shown as SCAN_ERROR_BANK.
                    val data_1st =
                        response.split("<GetIBANInfo_WithCentralBankResult>".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                    val dataStream =
                        data_1st[1].split("</GetIBANInfo_WithCentralBankResult>".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The payload is decrypted with the same Constants.encryptionPassword used to
                    // encrypt the request, so both sides depend on that one value.
                    val decrypted =
                        rncn.decrypt(dataStream[0], Constants.encryptionPassword)
                    val xstream = createResponseXStream()
                    val recordSetObject = xstream.fromXML(decrypted) as Login
                    try {
                        // Only the first record is used. An empty recordList gives the bank error
                        // without saving anything.
                        if (recordSetObject.data.getIBANInfoList.recordList.size > 0) {
                            try {
                                // CBFullResponse is stored on its own inside an empty catch, so a
                                // failure here does not block saving the other fields.
                                saveSharedPreference(
                                    context,
                                    "CBResponse",
                                    recordSetObject.data.getIBANInfoList.recordList[0].CBFullResponse
                                )
                            } catch (ex: Exception) {
                            }
                            // A null ValidatedByCentralBank is treated as "0", which selects the
                            // typed-name branch below.
                            if (recordSetObject.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank == null) {
                                recordSetObject.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank =
                                    "0"
                            }

                            val nameOfbank =
                                recordSetObject.data.getIBANInfoList.recordList.get(0).NAME
                            // A blank bank NAME counts as a failed lookup. Nothing beyond
                            // CBResponse is saved, and the bank error is shown.
                            if (nameOfbank.trim { it <= ' ' } != "") {
                                saveSharedPreference(context, "bank_is_local_bank", "1")
                                // The server's holder name is saved only when the record is
                                // validated (not "0") and that name is non-blank. For example,
                                // validated "1" with "  " saves the typed name, and "0" always
                                // saves the typed name.
                                if (recordSetObject.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank != "0") {
                                    if (recordSetObject.data.getIBANInfoList.recordList.get(0)
                                            .AccountHolderName.trim { it <= ' ' } == ""
                                    ) {
                                        saveSharedPreference(
                                            context,
                                            "bank_account_holder_name",
                                            binding.txtAccountHolderNameLocalBank.text.toString()
                                        )
                                    } else {
                                        saveSharedPreference(
                                            context,
                                            "bank_account_holder_name",
                                            recordSetObject.data.getIBANInfoList.recordList.get(0)
                                                .AccountHolderName
                                        )
                                    }
                                } else {
                                    saveSharedPreference(
                                        context, "bank_account_holder_name",
                                        binding.txtAccountHolderNameLocalBank.text.toString()
                                    )
                                }

                                // The field holds only the IBAN body, so "AE" is prefixed again
                                // here to store the full IBAN.
                                saveSharedPreference(
                                    context,
                                    "bank_iban_code",
                                    "AE" + binding.txtIBANCodeLocalBank.text
                                )
                                saveSharedPreference(
                                    context,
                                    "bank_name",
                                    recordSetObject.data.getIBANInfoList.recordList.get(0).NAME
                                )
                                saveSharedPreference(
                                    context,
                                    "bank_swift_code",
                                    recordSetObject.data.getIBANInfoList.recordList.get(0).SWIFTCODE
                                )
                                // The address is stored as ADDRESS1, CITY and COUNTRY joined by ",
                                // ". A null part would show up in the text as "null".
                                saveSharedPreference(
                                    context, "bank_address",
                                    recordSetObject.data.getIBANInfoList.recordList.get(0).ADDRESS1 + ", "
                                            + recordSetObject.data.getIBANInfoList.recordList.get(0).CITY + ", "
                                            + recordSetObject.data.getIBANInfoList.recordList.get(0).COUNTRY
                                )
                                saveSharedPreference(context, "user_bank_country", "AE")
                                saveSharedPreference(context, "bank_route_code", "NA")
                                // Navigation happens only after every preference write above, so
                                // the confirmation screen can read all of the saved bank fields.
                                Navigation.findNavController(binding.root)
                                    .navigate(R.id.action_EArenaConfirmBankDetails)
                            } else {
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                            }
                        } else {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        }
                    } catch (ex: Exception) {
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        ex.printStackTrace()
                    }
                } catch (ex: Exception) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                    ex.printStackTrace()
                }
            }
            // The stored login object supplies the session and userID sent as the first two
            // message fields.
            val loginDetails = retrieveObject(activity, "login", Login()) as Login
            var deviceinfo = GetVersionAndDeviceInfo(activity)!!
            // The device info string is split on "#" and must have at least four parts. Fewer
            // parts throw in this method's outer try, which prints the error and dismisses the
            // progress dialog, so no request is sent.
            val dvcos = deviceinfo.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
            val dlVersion = deviceinfo.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1]
            val dvc = deviceinfo.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[2]
            val app_ver = deviceinfo.split("#".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[3]

            // APP_USER_CODE.userAccountInfo must have at least one entry for the email field. The
            // message is a comma-separated list in which every field, including the last, ends
            // with a comma.
            var message = loginDetails.data.session
            message += ","
            message += loginDetails.data.userID
            message += ","
            message += APP_USER_CODE.userAccountInfo[0].userEmail
            message += ","
            message += language
            message += ","

            // The device fields go out in split order 0, 2, 1, 3, not 0, 1, 2, 3, so the server's
            // field positions depend on this order.
            message += dvcos + ","
            message += dvc + ","
            message += dlVersion + ","
            message += app_ver + ","
            var iban = binding.txtIBANCodeLocalBank.text.toString()
            iban = "AE$iban"
            message= "$message$iban,"
            // After the full IBAN come the fixed values "AE", empty, empty, "0" and empty, in that
            // order.
            message += "AE" + ","
            message += "" + ","
            message += "" + ","
            message += "0" + ","
            message += "" + ","



            // The encrypted bytes are turned into a String with the platform default charset, and
            // that string is placed unescaped in the envelope's encryptedData element.
            val enrypteddata = rncn.encrypt(message, Constants.encryptionPassword)
            val encry = String(enrypteddata)

            val xmlCall = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n    <Body>\n        <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n            <encryptedData>" +
                    encry + "</encryptedData>\n        </GetIBANInfo_WithCentralBank>\n    </Body>\n</Envelope>"
            largeLog("enr", encry)

            // When offline, a dialog is shown and neither the progress dialog nor the request
            // starts.
            if (isOnline(activity)) {
                showProgressDialog()
                val callApiService = CommonMethods(
                    activity,
                    response,
                    binding.root
                )
                // The response callback and binding.root are passed to CommonMethods, which posts
                // the envelope to "miscfunctions.asmx"; the OnApiResponse above receives the reply
                // text.
                callApiService.startCallApiService(xmlCall, "miscfunctions.asmx")
            } else displayOKDialogue(activity, getString(R.string.no_internet))
        } catch (ex: Exception) {
            ex.printStackTrace()
            dismissProgressDialog()
        }
    }



    /**
     * Same flow as getBankDetails_WithCentralBank, but the message carries only session, userID,
     * language, the full IBAN and "AE". It calls the GetIBANInfo operation and reads the
     * GetIBANInfoResult tag.
     */
    fun getBankDetails() {
        try {
            val rncn = RNCryptorNative()
            val response = OnApiResponse { response ->
                dismissProgressDialog()
                try {
                    val response = response.trim { it <= ' ' }

                    // The split works like the one in getBankDetails_WithCentralBank, with
                    // GetIBANInfoResult as the tag, and a missing tag ends in the same
                    // SCAN_ERROR_BANK message.
                    val data_1st =
                        response.split("<GetIBANInfoResult>".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val dataStream =
                        data_1st[1].split("</GetIBANInfoResult>".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val decrypted =
                        rncn.decrypt(dataStream[0], Constants.encryptionPassword)
                    val xstream = createResponseXStream()
                    val recordSetObject = xstream.fromXML(decrypted) as Login
                    try {
                        if (recordSetObject.data.getIBANInfoList.recordList.size > 0) {
                            try {
                                saveSharedPreference(
                                    context,
                                    "CBResponse",
                                    recordSetObject.data.getIBANInfoList.recordList[0].CBFullResponse
                                )
                            } catch (ex: Exception) {
                            }
                            if (recordSetObject.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank == null) {
                                recordSetObject.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank =
                                    "0"
                            }

                            val nameOfbank =
                                recordSetObject.data.getIBANInfoList.recordList.get(0).NAME
                            if (nameOfbank.trim { it <= ' ' } != "") {
                                if (recordSetObject.data.getIBANInfoList.recordList.get(0).ValidatedByCentralBank != "0") {
                                    if (recordSetObject.data.getIBANInfoList.recordList.get(0)
                                            .AccountHolderName.trim { it <= ' ' } == ""
                                    ) {
                                        saveSharedPreference(
                                            context,
                                            "bank_account_holder_name",
                                            binding.txtAccountHolderNameLocalBank.text.toString()
                                        )
                                    } else {
                                        saveSharedPreference(
                                            context,
                                            "bank_account_holder_name",
                                            recordSetObject.data.getIBANInfoList.recordList.get(0)
                                                .AccountHolderName
                                        )
                                    }
                                } else {
                                    saveSharedPreference(
                                        context, "bank_account_holder_name",
                                        binding.txtAccountHolderNameLocalBank.text.toString()
                                    )
                                }

                                // Here bank_is_local_bank is written after the holder name; the
                                // central-bank variant writes it before. Both save it before
                                // navigating.
                                saveSharedPreference(context, "bank_is_local_bank", "1")
                                saveSharedPreference(
                                    context,
                                    "bank_iban_code",
                                    "AE" + binding.txtIBANCodeLocalBank.text
                                )
                                saveSharedPreference(
                                    context,
                                    "bank_name",
                                    recordSetObject.data.getIBANInfoList.recordList.get(0).NAME
                                )
                                saveSharedPreference(
                                    context,
                                    "bank_swift_code",
                                    recordSetObject.data.getIBANInfoList.recordList.get(0).SWIFTCODE
                                )
                                saveSharedPreference(
                                    context, "bank_address",
                                    recordSetObject.data.getIBANInfoList.recordList.get(0).ADDRESS1 + ", "
                                            + recordSetObject.data.getIBANInfoList.recordList.get(0).CITY + ", "
                                            + recordSetObject.data.getIBANInfoList.recordList.get(0).COUNTRY
                                )
                                saveSharedPreference(context, "user_bank_country", "AE")
                                saveSharedPreference(context, "bank_route_code", "NA")
                                Navigation.findNavController(binding.root)
                                    .navigate(R.id.action_EArenaConfirmBankDetails)

                            } else {
                                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                            }
                        } else {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        }
                    } catch (ex: Exception) {
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        ex.printStackTrace()
                    }
                } catch (ex: Exception) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                    ex.printStackTrace()
                }
            }
            val loginDetails =
                retrieveObject(activity, "login", Login()) as Login
            // This shorter message has no email or device fields, and after "AE" it ends with that
            // field's comma.
            var message = loginDetails.data.session
            message += ","
            message += loginDetails.data.userID
            message += ","
            message += language
            message += ","

            var iban = binding.txtIBANCodeLocalBank.text.toString()
            iban = "AE$iban"
            message= "$message$iban,"
            message += "AE" + ","

            val enrypteddata = rncn.encrypt(message, Constants.encryptionPassword)
            val encry = String(enrypteddata)

            // Only the operation element differs from the central-bank envelope; the endpoint is
            // the same "miscfunctions.asmx".
            val xmlCall = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n    <Body>\n        <GetIBANInfo xmlns=\"http://tempuri.org/\">\n            <encryptedData>" +
                    encry + "</encryptedData>\n        </GetIBANInfo>\n    </Body>\n</Envelope>"
            largeLog("enr", encry)

            if (isOnline(activity)) {
                showProgressDialog()
                val callApiService = CommonMethods(
                    activity,
                    response,
                    binding.root
                )
                callApiService.startCallApiService(xmlCall, "miscfunctions.asmx")
            } else displayOKDialogue(activity, getString(R.string.no_internet))
        } catch (ex: Exception) {
            ex.printStackTrace()
            dismissProgressDialog()
        }
    }

    /**
     * The checks run in order and return at the first failure, each with its own message.
     */
    private fun validatedata(): Boolean {

        // A blank holder name gets the same SCAN_ERROR_BANK text as a failed lookup.
        if (binding.txtAccountHolderNameLocalBank.text.toString().trim{it <= ' '}=="") {
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
            return false
        } else if (binding.txtIBANCodeLocalBank.text.toString().trim{it <= ' '}=="") {
           showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
            return false
        } else if (binding.txtIBANCodeLocalBank.text.toString().trim{it <= ' '}.length < 21) {
           showSnackMessage_Long(getString(R.string.ipo_please_enter_21_digit_IBAN))
            return false
        }
        return true
    }


}
