/*
 * Shows the detail page for one private-market arena, whose data is parsed once from a Gson string
 * saved in shared preferences under "EAreanaData" and then changed in place. When the view is
 * created, blank fields are filled from bundled JSON assets; on every resume, setData writes
 * values derived from the arena into shared preferences, rebuilds the section list and styles the
 * subscribe button. The button either starts a request-to-invest flow or saves the selection and
 * navigates on to tranche or subscription screens. The request flow registers a callback that
 * later fetches a new assessment on a background thread and then calls setData again on the UI
 * thread.
 */
package com.QUANEVEX.revamp.privatemarket

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentCompanyDetailsMarketOpportunitiesDynamicBinding
import com.QUANEVEX.dto.UserCode
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.linkNIN.CallBackUnit
import com.QUANEVEX.revamp.privatemarket.data.EAreanaListData
import com.QUANEVEX.revamp.privatemarket.data.JsonParser.Companion.parseJsonFile
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.QUANEVEX.utils.datetime.Formatter
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show
import com.QUANEVEX.utils.showHideView
import com.google.gson.Gson
import java.util.Locale
import org.json.JSONObject
import unnamed.MyDetailsDataAdapter

class FragmentCompanyDetailsMarkerOpportunitiesDynamic : custom_base_class() {
    private var _binding: FragmentCompanyDetailsMarketOpportunitiesDynamicBinding? = null
    /**
     * Throws if read while _binding is null, so it is only used where a view exists. The click
     * handlers read _binding?.root instead, so a tap arriving without a view does nothing.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Shared by all instances and overwritten with the current language each time a view is
         * created.
         */
        var appLanguage = "en"
        /**
         * Shared-preference key under which the selected arena is stored as Gson JSON.
         */
        const val EAreanaData = "EAreanaData"
    }

    /**
     * A single adapter lives as long as the fragment and is cleared and refilled on each resume.
     * It is built on first use, which needs the fragment to be attached because of
     * requireActivity().
     */
    private val myDetailsDataAdapter by lazy {
        MyDetailsDataAdapter(
            arrayListOf<MyDetailsDataAdapter.DetailsDataAndType>(), requireActivity()
        )
    }

    /**
     * Parsed once per fragment instance; every later change (dummy fill, assessment update) edits
     * this object and is not written back to preferences here. If the stored string is null or
     * empty, Gson yields null, and the first field access throws.
     */
    private val eArenaData by lazy {
        Gson().fromJson(
            CommonMethods.getSharedPreference(
                requireContext(), EAreanaData
            ), EAreanaListData::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding =
            FragmentCompanyDetailsMarketOpportunitiesDynamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners only read eArenaData when tapped, so they can be set before any data is shown.
        setClickListner()

        appLanguage = "${getLanguage()}"

        // Fill null or empty arena fields with dummy data from a local json
        checkForTempDummyData()
    }

    /**
     * Each checked field is copied from the dummy only when it is null or empty, so any real
     * value, even a short one, is kept. The !! makes a missing or unparsable asset throw here.
     */
    private fun checkForTempDummyData() {
        var dummyEAreanaListData: EAreanaListData =
            requireActivity().parseJsonFile("dummy_json.json")!!

        // Arena ID 16 reads a different asset; the same test below also overrides two of its
        // claims.
        if (eArenaData.ID == 16) {
            dummyEAreanaListData =
                requireActivity().parseJsonFile("dummy_json_spinny.json")!!
        }

        // isNullOrEmpty applies to strings and to collections alike, so list fields such as team
        // or tranches count as blank when they have no entries.
        if (eArenaData.lastValuation.isNullOrEmpty()) {
            eArenaData.lastValuation = dummyEAreanaListData.lastValuation
        }

        if (eArenaData.totalInvestmentAmount.isNullOrEmpty()) {
            eArenaData.totalInvestmentAmount = dummyEAreanaListData.totalInvestmentAmount
        }

        if (eArenaData.completedInvetsmentAmount.isNullOrEmpty()) {
            eArenaData.completedInvetsmentAmount =
                dummyEAreanaListData.completedInvetsmentAmount
        }

        if (eArenaData.coverImage.isNullOrEmpty()) {
            eArenaData.coverImage = dummyEAreanaListData.coverImage
        }

        if (eArenaData.virtualRoadShowStartingDate.isNullOrEmpty()) {
            eArenaData.virtualRoadShowStartingDate =
                dummyEAreanaListData.virtualRoadShowStartingDate
        }

        if (eArenaData.virtualRoadShowStartingDateFormatted.isNullOrEmpty()) {
            eArenaData.virtualRoadShowStartingDateFormatted =
                dummyEAreanaListData.virtualRoadShowStartingDateFormatted
        }

        if (eArenaData.virtualRoadShowEndingDate.isNullOrEmpty()) {
            eArenaData.virtualRoadShowEndingDate =
                dummyEAreanaListData.virtualRoadShowEndingDate
        }

        if (eArenaData.virtualRoadShowEndingDateFormatted.isNullOrEmpty()) {
            eArenaData.virtualRoadShowEndingDateFormatted =
                dummyEAreanaListData.virtualRoadShowEndingDateFormatted
        }

        if (eArenaData.offeringDetails.isNullOrEmpty()) {
            eArenaData.offeringDetails =
                dummyEAreanaListData.offeringDetails
        }

        if (eArenaData.team.isNullOrEmpty()) {
            eArenaData.team =
                dummyEAreanaListData.team
        }

        if (eArenaData.resonToInvest.isNullOrEmpty()) {
            eArenaData.resonToInvest =
                dummyEAreanaListData.resonToInvest
        }

        if (eArenaData.tranches.isNullOrEmpty()) {
            eArenaData.tranches =
                dummyEAreanaListData.tranches
        }

        // Unlike the fields above, these two claims are replaced even when they already hold a
        // value. A claim is only swapped where the key already exists in eArenaData.claims, so no
        // claim is ever added.
        if (eArenaData.ID == 16) {
            val companyDescription =
                dummyEAreanaListData.claims.filter {
                    it.claimKey == "CompanyDescription"
                }.firstOrNull()

            eArenaData.claims.forEachIndexed { index, fields ->
                if (fields.claimKey == "CompanyDescription" && companyDescription != null) {
                    // Setting an element by index leaves the list size unchanged, so the
                    // forEachIndexed iteration continues normally.
                    eArenaData.claims[index] = companyDescription
                }
            }

            val priceRange = dummyEAreanaListData.claims.filter {
                it.claimKey == "PriceRange"
            }.firstOrNull()

            eArenaData.claims.forEachIndexed { index, fields ->
                if (fields.claimKey == "PriceRange" && priceRange != null) {
                    eArenaData.claims[index] = priceRange
                }
            }
        }
    }


    override fun onResume() {
        // The list is rebuilt from scratch on each resume, so coming back from the request or
        // subscribe screens shows the current eArenaData and never a duplicated set of sections.
        myDetailsDataAdapter.clearAllItems()
        setData()
        super.onResume()
    }


    private fun setClickListner() {
        with(binding) {
            buttonSubscribeDetails.setOnClickListener {
                manageSubscribeClick()
            }

            back.setOnClickListener {
                _binding?.root?.let {
                    try {
                        // Navigation errors are printed instead of crashing, for example when the
                        // action does not start from the current destination.
                        Navigation.findNavController(it)
                            .navigate(R.id.action_IPO_details_ND_to_action_home)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Makes a network call and builds JSON, so it must run only where blocking is acceptable. The
     * response body is keyed by the arena ID as a string; the root NIN is sent so that its
     * assessment is this investor's. Any parse or network failure is swallowed, and in that case
     * setData is not called.
     */
    private fun loadArenaData() {
        try {
            // The request body is built by string interpolation, so values containing quotes would
            // end up in the JSON as is. For arena ID 16, the object read is Body["16"].
            val data =
                JSONObject(
                    CommonMethods.Make_Arena_NetworkCall(
                        "GetArenaDetails",
                        "{\"ArenaID\": \"${eArenaData.ID}\", \"ArenaCode\":\"${eArenaData.arenaCode}\", \"NIN\": \"${CommonMethods.getRootNin(APP_USER_CODE).nin}\"}"
                    )
                ).getJSONObject("Body")
                    .getJSONObject(eArenaData.ID.toString())

            // The whole arena is parsed, yet only its assessment is copied over; every other
            // fetched value is ignored.
            val myData =
                Gson().fromJson(data.toString(), EAreanaListData::class.java)

            Log.e("DATA_AREANA", Gson().toJson(myData) + "___")

            // The result comes back on a worker thread, so UI work is posted back. isAdded skips
            // the update if the fragment has left its activity in the meantime, because setData
            // needs the binding and context.
            activity?.runOnUiThread {
                if (isAdded) {
                    eArenaData.assessment = myData.assessment
                    setData()
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun manageSubscribeClick() {
        // Only private arenas depend on the assessment. "InProgress", "Pending", "Rejected",
        // "Denied" and any other value match no branch, so a tap does nothing; setData disables
        // the button for the four named ones.
        if (eArenaData.arenaTypeCode == "ArenaPrivate") {
            when (eArenaData.assessment) {
                "Required" -> {
                    // The callback is kept in a global slot for other screens to call. When it
                    // runs, requireActivity throws if this fragment is no longer attached.
                    Constants.UPDATE_STATUS_PRIVATE = object : CallBackUnit {
                        override fun invoke() {
                            val activity = requireActivity()
                            activity.runOnUiThread {
                                // The reload is started on a background thread 200 ms later rather
                                // than run at once.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // loadArenaData makes a blocking network call, so it runs on a
                                    // new thread and not on the main looper.
                                    Thread { loadArenaData() }.start()
                                }, 200)
                            }
                        }
                    }
                    // Arena code and name are handed to the request screen through static fields,
                    // so they must be set before the activity starts.
                    FragmentRequestToInvest.RequestToInvestArenaCode = eArenaData.arenaCode

                    FragmentRequestToInvest.RequestToInvestArenaName = eArenaData.industryNamePrivate

                    val intent = Intent(requireContext(), ExclusiveOppActivity::class.java)
                    // The extra value is a Class object, which Intent stores as a Serializable
                    // extra.
                    intent.putExtra("PAGE_NAME", FragmentRequestToInvest::class.java)
                    startActivity(intent)
                }

                "Approved" -> {
                    goToJoinPage()
                }
            }
        } else {
            goToJoinPage()
        }
    }

    /**
     * Saves the selected arena and investor to shared preferences for the screens that follow,
     * then navigates to tranche selection or directly to the subscription screen.
     */
    private fun goToJoinPage() {
        CommonMethods.saveSharedPreference(
            requireContext(),
            "eAreanaID",
            eArenaData.ID.toString()
        )

        CommonMethods.saveSharedPreference(
            context,
            "IPO_CompanyName",
            eArenaData.arenaCode
        )

        // UserCode() is the default passed to retrieveObject; the cast throws if what comes back
        // is not a UserCode.
        val userCode = CommonMethods.retrieveObject(
            activity,
            "user_codes", UserCode()
        )

        // Always uses the root NIN, which matches is_other_nin being set to "0" below.
        val nin = CommonMethods.getRootNin(userCode as UserCode)

        CommonMethods.saveSharedPreference(context, "selected_nin", nin.nin)
        // With a "Tranches" field the tranche is chosen next; without one, the subscription
        // screen opens with no tranche ("NA").
        val findFields = eArenaData.fields.filter { it.code == "Tranches" }


        // Written before the branch so that both destinations see the same flag.
        CommonMethods.saveSharedPreference(context, "is_other_nin", "0")

        if (findFields.isNotEmpty()) {
            _binding?.root?.let {
                Navigation.findNavController(it).navigate(R.id.actionEAreanaTranches)
            }
        } else {
            CommonMethods.saveSharedPreference(context, "selected_tranche", "NA")

            _binding?.root?.let {
                Navigation.findNavController(it).navigate(R.id.EArenaSubscribe)
            }
        }
    }

    /**
     * Order matters: preferences are reset and filled first, the list is rebuilt, then the button
     * is styled. The private-arena branches call show() after showHideView, so a matching
     * assessment shows the button even when isOpen is false.
     */
    private fun setData() {
        with(binding) {
            setDataPref()
            setAdapter()
            buttonSubscribeDetails.showHideView(eArenaData.isOpen)

            // Hidden first, so the hint appears only when one of the two status checks below
            // matches.
            textViewDescriptionForSubscribe.hide()
            // For non-private arenas the button is always enabled, while its visibility comes from
            // isOpen alone.
            if (eArenaData.arenaTypeCode == "ArenaPrivate") {
                when (eArenaData.assessment) {
                    "Required" -> {
                        buttonSubscribeDetails.show()
                        checkAllEmptyForButtonEnableDisable(true)
                        buttonSubscribeDetails.text = getText(R.string.label_request_to_invest)
                    }

                    "Approved" -> {
                        // Unlike the other branches, no text is set here, so the button keeps the
                        // text it already has.
                        buttonSubscribeDetails.show()
                        checkAllEmptyForButtonEnableDisable(true)
                        buttonSubscribeDetails.show()
                    }

                    "InProgress",
                    "Pending" -> {
                        buttonSubscribeDetails.show()
                        checkAllEmptyForButtonEnableDisable(false)
                        buttonSubscribeDetails.text =
                            getText(R.string.label_your_request_is_under_review)
                    }

                    "Rejected",
                    "Denied" -> {
                        buttonSubscribeDetails.show()
                        checkAllEmptyForButtonEnableDisable(false)
                        buttonSubscribeDetails.text =
                            getText(R.string.label_your_investment_request_was_declined)
                    }
                }
            } else {
                checkAllEmptyForButtonEnableDisable(true)
            }


            // Both hints turn the subscription date from the "dd-MM-yyyy hh:mm aa" pattern into
            // the "dd MMMM yyyy" pattern. "Open" only shows its hint while isOpen is also true.
            if (eArenaData.status == "Announced") {
                textViewDescriptionForSubscribe.show()
                textViewDescriptionForSubscribe.text =
                    getString(
                        R.string.label_subscription_period_starts_format,
                        Formatter.convertUAETimeToLocal(
                            eArenaData.subscriptionStartingDateFormatted,
                            "dd-MM-yyyy hh:mm aa",
                            "dd MMMM yyyy"
                        )
                    )
            } else if (eArenaData.status == "Open" && eArenaData.isOpen) {
                textViewDescriptionForSubscribe.show()
                textViewDescriptionForSubscribe.text =
                    getString(
                        R.string.label_subscription_period_edn_format,
                        Formatter.convertUAETimeToLocal(
                            eArenaData.subscriptionEndingDateFormatted,
                            "dd-MM-yyyy hh:mm aa",
                            "dd MMMM yyyy"
                        )
                    )
            }
        }
    }

    private fun setAdapter() {
        with(binding) {
            // The adapter is attached to the RecyclerView on every call; clearing before and after
            // attaching leaves it empty either way before refilling.
            myDetailsDataAdapter.clearAllItems()
            recyclerViewMain.adapter = myDetailsDataAdapter

            myDetailsDataAdapter.clearAllItems()
            // Sections read their content from this arena, so it is set before any item is added.
            myDetailsDataAdapter.setArenaDetails(eArenaData)
            // The top section always comes first. A productTypeCode that matches none of the
            // branches below leaves it as the only item.
            myDetailsDataAdapter.addItem(
                MyDetailsDataAdapter.DetailsDataAndType(
                    MyDetailsDataAdapter.TypeOfView.MAIN_TOP_TYPE
                )
            )

            // Each branch pairs the public and private variant of one product type, so both show
            // the same sections in the order they are added. The equity branch adds eight sections
            // after the top one, nine items in all.
            when (eArenaData.productTypeCode) {
                EAreanaConst.IPOType.Equity.key, EAreanaConst.IPOType.PrivateEquity.key -> {
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.KEY_PERFORMANCE
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.OFFERING_DETAILS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.REASON_TO_INVEST
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TRANCHES
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TIMELINE
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.KEY_DOCUMENTS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TEAM
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.AVAILABLE_PAYMENT_METHOD
                        )
                    )
                }

                // Debt has no reason-to-invest, tranche or team sections: five sections, six items
                // with the top.
                EAreanaConst.IPOType.Debt.key, EAreanaConst.IPOType.PrivateDebt.key -> {
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.KEY_PERFORMANCE
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.OFFERING_DETAILS
                        )
                    )

                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TIMELINE
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.KEY_DOCUMENTS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.AVAILABLE_PAYMENT_METHOD
                        )
                    )
                }

                // The IPO branches start with the timeline and add IPO details in place of key
                // performance: five sections after the top.
                EAreanaConst.IPOType.PrivateIPO.key, EAreanaConst.IPOType.IPO.key -> {
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TIMELINE
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.KEY_DOCUMENTS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.IPO_DETAILS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TEAM
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.AVAILABLE_PAYMENT_METHOD
                        )
                    )
                }

                // The real-estate branches add property, developer and location sections: nine
                // sections, ten items in all.
                EAreanaConst.IPOType.PrivateRealEstate.key, EAreanaConst.IPOType.RealEstate.key -> {
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.PROPERTY_DETAILS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.INVESTMENT_BREAKDOWN
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.KEY_DOCUMENTS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.DEVLOPER_PROPERTY
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.LOCATION
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TRANCHES
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.OFFERING_DETAILS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TIMELINE
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.AVAILABLE_PAYMENT_METHOD
                        )
                    )
                }

                // Funds match the equity list plus an investment breakdown and minus tranches:
                // eight sections after the top.
                EAreanaConst.IPOType.PrivateFunds.key, EAreanaConst.IPOType.Funds.key -> {
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.KEY_PERFORMANCE
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.OFFERING_DETAILS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.REASON_TO_INVEST
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.INVESTMENT_BREAKDOWN
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TIMELINE
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.KEY_DOCUMENTS
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.TEAM
                        )
                    )
                    myDetailsDataAdapter.addItem(
                        MyDetailsDataAdapter.DetailsDataAndType(
                            MyDetailsDataAdapter.TypeOfView.AVAILABLE_PAYMENT_METHOD
                        )
                    )
                }
            }
        }
    }

    /**
     * The five keys are cleared first so that values left from a previously viewed arena do not
     * remain when this arena lacks the matching field or claim. If several entries share a code,
     * the last one written wins.
     */
    private fun setDataPref() {
        CommonMethods.saveSharedPreference(
            context,
            "payment_options",
            ""
        )

        CommonMethods.saveSharedPreference(
            context,
            "margin_screen_text",
            ""
        )

        CommonMethods.saveSharedPreference(
            context,
            "margin_multiples",
            ""
        )

        CommonMethods.saveSharedPreference(
            context,
            "margin_terms",
            ""
        )

        CommonMethods.saveSharedPreference(
            context,
            "margin_info",
            ""
        )

        // The same ID is stored again by goToJoinPage before navigating.
        CommonMethods.saveSharedPreference(
            requireContext(),
            "eAreanaID",
            eArenaData.ID.toString()
        )

        CommonMethods.saveSharedPreference(
            context,
            "Arena_CompanyName",
            eArenaData.arenaCode
        )

        CommonMethods.saveSharedPreference(
            context,
            "Arena_CompanyName",
            eArenaData.arenaCode
        )

        eArenaData.fields.forEach { field ->
            if (field.code == "PaymentMethod") {
                CommonMethods.saveSharedPreference(
                    context,
                    "payment_options",
                    Gson().toJson(field.fieldOptions)
                )
            }

            if (field.code == "MarginYes") {
                CommonMethods.saveSharedPreference(
                    context,
                    "margin_multiples",
                    Gson().toJson(field)
                )
            }

            if (field.code == "Margin") {
                // screen text
                CommonMethods.saveSharedPreference(
                    context,
                    "margin_screen_text",
                    Gson().toJson(field)
                )
            }
        }

        eArenaData.claims.forEach {
            if (it.claimKey == "MarginTerms") {
                CommonMethods.saveSharedPreference(
                    context,
                    "margin_terms",
                    Gson().toJson(it)
                )
            }

            if (it.claimKey == "MarginInfo") {
                CommonMethods.saveSharedPreference(
                    context,
                    "margin_info",
                    Gson().toJson(it)
                )
            }

            // Stores the claim value as text under its own key, which is not cleared at the start.
            if (it.claimKey == "LogoURL") {
                CommonMethods.saveSharedPreference(
                    context, "Arena_company_logo_url",
                    it.claimKeyValue.toString()
                )
            }


            // Both sides are uppercased with the same default locale, so a claim key that differs
            // only in letter case still matches.
            when (it.claimKey.uppercase(Locale.getDefault())) {
                "TermsConditions".uppercase(Locale.getDefault()) -> {

                    // Arabic uses the Arabic title; every other language uses the English one.
                    if (getLanguage() == "ar") {
                        CommonMethods.saveSharedPreference(
                            context,
                            "terms_and_conditions",
                            it.claimKeyTitleAr
                        )
                    } else {
                        CommonMethods.saveSharedPreference(
                            context,
                            "terms_and_conditions",
                            it.claimKeyTitleEn
                        )
                    }

                }
            }
        }
    }


    /**
     * Sets both the enabled state and the tint, so a disabled button also looks disabled: blue
     * when enabled and the light button colour when disabled.
     */
    private fun checkAllEmptyForButtonEnableDisable(isEnable: Boolean) {
        with(binding) {
            buttonSubscribeDetails.isEnabled = isEnable
            if (isEnable) {
                buttonSubscribeDetails.backgroundTintList = null
                buttonSubscribeDetails.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue_latest_nd
                        )
                    )
            } else {
                buttonSubscribeDetails.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.ColorButtonLight
                        )
                    )
            }
        }
    }
}
