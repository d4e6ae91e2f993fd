/*
 * Lets the user pick one central bank from a server-loaded list and continue to the local bank
 * step. On view creation the proceed button is disabled. init then shows a progress dialog and, 50
 * ms later on the main looper, builds the list from the network response, re-selects the stored
 * bank and signals the outcome to networkhandler. Taps go through recyclerViewListClicked, which
 * keeps at most one item flagged as selected and enables or disables the proceed button to match.
 * The list, selectedIndex and the button state are shared by all three paths.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoCentralBankNdBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.dto.ipo_CentralBank
import com.QUANEVEX.revamp.adapters.ipo_CentralBank_RA
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods

import org.json.JSONObject

class FragmentEArenaCentralBank : dfm_frag_base(), RecyclerViewClickListener {

    private lateinit var biding: FragIpoCentralBankNdBinding
    private var adapterCentralBankList: ipo_CentralBank_RA? = null
    private var ipoCentralBankList: MutableList<ipo_CentralBank>? = null
    /**
     * Index of the selected bank in ipoCentralBankList, or -1 when nothing is selected; only
     * restoreStateOnBack and recyclerViewListClicked change it.
     */
    var selectedIndex: Int = -1

    // re-selects the bank stored in preferences when returning to this screen
    private fun restoreStateOnBack() {
        // Both ids are trimmed of spaces and control characters before comparing, so a list id "
        // 12" matches a saved "12 ". If several items match, every match is flagged and
        // selectedIndex ends on the last one.
        for (i in ipoCentralBankList!!.indices) {
            val id = ipoCentralBankList!![i].getIpo_cb_id().trim { it <= ' ' }
            val savedId = CommonMethods.getSharedPreference(context, "selected_central_bank").trim { it <= ' ' }

            if (id == savedId) {
                ipoCentralBankList!![i].ipo_is_selected = true
                selectedIndex = i

                // Full alpha (255) marks the button as active, against the 128 used while it is
                // disabled.
                biding.btnProceedCentralBank.isEnabled = true
                biding.btnProceedCentralBank.background.alpha = 255
            }
        }
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        biding = FragIpoCentralBankNdBinding.inflate(inflater)
        return biding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonMethods.setWindow(R.color.white, activity)
        // The button stays disabled at half alpha until a bank is chosen, either by restore or by
        // a tap.
        biding.btnProceedCentralBank.isEnabled = false
        biding.btnProceedCentralBank.background.alpha = 128
        init()
    }

    private fun loadOnlineBanks() {
        // The list is replaced with an empty one before the call. If the call or parsing fails, the
        // error is passed on to the caller.
        ipoCentralBankList = ArrayList()
        // The response is parsed as a JSON object whose "Body" array holds one object per bank.
        val response = CommonMethods.Make_Arena_NetworkCall("GetCentralBankByClientId", "{\"ClientId\": \"\"}")
        try {
            val mainJobj = JSONObject(response)
            val ja_data = mainJobj.getJSONArray("Body")
            var exchange: ipo_CentralBank
            for (i in 0 until ja_data.length()) {
                val obj_data = ja_data.getJSONObject(i)
                exchange = ipo_CentralBank()
                // A missing key here throws, which reaches the catch below and then the failure
                // branch in init.
                exchange.ipo_bank_name = obj_data["BankName"].toString()
                exchange.ipo_bank_name_ar = obj_data["BankNameAr"].toString()
                exchange.ipo_cb_id = obj_data["CB_BankID"].toString()
                exchange.ipo_is_selected = false
                exchange.ipo_id = obj_data["ID"].toString()
                exchange.ipo_icon_url = obj_data["IconLogoURL"].toString()

                ipoCentralBankList?.add(exchange)
            }
        } catch(e: Exception) {
            e.printStackTrace()
            throw e
        }
        // Show the RecyclerView after data is loaded
        biding.rcCentralBank.visibility = View.VISIBLE
        adapterCentralBankList = ipo_CentralBank_RA(
            activity,
            ipoCentralBankList,
            language,
            this,
            )
        // Lays out the banks in two columns, so five banks fill three rows.
        val mlayoutmanager = GridLayoutManager(activity, 2)
        biding.rcCentralBank.layoutManager = mlayoutmanager
        biding.rcCentralBank.adapter = adapterCentralBankList
    }


    fun init() {
        biding.btnProceedCentralBank.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.EArenaLocalBankSub)
        }
        biding.back.setOnClickListener {
            try {
                Navigation.findNavController(it).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The load is posted rather than run inline, so the progress dialog is requested before
        // the work on the main looper starts.
        val handler = Handler(Looper.getMainLooper())
        showProgressDialog()
        handler.postDelayed({
            try {
                loadOnlineBanks()

                // This must run after loadOnlineBanks, because it walks the list that call has
                // just built.
                restoreStateOnBack()

                val msg = Message()
                msg.what = 1
                // what = 1 reports success and what = 0 reports failure; both are handled by
                // networkhandler from the base class.
                networkhandler.sendMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
                val msg = Message()
                msg.what = 0
                networkhandler.sendMessage(msg)
            }
        }, 50)

    }

    // recycler view click listener
    override fun recyclerViewListClicked(v: View, position: Int) {

        // Clears every flag first, so at most one bank is marked once the tapped one is set below.
        for (i in ipoCentralBankList!!.indices) {
            ipoCentralBankList!![i].ipo_is_selected = false
            selectedIndex = -1
            biding.btnProceedCentralBank.isEnabled = false
            biding.btnProceedCentralBank.background.alpha = 128

        }

        ipoCentralBankList!![position].ipo_is_selected = true
            selectedIndex = position
            biding.btnProceedCentralBank.isEnabled = true
            biding.btnProceedCentralBank.background.alpha = 255

        // Stores the tapped bank's icon URL under "BankLogoSelected" for later screens to read.
        CommonMethods.saveSharedPreference(requireContext(), "BankLogoSelected", ipoCentralBankList!![position].ipo_icon_url)


        // Redraws every row, because both the old and the new selection changed.
        adapterCentralBankList!!.notifyDataSetChanged()
    }

}
