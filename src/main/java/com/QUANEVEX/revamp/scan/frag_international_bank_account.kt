/*
 * Collects a foreign bank's account holder name, SWIFT code and IBAN. It checks them and looks the
 * bank up through an encrypted SOAP call, then moves to the bank confirmation screen.
 * onViewCreated clears the saved onboarding bank preferences, fills in the holder name and sets up
 * the buttons and the input-cleaning watchers. Continue runs doValidation, which also sets
 * countryCode, and then getBankDetails. getBankDetails joins the request fields with commas,
 * encrypts them, wraps them in a SOAP envelope and passes them to CommonMethods along with a
 * callback. The callback decrypts the reply into Login, checks the first IBAN record, may ask for
 * a route code in a dialog, then writes the bank data to shared preferences, the onboarding array
 * and reviewObj before navigating on.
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
import com.QUANEVEX.databinding.FragInternationalBankAccountBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.interfaces.OnApiResponse
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.Constants.reviewObj
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver
import tgio.rncryptor.RNCryptorNative

/**
 * _binding is set in onCreateView and read through binding. countryCode and stringShouldbe are
 * plain fields that keep their values between calls.
 */
class frag_international_bank_account : custom_base_class() {
    /**
     * Two-letter country taken from index 4 and 5 of the SWIFT code, so WXYZFRPP gives FR.
     * doValidation writes it, getBankDetails writes it again, and the callback saves it as
     * user_bank_country_1.
     */
    var countryCode: String = ""
    /**
     * Cleaned text that a watcher computes in onTextChanged and writes back in afterTextChanged.
     * The SWIFT and IBAN watchers share this one field, and each reads it right after its own
     * onTextChanged has set it for the same edit.
     */
    var stringShouldbe: String = ""
    private var _binding: FragInternationalBankAccountBinding? = null
    /**
     * The !! throws NullPointerException while _binding is null, so this may only be read after
     * onCreateView has run.
     */
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragInternationalBankAccountBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every onboarding bank preference is reset to empty each time the view is created.
        // Nothing saved by an earlier pass through this screen survives unless the lookup callback
        // writes it again.
        CommonMethods.saveSharedPreference(context, "OB_bank_is_local_bank", "")
        CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "")
        CommonMethods.saveSharedPreference(context, "OB_Show_Box_2", "")
        CommonMethods.saveSharedPreference(context, "OB_bank_route_code_1", "")
        CommonMethods.saveSharedPreference(context, "OB_bank_route_code_2", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_account_holder_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_ibanecode", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_swift_code", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_address", "")
        CommonMethods.saveSharedPreference(context, "", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_account_holder_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_ibanecode", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_name", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_swift_code", "")
        CommonMethods.saveSharedPreference(context, "OB_Lcl_2_bank_address", "")
        CommonMethods.saveSharedPreference(context, "", "")
        CommonMethods.saveSharedPreference(context, "OB_Is_Corresponding_Bank", "")
        // Fills the holder name from the first userAccountInfo entry. The safe calls pass null to
        // setText when there is no user code or fullName, which leaves the field empty.
        binding.txtBankAccountHolderName.setText(
            getAPP_USER_CODE()?.userAccountInfo?.get(
                0
            )?.fullName
        )
        // Validation must run first because it both rejects bad input and sets countryCode. The
        // network call starts only when it returns true.
        binding.btnContinueInternationalBank.setOnClickListener {
            if (doValidation()) {
                getBankDetails()
            }
        }
        // findNavController throws if the fragment is not inside a navigation host. Such a failure
        // is only logged, and the screen stays put.
        binding.back.setOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Keeps the field limited to 11 characters without spaces or dashes
        binding.txtSwiftCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The cleaned text is written back only when it differs. setText fires this
                // watcher again, but on that second pass the text already equals stringShouldbe,
                // so the loop stops after one rewrite. The cursor is moved to the end because
                // setText would otherwise leave it at the start.
                if (!binding.txtSwiftCode.text.toString().equals(stringShouldbe)) {
                    binding.txtSwiftCode.setText(stringShouldbe)
                    binding.txtSwiftCode.setSelection(binding.txtSwiftCode.length())
                }
            }
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Truncation happens before stripping. A 15-character entry 'AB CD-EF GH 123' is
                // cut to 'AB CD-EF GH' and then becomes 'ABCDEFGH', so the stored code can be
                // shorter than 11.
                var s = s.toString()
                if (s.length > 11) {
                    s = s.substring(0, 11)
                }
                stringShouldbe = ""
                stringShouldbe = s.replace(" ", "").replace("-", "")
            }
        })

        // Keeps the field limited to 100 characters without spaces or dashes
        binding.txtIBANAccountNumber.addTextChangedListener(object : TextWatcher {
            // Same write-back as the SWIFT watcher. The stringShouldbe it compares against was
            // just set by this field's own onTextChanged, not by the SWIFT watcher.
            override fun afterTextChanged(s: Editable) {
                if (!binding.txtIBANAccountNumber.text.toString().equals(stringShouldbe)) {
                    binding.txtIBANAccountNumber.setText(stringShouldbe)
                    binding.txtIBANAccountNumber.setSelection(binding.txtIBANAccountNumber.length())
                }
            }
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A 105-character paste is cut to its first 100 characters, and then spaces and
                // dashes are removed, so the result can be shorter than 100.
                var s = s.toString()
                if (s.length > 100) {
                    s = s.substring(0, 100)
                }
                stringShouldbe = ""
                stringShouldbe = s.replace(" ", "").replace("-", "")
            }
        })

    }
    /**
     * Builds and sends the bank lookup. The reply is handled later by the responses callback,
     * which is defined first so it can be passed along with the request. countryCode is taken
     * again from the raw SWIFT text, so this expects doValidation to have passed already.
     */
    fun getBankDetails() {
        try {
            // This one instance encrypts the request below and decrypts the reply inside the
            // callback, both times with Constants.encryptionPassword.
            val crypter = RNCryptorNative()
            // Receives the raw SOAP response. It dismisses the progress dialog first, before any
            // parsing, so the dialog closes whatever the outcome.
            val responses = OnApiResponse { response ->
                dismissProgressDialog()
                try {
                    // Extracts the encrypted payload between the SOAP result tags
                    val soapResult = response.toString().trim { it <= ' ' }.split(
                        "<GetIBANInfo_WithCentralBankResult>"
                    ).toTypedArray()
                    // soapResult[1] holds everything after the opening result tag. Splitting that
                    // on the closing tag leaves the encrypted payload in element 0. A reply
                    // without the opening tag makes index 1 throw, and the outer catch reports it
                    // as the bank error.
                    val getModelElement =
                        soapResult[1].split("</GetIBANInfo_WithCentralBankResult>")
                            .toTypedArray()
                    // XStream starts from default security and then allows only types under the
                    // dto package. Login's annotations map the XML element names onto its fields.
                    val xstream = XStream(DomDriver())
                    XStream.setupDefaultSecurity(xstream)
                    xstream.allowTypesByWildcard(arrayOf("com.QUANEVEX.dto.**"))
                    xstream.processAnnotations(Login::class.java)
                    val getModelss: Any =
                        xstream.fromXML(crypter.decrypt(getModelElement[0], Constants.encryptionPassword))
                    // The decrypted XML must produce a Login. Any other root type makes this cast
                    // throw, which ends in the bank error message below.
                    val getModels = getModelss as Login
                    try {
                        // Only the first record is ever used. A null anywhere along data,
                        // getIBANInfoList or recordList makes the !! throw, and the catch below
                        // shows the same bank error as an empty list, a null NAME or a blank NAME.
                        if (getModels.data!!.getIBANInfoList!!.recordList!!.size <= 0) {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        } else if (getModels.data!!.getIBANInfoList!!.recordList!!.get(0).NAME == null) {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))

                        } else if (getModels.data?.getIBANInfoList?.recordList?.get(0)?.NAME!!
                                .trim() == "") {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        }
                        else if (getModels.data?.getIBANInfoList?.recordList?.get(0)?.NAME!!
                                .trim() == "") {
                            showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        } else {
                            CommonMethods.addObjectsOnBoardingArray(activity,"",getModels?.data?.getIBANInfoList?.recordList?.get(0)?.CBFullResponse)
                            CommonMethods.addObjectsOnBoardingArray(activity,"","")
                            CommonMethods.addObjectsOnBoardingArray(activity,"","")
                            CommonMethods.addObjectsOnBoardingArray(activity,"","")
                            // When IFSCCODEVALIDATE trims to "1", the bank needs a route code, and
                            // a dialog asks for it using IFSCCODELABEL as the field's name. Any
                            // other value goes straight to saving. A null IFSCCODEVALIDATE throws
                            // and is reported by the outer catch.
                            if (getModels.data!!.getIBANInfoList!!.recordList!!.get(0).IFSCCODEVALIDATE!!
                                    .trim { it <= ' ' } == "1") {
                                val txtRoutecode = getModels?.data?.getIBANInfoList?.recordList?.get(0)?.IFSCCODELABEL
                                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                                builder.setTitle(getString(R.string.app_name))
                                builder.setMessage(getString(R.string.ipo_please_provide_route_code) + " '" + txtRoutecode + "'")
                                val input = EditText(context)
                                input.setInputType(InputType.TYPE_CLASS_TEXT)
                                // The EditText is placed inside a FrameLayout so the left margin
                                // taken from regular_padding is applied to it inside the dialog.
                                val container = FrameLayout(requireContext())
                                val params = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                val margin = resources.getDimensionPixelSize(R.dimen.regular_padding)
                                params.leftMargin = margin
                                input.setLayoutParams(params)
                                container.addView(input)
                                builder.setView(container)
                                builder.setPositiveButton(
                                    getString(R.string.ipo_button2)
                                ) { dialog, which ->
                                    val routeCode = input.text.toString()
                                    // A route code made only of whitespace counts as blank. The
                                    // positive button has already closed the dialog, so the user
                                    // must press Continue again, and that repeats the whole
                                    // lookup.
                                    if (routeCode.trim { it <= ' ' } == "") {
                                        showSnackMessage_Long(getString(R.string.Registration_PleaseEnter) + " " + txtRoutecode)
                                    } else {
                                        try {
                                            CommonMethods.saveSharedPreference(context, "OB_bank_is_local_bank", "")
                                            // If the bank returns an empty AccountHolderName, the
                                            // name the user typed is stored instead.
                                            if (getModels.data!!.getIBANInfoList!!.recordList!!.get(0).AccountHolderName.toString().equals("")){
                                                CommonMethods.saveSharedPreference(context,
                                                    "OB_Lcl_1_bank_account_holder_name", binding.txtBankAccountHolderName.text.toString()
                                                )
                                            }else{
                                                CommonMethods.saveSharedPreference(context,
                                                    "OB_Lcl_1_bank_account_holder_name", getModels.data!!.getIBANInfoList!!.recordList!!.get(0).AccountHolderName.toString()
                                                )
                                            }

                                            // The IBAN saved is the cleaned field text, while the
                                            // bank name, SWIFT code and address come from the
                                            // lookup record.
                                            CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_ibanecode", binding.txtIBANAccountNumber.text.toString()
                                                )
                                            CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_name", getModels.data?.getIBANInfoList?.recordList?.get(0)?.NAME
                                                )
                                            CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_swift_code", getModels.data?.getIBANInfoList?.recordList?.get(0)?.SWIFTCODE
                                                )
                                            // The address joins ADDRESS1, CITY and COUNTRY with ",
                                            // ". For example, '1 Main St', 'Paris' and 'FR' give
                                            // '1 Main St, Paris, FR'.
                                            CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_address", getModels.data?.getIBANInfoList?.recordList?.get(0)?.ADDRESS1
                                                        + ", " + getModels.data?.getIBANInfoList?.recordList?.get(0)?.CITY + ", " + getModels.data?.getIBANInfoList?.recordList?.get(
                                                    0
                                                )?.COUNTRY)
                                            // The route code is saved exactly as typed, without
                                            // trimming. The branch without a route code saves an
                                            // empty string under the same key.
                                            CommonMethods.saveSharedPreference(context, "OB_bank_route_code_1", routeCode
                                                )
                                            CommonMethods.saveSharedPreference(context, "user_bank_country_1", countryCode
                                                )
                                            // Only the slot-1 keys are written here. The _2 keys
                                            // keep the empty values set in onViewCreated.
                                            CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1")
                                            // reviewObj is held by Constants, not by this
                                            // fragment, so these values outlive the fragment. The
                                            // SWIFT code and IBAN come from the fields, and the
                                            // bank name and city come from the lookup.
                                            reviewObj.swiftCode = binding.txtSwiftCode.text.toString()
                                            reviewObj.IBAN = binding.txtIBANAccountNumber.text.toString()
                                            reviewObj.bankName =
                                                getModels.data?.getIBANInfoList?.recordList?.get(0)?.NAME
                                            reviewObj.city_bank =
                                                getModels.data?.getIBANInfoList?.recordList?.get(0)?.CITY
                                            // Same fallback as the saved preference above: the
                                            // bank's holder name, or the typed name when the
                                            // bank's is empty.
                                            reviewObj.PAY_FRN_AccountHolderName =
                                                if (getModels.data!!.getIBANInfoList!!.recordList!!.get(
                                                        0
                                                    ).AccountHolderName.toString().equals("")
                                                ) binding.txtBankAccountHolderName.text.toString() else getModels.data!!.getIBANInfoList!!.recordList!!.get(
                                                    0
                                                ).AccountHolderName.toString()
                                            // Records step 4.4 together with the route code and
                                            // its label. The other branch records the same keys
                                            // with empty route values.
                                            CommonMethods.addObjectsOnBoardingArray(activity,"StepNo","4.4")
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_ROUTECODE",routeCode)
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_ROUTELABEL",getModels.data?.getIBANInfoList?.recordList?.get(0)?.IFSCCODELABEL)

                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_IBAN",reviewObj.IBAN)
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_BANKNAME",reviewObj.bankName)
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_CITY",reviewObj.city_bank)
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_SWIFT",reviewObj.swiftCode)
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_AccountHolderName",reviewObj.PAY_FRN_AccountHolderName)

                                            // getOnBoardingSaveState runs after the PAY_FRN values
                                            // are added, so it sees them. The blank PAY_USD and
                                            // PAY_AED entries are added only after it.
                                            CommonMethods.getOnBoardingSaveState(activity, binding.parent)
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_COUNTRY","")
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_CITY","")
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_POBOX","")
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_IBAN","")
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_BANKNAME","")

                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_AED_IBAN","")
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_AED_BANKNAME","")
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_AED_CITY","")
                                            CommonMethods.addObjectsOnBoardingArray(activity,"PAY_AED_POBOX","")
                                            // If anything in this block fails, the error is only
                                            // logged. The user then stays on this screen with no
                                            // message, unlike the branch without a route code,
                                            // which shows the bank error.
                                            Navigation.findNavController(binding.parent).navigate(
                                                R.id.action_frag_international_bank_account_to_frag_confirm_bank_details
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                // Cancel just closes the dialog: nothing is saved and navigation
                                // does not happen.
                                builder.setNegativeButton(
                                    getString(R.string.SCAN_cancel)
                                ) { dialog, which -> dialog.cancel() }
                                builder.show()
                            } else {
                                // Without a route code, the same data is saved as in the dialog
                                // branch, except the route values are empty. A failure here shows
                                // the bank error instead of only being logged.
                                try {
                                    CommonMethods.saveSharedPreference(context, "OB_bank_is_local_bank", "")
                                    if (getModels?.data?.getIBANInfoList?.recordList!!.get(0)
                                            .AccountHolderName.toString().equals("")
                                    ) {
                                        CommonMethods.saveSharedPreference(context,
                                            "OB_Lcl_1_bank_account_holder_name", binding.txtBankAccountHolderName.text.toString()
                                        )
                                    } else {
                                        CommonMethods.saveSharedPreference(context,
                                            "OB_Lcl_1_bank_account_holder_name", getModels.data?.getIBANInfoList?.recordList!!.get(0).AccountHolderName.toString()
                                        )
                                    }
                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_ibanecode", binding.txtIBANAccountNumber.text.toString())
                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_name", getModels.data?.getIBANInfoList?.recordList!!.get(0).NAME)
                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_swift_code", getModels.data?.getIBANInfoList?.recordList!!.get(0).SWIFTCODE)
                                    CommonMethods.saveSharedPreference(context, "OB_Lcl_1_bank_address", getModels.data?.getIBANInfoList?.recordList!!.get(0).ADDRESS1 + ", " + getModels.data?.getIBANInfoList?.recordList!!.get(0).CITY + ", " + getModels.data?.getIBANInfoList?.recordList!!.get(0).COUNTRY)
                                    CommonMethods.saveSharedPreference(context, "OB_bank_route_code_1", "")
                                    CommonMethods.saveSharedPreference(context, "user_bank_country_1", countryCode)
                                    CommonMethods.saveSharedPreference(context, "OB_Show_Box_1", "1")
                                    reviewObj.swiftCode = binding.txtSwiftCode.text.toString()
                                    reviewObj.IBAN = binding.txtIBANAccountNumber.text.toString()
                                    reviewObj.bankName = getModels.data?.getIBANInfoList?.recordList!!.get(0).NAME
                                    reviewObj.city_bank = getModels.data?.getIBANInfoList?.recordList!!.get(0).CITY
                                    reviewObj.PAY_FRN_AccountHolderName =
                                        if (getModels.data?.getIBANInfoList?.recordList!!.get(
                                                0
                                            ).AccountHolderName.toString().equals("")
                                        ) binding.txtBankAccountHolderName.text.toString() else getModels.data?.getIBANInfoList?.recordList!!.get(
                                            0
                                        ).AccountHolderName.toString()
                                    CommonMethods.addObjectsOnBoardingArray(activity,"StepNo","4.4")
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_ROUTECODE","")
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_ROUTELABEL","")

                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_IBAN",reviewObj.IBAN)
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_BANKNAME",reviewObj.bankName)
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_CITY",reviewObj.city_bank)
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_SWIFT",reviewObj.swiftCode)
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_FRN_AccountHolderName",reviewObj.PAY_FRN_AccountHolderName)

                                    CommonMethods.getOnBoardingSaveState(activity, binding.parent)
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_COUNTRY","")
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_CITY","")
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_POBOX","")
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_IBAN","")
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_USD_BANKNAME","")

                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_AED_IBAN","")
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_AED_BANKNAME","")
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_AED_CITY","")
                                    CommonMethods.addObjectsOnBoardingArray(activity,"PAY_AED_POBOX","")
                                    Navigation.findNavController(binding.parent).navigate(
                                        R.id.action_frag_international_bank_account_to_frag_confirm_bank_details
                                    )
                                } catch (e: Exception) {
                                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    showSnackMessage_Long(getString(R.string.SCAN_ERROR_BANK))
                    e.printStackTrace()
                }
            }
            // Supplies the session and userID for the request. If the stored Login has no data,
            // login.data!! below throws and the outer catch ends the attempt.
            val login = CommonMethods.retrieveObject(activity, "login", Login()) as Login
            countryCode = ""
            try {
                // Characters at index 4 and 5 give the country, so WXYZDEFF gives DE. doValidation
                // required at least 8 characters, so this normally succeeds. If the text is
                // shorter, the field is cleared and the method returns before any request is sent.
                countryCode = binding.txtSwiftCode.text.toString().substring(4, 6)
            } catch (e: Exception) {
                binding.txtSwiftCode.setText("")
                e.printStackTrace()
                showSnackMessage_Long(resources.getString(R.string.SCAN_ERROR_BANK))
                return
            }
            val stringForEncryption: String
            var idProofType = ""
            var IDProof: String = ""
            // The parts are read by position from a '#'-separated string: device type, device
            // version, app version, then registration ID. With fewer than four parts the indexing
            // throws, and the outer catch skips the request.
            val VerC: String = CommonMethods.GetVersionAndDeviceInfo(activity)
            val DeviceType = VerC.split(*charArrayOf('#')).toTypedArray()[0]
            val DeviceVersion = VerC.split(*charArrayOf('#')).toTypedArray()[1]
            val AppVersion = VerC.split(*charArrayOf('#')).toTypedArray()[2]
            val DeviceRegistrationID = VerC.split(*charArrayOf('#')).toTypedArray()[3]
            if (CommonMethods.getValueOnBoardingArray("") != "") {
                IDProof = "" + CommonMethods.getValueOnBoardingArray("")
                idProofType = "emiratesid"
            } else if (CommonMethods.getValueOnBoardingArray("") != "") {
                IDProof = "" + CommonMethods.getValueOnBoardingArray("")
                idProofType = "passport"
            } else {
                idProofType = ""
            }
            // The request has 15 fields joined by commas in a fixed order: session, userID, email,
            // language, device type, app version, device version, registration ID, IBAN, country
            // code, SWIFT, ID proof, a literal 0, nationality and ID proof type. App version comes
            // before device version here, the reverse of the split above.
            stringForEncryption =
                login.data!!.session.toString() + "," + login.data!!.userID + "," + getAPP_USER_CODE()?.userAccountInfo?.get(
                    0
                )?.userEmail + "," + getLanguage() + "," + DeviceType + "," + AppVersion + "," + DeviceVersion + "," + DeviceRegistrationID + "," + binding.txtIBANAccountNumber.text + "," + countryCode.trim() + "," + binding.txtSwiftCode.text + "," + IDProof + "," + "0" + "," + CommonMethods.getValueOnBoardingArray("PINF_Nationality") + "," + idProofType
            val cipherText =
                crypter.encrypt(stringForEncryption, Constants.encryptionPassword)
            val objectID = String(cipherText)
            // The ciphertext goes into the encryptedData element of a GetIBANInfo_WithCentralBank
            // request. The callback then splits the reply on the matching
            // GetIBANInfo_WithCentralBankResult tags.
            val envelope = """<Envelope xmlns="http://www.w3.org/2003/05/soap-envelope">
                        <Body>
                            <GetIBANInfo_WithCentralBank xmlns="http://tempuri.org/">
                                <encryptedData>${objectID}</encryptedData>
                            </GetIBANInfo_WithCentralBank>
                        </Body>
                    </Envelope>"""
            CommonMethods.largeLog("", objectID)
            // The progress dialog is shown only when a request is actually sent. When offline, an
            // OK dialog is shown and the callback never runs.
            if (CommonMethods.isOnline(activity)) {
                showProgressDialog()
                CommonMethods(activity, responses, binding.parent)
                    .startCallApiService(envelope, "miscfunctions.asmx")
            } else CommonMethods.displayOKDialogue(activity, getString(R.string.no_internet))
        } catch (e: Exception) {
            // Any failure while building or starting the request is logged and the progress dialog
            // is dismissed, because the callback that normally dismisses it will not run.
            e.printStackTrace()
            dismissProgressDialog()
        }
    }
    /**
     * Returns true only when every check passes, and shows the message for the first check that
     * fails. The checks run in this order: holder name present, SWIFT present, SWIFT at least 8
     * characters, IBAN present, SWIFT country not AE, IBAN not starting with AE. It also sets
     * countryCode as a side effect.
     */
    fun doValidation(): Boolean {
        // The SWIFT code's country (characters 5-6), checked below before the bank is looked up.
        countryCode = binding.txtSwiftCode.text.toString().trim().let { if (it.length >= 6) it.substring(4, 6) else "" }
        if (binding.txtBankAccountHolderName.text.toString().trim().equals("")) {
            showSnackMessage_Long(resources.getString(R.string.ipo_account_holder_name_validation))
            return false
        } else if (binding.txtSwiftCode.text.toString().trim().equals("")) {
            showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_correct_swift_code))
            return false
        } else if (binding.txtSwiftCode.text.toString().trim().length < 8) {
            showSnackMessage_Long(resources.getString(R.string.ipo_please_enter_correct_swift_code))
            return false
        } else if (binding.txtIBANAccountNumber.text.toString().trim().equals("")) {
            showSnackMessage_Long(resources.getString(R.string.SCAN_ERROR_BANK))
            return false
        } else if (countryCode.lowercase().equals("ae")) {
            CommonMethods.displayOKDialogue(context, resources.getString(R.string.IBAN_VAL_SWIFT_LOCAL))
            return false
        } else {
            // An IBAN starting with AE, in any case, is refused the same way even when the SWIFT
            // country is different, so both fields must point outside that country.
            val check = binding.txtIBANAccountNumber.text.toString().trim().lowercase()
            if (check.startsWith("ae")) {
                CommonMethods.displayOKDialogue(context, resources.getString(R.string.IBAN_VAL_SWIFT_LOCAL))
                return false
            }
        }
        return true
    }
}
