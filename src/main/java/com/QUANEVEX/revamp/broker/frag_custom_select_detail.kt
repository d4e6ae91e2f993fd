/*
 * Fetches the broker list on a background thread, finds the record whose ID matches the stored
 * "broker_ID", and fills this screen from it. It also stores that broker's BrokerJson and logo for
 * the screens that follow. The outcome is reported through getNetworkhandler: what 1 on success
 * and what 0 on any exception. Continue fills "theJSONReq" with an empty answer for each
 * APPLICATION_KEYS entry, unless the saved application belongs to this broker, and then opens the
 * account-type screen.
 */
package com.QUANEVEX.revamp.broker

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerSelectDetailBinding
import com.QUANEVEX.dto.Table
import com.QUANEVEX.revamp.broker.adapters.broker_screenshot_RA
import com.QUANEVEX.revamp.broker.dto.broker_screenshot
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.bumptech.glide.Glide

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import tgio.rncryptor.RNCryptorNative

/**
 * The broker chosen on the broker list ("broker_ID"): its description, logo and app pictures.
 * The broker's record comes from the same broker list; its application form is kept as
 * "broker_json", which the application screens read, and Continue starts the application
 * ("theJSONReq") at the account type.
 */
class frag_custom_select_detail : custom_base_class(), RecyclerViewClickListener {

    private var _binding: FragBrokerSelectDetailBinding? = null
    private val binding get() = _binding!!
    /**
     * Rebuilt from the matching record's BrokerImages and handed to the screenshot adapter.
     */
    private var broker_screenshots: ArrayList<broker_screenshot>? = null
    /**
     * Stays empty until loadBrokerDetail finds the broker, so "get the app" does nothing before
     * then.
     */
    private var brokerAppUrl = ""

    companion object {
        /** Every answer the application screens read, empty until answered. */
        val APPLICATION_KEYS = listOf(
            "portfolio_options", "emp_status", "emp_name", "emp_position", "emp_marketorissuer",
            "emp_marketorissuer_company", "emp_relatedtomarketemployee", "emp_relateds", "inc_source",
            "inc_range", "inv_knowledge", "inv_strategy", "inv_instrument", "inv_risk", "inv_amount",
            "inv_knowledge_trading", "inv_knowledge_source", "inv_education", "inv_trade_prev",
            "inv_trade_freq", "inv_risk_high", "inv_equity", "inv_sca", "inv_sca_authority",
            "inv_sca_type", "inv_qualified", "csr", "fatca_uscitizen", "fatca_tin"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragBrokerSelectDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            try {
                // A failed navigateUp is only logged rather than ending the app.
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btnGetTheApp.setOnClickListener {
            if (brokerAppUrl != "") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(brokerAppUrl)))
            }
        }
        binding.btnContinue2.setOnClickListener {
            // A new application starts with every answer empty; an application already begun with
            // this broker keeps its answers.
            val brokerID = CommonMethods.getSharedPreference(context, "broker_ID")
            val saved = CommonMethods.getSharedPreference(context, "theJSONReq")
            // For example, an application saved for broker 7 while broker_ID is 9 is replaced with
            // a fresh one, and an empty stored string counts as no application at all.
            if (saved == "" || JSONObject(saved).optString("broker_ID") != brokerID) {
                val request = JSONObject()
                request.put("broker_ID", brokerID)
                for (key in APPLICATION_KEYS) {
                    request.put(key, "")
                }
                CommonMethods.saveSharedPreference(context, "theJSONReq", request.toString())
            }
            findNavController().navigate(R.id.frag_broker_account_type)
        }

        // The network request runs on a background thread; the result is handed to
        // loadBrokerDetail on the main looper.
        showProgressDialog()
        Thread {
            try {
                val response = getAllBrokers()
                Handler(Looper.getMainLooper()).post {
                    // If the fragment has been detached by the time the answer arrives, the post
                    // returns and no message reaches the handler.
                    if (!isAdded) return@post
                    try {
                        loadBrokerDetail(response)
                        // what 1 is sent whenever loadBrokerDetail returns without throwing, even
                        // if no record matched the stored ID.
                        getNetworkhandler().sendMessage(Message().apply { what = 1 })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getNetworkhandler().sendMessage(Message().apply { what = 0 })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getNetworkhandler().sendMessage(Message().apply { what = 0 })
            }
        }.start()
    }

    /** The broker list from the broker's service; a network request, so not on the main looper. */
    fun getAllBrokers(): String {
        // The stored profile supplies PHONE2, the third field of the request.
        val table = CommonMethods.retrieveObject(activity, "profile", Table()) as Table
        // Fields joined by commas in a fixed order: session, user name, phone, root NIN, language,
        // user ID, SDK level, release and app tag. A null session, user name or user ID becomes
        // the text "null" through string concatenation.
        val data = (getAPP_LOGIN_INFO()?.data?.session + ",") +
                (getAPP_LOGIN_INFO()?.userName + ",") +
                table.getPHONE2() + "," +
                (getAPP_USER_CODE()?.ninList?.filter { it.isRoot == "1" }?.map { it.nin }?.firstOrNull() ?: "").trim() + "," +
                getLanguage() + "," +
                (getAPP_LOGIN_INFO()?.data?.userID + ",") +
                Build.VERSION.SDK_INT + "," +
                Build.VERSION.RELEASE + "," + "DFMSmartAppAndroid"
        val encrypted = String(RNCryptorNative().encrypt(data, Constants.encryptionPassword), Charsets.UTF_8)
        // A blocking network call, which is why the caller runs it on a worker thread.
        return CommonMethods.MakeBroker_NetworkCall("Mobile_BO_GetAllBroker", encrypted)
    }

    @Throws(JSONException::class)
    fun loadBrokerDetail(response: String) {
        // Expects an object holding Mobile_BO_GetAllBroker with a Record array. A missing key
        // throws JSONException, which the caller turns into what 0.
        val records = JSONObject(response)
            .getJSONObject("Mobile_BO_GetAllBroker").getJSONArray("Record")

        val brokerID = CommonMethods.getSharedPreference(context, "broker_ID")
        for (i in 0 until records.length()) {
            val record = records.getJSONObject(i)
            // IDs are compared as strings. The loop keeps going after a match, so if several
            // records share the ID the last one fills the screen.
            if (record.getString("ID") == brokerID) {
                val brokerJson = record.getJSONObject("BrokerJson")
                // BrokerJson is wrapped again under its own key, so the stored text has the same
                // {"BrokerJson":{...}} shape as the field in a list record.
                CommonMethods.saveSharedPreference(context, "broker_json", JSONObject().put("BrokerJson", brokerJson).toString())
                CommonMethods.saveSharedPreference(context, "imgBrokerLogoTop", record.getString("BrokerLogo"))
                // theJSON is read back from storage rather than built from brokerJson, so it
                // matches the stored text exactly.
                theJSON = CommonMethods.getSharedPreference(context, "broker_json")

                binding.txtBrokerName.text = record.getString("BrokerName")
                binding.txtBrokerDescription.text = brokerJson.getString("BrokerDescription")
                brokerAppUrl = brokerJson.getString("BrokerAppUrl")
                Glide.with(requireContext()).load(record.getString("BrokerLogo")).into(binding.imgBrokerLogo)
                Glide.with(requireContext()).load(record.getString("BrokerLogo")).into(binding.imgBrokerLogoTop2)

                broker_screenshots = ArrayList()
                // BrokerImages is a JSON array held as a string inside BrokerJson, so it is parsed
                // a second time; each element contributes its "image" value.
                val images = JSONArray(brokerJson.getString("BrokerImages"))
                for (j in 0 until images.length()) {
                    val screenshot = broker_screenshot()
                    screenshot.broker_imageURL = images.getJSONObject(j).getString("image")
                    broker_screenshots!!.add(screenshot)
                }
                // The pictures are shown in a single horizontal strip.
                binding.rcScreenshots.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding.rcScreenshots.adapter = broker_screenshot_RA(activity, broker_screenshots, getLanguage(), this)
            }
        }
    }

    /** A picture of the broker's app opens the pictures full screen. */
    override fun recyclerViewListClicked(v: View?, position: Int) {
        // The tapped position is not passed on; every picture opens the same screenshot screen.
        findNavController().navigate(R.id.frag_broker_screenshot)
    }
}
