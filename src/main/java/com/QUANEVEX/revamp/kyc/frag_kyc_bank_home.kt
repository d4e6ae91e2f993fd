/*
 * Lets the user pick between a local and an international bank, then move on to the matching
 * bank-details screen. The choice lives only in view state: tapping a row shows its tick image,
 * hides the other one and reveals the continue button. The continue handler then reads which image
 * is visible to decide where to go. The binding is set in onCreateView and read through binding,
 * which throws if used before then.
 */
package com.QUANEVEX.revamp.kyc

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.databinding.FragKycBankHomeBinding
import com.QUANEVEX.revamp.broker.custom_base_class

class frag_kyc_bank_home : custom_base_class() {
    private var _binding: FragKycBankHomeBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragKycBankHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Continue stays hidden until a row is tapped, so it can't be pressed with no choice made;
        // the two row handlers below are the only code that shows it again.
        binding.btnContinueKYCBankHome.setVisibility(View.GONE)

        binding.back.setOnClickListener { v: View? ->
            try {
                goBack()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.btnContinueKYCBankHome.setOnClickListener { v: View? ->
            try {
                binding.btnContinueKYCBankHome.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            try {
                // Local is checked first, so if both images were visible the UAE screen wins; if
                // neither is visible, the tap does nothing beyond the haptic.
                if (binding.imgLocal.getVisibility() == View.VISIBLE) {
                    replaceFragment(frag_kyc_bank_uae::class.java)
                } else if (binding.imgInternational.getVisibility() == View.VISIBLE) {
                    replaceFragment(frag_kyc_bank_international::class.java)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Each row handler sets both images, which keeps at most one of them visible; the continue
        // handler relies on that state.
        binding.clLocalBank.setOnClickListener { v: View? ->
            try {
                binding.imgLocal.setVisibility(View.VISIBLE)
                binding.imgInternational.setVisibility(View.GONE)
                binding.btnContinueKYCBankHome.setVisibility(View.VISIBLE)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.clInternationalBank.setOnClickListener { v: View? ->
            try {
                binding.imgLocal.setVisibility(View.GONE)
                binding.imgInternational.setVisibility(View.VISIBLE)
                binding.btnContinueKYCBankHome.setVisibility(View.VISIBLE)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
