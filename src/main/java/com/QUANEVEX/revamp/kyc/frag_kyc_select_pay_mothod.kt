/*
 * Lets the user pick a payment method during KYC and moves to the matching next screen. Tapping
 * the investor card replaces this screen with frag_kyc_customize_yourcard. Tapping the bank
 * account card opens frag_kyc_bank_home. Both taps give a confirm haptic first, and the back arrow
 * calls goBack. Apart from the view binding, no state is kept.
 */
package com.QUANEVEX.revamp.kyc

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.databinding.FragKycSelectPayMothodBinding
import com.QUANEVEX.revamp.broker.custom_base_class

class frag_kyc_select_pay_mothod : custom_base_class() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragKycSelectPayMothodBinding? = null
    /**
     * Throws if read while _binding is null, meaning before onCreateView or after it is cleared.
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
        _binding = FragKycSelectPayMothodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.constraintLayoutIvestor.setOnClickListener{
            try {
                // The haptic call has its own try, so a failure there cannot stop the navigation
                // in the next block.
                binding.constraintLayoutIvestor.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }catch (ex:Exception){

            }
            try {
                // Replaces the current screen instead of adding to it.
                replaceFragment(frag_kyc_customize_yourcard::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        binding.constraintLayoutBankAccount.setOnClickListener {
            try {
                binding.constraintLayoutIvestor.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }catch (ex:Exception){

            }
            try {
                // The bank account choice leads into the bank flow screen.
                replaceFragment(frag_kyc_bank_home::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
