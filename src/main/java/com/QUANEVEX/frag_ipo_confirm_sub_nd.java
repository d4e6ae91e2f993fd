/*
 * Shows the final review step of an IPO subscription and sends the subscription request when the
 * user confirms it. onCreate copies the choices made on earlier screens out of shared preferences
 * into fields, onCreateView binds the views and init fills them and wires the listeners, and
 * onViewCreated then adds the margin upgrade panel. The proceed button stays disabled until
 * selectUnselectedTNCs finds the needed terms checkbox ticked. A tap then runs ConfirmSubscription
 * on a new thread, which builds the JSON body by string concatenation, makes the network call,
 * stores the returned reference data in shared preferences and reports analytics events. The
 * preference "is_margin_selected" equal to "1" switches the layout, the request body and the
 * checkbox rule throughout.
 */
package com.QUANEVEX;

import ae.quanevex.ivestorapp.utils.AnalyticsEventLogger;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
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
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.ipo_MarginMultiples;
import com.QUANEVEX.eform.WebViewActivity;
import com.QUANEVEX.revamp.iponewflow.FragmentIpoUpgradeAdditionInfo;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.zalnoza.app.utils.textdecorator.TextDecorator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * itemView, language and networkhandler are not declared in this class and are inherited from
 * dfm_frag_base; itemView is assigned in onCreateView, and the worker thread posts UI work through
 * it.
 */
public class frag_ipo_confirm_sub_nd extends dfm_frag_base {
    /**
     * Filled from shared preferences and the signed-in user's first account entry in onCreate, and
     * partly in init. The margin panel, init and the request builder read them, so onCreate must
     * have run before any of those.
     */
    String sp_IPOID, sp_IPO_CompanyName, sp_txt_con_NIN, sp_img_con_symbol, sp_txt_con_symbol, sp_txt_con_fullName,
            sp_txt_con_mobile, sp_txt_con_email, sp_txt_con_payment_mehtod, sp_txt_con_broker,
            sp_txt_sub_amount, sp_txt_con_amount_payable, sp_selected_payment_method, sp_selected_ivestor_card,
            sp_broker_code, sp_broker_account, sp_selected_tranche,sp_ipo_fees,sp_ipo_margin_amount,sp_ipo_margin_grand_total,
            sp_is_margin_selected,sp_ipo_selected_margin_multiplier_label;

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.txt_sub_amount)
    TextView txt_sub_amount;
    @BindView(R.id.txt_sub_margin_total)
    TextView txt_sub_margin_total;
    @BindView(R.id.txt_sub_with_margin)
    TextView txt_sub_with_margin;
    @BindView(R.id.lbl_margin_multiples_review)
    TextView lbl_margin_multiples_review;
    @BindView(R.id.lbl_sub_margin_total)
    TextView lbl_sub_margin_total;
    @BindView(R.id.lbl_sub_with_margin)
    TextView lbl_sub_with_margin;
    @BindView(R.id.txt_margin_multiples_review)
    TextView txt_margin_multiples_review;
    @BindView(R.id.txt_terms_and_conditions)
    TextView txt_terms_and_conditions;
    @BindView(R.id.txtAccountHolderNameReview)
    TextView txtAccountHolderNameReview;
    @BindView(R.id.txtIBANCodeReview)
    TextView txtIBANCodeReview;
    @BindView(R.id.txtBankNameReview)
    TextView txtBankNameReview;
    @BindView(R.id.txtIPOMarginHeading)
    TextView txtIPOMarginHeading;
    @BindView(R.id.txtAccountHolderLabel)
    TextView txtAccountHolderLabel;
    @BindView(R.id.txtIBANCodeLabel)
    TextView txtIBANCodeLabel;
    @BindView(R.id.viewAccountHolderLabel)
    View viewAccountHolderLabel;
    @BindView(R.id.viewIbanCodeLabel)
    View viewIbanCodeLabel;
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
    @BindView(R.id.txt_con_amount_payable)
    TextView txt_con_amount_payable;
    @BindView(R.id.txt_select_terms_conditions)
    TextView txt_select_terms_conditions;
    @BindView(R.id.textViewNote)
    AppCompatTextView textViewNote;
    @BindView(R.id.viewCentralBankOfUaeFees)
    View viewCentralBankOfUaeFees;
    @BindView(R.id.txt_central_bank_lbl)
    TextView txt_central_bank_lbl;
    @BindView(R.id.txt_sub_centralBank_fees)
    TextView txt_sub_centralBank_fees;
    @BindView(R.id.btnProceedConfirmSub)
    Button btnProceedConfirmSub;
    @BindView(R.id.linearLayoutBankPartner)
    LinearLayoutCompat linearLayoutBankPartner;
    @BindView(R.id.linearLayoutPaymentMethod)
    LinearLayoutCompat linearLayoutPaymentMethod;
    @BindView(R.id.imgCheckBox)
    ImageView imgCheckBox;
    @BindView(R.id.imgCheckBoxUpgradeIPO)
    ImageView imgCheckBoxUpgradeIPO;
    @BindView(R.id.imageViewBankLogo)
    AppCompatImageView imageViewBankLogo;
    @BindView(R.id.imgIssuerLogo)
    ImageView imgIssuerLogo;
    @BindView(R.id.constraintLayoutIpoUpgradeDetails)
    ConstraintLayout constraintLayoutIpoUpgradeDetails;
    @BindView(R.id.groupUpgradeIpoCheckBox)
    Group groupUpgradeIpoCheckBox;
    @BindView(R.id.groupUpgradeIpoCheckBoxNormal)
    Group groupUpgradeIpoCheckBoxNormal;
    @BindView(R.id.txtRefundDetailHeading)
    TextView txtRefundDetailHeading;

    @BindView(R.id.textViewUpgradeAmount)
    TextView textViewUpgradeAmount;
    @BindView(R.id.textViewTitleUpgradeIPO)
    TextView textViewTitleUpgradeIPO;

    @BindView(R.id.textViewUpgradePlusSubscriptionAmount)
    TextView textViewUpgradePlusSubscriptionAmount;

    @BindView(R.id.textViewPaymentMethod)
    AppCompatTextView textViewPaymentMethod;

    Boolean isTermsAndConditionsSelected = false;
    @BindView(R.id.txtBankNameLabel)
    TextView txtBankNameLabel;

    /**
     * Bank and terms values read in onCreate. The account holder name, IBAN and bank name appear
     * in the refund rows and the request Claims; country, route code, swift code and address go
     * only into Claims; sp_selected_central_bank becomes CentralBankCode.
     */
    String  sp_selected_central_bank, sp_user_bank_country,
            sp_bank_route_code, sp_bank_swift_code, sp_bank_address, sp_bank_name,
            sp_bank_account_holder_name, sp_bank_iban_code,
            sp_account_holder_name, sp_your_bank_name, sp_your_iban_number, sp_selected_bank_name,
            sp_terms_and_conditions;
    /**
     * Raw preference strings. payment_mehtod selects the label, the amount rule and the refund
     * rows, and the two leverage fee strings must hold JSON objects with a ClaimKeyValue field for
     * the upgrade note to be built.
     */
    String payment_mehtod,terms_and_condition_centralbank,minimum_leverage_fee,per_share_extra_leverage_fee,ipoupgrade_fees_charges;
    /**
     * Set inside ConfirmSubscription before the analytics call and read by setEventForSubscription
     * and setEventPaymentError, so both events report the values of the current attempt; all three
     * are empty until the first attempt.
     */
    private String totalWithoutMargin = "";
    private String totalAmountWithMargin = "";
    private String paymentMethodSelected = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here, before any view exists, because every later step reads these fields. The
        // activity is already attached when onCreate runs, so getActivity gives the context for
        // the preference reads.
        sp_IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");
        sp_IPO_CompanyName = CommonMethods.getSharedPreference(getActivity(), "IPO_CompanyName");
        sp_img_con_symbol = CommonMethods.getSharedPreference(getActivity(), "ipo_company_logo_url");
        sp_txt_con_symbol = CommonMethods.getSharedPreference(getActivity(), "IPO_CompanyName");
        sp_txt_con_NIN = CommonMethods.getSharedPreference(getActivity(), "selected_nin");

        // Uses the first account entry; the account info list must hold at least one element or
        // get(0) throws and the fragment fails to create.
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
        terms_and_condition_centralbank = CommonMethods.getSharedPreference(getActivity(), "terms_and_condition_centralbank");
        minimum_leverage_fee = CommonMethods.getSharedPreference(getActivity(), "minimum_leverage_fee");
        per_share_extra_leverage_fee = CommonMethods.getSharedPreference(getActivity(), "per_share_extra_leverage_fee");
        ipoupgrade_fees_charges = CommonMethods.getSharedPreference(getActivity(), "ipoupgrade_fees_charges");
        payment_mehtod = CommonMethods.getSharedPreference(getActivity(), "selected_payment_method");
        // Maps the stored method key to its display label. Any other value leaves
        // sp_txt_con_payment_mehtod null, so the payment method row shows nothing.
        if (payment_mehtod.equals("ivestor")) {
            sp_txt_con_payment_mehtod =getString(R.string.ipo_paymentOption1);
        } else if (payment_mehtod.equals("central_bank")) {
            sp_txt_con_payment_mehtod =getString(R.string.ipo_paymentOption2);
        } else if (payment_mehtod.equals("manual_transfer")) {
            sp_txt_con_payment_mehtod =getString(R.string.ipo_paymentOption3);
        }

        // Joins the trimmed broker code and account with a spaced dash, e.g. code 123 and account
        // 456 become "123 - 456".
        sp_txt_con_broker = CommonMethods.getSharedPreference(getActivity(), "selected_broker_code").trim() + " - " + CommonMethods.getSharedPreference(getActivity(), "selected_broker_account").trim();

        sp_txt_sub_amount = CommonMethods.getSharedPreference(getActivity(), "ipo_subscription_amount");

        // Both preferences must parse as numbers or onCreate throws NumberFormatException. The sum
        // goes through String.valueOf(Double), so 1000 plus 5.5 gives "1005.5" and 1000 plus 0
        // gives "1000.0".
        sp_txt_con_amount_payable = String.valueOf(Double.valueOf(CommonMethods.getSharedPreference(getActivity(), "ipo_subscription_amount")) + Double.valueOf(CommonMethods.getSharedPreference(getActivity(), "ipo_fees")));

        sp_selected_payment_method = CommonMethods.getSharedPreference(getActivity(), "selected_payment_method");
        sp_selected_ivestor_card = CommonMethods.getSharedPreference(getActivity(), "selected_ivestor_card");

        sp_broker_code = CommonMethods.getSharedPreference(getActivity(), "selected_broker_code");
        sp_broker_account = CommonMethods.getSharedPreference(getActivity(), "selected_broker_account");
        sp_selected_tranche = CommonMethods.getSharedPreference(getActivity(), "selected_tranche");
        // Kept untrimmed here; ConfirmSubscription trims it when building PaymentMethodFees and
        // SubscriptionFees.
        sp_ipo_fees = CommonMethods.getSharedPreference(getActivity(), "ipo_fees");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // init must come after ButterKnife.bind because it writes to the bound views.
        itemView = inflater.inflate(R.layout.frag_ipo_confirm_sub_nd, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        init();
        txt_select_terms_conditions.setText(getString(R.string.label_i_agree_to_ipo_subscription));
        // The button starts disabled with the light tint; only selectUnselectedTNCs, run on each
        // checkbox tap, enables it and switches to the blue tint.
        btnProceedConfirmSub.setEnabled(false);
        btnProceedConfirmSub.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.ColorButtonLight)));
        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views and run init, so the upgrade panel is set up
        // on top of the rows init already filled.
        setUpIpoSubscriptionView();
    }

    private void setUpIpoSubscriptionView() {

        // Hidden by default so that any flag other than "1", including a null preference, which
        // Objects.equals handles without throwing, leaves the panel out.
        constraintLayoutIpoUpgradeDetails.setVisibility(View.GONE);

        if(Objects.equals(CommonMethods.getSharedPreference(requireContext(), "is_margin_selected"), "1")){
            constraintLayoutIpoUpgradeDetails.setVisibility(View.VISIBLE);

            // Parses the stored margin amount, turns it into a string and back, and prefixes the
            // currency label. A non-numeric preference throws here, before the try block below, so
            // this method does not catch it.
            Double getValueBalance = Double.valueOf(CommonMethods.getSharedPreference(getContext(),"ipo_margin_amount"));
            String valueBalance = getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(Double.parseDouble(String.valueOf(getValueBalance)));
            textViewUpgradeAmount.setText(valueBalance);

            Double getGrandTotal = Double.valueOf(CommonMethods.getSharedPreference(getContext(),"ipo_margin_grand_total"));
            String grandTotal = getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(Double.parseDouble(String.valueOf(getGrandTotal)));
            textViewUpgradePlusSubscriptionAmount.setText(grandTotal);

            String jsonSelectedUpgradeOption = CommonMethods.getSharedPreference(requireContext(), "ipo_selected_upgrade_option_data");
            ipo_MarginMultiples selectedUpgradeOption = new Gson().fromJson(jsonSelectedUpgradeOption, ipo_MarginMultiples.class);
            Log.e("DataSelectd" , "selectedUpgradeOption"+ new Gson().toJson(selectedUpgradeOption));
            // Despite its name this holds the bank partner logo URL. Glide is asked to load it
            // first; an empty URL then hides the logo and makes the payment row INVISIBLE, which
            // keeps its space in the layout, unlike GONE.
            final String bankName = CommonMethods.getSharedPreference(requireContext(), Constants.IpoDetailsKey.IPO_BANK_PARTNER_LOGO_URL);
            Log.e("DataSelectd" , "bankImage"+ new Gson().toJson(selectedUpgradeOption));

            Glide.with(getActivity()).load(bankName).into(imageViewBankLogo);

            if(bankName.equals("")){
                imageViewBankLogo.setVisibility(View.GONE);
                linearLayoutPaymentMethod.setVisibility(View.INVISIBLE);
            }
            textViewPaymentMethod.setText(sp_bank_name);

            // Both fee preferences are parsed as JSON here; a parse failure or a missing
            // ClaimKeyValue key jumps to the empty catch, so the note keeps whatever text it had.
            try {
                JSONObject selectedMinLeverageFee = new JSONObject(minimum_leverage_fee);
                JSONObject selectedPerShare = new JSONObject(per_share_extra_leverage_fee);
                // Reads the grand total back from the view set above, so it depends on that
                // setText having run first; the same currency-prefixed text is both a format
                // argument and the substring to colour.
                String totalInvestment = textViewUpgradePlusSubscriptionAmount.getText().toString();
                String selectedMinLeverageFeeValue = getString(R.string.iVESTOR_AED) + " " + selectedMinLeverageFee.getString("ClaimKeyValue");
                String selectedPerShareValue = getString(R.string.iVESTOR_AED) + " " + selectedPerShare.getString("ClaimKeyValue");
                String vatTaxOnLevarge = "";
                // An absent or empty VAT preference leaves an empty string, so the fourth format
                // argument becomes just "%".
                if (CommonMethods.getSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_VAT_TAX_ON_LEVARGE) != null && !CommonMethods.getSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_VAT_TAX_ON_LEVARGE).isEmpty()) {
                    vatTaxOnLevarge = CommonMethods.getSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_VAT_TAX_ON_LEVARGE);
                }

                if(CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")){
                    textViewNote.setVisibility(View.VISIBLE);

                    // String.format fills the localized template with four arguments in order: the
                    // grand total, the minimum fee, the per-share fee and the VAT rate with a
                    // percent sign appended.
                    String sentence = String.format(
                            getString(R.string.label_with_the_chosen_upgrade_your_total_investment_increases_to_aed_30_000_without_needing_any_extra_payment_once_the_upgrade_approved_there_s_a_minimum_fee_of_aed_35_00_plus_aed_0_15_for_each_extra_share_you_get_from_the_upgrade),
                            totalInvestment, selectedMinLeverageFeeValue, selectedPerShareValue, vatTaxOnLevarge + "%"
                    );

                    SpannableString spannableString = new SpannableString(sentence);

                    // Each colour span starts at the first occurrence of its value in the
                    // formatted sentence. Example: a total text 14 characters long found at index
                    // 40 gets a span from 40 to 54. If a value does not occur in the sentence,
                    // indexOf gives -1, setSpan throws, and the catch below skips setting the note
                    // text.
                    int totalInvestmentStart = sentence.indexOf(totalInvestment);
                    int totalInvestmentEnd = totalInvestmentStart + totalInvestment.length();
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.blue_latest_nd)), totalInvestmentStart, totalInvestmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    int fullMarginStart = sentence.indexOf(selectedMinLeverageFeeValue);
                    int fullMarginEnd = fullMarginStart + selectedMinLeverageFeeValue.length();
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.blue_latest_nd)), fullMarginStart, fullMarginEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    int fullDoubleStart = sentence.indexOf(selectedPerShareValue);
                    int fullDoubleEnd = fullDoubleStart + selectedPerShareValue.length();
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.blue_latest_nd)), fullDoubleStart, fullDoubleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // TEXT_ALIGNMENT_TEXT_START follows the text direction, so the note starts on
                    // the left for left-to-right text and on the right for right-to-left text.
                    textViewNote.setGravity(Gravity.START);
                    textViewNote.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

                    textViewNote.setText(spannableString);

                }else{
                    textViewNote.setVisibility(View.GONE);
                }
            }catch (Exception ex){
            }
        }
    }

    /**
     * Builds and sends the subscription request, then stores the reference data from the response.
     * It returns true on success. It returns false after posting an error dialog or a snackbar. It
     * runs on a background thread, so what it shows is posted to the main thread.
     */
    private Boolean ConfirmSubscription() {

        // Gathers the fields from onCreate plus the signed-in user's ID and first account entry;
        // the trims strip surrounding spaces before the values are written into the JSON text.
        String IPOID = sp_IPOID.trim();
        String IPOCode = sp_IPO_CompanyName.trim();
        String UserID = APP_LOGIN_INFO.getData().getUserID().trim();
        String Username = APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail().trim();
        String UserFullName = APP_USER_CODE.getUserAccountInfo().get(0).getFullName().trim();
        String UserMobile = APP_USER_CODE.getUserAccountInfo().get(0).getMobilePhone().trim();
        String SubscribedNIN = sp_txt_con_NIN.trim();
        String SubscribedNINType = "";
        // Starts as the stored fee, or "0" when that is blank; each recognised method below
        // overrides it.
        String PaymentMethodFees = !sp_ipo_fees.trim().isEmpty() ? sp_ipo_fees.trim() : "0";
        String TotalAmountPayed = sp_txt_sub_amount.trim();
        String PaymentMethod = "";
        String iVestorCardId = "";
        String CentralBankCode = "";
        // Card and manual transfer send an empty PaymentMethodFees and a total of subscription
        // plus fee; central bank sends "2" and adds 2 more. Example: 10000 and 25 give "10025.0",
        // or "10027.0" for central bank. An unrecognised method leaves PaymentMethod empty and
        // TotalAmountPayed as the bare subscription amount.
        if (sp_selected_payment_method.equals("ivestor")) {
            PaymentMethod = "iVESTORCard";
            iVestorCardId = sp_selected_ivestor_card.trim();
            CentralBankCode = "";
            PaymentMethodFees = "";
            TotalAmountPayed = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees));
        } else if (sp_selected_payment_method.equals("central_bank")) {
            CentralBankCode = sp_selected_central_bank;
            PaymentMethod = "CentralBank";
            iVestorCardId = "";
            PaymentMethodFees ="2";
            TotalAmountPayed = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees) + 2);
        } else if (sp_selected_payment_method.equals("manual_transfer")) {
            PaymentMethod = "BankTransfer";
            iVestorCardId = "";
            CentralBankCode = "";
            PaymentMethodFees = "";
            TotalAmountPayed = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees));
        }

        // Set before setEventForSubscription below, which reads it for the analytics event.
        paymentMethodSelected = PaymentMethod;
        String BrokerCode = sp_broker_code.trim();
        String BrokerAccount = sp_broker_account.trim();
        String Tranche = sp_selected_tranche.trim();
        String SubscriptionValue = sp_txt_sub_amount.trim();
        // The chained assignment also records the subscription amount in totalWithoutMargin for
        // both analytics events.
        String SubscriptionAmount = totalWithoutMargin = sp_txt_sub_amount.trim();
        String SubscriptionFees = sp_ipo_fees.trim();
        // The same sum as the card total but computed for every method, so it never contains the
        // central bank fee of 2.
        String SubscriptionTotalAmount = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees));
        String SubscriptionType = "NA";
        String InvestorType = "NA";
        String SharePrice = "1";
        String Lang = "";

        // Defaults sent without margin; when the flag is "1" the block below replaces all four,
        // taking the multiplier, margin amount and grand total from preferences.
        String MarginTimes = "0";
        String MarginAmount = "0";
        String GrandTotal="0";
        String IsMarginRequest = "0";


        if(CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")){
            MarginTimes = CommonMethods.getSharedPreference(getContext(),"ipo_selected_margin_multiplier");
            MarginAmount =  CommonMethods.getSharedPreference(getContext(),"ipo_margin_amount");
            GrandTotal= CommonMethods.getSharedPreference(getContext(),"ipo_margin_grand_total");
            IsMarginRequest = "1";
        }
        // So totalAmountWithMargin holds "0" for a subscription without margin.
        totalAmountWithMargin = GrandTotal;
        String Source = "Mobile";
        String cbResponse="";
        try {
            // The stored bank response is sent Base64 encoded with NO_WRAP, whose alphabet has no
            // quotes, backslashes or line breaks, so it can sit inside a JSON string unescaped. A
            // null preference or an encoding failure is caught and the field carries "NA".
            final byte[] data = CommonMethods.getSharedPreference(getContext(), "CBResponse").getBytes("UTF-8");
            cbResponse = Base64.encodeToString(data, Base64.NO_WRAP);

        } catch (Exception e) {
            cbResponse = "NA";
        }

        // Reads the details entered on the upgrade screen. Gson returns null for a null or empty
        // source, and the margin body below calls getGeneralInformation on this object, so a
        // margin request needs this preference set.
        FragmentIpoUpgradeAdditionInfo.OtherInformationDataPersonal selectedUpgradeOption = new Gson().fromJson(CommonMethods.getSharedPreference(requireContext(), "AdditionalInfoUpgradeIPOSubUpgrade"), FragmentIpoUpgradeAdditionInfo.OtherInformationDataPersonal.class);
        // Collects "key": "value" pairs for the Claims object. A comma goes before each pair
        // except the first, so the fragment never starts or ends with one; a name plus a tranche
        // email gives two pairs joined by ", ".
        StringBuilder leverageUserDetails = new StringBuilder();
        if(Objects.equals(CommonMethods.getSharedPreference(requireContext(), "is_margin_selected"), "1") && selectedUpgradeOption != null) {
            if (selectedUpgradeOption != null && selectedUpgradeOption.getGeneralInformation() != null) {
                // Member name and relationship are added only for a margin request, and only when
                // non-empty.
                if (!selectedUpgradeOption.getGeneralInformation().getMemberFullName().isEmpty()) {
                    leverageUserDetails.append("\"MemberFullName\": \"")
                            .append(jsonText(selectedUpgradeOption.getGeneralInformation().getMemberFullName()))
                            .append("\"");
                }

                if (!selectedUpgradeOption.getGeneralInformation().getRelationship().isEmpty()) {
                    if (leverageUserDetails.length() > 0) leverageUserDetails.append(", ");
                    leverageUserDetails.append("\"Relationship\": \"")
                            .append(jsonText(selectedUpgradeOption.getGeneralInformation().getRelationship()))
                            .append("\"");
                }
            }
        }

        // Tranche email and mobile are added for every request, margin or not, whenever their
        // preferences are non-empty.
        String treacheEmail = CommonMethods.getSharedPreference(requireContext(), Constants.IpoDetailsKey.TRANCHE_EMAIL_ADDRESS);
        if (treacheEmail != null && !treacheEmail.isEmpty()) {
            if (leverageUserDetails.length() > 0) leverageUserDetails.append(", ");
            leverageUserDetails.append("\"TrancheEmail\": \"")
                    .append(jsonText(treacheEmail))
                    .append("\"");
        }


        String treacheMobilenumber = CommonMethods.getSharedPreference(requireContext(), Constants.IpoDetailsKey.TRANCHE_MOBILE_NUMBER);
        if (treacheMobilenumber != null && !treacheMobilenumber.isEmpty()) {
            if (leverageUserDetails.length() > 0) leverageUserDetails.append(", ");
            leverageUserDetails.append("\"TrancheMobile\": \"")
                    .append(jsonText(treacheMobilenumber))
                    .append("\"");
        }

        // Claims is a single JSON member rather than a whole object, so it is spliced in as the
        // last entry of either request body. Each user-supplied string passes through jsonText so
        // quotes and backslashes are escaped. The device fields come from Build: OSVersion carries
        // the API level number and AppVersion the release string.
        String Claims = "\"Claims\": {" +
                "\"UserAccountHolderName\": \"" + jsonText(sp_bank_account_holder_name) + "\"" +
                (leverageUserDetails.length() > 0 ? ", " + leverageUserDetails.toString() : "") +
                ", \"UserBankCountry\": \"" + jsonText(sp_user_bank_country) + "\"" +
                ", \"UserBankName\": \"" + jsonText(sp_bank_name) + "\"" +
                ", \"UserBankRouteCode\": \"" + jsonText(sp_bank_route_code) + "\"" +
                ", \"UserIBAN\": \"" + jsonText(sp_bank_iban_code) + "\"" +
                ", \"UserSwiftCode\": \"" + jsonText(sp_bank_swift_code) + "\"" +
                ", \"UserBankAddress\": \"" + jsonText(sp_bank_address) + "\"" +
                ", \"SourceChannel\": \"DFMMobileApp\"" +
                ", \"DevicePlatform\": \"Android\"" +
                ", \"OSVersion\": \"" + Build.VERSION.SDK_INT + "\"" +
                ", \"AppVersion\": \"" + Build.VERSION.RELEASE + "\"" +
                ", \"PhoneModel\": \"" + jsonText(getDeviceName()) + "\"" +
                ", \"CBResponse\": \"" + cbResponse + "\"" +
                "}";

        String methodName = "AddNewSubscription";

        // Any language value other than "ar" is sent as En.
        if (language.equals("ar")) {
            Lang = "Ar";
        } else {
            Lang = "En";
        }

        // A new uppercase UUID is made on each tap, so a retry sends a different RequestID.
        String RequestID = UUID.randomUUID().toString().toUpperCase(Locale.getDefault());
        String json = "";
        // The margin body also carries Source and a LeverageUserRequest object serialised by Gson
        // from the upgrade details; the other body carries a fixed set of address and identity
        // fields in their place. Both carry the margin fields and end with Claims.
        if(Objects.equals(CommonMethods.getSharedPreference(requireContext(), "is_margin_selected"), "1")){
            json = "{" +
                    "\"RequestID\": \"" + RequestID + "\"," +
                    "\"IPOID\": \"" + jsonText(IPOID) + "\"," +
                    "\"IPOCode\":\"" + jsonText(IPOCode) + "\"," +
                    " \"UserID\":\"" + jsonText(UserID) + "\"," +
                    " \"Username\":\"" + jsonText(Username) + "\"," +
                    " \"UserFullName\":\"" + jsonText(UserFullName) + "\"," +
                    " \"UserMobile\":\"" + jsonText(UserMobile) + "\"," +
                    " \"SubscribedNIN\":\"" + jsonText(SubscribedNIN) + "\"," +
                    "\"SubscribedNINType\":\"" + SubscribedNINType + "\"," +
                    " \"PaymentMethod\":\"" + PaymentMethod + "\"," +
                    " \"iVestorCardId\":\"" + jsonText(iVestorCardId) + "\"," +
                    " \"CentralBankCode\":\"" + jsonText(CentralBankCode) + "\"," +
                    " \"BrokerCode\":\"" + jsonText(BrokerCode) + "\"," +
                    " \"BrokerAccount\":\"" + jsonText(BrokerAccount) + "\"," +
                    " \"Tranche\":\"" + jsonText(Tranche) + "\"," +
                    " \"SubscriptionType\":\"" + SubscriptionType + "\"," +
                    " \"InvestorType\":\"" + InvestorType + "\"," +
                    " \"SharePrice\":\"" + SharePrice + "\"," +
                    " \"SubscriptionValue\":\"" + jsonText(SubscriptionValue) + "\"," +
                    " \"SubscriptionAmount\":\"" + jsonText(SubscriptionAmount) + "\"," +
                    " \"SubscriptionFees\":\"" + jsonText(SubscriptionFees) + "\"," +
                    " \"SubscriptionTotalAmount\":\"" + jsonText(SubscriptionTotalAmount) + "\"," +
                    " \"PaymentMethodFees\":\"" + jsonText(PaymentMethodFees) + "\"," +
                    " \"TotalAmountPayed\":\"" + jsonText(TotalAmountPayed) + "\"," +
                    " \"IsMarginRequest\":\"" + IsMarginRequest + "\"," +
                    "\"MarginTimes\":\"" + jsonText(MarginTimes) + "\"," +
                    " \"MarginAmount\":\"" + jsonText(MarginAmount) + "\"," +
                    " \"Source\":\"" + Source + "\"," +
                    "\"Lang\": \"" + Lang + "\"," +
                    "\"GrandTotal\":\"" + jsonText(GrandTotal) + "\"," +
                    " \"LeverageUserRequest\":" + new Gson().toJson(selectedUpgradeOption.getGeneralInformation()) + "," +
                    "\"IsMarginRequest\":\"" + IsMarginRequest + "\", " +
                    Claims +
                    "}";
        }else{
            json = "{" +
                    "\"RequestID\": \"" + RequestID + "\"," +
                    "\"IPOID\": \"" + jsonText(IPOID) + "\"," +
                    "\"IPOCode\":\"" + jsonText(IPOCode) + "\"," +
                    " \"UserID\":\"" + jsonText(UserID) + "\"," +
                    " \"Username\":\"" + jsonText(Username) + "\"," +
                    " \"UserFullName\":\"" + jsonText(UserFullName) + "\"," +
                    " \"UserMobile\":\"" + jsonText(UserMobile) + "\"," +
                    " \"SubscribedNIN\":\"" + jsonText(SubscribedNIN) + "\"," +
                    "\"SubscribedNINType\":\"" + SubscribedNINType + "\"," +
                    " \"PaymentMethod\":\"" + PaymentMethod + "\"," +
                    " \"iVestorCardId\":\"" + jsonText(iVestorCardId) + "\"," +
                    " \"CentralBankCode\":\"" + jsonText(CentralBankCode) + "\"," +
                    " \"BrokerCode\":\"" + jsonText(BrokerCode) + "\"," +
                    " \"BrokerAccount\":\"" + jsonText(BrokerAccount) + "\"," +
                    " \"Tranche\":\"" + jsonText(Tranche) + "\"," +
                    " \"SubscriptionType\":\"" + SubscriptionType + "\"," +
                    " \"InvestorType\":\"" + InvestorType + "\"," +
                    " \"SharePrice\":\"" + SharePrice + "\"," +
                    " \"SubscriptionValue\":\"" + jsonText(SubscriptionValue) + "\"," +
                    " \"SubscriptionAmount\":\"" + jsonText(SubscriptionAmount) + "\"," +
                    " \"SubscriptionFees\":\"" + jsonText(SubscriptionFees) + "\"," +
                    " \"SubscriptionTotalAmount\":\"" + jsonText(SubscriptionTotalAmount) + "\"," +
                    " \"PaymentMethodFees\":\"" + jsonText(PaymentMethodFees) + "\"," +
                    " \"TotalAmountPayed\":\"" + jsonText(TotalAmountPayed) + "\"," +
                    " \"Address1\":\"Address1\"," +
                    " \"Address2\":\"Address2\"," +
                    " \"Citizenship\":\"Citizenship\"," +
                    " \"City\":\"City\"," +
                    " \"Country\":\"Country\"," +
                    " \"DateOfBirth\":\"DateOfBirth\"," +
                    " \"FamilyNumber\":\"FamilyNumber\"," +
                    " \"Gender\":\"Gender\"," +
                    " \"PassportNumber\":\"PassportNumber\"," +
                    " \"POBox\":\"POBox\"," +
                    " \"VisaNumber\":\"VisaNumber\"," +
                    " \"IsMarginRequest\":\"" + IsMarginRequest + "\"," +
                    "\"MarginTimes\":\"" + jsonText(MarginTimes) + "\"," +
                    " \"MarginAmount\":\"" + jsonText(MarginAmount) + "\"," +
                    "\"Lang\": \"" + Lang + "\"," +
                    "\"GrandTotal\":\"" + jsonText(GrandTotal) + "\", " +
                    Claims +
                    "}";
        }

        Log.e("RequestParams", json);
        // The analytics event fires before the network call, so it is sent even when the request
        // later fails.
        setEventForSubscription();
        // A blocking call on this worker thread; the progress dialog is dismissed as soon as it
        // returns, before the response is checked.
        String response = CommonMethods.MakeIPO_NetworkCall(methodName, json);
        dismissProgressDialog();
        try {
            // A response that is not valid JSON throws here and ends in the catch at the bottom,
            // which posts the generic snackbar and returns false.
            JSONObject jsonObj = new JSONObject(response);
            Log.e("ResponseParams", json);
            // The central bank path needs a non-null Body; without one control falls to the else
            // branch, whose Body check also fails, so the user gets the status message dialog.
            if (sp_selected_payment_method.equals("central_bank") && jsonObj.has("Body") && !jsonObj.isNull("Body")) {

                JSONObject data = jsonObj.getJSONObject("Body");
                // FormASString is the URL opened next, and the transaction and subscription IDs
                // are saved to preferences; a missing key makes get throw into the outer catch.
                String FormAsString = data.get("FormASString").toString();
                String dfm_TransactionId = data.get("dfm_TransactionId").toString();
                String SubscriptionID = data.get("SubscriptionID").toString();

                CommonMethods.saveSharedPreference(getContext(), "dfm_TransactionId", dfm_TransactionId);
                CommonMethods.saveSharedPreference(getContext(), "subscription_id", SubscriptionID);

                // One specific bank code, compared after trimming, opens the form URL with
                // ACTION_VIEW in another app; every other code loads it in WebViewActivity. Both
                // starts are posted to the main thread through itemView.
                if (CentralBankCode.trim().equals("0003")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FormAsString));
                    itemView.post(() -> startActivity(intent));
                } else {
                    Intent i = new Intent(getContext(), WebViewActivity.class);
                    i.putExtra("eformurl", FormAsString);
                    i.putExtra("title", getString(R.string.ipo_online_banking));
                    itemView.post(() -> getContext().startActivity(i));

                }


            } else {

                // Body must be present, not JSON null, and its string form must not be the word
                // null; getString returns the string form of whatever value Body holds.
                if (jsonObj.has("Body") && !jsonObj.isNull("Body") && !jsonObj.getString("Body").equals("null")) {

                    JSONObject data = jsonObj.getJSONObject("Body");
                    // ReferenceNo, SubmitDateFormatted, SubscriptionStatus and SubscriptionID are
                    // required; a missing one throws JSONException from get and lands in the outer
                    // catch. SubscriptionNo is optional and falls back to an empty string.
                    String ReferenceNo = data.get("ReferenceNo").toString();
                    String SubmitDate = data.get("SubmitDateFormatted").toString();
                    String SubscriptionNumber;
                    if (data.has("SubscriptionNo")) {
                        SubscriptionNumber = data.get("SubscriptionNo").toString();
                    } else {
                        SubscriptionNumber = "";
                    }
                    String SubscriptionStatus = data.get("SubscriptionStatus").toString();
                    String SubscriptionID = data.get("SubscriptionID").toString();
                    String SubscriptionNo = "";

                    CommonMethods.saveSharedPreference(getContext(), "reference_no", ReferenceNo);
                    CommonMethods.saveSharedPreference(getContext(), "submit_date", SubmitDate);
                    CommonMethods.saveSharedPreference(getContext(), "subscription_status", SubscriptionStatus);
                    CommonMethods.saveSharedPreference(getContext(), "subscription_id", SubscriptionID);
                    // DFM_Account_Name is written only when present, so an absent one keeps any
                    // earlier stored value. The four fields after it are written as empty strings
                    // when absent, which overwrites older values.
                    if (data.has("DFM_Account_Name")) {
                        CommonMethods.saveSharedPreference(getContext(), "DFM_Account_Name", data.get("DFM_Account_Name").toString());
                    }
                    if (data.has("VirtualIBAN")) {
                        CommonMethods.saveSharedPreference(getContext(), "VirtualIBAN", data.get("VirtualIBAN").toString());
                    } else {
                        CommonMethods.saveSharedPreference(getContext(), "VirtualIBAN", "");
                    }
                    if (data.has("DFM_Address")) {
                        CommonMethods.saveSharedPreference(getContext(), "DFM_Address", data.get("DFM_Address").toString());
                    } else {
                        CommonMethods.saveSharedPreference(getContext(), "DFM_Address", "");
                    }
                    if (data.has("DFM_SWIFT")) {
                        CommonMethods.saveSharedPreference(getContext(), "DFM_SWIFT", data.get("DFM_SWIFT").toString());
                    } else {
                        CommonMethods.saveSharedPreference(getContext(), "DFM_SWIFT", "");
                    }
                    if (data.has("DFM_BankName")) {
                        CommonMethods.saveSharedPreference(getContext(), "DFM_BankName", data.get("DFM_BankName").toString());
                    } else {
                        CommonMethods.saveSharedPreference(getContext(), "DFM_BankName", "");
                    }

                    // The status message and note come from per-language keys, and both keys for
                    // the chosen language are required.
                    if (language.equals("ar")) {
                        CommonMethods.saveSharedPreference(getContext(), "SubscriptionStatusMsg", data.get("SubscriptionStatusMsgAr").toString());
                        CommonMethods.saveSharedPreference(getContext(), "ExtraStatusMsgNote", data.get("ExtraStatusMsgNoteAr").toString());
                    } else {
                        CommonMethods.saveSharedPreference(getContext(), "SubscriptionStatusMsg", data.get("SubscriptionStatusMsgEn").toString());
                        CommonMethods.saveSharedPreference(getContext(), "ExtraStatusMsgNote", data.get("ExtraStatusMsgNoteEn").toString());
                    }

                    // A blank or missing subscription number is stored as "N/A".
                    SubscriptionNo = SubscriptionNumber;
                    if (SubscriptionNo.trim().equals("")) SubscriptionNo = "N/A";
                    CommonMethods.saveSharedPreference(getContext(), "subscription_number", SubscriptionNo);

                } else {

                    // This test is for "en", so every language value other than "en" reads
                    // StatusMSGAr, whereas the request's Lang treats only "ar" specially.
                    if (language.equals("en")) {
                        if (jsonObj.has("StatusMSG")) {
                            // The dialog is posted with a one-second delay and the method returns
                            // false at once; a JSONException inside the delayed task is rethrown
                            // on the main thread.
                            itemView.postDelayed(() -> {
                                try {
                                    CommonMethods.displayOKDialogue(getContext(), jsonObj.getString("StatusMSG"));
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                            }, 1000);
                            return false;
                        } else {
                            itemView.postDelayed(() -> CommonMethods.displayOKDialogue(getContext(), getString(R.string.general_error)), 1000);
                            return false;
                        }
                    } else {
                        if (jsonObj.has("StatusMSGAr")) {
                            itemView.postDelayed(() -> {
                                try {
                                    CommonMethods.displayOKDialogue(getContext(), jsonObj.getString("StatusMSGAr"));
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                            }, 1000);
                            return false;
                        } else {
                            itemView.postDelayed(() -> CommonMethods.displayOKDialogue(getContext(), getString(R.string.general_error)), 1000);
                            return false;
                        }
                    }


                }
            }
            // Reached only when the response was accepted: the stored bank response is cleared
            // before returning true.
            CommonMethods.saveSharedPreference(getContext(), "CBResponse", "");
            return true;
        } catch (Exception e) {
            Log.e("Exception", "ConfirmSubscription: " + e.getMessage().toString());
            // Any exception from parsing or saving ends here; the snackbar is posted to itemView
            // because this method runs off the main thread.
            itemView.post(() -> showSnackMessage_Long(getString(R.string.something_wrong)));
        }
        return false;
    }

    /**
     * Toggles the refund heading and the bank name, IBAN and account holder rows together; the
     * true branch also shows the two divider views.
     */
    void hideShowRefundDetails(Boolean shouldShow){

        if(shouldShow){
            txtRefundDetailHeading.setVisibility(View.VISIBLE);
            txtAccountHolderLabel.setVisibility(View.VISIBLE);
            txtIBANCodeLabel.setVisibility(View.VISIBLE);
            viewAccountHolderLabel.setVisibility(View.VISIBLE);
            viewIbanCodeLabel.setVisibility(View.VISIBLE);
            txtBankNameLabel.setVisibility(View.VISIBLE);
            txtBankNameReview.setVisibility(View.VISIBLE);
            txtIBANCodeReview.setVisibility(View.VISIBLE);
            txtAccountHolderNameReview.setVisibility(View.VISIBLE);
        }else{
            txtRefundDetailHeading.setVisibility(View.GONE);
            txtAccountHolderLabel.setVisibility(View.GONE);
            txtIBANCodeLabel.setVisibility(View.GONE);
            txtBankNameLabel.setVisibility(View.GONE);
            txtBankNameReview.setVisibility(View.GONE);
            txtIBANCodeReview.setVisibility(View.GONE);
            txtAccountHolderNameReview.setVisibility(View.GONE);
        }
    }


    void init() {

        // Resets all margin rows to hidden first, so each branch below starts from the same state.
        setMarginDetailsNotVisible();

        // With the flag "1" the upgrade checkbox group replaces the normal one and the margin
        // preferences are cached; those values must be numeric because the end of init parses
        // them.
        if(CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")){
            sp_is_margin_selected = CommonMethods.getSharedPreference(getContext(), "is_margin_selected");
            sp_ipo_selected_margin_multiplier_label = CommonMethods.getSharedPreference(getContext(), "ipo_selected_margin_multiplier_label");
            sp_ipo_margin_amount = CommonMethods.getSharedPreference(getContext(), "ipo_margin_amount");
            sp_ipo_margin_grand_total = CommonMethods.getSharedPreference(getContext(), "ipo_margin_grand_total");
            groupUpgradeIpoCheckBox.setVisibility(View.VISIBLE);
            groupUpgradeIpoCheckBoxNormal.setVisibility(View.GONE);
        }else{
            lbl_margin_multiples_review.setVisibility(View.GONE);
            lbl_sub_margin_total.setVisibility(View.GONE);
            lbl_sub_with_margin.setVisibility(View.GONE);
            viewAccountHolderLabel.setVisibility(View.GONE);
            viewIbanCodeLabel.setVisibility(View.GONE);
            groupUpgradeIpoCheckBox.setVisibility(View.GONE);
            groupUpgradeIpoCheckBoxNormal.setVisibility(View.VISIBLE);
        }

        // Amount payable is subscription plus fee, plus a fixed 2 for central bank. Example: 10000
        // and 25 show the formatted value of 10025.0 for card or manual transfer and of 10027.0
        // for central bank. Refund rows are hidden only for the card option.
        if (payment_mehtod.equals("ivestor")) {
            txt_central_bank_lbl.setVisibility(View.GONE);
            viewCentralBankOfUaeFees.setVisibility(View.GONE);
            txt_sub_centralBank_fees.setVisibility(View.GONE);
            String amountPayable = precision_1000_commas.format(Double.parseDouble(String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees))));
            txt_con_amount_payable.setText(getString(R.string.iVESTOR_AED) + " " + amountPayable);
            hideShowRefundDetails(false);
        } else if (payment_mehtod.equals("central_bank")) {
            txt_central_bank_lbl.setVisibility(View.VISIBLE);
            viewCentralBankOfUaeFees.setVisibility(View.VISIBLE);
            txt_sub_centralBank_fees.setVisibility(View.VISIBLE);
            String amountPayable =precision_1000_commas.format(Double.parseDouble(String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees) + 2)));//2 Fees for Central Bank Fees
            txt_con_amount_payable.setText(getString(R.string.iVESTOR_AED) + " " + amountPayable);
            hideShowRefundDetails(true);
        } else if (payment_mehtod.equals("manual_transfer")) {
            txt_central_bank_lbl.setVisibility(View.GONE);
            viewCentralBankOfUaeFees.setVisibility(View.GONE);
            txt_sub_centralBank_fees.setVisibility(View.GONE);
            String amountPayable = precision_1000_commas.format(Double.parseDouble(String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees))));
            txt_con_amount_payable.setText(getString(R.string.iVESTOR_AED) + " " + amountPayable);
            hideShowRefundDetails(true);
        }

        txt_sub_centralBank_fees.setText(getString(R.string.iVESTOR_AED)+" "+"2");//2 Fees for Central Bank Fees


        // TextDecorator makes the texts given as each call's second argument clickable inside the
        // upgrade title, and updateDrawState paints them in the hyperlink colour.
        TextDecorator.Companion
                .decorate(textViewTitleUpgradeIPO, textViewTitleUpgradeIPO.getText().toString())
                .makeTextClickable(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Opens the leverage terms only when that preference is non-empty;
                                // with an empty value the tap does nothing.
                                if (CommonMethods.getSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_MBANK_LEVERAGE_TERMS_NEW) != null && !CommonMethods.getSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_MBANK_LEVERAGE_TERMS_NEW).isEmpty()) {
                                    openWebView(getString(R.string.label_ipo_subscription_and_mbank_leverage), CommonMethods.getSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_MBANK_LEVERAGE_TERMS_NEW));
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(getResources().getColor(R.color.blue_hyperlink, null));
                            }
                        }
                        , getString(R.string.label_new_terms_and_conditions)
                )
                .makeTextClickable(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // This span checks the same leverage-terms preference, then opens
                                // the subscription terms URL held in sp_terms_and_conditions.
                                if (CommonMethods.getSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_MBANK_LEVERAGE_TERMS_NEW) != null && !CommonMethods.getSharedPreference(getContext(), Constants.IpoDetailsKey.IPO_MBANK_LEVERAGE_TERMS_NEW).isEmpty()) {
                                    Log.e("sp_terms_and_conditions", sp_terms_and_conditions);
                                    openWebView(getString(R.string.label_ipo_subscription), sp_terms_and_conditions);
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(getResources().getColor(R.color.blue_hyperlink, null));
                            }
                        }
                        , getString(R.string.label_ipo_subscription)
                )
                .build();

        // The underline flag is ORed into the existing paint flags, so the other flags are kept.
        txt_terms_and_conditions.setPaintFlags(txt_terms_and_conditions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Any exception while opening the terms, such as a null URL reaching openWebView, is
        // swallowed and the tap does nothing.
        txt_terms_and_conditions.setOnClickListener(v -> {
            try {
                openWebView(getString(R.string.label_ipo_subscription), sp_terms_and_conditions);
            } catch (Exception e) {
            }
        });

        btnProceedConfirmSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown first. The request then runs on a background thread
                // and the navigation is posted to the main thread.
                showProgressDialog();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // Only a true result navigates, and all three method branches go to
                            // the same done screen; navigation is posted to the button because
                            // this runs on the worker thread. networkhandler gets what 1 after a
                            // finished attempt, success or not, and what 0 when an exception
                            // escapes ConfirmSubscription.
                            if (ConfirmSubscription()) {
                                Message msg = new Message();
                                msg.what = 1;
                                networkhandler.sendMessage(msg);
                                if (sp_selected_payment_method.equals("central_bank")) {
                                    v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_confirm_sub_nd_to_frag_ipo_sub_done_nd));
                                } else if(sp_selected_payment_method.equals("manual_transfer")) {
                                    v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_confirm_sub_nd_to_frag_ipo_sub_done_nd));
                                } else {
                                    v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_confirm_sub_nd_to_frag_ipo_sub_done_nd));
                                }
                            } else {
                                // The failure event reuses paymentMethodSelected and
                                // totalWithoutMargin set during this attempt.
                                setEventPaymentError();
                                Message msg = new Message();
                                msg.what = 1;
                                networkhandler.sendMessage(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message msg = new Message();
                            msg.what = 0;
                            networkhandler.sendMessage(msg);
                        }
                    }
                }).start();

            }
        });
        back.setOnClickListener(v -> {
            try {
                // Navigation failures, such as no controller being found for the view, are printed
                // and ignored.
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        imgCheckBox.setOnClickListener(view -> {
            // The ticked state lives in the view's selected flag, not in a field; after flipping
            // it the button state is recomputed.
            imgCheckBox.setSelected(!imgCheckBox.isSelected());
            try {
                selectUnselectedTNCs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        imgCheckBoxUpgradeIPO.setOnClickListener(view -> {
            imgCheckBoxUpgradeIPO.setSelected(!imgCheckBoxUpgradeIPO.isSelected());
            try {
                selectUnselectedTNCs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        txt_select_terms_conditions.setOnClickListener(view -> {
            // Tapping the label forwards to the checkbox so both act alike; the upgrade title
            // below forwards to the upgrade checkbox the same way.
            imgCheckBox.performClick();
        });
        textViewTitleUpgradeIPO.setOnClickListener(view -> {
            imgCheckBoxUpgradeIPO.performClick();
        });


        RequestOptions requestOptions = new RequestOptions();
        // centerInside scales the issuer logo to fit inside the view without cropping.
        Glide.with(getActivity()).load(sp_img_con_symbol).apply(requestOptions.centerInsideTransform()).into(imgIssuerLogo);
        txt_con_symbol.setText(sp_txt_con_symbol);
        txt_con_NIN.setText(sp_txt_con_NIN);
        txt_con_fullName.setText(sp_txt_con_fullName);
        txt_con_mobile.setText(sp_txt_con_mobile);
        txt_con_email.setText(sp_txt_con_email);
        txt_con_payment_mehtod.setText(sp_txt_con_payment_mehtod);
        txt_con_broker.setText(sp_txt_con_broker);
        txtAccountHolderNameReview.setText(sp_bank_account_holder_name);
        txtIBANCodeReview.setText(sp_bank_iban_code);
        txtBankNameReview.setText(sp_bank_name);
        // sp_txt_sub_amount must be numeric or parseDouble throws while the view is built.
        String sp_txt_sub_amount_val = precision_1000_commas.format(Double.parseDouble(sp_txt_sub_amount));
        txt_sub_amount.setText(getString(R.string.iVESTOR_AED) + " " + sp_txt_sub_amount_val);

        // The margin rows get their text only with the flag "1", using the values cached at the
        // top of init.
        if(CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")){

            txt_margin_multiples_review.setText(sp_ipo_selected_margin_multiplier_label);
            String sp_ipo_margin_amount_val = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_amount));
            txt_sub_margin_total.setText(getString(R.string.iVESTOR_AED) + " " + sp_ipo_margin_amount_val);
            String sp_ipo_margin_grand_total_val = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_grand_total));
            txt_sub_with_margin.setText(getString(R.string.iVESTOR_AED) + " " + sp_ipo_margin_grand_total_val);
        }

    }

    private void setEventForSubscription() {
        // Reports the payment start with the company name, the method label and amount set in
        // ConfirmSubscription, the margin flag and the chosen multiplier; it must run after
        // ConfirmSubscription has set those fields.
        Boolean isMarginSelected = CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1");
        String selectedMultimpleValue = CommonMethods.getSharedPreference(getContext(), "ipo_selected_margin_multiplier");
        AnalyticsEventLogger.INSTANCE.paymentInitiatedClick(requireContext(), sp_IPO_CompanyName, paymentMethodSelected, totalWithoutMargin, isMarginSelected, selectedMultimpleValue);
    }

    private static String jsonText(String value) {
        // Escapes a value for placing between quotes in hand-built JSON: JSONObject.quote returns
        // the escaped text wrapped in quotes, and substring strips them. Example: a"b becomes
        // a\"b. A null becomes the text null through String.valueOf.
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    private void setEventPaymentError() {
        CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1");
        // Sends the payment error event with the same company, method and amount fields the start
        // event used for this attempt.
        AnalyticsEventLogger.INSTANCE.sendPaymentConfirmationError(requireContext(), sp_IPO_CompanyName, paymentMethodSelected, totalWithoutMargin);
    }

    private void openWebView(String title, String redirectUrl){
        // A URL ending in .pdf in any letter case, e.g. Terms.PDF, opens through ACTION_VIEW in
        // another app; anything else, including an empty URL, opens in WebViewActivity with the
        // eformurl and title extras. A null URL throws at isEmpty.
        if(!redirectUrl.isEmpty() && redirectUrl.toLowerCase().endsWith(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
            startActivity(intent);
        } else {
            Intent iTNC = new Intent(requireContext(), WebViewActivity.class);
            iTNC.putExtra("eformurl", redirectUrl);
            iTNC.putExtra("title", title);
            startActivity(iTNC);
        }
    }

    void setMarginDetailsNotVisible(){
            // Hides the margin heading, values, labels and the two divider views; init calls this
            // first, before either branch shows anything.
            txtIPOMarginHeading.setVisibility(View.GONE);
            txt_sub_margin_total.setVisibility(View.GONE);
            txt_sub_with_margin.setVisibility(View.GONE);
            lbl_margin_multiples_review.setVisibility(View.GONE);
            lbl_sub_margin_total.setVisibility(View.GONE);
            lbl_sub_with_margin.setVisibility(View.GONE);
            viewAccountHolderLabel.setVisibility(View.GONE);
            viewIbanCodeLabel.setVisibility(View.GONE);
    }

    private void selectUnselectedTNCs(){
        // Disables the button when the upgrade box is unticked while the flag is neither "0" nor
        // empty, or when both boxes are unticked; && binds tighter than ||. Example: flag "1" with
        // only the normal box ticked stays disabled, while flag "0" with the normal box ticked
        // enables it.
        if((!imgCheckBoxUpgradeIPO.isSelected() && !CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("0") && !CommonMethods.getSharedPreference(getContext(), "is_margin_selected").isEmpty()) || !imgCheckBox.isSelected() && !imgCheckBoxUpgradeIPO.isSelected()){
            btnProceedConfirmSub.setEnabled(false);
            btnProceedConfirmSub.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.ColorButtonLight)));
        }else{
            btnProceedConfirmSub.setEnabled(true);
            btnProceedConfirmSub.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.blue_latest_nd)));
        }
    }
}
