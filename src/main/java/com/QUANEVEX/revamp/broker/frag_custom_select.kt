/*
 * Fetches the broker list on a worker thread, parses it into two groups, shows each group in its
 * own RecyclerView, and narrows both groups as the user types in the search box. The response is
 * handed from getAllBrokers to loadAllBrokers on the main looper. loadAllBrokers fills the full
 * lists and the filtered lists. The filtered lists back the adapters, and the search listener
 * rebuilds them in place from the full lists. A tap on a row saves that row's tag under
 * "broker_ID" and navigates to the detail screen.
 */
package com.QUANEVEX.revamp.broker

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerSelectBinding
import com.QUANEVEX.dto.Table
import com.QUANEVEX.revamp.broker.adapters.broker_select_RA
import com.QUANEVEX.revamp.broker.dto.broker_select
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import tgio.rncryptor.RNCryptorNative

/**
 * Serves as the click listener for both adapters, so a tap in either list reaches
 * recyclerViewListClicked.
 */
class frag_custom_select : custom_base_class(), RecyclerViewClickListener {

    /**
     * Set in onCreateView; binding throws through !! if it is read while this is null.
     */
    private var _binding: FragBrokerSelectBinding? = null
    private val binding get() = _binding!!
    /**
     * The full parsed lists, null until loadAllBrokers runs; search reads them but never changes
     * them.
     */
    private var brokerWithBrokerList : ArrayList<broker_select>? = null
    private var brokerWithoutBrokerList : ArrayList<broker_select>? = null

    /**
     * Adapter backing lists; the search listener clears and refills these same objects, so
     * swapping in new list objects would leave the adapters on stale data.
     */
    private var brokerWithBrokerListFiltered : ArrayList<broker_select>? = null
    private var brokerWithoutBrokerListFiltered : ArrayList<broker_select>? = null

    var adapter_brokerWithDFM : broker_select_RA? = null
    var adapter_brokerWithoutDFM : broker_select_RA? = null


    /**
     * Blocks on the network, so it runs only on the worker thread started in onViewCreated; it
     * builds the payload, encrypts it and returns the raw response text.
     */
    fun getAllBrokers(): String {

        val table = CommonMethods.retrieveObject(activity, "profile", Table()) as Table
        // The + "" makes a null phone become the text null rather than failing; null session,
        // userName or userID likewise become null in the payload.
        val mobile: String = table.getPHONE2() + ""
        // Comma-separated request payload, encrypted before sending
        val data = (getAPP_LOGIN_INFO()?.data?.session + ",") + ""+
                (getAPP_LOGIN_INFO()?.userName + ",") + ""+
                "$mobile,"+
                (getAPP_USER_CODE()?.ninList?.filter { it.isRoot == "1" }?.map { it.nin }?.fold("") { _, value ->
                    value
                } ?: "").trim() + ","+
                getLanguage() + ","+
                (getAPP_LOGIN_INFO()?.data?.userID + ",") + ""+
                Build.VERSION.SDK_INT + ","+
                Build.VERSION.RELEASE+","+  "DFMSmartAppAndroid"

        // The payload has nine comma-separated fields. For the nin field, the fold ignores its
        // accumulator and so yields the nin of the last root entry, or an empty string when there
        // is none. RNCryptor's encrypted bytes are read as UTF-8 and sent under
        // "Mobile_BO_GetAllBroker", the key loadAllBrokers reads back.
        val encrypted = String(RNCryptorNative().encrypt(data, Constants.encryptionPassword), Charsets.UTF_8)
        val responseJob: String =
            CommonMethods.MakeBroker_NetworkCall("Mobile_BO_GetAllBroker", encrypted)
        return responseJob
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root itself.
        _binding = FragBrokerSelectBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * A response that is not JSON, or that lacks "Mobile_BO_GetAllBroker" or "Record", throws
     * here; the caller in onViewCreated catches it and sends what=0.
     */
    @Throws(JSONException::class)
    fun loadAllBrokers(response: String) {
        // Takes the response fetched off the main thread; it updates views, so it runs on the
        // main looper.
        val statusStrObj = JSONObject(response)
        val jsonObject_brokerData = statusStrObj.getJSONObject("Mobile_BO_GetAllBroker")
        val jsonArray = jsonObject_brokerData.getJSONArray("Record")

        // New lists on each call; the adapters built further down take these new filtered lists.
        brokerWithBrokerList = ArrayList()
        brokerWithoutBrokerList = ArrayList()

        brokerWithBrokerListFiltered = ArrayList()
        brokerWithoutBrokerListFiltered = ArrayList()

        for (i in 0 until jsonArray.length()) {

            val brokerDetails: JSONObject = jsonArray.getJSONObject(i)
            val broker_select = broker_select()
            // A record is kept only if all eight keys are present; for example, a record missing
            // only "IsBranch" is dropped without notice.
            var add_broker = true
            if (brokerDetails.has("BrokerName")) {
                broker_select.broker_title = brokerDetails.getString("BrokerName")
            } else {
                add_broker = false
            }
            if (brokerDetails.has("BrokerShortDesc")) {
                broker_select.broker_title_desc = brokerDetails.getString("BrokerShortDesc")
            } else {
                add_broker = false
            }
            if (brokerDetails.has("BrokerLogo")) {
                broker_select.broker_logo_url = brokerDetails.getString("BrokerLogo")
            } else {
                add_broker = false
            }

            if (brokerDetails.has("ID")) {
                broker_select.broker_ID = brokerDetails.getString("ID")
            } else {
                add_broker = false
            }
            if (brokerDetails.has("BrokerCode")) {
                broker_select.broker_short_code = brokerDetails.getString("BrokerCode")
            } else {
                add_broker = false
            }

            if (brokerDetails.has("IsWithDFM")) {
                broker_select.broker_is_with_DFM = brokerDetails.getString("IsWithDFM")
            } else {
                add_broker = false
            }

            if (brokerDetails.has("IsOnline")) {
                broker_select.broker_Online_Tag = brokerDetails.getString("IsOnline")
            } else {
                add_broker = false
            }
            if (brokerDetails.has("IsBranch")) {
                broker_select.broker_Branch_Tag = brokerDetails.getString("IsBranch")
            } else {
                add_broker = false
            }

            if (add_broker) {
                // Each kept record goes into both the full list and the filtered list of its kind
                // (with DFM when its flag is "true", as the adapter reads it); the filtered list is
                // the adapter's backing list and is later rebuilt from the full one.
                if (broker_select.broker_is_with_DFM.trim().lowercase() == "true") {
                    // The flag is trimmed and lower-cased first, so " TRUE " matches, while "1" or
                    // "yes" sends the record to the without list.
                    brokerWithBrokerList!!.add(broker_select)

                    brokerWithBrokerListFiltered!!.add(broker_select)
                } else {
                    brokerWithoutBrokerList!!.add(broker_select)

                    brokerWithoutBrokerListFiltered!!.add(broker_select)
                }

            }
        }

        // Both lists are shown even when empty; only the with-list controls the no-records panel.
        binding.rcWithDFMApp.visibility = View.VISIBLE
        binding.rcWithoutDFMApp.visibility = View.VISIBLE

        if (brokerWithBrokerListFiltered!!.size == 0) {
            binding.clNoRecordsFoundTop.visibility = View.VISIBLE
        } else {
            binding.clNoRecordsFoundTop.visibility = View.GONE
        }

        // Each adapter gets its filtered list and this fragment as click listener; later filtering
        // reaches the rows through notifyDataSetChanged.
        adapter_brokerWithDFM =
            broker_select_RA(
                activity,
                brokerWithBrokerListFiltered,
                getLanguage(),
               this
            )
        // Each RecyclerView needs its own LayoutManager, since one LayoutManager cannot be
        // attached to two RecyclerViews.
        val mLayoutManager= LinearLayoutManager(activity)

        adapter_brokerWithoutDFM =
            broker_select_RA(
                activity,
                 brokerWithoutBrokerListFiltered,
                getLanguage(),
                this
            )
        val mLayoutManager_without= LinearLayoutManager(activity)

        binding.rcWithDFMApp.layoutManager = mLayoutManager
        binding.rcWithDFMApp.adapter = adapter_brokerWithDFM

        binding.rcWithoutDFMApp.layoutManager = mLayoutManager_without
        binding.rcWithoutDFMApp.adapter = adapter_brokerWithoutDFM


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation failures are only printed, so the tap then does nothing.
        binding.back.setOnClickListener {
            try{
                findNavController().navigateUp()
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.openlink.setOnClickListener {
            try{
                showBottomSheetDialog()
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The network request runs on a background thread; the result is handed to
        // loadAllBrokers on the main looper.
        var handler = Handler(Looper.getMainLooper())
        // Each path below sends one message to getNetworkhandler: what=1 after loadAllBrokers
        // succeeds, and what=0 if the fetch or the parse throws.
        showProgressDialog()
        Thread {
            try {
                // Only the fetch runs here; views are touched only inside the posted block.
                val response = getAllBrokers()
                // Exceptions in the posted block occur later on the main thread, so the inner
                // catch handles them; the outer catch covers only the fetch and the post call.
                handler.post {
                    try {
                        loadAllBrokers(response)
                        val msg = Message()
                        msg.what = 1
                        getNetworkhandler().sendMessage(msg)

                    } catch (e: Exception) {
                        e.printStackTrace()

                        val msg = Message()
                        msg.what = 0
                        getNetworkhandler().sendMessage(msg)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                val msg = Message()
                msg.what = 0
                getNetworkhandler().sendMessage(msg)
            }
        }.start()
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // The null check skips filtering before loadAllBrokers has run. The match is a
            // case-insensitive substring under Locale.ROOT; for example, "ban" keeps "Alpha Bank".
            // An empty query keeps every item through the first branch, because contains("") is
            // true. A null query adds nothing, since the else test needs "".
            override fun onQueryTextChange(text: String?): Boolean {
                if (brokerWithBrokerListFiltered != null) {
                    brokerWithBrokerListFiltered!!.clear()
                    for (s in brokerWithBrokerList!!) {
                        if (text != null && s.broker_title.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))){
                            brokerWithBrokerListFiltered!!.add(s)
                        }else{
                            if ("" == text) {
                                brokerWithBrokerListFiltered!!.add(s)
                            }
                        }
                    }
                    brokerWithoutBrokerListFiltered!!.clear()
                    for (s in brokerWithoutBrokerList!!) {
                        if (text != null && s.broker_title.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))){
                            brokerWithoutBrokerListFiltered!!.add(s)
                        }else{
                            if ("" == text) {
                                brokerWithoutBrokerListFiltered!!.add(s)
                            }
                        }
                    }
                    // Both adapters are refreshed whole, because their lists were rebuilt rather
                    // than edited row by row.
                    adapter_brokerWithDFM?.notifyDataSetChanged()
                    adapter_brokerWithoutDFM?.notifyDataSetChanged()

                    // As in loadAllBrokers, only the with-list result controls the notice.
                    if (brokerWithBrokerListFiltered!!.size == 0) {
                        binding.clNoRecordsFoundTop.visibility = View.VISIBLE
                    } else {
                        binding.clNoRecordsFoundTop.visibility = View.GONE
                    }
                }
                // Returning false leaves the SearchView's default handling in place.
                return false
            }


        })

    }


    /**
     * Shows the legend sheet; if the close id is missing from the layout, the !! throws and the
     * click handler's catch prints the error.
     */
    private fun showBottomSheetDialog() {

        val dialog = BottomSheetDialog(requireContext())

        dialog.setContentView(R.layout.bottom_sheet_broker_legend_info)
        val img_bs_Close = dialog.findViewById<ImageView>(R.id.img_bs_Close2)
        img_bs_Close!!.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * position is unused; the ID comes from the clicked view's tag, and a null view or tag is
     * saved as the text null.
     */
    override fun recyclerViewListClicked(v: View?, position: Int) {
        CommonMethods.saveSharedPreference(context, "broker_ID", v?.tag.toString())
        findNavController().navigate(R.id.action_frag_broker_select_to_frag_broker_select_detail)

    }


}
