/*
 * Confirms that a KYC step was submitted and decides where Continue leads. onViewCreated sends a
 * Message with what code 1 to the handler from getNetworkhandler and loads a tick icon with Glide.
 * It then reads the "kyc_selected_flow" preference to pick the success text. The Continue listener
 * reads that preference again. If it is non-blank, the listener marks
 * "Coming_From_KYC_Status_Screen" and opens frag_kyc_check_list. If it is blank, the listener
 * starts DashboardActivity_REVAMP and finishes the current activity.
 */
package com.QUANEVEX.revamp.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycSentStatusBinding
import com.QUANEVEX.revamp.DashboardActivity_REVAMP
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide

class frag_kyc_sent_status : custom_base_class() {
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragKycSentStatusBinding? = null
    /**
     * Throws if read while _binding is null, so use it only after onCreateView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragKycSentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgStatusIcon.visibility = View.GONE
        binding.lblSuccessMsg.text = getText(R.string.please_wait)
        binding.btnContinueStatus.isEnabled = false
        // Alpha runs from 0 to 255, so 128 draws the button background at about half opacity.
        binding.btnContinueStatus.background.alpha = 128

        // The screen ends this setup with the icon visible and the button enabled at full opacity
        // 255.
        binding.imgStatusIcon.visibility = View.VISIBLE
        binding.btnContinueStatus.isEnabled = true
        binding.btnContinueStatus.background.alpha = 255

        // Only the what code is set; how it is handled depends on the handler that
        // getNetworkhandler returns.
        val message = Message()
        message.what = 1
        getNetworkhandler().sendMessage(message)

        Glide.with(requireContext()).load(R.drawable.nd_circle_tick).into(binding.imgStatusIcon)
        var kyc_selected_flow = CommonMethods.getSharedPreference(context, "kyc_selected_flow")

        // The key is trimmed and lowercased, so " Tax_Info" matches "tax_info". A value that
        // matches no branch leaves the "please wait" text from above and the button's layout text.
        when (kyc_selected_flow.trim().lowercase()) {
            "" -> {
                // An empty flow key selects the finish message and the finish button label instead
                // of a per-step message.
                binding.lblSuccessMsg.text = getString(R.string.kyc_finish_msg)
                binding.btnContinueStatus.text = getString(R.string.kyc_finish_btn_text)
            }
            "id_docs" -> {
                // Each step branch fills the "#process_name#" placeholder with the localized tab
                // name for that step.
                binding.lblSuccessMsg.text = getString(R.string.kyc_submit_success_msg)
                    .replace(
                        "#process_name#",
                        getString(R.string.kyc_identification_docs_tab)
                    )
            }
            "tax_info" -> {
                binding.lblSuccessMsg.text = getString(R.string.kyc_submit_success_msg)
                    .replace("#process_name#", getString(R.string.kyc_taxinfo_tab))
            }
            "personal_details" -> {
                binding.lblSuccessMsg.text = getString(R.string.kyc_submit_success_msg)
                    .replace("#process_name#", getString(R.string.kyc_personal_tab))
            }
            "payment_method" -> {
                binding.lblSuccessMsg.text = getString(R.string.kyc_submit_success_msg)
                    .replace(
                        "#process_name#",
                        getString(R.string.kyc_paymentmethod_tab)
                    )
            }
        }

        binding.btnContinueStatus.setOnClickListener {
            try {


                try {
                    binding.btnContinueStatus.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                } catch (ex: Exception) {

                }

                // Read again at click time, so the choice follows the stored value at the moment
                // of the tap.
                kyc_selected_flow = CommonMethods.getSharedPreference(context, "kyc_selected_flow")
                // Only trim is applied here, so a whitespace-only value counts as blank and goes
                // to the dashboard, which matches the "" branch above.
                if(kyc_selected_flow.trim() != "") {
                    // Saved as "1" before the checklist replaces this screen.
                    CommonMethods.saveSharedPreference(context, "Coming_From_KYC_Status_Screen", "1")
                    replaceFragment(frag_kyc_check_list::class.java)
                }else{
                    startActivity(Intent(activity as Context, DashboardActivity_REVAMP::class.java))
                    // Finishing the activity drops this screen from the back stack once the
                    // dashboard starts.
                    requireActivity().finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
