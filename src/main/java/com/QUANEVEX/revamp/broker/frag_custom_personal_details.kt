/*
 * Builds and runs the broker personal-details step, which asks for employment status and whether
 * the user sits on the board of a publicly traded company, with follow-up fields for each answer.
 * createDynamicLayout reads section definitions from getTheJSON() and turns each option into a
 * tappable TextView inside binding.constraintLayout. Each view is tagged with its group, the code
 * it stores and the JSON of its follow-up fields. A tap runs createControl's click listener, which
 * writes a code into the shared request object from getJsonObjectReq(), repaints the group and
 * shows or fills the follow-up fields; text watchers and a spinner listener fill the remaining
 * keys. onViewCreated reloads the request object from shared preferences before building the
 * controls, then replays the saved choices by clicking matching buttons. Continue runs
 * doValidation, saves the request and navigates on, while back saves without validating.
 */
package com.QUANEVEX.revamp.broker

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragBrokerPersonalDetailsBinding
import com.QUANEVEX.utils.CommonMethods
import com.bumptech.glide.Glide
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every answer on this screen is kept as a value under a fixed key in the request object from
 * getJsonObjectReq(): emp_status, emp_name, emp_position, emp_marketorissuer and
 * emp_marketorissuer_company.
 */
class frag_custom_personal_details : custom_base_class(), AdapterView.OnItemSelectedListener {
    private var _binding: FragBrokerPersonalDetailsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding, so every binding
     * access belongs in onViewCreated or a later callback.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // to the container itself.
        _binding = FragBrokerPersonalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Checks the request object in screen order and stops at the first gap: it shows one long
     * snackbar and returns false, so the user sees only one message per tap. Every key read with
     * getString must already be present, because org.json's getString throws when a key is
     * missing. Example: emp_status "1", emp_name "Acme" and emp_position "" pass the name check
     * and fail on position, returning false.
     */
    fun doValidation(): Boolean {


        //check employement status
        if (getJsonObjectReq().getString("emp_status").equals("")) {
            // An empty status means no employment button has been clicked or replayed yet.
            showSnackMessage_Long(resources.getString(R.string.broker_validation_employement))
            return false
        } else {
            // Codes come from createControl: 1 employed, 2 self-employed, 3 not employed. Code 3
            // needs no follow-up fields and falls through to the board check.
            val thempStatus = getJsonObjectReq().getString("emp_status")
                .trim().toString().lowercase(Locale.ROOT)

            if (thempStatus.equals("1")) {
                //employed
                if (getJsonObjectReq().getString("emp_name").equals("")) {
                    showSnackMessage_Long(resources.getString(R.string.broker_validation_employer_name))
                    return false
                } else if (getJsonObjectReq().getString("emp_position").equals("")) {
                    showSnackMessage_Long(resources.getString(R.string.broker_validation_employee_position))
                    return false
                }
            } else {
                // The same value is read again; only code 2 has checks here, so 3 or any other
                // value passes this block untouched.
                val thempStatus = getJsonObjectReq().getString("emp_status")
                    .trim().toString().lowercase(Locale.ROOT)

                if (thempStatus.equals("2")) {
                    //self employed
                    if (getJsonObjectReq().getString("emp_name").equals("")) {
                        // For code 2 the same emp_name key is checked, but a different message
                        // resource is shown than in the employed case.
                        showSnackMessage_Long(resources.getString(R.string.broker_validation_employee_profession))
                        return false
                    } else if (getJsonObjectReq().getString("emp_position").equals("")) {
                        // For code 2 the free-text field is the position input on screen, and its
                        // watcher writes emp_position.
                        showSnackMessage_Long(resources.getString(R.string.broker_validation_employee_position))
                        return false
                    }
                }
            }
        }

        //check are you board member?
        if (getJsonObjectReq().getString("emp_marketorissuer").equals("")) {
            showSnackMessage_Long(resources.getString(R.string.broker_validation_are_you_board_member))
            return false
        } else {

            // Only yes needs the company name; for code 2 the name is not checked, even if text
            // was typed earlier.
            if (getJsonObjectReq().getString("emp_marketorissuer").equals("1")) {
                //"yes" was selected, the company name is required
                if (getJsonObjectReq().getString("emp_marketorissuer_company").equals("")) {
                    showSnackMessage_Long(resources.getString(R.string.broker_validation_are_you_board_member_yes))
                    return false
                }
            }
        }



        // Reached only when every check above has passed.
        return true

    }

    /**
     * Wires the buttons, restores the request object, hides every follow-up field, hooks the text
     * watchers, builds the dynamic buttons and finally replays saved choices. The order matters.
     * The request object must be loaded before createDynamicLayout and
     * loadThePreviousSelectionOfTheUser, whose click handlers write into it. The fields must be
     * hidden first so that the replayed clicks alone decide what is visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            if(doValidation()){
                // Code 3 is not employed, so a position picked earlier under another status is
                // blanked here after validation passes; otherwise it would stay in the saved
                // request.
                if(getJsonObjectReq().getString("emp_status").trim().toString().equals("3")){
                    //free text value should be nothing, not employed is selected
                    getJsonObjectReq().put("emp_position","");
                }
                //save the JSON
                CommonMethods.saveSharedPreference(context, "theJSONReq", getJsonObjectReq().toString())
                // The request string is stored under theJSONReq before leaving, so the stored copy
                // matches what was just validated.
                findNavController().navigate(R.id.action_frag_broker_personal_details_to_frag_broker_personal_details_relatives)
            }
        }
        // Back saves the request without validating, so partial answers are kept; onViewCreated
        // reloads theJSONReq when the screen is shown again.
        binding.back.setOnClickListener {
            // Any exception from saving or navigating up is printed and swallowed, leaving the
            // user on this screen.
            try {
                //save the JSON
                CommonMethods.saveSharedPreference(
                    context,
                    "theJSONReq",
                    getJsonObjectReq().toString()
                )
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // The logo URL stored under imgBrokerLogoTop is loaded into the header image by Glide.
        val theImageUrl =
            CommonMethods.getSharedPreference(context, "imgBrokerLogoTop")
        Glide.with(requireContext())
            .load(theImageUrl)
            .into(binding.imgBrokerLogoTop2)
        // Replaces the request object with the one stored under theJSONReq; the JSONObject
        // constructor throws if the stored text is not a JSON object. Everything below reads and
        // writes this restored object.
        setJsonObjectReq(JSONObject(CommonMethods.getSharedPreference(context, "theJSONReq")))

        //set all fields Invisible at start
        binding.txtEmpQuestion1.visibility = View.GONE
        // Employment follow-up views: question 1 with its text field, then question 2 with either
        // the spinner plus arrow (employed) or the free-text field (self-employed).
        binding.txtEmpQuestion1Value.visibility = View.GONE
        binding.txtEmpQuestion2.visibility = View.GONE
        binding.txtEmpQuestion2Value.visibility = View.GONE
        binding.imgDropdownArrow.visibility = View.GONE
        binding.txtEmpQuestion2ValueFreeText.visibility = View.GONE

        // The company-name pair stays hidden until the yes button's click handler in createControl
        // shows it.
        binding.txtBoardMemberCompanyName.visibility = View.GONE
        binding.txtBoardMemberCompanyNameValue.visibility = View.GONE

        // Each watcher copies the field's current text into the request on every change, so the
        // JSON holds the latest typed value without a separate save step. Clearing a field stores
        // empty text, which doValidation treats as missing.
        binding.txtEmpQuestion1Value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //nothing to do here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                getJsonObjectReq().put("emp_name", s)
            }

            override fun afterTextChanged(s: Editable) {
                // nothing to do here
            }
        })
        // Writes emp_position, the same key the employed spinner writes, so whichever of the two
        // inputs changed last wins.
        binding.txtEmpQuestion2ValueFreeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //nothing to do here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                getJsonObjectReq().put("emp_position", s)
            }

            override fun afterTextChanged(s: Editable) {
                // nothing to do here
            }
        })

        // Only the yes answer shows this field, but its value stays in the request after the user
        // switches to no.
        binding.txtBoardMemberCompanyNameValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //nothing to do here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                getJsonObjectReq().put("emp_marketorissuer_company", s)

            }

            override fun afterTextChanged(s: Editable) {
                // nothing to do here
            }
        })
        // Builds the option buttons into binding.constraintLayout. It must run before the replay
        // below, which searches those children.
        createDynamicLayout()
        // Clicks the saved buttons again so that their handlers repaint the selection and re-show
        // the follow-up fields.
        loadThePreviousSelectionOfTheUser()


    }

    /**
     * Builds one option view from JSON fields and returns it unattached; the caller positions it
     * with AddConstraints. Each Label, View and Button carries a group tag and an options tag;
     * Labels and Views also get an empty value tag, and Buttons get a code only when their title
     * matches a known option. The group tag decides which buttons deselect one another, and the
     * options tag holds the follow-up field definitions. Text comes from ctrlText when
     * getLanguage() is "en", otherwise from ctrlTextAR. Types other than Label, View and Button
     * return a bare View with no id or tags.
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
    ): View {
        // Default result: the "View" branch styles this plain view, and any unmatched type returns
        // it as is.
        var theControl: View = View(context)

        // Use a when statement to determine which function to execute
        when (ctrlType) {
            "Label" -> {
                theControl = TextView(activity as Context)
                theControl.id = ctrlID
                if (getLanguage() == "en") {
                    (theControl as TextView).text = ctrlText
                } else {
                    (theControl as TextView).text = ctrlTextAR
                }
                theControl.setTag(R.string.broker_tag_value, "")
                theControl.setTag(R.string.broker_tag_group_id, groupID)
                theControl.setTag(R.string.broker_tag_options_json, optionsJSON)
                (theControl as TextView).setTextColor(resources.getColor(R.color.dark_blue, null))
                // resources.getFont with a font resource id requires API 26 or later.
                val theTypeFace: Typeface = resources.getFont(R.font.sfprobold)
                (theControl as TextView).typeface = theTypeFace
                if (ctrlWidth != null) {
                    (theControl as TextView).width = ctrlWidth
                }
                if (ctrlHeight != null) {
                    (theControl as TextView).height = ctrlHeight
                }
            }

            "View" -> {
                // A "View" keeps its group tag but is not a TextView, so the group repaint in the
                // click handler skips it and it keeps the selected drawable.
                theControl.id = ctrlID
                theControl.setTag(R.string.broker_tag_value, "")
                theControl.setTag(R.string.broker_tag_group_id, groupID)
                theControl.setTag(R.string.broker_tag_options_json, optionsJSON)
                theControl.setBackground(
                    resources.getDrawable(
                        R.drawable.roundedcorner_broker_btn_selected,
                        null
                    )
                )
            }

            "Button" -> {
                theControl = TextView(activity as Context)
                theControl.id = ctrlID
                if (getLanguage() == "en") {
                    (theControl as TextView).text = ctrlText
                } else {
                    (theControl as TextView).text = ctrlTextAR
                }

                // Codes are chosen from the English ctrlText even when Arabic text is shown, so
                // the same option stores the same code in both languages. Example: the title
                // "Self-Employed " trims and lowercases to "self-employed" and gets tag "2". A
                // title matching none of the cases gets no value tag, so the replay can never
                // reselect it.
                if (groupID.equals("emp_status")) {
                    //set the value saved for this option
                    when (ctrlText.trim().toString().lowercase(Locale.ROOT)) {
                        "employed" -> {
                            theControl.setTag(R.string.broker_tag_value, "1")
                        }

                        "self-employed" -> {
                            theControl.setTag(R.string.broker_tag_value, "2")
                        }

                        "not employed" -> {
                            theControl.setTag(R.string.broker_tag_value, "3")
                        }
                    }
                } else if (groupID.equals("emp_marketorissuer")) {
                    //set the value saved for this option
                    when (ctrlText.trim().toString().lowercase(Locale.ROOT)) {
                        "yes" -> {
                            theControl.setTag(R.string.broker_tag_value, "1")
                        }

                        "no" -> {
                            theControl.setTag(R.string.broker_tag_value, "2")
                        }
                    }
                }

                theControl.setTag(R.string.broker_tag_group_id, groupID)
                theControl.setTag(R.string.broker_tag_options_json, optionsJSON)
                // Buttons start unselected, with grey text on roundedcorner_broker_btn; selecting
                // one swaps to roundedcorner_broker_btn_selected with white text.
                theControl.setBackground(
                    resources.getDrawable(
                        R.drawable.roundedcorner_broker_btn,
                        null
                    )
                )
                (theControl as TextView).setTextColor(
                    resources.getColor(
                        R.color.gray_text_nd,
                        null
                    )
                )
                if (ctrlWidth != null) {
                    (theControl as TextView).width = ctrlWidth
                }
                if (ctrlHeight != null) {
                    (theControl as TextView).height = ctrlHeight
                }

                // OnClickListener for the button

                theControl.setOnClickListener {
                    // Toggle mode compares the value tag with ctrlText. Turning off also clears
                    // onClickSaveKey in the request, while turning on only repaints the view.
                    if (isMultipleSelectionAllowed) {
                        if (it.getTag(R.string.broker_tag_value)
                                .toString() != ctrlText
                        ) {

                                //toggle on: show this control as selected
                            it.setBackground(
                                resources.getDrawable(
                                    R.drawable.roundedcorner_broker_btn_selected,
                                    null
                                )
                            )
                            (it as TextView).setTextColor(resources.getColor(R.color.white, null))



                        } else {
                            //toggle off: clear the saved value
                            getJsonObjectReq().put(onClickSaveKey, "")
                            //reset the color back to the grey for this control
                            it.setBackground(
                                resources.getDrawable(
                                    R.drawable.roundedcorner_broker_btn,
                                    null
                                )
                            )
                            (it as TextView).setTextColor(
                                resources.getColor(
                                    R.color.gray_text_nd,
                                    null
                                )
                            )

                        }

                    } else {
                        // Single-choice path: store the code, deselect the rest of the group,
                        // select this view, then show the follow-up fields its options JSON
                        // describes.
                        var theValue = "";
                        // This uses the same mapping as the value tag above, so a replayed click
                        // stores exactly the code the replay matched. A title outside the cases
                        // stores an empty code, which doValidation rejects.
                        if (onClickSaveKey.equals("emp_status")) {
                            //set the value saved for this option
                            when (ctrlText.lowercase(Locale.ROOT)
                                .trim().toString()) {
                                "employed" -> {
                                    theValue = "1"
                                }

                                "self-employed" -> {
                                    theValue = "2"
                                }

                                "not employed" -> {
                                    theValue = "3"
                                }
                            }
                            getJsonObjectReq().put(onClickSaveKey, theValue)
                        } else if (onClickSaveKey.equals("emp_marketorissuer")) {
                            //set the value saved for this option
                            when (ctrlText.lowercase(Locale.ROOT)
                                .trim().toString()) {
                                "yes" -> {
                                    theValue = "1"
                                }

                                "no" -> {
                                    theValue = "2"
                                }
                            }
                            getJsonObjectReq().put(onClickSaveKey, theValue)
                        }

                        //remove other button selection of same group and repaint it in normal
                        val childCount = binding.constraintLayout.childCount
                        // Walks every child of constraintLayout, not just this group's container,
                        // and repaints those whose group tag equals groupID. Buttons of the other
                        // question keep their state because their group differs.
                        for (i in 0 until childCount) {
                            val child = binding.constraintLayout.getChildAt(i)
                            if (child.getTag(R.string.broker_tag_group_id) != null &&
                                child.getTag(R.string.broker_tag_group_id).toString() == groupID
                            ) {

                                if (child is TextView) {
                                    child.setBackground(
                                        resources.getDrawable(
                                            R.drawable.roundedcorner_broker_btn,
                                            null
                                        )
                                    )
                                    (child as TextView).setTextColor(
                                        resources.getColor(
                                            R.color.gray_text_nd,
                                            null
                                        )
                                    )
                                }
                            }
                        }

                        // Repainted after the loop, so this view ends up selected even though the
                        // loop reset it along with its group.
                        if (it is TextView) {
                            it.setBackground(
                                resources.getDrawable(
                                    R.drawable.roundedcorner_broker_btn_selected,
                                    null
                                )
                            )
                            (it as TextView).setTextColor(resources.getColor(R.color.white, null))
                            //show the dynamic fields based on selection
                            val theTag = it.getTag(R.string.broker_tag_options_json)

                            // The options tag must hold JSON array text, because JSONArray throws
                            // otherwise. The follow-up branch below is chosen by the trimmed,
                            // lowercased English title.
                            val childOptionsList =
                                sortJsonArray(JSONArray(theTag.toString()));
                            if (childOptionsList != null) {
                                if (ctrlText.trim().toString().lowercase(Locale.ROOT)
                                        .equals("employed")
                                ) {
                                    // Employed shows question 1 and shows question 2 as a spinner
                                    // with its arrow, while the free-text input is hidden.
                                    binding.txtEmpQuestion1.visibility = View.VISIBLE
                                    binding.txtEmpQuestion1Value.visibility = View.VISIBLE
                                    binding.txtEmpQuestion2.visibility = View.VISIBLE
                                    binding.txtEmpQuestion2Value.visibility = View.VISIBLE
                                    binding.imgDropdownArrow.visibility = View.VISIBLE
                                    binding.txtEmpQuestion2ValueFreeText.visibility = View.GONE

                                    // Entries 0 and 1 of the options array drive the two
                                    // questions, so employed and self-employed options need at
                                    // least two objects; getJSONObject throws otherwise.
                                    val firstChildOptionVal = childOptionsList.getJSONObject(0)
                                    if (getLanguage() == "en") {
                                        binding.txtEmpQuestion1.text =
                                            firstChildOptionVal.getString("Title")
                                        binding.txtEmpQuestion1Value.hint =
                                            firstChildOptionVal.getString("Placeholder")
                                    } else {
                                        binding.txtEmpQuestion1.text =
                                            firstChildOptionVal.getString("TitleAR")
                                        binding.txtEmpQuestion1Value.hint =
                                            firstChildOptionVal.getString("PlaceholderAR")
                                    }
                                    //2nd element to be displayed in the dropdown as spinner
                                    val secondChildOptionVal = childOptionsList.getJSONObject(1)
                                    if (getLanguage() == "en") {
                                        binding.txtEmpQuestion2.text =
                                            secondChildOptionVal.getString("Title")
                                    } else {
                                        binding.txtEmpQuestion2.text =
                                            secondChildOptionVal.getString("TitleAR")
                                    }
                                    //adding dropdown options to the spinner
                                    val childOptionsDropdownListTemp =
                                        JSONArray(secondChildOptionVal.getString("Values"))

                                    // The list is built as [title, values...] and the title is
                                    // dropped below. Example: Values [{ValueEN: "Manager"},
                                    // {ValueEN: "Clerk"}] gives ["Title", "Manager", "Clerk"] and
                                    // then ["Manager", "Clerk"]. ValueAR is read instead when the
                                    // language is not en.
                                    var arraySpinner = arrayOf(secondChildOptionVal.getString("Title"))
                                    if (getLanguage() == "en") {
                                        for (i in 0 until childOptionsDropdownListTemp.length()) {
                                            arraySpinner = arraySpinner.plus(
                                                childOptionsDropdownListTemp.getJSONObject(i)
                                                    .getString("ValueEN")
                                            )
                                        }
                                    } else {
                                        for (i in 0 until childOptionsDropdownListTemp.length()) {
                                            arraySpinner = arraySpinner.plus(
                                                childOptionsDropdownListTemp.getJSONObject(i)
                                                    .getString("ValueAR")
                                            )
                                        }
                                    }

                                    //remove the title entry so that only the values are listed
                                    val arraySpinnerTemp: MutableList<String> =
                                        arraySpinner.toMutableList()
                                    // Because the first entry is always removed, the spinner shows
                                    // only the option values, and the English title used as that
                                    // entry in both languages never appears.
                                    arraySpinnerTemp.removeAt(0)
                                    arraySpinner = arraySpinnerTemp.toTypedArray()

                                    var adapter: ArrayAdapter<String?>? = null
                                    // activity is null once the fragment is detached; the adapter
                                    // then stays null and the spinner is left without one.
                                    if (activity != null) {
                                        adapter = ArrayAdapter<String?>(
                                            activity as Context,
                                            android.R.layout.simple_spinner_item,
                                            arraySpinner
                                        )
                                    }
                                    if (adapter != null) {
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                    }
                                    binding.txtEmpQuestion2Value.adapter = adapter
                                    // Restores a saved position by exact text match. With no
                                    // match, indexOf gives -1 and the spinner keeps its first
                                    // item. Example: a saved "Clerk" in ["Manager", "Clerk"] gives
                                    // index 1, and animate false just moves the selection.
                                    val savedPositionIndex = arraySpinner.indexOf(getJsonObjectReq().optString("emp_position"))
                                    if (savedPositionIndex >= 0) {
                                        binding.txtEmpQuestion2Value.setSelection(savedPositionIndex, false)
                                    }



                                    // A Spinner reports its initial selection once it is laid out,
                                    // so emp_position receives the selected value (the saved one if
                                    // listed, else the first) without a user tap.
                                    binding.txtEmpQuestion2Value.onItemSelectedListener =
                                        object : AdapterView.OnItemSelectedListener {
                                            // Stores the picked item as emp_position. An item that
                                            // reads "position" in any case or with padding is
                                            // stored as empty, so doValidation fails it.
                                            override fun onItemSelected(
                                                parent: AdapterView<*>?,
                                                view: View?, position: Int, id: Long
                                            ) {
                                                val item = parent?.getItemAtPosition(position)
                                                    .toString()
                                                if (!item.lowercase(Locale.ROOT)
                                                        .trim().toString().equals("position")
                                                ) {
                                                    getJsonObjectReq().put("emp_position", item)

                                                } else {
                                                    getJsonObjectReq().put("emp_position", "")
                                                }
                                            }

                                            override fun onNothingSelected(parent: AdapterView<*>?) {
                                                // nothing to do here if nothing is selected
                                            }
                                        }


                                } else if (ctrlText.trim().toString().lowercase(Locale.ROOT)
                                        .equals("self-employed")
                                ) {
                                    // Self-employed shows the free-text field for question 2 and
                                    // hides the spinner and arrow, so emp_position comes from the
                                    // free-text watcher.
                                    binding.txtEmpQuestion1.visibility = View.VISIBLE
                                    binding.txtEmpQuestion1Value.visibility = View.VISIBLE
                                    binding.txtEmpQuestion2.visibility = View.VISIBLE
                                    binding.txtEmpQuestion2Value.visibility = View.GONE
                                    binding.imgDropdownArrow.visibility = View.GONE
                                    binding.txtEmpQuestion2ValueFreeText.visibility = View.VISIBLE

                                    val firstChildOptionVal = childOptionsList.getJSONObject(0)
                                    if (getLanguage() == "en") {
                                        binding.txtEmpQuestion1.text =
                                            firstChildOptionVal.getString("Title")
                                        binding.txtEmpQuestion1Value.hint =
                                            firstChildOptionVal.getString("Placeholder")
                                    } else {
                                        binding.txtEmpQuestion1.text =
                                            firstChildOptionVal.getString("TitleAR")
                                        binding.txtEmpQuestion1Value.hint =
                                            firstChildOptionVal.getString("PlaceholderAR")
                                    }
                                    //2nd element is entered as free text
                                    val secondChildOptionVal = childOptionsList.getJSONObject(1)
                                    val secondChildSectionTitleForFreeText  = secondChildOptionVal.getString("Title");

                                    val childOptionsDropdownListTemp =
                                        JSONArray(secondChildOptionVal.getString("Values"))
                                    var arraySpinner: Array<String>;
                                    if (getLanguage() == "en") {
                                        binding.txtEmpQuestion2.text = secondChildOptionVal.getString("Title")
                                        // The question 2 title also serves as the free-text hint.
                                        binding.txtEmpQuestion2ValueFreeText.hint = secondChildOptionVal.getString("Title")
                                        arraySpinner = arrayOf(secondChildOptionVal.getString("Title"))
                                        //for loading the options in the spinner dropdpwn
                                        for (i in 0 until childOptionsDropdownListTemp.length()) {
                                            arraySpinner = arraySpinner.plus(
                                                childOptionsDropdownListTemp.getJSONObject(i)
                                                    .getString("ValueEN")
                                            )
                                        }
                                    } else {
                                        binding.txtEmpQuestion2.text = secondChildOptionVal.getString("TitleAR")
                                        binding.txtEmpQuestion2ValueFreeText.hint = secondChildOptionVal.getString("TitleAR")
                                        arraySpinner = arrayOf(secondChildOptionVal.getString("TitleAR"))
                                        //for loading the options in the spinner dropdown
                                        for (i in 0 until childOptionsDropdownListTemp.length()) {
                                            arraySpinner = arraySpinner.plus(
                                                childOptionsDropdownListTemp.getJSONObject(i)
                                                    .getString("ValueAR")
                                            )
                                        }
                                    }

                                    var adapter: ArrayAdapter<String>? = null
                                    if (activity != null) {
                                        adapter = ArrayAdapter<String>(
                                            activity as Context,
                                            android.R.layout.simple_spinner_item,
                                            arraySpinner
                                        )
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                    }
                                    binding.txtEmpQuestion2Value.adapter = adapter

                                }
                                else if (ctrlText.trim().toString().lowercase(Locale.ROOT)
                                        .equals("not employed")
                                ) {
                                    // Not employed hides every employment follow-up view. Values
                                    // already typed stay in the request until Continue blanks
                                    // emp_position.
                                    binding.txtEmpQuestion1.visibility = View.GONE
                                    binding.txtEmpQuestion1Value.visibility = View.GONE
                                    binding.txtEmpQuestion2.visibility = View.GONE
                                    binding.txtEmpQuestion2Value.visibility = View.GONE
                                    binding.imgDropdownArrow.visibility = View.GONE
                                    binding.txtEmpQuestion2ValueFreeText.visibility = View.GONE
                                }
                                else if (ctrlText.trim().toString().lowercase(Locale.ROOT)
                                        .equals("yes")
                                ) {

                                    //yes for Are you board of director or investors or a major shareholder in a publicly traded company
                                    val firstChildOptionVal = childOptionsList.getJSONObject(0)
                                    // Yes uses only entry 0 of its Actions array for the
                                    // company-name label and hint, then shows that pair.
                                    if (getLanguage() == "en") {
                                        binding.txtBoardMemberCompanyName.text =
                                            firstChildOptionVal.getString("Title")
                                        binding.txtBoardMemberCompanyNameValue.hint =
                                            firstChildOptionVal.getString("Placeholder")
                                    } else {
                                        binding.txtBoardMemberCompanyName.text =
                                            firstChildOptionVal.getString("TitleAR")
                                        binding.txtBoardMemberCompanyNameValue.hint =
                                            firstChildOptionVal.getString("PlaceholderAR")
                                    }

                                    binding.txtBoardMemberCompanyName.visibility = View.VISIBLE
                                    binding.txtBoardMemberCompanyNameValue.visibility = View.VISIBLE

                                } else if (ctrlText.trim().toString().lowercase(Locale.ROOT)
                                        .equals("no")
                                ) {

                                    //no for Are you board of director or investors or a major shareholder in a publicly traded company
                                    binding.txtBoardMemberCompanyName.visibility = View.GONE
                                    binding.txtBoardMemberCompanyNameValue.visibility = View.GONE

                                }


                            }
                        }


                    }

                }
            }
            // Add cases for other types if needed
        }


        // Returned even for unknown types, so callers always receive a view to place.
        return theControl
    }

    /**
     * Attaches a view to binding.constraintLayout with pixel margins and the given width and
     * height, then connects each side that has both a target id and a target side; sides left null
     * get no constraint. Example: container id with START and TOP, marginStart 330 and marginTop
     * 130 pin the view 330 px right of and 130 px below the container's top-left corner. Returns
     * the same view it was given.
     */
    fun AddConstraints(
        theControl: View,
        marginStart: Int = 0,
        marginTop: Int = 0,
        marginEnd: Int = 0,
        marginBottom: Int = 0,
        layoutWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        startConnectTo: Int? = null,
        startConnectSide: Int? = null,
        topConnectTo: Int? = null,
        topConnectSide: Int? = null,
        endConnectTo: Int? = null,
        endConnectSide: Int? = null,
        bottomConnectTo: Int? = null,
        bottomConnectSide: Int? = null
    ): View {

        val layoutParams = ConstraintLayout.LayoutParams(layoutWidth, layoutHeight)
        layoutParams.setMargins(marginStart, marginTop, marginEnd, marginBottom)
        theControl.layoutParams = layoutParams
        // Adding the view before cloning puts it in the layout that the cloned set is applied to.
        binding.constraintLayout.addView(theControl)
        // Cloning copies the current constraints of every child, so applyTo re-applies them along
        // with the new connections.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)

        // Add constraints
        if (startConnectTo != null && startConnectSide != null) {
            // Connections use theControl.id, so the view needs an id; createControl sets one for
            // Label, View and Button.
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
        constraintSet.applyTo(binding.constraintLayout)
        return theControl;
    }

    /**
     * Reads BrokerJson.PersonalDetails.PersonalDetailsSections from getTheJSON() and builds
     * buttons for two section types, matched by trimmed, lowercased SectionType: boardmemberstatus
     * and employmentstatus. relationstatus and unknown types add nothing. Buttons flow left to
     * right below their section's container view and wrap to a new row when the next one would
     * pass the screen width, and the container grows to fit the rows. The non-null assertions
     * throw if sortJsonArray returns null.
     */
    fun createDynamicLayout() {
        //dynamic control creation from the JSON
        val json = JSONObject(getTheJSON())
        // Pixel gap above the first row; it is also added to the container height, which is 30 px
        // plus one row height per row.
        val multipleSelectionQuestionSectionYMargin = 30
        // Horizontal gap in pixels added after each button and counted in the wrap test.
        val multipleSelectionOptionSectionXMargin = 30



        val jsonObj = json.getJSONObject("BrokerJson")
        val jsonArr = jsonObj.getJSONObject("PersonalDetails")
        val jsonArrSortedAsecPanels = sortJsonArray(JSONArray(jsonArr.getString("PersonalDetailsSections")))!!
        for (i in 0 until jsonArrSortedAsecPanels.length()) {
            val jsonObjPanels = jsonArrSortedAsecPanels.getJSONObject(i)
            // The section title label is filled in English or Arabic before any of its buttons are
            // built.
            if(jsonObjPanels.getString("SectionType").trim().toString().lowercase(Locale.ROOT).equals("boardmemberstatus")){
                //Are you a board...
                if(getLanguage() == "en"){
                    binding.txtAreYouBoardMember.text = jsonObjPanels.getString("Title");
                }else{
                    binding.txtAreYouBoardMember.text = jsonObjPanels.getString("TitleAR");
                }
                //only the options of the entry with SortOrder 2 are rendered
                val jsonArrSortedPanels = sortJsonArray(JSONArray(jsonObjPanels.getString("SectionInfo")))!!
                var startOffConstraint = 0;
                var topOffSetConstraint = 0;
                for(index in 0 until  jsonArrSortedPanels.length()){
                    // SortOrder is compared as the string "2", so only that entry's Options become
                    // buttons and the section's other entries are skipped.
                    if(jsonArrSortedPanels.getJSONObject(index).getString("SortOrder").equals("2")){
                        val theChildJSONElements = JSONArray(jsonArrSortedPanels.getJSONObject(index).getString("Options"))
                        for(j in 0 until theChildJSONElements.length()){
                            val ctrlType = theChildJSONElements.getJSONObject(j).getString("Type")
                            val ctrlText = theChildJSONElements.getJSONObject(j).getString("Title")
                            val ctrlTextAR = theChildJSONElements.getJSONObject(j).getString("TitleAR")
                            // Fresh ids keep every generated button distinct for the ConstraintSet
                            // connections.
                            val ctrlID = View.generateViewId()
                            val ctrlWidth = null
                            val ctrlHeight = null
                            val groupID = "emp_marketorissuer"
                            val isMultipleSelectionAllowed = false
                            // Board options pass their Actions array as follow-up definitions; the
                            // yes handler reads its entry 0.
                            val optionsJSON = theChildJSONElements.getJSONObject(j).getString("Actions")
                            val onClickSaveKey = "emp_marketorissuer"


                            val theControl = createControl(ctrlType,ctrlText,ctrlTextAR,ctrlID,ctrlWidth,ctrlHeight,onClickSaveKey,groupID,isMultipleSelectionAllowed,optionsJSON);
                            if(theControl!=null){
                                // Full display width in pixels, taken from the system resources.
                                val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
                                // measure(0,0) passes UNSPECIFIED specs, whose value is 0, giving
                                // the wrap-content size before the view is attached.
                                theControl.measure(0,0);
                                val width: Int = theControl.measuredWidth;
                                // 20 px is added per row as vertical spacing. Each row offset uses
                                // the current button's height, so buttons of equal height give
                                // even rows.
                                val height: Int = theControl.measuredHeight + 20 ;
                                // Wrap test example: screen 1080 px, buttons 300 px, gap 30 px.
                                // Starts 0, 330 and 660 fit; the fourth checks 990 + 300 + 30 =
                                // 1320 > 1080, so it moves to row 1 at start 0.
                                if((startOffConstraint+width + multipleSelectionOptionSectionXMargin) > screenWidth){
                                    //means we are exceeding the control screen width
                                    topOffSetConstraint = topOffSetConstraint + 1
                                    startOffConstraint = 0;
                                }
                                // Recomputed for every button so the container ends tall enough
                                // for the last row. With 100 px rows (80 measured plus 20) and two
                                // rows, the height is 30 + 2 × 100 = 230, and the second row's top
                                // margin is 30 + 100 = 130.
                                binding.vwAreYouBoardMember.getLayoutParams().height = multipleSelectionQuestionSectionYMargin + ((topOffSetConstraint+1) * height);
                                AddConstraints(theControl,startOffConstraint,multipleSelectionQuestionSectionYMargin+(topOffSetConstraint*height),0,0,LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,binding.vwAreYouBoardMember.id,ConstraintSet.START,binding.vwAreYouBoardMember.id,ConstraintSet.TOP)
                                // The next button starts after this one's width plus the gap, for
                                // example 0 + 300 + 30 = 330.
                                startOffConstraint  = startOffConstraint + width + multipleSelectionOptionSectionXMargin
                            }
                        }

                    }
                }



            }else if(jsonObjPanels.getString("SectionType").trim().toString().lowercase(Locale.ROOT).equals("relationstatus")){
                //nothing to do for this type
            }else if(jsonObjPanels.getString("SectionType").trim().toString().lowercase(Locale.ROOT).equals("employmentstatus")){
                //Whats Your Employment Status
                if(getLanguage() == "en"){
                    binding.txtWhatsYourEmpStatus.text = jsonObjPanels.getString("Title");
                }else{
                    binding.txtWhatsYourEmpStatus.text = jsonObjPanels.getString("TitleAR");
                }
                // Each SectionInfo entry becomes one status button; unlike the board section, no
                // SortOrder filter applies.
                val jsonArrSortedPanels = sortJsonArray(JSONArray(jsonObjPanels.getString("SectionInfo")))!!
                //every entry of this section is one option button
                var startOffConstraint = 0;
                var topOffSetConstraint = 0;
                for (j in 0 until jsonArrSortedPanels.length()) {
                    val ctrlType = jsonArrSortedPanels.getJSONObject(j).getString("Type")
                    val ctrlText = jsonArrSortedPanels.getJSONObject(j).getString("Title")
                    val ctrlTextAR = jsonArrSortedPanels.getJSONObject(j).getString("TitleAR")
                    val ctrlID = View.generateViewId()
                    val ctrlWidth = null
                    val ctrlHeight = null
                    val groupID = "emp_status"
                    val isMultipleSelectionAllowed = false
                    // Status buttons carry their own Options array, which the click handler reads
                    // for the follow-up questions.
                    val optionsJSON = jsonArrSortedPanels.getJSONObject(j).getString("Options")
                    val onClickSaveKey = "emp_status"


                    val theControl = createControl(ctrlType,ctrlText,ctrlTextAR,ctrlID,ctrlWidth,ctrlHeight,onClickSaveKey,groupID,isMultipleSelectionAllowed,optionsJSON);
                    if(theControl!=null){
                        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
                        theControl.measure(0,0);
                        val width: Int = theControl.measuredWidth;
                        val height: Int = theControl.measuredHeight + 20 ;
                        // Same wrap rule and row arithmetic as the board section, measured against
                        // vwWhatsYourEmpStatusOptions.
                        if((startOffConstraint+width + multipleSelectionOptionSectionXMargin) > screenWidth){
                            //means we are exceeding the control screen width
                            topOffSetConstraint = topOffSetConstraint + 1
                            startOffConstraint = 0;
                        }

                        binding.vwWhatsYourEmpStatusOptions.getLayoutParams().height = multipleSelectionQuestionSectionYMargin + ((topOffSetConstraint+1) * height);
                        AddConstraints(theControl,startOffConstraint,multipleSelectionQuestionSectionYMargin+(topOffSetConstraint*height),0,0,LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,binding.vwWhatsYourEmpStatusOptions.id,ConstraintSet.START,binding.vwWhatsYourEmpStatusOptions.id,ConstraintSet.TOP)
                        startOffConstraint  = startOffConstraint + width + multipleSelectionOptionSectionXMargin
                    }
                }
            }
        }



    }

    /**
     * Replays saved answers by clicking each button whose group and value tags match the stored
     * emp_status and emp_marketorissuer codes. performClick runs the same listener as a tap, so
     * the code is written back unchanged, the group is repainted, and the follow-up fields and
     * spinner are rebuilt. The handlers only repaint existing children, so childCount stays valid
     * during the loop. Empty saved codes click nothing, leaving the screen in its hidden start
     * state.
     */
    fun loadThePreviousSelectionOfTheUser() {
        //state based previous selection
        //check employement status previous selection
        val childCount = binding.constraintLayout.childCount
        for (i in 0 until childCount) {
            val child = binding.constraintLayout.getChildAt(i)
            if (child.getTag(R.string.broker_tag_group_id) != null
            ) {
                // getString throws if emp_status is missing from the restored request, so the
                // stored request must carry both keys read here.
                if(!getJsonObjectReq().getString("emp_status").equals("")){
                    if (child.getTag(R.string.broker_tag_group_id)
                            .toString().equals("emp_status") && child.getTag(R.string.broker_tag_value) != null && child.getTag(R.string.broker_tag_value)
                            .toString().equals(getJsonObjectReq().getString("emp_status"))
                    ) {

                        // Buttons with a null value tag or a different code are skipped.
                        child.performClick()
                    }
                }
                if(!getJsonObjectReq().getString("emp_marketorissuer").equals("")) {
                    if (child.getTag(R.string.broker_tag_group_id)
                            .toString().equals("emp_marketorissuer") && child.getTag(R.string.broker_tag_value) != null && child.getTag(R.string.broker_tag_value)
                            .toString().equals(getJsonObjectReq().getString("emp_marketorissuer"))
                    ) {

                        // A matching yes click re-shows the company-name pair, which already holds
                        // no text until the user types again.
                        child.performClick()
                    }
                }

            }
        }
    }


    /**
     * The spinner in createControl sets its own anonymous listener, which is where emp_position is
     * written; this class-level callback does nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        //nothing to do here
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // nothing to do here
    }

}
