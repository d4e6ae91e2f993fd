/*
 * Shows a terms screen with three checkboxes, two for DFM terms and one for broker terms, and
 * Continue stays disabled until all three are ticked. When the view is created, the request JSON
 * stored under the "theJSONReq" preference is parsed and passed to setJsonObjectReq. It is written
 * back from getJsonObjectReq before moving on to the signature screen or going back. The broker's
 * name, logo and terms links come from the "BrokerJson" object in getTheJSON(), and getLanguage()
 * picks which name to show. For each checkbox, tapping the image or its label flips the same flag
 * and then rechecks the button.
 */
package com.QUANEVEX.revamp.broker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerTncsBinding
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class frag_custom_tncs : custom_base_class() {

    private var _binding: FragBrokerTncsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Tick state of the first DFM checkbox. It starts false in each new fragment instance, and
     * both imgCheckDFMTerms and txtDFMTerms flip it.
     */
    var IsDFM1TNCSelected = false

    /**
     * Tick state of the broker checkbox, flipped by both imgCheckBrokerTerms and txtBrokerTerms.
     */
    var IsBrokerTNCSelected = false

    /**
     * Tick state of the second DFM checkbox, flipped by both imgCheckDFMTerms2 and txtDFMTerms2.
     */
    var IsDFM2TNCSelected = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragBrokerTncsBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is saved before navigating, so the next screen reads the current state back
        // from "theJSONReq".
        binding.btnContinue.setOnClickListener {
            CommonMethods.saveSharedPreference(context,"theJSONReq",getJsonObjectReq().toString())
            findNavController().navigate(R.id.action_frag_broker_tncs_to_frag_broker_signature)
        }
        // All three flags start false, so the button starts disabled at half alpha (128 of 255).
        // enableDisableContinueButton sets it back to 255 once every flag is true.
        binding.btnContinue.isEnabled = false
        binding.btnContinue.background.alpha = 128

        // Going back also saves the request, so the earlier screen sees the same JSON. Any failure
        // in saving or navigating only prints a stack trace.
        binding.back.setOnClickListener {
            try{
                CommonMethods.saveSharedPreference(context,"theJSONReq",getJsonObjectReq().toString())
                findNavController().navigateUp()
            }catch (ex:Exception){
                ex.printStackTrace()
            }

        }

        // The logo source is whatever string is stored under the "imgBrokerLogoTop" preference.
        Glide.with(requireContext()).load(
            CommonMethods.getSharedPreference(context, "imgBrokerLogoTop")
        ).into(binding.imgBrokerLogoTop2)

        // This runs outside any try. If the stored string is not valid JSON, the JSONException
        // propagates out of onViewCreated.
        setJsonObjectReq(JSONObject(CommonMethods.getSharedPreference(context, "theJSONReq")))

        // Each tap inverts the flag, swaps in the checked or unchecked drawable, and then
        // reevaluates Continue.
        binding.imgCheckDFMTerms.setOnClickListener {
            try {
                IsDFM1TNCSelected = !IsDFM1TNCSelected
                if (IsDFM1TNCSelected) {
                    Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgCheckDFMTerms)
                } else {
                    Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgCheckDFMTerms)
                }
                enableDisableContinueButton()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // The label repeats the image's toggle on the same flag. For example, tapping the image
        // and then the label leaves the box unticked.
        binding.txtDFMTerms.setOnClickListener {
            try {
                IsDFM1TNCSelected = !IsDFM1TNCSelected
                if (IsDFM1TNCSelected) {
                    Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgCheckDFMTerms)
                } else {
                    Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgCheckDFMTerms)
                }
                enableDisableContinueButton()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Same toggle pattern as above, applied to the broker flag and its image.
        binding.imgCheckBrokerTerms.setOnClickListener {
            try {
                IsBrokerTNCSelected = !IsBrokerTNCSelected
                if (IsBrokerTNCSelected) {
                    Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgCheckBrokerTerms)
                } else {
                    Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgCheckBrokerTerms)
                }
                enableDisableContinueButton()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.txtBrokerTerms.setOnClickListener {
            try {
                IsBrokerTNCSelected = !IsBrokerTNCSelected
                if (IsBrokerTNCSelected) {
                    Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgCheckBrokerTerms)
                } else {
                    Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgCheckBrokerTerms)
                }
                enableDisableContinueButton()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Same toggle pattern, applied to the second DFM flag and imgCheckDFMTerms2.
        binding.imgCheckDFMTerms2.setOnClickListener {
            try {
                IsDFM2TNCSelected = !IsDFM2TNCSelected
                if (IsDFM2TNCSelected) {
                    Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgCheckDFMTerms2)
                } else {
                    Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgCheckDFMTerms2)
                }
                enableDisableContinueButton()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.txtDFMTerms2.setOnClickListener {
            try {
                IsDFM2TNCSelected = !IsDFM2TNCSelected
                if (IsDFM2TNCSelected) {
                    Glide.with(requireContext()).load(R.drawable.checkbox_checked_new).into(binding.imgCheckDFMTerms2)
                } else {
                    Glide.with(requireContext()).load(R.drawable.checkbox_new).into(binding.imgCheckDFMTerms2)
                }
                enableDisableContinueButton()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Each getJSONObject and getString throws if its key is missing.
        // "BrokersTermsConditionsSections" holds a string that is itself a JSON array, so it is
        // read as text and parsed again. Only element 0 is used, and an empty array throws here.
        val theJSON = JSONObject(getTheJSON())
        val jsonObjectBroker = theJSON.getJSONObject("BrokerJson")
        val jsonObjectBrokerTNCS = jsonObjectBroker.getJSONObject("BrokersTermsConditions")
        val jsonArrayBrokerTNCSSection = JSONArray(jsonObjectBrokerTNCS.getString("BrokersTermsConditionsSections"))
        val jsonTNCs = JSONObject(jsonArrayBrokerTNCSSection[0].toString())
        // Only "en" selects BrokerNameEN. Any other language value, including "ar", selects
        // BrokerNameAR. The name replaces the "#broker_name#" placeholder in the link text.
        if(getLanguage() == "en"){
            binding.txtBrokerTermsLink.text = resources.getString(R.string.broker_tnc_link).replace("#broker_name#",
                jsonObjectBroker.getString("BrokerNameEN"))
        }else{
            binding.txtBrokerTermsLink.text = resources.getString(R.string.broker_tnc_link).replace("#broker_name#",
                jsonObjectBroker.getString("BrokerNameAR"))
        }
        binding.txtBrokerTermsLink.setOnClickListener {
            try{
                // Both branches read the same key, so the opened URL is the same in every
                // language.
                var theUrlTNCS = ""
                if(getLanguage()== "ar"){
                    theUrlTNCS = jsonTNCs.getString("Broker_TNC_Url")
                }else{
                    theUrlTNCS = jsonTNCs.getString("Broker_TNC_Url")
                }
                // ACTION_VIEW hands the URL to whichever app can handle it. If no app can,
                // startActivity throws and the catch below only logs the error.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(theUrlTNCS)
                startActivity(i)
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
        binding.txtDFMTermsLink.setOnClickListener {
            try{
                // Same lookup for the DFM terms URL, taken from the same first section object.
                var theUrlTNCS = ""
                if(getLanguage()== "ar"){
                    theUrlTNCS = jsonTNCs.getString("DFM_TNC_Url")
                }else{
                    theUrlTNCS = jsonTNCs.getString("DFM_TNC_Url")
                }
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(theUrlTNCS)
                startActivity(i)
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
        // Fills in the broker name, note and logos after the listeners are set. It parses
        // getTheJSON() again rather than reusing theJSON from above.
        createDynamicLayout()
    }
    /**
     * Continue is enabled only when all three flags are true. For example, the flags true, true,
     * false leave it disabled at alpha 128.
     */
    fun enableDisableContinueButton(){

        if(IsDFM1TNCSelected &&IsBrokerTNCSelected && IsDFM2TNCSelected){
            binding.btnContinue.isEnabled = true
            binding.btnContinue.background.alpha = 255
        }else{
            binding.btnContinue.isEnabled = false
            binding.btnContinue.background.alpha = 128
        }
    }

    /**
     * The annotation declares JSONException for Java callers. It is thrown if BrokerJson, the
     * chosen name key or BrokerLogo is missing.
     */
    @Throws(JSONException::class)
    fun createDynamicLayout(){
        val theJSON = JSONObject(getTheJSON())
        val jsonObjectBroker = theJSON.getJSONObject("BrokerJson")
        // "en" shows the English name in both the title and the note, and every other language
        // uses BrokerNameAR.
        if (getLanguage() == "en") {
            binding.txtBrokerTNCSName.text = jsonObjectBroker.getString("BrokerNameEN")
            binding.txtBrokerTermsNote.text = resources.getString(R.string.broker_terms_note).replace("#broker_name#",
                jsonObjectBroker.getString("BrokerNameEN"))
        } else {
            binding.txtBrokerTNCSName.text = jsonObjectBroker.getString("BrokerNameAR")
            binding.txtBrokerTermsNote.text = resources.getString(R.string.broker_terms_note).replace("#broker_name#",
                jsonObjectBroker.getString("BrokerNameAR"))
        }
        //Load DFM Logo
        Glide.with(requireContext())
            .load(R.drawable.nd_dfm_logo)
            .into(binding.imgBrokerTNCSDFMLogo)
        //Load Broker Logo
        Glide.with(requireContext())
            .load(jsonObjectBroker.getString("BrokerLogo"))
            .into(binding.imgBrokerTNCSLogo)

    }
}
