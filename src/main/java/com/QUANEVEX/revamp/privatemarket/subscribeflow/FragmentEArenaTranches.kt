/*
 * Shows the tranche options of the arena whose id is stored under "eAreanaID" and lets the user
 * mark one of them before proceeding. onCreate reads that id, and onViewCreated disables the
 * proceed button and calls init. init starts a worker thread that runs loadTranches, then posts
 * restoreStateOnBack to the main looper. loadTranches keeps the FieldOptions of the field coded
 * TRANCHES, and restoreStateOnBack re-marks the tranche saved under "selected_tranche". List taps
 * come back through recyclerViewListClicked, which moves the single mark; the tranche list,
 * selectedIndex and the button state are shared by all these methods.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoTranchesNdBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.dto.ipo_Tranche
import com.QUANEVEX.revamp.adapters.ipo_Tranches_RA
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import java.util.Locale
import org.json.JSONObject

class FragmentEArenaTranches : dfm_frag_base, RecyclerViewClickListener {

    private lateinit var binding: FragIpoTranchesNdBinding
    /**
     * Stays null until loadTranches runs. The later !! uses depend on that call having happened
     * first.
     */
    private var ipoTrancheList: MutableList<ipo_Tranche>? = null
    private var adapterTrancheList: ipo_Tranches_RA? = null
    private var eArenaId: String = ""
    /**
     * -1 means no tranche is marked; otherwise it is an index into ipoTrancheList.
     */
    private var selectedIndex = -1

    constructor() : super()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eArenaId = CommonMethods.getSharedPreference(activity, "eAreanaID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragIpoTranchesNdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonMethods.setWindow(R.color.white, activity)
        binding.btnProceedTranches.isEnabled = false
        // An alpha of 128 out of 255 draws the button at about half opacity as a disabled cue.
        // Setting it to 255 restores full opacity.
        binding.btnProceedTranches.background.alpha = 128
        init()
    }

    private fun loadTranches() {
        ipoTrancheList = ArrayList()
        // Runs on init's worker thread. With eArenaId "42" the request body is {"ArenaID": "42",
        // "ArenaCode":""}, and the reply's Body object is then read under the key "42".
        val response = CommonMethods.Make_Arena_NetworkCall(
            "GetArenaDetails", "{\"ArenaID\": \"" + eArenaId + "\", \"ArenaCode\":\"\"}"
        )
        try {
            val res = JSONObject(response)
            val body = res.getJSONObject("Body")
            val bodyObj = body.getJSONObject(eArenaId)
            val fieldsarray = bodyObj.getJSONArray("Fields")

            for (j in 0 until fieldsarray.length()) {
                val fields = fieldsarray.getJSONObject(j)
                // Trimming and uppercasing make " tranches" and "Tranches" both match.
                val codeName = fields["Code"].toString().trim { it <= ' ' }.uppercase(Locale.getDefault())
                if (codeName == "TRANCHES") {
                    val fieldOptionsArray = fields.getJSONArray("FieldOptions")
                    for (i in 0 until fieldOptionsArray.length()) {
                        val fieldOptions = fieldOptionsArray.getJSONObject(i)
                        val ipoTranche = ipo_Tranche()
                        ipoTranche.ipo_tranche_code = fieldOptions["FieldOptionCode"].toString()
                        ipoTranche.ipo_tranche_is_selected = false
                        // "ar" selects the Arabic title and info; any other language value gets
                        // the English fields.
                        if (language == "ar") {
                            ipoTranche.ipo_tranche_name = fieldOptions["TitleArabic"].toString()
                            ipoTranche.ipo_tranche_desc = fieldOptions["InfoAr"].toString()
                        } else {
                            ipoTranche.ipo_tranche_name = fieldOptions["TitleEnglish"].toString()
                            ipoTranche.ipo_tranche_desc = fieldOptions["InfoEn"].toString()
                        }
                        ipoTrancheList?.add(ipoTranche)
                    }
                }
            }
            // The adapter is built only when at least one tranche was found. With none,
            // adapterTrancheList stays null, so the later notifyDataSetChanged call through ?.
            // does nothing.
            if (ipoTrancheList!!.size > 0) Handler(Looper.getMainLooper()).post {
                binding.rcTrancheslist.visibility = View.VISIBLE
                adapterTrancheList = ipo_Tranches_RA(
                    activity, ipoTrancheList, language,
                    this
                )
                val mLayoutManager = LinearLayoutManager(activity)
                binding.rcTrancheslist.layoutManager = mLayoutManager
                binding.rcTrancheslist.adapter =adapterTrancheList
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing makes init's catch send message 0 and skips the restore step.
            throw RuntimeException(e)
        }
    }

    fun init() {

        binding.btnProceedTranches.setOnClickListener(View.OnClickListener {
            // The button is enabled only after a tranche is marked, by a restore or a tap.
            Navigation.findNavController(binding.root).navigate(R.id.EArenaSubscribe)
        })
        binding.back.setOnClickListener(View.OnClickListener { v: View? ->

            try {
                // Errors from navigateUp are printed rather than thrown, so a back tap cannot
                // crash the screen.
                Navigation.findNavController(v!!).navigateUp()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })

        val handler = Handler(Looper.getMainLooper())
        showProgressDialog()
        // loadTranches makes its network call on a background thread; view updates are posted
        // to the main looper.
        Thread {
            try {
                loadTranches()
                // Must run after loadTranches: it walks ipoTrancheList, which loadTranches
                // rebuilds. A parse failure throws out of loadTranches and skips it.
                handler.post {
                    try {
                        restoreStateOnBack()
                        adapterTrancheList?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // what 1 marks a completed load; 0, sent from the catch below, marks a failed one.
                val msg = Message()
                msg.what = 1
                networkhandler.sendMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
                val msg = Message()
                msg.what = 0
                networkhandler.sendMessage(msg)
            }
        }.start()
    }

    /**
     * Runs on the main thread through the post in init. Each code is compared after trimming both
     * sides. If several codes match, the last match sets selectedIndex.
     */
    private fun restoreStateOnBack() {
        for (i in ipoTrancheList!!.indices) {
            if (ipoTrancheList!![i].ipo_tranche_code.trim { it <= ' ' } == CommonMethods.getSharedPreference(
                    context,
                    "selected_tranche"
                ).trim { it <= ' ' }
            ) {
                ipoTrancheList!![i].ipo_tranche_is_selected = true
                selectedIndex = i
                binding.btnProceedTranches.isEnabled = true
                binding.btnProceedTranches.background.alpha = 255
            }
        }
    }

    /**
     * Every tranche is cleared and the button reset before the tapped one is marked. For example,
     * with index 2 marked, a tap at 0 leaves only index 0 marked, sets selectedIndex to 0 and
     * enables the button.
     */
    override fun recyclerViewListClicked(v: View, position: Int) {
        for (i in ipoTrancheList!!.indices) {
            ipoTrancheList!![i].ipo_tranche_is_selected = false
            selectedIndex = -1
            binding.btnProceedTranches.isEnabled = false
            binding.btnProceedTranches.background.alpha = 128
        }
        ipoTrancheList!![position].ipo_tranche_is_selected = true
        selectedIndex = position
        binding.btnProceedTranches.isEnabled = true
        binding.btnProceedTranches.background.alpha = 255
        adapterTrancheList!!.notifyDataSetChanged()

    }
}
