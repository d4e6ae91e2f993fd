/*
 * Builds one page of a broker onboarding questionnaire at runtime. Question sections come from the
 * JSON returned by getTheJSON. Each section's title goes into a fixed TextView, and its options
 * become tappable TextViews that wrap into rows inside a matching container view. Tapping an
 * option restyles its group and writes a numeric code into jsonObjectReq under the group's key.
 * The request is read from the shared preference "theJSONReq" before the layout is built, and
 * earlier answers are restored by replaying clicks. The request is written back to that preference
 * before moving forward or back, and moving forward also needs doValidation to find all six keys
 * non-empty.
 */
package com.QUANEVEX.revamp.broker

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerInvestmentExperience2Binding
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide
import org.json.JSONArray
import org.json.JSONObject

/**
 * The fragment's own view tree is fixed by the binding layout; the option controls are added to
 * binding.constraintLayout at runtime and found again later only through their view tags.
 */
class frag_custom_investment_experience_2 : custom_base_class() {
    /**
     * Assigned in onCreateView. Every method here reaches views through binding, so none of them
     * may run before onCreateView.
     */
    private var _binding: FragBrokerInvestmentExperience2Binding? = null

    // Non-null once onCreateView has run.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment machinery attaches the returned root itself, so the binding inflates
        // without attaching to container.
        _binding = FragBrokerInvestmentExperience2Binding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Checks the six answer keys in a fixed order and stops at the first empty one, showing the
     * same generic alert whatever field is missing. JSONObject.getString throws JSONException when
     * a key is absent rather than returning "", so every key must already exist in jsonObjectReq.
     * Returns true only when all six hold a non-empty code.
     */
    fun doValidation():Boolean
    {

        if(jsonObjectReq.getString("inv_knowledge_trading") == ""){
            showSnackMessage_Long(resources.getString(com.QUANEVEX.R.string.MW_Alerts_Fields_Validations))
            return false
        }else if(jsonObjectReq.getString("inv_knowledge_source") == ""){
            showSnackMessage_Long(resources.getString(com.QUANEVEX.R.string.MW_Alerts_Fields_Validations))
            return false
        }else if(jsonObjectReq.getString("inv_education") == ""){
            showSnackMessage_Long(resources.getString(com.QUANEVEX.R.string.MW_Alerts_Fields_Validations))
            return false
        }else if(jsonObjectReq.getString("inv_trade_prev") == ""){
            showSnackMessage_Long(resources.getString(com.QUANEVEX.R.string.MW_Alerts_Fields_Validations))
            return false
        }else if(jsonObjectReq.getString("inv_trade_freq") == ""){
            showSnackMessage_Long(resources.getString(com.QUANEVEX.R.string.MW_Alerts_Fields_Validations))
            return false
        }else if(jsonObjectReq.getString("inv_risk_high") == ""){
            showSnackMessage_Long(resources.getString(com.QUANEVEX.R.string.MW_Alerts_Fields_Validations))
            return false
        }else
        {
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Forward navigation is gated on validation. The request is saved only after validation
        // passes, and then the page moves on to the professional-investor destination.
        binding.btnContinue.setOnClickListener {
            if(doValidation()){
                // Persisting before navigate means the preference already holds this page's
                // answers when the fragment is left.
                CommonMethods.saveSharedPreference(context,"theJSONReq",jsonObjectReq.toString())
                findNavController().navigate(R.id.action_frag_custom_investment_experience_2_to_frag_custom_professional_investor)
            }
        }

        // Going back saves the request without validating, so partial answers are kept. Any
        // exception from saving or navigateUp is printed and the user stays on the page.
        binding.back.setOnClickListener {
            try {
                CommonMethods.saveSharedPreference(context,"theJSONReq",jsonObjectReq.toString())
                findNavController().navigateUp()
            }
            catch (ex:Exception)
            {
                ex.printStackTrace()
            }
        }

        // Whatever is stored under "imgBrokerLogoTop" is handed straight to Glide as the image
        // source for the header logo.
        Glide.with(requireContext())
            .load(CommonMethods.getSharedPreference(context,"imgBrokerLogoTop"))
                .into(binding.imgBrokerLogoTop2)

        // This must come before createDynamicLayout and loadThePreviousSelectionOfTheUser, since
        // both the restore pass and the click listeners read and write jsonObjectReq. If the
        // preference text is not valid JSON, the JSONObject constructor throws here.
        jsonObjectReq = JSONObject(CommonMethods.getSharedPreference(context,"theJSONReq"))

        // Controls have to exist before the restore pass below, which finds them among the
        // layout's children by their tags.
        createDynamicLayout()
        loadThePreviousSelectionOfTheUser()
    }
    /**
     * Builds one option control from its type string. "Button" and "Label" produce TextViews, and
     * "View" produces a plain View with a selected-style background. Every type stores groupID and
     * optionsJSON as tags. Width and height are applied only when given, and onClickSaveKey is the
     * request key that the click listener clears. The result is never null, even though the return
     * type allows it.
     */
    fun createControl(ctrlType:String,ctrlText:String,ctrlTextAR:String,ctrlID:Int,ctrlWidth:Int?=null,ctrlHeight:Int?=null,onClickSaveKey:String="",groupID:String="",isMultipleSelectionAllowed:Boolean=false,optionsJSON:String="") :View? {
        var theControl: View = View(context)
        when(ctrlType)
        {

            "Button"->{
                // Options are plain TextViews styled as buttons through the drawable background,
                // not Button widgets.
                var btn = TextView(activity)
                btn.id = ctrlID

                // Only the displayed text depends on language. The value codes below are always
                // chosen from the English ctrlText.
                if(getLanguage()=="en"){
                    btn.text = ctrlText
                }
                else {
                    btn.text = ctrlTextAR
                }
                // Stores the numeric answer code for this option as a tag, looked up from its
                // trimmed, lowercased English title. For example, "Moderate " in group
                // inv_knowledge_trading becomes "moderate" and is tagged "2". A title not in the
                // table gets no value tag, so the restore pass skips that control. This table must
                // match the one in the click listener, because the restore pass compares this tag
                // with the code the listener stored.
                if(groupID == "inv_knowledge_trading"){
                    when(ctrlText.trim().lowercase())
                    {
                        "excellent" ->btn.setTag(R.string.broker_tag_value,"1")
                        "moderate" ->btn.setTag(R.string.broker_tag_value,"2")
                        "no knowledge" ->btn.setTag(R.string.broker_tag_value,"3")
                    }
                }else if(groupID == "inv_knowledge_source"){
                    when(ctrlText.trim().lowercase())
                    {
                        "work experience" ->btn.setTag(R.string.broker_tag_value,"3")
                        "no knowledge" ->btn.setTag(R.string.broker_tag_value,"4")
                        "education" ->btn.setTag(R.string.broker_tag_value,"1")
                        "trading experience" ->btn.setTag(R.string.broker_tag_value,"2")

                    }
                }else if(groupID == "inv_education"){
                    when(ctrlText.trim().lowercase())
                    {
                        "doctor" ->btn.setTag(R.string.broker_tag_value,"1")
                        "corporate client" ->btn.setTag(R.string.broker_tag_value,"6")
                        "secondary school" ->btn.setTag(R.string.broker_tag_value,"5")
                        "masters" ->btn.setTag(R.string.broker_tag_value,"2")
                        "bachelors" ->btn.setTag(R.string.broker_tag_value,"3")
                        "diploma" ->btn.setTag(R.string.broker_tag_value,"4")
                    }
                }else if(groupID == "inv_trade_prev"){
                    when(ctrlText.trim().lowercase())
                    {
                        "no" ->btn.setTag(R.string.broker_tag_value,"1")
                        "yes" ->btn.setTag(R.string.broker_tag_value,"2")
                    }
                }else if(groupID == "inv_trade_freq"){
                    when(ctrlText.trim().lowercase())
                    {
                        "< 10 trades" ->btn.setTag(R.string.broker_tag_value,"1")
                        "no trade" ->btn.setTag(R.string.broker_tag_value,"4")
                        "> 10 trades" ->btn.setTag(R.string.broker_tag_value,"2")
                        "capital gain" ->btn.setTag(R.string.broker_tag_value,"3")
                    }
                }else if(groupID == "inv_risk_high"){
                    when(ctrlText.trim().lowercase())
                    {
                        "no" ->btn.setTag(R.string.broker_tag_value,"1")
                        "yes" ->btn.setTag(R.string.broker_tag_value,"2")
                    }
                }
                // The group id tag is what the click listener and
                // loadThePreviousSelectionOfTheUser use to find sibling options in the shared
                // constraint layout.
                btn.setTag(R.string.broker_tag_group_id,groupID)
                btn.setTag(R.string.broker_tag_options_json,optionsJSON)
                // Multi-select options only get a different background here. Their click listener
                // below does nothing.
                if(isMultipleSelectionAllowed)
                {
                    btn.setBackground(resources.getDrawable(R.drawable.roundedcorner_broker_multi_btn,null))
                }
                else {
                    btn.setBackground(resources.getDrawable(R.drawable.roundedcorner_broker_btn,null))
                }
                btn.setTextColor(resources.getColor(R.color.gray_text_nd, null))

                // A null width or height leaves the TextView to size itself to its text, which the
                // layout code then reads back with measure.
                if(ctrlWidth != null)
                {
                    btn.setWidth(ctrlWidth)
                }
                if(ctrlHeight != null)
                {
                    btn.setHeight(ctrlHeight)
                }
                // The listener captures groupID, onClickSaveKey and ctrlText from this call, so
                // each control keeps the values it was created with.
                btn.setOnClickListener(View.OnClickListener {
                    // Every branch of the listener sits inside this check, so a tap on a
                    // multi-select option changes neither its style nor the request.
                    if(!isMultipleSelectionAllowed)
                    {
                        // Deselect every control of the same group before selecting this one
                        val childCount = binding.constraintLayout.childCount
                        var child = 0
                        while (child < childCount)
                        {
                            var theControl = binding.constraintLayout.getChildAt(child)
                            // Children without a group id tag, such as the fixed layout views, are
                            // never touched by the deselect pass.
                            if(theControl.getTag(R.string.broker_tag_group_id) != null){
                                if(theControl.getTag(R.string.broker_tag_group_id).toString() == groupID){
                                    // Only TextView children are reset. Buttons and labels are
                                    // restyled, while "View" type controls keep their background.
                                    if(theControl is TextView)
                                    {
                                        // Clearing the stored key here means that if the tapped
                                        // title is not in the table below, the key stays "" and
                                        // doValidation rejects the page.
                                        jsonObjectReq.put(onClickSaveKey,"")
                                        theControl.setBackground(resources.getDrawable(R.drawable.roundedcorner_broker_btn,null))
                                        theControl.setTextColor(resources.getColor(R.color.gray_text_nd, null))
                                    }
                                }
                            }
                            child++
                        }
                        if((it is TextView)) {
                            // The selected style is applied after the group reset, so the tapped
                            // control always ends up as the only highlighted one in its group.
                            it.setBackground(resources.getDrawable(R.drawable.roundedcorner_broker_btn_selected,null))
                            it.setTextColor(resources.getColor(R.color.white, null))
                            // The key comes from the tapped view's own group tag, which
                            // createControl set from groupID.
                            var strKey:String = it.getTag(R.string.broker_tag_group_id).toString()


                            // Writes the answer code for the tapped option, using the same table
                            // as the value tags set above. For example, tapping "Capital Gain" in
                            // group inv_trade_freq stores "3". Group keys not listed here leave
                            // the key cleared.
                            when(strKey)
                            {
                                "inv_risk_high" -> {
                                    when(ctrlText.lowercase().trim().toString())
                                    {
                                        "no"->jsonObjectReq.put("inv_risk_high","1")
                                        "yes"->jsonObjectReq.put("inv_risk_high","2")

                                    }
                                }
                                "inv_knowledge_trading" -> {
                                    when(ctrlText.lowercase().trim().toString())
                                    {
                                        "excellent"->jsonObjectReq.put("inv_knowledge_trading","1")
                                        "moderate"->jsonObjectReq.put("inv_knowledge_trading","2")
                                        "no knowledge"->jsonObjectReq.put("inv_knowledge_trading","3")

                                    }
                                }
                                "inv_knowledge_source" -> {
                                    when(ctrlText.lowercase().trim().toString())
                                    {
                                        "work experience"->jsonObjectReq.put("inv_knowledge_source","3")
                                        "no knowledge"->jsonObjectReq.put("inv_knowledge_source","4")
                                        "education"->jsonObjectReq.put("inv_knowledge_source","1")
                                        "trading experience"->jsonObjectReq.put("inv_knowledge_source","2")
                                    }
                                }
                                "inv_education" -> {
                                    when(ctrlText.lowercase().trim().toString())
                                    {
                                        "doctor"->jsonObjectReq.put("inv_education","1")
                                        "corporate client"->jsonObjectReq.put("inv_education","6")
                                        "secondary school"->jsonObjectReq.put("inv_education","5")
                                        "masters"->jsonObjectReq.put("inv_education","2")
                                        "bachelors"->jsonObjectReq.put("inv_education","3")
                                        "diploma"->jsonObjectReq.put("inv_education","4")
                                    }
                                }
                                "inv_trade_freq" -> {
                                    when(ctrlText.lowercase().trim().toString())
                                    {
                                        "< 10 trades"->jsonObjectReq.put("inv_trade_freq","1")
                                        "no trade"->jsonObjectReq.put("inv_trade_freq","4")
                                        "> 10 trades"->jsonObjectReq.put("inv_trade_freq","2")
                                        "capital gain"->jsonObjectReq.put("inv_trade_freq","3")
                                    }
                                }
                                "inv_trade_prev" -> {
                                    when(ctrlText.lowercase().trim().toString())
                                    {
                                        "no"->jsonObjectReq.put("inv_trade_prev","1")
                                        "yes"->jsonObjectReq.put("inv_trade_prev","2")
                                    }
                                }
                            }

                        }
                    }
                })
                theControl = btn
            }
            "Label"-> {
                // Labels get an empty value tag, so the exact-match checks in the restore pass
                // never select them.
                var lbl = TextView(activity)
                lbl.id = ctrlID
                if(getLanguage()=="en"){
                    lbl.text = ctrlText
                }
                else {
                    lbl.text = ctrlTextAR
                }
                lbl.setTag(R.string.broker_tag_value,"")
                lbl.setTag(R.string.broker_tag_group_id,groupID)
                lbl.setTag(R.string.broker_tag_options_json,optionsJSON)

                lbl.setTextColor(resources.getColor(R.color.dark_blue, null))
                // resources.getFont is an API 26 call, and it loads the bundled bold face used for
                // label text.
                var blackFont = resources.getFont(R.font.sfprobold)
                lbl.setTypeface(blackFont)

                if(ctrlWidth != null)
                {
                    lbl.setWidth(ctrlWidth)
                }
                if(ctrlHeight != null)
                {
                    lbl.setHeight(ctrlHeight)
                }
                theControl = lbl
            }
            "View"->{
                // Reuses the plain View created at the top of the method. It has no text and no
                // click listener, and it is drawn with the selected-button background.
                theControl.id = ctrlID
                theControl.setTag(R.string.broker_tag_value,"")
                theControl.setTag(R.string.broker_tag_group_id,groupID)
                theControl.setTag(R.string.broker_tag_options_json,optionsJSON)

                theControl.setBackground(resources.getDrawable(R.drawable.roundedcorner_broker_btn_selected,null))
            }
        }
        // An unknown ctrlType falls through every branch and returns a bare View with no id and no
        // tags. Callers still add it to the layout.
        return theControl

    }

    /**
     * Adds theControl to binding.constraintLayout and constrains it to other views by id. Each of
     * the four sides is connected only when both its target id and target side are given. Margins
     * go into the layout params, so a control connected START-to-START and TOP-to-TOP of a
     * container sits marginStart to the right of the container's left edge and marginTop below its
     * top edge.
     */
    fun AddConstraints(theControl: View, marginStart:Int=0, marginTop:Int=0,marginEnd:Int=0, marginBottom:Int=0, layoutWidth:Int=ConstraintLayout.LayoutParams.WRAP_CONTENT, layoutHeight:Int=ConstraintLayout.LayoutParams.WRAP_CONTENT, startConnectTo: Int? =null, startConnectSide:Int? =null,topConnectTo:Int? =null,topConnectSide:Int? =null,endConnectTo:Int? =null,endConnectSide:Int? =null,bottomConnectTo:Int? =null,bottomConnectSide:Int? =null):View
    {

        val params: ConstraintLayout.LayoutParams =
            ConstraintLayout.LayoutParams(
                layoutWidth,
                layoutHeight
            )
        // Margins only take effect on the sides that are actually connected below; an unconnected
        // side's margin does nothing.
        params.setMargins(marginStart, marginTop, marginEnd, marginBottom)
        theControl.setLayoutParams(params) //causes layout update
        // The view is added before cloning so that the cloned ConstraintSet contains an entry for
        // it; cloning first would leave the new child out of the set.
        binding.constraintLayout.addView(theControl)
        val set: ConstraintSet = ConstraintSet()
        // Cloning copies the constraints of every current child, so applying the set keeps the
        // positions of controls added on earlier calls.
        set.clone(binding.constraintLayout)
        // ConstraintSet.connect works by view id, so theControl must already have a real id, which
        // is why the callers assign View.generateViewId.
        if(startConnectTo != null && startConnectSide != null)
        {
            set.connect(
                theControl.getId(),
                ConstraintSet.START,
                startConnectTo,
                startConnectSide
            )
        }
        if(topConnectTo != null && topConnectSide != null)
        {
            set.connect(
                theControl.getId(),
                ConstraintSet.TOP,
                topConnectTo,
                topConnectSide
            )
        }
        if(endConnectTo != null && endConnectSide != null)
        {
            set.connect(
                theControl.getId(),
                ConstraintSet.END,
                endConnectTo,
                endConnectSide
            )
        }
        if(bottomConnectTo != null && bottomConnectSide != null)
        {
            set.connect(
                theControl.getId(),
                ConstraintSet.BOTTOM,
                bottomConnectTo,
                bottomConnectSide
            )
        }
        // Applying the whole set on every call re-lays all children, so the cost grows with the
        // number of options already added.
        set.applyTo(binding.constraintLayout)

        return theControl
    }
    /**
     * Walks BrokerJson.InvExperience.InvExperienceSections from getTheJSON and builds the option
     * controls for sections 7 through 12. getJSONObject and getString throw JSONException when a
     * path element is missing, so the JSON must contain this whole chain.
     */
    fun createDynamicLayout()
    {
        val theJSON = JSONObject(getTheJSON())
        val jsonBrokerJson = theJSON.getJSONObject("BrokerJson")
        val jsonDefineInvAdvisor = jsonBrokerJson.getJSONObject("InvExperience")
        // The sections are stored as a JSON string under InvExperienceSections and parsed into an
        // array here, not read as a nested array.
        val InvExperienceSections = JSONArray(jsonDefineInvAdvisor.getString("InvExperienceSections"))
        // sortJsonArray may return null, and the !! in the loop bound then throws
        // NullPointerException.
        var InvExperienceSectionsSorted = sortJsonArray(InvExperienceSections)
        // Indices below 7 are not built by this page, and any index above 12 matches no branch of
        // the when and is ignored. With eight or fewer sections only the lower branches run, and
        // with fewer than eight the loop body never runs.
        for(index in 7 until InvExperienceSectionsSorted!!.length())
        {
            val aSection = InvExperienceSectionsSorted.getJSONObject(index)
            val Options = JSONArray(aSection.getString("Options"))

            var theOptionsSorted = sortJsonArray(Options)
            // Each branch pairs one title TextView, one container view that the options are
            // positioned inside, and one request key used as both onClickSaveKey and groupID. All
            // six branches use the same row-wrapping placement.
            when(index){
                7->{
                    if(getLanguage()=="en"){
                        binding.txtQuestionKnowledgeOfTrading.text = aSection.getString("Title")
                    }
                    else {
                        binding.txtQuestionKnowledgeOfTrading.text = aSection.getString("TitleAR")
                    }

                    // width is the running x offset of the next option in the current row, and _7Y
                    // is the current row index.
                    var width:Int = 0

                    var _7Y:Int = 0
                    for(opt in 0 until theOptionsSorted!!.length())
                    {
                        val optlbl = theOptionsSorted.getJSONObject(opt).getString("Type")
                        val optlblText = theOptionsSorted.getJSONObject(opt).getString("Title")
                        val optlblTextAR = theOptionsSorted.getJSONObject(opt).getString("TitleAR")
                        // Each option needs its own generated id, because AddConstraints connects
                        // constraints by id.
                        val txtID: Int = View.generateViewId()

                        val view =createControl(optlbl,optlblText,optlblTextAR,txtID,onClickSaveKey = "inv_knowledge_trading", groupID = "inv_knowledge_trading")
                        if(view != null){
                            // The row limit is the full display width in pixels minus 25. It comes
                            // from the system display metrics, not from the container's own width.
                            var maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                            // measure(0, 0) passes UNSPECIFIED specs for both axes, so the
                            // measured size is the text's natural size without any parent limit.
                            view.measure(0, 0)
                            val widthCtrl = view.getMeasuredWidth()

                            // Each row is the option's measured height plus 20 pixels tall. This
                            // is recomputed per option, so rows assume the options have similar
                            // heights.
                            val strmaxVal = (view.getMeasuredHeight()+20).toInt()

                            // Wrap to a new row when the option no longer fits on the screen
                            if(width + widthCtrl + 30 > maxWidth)
                            {
                                _7Y++
                                width = 0
                            }
                            // The container is resized on every option to fit the rows used so
                            // far. For example, with a measured height of 80, strmaxVal is 100,
                            // and a second row (_7Y = 1) sets the height to 100 * 2 + 30 = 230.
                            binding.vwQuestionKnowledgeOfTrading.layoutParams.height =strmaxVal * (_7Y + 1) + 30
                            val vwCtrl = binding.vwQuestionKnowledgeOfTrading
                            // For example, on a 1080-pixel display maxWidth is 1055. Options 300,
                            // 400 and 350 wide are placed as follows: the first goes at x 0 and
                            // moves width to 330, and the second fits (330 + 400 + 30 = 760) at x
                            // 330, moving width to 760. The third would need 760 + 350 + 30 = 1140
                            // > 1055, so it wraps to row 1 at x 0 with marginTop 30 + 100 = 130
                            // when strmaxVal is 100.
                            AddConstraints(theControl = view,marginStart=width,marginTop= 30 + ((_7Y * strmaxVal)),startConnectTo=vwCtrl.id, startConnectSide=ConstraintSet.START,topConnectTo=vwCtrl.id,topConnectSide = ConstraintSet.TOP)

                            // The 30-pixel gap added here is the same 30 that the wrap test adds,
                            // so a new option is placed only if it fits with its trailing gap.
                            width += widthCtrl + 30
                        }
                    }
                }
                // Same placement as section 7, with its own row counter, for the options saved
                // under inv_knowledge_source.
                8->{
                    if(getLanguage()=="en"){
                        binding.txtSourceOfKnowledge.text = aSection.getString("Title")
                    }
                    else {
                        binding.txtSourceOfKnowledge.text = aSection.getString("TitleAR")
                    }

                    var width:Int = 0

                    var _8Y:Int = 0
                    for(opt in 0 until theOptionsSorted!!.length())
                    {
                        val optlbl = theOptionsSorted.getJSONObject(opt).getString("Type")
                        val optlblText = theOptionsSorted.getJSONObject(opt).getString("Title")
                        val optlblTextAR = theOptionsSorted.getJSONObject(opt).getString("TitleAR")
                        val txtID: Int = View.generateViewId()

                        val view =createControl(optlbl,optlblText,optlblTextAR,txtID,onClickSaveKey = "inv_knowledge_source", groupID = "inv_knowledge_source")
                        if(view != null){
                            var maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                            view.measure(0, 0)
                            val widthCtrl = view.getMeasuredWidth()

                            val strmaxVal = (view.getMeasuredHeight()+20).toInt()

                            if(width + widthCtrl + 30 > maxWidth)
                            {
                                _8Y++
                                width = 0
                            }
                            binding.vwSourceOfKnowledge.layoutParams.height =strmaxVal * (_8Y + 1) + 30
                            val vwCtrl = binding.vwSourceOfKnowledge
                            AddConstraints(theControl = view,marginStart=width,marginTop= 30 + ((_8Y * strmaxVal)),startConnectTo=vwCtrl.id, startConnectSide=ConstraintSet.START,topConnectTo=vwCtrl.id,topConnectSide = ConstraintSet.TOP)

                            width += widthCtrl + 30
                        }
                    }
                }
                // Same placement, for section 9. This branch's options save under inv_education.
                9->{
                    if(getLanguage()=="en"){
                        binding.txtFrequencyOfTrades.text = aSection.getString("Title")
                    }
                    else {
                        binding.txtFrequencyOfTrades.text = aSection.getString("TitleAR")
                    }

                    var width:Int = 0

                    var _9Y:Int = 0
                    for(opt in 0 until theOptionsSorted!!.length())
                    {
                        val optlbl = theOptionsSorted.getJSONObject(opt).getString("Type")
                        val optlblText = theOptionsSorted.getJSONObject(opt).getString("Title")
                        val optlblTextAR = theOptionsSorted.getJSONObject(opt).getString("TitleAR")
                        val txtID: Int = View.generateViewId()

                        val view =createControl(optlbl,optlblText,optlblTextAR,txtID,onClickSaveKey = "inv_education", groupID = "inv_education")
                        if(view != null){
                            var maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                            view.measure(0, 0)
                            val widthCtrl = view.getMeasuredWidth()

                            val strmaxVal = (view.getMeasuredHeight()+20).toInt()

                            if(width + widthCtrl + 30 > maxWidth)
                            {
                                _9Y++
                                width = 0
                            }
                            binding.vwFrequencyOfTrades.layoutParams.height =strmaxVal * (_9Y + 1) + 30
                            val vwCtrl = binding.vwFrequencyOfTrades
                            AddConstraints(theControl = view,marginStart=width,marginTop= 30 + ((_9Y * strmaxVal)),startConnectTo=vwCtrl.id, startConnectSide=ConstraintSet.START,topConnectTo=vwCtrl.id,topConnectSide = ConstraintSet.TOP)

                            width += widthCtrl + 30
                        }
                    }
                }
                // Same placement, for section 10. This branch's options save under inv_trade_prev.
                10->{
                    if(getLanguage()=="en"){
                        binding.txtEducationLevel.text = aSection.getString("Title")
                    }
                    else {
                        binding.txtEducationLevel.text = aSection.getString("TitleAR")
                    }

                    var width:Int = 0

                    var _10Y:Int = 0
                    for(opt in 0 until theOptionsSorted!!.length())
                    {
                        val optlbl = theOptionsSorted.getJSONObject(opt).getString("Type")
                        val optlblText = theOptionsSorted.getJSONObject(opt).getString("Title")
                        val optlblTextAR = theOptionsSorted.getJSONObject(opt).getString("TitleAR")
                        val txtID: Int = View.generateViewId()

                        val view =createControl(optlbl,optlblText,optlblTextAR,txtID,onClickSaveKey = "inv_trade_prev", groupID = "inv_trade_prev")
                        if(view != null){
                            var maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                            view.measure(0, 0)
                            val widthCtrl = view.getMeasuredWidth()

                            val strmaxVal = (view.getMeasuredHeight()+20).toInt()

                            if(width + widthCtrl + 30 > maxWidth)
                            {
                                _10Y++
                                width = 0
                            }
                            binding.vwEducationLevel.layoutParams.height =strmaxVal * (_10Y + 1) + 30
                            val vwCtrl = binding.vwEducationLevel
                            AddConstraints(theControl = view,marginStart=width,marginTop= 30 + ((_10Y * strmaxVal)),startConnectTo=vwCtrl.id, startConnectSide=ConstraintSet.START,topConnectTo=vwCtrl.id,topConnectSide = ConstraintSet.TOP)

                            width += widthCtrl + 30
                        }
                    }
                }
                // Same placement, for section 11. This branch's options save under inv_trade_freq.
                11->{
                    if(getLanguage()=="en"){
                        binding.txtPreviouslyHowTrade.text = aSection.getString("Title")
                    }
                    else {
                        binding.txtPreviouslyHowTrade.text = aSection.getString("TitleAR")
                    }

                    var width:Int = 0

                    var _11Y:Int = 0
                    for(opt in 0 until theOptionsSorted!!.length())
                    {
                        val optlbl = theOptionsSorted.getJSONObject(opt).getString("Type")
                        val optlblText = theOptionsSorted.getJSONObject(opt).getString("Title")
                        val optlblTextAR = theOptionsSorted.getJSONObject(opt).getString("TitleAR")
                        val txtID: Int = View.generateViewId()

                        val view =createControl(optlbl,optlblText,optlblTextAR,txtID,onClickSaveKey = "inv_trade_freq", groupID = "inv_trade_freq")
                        if(view != null){
                            var maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                            view.measure(0, 0)
                            val widthCtrl = view.getMeasuredWidth()

                            val strmaxVal = (view.getMeasuredHeight()+20).toInt()

                            if(width + widthCtrl + 30 > maxWidth)
                            {
                                _11Y++
                                width = 0
                            }
                            binding.vwPreviouslyHowTrade.layoutParams.height =strmaxVal * (_11Y + 1) + 30
                            val vwCtrl = binding.vwPreviouslyHowTrade
                            AddConstraints(theControl = view,marginStart=width,marginTop= 30 + ((_11Y * strmaxVal)),startConnectTo=vwCtrl.id, startConnectSide=ConstraintSet.START,topConnectTo=vwCtrl.id,topConnectSide = ConstraintSet.TOP)

                            width += widthCtrl + 30
                        }
                    }
                }

                // Same placement, for section 12. This branch's options save under inv_risk_high.
                12->{
                    if(getLanguage()=="en"){
                        binding.txtRiskWarning.text = aSection.getString("Title")
                    }
                    else {
                        binding.txtRiskWarning.text = aSection.getString("TitleAR")
                    }

                    var width:Int = 0

                    var _12Y:Int = 0
                    for(opt in 0 until theOptionsSorted!!.length())
                    {
                        val optlbl = theOptionsSorted.getJSONObject(opt).getString("Type")
                        val optlblText = theOptionsSorted.getJSONObject(opt).getString("Title")
                        val optlblTextAR = theOptionsSorted.getJSONObject(opt).getString("TitleAR")
                        val txtID: Int = View.generateViewId()

                        val view =createControl(optlbl,optlblText,optlblTextAR,txtID,onClickSaveKey = "inv_risk_high", groupID = "inv_risk_high")
                        if(view != null){
                            var maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels - 25
                            view.measure(0, 0)
                            val widthCtrl = view.getMeasuredWidth()

                            val strmaxVal = (view.getMeasuredHeight()+20).toInt()

                            if(width + widthCtrl + 30 > maxWidth)
                            {
                                _12Y++
                                width = 0
                            }
                            binding.vwRiskWarning.layoutParams.height =strmaxVal * (_12Y + 1) + 30
                            val vwCtrl = binding.vwRiskWarning
                            AddConstraints(theControl = view,marginStart=width,marginTop= 30 + ((_12Y * strmaxVal)),startConnectTo=vwCtrl.id, startConnectSide=ConstraintSet.START,topConnectTo=vwCtrl.id,topConnectSide = ConstraintSet.TOP)

                            width += widthCtrl + 30
                        }
                    }
                }


            }
        }
    }
    /**
     * Re-highlights answers already stored in jsonObjectReq. It scans every child of the
     * constraint layout and calls performClick on each control whose group matches a stored,
     * non-empty key and whose value tag matches the stored code. The click runs the normal
     * listener, which resets the group and writes the same code back, so the request ends up
     * unchanged and only the styling is restored. This must run after createDynamicLayout, and
     * missing or empty keys are skipped.
     */
    fun loadThePreviousSelectionOfTheUser()
    {
        // childCount is read once, which is safe because clicks restyle controls but never add or
        // remove children.
        val childCount = binding.constraintLayout.childCount
        var child = 0
        while (child < childCount)
        {
            var theControl = binding.constraintLayout.getChildAt(child)
            if(theControl.getTag(R.string.broker_tag_group_id) != null){
                // inv_knowledge_source, inv_education and inv_risk_high use exact string equality.
                // A stored "3" for inv_knowledge_source re-selects only the "work experience"
                // option.
                if(jsonObjectReq.has("inv_knowledge_source") && jsonObjectReq.getString("inv_knowledge_source") != "" && theControl.getTag(R.string.broker_tag_group_id).toString() == "inv_knowledge_source" && theControl.getTag(R.string.broker_tag_value) != null && theControl.getTag(R.string.broker_tag_value).toString() == jsonObjectReq.getString("inv_knowledge_source")){
                    // Simulate a click by calling the onClick method directly
                    theControl.performClick()
                }
                if(jsonObjectReq.has("inv_education") && jsonObjectReq.getString("inv_education") != "" && theControl.getTag(R.string.broker_tag_group_id).toString() == "inv_education" && theControl.getTag(R.string.broker_tag_value) != null && theControl.getTag(R.string.broker_tag_value).toString() == jsonObjectReq.getString("inv_education")){
                    // Simulate a click by calling the onClick method directly
                    theControl.performClick()
                }
                if(jsonObjectReq.has("inv_risk_high") && jsonObjectReq.getString("inv_risk_high") != "" && theControl.getTag(R.string.broker_tag_group_id).toString() == "inv_risk_high" && theControl.getTag(R.string.broker_tag_value) != null && theControl.getTag(R.string.broker_tag_value).toString() == jsonObjectReq.getString("inv_risk_high")){
                    // Simulate a click by calling the onClick method directly
                    theControl.performClick()
                }
                // This check tests whether the stored code contains the trimmed tag value rather
                // than testing equality. A stored "2" matches the tag "2", and an empty value tag
                // is contained in any string, so a label in this group also passes. Labels carry
                // no click listener, so clicking one changes nothing.
                if(jsonObjectReq.has("inv_knowledge_trading") && jsonObjectReq.getString("inv_knowledge_trading") != "" && theControl.getTag(R.string.broker_tag_group_id).toString() == "inv_knowledge_trading" && theControl.getTag(R.string.broker_tag_value) != null && jsonObjectReq.getString("inv_knowledge_trading").contains(theControl.getTag(R.string.broker_tag_value).toString().trim())){
                    // Simulate a click by calling the onClick method directly
                    theControl.performClick()
                }
                // The equality half of this condition is already covered by contains, since any
                // string contains itself. In effect this is a substring test, like the one for
                // inv_knowledge_trading but without trimming.
                if(jsonObjectReq.has("inv_trade_prev") && jsonObjectReq.getString("inv_trade_prev") != "" && theControl.getTag(R.string.broker_tag_group_id).toString() == "inv_trade_prev" && theControl.getTag(R.string.broker_tag_value) != null && (jsonObjectReq.getString("inv_trade_prev").contains(theControl.getTag(R.string.broker_tag_value).toString()) || (theControl.getTag(R.string.broker_tag_value).toString() == jsonObjectReq.getString("inv_trade_prev")))){
                    // Simulate a click by calling the onClick method directly
                    theControl.performClick()
                }
                // Uses the same substring test for inv_trade_freq. For example, a stored "4"
                // re-selects the "no trade" option, whose value tag is "4".
                if(jsonObjectReq.has("inv_trade_freq") && jsonObjectReq.getString("inv_trade_freq") != "" && theControl.getTag(R.string.broker_tag_group_id).toString() == "inv_trade_freq" && theControl.getTag(R.string.broker_tag_value) != null && (jsonObjectReq.getString("inv_trade_freq").contains(theControl.getTag(R.string.broker_tag_value).toString()) || (theControl.getTag(R.string.broker_tag_value).toString() == jsonObjectReq.getString("inv_trade_freq")))){
                    // Simulate a click by calling the onClick method directly
                    theControl.performClick()
                }
            }
            // Each child is checked against all six keys, but it belongs to only one group, so it
            // is clicked at most once per pass.
            child++
        }
    }


}
