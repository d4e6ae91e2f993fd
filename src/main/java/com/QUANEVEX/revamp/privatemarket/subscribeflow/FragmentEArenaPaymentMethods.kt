/*
 * Lists the payment methods for a subscription, built from a JSON array string cached in shared
 * preferences under "payment_options". onCreate reads that string once, and onCreateView inflates
 * the binding and calls init. init clears saved bank-selection preferences, builds the list
 * through loadPaymentMethodsAccounts and hands it to the RecyclerView adapter. Each JSON entry
 * becomes an ipo_PaymentMethod with a title and description in the current language and an icon
 * chosen from its FieldOptionCode. Because init runs inside onCreateView, the list is rebuilt
 * whenever the view is recreated.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoPaymentMethodsNdBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.dto.ipo_PaymentMethod
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterEArenaPaymentMethods
import com.QUANEVEX.utils.CommonMethods

import java.util.ArrayList

import org.json.JSONArray

class FragmentEArenaPaymentMethods : dfm_frag_base() {

    private lateinit var binding: FragIpoPaymentMethodsNdBinding
    private var adapterPaymentMethodList: AdapterEArenaPaymentMethods? = null
    /**
     * This is null until loadPaymentMethodsAccounts runs, and it is replaced by a fresh list on
     * every call.
     */
    private var ipoPaymentMethodList: MutableList<ipo_PaymentMethod>? = null
    var sp_payment_options: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is read once per fragment instance, so a later change to the preference is not
        // seen until the fragment is created again.
        sp_payment_options = CommonMethods.getSharedPreference(activity, "payment_options")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragIpoPaymentMethodsNdBinding.inflate(inflater)
        CommonMethods.setWindow(R.color.white, activity)
        init()
        return binding.root
    }

    private fun loadPaymentMethodsAccounts() {

        // A new list on each call keeps a repeated init from duplicating entries.
        ipoPaymentMethodList = ArrayList()

        // An empty stored value skips parsing and leaves the list empty, so the RecyclerView shows
        // no rows.
        if(sp_payment_options != "")
        {
            var ipo_Payment_Method:ipo_PaymentMethod
            try
            {
                // A parse error or a missing key stops the loop. Entries added before the failure
                // stay in the list, and a long snackbar shows the general error.
                val sortedOptions: JSONArray = sortJSONArray(sp_payment_options)
                for (i in 0 until sortedOptions.length()) {
                    val jsonObject = sortedOptions.getJSONObject(i)

                        ipo_Payment_Method = ipo_PaymentMethod()
                        // "ar" selects the Arabic fields, and any other language value selects the
                        // English ones.
                        if (language.equals ("ar")) {
                            ipo_Payment_Method.ipo_payment_method_name =
                                jsonObject["TitleArabic"].toString()
                            ipo_Payment_Method.ipo_payment_method_desc = jsonObject["InfoAr"].toString()
                        } else {
                            ipo_Payment_Method.ipo_payment_method_name =
                                jsonObject["TitleEnglish"].toString()
                            ipo_Payment_Method.ipo_payment_method_desc = jsonObject["InfoEn"].toString()
                        }
                        ipo_Payment_Method.ipo_FieldOptionCode = jsonObject["FieldOptionCode"].toString()

                        val fildOptionCode = jsonObject["FieldOptionCode"].toString()
                        // Codes are compared after trimming and ignoring case, so " banktransfer "
                        // gets the manual-bank icon. A code matching none of the three leaves the
                        // icon unset here.
                        if (fildOptionCode.trim { it <= ' ' }.equals("iVESTORCard", ignoreCase = true))
                            ipo_Payment_Method.ipo_ImgPayment = R.drawable.ivestor_ipo
                        else if (fildOptionCode.trim { it <= ' ' }.equals("BankTransfer", ignoreCase = true))
                            ipo_Payment_Method.ipo_ImgPayment = R.drawable.manualbank_ipo
                        else if (fildOptionCode.trim { it <= ' ' }.equals("CentralBank", ignoreCase = true))
                            ipo_Payment_Method.ipo_ImgPayment = R.drawable.interbanking_ipo

                        ipoPaymentMethodList?.add(ipo_Payment_Method)
                    }
                }
            catch (e: Exception) {
                e.printStackTrace()
                showSnackMessage_Long(getString(R.string.general_error))
            }
        }
    }

    fun init() {

        // These calls wipe any previously chosen bank logo, address, SWIFT code and name, so a new
        // choice starts from empty values.
        CommonMethods.saveSharedPreference(
            requireContext(),
            "BankLogoSelected", ""
        )
        CommonMethods.saveSharedPreference(context, "dfm_bank_address","")
        CommonMethods.saveSharedPreference(context, "dfm_swift_code","")
        CommonMethods.saveSharedPreference(context, "dfm_bank_name","")

        binding.back.setOnClickListener{ Navigation.findNavController(binding.root).popBackStack()}
        loadPaymentMethodsAccounts()
        binding.rcPaymentMethods.visibility = View.VISIBLE

        // The adapter receives the same list instance that loadPaymentMethodsAccounts just filled.
        adapterPaymentMethodList = AdapterEArenaPaymentMethods(activity, ipoPaymentMethodList, language)
        val LinearLayout = LinearLayoutManager(activity)
        binding.rcPaymentMethods.layoutManager = LinearLayout
        binding.rcPaymentMethods.adapter = adapterPaymentMethodList

    }
}
