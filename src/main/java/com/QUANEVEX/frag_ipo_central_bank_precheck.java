/*
 * Shows the final check screen of an IPO subscription and, when the proceed button is clicked,
 * sends the subscription to the AddNewSubscription service. onCreate copies the user's earlier
 * choices from shared preferences into string fields, and onCreateView binds the button and wires
 * it in init. A click starts a worker thread that runs ConfirmSubscription, which builds the JSON
 * request from those fields and then reads the reply. For a central bank payment it shows the
 * returned HTML form in a WebView dialog. Otherwise it writes the reference, DFM bank and status
 * details back into shared preferences, and init then navigates to the done screen.
 */
package com.QUANEVEX;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.utils.CommonMethods;

import org.json.JSONObject;

/**
 * itemView, language, networkhandler, APP_USER_CODE, APP_LOGIN_INFO and getDeviceName are not
 * declared in this class, so they come from dfm_frag_base or its ancestors.
 */
public class frag_ipo_central_bank_precheck extends dfm_frag_base {
    @BindView(R.id.btnProceedBankPrecheck)
    Button btnProceedBankPrecheck;
    /**
     * Snapshots of shared-preference values, filled once in onCreate and not refreshed afterwards;
     * only the margin values are read from preferences again at submit time.
     */
    String sp_IPOID,sp_IPO_CompanyName, sp_img_con_symbol, sp_txt_con_symbol, sp_txt_con_NIN, sp_txt_con_fullName, sp_txt_con_mobile,
            sp_txt_con_email,sp_terms_and_conditions, sp_selected_central_bank, sp_selected_bank_name,payment_mehtod,
            sp_account_holder_name,sp_your_bank_name,sp_your_iban_number,sp_bank_account_holder_name,
            sp_bank_iban_code,sp_bank_name,sp_user_bank_country,sp_bank_route_code,sp_bank_swift_code,sp_bank_address;

    /**
     * Amount and payment fields; amounts stay strings and become doubles only where a sum is
     * needed.
     */
    String sp_txt_con_payment_mehtod, sp_txt_con_amount_payable, sp_txt_sub_amount, sp_selected_payment_method,
            sp_selected_ivestor_card,sp_broker_code,sp_broker_account,sp_selected_tranche,
            sp_ipo_fees;
    String sp_txt_con_broker;

    /**
     * Runs before onCreateView, so every field that init and ConfirmSubscription read is set
     * before the button can be clicked. The name, mobile and email come from the first entry of
     * the user's account info list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp_IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");
        sp_IPO_CompanyName = CommonMethods.getSharedPreference(getActivity(), "IPO_CompanyName");
        sp_img_con_symbol = CommonMethods.getSharedPreference(getActivity(), "ipo_company_logo_url");
        sp_txt_con_symbol = CommonMethods.getSharedPreference(getActivity(), "IPO_CompanyName");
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
        // Picks the display label for the stored payment method; for any value other than these
        // three, the label stays null.
        if (payment_mehtod.equals("ivestor")) {
            sp_txt_con_payment_mehtod = getString(R.string.ipo_paymentOption1);
        } else if (payment_mehtod.equals("central_bank")) {
            sp_txt_con_payment_mehtod = getString(R.string.ipo_paymentOption2);
        } else if (payment_mehtod.equals("manual_transfer")) {
            sp_txt_con_payment_mehtod = getString(R.string.ipo_paymentOption3);
        }
        // Joins the trimmed broker code and account with a dash, e.g. " 123 " and "456" give "123
        // - 456".
        sp_txt_con_broker = CommonMethods.getSharedPreference(getActivity(), "selected_broker_code").trim() + " - " + CommonMethods.getSharedPreference(getActivity(), "selected_broker_account").trim();

        //Amount Section
        sp_txt_sub_amount = CommonMethods.getSharedPreference(getActivity(), "ipo_subscription_amount");
        // The payable amount is subscription plus fees as doubles, and String.valueOf keeps a
        // decimal part: "1000" and "10" give "1010.0". A value that is not a number throws
        // NumberFormatException here, during onCreate.
        sp_txt_con_amount_payable = String.valueOf(Double.valueOf(CommonMethods.getSharedPreference(getActivity(),"ipo_subscription_amount")) +
                Double.valueOf(CommonMethods.getSharedPreference(getActivity(),"ipo_fees")));


        // Reads the same key as payment_mehtod again; ConfirmSubscription branches on this copy.
        sp_selected_payment_method = CommonMethods.getSharedPreference(getActivity(), "selected_payment_method");
        sp_selected_ivestor_card = CommonMethods.getSharedPreference(getActivity(), "selected_ivestor_card");
        sp_broker_code = CommonMethods.getSharedPreference(getActivity(), "selected_broker_code");
        sp_broker_account = CommonMethods.getSharedPreference(getActivity(), "selected_broker_account");
        sp_selected_tranche = CommonMethods.getSharedPreference(getActivity(), "selected_tranche");
        sp_ipo_fees = CommonMethods.getSharedPreference(getActivity(), "ipo_fees");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before init, because init sets the listener on the injected button,
        // which stays null until ButterKnife.bind fills it through the generated binding class.
        itemView = inflater.inflate(R.layout.frag_ipo_central_bank_precheck, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        init();
        return itemView;
    }

    /**
     * Sends AddNewSubscription and stores the response fields in shared preferences. It returns
     * false on any parse or field error. It runs on a background thread, so the network call is
     * made there; the central bank dialog is posted to the main thread.
     */
    private Boolean ConfirmSubscription(){
        // These lines run outside the try block below, so an exception here, such as a
        // NumberFormatException from Double.valueOf, leaves the method instead of returning false.
        String IPOID                    = sp_IPOID.trim();
        String IPOCode                  = sp_IPO_CompanyName.trim();
        // The user id comes from the login info, while the username, name and mobile are read
        // again from the first account-info entry rather than from the onCreate fields.
        String UserID                   = APP_LOGIN_INFO.getData().getUserID().trim();
        String UserUsername             = APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail().trim();
        String UserFullName             = APP_USER_CODE.getUserAccountInfo().get(0).getFullName().trim();
        String UserMobile               = APP_USER_CODE.getUserAccountInfo().get(0).getMobilePhone().trim();
        String SubscribedNIN            = sp_txt_con_NIN.trim();

        String SubscribedNINType        = "";
        String PaymentMethod;
        String iVestorCardId            = "";
        String CentralBankCode          = "";
        String BrokerCode               = sp_broker_code.trim();
        String BrokerAccount            = sp_broker_account.trim();
        String Tranche                  = sp_selected_tranche.trim();
        // Fixed values sent with every request; because SharePrice is "1", the subscription value
        // equals the amount.
        String SubscriptionType         = "NA";
        String InvestorType             = "NA";
        String SharePrice               = "1";
        String SubscriptionValue        = sp_txt_sub_amount.trim();

        //Amount
        String SubscriptionAmount       = sp_txt_sub_amount.trim();
        String SubscriptionFees         = sp_ipo_fees.trim();
        // Double.valueOf ignores surrounding whitespace, so the untrimmed strings still parse:
        // "1000" plus "10" gives "1010.0".
        String SubscriptionTotalAmount  = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees));

        // These defaults are kept only when the payment method matches none of the branches below;
        // every matched branch replaces both.
        String PaymentMethodFees        = sp_ipo_fees.trim();
        String TotalAmountPayed         = sp_txt_sub_amount.trim();

        // Each personal detail is sent as a fixed text equal to its own field name.
        String Address1                 = "Address1";
        String Address2                 = "Address2";
        String Citizenship              = "Citizenship";
        String City                     = "City";
        String Country                  = "Country";
        String DateOfBirth              = "DateOfBirth";
        String FamilyNumber             = "FamilyNumber";
        String Gender                   = "Gender";
        String PassportNumber           = "PassportNumber";
        String POBox                    = "POBox";
        String VisaNumber               = "VisaNumber";

        // The margin fields default to "0" and take the stored margin values only when
        // is_margin_selected is exactly "1".
        String IsMarginYes              = "0";
        String MarginTimes              = "0";
        String MarginAmount             = "0";
        String GrandTotal               = "0";

        if (CommonMethods.getSharedPreference(getContext(),"is_margin_selected").equals("1")) {
            MarginTimes = CommonMethods.getSharedPreference(getContext(),"ipo_selected_margin_multiplier");
            MarginAmount = CommonMethods.getSharedPreference(getContext(),"ipo_margin_amount");
            GrandTotal = CommonMethods.getSharedPreference(getContext(),"ipo_margin_grand_total");
            IsMarginYes = "1";
        }


        // Maps the stored method to the service's name and fee fields. ivestor sends the card id,
        // central_bank sends the bank code, manual_transfer sends neither, and an unknown value
        // sends an empty method name.
        if (sp_selected_payment_method.equals("ivestor")){
            PaymentMethod           = "iVESTORCard";
            iVestorCardId           = sp_selected_ivestor_card.trim();
            PaymentMethodFees       = "";
            TotalAmountPayed        = sp_txt_sub_amount.trim();
        }else if (sp_selected_payment_method.equals("central_bank")){
            PaymentMethod           = "CentralBank";
            CentralBankCode         = sp_selected_central_bank;
            PaymentMethodFees       = "2";
            // Adds a flat 2 to subscription and fees, and PaymentMethodFees is sent as "2". For
            // example, amount "1000" with fees "10" gives "1012.0".
            TotalAmountPayed        = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees) + 2);
        }else if (sp_selected_payment_method.equals("manual_transfer")){
            PaymentMethod           = "BankTransfer";
            PaymentMethodFees       = "";
            TotalAmountPayed        = sp_txt_sub_amount.trim();
        }else {
            PaymentMethod           = "";
        }


        // Claims is a bare "Claims":{...} property rather than a whole object, so it is
        // concatenated inside the request braces after GrandTotal's trailing comma. Its bank
        // values come from the bank_* preferences, not the your_* ones.
        String claims = "\"Claims\":{" +
                "\"UserAccountHolderName\": "    + JSONObject.quote(sp_bank_account_holder_name) + "," +
                "\"UserBankCountry\": "          + JSONObject.quote(sp_user_bank_country) + ", " +
                "\"UserBankName\": "             + JSONObject.quote(sp_bank_name) + ", " +
                "\"UserBankRouteCode\": "        + JSONObject.quote(sp_bank_route_code) + "," +
                "\"UserIBAN\": "                 + JSONObject.quote(sp_bank_iban_code) + ", " +
                "\"UserSwiftCode\": "            + JSONObject.quote(sp_bank_swift_code) + "," +
                "\"UserBankAddress\":"           + JSONObject.quote(sp_bank_address) + "," +
                "\"SourceChannel\":\"DFMMobileApp\"," +
                "\"DevicePlatform\":\"Android\"," +
                "\"OSVersion\":\""            + Build.VERSION.SDK_INT+ "\"," +
                "\"AppVersion\":"             + JSONObject.quote(Build.VERSION.RELEASE) + "," +
                "\"PhoneModel\":"             + JSONObject.quote(getDeviceName()) + " " +
                "}";

        // JSONObject.quote escapes each value, so quotes or backslashes in names or bank details
        // keep the body valid JSON. The call is made synchronously on this worker thread, and its
        // reply string is parsed below.
        String ResultJson = CommonMethods.MakeIPO_NetworkCall("AddNewSubscription",
                "{" +
                        "\"IPOID\": "                 + JSONObject.quote(IPOID) + "," +
                        "\"IPOCode\":"               + JSONObject.quote(IPOCode) + ", " +
                        "\"UserID\":"                 + JSONObject.quote(UserID) + ", " +
                        "\"Username\":"               + JSONObject.quote(UserUsername) + ", " +
                        "\"UserFullName\":"           + JSONObject.quote(UserFullName) + ", " +
                        "\"UserMobile\":"             + JSONObject.quote(UserMobile) + ", " +
                        "\"SubscribedNIN\":"          + JSONObject.quote(SubscribedNIN) + "," +
                        "\"SubscribedNINType\":"      + JSONObject.quote(SubscribedNINType) + ", " +
                        "\"PaymentMethod\":"          + JSONObject.quote(PaymentMethod) + ", " +
                        "\"iVestorCardId\":"          + JSONObject.quote(iVestorCardId) + ", " +
                        "\"CentralBankCode\":"        + JSONObject.quote(CentralBankCode) + ", " +
                        "\"BrokerCode\":"             + JSONObject.quote(BrokerCode) + ", " +
                        "\"BrokerAccount\":"          + JSONObject.quote(BrokerAccount) + ", " +
                        "\"Tranche\":"                + JSONObject.quote(Tranche) + ", " +
                        "\"SubscriptionType\":"       + JSONObject.quote(SubscriptionType) + ", " +
                        "\"InvestorType\":"           + JSONObject.quote(InvestorType) + ", " +
                        "\"SharePrice\":"             + JSONObject.quote(SharePrice) + ", " +
                        "\"SubscriptionValue\":"      + JSONObject.quote(SubscriptionValue) + ", " +
                        "\"SubscriptionAmount\":"     + JSONObject.quote(SubscriptionAmount) + ", " +
                        "\"SubscriptionFees\":"       + JSONObject.quote(SubscriptionFees) + ", " +
                        "\"SubscriptionTotalAmount\":"+ JSONObject.quote(SubscriptionTotalAmount) + ", " +
                        "\"PaymentMethodFees\":"      + JSONObject.quote(PaymentMethodFees) + ", " +
                        "\"TotalAmountPayed\":"       + JSONObject.quote(TotalAmountPayed) + ", " +
                        "\"Address1\":"               + JSONObject.quote(Address1) + ", " +
                        "\"Address2\":"               + JSONObject.quote(Address2) + ", " +
                        "\"Citizenship\":"            + JSONObject.quote(Citizenship) + ", " +
                        "\"City\":"                   + JSONObject.quote(City) + ", " +
                        "\"Country\":"                + JSONObject.quote(Country) + ", " +
                        "\"DateOfBirth\":"            + JSONObject.quote(DateOfBirth) + ", " +
                        "\"FamilyNumber\":"           + JSONObject.quote(FamilyNumber) + ", " +
                        "\"Gender\":"                 + JSONObject.quote(Gender) + ", " +
                        "\"PassportNumber\":"         + JSONObject.quote(PassportNumber) + ", " +
                        "\"POBox\":"                  + JSONObject.quote(POBox) + ", " +
                        "\"VisaNumber\":"             + JSONObject.quote(VisaNumber) + ", " +
                        "\"IsMarginYes\":"            + JSONObject.quote(IsMarginYes) + ", " +
                        "\"MarginTimes\":"            + JSONObject.quote(MarginTimes) + "," +
                        "\"MarginAmount\":"           + JSONObject.quote(MarginAmount) + "," +
                        "\"GrandTotal\":"             + JSONObject.quote(GrandTotal) + ", " +
                        claims+
                        "}");

        // Only the reply parsing is guarded here. A malformed reply or a missing key makes the
        // JSONObject constructor, getJSONObject or get throw, and the catch returns false.
        try {
            // A central bank reply carries an HTML form plus transaction and subscription ids, and
            // the ids are saved before the form is shown.
            if (sp_selected_payment_method.equals("central_bank")){
                JSONObject obj = null;
                obj = (new JSONObject(ResultJson)).getJSONObject("Body");
                // The key is read with this exact casing from the reply body.
                String FormAsString = obj.get("FormASString").toString();
                String Transaction_ID = obj.get("dfm_TransactionId").toString();
                String SubscriptionID = obj.get("SubscriptionID").toString();
                CommonMethods.saveSharedPreference(getContext(),"dfm_TransactionId", Transaction_ID);
                CommonMethods.saveSharedPreference(getContext(),"subscription_id", SubscriptionID);

                // The dialog is shown on the main thread.
                itemView.post(() -> {
                // Runs later on the main thread. The lambda captures FormAsString, and the dialog
                // is titled with the bank name chosen earlier.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(sp_selected_bank_name);
                WebView myWebView = new WebView(getContext());
                // JavaScript is enabled, and the form HTML is loaded straight from the string as
                // UTF-8 text/html with no base URL.
                myWebView.getSettings().setJavaScriptEnabled(true);
                myWebView.loadDataWithBaseURL(null, FormAsString, "text/html", "UTF-8", null);
                myWebView.setWebViewClient(new WebViewClient() {
                    // Loads each URL the page navigates to in this same WebView and returns true,
                    // so the navigation stays inside the dialog.
                    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url); return true; } });
                builder.setView(myWebView);
                builder.setNegativeButton(getString(R.string.MW_Close), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Close only dismisses the dialog; by then the subscription has been sent and its
                // ids saved.
                builder.show();
                });
            }else {
                // Reached for ivestor, manual_transfer and any other method. The reply must carry
                // the reference, date, number, status, id and the DFM bank fields below.
                JSONObject obj = null;
                obj = (new JSONObject(ResultJson)).getJSONObject("Body");
                String ReferenceNo = obj.get("ReferenceNo").toString();
                String SubmitDateFormatted = obj.get("SubmitDateFormatted").toString();
                String SubscriptionNo = obj.get("SubscriptionNo").toString();
                String SubscriptionStatus = obj.get("SubscriptionStatus").toString();
                String SubscriptionID = obj.get("SubscriptionID").toString();

                CommonMethods.saveSharedPreference(getContext(), "reference_no", ReferenceNo);
                CommonMethods.saveSharedPreference(getContext(), "submit_date", SubmitDateFormatted);
                CommonMethods.saveSharedPreference(getContext(), "subscription_status", SubscriptionStatus);
                CommonMethods.saveSharedPreference(getContext(), "subscription_id", SubscriptionID);


                // DFM_Account_Name is the only key in this branch checked with has; VirtualIBAN,
                // DFM_Address, DFM_SWIFT, DFM_BankName and the status messages are read with get
                // and throw if absent.
                if (obj.has("DFM_Account_Name")){
                    String DFM_Account_Name = obj.get("DFM_Account_Name").toString();
                    CommonMethods.saveSharedPreference(getContext(), "DFM_Account_Name", DFM_Account_Name );
                }
                String VirtualIBAN = obj.get("VirtualIBAN").toString();
                CommonMethods.saveSharedPreference(getContext(), "VirtualIBAN", VirtualIBAN );
                String DFM_Address = obj.get("DFM_Address").toString();
                CommonMethods.saveSharedPreference(getContext(), "DFM_Address", DFM_Address );
                String DFM_SWIFT = obj.get("DFM_SWIFT").toString();
                CommonMethods.saveSharedPreference(getContext(), "DFM_SWIFT", DFM_SWIFT );
                String DFM_BankName = obj.get("DFM_BankName").toString();
                CommonMethods.saveSharedPreference(getContext(), "DFM_BankName", DFM_BankName );

                // Saves the Arabic or English texts under the same neutral keys, so readers of
                // SubscriptionStatusMsg and ExtraStatusMsgNote do not need to check the language.
                // Any language other than "ar" uses English.
                if (language.equals("ar")){
                    String SubscriptionStatusMsgAr = obj.get("SubscriptionStatusMsgAr").toString();
                    CommonMethods.saveSharedPreference(getContext(), "SubscriptionStatusMsg", SubscriptionStatusMsgAr );
                    String ExtraStatusMsgNoteAr = obj.get("ExtraStatusMsgNoteAr").toString();
                    CommonMethods.saveSharedPreference(getContext(), "ExtraStatusMsgNote", ExtraStatusMsgNoteAr );

                } else {
                    String SubscriptionStatusMsgEn = obj.get("SubscriptionStatusMsgEn").toString();
                    CommonMethods.saveSharedPreference(getContext(), "SubscriptionStatusMsg", SubscriptionStatusMsgEn );
                    String ExtraStatusMsgNoteEn = obj.get("ExtraStatusMsgNoteEn").toString();
                    CommonMethods.saveSharedPreference(getContext(), "ExtraStatusMsgNote", ExtraStatusMsgNoteEn );

                }
                // A blank number, including one made only of spaces, is saved as "N/A".
                if (SubscriptionNo.trim().equals("")){
                    SubscriptionNo = "N/A";
                }
                // subscription_number is written only on this path; the central bank path saves
                // dfm_TransactionId instead.
                CommonMethods.saveSharedPreference(getContext(), "subscription_number", SubscriptionNo);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Called from onCreateView after binding. Each click shows the progress dialog and starts its
     * own thread, making its own AddNewSubscription call.
     */
    void init(){
        btnProceedBankPrecheck.setOnClickListener(v -> {
            // The submission runs on a background thread; the screen changes are posted to the
            // main thread.
            showProgressDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Message 1 is sent whether or not the submission succeeds. Message 0 is
                        // sent only when an exception escapes ConfirmSubscription.
                        if (ConfirmSubscription()){
                            Message msg = new Message();
                            msg.what = 1;
                            networkhandler.sendMessage(msg);
                            // Navigation is posted to the button's view so that the NavController
                            // is used on the main thread; it leads to the done screen.
                            v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_central_bank_precheck_to_frag_ipo_sub_done_nd));
                        }else {
                            // On false, the message is shown on the main thread and the user stays
                            // on this screen.
                            v.post(() -> showSnackMessage_Long(getString(R.string.iVESTOR_Msg4)));
                            Message msg = new Message();
                            msg.what = 1;
                            networkhandler                                                                                                  .sendMessage(msg);
                        }
                    } catch (Exception e) {
                        // On this path no message or navigation is posted, for example after a
                        // NumberFormatException from the amount fields.
                        e.printStackTrace();
                        Message msg = new Message();
                        msg.what = 0;
                        networkhandler.sendMessage(msg);
                    }
                } }).start();
        });
    }
}
