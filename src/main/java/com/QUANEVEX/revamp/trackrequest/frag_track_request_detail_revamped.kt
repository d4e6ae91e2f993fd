/*
 * Shows one tracked request: the case saved as JSON under track_data_index is parsed, and the
 * TrackRequestDetails object inside its RequestJSON becomes status, data and document lists, each
 * bound to its own RecyclerView with a vertical LinearLayoutManager. onViewCreated wires the
 * buttons, shows a progress dialog, posts loadAllStatuses on the main looper and then reports to
 * networkhandler. userCase is written by loadAllStatuses and read later by the edit and attachment
 * handlers; those buttons are only made visible inside loadAllStatuses after userCase is assigned.
 * Tapping a document row opens its URL through an ACTION_VIEW intent.
 */
package com.QUANEVEX.revamp.trackrequest

import android.content.Intent
import android.net.Uri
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
import com.QUANEVEX.adapters.TrackRequest_Detail_RA
import com.QUANEVEX.adapters.TrackRequest_Doc_RA
import com.QUANEVEX.adapters.TrackRequest_Status_RA
import com.QUANEVEX.databinding.FragTrackRequestDetailRevampedBinding
import com.QUANEVEX.dto.Body
import com.QUANEVEX.dto.Case
import com.QUANEVEX.dto.TrackRequest_Detail
import com.QUANEVEX.dto.TrackRequest_Doc
import com.QUANEVEX.dto.TrackRequest_Status
import com.QUANEVEX.eform.WebViewActivity
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import org.json.JSONObject

import tgio.rncryptor.RNCryptorNative

class frag_track_request_detail_revamped : custom_base_class(), RecyclerViewClickListener {

    /**
     * Set in onCreateView; binding asserts non-null, so any access before onCreateView throws
     * NullPointerException.
     */
    private var _binding: FragTrackRequestDetailRevampedBinding? = null

    private val binding get() = _binding!!
    var adapter_TrackRequest_Doc_RA: TrackRequest_Doc_RA? = null
    var adapter_TrackRequest_Status_RA: TrackRequest_Status_RA? = null
    var adapter_TrackRequest_Detail_RA: TrackRequest_Detail_RA? = null
    /**
     * These stay null until loadAllStatuses reaches their section; the document list stays null
     * when RequestDocuments is missing, and document taps then do nothing.
     */
    private var trackRequestDetailList: List<TrackRequest_Detail>? = null
    private var trackRequestDocList: List<TrackRequest_Doc>? = null
    private var trackRequestStatusList: List<TrackRequest_Status>? = null
    /**
     * Case parsed from shared preferences; the edit and attachment handlers dereference it with
     * !!, which throws (and is caught there) if loading never assigned it.
     */
    private var userCase: Case? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragTrackRequestDetailRevampedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds all three lists from the stored case. A missing TrackRequestDetails object ends
     * loading with a snack message; a missing RequestStatus or RequestData shows a snack but later
     * sections still load. Reading and parsing the stored case happen before the try, so those
     * failures reach the caller.
     */
    fun loadAllStatuses() {
        val jsonStringData =
            CommonMethods.getSharedPreference(context, "track_data_index")
        // A null parse result throws here, because trackCase is declared as non-null Case.
        val trackCase: Case = Gson().fromJson<Case>(jsonStringData, Case::class.java)
        userCase = trackCase
        binding.txtRequestCaseSubject.text = trackCase.RequestCaseSubject
        try {
            val jsonResponse = JSONObject(trackCase.RequestJSON)

            val trackRequestDetailObject: JSONObject
            if (jsonResponse.has("TrackRequestDetails")) {
                trackRequestDetailObject = jsonResponse.getJSONObject("TrackRequestDetails")
            } else {
                showSnackMessage_Long(resources.getString(R.string.general_error))
                return
            }

            if (trackRequestDetailObject.has("RequestStatus")) {
                // An unreadable status only leaves the edit buttons hidden, loading goes on
                try {
                    // The stored status is lowercased with the English locale and trimmed, then
                    // matched case-insensitively against the trackrequest_incomplete string
                    // resource; only a match shows the edit and add-attachment buttons.
                    if (trackCase.RequestStatus!!.lowercase(Locale.ENGLISH).trim().equals(
                            requireActivity().getString(R.string.trackrequest_incomplete),
                            true
                        )
                    ) {
                        binding.edit.visibility = View.VISIBLE
                        binding.addAttachments.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                }
                // A fresh list on each call, so a second load does not append to earlier rows.
                trackRequestStatusList = ArrayList<TrackRequest_Status>()
                val requestStatusJsonArray =
                    trackRequestDetailObject.getJSONArray("RequestStatus")
                val sortedRequestStatusJsonArray =
                    sortJsonArray(requestStatusJsonArray, "StatusNo")
                if (sortedRequestStatusJsonArray == null) {
                    showSnackMessage_Long(resources.getString(R.string.general_error))
                } else {
                    // An empty array makes 0..-1 an empty range, so the adapter gets an empty
                    // list.
                    for (index in 0..sortedRequestStatusJsonArray.length() - 1) {
                        val requestStatusJson = sortedRequestStatusJsonArray.getJSONObject(index)
                        val trackRequestStatus = TrackRequest_Status()
                        // RequestType comes from the parent object and is copied onto every status
                        // row.
                        if (trackRequestDetailObject.has("RequestType")) {
                            trackRequestStatus.TR_RequestType =
                                trackRequestDetailObject.getString("RequestType")
                        }

                        if (requestStatusJson.has("StatusNameEn")) {
                            trackRequestStatus.TR_Status_EN =
                                requestStatusJson.getString("StatusNameEn")
                        }
                        if (requestStatusJson.has("StatusNameAr")) {
                            trackRequestStatus.TR_Status_AR =
                                requestStatusJson.getString("StatusNameAr")
                        }
                        if (requestStatusJson.has("StatusDate")) {
                            try {
                                // Only the text before the first space is parsed as yyyy-MM-dd, so
                                // a value shaped like yyyy-MM-dd HH:mm:ss loses its time; it is
                                // shown as MMM dd, yyyy with month names from the device's default
                                // locale.
                                val sdf = SimpleDateFormat("yyyy-MM-dd")
                                val date = sdf.parse(
                                    requestStatusJson.getString("StatusDate")
                                        .split(" ").get(0)
                                )
                                val dateString = SimpleDateFormat("MMM dd, yyyy").format(date)
                                trackRequestStatus.TR_Status_Date = dateString
                            } catch (e: Exception) {
                                // A value that does not parse is shown unchanged.
                                trackRequestStatus.TR_Status_Date =
                                    requestStatusJson.getString("StatusDate")
                            }
                        }
                        if (requestStatusJson.has("StatusActive")) {
                            trackRequestStatus.TR_IsActive =
                                requestStatusJson.getString("StatusActive")
                        }
                        if (requestStatusJson.has("StatusIconURLActive")) {
                            trackRequestStatus.TR_Status_Icon_Url_Active =
                                requestStatusJson.getString("StatusIconURLActive")
                        }
                        if (requestStatusJson.has("StatusIconURLInActive")) {
                            trackRequestStatus.TR_Status_Icon_Url_InActive =
                                requestStatusJson.getString("StatusIconURLInActive")
                        }
                        (trackRequestStatusList as ArrayList<TrackRequest_Status>).add(trackRequestStatus)
                    }

                    // The fragment is passed as the RecyclerViewClickListener, and
                    // recyclerViewListClicked ignores taps coming from this list.
                    adapter_TrackRequest_Status_RA =
                        TrackRequest_Status_RA(
                            activity,
                            trackRequestStatusList!!,
                            language,
                            this
                        )
                    binding.rcTRStatus.setLayoutManager(LinearLayoutManager(activity))
                    binding.rcTRStatus.setAdapter(adapter_TrackRequest_Status_RA)
                }
            } else {
                showSnackMessage_Long(resources.getString(R.string.general_error))
            }

            if (trackRequestDetailObject.has("RequestData")) {
                val requestDataJsonArray =
                    trackRequestDetailObject.getJSONArray("RequestData")
                // Each RequestData entry becomes one row; an absent key leaves that property as
                // the TrackRequest_Detail constructor set it.
                trackRequestDetailList = ArrayList<TrackRequest_Detail>()
                for (index in 0..requestDataJsonArray.length() - 1) {
                    val requestDataJson = requestDataJsonArray.getJSONObject(index)
                    val trackRequestDetail = TrackRequest_Detail()
                    if (requestDataJson.has("DataNameEn")) {
                        trackRequestDetail.TR_Detail_Heading_EN =
                            requestDataJson.getString("DataNameEn")
                    }
                    if (requestDataJson.has("DataNameAr")) {
                        trackRequestDetail.TR_Detail_Heading_AR =
                            requestDataJson.getString("DataNameAr")
                    }
                    if (requestDataJson.has("DataNameValue")) {
                        trackRequestDetail.TR_Detail_Desc =
                            requestDataJson.getString("DataNameValue")
                    }
                    (trackRequestDetailList as ArrayList<TrackRequest_Detail>).add(trackRequestDetail)
                }

                adapter_TrackRequest_Detail_RA =
                    TrackRequest_Detail_RA(
                        activity,
                        trackRequestDetailList!!,
                        language,
                        this
                    )
                binding.rcTRRequestDetails.setLayoutManager(LinearLayoutManager(activity))
                binding.rcTRRequestDetails.setAdapter(adapter_TrackRequest_Detail_RA)
            } else {
                // Missing request data is reported, unlike missing documents, but loading
                // continues to the documents section.
                showSnackMessage_Long(resources.getString(R.string.general_error))

            }

            //Documents
            if (trackRequestDetailObject.has("RequestDocuments")) {
                val documentsJsonArray =
                    trackRequestDetailObject.getJSONArray("RequestDocuments")
                trackRequestDocList = ArrayList<TrackRequest_Doc>()
                for (index in 0..documentsJsonArray.length() - 1) {
                    val documentJson = documentsJsonArray.getJSONObject(index)
                    var trackRequestDoc = TrackRequest_Doc()
                    if (documentJson.has("DocumentNameEn")) {
                        trackRequestDoc.TR_Doc_Desc_EN =
                            documentJson.getString("DocumentNameEn")
                    }
                    if (documentJson.has("DocumentNameAr")) {
                        trackRequestDoc.TR_Doc_Desc_AR =
                            documentJson.getString("DocumentNameAr")
                    }
                    // A URL is built only when both fields exist; otherwise TR_Doc_Url stays unset
                    // and tapping that row does nothing.
                    if (documentJson.has("DocumentURL") && documentJson.has("DocumentsParams")) {
                        // DocumentsParams is encrypted with RNCryptorNative under
                        // Constants.encryptionPassword; the resulting bytes are turned into a
                        // String with the platform default charset and appended to DocumentURL as
                        // they are.
                        val encryptedMsg = RNCryptorNative().encrypt(
                            documentJson.getString("DocumentsParams"),
                            Constants.encryptionPassword
                        )
                        val encodedString = String(encryptedMsg)
                        trackRequestDoc.TR_Doc_Url =
                            (documentJson.getString("DocumentURL")
                                    + encodedString)
                    }
                    (trackRequestDocList as ArrayList<TrackRequest_Doc>).add(trackRequestDoc)
                }

                adapter_TrackRequest_Doc_RA =
                    TrackRequest_Doc_RA(
                        activity,
                        trackRequestDocList!!,
                        language,
                        this
                    )
                binding.rcTRDocuments.setLayoutManager(LinearLayoutManager(activity))
                binding.rcTRDocuments.setAdapter(adapter_TrackRequest_Doc_RA)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener {
            try {
                // A stored value of 1 (any case) for is_track_request_from_menu closes the hosting
                // activity; anything else pops this fragment's navigation entry.
                if (CommonMethods.getSharedPreference(
                        context,
                        "is_track_request_from_menu"
                    ).equals("1", true)
                ) {
                    requireActivity().finish()
                } else
                    findNavController().navigateUp()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.edit.setOnClickListener {
            try {
                val body = Body()
                body.setRefNo(userCase!!.RefNO)
                body.setCrmTrackingNumber(userCase!!.TrackingNumber)
                val intent = Intent(activity, WebViewActivity::class.java)
                // Token in FormURL is replaced by a fresh random UUID on each tap; the rebuilt URL
                // and a title in the current language go to WebViewActivity.
                val uri = Uri.parse(userCase!!.FormURL)
                val token = UUID.randomUUID().toString()
                intent.putExtra(
                    "eformurl",
                    replaceUriParameter(uri, "Token", token).toString()
                )
                if (language == "ar")
                    intent.putExtra("title", userCase!!.RequestName_Ar)
                else
                    intent.putExtra("title", userCase!!.RequestName)
                startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.addAttachments.setOnClickListener {
            try {
                val intent = Intent(activity, WebViewActivity::class.java)
                val uri = Uri.parse(userCase!!.FormURL)
                val token = UUID.randomUUID().toString()
                // Same as edit, except DMV=MobileDoc is appended to the rebuilt URL as raw text.
                intent.putExtra(
                    "eformurl",
                    replaceUriParameter(uri, "Token", token).toString() + "&DMV=MobileDoc"
                )
                if (language == "ar")
                    intent.putExtra("title", userCase!!.RequestName_Ar)
                else
                    intent.putExtra("title", userCase!!.RequestName)
                startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Posting the load lets onViewCreated return so the progress dialog can show first;
        // parsing still runs on the main thread after 50 ms.
        val handler = Handler(Looper.getMainLooper())
        showProgressDialog()
        handler.postDelayed({
            try {
                loadAllStatuses()
                var message = Message()
                message.what = 1
                // what is 1 whenever loadAllStatuses returns, even after it caught its own error
                // or returned early.
                networkhandler.sendMessage(message)
            } catch (e: Exception) {
                // Only failures outside loadAllStatuses' inner try, such as reading or parsing the
                // stored case, arrive here and send what 0.
                e.printStackTrace()
                val message = Message()
                message.what = 0
                networkhandler.sendMessage(message)
            }

        }, 50)
    }

    /**
     * Rebuilds the query with every parameter in its original order, putting newValue in place of
     * the key's value. Example: a=1&Token=x&b=2 with key Token and value T gives a=1&Token=T&b=2.
     * An absent key is not added, and a repeated parameter keeps only its first value because
     * getQueryParameter returns the first.
     */
    private fun replaceUriParameter(
        uri: Uri,
        key: String,
        newValue: String
    ): Uri {
        val params: Set<String> = uri.getQueryParameterNames() // request de-composition
        // clearQuery keeps scheme, authority, path and fragment, so only the query is rewritten.
        val newUri = uri.buildUpon().clearQuery() // request re-composition
        for (param in params) {
            newUri.appendQueryParameter(
                param,
                if (param == key) newValue else uri.getQueryParameter(param)
            )
        }
        return newUri.build()
    }

    override fun recyclerViewListClicked(v: View?, position: Int) {
        // Taps from the status and data lists are ignored; only document rows with a URL open one.
        if (v != null && (binding.rcTRStatus.findContainingItemView(v) != null ||
                    binding.rcTRRequestDetails.findContainingItemView(v) != null)
        ) return
        // position indexes the document list; a null list, an out-of-range position or a row
        // without TR_Doc_Url returns with no action.
        val url = trackRequestDocList?.getOrNull(position)?.TR_Doc_Url ?: return
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }
}
