/*
 * Collects a corresponding bank's account holder name, SWIFT code and IBAN, looks the bank up
 * through an encrypted SOAP call, and stores the result before moving to the bank confirmation
 * screen. onViewCreated clears earlier values, prefills the holder name and attaches watchers that
 * strip spaces and dashes from the SWIFT and IBAN fields. The Continue button runs doValidation
 * and, only if it passes, getBankDetails, which encrypts a comma-joined parameter string and sends
 * it. onResponse decrypts the reply, checks the first bank record, may ask for a route code, then
 * saves fields to shared preferences, the onboarding array and Constants.reviewObj. countryCode is
 * shared state: the two request steps set it and onResponse saves it.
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
import com.QUANEVEX.databinding.FragAddCorrespondingBankBinding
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

import java.util.Locale

import tgio.rncryptor.RNCryptorNative

class frag_add_corresponding_bank : custom_base_class() {
    /**
     * Holds the view binding. It is set in onCreateView, and reading binding before that throws a
     * NullPointerException through the !! operator.
     */
    private var _binding: FragAddCorrespondingBankBinding? = null
    private val binding get() = _binding!!
    /**
     * Cleaned text shared by both TextWatchers. Each watcher writes it in onTextChanged and
     * compares against it in its own afterTextChanged, so the two fields never read each other's
     * value.
     */
    var stringShouldbe: String = ""

    /**
     * Characters 5 and 6 of the SWIFT code. doValidation and getBankDetails both set it, and
     * onResponse saves it under user_bank_country_2 after the bank lookup.
     */
    var countryCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragAddCorrespondingBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the saved corresponding-bank fields so a value from an earlier pass through this
        // screen cannot reach the confirmation screen if the lookup fails.
        CommonMethods.saveSharedPreference(context, "OB_bank_route_code_2", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_account_holder_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_ibanecode", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_swift_code", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_address", "")
        CommonMethods.saveSharedPreference(context, "", "")

        // Prefills the holder name with the full name of the first account in the user record,
        // which the user can still edit.
        binding.txtCoresBankAccountHolderName.setText(getAPP_USER_CODE()?.userAccountInfo?.get(0)?.fullName)

        // The lookup is sent only when every check in doValidation passes, so getBankDetails can
        // assume the SWIFT code has at least 8 characters.
        binding.btnContinueCoresBank.setOnClickListener(View.OnClickListener {
            if (doValidation()) {
                getBankDetails()
            }
        })

        binding.back.setOnClickListener(View.OnClickListener {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController, so the call is guarded.
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        binding.txtCoresSwiftCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Example: typing "AB CD EF GH I" (13 characters) is cut to the first 11, "AB CD
                // EF GH", and then becomes "ABCDEFGH". The cap applies before spaces and dashes
                // are removed, so the cleaned result can be shorter than 11.
                var input = charSequence.toString()
                // restrict length of the string
                if (input.length > 11) {
                    input = input.substring(0, 11)
                }
                stringShouldbe = ""
                stringShouldbe = input.replace(" ", "")
                stringShouldbe = stringShouldbe.replace("-", "")
            }

            override fun afterTextChanged(editable: Editable) {
                // setText starts this watcher again, but on that second pass the text already
                // equals stringShouldbe, so the guard stops an endless loop. The cursor is moved
                // to the end because setText resets it.
                val editableAsString = binding.txtCoresSwiftCode.text.toString()
                if (editableAsString != stringShouldbe) {
                    binding.txtCoresSwiftCode
                        .setText(stringShouldbe)
                    binding.txtCoresSwiftCode.setSelection(binding.txtCoresSwiftCode.length())
                }
            }
        })

        binding.txtCoresIBANAccountNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Same cleaning as the SWIFT field but with a 100-character cap, so "GB29
                // NWBK-6016" becomes "GB29NWBK6016".
                var input = charSequence.toString()
                // restrict length of the string
                if (input.length > 100) {
                    input = input.substring(0, 100)
                }
                stringShouldbe = ""
                stringShouldbe = input.replace(" ", "")
                stringShouldbe = stringShouldbe.replace("-", "")
            }

            override fun afterTextChanged(editable: Editable) {
                val editableAsString = binding.txtCoresIBANAccountNo.text.toString()
                if (editableAsString != stringShouldbe) {
                    binding.txtCoresIBANAccountNo.setText(stringShouldbe)
                    binding.txtCoresIBANAccountNo.setSelection(binding.txtCoresIBANAccountNo.length())
                }
            }
        })
    }

    /**
     * Handles the reply from the call made in getBankDetails. It dismisses the progress dialog
     * first so the dialog closes on every path, including the error path in the outer catch.
     */
    private val onResponse = OnApiResponse { response ->
        dismissProgressDialog()
        try {
            // Keeps only the text between the GetIBANInfo_WithCentralBankResult tags. If the
            // opening tag is missing, index 1 throws and the outer catch shows the bank error
            // message.
            var input_stream = response.trim { it <= ' ' }.split("<GetIBANInfo_WithCentralBankResult>")[1]
            input_stream =
                input_stream.split("</GetIBANInfo_WithCentralBankResult>")[0]
            // Decrypts the extracted payload with the same RNCryptor password that getBankDetails
            // uses for encryption.
            val rncn = RNCryptorNative()
            val decrypted =
                rncn.decrypt(
                    input_stream,
                    Constants.encryptionPassword
                )
            // XStream starts with every type denied, then allows null, primitives, String, any
            // Collection and every class in Login's package and its subpackages. Any other type
            // named in the XML makes fromXML throw, which ends in the outer catch.
            val xStream = XStream(DomDriver())
            xStream.addPermission(NoTypePermission.NONE)
            xStream.addPermission(NullPermission.NULL)
            xStream.addPermission(PrimitiveTypePermission.PRIMITIVES)
            xStream.allowTypes(arrayOf(String::class.java))
            xStream.allowTypeHierarchy(Collection::class.java)
            xStream.allowTypesByWildcard(arrayOf(Login::class.java.getPackage()!!.name + ".**"))
            // Reads the XStream annotations on Login so element names in the XML map onto its
            // fields before parsing.
            xStream.processAnnotations(Login::class.java)
            val login_obj_search = xStream.fromXML(decrypted) as Login
            // Only the first record is used. An empty list, a null NAME or a NAME that is blank
            // after trimming each shows the same bank error, and nothing is saved.
            if (login_obj_search.data.getIBANInfoList.recordList.size <= 0) {
                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
            } else if (login_obj_search.data.getIBANInfoList.recordList[0].NAME == null) {
                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
            } else if (login_obj_search.data.getIBANInfoList.recordList[0].NAME.trim { it <= ' ' } == "") {
                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
            } else if (login_obj_search.data.getIBANInfoList.recordList[0].NAME.trim { it <= ' ' } == "") {
                showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
            } else {
                CommonMethods.addObjectsOnBoardingArray(
                    activity,
                    "",
                    login_obj_search.data.getIBANInfoList.recordList[0].CBFullResponse
                )
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")
                CommonMethods.addObjectsOnBoardingArray(activity, "", "")

                // When the record's IFSCCODEVALIDATE is "1", the user must supply a route code in
                // a dialog labelled with IFSCCODELABEL before anything is saved. Any other value
                // saves at once with an empty route code.
                if (login_obj_search.data.getIBANInfoList.recordList[0].IFSCCODEVALIDATE
                        .trim { it <= ' ' } == "1"
                ) {
                    val labelText =
                        login_obj_search.data.getIBANInfoList.recordList[0].IFSCCODELABEL
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle(getString(R.string.app_name))
                    builder.setMessage(getString(R.string.ipo_please_provide_route_code) + " '" + labelText + "'")
                    // A single-line text field inside a FrameLayout, so the left margin from
                    // regular_padding can be applied inside the dialog.
                    val input = EditText(context)
                    input.setInputType(InputType.TYPE_CLASS_TEXT)
                    val flLayout = FrameLayout(requireContext())
                    val fl = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    fl.leftMargin = resources.getDimensionPixelSize(
                        R.dimen.regular_padding
                    )
                    input.setLayoutParams(fl)
                    flLayout.addView(input)
                    builder.setView(flLayout)
                    builder.setPositiveButton(
                        getString(R.string.ipo_button2)
                    ) { dialog, which ->
                        val strIFSCCode = input.text.toString()
                        // A blank route code only shows a prompt naming the label. The builder's
                        // positive button still closes the dialog, so the user must press Continue
                        // again to get a new dialog.
                        if (strIFSCCode.trim { it <= ' ' } == "") {
                            showSnackMessage_Long(
                                getString(R.string.Registration_PleaseEnter) + " " + labelText
                            )
                        } else {
                            try {
                                // The record's AccountHolderName is preferred. When its string
                                // form is empty, the name typed on this screen is stored instead.
                                if (login_obj_search.data.getIBANInfoList.recordList[0].AccountHolderName.toString() == "") {
                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "OB_Lcl_2_bank_account_holder_name",
                                        binding.txtCoresBankAccountHolderName.text.toString()
                                    )
                                } else {
                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "OB_Lcl_2_bank_account_holder_name",
                                        login_obj_search.data.getIBANInfoList.recordList[0].AccountHolderName.toString()
                                    )
                                }
                                // The IBAN is read from the field at the moment the button is
                                // tapped, while bank name and SWIFT code come from the looked-up
                                // record.
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "OB_Lcl_2_bank_ibanecode",
                                    binding.txtCoresIBANAccountNo.text.toString()
                                )
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "OB_Lcl_2_bank_name",
                                    login_obj_search.data.getIBANInfoList.recordList[0].NAME
                                )
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "OB_Lcl_2_bank_swift_code",
                                    login_obj_search.data.getIBANInfoList.recordList[0].SWIFTCODE
                                )
                                // Joins three record fields with ", ", for example "1 Main St,
                                // Paris, FR". A null part appears as the text null.
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "OB_Lcl_2_bank_address",
                                    login_obj_search.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " +
                                            login_obj_search.data.getIBANInfoList.recordList[0].CITY + ", " +
                                            login_obj_search.data.getIBANInfoList.recordList[0].COUNTRY
                                )
                                // Stores the route code exactly as typed, without trimming. Only
                                // the blank check above uses a trimmed copy.
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "OB_bank_route_code_2",
                                    strIFSCCode
                                )
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "user_bank_country_2",
                                    countryCode
                                )
                                // Sets OB_Show_Box_1 to "1". Both branches store this value before
                                // leaving for the confirmation screen.
                                CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1")
                                // Constants.reviewObj is a global object, so these values stay set
                                // for any screen that reads it after this one.
                                Constants.reviewObj.IBAN_corresponding =
                                    binding.txtCoresIBANAccountNo.text.toString()
                                Constants.reviewObj.swiftCode_corresponding =
                                    login_obj_search.data.getIBANInfoList.recordList[0].SWIFTCODE
                                // Adds the IBAN and SWIFT code to the onboarding array under
                                // PAY_COR_IBAN and PAY_COR_SWIFT, in addition to the shared
                                // preferences written above.
                                CommonMethods.addObjectsOnBoardingArray(
                                    activity,
                                    "PAY_COR_IBAN",
                                    Constants.reviewObj.IBAN_corresponding
                                )
                                CommonMethods.addObjectsOnBoardingArray(
                                    activity,
                                    "PAY_COR_SWIFT",
                                    Constants.reviewObj.swiftCode_corresponding
                                )
                                // Navigation runs only after every value is saved. If any earlier
                                // step throws, the catch below prints the trace and the screen
                                // stays open with no message.
                                Navigation.findNavController(binding.parent).navigate(
                                    R.id.action_frag_add_corresponding_bank_to_frag_confirm_bank_details
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                    // Cancel closes the dialog without saving, so the values cleared in
                    // onViewCreated stay empty.
                    builder.setNegativeButton(
                        getString(R.string.SCAN_cancel)
                    ) { dialog, which -> dialog.cancel() }
                    builder.show()

                } else {
                    // This branch stores the same fields as the route-code branch, but it also
                    // blanks OB_bank_is_local_bank and saves an empty OB_bank_route_code_2.
                    CommonMethods.saveSharedPreference(context, "OB_bank_is_local_bank", "")
                    if (login_obj_search.data.getIBANInfoList.recordList[0].AccountHolderName.toString() == "") {
                        CommonMethods.saveSharedPreference(
                            context,
                            "OB_Lcl_2_bank_account_holder_name",
                            binding.txtCoresBankAccountHolderName.text.toString()
                        )
                    } else {
                        CommonMethods.saveSharedPreference(
                            context,
                            "OB_Lcl_2_bank_account_holder_name",
                            login_obj_search.data.getIBANInfoList.recordList[0].AccountHolderName.toString()
                        )
                    }
                    CommonMethods.saveSharedPreference(
                        context,
                        "OB_Lcl_2_bank_ibanecode",
                        binding.txtCoresIBANAccountNo.text.toString()
                    )
                    CommonMethods.saveSharedPreference(
                        context,
                        "OB_Lcl_2_bank_name",
                        login_obj_search.data.getIBANInfoList.recordList[0].NAME
                    )
                    CommonMethods.saveSharedPreference(
                        context,
                        "OB_Lcl_2_bank_swift_code",
                        login_obj_search.data.getIBANInfoList.recordList[0].SWIFTCODE
                    )
                    CommonMethods.saveSharedPreference(
                        context,
                        "OB_Lcl_2_bank_address",
                        login_obj_search.data.getIBANInfoList.recordList[0].ADDRESS1 + ", " +
                                login_obj_search.data.getIBANInfoList.recordList[0].CITY + ", " +
                                login_obj_search.data.getIBANInfoList.recordList[0].COUNTRY
                    )
                    // An empty route code is saved here, so a code kept from an earlier lookup
                    // cannot carry over into this bank.
                    CommonMethods.saveSharedPreference(context, "OB_bank_route_code_2", "")
                    CommonMethods.saveSharedPreference(context, "user_bank_country_2", countryCode)
                    CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1")
                    Constants.reviewObj.IBAN_corresponding =
                        binding.txtCoresIBANAccountNo.text.toString()
                    Constants.reviewObj.swiftCode_corresponding =
                        login_obj_search.data.getIBANInfoList.recordList[0].SWIFTCODE
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PAY_COR_IBAN",
                        Constants.reviewObj.IBAN_corresponding
                    )
                    CommonMethods.addObjectsOnBoardingArray(
                        activity,
                        "PAY_COR_SWIFT",
                        Constants.reviewObj.swiftCode_corresponding
                    )
                    Navigation.findNavController(binding.parent).navigate(
                        R.id.action_frag_add_corresponding_bank_to_frag_confirm_bank_details
                    )
                }
            }
        } catch (e: Exception) {
            // Any parse, decrypt or cast failure shows the generic bank error instead of crashing.
            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
            e.printStackTrace()
        }
    }

    /**
     * Builds the encrypted request for the bank lookup and sends it. The reply goes to onResponse.
     */
    fun getBankDetails() {
        try {
            val rncn = RNCryptorNative()
            val login_obj: Login =
                CommonMethods.retrieveObject(activity, "login", Login()) as Login
            countryCode = ""
            try {
                // Characters at index 4 and 5 of the SWIFT code, so "ABCDGBXX" gives "GB". A code
                // shorter than 6 characters throws here: the field is cleared, an error is shown
                // and nothing is sent.
                countryCode = binding.txtCoresSwiftCode.text.toString().substring(4, 6)
            } catch (e: Exception) {
                binding.txtCoresSwiftCode.setText("")
                e.printStackTrace()
                showSnackMessage_Long(resources.getString(R.string.SCAN_ERROR_BANK))
                return
            }
            val versionandDeviceInfo =
                CommonMethods.GetVersionAndDeviceInfo(activity)
            // GetVersionAndDeviceInfo returns '#'-separated parts, read in this order: app
            // version, broadcast version, OS name, OS version. A string with fewer than four parts
            // throws and lands in the outer catch.
            val app_ver = versionandDeviceInfo.split(*charArrayOf('#')).toTypedArray()[0]
            val braodCastVersion =
                versionandDeviceInfo.split(*charArrayOf('#')).toTypedArray()[1]
            val device_os_name =
                versionandDeviceInfo.split(*charArrayOf('#')).toTypedArray()[2]
            val device_os_versaion =
                versionandDeviceInfo.split(*charArrayOf('#')).toTypedArray()[3]
            // The parameters form one comma-separated string, and each value is followed by a
            // comma, including the last. Their order here, not the split order above, is what the
            // request carries: OS name comes before broadcast version. A null user email is added
            // as the text null.
            var para = login_obj.data.session + ","
            para += login_obj.data.userID + ","
            para += getAPP_USER_CODE()?.userAccountInfo?.get(0)?.userEmail + ","
            para += getLanguage() + ","
            para += app_ver + ","
            para += device_os_name + ","
            para += braodCastVersion + ","
            para += device_os_versaion + ","
            para += binding.txtCoresIBANAccountNo.text.toString() + ","
            para += "$countryCode,"
            para += binding.txtCoresSwiftCode.text.toString() + ","
            para += CommonMethods.getValueOnBoardingArray("") + ","
            para += "0,"
            para += CommonMethods.getValueOnBoardingArray("PINF_Nationality") + ","
            // encrypt returns bytes, which are turned into a UTF-8 string so they can be placed
            // inside the encryptedData XML element.
            val authorisedData =
                rncn.encrypt("" + para, Constants.encryptionPassword) //encrypt

            val encryptedData = String(authorisedData, Charsets.UTF_8)
            // A SOAP 1.2 envelope that calls GetIBANInfo_WithCentralBank. onResponse looks for the
            // matching GetIBANInfo_WithCentralBankResult element in the reply.
            val xml = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "                        <Body>\n" +
                    "                            <GetIBANInfo_WithCentralBank xmlns=\"http://tempuri.org/\">\n" +
                    "                                <encryptedData>" + encryptedData + "</encryptedData>\n" +
                    "                            </GetIBANInfo_WithCentralBank>\n" +
                    "                        </Body>\n" +
                    "                    </Envelope>"
            CommonMethods.largeLog("", encryptedData)
            // The progress dialog is shown only when a request is actually sent. With no
            // connection, only the no-internet dialog appears.
            if (CommonMethods.isOnline(activity)) {
                showProgressDialog()
                // Call to soap operations
                CommonMethods(activity, onResponse, binding.parent)
                    .startCallApiService(
                        xml,
                        "miscfunctions.asmx"
                    )
            } else {
                CommonMethods.displayOKDialogue(activity, getString(R.string.no_internet))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Closes the progress dialog if something fails after it was shown, because onResponse
            // will not be called then.
            dismissProgressDialog()
        }
    }

    /**
     * Returns true only when every check passes. Checks run in order and stop at the first
     * failure, each showing its own message.
     */
    fun doValidation(): Boolean {

        // The SWIFT code's country (characters 5-6), checked below before the bank is looked up.

        countryCode = binding.txtCoresSwiftCode.text.toString().trim().let { if (it.length >= 6) it.substring(4, 6) else "" }
        // Holder name must not be blank after trimming.
        if ((binding.txtCoresBankAccountHolderName.text.toString().trim { it <= ' ' } == "")) {
            showSnackMessage_Long(
                resources.getString(R.string.ipo_account_holder_name_validation)
            )
            return false
        } else if (binding.txtCoresSwiftCode.text.toString().trim { it <= ' ' } == "") {
            showSnackMessage_Long(
                resources.getString(R.string.ipo_please_enter_correct_swift_code)
            )
            return false
        } else if (binding.txtCoresSwiftCode.text.toString().trim { it <= ' ' }.length < 8) {
            showSnackMessage_Long(
                resources.getString(R.string.ipo_please_enter_correct_swift_code)
            )
            return false
        } else if (binding.txtCoresIBANAccountNo.text.toString().trim { it <= ' ' } == "") {
            showSnackMessage_Long(resources.getString(R.string.SCAN_ERROR_BANK))
            return false
        } else if (countryCode.lowercase(Locale.ROOT) == "ae") {
            CommonMethods.displayOKDialogue(
                context,
                resources.getString(R.string.IBAN_VAL_SWIFT_LOCAL)
            )
            return false
        } else {
            // Gives the same rejection when the trimmed IBAN starts with "ae", ignoring case, even
            // if the SWIFT country differs.
            if ((binding.txtCoresIBANAccountNo.text.toString().trim { it <= ' ' }
                    .lowercase(
                        Locale.ROOT
                    ).startsWith("ae"))
            ) {
                CommonMethods.displayOKDialogue(
                    context,
                    resources.getString(R.string.IBAN_VAL_SWIFT_LOCAL)
                )
                return false
            }
        }
        return true
    }
}
