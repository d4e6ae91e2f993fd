/*
 * Shows a KYC checklist of four cards (identity documents, personal details and address, tax info,
 * payment method), paints each card red or green from a JSON record kept in shared preferences
 * under "selected_kyc_JSON", and sends the user into the chosen step. onViewCreated clears the
 * flow preferences, builds the ordered-steps messages, decides whether the update-later button
 * shows, and calls LoadKYCJSON. After 50 ms, LoadKYCJSON may refetch the record on a background
 * thread through checkNINStatus, then runs initUnselecetdState on the main thread.
 * initUnselecetdState copies the first record into the class fields and repaints the cards. A card
 * tap re-runs it, stores "kyc_selected_flow" and triggers btnContinueKyc, whose handler calls
 * callApplicationIdAPI. That call's callback replaces this fragment with the screen for the stored
 * flow, so the fields and that preference are shared state that every handler reads as the last
 * repaint left them.
 */
package com.QUANEVEX.revamp.kyc

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycCheckListBinding
import com.QUANEVEX.dto.Table
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.DashboardActivity_REVAMP
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.frag_taxinfo_required_Info
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Keeps the last-read KYC record in string fields, each "" until initUnselecetdState fills it.
 * Every comparison treats "1" as required or active, so an empty or missing value counts as not
 * required and not active.
 */
class frag_kyc_check_list : custom_base_class() {
    private var _binding: FragKycCheckListBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView assigns it. In LoadKYCJSON,
     * the background thread touches the binding only inside runOnUiThread.
     */
    private val binding get() = _binding!!

    /**
     * DocuRequired, AddressRequired and FATCARequired set the order of steps: each later card is
     * blocked while any earlier one of these is "1".
     */
    var DocuRequired: String = ""
    var AddressRequired: String = ""
    var FATCARequired: String = ""
    /**
     * Also picks the ordered-steps message: exactly "0" gives the three-step list, and any other
     * value, including "", gives the four-step list.
     */
    var PaymentMethodRequired: String = ""
    /**
     * Set true by initUnselecetdState when any of the four required flags is "1". While true, the
     * disclaimer and the finish button are hidden, and tapping finish does nothing.
     */
    var AreDocsRequired = false

    var DocumentType: String = ""
    var IsLocal: String = ""
    var DocumentID: String = ""
    var DocExpiry: String = ""
    var NIN: String = ""
    var EnglishFullName: String = ""
    var DisclaimerTextEN: String = ""
    var DisclaimerTextAR: String = ""
    var ShortNameEN: String = ""
    var ShortNameAR: String = ""
    /**
     * These four active flags must be "1" for their card to open; any other value shows
     * KYCIsActiveMSGEN or KYCIsActiveMSGAR instead.
     */
    var KYCDocumentIsActive: String = ""
    var KYCAddressIsActive: String = ""
    var KYCTaxInfoIsActive: String = ""
    var KYCPaymentMethodIsActive: String = ""
    var KYCIsActiveMSGEN: String = ""
    var KYCIsActiveMSGAR: String = ""
    /**
     * Copied to the "KYC_isMinor" preference when the tax info card is chosen.
     */
    var Minor: String = ""

    /**
     * Toggled only by checkUncheck. The finish button moves on only when this is true and nothing
     * is required.
     */
    var IsCheckBoxChecked: Boolean = false
    /**
     * Both messages are built in onViewCreated, because getString needs the fragment to be
     * attached.
     */
    var ErrorMsgSequential: String = ""
    var ErrorMsgSequentialWithPaymentMethod: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragKycCheckListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // clear stored pref
        CommonMethods.saveSharedPreference(context, "kyc_selected_flow", "")
        CommonMethods.saveSharedPreference(context, "kyc_phone_number_change", "")

        // btnContinueKyc stays hidden in this code. The card handlers reach its listener through
        // callOnClick, which runs the listener without checking visibility or enabled state.
        binding.btnContinueKyc.visibility = View.GONE
        binding.btnContinueKycUpdateLater.visibility = View.GONE

        val CampaignDeadlineDaysStr = CommonMethods.getSharedPreference(context, "CampaignDeadlineDays")
        // The stored text must be a whole number. For example, "3" gives 3 and shows the
        // update-later button; "0" falls through to the MenuClickForKYC check.
        val CampaignDeadlineDaysInt = Integer.parseInt(CampaignDeadlineDaysStr)

        // Intro text, a blank line, then a numbered list of steps; the second message adds the
        // payment method as step 4.
        ErrorMsgSequential =
            getString(R.string.kyc_proceedInSequenceMsg) + "\n\n" +
                    "1. " + getString(R.string.kyc_id_docs_home_heading) + "\n" +
                    "2. " + getString(R.string.kyc_personal_tab) + "\n" +
                    "3. " + getString(R.string.kyc_taxinfo_tab)
        ErrorMsgSequentialWithPaymentMethod =
            getString(R.string.kyc_proceedInSequenceMsg) + "\n\n" +
                    "1. " + getString(R.string.kyc_id_docs_home_heading) + "\n" +
                    "2. " + getString(R.string.kyc_personal_tab) + "\n" +
                    "3. " + getString(R.string.kyc_taxinfo_tab) + "\n" +
                    "4. " + getString(R.string.kyc_paymentmethod_tab)

        // The update-later button shows while campaign days remain, or when MenuClickForKYC is
        // "1". initUnselecetdState hides it again when nothing is required.
        if (CampaignDeadlineDaysInt > 0 ) {
            binding.btnContinueKycUpdateLater.visibility = View.VISIBLE
        } else {
            val menuClickForKYC = CommonMethods.getSharedPreference(context, "MenuClickForKYC")
            if (menuClickForKYC.trim().toString().equals("1")) {
                binding.btnContinueKycUpdateLater.visibility = View.VISIBLE
            } else {
                binding.btnContinueKycUpdateLater.visibility = View.GONE
            }
        }
        // Called before the click listeners below are set. The repaint runs at least 50 ms later,
        // after this method has returned.
        LoadKYCJSON()


        val animationFadeOut =
            AnimationUtils.loadAnimation(context, R.anim.fade_out)
        val animationFadeIN =
            AnimationUtils.loadAnimation(context, R.anim.fade_in)

        // Starts disabled at half opacity; initUnselecetdState or a card tap restores full opacity
        // and enables it.
        binding.btnContinueKyc.setEnabled(false)
        binding.btnContinueKyc.background.alpha = 128 // 50% transparent

        // The underlined label opens the disclaimer sheet when tapped.
        binding.lblChecklistKYC.setPaintFlags(binding.lblChecklistKYC.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

        binding.back.setOnClickListener {
            try {
                replaceFragment(frag_kyc_select_nin::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Opens the dashboard and finishes the hosting activity, so Back does not return to this
        // checklist.
        binding.btnContinueKycUpdateLater.setOnClickListener {
            try {
                val intent = Intent(activity, DashboardActivity_REVAMP::class.java)
                startActivity(intent)
                requireActivity().finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reads the flow a card handler saved just before calling callOnClick. An empty or unknown
        // flow matches no branch and does nothing.
        binding.btnContinueKyc.setOnClickListener {
            try {
                val flow = CommonMethods.getSharedPreference(context, "kyc_selected_flow")
                when (flow.trim().toString()) {
                    "id_docs" -> {
                        // Compared after trim and lowercase. "EmiratesID" stores
                        // "emiratesid_passport". "Passport" stores "emiratesid" when IsLocal is
                        // "1" and "emiratesid_passport" otherwise. Any other type leaves
                        // "kyc_coming_doing_with" as it was.
                        if (DocumentType.trim().toString().lowercase().equals("emiratesid")) {
                            CommonMethods.saveSharedPreference(
                                context,
                                "kyc_coming_doing_with",
                                "emiratesid_passport"
                            )
                        } else {
                            if (DocumentType.trim().toString().lowercase().equals("passport")) {
                                if (IsLocal.trim().toString().equals("1")) {
                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "kyc_coming_doing_with",
                                        "emiratesid"
                                    )
                                } else {
                                    CommonMethods.saveSharedPreference(
                                        context,
                                        "kyc_coming_doing_with",
                                        "emiratesid_passport"
                                    )
                                }
                            }
                        }
                        // Every branch ends in the same request; navigation happens later, in the
                        // callback set by callApplicationIdAPI.
                        callApplicationIdAPI()
                    }
                    "personal_details" -> {
                        callApplicationIdAPI()
                    }
                    "tax_info" -> {
                        callApplicationIdAPI()
                    }
                    "payment_method" -> {
                        callApplicationIdAPI()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnContinueKycFinish.setOnClickListener {
            // With AreDocsRequired true, neither branch matches, so the tap is ignored.
            if (!AreDocsRequired && IsCheckBoxChecked) {
                replaceFragment(frag_kyc_sent_status::class.java)
            } else if(!AreDocsRequired && !IsCheckBoxChecked) {
                showSnackMessage_Long("To continue you must need to select the disclaimer checkbox")
            }
        }

        // Identity documents are the first step, so this card only checks its active flag, with no
        // sequence check.
        binding.clIdDocs.setOnClickListener {
            try {
                if (KYCDocumentIsActive.trim().toString().equals("1")) {
                    // Reloads the fields and repaints every card red or green, which clears the
                    // blue fill from any card chosen earlier before this one gets it.
                    initUnselecetdState()
                    CommonMethods.saveSharedPreference(
                        context,
                        "kyc_selected_flow",
                        "id_docs"
                    )

                    // Fades the card background in, then fills it blue to mark it as the chosen
                    // card.
                    binding.clIdDocsBg.startAnimation(animationFadeIN)

                    binding.clIdDocsBg.setBackgroundResource(R.drawable.borders_roundedcorners_blue_filled)

                    binding.btnContinueKyc.setEnabled(true)
                    binding.btnContinueKyc.background.alpha = 255
                    binding.btnContinueKyc.callOnClick()
                } else {
                    // Any language code other than "en" gets the Arabic message.
                    if (getLanguage().equals("en")) {
                        CommonMethods.displayOKDialogue(context, KYCIsActiveMSGEN)
                    } else {
                        CommonMethods.displayOKDialogue(context, KYCIsActiveMSGAR)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.clPersonalAdd.setOnClickListener {
            try {
                if (KYCAddressIsActive.trim().toString().equals("1")) {
                    initUnselecetdState()
                    CommonMethods.saveSharedPreference(
                        context,
                        "kyc_selected_flow",
                        "personal_details"
                    )

                    binding.clPersonalAddBg.startAnimation(animationFadeIN)

                    binding.clPersonalAddBg.setBackgroundResource(R.drawable.borders_roundedcorners_blue_filled)

                    binding.btnContinueKyc.setEnabled(true)
                    binding.btnContinueKyc.background.alpha = 255

                    // Continues only when DocuRequired is not "1". Otherwise the ordered-steps
                    // message shows, and the flow stays saved as "personal_details" with the
                    // button enabled. Example: PaymentMethodRequired "" is not "0", so the
                    // four-step list appears.
                    if (DocuRequired.equals("1")) {
                        if (PaymentMethodRequired.trim().toString().equals("0")) {
                            CommonMethods.displayOKDialogue(context, ErrorMsgSequential)
                        } else {
                            CommonMethods.displayOKDialogue(context, ErrorMsgSequentialWithPaymentMethod)
                        }
                    } else {
                        binding.btnContinueKyc.callOnClick()
                    }
                } else {
                    if (getLanguage().equals("en")) {
                        CommonMethods.displayOKDialogue(context, KYCIsActiveMSGEN)
                    } else {
                        CommonMethods.displayOKDialogue(context, KYCIsActiveMSGAR)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.clTaxInfo.setOnClickListener {
            try {
                if (KYCTaxInfoIsActive.trim().toString().equals("1")) {
                    initUnselecetdState()
                    // Saves the Minor value before the tax flow starts, for the screens that
                    // follow.
                    CommonMethods.saveSharedPreference(
                        context,
                        "KYC_isMinor",
                        Minor
                    )
                    CommonMethods.saveSharedPreference(
                        context,
                        "kyc_selected_flow",
                        "tax_info"
                    )

                    binding.clTaxInfoBg.startAnimation(animationFadeIN)

                    binding.clTaxInfoBg.setBackgroundResource(R.drawable.borders_roundedcorners_blue_filled)

                    binding.btnContinueKyc.setEnabled(true)
                    binding.btnContinueKyc.background.alpha = 255
                    // Blocked while either earlier step is required. For example, DocuRequired "0"
                    // with AddressRequired "1" still shows the sequence message.
                    if (DocuRequired.equals("1") || AddressRequired.equals("1")) {
                        if (PaymentMethodRequired.trim().toString().equals("0")) {
                            CommonMethods.displayOKDialogue(context, ErrorMsgSequential)
                        } else {
                            CommonMethods.displayOKDialogue(context, ErrorMsgSequentialWithPaymentMethod)
                        }
                    } else {
                        binding.btnContinueKyc.callOnClick()
                    }
                } else {
                    if (getLanguage().equals("en")) {
                        CommonMethods.displayOKDialogue(context, KYCIsActiveMSGEN)
                    } else {
                        CommonMethods.displayOKDialogue(context, KYCIsActiveMSGAR)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.clPaymentMethod.setOnClickListener {
            try {
                if (KYCPaymentMethodIsActive.trim().toString().equals("1")) {
                    initUnselecetdState()
                    CommonMethods.saveSharedPreference(
                        context,
                        "kyc_selected_flow",
                        "payment_method"
                    )

                    binding.clPaymentMethodBg.startAnimation(animationFadeIN)
                    binding.clPaymentMethodBg.setBackgroundResource(R.drawable.borders_roundedcorners_blue_filled)
                    binding.btnContinueKyc.setEnabled(true)
                    binding.btnContinueKyc.background.alpha = 255
                    // Payment method is the last step, so any of the three earlier required flags
                    // blocks it.
                    if (DocuRequired.equals("1") || AddressRequired.equals("1") || FATCARequired.equals("1")) {
                        if (PaymentMethodRequired.trim().toString().equals("0")) {
                            CommonMethods.displayOKDialogue(context, ErrorMsgSequential)
                        } else {
                            CommonMethods.displayOKDialogue(context, ErrorMsgSequentialWithPaymentMethod)
                        }
                    } else {
                        binding.btnContinueKyc.callOnClick()
                    }
                } else {
                    if (getLanguage().equals("en")) {
                        CommonMethods.displayOKDialogue(context, KYCIsActiveMSGEN)
                    } else {
                        CommonMethods.displayOKDialogue(context, KYCIsActiveMSGAR)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.lblChecklistKYC.setOnClickListener {
            showBottomSheetDialog_KYC_Disclaimer()
        }

        // The checkbox is an image view; checkUncheck swaps its image and flips IsCheckBoxChecked.
        binding.chkChecklistKyc.setOnClickListener {
            checkUncheck()
        }
    }

    /**
     * Starts the application-ID request through CommonMethods.getOnBoardingApplicationID_KYC, then
     * assigns the result callback to Constants.scanApplicationCallBack. Navigation happens only
     * when the callback reports success and a trimmed application ID other than "-1". Otherwise
     * the checklist stays on screen.
     */
    private fun callApplicationIdAPI() {
        CommonMethods.getOnBoardingApplicationID_KYC(context, binding.root)

        Constants.scanApplicationCallBack = OnScanSaveStateCallBack {
                isApiSuccessful, scanFaceResponse ->
            if (isApiSuccessful){

                // The trim lambda strips spaces and control characters, so " -1 " also counts as
                // "-1".
                if (scanFaceResponse.data.applicationID.trim { it <= ' ' }.toString() != "-1"){
                    // The flow is read again when the callback runs, so it follows the latest
                    // saved preference.
                    val flow = CommonMethods.getSharedPreference(context, "kyc_selected_flow")
                    when (flow.trim().toString()) {
                        "id_docs" -> {
                            replaceFragment(frag_kyc_identity_docs_home::class.java)
                        }
                        "personal_details" -> {
                            replaceFragment(frag_kyc_address_details::class.java)
                        }
                        "tax_info" -> {
                            replaceFragment(frag_taxinfo_required_Info::class.java)
                        }
                        "payment_method" -> {
                            replaceFragment(frag_kyc_select_pay_mothod::class.java)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a bottom sheet that cannot be cancelled, so only the close icon dismisses it. Any
     * exception is ignored and the sheet simply does not appear.
     */
    private fun showBottomSheetDialog_KYC_Disclaimer() {
        try {
            var dialog: BottomSheetDialog? = null
            dialog = context?.let { BottomSheetDialog(it) }
            dialog?.setCancelable(false)
            dialog?.setContentView(R.layout.bottom_sheet_kyc_disclaimer)

            // Looked up after setContentView. The !! requires both views to exist in that layout,
            // or the catch below ends the method.
            val imgKYCBottomSheetCancel = dialog?.findViewById<ImageView>(R.id.img_bs_kyc_Close)!!
            val lblDisclaimer = dialog?.findViewById<TextView>(R.id.lbl_bs_disclaimer_text)!!

            // English shows DisclaimerTextEN; any other language code shows DisclaimerTextAR. Both
            // come from the last repaint.
            if (getLanguage().equals("en")) {
                lblDisclaimer.setText(DisclaimerTextEN)
            } else {
                lblDisclaimer.setText(DisclaimerTextAR)
            }

            imgKYCBottomSheetCancel.setOnClickListener {
                dialog?.dismiss()
            }
            dialog?.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Loads the image for the new state, then flips the flag. For example, when IsCheckBoxChecked
     * is false, the checked image loads and the flag becomes true.
     */
    fun checkUncheck() {
        try {
            if (IsCheckBoxChecked) {
                Glide.with(requireContext())
                    .load(R.drawable.checkbox_new)
                    .into(binding.chkChecklistKyc)
            } else {
                Glide.with(requireContext())
                    .load(R.drawable.checkbox_checked_new)
                    .into(binding.chkChecklistKyc)
            }
            IsCheckBoxChecked = !IsCheckBoxChecked
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes a blocking network call, so it must run off the main thread, as LoadKYCJSON does. It
     * returns the raw response for "Mobile_KYCDetails", or "" if any step throws.
     */
    fun checkNINStatus(theNIN: String) : String {
        val url = "Mobile_KYCDetails"
        var status = ""

        // The profile comes from the object stored as "profile"; only its PHONE2 value is used
        // here.
        val model = CommonMethods.retrieveObject(activity, "profile", Table())
        val profile: Table = model as Table

        val versionNumber = CommonMethods.GetVersionAndDeviceInfo(context)
        try {
            var phoneNumber = ""
            phoneNumber = "" + profile.getPHONE2()
            val parametersSb = StringBuilder()
            // Builds a comma-separated list that ends with a trailing comma: user ID, user name,
            // phone, NIN, language, "Android", then parts 2, 4 and 3 of the device info split on
            // '#'. Fewer than five '#'-separated parts throws here, and the method returns "".
            parametersSb.append("${getAPP_LOGIN_INFO()?.data?.userID},")
                .append("${getAPP_LOGIN_INFO()?.userName},")
                .append(phoneNumber + ",")
                .append("${theNIN},")
                .append(getLanguage() + ",")
                .append("Android,")
                .append(versionNumber.split("#")[2] + ",")
                .append(versionNumber.split("#")[4] + ",")
                .append(versionNumber.split("#")[3] + ",")
            val parameters = parametersSb.toString()
            // The parameter string goes through rncryptor.encrypt with
            // Constants.encryptionPassword. The resulting bytes are decoded as UTF-8 text before
            // they are sent with the endpoint name.
            val parametersEncrypted = rncryptor.encrypt(parameters, Constants.encryptionPassword)
            val resultKYCJSON = CommonMethods.Make_KYC_NetworkCall(url, parametersEncrypted.toString(Charsets.UTF_8))
            status = resultKYCJSON
        } catch (e: Exception) {}
        return status
    }

    /**
     * Handler() binds to the looper of the calling thread; onViewCreated calls this on the main
     * thread. A refresh from the server happens only when "Coming_From_KYC_Status_Screen" is "1".
     */
    fun LoadKYCJSON() {
        try {
            // The work starts 50 ms later on the looper of the calling thread. The refresh and its
            // network call then run on a background thread, and the repaint runs on the main thread.
            Handler().postDelayed({
                Thread {
                try {
                    val isComingFromKYCStatusScreen = CommonMethods.getSharedPreference(context, "Coming_From_KYC_Status_Screen")
                    if (isComingFromKYCStatusScreen.trim().toString().equals("1")){
                        // The flag is cleared before the network call, so each return from the
                        // status screen triggers at most one refresh.
                        CommonMethods.saveSharedPreference(
                            context,
                            "Coming_From_KYC_Status_Screen",
                            ""
                        )
                        // If the stored text is empty or not valid JSON, this throws into the
                        // outer catch. Then the repaint is skipped, the progress bars stay
                        // visible, and networkhandler receives what 0.
                        var jsonObj = JSONObject(CommonMethods.getSharedPreference(context, "selected_kyc_JSON"))
                        if (jsonObj.has("Mobile_KYCDetails")) {
                            val array = jsonObj.getJSONArray("Mobile_KYCDetails")
                            if (array.length() > 0) {
                                val jsonObject = array.getJSONObject(0)
                                if (jsonObject.has("NIN")) {
                                    val theNIN = jsonObject.getString("NIN")

                                    // checkNINStatus returns "" when anything fails. In that case
                                    // the stored JSON is kept and the cards are repainted from it.
                                    val newJSONApi = checkNINStatus(theNIN)
                                    if (newJSONApi.isNotEmpty()) {
                                        CommonMethods.saveSharedPreference(
                                            context,
                                            "selected_kyc_JSON",
                                            newJSONApi
                                        )
                                    }
                                }
                            }
                        }

                    }
                    // If the fragment is detached and activity is null, nothing repaints and no
                    // message is sent.
                    activity?.runOnUiThread {
                        try {
                            binding.progressBarIDDocs.visibility = View.GONE
                            binding.progressBarPersonalAndAddress.visibility = View.GONE
                            binding.progressBarTaxInfo.visibility = View.GONE
                            binding.progressBarPaymentMethod.visibility = View.GONE
                            // initUnselecetdState catches its own exceptions, so what 0 from the
                            // inner catch can come only from the lines before it.
                            initUnselecetdState()

                            // networkhandler receives what 1 after a repaint and what 0 on any
                            // failure that is caught here.
                            val message = Message()
                            message.what = 1
                            networkhandler.sendMessage(message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val message = Message()
                            message.what = 0
                            networkhandler.sendMessage(message)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = Message()
                    message.what = 0
                    networkhandler.sendMessage(message)
                }
                }.start()
            }, 50)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the stored record and uses only the first element of "Mobile_KYCDetails". With no
     * such key or an empty array, the fields keep their old values and the cards are not touched.
     * Card tap handlers also call it, so it must leave the screen fully repainted.
     */
    fun initUnselecetdState() {
        try {
            var jsonObjjj = JSONObject(CommonMethods.getSharedPreference(context, "selected_kyc_JSON"))
            if (jsonObjjj.has("Mobile_KYCDetails")) {
                val array = jsonObjjj.getJSONArray("Mobile_KYCDetails")
                if (array.length() > 0) {
                    val jsonObject = array.getJSONObject(0)

                    // Resets every field first, so a key missing from the new record cannot keep a
                    // value from an earlier read.
                    DocuRequired = ""
                    AddressRequired = ""
                    FATCARequired = ""
                    PaymentMethodRequired = ""
                    DocumentType = ""
                    IsLocal = ""
                    DocumentID = ""
                    DocExpiry = ""
                    NIN = ""
                    EnglishFullName = ""
                    DisclaimerTextEN = ""
                    DisclaimerTextAR = ""
                    ShortNameEN = ""
                    ShortNameAR = ""
                    KYCDocumentIsActive = ""
                    KYCAddressIsActive = ""
                    KYCTaxInfoIsActive = ""
                    KYCPaymentMethodIsActive = ""
                    KYCIsActiveMSGEN = ""
                    KYCIsActiveMSGAR = ""
                    Minor = ""

                    if (jsonObject.has("Minor")) {
                        Minor = jsonObject.getString("Minor")
                    }
                    if (jsonObject.has("KYCDocumentIsActive")) {
                        KYCDocumentIsActive = jsonObject.getString("KYCDocumentIsActive")
                    }
                    if (jsonObject.has("KYCAddressIsActive")) {
                        KYCAddressIsActive = jsonObject.getString("KYCAddressIsActive")
                    }
                    if (jsonObject.has("KYCTaxInfoIsActive")) {
                        KYCTaxInfoIsActive = jsonObject.getString("KYCTaxInfoIsActive")
                    }
                    if (jsonObject.has("KYCPaymentMethodIsActive")) {
                        KYCPaymentMethodIsActive = jsonObject.getString("KYCPaymentMethodIsActive")
                    }
                    if (jsonObject.has("KYCIsActiveMSGEN")) {
                        KYCIsActiveMSGEN = jsonObject.getString("KYCIsActiveMSGEN")
                    }
                    if (jsonObject.has("KYCIsActiveMSGAR")) {
                        KYCIsActiveMSGAR = jsonObject.getString("KYCIsActiveMSGAR")
                    }

                    if (jsonObject.has("NIN")) {
                        NIN = jsonObject.getString("NIN")
                    }
                    if (jsonObject.has("ShortNameEN")) {
                        ShortNameEN = jsonObject.getString("ShortNameEN")
                    }
                    if (jsonObject.has("ShortNameAR")) {
                        ShortNameAR = jsonObject.getString("ShortNameAR")
                    }

                    // For example, English prefixes R.string.kyc_hi to ShortNameEN after
                    // MakeTextCapWords and adds a comma. Other languages use ShortNameAR as
                    // stored.
                    if(getLanguage().equals("en")){
                        binding.lblAccountName.setText(getString(R.string.kyc_hi) + " " + CommonMethods.MakeTextCapWords(ShortNameEN) + ",")
                    } else {
                        binding.lblAccountName.setText(getString(R.string.kyc_hi) + " " + ShortNameAR + ",")
                    }

                    // Stored as NIN, a hyphen, then EnglishFullName, using the field values as
                    // they stand at this point, so NIN must already be read above.
                    CommonMethods.saveSharedPreference(context,"FATCA_Selected_NIN", "${NIN}-${EnglishFullName}")

                    if (jsonObject.has("DocumentType")) {
                        DocumentType = jsonObject.getString("DocumentType")
                    }
                    if (jsonObject.has("DisclaimerTextEN")) {
                        DisclaimerTextEN = jsonObject.getString("DisclaimerTextEN")
                    }
                    if (jsonObject.has("DisclaimerTextAR")) {
                        DisclaimerTextAR = jsonObject.getString("DisclaimerTextAR")
                    }
                    if (jsonObject.has("IsLocal")) {
                        IsLocal = jsonObject.getString("IsLocal")
                    }
                    if (jsonObject.has("DocumentID")) {
                        DocumentID = jsonObject.getString("DocumentID")
                    }
                    if (jsonObject.has("DocExpiry")) {
                        DocExpiry = jsonObject.getString("DocExpiry")
                    }
                    if (jsonObject.has("DocuRequired")) {
                        DocuRequired = jsonObject.getString("DocuRequired")
                    }
                    // A required document shows N/A. Otherwise the expiry is converted from
                    // yyyy-MM-dd to dd/MM/yyyy, which reverses the order of the parts and joins
                    // them with slashes. If parsing fails, the raw text is kept.
                    if (DocuRequired.trim().toString().equals("1")) {
                        DocExpiry = getString(R.string.N_A)
                    } else {
                        try {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            val date: Date = inputFormat.parse(DocExpiry)
                            val formattedDate: String = outputFormat.format(date)
                            DocExpiry = formattedDate
                        } catch (e: Exception) {

                        }
                    }
                    // "emiratesid" after trim and lowercase uses the Emirates ID label; any other
                    // type, including "", uses the passport label.
                    if (DocumentType.trim().toString().lowercase().equals("emiratesid")) {
                        binding.lblIDDocsDesc.setText(getString(R.string.SCAN_emiratesidd) + " " + getString(R.string.SCAN_exiprydate) + ": " + DocExpiry)
                    } else {
                        binding.lblIDDocsDesc.setText(getString(R.string.SCAN_passportt) + " " + getString(R.string.SCAN_exiprydate) + ": " + DocExpiry)
                    }
                    if (jsonObject.has("AddressRequired")) {
                        AddressRequired = jsonObject.getString("AddressRequired")
                    }
                    if (jsonObject.has("FATCARequired")) {
                        FATCARequired = jsonObject.getString("FATCARequired")
                    }
                    if (jsonObject.has("PaymentMethodRequired")) {
                        PaymentMethodRequired = jsonObject.getString("PaymentMethodRequired")
                    }

                    // All four tick icons are shown. Each card then turns red with the error icon
                    // when its flag is exactly "1", and green with the success icon otherwise,
                    // including when the flag is empty or missing.
                    binding.imgTickIDDocs.visibility = View.VISIBLE
                    binding.imgTickPersonalInfo.visibility = View.VISIBLE
                    binding.imgTickTaxInfo.visibility = View.VISIBLE
                    binding.imgTickPM.visibility = View.VISIBLE
                    if (DocuRequired.trim().toString().equals("1")) {
                        binding.clIdDocs.setBackgroundResource(R.drawable.borders_roundedcorners_red)
                        binding.clIdDocsBg.setBackgroundResource(R.drawable.borders_roundedcorners_red)
                        binding.lblIDDocs.setTextColor(resources.getColor(R.color.red, null))
                        binding.lblIDDocsDesc.setTextColor(resources.getColor(R.color.red, null))
                        binding.txt1.setBackgroundResource(R.drawable.circular_bg_red)
                        AreDocsRequired = true

                        Glide.with(requireContext())
                            .load(R.drawable.kyc_error)
                            .into(binding.imgTickIDDocs)
                    } else {
                        binding.clIdDocs.setBackgroundResource(R.drawable.borders_roundedcorners_green)
                        binding.clIdDocsBg.setBackgroundResource(R.drawable.borders_roundedcorners_green)
                        binding.lblIDDocs.setTextColor(resources.getColor(R.color.broker_banner_green_text, null))
                        binding.lblIDDocsDesc.setTextColor(resources.getColor(R.color.broker_banner_green_text, null))
                        binding.txt1.setBackgroundResource(R.drawable.circular_bg_green)

                        Glide.with(requireContext())
                            .load(R.drawable.kyc_success)
                            .into(binding.imgTickIDDocs)
                    }

                    binding.imgTickPersonalInfo.visibility = View.VISIBLE
                    if (AddressRequired.trim().toString().equals("1")) {
                        binding.clPersonalAdd.setBackgroundResource(R.drawable.borders_roundedcorners_red)
                        binding.clPersonalAddBg.setBackgroundResource(R.drawable.borders_roundedcorners_red)
                        binding.lblPersonalDocs.setTextColor(resources.getColor(R.color.red, null))
                        binding.txt2.setBackgroundResource(R.drawable.circular_bg_red)
                        AreDocsRequired = true

                        Glide.with(requireContext())
                            .load(R.drawable.kyc_error)
                            .into(binding.imgTickPersonalInfo)
                    } else {
                        binding.clPersonalAdd.setBackgroundResource(R.drawable.borders_roundedcorners_green)
                        binding.clPersonalAddBg.setBackgroundResource(R.drawable.borders_roundedcorners_green)
                        binding.lblPersonalDocs.setTextColor(resources.getColor(R.color.broker_banner_green_text, null))
                        binding.txt2.setBackgroundResource(R.drawable.circular_bg_green)

                        Glide.with(requireContext())
                            .load(R.drawable.kyc_success)
                            .into(binding.imgTickPersonalInfo)
                    }

                    if (FATCARequired.trim().toString().equals("1")) {
                        binding.clTaxInfo.setBackgroundResource(R.drawable.borders_roundedcorners_red)
                        binding.clTaxInfoBg.setBackgroundResource(R.drawable.borders_roundedcorners_red)
                        binding.lblTaxInfo.setTextColor(resources.getColor(R.color.red, null))
                        binding.txt3.setBackgroundResource(R.drawable.circular_bg_red)
                        AreDocsRequired = true

                        Glide.with(requireContext())
                            .load(R.drawable.kyc_error)
                            .into(binding.imgTickTaxInfo)
                    } else {
                        binding.clTaxInfo.setBackgroundResource(R.drawable.borders_roundedcorners_green)
                        binding.clTaxInfoBg.setBackgroundResource(R.drawable.borders_roundedcorners_green)
                        binding.lblTaxInfo.setTextColor(resources.getColor(R.color.broker_banner_green_text, null))
                        binding.txt3.setBackgroundResource(R.drawable.circular_bg_green)

                        Glide.with(requireContext())
                            .load(R.drawable.kyc_success)
                            .into(binding.imgTickTaxInfo)
                    }

                    // The payment method card is visible only while that step is required; in
                    // every other case it is hidden.
                    if (PaymentMethodRequired.trim().toString().equals("1")) {
                        binding.clPaymentMethod.setBackgroundResource(R.drawable.borders_roundedcorners_red)
                        binding.clPaymentMethodBg.setBackgroundResource(R.drawable.borders_roundedcorners_red)
                        binding.lblPaymentMethod.setTextColor(resources.getColor(R.color.red, null))
                        binding.txt4.setBackgroundResource(R.drawable.circular_bg_red)
                        AreDocsRequired = true

                        Glide.with(requireContext())
                            .load(R.drawable.kyc_error)
                            .into(binding.imgTickPM)

                        binding.clPaymentMethod.visibility = View.VISIBLE
                    } else {
                        binding.clPaymentMethod.setBackgroundResource(R.drawable.borders_roundedcorners_green)
                        binding.clPaymentMethodBg.setBackgroundResource(R.drawable.borders_roundedcorners_green)
                        binding.lblPaymentMethod.setTextColor(resources.getColor(R.color.broker_banner_green_text, null))
                        binding.txt4.setBackgroundResource(R.drawable.circular_bg_green)

                        Glide.with(requireContext())
                            .load(R.drawable.kyc_success)
                            .into(binding.imgTickPM)

                        binding.clPaymentMethod.visibility = View.GONE
                    }

                    // Confirms the repaint with haptic feedback; a failure is ignored, so the
                    // repaint still finishes.
                    try {
                        binding.btnContinueKyc.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    } catch (e: Exception) {

                    }
                    // When nothing is required, the disclaimer checkbox and the finish button
                    // appear, and the update-later button is hidden whatever onViewCreated chose.
                    // Otherwise btnContinueKyc goes back to disabled at half opacity until a card
                    // is tapped.
                    if (!AreDocsRequired) {
                        binding.chkChecklistKyc.visibility = View.VISIBLE
                        binding.lblChecklistKYC.visibility = View.VISIBLE
                        binding.btnContinueKyc.setEnabled(true)
                        binding.btnContinueKyc.background.alpha = 255
                        binding.btnContinueKycFinish.visibility = View.VISIBLE
                        binding.btnContinueKycUpdateLater.visibility = View.GONE
                    } else {
                        binding.chkChecklistKyc.visibility = View.GONE
                        binding.lblChecklistKYC.visibility = View.GONE
                        binding.btnContinueKyc.setEnabled(false)
                        binding.btnContinueKyc.background.alpha = 128 // 50% transparent
                        binding.btnContinueKycFinish.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
