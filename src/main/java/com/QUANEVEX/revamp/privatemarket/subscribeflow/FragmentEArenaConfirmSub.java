/*
 * Shows the final review screen of a subscription flow and submits it. onCreate copies the chosen
 * issuer, investor, broker, payment and bank details out of shared preferences into fields.
 * onCreateView and init fill the views from those fields and wire the listeners, and onViewCreated
 * then shows the margin upgrade block when margin is selected. The proceed button is enabled only
 * while both agreement check boxes are selected. Pressing it runs ConfirmSubscription on a
 * background thread, which builds a JSON request by hand, sends it, and stores the reply fields
 * back into shared preferences, while dialogs and navigation are posted to the view so they run on
 * the main thread.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dfm_frag_base;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.dto.ipo_MarginMultiples;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.revamp.iponewflow.FragmentIpoUpgradeAdditionInfo;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Fragment for the confirm step. It relies on members it does not declare, such as APP_USER_CODE,
 * APP_LOGIN_INFO, language, networkhandler, precision_1000_commas and the progress dialog helpers,
 * which come from dfm_frag_base.
 */
public class FragmentEArenaConfirmSub extends dfm_frag_base {

    /**
     * Raw payment method key read in onCreate. init compares it exactly with "ivestor",
     * "central_bank" and "manual_transfer" to choose which fee and refund rows to show and what
     * amount payable to display.
     */
    String payment_mehtod;
    Boolean isTermsAndConditionsSelected = false;
    /**
     * Values cached from shared preferences in onCreate, so the views and most of the request use
     * what was stored when the fragment was created. The margin flag and margin amounts are read
     * again at the point of use.
     */
    String sp_EArenaId, sp_IPO_CompanyName, sp_img_con_symbol, sp_txt_con_symbol, sp_txt_con_NIN, sp_txt_con_fullName, sp_txt_con_mobile, sp_txt_con_email, sp_txt_con_payment_mehtod, sp_txt_con_broker, sp_txt_con_amount_payable, sp_terms_and_conditions, sp_txt_sub_amount;
    /**
     * Bank details. The bank_* values fill the refund review rows and the Claims block of the
     * request, and sp_selected_central_bank is the bank code sent and decides how the eForm opens.
     */
    String sp_account_holder_name, sp_selected_central_bank, sp_selected_bank_name, sp_your_bank_name, sp_your_iban_number, sp_bank_account_holder_name, sp_bank_iban_code, sp_bank_name, sp_user_bank_country, sp_bank_route_code, sp_bank_swift_code, sp_bank_address;
    String sp_selected_payment_method, sp_selected_ivestor_card, sp_broker_code, sp_broker_account, sp_selected_tranche, sp_ipo_fees;
    /**
     * Filled by init only when is_margin_selected is "1". They stay null otherwise, and every read
     * of them is guarded by that same check.
     */
    String sp_ipo_selected_margin_multiplier_label, sp_ipo_margin_amount, sp_ipo_margin_grand_total, sp_is_margin_selected;

    @BindView(R.id.btnProceedConfirmSub)
    Button btnProceedConfirmSub;
    @BindView(R.id.back)
    TextView back;


    @BindView(R.id.imgIssuerLogo)
    ImageView imgIssuerLogo;
    @BindView(R.id.txt_con_symbol)
    TextView txt_con_symbol;
    @BindView(R.id.txt_con_NIN)
    TextView txt_con_NIN;
    @BindView(R.id.txt_con_fullName)
    TextView txt_con_fullName;
    @BindView(R.id.txt_con_mobile)
    TextView txt_con_mobile;
    @BindView(R.id.txt_con_email)
    TextView txt_con_email;
    @BindView(R.id.txt_con_payment_mehtod)
    TextView txt_con_payment_mehtod;
    @BindView(R.id.txt_con_broker)
    TextView txt_con_broker;

    @BindView(R.id.txt_sub_amount)
    TextView txt_sub_amount;
    @BindView(R.id.txt_con_amount_payable)
    TextView txt_con_amount_payable;


    @BindView(R.id.lbl_sub_margin_total)
    TextView lbl_sub_margin_total;
    @BindView(R.id.lbl_sub_with_margin)
    TextView lbl_sub_with_margin;

    @BindView(R.id.lbl_margin_multiples_review)
    TextView lbl_margin_multiples_review;
    @BindView(R.id.txt_margin_multiples_review)
    TextView txt_margin_multiples_review;

    @BindView(R.id.txt_sub_margin_total)
    TextView txt_sub_margin_total;
    @BindView(R.id.txt_sub_with_margin)
    TextView txt_sub_with_margin;

    @BindView(R.id.txt_terms_and_conditions)
    TextView txt_terms_and_conditions;
    @BindView(R.id.txt_select_terms_conditions)
    TextView txt_select_terms_conditions;
    @BindView(R.id.txt_sub_centralBank_fees)
    TextView txt_sub_centralBank_fees;
    @BindView(R.id.txt_central_bank_lbl)
    TextView txt_central_bank_lbl;

    /**
     * Main terms check box. Its selected state is the flag that selectUnselectedTNCs reads,
     * toggled by its own click listener.
     */
    @BindView(R.id.imgCheckBox)
    ImageView imgCheckBox;


    /**
     * View Bindings for Upgrade IPO
     */
    @BindView(R.id.textViewPaymentMethod)
    AppCompatTextView textViewPaymentMethod;
    @BindView(R.id.textViewNote)
    TextView textViewNote;
    @BindView(R.id.constraintLayoutIpoUpgradeDetails)
    ConstraintLayout constraintLayoutIpoUpgradeDetails;
    @BindView(R.id.textViewUpgradeAmount)
    TextView textViewUpgradeAmount;
    @BindView(R.id.textViewUpgradePlusSubscriptionAmount)
    TextView textViewUpgradePlusSubscriptionAmount;
    /**
     * Second check box, for the upgrade fees terms. The proceed button needs this one selected as
     * well as imgCheckBox before it is enabled.
     */
    @BindView(R.id.imgCheckBoxUpgradeIPO)
    ImageView imgCheckBoxUpgradeIPO;
    @BindView(R.id.textViewTitleUpgradeIPO)
    AppCompatTextView textViewTitleUpgradeIPO;

    @BindView(R.id.linearLayoutPaymentMethod)
    LinearLayoutCompat linearLayoutPaymentMethod;

    @BindView(R.id.imageViewBankLogo)
    AppCompatImageView imageViewBankLogo;

    @BindView(R.id.linearLayoutBankPartner)
    LinearLayoutCompat linearLayoutBankPartner;
    @BindView(R.id.txtRefundDetailHeading)
    TextView txtRefundDetailHeading;
    @BindView(R.id.txtAccountHolderLabel)
    TextView txtAccountHolderLabel;
    @BindView(R.id.txtIBANCodeLabel)
    TextView txtIBANCodeLabel;
    @BindView(R.id.txtBankNameLabel)
    TextView txtBankNameLabel;
    @BindView(R.id.txtIPOMarginHeading)
    TextView txtIPOMarginHeading;

    @BindView(R.id.txtBankNameReview)
    TextView txtBankNameReview;
    @BindView(R.id.txtIBANCodeReview)
    TextView txtIBANCodeReview;
    @BindView(R.id.txtAccountHolderNameReview)
    TextView txtAccountHolderNameReview;


    public FragmentEArenaConfirmSub() {
        //Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every preference value is read once here, before any view exists, because init and
        // ConfirmSubscription work from these fields. Name, mobile and email come from the first
        // entry of the user account info list.
        super.onCreate(savedInstanceState);

        sp_EArenaId = CommonMethods.getSharedPreference(getActivity(), "eAreanaID");
        sp_IPO_CompanyName = CommonMethods.getSharedPreference(getActivity(), "Arena_CompanyName");
        sp_img_con_symbol = CommonMethods.getSharedPreference(getActivity(), "Arena_company_logo_url");
        sp_txt_con_symbol = CommonMethods.getSharedPreference(getActivity(), "Arena_CompanyName");
        sp_txt_con_NIN = CommonMethods.getSharedPreference(getActivity(), "selected_nin");
        sp_txt_con_fullName = APP_USER_CODE.getUserAccountInfo().get(0).getFullName();
        sp_txt_con_mobile = APP_USER_CODE.getUserAccountInfo().get(0).getMobilePhone();
        sp_txt_con_email = APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail();
        sp_terms_and_conditions = CommonMethods.getSharedPreference(getActivity(), "terms_and_conditions");

        sp_selected_central_bank = CommonMethods.getSharedPreference(getActivity(), "selected_central_bank");
        sp_selected_bank_name = CommonMethods.getSharedPreference(getActivity(), "selected_bank_name");
        sp_account_holder_name = CommonMethods.getSharedPreference(getActivity(), "account_holder_name");
        sp_your_bank_name = CommonMethods.getSharedPreference(getActivity(), "your_bank_name");
        sp_your_iban_number = CommonMethods.getSharedPreference(getActivity(), "your_iban_number");

        sp_bank_account_holder_name = CommonMethods.getSharedPreference(getActivity(), "bank_account_holder_name");
        sp_bank_iban_code = CommonMethods.getSharedPreference(getActivity(), "bank_iban_code");
        sp_bank_name = CommonMethods.getSharedPreference(getActivity(), "bank_name");
        sp_user_bank_country = CommonMethods.getSharedPreference(getActivity(), "user_bank_country");
        sp_bank_route_code = CommonMethods.getSharedPreference(getActivity(), "bank_route_code");
        sp_bank_swift_code = CommonMethods.getSharedPreference(getActivity(), "bank_swift_code");
        sp_bank_address = CommonMethods.getSharedPreference(getActivity(), "bank_address");

        payment_mehtod = CommonMethods.getSharedPreference(getActivity(), "selected_payment_method");
        // Maps the stored method key to its localized label. A key matching none of the three
        // leaves sp_txt_con_payment_mehtod null.
        if (payment_mehtod.equals("ivestor"))
            sp_txt_con_payment_mehtod = getString(R.string.ipo_paymentOption1);
        else if (payment_mehtod.equals("central_bank"))
            sp_txt_con_payment_mehtod = getString(R.string.ipo_paymentOption2);
        else if (payment_mehtod.equals("manual_transfer"))
            sp_txt_con_payment_mehtod = getString(R.string.ipo_paymentOption3);

        // Joins the trimmed broker code and account with " - ". For example, "B12 " and " 3456"
        // give "B12 - 3456".
        sp_txt_con_broker = CommonMethods.getSharedPreference(getActivity(), "selected_broker_code").trim() + " - " + CommonMethods.getSharedPreference(getActivity(), "selected_broker_account").trim();
        sp_txt_sub_amount = CommonMethods.getSharedPreference(getActivity(), "ipo_subscription_amount");
        // Subscription amount plus fees, parsed as doubles and turned back into text. For example,
        // "1000" and "15" give "1015.0". A stored value that is not a number makes Double.valueOf
        // throw here, during fragment creation.
        sp_txt_con_amount_payable = String.valueOf(Double.valueOf(CommonMethods.getSharedPreference(getActivity(), "ipo_subscription_amount")) + Double.valueOf(CommonMethods.getSharedPreference(getActivity(), "ipo_fees")));

        sp_selected_payment_method = CommonMethods.getSharedPreference(getActivity(), "selected_payment_method");
        sp_selected_ivestor_card = CommonMethods.getSharedPreference(getActivity(), "selected_ivestor_card");
        sp_broker_code = CommonMethods.getSharedPreference(getActivity(), "selected_broker_code");
        sp_broker_account = CommonMethods.getSharedPreference(getActivity(), "selected_broker_account");
        sp_selected_tranche = CommonMethods.getSharedPreference(getActivity(), "selected_tranche");
        sp_ipo_fees = CommonMethods.getSharedPreference(getActivity(), "ipo_fees");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before init runs, because init reads and sets the bound fields straight
        // away.
        View v = inflater.inflate(R.layout.frag_ipo_confirm_sub_nd, container, false);
        ButterKnife.bind(this, v);
        CommonMethods.setWindow(R.color.white, getActivity());

        init();

        // The central bank method gets its own agreement wording. This check trims and lower-cases
        // the key before comparing.
        if (sp_selected_payment_method.trim().toLowerCase().equals("central_bank"))
            txt_select_terms_conditions.setText(getString(R.string.ipo_ConfirmIagreeWithCentralBank));
        else
            txt_select_terms_conditions.setText(getString(R.string.ipo_ConfirmIagree));

        // The button starts disabled at half opacity, 128 of 255. selectUnselectedTNCs then sets
        // the enabled state and tint from the current state of the two check boxes.
        btnProceedConfirmSub.setEnabled(false);
        btnProceedConfirmSub.getBackground().setAlpha(128);

        /*Condition for Upgrade IPO Terms & Data*/
        selectUnselectedTNCs();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the margin upgrade block is set up on views that are already
        // bound and filled by init.
        super.onViewCreated(view, savedInstanceState);
        setUpIpoSubscriptionView();
        textViewTitleUpgradeIPO.setText(getString(R.string.label_i_have_read_and_agree_to_the_dfm_arena_upgrade_fees_and_charges));
    }

    private void setUpIpoSubscriptionView() {

        // The upgrade block is hidden by default and shown only when the stored margin flag is
        // exactly "1". Objects.equals keeps a null value from throwing.
        constraintLayoutIpoUpgradeDetails.setVisibility(View.GONE);
        if (Objects.equals(CommonMethods.getSharedPreference(requireContext(), "is_margin_selected"), "1")) {
            constraintLayoutIpoUpgradeDetails.setVisibility(View.VISIBLE);

            // The margin amount and grand total are parsed from preferences, formatted with the
            // shared formatter and each prefixed by the currency label and a space.
            Double ipoMarginDouble = Double.valueOf(CommonMethods.getSharedPreference(getContext(), "ipo_margin_amount"));
            String subAmtStr = getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(Double.parseDouble(String.valueOf(ipoMarginDouble)));
            textViewUpgradeAmount.setText(subAmtStr);

            Double ipoMarginGrandTotalDouble = Double.valueOf(CommonMethods.getSharedPreference(getContext(), "ipo_margin_grand_total"));
            String subAmtPlusMarginGrandTotalStr = getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(Double.parseDouble(String.valueOf(ipoMarginGrandTotalDouble)));
            textViewUpgradePlusSubscriptionAmount.setText(subAmtPlusMarginGrandTotalStr);

            final String selectedUpgradeOption = CommonMethods.getSharedPreference(requireContext(), "ipo_selected_upgrade_option_data");
            // The stored upgrade option is JSON for one ipo_MarginMultiples, and its
            // ipo_Margin_Note fills the note below. Gson yields null for an empty string, so the
            // note line needs an option to have been stored.
            ipo_MarginMultiples model = new Gson().fromJson(selectedUpgradeOption, ipo_MarginMultiples.class);
            Log.e("DataSelectd", "selectedUpgradeOption" + new Gson().toJson(model));

            final String bankImage = CommonMethods.getSharedPreference(requireContext(), "BankLogoSelected");
            Log.e("DataSelectd", "bankImage" + new Gson().toJson(model));

            // The bank logo is requested even when its URL is empty. An empty URL then hides the
            // logo with GONE and the payment method row with INVISIBLE, which keeps the row's
            // space in the layout.
            Glide.with(getActivity()).load(bankImage).into(imageViewBankLogo);
            if (bankImage.equals("")) {
                imageViewBankLogo.setVisibility(View.GONE);
                linearLayoutPaymentMethod.setVisibility(View.INVISIBLE);
            }
            // The payment method text in the upgrade block shows the stored bank name rather than
            // the method label.
            textViewPaymentMethod.setText(sp_bank_name);
            textViewNote.setText(model.ipo_Margin_Note);

        }
    }

    /**
     * Builds the AddNewSubscription request, sends it and stores the reply. It returns true only
     * when the reply was parsed and stored, and false on a null Body or any exception caught in
     * the try. It runs on the worker thread started from the proceed button, so every UI action
     * inside it is posted to the view.
     */
    private Boolean ConfirmSubscription() {
        /*
        -----Claims Section Added in call-----
        UserAccountHolderName
        UserBankCountry
        UserBankName
        UserBankRouteCode
        UserIBAN
        UserSwiftCode
        UserBankAddress
        SourceChannel
        DevicePlatform
        OSVersion
        AppVersion
        PhoneModel
        CBResponse
         */
        /****************** eArena_AddNewSubscription call ********************/

        String fnname = "AddNewSubscription";
        // Defaults describe no margin and no card or central bank, and the payment branches below
        // overwrite the method, fees and total. SubscriptionTotalAmount is amount plus fees, for
        // example "1000" and "15" give "1015.0".
        String ArenaID = sp_EArenaId.trim(),
                ArenaCode = sp_IPO_CompanyName.trim(),
                UserID = APP_LOGIN_INFO.getData().getUserID().trim(),
                Username = APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail().trim(),
                SubscribedNIN = sp_txt_con_NIN.trim(),
                BrokerCode = sp_broker_code.trim(),
                BrokerAccount = sp_broker_account.trim(),
                Tranche = sp_selected_tranche.trim(),
                PaymentMethodFees = sp_ipo_fees.trim(),
                SubscriptionValue = sp_txt_sub_amount.trim(),
                TotalAmountPayed = sp_txt_sub_amount.trim(),
                iVestorCardId = "",
                CentralBankCode = "",
                PaymentMethod = "",
                margin_times = "0",
                margin_amount = "0",
                margin_grand_total = "0",
                strIsMarginYes = "0",
                SubscriptionTotalAmount = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees));

        // Margin values are sent only when the flag is "1"; otherwise all four margin members go
        // as "0".
        if (CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")) {
            margin_times = CommonMethods.getSharedPreference(getContext(), "ipo_selected_margin_multiplier");
            margin_amount = CommonMethods.getSharedPreference(getContext(), "ipo_margin_amount");
            margin_grand_total = CommonMethods.getSharedPreference(getContext(), "ipo_margin_grand_total");
            strIsMarginYes = "1";
        }

        // ivestor and manual_transfer send empty PaymentMethodFees and pay
        // SubscriptionTotalAmount. A method matching no branch leaves PaymentMethod empty and
        // TotalAmountPayed equal to the bare subscription amount.
        if (sp_selected_payment_method.equals("ivestor")) {
            PaymentMethod = "iVESTORCard";
            iVestorCardId = sp_selected_ivestor_card.trim();
            PaymentMethodFees = "";
            SubscriptionValue = sp_txt_sub_amount.trim();
            TotalAmountPayed = SubscriptionTotalAmount;
        } else if (sp_selected_payment_method.equals("central_bank")) {
            PaymentMethod = "CentralBank";
            CentralBankCode = sp_selected_central_bank;
            PaymentMethodFees = "2";
            SubscriptionValue = sp_txt_sub_amount.trim();
            // Central bank adds the fixed 2 on top of amount and fees. For example, "1000" with
            // "15" fees gives TotalAmountPayed "1017.0".
            TotalAmountPayed = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees) + 2);//2 is just payment method fees
        } else if (sp_selected_payment_method.equals("manual_transfer")) {
            PaymentMethod = "BankTransfer";
            PaymentMethodFees = "";
            SubscriptionValue = sp_txt_sub_amount.trim();
            TotalAmountPayed = SubscriptionTotalAmount;
        }

        // The stored central bank response is sent Base64 encoded with NO_WRAP, so it fits inside
        // one JSON string with no line breaks. Any failure, such as a null stored value, sends
        // "NA" instead.
        String eformBase64;
        try {
            String strCentralBankResponseB64 = CommonMethods.getSharedPreference(getContext(), "CBResponse");
            eformBase64 = Base64.encodeToString(strCentralBankResponseB64.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception ex) {
            eformBase64 = "NA";
        }
        // Claims is a member fragment with no surrounding braces, appended as the last member
        // inside the request object below. Each free-text value goes through jsonText, so quotes
        // or backslashes in it cannot break the JSON.
        String mClaims = "\"Claims\":{\"UserAccountHolderName\": \"" + jsonText(sp_bank_account_holder_name) + "\"," +
                "\"UserBankCountry\": \"" + jsonText(sp_user_bank_country) + "\", " +
                "\"UserBankName\": \"" + jsonText(sp_bank_name) + "\", " +
                "\"UserBankRouteCode\": \"" + jsonText(sp_bank_route_code) + "\"," +
                "\"UserIBAN\": \"" + jsonText(sp_bank_iban_code) + "\"," +
                " \"UserSwiftCode\": \"" + jsonText(sp_bank_swift_code) + "\"," +
                "\"UserBankAddress\":\"" + jsonText(sp_bank_address) + "\"," +
                "\"SourceChannel\":\"DFMMobileApp\"," +
                "\"DevicePlatform\":\"Android\"," +
                "\"OSVersion\":\"" + Build.VERSION.SDK_INT + "\"," +
                "\"AppVersion\":\"" + Build.VERSION.RELEASE + "\"," +
                "\"PhoneModel\":\"" + jsonText(getDeviceName()) + "\"," +
                "\"CBResponse\":\"" + eformBase64 + "\"}";


        FragmentIpoUpgradeAdditionInfo.OtherInformationDataPersonal model = new Gson().fromJson(CommonMethods.getSharedPreference(requireContext(), "AdditionalInfoUpgradeIPOSubUpgrade"), FragmentIpoUpgradeAdditionInfo.OtherInformationDataPersonal.class);

        String jsonREQUEST;
        // The request is assembled as text rather than with JSONObject, so each member must keep
        // its quotes and its trailing comma. Values from preferences pass through jsonText, while
        // the fixed literals are inserted as they are.
        jsonREQUEST = "{" +
                "\"ArenaID\": \"" + jsonText(ArenaID) + "\"," +
                "\"ArenaCode\":\"" + jsonText(ArenaCode) + "\"," +
                " \"UserID\":\"" + jsonText(UserID) + "\"," +
                " \"Username\":\"" + jsonText(Username) + "\"," +
                " \"UserFullName\":\"" + jsonText(APP_USER_CODE.getUserAccountInfo().get(0).getFullName().trim()) + "\"," +
                " \"UserMobile\":\"" + jsonText(APP_USER_CODE.getUserAccountInfo().get(0).getMobilePhone().trim()) + "\"," +
                " \"SubscribedNIN\":\"" + jsonText(SubscribedNIN) + "\"," +
                "\"SubscribedNINType\":\""+ ""+"\", \"PaymentMethod\":\"" + jsonText(PaymentMethod) + "\"," +
                " \"iVestorCardId\":\"" + jsonText(iVestorCardId) + "\"," +
                " \"CentralBankCode\":\"" + jsonText(CentralBankCode) + "\"," +
                " \"BrokerCode\":\"" + jsonText(BrokerCode) + "\"," +
                " \"BrokerAccount\":\"" + jsonText(BrokerAccount) + "\"," +
                " \"Tranche\":\"" + jsonText(Tranche) + "\"," +
                " \"SubscriptionType\":\"" + "NA" + "\"," +
                " \"InvestorType\":\"" + "NA" + "\"," +
                " \"SharePrice\":\"" + "1" + "\"," +
                " \"SubscriptionValue\":\"" + jsonText(SubscriptionValue) + "\"," +
                " \"SubscriptionAmount\":\"" + jsonText(sp_txt_sub_amount.trim()) + "\"," +
                " \"SubscriptionFees\":\"" + jsonText(sp_ipo_fees.trim()) + "\"," +
                " \"SubscriptionTotalAmount\":\"" + jsonText(SubscriptionTotalAmount) + "\"," +
                " \"PaymentMethodFees\":\"" + jsonText(PaymentMethodFees) + "\"," +
                " \"TotalAmountPayed\":\"" + jsonText(TotalAmountPayed) + "\"," +
                " \"Address1\":\"" + "Address1" + "\"," +
                " \"Address2\":\"" + "Address2" + "\"," +
                " \"Citizenship\":\"" + "Citizenship" + "\"," +
                " \"City\":\"" + "City" + "\"," +
                " \"Country\":\"" + "Country" + "\"," +
                " \"DateOfBirth\":\"" + "DateOfBirth" + "\"," +
                " \"FamilyNumber\":\"" + "FamilyNumber" + "\"," +
                " \"Gender\":\"" + "Gender" + "\"," +
                " \"PassportNumber\":\"" + "PassportNumber" + "\"," +
                " \"POBox\":\"" + "POBox" + "\"," +
                " \"VisaNumber\":\"" + "VisaNumber" + "\"," +

                " \"IsMarginYes\":\"" + jsonText(strIsMarginYes) + "\"," +
                "\"MarginTimes\":\"" + jsonText(margin_times) + "\"," +
                " \"MarginAmount\":\"" + jsonText(margin_amount) + "\"," +
                "\"GrandTotal\":\"" + jsonText(margin_grand_total) + "\", " +
                mClaims +
                "}";

        Log.e("RequestParams", jsonREQUEST);
        // The string result is parsed straight away below. A reply that is not valid JSON, or that
        // lacks a required member, throws and ends in the catch with false.
        String result = CommonMethods.Make_Arena_NetworkCall(fnname, jsonREQUEST);
        try {
            // The central bank reply carries an eForm URL rather than a final reference number.
            // The transaction and subscription IDs are saved to preferences, and then the user is
            // sent to the bank's form.
            if (sp_selected_payment_method.equals("central_bank")) {
                JSONObject S_Userobj = new JSONObject(result);

                JSONObject loginobj = S_Userobj.getJSONObject("Body");

                String strCentralBankUrl = loginobj.get("FormASString").toString();
                String strTransactionId = loginobj.get("dfm_TransactionId").toString();
                String eAreanaSubscriptionID = loginobj.get("SubscriptionID").toString();

                CommonMethods.saveSharedPreference(getContext(), "dfm_TransactionId", strTransactionId);
                CommonMethods.saveSharedPreference(getContext(), "subscription_id", eAreanaSubscriptionID);

                // The progress dialog is dismissed here, before the eForm is opened.
                dismissProgressDialog();

                /******Bank code 0003 opens the eForm in the external browser, others in the internal WebView*******/
                if (sp_selected_central_bank.trim().equals("0003")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strCentralBankUrl));
                    // startActivity is posted to the view so it runs on the main thread.
                    // requireView throws if the view is already gone when the reply arrives, and
                    // the catch then turns that into false.
                    requireView().post(() -> startActivity(intent));
                } else {
                    Intent i = new Intent(getContext(), WebViewActivity.class);// go to activity
                    i.putExtra("eformurl", strCentralBankUrl);
                    i.putExtra("title", getString(R.string.ipo_online_banking));// title in toolbar
                    requireView().post(() -> getContext().startActivity(i));
                }

            } else {

                //check for normal flow
                JSONObject S_Userobj = new JSONObject(result);

                // A JSON null Body reads back as the string "null" through getString and marks a
                // rejected request. The status message for the current language is shown,
                // StatusMSG for "en" and StatusMSGAr otherwise, or a general error when that
                // member is absent.
                if (S_Userobj.getString("Body").equals("null")) {
                    if (language.equals("en")) {
                        if (S_Userobj.has("StatusMSG")) {
                            String message = S_Userobj.getString("StatusMSG");
                            requireView().post(() -> CommonMethods.displayOKDialogue(getContext(), message));
                        } else
                            requireView().post(() -> CommonMethods.displayOKDialogue(getContext(), getString(R.string.general_error)));
                    } else {
                        if (S_Userobj.has("StatusMSGAr")) {
                            String message = S_Userobj.getString("StatusMSGAr");
                            requireView().post(() -> CommonMethods.displayOKDialogue(getContext(), message));
                        } else {
                            requireView().post(() -> CommonMethods.displayOKDialogue(getContext(), getString(R.string.general_error)));
                        }
                    }
                    // Returning false also makes the caller post its own snackbar, so on a
                    // rejected request the user sees both this dialog and that snackbar.
                    return false;
                } else {

                    // Members read with get must be present. A missing one throws JSONException
                    // and ends in the catch with false, after any earlier values have already been
                    // saved. SubscriptionNo and DFM_Account_Name are the only optional members.
                    JSONObject body_Obj = S_Userobj.getJSONObject("Body");

                    String ReferenceNo = body_Obj.get("ReferenceNo").toString();
                    String SubmitDateFormatted = body_Obj.get("SubmitDateFormatted").toString();
                    String SubscriptionNo = body_Obj.has("SubscriptionNo") ?
                            body_Obj.get("SubscriptionNo").toString() :
                            "";

                    String SubscriptionStatus = body_Obj.get("SubscriptionStatus").toString();
                    String SubscriptionID = body_Obj.get("SubscriptionID").toString();

                    CommonMethods.saveSharedPreference(getContext(), "reference_no", ReferenceNo);
                    CommonMethods.saveSharedPreference(getContext(), "submit_date", SubmitDateFormatted);
                    CommonMethods.saveSharedPreference(getContext(), "subscription_status", SubscriptionStatus);
                    CommonMethods.saveSharedPreference(getContext(), "subscription_id", SubscriptionID);

                    if (body_Obj.has("DFM_Account_Name")) {
                        CommonMethods.saveSharedPreference(getContext(), "DFM_Account_Name", body_Obj.get("DFM_Account_Name").toString());
                    }
                    CommonMethods.saveSharedPreference(getContext(), "VirtualIBAN", body_Obj.get("VirtualIBAN").toString());
                    CommonMethods.saveSharedPreference(getContext(), "DFM_Address", body_Obj.get("DFM_Address").toString());
                    CommonMethods.saveSharedPreference(getContext(), "DFM_SWIFT", body_Obj.get("DFM_SWIFT").toString());
                    CommonMethods.saveSharedPreference(getContext(), "DFM_BankName", body_Obj.get("DFM_BankName").toString());

                    // Only the message for the current language is kept, under a single key. "ar"
                    // picks the Arabic member, and any other language picks the English one.
                    if (language.equals("ar"))
                        CommonMethods.saveSharedPreference(getContext(), "SubscriptionStatusMsg", body_Obj.get("SubscriptionStatusMsgAr").toString());
                    else
                        CommonMethods.saveSharedPreference(getContext(), "SubscriptionStatusMsg", body_Obj.get("SubscriptionStatusMsgEn").toString());

                    if (language.equals("ar"))
                        CommonMethods.saveSharedPreference(getContext(), "ExtraStatusMsgNote", body_Obj.get("ExtraStatusMsgNoteAr").toString());
                    else
                        CommonMethods.saveSharedPreference(getContext(), "ExtraStatusMsgNote", body_Obj.get("ExtraStatusMsgNoteEn").toString());

                    // A blank number is stored as "N/A"; otherwise the untrimmed value is stored,
                    // so " 42" stays " 42".
                    String subscription_number = SubscriptionNo.trim();
                    subscription_number = subscription_number.equals("") ? "N/A" : SubscriptionNo;
                    CommonMethods.saveSharedPreference(getContext(), "subscription_number", subscription_number);
                }
            }
            /**Clear the CBResponse value in sharePreference for next Subscription*/
            CommonMethods.saveSharedPreference(getContext(), "CBResponse", "");
            // Reached only after a reply was parsed on either branch. When an exception is thrown,
            // the CBResponse clear above is skipped and the stored response stays as it was.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Escapes a value for use inside a JSON string literal. JSONObject.quote adds the surrounding
     * quotes and the escapes, and the substring strips the two quotes again. For example, a"b
     * becomes a\"b, and a null value becomes the text null because String.valueOf is applied
     * first.
     */
    private static String jsonText(String value) {
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Shows or hides the seven refund rows together: the heading, the labels and the values. init
     * shows them for central_bank and manual_transfer and hides them for ivestor.
     */
    void hideShowRefundDetails(Boolean bool) {
        if (bool) {
            txtRefundDetailHeading.setVisibility(View.VISIBLE);
            txtAccountHolderLabel.setVisibility(View.VISIBLE);
            txtIBANCodeLabel.setVisibility(View.VISIBLE);
            txtBankNameLabel.setVisibility(View.VISIBLE);
            txtBankNameReview.setVisibility(View.VISIBLE);
            txtIBANCodeReview.setVisibility(View.VISIBLE);
            txtAccountHolderNameReview.setVisibility(View.VISIBLE);
        } else {
            txtRefundDetailHeading.setVisibility(View.GONE);
            txtAccountHolderLabel.setVisibility(View.GONE);
            txtIBANCodeLabel.setVisibility(View.GONE);
            txtBankNameLabel.setVisibility(View.GONE);
            txtBankNameReview.setVisibility(View.GONE);
            txtIBANCodeReview.setVisibility(View.GONE);
            txtAccountHolderNameReview.setVisibility(View.GONE);

        }
    }

    /**
     * Fills the review views and wires every listener. It reads payment_mehtod and the amount
     * fields, so it needs onCreate to have run and ButterKnife to have bound the views first.
     */
    void init() {
        // With margin selected, the margin values are loaded for the review rows filled at the end
        // of init. Without it, the margin heading, labels and values are hidden.
        if (CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")) {
            sp_is_margin_selected = CommonMethods.getSharedPreference(getContext(), "is_margin_selected");
            sp_ipo_selected_margin_multiplier_label = CommonMethods.getSharedPreference(getContext(), "ipo_selected_margin_multiplier_label");
            sp_ipo_margin_amount = CommonMethods.getSharedPreference(getContext(), "ipo_margin_amount");
            sp_ipo_margin_grand_total = CommonMethods.getSharedPreference(getContext(), "ipo_margin_grand_total");
        } else {
            lbl_margin_multiples_review.setVisibility(View.GONE);
            lbl_sub_margin_total.setVisibility(View.GONE);
            lbl_sub_with_margin.setVisibility(View.GONE);

            txtIPOMarginHeading.setVisibility(View.GONE);
            txt_margin_multiples_review.setVisibility(View.GONE);
            txt_sub_margin_total.setVisibility(View.GONE);
            txt_sub_with_margin.setVisibility(View.GONE);

        }

        // The amount payable shown is subscription plus fees, with the fixed 2 added only for
        // central_bank. For example, "1000" and "15" show 1015 or 1017 after formatting. The sum
        // is recomputed here rather than taken from sp_txt_con_amount_payable.
        if (payment_mehtod.equals("ivestor")) {
            txt_central_bank_lbl.setVisibility(View.GONE);
            txt_sub_centralBank_fees.setVisibility(View.GONE);
            String s = precision_1000_commas.format(Double.parseDouble(String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees))));
            txt_con_amount_payable.setText(getString(R.string.iVESTOR_AED) + " " + s);
            hideShowRefundDetails(false);
        } else if (payment_mehtod.equals("central_bank")) {
            txt_central_bank_lbl.setVisibility(View.VISIBLE);
            txt_sub_centralBank_fees.setVisibility(View.VISIBLE);
            String s = precision_1000_commas.format(Double.parseDouble(String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees) + 2)));
            txt_con_amount_payable.setText(getString(R.string.iVESTOR_AED) + " " + s);
            hideShowRefundDetails(true);
        } else if (payment_mehtod.equals("manual_transfer")) {
            txt_central_bank_lbl.setVisibility(View.GONE);
            txt_sub_centralBank_fees.setVisibility(View.GONE);
            String s = precision_1000_commas.format(Double.parseDouble(String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees))));
            txt_con_amount_payable.setText(getString(R.string.iVESTOR_AED) + " " + s);
            hideShowRefundDetails(true);
        }

        // The central bank fee row always gets the fixed 2 text, even when the branches above have
        // hidden it.
        txt_sub_centralBank_fees.setText(getString(R.string.iVESTOR_AED) + " " + "2");

        // The progress dialog is shown first. ConfirmSubscription then runs on a background thread,
        // and the message and the navigation are posted to the main thread.
        btnProceedConfirmSub.setOnClickListener(v -> {
            showProgressDialog();
            new Thread(new Runnable() {
                public void run() {
                    try {
                        if (ConfirmSubscription()) {
                            Message msg = new Message();
                            msg.what = 1;
                            // A message with what 1 is sent after either a true or a false result.
                            // A message with what 0 is sent only when an exception escapes
                            // ConfirmSubscription, such as from the code before its try block.
                            networkhandler.sendMessage(msg);
                            if (sp_selected_payment_method.equals("central_bank")) {
                                // Every payment method navigates to the same done action, and
                                // posting to v runs the navigation on the main thread.
                                v.post(() -> Navigation.findNavController(v).navigate(R.id.ActionEArenaSubscriptionDone));
                            } else if (sp_selected_payment_method.equals("manual_transfer")) {
                                v.post(() -> Navigation.findNavController(v).navigate(R.id.ActionEArenaSubscriptionDone));
                            } else {
                                v.post(() -> Navigation.findNavController(v).navigate(R.id.ActionEArenaSubscriptionDone));
                            }
                        } else {
                            // The snackbar is posted to the main thread. It follows any dialog
                            // ConfirmSubscription already posted for a rejected request.
                            v.post(() -> showSnackMessage_Long(getString(R.string.iVESTOR_Msg4)));
                            Message msg = new Message();
                            msg.what = 1;
                            networkhandler.sendMessage(msg);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        Message msg = new Message();
                        msg.what = 0;
                        networkhandler.sendMessage(msg);
                    }
                }
            }).start();
        });

        back.setOnClickListener(v -> {
            try {
                // The back label pops the navigation stack. An exception, such as from a missing
                // nav controller, is only printed.
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        imgCheckBox.setOnClickListener(v -> {
            // Each box flips its own selected state and then re-evaluates the button. The catch
            // covers requireContext throwing if the fragment is no longer attached.
            imgCheckBox.setSelected(!imgCheckBox.isSelected());
            try {
                selectUnselectedTNCs();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        imgCheckBoxUpgradeIPO.setOnClickListener(v -> {
            imgCheckBoxUpgradeIPO.setSelected(!imgCheckBoxUpgradeIPO.isSelected());
            try {
                selectUnselectedTNCs();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        txt_select_terms_conditions.setOnClickListener(v -> {
            // Tapping the agreement text delegates to the check box, so the toggle logic lives in
            // one listener.
            imgCheckBox.performClick();
        });

        textViewTitleUpgradeIPO.setOnClickListener(v -> {
            // Tapping the upgrade title does the same for the upgrade check box.
            imgCheckBoxUpgradeIPO.performClick();
        });

        txt_terms_and_conditions.setOnClickListener(v -> {
            try {
                // Opens the stored terms link in an outside app. A null link, or no app able to
                // handle it, throws and is only printed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sp_terms_and_conditions));
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // The header shows the issuer logo and the stored company name. sp_txt_con_symbol holds
        // the same preference value as sp_IPO_CompanyName.
        Glide.with(getActivity()).load(sp_img_con_symbol).into(imgIssuerLogo);
        txt_con_symbol.setText(sp_txt_con_symbol);

        txt_con_NIN.setText(sp_txt_con_NIN);
        txt_con_fullName.setText(sp_txt_con_fullName);
        txt_con_mobile.setText(sp_txt_con_mobile);
        txt_con_email.setText(sp_txt_con_email);
        txt_con_payment_mehtod.setText(sp_txt_con_payment_mehtod);
        txt_con_broker.setText(sp_txt_con_broker);

        // The refund rows are filled for every method, even when hideShowRefundDetails has hidden
        // them.
        txtAccountHolderNameReview.setText(sp_bank_account_holder_name);
        txtIBANCodeReview.setText(sp_bank_iban_code);
        txtBankNameReview.setText(sp_bank_name);

        // The subscription amount alone, without fees, is formatted and prefixed with the currency
        // label.
        String div_sub_amount = precision_1000_commas.format(Double.parseDouble(sp_txt_sub_amount));
        txt_sub_amount.setText(getString(R.string.iVESTOR_AED) + " " + div_sub_amount);

        // The margin fields read here were filled under the same flag check at the start of init,
        // so they are not null in this branch.
        if (CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")) {
            txt_margin_multiples_review.setText(sp_ipo_selected_margin_multiplier_label);
            String div_margin_amount = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_amount));
            txt_sub_margin_total.setText(getString(R.string.iVESTOR_AED) + " " + div_margin_amount);
            String div_margin_grand_total = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_grand_total));
            txt_sub_with_margin.setText(getString(R.string.iVESTOR_AED) + " " + div_margin_grand_total);
        }
    }

    /**
     * Enables the proceed button only when both the terms box and the upgrade terms box are
     * selected, tinting it with the active colour; otherwise it disables the button and uses the
     * light colour. It runs once at view creation and again after every toggle of either box.
     */
    private void selectUnselectedTNCs() {
        if (imgCheckBoxUpgradeIPO.isSelected() && imgCheckBox.isSelected()) {
            btnProceedConfirmSub.setEnabled(true);
            btnProceedConfirmSub.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue_latest_nd)));
        } else {
            btnProceedConfirmSub.setEnabled(false);
            btnProceedConfirmSub.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.ColorButtonLight)));
        }

    }
}
