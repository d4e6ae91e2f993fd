/*
 * Shows a two-row list of bank-base choices (local and international), lets the user pick one and
 * navigates on when Proceed is tapped. onCreateView disables the Proceed button, then init wires
 * the click listeners, builds the list and restores an earlier choice from the shared preference
 * "selected_bankbase_option". Row taps come back through recyclerViewListClicked, which keeps one
 * item selected and enables Proceed. Proceed reads that same preference, not selectedIndex, to
 * pick the navigation action.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoWhereBankBasedBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.dto.ipo_BankBase
import com.QUANEVEX.revamp.adapters.ipo_BankBase_RA
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods

class FragmentEArenaWhereBankBased : dfm_frag_base(), RecyclerViewClickListener {

    private lateinit var binding: FragIpoWhereBankBasedBinding
    private var ipo_bankBaseList: MutableList<ipo_BankBase>? = null
    var adapter_bankBaseList: ipo_BankBase_RA? = null
    var aArenaId = ""

    var selectedIndex= -1

    /**
     * Each list index is turned into a string and compared with the stored preference, so a stored
     * "1" re-selects the international row. This needs the list to exist, because `!!` would throw
     * if it were still null.
     */
    private fun restoreStateOnBack() {
        for (i in ipo_bankBaseList!!.indices) {

            if (i.toString()
                    .trim { it <= ' ' } == CommonMethods.getSharedPreference(context, "selected_bankbase_option")
                    .trim { it <= ' ' }) {

                ipo_bankBaseList!![i].ipo_bankoption_is_selected = true
                selectedIndex=i
                binding.btnProceedBankBase.setEnabled(true)
                binding.btnProceedBankBase.getBackground().setAlpha(255)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        aArenaId = CommonMethods.getSharedPreference(activity, "eAreanaID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = FragIpoWhereBankBasedBinding.inflate(inflater)
        CommonMethods.setWindow(R.color.white, activity)

        // Proceed starts disabled and half transparent (alpha 128 of 255) until a row is chosen.
        binding.btnProceedBankBase.setEnabled(false)
        binding.btnProceedBankBase.getBackground().setAlpha(128)
        init()
        return binding.getRoot()

    }


    fun LoadBankBase() {
         ipo_bankBaseList  = ArrayList()
        val localBankOption = ipo_BankBase()
        // The order in which rows are added fixes their indexes: local is at 0 and international
        // at 1. These match the "0" and "1" values that Proceed and restoreStateOnBack compare
        // against.
        localBankOption.ipo_bank_option= (getString(R.string.ipo_local_bank))
        localBankOption.ipo_bankoption_is_selected = false
        ipo_bankBaseList?.add(localBankOption)
        val internationalBankOption = ipo_BankBase()
        internationalBankOption.ipo_bank_option= (getString(R.string.ipo_international_bank))
        internationalBankOption.ipo_bankoption_is_selected = false
        ipo_bankBaseList?.add(internationalBankOption)
        binding.rcBankbase.setVisibility(View.VISIBLE)
        adapter_bankBaseList =
            ipo_BankBase_RA(activity, ipo_bankBaseList, language, this)
        val layoutManager = LinearLayoutManager(activity)
        binding.rcBankbase.setLayoutManager(layoutManager)
        binding.rcBankbase.setAdapter(adapter_bankBaseList)
    }

    fun init() {

        binding.btnProceedBankBase.setOnClickListener { view: View? ->


            if ((CommonMethods.getSharedPreference(context, "selected_bankbase_option").trim { it <= ' ' } == "0")) {
                Navigation.findNavController(view!!).navigate(R.id.actionEArenaLocalBank)
            }
            else
            {
                if ((CommonMethods.getSharedPreference(context, "selected_bankbase_option").trim { it <= ' ' } == "1")) {

                    Navigation.findNavController(view!!).navigate(R.id.actionEArenaIntBank)
                }

            }


            //0 - Local bank
            //1- International Bank


        }
        // An exception from navigateUp is caught and printed, so a failed back press does not
        // crash the screen.
        binding.back.setOnClickListener{view->
            try {
                val navController = Navigation.findNavController(view)
                navController.navigateUp()
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }

        // LoadBankBase must run before restoreStateOnBack, because it creates the list that
        // restore reads.
        LoadBankBase()
        restoreStateOnBack()
    }

    override fun recyclerViewListClicked(v: View, position: Int) {

        // Every row is cleared before the tapped row is marked. For example, tapping position 1
        // after position 0 leaves only row 1 selected, with Proceed back at alpha 255.
        // notifyDataSetChanged then redraws all rows.
        for (i in ipo_bankBaseList!!.indices) {

            ipo_bankBaseList!![i].ipo_bankoption_is_selected = false
            selectedIndex= -1
            binding.btnProceedBankBase.setEnabled(false)
            binding.btnProceedBankBase.getBackground().setAlpha(128)
        }

        ipo_bankBaseList!![position].ipo_bankoption_is_selected = true
        selectedIndex= position
        binding.btnProceedBankBase.setEnabled(true)
        binding.btnProceedBankBase.getBackground().setAlpha(255)
        adapter_bankBaseList!!.notifyDataSetChanged()
    }
}
