/*
 * Builds one step of a broker questionnaire about investment experience and records the answers in
 * the shared request JSONObject returned by getJsonObjectReq. createDynamicLayout reads section
 * and option definitions from getTheJSON, writes each question title, and places every option as a
 * tappable TextView in rows that wrap, anchored to that question's container view. A tap stores a
 * numeric code, either one code for single-select groups or a comma-joined list for multi-select
 * groups, while two watchers on the amount field format it and copy its digits into inv_amount.
 * onViewCreated has to load the request from the "theJSONReq" preference before
 * loadThePreviousSelectionOfTheUser replays stored answers onto the buttons just built. Continue
 * validates all seven keys before saving the request back to that preference and navigating on;
 * Back saves without validating.
 */
package com.QUANEVEX.revamp.broker

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerInvestmentExperienceBinding
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment whose questions, option buttons and answer codes are all driven by the JSON definition
 * and the request object, so the layout file supplies only fixed titles, section containers and
 * the amount field.
 */
class frag_custom_investment_experience : custom_base_class() {

    /**
     * Holds the view binding created in onCreateView; it stays null until then.
     */
    private var _binding: FragBrokerInvestmentExperienceBinding? = null
    /**
     * Non-null view of _binding; any use before onCreateView has run throws a NullPointerException
     * from the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Last string produced by addCommasAndAEDToString. The amount watcher compares new text
     * against it so that the formatted text it writes back is not formatted again.
     */
    var stringShouldbe: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragBrokerInvestmentExperienceBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Checks the seven answer keys in a fixed order and stops at the first empty one, showing that
     * question's message. The user therefore sees one message per tap, for the earliest unanswered
     * question. The result is true only when every key holds a non-empty string.
     */
    fun doValidation(): Boolean {
        // JSONObject.getString throws a JSONException when the key is missing, so the request
        // loaded from "theJSONReq" must already contain all seven keys, even if some are empty.
        if (getJsonObjectReq().getString("inc_source").equals("")){
            showSnackMessage_Long(resources.getString(R.string.broker_validation_income_source))
            return false
        }
        else if (getJsonObjectReq().getString("inc_range").equals("")){
            showSnackMessage_Long(resources.getString(R.string.broker_validation_income_range))
            return false
        }
        else if (getJsonObjectReq().getString("inv_knowledge").equals("")){
            showSnackMessage_Long(resources.getString(R.string.broker_validation_income_knowledge))
            return false
        }
        else if (getJsonObjectReq().getString("inv_strategy").equals("")){
            showSnackMessage_Long(resources.getString(R.string.broker_validation_income_strategy))
            return false
        }
        else if (getJsonObjectReq().getString("inv_instrument").equals("")){
            showSnackMessage_Long(resources.getString(R.string.broker_validation_income_instruments))
            return false
        }
        else if (getJsonObjectReq().getString("inv_risk").equals("")){
            showSnackMessage_Long(resources.getString(R.string.broker_validation_income_risk))
            return false
        }
        else if (getJsonObjectReq().getString("inv_amount").equals("")){
            showSnackMessage_Long(resources.getString(R.string.broker_validation_income_investment_amt))
            return false
        }
        // Reached only when inc_source, inc_range, inv_knowledge, inv_strategy, inv_instrument,
        // inv_risk and inv_amount are all non-empty.
        return true
    }

    /**
     * Turns whatever the amount field holds into "AED " followed by the number formatted by
     * precision_1000_commas, and records the result in stringShouldbe. Input that does not parse
     * as a Double after the prefix and commas are stripped comes back as "AED 0".
     */
    private fun addCommasAndAEDToString(str: String) : String{
        val strtoreturn: String
        try {
            var strOrgNumber = str
            if (str.replace("AED ","").replace(",","") == ""){
                strOrgNumber = "0"
            }
            // Strips commas and the prefix again before parsing, so reformatting "AED 1,2345"
            // parses 12345.0 rather than failing on the misplaced comma.
            strtoreturn = "AED " + precision_1000_commas.format(strOrgNumber.replace(",", "").replace("AED ", "").toDouble())
            // Recording the result here is what lets onTextChanged tell this string apart from
            // text the user typed.
            stringShouldbe = strtoreturn
            return strtoreturn
        }catch (ex : Exception){
            return "AED 0"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Continue runs validation first, so nothing is saved and no navigation happens while any
        // answer is still empty.
        binding.btnContinue.setOnClickListener {

            if (doValidation()) {
                // The request is serialised into the preference before navigating, so the next
                // destination can read the answers given here.
                CommonMethods.saveSharedPreference(context, "theJSONReq", getJsonObjectReq().toString())
                findNavController().navigate(R.id.action_frag_broker_investment_experience_to_frag_custom_investment_experience_2)
            }
        }

        // Back saves the current answers without validating them, so partial answers survive a
        // return to this step. Any exception from saving or navigating is only printed.
        binding.back.setOnClickListener {
            try {
                CommonMethods.saveSharedPreference(context, "theJSONReq", getJsonObjectReq().toString())
                findNavController().navigateUp()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // The broker logo source is read from the "imgBrokerLogoTop" preference and passed to
        // Glide as is.
        Glide.with(requireContext()).load(CommonMethods.getSharedPreference(context, "imgBrokerLogoTop")).into(binding.imgBrokerLogoTop2)

        binding.txtHowMuchInvestValue.setTextLocale(Locale.ENGLISH)
        // First watcher: it rewrites the field into the formatted "AED …" form on every change and
        // keeps the caret at the end.
        binding.txtHowMuchInvestValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable) {
                // Reformatting changes the text length, for example when a comma is inserted, so
                // the caret is moved to the end to keep typing appending digits.
                binding.txtHowMuchInvestValue.setSelection(binding.txtHowMuchInvestValue.text.length)
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int){

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int){
                // An empty field is left empty rather than turned into "AED 0"; the second watcher
                // then stores an empty inv_amount, which doValidation rejects.
                if (charSequence.isNotEmpty()) {


                    // setText below fires this watcher again with the formatted text. That text
                    // equals stringShouldbe, so the nested call does nothing. For example, typing
                    // "5" after "AED 1,234" gives "AED 1,2345", which differs from the stored
                    // string and is rewritten once.
                    if (stringShouldbe != charSequence.toString()) {  // prevent recursion
                        binding.txtHowMuchInvestValue.setText(addCommasAndAEDToString(charSequence.toString()))
                        binding.txtHowMuchInvestValue.setTextLocale(Locale.ENGLISH)
                    }
                }
            }
        })

        // Replaces the request object with the one saved under "theJSONReq". The !! throws if that
        // preference was never written. This must happen before loadThePreviousSelectionOfTheUser,
        // which reads the loaded answers.
        setJsonObjectReq(JSONObject(CommonMethods.getSharedPreference(context,"theJSONReq")!!))
        // Second watcher: it mirrors the field into inv_amount on each change, including the
        // programmatic setText done by the first watcher.
        binding.txtHowMuchInvestValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int){

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int){
                // Removes the display decoration so that only the number text is stored, for
                // example "AED 1,234.5" becomes "1234.5". Text without the "AED " prefix is stored
                // with only its commas removed.
                val withoutAED = charSequence.toString().replace("AED ", "")
                val withoutComma = withoutAED.replace(",", "")
                getJsonObjectReq().put("inv_amount", withoutComma)
            }
        })

        // Buttons must exist as children of constraintLayout before the restore step can find them
        // by their tags.
        createDynamicLayout()

        loadThePreviousSelectionOfTheUser()

    }

    /**
     * Creates one option view from a type name and tags it with its answer code, question group
     * and options JSON. For "Button" it also wires the tap logic. The text shown depends on
     * getLanguage, but the stored code is always derived from the English ctrlText. Width and
     * height are set only when non-null. Any ctrlType other than the three handled returns a plain
     * View with no id and no tags.
     */
    fun createControl(ctrlType: String, ctrlText: String, ctrlTextAR: String, ctrlID: Int, ctrlWidth: Int? = null, ctrlHeight: Int? = null, onClickSaveKey: String = "", groupID: String = "", isMultipleSelectionAllowed: Boolean = false, optionsJSON: String = ""): View {

        // Default view, kept only for the "View" type or an unrecognised type; the other branches
        // replace it.
        var theControl: View = View(context)

        when (ctrlType) {

            "View" -> {
                // A "View" option is a bare view with the selected background and an empty value
                // tag. It gets no click listener.
                theControl.id = ctrlID
                theControl.setTag(R.string.broker_tag_value, "")
                theControl.setTag(R.string.broker_tag_group_id, groupID)
                theControl.setTag(R.string.broker_tag_options_json, optionsJSON)
                theControl.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn_selected, null))
            }

            "Label" -> {
                // A "Label" option is a static TextView in bold dark blue. Its value tag is the
                // empty string, which loadThePreviousSelectionOfTheUser relies on
                // hasOnClickListeners to skip.
                theControl = TextView(activity)
                theControl.id = ctrlID

                // Any language code other than "en" shows the TitleAR text.
                if (getLanguage().equals("en")) {
                    (theControl as TextView).setText(ctrlText)
                } else {
                    (theControl as TextView).setText(ctrlTextAR)
                }

                theControl.setTag(R.string.broker_tag_value, "")
                theControl.setTag(R.string.broker_tag_group_id, groupID)
                theControl.setTag(R.string.broker_tag_options_json, optionsJSON)

                //Styling here.
                (theControl as TextView).setTextColor(getResources().getColor(R.color.dark_blue, null))
                val typeface = getResources().getFont(R.font.sfprobold)
                (theControl as TextView).setTypeface(typeface)

                // createDynamicLayout always passes null for both size values, so views keep their
                // wrapped size unless another caller provides sizes.
                if (ctrlWidth != null) {
                    (theControl as TextView).width = ctrlWidth
                }
                if (ctrlHeight != null) {
                    (theControl as TextView).height = ctrlHeight
                }
            }

            "Button" -> {
                // A "Button" option is a TextView styled as a button whose answer code is looked
                // up from its trimmed, lowercased English text.
                theControl = TextView(activity)
                theControl.id = ctrlID

                if (getLanguage().equals("en")) {
                    (theControl as TextView).setText(ctrlText)
                } else {
                    (theControl as TextView).setText(ctrlTextAR)
                }
                // Each group has its own text-to-code table. Text that matches no entry leaves the
                // value tag unset, so getTag returns null for it. The same tables are repeated in
                // the click handler below and must be kept in step with these.
                if (groupID.equals("inc_source")) {
                    when (ctrlText.trim().toString().lowercase()) {
                        "savings" -> { theControl.setTag(R.string.broker_tag_value,"1") }
                        "salary" -> { theControl.setTag(R.string.broker_tag_value,"2") }
                        "inheritance" -> { theControl.setTag(R.string.broker_tag_value,"3") }
                        "investments" -> { theControl.setTag(R.string.broker_tag_value,"4") }
                        "other" -> { theControl.setTag(R.string.broker_tag_value,"5") }
                    }
                }
                else if (groupID.equals("inc_range")) {
                    when (ctrlText.trim().toString().lowercase()) {
                        "0-100,000" -> { theControl.setTag(R.string.broker_tag_value,"1") }
                        "100,000-500,000" -> { theControl.setTag(R.string.broker_tag_value,"2") }
                        "500,000-2,500,000" -> { theControl.setTag(R.string.broker_tag_value,"3") }
                        "2,500,000+" -> { theControl.setTag(R.string.broker_tag_value,"4") }
                    }
                }
                else if (groupID.equals("inv_knowledge")) {
                    when (ctrlText.trim().toString().lowercase()) {
                        "new" -> { theControl.setTag(R.string.broker_tag_value,"1") }
                        "> 3 years" -> { theControl.setTag(R.string.broker_tag_value,"2") }
                        "< 3 years" -> { theControl.setTag(R.string.broker_tag_value,"3") }
                    }
                }
                else if (groupID.equals("inv_strategy")) {
                    when (ctrlText.trim().toString().lowercase()) {
                        "long term" -> { theControl.setTag(R.string.broker_tag_value,"1") }
                        "short term" -> { theControl.setTag(R.string.broker_tag_value,"2") }
                        "daily" -> { theControl.setTag(R.string.broker_tag_value,"3") }
                    }
                }
                else if (groupID.equals("inv_instrument")) {
                    when (ctrlText.trim().toString().lowercase()) {
                        "shares" -> { theControl.setTag(R.string.broker_tag_value,"1") }
                        "bonds" -> { theControl.setTag(R.string.broker_tag_value,"2") }
                        "other" -> { theControl.setTag(R.string.broker_tag_value,"3") }
                    }
                }
                else if (groupID.equals("inv_risk")) {
                    when (ctrlText.trim().toString().lowercase()) {
                        "low" -> { theControl.setTag(R.string.broker_tag_value,"1") }
                        "moderate" -> { theControl.setTag(R.string.broker_tag_value,"2") }
                        "high" -> { theControl.setTag(R.string.broker_tag_value,"3") }
                    }
                }
                // The group tag is how both the single-select reset loop and the restore step find
                // the buttons that belong to one question.
                theControl.setTag(R.string.broker_tag_group_id, groupID)
                theControl.setTag(R.string.broker_tag_options_json, optionsJSON)

                // Multi-select buttons start with the multi background and single-select buttons
                // with the plain one. The deselect paths below restore these same backgrounds.
                if (isMultipleSelectionAllowed) {
                    theControl.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_multi_btn, null))
                }
                else {
                    theControl.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn, null))
                }

                //Styling here.
                (theControl as TextView).setTextColor(getResources().getColor(R.color.gray_text_nd, null))
                if (ctrlWidth != null) {
                    (theControl as TextView).width = ctrlWidth
                }
                if (ctrlHeight != null) {
                    (theControl as TextView).height = ctrlHeight
                }

                // The listener captures ctrlText, groupID, onClickSaveKey and
                // isMultipleSelectionAllowed from this call, so each button remembers its own
                // settings.
                theControl.setOnClickListener(View.OnClickListener {

                    // Read at tap time, so the loop also sees controls added after this button was
                    // created.
                    val childCount: Int = binding.constraintLayout.getChildCount()

                    if (isMultipleSelectionAllowed) {

                        if (it.getTag(R.string.broker_tag_group_id) != null) {

                            // Only inc_source, inv_strategy and inv_instrument have toggle logic
                            // here; a multi-select button in any other group changes nothing when
                            // tapped.
                            when (it.getTag(R.string.broker_tag_group_id).toString()) {
                                "inc_source" -> {
                                    val str_selectedSource = getJsonObjectReq().getString("inc_source")

                                    // Selection state is decided by whether the stored list
                                    // contains this button's code as text, not by the button's
                                    // current colour. With single-digit codes, "1,3" contains "3",
                                    // so Daily counts as selected.
                                    if (!str_selectedSource.contains(it.getTag(R.string.broker_tag_value).toString())) {
                                        it.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn_selected, null))
                                        (it as TextView).setTextColor(getResources().getColor(R.color.white, null))
                                        // Adds ",code" to the stored list. With an empty list,
                                        // tapping Salary produces ",2" before fixTheCommas is
                                        // applied.
                                        var str_selectedSourceNEW = getJsonObjectReq().get("inc_source").toString()

                                        when (ctrlText.lowercase().trim().toString()) {
                                            "savings" -> { str_selectedSourceNEW += ",1" }
                                            "salary" -> { str_selectedSourceNEW += ",2" }
                                            "inheritance" -> { str_selectedSourceNEW += ",3" }
                                            "investments" -> { str_selectedSourceNEW += ",4" }
                                            "other" -> { str_selectedSourceNEW += ",5" }
                                        }
                                        // The joined list is passed through fixTheCommas and the
                                        // result is stored back under inc_source.
                                        getJsonObjectReq().put("inc_source", fixTheCommas(str_selectedSourceNEW))
                                    }
                                    else {
                                        // Deselecting puts back the multi-select background and
                                        // grey text that the button had when it was created.
                                        it.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_multi_btn, null))
                                        (it as TextView).setTextColor(getResources().getColor(R.color.gray_text_nd, null))
                                        var str_selectedSourceNEW = getJsonObjectReq().get("inc_source").toString()

                                        // Removal deletes every occurrence of the code's digit
                                        // from the stored list. For example, "2,1" with Salary
                                        // removed becomes ",1" and is then given to fixTheCommas.
                                        when (ctrlText.lowercase().trim().toString()) {
                                            "savings" -> { str_selectedSourceNEW = str_selectedSourceNEW.replace("1", "") }
                                            "salary" -> { str_selectedSourceNEW = str_selectedSourceNEW.replace("2", "") }
                                            "inheritance" -> { str_selectedSourceNEW = str_selectedSourceNEW.replace("3", "") }
                                            "investments" -> { str_selectedSourceNEW = str_selectedSourceNEW.replace("4","") }
                                            "other" -> { str_selectedSourceNEW = str_selectedSourceNEW.replace("5", "") }
                                        }
                                        getJsonObjectReq().put("inc_source", fixTheCommas(str_selectedSourceNEW))
                                    }
                                }

                                "inv_strategy" -> {
                                    // Same toggle scheme as inc_source, applied to inv_strategy
                                    // with codes 1 to 3.
                                    val str_selectedStrategy = getJsonObjectReq().getString("inv_strategy")

                                    if (!str_selectedStrategy.contains(it.getTag(R.string.broker_tag_value).toString())) {
                                        it.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn_selected, null))
                                        (it as TextView).setTextColor(getResources().getColor(R.color.white, null))
                                        var str_selectedStrategyNEW = getJsonObjectReq().get("inv_strategy").toString()

                                        when (ctrlText.lowercase().trim().toString()) {
                                            "long term" -> { str_selectedStrategyNEW += ",1" }
                                            "short term" -> { str_selectedStrategyNEW += ",2" }
                                            "daily" -> { str_selectedStrategyNEW += ",3" }
                                        }

                                        getJsonObjectReq().put("inv_strategy", fixTheCommas(str_selectedStrategyNEW))
                                    }
                                    else {
                                        it.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_multi_btn, null))
                                        (it as TextView).setTextColor(getResources().getColor(R.color.gray_text_nd, null))
                                        var str_selectedStrategyNEW = getJsonObjectReq().get("inv_strategy").toString()

                                        when (ctrlText.lowercase().trim().toString()) {
                                            "long term" -> { str_selectedStrategyNEW = str_selectedStrategyNEW.replace("1", "") }
                                            "short term" -> { str_selectedStrategyNEW = str_selectedStrategyNEW.replace("2", "") }
                                            "daily" -> { str_selectedStrategyNEW = str_selectedStrategyNEW.replace("3", "") }
                                        }

                                        getJsonObjectReq().put("inv_strategy", fixTheCommas(str_selectedStrategyNEW))
                                    }
                                }
                                "inv_instrument" -> {
                                    // Same toggle scheme again, applied to inv_instrument with
                                    // codes 1 to 3.
                                    val str_selectedInstruments = getJsonObjectReq().getString("inv_instrument")

                                    if (!str_selectedInstruments.contains(it.getTag(R.string.broker_tag_value).toString())) {
                                        it.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn_selected, null))
                                        (it as TextView).setTextColor(getResources().getColor(R.color.white, null))
                                        var str_selectedInstrumentsNEW = getJsonObjectReq().get("inv_instrument").toString()

                                        when (ctrlText.lowercase().trim().toString()) {
                                            "shares" -> { str_selectedInstrumentsNEW += ",1" }
                                            "bonds" -> { str_selectedInstrumentsNEW += ",2" }
                                            "other" -> { str_selectedInstrumentsNEW += ",3" }
                                        }
                                        getJsonObjectReq().put("inv_instrument", fixTheCommas(str_selectedInstrumentsNEW))
                                    }
                                    else {
                                        it.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_multi_btn, null))
                                        (it as TextView).setTextColor(getResources().getColor(R.color.gray_text_nd, null))
                                        var str_selectedInstrumentsNEW = getJsonObjectReq().get("inv_instrument").toString()

                                        when (ctrlText.lowercase().trim().toString()) {
                                            "shares" -> { str_selectedInstrumentsNEW = str_selectedInstrumentsNEW.replace("1", "") }
                                            "bonds" -> { str_selectedInstrumentsNEW = str_selectedInstrumentsNEW.replace("2", "") }
                                            "other" -> { str_selectedInstrumentsNEW = str_selectedInstrumentsNEW.replace("3", "") }
                                        }
                                        getJsonObjectReq().put("inv_instrument", fixTheCommas(str_selectedInstrumentsNEW))
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Single-select: every TextView child tagged with the same group is first
                        // cleared to the unselected look, and the stored key is blanked.
                        for (i in 0 until childCount) {
                            val v: View = binding.constraintLayout.getChildAt(i)
                            if (v.getTag(R.string.broker_tag_group_id) != null) {
                                if (v.getTag(R.string.broker_tag_group_id).toString().equals(groupID)) {
                                    if (v is TextView) {

                                        // Blanking the key on each match means that if ctrlText
                                        // matches no code below, the key stays empty and
                                        // doValidation will reject the step.
                                        getJsonObjectReq().put(onClickSaveKey, "")
                                        v.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn, null))
                                        v.setTextColor(getResources().getColor(R.color.gray_text_nd, null))
                                    }
                                }
                            }
                        }


                        // Only the tapped view then gets the selected look, so one option per
                        // group appears selected.
                        if (it is TextView) {
                            it.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn_selected, null))
                            it.setTextColor(getResources().getColor(R.color.white, null))

                            // The code written here must match the value tag set at creation,
                            // because loadThePreviousSelectionOfTheUser compares the stored value
                            // against that tag.
                            when (it.getTag(R.string.broker_tag_group_id).toString()) {
                                "inc_range" -> {
                                    when ((ctrlText.lowercase()).trim().toString()) {
                                        "0-100,000" -> { getJsonObjectReq().put("inc_range", "1") }
                                        "100,000-500,000" -> { getJsonObjectReq().put("inc_range", "2") }
                                        "500,000-2,500,000" -> { getJsonObjectReq().put("inc_range", "3") }
                                        "2,500,000+" -> { getJsonObjectReq().put("inc_range", "4") }
                                    }
                                }

                                "inv_knowledge" -> {
                                    when (ctrlText.lowercase().trim().toString()) {

                                        "new" -> { getJsonObjectReq().put("inv_knowledge", "1") }
                                        "> 3 years" -> { getJsonObjectReq().put("inv_knowledge", "2") }
                                        "< 3 years" -> { getJsonObjectReq().put("inv_knowledge", "3") }
                                    }
                                }

                                "inv_risk" -> {
                                    when (ctrlText.lowercase().trim().toString()) {
                                        "low" -> { getJsonObjectReq().put("inv_risk", "1") }
                                        "moderate" -> { getJsonObjectReq().put("inv_risk", "2") }
                                        "high" -> { getJsonObjectReq().put("inv_risk", "3") }
                                    }
                                }
                            }
                        }
                    }

                })
            }
        }
        return theControl
    }

    /**
     * Adds a view to constraintLayout with the given size and margins, then links up to four of
     * its sides to other views by id and returns the same view. A side is linked only when both
     * its target id and its target side are given.
     */
    fun AddConstraints(theControl: View, marginStart: Int = 0, marginTop: Int = 0, marginEnd: Int = 0, marginBottom: Int = 0, layoutWidth: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT, layoutHeight: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT, startConnectTo: Int? = null, startConnectSide: Int? = null, topConnectTo: Int? = null, topConnectSide: Int? = null, endConnectTo: Int? = null, endConnectSide: Int? = null, bottomConnectTo: Int? = null, bottomConnectSide: Int? = null) : View {

        val layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(layoutWidth, layoutHeight)
        // setMargins takes left, top, right and bottom, so marginStart is applied as the left
        // margin and marginEnd as the right margin.
        layoutParams.setMargins(marginStart, marginTop, marginEnd, marginBottom)
        theControl.setLayoutParams(layoutParams)
        // The view is added before the clone so that the cloned ConstraintSet already contains an
        // entry for it.
        binding.constraintLayout.addView(theControl)

        val constraintSet: ConstraintSet = ConstraintSet()
        // Cloning copies the constraints of every current child, so applying the set later keeps
        // the earlier views where they are.
        constraintSet.clone(binding.constraintLayout)

        // The anchor must be constraintLayout itself or one of its children for the connection to
        // take effect, and theControl needs a real id for the connection to be keyed correctly.
        if (startConnectTo != null && startConnectSide != null) {
            constraintSet.connect(theControl.id, ConstraintSet.START, startConnectTo, startConnectSide)
        }
        if (topConnectTo != null && topConnectSide != null) {
            constraintSet.connect(theControl.id, ConstraintSet.TOP, topConnectTo, topConnectSide)
        }
        if (endConnectTo != null && endConnectSide != null) {
            constraintSet.connect(theControl.id, ConstraintSet.END, endConnectTo, endConnectSide)
        }
        if (bottomConnectTo != null && bottomConnectSide != null) {
            constraintSet.connect(theControl.id, ConstraintSet.BOTTOM, bottomConnectTo, bottomConnectSide)
        }

        // Applies the set to the whole layout, which re-applies every child's constraints on each
        // call.
        constraintSet.applyTo(binding.constraintLayout)
        return theControl
    }

    /**
     * Reads BrokerJson.InvExperience.InvExperienceSections from getTheJSON and fills the fixed
     * question slots in order. Each slot gets its title and a wrapping grid of option controls
     * inside its container view. The slot is chosen by the section's position after sorting, not
     * by any key in the section.
     */
    fun createDynamicLayout() {

        // getJSONObject and getString throw if any level of the path is missing, so a malformed
        // definition aborts the whole layout step.
        val rootObj = JSONObject(getTheJSON())
        val rootObj_BrokerJson: JSONObject = rootObj.getJSONObject("BrokerJson")
        val rootObj_InvExperience: JSONObject = rootObj_BrokerJson.getJSONObject("InvExperience")
        // The sections array is stored in the definition as a JSON string and is parsed a second
        // time here.
        var sections: JSONArray = JSONArray(rootObj_InvExperience.getString("InvExperienceSections"))

        // After sorting, index 0 fills the source-of-income slot, index 1 the annual-income slot,
        // and so on. Reordering the sections moves questions between slots and changes which
        // request key they write.
        sections = sortJsonArray(sections)!!

        for (i in 0 until sections.length()) {

            val thesectionObj: JSONObject = sections.getJSONObject(i)

            // Options are also stored as a JSON string and sorted, and that order sets their
            // left-to-right, top-to-bottom placement.
            var options: JSONArray? = JSONArray(thesectionObj.getString("Options"))
            options = sortJsonArray(options!!)

            // Only indexes 0 to 6 are handled; any further sections are parsed but not shown.
            when (i) {

                0 -> { // Question Source of income
                    if (getLanguage().equals("en")) {
                        binding.txtQuestionSourceOfIncome.setText(thesectionObj.getString("Title"))
                    }
                    else {
                        binding.txtQuestionSourceOfIncome.setText(thesectionObj.getString("TitleAR"))
                    }

                    // tempLeft is the x offset within the current row and tempTop is the row
                    // number. Both restart at zero for every section.
                    var tempLeft: Int = 0
                    var tempTop: Int = 0
                    for (x in 0 until options!!.length()) {
                        val ctrl_type = options.getJSONObject(x).getString("Type")
                        val ctrl_title = options.getJSONObject(x).getString("Title")
                        val ctrl_titleAR = options.getJSONObject(x).getString("TitleAR")
                        val ctrl_id: Int = View.generateViewId()

                        // Uses the full display width in pixels from the system resources, minus
                        // 25, rather than the width of the container view.
                        val winWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                        val marginStart: Int = 30
                        val marginTop: Int = 20

                        // Options here become multi-select buttons in the inc_source group. The
                        // same key is used both for the reset key and for the group tag.
                        val theControl: View? = createControl(ctrl_type, ctrl_title, ctrl_titleAR, ctrl_id, null, null, "inc_source", "inc_source", true, "")

                        // createControl's return type is non-null, so this branch runs for every
                        // option.
                        if (theControl != null) {

                            // measure(0, 0) passes UNSPECIFIED measure specs, so the view reports
                            // its natural wrapped size before it is laid out.
                            theControl.measure(0, 0)
                            val controlWidth: Int = theControl.getMeasuredWidth()
                            val controlHeight: Int = theControl.getMeasuredHeight()

                            // Wraps when the next x offset plus the 30-pixel gap would pass
                            // winWidth. With winWidth 1055 and controls 300 wide, the lefts are 0,
                            // 330 and 660; the fourth needs 990 + 330 > 1055, so it starts row 1
                            // at left 0.
                            if ((tempLeft + controlWidth + (marginStart)) > winWidth) {
                                tempTop += 1
                                tempLeft = 0
                            }
                            // The container grows to fit the current number of rows, using the
                            // height of the control being placed. With height 100, row 1 gives (1
                            // + 1) * 120 + 30 = 270.
                            binding.vwQuestionSourceOfIncome.layoutParams.height = ((tempTop + 1) * (controlHeight + marginTop)) + 30
                            // Each control is pinned to the container's start and top edges and
                            // offset by margins. Row 1 with height 100 gets a top margin of 30 + 1
                            // * 120 = 150.
                            AddConstraints(theControl, tempLeft, 30 + (tempTop * (controlHeight + marginTop)), startConnectTo = binding.vwQuestionSourceOfIncome.id, startConnectSide = ConstraintSet.START, topConnectTo = binding.vwQuestionSourceOfIncome.id, topConnectSide = ConstraintSet.TOP)

                            // Moves to the next slot in the row: the control's width plus a
                            // 30-pixel gap.
                            tempLeft = tempLeft + controlWidth + (marginStart)
                        }
                    }
                }

                // Same grid as above, but as single-select buttons that write one code to
                // inc_range.
                1 -> { // Annual Income
                    if (getLanguage().equals("en")) {
                        binding.txtAnnualIncome.setText(thesectionObj.getString("Title"))
                    }
                    else {
                        binding.txtAnnualIncome.setText(thesectionObj.getString("TitleAR"))
                    }

                    var tempLeft: Int = 0
                    var tempTop: Int = 0
                    for (x in 0 until options!!.length()) {
                        val ctrl_type = options.getJSONObject(x).getString("Type")
                        val ctrl_title = options.getJSONObject(x).getString("Title")
                        val ctrl_titleAR = options.getJSONObject(x).getString("TitleAR")
                        val ctrl_id: Int = View.generateViewId()

                        val winWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                        val marginStart: Int = 30
                        val marginTop: Int = 20

                        val theControl: View? = createControl(ctrl_type, ctrl_title, ctrl_titleAR, ctrl_id, null, null, "inc_range", "inc_range", false, "")

                        if (theControl != null) {

                            theControl.measure(0, 0)
                            val controlWidth: Int = theControl.getMeasuredWidth()
                            val controlHeight: Int = theControl.getMeasuredHeight()

                            if ((tempLeft + controlWidth + (marginStart)) > winWidth) {
                                tempTop += 1
                                tempLeft = 0
                            }
                            binding.vwAnnualIncome.layoutParams.height = ((tempTop + 1) * (controlHeight + marginTop)) + 30
                            AddConstraints(theControl, tempLeft, 30 + (tempTop * (controlHeight + marginTop)), startConnectTo = binding.vwAnnualIncome.id, startConnectSide = ConstraintSet.START, topConnectTo = binding.vwAnnualIncome.id, topConnectSide = ConstraintSet.TOP)

                            tempLeft = tempLeft + controlWidth + (marginStart)
                        }
                    }
                }

                // Same grid, as single-select buttons that write one code to inv_knowledge.
                2 -> { // Have you been investing
                    if (getLanguage().equals("en")) {
                        binding.txtHaveYouBeenInvesting.setText(thesectionObj.getString("Title"))
                    }
                    else {
                        binding.txtHaveYouBeenInvesting.setText(thesectionObj.getString("TitleAR"))
                    }

                    var tempLeft: Int = 0
                    var tempTop: Int = 0
                    for (x in 0 until options!!.length()) {
                        val ctrl_type = options.getJSONObject(x).getString("Type")
                        val ctrl_title = options.getJSONObject(x).getString("Title")
                        val ctrl_titleAR = options.getJSONObject(x).getString("TitleAR")
                        val ctrl_id: Int = View.generateViewId()

                        val winWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                        val marginStart: Int = 30
                        val marginTop: Int = 20

                        val theControl: View? = createControl(ctrl_type, ctrl_title, ctrl_titleAR, ctrl_id, null, null, "inv_knowledge", "inv_knowledge", false, "")

                        if (theControl != null) {

                            theControl.measure(0, 0)
                            val controlWidth: Int = theControl.getMeasuredWidth()
                            val controlHeight: Int = theControl.getMeasuredHeight()

                            if ((tempLeft + controlWidth + (marginStart)) > winWidth) {
                                tempTop += 1
                                tempLeft = 0
                            }
                            binding.vwHaveYouBeenInvesting.layoutParams.height = ((tempTop + 1) * (controlHeight + marginTop)) + 30
                            AddConstraints(theControl, tempLeft, 30 + (tempTop * (controlHeight + marginTop)), startConnectTo = binding.vwHaveYouBeenInvesting.id, startConnectSide = ConstraintSet.START, topConnectTo = binding.vwHaveYouBeenInvesting.id, topConnectSide = ConstraintSet.TOP)

                            tempLeft = tempLeft + controlWidth + (marginStart)
                        }
                    }
                }

                // Same grid, as multi-select buttons that keep a code list in inv_strategy.
                3 -> { // What is your investment objective
                    if (getLanguage().equals("en")) {
                        binding.txtInvestmentObjective.setText(thesectionObj.getString("Title"))
                    }
                    else {
                        binding.txtInvestmentObjective.setText(thesectionObj.getString("TitleAR"))
                    }

                    var tempLeft: Int = 0
                    var tempTop: Int = 0
                    for (x in 0 until options!!.length()) {
                        val ctrl_type = options.getJSONObject(x).getString("Type")
                        val ctrl_title = options.getJSONObject(x).getString("Title")
                        val ctrl_titleAR = options.getJSONObject(x).getString("TitleAR")
                        val ctrl_id: Int = View.generateViewId()

                        val winWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                        val marginStart: Int = 30
                        val marginTop: Int = 20

                        val theControl: View? = createControl(ctrl_type, ctrl_title, ctrl_titleAR, ctrl_id, null, null, "inv_strategy", "inv_strategy", true, "")

                        if (theControl != null) {

                            theControl.measure(0, 0)
                            val controlWidth: Int = theControl.getMeasuredWidth()
                            val controlHeight: Int = theControl.getMeasuredHeight()

                            if ((tempLeft + controlWidth + (marginStart)) > winWidth) {
                                tempTop += 1
                                tempLeft = 0
                            }
                            binding.vwInvestmentObjective.layoutParams.height = ((tempTop + 1) * (controlHeight + marginTop)) + 30
                            AddConstraints(theControl, tempLeft, 30 + (tempTop * (controlHeight + marginTop)), startConnectTo = binding.vwInvestmentObjective.id, startConnectSide = ConstraintSet.START, topConnectTo = binding.vwInvestmentObjective.id, topConnectSide = ConstraintSet.TOP)

                            tempLeft = tempLeft + controlWidth + (marginStart)
                        }
                    }
                }

                // Same grid, as multi-select buttons that keep a code list in inv_instrument.
                4 -> { // What to invest in
                    if (getLanguage().equals("en")) {
                        binding.txtWhatToInvest.setText(thesectionObj.getString("Title"))
                    }
                    else {
                        binding.txtWhatToInvest.setText(thesectionObj.getString("TitleAR"))
                    }

                    var tempLeft: Int = 0
                    var tempTop: Int = 0
                    for (x in 0 until options!!.length()) {
                        val ctrl_type = options.getJSONObject(x).getString("Type")
                        val ctrl_title = options.getJSONObject(x).getString("Title")
                        val ctrl_titleAR = options.getJSONObject(x).getString("TitleAR")
                        val ctrl_id: Int = View.generateViewId()

                        val winWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                        val marginStart: Int = 30
                        val marginTop: Int = 20

                        val theControl: View? = createControl(ctrl_type, ctrl_title, ctrl_titleAR, ctrl_id, null, null, "inv_instrument", "inv_instrument", true, "")

                        if (theControl != null) {

                            theControl.measure(0, 0)
                            val controlWidth: Int = theControl.getMeasuredWidth()
                            val controlHeight: Int = theControl.getMeasuredHeight()

                            if ((tempLeft + controlWidth + (marginStart)) > winWidth) {
                                tempTop += 1
                                tempLeft = 0
                            }
                            binding.vwWhatToInvest.layoutParams.height = ((tempTop + 1) * (controlHeight + marginTop)) + 30
                            AddConstraints(theControl, tempLeft, 30 + (tempTop * (controlHeight + marginTop)), startConnectTo = binding.vwWhatToInvest.id, startConnectSide = ConstraintSet.START, topConnectTo = binding.vwWhatToInvest.id, topConnectSide = ConstraintSet.TOP)

                            tempLeft = tempLeft + controlWidth + (marginStart)
                        }
                    }
                }

                // Same grid, as single-select buttons for inv_risk, placed in the container whose
                // binding names are txtWhatsYourAnnualIncome2 and vwWhatsYourAnnualIncome2.
                5 -> { // Risk level
                    if (getLanguage().equals("en")) {
                        binding.txtWhatsYourAnnualIncome2.setText(thesectionObj.getString("Title"))
                    }
                    else {
                        binding.txtWhatsYourAnnualIncome2.setText(thesectionObj.getString("TitleAR"))
                    }

                    var tempLeft: Int = 0
                    var tempTop: Int = 0
                    for (x in 0 until options!!.length()) {
                        val ctrl_type = options.getJSONObject(x).getString("Type")
                        val ctrl_title = options.getJSONObject(x).getString("Title")
                        val ctrl_titleAR = options.getJSONObject(x).getString("TitleAR")
                        val ctrl_id: Int = View.generateViewId()

                        val winWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                        val marginStart: Int = 30
                        val marginTop: Int = 20

                        val theControl: View? = createControl(ctrl_type, ctrl_title, ctrl_titleAR, ctrl_id, null, null, "inv_risk", "inv_risk", false, "")

                        if (theControl != null) {

                            theControl.measure(0, 0)
                            val controlWidth: Int = theControl.getMeasuredWidth()
                            val controlHeight: Int = theControl.getMeasuredHeight()

                            if ((tempLeft + controlWidth + (marginStart)) > winWidth) {
                                tempTop += 1
                                tempLeft = 0
                            }
                            binding.vwWhatsYourAnnualIncome2.layoutParams.height = ((tempTop + 1) * (controlHeight + marginTop)) + 30
                            AddConstraints(theControl, tempLeft, 30 + (tempTop * (controlHeight + marginTop)), startConnectTo = binding.vwWhatsYourAnnualIncome2.id, startConnectSide = ConstraintSet.START, topConnectTo = binding.vwWhatsYourAnnualIncome2.id, topConnectSide = ConstraintSet.TOP)

                            tempLeft = tempLeft + controlWidth + (marginStart)
                        }
                    }
                }

                // This section only sets a title. Its answer comes from the amount field and its
                // two watchers.
                6 -> { // How much do you want to invest
                    if (getLanguage().equals("en")) {
                        binding.txtHowMuchInvest.setText(thesectionObj.getString("Title"))
                    }
                    else {
                        binding.txtHowMuchInvest.setText(thesectionObj.getString("TitleAR"))
                    }
                }
            }
        }
    }

    /**
     * Shows earlier answers. Single-select views get performClick, which runs the same click
     * handlers as a real tap, so the drawables and the request object follow the same path.
     * Multi-select views are given the selected look directly, leaving the stored list as is. For
     * single-select groups the stored value must equal the tag exactly. For multi-select groups a
     * view matches when the stored list contains its code.
     */
    fun loadThePreviousSelectionOfTheUser() {

        // Walks the children that createDynamicLayout added. performClick changes styling and
        // request values but adds or removes no children, so the indexes stay valid during the
        // walk.
        for (i in 0..binding.constraintLayout.getChildCount() - 1) {

            val v: View = binding.constraintLayout.getChildAt(i)

            if (v.getTag(R.string.broker_tag_group_id) != null) {

                // A replayed click first blanks inc_range for its group and then writes this
                // button's code back, so the stored value is the same again when the loop moves on
                // to later children.
                if (!getJsonObjectReq().getString("inc_range").equals("")) {
                    if (v.getTag(R.string.broker_tag_group_id).toString().equals("inc_range")) {
                        if (v.getTag(R.string.broker_tag_value) != null) {
                            if (v.getTag(R.string.broker_tag_value).toString().equals(getJsonObjectReq().getString("inc_range"))) {
                                v.performClick()
                            }
                        }
                    }
                }

                if (!getJsonObjectReq().getString("inv_knowledge").equals("")) {
                    if (v.getTag(R.string.broker_tag_group_id).toString().equals("inv_knowledge")) {
                        if (v.getTag(R.string.broker_tag_value) != null) {
                            if (v.getTag(R.string.broker_tag_value).toString().equals(getJsonObjectReq().getString("inv_knowledge"))) {
                                v.performClick()
                            }
                        }
                    }
                }

                if (!getJsonObjectReq().getString("inv_risk").equals("")) {
                    if (v.getTag(R.string.broker_tag_group_id).toString().equals("inv_risk")) {
                        if (v.getTag(R.string.broker_tag_value) != null) {
                            if (v.getTag(R.string.broker_tag_value).toString().equals(getJsonObjectReq().getString("inv_risk"))) {
                                v.performClick()
                            }
                        }
                    }
                }

                // Restores the multi-select groups purely by styling, so no code is appended a
                // second time to lists that already hold it.
                if (!getJsonObjectReq().getString("inc_source").equals("")) {
                    if (v.getTag(R.string.broker_tag_group_id).toString().equals("inc_source")) {
                        if (v.getTag(R.string.broker_tag_value) != null) {
                            // Labels and "View" controls share the group tag but have an empty
                            // value tag, and every string contains "". hasOnClickListeners limits
                            // the match to buttons, because only buttons get a listener.
                            if (getJsonObjectReq().getString("inc_source").contains(v.getTag(R.string.broker_tag_value).toString().trim().toString()) && v.hasOnClickListeners()) {
                                v.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn_selected, null))
                                (v as TextView).setTextColor(getResources().getColor(R.color.white, null))
                            }
                        }
                    }
                }

                if (!getJsonObjectReq().getString("inv_strategy").equals("")) {
                    if (v.getTag(R.string.broker_tag_group_id).toString().equals("inv_strategy")) {
                        if (v.getTag(R.string.broker_tag_value) != null) {
                            // With inv_strategy stored as "1,3", Long term (1) and Daily (3) are
                            // drawn as selected and Short term (2) is left as it is.
                            if ((getJsonObjectReq().getString("inv_strategy").contains(v.getTag(R.string.broker_tag_value).toString()) || (v.getTag(R.string.broker_tag_value).toString().equals(getJsonObjectReq().getString("inv_strategy")))) && v.hasOnClickListeners()) {
                                v.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn_selected, null))
                                (v as TextView).setTextColor(getResources().getColor(R.color.white, null))
                            }
                        }
                    }
                }

                if (!getJsonObjectReq().getString("inv_instrument").equals("")) {
                    if (v.getTag(R.string.broker_tag_group_id).toString().equals("inv_instrument")) {
                        if (v.getTag(R.string.broker_tag_value) != null) {
                            // Same containment test for inv_instrument: a stored "2" marks only
                            // Bonds as selected.
                            if ((getJsonObjectReq().getString("inv_instrument").contains(v.getTag(R.string.broker_tag_value).toString()) || (v.getTag(R.string.broker_tag_value).toString().equals(getJsonObjectReq().getString("inv_instrument")))) && v.hasOnClickListeners()) {
                                v.setBackground(getResources().getDrawable(R.drawable.roundedcorner_broker_btn_selected, null))
                                (v as TextView).setTextColor(getResources().getColor(R.color.white, null))
                            }
                        }
                    }
                }
            }
        }
    }
}
