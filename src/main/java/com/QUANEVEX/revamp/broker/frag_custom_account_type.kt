/*
 * Lets the user pick broker account types from the options in the cached broker JSON. The choice
 * is kept as a comma-separated "portfolio_options" string in a shared request JSON object, which
 * is saved under "theJSONReq" when the user continues or goes back. onViewCreated first restores
 * that request, then builds the option list, marks the titles already stored and gives the list to
 * the RecyclerView adapter with this fragment as the click listener. Each click toggles an item,
 * applies the coupling between the first two options, rebuilds the string and enables Continue
 * only while something is selected.
 */
package com.QUANEVEX.revamp.broker

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerAccountTypeBinding
import com.QUANEVEX.revamp.broker.adapters.broker_accountType_RA
import com.QUANEVEX.revamp.broker.dto.broker_accountType
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide
import org.json.JSONArray
import org.json.JSONObject

class frag_custom_account_type : custom_base_class(),
    RecyclerViewClickListener {

    private var _binding: FragBrokerAccountTypeBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept as a field so the click handler can redraw the rows after a toggle.
     */
    var adapter_brokerAccountType: broker_accountType_RA? = null

    /**
     * Shared by the adapter and the click handler, whose position arguments index it directly.
     */
    private var brokerAccountTypeList: ArrayList<broker_accountType>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragBrokerAccountTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinue.setOnClickListener() {
            // The request is saved before navigating, so the next screen reads the current
            // selection.
            CommonMethods.saveSharedPreference(context, "theJSONReq", getJsonObjectReq().toString())
            findNavController().navigate(R.id.action_frag_broker_account_type_to_frag_broker_personal_details)
        }

        binding.back.setOnClickListener {
            try {
                // Going back saves the request too, so the selection is still there when the
                // screen is opened again.
                CommonMethods.saveSharedPreference(context, "theJSONReq", getJsonObjectReq().toString())
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The request must be restored before the list is built, because preselection reads
        // portfolio_options from it. The stored text must parse as a JSON object.
        setJsonObjectReq(JSONObject(CommonMethods.getSharedPreference(context, "theJSONReq")))
        // Continue starts disabled and half transparent (alpha 128 of 255). Any preselected item
        // below turns it back on.
        binding.btnContinue.isEnabled = false
        binding.btnContinue.getBackground().setAlpha(128)

        val brokerJSON = JSONObject(getTheJSON()).getJSONObject("BrokerJson")

        val jsonArrayBrokerServices: org.json.JSONArray =
            JSONArray(brokerJSON.getJSONObject("BrokerServices").getString("Options"))

        brokerAccountTypeList = ArrayList<broker_accountType>()

        val arrayCount: Int = jsonArrayBrokerServices.length()
        var item: org.json.JSONObject

        var i = 0
        while (i < arrayCount) {
            item = jsonArrayBrokerServices.getJSONObject(i)
            Log.d("arrayCounter", i.toString())
            val myItem = broker_accountType()

            // Preselect options already stored in the request
            if (getJsonObjectReq().getString("portfolio_options") != "") {
                // A title counts as chosen when it appears anywhere in the stored text. For
                // example, stored "A,C" preselects the items titled "A" and "C".
                if (getJsonObjectReq().getString("portfolio_options").contains(item.getString("Title"))) {
                    myItem.broker_is_selected = true
                    binding.btnContinue.isEnabled = true
                    binding.btnContinue.getBackground().setAlpha(255);
                } else {
                    myItem.broker_is_selected = false
                }
            } else {
                myItem.broker_is_selected = false
            }

            myItem.broker_title = item.getString("Title")
            myItem.broker_title_desc = item.getString("SubTitle")
            myItem.broker_title_ar = item.getString("TitleAR")
            myItem.broker_title_desc_ar = item.getString("SubTitleAR")
            brokerAccountTypeList!!.add(myItem)
            i++
        }

        binding.rcAccountTypes.setVisibility(View.VISIBLE)

        adapter_brokerAccountType = broker_accountType_RA(
            getActivity(),
            brokerAccountTypeList,
            getLanguage(),
            this
        )
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(getActivity())
        binding.rcAccountTypes.setLayoutManager(layoutManager)
        binding.rcAccountTypes.setAdapter(adapter_brokerAccountType)

        // Shows the broker logo saved earlier under imgBrokerLogoTop.
        Glide.with(requireContext())
            .load(CommonMethods.getSharedPreference(context, "imgBrokerLogoTop"))
            .into(binding.imgBrokerLogoTop2)

    }

    /**
     * Toggles the tapped item and then recomputes portfolio_options from the whole list. The
     * coupling steps read positions 0 and 1 directly, so they need at least two options in the
     * list.
     */
    override fun recyclerViewListClicked(v: View, position: Int) {
        val iupdate: broker_accountType? = brokerAccountTypeList?.get(position)
        if (iupdate != null) {
            iupdate.broker_is_selected = !iupdate.broker_is_selected
            // Selecting the second option also selects the first one
            if(position == 1) {
                if (iupdate.broker_is_selected)
                    brokerAccountTypeList?.get(0)?.broker_is_selected = true
            }
            // Deselecting the first option also deselects the second one
            if(position == 0) {
                if (!iupdate.broker_is_selected)
                    brokerAccountTypeList?.get(1)?.broker_is_selected = false
            }

            // Up to two rows can change, so every row is redrawn.
            adapter_brokerAccountType?.notifyDataSetChanged()
        }

        // The string is cleared and rebuilt from all selected items. Its order therefore follows
        // the list order, not the order of the clicks.
        getJsonObjectReq().put("portfolio_options", "")

        var is_selected = false
        for (i in 0 until brokerAccountTypeList!!.size) {
            val item = brokerAccountTypeList!![i]
            if (item.broker_is_selected) {
                // With items 0 and 2 selected and titled "A" and "C", the value grows from "" to
                // "A," to "A,C,".
                getJsonObjectReq().put("portfolio_options", getJsonObjectReq().get("portfolio_options").toString() + item.broker_title + ",")
                is_selected = true
            }
        }

        // Drop the trailing comma
        if (getJsonObjectReq().get("portfolio_options").toString().length > 0)
            // The length check keeps substring from getting an end index of -1 when nothing is
            // selected. For the example above, the result is "A,C".
            getJsonObjectReq().put("portfolio_options", getJsonObjectReq().get(
                "portfolio_options").toString().substring(
                0,
                getJsonObjectReq().get("portfolio_options").toString().length - 1
            ))
        // The Continue button's state follows is_selected, so clearing the last choice disables it
        // again.
        if (is_selected) {
            binding.btnContinue.isEnabled = true
            binding.btnContinue.getBackground().setAlpha(255);
        } else {
            binding.btnContinue.isEnabled = false
            binding.btnContinue.getBackground().setAlpha(128);
        }
    }
}
