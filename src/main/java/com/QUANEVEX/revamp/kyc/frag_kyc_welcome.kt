/*
 * Opens the KYC flow. It clears earlier scan data, decides whether the user may skip, and starts
 * document scanning. onViewCreated empties "account_details_mobile_no" and "selected_kyc_JSON", so
 * frag_kyc_invalid_scan falls back to passport wording until a new selection is stored.
 * CampaignDeadlineDays and MenuClickForKYC set whether the "update later" link shows. The welcome
 * image is chosen by language. Continue loads the stored profile and calls
 * CommonMethods.getTokenForScanning_KYC only when the profile has a non-null email.
 */
package com.QUANEVEX.revamp.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycWelcomeBinding
import com.QUANEVEX.dto.Table
import com.QUANEVEX.revamp.DashboardActivity_REVAMP
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide

class frag_kyc_welcome : custom_base_class() {
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragKycWelcomeBinding? = null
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
        _binding = FragKycWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both keys are reset each time this screen's view is created, not only on first entry.
        CommonMethods.saveSharedPreference(context, "account_details_mobile_no", "")
        CommonMethods.saveSharedPreference(
            context,
            "selected_kyc_JSON",
            ""
        )

        var CampaignDeadlineDays =
            CommonMethods.getSharedPreference(
                context,
                "CampaignDeadlineDays"
            )

        // Example: a days value of "5" shows the link whatever the menu flag is. With "0" or less,
        // the link shows only if MenuClickForKYC trims to "1", so "0" with "1" shows it and "0"
        // with "" hides it.
        if (CampaignDeadlineDays.toInt() <= 0) {
            var MenuClickForKYC =
                CommonMethods.getSharedPreference(
                    context,
                    "MenuClickForKYC"
                )
            if (MenuClickForKYC.trim() == "1") {
                // Case: MenuClickForKYC == "1"
                binding.txtUpdateLaterKYC.visibility = View.VISIBLE
            } else {
                binding.txtUpdateLaterKYC.visibility = View.GONE
            }

        } else {
            binding.txtUpdateLaterKYC.visibility = View.VISIBLE
        }


        // Check the appropriate language and set the corresponding image resource
        if (getLanguage() != "en") {
            Glide.with(requireContext()).load(R.drawable.kyc_welcome_image_ar)
                .into(binding.imgCheckListDesc)

        } else {
            Glide.with(requireContext()).load(R.drawable.kyc_welcome_image).into(binding.imgCheckListDesc)
        }

        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Skips KYC by opening the dashboard and finishing the current activity, so back does not
        // return here.
        binding.txtUpdateLaterKYC.setOnClickListener {
            try {
                startActivity(Intent(activity as Context, DashboardActivity_REVAMP::class.java))
                requireActivity().finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        binding.btnContinueKycStart.setOnClickListener {
            try {
                try {
                    binding.btnContinueKycStart.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                } catch (ex: Exception) {

                }


                // A fresh Table is passed as the key object for the "profile" lookup. The result
                // is force-cast, so a missing or differently typed object throws, and the outer
                // catch only prints it.
                var mProfileKey = Table()
                var _LoginUserDetail =
                    CommonMethods.retrieveObject(requireContext(), "profile", mProfileKey)  as Table

                // Scanning starts only for a profile whose email is non-null. Otherwise a short
                // "something wrong" snackbar appears.
                if (_LoginUserDetail.getEmail() != null) {


                    // Receives the activity context, the activity's fragment manager and this
                    // screen's root constraint layout.
                    CommonMethods.getTokenForScanning_KYC(
                        activity as Context,
                        requireActivity().supportFragmentManager,
                        binding.contraintLayout
                    )
                } else {
                    showSnackMessage_Short(getString(R.string.something_wrong))
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
