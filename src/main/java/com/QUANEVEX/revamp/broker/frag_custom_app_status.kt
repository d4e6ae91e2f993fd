/*
 * Submits the broker application on a background thread as soon as the view is created, then
 * reports the outcome on this screen. While the request runs, Continue is disabled and a wait
 * message is shown. submitApplication builds an encrypted request from the login session, the root
 * NIN, the chosen broker and the stored application, and sets isSent from the answer. Posts to the
 * main looper update the text, and a final post enables Continue; isSent then decides where
 * Continue leads.
 */
package com.QUANEVEX.revamp.broker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycSentStatusBinding
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.bumptech.glide.Glide

import org.json.JSONObject

import tgio.rncryptor.RNCryptorNative

/**
 * The last step of the broker application: sends the signed application ("theJSONReq" with the
 * signature "pinf_signatureimage") to the chosen broker and shows whether it was sent. Once sent,
 * the stored application is cleared and Continue goes back to the home screen; when it is not
 * sent, the service's message is shown and Continue goes back to the signature.
 */
class frag_custom_app_status : custom_base_class() {

    private var _binding: FragKycSentStatusBinding? = null
    /**
     * Valid only while the view exists; every post from the worker thread checks isAdded before it
     * touches the binding.
     */
    private val binding get() = _binding!!
    /**
     * Written by submitApplication on the worker thread and read by the Continue click. It stays
     * false when submission throws, so Continue then goes back.
     */
    private var isSent = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragKycSentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgStatusIcon.visibility = View.GONE
        binding.lblSuccessMsg.text = getText(R.string.please_wait)
        binding.btnContinueStatus.isEnabled = false
        // Alpha 128 out of 255 greys the button while the request runs; the last post sets it back
        // to 255.
        binding.btnContinueStatus.background.alpha = 128
        binding.btnContinueStatus.setOnClickListener {
            if (isSent) {
                findNavController().popBackStack(R.id.action_home, false)
            } else {
                findNavController().navigateUp()
            }
        }

        showProgressDialog()
        Thread {
            try {
                // Any exception ends up here and shows a general message, whether it comes from
                // the network call, a missing answer key or a stored application that fails to
                // parse.
                submitApplication()
            } catch (e: Exception) {
                e.printStackTrace()
                Handler(Looper.getMainLooper()).post {
                    if (!isAdded) return@post
                    binding.lblSuccessMsg.text = getString(R.string.iVESTOR_Msg4)
                }
            }
            // Posted whether or not submission threw, so the dialog closes and Continue is enabled
            // once the thread finishes, unless the fragment has been detached by then.
            Handler(Looper.getMainLooper()).post {
                if (!isAdded) return@post
                dismissProgressDialog()
                binding.btnContinueStatus.isEnabled = true
                binding.btnContinueStatus.background.alpha = 255
            }
        }.start()
    }

    private fun submitApplication() {
        val request = JSONObject()
        request.put("Session", getAPP_LOGIN_INFO()?.data?.session)
        request.put("UserID", getAPP_LOGIN_INFO()?.data?.userID)
        // Uses the first NIN in the user's list marked isRoot "1", trimmed; with no such entry or
        // no list, an empty NIN is sent.
        request.put("NIN", (getAPP_USER_CODE()?.ninList?.filter { it.isRoot == "1" }?.map { it.nin }?.firstOrNull() ?: "").trim())
        request.put("Language", getLanguage())
        request.put("BrokerID", CommonMethods.getSharedPreference(context, "broker_ID"))
        request.put("BrokerCode", CommonMethods.getSharedPreference(context, "broker_short_code"))
        // The stored application is parsed so that it nests as an object rather than a string. An
        // empty stored value fails to parse and throws, which ends in the general message.
        request.put("Application", JSONObject(CommonMethods.getSharedPreference(context, "theJSONReq")))
        request.put("Signature", CommonMethods.getSharedPreference(context, "pinf_signatureimage"))
        val encrypted = String(RNCryptorNative().encrypt(request.toString(), Constants.encryptionPassword), Charsets.UTF_8)
        val answer = JSONObject(CommonMethods.MakeBroker_NetworkCall("Mobile_BO_SubmitApplication", encrypted))
            .getJSONObject("Mobile_BO_SubmitApplication")

        // Only a Status of "VALID", in any letter case, counts as sent.
        isSent = answer.getString("Status").equals("VALID", ignoreCase = true)
        if (isSent) {
            val brokerJson = JSONObject(getTheJSON()).getJSONObject("BrokerJson")
            val brokerName = if (getLanguage() == "ar") brokerJson.getString("BrokerNameAR") else brokerJson.getString("BrokerNameEN")
            // The resource's message is filled with the broker's name in the app language and the
            // service's ReferenceNo.
            val message = getString(R.string.broker_application_sent, brokerName, answer.getString("ReferenceNo"))
            Handler(Looper.getMainLooper()).post {
                if (!isAdded) return@post
                binding.lblSuccessMsg.text = message
                binding.imgStatusIcon.visibility = View.VISIBLE
                Glide.with(requireContext()).load(R.drawable.nd_circle_tick).into(binding.imgStatusIcon)
            }
            // Cleared only after success, so a failure keeps the application and signature when
            // Continue goes back to the signature.
            CommonMethods.saveSharedPreference(context, "theJSONReq", "")
            CommonMethods.saveSharedPreference(context, "pinf_signatureimage", "")
        } else {
            val message = answer.getString("MessageFromService")
            Handler(Looper.getMainLooper()).post {
                if (!isAdded) return@post
                binding.lblSuccessMsg.text = message
            }
        }
    }
}
