/*
 * Shows the result of an IPO subscription once it has been submitted or opened for viewing,
 * filling one screen from a server lookup and offering follow-up actions. onCreate reads the
 * subscription id, the view-only flag, the logo URL and the amounts from shared preferences.
 * onCreateView binds the views and calls init, which reads the margin preferences, wires every
 * button and starts a background load. LoadMySubscriptions fetches the record off the main thread,
 * then posts back to fill text and set visibility by payment method, status and margin choice,
 * passing each record to setEventPaymentSuccess for a flag-gated analytics event. The fields carry
 * state between these steps, so onCreate must run before init, and init before a load reads the
 * margin values.
 */
package com.QUANEVEX;

import ae.quanevex.ivestorapp.utils.AnalyticsEventLogger;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_sub_done_nd extends dfm_frag_base {

    /**
     * The bound views form a summary block (label and value pairs for date, method, reference,
     * broker and total), margin rows, bank-transfer instruction boxes and action buttons;
     * LoadMySubscriptions shows or hides each group by payment method.
     */
    @BindView(R.id.lblSubmittedDate)
    TextView lblSubmittedDate;
    @BindView(R.id.lblPaymentMethod)
    TextView lblPaymentMethod;
    @BindView(R.id.lblReferenceNumber)
    TextView lblReferenceNumber;
    @BindView(R.id.lblBrokerAccount)
    TextView lblBrokerAccount;
    @BindView(R.id.txt_submitted_date)
    TextView txt_submitted_date;
    @BindView(R.id.txt_payment_method)
    TextView txt_payment_method;
    @BindView(R.id.txt_reference_number)
    TextView txt_reference_number;
    @BindView(R.id.txt_broker_account)
    TextView txt_broker_account;
    @BindView(R.id.buttonViewFinish)
    Button buttonViewFinish;
    @BindView(R.id.constraintLayoutAddAnotherSubs)
    ConstraintLayout constraintLayoutAddAnotherSubs;
    @BindView(R.id.img_sub_status_icon)
    ImageView img_sub_status_icon;
    @BindView(R.id.txt_done_sub_heading)
    TextView txt_done_sub_heading;
    @BindView(R.id.txt_sub_done_heading)
    TextView txt_sub_done_heading;
    @BindView(R.id.btnProceedDone)
    Button btnProceedDone;
    @BindView(R.id.txt_total_subscription)
    TextView txt_total_subscription;
    @BindView(R.id.txt_total_subscription_new)
    TextView txt_total_subscription_new;
    @BindView(R.id.imgCopyAccountName)
    ImageView imgCopyAccountName;
    @BindView(R.id.imgCopyIBANCode)
    ImageView imgCopyIBANCode;
    @BindView(R.id.imgCopyReferenceNo)
    ImageView imgCopyReferenceNo;
    @BindView(R.id.txt_subscription_number)
    TextView txt_subscription_number;
    @BindView(R.id.txt_sub_number_lbl)
    TextView txt_sub_number_lbl;
    @BindView(R.id.img_download_sub_form)
    ImageView img_download_sub_form;
    @BindView(R.id.txt_download_subscription_form)
    TextView txt_download_subscription_form;
    @BindView(R.id.linearLayoutDownload)
    LinearLayout linearLayoutDownload;
    @BindView(R.id.imgCopySwiftCodeNew)
    ImageView imgCopySwiftCodeNew;
    @BindView(R.id.txtReferenceNumberDone)
    TextView txtReferenceNumberDone;
    @BindView(R.id.txtBankAddressDONE)
    TextView txtBankAddressDONE;
    @BindView(R.id.txtSwiftCodeDONE)
    TextView txtSwiftCodeDONE;
    @BindView(R.id.txtBankNameDone)
    TextView txtBankNameDone;
    @BindView(R.id.txtAccountNameDONE)
    TextView txtAccountNameDONE;
    @BindView(R.id.txtIBANCodeDONE)
    TextView txtIBANCodeDONE;
    @BindView(R.id.txtTotalSubAmountDONE)
    TextView txtTotalSubAmountDONE;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.symbolTitle)
    TextView symbolTitle;
    @BindView(R.id.img_download_chevron)
    ImageView img_download_chevron;
    @BindView(R.id.view10)
    View view10;
    @BindView(R.id.constraintLayoutPaymentDetails)
    ConstraintLayout constraintLayoutPaymentDetails;
    @BindView(R.id.txt_sub_with_margin_done)
    TextView txt_sub_with_margin_done;
    @BindView(R.id.txt_sub_margin_total_done)
    TextView txt_sub_margin_total_done;
    @BindView(R.id.txt_margin_multiples_done)
    TextView txt_margin_multiples_done;
    @BindView(R.id.lbl_sub_with_margin_done)
    TextView lbl_sub_with_margin_done;
    @BindView(R.id.lbl_sub_margin_total_done)
    TextView lbl_sub_margin_total_done;
    @BindView(R.id.lbl_margin_multiples_done)
    TextView lbl_margin_multiples_done;
    @BindView(R.id.txt_margin_multiples_done_new)
    TextView txt_margin_multiples_done_new;
    @BindView(R.id.constraintLayoutPaymentInfo)
    ConstraintLayout constraintLayoutPaymentInfo;
    @BindView(R.id.lbl_sub_margin_status_done)
    TextView lbl_sub_margin_status_done;
    @BindView(R.id.txt_sub_margin_status_done)
    TextView txt_sub_margin_status_done;
    @BindView(R.id.txtCompanyNextSteps)
    TextView txtCompanyNextSteps;
    @BindView(R.id.txtCompanyNextStepsInfo)
    TextView txtCompanyNextStepsInfo;
    @BindView(R.id.constraintLayout_manualbox)
    ConstraintLayout constraintLayout_manualbox;
    @BindView(R.id.constraintLayout_noticeBox)
    ConstraintLayout constraintLayout_noticeBox;
    @BindView(R.id.txtConfirmationHeading)
    TextView txtConfirmationHeading;
    @BindView(R.id.btnGoToMyIPOSubscriptions)
    Button btnGoToMyIPOSubscriptions;
    @BindView(R.id.txt_con_amount_payable)
    TextView txt_con_amount_payable;
    @BindView(R.id.txtTotalSubscription)
    TextView txtTotalSubscription;
    @BindView(R.id.textView58)
    TextView textView58;
    /**
     * Filled from shared preferences in onCreate and init and from the server record in
     * LoadMySubscriptions; values taken from the record are overwritten for each entry, so after
     * the loop they hold the last record's values, or null where no record had the key.
     */
    String sp_subscription_id, sp_txt_done_sub_heading, sp_subscription_status,sp_img_con_symbol,sp_txt_sub_done_heading,sp_view_sub_details
            ,sp_txt_sub_amount,sp_txt_margin_amount,theMessageFromService,
            sp_txt_submitted_date,sp_txt_broker_account,sp_txt_payment_method,sp_txt_total_subscription,sp_reference_no,
            sp_selected_payment_method,DFM_Account_Name,DFM_BankName,VirtualIBAN,DFM_SWIFT,DFM_Address,sp_subscription_number,
            sp_ipo_margin_grand_total,sp_ipo_selected_margin_multiplier_label,sp_is_margin_selected,
            sp_ipo_margin_amount;
    /**
     * Starts empty so the ##CompanyName## replacement in the error text still gives a string when
     * IPOCode was never read.
     */
    String IPO_CompanyName = "";
    /**
     * subscriptionStatus keeps the raw status of the last record read and goes to analytics;
     * totalPayableAmount keeps the formatted payable amount, which is the margin grand total when
     * margin was chosen and otherwise the plain total.
     */
    private String subscriptionStatus = "",totalPayableAmount="";
    /**
     * Starts false; setEventPaymentSuccess sets it on its first call and uses it to decide which
     * later calls send the event, for as long as this fragment instance lives.
     */
    private boolean isLogEventNotDone=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view exists; ipo_subscription_amount and ipo_margin_amount feed the
        // message placeholders, while the margin rows use the separate copy that init reads again.
        sp_subscription_id = CommonMethods.getSharedPreference(getActivity(),"subscription_id");
        sp_view_sub_details = CommonMethods.getSharedPreference(getActivity(),"view_sub_details");
        sp_img_con_symbol = CommonMethods.getSharedPreference(getActivity(),"ipo_company_logo_url");
        sp_txt_sub_amount = CommonMethods.getSharedPreference(getActivity(),"ipo_subscription_amount");
        sp_txt_margin_amount = CommonMethods.getSharedPreference(getActivity(),"ipo_margin_amount");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated into the base-class itemView field, which LoadMySubscriptions later posts its
        // UI work to.
        itemView = inflater.inflate(R.layout.frag_ipo_sub_done_nd, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white,getActivity());
        // Reads the preference directly rather than the field, and before init, because init
        // resets view_sub_details to "0"; "1" (view-only) stores stop_back_subscription_done as
        // "0", and any other value stores "1".
        if(CommonMethods.getSharedPreference(getContext(),"view_sub_details").equals("1")) {
            CommonMethods.saveSharedPreference(getContext(),"stop_back_subscription_done","0");
        }else{
            CommonMethods.saveSharedPreference(getContext(),"stop_back_subscription_done","1");
        }
        // init touches the bound views, so it must come after ButterKnife.bind.
        init();
        return itemView;
    }

    /**
     * Fetches the subscription named by sp_subscription_id for the logged-in user and fills the
     * screen from each entry in "Body". Every entry redraws the same views, so the last entry
     * wins. The network call runs on the calling thread, a background one, and the screen is then
     * filled on the main thread.
     */
    public void LoadMySubscriptions() {
        // The request body carries the subscription id and the logged-in user's id as JSON string
        // values, for example {"SubscriptionID":"77", "UserId": "12"}.
        String param = "{\"SubscriptionID\":\""+sp_subscription_id+"\", \"UserId\": \""+APP_LOGIN_INFO.getData().getUserID()+"\"}";
        String theCompleteJSON = CommonMethods.MakeIPO_NetworkCall("GetUserSubscriptions", param);
        // View changes must happen on the main thread, so parsing and all updates are posted to
        // itemView; anything thrown inside lands in the catch at the bottom, not in the calling
        // thread.
        itemView.post(() -> {
        try {
            JSONObject eachObj = new JSONObject(theCompleteJSON);
            // A missing or non-array Body throws and leads to the error layout; an empty array
            // skips the loop, leaving the layout as init set it and sending no analytics event.
            JSONArray ipoMySubArray = eachObj.getJSONArray("Body");
            for (int i = 0; i < ipoMySubArray.length(); i++) {
                JSONObject ipoMySubObj = ipoMySubArray.getJSONObject(i);
                Log.e("IPOO=>ipoMySubObj", new Gson().toJson(ipoMySubObj));
                // IPOCode serves as the displayed company name: the title, the <CompanyName>
                // placeholder value and the error text's company name.
                if(ipoMySubObj.has("IPOCode")){
                    IPO_CompanyName = ipoMySubObj.get("IPOCode").toString();
                }
                // language comes from the base class; Arabic reads the Ar message keys whatever
                // the margin choice, while English splits on is_margin_selected into two branches
                // that read the same keys and do the same work.
                if(language.equals("ar")){
                    if (ipoMySubObj.has("ExtraStatusMsgNoteAr")) {
                        try {
                            // Truncates to a whole number for display, e.g. "12500.75" parses to
                            // 12500.75 and casts to 12500, giving "12500"; a null or non-numeric
                            // value throws, is ignored and leaves the string unchanged. Later
                            // records re-parse the already truncated value and get the same
                            // result.
                            sp_txt_sub_amount = String.valueOf((int) Double.parseDouble(sp_txt_sub_amount));
                        }catch (Exception e){

                        }
                        try {
                            sp_txt_margin_amount = String.valueOf((int) Double.parseDouble(sp_txt_margin_amount));
                        }catch (Exception e){

                        }
                        // Each placeholder is replaced literally: <CompanyName> by IPOCode,
                        // <emailAddress> by the first account's email, and the two amount tags by
                        // the truncated amounts.
                        sp_txt_done_sub_heading = ipoMySubObj.get("ExtraStatusMsgNoteAr").toString();
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<CompanyName>",IPO_CompanyName);
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<emailAddress>",APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail());
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<SubscriptionAmount>",sp_txt_sub_amount);
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<MarginAmount>",sp_txt_margin_amount);
                    }
                    if(ipoMySubObj.has("SubscriptionStatusMsgAr")){
                        // The status headline is set only when the key exists; otherwise it keeps
                        // the previous record's value, or null.
                        sp_txt_sub_done_heading = ipoMySubObj.get("SubscriptionStatusMsgAr").toString();
                    }
                    if(ipoMySubObj.has("MarginStatusMsgAr")){
                        // The margin status text goes straight to its view, unlike the headings,
                        // which are shown further down after status checks may replace them.
                        txt_sub_margin_status_done.setText(ipoMySubObj.get("MarginStatusMsgAr").toString());
                    }
                }else{
                    if(CommonMethods.getSharedPreference(getContext(),"is_margin_selected").equals("1")) {
                        if (ipoMySubObj.has("ExtraStatusMsgNoteEn")) {
                            try {
                                sp_txt_sub_amount = String.valueOf((int) Double.parseDouble(sp_txt_sub_amount));
                            }catch (Exception e){

                            }
                            try {
                                sp_txt_margin_amount = String.valueOf((int) Double.parseDouble(sp_txt_margin_amount));
                            }catch (Exception e){

                            }
                            sp_txt_done_sub_heading = ipoMySubObj.get("ExtraStatusMsgNoteEn").toString();
                            sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<CompanyName>",IPO_CompanyName);
                            sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<emailAddress>",APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail());
                            sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<SubscriptionAmount>",sp_txt_sub_amount);
                            sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<MarginAmount>",sp_txt_margin_amount);
                        }
                        if(ipoMySubObj.has("SubscriptionStatusMsgEn")){
                            sp_txt_sub_done_heading = ipoMySubObj.get("SubscriptionStatusMsgEn").toString();
                        }
                        if(ipoMySubObj.has("MarginStatusMsg")){
                            txt_sub_margin_status_done.setText(ipoMySubObj.get("MarginStatusMsg").toString());
                        }
                    }
                    else {
                        if (ipoMySubObj.has("ExtraStatusMsgNoteEn")) {
                            try {
                                sp_txt_sub_amount = String.valueOf((int) Double.parseDouble(sp_txt_sub_amount));
                            }catch (Exception e){

                            }
                            try {
                                sp_txt_margin_amount = String.valueOf((int) Double.parseDouble(sp_txt_margin_amount));
                            }catch (Exception e){

                            }
                            sp_txt_done_sub_heading = ipoMySubObj.get("ExtraStatusMsgNoteEn").toString();
                            sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<CompanyName>",IPO_CompanyName);
                            sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<emailAddress>",APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail());
                            sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<SubscriptionAmount>",sp_txt_sub_amount);
                            sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<MarginAmount>",sp_txt_margin_amount);
                        }
                        if(ipoMySubObj.has("SubscriptionStatusMsgEn")){
                            sp_txt_sub_done_heading = ipoMySubObj.get("SubscriptionStatusMsgEn").toString();
                        }
                        if(ipoMySubObj.has("MarginStatusMsg")){
                            txt_sub_margin_status_done.setText(ipoMySubObj.get("MarginStatusMsg").toString());
                        }
                    }
                }
                // Each optional key overwrites its field only when present, so a missing key
                // leaves the value from an earlier record, or null on the first.
                if (ipoMySubObj.has("SubmitDateFormatted")) {
                    sp_txt_submitted_date = ipoMySubObj.get("SubmitDateFormatted").toString();
                }
                if (ipoMySubObj.has("PaymentMethod")) {
                    // Trimmed and case-insensitive: "CentralBank " maps to the second option
                    // label, "banktransfer" to the third, and any other value, including an empty
                    // one, to the first.
                    if(ipoMySubObj.get("PaymentMethod").toString().trim().equalsIgnoreCase("centralbank")){
                        sp_txt_payment_method = getString(R.string.ipo_paymentOption2);
                    }else if(ipoMySubObj.get("PaymentMethod").toString().trim().equalsIgnoreCase("banktransfer")){
                        sp_txt_payment_method = getString(R.string.ipo_paymentOption3);
                    }else {
                        sp_txt_payment_method = getString(R.string.ipo_paymentOption1);
                    }
                }
                if (ipoMySubObj.has("ReferenceNo")) {
                    sp_reference_no = ipoMySubObj.get("ReferenceNo").toString();
                }
                if (ipoMySubObj.has("BrokerCode") && ipoMySubObj.has("BrokerAccount")) {
                    // Both keys must be present; e.g. BrokerCode "B1" and BrokerAccount "4455"
                    // give "B1 - 4455".
                    sp_txt_broker_account = ipoMySubObj.get("BrokerCode")+" - "+ipoMySubObj.get("BrokerAccount");
                }
                // If Payment Method is CENTRALBANK
                if (ipoMySubObj.has("TotalAmountPayed")) {
                    // get("PaymentMethod") throws when that key is absent, which ends in the error
                    // layout; the paid total is used only for the central bank method.
                    if(ipoMySubObj.get("PaymentMethod").toString().trim().equalsIgnoreCase("centralbank")){
                        sp_txt_total_subscription = ipoMySubObj.get("TotalAmountPayed").toString();
                    }
                }
                // If Payment Method is IVESTOR CARD or BANK TRANSFER
                if (ipoMySubObj.has("SubscriptionTotalAmount")) {
                    // Bank transfer and card take SubscriptionTotalAmount. For a method matched
                    // neither here nor above, the total keeps its earlier value, null on the first
                    // record, and a null makes the parse further down throw into the error layout.
                    if(ipoMySubObj.get("PaymentMethod").toString().trim().equalsIgnoreCase("banktransfer")){
                        sp_txt_total_subscription = ipoMySubObj.get("SubscriptionTotalAmount").toString();
                    }else if(ipoMySubObj.get("PaymentMethod").toString().trim().equalsIgnoreCase("iVESTORCard")){
                        sp_txt_total_subscription = ipoMySubObj.get("SubscriptionTotalAmount").toString();
                    }
                }
                // The bank-transfer destination details are each copied when present and later
                // shown in the instruction box and offered to the copy buttons.
                if (ipoMySubObj.has("DFM_Account_Name")) {
                    DFM_Account_Name = ipoMySubObj.get("DFM_Account_Name").toString();
                }

                if (ipoMySubObj.has("DFM_BankName")) {
                    DFM_BankName = ipoMySubObj.get("DFM_BankName").toString();
                }
                if (ipoMySubObj.has("VirtualIBAN")) {
                    VirtualIBAN = ipoMySubObj.get("VirtualIBAN").toString();
                }
                if (ipoMySubObj.has("DFM_SWIFT")) {
                    DFM_SWIFT = ipoMySubObj.get("DFM_SWIFT").toString();
                }
                if (ipoMySubObj.has("DFM_Address")) {
                    DFM_Address = ipoMySubObj.get("DFM_Address").toString();
                }
                if (ipoMySubObj.has("PaymentMethod")) {
                    // The raw value is kept. The checks below compare it exactly and
                    // case-sensitively with "ivestorcard", "central_bank", "centralbank" and
                    // "banktransfer", unlike the trimmed, case-insensitive label mapping above.
                    sp_selected_payment_method = ipoMySubObj.get("PaymentMethod").toString();
                }
                if (ipoMySubObj.has("SubscriptionNo")) {
                    sp_subscription_number = ipoMySubObj.get("SubscriptionNo").toString();
                }else{
                    // "N/A" fills the subscription number when the record has none.
                    sp_subscription_number = "N/A";
                }

                // When no record so far had PaymentMethod the value is null; Objects.equals then
                // gives false, the next equals throws, and the catch shows the error layout.
                if (Objects.equals(sp_selected_payment_method, "ivestorcard") || sp_selected_payment_method.equals("central_bank") || sp_selected_payment_method.equals("centralbank")) {
                    btnGoToMyIPOSubscriptions.setVisibility(View.GONE);
                }else{
                    btnGoToMyIPOSubscriptions.setVisibility(View.VISIBLE);
                }

                // Statuses outside the completed/pending codes decide the icon and the download options
                subscriptionStatus = ipoMySubObj.get("SubscriptionStatus").toString();
                if (!(subscriptionStatus.equals("5000") ||
                        subscriptionStatus.equals("4000") ||
                        subscriptionStatus.equals("3000") ||
                        subscriptionStatus.equals("2000") ||
                        subscriptionStatus.equals("1000") ||
                        subscriptionStatus.equals("-4000"))) {
                    // In this group "1500" hides the download row and the subscription number;
                    // "0", "-1000" and "0000" show the download text and number, plus the icon and
                    // chevron unless the method is card or central bank.
                    if (subscriptionStatus.equals("0")||subscriptionStatus.equals("-1000")||subscriptionStatus.equals("1500")||subscriptionStatus.equals("0000")) {
                        if(subscriptionStatus.equals("1500")){
                            img_download_sub_form.setVisibility(View.GONE);
                            txt_download_subscription_form.setVisibility(View.GONE);
                            linearLayoutDownload.setVisibility(View.GONE);
                            img_download_chevron.setVisibility(View.GONE);
                            txt_sub_number_lbl.setVisibility(View.GONE);
                            txt_subscription_number.setVisibility(View.GONE);
                        }else {
                            if (!(sp_selected_payment_method.equals("ivestorcard") || sp_selected_payment_method.equals("central_bank") || sp_selected_payment_method.equals("centralbank"))) {
                                img_download_sub_form.setVisibility(View.VISIBLE);
                                img_download_chevron.setVisibility(View.VISIBLE);
                            }
                            txt_download_subscription_form.setVisibility(View.VISIBLE);
                            linearLayoutDownload.setVisibility(View.VISIBLE);
                            txt_sub_number_lbl.setVisibility(View.VISIBLE);
                            txt_subscription_number.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any status outside both lists replaces the logo with the error drawable
                        // and swaps in the error headline and description, overriding the server
                        // messages.
                        Glide.with(getActivity()).load(R.drawable.error_sub).into(img_sub_status_icon);
                        sp_txt_sub_done_heading = getString(R.string.ipo_DoneSubError);
                        sp_txt_done_sub_heading = getString(R.string.ipo_DoneSubErrorDesc).replace("##CompanyName##",IPO_CompanyName);
                    }
                }

                symbolTitle.setText(IPO_CompanyName);
                txt_sub_done_heading.setText(sp_txt_sub_done_heading);

                // The note sentence, in either language, starts an orange run that goes from where
                // it begins to the end of the heading; e.g. "Submitted. Below details…" is
                // coloured from index 11 to the length. Only the current language's sentence is
                // searched, so if only the other one is present indexOf gives -1, setSpan throws
                // and the catch shows plain text.
                if (sp_txt_done_sub_heading.contains("سيتم إرسال التفاصيل أدناه إلى بريدك الإلكتروني.") || sp_txt_done_sub_heading.contains("Below details will be sent to your email for your reference.")) {
                    try {
                        String orginalString = sp_txt_done_sub_heading;
                        Spannable wordtoSpan = new SpannableString(orginalString);
                        final int red;
                        if (language.equals("ar")) {
                            red = getResources().getColor(R.color.new_orange,null);
                            wordtoSpan.setSpan(new ForegroundColorSpan(red), sp_txt_done_sub_heading.indexOf("سيتم إرسال التفاصيل أدناه إلى بريدك الإلكتروني."), sp_txt_done_sub_heading.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            red = getResources().getColor(R.color.new_orange,null);
                            wordtoSpan.setSpan(new ForegroundColorSpan(red), sp_txt_done_sub_heading.indexOf("Below details will be sent to your email for your reference."), sp_txt_done_sub_heading.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        txt_done_sub_heading.setText(wordtoSpan);
                    } catch (Exception e) {
                        txt_done_sub_heading.setText(sp_txt_done_sub_heading);
                    }
                } else {
                    txt_done_sub_heading.setText(sp_txt_done_sub_heading);
                }
                // Fields never set pass null, which a TextView shows as empty text.
                txt_submitted_date.setText(sp_txt_submitted_date);
                txt_payment_method.setText(sp_txt_payment_method);
                txt_reference_number.setText(sp_reference_no);
                txt_broker_account.setText(sp_txt_broker_account);
                // Formatted through the base-class formatter; a null or non-numeric total throws
                // here, and the whole screen falls back to the error layout.
                String INPUT_DATE_SUBMITTED_AMOUNT = precision_1000_commas.format(Double.parseDouble(sp_txt_total_subscription));
                txt_total_subscription.setText(getString(R.string.iVESTOR_AED)+" "+INPUT_DATE_SUBMITTED_AMOUNT);
                txt_total_subscription_new.setText(getString(R.string.iVESTOR_AED)+" "+INPUT_DATE_SUBMITTED_AMOUNT);
                // Margin amounts come from the preferences read in init, not from the record; a
                // missing or non-numeric value throws in the parse and leads to the error layout.
                if(CommonMethods.getSharedPreference(getContext(),"is_margin_selected").equals("1")) {
                    txt_margin_multiples_done.setText(sp_ipo_selected_margin_multiplier_label);
                    txt_margin_multiples_done_new.setText(sp_ipo_selected_margin_multiplier_label);
                    String INPUT_DATE_SUBMITTED_AMOUNT_MARGIN_MULT = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_amount));
                    txt_sub_margin_total_done.setText(getString(R.string.iVESTOR_AED)+" "+INPUT_DATE_SUBMITTED_AMOUNT_MARGIN_MULT);
                    String INPUT_DATE_SUBMITTED_AMOUNT_MARGIN_TOTAL = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_grand_total));
                    totalPayableAmount=INPUT_DATE_SUBMITTED_AMOUNT_MARGIN_TOTAL;
                    txt_sub_with_margin_done.setText(getString(R.string.iVESTOR_AED)+" "+INPUT_DATE_SUBMITTED_AMOUNT_MARGIN_TOTAL);
                    txt_con_amount_payable.setText(getString(R.string.iVESTOR_AED)+" "+INPUT_DATE_SUBMITTED_AMOUNT_MARGIN_TOTAL);
                }
                else {
                    // Without margin, the payable amount equals the formatted subscription total.
                    totalPayableAmount=INPUT_DATE_SUBMITTED_AMOUNT;
                    txt_con_amount_payable.setText(getString(R.string.iVESTOR_AED)+" "+INPUT_DATE_SUBMITTED_AMOUNT);
                }
                // The transfer instructions are always filled but are visible only in the
                // bank-transfer layout below.
                txtTotalSubAmountDONE.setText(getString(R.string.iVESTOR_AED)+" "+INPUT_DATE_SUBMITTED_AMOUNT);
                txtReferenceNumberDone.setText(sp_reference_no);
                txtAccountNameDONE.setText(DFM_Account_Name);
                txtBankNameDone.setText(DFM_BankName);
                txtIBANCodeDONE.setText(VirtualIBAN);
                txtSwiftCodeDONE.setText(DFM_SWIFT);
                txtBankAddressDONE.setText(DFM_Address);
                txt_subscription_number.setText(sp_subscription_number);
                // An exact "banktransfer" gets the instruction layout: summary and margin rows are
                // hidden, and the manual, next-step, notice and payment-detail boxes are shown.
                // The payment info box appears only with margin, with textView58 centred;
                // otherwise it is aligned to the view's start.
                if (sp_selected_payment_method.equals("banktransfer")) {
                    txt_sub_number_lbl.setVisibility(View.GONE);
                    txt_subscription_number.setVisibility(View.GONE);
                    constraintLayout_manualbox.setVisibility(View.VISIBLE);
                    txtCompanyNextSteps.setVisibility(View.VISIBLE);
                    txtCompanyNextStepsInfo.setVisibility(View.VISIBLE);
                    constraintLayout_noticeBox.setVisibility(View.VISIBLE);
                    txtConfirmationHeading.setVisibility(View.GONE);
                    lblSubmittedDate.setVisibility(View.GONE);
                    lblPaymentMethod.setVisibility(View.GONE);
                    txt_sub_number_lbl.setVisibility(View.GONE);
                    lblReferenceNumber.setVisibility(View.GONE);
                    lblBrokerAccount.setVisibility(View.GONE);
                    txtTotalSubscription.setVisibility(View.GONE);
                    txt_submitted_date.setVisibility(View.GONE);
                    txt_payment_method.setVisibility(View.GONE);
                    txt_reference_number.setVisibility(View.GONE);
                    txt_broker_account.setVisibility(View.GONE);
                    txt_total_subscription.setVisibility(View.GONE);
                    lbl_margin_multiples_done.setVisibility(View.GONE);
                    lbl_sub_margin_total_done.setVisibility(View.GONE);
                    lbl_sub_with_margin_done.setVisibility(View.GONE);
                    lbl_sub_margin_status_done.setVisibility(View.GONE);
                    txt_margin_multiples_done.setVisibility(View.GONE);
                    txt_sub_margin_total_done.setVisibility(View.GONE);
                    txt_sub_with_margin_done.setVisibility(View.GONE);
                    txt_sub_margin_status_done.setVisibility(View.GONE);
                    constraintLayoutAddAnotherSubs.setVisibility(View.VISIBLE);
                    txt_done_sub_heading.setVisibility(View.VISIBLE);
                    constraintLayoutPaymentDetails.setVisibility(View.VISIBLE);
                    view10.setVisibility(View.GONE);
                    if(CommonMethods.getSharedPreference(getContext(),"is_margin_selected").equals("1")) {
                        textView58.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        constraintLayoutPaymentInfo.setVisibility(View.VISIBLE);
                    }
                    else {
                        constraintLayoutPaymentInfo.setVisibility(View.GONE);
                        textView58.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    }
                } else {
                    // Card and central bank hide the summary rows and offer Finish and add-another
                    // in place of the proceed button.
                    if (sp_selected_payment_method.equals("ivestorcard") || sp_selected_payment_method.equals("central_bank") || sp_selected_payment_method.equals("centralbank")) {
                        txtConfirmationHeading.setVisibility(View.GONE);
                        lblSubmittedDate.setVisibility(View.GONE);
                        lblPaymentMethod.setVisibility(View.GONE);
                        view10.setVisibility(View.GONE);
                        txt_sub_number_lbl.setVisibility(View.GONE);
                        lblReferenceNumber.setVisibility(View.GONE);
                        txt_reference_number.setVisibility(View.GONE);
                        txt_broker_account.setVisibility(View.GONE);
                        txtTotalSubscription.setVisibility(View.GONE);
                        txt_total_subscription.setVisibility(View.GONE);
                        txt_submitted_date.setVisibility(View.GONE);
                        txt_payment_method.setVisibility(View.GONE);
                        txt_subscription_number.setVisibility(View.GONE);
                        lblBrokerAccount.setVisibility(View.GONE);
                        constraintLayoutAddAnotherSubs.setVisibility(View.VISIBLE);
                        buttonViewFinish.setVisibility(View.VISIBLE);
                        btnProceedDone.setVisibility(View.GONE);
                    } else {
                        // Any other method shows the full summary rows.
                        txtConfirmationHeading.setVisibility(View.VISIBLE);
                        lblSubmittedDate.setVisibility(View.VISIBLE);
                        lblPaymentMethod.setVisibility(View.VISIBLE);
                        lblReferenceNumber.setVisibility(View.VISIBLE);
                        txt_reference_number.setVisibility(View.VISIBLE);
                        txt_broker_account.setVisibility(View.VISIBLE);
                        txtTotalSubscription.setVisibility(View.VISIBLE);
                        txt_total_subscription.setVisibility(View.VISIBLE);
                        txt_submitted_date.setVisibility(View.VISIBLE);
                        txt_payment_method.setVisibility(View.VISIBLE);
                        txt_subscription_number.setVisibility(View.VISIBLE);
                        lblBrokerAccount.setVisibility(View.VISIBLE);
                    }
                    // Methods other than bank transfer never show the transfer instructions.
                    constraintLayout_manualbox.setVisibility(View.GONE);
                    txtCompanyNextSteps.setVisibility(View.GONE);
                    txtCompanyNextStepsInfo.setVisibility(View.GONE);
                    constraintLayout_manualbox.setVisibility(View.GONE);
                    constraintLayout_noticeBox.setVisibility(View.GONE);
                    // These calls run after init, so they take effect even where init hid the
                    // action buttons for view-only mode.
                    if (sp_selected_payment_method.equals("ivestorcard") || sp_selected_payment_method.equals("central_bank") || sp_selected_payment_method.equals("centralbank")) {
                        constraintLayoutAddAnotherSubs.setVisibility(View.VISIBLE);
                    } else {
                        btnProceedDone.setVisibility(View.VISIBLE);
                    }
                    // Margin rows show only when margin was chosen and the method is neither card
                    // nor central bank.
                    if(CommonMethods.getSharedPreference(getContext(),"is_margin_selected").equals("1")) {
                        if (sp_selected_payment_method.equals("ivestorcard") || sp_selected_payment_method.equals("central_bank") || sp_selected_payment_method.equals("centralbank")) {
                            txt_margin_multiples_done.setVisibility(View.GONE);
                            lbl_sub_margin_total_done.setVisibility(View.GONE);
                            txt_sub_margin_total_done.setVisibility(View.GONE);
                            lbl_margin_multiples_done.setVisibility(View.GONE);
                            lbl_sub_with_margin_done.setVisibility(View.GONE);
                            lbl_sub_margin_status_done.setVisibility(View.GONE);
                            txt_sub_with_margin_done.setVisibility(View.GONE);
                            txt_sub_margin_status_done.setVisibility(View.GONE);
                        }
                        else {
                            txt_margin_multiples_done.setVisibility(View.VISIBLE);
                            lbl_margin_multiples_done.setVisibility(View.VISIBLE);
                            lbl_sub_margin_total_done.setVisibility(View.VISIBLE);
                            txt_sub_margin_total_done.setVisibility(View.VISIBLE);
                            lbl_sub_with_margin_done.setVisibility(View.VISIBLE);
                            lbl_sub_margin_status_done.setVisibility(View.VISIBLE);
                            txt_sub_with_margin_done.setVisibility(View.VISIBLE);
                            txt_sub_margin_status_done.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        lbl_margin_multiples_done.setVisibility(View.GONE);
                        lbl_margin_multiples_done.setVisibility(View.GONE);
                        lbl_sub_margin_total_done.setVisibility(View.GONE);
                        lbl_sub_with_margin_done.setVisibility(View.GONE);
                        lbl_sub_margin_status_done.setVisibility(View.GONE);
                        txt_margin_multiples_done.setVisibility(View.GONE);
                        txt_sub_margin_total_done.setVisibility(View.GONE);
                        txt_sub_with_margin_done.setVisibility(View.GONE);
                        txt_sub_margin_status_done.setVisibility(View.GONE);
                    }
                }

                // Runs once per record, so several records or repeated loads reach the gate in
                // setEventPaymentSuccess several times.
                setEventPaymentSuccess(ipoMySubObj);
            }
        }catch (Exception e) {
            // Reached by any JSON lookup or number-parse failure above, including one raised
            // partway through a record after some views were already changed. The error headings
            // replace the server text; summary, instruction and margin rows are hidden; Finish is
            // shown; and because the later call wins, add-another ends up visible.
            sp_txt_sub_done_heading = getString(R.string.ipo_DoneSubError);
            sp_txt_done_sub_heading = getString(R.string.ipo_DoneSubErrorDesc).replace("##CompanyName##",IPO_CompanyName);
            linearLayoutDownload.setVisibility(View.GONE);
            txtConfirmationHeading.setVisibility(View.GONE);
            lblSubmittedDate.setVisibility(View.GONE);
            lblPaymentMethod.setVisibility(View.GONE);
            view10.setVisibility(View.GONE);
            txt_sub_number_lbl.setVisibility(View.GONE);
            lblReferenceNumber.setVisibility(View.GONE);
            txt_reference_number.setVisibility(View.GONE);
            txt_broker_account.setVisibility(View.GONE);
            txtTotalSubscription.setVisibility(View.GONE);
            txt_total_subscription.setVisibility(View.GONE);
            txt_submitted_date.setVisibility(View.GONE);
            txt_payment_method.setVisibility(View.GONE);
            txt_subscription_number.setVisibility(View.GONE);
            lblBrokerAccount.setVisibility(View.GONE);
            constraintLayoutAddAnotherSubs.setVisibility(View.GONE);
            buttonViewFinish.setVisibility(View.VISIBLE);
            btnProceedDone.setVisibility(View.GONE);
            txtCompanyNextSteps.setVisibility(View.GONE);
            txtCompanyNextStepsInfo.setVisibility(View.GONE);
            constraintLayout_manualbox.setVisibility(View.GONE);
            constraintLayout_noticeBox.setVisibility(View.GONE);
            constraintLayoutAddAnotherSubs.setVisibility(View.VISIBLE);
            lbl_margin_multiples_done.setVisibility(View.GONE);
            lbl_sub_margin_total_done.setVisibility(View.GONE);
            lbl_sub_with_margin_done.setVisibility(View.GONE);
            lbl_sub_margin_status_done.setVisibility(View.GONE);
            txt_margin_multiples_done.setVisibility(View.GONE);
            txt_sub_margin_total_done.setVisibility(View.GONE);
            txt_sub_with_margin_done.setVisibility(View.GONE);
            txt_sub_margin_status_done.setVisibility(View.GONE);
            txt_sub_done_heading.setText(sp_txt_sub_done_heading);
            txt_done_sub_heading.setText(sp_txt_done_sub_heading);
            // The subscriptions-list button is hidden in the error layout.
            btnGoToMyIPOSubscriptions.setVisibility(View.GONE);
            e.printStackTrace();
        }
        });
    }

    /**
     * Sends a payment-confirmation analytics event built from the record, gated by
     * isLogEventNotDone. With the flag false at first, a central-bank method returns without
     * sending on the first call and then sends on every later call; any other method sends on the
     * first call and returns on every later one. init and onResume both load, so a record can
     * arrive here twice on first display.
     */
    private void setEventPaymentSuccess(JSONObject ipoMySubObj) {
        if(sp_selected_payment_method.equals("central_bank") || sp_selected_payment_method.equals("centralbank")){
            if(isLogEventNotDone){
                isLogEventNotDone = true;
            }else{
                isLogEventNotDone = true;
                return;
            }
        }else{
            if(isLogEventNotDone){
                return;
            }else{
                isLogEventNotDone = true;
            }
        }
        // Defaults stay empty strings when a key is missing, so the event is still sent with
        // blanks.
        String amount = "";
        String paymentStatus = "";
        String paymentStatusMsg = "";
        String subscriptionStatus = "";
        String marginTimes = "";
        // Values are read in order; the first missing one leaves the rest empty
        try {
            // This local subscriptionStatus shadows the field; the call below passes both,
            // this.subscriptionStatus from LoadMySubscriptions and the local copy read here.
            paymentStatus = ipoMySubObj.get("PaymentStatus").toString();
            paymentStatusMsg = ipoMySubObj.get("PaymentStatusMsg").toString();
            subscriptionStatus = ipoMySubObj.get("SubscriptionStatus").toString();
            marginTimes = ipoMySubObj.get("MarginTimes").toString();
            amount = ipoMySubObj.get("SubscriptionAmount").toString();
        } catch (Exception e) {
            Log.e("Error","Errpr:"+e.getMessage().toString());
        }
        // requireContext throws if the fragment is no longer attached when the posted work runs.
        AnalyticsEventLogger.INSTANCE.sendPaymentConfirmationSuccess(requireContext(),
                IPO_CompanyName,
                sp_selected_payment_method,
                amount,
                this.subscriptionStatus,
                paymentStatus,
                subscriptionStatus,
                paymentStatusMsg,
                marginTimes);
    }

    /**
     * Prepares the bound views before data arrives: margin values, view-only handling, default
     * alignment, a hidden download row and every click listener, then the background load. It
     * needs bound views and the fields set in onCreate.
     */
    void init()
    {
        // Margin fields are read only when margin was chosen; otherwise they stay null and the
        // margin rows are hidden here, and LoadMySubscriptions re-checks the same preference
        // before parsing them.
        if(CommonMethods.getSharedPreference(getContext(),"is_margin_selected").equals("1")) {
            sp_is_margin_selected = CommonMethods.getSharedPreference(getContext(),"is_margin_selected");
            sp_ipo_selected_margin_multiplier_label = CommonMethods.getSharedPreference(getContext(),"ipo_selected_margin_multiplier_label");
            sp_ipo_margin_amount = CommonMethods.getSharedPreference(getContext(),"ipo_margin_amount");
            sp_ipo_margin_grand_total = CommonMethods.getSharedPreference(getContext(),"ipo_margin_grand_total");
        }
        else {
            lbl_margin_multiples_done.setVisibility(View.GONE);
            lbl_sub_margin_total_done.setVisibility(View.GONE);
            lbl_sub_with_margin_done.setVisibility(View.GONE);
            lbl_sub_margin_status_done.setVisibility(View.GONE);
            txt_margin_multiples_done.setVisibility(View.GONE);
            txt_sub_margin_total_done.setVisibility(View.GONE);
            txt_sub_with_margin_done.setVisibility(View.GONE);
            txt_sub_margin_status_done.setVisibility(View.GONE);
        }
        // View-only mode hides proceed, add-another and the subscriptions button, then resets the
        // flag so that it applies to this opening only.
        if(sp_view_sub_details.equals("1")){
            btnProceedDone.setVisibility(View.GONE);
            constraintLayoutAddAnotherSubs.setVisibility(View.GONE);
            btnGoToMyIPOSubscriptions.setVisibility(View.GONE);
            CommonMethods.saveSharedPreference(getContext(),"view_sub_details","0");
        }
        txt_submitted_date.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txt_payment_method.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txt_subscription_number.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txt_reference_number.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txt_broker_account.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        txt_total_subscription.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // The download views start hidden; LoadMySubscriptions shows them only for some statuses
        // and methods.
        img_download_sub_form.setVisibility(View.GONE);
        Glide.with(getActivity()).load(R.drawable.download_sub_form).into(img_download_sub_form);
        // The company logo fills the status icon until a status outside the known lists swaps in
        // the error drawable.
        Glide.with(getActivity()).load(sp_img_con_symbol).apply(RequestOptions.centerInsideTransform()).into(img_sub_status_icon);
        txt_download_subscription_form.setVisibility(View.GONE);
        linearLayoutDownload.setVisibility(View.GONE);
        img_download_chevron.setVisibility(View.GONE);
        Glide.with(getActivity()).load(R.drawable.down_arrow_gray).into(img_download_chevron);
        // Clears the preferences this flow stored for the finished subscription, then opens the
        // IPO details screen; ipo_selected_margin_multiplier is reset to "0", while all the others
        // become empty strings.
        btnProceedDone.setOnClickListener(view -> {
			CommonMethods.saveSharedPreference(getContext(), "selected_nin", "");
			CommonMethods.saveSharedPreference(getContext(), "selected_tranche", "");
			CommonMethods.saveSharedPreference(getContext(), "selected_broker_code", "");
			CommonMethods.saveSharedPreference(getContext(), "selected_broker_account", "");
			CommonMethods.saveSharedPreference(getContext(), "selected_payment_method", "");
			CommonMethods.saveSharedPreference(getContext(), "selected_ivestor_card", "");
			CommonMethods.saveSharedPreference(getContext(), "selected_central_bank", "");
			CommonMethods.saveSharedPreference(getContext(), "ipo_fees", "");
			CommonMethods.saveSharedPreference(getContext(), "ipo_subscription_amount", "");
			CommonMethods.saveSharedPreference(getContext(), "is_other_nin", "");

            CommonMethods.saveSharedPreference(getContext(), "ipo_margin_amount", "");
            CommonMethods.saveSharedPreference(getContext(), "is_margin_selected", "");
            CommonMethods.saveSharedPreference(getContext(), "ipo_selected_margin_multiplier", "0");
            CommonMethods.saveSharedPreference(getContext(), "ipo_margin_grand_total", "");
            CommonMethods.saveSharedPreference(getContext(), "margin_info_url", "");
            CommonMethods.saveSharedPreference(getContext(), "margin_info", "");
            CommonMethods.saveSharedPreference(getContext(), "margin_terms", "");
            CommonMethods.saveSharedPreference(getContext(), "margin_multiples", "");
            CommonMethods.saveSharedPreference(getContext(), "margin_screen_text", "");
            CommonMethods.saveSharedPreference(getContext(), "selected_bankbase_option", "");
            CommonMethods.saveSharedPreference(getContext(), "bank_is_local_bank", "");
            CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name", "");
            CommonMethods.saveSharedPreference(getContext(), "bank_iban_code", "");
            CommonMethods.saveSharedPreference(getContext(), "bank_name", "");
            CommonMethods.saveSharedPreference(getContext(), "bank_swift_code", "");
            CommonMethods.saveSharedPreference(getContext(), "bank_address", "");
            CommonMethods.saveSharedPreference(getContext(), "bank_route_code", "");

			Navigation.findNavController(view).navigate(R.id.action_frag_ipo_sub_done_nd_to_IPO_details_ND);
        });
        // Reuses the proceed button, so add-another runs the same reset and navigation.
        constraintLayoutAddAnotherSubs.setOnClickListener(view -> {
            btnProceedDone.performClick();
        });
        buttonViewFinish.setOnClickListener(view -> {
            Navigation.findNavController(view).navigate(R.id.action_home);
        });
        btnGoToMyIPOSubscriptions.setOnClickListener(view -> {
            Navigation.findNavController(view).navigate(R.id.action_frag_ipo_sub_done_nd_to_frag_ipo_my_subscriptions_nd_new);
        });
        // Failures of navigateUp, such as a view with no NavController, are printed instead of
        // crashing.
        back.setOnClickListener(view -> {
            try {
                Navigation.findNavController(view).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The icon, the chevron and the text all open the same form for sp_subscription_id; the
        // try also catches startActivity failing when no app handles the link.
        img_download_sub_form.setOnClickListener(view -> {
            try {
                downloadForm(sp_subscription_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        img_download_chevron.setOnClickListener(view -> {
            try {
                downloadForm(sp_subscription_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        txt_download_subscription_form.setOnClickListener(view -> {
            try {
                downloadForm(sp_subscription_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // performLongClick runs the text's long-click handling, which is separate from the click
        // listener set above.
        linearLayoutDownload.setOnClickListener(view -> {
            txt_download_subscription_form.performLongClick();
        });

        // Copies what the view currently shows, which reflects the last loaded record; the first
        // argument is the clip label.
        imgCopyAccountName.setOnClickListener(view -> {
            try {
                copyTextToClipBoard("IPO App - Account Name",txtAccountNameDONE.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        imgCopyIBANCode.setOnClickListener(view -> {
            try {
                copyTextToClipBoard("IPO App - IBAN Code",txtIBANCodeDONE.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        imgCopySwiftCodeNew.setOnClickListener(view -> {
            try {
                copyTextToClipBoard("IPO App - Swift Code",txtSwiftCodeDONE.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        imgCopyReferenceNo.setOnClickListener(view -> {
            try {
                copyTextToClipBoard("IPO App - Reference Code",txtReferenceNumberDone.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The load runs on a background thread after the progress dialog is shown.
        // networkhandler gets what=1 on success and what=0 when an exception escapes.
        showProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadMySubscriptions();
                    // what=1 is sent once LoadMySubscriptions returns, which is after the UI work
                    // has been queued on the main thread, not after the views are filled.
                    Message msgObj = new Message();
                    msgObj.what = 1;
                    networkhandler.sendMessage(msgObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msgObj = new Message();
                    msgObj.what = 0;
                    networkhandler.sendMessage(msgObj);
                }
            }
        }).start();
    }

    /**
     * The data is loaded again on every resume, on a background thread, so on first display it
     * loads both here and from the thread started in init.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This reload shows no progress dialog and sends nothing to networkhandler.
        new Thread(this::LoadMySubscriptions).start();
    }

    /**
     * Appends the id as the FN query value and opens the link with ACTION_VIEW; startActivity
     * throws when no activity can handle it, and the click handlers catch that.
     */
    private void downloadForm(String SubscriptionNumber) {
        String url = "https://ipo-portal.example/en/Landing/Download?FN=" + SubscriptionNumber;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        getContext().startActivity(i);
    }

    /**
     * Puts the text on the system clipboard under the given label and confirms with a short
     * snackbar message.
     */
    private void copyTextToClipBoard(String text_name, String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(text_name, text);
        clipboard.setPrimaryClip(clip);
        showSnackMessage_Short(getString(R.string.broker_copied_emaiL));
    }
}
