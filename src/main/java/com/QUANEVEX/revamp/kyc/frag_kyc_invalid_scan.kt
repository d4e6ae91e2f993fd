/*
 * Shows the screen for a KYC document scan that could not be used, with wording for the document
 * type of the selected KYC record. onViewCreated wires the buttons and then calls
 * initUnselecetdState. That method reads the "selected_kyc_JSON" shared preference and fills the
 * three KYC string fields. The heading and description are chosen from DocumentType_KYCJson only
 * after that call, so the call must stay above the document-type check.
 */
package com.QUANEVEX.revamp.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycInvalidScanBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.contactus.ContactUsFragment
import com.QUANEVEX.utils.CommonMethods
import org.json.JSONObject

class frag_kyc_invalid_scan : custom_base_class() {
    private var _binding: FragKycInvalidScanBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so view access belongs in onCreateView
     * or later.
     */
    private val binding get() = _binding!!

    /**
     * Each of these stays an empty string when the stored JSON lacks the key, has an empty
     * Mobile_KYCDetails array, or fails to parse.
     */
    var DocumentType_KYCJson = ""
    var DocumentID_KYCJson = ""
    var EnglishFullName_KYCJson = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragKycInvalidScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            try {
                goBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Scan again makes the same goBack call as the back arrow.
        binding.btnScanAgain.setOnClickListener {
            try {

                goBack()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.txtContactSupport.setOnClickListener {
            try {

                // Contact support replaces this screen with ContactUsFragment instead of going
                // back.
                replaceFragment(ContactUsFragment::class.java)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /*Retrieving selected kyc reading details*/
        initUnselecetdState()



        // Trimmed and lowercased before comparing, so "EmiratesID " becomes "emiratesid" and gets
        // Emirates ID wording. Any other value, including the empty default, gets passport
        // wording.
        if (DocumentType_KYCJson.trim().lowercase()== "emiratesid") {
            // Both strings carry a "#documentType#" placeholder, which is swapped for the
            // localized document name.
            binding.lblInvalidScanKycHeading.text =
                getString(R.string.kyc_scan_id_again).replace(
                    "#documentType#",
                    getString(R.string.SCAN_emiratesid)
                )
            binding.lblInvalidScanKycHeadingDesc.text = getString(R.string.kyc_scan_id_again_desc)
                .replace("#documentType#", getString(R.string.SCAN_emiratesid))

        } else {
            binding.lblInvalidScanKycHeading.text =
                getString(R.string.kyc_scan_id_again).replace(
                    "#documentType#",
                    getString(R.string.SCAN_passport)
                )
            binding.lblInvalidScanKycHeadingDesc.text = getString(R.string.kyc_scan_id_again_desc)
                .replace("#documentType#", getString(R.string.SCAN_passport))
        }

    }



    /**
     * Reads the stored selection and copies DocumentType, DocumentID and EnglishFullName from the
     * first Mobile_KYCDetails entry into the fields. Every exception is swallowed, so a failure
     * leaves the fields at their earlier values.
     */
    fun initUnselecetdState() {
        try {

            var _doc_jsonkyc =
                CommonMethods.getSharedPreference(
                    context,
                    "selected_kyc_JSON"
                )

            // The JSONObject constructor throws on an empty or malformed string, which skips all
            // the assignments below.
            val jsonObject = JSONObject(_doc_jsonkyc)
            if (jsonObject.has("Mobile_KYCDetails")) {
                if (jsonObject.getJSONArray("Mobile_KYCDetails").length() > 0) {
                    // Only element 0 is read, and any later entries in the array are ignored.
                    var KYCDetails = jsonObject.getJSONArray("Mobile_KYCDetails").getJSONObject(0)
                    if (KYCDetails.has("DocumentType")) {
                        DocumentType_KYCJson = KYCDetails.getString("DocumentType")
                    }
                    if (KYCDetails.has("DocumentID")) {
                        DocumentID_KYCJson = KYCDetails.getString("DocumentID")
                    }
                    if (KYCDetails.has("EnglishFullName")) {
                        EnglishFullName_KYCJson = KYCDetails.getString("EnglishFullName")
                    }
                }
            }


        } catch (ex: Exception) {

        }
    }



}
