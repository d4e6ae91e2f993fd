/*
 * A fragment that shows the outcome of one IPO subscription. onCreate reads the subscription id
 * and a view-details flag from shared preferences, and onCreateView binds the views. init() then
 * sets the starting visibility, wires the buttons and starts a background thread that fetches the
 * subscription and posts the view fill to the main thread. onResume starts a second fetch the same
 * way. The fetch writes many String fields that the fill reads back, while shared-preference keys
 * such as is_margin_selected and view_sub_details decide which rows and buttons appear. The
 * buttons clear the stored selections and navigate, copy bank details to the clipboard, or open
 * the subscription form.
 */
package com.QUANEVEX;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * itemView, language, APP_LOGIN_INFO, APP_USER_CODE, precision_1000_commas, networkhandler,
 * showProgressDialog and showSnackMessage_Short are used here without being declared, so they are
 * inherited from dfm_frag_base.
 */
public class frag_ipo_sub_done_nd_old extends dfm_frag_base {
    /**
     * Tapping this view navigates up, and the call is wrapped in a try so a navigation failure is
     * only logged.
     */
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.symbolTitle)
    TextView symbolTitle;
    /**
     * Shows the status message from the response, or the error title from a resource when the
     * status code falls outside the listed groups.
     */
    @BindView(R.id.txt_sub_done_heading)
    TextView txt_sub_done_heading;
    /**
     * Shows the note text with its placeholders filled in, and part of it in orange when it
     * contains the email notice sentence.
     */
    @BindView(R.id.txt_done_sub_heading)
    TextView txt_done_sub_heading;
    @BindView(R.id.txtConfirmationHeading)
    TextView txtConfirmationHeading;

    /**
     * These value rows, and their labels below, are hidden when the payment method is exactly
     * "banktransfer" and shown for any other method.
     */
    @BindView(R.id.txt_submitted_date)
    TextView txt_submitted_date;
    @BindView(R.id.txt_payment_method)
    TextView txt_payment_method;
    @BindView(R.id.txt_reference_number)
    TextView txt_reference_number;
    @BindView(R.id.txt_broker_account)
    TextView txt_broker_account;
    @BindView(R.id.txt_total_subscription)
    TextView txt_total_subscription;
    //Heading Labels
    @BindView(R.id.lblSubmittedDate)
    TextView lblSubmittedDate;
    @BindView(R.id.lblPaymentMethod)
    TextView lblPaymentMethod;
    @BindView(R.id.lblReferenceNumber)
    TextView lblReferenceNumber;
    @BindView(R.id.lblBrokerAccount)
    TextView lblBrokerAccount;
    @BindView(R.id.txtTotalSubscription)
    TextView txtTotalSubscription;

    /**
     * Glide loads one of three drawables into this icon (pending, success or error), chosen by the
     * SubscriptionStatus code.
     */
    @BindView(R.id.img_sub_status_icon)
    ImageView img_sub_status_icon;
    /**
     * The three download controls start hidden in init() and are shown only for a status in the
     * success group other than "1500". Tapping any of them opens the form for sp_subscription_id.
     */
    @BindView(R.id.img_download_sub_form)
    ImageView img_download_sub_form;
    @BindView(R.id.txt_download_subscription_form)
    TextView txt_download_subscription_form;
    @BindView(R.id.img_download_chevron)
    ImageView img_download_chevron;
    /**
     * Holds SubscriptionNo, or "N/A" when the row has no such key.
     */
    @BindView(R.id.txt_subscription_number)
    TextView txt_subscription_number;
    @BindView(R.id.txt_sub_number_lbl)
    TextView txt_sub_number_lbl;

    /**
     * Both boxes are shown only for an exact "banktransfer" payment method. In that case they
     * replace the summary rows.
     */
    @BindView(R.id.constraintLayout_manualbox)
    ConstraintLayout constraintLayout_manualbox;
    @BindView(R.id.constraintLayout_noticeBox)
    ConstraintLayout constraintLayout_noticeBox;

    /**
     * Filled from the DFM_* and VirtualIBAN fields, plus the reference number and formatted total,
     * for the manual transfer box.
     */
    @BindView(R.id.txtAccountNameDONE)
    TextView txtAccountNameDONE;
    @BindView(R.id.txtBankNameDone)
    TextView txtBankNameDone;
    @BindView(R.id.txtIBANCodeDONE)
    TextView txtIBANCodeDONE;
    @BindView(R.id.txtSwiftCodeDONE)
    TextView txtSwiftCodeDONE;
    @BindView(R.id.txtBankAddressDONE)
    TextView txtBankAddressDONE;
    @BindView(R.id.txtReferenceNumberDone)
    TextView txtReferenceNumberDone;
    @BindView(R.id.txtTotalSubAmountDONE)
    TextView txtTotalSubAmountDONE;

    /**
     * Each copy icon puts the current text of its matching TextView on the clipboard.
     */
    @BindView(R.id.imgCopyAccountName)
    ImageView imgCopyAccountName;
    @BindView(R.id.imgCopyIBANCode)
    ImageView imgCopyIBANCode;
    @BindView(R.id.imgCopySwiftCodeNew)
    ImageView imgCopySwiftCodeNew;

    /**
     * The margin rows are shown only when the is_margin_selected preference is "1" and the method
     * is not "banktransfer". Their values come from preferences, not from the response.
     */
    @BindView(R.id.lbl_margin_multiples_done)
    TextView lbl_margin_multiples_done;
    @BindView(R.id.txt_margin_multiples_done)
    TextView txt_margin_multiples_done;

    @BindView(R.id.lbl_sub_margin_total_done)
    TextView lbl_sub_margin_total_done;
    @BindView(R.id.txt_sub_margin_total_done)
    TextView txt_sub_margin_total_done;

    @BindView(R.id.lbl_sub_with_margin_done)
    TextView lbl_sub_with_margin_done;
    @BindView(R.id.txt_sub_with_margin_done)
    TextView txt_sub_with_margin_done;

    /**
     * Both buttons are hidden when the screen was opened with view_sub_details set to "1".
     */
    @BindView(R.id.btnProceedDone)
    Button btnProceedDone;

    @BindView(R.id.btnGoToMyIPOSubscriptions)
    Button btnGoToMyIPOSubscriptions;
    /**
     * Starts empty, so replacing "<CompanyName>" before any IPOCode arrives inserts nothing. It
     * keeps its value from an earlier row or load when a later row lacks IPOCode.
     */
    String IPO_CompanyName = "";
    /**
     * Bank details for the manual transfer box. Each is null until a row carries its key.
     */
    String DFM_Account_Name, DFM_BankName, VirtualIBAN, DFM_SWIFT, DFM_Address;


    /**
     * sp_subscription_id is set in onCreate and used both in the request and in the download
     * address. The margin strings are read from preferences in init() only when margin is
     * selected.
     */
    String sp_subscription_id, sp_view_sub_details,sp_is_margin_selected, sp_ipo_selected_margin_multiplier_label
            , sp_ipo_margin_amount, sp_ipo_margin_grand_total, sp_selected_payment_method;


    /**
     * Values collected from each response row before they are written into the views. A key
     * missing in a row leaves the value from the previous row or load.
     */
    String sp_txt_done_sub_heading, sp_txt_sub_done_heading, sp_txt_submitted_date
            , sp_txt_payment_method, sp_reference_no, sp_txt_broker_account, sp_txt_total_subscription,sp_subscription_number, sp_subscription_status;

    @BindView(R.id.lbl_sub_margin_status_done)
    TextView lbl_sub_margin_status_done;
    @BindView(R.id.txt_sub_margin_status_done)
    TextView txt_sub_margin_status_done;


    String theMessageFromService;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The preferences are read here, before onCreateView, so that init() can rely on
        // sp_view_sub_details being set.
        super.onCreate(savedInstanceState);
        // The request body and every download tap use this id.
        sp_subscription_id = CommonMethods.getSharedPreference(getActivity(), "subscription_id");
        sp_view_sub_details = CommonMethods.getSharedPreference(getActivity(), "view_sub_details");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // LoadMySubscriptions posts its UI work through this inherited itemView field, so it must
        // be set before any load starts.
        itemView = inflater.inflate(R.layout.frag_ipo_sub_done_nd, container, false);
        // Binding has to happen before init(), which reads and changes the bound views at once.
        ButterKnife.bind(this,itemView);
        CommonMethods.setWindow(R.color.white, getActivity());

        // Stores the inverse of the flag: "1" in view_sub_details stores "0", and any other value
        // stores "1". This runs before init() resets view_sub_details to "0", so it sees the value
        // the caller left.
        if (CommonMethods.getSharedPreference(getContext(), "view_sub_details").equals("1")){
            CommonMethods.saveSharedPreference(getContext(), "stop_back_subscription_done", "0");
        }else{
            CommonMethods.saveSharedPreference(getContext(), "stop_back_subscription_done", "1");
        }

        init();
        return itemView;
    }

    /**
     * Blocking network call on the calling thread, a background one, then a fill on the main
     * thread of every view from each row of "Body". When more than one row comes back, each row
     * overwrites the same fields, so the last row is what is shown. Any failure, including a parse
     * or number error part way, is caught below and leaves the views half filled.
     */
    public void LoadMySubscriptions() {

        // The endpoint name is passed to CommonMethods.MakeIPO_NetworkCall, which receives the
        // request body as a plain string.
        String apiUrl = "GetUserSubscriptions";
        // For example, subscription id "42" and user id "7" give {"SubscriptionID":"42", "UserId":
        // "7"}.
        String jsonRequest = "{\"SubscriptionID\":\""+ sp_subscription_id +"\", " +
                "\"UserId\": \""+ APP_LOGIN_INFO.getData().getUserID()+"\"}";

        String resp = CommonMethods.MakeIPO_NetworkCall(apiUrl, jsonRequest);
        // Views may only be touched on the main thread, so the parsing and every view write run in
        // a Runnable queued on itemView. The response string is captured by the lambda.
        itemView.post(() -> {
        try {
            JSONObject jsonObject = null;
            jsonObject = new JSONObject(resp);
            // "Body" must be an array. Otherwise getJSONArray throws and no view is changed. An
            // empty array skips the loop and leaves the views as they were.
            JSONArray jsonArray = jsonObject.getJSONArray("Body");
            for (int i =0; i< jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                if (object.has("IPOCode")) {
                    IPO_CompanyName = object.get("IPOCode").toString();
                }
                // Any language value other than "ar" reads the keys ending in En. "ar" reads the
                // keys ending in Ar.
                if (!language.equals("ar")) {

                    //ExtraStatusMsgNote
                    if (object.has("ExtraStatusMsgNoteEn")) {
                        sp_txt_done_sub_heading = object.get("ExtraStatusMsgNoteEn").toString();
                        // For example, "Subscribed to <CompanyName>" with IPOCode "ABC" becomes
                        // "Subscribed to ABC". The email comes from the first entry of the user
                        // account list.
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<CompanyName>", IPO_CompanyName);
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<emailAddress>", APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail());
                    }
                    //SubscriptionStatusMsg
                    if (object.has("SubscriptionStatusMsgEn")) {
                        sp_txt_sub_done_heading = object.get("SubscriptionStatusMsgEn").toString();
                    }
                    //Margin Selected
                    if (object.has("MarginStatusMsg")) {
                        // The margin status text goes straight into its view rather than through a
                        // field, so a row without the key leaves the earlier text.
                        txt_sub_margin_status_done.setText( object.get("MarginStatusMsg").toString());
                    }


                } else { //Arabic Service Text
                    //ExtraStatusMsgNote
                    if (object.has("ExtraStatusMsgNoteAr")) {
                        sp_txt_done_sub_heading = object.get("ExtraStatusMsgNoteAr").toString();
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<CompanyName>", IPO_CompanyName);
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<emailAddress>", APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail());
                    }
                    //SubscriptionStatusMsg
                    if (object.has("SubscriptionStatusMsgAr")) {
                        sp_txt_sub_done_heading = object.get("SubscriptionStatusMsgAr").toString();
                    }
                    //Margin Selected in Arabic
                    if (object.has("MarginStatusMsgAr")) {
                        txt_sub_margin_status_done.setText( object.get("MarginStatusMsgAr").toString());
                    }

                }
                //SubmitDateFormatted
                if (object.has("SubmitDateFormatted")) {
                    sp_txt_submitted_date = object.get("SubmitDateFormatted").toString();
                }
                //Payment Method
                if (object.has("PaymentMethod")) {
                    // The comparison trims and ignores case, so " CentralBank " maps to the second
                    // option label, "banktransfer" to the third, and any other value to the first.
                    if (object.get("PaymentMethod").toString().trim().equalsIgnoreCase("centralbank")) {
                        sp_txt_payment_method = getString(R.string.ipo_paymentOption2);
                    } else if (object.get("PaymentMethod").toString().trim().equalsIgnoreCase("banktransfer")) {
                        sp_txt_payment_method = getString(R.string.ipo_paymentOption3);
                    } else {
                        sp_txt_payment_method = getString(R.string.ipo_paymentOption1);
                    }
                }
                //Reference No
                if (object.has("ReferenceNo")) {
                    sp_reference_no = object.get("ReferenceNo").toString();
                }
                //Broker Account
                if (object.has("BrokerCode") && object.has("BrokerAccount")) {
                    // object.get returns the values as they are and concatenation calls toString,
                    // so BrokerCode "12" and BrokerAccount "3456" give "12 - 3456".
                    sp_txt_broker_account = object.get("BrokerCode") + " - " + object.get("BrokerAccount");
                }
                //if Central Bank then it is different data!
                if (object.has("TotalAmountPayed")) {
                    // The total comes from TotalAmountPayed for the central bank method and from
                    // SubscriptionTotalAmount for the two methods named below. For any other
                    // method it keeps its earlier value. object.get throws JSONException when
                    // PaymentMethod is absent, which ends the fill through the outer catch.
                    if (object.get("PaymentMethod").toString().trim().equalsIgnoreCase("centralbank")) {
                        sp_txt_total_subscription = object.get("TotalAmountPayed").toString();
                    }
                }
                //SubscriptionTotalAmount

                if (object.has("SubscriptionTotalAmount")) {
                    if (object.get("PaymentMethod").toString().trim().equalsIgnoreCase("banktransfer")) {
                        sp_txt_total_subscription = object.get("SubscriptionTotalAmount").toString();
                    }
                    else if (object.get("PaymentMethod").toString().trim().equalsIgnoreCase("iVESTORCard")) {
                        sp_txt_total_subscription = object.get("SubscriptionTotalAmount").toString();
                    }
                }


                if (object.has("DFM_Account_Name")) {
                    DFM_Account_Name = object.get("DFM_Account_Name").toString();
                }

                if (object.has("DFM_BankName")) {
                    DFM_BankName = object.get("DFM_BankName").toString();
                }
                if (object.has("VirtualIBAN")) {
                    VirtualIBAN = object.get("VirtualIBAN").toString();
                }
                if (object.has("DFM_SWIFT")) {
                    DFM_SWIFT = object.get("DFM_SWIFT").toString();
                }
                if (object.has("DFM_Address")) {
                    DFM_Address = object.get("DFM_Address").toString();
                }

                //PaymentMethod
                if (object.has("PaymentMethod")) {
                    // The raw value is kept without trim or case folding. The visibility switch
                    // below compares it to "banktransfer" with case-sensitive equals.
                    sp_selected_payment_method = object.get("PaymentMethod").toString();
                }

                //Subscription Number
                if (object.has("SubscriptionNo")) {
                    sp_subscription_number = object.get("SubscriptionNo").toString();

                } else {
                    // Missing SubscriptionNo shows "N/A" rather than the previous row's number.
                    sp_subscription_number = "N/A";
                }

                //SubscriptionStatus Code

                String sp_subscription_status = object.get("SubscriptionStatus").toString();

                //Pending
                if (sp_subscription_status.equals("5000") || sp_subscription_status.equals("4000") || sp_subscription_status.equals("3000") || sp_subscription_status.equals("2000") || sp_subscription_status.equals("1000")){
                    // Codes "1000" to "5000" in steps of 1000 load the pending icon and leave the
                    // download controls as init() set them.
                    Glide.with(getActivity()).load(R.drawable.pending_sub).into(img_sub_status_icon);

                    //Success
                } else if (sp_subscription_status.equals("0") || sp_subscription_status.equals("-1000") || sp_subscription_status.equals("1500") || sp_subscription_status.equals("0000")){

                    // Codes "0", "0000", "-1000" and "1500" load the success icon.
                    Glide.with(getActivity()).load(R.drawable.success_sub).into(img_sub_status_icon);

                    //Hide the download option and subscription number for status 1500
                    if (sp_subscription_status.equals("1500")){
                        // For "1500" the download controls and the number row are hidden. Every
                        // other code in this group shows them.
                        img_download_sub_form.setVisibility(View.GONE);
                        txt_download_subscription_form.setVisibility(View.GONE);
                        img_download_chevron.setVisibility(View.GONE);
                        txt_sub_number_lbl.setVisibility(View.GONE);
                        txt_subscription_number.setVisibility(View.GONE);
                    }else {
                        img_download_sub_form.setVisibility(View.VISIBLE);
                        txt_download_subscription_form.setVisibility(View.VISIBLE);
                        img_download_chevron.setVisibility(View.VISIBLE);
                        txt_sub_number_lbl.setVisibility(View.VISIBLE);
                        txt_subscription_number.setVisibility(View.VISIBLE);
                    }

                   //Error
                } else {
                    // Any other code, for example "-1" or "9999", loads the error icon and
                    // replaces both headings with resource strings. Server text is not used in
                    // this case.
                    Glide.with(getActivity()).load(R.drawable.error_sub).into(img_sub_status_icon);
                    //Replace the Header of the screen
                    sp_txt_sub_done_heading = getString(R.string.ipo_DoneSubError);
                    sp_txt_done_sub_heading = getString(R.string.ipo_DoneSubErrorDesc);
                    // The resource text marks the company with "##CompanyName##", a different
                    // placeholder from the "<CompanyName>" used in server text.
                    sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("##CompanyName##", IPO_CompanyName);



                }

                // These writes run inside the loop, so with several rows each row overwrites the
                // same views in turn.
                symbolTitle.setText(IPO_CompanyName);
                txt_sub_done_heading.setText(sp_txt_sub_done_heading);

                // The check matches either notice sentence, but the span start is looked up with
                // the sentence for the current language. If the other language's sentence is the
                // one present, indexOf returns -1, setSpan throws, and the inner catch shows the
                // text without colour.
                if (sp_txt_done_sub_heading.contains("سيتم إرسال التفاصيل أدناه إلى بريدك الإلكتروني.") ||
                        sp_txt_done_sub_heading.contains("Below details will be sent to your email for your reference.")){
                    try {

                        //Color the text orange from the email notice sentence to the end
                        Spannable wordtoSpan = new SpannableString(sp_txt_done_sub_heading);
                        if (language.equals("ar")) {
                            // getColor with a null theme resolves the colour from resources alone.
                            // The span runs from the sentence start to the end of the text.
                            wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_orange, null)), sp_txt_done_sub_heading.indexOf("سيتم إرسال التفاصيل أدناه إلى بريدك الإلكتروني."), sp_txt_done_sub_heading.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_orange, null)), sp_txt_done_sub_heading.indexOf("Below details will be sent to your email for your reference."), sp_txt_done_sub_heading.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        txt_done_sub_heading.setText(wordtoSpan);
                    } catch (Exception e){
                        txt_done_sub_heading.setText(sp_txt_done_sub_heading);
                    }

                } else {
                    txt_done_sub_heading.setText(sp_txt_done_sub_heading);
                }
                txt_submitted_date.setText(sp_txt_submitted_date);
                txt_payment_method.setText(sp_txt_payment_method);
                txt_reference_number.setText(sp_reference_no);
                txt_broker_account.setText(sp_txt_broker_account);
                //Total_Subscription
                String total_Subscription = precision_1000_commas.format(Double.parseDouble(sp_txt_total_subscription));
                txt_total_subscription.setText(getString(R.string.iVESTOR_AED) + " " + total_Subscription);

                // The margin figures were read from preferences in init() and must be numeric for
                // parseDouble. The preference is read again here at fill time.
                if (CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1") ) {
                    txt_margin_multiples_done.setText(sp_ipo_selected_margin_multiplier_label);
                    //Final margin amount
                    String margin_amount = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_amount));
                    txt_sub_margin_total_done.setText(getString(R.string.iVESTOR_AED) + " " + margin_amount);
                    //grand total
                    String grand_total = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_grand_total));
                    txt_sub_with_margin_done.setText(getString(R.string.iVESTOR_AED) + " " + grand_total);
                }

                // The manual transfer box reuses the total already formatted for the summary.
                txtTotalSubAmountDONE.setText(getString(R.string.iVESTOR_AED) + " " + total_Subscription);
                txtReferenceNumberDone.setText(sp_reference_no);
                txtAccountNameDONE.setText(DFM_Account_Name);
                txtBankNameDone.setText(DFM_BankName);
                txtIBANCodeDONE.setText(VirtualIBAN);
                txtSwiftCodeDONE.setText(DFM_SWIFT);
                txtBankAddressDONE.setText(DFM_Address);

                txt_subscription_number.setText(sp_subscription_number);

                //Manual Transfer
                if (sp_selected_payment_method.equals("banktransfer")){
                    //Hide Subscription Number
                    txt_sub_number_lbl.setVisibility(View.GONE);
                    txt_subscription_number.setVisibility(View.GONE);
                    //Show Manual transfer box ..
                    constraintLayout_manualbox.setVisibility(View.VISIBLE);
                    constraintLayout_noticeBox.setVisibility(View.VISIBLE);

                    // For a bank transfer the whole confirmation summary, including the margin
                    // rows, is hidden and only the manual and notice boxes remain.
                    txtConfirmationHeading.setVisibility(View.GONE);
                    lblSubmittedDate.setVisibility(View.GONE);
                    lblPaymentMethod.setVisibility(View.GONE);
                    //Subscription Number
                    txt_sub_number_lbl.setVisibility(View.GONE);
                    lblReferenceNumber.setVisibility(View.GONE);
                    lblBrokerAccount.setVisibility(View.GONE);
                    txtTotalSubscription.setVisibility(View.GONE);

                    txt_submitted_date.setVisibility(View.GONE);
                    txt_payment_method.setVisibility(View.GONE);
                    txt_reference_number.setVisibility(View.GONE);
                    txt_broker_account.setVisibility(View.GONE);
                    txt_total_subscription.setVisibility(View.GONE);
                    //Margin Section
                    lbl_margin_multiples_done.setVisibility(View.GONE);
                    lbl_sub_margin_total_done.setVisibility(View.GONE);
                    lbl_sub_with_margin_done.setVisibility(View.GONE);
                    //Margin Status
                    lbl_sub_margin_status_done.setVisibility(View.GONE);

                    txt_margin_multiples_done.setVisibility(View.GONE);
                    txt_sub_margin_total_done.setVisibility(View.GONE);
                    txt_sub_with_margin_done.setVisibility(View.GONE);

                    txt_sub_margin_status_done.setVisibility(View.GONE);

                } else {
                    // The number value is shown here, but its label is shown only by the success
                    // branch, so the label keeps whatever visibility that branch or init() left.
                    txt_subscription_number.setVisibility(View.VISIBLE);
                    constraintLayout_manualbox.setVisibility(View.GONE);
                    constraintLayout_noticeBox.setVisibility(View.GONE);
                    txtConfirmationHeading.setVisibility(View.VISIBLE);
                    lblSubmittedDate.setVisibility(View.VISIBLE);
                    lblPaymentMethod.setVisibility(View.VISIBLE);
                    lblReferenceNumber.setVisibility(View.VISIBLE);
                    lblBrokerAccount.setVisibility(View.VISIBLE);
                    txtTotalSubscription.setVisibility(View.VISIBLE);

                    txt_submitted_date.setVisibility(View.VISIBLE);
                    txt_payment_method.setVisibility(View.VISIBLE);
                    txt_reference_number.setVisibility(View.VISIBLE);
                    txt_broker_account.setVisibility(View.VISIBLE);
                    txt_total_subscription.setVisibility(View.VISIBLE);

                    // Margin rows follow the current preference value, so clearing it elsewhere
                    // hides them on the next load.
                    if (CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1") ) {
                        lbl_margin_multiples_done.setVisibility(View.VISIBLE);
                        lbl_sub_margin_total_done.setVisibility(View.VISIBLE);
                        lbl_sub_with_margin_done.setVisibility(View.VISIBLE);
                        //Margin Status
                        lbl_sub_margin_status_done.setVisibility(View.VISIBLE);

                        txt_margin_multiples_done.setVisibility(View.VISIBLE);
                        txt_sub_margin_total_done.setVisibility(View.VISIBLE);
                        txt_sub_with_margin_done.setVisibility(View.VISIBLE);
                        //Margin Status
                        txt_sub_margin_status_done.setVisibility(View.VISIBLE);

                    } else {
                        lbl_margin_multiples_done.setVisibility(View.GONE);
                        lbl_sub_margin_total_done.setVisibility(View.GONE);
                        lbl_sub_with_margin_done.setVisibility(View.GONE);
                        //Margin Status
                        lbl_sub_margin_status_done.setVisibility(View.GONE);

                        txt_margin_multiples_done.setVisibility(View.GONE);
                        txt_sub_margin_total_done.setVisibility(View.GONE);
                        txt_sub_with_margin_done.setVisibility(View.GONE);
                        //Margin Status
                        txt_sub_margin_status_done.setVisibility(View.GONE);

                    }

                }

            }

        } catch (Exception e){
            e.printStackTrace();
        }
        });

    }/*end of LoadMySubscriptions*/


    void init(){
        // With margin selected, the label, amount and grand total strings are read once here for
        // the fill to use. Otherwise all margin rows start hidden.
        if (CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1") ) {
            sp_is_margin_selected = CommonMethods.getSharedPreference(getContext(), "is_margin_selected");
            sp_ipo_selected_margin_multiplier_label = CommonMethods.getSharedPreference(getContext(), "ipo_selected_margin_multiplier_label");
            sp_ipo_margin_amount = CommonMethods.getSharedPreference(getContext(), "ipo_margin_amount");
            sp_ipo_margin_grand_total = CommonMethods.getSharedPreference(getContext(), "ipo_margin_grand_total");

        } else {
            //Subscription Final Summary
            lbl_margin_multiples_done.setVisibility(View.GONE);
            lbl_sub_margin_total_done.setVisibility(View.GONE);
            lbl_sub_with_margin_done.setVisibility(View.GONE);
            //Margin Status
            lbl_sub_margin_status_done.setVisibility(View.GONE);
            //Actual Values
            txt_margin_multiples_done.setVisibility(View.GONE);
            txt_sub_margin_total_done.setVisibility(View.GONE);
            txt_sub_with_margin_done.setVisibility(View.GONE);
            //Margin Status
            txt_sub_margin_status_done.setVisibility(View.GONE);
        }


        // Opened to view details: both action buttons are hidden. The preference is then reset to
        // "0" so the next opening shows them, while sp_view_sub_details keeps "1" for this
        // instance.
        if (sp_view_sub_details.equals("1")) {
            btnProceedDone.setVisibility(View.GONE);
            btnGoToMyIPOSubscriptions.setVisibility(View.GONE);

            //Reset it back again
            CommonMethods.saveSharedPreference(getContext(), "view_sub_details", "0");
        } else {
            btnProceedDone.setVisibility(View.VISIBLE);
            btnGoToMyIPOSubscriptions.setVisibility(View.VISIBLE);
        }
        //Align the values to the text end

        txt_submitted_date.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_payment_method.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_subscription_number.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_reference_number.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_broker_account.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_total_subscription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);


        //Download Form
        img_download_sub_form.setVisibility(View.GONE);
        Glide.with(getActivity()).load(R.drawable.download_sub_form).into(img_download_sub_form);

        txt_download_subscription_form.setVisibility(View.GONE);
        img_download_chevron.setVisibility(View.GONE);
        Glide.with(getActivity()).load(R.drawable.down_arrow_gray).into(img_download_chevron);

        // Before leaving, every selection and bank-transfer key is cleared so the next
        // subscription flow starts empty, and then the app navigates to the IPO details screen.
        btnProceedDone.setOnClickListener(view -> {

            //Reset values before you leave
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
            // The multiplier is reset to "0" rather than "", unlike the other keys.
            CommonMethods.saveSharedPreference(getContext(), "ipo_selected_margin_multiplier", "0");
            CommonMethods.saveSharedPreference(getContext(), "ipo_margin_grand_total", "");
            //Margin values
            CommonMethods.saveSharedPreference(getContext(), "margin_info_url", "");
            CommonMethods.saveSharedPreference(getContext(), "margin_info", "");
            CommonMethods.saveSharedPreference(getContext(), "margin_terms", "");
            CommonMethods.saveSharedPreference(getContext(), "margin_multiples", "");
            CommonMethods.saveSharedPreference(getContext(), "margin_screen_text", "");

            //Bank transfer values
            CommonMethods.saveSharedPreference(getContext(), "selected_bankbase_option","");
            CommonMethods.saveSharedPreference(getContext(), "bank_is_local_bank","");
            CommonMethods.saveSharedPreference(getContext(), "bank_account_holder_name","");
            CommonMethods.saveSharedPreference(getContext(), "bank_iban_code","");
            CommonMethods.saveSharedPreference(getContext(), "bank_name","");
            CommonMethods.saveSharedPreference(getContext(), "bank_swift_code","");
            CommonMethods.saveSharedPreference(getContext(), "bank_address","");
            CommonMethods.saveSharedPreference(getContext(), "bank_route_code","");




            Navigation.findNavController(view).navigate(R.id.action_frag_ipo_sub_done_nd_to_IPO_details_ND);

        });


        btnGoToMyIPOSubscriptions.setOnClickListener(view -> {
            // This button only navigates. No preference is cleared.
            Navigation.findNavController(view).navigate(R.id.action_frag_ipo_sub_done_nd_to_frag_ipo_my_subscriptions_nd_new);
        });

        back.setOnClickListener(view -> {
            try {
                // navigateUp may throw if no NavController is found for the view, so the exception
                // is caught and logged.
                Navigation.findNavController(view).navigateUp();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        });

        //Download and view the form ..
        img_download_sub_form.setOnClickListener(view -> {
            try {
                // All three download controls call downloadForm with the subscription id. Any
                // exception, such as when no app can open the address, is caught and logged.
                downloadForm(sp_subscription_id);
            } catch (Exception e){
                e.printStackTrace();
            }

        });

        img_download_chevron.setOnClickListener(view -> {
            try {
                downloadForm(sp_subscription_id);
            } catch (Exception e){
                e.printStackTrace();
            }
        });

        txt_download_subscription_form.setOnClickListener(view -> {
            try {
                downloadForm(sp_subscription_id);
            } catch (Exception e){
                e.printStackTrace();
            }
        });

        /*      Manual Transfer Section start             */
        imgCopyAccountName.setOnClickListener(view -> {

            // The copied text is whatever the last load wrote into the view, so a copy made before
            // the load finishes takes the layout's text. The label string is passed as the clip
            // label.
            try {
                String copyMsg = "Market App - Account Name";
                String txtBoxValue = txtAccountNameDONE.getText().toString();
                copyTextToClipBoard(copyMsg, txtBoxValue);
            } catch (Exception e){
                e.printStackTrace();
            }
        });


        imgCopyIBANCode.setOnClickListener(view -> {
            try {
                String copyMsg = "Market App - IBAN Code";
                String txtBoxValue = txtIBANCodeDONE.getText().toString();
                copyTextToClipBoard(copyMsg, txtBoxValue);
            } catch (Exception e){
                e.printStackTrace();
            }

        });

        imgCopySwiftCodeNew.setOnClickListener(view -> {
            try {
                String copyMsg = "Market App - Swift Code";
                String txtBoxValue = txtSwiftCodeDONE.getText().toString();
                copyTextToClipBoard(copyMsg, txtBoxValue);
            } catch (Exception e){
                e.printStackTrace();
            }

        });

        /*          Manual Transfer Section ends here               */

        // The load runs on a background thread after the progress dialog is shown.
        showProgressDialog();
        // A plain Thread keeps the blocking network call off the main thread. The progress dialog
        // is shown first so it covers the wait.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadMySubscriptions();

                    Message msg = new Message();
                    // Message 1 is sent once LoadMySubscriptions returns, which happens when the
                    // view fill has been queued, not when it has finished.
                    msg.what = 1;
                    networkhandler.sendMessage(msg);

                } catch (final Exception connectionTimeOutExeceptoin) {

                    connectionTimeOutExeceptoin.printStackTrace();

                        Message msg = new Message();
                        // Message 0 is sent only for exceptions thrown before the post, such as
                        // from the network call or reading the user id. Errors during the view
                        // fill are caught inside the posted Runnable and never reach here.
                        msg.what = 0;
                        networkhandler.sendMessage(msg);

                }
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first creation, so the first display loads twice:
        // once here and once from the thread started in init(). This load, on a background
        // thread too, has no progress dialog and no handler message.
        new Thread(this::LoadMySubscriptions).start();


    }


    private void  downloadForm(String selCompanyCode){

        // The caller passes the subscription id, which is appended as the FN query value of the
        // download address.
        String dowloanform_url = "https://downloads.example/en/Landing/Download?FN="+selCompanyCode;
        // ACTION_VIEW hands the address to whatever app handles it. startActivity throws
        // ActivityNotFoundException when none exists, and the click handlers catch it.
        Intent intent = new  Intent(Intent.ACTION_VIEW, Uri.parse(dowloanform_url));
        getContext().startActivity(intent);


    }



    private void copyTextToClipBoard(String copyMsg, String txtBoxValue) {

        // The system clipboard service is looked up through the hosting activity, so this must run
        // while the fragment is attached.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // A new primary clip replaces whatever the clipboard held before.
        ClipData clip = ClipData.newPlainText(copyMsg, txtBoxValue);
        clipboard.setPrimaryClip(clip);

        String toastMessage = getString(R.string.broker_copied_emaiL);

        // A short snackbar with the copied-confirmation string tells the user the copy happened.
        showSnackMessage_Short(toastMessage);

    }



}
