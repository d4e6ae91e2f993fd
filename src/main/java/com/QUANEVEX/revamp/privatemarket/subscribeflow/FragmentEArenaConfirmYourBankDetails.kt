/*
 * Shows the stored bank account details for the user to confirm before moving on to payment.
 * onCreate copies seven preference values into fields. onCreateView inflates the layout and calls
 * init, which wires navigation, writes the fields into the text views and shows the route code
 * only for non-local banks.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoConfirmYourBankDetailsBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.utils.CommonMethods

class FragmentEArenaConfirmYourBankDetails : dfm_frag_base() {
    // bindings
    private lateinit var binding: FragIpoConfirmYourBankDetailsBinding
    /**
     * Each field stays an empty string until onCreate fills it from preferences.
     */
    var bank_is_local_bank = ""
    var bank_account_holder_name = ""
    var bank_iban_code = ""
    var bank_name = ""
    var bank_swift_code = ""
    var bank_address = ""
    var bank_route_code = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preferences are read in onCreate, which runs before onCreateView, so the fields are
        // ready when init copies them into the views.
        bank_is_local_bank = CommonMethods.getSharedPreference(context, "bank_is_local_bank")
        bank_account_holder_name =
            CommonMethods.getSharedPreference(context, "bank_account_holder_name")
        bank_iban_code = CommonMethods.getSharedPreference(context, "bank_iban_code")
        bank_name = CommonMethods.getSharedPreference(context, "bank_name")
        bank_swift_code = CommonMethods.getSharedPreference(context, "bank_swift_code")
        bank_address = CommonMethods.getSharedPreference(context, "bank_address")
        bank_route_code = CommonMethods.getSharedPreference(context, "bank_route_code")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragIpoConfirmYourBankDetailsBinding.inflate(
            inflater
        )
        CommonMethods.setWindow(R.color.white, activity)

        // init needs binding, so it can only run after the inflate above.
        init()
        return binding.root
    }
    fun init() {
        binding.btnProceedConfirm.setOnClickListener {
            // Proceed has no checks and always navigates to the payment confirmation action.
            Navigation.findNavController(it).navigate(R.id.EArenaPaymentConfirmSubFromBankAction)
        }
        binding.back.setOnClickListener {
            try {
                Navigation.findNavController(it).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.txtAccountHolderNameConfirm.text = bank_account_holder_name
        binding.txtIBANCodeConfirm.text = bank_iban_code
        binding.txtBankNameConfirm.text = bank_name
        binding.txtSwiftCodeConfirm.text = bank_swift_code
        binding.txtBankAddressConfirm.text = bank_address
        binding.txtRouteCodeConfirm.text = bank_route_code
        // route code is hidden for local banks
        if (bank_is_local_bank == "1") {
            binding.txtRouteCodeConfirm.visibility = View.GONE
            binding.lblRouteCode.visibility = View.GONE
        } else {
            binding.txtRouteCodeConfirm.visibility = View.VISIBLE
            binding.lblRouteCode.visibility = View.VISIBLE
        }
    }
}
