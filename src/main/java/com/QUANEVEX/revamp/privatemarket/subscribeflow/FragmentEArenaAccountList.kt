/*
 * Shows the user's investor accounts for an arena subscription, lets them pick one or type another
 * NIN, and then navigates to either the tranches screen or the subscribe screen. init wires the
 * buttons and then posts a 50 ms delayed block to the main looper. That block builds the rows from
 * APP_USER_CODE's ninList (or the saved tracking number), always appends a final "not in the list"
 * row, reads the tranche count for the stored arena ID, and reselects a previous choice from
 * shared preferences. Adapter clicks set selectedIndex, which gates the proceed button; the last
 * index means "other NIN" and triggers a GetUserInfo lookup and a confirmation dialog. Choices are
 * handed to later screens through shared preferences, and each deferred block reports to
 * networkhandler with what = 1, or 0 on exception.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputFilter
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoAccountListNdBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.dto.NIN
import com.QUANEVEX.dto.ipo_Account
import com.QUANEVEX.revamp.adapters.ipo_AccountList_RA
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import java.util.Locale
import org.json.JSONObject

class FragmentEArenaAccountList : dfm_frag_base(),RecyclerViewClickListener
{
    private lateinit var binding: FragIpoAccountListNdBinding
    // Copied from APP_USER_CODE in loadUserAccounts; null when the user code or its list is null.
    private var ninArray: ArrayList<NIN>? = null
    // Rows given to the adapter; the last entry is always the placeholder row, so size - 1 is the
    // other-NIN index everywhere below.
    private var ipoAccountList: ArrayList<ipo_Account>? = null
    private var adapterAccountList: ipo_AccountList_RA? = null
    private var spTrackingNumber: String? = null
    // -1 means no row is selected; the proceed button is enabled only while this holds a real
    // index.
    private var selectedIndex = -1
    // "1" when the other-NIN row was chosen before; restoreStateOnBack reads it to reselect that
    // row.
    private var spIsOtherNin: String? = null
    // Set by loadTranches; while it stays 0, proceed skips the tranches screen and saves "NA" as
    // the selected tranche.
    private var tranchesCount = 0
    // Used both as the ArenaID in the GetArenaDetails request and as the key under Body in its
    // response.
    private var eAreanaId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes onCreate throw a NullPointerException if getSharedPreference returns null
        // for this key.
        eAreanaId = CommonMethods.getSharedPreference(activity, "eAreanaID")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragIpoAccountListNdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonMethods.setWindow(R.color.white,activity)
        // Proceed starts disabled and drawn at alpha 128 of 255 until a row is selected.
        binding.btnProceedAccountList.isEnabled = false
        binding.btnProceedAccountList.background.alpha = 128
        // Both values are read before init, because loadUserAccounts and restoreStateOnBack, run
        // from init's delayed block, depend on them.
        spIsOtherNin = CommonMethods.getSharedPreference(activity, "is_other_nin")
        spTrackingNumber = CommonMethods.getSharedPreference(activity, "tracking_number")
        binding.btnApplyforDFMiVESTORCard.visibility = View.GONE
        init()
    }

    // Returns the short name for the NIN in txtOtherNin, or "error", which the caller treats as
    // not found. The name is ShortNameAr when language is "ar" and ShortNameEn otherwise, and only
    // when StatusMSG is "Valid" and Body exists. Any other status shows StatusMSGAr or StatusMSG
    // in an OK dialog, and parse errors are printed; both paths also return "error".
    private  fun getUserInfo(): String {
        val accountName = "error"
        val apiFunctionName = "GetUserInfo"
        // The typed text is trimmed and upper-cased, e.g. " ab12 " is sent as {"NIN": "AB12"}.
        val json = ("{\"NIN\": \"" + binding.txtOtherNin.text.toString().trim { it <= ' ' }.uppercase(Locale.getDefault()) + "\"}")
        val response = CommonMethods.Make_Arena_NetworkCall(apiFunctionName, json)
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.has("StatusMSG")) {
                if (jsonObject.getString("StatusMSG") == "Valid") {
                    if (jsonObject.has("Body")) {
                        val jsonBody = jsonObject.getJSONObject("Body")
                        // JSONObject's get throws when the key is absent; that exception lands in
                        // the catch and yields "error".
                        return if (language == "ar") {
                            jsonBody["ShortNameAr"].toString()
                        } else {
                            jsonBody["ShortNameEn"].toString()
                        }
                    }
                } else {
                    if (language == "ar") {
                        CommonMethods.displayOKDialogue(
                            context,
                            jsonObject.getString("StatusMSGAr")
                        )
                    } else {
                        CommonMethods.displayOKDialogue(
                            context,
                            jsonObject.getString("StatusMSG")
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return accountName
    }

    // Reselects the row whose NIN equals the saved "selected_nin", comparing trimmed values. When
    // spIsOtherNin is "1", the check inside the loop reapplies on every pass, so selectedIndex
    // ends at the last index even if an earlier row matched.
    private fun restoreStateOnBack() {
        for (i in ipoAccountList!!.indices) {
            if (ipoAccountList!![i].ipo_NIN.trim { it <= ' ' } == CommonMethods.getSharedPreference(context, "selected_nin").trim { it <= ' ' }) {
                ipoAccountList!![i].ipo_is_selected = true
                selectedIndex = i
                binding.btnProceedAccountList.isEnabled = true
                binding.btnProceedAccountList.background.alpha = 255
            }
            if (spIsOtherNin == "1") {
                binding.txtOtherNin.visibility = View.VISIBLE
                ipoAccountList!![ipoAccountList!!.size - 1].ipo_is_selected = true
                selectedIndex = ipoAccountList!!.size - 1
                binding.btnProceedAccountList.isEnabled = true
                binding.btnProceedAccountList.background.alpha = 255
            }
        }
    }
    // Example: two NINs in ninArray give three rows, indices 0 and 1 for the accounts and 2 for
    // the placeholder. With no ninArray, an empty tracking number shows the apply-for-card button
    // and adds no account row. Any other tracking number adds one row using that number as its
    // NIN, with root "-1".
    private fun loadUserAccounts() {
        ninArray = APP_USER_CODE?.ninList
        ipoAccountList = ArrayList()
        if (ninArray != null) {
            for (nin in ninArray!!) {
                val ipoAccount = ipo_Account()
                ipoAccount.ipo_investor_name = nin.accountName
                ipoAccount.ipo_is_selected = false
                ipoAccount.ipo_is_root = nin.isRoot
                ipoAccount.ipo_NIN = nin.nin
                ipoAccountList?.add(ipoAccount)
            }
        } else {
            if (spTrackingNumber == "") {
                binding.btnApplyforDFMiVESTORCard.visibility = View.VISIBLE
            } else {
                val account = ipo_Account()
                account.ipo_investor_name = ""
                account.ipo_is_selected = false
                account.ipo_is_root = "-1"
                account.ipo_NIN = spTrackingNumber
                ipoAccountList?.add(account)
            }
        }
        // This placeholder is appended in every case, with root "0", so the list is never empty
        // and its last index always means "other NIN".
        val account = ipo_Account()
        account.ipo_investor_name =
            getString(R.string.ipo_account_nin_not_in_thelist_placeholder)
        account.ipo_is_selected = false
        account.ipo_is_root = "0"
        account.ipo_NIN = getString(R.string.ipo_account_nin_not_in_thelist_placeholder2)
        ipoAccountList?.add(account)
        binding.rcAccountlist.visibility = View.VISIBLE
        adapterAccountList = ipo_AccountList_RA(
            activity,
            ipoAccountList,
            language,
            this
        )
        val accountListStaggeredGridLayoutManager = LinearLayoutManager(activity)
        binding.rcAccountlist.layoutManager = accountListStaggeredGridLayoutManager
        binding.rcAccountlist.adapter = adapterAccountList
    }

    // Clears every row's selection, then selects the clicked position and enables proceed. The
    // reset inside the loop has the same effect as doing it once. Example: with three rows,
    // clicking position 2 selects the placeholder and shows txtOtherNin.
    override fun recyclerViewListClicked(v: View, position: Int) {
        for (i in ipoAccountList!!.indices) {
            ipoAccountList!![i].ipo_is_selected = false
            selectedIndex = -1
            binding.btnProceedAccountList.isEnabled = false
            binding.btnProceedAccountList.background.alpha = 128
        }
        ipoAccountList!![position].ipo_is_selected = true
        selectedIndex = position
        binding.btnProceedAccountList.isEnabled = true
        binding.btnProceedAccountList.background.alpha = 255
        // Redraws all rows so the adapter shows the new ipo_is_selected flags.
        adapterAccountList!!.notifyDataSetChanged()
        if (position == ipoAccountList!!.size - 1) {
            binding.txtOtherNin.visibility = View.VISIBLE
        } else {
            binding.txtOtherNin.visibility = View.GONE
        }
    }

    fun init() {
        // AllCaps changes only what is typed; getUserInfo and the saved selected_nin still
        // upper-case the text themselves.
        binding.txtOtherNin.filters =
            arrayOf<InputFilter>(InputFilter.AllCaps())

        binding.btnApplyforDFMiVESTORCard.setOnClickListener {
            try {
                // The "ipo_apply_new_nin" flag is saved before getTokenForScanning is handed the
                // action to the scan-process screen.
                CommonMethods.saveSharedPreference(context, "ipo_apply_new_nin", "1")
                CommonMethods.getTokenForScanning(activity,binding.root,R.id.action_frag_ipo_account_list_nd_to_scan_process,binding.root);
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.btnProceedAccountList.setOnClickListener {
            // The other-NIN row needs non-blank text; otherwise a snackbar is shown and nothing
            // else happens.
            if (selectedIndex == ipoAccountList!!.size - 1) {
                if (binding.txtOtherNin.text.toString().trim{ it <= ' ' } == "") {
                    showSnackMessage_Long(getString(R.string.ipo_account_nin_not_in_thelist_validatioin))
                    return@setOnClickListener
                }
                // Defers the lookup to a later main-looper turn, after showProgressDialog has been
                // called.
                val handler = Handler(Looper.getMainLooper())
                showProgressDialog()
                handler.postDelayed({
                    try {
                        val accountName = getUserInfo()
                        val mMessage = Message()
                        mMessage.what = 1
                        // Completion is signalled with what = 1 before the result is checked; the
                        // catch sends 0 instead.
                        networkhandler.sendMessage(mMessage)
                        if (accountName == "error") {
                            showSnackMessage_Long(getString(R.string.ipo_account_nin_not_in_thelist_couldntfind) + ' ' + binding.txtOtherNin.text)
                        } else {
                            val dialogClickListener =
                                DialogInterface.OnClickListener { dialog, which ->
                                    when (which) {
                                        // Saves the trimmed, upper-cased NIN and is_other_nin "1",
                                        // then goes to tranches when tranchesCount > 0, or to
                                        // subscribe with selected_tranche "NA".
                                        DialogInterface.BUTTON_POSITIVE -> {
                                            CommonMethods.saveSharedPreference(
                                                context,
                                                "selected_nin",
                                                binding.txtOtherNin.text.toString().uppercase(Locale.getDefault())
                                                    .trim { it <= ' ' })
                                            CommonMethods.saveSharedPreference(
                                                context,
                                                "is_other_nin",
                                                "1"
                                            )
                                            if (tranchesCount > 0) {
                                                Navigation.findNavController(binding.root)
                                                    .navigate(R.id.actionEAreanaTranches)
                                            } else {
                                                CommonMethods.saveSharedPreference(context,"selected_tranche","NA");
                                                Navigation.findNavController(binding.root).navigate(R.id.EArenaSubscribe)
                                            }
                                        }
                                        // "No" only closes the dialog; the selection and the typed
                                        // NIN stay as they are.
                                        DialogInterface.BUTTON_NEGATIVE -> {
                                        }
                                    }
                                }
                            val builder = AlertDialog.Builder(requireContext())
                            builder.setMessage("${getString(R.string.ipo_Doyouwanttosubscribefor)} $accountName")
                                .setPositiveButton(getString(R.string.yes), dialogClickListener)
                                .setNegativeButton(getString(R.string.no), dialogClickListener).show()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        val mMessage = Message()
                        mMessage.what = 0
                        networkhandler.sendMessage(mMessage)
                    }
                }, 50)
            } else {
                // A listed account only resets is_other_nin to "0"; this path writes no
                // selected_nin.
                CommonMethods.saveSharedPreference(context, "is_other_nin", "0")
                if (tranchesCount > 0)
                    Navigation.findNavController(binding.root).navigate(R.id.actionEAreanaTranches)
                else
                {
                    CommonMethods.saveSharedPreference(context,"selected_tranche","NA");
                    Navigation.findNavController(binding.root).navigate(R.id.EArenaSubscribe)
                }

            }
        }

        binding.back.setOnClickListener {
            try {
                Navigation.findNavController(it).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The order inside the block matters: restoreStateOnBack indexes the ipoAccountList built
        // by loadUserAccounts, and loadTranches sets tranchesCount before proceed can be pressed.
        val handler = Handler(Looper.getMainLooper())
        showProgressDialog()
        handler.postDelayed({
            try {
                loadUserAccounts()
                loadTranches();
                restoreStateOnBack()
                val mMessage = Message()
                mMessage.what = 1
                networkhandler.sendMessage(mMessage)
            } catch (ex: Exception) {
                ex.printStackTrace()
                val mMessage = Message()
                mMessage.what = 0
                networkhandler.sendMessage(mMessage)
            }
        }, 50)

        // Runs before the delayed block, so restoreStateOnBack can still make the field visible
        // afterwards.
        binding.txtOtherNin.visibility = View.GONE


    }
    // Requests GetArenaDetails with the arena ID and an empty ArenaCode, and walks
    // Body.<id>.Fields. When a field's trimmed, upper-cased Code is "TRANCHES", tranchesCount
    // becomes the length of its FieldOptions; e.g. Code " tranches " with three options gives 3.
    // On a parse or network error, the earlier value, 0 at first, is kept and returned. init
    // ignores the return value.
    private fun loadTranches():Int
    {
        val apiFunctionName = "GetArenaDetails"
        val json = ("{\"ArenaID\": \"" + eAreanaId + "\", \"ArenaCode\":\"\"}")
        val response = CommonMethods.Make_Arena_NetworkCall(apiFunctionName, json)
        try {
            val jsonObject = JSONObject(response)
            val fields = jsonObject.getJSONObject("Body").getJSONObject(eAreanaId).getJSONArray("Fields")
            // When Fields is empty, the range 0..-1 runs zero times and tranchesCount is left
            // unchanged.
            for(i in 0..fields.length()-1)
            {
                val obj = fields.getJSONObject(i)
                val key = obj["Code"].toString().trim { it <= ' ' }.uppercase(Locale.getDefault())
                if(key == "TRANCHES")
                {
                    val tranches = obj.getJSONArray("FieldOptions")
                    tranchesCount = tranches.length()
                }
            }
            return tranchesCount
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return tranchesCount;
    }

}
