/*
 * Runs the first step of broker onboarding. Pressing continue builds a comma-separated payload
 * from the stored profile, login info and device info, encrypts it and sends it to a maintenance
 * check on a worker thread. The XML reply is parsed, and the outcome is kept in the
 * "BO_Maintenance" and "BO_MessageFromService" preferences. Back on the main looper, the screen
 * then navigates to either the maintenance screen or broker selection. Other buttons go back, or
 * open a broker directory page in WebViewActivity.
 */
package com.QUANEVEX.revamp.broker

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerApplyBinding
import com.QUANEVEX.dto.NIN
import com.QUANEVEX.dto.Table
import com.QUANEVEX.eform.WebViewActivity
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants

import java.io.StringReader

import javax.xml.parsers.DocumentBuilderFactory

import org.xml.sax.InputSource

import tgio.rncryptor.RNCryptorNative

class frag_custom_apply : custom_base_class(){

    private var _binding: FragBrokerApplyBinding? = null
    /**
     * Usable only after onCreateView has set _binding; if _binding is null, the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragBrokerApplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is stored again each time the view is created, not only the first time.
        CommonMethods.saveSharedPreference(context, "show_broker_onborarding_new_tag", "1")
        binding.btnContinue.setOnClickListener {

            // The network request runs on a background thread; the result is handed back on the main looper.
            Thread {
                // The try covers the network call and parsing but not the posted block, so any
                // exception from Mobile_ForceUpdateOrMaintenance becomes a what = 0 message on the
                // network handler.
                try {
                    val maintenance = Mobile_ForceUpdateOrMaintenance()
                    Handler(Looper.getMainLooper()).post {
                        // The fragment may have been detached while the request ran; without this
                        // check, findNavController would fail on a fragment that is no longer
                        // added.
                        if (!isAdded) return@post
                        if(maintenance)
                        {
                            findNavController().navigate(R.id.action_frag_broker_apply_to_frag_broker_maintenance_mode)
                        }
                        else
                        {
                            findNavController().navigate(R.id.action_frag_broker_apply_to_frag_broker_select)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getNetworkhandler().sendMessage(Message().apply { what = 0 })
                }
            }.start()
        }

        binding.back.setOnClickListener {
            try {
                // Clears "theJSONReq" before leaving, so the stored request does not carry over.
                CommonMethods.saveSharedPreference(context, "theJSONReq", "")
                findNavController().navigateUp()
            }
            catch (ex:Exception)
            {
                ex.printStackTrace()
            }
        }

        binding.btnAlternatewaysOfApplying.setOnClickListener {
            try {
                var url:String

                // Only an exact "ar" picks the Arabic page; every other language, including null,
                // gets the English one.
                if(getLanguage() == "ar")
                    url = "https://www.broker-portal.example/ar/members/brokers-directory"
                else
                    url = "https://www.broker-portal.example/en/members/brokers-directory"


                var intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra("eformurl", url)
                intent.putExtra("title", "Contact a licensed broker")
                startActivity(intent)

            }
            catch (ex: Exception)
            {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Blocking call that must run off the main thread, since it makes a network request. It resets
     * both preferences first, so a reply without maintenance data leaves them empty instead of
     * stale.
     */
    fun Mobile_ForceUpdateOrMaintenance():Boolean
    {
        CommonMethods.saveSharedPreference(context, "BO_Maintenance", "")
        CommonMethods.saveSharedPreference(context, "BO_MessageFromService", "")
        val theProfile: Table = CommonMethods.retrieveObject(activity, "profile", Table()) as Table
        val strPhoneNumber: String = "" + theProfile.getPHONE2()
        val versionAndDeviceInfo: String? = CommonMethods.GetVersionAndDeviceInfo(context)
        val user_code = getAPP_USER_CODE()
        val ninList: ArrayList<NIN>? = user_code?.getNinList()
        var strRootNIN = ""
        var maintenanceResponse:String
        if (ninList != null) {
            // If several entries are marked root, the last one wins; if none is, the field stays
            // empty.
            for (nin : NIN in ninList) {
                if (nin.isRoot == "1") {
                    strRootNIN = nin.nin
                }
            }
        }

        val sb = StringBuilder()
        val session = getAPP_LOGIN_INFO()?.data?.session
        // String templates turn null values into the text "null", so a missing session, user name
        // or userID is sent as that word rather than left out.
        sb.append("$session,")
        sb.append("${getAPP_LOGIN_INFO()?.userName},")
        sb.append(strPhoneNumber.let { "$it," })
        sb.append(strRootNIN.trim() + ",")
        sb.append("${getLanguage()},")

        val userID = getAPP_LOGIN_INFO()?.data?.userID
        sb.append("$userID,")



        // The fields are taken in the order 2, 4, 3. For example, "a#b#c#d#e" adds c,e,Android,d;
        // fewer than five parts throws.
        val versionAndDeviceParts: List<String> = versionAndDeviceInfo!!.split(Regex("#"))
        sb.append(versionAndDeviceParts.get(2) + ",")
        sb.append(versionAndDeviceParts.get(4) + ",")
        sb.append("Android,")
        sb.append(versionAndDeviceParts.get(3) + ",")
        sb.append("BO")

        // The finished payload has 11 comma-separated fields and ends with BO.
        var encrypted = RNCryptorNative().encrypt(sb.toString(), Constants.encryptionPassword)
        maintenanceResponse = CommonMethods.MakeBroker_NetworkCall("Mobile_ForceUpdateOrMaintenance", String(encrypted))

        val dbFactory = DocumentBuilderFactory.newInstance()
        // Do not expand entities declared in the server response
        dbFactory.isExpandEntityReferences = false
        val dBuilder = dbFactory.newDocumentBuilder()
        val doc = dBuilder.parse(InputSource(StringReader(maintenanceResponse)))

        var isMaintenance:Boolean = false

        // Only the first element with each tag is read; any later duplicates are ignored.
        var statusAttribute = doc.getElementsByTagName("Status").item(0)
        var idAttribute = doc.getElementsByTagName("ID").item(0)

        // Returns true only when Status is VALID (ignoring case), ID trims to "-1", and
        // StatusReason exists. Any other reason text is stored as "Update".
        if (statusAttribute != null && statusAttribute.textContent.equals("VALID", ignoreCase = true)) {
            if (idAttribute != null) {
                if (idAttribute.textContent.trim() == "-1") {

                    var maintenanceAttribute = doc.getElementsByTagName("StatusReason").item(0)
                    if (maintenanceAttribute != null) {
                        if (maintenanceAttribute.textContent.trim().equals("Maintenance", ignoreCase = true)) {
                            CommonMethods.saveSharedPreference(context, "BO_Maintenance", "Maintenance")
                        }
                        else {
                            CommonMethods.saveSharedPreference(context, "BO_Maintenance", "Update")
                        }
                        isMaintenance = true
                    }

                    // Unlike the directory link, any language that is not "en" after trimming and
                    // ignoring case selects MessageFromServiceAR. A message is saved even when
                    // StatusReason is absent and the result stays false.
                    if (getLanguage()?.trim().equals("en", ignoreCase = true)) {
                        var eMessageAttribute = doc.getElementsByTagName("MessageFromService").item(0)

                        if (eMessageAttribute != null) {
                            var eMessage = eMessageAttribute.textContent.trim()
                            CommonMethods.saveSharedPreference(context, "BO_MessageFromService", eMessage)
                        }
                    } else {
                        var arMessageAttribute = doc.getElementsByTagName("MessageFromServiceAR").item(0)
                        if (arMessageAttribute != null) {
                            var arMessage = arMessageAttribute.textContent.trim()
                            CommonMethods.saveSharedPreference(context, "BO_MessageFromService", arMessage)
                        }
                    }
                }
            }
        }

        return isMaintenance
    }
}
