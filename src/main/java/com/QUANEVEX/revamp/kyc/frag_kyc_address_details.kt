/*
 * Collects a customer's address for a KYC onboarding step, prefilled from the stored
 * "selected_kyc_JSON" record, and submits it through the shared onboarding save routine. In
 * onViewCreated the picker gets its AE default first, then initUnselecetdState fills the fields
 * and sets NIN and Minor, and only then is the country-change listener attached. The country text
 * chosen through the picker decides, via showCities, whether the city is picked from the fixed
 * cities list or typed freely. Continue writes the fields into the onboarding array and starts the
 * save, whose outcome reaches Constants.saveStateListner, which either opens the sent-status
 * screen or shows an error.
 */
package com.QUANEVEX.revamp.kyc

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycAddressDetailsBinding
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.hbb20.CountryCodePicker
import org.json.JSONObject

public class frag_kyc_address_details : custom_base_class(){

    private var _binding: FragKycAddressDetailsBinding? = null

    /**
     * Non-null view of _binding; it throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    /**
     * Set and cleared by the picker's dialog events, so tapping the country field while the dialog
     * is already showing does not launch a second one.
     */
    var ccpDialogOpen:Boolean=false
    /**
     * Read from the stored KYC record and passed unchanged to the save call.
     */
    var NIN:String=""
    /**
     * "0" gives the mobile number box the red-bordered background; any other value gives the plain
     * one.
     */
    var IsValidlNumber:String=""
    /**
     * A trimmed, case-insensitive "y" hides the mobile number and its change link; the raw value
     * is also passed to the save call.
     */
    var Minor:String=""
    /**
     * Offered in a list dialog as the only city choices when the country text matches one of the
     * two names showCities tests for.
     */
    var cities= arrayOf("Dubai","Abu Dhabi","Sharjah","Al Ain","Ajman","Ras Al Khaimah","Fujairah","Umm Al Quwain")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragKycAddressDetailsBinding.inflate(inflater, container, false)
        return binding.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }


        binding!!.btnContinue.setOnClickListener {
            try {
                // The trim predicate drops spaces and control characters, so an address of only
                // blanks counts as empty and is rejected.
                if (TextUtils.isEmpty(binding.txtKYCAddress1.text.toString().trim { it <= ' ' })) {
                    showSnackMessage_Long(getString(R.string.MW_Alerts_Fields_Validations))
                    try {
                        binding.btnContinue.performHapticFeedback(HapticFeedbackConstants.REJECT)
                    } catch (ex: java.lang.Exception) {}
                    return@setOnClickListener
                }
                else if (TextUtils.isEmpty(binding.txtKYCCity.text.toString().trim { it <= ' ' })) {
                    showSnackMessage_Long(getString(R.string.MW_Alerts_Fields_Validations))
                    try {
                        binding.btnContinue.performHapticFeedback(HapticFeedbackConstants.REJECT)
                    } catch (ex: java.lang.Exception) {}
                    return@setOnClickListener
                }
                else if ((binding.lblPOBox.visibility == View.VISIBLE && TextUtils.isEmpty(binding.lblPOBoxData.text.toString()))
                    || !TextUtils.isEmpty(binding.txtKYCCountry.text.toString())) {
                    try {
                        binding.btnContinue.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    } catch (ex: java.lang.Exception) {}
                    try {

                        showProgressDialog()

                        // Each call stores one key/value pair in the onboarding array that the
                        // save routine sends; zip code and PO box are always sent empty here.
                        CommonMethods.addObjectsOnBoardingArray(context,"StepNo", "9")

                        CommonMethods.addObjectsOnBoardingArray(context,"PINF_ZipCode", "")
                        CommonMethods.addObjectsOnBoardingArray(context,"PINF_POBox", "")
                        CommonMethods.addObjectsOnBoardingArray(context,"PINF_City", binding.txtKYCCity.text.toString())
                        // The country is saved as the picker's name code, not as the text shown in
                        // the country field; for example, after the AE default this stores "AE".
                        CommonMethods.addObjectsOnBoardingArray(context,"PINF_Country",binding.phone.selectedCountryNameCode)
                        CommonMethods.addObjectsOnBoardingArray(context,"PINF_Address", binding.txtKYCAddress1.text.toString())


                        // The progress dialog shown above stays up until saveStateListner runs and
                        // dismisses it on success or failure.
                        CommonMethods.getOnBoardingSaveState_KYC(
                            context,
                            "2",
                            NIN,
                            binding.constraintLayoutAddressDetails,Minor
                        )
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }



                }
                else {
                    showSnackMessage_Long(getString(R.string.MW_Alerts_Fields_Validations))
                    try {
                        binding.btnContinue.performHapticFeedback(HapticFeedbackConstants.REJECT)
                    } catch (ex: java.lang.Exception) {}
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }


        // This replaces any global listener set earlier, so only this screen reacts to save
        // results while it is active. The progress dialog is dismissed on both outcomes.
        Constants.saveStateListner = OnScanSaveStateCallBack { isSaved, login ->

            if (isSaved){

                dismissProgressDialog()

                replaceFragment(frag_kyc_sent_status::class.java)

            }

            else {
                dismissProgressDialog()
                // A stored error message is shown as it is; when it is empty after trimming, the
                // generic error string is used.
                if(CommonMethods.getSharedPreference(context,"KYC_Save_Error").trim().toString().equals("")){
                    showSnackMessage_Long(getString(R.string.general_error))
                } else{

                    showSnackMessage_Long(CommonMethods.getSharedPreference(context,"KYC_Save_Error"))

                }
            }

        }

        binding.txtKYCChangeMobile.setOnClickListener {


            try {
                binding.btnContinue.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (ex: java.lang.Exception) {
            }

            try {
                // Clears the pending new number and the collected SMS codes before the OTP screen
                // opens, so that screen starts without earlier input.
                CommonMethods.saveSharedPreference(context, "verify_kyc_new_number", "")

                Constants.VerificationCodes_SMS = StringBuilder()
                replaceFragment(frag_verify_otp::class.java)
            }
            catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

        binding.txtKYCCountry.setOnClickListener(View.OnClickListener {
            try {
                // Opens the picker's own dialog; the field has no key listener, so the picker is
                // the only way to change the country.
                if (ccpDialogOpen == false) binding.phone.launchCountrySelectionDialog()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        })


        // These set the picker's "AE" default before initUnselecetdState runs, so a Country value
        // in the stored JSON is applied to the picker after the reset. The country text field
        // keeps its prefilled value unless the change listener fires.
        binding.phone.setAutoDetectedCountry(true)
        binding.phone.setDefaultCountryUsingNameCode("AE")
        binding.phone.resetToDefaultCountry()

        // Throws if the stored record is not valid JSON, because nothing here catches the
        // exception.
        initUnselecetdState()

        binding.phone.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {

            override fun onCcpDialogOpen(dialog: Dialog) {
                ccpDialogOpen=true
            }
            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
                ccpDialogOpen=false
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
                ccpDialogOpen=false
            }
        })

        // Attached after initUnselecetdState, so the setCountryForNameCode call made during
        // prefill is not reported here.
        binding.phone.setOnCountryChangeListener {

            binding.txtKYCCountry.setText(binding.phone.selectedCountryName)
            // Removes a " (UAE)" suffix from the picker's name, for example "X (UAE)" becomes "X",
            // so that the exact-match test in showCities can succeed.
            binding.txtKYCCountry.setText(
                binding.txtKYCCountry.text.toString().replace(" (UAE)", "")
            )
            binding.etCountryCode.setText(binding.phone.selectedCountryNameCode)


            // Runs on every country change and clears the city, so a city typed for one country is
            // not kept after switching to another.
            showCities(binding.txtKYCCountry.text.toString().equals("United Arab Emirates") || binding.txtKYCCountry.text.toString()
                    .equals("\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a \u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u0627\u0644\u0645\u062a\u062d\u062f\u0629"))


        }

        binding.txtKYCCountry.setKeyListener(null);


    }

    /**
     * true makes the city field list-only, with a down arrow on the left for "ar" and on the right
     * otherwise; false makes it a free-text field with no arrow. Both paths clear the city text
     * first.
     */
    fun showCities(  check:Boolean)
    {
        if (check == true) {
            binding.txtKYCCity.setText("");
            if (getLanguage() == "ar") binding.txtKYCCity.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.down_arrow,
                0,
                0,
                0
            ) else
                binding.txtKYCCity.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.down_arrow,
                    0
                );
            binding.txtKYCCity.setFocusable(false);
            binding.txtKYCCity.setFocusableInTouchMode(false);
            binding.txtKYCCity.setClickable(false);
        }
        else
        {
            binding.txtKYCCity.setText("");
            binding.txtKYCCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.txtKYCCity.setFocusable(true);
            binding.txtKYCCity.setFocusableInTouchMode(true);
            binding.txtKYCCity.setClickable(true);
        }


        // The click listener is set again on every call, and it tests the country text at click
        // time, not the check argument.
        binding.txtKYCCity.setOnClickListener(View.OnClickListener {

            if ((binding.txtKYCCountry.text.toString().equals("United Arab Emirates") || binding.txtKYCCountry.text.toString()
                    .equals("\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a \u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u0627\u0644\u0645\u062a\u062d\u062f\u0629"))
            ) {


                // A new list dialog opens only when no shared wheel dialog exists or the current
                // one is not showing, which prevents stacked dialogs.
                if (CommonMethods.showWheelDialog == null || CommonMethods.showWheelDialog?.isShowing() == false) {
                    // The current city's position in cities is passed so the list opens on that
                    // entry.
                    val index: Int =
                        CommonMethods.getStringPosition(cities, binding.txtKYCCity.text.toString())
                    CommonMethods.showListDialog(
                        getActivity(),
                        cities,
                        { obj: String ->
                            binding.txtKYCCity.setText(obj)
                        },
                        index
                    )
                }
            }
        })

        // Zip code and PO box views are hidden in both branches.
        if (check == true) {

            binding.lblZIPCode.setVisibility(View.GONE)
            binding.lblZIPCodeData.setVisibility(View.GONE)
            binding.lblPOBox.setVisibility(View.GONE)
            binding.lblPOBoxData.setVisibility(View.GONE)
            binding.lblPOBoxOptionalTag.setVisibility(View.GONE)

        }

        else {



            binding.lblZIPCode.setVisibility(View.GONE)
            binding.lblZIPCodeData.setVisibility(View.GONE)
            binding.lblPOBox.setVisibility(View.GONE)
            binding.lblPOBoxData.setVisibility(View.GONE)
            binding.lblPOBoxOptionalTag.setVisibility(View.GONE)

        }
    }

    /**
     * Fills the form from the first entry of Mobile_KYCDetails; a missing key or an empty array
     * leaves every field, NIN and Minor unchanged.
     */
    fun initUnselecetdState(){

        val json= JSONObject(CommonMethods.getSharedPreference(context,"selected_kyc_JSON"))

        if (json.has("Mobile_KYCDetails")){

            if (json.getJSONArray("Mobile_KYCDetails").length()>0){

                val obj=json.getJSONArray("Mobile_KYCDetails").getJSONObject(0)


                if (obj.has("NIN")){

                    NIN=obj.getString("NIN")
                }


                if (obj.has("IsValidlNumber")){

                    IsValidlNumber=obj.getString("IsValidlNumber")


                    if (IsValidlNumber.trim().toString().equals("0")){

                        binding.txtKYCMobileNumber.setBackgroundResource(R.drawable.broker_textbox_background_gray_redborder)

                    }
                    else{
                        binding.txtKYCMobileNumber.setBackgroundResource(R.drawable.broker_textbox_background_gray)

                    }

                }


                if (obj.has("Minor")){

                    Minor=obj.getString("Minor")

                    if (Minor.trim().toString().lowercase().equals("y")){

                        binding.txtKYCChangeMobile.visibility=View.GONE
                        binding.txtKYCMobileNumber.visibility=View.GONE
                        binding.txtKYCMobileNumberHeading.visibility=View.GONE

                    }
                    else {

                        binding.txtKYCChangeMobile.visibility=View.VISIBLE
                        binding.txtKYCMobileNumber.visibility=View.VISIBLE
                        binding.txtKYCMobileNumberHeading.visibility=View.VISIBLE

                    }

                }

                // A number stored under kyc_new_mobile_number replaces PrimaryMobile from the
                // record, so a changed number is shown when the user comes back to this screen.
                if (!CommonMethods.getSharedPreference(context,"kyc_new_mobile_number").equals("")){

                    binding.txtKYCMobileNumber.setText(CommonMethods.getSharedPreference(context,"kyc_new_mobile_number"))
                }
                else {

                    if (obj.has("PrimaryMobile")){

                        binding.txtKYCMobileNumber.setText(obj.getString("PrimaryMobile"))
                    }

                }

                if (obj.has("AddressDetails")){

                    binding.txtKYCAddress1.setText(obj.getString("AddressDetails"))
                }




                if (obj.has("Country")){

                    // "uae", "ae" and "are" are matched after trimming and lowercasing, and map to
                    // the fixed English name when the language is "en" or to the escaped literal
                    // otherwise; any other code is passed to the picker, and the picker's name is
                    // shown.
                    if (obj.getString("Country").trim().toString().lowercase().equals("uae")||
                        obj.getString("Country").trim().toString().lowercase().equals("ae")||
                        obj.getString("Country").trim().toString().lowercase().equals("are")){

                        if (getLanguage().equals("en")){

                            binding.txtKYCCountry.setText("United Arab Emirates")
                        }
                        else{
                            binding.txtKYCCountry.setText("\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a \u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u0627\u0644\u0645\u062a\u062d\u062f\u0629")
                        }


                    }
                    else{

                        binding.phone.setCountryForNameCode(obj.getString("Country"));
                        binding.txtKYCCountry.setText(binding.phone.selectedCountryName)


                    }

                }


                // showCities clears the city, so it must run before the stored City is written
                // below or the prefilled city would be wiped.
                showCities(
                    binding.txtKYCCountry.text.toString().equals("United Arab Emirates") || binding.txtKYCCountry.text.toString()
                        .equals("\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a \u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u0627\u0644\u0645\u062a\u062d\u062f\u0629")
                )

                if (obj.has("City")){

                    binding.txtKYCCity.setText(obj.getString("City"))
                }

                // When the record has a POBox key, the PO box field is cleared instead of filled;
                // its value is never shown.
                if (obj.has("POBox")){

                    binding.lblPOBoxData.setText("")
                }




            }

        }
    }


}
