/*
 * Shows a subscription-amount screen whose field is reformatted as you type into an "AED " prefix
 * plus thousands separators. On Proceed, a background thread sends the amount to the arena
 * "CalculateFees" call and checks it against the returned minimum, maximum and multiple. It saves
 * the fees and amount to shared preferences, then moves to the margin screen or the brokers
 * screen. The arena ID is read in onCreate. The amount field, its watcher and stringShouldbe share
 * state so the watcher can tell its own rewrites from user edits.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoSubscribeNdBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.utils.CommonMethods
import java.util.Locale
import org.json.JSONObject

class FragmentEArenaSubscribe : dfm_frag_base() {

    private lateinit var binding: FragIpoSubscribeNdBinding
    /**
     * Holds the last text built by addCommasAndAEDToString; onTextChanged compares against it so
     * the setText it triggers does not reformat again and loop.
     */
    var stringShouldbe = ""
    var IPOID = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent as ArenaID in the fee request, so it must be stored under this key before the
        // fragment is created.
        IPOID = CommonMethods.getSharedPreference(activity, "eAreanaID")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragIpoSubscribeNdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CommonMethods.setWindow(R.color.white, activity)

        init()




        hidekeyIfTouchedOnEmptyArea(binding.root)
    }

    /**
     * Blocks on a network call, so it is only called from the Proceed thread; every user message
     * is posted to the view because this thread cannot touch the UI.
     */
    private fun getFeesAndValidateSubscriptionRules() : Boolean {
        // Spaces, commas and the prefix are stripped first, so a field holding just "AED " counts
        // as empty.
        if (binding.txtSubscriptionAmount.text.toString().trim{ it <= ' '}.replace(",", "").replace("AED ", "") == "") {
            binding.root.post { showSnackMessage_Long(getString(R.string.ipo_invalid_sub_amount)) }
            return false
        }
        // Stays -1.0 when parsing fails, which the next check treats as an invalid number.
        var subscription_amount = -1.0
        try {
            subscription_amount =
                binding.txtSubscriptionAmount.text.toString().trim { it <= ' ' }.replace(",", "").replace("AED ", "").toDouble()
        } catch (e : NumberFormatException) {}

        if (subscription_amount == -1.0) {
            binding.root.post { showSnackMessage_Long(getString(R.string.ipo_invalid_number_for_subscription)) }
            return false
        }


        // The amount is inserted as a Double's string, so 5000 is sent as "5000.0".
        val requestBodyParams = "{\"ArenaID\": \"" + IPOID + "\", \"Amount\":\"" + subscription_amount + "\"}"

        // Runs on the background thread started by Proceed; the messages below are posted to the
        // main thread.
        val responseString = CommonMethods.Make_Arena_NetworkCall("CalculateFees", requestBodyParams)

        try {


            // A missing Body, CurrentArena or numeric field throws into the catch below, which
            // returns false without showing any message.
            val jsonObject = JSONObject(responseString).getJSONObject("Body").getJSONObject("CurrentArena")

            val subcriptionfeesamount : Double = jsonObject.get("Fees").toString().toDouble()
            val MinAllowed : Double = jsonObject.get("MinAllowedAmount").toString().toDouble()
            val MaxAllowed : Double = jsonObject.get("MaxAllowedAmount").toString().toDouble()
            val MultipleOf : Double = jsonObject.get("MultipleOf").toString().toDouble()

            // check amount validity first

            if (subscription_amount < MinAllowed) {
                binding.root.post { showSnackMessage_Long(getString(R.string.ipo_min_sub_amount) + " " + getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(MinAllowed)) }
                return false
            }

            if (subscription_amount > MaxAllowed) {
                binding.root.post { showSnackMessage_Long(getString(R.string.ipo_max_sub_amount) + " " + precision_1000_commas.format(MaxAllowed)) }
                return false
            }

            // For example, with MultipleOf 1000, an amount of 2500 leaves 500 and is rejected,
            // while 3000 passes.
            if (subscription_amount % MultipleOf != 0.0) {
                binding.root.post { showSnackMessage_Long(getString(R.string.ipo_invalid_multiple_of) + " " + getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(MultipleOf)) }
                return false
            }


            // Written only after all three limit checks pass, so a rejected amount never
            // overwrites the saved fees.
            CommonMethods.saveSharedPreference(context, "ipo_fees", subcriptionfeesamount.toString())


            // restoreStateOnBack reads this value back into the field the next time the view is
            // built.
            CommonMethods.saveSharedPreference(context, "ipo_subscription_amount", binding.txtSubscriptionAmount.text.toString().replace(",", "").replace("AED ", "").trim { it <= ' ' })

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }



    private fun restoreStateOnBack() {
        // setText fires the watcher, which puts the prefix and separators back onto the raw saved
        // number.
        binding.txtSubscriptionAmount.setText(CommonMethods.getSharedPreference(activity, "ipo_subscription_amount"))
    }

    private fun addCommasAndAEDToString(string: String) : String {
        try {
            // An input that is empty after stripping becomes "0". A parse failure skips the
            // stringShouldbe update and returns "AED 0".
            val str = if (string.replace("AED ", "").replace(",", "") == "") "0" else string
            val n = str.replace(",", "").replace("AED ", "").toDouble()
            stringShouldbe = "AED " + precision_1000_commas.format(n.toString().toDouble())
            return stringShouldbe

        } catch (e : Exception) {}

        return "AED 0"
    }

    fun init() {

        binding.txtSubscriptionAmount.textLocale = Locale.ENGLISH
        binding.txtSubscriptionAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the field leaves it empty instead of forcing "AED 0" back in.
                if (s.isNotEmpty()) {
                    if (stringShouldbe != s.toString()) {
                        binding.txtSubscriptionAmount.setText(addCommasAndAEDToString(s.toString()))
                        binding.txtSubscriptionAmount.textLocale = Locale.ENGLISH
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Replacing the text moves the cursor, so it is pushed to the end after each
                // change.
                binding.txtSubscriptionAmount.setSelection(binding.txtSubscriptionAmount.text.length)
            }
        })




        // The progress dialog is shown on the main thread before the worker starts; each path
        // below sends a message to networkhandler.
        binding.btnProceedSubscribe.setOnClickListener { view ->

            showProgressDialog()
            // The fee call runs on a background thread; the navigation is posted to the main thread.
            Thread {
                try {
                    if (getFeesAndValidateSubscriptionRules()) {
                        val message = Message()
                        message.what = 1
                        // Sent with what = 1 before the next screen is chosen.
                        networkhandler.sendMessage(message)




                        // If no margin multiples are stored, the margin step is skipped and the
                        // brokers screen opens.
                        if (CommonMethods.getSharedPreference(context, "margin_multiples")
                                .trim { it <= ' ' } == ""
                        ) {
                            binding.root.post { Navigation.findNavController(binding.root).navigate(R.id.EArenaBrokers) }
                            return@Thread
                        }


                        // With a null list, no primary NIN can be found and the brokers screen
                        // opens.
                        val ninList = APP_USER_CODE?.ninList
                        val currentNin =
                            CommonMethods.getSharedPreference(context, "selected_nin").trim { it <= ' ' }

                        var primaryNIN = ""

                        // the primary NIN is the one marked as root
                        ninList?.let { NINs ->
                            for (nin in NINs) {
                                // Takes the first entry whose trimmed isRoot is "1".
                                if (nin.isRoot.trim { it <= ' ' } == "1") {
                                    primaryNIN = nin.nin.trim { it <= ' ' }
                                    break
                                }
                            }
                        } ?: run {
                            binding.root.post { Navigation.findNavController(binding.root).navigate(R.id.EArenaBrokers) }
                            return@Thread
                        }




                        // The margin screen opens only when the root NIN matches the selected NIN,
                        // ignoring case.
                        if (primaryNIN.equals(currentNin, ignoreCase = true))
                            view.post {
                                Navigation.findNavController(view)
                                    .navigate(R.id.action_frag_ipo_subscribe_nd_to_frag_ipo_margin)
                            }
                        else {
                            binding.root.post { Navigation.findNavController(binding.root).navigate(R.id.EArenaBrokers) }
                        }

                        return@Thread

                    }
                    // Reached only when validation returned false; the reason was already posted
                    // as a snack message.
                    val message = Message()
                    message.what = 1
                    networkhandler.sendMessage(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Sent with what = 0 when something in the worker threw.
                    val message = Message()
                    message.what = 0
                    networkhandler.sendMessage(message)
                }
            }.start()


        }



        binding.back.setOnClickListener { view ->
            try {
                Navigation.findNavController(view).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs on every view creation, so returning to this screen shows the last saved amount.
        restoreStateOnBack()



    }
}
