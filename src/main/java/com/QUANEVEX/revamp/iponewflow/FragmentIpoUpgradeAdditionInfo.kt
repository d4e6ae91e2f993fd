package com.QUANEVEX.revamp.iponewflow

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentIpoUpgradeAdditionalInfoBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show
import com.google.gson.Gson

/**
 * Additional information for an IPO upgrade (margin) request, opened when an upgrade option is
 * chosen: the investor's details, whether a family member is involved (then the member's name and
 * relationship), and four consents. Continue keeps them in the "AdditionalInfoUpgradeIPOSubUpgrade"
 * preference, which the confirm screen sends with the subscription, and goes on to the brokers.
 */
class FragmentIpoUpgradeAdditionInfo : dfm_frag_base() {

    private var _binding: FragmentIpoUpgradeAdditionalInfoBinding? = null
    private val binding get() = _binding!!
    private var isMemberYes = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentIpoUpgradeAdditionalInfoBinding.inflate(inflater, container, false)
        itemView = binding.root
        return itemView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        setMemberDetails(false)
        checkAllEmptyForButtonEnableDisable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setOnClickListener() = with(binding) {
        back.setOnClickListener {
            try {
                Navigation.findNavController(it).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        buttonViewYes.setOnClickListener { setMemberDetails(true) }
        buttonViewNo.setOnClickListener { setMemberDetails(false) }

        // The consents are text views, so their ticked state is kept in isSelected.
        listOf(checkBoxAuthorized1, checkBoxAuthorized2, checkBoxAuthorized3, checkBoxAuthorized4).forEach { checkBox ->
            checkBox.setOnClickListener {
                checkBox.isSelected = !checkBox.isSelected
                checkAllEmptyForButtonEnableDisable()
            }
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                checkAllEmptyForButtonEnableDisable()
            }
        }
        editTextMemberFullName.addTextChangedListener(watcher)
        editTextRelationship.addTextChangedListener(watcher)

        buttonContinue.setOnClickListener {
            saveOtherInformation()
            _binding?.root?.let { root -> Navigation.findNavController(root).navigate(R.id.frag_ipo_brokers_nd) }
        }
    }

    /**
     * Yes shows the member's name and relationship, which are then required; No hides them.
     */
    private fun setMemberDetails(isYes: Boolean) = with(binding) {
        isMemberYes = isYes
        buttonViewYes.isChecked = isYes
        buttonViewNo.isChecked = !isYes
        if (isYes) {
            memberFullNamePassport.show()
            editTextMemberFullName.show()
            editTextRelationship.show()
        } else {
            memberFullNamePassport.hide()
            editTextMemberFullName.hide()
            editTextRelationship.hide()
        }
        checkAllEmptyForButtonEnableDisable()
    }

    /**
     * Adds this screen's information to what the earlier upgrade screen saved, if anything.
     */
    private fun saveOtherInformation() = with(binding) {
        val saved = CommonMethods.getSharedPreference(requireContext(), "AdditionalInfoUpgradeIPOSubUpgrade")
        val otherInformationDataPersonal = (if (saved.isEmpty()) null else Gson().fromJson(saved, OtherInformationDataPersonal::class.java))
            ?: OtherInformationDataPersonal()
        otherInformationDataPersonal.generalInformation = GeneralInformation(
            if (isMemberYes) "${editTextMemberFullName.text}".trim() else "",
            if (isMemberYes) "${editTextRelationship.text}".trim() else "",
            "${editTextEmploymentStatus.text}".trim(),
            "${editTextEmployerName.text}".trim(),
            "${editTextJobTitle.text}".trim(),
            "${editTextMonthlyExpenses.text}".trim(),
            "${editTextNumberOfDependents.text}".trim(),
            "${editTextResidenceType.text}".trim(),
            "${editTextBuildingNameAndNumber.text}".trim(),
            "${editTextStreetName.text}".trim(),
            "${editTextCity.text}".trim(),
            "${editTextEmirate.text}".trim(),
            "${editTextPOBox.text}".trim(),
            "${editTextCountryOfBirth.text}".trim(),
            "${editTextEmiratesIdNumber.text}".trim(),
            "${editTextEmiratesIdExpiry.text}".trim(),
            "${editTextPassportNumber.text}".trim(),
            "${editTextPassportExpiry.text}".trim(),
            "${editTextCountryOfPassport.text}".trim()
        )
        CommonMethods.saveSharedPreference(requireContext(), "AdditionalInfoUpgradeIPOSubUpgrade", Gson().toJson(otherInformationDataPersonal))
    }

    /**
     * Continue needs all four consents, and with Yes the member's name and relationship.
     */
    private fun checkAllEmptyForButtonEnableDisable() {
        val binding = _binding ?: return
        val consents = binding.checkBoxAuthorized1.isSelected && binding.checkBoxAuthorized2.isSelected
                && binding.checkBoxAuthorized3.isSelected && binding.checkBoxAuthorized4.isSelected
        val member = !isMemberYes || (binding.editTextMemberFullName.text.toString().trim().isNotEmpty()
                && binding.editTextRelationship.text.toString().trim().isNotEmpty())
        binding.buttonContinue.isEnabled = consents && member
        binding.buttonContinue.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), if (consents && member) R.color.blue_latest_nd else R.color.ColorButtonLight)
        )
    }

    /**
     * What the upgrade screens gather for the upgrade request: the sources of funds and yearly
     * income (FragmentAddMoreDetailsForIpoUpgrade) and the general information of this screen.
     */
    data class OtherInformationDataPersonal(
        var sourceOfFunds: FragmentAddMoreDetailsForIpoUpgrade.OtherInforData? = null,
        var estimatedAnnualIncome: String? = null,
        var generalInformation: GeneralInformation? = null
    )

    /**
     * Sent as the LeverageUserRequest of the subscription; field names become its JSON keys.
     */
    data class GeneralInformation(
        val memberFullName: String,
        val relationship: String,
        val employmentStatus: String,
        val employerName: String,
        val jobTitle: String,
        val monthlyExpenses: String,
        val numberOfDependents: String,
        val residenceType: String,
        val buildingNameAndNumber: String,
        val streetName: String,
        val city: String,
        val emirate: String,
        val poBox: String,
        val countryOfBirth: String,
        val emiratesIdNumber: String,
        val emiratesIdExpiry: String,
        val passportNumber: String,
        val passportExpiry: String,
        val countryOfPassport: String
    )
}
