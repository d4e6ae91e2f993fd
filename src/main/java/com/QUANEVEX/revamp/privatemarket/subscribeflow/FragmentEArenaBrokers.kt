/*
 * Shows the broker accounts held under the NIN saved in shared preferences, lets the user pick
 * exactly one, and only then enables the proceed button that opens the payment-methods screen.
 * onViewCreated disables the button and calls init, which wires navigation and posts
 * LoadBrokersAccounts 50 ms later. That method fetches the accounts, looks up each broker's logo
 * in a catalogue by broker code, and binds the list to the RecyclerView. The result is reported to
 * networkhandler as what 1 on success or 0 on failure. Taps come back through
 * recyclerViewListClicked, which keeps selectedIndex and each item's selected flag in step.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoBrokersNdBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.dto.ipo_Broker
import com.QUANEVEX.revamp.adapters.ipo_Brokers_RA
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods

import java.util.Locale

import org.json.JSONObject

class FragmentEArenaBrokers : dfm_frag_base(), RecyclerViewClickListener {
    private lateinit var binding: FragIpoBrokersNdBinding
    private var adapterBrokerslist: ipo_Brokers_RA? = null
    /**
     * -1 means no broker is chosen; only recyclerViewListClicked sets it to a real position.
     */
    private var selectedIndex: Int = -1
    private var ipoBrokerlist: ArrayList<ipo_Broker>? = null
    var selectedNin: String? = null
    private var spTrackingNumber : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so it is set before LoadBrokersAccounts puts it into the request body.
        selectedNin = CommonMethods.getSharedPreference(activity, "selected_nin")
        spTrackingNumber = CommonMethods.getSharedPreference(activity, "tracking_number")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragIpoBrokersNdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonMethods.setWindow(R.color.white, activity);
        binding.btnProceedBrokers.isEnabled = false
        // A half alpha (128 of 255) fades the disabled button; a selection restores it to 255.
        binding.btnProceedBrokers.background.alpha = 128
        init()
    }


    fun LoadBrokersAccounts() {

        ipoBrokerlist = ArrayList()
        val st =
            CommonMethods.Make_Arena_NetworkCall("GetInvestorBrokers", "{\"NIN\": \"" + selectedNin + "\"}");

        // Parsing JSON to fill views with Data
        try {
            // The catalogue is fetched once per load and reused for every account.
            var response_brokers = CommonMethods.MakeIPO_BrokerCall();


            val jobj = JSONObject(st)
            val jArray = jobj.getJSONArray("Body")
            for (i in 0 until jArray!!.length()) {
                val job = jArray.getJSONObject(i)


                val listbrok = ipo_Broker()
                listbrok.ipo_broker_code = job.get("BrokerCode").toString()
                listbrok.ipo_is_selected = false
                listbrok.ipo_broker_account = job.get("Account").toString()
                // Any language value other than "ar" falls back to the English name.
                if (language == "ar") {
                    listbrok.ipo_broker_name = job.get("BrokerNameAr").toString()
                } else {
                    listbrok.ipo_broker_name = job.get("BrokerNameEn").toString()
                }


                if (response_brokers != "") {


                    try {

                        // The catalogue text is wrapped in braces before parsing, so it must hold
                        // the members of an object that has a "value" array.
                        var catalogueJson = JSONObject("{" + response_brokers + "}")


                        val catalogueEntries = catalogueJson!!.getJSONArray("value")
                        for (i in 0 until catalogueEntries!!.length()) {
                            val job = catalogueEntries.getJSONObject(i)
                            // Codes containing "cds" in any case, such as "CDS01", get an empty
                            // logo URL on every pass. Note that i and job here shadow the outer
                            // loop's variables.
                            if (listbrok.ipo_broker_code.trim().lowercase(Locale.getDefault()).contains("cds")) {
                                listbrok.ipo_broker_url = ""
                            } else if (job.get("BrokerID").toString().trim()
                                    .equals(listbrok.ipo_broker_code, ignoreCase = true)
                            ) {

                                // Parse Broker logo url from the json
                                val jobparsinglogos = job.getJSONArray("BrokerLogoNew")
                                if (jobparsinglogos.length() > 0) {
                                    val logo = jobparsinglogos.getJSONObject(0)
                                    // Only the first logo of a matching entry is used, with its
                                    // host rewritten; with no match the URL stays as the
                                    // ipo_broker_url default.
                                    listbrok.ipo_broker_url =
                                        logo.get("ThumbnailUrl").toString()
                                        .replace("www.market.example", "assets.market.example")
                                }

                            }
                        }//for loop JOB
                    } catch (ex: Exception) {

                    }
                }
                // The account is added even when catalogue parsing failed, because the inner catch
                // swallows that error.
                ipoBrokerlist?.add(listbrok)
            }//for loop JOB
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown so the posted block in init reports failure with what 0.
            throw e
        }
        binding.rcBrokerslist.visibility = View.VISIBLE
        adapterBrokerslist = ipo_Brokers_RA(
            activity,
            ipoBrokerlist,
            language,
            this
        )

        val layoutManager = LinearLayoutManager(activity)
        binding.rcBrokerslist.layoutManager = layoutManager
        binding.rcBrokerslist.adapter = adapterBrokerslist
    }


    fun init() {
        binding.btnProceedBrokers.setOnClickListener {
            // This is reachable only after a selection, since the button stays disabled until
            // then.
            Navigation.findNavController(binding.root).navigate(R.id.EArenaPaymentMethods);
        }
        binding.back.setOnClickListener {
            try {
                Navigation.findNavController(it).navigateUp();
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // The no-argument Handler uses the looper of the calling thread. The delay runs the load
        // after showProgressDialog, on the same thread, which the view updates in
        // LoadBrokersAccounts rely on.
        val handler = Handler()
        showProgressDialog()
        handler.postDelayed({
            try {
                LoadBrokersAccounts();
                networkhandler.sendMessage(Message().apply { what = 1 })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                networkhandler.sendMessage(Message().apply { what = 0 })
            }
        }, 50)
    }

    override fun recyclerViewListClicked(v: View, position: Int) {
        // Clears the flag on every item. Resetting the button inside the loop repeats once per
        // item, but the lines below decide its final state.
        for (i in 0 until ipoBrokerlist!!.size) {
            ipoBrokerlist!![i].ipo_is_selected = false
            selectedIndex = -1
            binding.btnProceedBrokers.isEnabled= false
            binding.btnProceedBrokers.background.alpha = 128
        }
        // Tapping position 2 after 0 clears 0, marks 2, and redraws the whole list.
        ipoBrokerlist?.get(position)?.ipo_is_selected = true
        selectedIndex = position
        binding.btnProceedBrokers.isEnabled = true
        binding.btnProceedBrokers.background.alpha = 255
        adapterBrokerslist?.notifyDataSetChanged()
    }
}
