/*
 * Builds a lookup form from the lookup manager's entries, checks and submits it, then reacts to
 * the outcome. onViewCreated creates one TextInputLayout per supported field type and records each
 * with its field in formFields. The submit button reads values back from those layouts, converts
 * dates and gender, and calls viewModel.submitLookup only when every field passes.
 * observeViewModel then merges hidden next-step values into the stored fields and, on uiState,
 * shows progress, finishes the activity, moves to the OTP step or shows an error. The fields map,
 * session id and token all live on the host activity's lookup manager.
 */
package io.talbevo.sdk.lookup.view

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import io.talbevo.sdk.AppViewModelFactory
import io.talbevo.sdk.BackgroundCheckStatus
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.ErrorHandler
import io.talbevo.sdk.FieldType
import io.talbevo.sdk.FormFieldView
import io.talbevo.sdk.LookupFormBinding
import io.talbevo.sdk.LookupViewModel
import io.talbevo.sdk.R
import io.talbevo.sdk.StringMapTypeToken
import io.talbevo.sdk.TextFieldEditText
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.core.view.custom.CustomProgressDialog
import io.talbevo.sdk.dpToPx
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * onCreate, onViewCreated, observeViewModel and showErrorDialog cast activity to LookupActivity,
 * so the fragment only works inside that activity; the cast throws anywhere else.
 */
class LookupFormFragment : Fragment() {

    /**
     * The factory receives the SDK's shared apiClient, and viewModels scopes the model to this
     * fragment, so it survives configuration changes.
     */
    private val viewModel: LookupViewModel by viewModels {
        AppViewModelFactory(TalbevoSDK.appContainer.apiClient)
    }
    /**
     * Set in onCreateView; onViewCreated dereferences it with !!, which relies on the lifecycle
     * running onCreateView first.
     */
    private var binding: LookupFormBinding? = null
    /**
     * Pairs each rendered field definition with its layout, in entry order. The submit handler
     * reads values from these and compares their count with the collected map to decide whether to
     * submit.
     */
    private val formFields = mutableListOf<FormFieldView>()
    /**
     * The error dialog from showErrorDialog; its Continue button dismisses it through this
     * reference, and each new error replaces it.
     */
    private var dialog: Dialog? = null

    companion object {
        /**
         * Default message for setFieldError, read only when hasError is true; the one call that
         * passes true also passes field.feedback, so this default never reaches getString.
         */
        const val NO_CODE = 0
    }

    /**
     * Asks the host LookupActivity to show the system bars before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as LookupActivity).showSystemBars()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater rather than the inflater parameter,
        // and does not attach to container; the fragment manager adds the returned root.
        binding = LookupFormBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A recreated view builds new layouts, so old entries must go; otherwise submit would read
        // detached layouts and the count check could never match.
        formFields.clear()
        // Registered before the fields are built; submit results reach this fragment only through
        // these observers.
        observeViewModel()

        // The toolbar back button uses the activity's normal back handling.
        binding?.toolbar?.btnBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Every field is checked in order, and each invalid one is marked rather than stopping at
        // the first, so all errors show at once.
        binding?.btnSubmit?.setOnClickListener {
            val formData = mutableMapOf<String, String>()
            for (formField in formFields) {
                val field = formField.field
                val layout = formField.layout
                // Despite the variable name, this is the field's name, and it becomes the key in
                // formData.
                val editText = field.name
                val value = when (field.type) {
                    // A date is shown in the app's display format and sent in field.dateFormat. If
                    // those were dd/MM/yyyy and yyyy-MM-dd, "05/03/1990" would be sent as
                    // "1990-03-05".
                    FieldType.DATE -> if (layout.editText?.text.toString().isNotEmpty()) {
                        val inputDateFormat =
                            SimpleDateFormat(getString(R.string.uq_lookup_date_format_text), Locale.ENGLISH)
                        val outputDateFormat =
                            SimpleDateFormat(field.dateFormat, Locale.ENGLISH)
                        // The field cannot take focus, so its text comes from showDatePicker,
                        // which formats with this same pattern and Locale.ENGLISH; parsing
                        // reverses that.
                        val date = inputDateFormat.parse(layout.editText?.text.toString())
                        if (date != null) {
                            outputDateFormat.format(date)
                        } else {
                            layout.editText?.text.toString()
                        }
                    } else {
                        // An empty date stays empty and fails the empty check below.
                        layout.editText?.text.toString()
                    }

                    // Gender is read from layout.tag, which showGenderDialog sets to the chosen
                    // index, not from the visible text. No tag means nothing was picked, giving ""
                    // and an error.
                    FieldType.GENDER -> {
                        when {
                            layout.tag == null -> {
                                ""
                            }

                            // Index 0 sends "M", and any other index sends "F"; picking the second
                            // option (which = 1) sends "F".
                            layout.tag.toString().toInt() == 0 -> {
                                "M"
                            }

                            else -> {
                                "F"
                            }
                        }
                    }

                    else -> layout.editText?.text.toString()
                }


                // Fails on an empty value, or on a length outside minLength and maxLength where
                // they are set. With minLength 5, "1234" fails and "12345" passes. Length is
                // measured before spaces are removed below.
                if (value.isEmpty() || ((field.minLength != null) && (value.length < field.minLength!!)) || ((field.maxLength != null) && (value.length > field.maxLength!!))) {
                    // Shows the field's own feedback string resource under the layout.
                    setFieldError(layout, true, field.feedback)
                } else {
                    // Clears any error left over from a previous attempt.
                    setFieldError(layout, false)
                    // Trims surrounding whitespace and removes every inner space, so "12 34 " is
                    // stored as "1234".
                    formData[editText] = value.trim().replace(" ", "")
                }
            }

            // Submits only if every field produced an entry. Because keys are field names, two
            // fields sharing a name collapse into one key, and the counts then never match.
            if (formData.size == formFields.size) {
                // Logs a successful START trace before the request, tagged with the session and
                // document type.
                Trace(
                    sessionId = (activity as LookupActivity).getSessionId(),
                    category = TraceCategory.LOOKUP,
                    event = TraceEvent.START,
                    status = TraceStatus.SUCCESS,
                    page = TracePage.LOOKUP,
                    documentType = (activity as LookupActivity).getLookupManager().documentType
                ).let {
                    TraceLogger.getInstance().addTrace(it)
                }
                (activity as LookupActivity).getLookupManager().fields = formData.toMutableMap()
                // Results arrive through uiState and sessionId, observed in observeViewModel.
                viewModel.submitLookup(
                    token = (activity as LookupActivity).getToken(),
                    sessionID = (activity as LookupActivity).getSessionId(),
                    endpoint = (activity as LookupActivity).getLookupManager().label,
                    formFields = formData
                )
            }
        }
        // Entries become views in container in entry order. Types other than STRING, NUMBER, DATE
        // and GENDER get no view and no formFields entry, so they are neither checked nor sent.
        binding!!.title.text =
            getString((activity as LookupActivity).getLookupManager().documentType.description)
        (activity as LookupActivity).getLookupManager().entries.forEach { field ->
            when (field.type) {
                // Free-text field: a themed TextFieldEditText with an optional length limit and a
                // mask watcher.
                FieldType.STRING -> {
                    // Wrapping the context in the lookup text-field style gives the view its look,
                    // with no XML attributes.
                    val editText = TextFieldEditText(
                        ContextThemeWrapper(
                            context,
                            R.style.uq_lookup_text_field_style
                        )
                    )
                    // Assigning filters replaces any the view had, so when maxLength is set,
                    // typing cannot exceed it; with no maxLength, no limit is applied.
                    field.maxLength?.let { editText.filters = arrayOf(InputFilter.LengthFilter(it)) }
                    // The EditText is added as the layout's child, so layout.editText returns it;
                    // the submit handler and setFieldError depend on that.
                    val layout = TextInputLayout(requireActivity())
                    layout.addView(editText)
                    // The result is not used; the margins stay at zero
                    dpToPx(15)
                    // Full width, wrap-content height, with all margins zero.
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, 0)
                    }
                    layout.layoutParams = layoutParams
                    editText.hint = getString(field.label)
                    editText.onEditorAction(EditorInfo.IME_ACTION_NEXT)
                    // field.format is passed as the mask and may be null.
                    val filter = CustomFieldTextWatcher(editText, layout, field.format)
                    editText.addTextChangedListener(filter)
                    // Added to the screen and to formFields in the same order, so errors and
                    // values line up with what the user sees.
                    binding!!.container.addView(layout)
                    formFields.add(FormFieldView(field, layout))
                }

                // Same construction as STRING, but with NumericFieldTextWatcher and a number
                // keyboard.
                FieldType.NUMBER -> {
                    val editText = TextFieldEditText(
                        ContextThemeWrapper(
                            context,
                            R.style.uq_lookup_text_field_style
                        )
                    )
                    field.maxLength?.let { editText.filters = arrayOf(InputFilter.LengthFilter(it)) }
                    val layout = TextInputLayout(requireActivity())
                    layout.addView(editText)
                    // The result is not used; the margins stay at zero
                    dpToPx(15)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, 0)
                    }
                    layout.layoutParams = layoutParams
                    editText.hint = getString(field.label)
                    val textWatcher = NumericFieldTextWatcher(editText, layout, field.format)
                    editText.addTextChangedListener(textWatcher)
                    // TYPE_CLASS_NUMBER brings up a digit keyboard for this field.
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    binding!!.container.addView(layout)
                    formFields.add(FormFieldView(field, layout))
                }

                // Date field: a plain EditText opened through a date picker, with no length
                // filter.
                FieldType.DATE -> {

                    // Null attributes and a defStyleAttr of 0 mean no default editText style is
                    // applied; the look comes only from the themed context.
                    val editText = EditText(
                        ContextThemeWrapper(
                            context,
                            R.style.uq_lookup_text_field_style
                        ), null, 0
                    )
                    val layout = TextInputLayout(requireActivity())
                    layout.addView(editText)
                    // The result is not used; the margins stay at zero
                    dpToPx(15)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, 0)
                    }
                    layout.layoutParams = layoutParams

                    // Puts the calendar icon at the end edge, which is the right side in
                    // left-to-right layouts.
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(R.drawable.calendar_icon, null),
                        null
                    )
                    editText.hint = getString(field.label)
                    val textWatcher = DateFieldTextWatcher(editText, layout, field.format)

                    editText.addTextChangedListener(textWatcher)
                    editText.isSingleLine = true
                    // Without focus the keyboard never opens; a tap reaches the click listener,
                    // which opens the picker instead.
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false
                    editText.setOnClickListener {
                        // Passes the same display-format string that the submit handler parses
                        // with.
                        showDatePicker(
                            layout,
                            requireContext(),
                            getString(R.string.uq_lookup_date_format_text)
                        )
                    }
                    binding!!.container.addView(layout)
                    formFields.add(FormFieldView(field, layout))
                }

                // Gender field: tapping opens a list dialog that sets both the text and the index
                // tag the submit handler reads.
                FieldType.GENDER -> {
                    val editText = EditText(
                        ContextThemeWrapper(
                            context,
                            R.style.uq_lookup_text_field_style
                        ), null, 0
                    )
                    val layout = TextInputLayout(requireActivity())
                    layout.addView(editText)
                    // The result is not used; the margins stay at zero
                    dpToPx(15)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, 0)
                    }
                    layout.layoutParams = layoutParams

                    // Shows a down arrow at the end edge.
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(R.drawable.arrow_down_icon, null),
                        null
                    )
                    editText.hint = getString(field.label)
                    val textWatcher = FieldTextWatcher(editText, layout, field.format)
                    editText.addTextChangedListener(textWatcher)
                    // Not focusable, so the value can only be set from the dialog.
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false
                    editText.setOnClickListener {
                        showGenderDialog(
                            R.array.uq_lookup_gender_options,
                            layout,
                            requireContext()
                        )
                    }
                    binding!!.container.addView(layout)
                    formFields.add(FormFieldView(field, layout))
                }

                else -> {
                }
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again on each onViewCreated.
     */
    private fun observeViewModel() {
        // The lookup answer in sessionId is parsed as a JSON map of strings; only HIDDEN fields of
        // the next step that appear in it are copied into the form snapshot, others are ignored.
        viewModel.sessionId.observe(viewLifecycleOwner) {
            // A null answer becomes "", which Gson reads as null, so the map falls back to empty
            // and nothing is copied.
            val nextInputList: Map<String, String> =
                Gson().fromJson(it ?: "", StringMapTypeToken().type) ?: emptyMap()
            // Reads the fields of the following step from the lookup manager; if there are none,
            // nothing is merged.
            val fields = (activity as LookupActivity).getLookupManager().next()
            if (!fields.isNullOrEmpty())
                fields.forEach { field ->
                    if (nextInputList.containsKey(field.name) && field.type == FieldType.HIDDEN) {
                        val editText = nextInputList[field.name] ?: ""
                        // This is the mutable copy stored at submit, changed in place so hidden
                        // values travel with the rest of the form.
                        val formSnapshot =
                            (activity as LookupActivity).getLookupManager().fields
                        formSnapshot[field.name] = editText
                    }
                }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState.status) {
                // Shows a progress dialog with the sending message while the request runs.
                BackgroundCheckStatus.LOADING -> {
                    CustomProgressDialog.ProgressDialogHelper.show(
                        childFragmentManager,
                        getString(R.string.uq_lookup_check_sending_status)
                    )
                }

                // With no further step, the activity returns RESULT_OK with an empty Intent;
                // otherwise the flow moves to the OTP screen.
                BackgroundCheckStatus.DONE -> {
                    if ((activity as LookupActivity).getLookupManager().next().isNullOrEmpty()) {
                        val returnIntent = Intent()
                        // run executes its block whatever setResult returned, so finish always
                        // follows setResult and the result is set before the activity closes.
                        activity?.setResult(Activity.RESULT_OK, returnIntent).run {
                            activity?.finish()
                        }
                    } else {
                        val navController = (activity as LookupActivity).navController
                        navController.navigate(ActionOnlyNavDirections(R.id.action_lookup_to_otp))
                    }
                }

                // The progress dialog is closed first, so an error dialog is never left behind it.
                BackgroundCheckStatus.ERROR -> {
                    CustomProgressDialog.ProgressDialogHelper.dismissCurrent()
                    // An ERROR state is expected to carry its error; !! throws if it is null.
                    val error = uiState.error!!
                    // A non-null result from the shared handler ends processing here. Only when it
                    // returns null and the error is an ApiException does this fragment show its
                    // own dialog; other errors get no dialog from it.
                    val sdkError = ErrorHandler(requireContext()).handleError(
                        requireActivity() as BaseTalbevoActivity,
                        error,
                        false
                    )

                    if (sdkError != null) {
                        return@observe
                    } else if (error is ApiException) {
                        showErrorDialog(error)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Shows a non-cancelable message dialog for a lookup API error, then logs a failed COMPLETE
     * trace with a matching status code.
     */
    private fun showErrorDialog(error: ApiException) {
        val messageView = layoutInflater.inflate(R.layout.uq_core_alert_scan, null)
        // The shared alert layout's title is hidden, so only the description and button are shown.
        messageView.findViewById<TextView>(R.id.title).visibility = View.GONE
        // Two lookup codes map to lookup-specific text, and anything else goes through
        // ErrorHandler.mapErrorToMessage, which yields a string resource id. "ID_NOT_FOUND" shows
        // the id-not-found message.
        messageView.findViewById<TextView>(R.id.description).text = when (error.errorMessage) {
            "INVALID_INPUT" -> {
                getString(R.string.uq_lookup_error_invalid_input)
            }

            "ID_NOT_FOUND" -> {
                getString(R.string.uq_lookup_error_id_not_found)
            }

            else -> getString(ErrorHandler.mapErrorToMessage(error))
        }

        val button = messageView.findViewById<Button>(R.id.btnContinue)
        button.setOnClickListener {
            dialog?.dismiss()
        }
        button.text = getString(R.string.uq_lookup_alert_btn)


        // Not cancelable, so back presses and outside taps do nothing and only Continue closes it.
        // The transparent window lets the layout's own background show.
        dialog =
            Dialog(requireActivity(), R.style.uq_dialog_theme).apply {
                setContentView(messageView)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        dialog!!.show()
        // Uses the same codes as the message above, so "INVALID_INPUT" is logged as
        // LOOKUP_INVALID_INPUT and any other code as UNEXPECTED_ERROR.
        val status = when (error.errorMessage) {
            "INVALID_INPUT" -> {
                TraceStatusCode.LOOKUP_INVALID_INPUT
            }

            "ID_NOT_FOUND" -> {
                TraceStatusCode.LOOKUP_ID_NOT_FOUND
            }

            else -> {
                TraceStatusCode.UNEXPECTED_ERROR
            }
        }

        Trace(
            sessionId = (activity as LookupActivity).getSessionId(),
            category = TraceCategory.LOOKUP,
            event = TraceEvent.COMPLETE,
            status = TraceStatus.FAILURE,
            statusCode = status,
            page = TracePage.LOOKUP,
            documentType = (activity as LookupActivity).getLookupManager().documentType
        ).let {
            TraceLogger.getInstance().addTrace(it)
        }
    }

    /**
     * With hasError, message must be a valid string resource id. Clearing also removes every
     * compound drawable from the EditText, including the end icon on date and gender fields.
     */
    private fun setFieldError(layout: TextInputLayout, hasError: Boolean, message: Int = NO_CODE) {
        if (hasError) {
            // Turns the error area on before setting the text, so the message has room under the
            // field.
            layout.setErrorEnabled(true)
            layout.error = getString(message)
        } else {
            layout.setErrorEnabled(false)
            layout.error = null
            layout.editText?.error = null
            layout.editText?.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun showDatePicker(layout: TextInputLayout, context: Context, dateFormat: String) {
        // The picker opens at today's date.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects; March is 2.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            ContextThemeWrapper(context, R.style.uq_lookup_date_picker_style),
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedCalendar = Calendar.getInstance()
                // Only the date changes; the time of day stays current and does not matter to a
                // date-only pattern.
                selectedCalendar.set(selectedYear, selectedMonth, selectedDay)
                // Formatted with English locale, matching the parse on submit.
                val formattedDate = SimpleDateFormat(dateFormat, Locale.ENGLISH)
                    .format(selectedCalendar.time)
                // Clears the error first, then sets the text, which also runs the field's
                // DateFieldTextWatcher.
                setFieldError(layout, false)
                layout.editText?.setText(formattedDate)
            },
            year, month, day
        ).show()
    }

    /**
     * Shows the options from genderOptionsResId in a list dialog. A tap writes the option text
     * into the field and stores its index in layout.tag.
     */
    private fun showGenderDialog(
        genderOptionsResId: Int,
        layout: TextInputLayout,
        context: Context
    ) {
        // Retrieve the gender options from string resources
        val genderOptions = layout.resources.getStringArray(genderOptionsResId)

        // Create a custom adapter to initialize the ListView with gender options
        val adapter = GenderOptionsAdapter(
            context,
            genderOptions,
            R.layout.uq_dialog_item,
            R.id.text_view
        )

        // Initialize and configure the AlertDialog.Builder
        val builder = AlertDialog.Builder(context).apply {
            // which is the tapped position. Choosing an item from an adapter list also dismisses
            // the AlertDialog.
            setAdapter(adapter) { dialog, which ->
                // Handle item selection
                val selectedOption = genderOptions[which]

                // Set the selected option to the EditText within the TextInputLayout
                layout.editText?.setText(selectedOption)

                // Clear any existing error and set the tag for genderOption
                setFieldError(layout, false)
                // The submit handler reads this index, so 0 becomes "M" and any other becomes "F".
                // The order of entries in the options array therefore decides the value sent.
                layout.tag = which
            }
        }

        // Create and show the dialog
        val alertDialog = builder.create()
        // Shown with the context passed in; nothing else keeps a reference to this dialog.
        alertDialog.show()
    }

}
