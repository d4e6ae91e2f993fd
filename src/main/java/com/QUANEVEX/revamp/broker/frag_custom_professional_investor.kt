/*
 * Builds a questionnaire of tappable option buttons from the "ProfInvestor" part of the broker
 * JSON and records the answers in the shared jsonObjectReq under inv_equity, inv_sca,
 * inv_sca_authority, inv_sca_type and inv_qualified. onViewCreated loads jsonObjectReq from the
 * "theJSONReq" preference. createDynamicLayout then turns each option into a view through
 * createControl and places it with AddConstraints. loadThePreviousSelectionOfTheUser replays
 * clicks on buttons that match saved answers, so one click handler restores both the look and the
 * data. Continue runs doValidation and, like Back, writes jsonObjectReq back to the preference
 * before navigating.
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
import com.QUANEVEX.databinding.FragBrokerProfessionalInvestorBinding
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class frag_custom_professional_investor : custom_base_class() {
    /**
     * Holds the view binding, which onCreateView fills; it is null before onCreateView runs.
     */
    private var _binding: FragBrokerProfessionalInvestorBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView has set _binding throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching (false) because the fragment framework adds the returned root
        // to the container itself.
        _binding = FragBrokerProfessionalInvestorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns true only when every required answer is present in jsonObjectReq. At the first gap
     * it shows the same field-validation snackbar and returns false. The checks run in order:
     * equity, then SCA, then the authority and accreditation type only when SCA is "2", then
     * qualified investor. For example, inv_equity "3", inv_sca "1" and inv_qualified "" fails at
     * the last check, and inv_sca "1" never looks at the two text fields.
     */
    fun doValidation(): Boolean
    {
        if(jsonObjectReq.getString("inv_equity").equals(""))
        {
            showSnackMessage_Long(resources.getString(R.string.MW_Alerts_Fields_Validations))
            return false
        }
        else if(jsonObjectReq.getString("inv_sca").equals(""))
        {
            showSnackMessage_Long(resources.getString(R.string.MW_Alerts_Fields_Validations))
            return false
        }
        else if(jsonObjectReq.getString("inv_sca").equals("2"))
        {
            // SCA answer "2" is the value stored by the "yes*" button, so only that answer makes
            // the two free-text fields mandatory.
            if(jsonObjectReq.getString("inv_sca_authority").equals(""))
            {
                showSnackMessage_Long(resources.getString(R.string.MW_Alerts_Fields_Validations))
                return false
            }
            else if(jsonObjectReq.getString("inv_sca_type").equals(""))
            {
                showSnackMessage_Long(resources.getString(R.string.MW_Alerts_Fields_Validations))
                return false
            }
        }
        // Reached when SCA is "1", or when it is "2" with both text fields filled, so every
        // passing path also checks the qualified-investor answer.
        if(jsonObjectReq.getString("inv_qualified").equals(""))
        {
            showSnackMessage_Long(resources.getString(R.string.MW_Alerts_Fields_Validations))
            return false
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the accreditation detail block hidden; it is shown again only when the
        // "yes*" SCA button is clicked, by the user or by the replayed click during restore.
        binding.clAccreditedYesNo.visibility = View.GONE
        // Continue saves the answers only after validation succeeds, so an incomplete form leaves
        // the stored preference unchanged and stays on this screen.
        binding.btnContinue.setOnClickListener {
            if(doValidation())
            {
                CommonMethods.saveSharedPreference(context, "theJSONReq", jsonObjectReq.toString())
                findNavController().navigate(R.id.action_frag_custom_professional_investor_to_frag_broker_tax_info)
            }
        }

        binding.back.setOnClickListener {
            try {
                // Back saves whatever has been entered so far, even if incomplete, so this screen
                // can restore partial answers when it is shown again.
                CommonMethods.saveSharedPreference(context, "theJSONReq", jsonObjectReq.toString())
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Loads the broker logo from the location kept in the "imgBrokerLogoTop" preference.
        Glide.with(requireContext())
            .load(CommonMethods.getSharedPreference(context, "imgBrokerLogoTop"))
            .into(binding.imgBrokerLogoTop2)


        // Must run before createDynamicLayout and loadThePreviousSelectionOfTheUser, because the
        // click handlers and the restore step both read and write this object. The stored
        // preference text must be valid JSON, otherwise the JSONObject constructor throws.
        this.jsonObjectReq = JSONObject(
            CommonMethods.getSharedPreference(context, "theJSONReq")
        )

        // Copies every keystroke in the authority field into inv_sca_authority, so jsonObjectReq
        // holds the field's current text, including an empty string after the field is cleared.
        binding.txtOtherAuthNameValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var theValue=s.toString()
                jsonObjectReq.put("inv_sca_authority", theValue)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Copies the accreditation type field into inv_sca_type in the same way; the "no" handler
        // clears this field with setText, and that change also goes through this watcher.
        binding.txtTypeOfAccreditationValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var theValue=s.toString()
                jsonObjectReq.put("inv_sca_type", theValue)
            }

            override fun afterTextChanged(s: Editable) {}
        })


        // The controls must be children of constraintLayout before the restore step scans them, so
        // the order of these two calls matters.
        createDynamicLayout()
        loadThePreviousSelectionOfTheUser()
    }

    /**
     * Builds one unattached view for an option. "Label" gives a styled TextView, "Button" a
     * selectable TextView with a click handler, "View" a plain view with the selected background,
     * and any other type gives the blank placeholder made first. Labels, buttons and plain views
     * are tagged with the group id and options JSON. Buttons also get an answer code in
     * broker_tag_value, taken from the English title, which restore uses for matching. The caller
     * must still add the view to the layout, for example through AddConstraints.
     */
    fun createControl(
        ctrlType: String,
        ctrlText: String,
        ctrlTextAR: String,
        ctrlID: Int,
        ctrlWidth: Int? = null,
        ctrlHeight: Int? = null,
        onClickSaveKey: String = "",
        groupID: String = "",
        isMultipleSelectionAllowed: Boolean = false,
        optionsJSON: String = ""
    ): View? {
        // Default result for an unrecognised ctrlType: a plain view with no id or tags, so the
        // result is non-null in every branch.
        var theControl: View? = View(context)

        when (ctrlType) {
            "Label" -> {
                theControl = TextView(activity).apply {
                    this.id = ctrlID
                    // Any language value other than exactly "en" shows the Arabic title.
                    if (language.equals("en")) {
                        this.text = ctrlText
                    } else {
                        this.text = ctrlTextAR
                    }
                    // Labels carry an empty value tag, so the restore step, which only compares
                    // against non-empty saved answers, never clicks them.
                    this.setTag(R.string.broker_tag_value, "")
                    this.setTag(R.string.broker_tag_group_id, groupID)
                    this.setTag(R.string.broker_tag_options_json, optionsJSON)
                    this.setTextColor(this@frag_custom_professional_investor.resources.getColor(R.color.dark_blue, null))
                    this.setTypeface(this@frag_custom_professional_investor.resources.getFont(R.font.sfprobold))

                    if (ctrlWidth != null)
                        this.width = ctrlWidth
                    if (ctrlHeight != null)
                        this.height = ctrlHeight
                }
            }

            "Button" -> {
                theControl = TextView(activity).apply {
                    this.id = ctrlID
                    if (language.equals("en")) {
                        this.text = ctrlText
                    } else {
                        this.text = ctrlTextAR
                    }
                    // The answer code comes from the English ctrlText even when the Arabic text is
                    // displayed, so stored codes do not depend on the UI language. Titles are
                    // trimmed and lowercased first, so " Yes* " maps to "2" in the inv_sca group.
                    // A title that matches no case leaves broker_tag_value unset (null).
                    if(groupID.equals("inv_equity"))
                    {
                        when(ctrlText.trim().toString().lowercase())
                        {
                            "< 1 million" -> { this.setTag(R.string.broker_tag_value, "1") }
                            "1 to 2 million" -> { this.setTag(R.string.broker_tag_value, "2") }
                            "3 to 4 million" -> { this.setTag(R.string.broker_tag_value, "3") }
                            "> 4 million" -> { this.setTag(R.string.broker_tag_value, "4") }
                        }
                    }
                    else if(groupID.equals("inv_sca"))
                    {
                        when(ctrlText.trim().toString().lowercase())
                        {
                            "yes*" -> { this.setTag(R.string.broker_tag_value, "2") }
                            "no" -> { this.setTag(R.string.broker_tag_value, "1") }
                        }
                    }
                    else if(groupID.equals("inv_qualified"))
                    {
                        when(ctrlText.trim().toString().lowercase())
                        {
                            "no" -> { this.setTag(R.string.broker_tag_value, "1") }
                            "yes" -> { this.setTag(R.string.broker_tag_value, "2") }
                            "yes (however, i do not wish to be treated as one)" -> { this.setTag(R.string.broker_tag_value, "3") }
                        }
                    }
                    else if(groupID.equals("inv_risk2"))
                    {
                        when(ctrlText.trim().toString().lowercase())
                        {
                            "low" -> { this.setTag(R.string.broker_tag_value, "1") }
                            "moderate" -> { this.setTag(R.string.broker_tag_value, "2") }
                            "high" -> { this.setTag(R.string.broker_tag_value, "3") }
                        }
                    }
                    this.setTag(R.string.broker_tag_group_id, groupID)
                    this.setTag(R.string.broker_tag_options_json, optionsJSON)
                    // Multi-selection buttons get a different background; createDynamicLayout
                    // never passes isMultipleSelectionAllowed, so every button built here uses the
                    // single-choice style.
                    if (isMultipleSelectionAllowed) {
                        this.background = this@frag_custom_professional_investor.resources.getDrawable(R.drawable.roundedcorner_broker_multi_btn, null)
                    }
                    else {
                        this.background = this@frag_custom_professional_investor.resources.getDrawable(R.drawable.roundedcorner_broker_btn, null)
                    }
                    this.setTextColor(this@frag_custom_professional_investor.resources.getColor(R.color.gray_text_nd, null))

                    if (ctrlWidth != null)
                        this.width = ctrlWidth
                    if (ctrlHeight != null)
                        this.height = ctrlHeight

                    this.setOnClickListener {                       //CLICK EVENT LISTENER
                        // The click handler acts only for single-choice buttons; clicking a
                        // multi-selection button changes neither its look nor jsonObjectReq.
                        if(!isMultipleSelectionAllowed) {
                            // First deselects every TextView in constraintLayout that shares this
                            // groupID, resetting its style and clearing the group's key, so at
                            // most one button per group looks selected. The clicked button is
                            // styled and its value written only after this loop, so the reset
                            // never overwrites the new choice.
                            for (i in 0 until binding.constraintLayout.childCount) {
                                val materialCheckBox: View =
                                    binding.constraintLayout.getChildAt(i)
                                if (materialCheckBox.getTag(R.string.broker_tag_group_id) != null) {
                                    if ((materialCheckBox.getTag(R.string.broker_tag_group_id).toString()
                                            .equals(groupID))
                                    ) {
                                        if (materialCheckBox is TextView) {
                                            // The key is cleared once for each matching sibling;
                                            // if the clicked title matches no case below, the key
                                            // stays empty, which doValidation then rejects.
                                            jsonObjectReq.put(onClickSaveKey, "")
                                            materialCheckBox.background =
                                                this@frag_custom_professional_investor.resources.getDrawable(
                                                    R.drawable.roundedcorner_broker_btn,
                                                    null
                                                )
                                            materialCheckBox.setTextColor(
                                                this@frag_custom_professional_investor.resources.getColor(
                                                    R.color.gray_text_nd,
                                                    null
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            if (this is TextView) {
                                this.background = this@frag_custom_professional_investor.resources.getDrawable(
                                    R.drawable.roundedcorner_broker_btn_selected,
                                    null
                                )
                                this.setTextColor(this@frag_custom_professional_investor.resources.getColor(R.color.white, null))
                                // The stored value is taken from the title again here, using the
                                // same codes as the broker_tag_value mapping above, so a replayed
                                // click writes back exactly the value that was matched.
                                when (this.getTag(R.string.broker_tag_group_id).toString()) {
                                    "inv_qualified" -> {
                                        when (ctrlText.lowercase().trim().toString()) {
                                            "no" -> {jsonObjectReq.put("inv_qualified", "1")}
                                            "yes" -> {jsonObjectReq.put("inv_qualified", "2")}
                                            "yes (however, i do not wish to be treated as one)" -> {jsonObjectReq.put("inv_qualified", "3")}
                                        }
                                    }
                                    "inv_sca" -> {
                                        when (ctrlText.lowercase().trim().toString()){
                                            "yes*" -> {
                                                // Choosing "yes*" shows the authority and
                                                // accreditation type inputs, which doValidation then
                                                // requires because inv_sca becomes "2".
                                                binding.clAccreditedYesNo.visibility = View.VISIBLE
                                                jsonObjectReq.put("inv_sca", "2")
                                            }
                                            "no" -> {
                                                // Choosing "no" hides the inputs and clears both
                                                // their text and their keys, so old detail values
                                                // cannot stay next to inv_sca "1".
                                                binding.clAccreditedYesNo.visibility = View.GONE
                                                jsonObjectReq.put("inv_sca", "1")
                                                binding.txtOtherAuthNameValue.setText("")
                                                binding.txtTypeOfAccreditationValue.setText("")
                                                jsonObjectReq.put("inv_sca_authority", "")
                                                jsonObjectReq.put("inv_sca_type", "")
                                            }
                                        }
                                    }
                                    "inv_equity" -> {
                                        when (ctrlText.lowercase().trim().toString()){
                                            "< 1 million" -> { jsonObjectReq.put("inv_equity", "1") }
                                            "1 to 2 million" -> { jsonObjectReq.put("inv_equity", "2") }
                                            "3 to 4 million" -> { jsonObjectReq.put("inv_equity", "3") }
                                            "> 4 million" -> { jsonObjectReq.put("inv_equity", "4") }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            "View" -> {
                // A non-interactive block with the selected background; its broker_tag_value is
                // empty, so restore never clicks it.
                theControl = View(context).apply {
                    this.id = ctrlID
                    this.setTag(R.string.broker_tag_value, "")
                    this.setTag(R.string.broker_tag_group_id, groupID)
                    this.setTag(R.string.broker_tag_options_json, optionsJSON)
                    this.background = this@frag_custom_professional_investor.resources.getDrawable(R.drawable.roundedcorner_broker_btn_selected, null)
                }
            }
        }
        return theControl
    }

    /**
     * Adds theControl to constraintLayout with the given size and margins, attaches each side
     * whose target id and target side are both non-null, and returns the same view. The control
     * must already have a unique id (createDynamicLayout passes View.generateViewId()) because
     * constraints are keyed by id.
     */
    fun AddConstraints(
        theControl: View,
        marginStart: Int = 0,
        marginTop: Int = 0,
        marginEnd: Int = 0,
        marginBottom: Int = 0,
        layoutWidth: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT,
        layoutHeight: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT,
        startConnectTo: Int? = null,
        startConnectSide: Int? = null,
        topConnectTo: Int? = null,
        topConnectSide: Int? = null,
        endConnectTo: Int? = null,
        endConnectSide: Int? = null,
        bottomConnectTo: Int? = null,
        bottomConnectSide: Int? = null
    ): View {

        val layoutParam = ConstraintLayout.LayoutParams(layoutWidth, layoutHeight)
        layoutParam.setMargins(marginStart, marginTop, marginEnd, marginBottom)

        theControl.layoutParams = layoutParam
        // The view is added before the constraint set is cloned and applied, so it is a child of
        // the layout when applyTo runs; applyTo only updates existing children.
        binding.constraintLayout.addView(theControl)

        // Cloning copies the constraints of every current child, so applying the set keeps earlier
        // controls in place while adding the new connections; each call clones and reapplies the
        // whole layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)

        if (startConnectTo != null && startConnectSide != null)
            constraintSet.connect(
                theControl.id,
                ConstraintSet.START,
                startConnectTo,
                startConnectSide
            )

        if (topConnectTo != null && topConnectSide != null)
            constraintSet.connect(theControl.id, ConstraintSet.TOP, topConnectTo, topConnectSide)

        if (endConnectTo != null && endConnectSide != null)
            constraintSet.connect(
                theControl.id,
                ConstraintSet.END,
                endConnectTo,
                endConnectSide
            )

        if (bottomConnectTo != null && bottomConnectSide != null)
            constraintSet.connect(
                theControl.id,
                ConstraintSet.BOTTOM,
                bottomConnectTo,
                bottomConnectSide
            )

        constraintSet.applyTo(binding.constraintLayout)
        return theControl
    }

    /**
     * Reads the ProfInvestorSections array from the broker JSON and sorts the sections and each
     * section's options with sortJsonArray. It builds buttons for the first three sections by
     * position: index 0 for equity under vwNLV, 1 for SCA accreditation under vwAccreditedSEC, and
     * 2 for qualified-investor status under vwIsQualifiedInvestor. Sections past index 2 are
     * skipped. For each of those three sections it sets the title, the option controls and the
     * height of the background view.
     */
    fun createDynamicLayout() {

        // theJSON comes from the base class; a missing key or bad JSON makes these getters throw
        // JSONException.
        val brokerJson = JSONObject(theJSON).getJSONObject("BrokerJson")
        val profInvestorJson = brokerJson.getJSONObject("ProfInvestor")
        // The sections, and the options inside them, are stored as JSON text inside strings, so
        // they are parsed a second time with JSONArray.
        var sections = JSONArray(profInvestorJson.getString("ProfInvestorSections"))

        sections = sortJsonArray(sections)!!
        for (i in 0 until sections.length()) {
            val Section = sections.getJSONObject(i)
            var Options: JSONArray? = JSONArray(Section.getString("Options"))


            Options = sortJsonArray(Options!!)
            // The sorted position decides what a section means, not any field inside it, so
            // changing the sort order changes which group each section fills.
            when(i)
            {
                0 -> {
                    if (language.equals("en"))
                    {
                        binding.txtNLV.setText(Section.getString("Title"))
                    }
                    else
                    {
                        binding.txtNLV.setText(Section.getString("TitleAR"))
                    }
                    var leftMargin=0
                    var imgCounter = 0
                    // Lays options out left to right and starts a new row when the next button
                    // would pass the screen width. leftMargin is the x offset of the next button
                    // and imgCounter is the zero-based row. Example with widthPixels 1080 (limit
                    // 1055) and buttons 400 wide: the first goes at 0 and the second at 430. The
                    // third would need 860+400+30 = 1290 > 1055, so it moves to row 1 at margin 0.
                    for (i in 0 until Options!!.length()) {
                        val Type = Options.getJSONObject(i).getString("Type")
                        val Title = Options.getJSONObject(i).getString("Title")
                        val TitleAR = Options.getJSONObject(i).getString("TitleAR")
                        val view = createControl(
                            Type,
                            Title,
                            TitleAR,
                            View.generateViewId(),
                            onClickSaveKey = "inv_equity",
                            groupID = "inv_equity"
                        )
                        if (view != null) {
                            // Uses the full device display width minus 25 pixels, not the parent's
                            // width.
                            val screenWidth = Resources.getSystem().displayMetrics.widthPixels-25
                            // Measuring with 0, 0 means an unspecified spec, so the view reports
                            // its natural text size before it has been laid out.
                            view.measure(0, 0)
                            val controlWidth = view.measuredWidth
                            // Adds 20 pixels of row spacing to each row height.
                            val controlHeight = view.measuredHeight+20

                            if ((leftMargin+controlWidth+30) > (screenWidth)) {
                                //LEFT MARGIN SETTING HERE
                                leftMargin = 0
                                imgCounter++
                            }

                            // Grows the background block to fit all rows so far: with rows of 100
                            // pixels and imgCounter 1, the height becomes 2*100+30 = 230. Only the
                            // current button's height is used, so all rows are taken to be that
                            // height.
                            binding.vwNLV.layoutParams.height = ((imgCounter + 1) * controlHeight) + 30

                            val topSource: Int = binding.vwNLV.id
                            val topTarget: Int = binding.vwNLV.id

                            // Each button is pinned by its start and top to the section's
                            // background view, and the margins give its position: in row 1 with
                            // controlHeight 100, the top margin is 130.
                            AddConstraints(
                                view,
                                marginTop = ((controlHeight * imgCounter) + 30),
                                marginStart = leftMargin,
                                startConnectTo = topSource,
                                startConnectSide = ConstraintSet.START,
                                topConnectTo = topTarget,
                                topConnectSide = ConstraintSet.TOP
                            )
                            // The next button starts 30 pixels after this one's right edge.
                            leftMargin = leftMargin + controlWidth + 30
                        }
                    }
                }
                1 -> {
                    if (language.equals("en"))
                    {
                        binding.txtAccreditedSEC.setText(Section.getString("Title"))
                    }
                    else
                    {
                        binding.txtAccreditedSEC.setText(Section.getString("TitleAR"))
                    }

                    var leftMargin=0
                    var imgCounter = 0
                    for (i in 0 until Options!!.length()) {
                        val Type = Options.getJSONObject(i).getString("Type")
                        val Title = Options.getJSONObject(i).getString("Title")
                        val TitleAR = Options.getJSONObject(i).getString("TitleAR")
                        val view = createControl(
                            Type,
                            Title,
                            TitleAR,
                            View.generateViewId(),
                            onClickSaveKey = "inv_sca",
                            groupID = "inv_sca"
                        )

                        // For the "yes*" option, its Actions array supplies the labels for the two
                        // detail inputs. The action at index 0 names the authority field and the
                        // action at index 2 names the accreditation type field; other indices are
                        // ignored.
                        val innerTitle = Options.getJSONObject(i).getString("Title")
                        when (innerTitle.trim().toString().lowercase())
                        {
                            "yes*" -> {
                                val Actions = JSONArray(Options.getJSONObject(i).getString("Actions"))
                                for (i in 0 until Actions.length())
                                {
                                    // Here i is the action index and shadows the option index; the
                                    // Options lookups run before this loop, so they still use the
                                    // option index.
                                    when(i)
                                    {
                                        0 -> {
                                            if (language.equals("en"))
                                            {
                                                binding.txtOtherAuthName.setText(Actions.getJSONObject(i).getString("Title"))
                                            }
                                            else
                                            {
                                                binding.txtOtherAuthName.setText(Actions.getJSONObject(i).getString("TitleAR"))
                                            }
                                        }
                                        2 -> {
                                            if (language.equals("en"))
                                            {
                                                binding.txtTypeOfAccreditation.setText(Actions.getJSONObject(i).getString("Title"))
                                            }
                                            else
                                            {
                                                binding.txtTypeOfAccreditation.setText(Actions.getJSONObject(i).getString("TitleAR"))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (view != null) {
                            val screenWidth = Resources.getSystem().displayMetrics.widthPixels-25
                            view.measure(0, 0)
                            val controlWidth = view.measuredWidth
                            val controlHeight = view.measuredHeight+20

                            if ((leftMargin+controlWidth+30) > (screenWidth)) {
                                //LEFT MARGIN SETTING HERE
                                leftMargin = 0
                                imgCounter++
                            }

                            // Uses the same row-fitting height rule as the equity section, applied
                            // to the SCA background block.
                            binding.vwAccreditedSEC.layoutParams.height = ((imgCounter + 1) * controlHeight) + 30

                            val topSource: Int = binding.vwAccreditedSEC.id
                            val topTarget: Int = binding.vwAccreditedSEC.id

                            AddConstraints(
                                view,
                                marginTop = ((controlHeight * imgCounter) + 30),
                                marginStart = leftMargin,
                                startConnectTo = topSource,
                                startConnectSide = ConstraintSet.START,
                                topConnectTo = topTarget,
                                topConnectSide = ConstraintSet.TOP
                            )
                            leftMargin = leftMargin + controlWidth + 30
                        }
                    }
                }
                // Qualified-investor section, laid out with the same row-wrapping rules as the two
                // sections above.
                2 -> {
                    if (language.equals("en"))
                    {
                        binding.txtIsQualifiedInvestor.setText(Section.getString("Title"))
                    }
                    else
                    {
                        binding.txtIsQualifiedInvestor.setText(Section.getString("TitleAR"))
                    }

                    var leftMargin=0
                    var imgCounter = 0
                    for (i in 0 until Options!!.length()) {
                        val Type = Options.getJSONObject(i).getString("Type")
                        val Title = Options.getJSONObject(i).getString("Title")
                        val TitleAR = Options.getJSONObject(i).getString("TitleAR")
                        val view = createControl(
                            Type,
                            Title,
                            TitleAR,
                            View.generateViewId(),
                            onClickSaveKey = "inv_qualified",
                            groupID = "inv_qualified"
                        )
                        if (view != null) {
                            val screenWidth = Resources.getSystem().displayMetrics.widthPixels-25
                            view.measure(0, 0)
                            val controlWidth = view.measuredWidth
                            val controlHeight = view.measuredHeight+20

                            if ((leftMargin+controlWidth+30) > (screenWidth)) {
                                //LEFT MARGIN SETTING HERE
                                leftMargin = 0
                                imgCounter++
                            }

                            binding.vwIsQualifiedInvestor.layoutParams.height = ((imgCounter + 1) * controlHeight) + 30

                            val topSource: Int = binding.vwIsQualifiedInvestor.id
                            val topTarget: Int = binding.vwIsQualifiedInvestor.id

                            AddConstraints(
                                view,
                                marginTop = ((controlHeight * imgCounter) + 30),
                                marginStart = leftMargin,
                                startConnectTo = topSource,
                                startConnectSide = ConstraintSet.START,
                                topConnectTo = topTarget,
                                topConnectSide = ConstraintSet.TOP
                            )
                            leftMargin = leftMargin + controlWidth + 30
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks every child of constraintLayout and clicks each one whose group and broker_tag_value
     * match a saved answer in jsonObjectReq. The same click handler then rebuilds the selection
     * style, the detail visibility and the stored values. It must run after createDynamicLayout
     * has added the buttons. Replaying "no" for inv_sca clears the authority and type keys, just
     * as a user click would.
     */
    fun loadThePreviousSelectionOfTheUser()
    {
        for (i in 0 until binding.constraintLayout.childCount) {
            val view: View =
                binding.constraintLayout.getChildAt(i)
            // Children without a group tag, such as views from the layout XML, are skipped.
            if (view.getTag(R.string.broker_tag_group_id) != null) {

                if (jsonObjectReq.has("inv_sca") && (!jsonObjectReq.getString("inv_sca").equals(""))) {
                    if ((view.getTag(R.string.broker_tag_group_id).toString().equals("inv_sca"))) {
                        // Exact match: a stored inv_sca of "2" clicks only the button whose tag
                        // value is "2", the "yes*" button.
                        if((view.getTag(R.string.broker_tag_value)!=null) && (view.getTag(R.string.broker_tag_value).toString().equals(jsonObjectReq.getString("inv_sca")))) {
                            view.performClick()
                        }
                    }
                }

                if (jsonObjectReq.has("inv_qualified") && (!jsonObjectReq.getString("inv_qualified").equals(""))) {
                    if ((view.getTag(R.string.broker_tag_group_id).toString().equals("inv_qualified"))) {
                        if((view.getTag(R.string.broker_tag_value)!=null) && (view.getTag(R.string.broker_tag_value).toString().equals(jsonObjectReq.getString("inv_qualified")))) {
                            view.performClick()
                        }
                    }
                }

                if (jsonObjectReq.has("inv_risk2") && (!jsonObjectReq.getString("inv_risk2").equals(""))) {
                    if ((view.getTag(R.string.broker_tag_group_id).toString().equals("inv_risk2"))) {
                        if((view.getTag(R.string.broker_tag_value)!=null) && (view.getTag(R.string.broker_tag_value).toString().equals(jsonObjectReq.getString("inv_risk2")))) {
                            view.performClick()
                        }
                    }
                }

                if (jsonObjectReq.has("inv_equity") && (!jsonObjectReq.getString("inv_equity").equals(""))) {
                    if ((view.getTag(R.string.broker_tag_group_id).toString().equals("inv_equity"))) {
                        if((view.getTag(R.string.broker_tag_value)!=null)) {
                            // Equity is matched by substring, not equality: a stored "3" clicks
                            // the button tagged "3". Buttons without a code were already excluded
                            // by the null check above.
                            if(jsonObjectReq.getString("inv_equity").contains(view.getTag(R.string.broker_tag_value).toString().trim().toString())) {
                                view.performClick()
                            }
                        }
                    }
                }
            }
        }
    }
}
