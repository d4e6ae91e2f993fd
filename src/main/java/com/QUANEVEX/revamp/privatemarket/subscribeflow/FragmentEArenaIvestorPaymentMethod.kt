/*
 * Shows the investor cards linked to the user's root NIN and lets the user pick one before going
 * on to payment confirmation. onCreate takes the root NIN from the list of NINs. onViewCreated
 * disables the proceed button and calls init, which fetches the cards on a worker thread, parking
 * either the JSON text or the exception in two fields. A runnable posted to the main thread then
 * builds the list and re-selects the saved card. The card flags, selectedIndex and the proceed
 * button's enabled state together hold the current selection, and every handler that changes one
 * of them changes all three.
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
import com.QUANEVEX.databinding.FragIpoIvestorNdBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.dto.NIN
import com.QUANEVEX.dto.ipo_iVESTOR_card
import com.QUANEVEX.dto.ipo_iVESTOR_option
import com.QUANEVEX.revamp.adapters.ipo_iVESTOR_Option_RA
import com.QUANEVEX.revamp.adapters.ipo_iVESTOR_RA
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods

import org.json.JSONObject

class FragmentEArenaIvestorPaymentMethod : dfm_frag_base(),
    RecyclerViewClickListener {
    var adapter_iVESTORCardsList: ipo_iVESTOR_RA? = null
    var adapter_iVESTOROptionsList: ipo_iVESTOR_Option_RA? = null
    private lateinit var binding: FragIpoIvestorNdBinding
    var selected_nin: String? = null
    private var ipoIvestorCardlist: MutableList<ipo_iVESTOR_card>? = null
    private var ipo_iVESTOR_optionsList: MutableList<ipo_iVESTOR_option>? = null
    private var ninArray: ArrayList<NIN>? = null
    var sp_is_other_nin: String? = null
    /**
     * -1 means no card is selected. Otherwise it is the position in ipoIvestorCardlist of the card
     * marked ipo_is_selected.
     */
    var selectedIndex = -1
    /**
     * Written by the worker thread in init and read by the posted runnable through
     * loadIVESTORCards. At most one of this field and ivestorCardsFailure is set by a given fetch.
     */
    private var ivestorCardsJson: String? = null
    private var ivestorCardsFailure: Exception? = null

    /**
     * Marks every card whose trimmed id equals the saved "selected_ivestor_card" preference and
     * enables the proceed button. If two cards match, selectedIndex ends on the later one. It runs
     * only after loadIVESTORCards succeeds, so the list is non-null and starts with all flags
     * false.
     */
    private fun restoreStateOnBack(): Unit {
        for (x in 0 until ipoIvestorCardlist!!.size) {
            if (ipoIvestorCardlist!!.get(x).getIVCardId().trim() == CommonMethods.getSharedPreference(
                    context,
                    "selected_ivestor_card"
                ).trim()
            ) {
                ipoIvestorCardlist!!.get(x).ipo_is_selected = true
                selectedIndex = x
                binding.btnProceediVESTOR.setEnabled(true)
                binding.btnProceediVESTOR.getBackground().setAlpha(255)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sp_is_other_nin =
            CommonMethods.getSharedPreference(
                this.activity,
                "is_other_nin"
            )
        // Takes the NIN of the entry whose isRoot is "1"; if several are root, the last one wins.
        // A null list leaves selected_nin null, and the card fetch started in init then fails on
        // selected_nin!!; loadIVESTORCards then throws that exception and the load reports failure.
        ninArray = APP_USER_CODE.ninList
        if (ninArray != null) {
            for (i in ninArray!!.indices) {
                val role: NIN = ninArray!!.get(i)
                if (role.isRoot == "1") {
                    selected_nin = role.nin
                }
            }
        } else showSnackMessage_Long(getString(R.string.something_wrong))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragIpoIvestorNdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonMethods.setWindow(R.color.white, this.activity)

        // An alpha of 128 out of 255 draws the button half transparent while it is disabled.
        // Selecting a card raises it to 255.
        binding.btnProceediVESTOR.setEnabled(false)
        binding.btnProceediVESTOR.getBackground().setAlpha(128)
        binding.txtPleaseWaitItMight.visibility = View.VISIBLE

        init()
    }

    /**
     * The list is replaced before the stored failure is rethrown. On a fetch failure the caller's
     * catch therefore sees an empty list, and restoreStateOnBack is skipped.
     */
    private fun loadIVESTORCards() {
        ipoIvestorCardlist = ArrayList<ipo_iVESTOR_card>()
        ivestorCardsFailure?.let { throw it }
        val data: String? = ivestorCardsJson
        // Any parse error, such as a missing key or a balance that is not numeric, ends the loop
        // in the catch below. The cards parsed so far are kept, so if the third entry fails, two
        // cards are shown.
        try {
            val jsonObject = JSONObject(data)
            val jsonArray = jsonObject.getJSONArray("Body")
            var i = 0
            val n = jsonArray.length()
            while (i < n) {
                val jo_inside: JSONObject = jsonArray.getJSONObject(i)
                val ivCard: ipo_iVESTOR_card = ipo_iVESTOR_card()
                ivCard.ipo_is_selected = false
                ivCard.CardNo = jo_inside.get("CardNo").toString()
                // An IVCardId equal to the fixed all-zero identifier gets the inactive label. Any
                // other id gets the iVESTOR_MSG1005 text.
                if (jo_inside.get("IVCardId").toString().trim() == "00000000-0000-0000-0000-000000000000") {
                    ivCard.txt_card_status = getString(R.string.ipo_inactive)
                } else {
                    ivCard.txt_card_status = getString(R.string.iVESTOR_MSG1005)
                }
                ivCard.txt_card_balance =
                    precision_1000_commas.format(
                        jo_inside.get(
                            "AvailableBalance"
                        ).toString().toDouble()
                    )

                ivCard.CardNoMasked = jo_inside.get("CardNoMasked").toString()
                ivCard.IVCardId = jo_inside.get("IVCardId").toString()

                // Only the exact code "ar" selects the Arabic holder name; every other language
                // uses Name.
                if (language == "ar") {
                    ivCard.txt_card_holder_name = jo_inside.get("NameAr").toString()
                } else {
                    ivCard.txt_card_holder_name = jo_inside.get("Name").toString()
                }
                ipoIvestorCardlist?.add(ivCard)
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.rcIVESTORCards.visibility = View.VISIBLE
        // A new adapter is built on every load with this fragment as its click listener, so taps
        // come back to recyclerViewListClicked.
        adapter_iVESTORCardsList = ipo_iVESTOR_RA(
            this.activity,
            ipoIvestorCardlist,
            language,
            this
        )
        val layoutManager = LinearLayoutManager(
            this.activity
        )
        binding.rcIVESTORCards.setLayoutManager(layoutManager)
        binding.rcIVESTORCards.setAdapter(adapter_iVESTORCardsList)
    }

    /**
     * Builds a fresh two-entry list with the top-up option first and the manage-card option
     * second. It does not attach the list to any adapter.
     */
    fun LoadIVESTOROptions() {
        ipo_iVESTOR_optionsList = ArrayList<ipo_iVESTOR_option>()
        var option: ipo_iVESTOR_option = ipo_iVESTOR_option()
        option.txt_card_option_name = getResources().getString(R.string.MyiVESTOR_CardTopUp)
        ipo_iVESTOR_optionsList?.add(option)
        option = ipo_iVESTOR_option()
        option.txt_card_option_name = getResources().getString(R.string.ipo_manage_ivestor_card)
        ipo_iVESTOR_optionsList?.add(option)
    }

    fun init(): Unit {
        binding.btnProceediVESTOR.setOnClickListener(
            View.OnClickListener { view ->
                if (CommonMethods.getSharedPreference(
                        this.activity, "ipo_subscription_amount"
                    ).toDouble() > CommonMethods.getSharedPreference(
                        this.activity, "selected_ivestor_card_balance"
                    ).toDouble()
                ) {
                    CommonMethods.displayOKDialogue(context, getString(R.string.ipo_iVESTORBalanceMsg1))
                } else {
                    view?.let {
                        Navigation.findNavController(it).navigate(R.id.EArenaPaymentConfirmSub)
                    }
                }
            })
        // An exception from findNavController or navigateUp is printed and swallowed, leaving the
        // user on this screen.
        binding.back.setOnClickListener(View.OnClickListener { v ->
            try {
                Navigation.findNavController(v!!).navigateUp()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        })

        // The network call runs on a background thread; the 50 ms delay then posts the list
        // update to the main thread.
        val handler = Handler()
        showProgressDialog()
        Thread {
        try {
            // The body is built by string concatenation, so a NIN of " 123 " is sent as {"NIN":
            // "123"}.
            ivestorCardsJson = CommonMethods.Make_Arena_NetworkCall(
                "GetInvestorCards",
                "{\"NIN\": \"" + selected_nin!!.trim() + "\"}"
            )
        } catch (ex: java.lang.Exception) {
            ivestorCardsFailure = ex
        }
        // On success networkhandler receives what = 1; if loading or restoring throws, it receives
        // what = 0. The wait text is hidden on both paths.
        handler.postDelayed({
            try {
                loadIVESTORCards()
                restoreStateOnBack()
                binding.txtPleaseWaitItMight.visibility = View.GONE
                val iValue = Message()
                iValue.what = 1
                networkhandler.sendMessage(iValue)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                binding.txtPleaseWaitItMight.visibility = View.GONE
                val iValue = Message()
                iValue.what = 0
                networkhandler.sendMessage(iValue)
            }
        }, 50)
        }.start()
    }

    /**
     * Taps on the "ivestor_option" tag do nothing here.
     */
    override fun recyclerViewListClicked(v: View, position: Int) {
        if (v.getTag() == "ivestor_card") {
            // Clears every flag before setting the tapped one, so at most one card stays selected.
            // Tapping position 2 of four cards leaves only card 2 flagged, with selectedIndex = 2
            // and the button enabled.
            for (x in 0 until ipoIvestorCardlist!!.size) {
                ipoIvestorCardlist!!.get(x).ipo_is_selected = false
                selectedIndex = -1
                binding.btnProceediVESTOR.setEnabled(false)
                binding.btnProceediVESTOR.getBackground().setAlpha(128)
            }
            ipoIvestorCardlist!!.get(position).ipo_is_selected = true
            selectedIndex = position
            binding.btnProceediVESTOR.setEnabled(true)
            binding.btnProceediVESTOR.getBackground().setAlpha(255)
            // Rebinds all rows so the previously selected card redraws as unselected.
            adapter_iVESTORCardsList?.notifyDataSetChanged()
        } else if (v.getTag() == "ivestor_option") {
        }
    }
}
