/*
 * Shows the signed-in user's NIN entries for a KYC flow. The entry whose isRoot is not "0" fills a
 * fixed card at the top, and the entries with isRoot "0" fill a RecyclerView list.
 * LoadUserAccounts builds both and starts background threads that call checkNINStatus once per
 * NIN; the first Mobile_KYCDetails object of each JSON reply turns an entry red when any of four
 * flags is "1", otherwise green. Tapping the card or a row stores that entry's JSON under
 * "selected_kyc_JSON" and fires Continue in code. Continue then runs the maintenance check and
 * either opens the maintenance screen or copies fields into "equ_" preferences before opening the
 * check list.
 */
package com.QUANEVEX.revamp.kyc

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycSelectNinBinding
import com.QUANEVEX.dto.NIN
import com.QUANEVEX.dto.Table
import com.QUANEVEX.dto.kyc_Account
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.adapters.kyc_AccountList_RA
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.broker.frag_broker_maintenance_mode
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.bumptech.glide.Glide
import java.io.StringReader
import java.util.ArrayList
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.text.Charsets
import org.json.JSONObject
import org.xml.sax.InputSource
import tgio.rncryptor.RNCryptorNative

/**
 * Implements RecyclerViewClickListener so the list adapter can report row taps back through
 * recyclerViewListClicked.
 */
class frag_kyc_select_nin : custom_base_class(), RecyclerViewClickListener {
    //VarDeclaration
    private var _binding:FragKycSelectNinBinding? = null
    /**
     * Reading this before onCreateView has assigned _binding throws a NullPointerException because
     * of the !! assertion.
     */
    private val binding
        get() = _binding!!

    /**
     * Stays null when no entry has isRoot "0", because LoadUserAccounts creates the adapter only
     * for a non-empty list.
     */
    var adapter_accountList : kyc_AccountList_RA?=null
    /**
     * Holds only the isRoot "0" entries, and every element added is non-null. It is replaced by a
     * new ArrayList on each LoadUserAccounts call, so the methods that use !! on it depend on that
     * call having run first.
     */
    private var kyc_accountList : List<kyc_Account?>? = null
    private var ninArray: ArrayList<NIN>? = null

    /**
     * Raw JSON returned for the top card's NIN. It is "" until the background request finishes, so
     * tapping the card earlier stores an empty string as the selection.
     */
    var kyc_JSON_root = ""
    /**
     * These six fields are written only by initUnselecetdState. Each is reset to "" whenever the
     * stored selection contains a detail entry.
     */
    var FullName = ""
    var EnglishFullName = ""
    var BirthDate = ""
    var IsLocal = ""
    var DocumentID = ""
    var DocumentType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragKycSelectNinBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes the listed onboarding entries each time the view is created. The key names are
        // passed as one comma-separated string per call, and there are four calls.
        CommonMethods.removeObjectsOnBoardingArray(context,"PP_Match_falseAcceptRate,PP_AuditTrailImageId,PP_BackImageId,PP_DOB,PP_DocumentType,PP_Error,PP_ExpiryDate,PP_FaceImageId,PP_FrontImageId,PP_FullName,PP_Match,PP_MatchLevel,PP_Nationality,PP_No,PP_PrimaryId,PP_ProcessCompleted,PP_SecondaryID,PP_Sex,PP_UqoduJWT,PP_TalbevoError,PP_BackgroundCheckMatch,PP_BackgroundCheckContent,PP_BackImageDownloaded")
        CommonMethods.removeObjectsOnBoardingArray(context,"PP_FrontImageDownloaded,PP_SelfiImageDownloaded,PP_SignatureImageDownloaded")
        CommonMethods.removeObjectsOnBoardingArray(context,"EID_FullName_OCR,EID_DOB_OCR,EID_No_OCR,EID_ArabicFullName,EID_Match_falseAcceptRate,EID_TalbevoError,EmiratesID, EID_FullName, EID_FullName2, EID_Sex, EID_No, EID_ExpiryDate, EID_Nationality, EID_DOB, EID_PrimaryId, EID_SecondaryID, EID_DocumentType, EID_IssueDate, EID_Match, EID_MatchLevel, EID_BackImageId, EID_FaceImageId, EID_FrontImageId, EID_AuditTrailImageId, EID_TalbevoJWT, EID_ProcessCompleted, EID_Error, EID_HolderSignatureImage, EID_PassportCountry, EID_Photography,EID_ResidencyExpiryDate,EID_ResidencyNumber,EID_ResidencyType,EID_FamilyID")
        CommonMethods.removeObjectsOnBoardingArray(context,"EID_FrontImageDownloaded,EID_SelfiImageDownloaded,EID_BackImageDownloaded,EID_SignatureImageDownloaded")

        // Continue stays GONE in this code and is reached only through callOnClick. That call
        // invokes the listener directly, so the enabled flag and the alpha value (128 of 255, half
        // transparent) only change how the button looks.
        binding.btnContinueSelectAccount.setVisibility(View.GONE)
        binding.btnContinueSelectAccount.setEnabled(false)
        binding.btnContinueSelectAccount.background.alpha = 128
        // Loaded once here and reused by the top card's click handler each time it plays the
        // highlight.
        val animation = AnimationUtils.loadAnimation(context,R.anim.fade_in)
        binding.lblLinkedNINs.visibility = View.GONE

        // Resets three KYC preferences to empty strings before any account is listed or selected.
        CommonMethods.saveSharedPreference(context,"kyc_new_mobile_number","")
        CommonMethods.saveSharedPreference(context,"kyc_coming_doing_with","")
        CommonMethods.saveSharedPreference(context,"kyc_selected_flow","")

        // Must run after onCreateView has set the binding, because it writes to the views and
        // posts delayed work.
        LoadUserAccounts()


        // Back replaces this screen with the welcome fragment, and any failure is only printed.
        binding.back.setOnClickListener {
            try {
                replaceFragment(frag_kyc_welcome::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        // The haptic call sits in its own empty catch so that a failure there cannot skip the
        // navigation below.
        binding.btnContinueSelectAccount.setOnClickListener {
            try {
                binding.btnContinueSelectAccount.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }catch (ex: java.lang.Exception){

            }
            try {
                // Runs the network call and XML parse on the thread that delivers the click. Any
                // exception from it lands in the catch below, and no navigation happens in that
                // case.
                if (Mobile_ForceUpdateOrMaintenance()) {
                    replaceFragment(frag_broker_maintenance_mode::class.java)
                } else {
                    // Copies fields from "selected_kyc_JSON" into "equ_" preferences before the
                    // check list fragment is shown.
                    initUnselecetdState()
                    replaceFragment(frag_kyc_check_list::class.java)
                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }


        }

        // Assigns a static callback, which replaces any callback registered earlier. The
        // applicationID is trimmed of every character up to and including space; for example " 42
        // " becomes "42" and navigates, while " -1" becomes "-1" and stays on this screen.
        Constants.scanApplicationCallBack = OnScanSaveStateCallBack { isPass,Objtedata ->

            if(isPass){
                val sequence: CharSequence = Objtedata.data.applicationID
                val str = sequence.trim({ it <= ' '}).toString()
                if(str != "-1"){
                    replaceFragment(frag_kyc_check_list::class.java)
                }
            }
        }

        // Selecting the top card clears every list selection, highlights the card, stores the
        // card's JSON and fires Continue. The size check also guards the adapter, which exists
        // only when the list is non-empty.
        binding.constraintLayoutMyNIN.setOnClickListener {
            try {
                binding.constraintLayoutMyNIN.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }catch (ex: java.lang.Exception){

            }
            try {
                if (kyc_accountList!!.size > 0) {
                    for (k in 0 until kyc_accountList!!.size) {
                        kyc_accountList!![k]!!.kyc_is_selected = false
                    }
                    adapter_accountList!!.notifyDataSetChanged()
                }
                binding.vwCellBorderBg.startAnimation(animation)
                binding.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners_blue_filled)
                binding.btnContinueSelectAccount.setEnabled(true)
                binding.btnContinueSelectAccount.background.alpha = 255
                CommonMethods.saveSharedPreference(
                    context,
                    "selected_kyc_JSON",
                    kyc_JSON_root.trim()
                )

                binding.btnContinueSelectAccount.callOnClick()
            }catch (ex:Exception){
                ex.printStackTrace()
            }

        }

    }

    /**
     * Reads ninList from the user object, and a null user throws here. Entries with isRoot "0"
     * become placeholder rows named please_wait with empty JSON and icon. Every other entry is
     * handled as the card's NIN, so several such entries each start a request, and the last reply
     * to arrive decides the card's content.
     */
    fun LoadUserAccounts() {
        val objUser = getAPP_USER_CODE()
        ninArray = objUser!!.ninList

        kyc_accountList = ArrayList<kyc_Account>()

        if(ninArray != null){
            for (i in ninArray!!) {
                // The comparison is a string comparison, so any value other than exactly "0",
                // including "1", takes the else branch.
                if (i.isRoot == "0") {
                    //Add NIN Only (MINORs)
                    var objaccount: kyc_Account = kyc_Account()
                    objaccount.kyc_investor_name = getString(R.string.please_wait)
                    objaccount.kyc_is_selected = false
                    objaccount.kyc_is_root = i.isRoot
                    objaccount.kyc_NIN = i.nin
                    objaccount.kyc_status_icon = ""
                    objaccount.kyc_JSON = ""

                    (kyc_accountList as ArrayList<kyc_Account>).add(objaccount)
                } else {
                    //Set NIN And Status By Call Web Method
                    try {
                        // The NIN is shown right away, so the card has text before the status
                        // reply arrives.
                        binding.txtNIN.setText(i.nin.trim())
                        // Handler() binds to the current thread's looper, here the main one. After
                        // 50 ms it starts a worker thread, and only the UI updates return to the
                        // main thread.
                        Handler().postDelayed({
                            Thread {
                            // A failed call yields "". The UI block still runs, JSONObject("")
                            // throws, and the catch sends what 0.
                            val rootJson = try { checkNINStatus(i.nin.trim()) } catch (ex: Exception) { "" }
                            activity?.runOnUiThread {
                            try {
                                // Assigned before parsing, so even an unparseable reply becomes
                                // what a card tap stores.
                                kyc_JSON_root = rootJson
                                val responseJsonObj = JSONObject(kyc_JSON_root)
                                // Only the first element of Mobile_KYCDetails is read. If the key
                                // is missing or the array is empty, the card keeps its progress
                                // bar and colours, and what 1 is still sent.
                                if (responseJsonObj.has("Mobile_KYCDetails") && responseJsonObj.getJSONArray("Mobile_KYCDetails").length() > 0) {
                                    val childJSONObject = responseJsonObj.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                                    // A missing flag stays "" and never equals "1", so absent
                                    // flags count as not required.
                                    var DocuRequired = "";var AddressRequired = "";var FATCARequired = "";var PaymentMethodRequired = ""
                                    // This local FullName shadows the FullName field, so this
                                    // block leaves the field unchanged.
                                    var FullName = "";var NIN_NO = ""
                                    if (childJSONObject.has("FullName")) {
                                        FullName = childJSONObject.getString("FullName")
                                    }
                                    if (childJSONObject.has("NIN")) {
                                        NIN_NO = childJSONObject.getString("NIN")
                                    }
                                    if (childJSONObject.has("DocuRequired")) {
                                        DocuRequired = childJSONObject.getString("DocuRequired")
                                    }
                                    if (childJSONObject.has("AddressRequired")) {
                                        AddressRequired = childJSONObject.getString("AddressRequired")
                                    }
                                    if (childJSONObject.has("FATCARequired")) {
                                        FATCARequired = childJSONObject.getString("FATCARequired")
                                    }
                                    if (childJSONObject.has("PaymentMethodRequired")) {
                                        PaymentMethodRequired = childJSONObject.getString("PaymentMethodRequired")
                                    }
                                        binding.imgTick.visibility = View.VISIBLE
                                        binding.progressBarRootNIN.visibility = View.GONE
                                        binding.txtNIN.setText(NIN_NO)
                                        binding.txtInvestorNameRole.setText(CommonMethods.MakeTextCapWords(FullName))
                                        // Any one flag decides the result. For example,
                                        // DocuRequired " 1 " trims to "1" and gives red, while all
                                        // four flags at "0" give green.
                                        if (DocuRequired.trim() == "1" || AddressRequired.trim() == "1" || FATCARequired.trim() == "1" || PaymentMethodRequired.trim() == "1") {
                                            Glide.with(requireContext()).load(R.drawable.kyc_error).into(binding.imgTick)
                                            binding.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners_red)
                                            binding.txtInvestorNameRole.setTextColor(resources.getColor(R.color.red,null))
                                            binding.txtNIN.setTextColor(resources.getColor(R.color.red, null))
                                        } else {
                                            Glide.with(requireContext()).load(R.drawable.kyc_success).into(binding.imgTick)
                                            binding.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners_green)
                                            binding.txtInvestorNameRole.setTextColor(resources.getColor(R.color.broker_banner_green_text,null))
                                            binding.txtNIN.setTextColor(resources.getColor(R.color.broker_banner_green_text,null))
                                        }
                                }
                                // Sends what 1 after the card is updated and what 0 when an
                                // exception is caught. The ?. call skips sending when
                                // networkhandler is null.
                                val msg = Message()
                                msg.what = 1
                                networkhandler?.sendMessage(msg)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                val msg = Message()
                                msg.what = 0
                                networkhandler?.sendMessage(msg)
                            }
                            }
                            }.start()
                        }, 50)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }

        // The count covers only isRoot "0" entries. With none, the label stays hidden and the
        // adapter is never created.
        if (kyc_accountList!!.size > 0) {
            binding.lblLinkedNINs.visibility = View.VISIBLE
            binding.rcNinAccountlist.visibility = View.VISIBLE
            // The adapter receives this same list instance, so field changes made later by
            // checkStatusForMinorNINs appear after notifyDataSetChanged.
            adapter_accountList = kyc_AccountList_RA(
                activity,
                kyc_accountList,
                language,
                this
            )
            val mLayoutManager =
                LinearLayoutManager(activity)
            binding.rcNinAccountlist.layoutManager = mLayoutManager
            binding.rcNinAccountlist.adapter = adapter_accountList
            try {
                val h = Handler()
                showProgressDialog()
                h.postDelayed({
                    // The rows are checked one after another on a single worker thread. If
                    // checkStatusForMinorNINs throws, what 0 is sent and the return skips the
                    // REJECT haptic.
                    Thread {
                    try {
                        checkStatusForMinorNINs()
                        val msg = Message()
                        msg.what = 1
                        networkhandler?.sendMessage(msg)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        val msg = Message()
                        msg.what = 0
                        networkhandler?.sendMessage(msg)
                        return@Thread
                    }
                    activity?.runOnUiThread {
                    try {
                        binding.constraintLayoutMyNIN.performHapticFeedback(HapticFeedbackConstants.REJECT)
                    }catch (ex: java.lang.Exception){

                    }
                    }
                    }.start()
                }, 50)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            binding.lblLinkedNINs.visibility = View.GONE
        }
    }

    /**
     * Returns true only when Status equals VALID ignoring case, ID trims to "-1", and a
     * StatusReason element exists. A reason of "Maintenance" stores BO_Maintenance "Maintenance",
     * and any other reason stores "Update"; both return true. Every other reply returns false,
     * leaving both BO_ keys as the empty strings set at the start.
     */
    fun Mobile_ForceUpdateOrMaintenance(): Boolean {
        var isMaintenance = false
        CommonMethods.saveSharedPreference(context, "BO_Maintenance", "")
        CommonMethods.saveSharedPreference(context, "BO_MessageFromService", "")
        val objTradingInfo = CommonMethods.retrieveObject(activity, "profile", Table()) as Table
        // String concatenation turns a null phone into the text "null" rather than throwing.
        val Mobile2 = "" + objTradingInfo.getPHONE2()

        val versionAndDeviceInfo =
            CommonMethods.GetVersionAndDeviceInfo(context)
        var NIN_NO = ""
        val objUser = getAPP_USER_CODE()
        val ninList = objUser?.ninList
        /*NIN Account*/if (ninList != null) {
            // The last entry with isRoot exactly "1" wins. With none, the NIN field is empty but
            // its trailing comma is still appended.
            for (i in ninList) {
                if (i.isRoot == "1") {
                    NIN_NO = i.nin
                }
            }
        }

        // The plaintext holds eleven comma-separated fields, and a null session, userName or
        // userID is appended as "null". The device info must split on '#' into at least five
        // parts, or the index throws; for example "a#b#c#d#e" contributes c, then e, then d.
        val strToEncrypt = StringBuilder()
            .append(getAPP_LOGIN_INFO()?.data?.session).append(',')
            .append(getAPP_LOGIN_INFO()?.userName).append(',')
            .append("$Mobile2,")
            .append("${NIN_NO.trim()},")
            .append("${getLanguage()},")
            .append(getAPP_LOGIN_INFO()?.data?.userID).append(',')
            .append(versionAndDeviceInfo.split("#").toTypedArray()[2]).append(',')
            .append(versionAndDeviceInfo.split("#").toTypedArray()[4]).append(',')
            .append("Android,")
            .append(versionAndDeviceInfo.split("#").toTypedArray()[3]).append(',')
            .append("KYC").toString()
        // encrypt returns bytes, which are decoded as UTF-8 text for the request body.
        val encryptedData = RNCryptorNative().encrypt(strToEncrypt, Constants.encryptionPassword)
        val MobileWBRsponse = CommonMethods.MakeBroker_NetworkCall(
            "Mobile_ForceUpdateOrMaintenance",
            encryptedData.toString(Charsets.UTF_8)
        )


        val dbFactory = DocumentBuilderFactory.newInstance()
        val dBuilder = dbFactory.newDocumentBuilder()
        // An empty or non-XML reply makes parse throw, and the caller's catch receives the
        // exception.
        val doc = dBuilder.parse(InputSource(StringReader(MobileWBRsponse)))

        if (doc.getElementsByTagName("Status").item(0) != null) {
            val Status = doc.getElementsByTagName("Status").item(0).textContent
            if (Status.equals("VALID", ignoreCase = true)) {
                /*Response */
                if (doc.getElementsByTagName("ID").item(0) != null) {     //Check [0]
                    val ID = doc.getElementsByTagName("ID").item(0).textContent
                    if (ID.trim { it <= ' ' } == "-1") {
                        if (doc.getElementsByTagName("StatusReason").item(0) != null) {     //Check [0]
                            val StatusReason = doc.getElementsByTagName("StatusReason").item(0).textContent
                            if (StatusReason.trim { it <= ' ' }.equals("Maintenance", ignoreCase = true)
                            ) {
                                isMaintenance = true
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "BO_Maintenance",
                                    "Maintenance"
                                )
                            } else {
                                isMaintenance = true
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "BO_Maintenance",
                                    "Update"
                                )
                            }
                        }
                        // For a null language, the nullable equals returns false, so the Arabic
                        // tag is used. The message is stored whether or not StatusReason was
                        // present.
                        if (getLanguage()?.trim { it <= ' ' }
                                .equals("en", ignoreCase = true)) {
                            if (doc.getElementsByTagName("MessageFromService")
                                    .item(0) != null     //Check [0]
                            ) {
                                val MessageFromService =
                                    doc.getElementsByTagName("MessageFromService")
                                        .item(0).textContent
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "BO_MessageFromService",
                                    MessageFromService.trim { it <= ' ' })
                            }
                        } else {
                            if (doc.getElementsByTagName("MessageFromServiceAR")
                                    .item(0) != null     //Check [0]
                            ) {
                                val MessageFromService =
                                    doc.getElementsByTagName("MessageFromServiceAR")
                                        .item(0).textContent
                                CommonMethods.saveSharedPreference(
                                    context,
                                    "BO_MessageFromService",
                                    MessageFromService.trim { it <= ' ' })
                            }
                        }
                    }
                }
            }
        }
        return isMaintenance
    }

    /**
     * The payload puts userID first, has no session, places "Android" before the device fields and
     * ends with a trailing comma. Failures inside the try return "", but exceptions from the two
     * lines above escape to the caller.
     */
    private fun checkNINStatus(theNIN:String): String {
        val objTradingInfo = CommonMethods.retrieveObject(activity, "profile", Table()) as Table
        val versionAndDeviceInfo = CommonMethods.GetVersionAndDeviceInfo(context)
        var strToEncrypt = ""
        try {
            val Mobile2 = "" + objTradingInfo.getPHONE2()

            strToEncrypt = StringBuilder()
            .append(getAPP_LOGIN_INFO()?.data?.userID).append(',')
            .append(getAPP_LOGIN_INFO()?.userName).append(',')
            .append("$Mobile2,")
            .append("${theNIN},")
            .append("${getLanguage()},")
            .append("Android,")
            .append(versionAndDeviceInfo.split("#").toTypedArray()[2]).append(',')
            .append(versionAndDeviceInfo.split("#").toTypedArray()[4]).append(',')
            .append(versionAndDeviceInfo.split("#").toTypedArray()[3]).append(',').toString()
            val encryptedData = rncryptor.encrypt(strToEncrypt, Constants.encryptionPassword )
            // From here on, strToEncrypt holds the service reply and no longer the plaintext.
            strToEncrypt = CommonMethods.Make_KYC_NetworkCall("Mobile_KYCDetails",encryptedData.toString(Charsets.UTF_8) )
        }catch (ex:Exception){
            strToEncrypt = ""
        }

        return strToEncrypt
    }

    /**
     * Each row's failure is swallowed, so that row keeps its placeholder name and empty icon while
     * the loop moves on. kyc_JSON is stored before parsing, so even an invalid reply is what a tap
     * on that row saves.
     */
    fun checkStatusForMinorNINs() {
        for (i in kyc_accountList!!.indices) {
            try{
                val DescrypteJSON = checkNINStatus(kyc_accountList!![i]!!.kyc_NIN.trim())
                kyc_accountList!![i]!!.kyc_JSON = DescrypteJSON
                val responseJsonObj = JSONObject(DescrypteJSON)
                if (responseJsonObj.has("Mobile_KYCDetails") && responseJsonObj.getJSONArray("Mobile_KYCDetails").length() > 0) {
                    val childJSONObject = responseJsonObj.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                    var DocuRequired = "";var AddressRequired = "";var FATCARequired = "";var PaymentMethodRequired = ""
                    var FullName = "";var NIN_NO = ""
                    if (childJSONObject.has("DocuRequired")) {
                        DocuRequired = childJSONObject.getString("DocuRequired")
                    }
                    if (childJSONObject.has("AddressRequired")) {
                        AddressRequired = childJSONObject.getString("AddressRequired")
                    }
                    try{
                        if (childJSONObject.has("FATCARequired")) {
                            FATCARequired = childJSONObject.getString("FATCARequired")
                        }
                        if (childJSONObject.has("PaymentMethodRequired")) {
                            PaymentMethodRequired = childJSONObject.getString("PaymentMethodRequired")
                        }
                        if (childJSONObject.has("NIN")) {
                            NIN_NO = childJSONObject.getString("NIN")
                        }
                        if (childJSONObject.has("FullName")) {
                            FullName = childJSONObject.getString("FullName")
                        }

                        // The row's NIN is replaced by the reply's NIN. If the reply has no NIN
                        // key, it becomes "" and no longer matches the NIN it was requested with.
                        kyc_accountList!![i]!!.kyc_NIN = NIN_NO
                        kyc_accountList!![i]!!.kyc_investor_name = CommonMethods.MakeTextCapWords(FullName)

                        if (DocuRequired.trim() == "1" || AddressRequired.trim() == "1" || FATCARequired.trim() == "1" || PaymentMethodRequired.trim() == "1") {
                            kyc_accountList!![i]!!.kyc_status_icon = "kyc_error"
                        } else {
                            kyc_accountList!![i]!!.kyc_status_icon = "kyc_success"
                        }

                    } catch (ex: java.lang.Exception){
                    }
                }
            } catch (ex: Exception) {

                }
        }
        // A single refresh runs after all rows are done. The adapter is non-null here because this
        // method runs only after LoadUserAccounts has built it for a non-empty list.
        activity?.runOnUiThread { adapter_accountList!!.notifyDataSetChanged() }
    }

    /**
     * Marks rows whose NIN equals the "kyc_nin" preference and highlights the card when that
     * preference matches the card's NIN text. holderNinIsCleared never resets, so once it is true
     * the later iterations skip the adapter refresh. With an empty list the loop body never runs,
     * so even the card is not restored.
     */
    private fun restoreStateOnBack(){
        var holderNinIsCleared = false
        for (k in kyc_accountList!!.indices) {

            if (kyc_accountList!![k]!!.kyc_NIN.trim() == CommonMethods.getSharedPreference(context, "kyc_nin").trim()) {
                kyc_accountList!![k]!!.kyc_is_selected = true
                binding.btnContinueSelectAccount.setEnabled(true)
                binding.btnContinueSelectAccount.background.alpha = 255
            }
            if (CommonMethods.getSharedPreference(context, "kyc_nin").trim() == binding.txtNIN.text.trim()) {
                holderNinIsCleared = true
                binding.btnContinueSelectAccount.setEnabled(true)
                binding.btnContinueSelectAccount.background.alpha = 255
            }
            if (holderNinIsCleared) {
                binding.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners_blue_filled)
                binding.btnContinueSelectAccount.setEnabled(true)
                binding.btnContinueSelectAccount.background.alpha = 255
            } else {
                adapter_accountList!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fields are reset and written only when the stored JSON has a detail entry. An "equ_" key is
     * saved only when its JSON key is present, so absent keys keep whatever value was stored
     * earlier. A parse failure is swallowed and changes nothing.
     */
    fun initUnselecetdState(){
        try {
            val responseJsonObj = JSONObject(CommonMethods.getSharedPreference(
                context,
                "selected_kyc_JSON"
            ))
            if (responseJsonObj.has("Mobile_KYCDetails") && responseJsonObj.getJSONArray("Mobile_KYCDetails").length() > 0) {
                val childJSONObject = responseJsonObj.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                FullName = "";EnglishFullName="";BirthDate="";IsLocal="";DocumentID="";DocumentType=""
                if (childJSONObject.has("FullName")) {
                    FullName = childJSONObject.getString("FullName")
                    CommonMethods.saveSharedPreference(context,"equ_FullName",FullName)
                }
                if (childJSONObject.has("EnglishFullName")) {
                    EnglishFullName = childJSONObject.getString("EnglishFullName")
                    CommonMethods.saveSharedPreference(context,"equ_EnglishFullName",EnglishFullName)
                }
                if (childJSONObject.has("BirthDate")) {
                    BirthDate = childJSONObject.getString("BirthDate")
                    CommonMethods.saveSharedPreference(context,"equ_BirthDate",BirthDate)
                }
                if (childJSONObject.has("IsLocal")) {
                    IsLocal = childJSONObject.getString("IsLocal")
                    CommonMethods.saveSharedPreference(context,"equ_IsLocal",IsLocal)
                }
                if (childJSONObject.has("DocumentID")) {
                    DocumentID = childJSONObject.getString("DocumentID")
                    CommonMethods.saveSharedPreference(context,"equ_DocumentID",DocumentID)
                }
                if (childJSONObject.has("DocumentType")) {
                    DocumentType = childJSONObject.getString("DocumentType")
                    CommonMethods.saveSharedPreference(context,"equ_DocumentType",DocumentType)
                }
            }

        } catch (ex: Exception) {

        }
    }

    /**
     * position is used as an index into kyc_accountList, the list the adapter was given. The loop
     * disables Continue once per row before it is enabled again below.
     */
    override fun recyclerViewListClicked(v: View?, position: Int) {
        try {
            binding.constraintLayoutMyNIN.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }catch (ex: java.lang.Exception){

        }
        for (i in kyc_accountList!!.indices) {
            kyc_accountList!![i]!!.kyc_is_selected = false
            binding.btnContinueSelectAccount.setEnabled(false)
            binding.btnContinueSelectAccount.background.alpha = 128
        }
        // The plain border drops the card's highlight, so the card and a list row are never shown
        // as selected together.
        binding.vwCellBorderBg.setBackgroundResource(R.drawable.borders_roundedcorners)
        kyc_accountList!![position]!!.kyc_is_selected = true
        binding.btnContinueSelectAccount.setEnabled(true)
        binding.btnContinueSelectAccount.background.alpha = 255

        // Stores the row's kyc_JSON, which is "" when its status reply has not arrived or failed
        // before assignment.
        CommonMethods.saveSharedPreference(
            context,
            "selected_kyc_JSON",
            kyc_accountList!![position]!!.kyc_JSON.trim()
        )

        adapter_accountList!!.notifyDataSetChanged()
        binding.btnContinueSelectAccount.callOnClick()
    }

}
