/*
 * Confirm screen that reads the "LinkedNINJSON" reply saved by the link screen and shows only the
 * details it contains. After the view is created, a progress dialog is shown and init runs 50 ms
 * later on the main thread; networkhandler then gets 1, or 0 if init threw. init hides every
 * field, reveals those with non-blank values, shows continue only when ShowContinueButton is "1",
 * and sets the title and subtitle. Continue saves the displayed NIN and hands the scan-process
 * navigation action to getTokenForScanning.
 */
package com.QUANEVEX.revamp.scan

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragLinkYourNinConfirmBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import org.json.JSONException
import org.json.JSONObject

class frag_link_your_nin_confirm : custom_base_class() {

    private var _binding: FragLinkYourNinConfirmBinding? = null
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragLinkYourNinConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Errors from navigateUp are printed and the screen stays.
        binding.back.setOnClickListener(View.OnClickListener {
            try {
                findNavController().navigateUp()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        })

        binding.btnContinueConfirmNIN.setOnClickListener {
            try {
                // Saves the NIN shown by init from the reply, not the text typed on the previous
                // screen; if the reply had no NIN the field keeps its initial text.
                CommonMethods.saveSharedPreference(
                    context,
                    "SP_SelectedCustomerNIN",
                    binding.txtConfirmInvestorNIN.getText().toString()
                )
                // The same layout is passed as both the second and fourth arguments, with the
                // action leading to the scan process.
                CommonMethods.getTokenForScanning(
                    activity,
                    binding.constraintLayoutNinConfrim,
                    R.id.action_frag_link_your_nin_confirm_to_scan_process,
                    binding.constraintLayoutNinConfrim
                )
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
        try {
            // Handler() binds to the calling thread's looper, here the main thread, so init can
            // update views; it runs 50 ms after onViewCreated returns.
            val handler = Handler()
            showProgressDialog()
            handler.postDelayed({
                try {
                    init()
                    val msg = Message()
                    msg.what = 1
                    // Message 1 follows a completed init; message 0 follows any exception, such as
                    // a JSONException from a saved reply that is not valid JSON.
                    networkhandler.sendMessage(msg)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    val msg = Message()
                    msg.what = 0
                    networkhandler.sendMessage(msg)
                }
            }, 50)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    @Throws(JSONException::class)
    fun init() {
        // Everything starts hidden so that a field missing from the reply, or blank in it, stays
        // out of view.
        binding.txtConfirmInvestorNIN.visibility = (View.GONE)
        binding.txtConfirmInvestorNINHeading.visibility = (View.GONE)
        binding.txtConfirmEmailAddress.visibility = (View.GONE)
        binding.txtConfirmEmailAddressHeading.visibility = (View.GONE)
        binding.txtConfirmMobileNumber.visibility = (View.GONE)
        binding.txtConfirmMobileNumberHeading.visibility = (View.GONE)
        binding.txtConfirmFullName.visibility = (View.GONE)
        binding.txtConfirmFullNameHeading.visibility = (View.GONE)
        binding.btnContinueConfirmNIN.visibility = (View.GONE)

        val linkedNINJSON: String? =
            CommonMethods.getSharedPreference(context, "LinkedNINJSON")

        // The link screen clears this key and writes it again only for a non-error reply, so an
        // unparsable value throws here and leads to message 0.
        val jsonObject = JSONObject(linkedNINJSON)
        if (jsonObject.has("Mobile_LinkNIN")) {
            val jsonArray = jsonObject.getJSONArray("Mobile_LinkNIN")
            if (jsonArray.length() > 0) {
                val dataObject = jsonArray.getJSONObject(0)
                if (dataObject.has("NIN")) {
                    // Whitespace-only values count as blank, and the shown value is the trimmed
                    // one; the same rule holds for the Email, MobilePhone and FullName blocks
                    // below.
                    if (dataObject.getString("NIN").trim().toString() != "") {
                        binding.txtConfirmInvestorNIN.setText(
                            dataObject.getString("NIN").trim().toString())
                        binding.txtConfirmInvestorNIN.visibility = (View.VISIBLE)
                        binding.txtConfirmInvestorNINHeading.visibility = (View.VISIBLE)
                    }
                }
                if (dataObject.has("Email")) {
                    if (dataObject.getString("Email").trim().toString() != "") {
                        binding.txtConfirmEmailAddress.setText(
                            dataObject.getString("Email").trim().toString())
                        binding.txtConfirmEmailAddress.visibility = (View.VISIBLE)
                        binding.txtConfirmEmailAddressHeading.visibility = (View.VISIBLE)
                    }
                }
                if (dataObject.has("MobilePhone")) {
                    if (dataObject.getString("MobilePhone").trim().toString() != "") {
                        binding.txtConfirmMobileNumber.setText(
                            dataObject.getString("MobilePhone").trim().toString())
                        binding.txtConfirmMobileNumber.visibility =
                            (View.VISIBLE)
                        binding.txtConfirmMobileNumberHeading.visibility = (View.VISIBLE)
                    }
                }
                if (dataObject.has("FullName")) {
                    if (dataObject.getString("FullName").trim().toString() != "") {
                        binding.txtConfirmFullName.setText(
                            dataObject.getString("FullName").trim().toString())
                        binding.txtConfirmFullName.visibility = (View.VISIBLE)
                        binding.txtConfirmFullNameHeading.visibility = (View.VISIBLE)
                    }
                }
                // Only "1" after trimming shows the button; "0", any other value or a missing key
                // keeps it hidden, so the user cannot continue.
                if (dataObject.has("ShowContinueButton")) {
                    if (dataObject.getString("ShowContinueButton").trim()
                            .toString() == "1") {
                        binding.btnContinueConfirmNIN.visibility = (View.VISIBLE)
                    }
                }
                if (dataObject.has("PageTitle")) {
                    // Title and subtitle are set untrimmed, even when empty; a missing key keeps
                    // the layout's text.
                    binding.txtConfirmHeading.text = dataObject.getString("PageTitle")
                }
                if (dataObject.has("PageSubtitle")) {
                    binding.txtConfirmSubHeading.text = dataObject.getString("PageSubtitle")
                }
            } else {
                // An empty array or a missing key shows the general error dialog instead of
                // throwing, and all fields stay hidden.
                CommonMethods.displayOKDialogue(
                    context,
                    getString(R.string.general_error)
                )
            }
        } else {
            CommonMethods.displayOKDialogue(
                context,
                getString(R.string.general_error)
            )
        }
    }
}
