/*
 * Shows a review screen summarizing the exclusive-opportunity qualification answers held by the
 * host activity, lets the user reopen any section to edit it, and submits the whole answer set.
 * setUpAllData reads getExclusiveOpp() from the activity and turns each answered section into a
 * title/value row in the adapter. onClick matches a tapped row's title against the same string
 * resources and launches ExclusiveOppActivity on that section's page; on RESULT_OK the rows are
 * rebuilt. Continue is enabled only while the agree checkbox is in selected state. Submitting
 * shows a progress dialog, sends RequestToAccessExclusive on a background thread, then on the main
 * looper parses the JSON reply to either open FragmentAccessExclusiveStatus or show the server's
 * message.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentAccesExclusiveReviewInfoBinding
import com.QUANEVEX.dto.UserCode
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterAddCompanyDetails
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterReviewInfoSubmitApplication
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.OnRecycleItemClick
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Row titles double as keys: onClick compares a tapped item's title with getString of each label,
 * so every title added in setUpAllData must come from the same string resource as its onClick
 * branch, or tapping that row opens nothing.
 */
class FragmentQualifyReviewInfo : custom_base_class(),
    OnRecycleItemClick<AdapterReviewInfoSubmitApplication.SubmitReviewInfo> {

    /**
     * Assigned in onCreateView and read everywhere else with !!, so setOnClickListener,
     * setAdapter, checkAllEmptyForButtonEnableDisable and callSubmitExclusiveInfo may only run
     * after the view has been inflated.
     */
    private var _binding: FragmentAccesExclusiveReviewInfoBinding? = null

    /**
     * Created on first access (setAdapter or setUpAllData) with an empty list and this fragment as
     * the row click listener, so taps arrive in onClick below.
     */
    private val adapterReviewInfoSubmitApplication: AdapterReviewInfoSubmitApplication by lazy { AdapterReviewInfoSubmitApplication(
        ArrayList<AdapterReviewInfoSubmitApplication.SubmitReviewInfo>(), this
    ) }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started; every edit page in onClick is launched through
     * it.
     */
    private val yourActivityResultContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result rereads the data and rebuilds the rows; a cancelled or other result
        // leaves the list as it was.
        if (it.resultCode == Activity.RESULT_OK) {
            setUpAllData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentAccesExclusiveReviewInfoBinding.inflate(
            inflater,
            container,
            false
        )

        return _binding!!.root

    }

    /**
     * Order matters: listeners and adapter are wired first, the Continue button's state is set
     * from the checkbox's current selected flag, and only then are rows filled, since setUpAllData
     * writes into the adapter that setAdapter attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        setAdapter()
        checkAllEmptyForButtonEnableDisable()
        setUpAllData()
    }

    /**
     * Rebuilds every summary row from the activity's current answers, in a fixed order that
     * matches the questionnaire; it is called on first display and again after each successful
     * edit.
     */
    private fun setUpAllData() {
        val exclusiveOppData = requireActivity().getExclusiveOpp()
        // Clearing first keeps a rebuild after an edit from appending a second copy of every row.
        adapterReviewInfoSubmitApplication.clearData()
        adapterReviewInfoSubmitApplication.getList()
        adapterReviewInfoSubmitApplication.addSingleItem(
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_name_nationality),
                exclusiveOppData.name + ""
            )
        )
        adapterReviewInfoSubmitApplication.addSingleItem(
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_employment_status),
                exclusiveOppData.employmentStatus?.getTitle + ""
            )
        )

        // The employment details row is added when no status is set or the status id is anything
        // but 4; with id 4 the row is left out, and its onClick branch is then unreachable.
        if (exclusiveOppData.employmentStatus == null || exclusiveOppData.employmentStatus!!.id != 4) {
            // When the Arabic position exists but is empty, the English position is shown whatever
            // the language, e.g. employer X, positionAr "" and positionEn "P" give "X,P"; in every
            // other case the language picks the field.
            if (exclusiveOppData.employmentDetails != null && exclusiveOppData.employmentDetails!!
                    .positionAr != null && exclusiveOppData.employmentDetails!!
                    .positionAr!!.isEmpty()
            ) {
                adapterReviewInfoSubmitApplication.addSingleItem(
                    AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                        getString(R.string.label_title_review_employment_details),
                        exclusiveOppData.employmentDetails?.employerName
                            .toString() + "," + exclusiveOppData?.employmentDetails
                            ?.positionEn?.toString()
                    )
                )
            } else {
                adapterReviewInfoSubmitApplication.addSingleItem(
                    AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                        getString(R.string.label_title_review_employment_details),
                        exclusiveOppData.employmentDetails?.employerName
                            .toString() + "," + if (getLanguage() == "ar") {
                            exclusiveOppData?.employmentDetails?.positionAr?.toString()
                        } else {
                            exclusiveOppData?.employmentDetails?.positionEn?.toString()
                        }
                    )
                )
            }
        }

        // A board member gets the localized yes, two spaces, then the company list built by
        // getBoardMemberCompanyData; otherwise only the localized no is shown.
        if (exclusiveOppData.isBoardMemberInAnyPlace) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_is_in_bord_member),
                    getString(R.string.yes) + "  " + getBoardMemberCompanyData(
                        exclusiveOppData.boardMemberCompanyList
                    )
                )
            )
        } else {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_is_in_bord_member),
                    getString(R.string.no)
                )
            )
        }

        // The value is yes, two spaces, then the relative's name and relationship; only the
        // non-Arabic branch appends the company name, so English gives "Yes  N,R,C" while Arabic
        // gives "Yes  N,R".
        if (exclusiveOppData.isRelatedToEmployee) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_is_in_relattiver), getString(R.string.yes
                    ) + "  " + (exclusiveOppData.relatedToEmployeeData?.fullName.toString() + "," +
                    if (getLanguage() == "ar") {
                        exclusiveOppData?.relatedToEmployeeData?.relationshipAr?.toString()
                    } else {
                        exclusiveOppData?.relatedToEmployeeData?.relationshipEn?.toString() + ","+
                                exclusiveOppData?.relatedToEmployeeData?.companyName.toString()
                    })
                )
            )
        } else {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_is_in_relattiver),
                    getString(R.string.no)
                )
            )
        }

        // An entry with id 6 shows its free-text other field instead of its title; e.g. entries
        // with id 2 (title T) and id 6 (other "O") join to "T , O".
        if (exclusiveOppData.sourceOfIncome != null) {
            val sourceOfIncome = exclusiveOppData.sourceOfIncome!!.map {
                if (it.id == 6) {
                    it.other
                } else {
                    it.getTitle
                }
            }
            val joinedString = TextUtils.join(" , ", sourceOfIncome)
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_source_of_income),
                    joinedString
                )
            )
        }


        // Here only language "en" picks titleEn; every other language, not just Arabic, gets
        // getTitle. The same choice applies to net assets, obligations and education below.
        if (exclusiveOppData.annualIncome != null) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_annual_income),
                    if (getLanguage() == "en") exclusiveOppData.annualIncome!!.titleEn else exclusiveOppData.annualIncome!!.getTitle
                )
            )
        }

        if (exclusiveOppData.netAssets != null) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_net_asset),
                    if (getLanguage() == "en") exclusiveOppData.netAssets!!.titleEn else exclusiveOppData.netAssets!!.getTitle
                )
            )
        }
        if (exclusiveOppData.financialObligationsOrLoan != null) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_financial_obligations),
                    if (getLanguage() == "en") exclusiveOppData.financialObligationsOrLoan!!.titleEn else exclusiveOppData.financialObligationsOrLoan!!.getTitle
                )
            )
        }

        if (exclusiveOppData.levelOfEducation != null) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_level_of_education),
                    if (getLanguage() == "en") exclusiveOppData.levelOfEducation!!.titleEn else exclusiveOppData.levelOfEducation!!.getTitle
                )
            )
        }

        // The row appears only when both the answer and its title are set, which is what makes the
        // !! on the title below hold.
        if (exclusiveOppData.investmentKnowledge != null && exclusiveOppData.investmentKnowledge!!
                .getTitle != null
        ) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_knowledge_and_experience),
                    exclusiveOppData.investmentKnowledge!!.getTitle!!
                )
            )
        }

        if (exclusiveOppData.investmentStrategy != null && exclusiveOppData.investmentStrategy!!
                .getTitle != null
        ) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_investment_strategy),
                    exclusiveOppData.investmentStrategy!!.getTitle!!
                )
            )
        }
        // Each selected objective contributes its title, joined with " , " in list order; an empty
        // list yields a row with an empty value.
        if (exclusiveOppData.investmentObjectives != null) {
            val investmentObjectives =
                exclusiveOppData.investmentObjectives!!.map { it.getTitle }
            val joinedString = TextUtils.join(" , ", investmentObjectives)
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_investment_objectives),
                    joinedString
                )
            )
        }
        if (exclusiveOppData.investmentRiskAppetite != null && exclusiveOppData.investmentRiskAppetite!!
                .getTitle != null
        ) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_investment_risk_appetite),
                    exclusiveOppData.investmentRiskAppetite!!.getTitle!!
                )
            )
        }
        if (exclusiveOppData.experienceInInvesting != null) {
            val getExperienceInInvesting =
                exclusiveOppData.experienceInInvesting!!.map { it.getTitle }
            val joinedString = TextUtils.join(" , ", getExperienceInInvesting)
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_investment_experience_investing),
                    joinedString
                )
            )
        }
        // Same joining as above, applied to the selected products.
        if (exclusiveOppData.productsToInvest != null) {
            val investmentObjectives =
                exclusiveOppData.productsToInvest!!.map { it.getTitle }
            val joinedString = TextUtils.join(" , ", investmentObjectives)

            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_investment_invest_in),
                    joinedString
                )
            )
        }
        if (exclusiveOppData.amountToInvest != null && exclusiveOppData.amountToInvest!!
                .getTitle != null
        ) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_investment_amount_invest),
                    exclusiveOppData.amountToInvest!!.getTitle!!
                )
            )
        }
        if (exclusiveOppData.tradingActivity != null && exclusiveOppData.tradingActivity!!
                .getTitle != null
        ) {
            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_investment_frequency_trading),
                    exclusiveOppData.tradingActivity!!.getTitle!!
                )
            )
        }
        // Unlike the other sections, this row is always added. When the answer's id is 1 the value
        // is the formatted label carrying authorityName; otherwise it is the answer's own title.
        adapterReviewInfoSubmitApplication.addSingleItem(
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_authority),
                if (exclusiveOppData.approvedByOtherCompany != null && exclusiveOppData.approvedByOtherCompany!!.id == 1) {
                    getString(R.string.label_approved_by_other_authority_format, exclusiveOppData.authorityName)
                } else {
                    exclusiveOppData.approvedByOtherCompany?.getTitle.toString()
                }
            )
        )

        // The classification row appears only when the net-assets answer has id 4; isQualifyAsPro
        // true shows professional, while false or unset shows retail.
        if (exclusiveOppData.netAssets != null && exclusiveOppData.netAssets!!.id == 4) {

            adapterReviewInfoSubmitApplication.addSingleItem(
                AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                    getString(R.string.label_title_review_investment_classification),
                    if (exclusiveOppData.isQualifyAsPro == true) {
                        getString(R.string.broker_professional_investor)
                    } else {
                        getString(R.string.label_retail_investor)
                    }
                )
            )
        }
    }

    /**
     * Formats each company as companyName:position and joins them with " , "; e.g. two entries
     * give "A:P1 , B:P2", while a null or empty list gives an empty string.
     */
    private fun getBoardMemberCompanyData(boardMemberCompanyList: java.util.ArrayList<AdapterAddCompanyDetails.AddCompanyDetails>?): String {
        val list = ArrayList<String>()
        if (boardMemberCompanyList != null) {
            for (data in boardMemberCompanyList) {
                list.add(data.companyName + ":" + data.position)
            }
        }

        return TextUtils.join(" , ", list)
    }

    /**
     * Must run before setUpAllData fills the adapter so the RecyclerView displays its rows.
     */
    private fun setAdapter() {
        _binding!!.recyclerViewSummary.adapter = adapterReviewInfoSubmitApplication
    }

    private fun setOnClickListener() {
        with(_binding!!) {
            // Leaving backwards clears the edit flag before handing the back press to the
            // activity, the same way canGoBack does.
            back.setOnClickListener {
                ExclusiveOppActivity.ManageFlow.setIsOpenFromEdit(false)
                requireActivity().onBackPressed()
            }
            // The button only receives clicks while enabled, which
            // checkAllEmptyForButtonEnableDisable ties to the checkbox.
            buttonContinue.setOnClickListener {
                callSubmitExclusiveInfo()
            }
            checkBoxAgree.setOnClickListener {
                // The view's selected flag, toggled by hand here, is the state that
                // checkAllEmptyForButtonEnableDisable reads, so each tap flips it and then
                // refreshes the button.
                checkBoxAgree.isSelected = !checkBoxAgree.isSelected
                checkAllEmptyForButtonEnableDisable()
            }
        }
    }

    /**
     * The returned Boolean is the result of Handler.postDelayed, meaning only that the submit work
     * was queued, not that submission succeeded; the click listener ignores it.
     */
    private fun callSubmitExclusiveInfo(): Boolean {
        return _binding!!.let {
            showProgressDialog()
            // The answers are read now, before the delay, and that same object is what gets
            // serialized into the request.
            val exclusiveOpp = requireActivity().getExclusiveOpp()
            // The submit work is posted 100 ms after the progress dialog is shown, so the dialog
            // has a chance to appear before the network call starts on a background thread.
            Handler(Looper.getMainLooper()).postDelayed({
                // Reads the stored user codes under the key user_codes and derives the root NIN
                // from them, which becomes the request's NIN field.
                val userCode = CommonMethods.retrieveObject(activity, "user_codes", UserCode()) as UserCode
                val code = CommonMethods.getRootNin(userCode)
                // Bundles the NIN, the logged-in user id as text, and the full answer object; Gson
                // turns these into the JSON body.
                val requestSubmit =
                    RequestToAccessExclusive(code.getNIN(), getAPP_LOGIN_INFO()?.getData()?.getUserID().toString(), exclusiveOpp)

                Log.d("Request", "Submitting ArenaJoinRequest")
                // The network call runs on a new thread so it does not block the main thread; its
                // result is handed back to the main looper because dialogs and fragment
                // replacement must run there.
                Thread {
                // Sends the ArenaJoinRequest action with the serialized request and returns the
                // raw response text that is parsed below.
                val s = CommonMethods.Make_Arena_NetworkCall("ArenaJoinRequest", Gson().toJson(requestSubmit))
                Handler(Looper.getMainLooper()).post {
                // This queues a dismiss 50 ms later on the main looper. Because this block runs
                // on that same looper, the queued dismiss can only run after this whole block
                // returns.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissProgressDialog()
                }, 50)
                val jsonObject: JSONObject
                try {
                    // A malformed response, or a missing Status, StatusMSG or StatusMSGAr key,
                    // throws and lands in the catch, which only prints the stack trace; the
                    // dismiss queued above still runs in that case.
                    jsonObject = JSONObject(s)
                    // Status is read with get and then toString, so both a numeric 1 and the
                    // string "1" match; e.g. {"Status":1} gives "1" and opens the status screen.
                    val statusInfoObj = jsonObject["Status"].toString()
                    if (statusInfoObj == "1") {
                        replaceFragmentNew(FragmentAccessExclusiveStatus::class.java, false)
                    } else {
                        // For any other status, a StatusMSG other than "Valid" is shown to the
                        // user, in StatusMSGAr when the language is Arabic; a "Valid" message
                        // still opens the status screen, but only if the reply has a Body.
                        if (jsonObject.getString("StatusMSG") != "Valid") {
                            if (getLanguage() == "ar") {
                                CommonMethods.displayOKDialogue(
                                    context,
                                    jsonObject.getString("StatusMSGAr")
                                )
                            } else {
                                CommonMethods.displayOKDialogue(
                                    context,
                                    jsonObject.getString("StatusMSG")
                                )
                            }
                        } else {
                            if (jsonObject.has("Body")) {
                                replaceFragmentNew(FragmentAccessExclusiveStatus::class.java, false)
                            }
                        }
                    }
                    // Runs only when nothing above threw; the exception path skips this line and
                    // relies on the 50 ms dismiss queued earlier.
                    dismissProgressDialog()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                }
                }.start()
            }, 100)
        }
    }

    /**
     * System back from this screen always proceeds, and first clears the edit flag, matching the
     * back button's listener.
     */
    override fun canGoBack(): Boolean {
        ExclusiveOppActivity.ManageFlow.setIsOpenFromEdit(false)
        return true
    }

    /**
     * Gson uses these property names as JSON keys, so renaming a property changes the request body
     * the server receives.
     */
    data class RequestToAccessExclusive(
        val NIN: String,
        val UserId: String,
        val DataRequest: ExclusiveOppData,
    )


    /**
     * Sets the edit flag to true before dispatching on the row, so it is set even for the name row
     * or a title that matches no branch, where nothing is launched.
     */
    override fun onClick(
        item: AdapterReviewInfoSubmitApplication.SubmitReviewInfo,
        view: View
    ) {
        ExclusiveOppActivity.ManageFlow.setIsOpenFromEdit(true)
        /**
         * Branch conditions are evaluated in order against the localized titles, and the first
         * equal one wins; if two labels resolved to the same text, only the earlier branch could
         * ever run.
         */
        when (item?.title) {
            getString(R.string.label_title_review_name_nationality) -> {
                // name and nationality cannot be edited
            }

            // Each branch opens ExclusiveOppActivity with PAGE_NAME set to the page's fragment
            // class, launched through the result contract so that an OK result rebuilds this
            // summary.
            getString(R.string.label_title_review_employment_status) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentEmploymentSelection::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_employment_details) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentEmploymentDetails::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_is_in_bord_member) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentIsBoardMemberSelection::class.java)
                yourActivityResultContract.launch(intent)
            }

            // The relative row opens FragmentBoardMemberRelativeSelection, which shares its prefix
            // with the board member page above; each title maps to its own page.
            getString(R.string.label_title_review_is_in_relattiver) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentBoardMemberRelativeSelection::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_source_of_income) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentSourceOfIncome::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_annual_income) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentAnnualIncome::class.java)
                yourActivityResultContract.launch(intent)
            }

            // An edit to net assets can also add or remove the classification row, since that row
            // depends on the net-assets id being 4.
            getString(R.string.label_title_review_net_asset) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentNetAssets::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_financial_obligations) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentLoanDetails::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_level_of_education) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentHigherEducation::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_knowledge_and_experience) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentInvestmentKnowladge::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_investment_strategy) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentInvestmentStrategy::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_investment_objectives) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentInvestmentObjective::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_investment_risk_appetite) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentInvestmentRisk::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_investment_experience_investing) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentExperienceInvesting::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_investment_invest_in) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentInvestProduct::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_investment_amount_invest) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentHowMuchToInvest::class.java)
                yourActivityResultContract.launch(intent)
            }

            getString(R.string.label_title_review_investment_frequency_trading) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentTradingFrequency::class.java)
                yourActivityResultContract.launch(intent)
            }

            // The authority row is always present, so this branch is reachable even when no answer
            // was given.
            getString(R.string.label_title_review_investment_authority) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentApprovedByAnyCompany::class.java)
                yourActivityResultContract.launch(intent)
            }

            // Reachable only while the classification row exists, that is, while the net-assets
            // answer has id 4.
            getString(R.string.label_title_review_investment_classification) -> {
                val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                intent.putExtra("PAGE_NAME", FragmentQualifyAsProfectionInvestor::class.java)
                yourActivityResultContract.launch(intent)
            }
        }
    }

    /**
     * Enables Continue with the blue tint only while the agree checkbox is selected; otherwise it
     * is disabled and given the light tint, so both the enabled state and the color track the
     * checkbox on every call.
     */
    private fun checkAllEmptyForButtonEnableDisable() {
        if (_binding!!.checkBoxAgree.isSelected) {
            _binding!!.buttonContinue.isEnabled = true
            _binding!!.buttonContinue.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue_latest_nd))
        } else {
            _binding!!.buttonContinue.isEnabled = false
            _binding!!.buttonContinue.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.ColorButtonLight))
        }
    }

    /**
     * Builds a fixed list of twenty sample rows using the same titles, in the same order, as
     * setUpAllData, with hardcoded values in place of the stored answers; as a member extension it
     * can only be called inside this class on a Context receiver.
     */
    fun Context.getDummyList():ArrayList<AdapterReviewInfoSubmitApplication.SubmitReviewInfo>{
        return arrayListOf(
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_name_nationality), "Jordan Blake, Indian"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_employment_status), "Employed"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_employment_details),
                "Example Corp, Banker"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_is_in_bord_member),
                "Yes, Company name, Position"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_is_in_relattiver),
                "Yes, Sam Rivers Lee, Sibling (brother/sister), Example Company"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_source_of_income),
                "Personal Business, Investments"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_annual_income),
                "100,000 – 500,000"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_net_asset), "1 to 2 million AED"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_financial_obligations),
                "Yes, less than 25% of my gross income"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_level_of_education),
                "Investment related Professional Certification"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_knowledge_and_experience), "Intermediate"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_strategy),
                "Short-term investments"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_objectives),
                "To earn a steady & additional source of income, Long term savings and financial planning"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_risk_appetite), "Moderate"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_experience_investing),
                "Private Equity"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_invest_in),
                "Derivatives, ETF/ Funds"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_amount_invest),
                "100,000 – 500,000"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_frequency_trading), "Monthly"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_authority),
                "Yes, approved by Dubai Bank"
            ),
            AdapterReviewInfoSubmitApplication.SubmitReviewInfo(
                getString(R.string.label_title_review_investment_classification),
                "Professional Investor"
            )
        )
    }
}
