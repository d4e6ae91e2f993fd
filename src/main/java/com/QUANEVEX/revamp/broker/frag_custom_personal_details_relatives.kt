/*
 * Collects whether the user is related to a market employee and, if they are, a list of relatives
 * with a name, company and relationship for each, as one step of a broker form flow. The shared
 * request JSON is restored from the "theJSONReq" shared preference. The yes/no buttons are built
 * at runtime from the "relationstatus" section of getTheJSON(), and the relatives list is filled
 * from the saved "emp_relateds" value and shown in a RecyclerView. The adapter reports added rows,
 * removed rows and typed values through recyclerViewListClicked, which updates the list items in
 * place. On continue, doValidation decides whether "emp_relateds" is written, saved to preferences
 * and the flow moves on; back saves the request and navigates up.
 */
package com.QUANEVEX.revamp.broker

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerPersonalDetailsRelativesBinding
import com.QUANEVEX.revamp.broker.adapters.broker_personalDetailRel_RA
import com.QUANEVEX.revamp.broker.dto.broker_personDetail_relative
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own RecyclerViewClickListener, so the row adapter calls back into
 * recyclerViewListClicked for every row edit.
 */
class frag_custom_personal_details_relatives : custom_base_class(), RecyclerViewClickListener {
    private var _binding: FragBrokerPersonalDetailsRelativesBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so view access belongs between
     * onCreateView and the end of the view's life.
     */
    private val binding get() = _binding!!
    /**
     * Holds the relatives rows that the adapter displays and that recyclerViewListClicked edits;
     * it stays null until onViewCreated, and the !! reads elsewhere rely on that having run.
     */
    private var brokerPersonalDetailRelList: MutableList<broker_personDetail_relative>? = null
    var adapter_brokerPersonalDetailRel: broker_personalDetailRel_RA? = null
    /**
     * Filled by createDynamicLayout from a "dropdown" action of the "yes" option, then turned into
     * the adapter's option labels; if several dropdown actions appear, the last one wins.
     */
    var OptionsArrayDropDown: JSONArray? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = FragBrokerPersonalDetailsRelativesBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Returns false while "emp_relatedtomarketemployee" is still empty, which means no answer has
     * been picked. It returns true for any other answer except "1". For "1", every row needs a
     * non-null, non-empty name, company and relationship; an empty list passes because the loop
     * has nothing to reject. getString throws if the key is absent from the request JSON.
     */
    fun doValidation():Boolean {
        var isDataValid = false
        if ((getJsonObjectReq().getString("emp_relatedtomarketemployee") != "")) {
            if (getJsonObjectReq().getString("emp_relatedtomarketemployee") == "1") {
                for(item in brokerPersonalDetailRelList!!){
                    // The null checks inside the parentheses add nothing after the non-null tests,
                    // so each field simply has to be non-null and not "".
                    isDataValid = (item.user_full_name_value != null && ((item.user_full_name_value == null) || (item.user_full_name_value != "")) &&
                            item.user_company_name_value != null && ((item.user_company_name_value == null) || (item.user_company_name_value != "")) &&
                            item.user_relationship_value != null && ((item.user_relationship_value == null) || (item.user_relationship_value != ""))
                            )
                    if(!isDataValid){
                        return false
                    }
                }
                // Reached only when no row returned false early, so "1" with every row complete
                // ends here as valid.
                isDataValid = true
            }
            else {
                isDataValid = true
            }
        }
        return isDataValid
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The continue button writes "emp_relateds" in the shape {"emp_related":[{...}]}, whose
        // keys match what onViewCreated reads back when restoring the rows.
        binding.btnContinue.setOnClickListener(View.OnClickListener {
            if (doValidation()) {
                // "2" ("no") still stores one entry with three empty strings rather than an empty
                // array, so the key keeps the same structure for either answer.
                if (getJsonObjectReq().getString("emp_relatedtomarketemployee") == "2") {
                    var JSONArrayEmpRelated = JSONArray()
                    var objEmpRelated = JSONObject()
                    objEmpRelated.put("emp_relatednames", "")
                    objEmpRelated.put("emp_related_company", "")
                    objEmpRelated.put("emp_related_relations", "")
                    JSONArrayEmpRelated.put(objEmpRelated)
                    objEmpRelated = JSONObject()
                    objEmpRelated.put("emp_related", JSONArrayEmpRelated)
                    getJsonObjectReq().put("emp_relateds", objEmpRelated)
                } else {
                    // For any other valid answer, which in practice is "1", each row becomes one
                    // array entry; doValidation has already made sure the three values are
                    // non-empty.
                    var JSONArrayEmpRelated = JSONArray()
                    for (item in brokerPersonalDetailRelList!!) {
                        var objEmpRelated = JSONObject()
                        objEmpRelated.put("emp_relatednames", item.user_full_name_value)
                        objEmpRelated.put("emp_related_company", item.user_company_name_value)
                        objEmpRelated.put("emp_related_relations", item.user_relationship_value)
                        JSONArrayEmpRelated.put(objEmpRelated)
                    }
                    var objEmpRelateds = JSONObject()
                    objEmpRelateds.put("emp_related", JSONArrayEmpRelated)
                    getJsonObjectReq().put("emp_relateds", objEmpRelateds)
                }
                // Persisting the request before navigating lets the next screen, and a later
                // return to this one, rebuild its state from the same preference.
                CommonMethods.saveSharedPreference(getContext(),"theJSONReq",getJsonObjectReq().toString())
               findNavController().navigate(R.id.action_frag_broker_personal_details_relatives_to_frag_broker_investment_experience)
            } else {
                var strMessage = resources.getString(R.string.broker_validation_person_details_relatives)
                showSnackMessage_Long(strMessage)
            }
        })
        // Saves the current request before navigating up, so answers survive going back; any
        // exception is only printed and the screen stays put.
        binding.back.setOnClickListener(View.OnClickListener {
            try {
                CommonMethods.saveSharedPreference(getContext(), "theJSONReq", getJsonObjectReq().toString())
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        val imgBrokerLogoTop = CommonMethods.getSharedPreference(getContext(), "imgBrokerLogoTop")
        Glide.with(requireContext()).load(imgBrokerLogoTop).into(binding.imgBrokerLogoTop2)
        // Must run before createDynamicLayout and loadThePreviousSelectionOfTheUser, because
        // button clicks and the restore both read and write this request object.
        setJsonObjectReq(JSONObject(CommonMethods.getSharedPreference(getContext(), "theJSONReq")))
        // Also fills OptionsArrayDropDown, which the option-label code below depends on, so this
        // call has to come first.
        createDynamicLayout()
        brokerPersonalDetailRelList = mutableListOf()
        // An empty string is what the "no" click stores, and "{}" is what getString returns for an
        // empty JSON object; both fall back to one blank row so the list is never empty on entry.
        if ((getJsonObjectReq().getString("emp_relateds") == "") || (getJsonObjectReq().getString("emp_relateds") == "{}")) {
            var personDetailRelative = broker_personDetail_relative()
            personDetailRelative.user_full_name = resources.getString(R.string.broker_pd_full_name)
            personDetailRelative.user_relationship = resources.getString(R.string.broker_pd_relationship)
            personDetailRelative.user_company_name = resources.getString(R.string.broker_pd_company_name)
            brokerPersonalDetailRelList!!.add(personDetailRelative)
        } else {
            // The stored value may be a nested object or its string form; getString followed by
            // re-parsing accepts either. Each entry must hold all three keys or getString throws.
            val JSONObjectEmpEmploymentDetails = JSONObject(getJsonObjectReq().getString("emp_relateds"))
            val JSONArrayEmpEmploymentDetails = JSONArray(JSONObjectEmpEmploymentDetails.getString("emp_related"))
            val len = JSONArrayEmpEmploymentDetails.length()
            for (i in 0 until len) {
                val jsonObject: JSONObject = JSONArrayEmpEmploymentDetails.getJSONObject(i)
                var personDetailRelative = broker_personDetail_relative()
                personDetailRelative.user_full_name = resources.getString(R.string.broker_pd_full_name)
                personDetailRelative.user_full_name_value = jsonObject.getString("emp_relatednames")
                personDetailRelative.user_relationship = resources.getString(R.string.broker_pd_relationship)
                personDetailRelative.user_relationship_value = jsonObject.getString("emp_related_relations")
                personDetailRelative.user_company_name = resources.getString(R.string.broker_pd_company_name)
                personDetailRelative.user_company_name_value = jsonObject.getString("emp_related_company")
                brokerPersonalDetailRelList!!.add(personDetailRelative)
            }
        }
        binding.rcRelativesInfo.setVisibility(View.VISIBLE)
        var arrOptionText: ArrayList<String> = arrayListOf()
        // The dropdown labels follow getLanguage(): "en" reads "ValueEn", and every other language
        // reads "ValueAR". Without a dropdown action, the adapter gets an empty list.
        if (OptionsArrayDropDown != null) {
            val len = OptionsArrayDropDown!!.length()
            if (getLanguage() == "en") {
                for (i in 0 until len) {
                    val jsonObject: JSONObject = OptionsArrayDropDown!!.getJSONObject(i)
                    arrOptionText.add(jsonObject.getString("ValueEn"))
                }
            } else {
                for (i in 0 until len) {
                    val jsonObject: JSONObject = OptionsArrayDropDown!!.getJSONObject(i)
                    arrOptionText.add(jsonObject.getString("ValueAR"))
                }
            }
        }
        // brokerPersonalDetailRelList is the list given to the adapter; recyclerViewListClicked
        // changes it and then calls notifyDataSetChanged on this adapter.
        adapter_brokerPersonalDetailRel = broker_personalDetailRel_RA(getActivity(), brokerPersonalDetailRelList, getLanguage(), this,arrOptionText)
        val linearLayoutManager = LinearLayoutManager(getActivity())
        binding.rcRelativesInfo.setLayoutManager(linearLayoutManager)
        binding.rcRelativesInfo.setAdapter(adapter_brokerPersonalDetailRel)
        // The list starts hidden. It is shown again only when the restored or clicked answer is
        // "yes", through the button click handler.
        binding.rcRelativesInfo.setVisibility(View.GONE)
        // Runs last, so the replayed click finds the adapter attached and can make the list
        // visible.
        loadThePreviousSelectionOfTheUser()
    }
    /**
     * Builds one control by ctrlType: "View" gives a plain highlighted view, "Button" gives a
     * TextView with selection behaviour, and "Label" gives a bold dark-blue TextView. Any other
     * type returns a bare View with no id or tags. The three tags (value, group id, options JSON)
     * are how click handling and loadThePreviousSelectionOfTheUser find and compare controls
     * later.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun createControl(ctrlType:String, ctrlText:String, ctrlTextAR:String, ctrlID:Int,ctrlWidth:Int? = null, ctrlHeight:Int? = null, onClickSaveKey:String = "", groupID:String = "",isMultipleSelectionAllowed:Boolean = false,optionsJSON:String = ""): View {
        var theControl: View=View(getContext())
        when (ctrlType) {
            "View" -> {
                theControl.setId(ctrlID)
                theControl.setTag(R.string.broker_tag_value, "")
                theControl.setTag(R.string.broker_tag_group_id, groupID)
                theControl.setTag(R.string.broker_tag_options_json, optionsJSON)
                theControl.setBackground(resources.getDrawable(R.drawable.roundedcorner_broker_btn_selected))
            }
            "Button" -> {
                theControl= TextView(getActivity())
                theControl.setId(ctrlID)
                if (getLanguage() == "en") {
                    theControl.setText(ctrlText)
                } else {
                    theControl.setText(ctrlTextAR)
                }
                // The stored value comes from the English text whatever the display language, so
                // "Yes" becomes "1" and "No" becomes "2". This is the same encoding the click
                // handler saves and the restore compares against.
                if (groupID == "emp_relatedtomarketemployee") {
                    if (ctrlText.trim().lowercase() == "yes") {
                        theControl.setTag(R.string.broker_tag_value, "1")
                    } else if (ctrlText.trim().lowercase() == "no") {
                        theControl.setTag(R.string.broker_tag_value, "2")
                    }
                }
                theControl.setTag(R.string.broker_tag_group_id, groupID)
                theControl.setTag(R.string.broker_tag_options_json, optionsJSON)
                theControl.setBackground(resources.getDrawable(R.drawable.roundedcorner_broker_btn, null))
                theControl.setTextColor(resources.getColor(R.color.gray_text_nd, null))
                if (ctrlWidth != null) {
                    (theControl as TextView).setWidth(ctrlWidth!!)
                }
                if (ctrlHeight != null) {
                    (theControl as TextView).setHeight(ctrlHeight)
                }
                // In multiple-selection mode the value tag doubles as the on/off state: it is
                // compared with ctrlText and toggled between ctrlText and "". Single-selection
                // mode saves an answer, resets its group, and shows or hides the relatives list.
                theControl.setOnClickListener { view ->
                    run {
                        if (isMultipleSelectionAllowed) {
                            if (view.getTag(R.string.broker_tag_value).toString() != ctrlText) {
                                getJsonObjectReq().put(onClickSaveKey, ctrlText)
                                view.setBackground(resources.getDrawable(R.drawable.roundedcorner_broker_btn_selected, null))
                                view.setTag(R.string.broker_tag_value, ctrlText)
                                (view as TextView).setTextColor(resources.getColor(R.color.white, null))
                            } else {
                                getJsonObjectReq().put(onClickSaveKey, "")
                                view.setBackground(resources.getDrawable(R.drawable.roundedcorner_broker_btn, null))
                                view.setTag(R.string.broker_tag_value, "")
                                (view as TextView).setTextColor(resources.getColor(R.color.gray_text_nd, null))
                            }
                        } else {
                            // Only the emp_relatedtomarketemployee key is saved here. For it, yes
                            // maps to "1", no maps to "2", and any other text saves "".
                            if (onClickSaveKey == "emp_relatedtomarketemployee") {
                                var valueToSave = "";
                                if (ctrlText.lowercase().trim() == "yes") {
                                    valueToSave = "1"
                                }
                                else if (ctrlText.lowercase().trim() == "no") {
                                    valueToSave = "2"
                                    // Choosing "no" clears the stored relatives in the request.
                                    // The in-memory rows stay, so they are still there if the user
                                    // switches back to "yes".
                                    getJsonObjectReq().put("emp_relateds", "")
                                }
                                getJsonObjectReq().put(onClickSaveKey, valueToSave)
                            }
                            // single selection: reset every control of the same group before highlighting this one
                            val countChild = binding.constraintLayout.getChildCount()
                            // Only TextViews whose group tag equals this groupID are reset, so
                            // labels and controls of other groups keep their look.
                            for (i in 0 until countChild) {
                                val nextChild = binding.constraintLayout.getChildAt(i)
                                if ((nextChild.getTag(R.string.broker_tag_group_id) != null) && (nextChild.getTag(R.string.broker_tag_group_id).toString() == groupID)) {
                                    if ((nextChild) is TextView) {
                                        nextChild.setBackground(
                                            resources.getDrawable(
                                                R.drawable.roundedcorner_broker_btn,
                                                null
                                            )
                                        )
                                        nextChild.setTextColor(resources.getColor(R.color.gray_text_nd, null))
                                    }
                                }
                            }
                            if ((view) is TextView) {
                                view.setBackground( resources.getDrawable(R.drawable.roundedcorner_broker_btn_selected,null))
                                view.setTextColor(resources.getColor(R.color.white, null))
                                val optJSON = view.getTag(R.string.broker_tag_options_json)
                                // The options tag must hold a JSON array string, or parsing
                                // throws; "yes" options are also expected to carry at least one
                                // action, because the first one is read.
                                val JSONArrayActions = JSONArray(optJSON.toString())
                                if (ctrlText.trim().lowercase() == "yes") {
                                    val JSONObjectActions: JSONObject = JSONArrayActions.getJSONObject(0)
                                    binding.rcRelativesInfo.setVisibility(View.VISIBLE)
                                } else {
                                    if (ctrlText.trim().lowercase() == "no") {
                                        binding.rcRelativesInfo.setVisibility(View.GONE)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            "Label" -> {
                theControl= TextView(getActivity())
                theControl.setId(ctrlID)
                if (getLanguage() == "en") {
                    (theControl as TextView).setText(ctrlText)
                } else {
                    (theControl as TextView).setText(ctrlTextAR)
                }
                theControl.setTag(R.string.broker_tag_value, "")
                theControl.setTag(R.string.broker_tag_group_id, groupID)
                theControl.setTag(R.string.broker_tag_options_json, optionsJSON)
                (theControl as TextView).setTextColor(resources.getColor(R.color.dark_blue, null))
                // Resources.getFont needs API 26, which matches the @RequiresApi(O) on
                // onViewCreated, the only caller path shown.
                val typeFaceBk:Typeface =  resources.getFont(R.font.sfprobold)
                (theControl as TextView).setTypeface(typeFaceBk)
                if (ctrlWidth != null) {
                    (theControl as TextView).setWidth(ctrlWidth!!)
                }
                if (ctrlHeight != null) {
                    (theControl as TextView).setHeight(ctrlHeight)
                }
            }
        }
        return theControl
    }
    /**
     * Adds theControl to binding.constraintLayout with the given size and margins, and anchors
     * each side only when both a target id and a side are given. The control needs a valid id,
     * since the connections are keyed by getId().
     */
    fun AddConstraints(theControl: View, marginStart:Int=0,marginTop:Int=0,marginEnd:Int=0,marginBottom:Int=0, layoutWidth:Int=ConstraintSet.WRAP_CONTENT, layoutHeight:Int=ConstraintSet.WRAP_CONTENT,
                       startConnectTo:Int?=null, startConnectSide:Int?=null, topConnectTo:Int?=null, topConnectSide:Int?=null,
                       endConnectTo:Int?=null, endConnectSide:Int?=null, bottomConnectTo:Int?=null, bottomConnectSide:Int?=null): View {
        var constraintLayout: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(layoutWidth,layoutHeight)
        constraintLayout.setMargins(marginStart,marginTop,marginEnd,marginBottom)
        theControl.setLayoutParams(constraintLayout)
        binding.constraintLayout.addView(theControl)
        var constraintSet: ConstraintSet = ConstraintSet()
        // Cloning after addView is what puts the new view into the set; cloning before would leave
        // it out of the constraints being applied.
        constraintSet.clone(binding.constraintLayout)
        if(((startConnectTo != null) && (startConnectSide != null))){
            constraintSet.connect(theControl.getId(), ConstraintSet.START, startConnectTo!!, startConnectSide!!)
        }
        if((topConnectTo != null) && (topConnectSide != null)){
            constraintSet.connect(theControl.getId(), ConstraintSet.TOP, topConnectTo!!, topConnectSide!!)
        }
        if((endConnectTo != null) && (endConnectSide != null)){
            constraintSet.connect(theControl.getId(), ConstraintSet.END, endConnectTo!!, endConnectSide!!)
        }
        if((bottomConnectTo != null) && (bottomConnectSide != null)){
            constraintSet.connect(theControl.getId(), ConstraintSet.BOTTOM, bottomConnectTo!!, bottomConnectSide!!)
        }
        // Each call clones and reapplies the whole layout's constraints, so the cost grows with
        // the number of controls already added.
        constraintSet.applyTo(binding.constraintLayout)
        return theControl
    }
    /**
     * Walks BrokerJson → PersonalDetails → PersonalDetailsSections. Sections of type
     * "boardmemberstatus" are skipped, and only "relationstatus" produces UI. Its SectionInfo
     * entries are each expanded into option controls placed in wrapping rows inside
     * vwAreYouRelatedToStock.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun createDynamicLayout() {
        // Any missing key or malformed JSON along this chain throws a JSONException, which is not
        // caught here.
        val JSONObjectBroker = JSONObject(getTheJSON())
        val JSONObjectBrokerJson = JSONObjectBroker.getJSONObject("BrokerJson")
        val JSONObjectPersonalDetails = JSONObjectBrokerJson.getJSONObject("PersonalDetails")
        val JSONArrayPersonalDetailsSection = JSONObjectPersonalDetails.getString("PersonalDetailsSections")
        val JSONArrayPersonalDetailsSectionSorted: JSONArray = sortJsonArray(JSONArray(JSONArrayPersonalDetailsSection))!!

        var countSection = JSONArrayPersonalDetailsSectionSorted.length()
        for (i1 in 0 until countSection){
            val JSONObjectSection: JSONObject = JSONArrayPersonalDetailsSectionSorted.getJSONObject(i1)
            // Section types are compared after trim() and lowercase(), so values such as "
            // RelationStatus" still match.
            if ((JSONObjectSection.getString("SectionType").trim().lowercase()) != "boardmemberstatus") {
                if ((JSONObjectSection.getString("SectionType").trim().lowercase()) == "relationstatus") {
                    if(getLanguage() == "en") {
                        binding.txtAreYouRelatedToStock!!.text = JSONObjectSection.getString("Title")
                    }else{
                        binding.txtAreYouRelatedToStock!!.text = JSONObjectSection.getString("TitleAR")
                    }
                    val JSONArraySectionInfo = JSONArray(JSONObjectSection.getString("SectionInfo"))
                    val JSONArraySectionInfoSorted = sortJsonArray(JSONArraySectionInfo)
                    // xPosition is the next left margin within the current row, and yNum is the
                    // zero-based row index; both reset only per relationstatus section.
                    var xPosition = 0
                    var yNum = 0
                    for (i in 0 until JSONArraySectionInfoSorted!!.length()) {
                        val JSONArrayOptions=JSONArray(JSONArraySectionInfoSorted.getJSONObject(i).getString("Options"))
                        for (j in 0 until JSONArrayOptions.length()) {
                            val type = JSONArrayOptions.getJSONObject(j).getString("Type")
                            val title = JSONArrayOptions.getJSONObject(j).getString("Title")
                            val titleAR = JSONArrayOptions.getJSONObject(j).getString("TitleAR")

                            val viewId = View.generateViewId()
                            val optionsJSON=JSONArrayOptions.getJSONObject(j).getString("Actions")
                            // Every option is given the same save key and group,
                            // "emp_relatedtomarketemployee", with single selection. This is what
                            // lets clicking one option unhighlight its siblings.
                            val theControl = createControl(type, title, titleAR, viewId, null, null, "emp_relatedtomarketemployee",
                                "emp_relatedtomarketemployee", false, optionsJSON
                            )
                            if (theControl != null) {
                                // The wrap limit is the full display width in pixels, taken from
                                // system resources rather than from the parent view's width.
                                var nameScreenWidth = Resources.getSystem().displayMetrics.widthPixels
                                theControl.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                                var controlWidth = theControl.measuredWidth
                                // The 20 extra pixels of row height give vertical spacing.
                                // Example: a measured height of 100 gives controlHeight 120, so
                                // row 1 starts at 30 + 120 = 150 and the container is 30 + 2 × 120
                                // = 270 tall.
                                var controlHeight = theControl.measuredHeight + 20
                                var gap = 30
                                // wrap to the next row when the control would overflow the screen width
                                if((xPosition + controlWidth + gap) > nameScreenWidth){
                                    // Example with a 1080-pixel screen and 300-pixel controls:
                                    // positions 0, 330 and 660 fit, but the fourth would need 990
                                    // + 300 + 30 = 1320 > 1080, so it moves to row 1 at x = 0.
                                    yNum = yNum + 1
                                    xPosition = 0
                                }
                                // The container is resized on every placement, so after the loop
                                // its height covers all rows used so far, plus the top gap.
                                binding.vwAreYouRelatedToStock.layoutParams.height = gap + ((yNum + 1)*controlHeight)
                                // Margins measured from vwAreYouRelatedToStock's start and top
                                // edges place the control; xPosition becomes the start margin and
                                // the row offset becomes the top margin.
                                AddConstraints(theControl, xPosition, gap + (controlHeight * yNum), startConnectTo = binding.vwAreYouRelatedToStock.getId(), startConnectSide = ConstraintSet.START, topConnectTo = binding.vwAreYouRelatedToStock.getId(), topConnectSide = ConstraintSet.TOP)

                                xPosition = xPosition + controlWidth + gap
                            }

                            // Only the option titled "yes" is scanned for a "dropdown" action,
                            // whose "Values" array supplies the relationship choices for the rows.
                            if ((JSONArrayOptions.getJSONObject(j).getString("Title").lowercase().trim() == "yes")) {
                                val JSONArrayActions = JSONArray(JSONArrayOptions.getJSONObject(j).getString("Actions"))
                                for (k in 0 until JSONArrayActions.length()) {
                                    val JSONObjectActions: JSONObject = JSONArrayActions.getJSONObject(k)
                                    if (JSONObjectActions.getString("Type").lowercase().trim() == "dropdown") {
                                        OptionsArrayDropDown = JSONArray(JSONObjectActions.getString("Values"))
                                    }
                                }
                            }
                        }
                    }
                } else if ((JSONObjectSection.getString("SectionType").trim().lowercase()) == "employmentstatus") {

                }
            }
        }
    }
    /**
     * The adapter reports what happened through tags on v. The relative tag means add (Int 1) or
     * remove, and the name, company and relationship tags carry the typed text for the row at
     * position. Only the first matching tag, in that order, is handled.
     */
    override fun recyclerViewListClicked(v: View?, position: Int) {
        var personDetailRelative: broker_personDetail_relative? = null
        if ((v?.getTag(R.string.broker_tag_user_relative) != null)) {
            // The tag is compared by equality with Int 1, so a tag holding the string "1" would
            // fall into the remove branch.
            if (v?.getTag(R.string.broker_tag_user_relative)!! == 1) {
                var personDetailRelative = broker_personDetail_relative()
                personDetailRelative.user_full_name = resources.getString(R.string.broker_pd_full_name)
                personDetailRelative.user_relationship = resources.getString(R.string.broker_pd_relationship)
                personDetailRelative.user_company_name = resources.getString(R.string.broker_pd_company_name)
                brokerPersonalDetailRelList!!.add(personDetailRelative)
            } else {
                // removeAt throws IndexOutOfBoundsException if position is not inside the list.
                brokerPersonalDetailRelList!!.removeAt(position)
            }
            // After adding or removing a row, the whole list is redrawn and scrolled to its last
            // row, so a newly added blank row comes into view.
            adapter_brokerPersonalDetailRel?.notifyDataSetChanged()
            adapter_brokerPersonalDetailRel?.let {
                val index = it.itemCount - 1
                binding.rcRelativesInfo.smoothScrollToPosition(index)
            }
        } else if ((v?.getTag(R.string.broker_tag_user_relative_name) != null)) {
            // Text edits change the row object in place without notifying the adapter; the
            // continue button reads these values directly.
            personDetailRelative = brokerPersonalDetailRelList?.get(position)
            personDetailRelative?.user_full_name_value = v?.getTag(R.string.broker_tag_user_relative_name).toString()
        } else if ((v?.getTag(R.string.broker_tag_user_relative_company_name) != null)) {
            personDetailRelative = brokerPersonalDetailRelList?.get(position)
            personDetailRelative?.user_company_name_value = v?.getTag(R.string.broker_tag_user_relative_company_name).toString()
        } else if ((v?.getTag(R.string.broker_tag_user_relative_relationship) != null)) {
            personDetailRelative = brokerPersonalDetailRelList?.get(position)
            personDetailRelative?.user_relationship_value = v?.getTag(R.string.broker_tag_user_relative_relationship).toString()
        }
    }
    /**
     * Replays the saved answer by clicking the child whose group is "emp_relatedtomarketemployee"
     * and whose value tag equals the stored "1" or "2". Nothing is clicked while the stored answer
     * is empty.
     */
    fun loadThePreviousSelectionOfTheUser(){
        val  countChild=binding.constraintLayout.childCount
        for (i in 0 until countChild){
            val nextChild = binding.constraintLayout.getChildAt(i)
            if(nextChild.getTag(R.string.broker_tag_group_id)!=null){
                if ((getJsonObjectReq().getString("emp_relatedtomarketemployee")!="")){
                    if ((nextChild.getTag(R.string.broker_tag_group_id).toString()=="emp_relatedtomarketemployee")){
                        if ((nextChild.getTag(R.string.broker_tag_value)!=null)){
                            if((nextChild.getTag(R.string.broker_tag_value).toString() == getJsonObjectReq().getString("emp_relatedtomarketemployee"))){
                                // performClick runs the single-selection listener, which re-saves
                                // the answer, highlights the button and shows or hides the
                                // relatives list. A replayed "no" also clears "emp_relateds" in
                                // the request again.
                                nextChild.performClick()
                            }
                        }
                    }
                }
            }
        }
    }
}
