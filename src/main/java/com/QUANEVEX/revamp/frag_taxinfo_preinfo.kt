/*
 * Shows the screen that comes before the tax-information form, in one of two modes chosen by
 * whether Constants.FATCADeepLink is blank. With no deep link it fills a NIN spinner, builds a
 * comma-joined string of user and device values, encrypts it with RNCryptorNative and sends it as
 * "Mobile_GetReqDocInfo" through NetworkCallTask, with this fragment as listener.
 * onNetworkCallResult then saves the reply's texts to shared preferences, and
 * getInformationFromSharedPrefsAndShowOnLayout reads them back into the layout. With a deep link
 * the spinner is hidden and the layout is filled straight from what is already saved. canGoBack,
 * set in onViewCreated, decides whether the back callback lets back through.
 */
package com.QUANEVEX.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragTaxinfoPreinfoBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.dto.Table
import com.QUANEVEX.dto.UserCode
import com.QUANEVEX.retrofit.NetworkCallTask
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.ProgressDialog
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject
import tgio.rncryptor.RNCryptorNative

class frag_taxinfo_preinfo : Fragment(), NetworkCallListener {

    private var _binding: FragTaxinfoPreinfoBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView has set _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * These fields are set only by getInformationFromSharedPrefsAndShowOnLayout, so in both modes
     * they hold whatever was last saved under the matching shared-preference keys.
     */
    var DeepLinkNIN: String = ""
    var DeepLinkInvestorName: String = ""

    var DeepLink_PageTitle: String = ""
    var DeepLink_PageSubtitle: String = ""
    var DeepLink_DocumentTitle: String = ""
    var DeepLink_DocumentSubtitle: String = ""
    var DeepLink_ShowPopup: String = ""
    var DeepLink_UpdateNowButton: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragTaxinfoPreinfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    protected fun showProgressDialog() {
        ProgressDialog.getInstance().displayProgressDialog(activity)
    }

    fun showSnackMessage_Long(theMessage: String) {
        val parentLayout = requireActivity().findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(parentLayout, theMessage, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A blank or whitespace-only FATCADeepLink counts as "no deep link". The progress dialog
        // opened here is closed either in onNetworkCallResult or in the catch of
        // getMobile_GetReqDocInfo.
        if (Constants.FATCADeepLink.trim() == "") {
            canGoBack = true
            binding.spnNINs.visibility = View.VISIBLE
            binding.imgDropDown.visibility = View.VISIBLE
            showProgressDialog()
            getMobile_GetReqDocInfo()
        } else {
            canGoBack = false
            binding.spnNINs.visibility = View.GONE
            binding.imgDropDown.visibility = View.GONE
            getInformationFromSharedPrefsAndShowOnLayout()
        }

        binding.back.setOnClickListener {
            try {
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnPreinfoContinue.setOnClickListener {
            try {
                if (Constants.FATCADeepLink.trim() == "") {
                    // A count above zero means selectedItem is not null. The chosen NIN text is
                    // saved under "FATCA_Selected_NIN" before navigating.
                    if (binding.spnNINs.count > 0) {
                        CommonMethods.saveSharedPreference(
                            context,
                            "FATCA_Selected_NIN",
                            binding.spnNINs.selectedItem.toString()
                        )
                        findNavController().navigate(R.id.action_frag_taxinfo_preinfo_to_frag_taxinfo_required_Info)
                    } else
                        showSnackMessage_Long(getString(R.string.general_error))
                } else {
                    // The deep-link path swaps fragments with a manual transaction on
                    // fragmentContainerView instead of a navigation action.
                    moveToTaxInfoFragment()
                }
            } catch (e: Exception) {
                showSnackMessage_Long(e.message!!)
            }
        }
    }

    fun getInformationFromSharedPrefsAndShowOnLayout() {
        DeepLinkNIN = CommonMethods.getSharedPreference(getContext(), "DeepLinkNIN")
        DeepLinkInvestorName =
            CommonMethods.getSharedPreference(getContext(), "DeepLinkInvestorName")

        DeepLink_PageTitle = CommonMethods.getSharedPreference(getContext(), "DeepLink_PageTitle")
        DeepLink_PageSubtitle =
            CommonMethods.getSharedPreference(getContext(), "DeepLink_PageSubtitle")
        DeepLink_DocumentTitle =
            CommonMethods.getSharedPreference(getContext(), "DeepLink_DocumentTitle")
        DeepLink_DocumentSubtitle =
            CommonMethods.getSharedPreference(getContext(), "DeepLink_DocumentSubtitle")
        DeepLink_ShowPopup = CommonMethods.getSharedPreference(getContext(), "DeepLink_ShowPopup")
        DeepLink_UpdateNowButton =
            CommonMethods.getSharedPreference(getContext(), "DeepLink_UpdateNowButton")

        // The investor name wins as heading. A blank or whitespace-only name falls back to the
        // page title, so a saved name of "  " shows DeepLink_PageTitle.
        if (DeepLinkInvestorName.trim() == "") binding.txtPreinfoHeading.text =
            DeepLink_PageTitle else binding.txtPreinfoHeading.text = DeepLinkInvestorName
        binding.txtPreinfoDetail.text = DeepLink_PageSubtitle
        binding.txtPreinfoSubject.text = DeepLink_DocumentTitle
        binding.txtPreinfoSubjectDetail.text = DeepLink_DocumentSubtitle
        binding.btnPreinfoContinue.text = DeepLink_UpdateNowButton


    }

    fun getMobile_GetReqDocInfo() {
        try {

            val JsonString_forEnc = StringBuilder()

            val DevAndAppInfo = CommonMethods.GetVersionAndDeviceInfo(getContext())
            val LoginFileContent =
                CommonMethods.retrieveObject(getContext(), "login", Login()) as Login


            val Userphone = CommonMethods.retrieveObject(getContext(), "profile", Table()) as Table
            var DefaultNIN = ""

            val userCodes =
                CommonMethods.retrieveObject(getContext(), "user_codes", UserCode()) as UserCode

            // The root NIN becomes the one sent in the request, whatever is later picked in the
            // spinner.
            DefaultNIN = CommonMethods.getRootNin(userCodes).NIN

            var NinValuesArray: Array<String?>? = arrayOfNulls(0)
            // The spinner is filled before the request is sent, so it still holds the NINs if
            // encryption or the call fails afterwards.
            NinValuesArray = CommonMethods.getNinArray(userCodes.ninList)

            loadTheDropDown(NinValuesArray)

            var myLang = ""
            // Any language other than Arabic is sent as "en", so a "fr" locale sends "en".
            myLang = if (resources.configuration.locale.language.equals("ar", true)) {
                "ar"
            } else
                "en"

            // Nine fields, each followed by a comma, including the last. DevAndAppInfo must split
            // on '#' into at least four parts, and they are appended in the order 0, 2, 1, 3. For
            // example "a#b#c#d" adds "a,c,b,d,". Fewer parts throw, and the catch below handles
            // it.
            JsonString_forEnc.append(LoginFileContent.data.userID + ",")
                .append(LoginFileContent.userName + ",")
                .append(Userphone.PHONE2 + ",").append(DefaultNIN + ",").append(myLang + ",")
                .append(DevAndAppInfo.split("#")[0] + ",")
                .append(DevAndAppInfo.split("#")[2] + ",")
                .append(DevAndAppInfo.split("#")[1] + ",").append(DevAndAppInfo.split("#")[3] + ",")

            val cryptorNative = RNCryptorNative()
            val output: ByteArray =
                cryptorNative.encrypt(JsonString_forEnc.toString(), Constants.encryptionPassword)
            // The encrypted bytes are turned into a String with the platform default charset
            // before being passed as the request argument.
            val EncyptedFinal = String(output)

            NetworkCallTask(this).execute("Mobile_GetReqDocInfo", EncyptedFinal)
        } catch (err: Exception) {
            dismissProgressDialog()
            showSnackMessage_Long(getString(R.string.general_error))
        }
    }

    /**
     * Set once in onViewCreated and read by the back callback registered in onResume.
     */
    private var canGoBack = false

    fun loadTheDropDown(ninStringArray: Array<String?>) {

        // If the fragment has no context, the adapter is null and the spinner ends up with no
        // adapter.
        val spnNINs = context?.let { ArrayAdapter<String>(it, R.layout.custom_spinner_layout) }

        for (i in ninStringArray) {
            // Each entry must be non-null; it is trimmed before being added.
            spnNINs?.add(i!!.trim())
        }
        spnNINs?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spnNINs.adapter = spnNINs
    }


    fun moveToTaxInfoFragment() {
        val frag = frag_taxinfo_required_Info()
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, frag).commit()
    }

    override fun onResume() {
        super.onResume()
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // When canGoBack is false it consumes back and does nothing.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back is only passed on when this screen was not opened from a deep link
            if (canGoBack) {
                // Disabling the callback before calling onBackPressed stops the dispatcher from
                // calling this same callback again, so the press reaches the next handler or the
                // default behaviour.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    protected fun dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog()
    }

    override fun onNetworkCallResult(methodName: String?, result: String?) {

        // The method name is trimmed before comparing; replies for any other method are ignored.
        if (methodName?.trim() == "Mobile_GetReqDocInfo") {

            dismissProgressDialog()

            val mainObject = JSONObject(result)
            var tmpObject: JSONObject

            var PageTitle: String
            var PageSubtitle: String
            var DocumentTitle: String
            var DocumentSubtitle: String
            var DocumentWorkFlow: String
            var Reupdate: String
            var ReupdateMsg: String
            var ForceUpdate: String
            var OSModalPopup: String
            var DFMFatcaTerms: String
            var UpdateNowButton: String
            var UpdateLaterButton: String
            var NIN: String
            var InvestorName: String
            var UserPhone: String
            var UserEmail: String
            var LastSubmitted: String

            if (mainObject.has("Mobile_GetReqDocInfo")) {

                // Only the first row of the "Mobile_GetReqDocInfo" array is read.
                val DataRow = mainObject.getJSONArray("Mobile_GetReqDocInfo").getJSONObject(0)

                tmpObject = DataRow
                // Each key missing from the row becomes an empty string rather than an error.
                PageTitle =
                    if (tmpObject.has("PageTitle")) tmpObject.getString("PageTitle") else ""
                PageSubtitle =
                    if (tmpObject.has("PageSubtitle")) tmpObject.getString("PageSubtitle") else ""
                DocumentTitle =
                    if (tmpObject.has("DocumentTitle")) tmpObject.getString("DocumentTitle") else ""
                DocumentSubtitle =
                    if (tmpObject.has("DocumentSubtitle")) tmpObject.getString("DocumentSubtitle") else ""
                DocumentWorkFlow =
                    if (tmpObject.has("DocumentWorkFlow")) tmpObject.getString("DocumentWorkFlow") else ""
                Reupdate =
                    if (tmpObject.has("Reupdate")) tmpObject.getString("Reupdate") else ""
                ReupdateMsg =
                    if (tmpObject.has("ReupdateMsg")) tmpObject.getString("ReupdateMsg") else ""
                ForceUpdate =
                    if (tmpObject.has("ForceUpdate")) tmpObject.getString("ForceUpdate") else ""
                OSModalPopup =
                    if (tmpObject.has("OSModalPopup")) tmpObject.getString("OSModalPopup") else ""
                DFMFatcaTerms =
                    if (tmpObject.has("DFMFatcaTerms")) tmpObject.getString("DFMFatcaTerms") else ""
                UpdateNowButton =
                    if (tmpObject.has("UpdateNowButton")) tmpObject.getString("UpdateNowButton") else ""
                UpdateLaterButton =
                    if (tmpObject.has("UpdateLaterButton")) tmpObject.getString(
                        "UpdateLaterButton"
                    ) else ""

                NIN = if (tmpObject.has("NIN")) tmpObject.getString("NIN") else ""
                InvestorName =
                    if (tmpObject.has("InvestorName")) tmpObject.getString("InvestorName") else ""
                UserPhone = if (tmpObject.has("UserPhone")) tmpObject.getString("UserPhone") else ""
                UserEmail = if (tmpObject.has("UserEmail")) tmpObject.getString("UserEmail") else ""

                // The date line is shown only when the key is present and not blank. Its text is
                // set even when the line is hidden.
                if (tmpObject.has("LastSubmitted")) {
                    LastSubmitted =
                        tmpObject.getString("LastSubmitted")
                    if (LastSubmitted.trim() == "") binding.txtPreinfoLastsubmittedDate.visibility =
                        View.GONE
                    else binding.txtPreinfoLastsubmittedDate.visibility =
                        View.VISIBLE
                    binding.txtPreinfoLastsubmittedDate.text =
                        tmpObject.getString("LastSubmitted")
                } else
                    binding.txtPreinfoLastsubmittedDate.visibility = View.GONE

                // Seven of the parsed values are stored under the keys that
                // getInformationFromSharedPrefsAndShowOnLayout reads, so both modes fill the
                // layout through one method.
                CommonMethods.saveSharedPreference(getContext(), "DeepLinkNIN", NIN)
                CommonMethods.saveSharedPreference(getContext(), "DeepLinkInvestorName", InvestorName)

                CommonMethods.saveSharedPreference(getContext(), "DeepLink_PageTitle", PageTitle)
                CommonMethods.saveSharedPreference(
                    getContext(),
                    "DeepLink_PageSubtitle",
                    PageSubtitle
                )
                CommonMethods.saveSharedPreference(
                    getContext(),
                    "DeepLink_DocumentTitle",
                    DocumentTitle
                )
                CommonMethods.saveSharedPreference(
                    getContext(),
                    "DeepLink_DocumentSubtitle",
                    DocumentSubtitle
                )
                CommonMethods.saveSharedPreference(
                    getContext(),
                    "DeepLink_UpdateNowButton",
                    UpdateNowButton
                )

                // Must run after the saves above, since it reads the values back from shared
                // preferences.
                getInformationFromSharedPrefsAndShowOnLayout()

                dismissProgressDialog()
            }
        }
    }
}
