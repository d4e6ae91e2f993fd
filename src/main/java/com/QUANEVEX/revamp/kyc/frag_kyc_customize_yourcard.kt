/*
 * Final KYC step: the user chooses the name printed on their card, and the onboarding state is
 * then saved. When the view is created, the first Mobile_KYCDetails entry from the stored
 * selected_kyc_JSON is loaded into the identity fields, and the name's words are offered as
 * choices. A set of payment and bank keys in the onboarding array is blanked, and the identity
 * values are written under either EID_ or PP_ keys. Continue is enabled only while the full-name
 * field holds non-blank text. Tapping it starts the save, and the listener placed in
 * Constants.saveStateListner either hands frag_kyc_sent_status to replaceFragment or shows an
 * error.
 */
package com.QUANEVEX.revamp.kyc

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragKycCustomizeYourcardBinding
import com.QUANEVEX.dto.Login
import com.QUANEVEX.dto.PrintNameModel
import com.QUANEVEX.interfaces.OnPrintNameClickListener
import com.QUANEVEX.interfaces.OnScanSaveStateCallBack
import com.QUANEVEX.revamp.adapters.PrintCardNameAdapter
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import org.json.JSONObject

class frag_kyc_customize_yourcard : custom_base_class() {
    private var _binding: FragKycCustomizeYourcardBinding? = null
    /**
     * Word choices shown in rvKycDistintNames; printList is rebuilt on each setRV call.
     */
    var adapter: PrintCardNameAdapter? = null
    var printList: ArrayList<PrintNameModel>? = null
    /**
     * Identity values copied from the first Mobile_KYCDetails entry; each stays an empty string
     * when its key is missing or the stored JSON can't be parsed.
     */
    var EnglishFullName: String = ""
    var NIN: String = ""
    var Minor: String = ""
    var Citizenship: String = ""
    var DocumentID: String = ""
    var DocumentType: String = ""

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragKycCustomizeYourcardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Clear Indivisual payment values
        binding.btnContinueCustCard.setEnabled(false)
        // Continue starts disabled at half opacity; the text watcher below toggles between this
        // state and full opacity as the field empties or fills.
        binding.btnContinueCustCard.getBackground().setAlpha(128)
        // Must run before the EID_/PP_ writes below, because it fills DocumentType, Citizenship,
        // DocumentID and EnglishFullName, which those writes read.
        initUnselecetdState()

        // These writes run on every view creation, so each time this screen is built the listed
        // keys are reset to empty strings.
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_ROUTECODE", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_ROUTELABEL", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_AED_CITY", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_USD_CITY", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_USD_AccountHolderName", "")

        CommonMethods.addObjectsOnBoardingArray(getContext(), "CB_AE", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "CB_FRN", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "CB_USD", "")

        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_AED_BANKNAME", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_USD_POBOX", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_AED_IBAN", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_AED_POBOX", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_USD_IBAN", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_AED_AccountHolderName", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_FRN_AccountHolderName", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "CB_COR", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "BANK_LOCAL", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_USD_BANKNAME", "")

        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_FRN_IBAN", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_FRN_BANKNAME", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_FRN_CITY", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_FRN_SWIFT", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_COR_IBAN", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_COR_SWIFT", "")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_COR_SWIFT", "iVESTOR")
        CommonMethods.addObjectsOnBoardingArray(getContext(), "CentralBankValidated", "No")
        // The type is matched case-insensitively after trimming, so " EmiratesID " selects the
        // EID_ keys; any other value, including an empty type from a missing key, falls to the
        // passport keys.
        if (DocumentType.trim().lowercase().equals("emiratesid")) {
            CommonMethods.addObjectsOnBoardingArray(getContext(), "EID_Nationality", Citizenship)
            CommonMethods.addObjectsOnBoardingArray(getContext(), "EID_ProcessCompleted", "1")
            CommonMethods.addObjectsOnBoardingArray(getContext(), "EID_No", DocumentID)
            CommonMethods.addObjectsOnBoardingArray(getContext(), "EID_FullName", EnglishFullName)
        } else {
            CommonMethods.addObjectsOnBoardingArray(getContext(), "PP_Nationality", Citizenship)
            CommonMethods.addObjectsOnBoardingArray(getContext(), "PP_ProcessCompleted", "1")
            CommonMethods.addObjectsOnBoardingArray(getContext(), "PP_No", DocumentID)
            CommonMethods.addObjectsOnBoardingArray(getContext(), "PP_FullName", EnglishFullName)
        }

        binding.back.setOnClickListener { v: View? ->
            try {
                goBack()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.btnContinueCustCard.setOnClickListener { v: View? ->
            try {
                binding.btnContinueCustCard.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            try {
                showProgressDialog()
                // StepNo and PAY_PRINTNAME are written before the save call starts; the printed
                // name is taken from the field untrimmed.
                CommonMethods.addObjectsOnBoardingArray(getContext(), "StepNo", "9")
                CommonMethods.addObjectsOnBoardingArray(getContext(), "PAY_PRINTNAME", binding.txtKycFullname.getText().toString())
                // The button can only be tapped after onViewCreated finishes, so the
                // saveStateListner assignment below is already in place when this runs.
                CommonMethods.getOnBoardingSaveState_KYC(getContext(), "4", NIN, binding.constraintLayoutKycCustomizeCard, Minor)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        //Step Save
        Constants.saveStateListner = OnScanSaveStateCallBack { status: Boolean, login: Login? ->
            if (status) {
                // The progress dialog is dismissed on success and on failure; on failure the
                // message is shown as well.
                dismissProgressDialog()
                // Constants.saveStateListner is a single shared slot, so assigning it replaces any
                // listener set earlier by another screen.
                replaceFragment(frag_kyc_sent_status::class.java)
            } else {
                dismissProgressDialog()
                // An empty or whitespace-only KYC_Save_Error falls back to the generic error
                // string; otherwise the stored text itself is shown.
                val error = CommonMethods.getSharedPreference(getContext(), "KYC_Save_Error")
                if (error.trim().equals("")) {
                    showSnackMessage_Long(getString(R.string.general_error))
                } else {
                    showSnackMessage_Long(CommonMethods.getSharedPreference(getContext(), "KYC_Save_Error"))
                }
            }
        }

        binding.txtKycFullname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The preview title mirrors the field on every change, including text set by the
                // name picker, since setText also fires this watcher.
                binding.titleKycCardFullName.setText(binding.txtKycFullname.getText().toString())
                // trim { it <= ' ' } strips spaces and control characters, so a field of only
                // spaces disables continue: "  " trims to an empty string and the alpha drops to
                // 128.
                val trimText = binding.txtKycFullname.getText().toString().trim({ it <= ' ' })
                if (trimText.isNotEmpty()) {
                    binding.btnContinueCustCard.setEnabled(true)
                    binding.btnContinueCustCard.background.alpha = 255
                } else {
                    binding.btnContinueCustCard.setEnabled(false)
                    binding.btnContinueCustCard.background.alpha = 128
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Reads the stored KYC JSON into the identity fields and builds the name picker from
     * EnglishFullName; any failure is swallowed, leaving the remaining fields at their defaults.
     */
    fun initUnselecetdState() {
        try {
            // JSONObject throws on empty or malformed stored text, and the catch below then leaves
            // every field at its empty default.
            val datalist = JSONObject(CommonMethods.getSharedPreference(getContext(), "selected_kyc_JSON"))
            if (datalist.has("Mobile_KYCDetails")) {
                val data = datalist.getJSONArray("Mobile_KYCDetails")
                // Only index 0 is read; any later entries in the array are ignored.
                if (data.length() > 0) {
                    val o = data.getJSONObject(0)
                    if (o.has("EnglishFullName")) {
                        EnglishFullName = o.getString("EnglishFullName")
                        // setRV runs only when EnglishFullName is present, so with no name the
                        // picker list is never built.
                        setRV(EnglishFullName)
                    }
                    if (o.has("NIN")) {
                        NIN = o.getString("NIN")
                    }

                    if (o.has("Minor")) {
                        Minor = o.getString("Minor")
                    }

                    if (o.has("Citizenship")) {
                        Citizenship = o.getString("Citizenship")
                    }

                    if (o.has("DocumentID")) {
                        DocumentID = o.getString("DocumentID")
                    }

                    if (o.has("DocumentType")) {
                        DocumentType = o.getString("DocumentType")
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Splits name on single spaces into one PrintNameModel per word, all unselected, and binds
     * them to rvKycDistintNames.
     */
    fun setRV(name: String) {
        printList = ArrayList()
        // Only trailing empty pieces are dropped, so a double space inside the name gives an empty
        // entry: "ALI  AHMED" yields ALI, an empty word, then AHMED.
        val array =
            name.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in array.indices) {
            // Words are counted from the raw name but taken from the capitalised one; this relies
            // on MakeTextCapWords keeping the same word count, or capitalisedWords[i] may go out of range.
            val newName = CommonMethods.MakeTextCapWords(name)
            val capitalisedWords = newName!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            printList!!.add(PrintNameModel(capitalisedWords[i], false))
        }
        // The chosen text replaces the full-name field.
        val printNameClickListener = OnPrintNameClickListener { chosenName: String ->
            binding.txtKycFullname.setText(chosenName)
            try {
                binding.btnContinueCustCard.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } catch (e: Exception) {
            }
            try {
                // The counter shows the limit minus the chosen text's length plus a trailing
                // space; for a limit of "25" and "AHMED" it shows "20 ". If toInt can't convert
                // the limit, the catch uses 23 instead.
                binding.kycCounter.setText((Constants.SCAN_printnameLimit.toInt() - binding.txtKycFullname.getText().toString().length).toString() + " ")
            } catch (e: Exception) {
                binding.kycCounter.setText((23 - binding.txtKycFullname.getText().toString().length).toString() + " ")
                e.printStackTrace()
            }
        }
        try {
            // The layout manager and adapter are attached only on the first call; later calls just
            // notify the existing adapter.
            if (adapter == null) {
                adapter = PrintCardNameAdapter(activity, printList, getLanguage(), printNameClickListener)
                val linearLayoutManager = LinearLayoutManager(activity)
                binding.rvKycDistintNames.setHasFixedSize(true)
                binding.rvKycDistintNames.setLayoutManager(linearLayoutManager)
                binding.rvKycDistintNames.setAdapter(adapter)
            } else {
                adapter!!.notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
