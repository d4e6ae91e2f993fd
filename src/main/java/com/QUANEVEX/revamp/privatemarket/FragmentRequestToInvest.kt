/*
 * Collects a private-market access request (full name, nationality, investment band, place of work
 * and consent) and submits it through the "ArenaPrivateAccessRequest" network call. onViewCreated
 * wires the listeners, fills the spinner and then runs the enable check once, so Continue starts
 * in the right state. After that, every text watcher, the spinner and the consent checkbox rerun
 * the same check. The arena code and name come from companion fields rather than fragment
 * arguments, and the status screen reads the name from there too. A success status replaces this
 * fragment with FragmentRequestToInvestStatus; any other status shows a message dialog in the
 * current language.
 */
package com.QUANEVEX.revamp.privatemarket

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import android.content.res.ColorStateList
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentRequestToInvestBinding
import com.QUANEVEX.dto.UserCode
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.adapter.CustomSpinnerAdapter
import com.QUANEVEX.utils.CommonMethods
import com.google.gson.Gson
import org.json.JSONObject

class FragmentRequestToInvest : custom_base_class() {

    private var _binding: FragmentRequestToInvestBinding? = null
    /**
     * The first country-change callback only clears this flag and writes nothing. Every later
     * callback copies the picked country's name into the nationality field.
     */
    var flagForFirstTime = true

    companion object {
        /**
         * Companion fields are shared by every instance for the life of the process. The code is
         * sent in each request, and FragmentRequestToInvestStatus reads the name for its
         * description.
         */
        var RequestToInvestArenaCode: String = ""
        var RequestToInvestArenaName: String = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestToInvestBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        setSpinner()
        // This explicit call is needed because the full name is filled in before its text watcher
        // is registered, so that first setText does not trigger the check.
        checkAllEmptyForButtonEnableDisable()
    }

    private fun setSpinner() {
        val binding = _binding!!
        val list: MutableList<String> = mutableListOf<String>()
        // Index 0 is a placeholder. The selection listener ignores it, so picking it leaves any
        // earlier band in the text field.
        list.add("Select Item")
        list.add("Less than 100,000 AED")
        list.add("100,000 – 500,000 AED")
        list.add("500,000 – 1,000,000 AED")
        list.add("More than 1,000,000 AED")

        val adapter = CustomSpinnerAdapter(requireContext(), list)
        binding.spinnerHowMuchInvest.adapter = adapter

        binding.spinnerHowMuchInvest.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // For example, position 2 writes "100,000 – 500,000 AED" into the text field. That
                // setText also fires the field's watcher, so the check runs twice for one
                // selection.
                if (position != 0) {
                    binding.editTextHowMuchInvest.setText(list[position])
                    checkAllEmptyForButtonEnableDisable()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    private fun setOnClickListener() {
        val binding = _binding!!

        // The cached user codes are read with an empty UserCode as the fallback. The root account
        // name prefills the full-name field, while callJoinRequestAPI sends the NIN from the same
        // record.
        val code: UserCode = CommonMethods.retrieveObject<Any?>(requireContext(), "user_codes", UserCode()) as UserCode
        val NIN = CommonMethods.getRootNin(code).accountName

        binding.editTextFullName.setText(NIN)

        binding.countryCodePicker.setOnCountryChangeListener {
            if (!flagForFirstTime) {
                var selectedCountryCode: String? =
                    binding.countryCodePicker.getSelectedCountryCode()
                var selectedCountryName: String? =
                    binding.countryCodePicker.getSelectedCountryName()
                binding.editTextNationality.setText(selectedCountryName)
            } else {
                flagForFirstTime = false
            }
        }

        // The "ae" preference and the hidden name code are applied again on every tap, just before
        // the dialog opens.
        binding.editTextNationality.setOnClickListener({ view ->
            binding.countryCodePicker.setCountryPreference("ae")
            binding.countryCodePicker.showNameCode(false)
            binding.countryCodePicker.launchCountrySelectionDialog()
        })

        binding.back.setOnClickListener({ view ->
            requireActivity().onBackPressed()
        })

        binding.buttonContinue.setOnClickListener { view ->
            callJoinRequestAPI()
        }

        binding.editTextFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        })

        binding.editTextHowMuchInvest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        })

        binding.editTextNationality.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        })

        binding.editTextPlaceOfWork.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        })

        // The investment field only opens the spinner's dropdown. Its text changes only through
        // the spinner listener.
        binding.editTextHowMuchInvest.setOnClickListener({ view ->
            binding.spinnerHowMuchInvest.performClick()
        })

        binding.checkBoxConscent.setOnCheckedChangeListener { buttonView, isChecked ->
            checkAllEmptyForButtonEnableDisable()
        }
    }

    /**
     * Continue is enabled only when all four fields are non-empty and consent is checked. A null
     * text counts as filled because the test is "!= true". The non-short-circuit `and` evaluates
     * every operand, and the tint changes together with the enabled state.
     */
    fun checkAllEmptyForButtonEnableDisable() {
        val binding = _binding!!
        if (
            (binding.editTextFullName.text?.isEmpty() != true) and
            (binding.editTextHowMuchInvest.text?.isEmpty() != true) and
            (binding.editTextNationality.text?.isEmpty() != true) and
            (binding.editTextPlaceOfWork.text?.isEmpty() != true) and
            (binding.checkBoxConscent.isChecked)
        ) {
            binding.buttonContinue.isEnabled = true
            binding.buttonContinue.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_latest_nd
                    )
                )
            )
        } else {
            binding.buttonContinue.isEnabled = false
            binding.buttonContinue.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ColorButtonLight
                    )
                )
            )
        }

    }


    /**
     * Make_Arena_NetworkCall hands back the response string directly, so the Continue click
     * handler waits for it between showing and dismissing the progress dialog.
     */
    private fun callJoinRequestAPI() {
        val binding = _binding!!

        val code: UserCode =
            CommonMethods.retrieveObject<Any?>(activity, "user_codes", UserCode()) as UserCode

        val NIN = CommonMethods.getRootNin(code).getNIN()

        showProgressDialog()
        var mResponse = ""

        var inputReq = RequestToInvestInput(
            NIN,
            getAPP_LOGIN_INFO()?.data?.userID.toString(),
            RequestToInvestArenaCode,
            RequestToInvestInputSub(
                binding.editTextFullName.text.toString(),
                binding.editTextNationality.text.toString(),
                binding.editTextPlaceOfWork.text.toString(),
                binding.editTextHowMuchInvest.text.toString()
            )
        )
        Log.d("Request", "ArenaPrivateAccessRequest")

        mResponse = CommonMethods.Make_Arena_NetworkCall(
            "ArenaPrivateAccessRequest",
            Gson().toJson(inputReq)
        )

        try {
            var jsonObject = JSONObject(mResponse)
            // A Status of "1" navigates at once. Otherwise a StatusMSG of "Valid" navigates only
            // when a Body key is present, and "Valid" without a Body shows nothing. Any other
            // message is shown from StatusMSGAr when the language is "ar", or from StatusMSG
            // otherwise. A missing key makes getString throw, which leads to the general error
            // dialog.
            if (jsonObject.get("Status").toString() == "1") {
                replaceFragmentNew(FragmentRequestToInvestStatus::class.java, false)
            } else {
                if (jsonObject.getString("StatusMSG") == "Valid") {
                    if (jsonObject.has("Body")) {
                        replaceFragmentNew(FragmentRequestToInvestStatus::class.java, false)
                    }
                }else if (getLanguage().equals("ar"))
                    CommonMethods.displayOKDialogue(context, jsonObject.getString("StatusMSGAr"))
                else
                    CommonMethods.displayOKDialogue(context, jsonObject.getString("StatusMSG"))
            }

            // This line runs only if parsing succeeds. If JSON parsing or a missing key throws,
            // the catch block prints the stack trace, dismisses the progress dialog and shows an
            // error.
            dismissProgressDialog()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            dismissProgressDialog()
            CommonMethods.displayOKDialogue(context, getString(R.string.general_error))
        }
    }

    /**
     * Gson serializes with the property names as they stand, so the JSON keys are NIN, UserId,
     * ArenaCode and DataRequest, with the nested form fields under DataRequest.
     */
    data class RequestToInvestInput(
        val NIN: String,
        val UserId: String,
        val ArenaCode: String,
        val DataRequest: RequestToInvestInputSub
    )

    data class RequestToInvestInputSub(
        val Fullname: String,
        val Nationality: String,
        val PlaceOfWork: String,
        val InterestedToInvest: String
    )
}
