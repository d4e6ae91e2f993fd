/*
 * Final step of an IPO subscription. onCreate copies the user's earlier choices from shared
 * preferences and the account info into fields: the IPO, NIN, broker, tranche, fees, bank details
 * and payment method. The proceed button set up in init starts a background thread that calls
 * ConfirmSubscription. That method builds the AddNewSubscription JSON request by string
 * concatenation, passing values through jsonEscape, and then parses the reply. For a central bank
 * payment it shows the returned HTML form in a WebView dialog; otherwise it saves reference,
 * status, bank and message values to shared preferences for the next screen. Results reach the
 * main thread through View.post and networkhandler messages.
 */
package com.QUANEVEX;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.utils.CommonMethods;

import org.json.JSONObject;

public class frag_ipo_central_bank_instructions extends dfm_frag_base {

    /**
     * Copies of values saved by earlier screens, filled once in onCreate; ConfirmSubscription
     * reads these copies rather than the preferences, except for the margin keys, which it reads
     * itself.
     */
    String sp_terms_and_conditions;

    //Bank Selection Variables
    String sp_selected_central_bank;
    String sp_selected_bank_name;
    String sp_account_holder_name;
    String sp_bank_account_holder_name; String sp_bank_iban_code;
    String sp_bank_name; String sp_bank_route_code;
    String sp_bank_swift_code; String sp_bank_address;
    String sp_user_bank_country;

    //Manual Bank Selection Variables
    String sp_your_bank_name;
    String sp_your_iban_number;


    //System Vars
    String payment_mehtod;

    //Confirmation Values
    String sp_txt_con_symbol;
    String sp_txt_con_fullName;
    String sp_txt_con_mobile;
    String sp_txt_con_email;
    String sp_txt_con_NIN;
    String sp_txt_con_payment_mehtod;
    String sp_txt_con_broker;
    String sp_txt_sub_amount;
    String sp_txt_con_amount_payable;

    //Local Bank Account Selection
    String sp_selected_payment_method;
    String sp_selected_ivestor_card;
    String sp_broker_code;
    String sp_broker_account;
    String sp_selected_tranche;
    String sp_ipo_fees;

    //ipo table selected ID
    String sp_IPOID;
    String sp_IPO_CompanyName;
    String sp_img_con_symbol;


    /**
     * Bound in onCreateView by ButterKnife; init attaches the click listener, so init must run
     * after the bind.
     */
    @BindView(R.id.btnProceedManualBankInstructions)
    Button btnProceedManualBankInstructions;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // IPO_CompanyName is read twice: once as the IPO code sent in the request and once as the
        // confirmation symbol.
        sp_IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");
        sp_IPO_CompanyName = CommonMethods.getSharedPreference(getActivity(), "IPO_CompanyName");

        sp_img_con_symbol = CommonMethods.getSharedPreference(getActivity(), "ipo_company_logo_url");
        sp_txt_con_symbol = CommonMethods.getSharedPreference(getActivity(), "IPO_CompanyName");
        sp_txt_con_NIN = CommonMethods.getSharedPreference(getActivity(), "selected_nin");
        // get(0) requires the account info list to hold at least one entry; an empty list throws
        // IndexOutOfBoundsException while the fragment is being created.
        sp_txt_con_fullName = APP_USER_CODE.getUserAccountInfo().get(0).getFullName();
        sp_txt_con_mobile = APP_USER_CODE.getUserAccountInfo().get(0).getMobilePhone();
        sp_txt_con_email = APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail();

        //Bank Selection
        sp_terms_and_conditions = CommonMethods.getSharedPreference(getActivity(),"terms_and_conditions");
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
        /////////////////////////////////////////////////////////////////////////////////////////

        payment_mehtod = CommonMethods.getSharedPreference(getActivity(), "selected_payment_method");

        // Only the three known method keys get a label; any other value leaves
        // sp_txt_con_payment_mehtod null.
        if (payment_mehtod.equals("ivestor")){
            sp_txt_con_payment_mehtod = getString(R.string.ipo_paymentOption1);
        }else if (payment_mehtod.equals("central_bank")){
            sp_txt_con_payment_mehtod = getString(R.string.ipo_paymentOption2);
        }else if (payment_mehtod.equals("manual_transfer")) {
            sp_txt_con_payment_mehtod = getString(R.string.ipo_paymentOption3);
        }

        // Both parts are trimmed and joined for display, so broker code B1 and account 77 give "B1
        // - 77".
        sp_txt_con_broker = CommonMethods.getSharedPreference(getActivity(), "selected_broker_code").trim()
                + " - " + CommonMethods.getSharedPreference(getActivity(), "selected_broker_account").trim();

        sp_txt_sub_amount = CommonMethods.getSharedPreference(getActivity(), "ipo_subscription_amount");

        // Both preference strings are parsed as doubles and added, and String.valueOf keeps a
        // decimal part: amount "1000" and fees "10" give "1010.0". An empty or non-numeric value
        // throws NumberFormatException here, during onCreate.
        sp_txt_con_amount_payable = String.valueOf(Double.valueOf(CommonMethods.getSharedPreference(getActivity(), "ipo_subscription_amount"))
                + Double.valueOf(CommonMethods.getSharedPreference(getActivity(), "ipo_fees")));

        //Get and Send
        sp_selected_payment_method  = CommonMethods.getSharedPreference(getActivity(), "selected_payment_method");
        sp_selected_ivestor_card = CommonMethods.getSharedPreference(getActivity(), "selected_ivestor_card");
        sp_broker_code = CommonMethods.getSharedPreference(getActivity(), "selected_broker_code");
        sp_broker_account = CommonMethods.getSharedPreference(getActivity(), "selected_broker_account");

        sp_selected_tranche = CommonMethods.getSharedPreference(getActivity(), "selected_tranche");

        sp_ipo_fees = CommonMethods.getSharedPreference(getActivity(), "ipo_fees");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // itemView is the base-class field that ConfirmSubscription later posts the central bank
        // dialog onto, so it must be set before the button can be pressed.
        itemView = inflater.inflate(R.layout.frag_ipo_central_bank_instructions, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        init();
        return itemView;
    }

    // Escapes a value for embedding inside a JSON string literal
    private static String jsonEscape(String value) {
        // A null value becomes the bare text null, which sits between the caller's quotes and is
        // therefore sent as the string "null".
        if (value == null) {
            return "null";
        }
        // JSONObject.quote wraps the value in double quotes and backslash-escapes quotes,
        // backslashes and control characters; the substring drops the outer quotes so callers can
        // add their own. For example, a"b becomes a\"b.
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }


    /**
     * Runs on the worker thread started in init and blocks until the network reply arrives. It
     * returns true once the reply is parsed and saved, and false if parsing or a key lookup fails.
     * Exceptions thrown before the try block, such as a null preference reaching trim, propagate
     * to init's catch instead.
     */
    private Boolean ConfirmSubscription() {
        String str_IPOId = sp_IPOID.trim();
        String str_IPOCode = sp_IPO_CompanyName.trim();

        String str_UserID = APP_LOGIN_INFO.getData().getUserID().trim();
        String str_Username = APP_USER_CODE.getUserAccountInfo().get(0).getUserEmail().trim();
        String str_UserFullName = APP_USER_CODE.getUserAccountInfo().get(0).getFullName().trim();
        String str_UserMobile = APP_USER_CODE.getUserAccountInfo().get(0).getMobilePhone().trim();
        String str_SubscribedNIN = sp_txt_con_NIN.trim();

        //Local Bank Variable
        String str_PaymentMethod = "";
        String str_iVestorCardId  = "";
        String str_CentralBankCode  = "";
        String str_PaymentMethodFees = sp_ipo_fees.trim();
        // These defaults apply only when the payment method matches none of the three branches. In
        // that case PaymentMethod is sent empty, the fees field carries the IPO fee, and the total
        // is the bare amount.
        String str_TotalAmountPayed = sp_txt_sub_amount.trim();

        //Local Bank Account Selection
        if (sp_selected_payment_method.equals("ivestor")){ //If iVESTOR Card
            str_PaymentMethod = "iVESTORCard";
            str_iVestorCardId  = sp_selected_ivestor_card.trim();
            // An iVESTOR card pays the amount plus the IPO fee with no method fee, so 1000 and 10
            // give "1010.0", and the fee field is sent empty.
            str_TotalAmountPayed = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees));
            //Clear if Not the same method
            str_PaymentMethodFees = "";
            str_CentralBankCode  = "";
        }else if (sp_selected_payment_method.equals("central_bank")){ //If Central Bank
            str_PaymentMethod = "CentralBank";
            str_CentralBankCode = sp_selected_central_bank;
            // A central bank payment adds a fixed method fee of 2 on top of the IPO fee: 1000 + 10
            // + 2 gives "1022.0".
            str_PaymentMethodFees = "2";
            str_TotalAmountPayed = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees) + 2);
        }else if (sp_selected_payment_method.equals("manual_transfer")){ //If Manual Transfer
            str_PaymentMethod = "BankTransfer";
            //Clear if Not the same method
            str_iVestorCardId = "";
            str_CentralBankCode = "";
            str_PaymentMethodFees = "";
            // A manual transfer pays the same sum as the card path, and all card, bank and
            // method-fee fields are sent empty.
            str_TotalAmountPayed = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees));
        }

        String str_BrokerCode = sp_broker_code.trim();
        String str_BrokerAccount = sp_broker_account.trim();

        String str_tranche = sp_selected_tranche.trim();

        String str_subscription_value = sp_txt_sub_amount.trim();
        String str_subscription_amount = sp_txt_sub_amount.trim();
        String str_SubscriptionFees = sp_ipo_fees.trim();
        // Unlike TotalAmountPayed, this total never includes the method fee. It is a formatted
        // double, so it is inserted without escaping.
        String str_SubscriptionTotalAmount = String.valueOf(Double.valueOf(sp_txt_sub_amount) + Double.valueOf(sp_ipo_fees));


        //Margin If Selected
        String str_MarginTimes = "0";
        String str_MarginAmount = "0";
        String str_GrandTotal = "0";
        String str_IsMarginYes = "0";
        if(CommonMethods.getSharedPreference(getContext(),"is_margin_selected").equals("1")){
            str_IsMarginYes = "1";
            str_MarginTimes = CommonMethods.getSharedPreference(getContext(),"ipo_selected_margin_multiplier");
            str_MarginAmount = CommonMethods.getSharedPreference(getContext(),"ipo_margin_amount");
            str_GrandTotal = CommonMethods.getSharedPreference(getContext(),"ipo_margin_grand_total");
        }

        // Build the string
        String str_UserAccountHolderName = "\"UserAccountHolderName\": \"" + jsonEscape(sp_bank_account_holder_name) + "\"";
        String str_UserBankCountry = ",\"UserBankCountry\": \"" + jsonEscape(sp_user_bank_country) + "\"";
        String str_UserBankName = ", \"UserBankName\": \"" + jsonEscape(sp_bank_name) + "\"";
        String str_UserBankRouteCode = ", \"UserBankRouteCode\": \"" + jsonEscape(sp_bank_route_code) + "\"";
        String str_UserIBAN = ",\"UserIBAN\": \"" + jsonEscape(sp_bank_iban_code) + "\"";
        String str_UserSwiftCode= ", \"UserSwiftCode\": \"" + jsonEscape(sp_bank_swift_code) + "\"";
        String str_UserBankAddress= ",\"UserBankAddress\":\"" + jsonEscape(sp_bank_address) +"\"";

        String str_SourceChannel = ",\"SourceChannel\":\"DFMMobileApp\"";
        String str_DevicePlatform = ",\"DevicePlatform\":\"Android\"";
        // Device fields are not escaped because the SDK number and release string are taken
        // directly from Build; only the device name passes through jsonEscape.
        String str_OSVersion = ",\"OSVersion\":\"" + Build.VERSION.SDK_INT +"\"";
        String str_AppVersion = ",\"AppVersion\":\"" + Build.VERSION.RELEASE +"\"";
        String str_PhoneModel = ",\"PhoneModel\":\"" + jsonEscape(getDeviceName()) +"\"";


        //Concat All the string to 1 string
        String str_All_UserAccountInfo_Claims = //Concat the variables into a single string
                str_UserAccountHolderName + str_UserBankCountry +
                str_UserBankName + str_UserBankRouteCode +
                str_UserIBAN + str_UserSwiftCode +
                str_UserBankAddress + str_SourceChannel +
                str_DevicePlatform + str_OSVersion +
                str_AppVersion + str_PhoneModel;
        // The claims object is appended as the last member of the request, after a separating
        // comma.
        String str_Claims = "\"Claims\":{" + str_All_UserAccountInfo_Claims + " }";
        //Response Values
        String str_SubscriptionNo = "";String str_Status = "";String str_ReferenceNo = "";String str_DFM_TransactionId = "";String str_SubscriptionID = "";String str_SubmitDateFormatted = "";

        // The reply comes back as a string from this call, which is why the whole method must run
        // off the main thread.
        String end_Claims = CommonMethods.MakeIPO_NetworkCall("AddNewSubscription","{"
            +"\"IPOID\": \"" +jsonEscape(str_IPOId)+ "\""
            +",\"IPOCode\":\"" +jsonEscape(str_IPOCode)+ "\""
            +", \"UserID\":\"" +jsonEscape(str_UserID)+ "\""
            +", \"Username\":\"" +jsonEscape(str_Username)+ "\""
            +", \"UserFullName\":\"" +jsonEscape(str_UserFullName)+ "\""
            +", \"UserMobile\":\"" +jsonEscape(str_UserMobile)+ "\""

            +", \"SubscribedNIN\":\"" +jsonEscape(str_SubscribedNIN)+ "\""
            +",\"SubscribedNINType\":\"" +""+ "\""
            +", \"PaymentMethod\":\"" +str_PaymentMethod+ "\""
            //Local Bank Variable
            +", \"iVestorCardId\":\"" +jsonEscape(str_iVestorCardId)+ "\""
            +", \"CentralBankCode\":\"" +jsonEscape(str_CentralBankCode)+ "\""
            +", \"BrokerCode\":\"" +jsonEscape(str_BrokerCode)+ "\""
            +", \"BrokerAccount\":\"" +jsonEscape(str_BrokerAccount)+ "\""
            //Local Bank Account Selection
            +", \"Tranche\":\"" +jsonEscape(str_tranche)+ "\""
            +", \"SubscriptionType\":\"" +"NA"+ "\""
            +", \"InvestorType\":\"" +"NA"+ "\""
            +", \"SharePrice\":\"" +"1"+ "\""

            +", \"SubscriptionValue\":\"" +jsonEscape(str_subscription_value)+ "\""
            +", \"SubscriptionAmount\":\"" +jsonEscape(str_subscription_amount)+ "\""
            +", \"SubscriptionFees\":\"" +jsonEscape(str_SubscriptionFees)+ "\""
            +", \"SubscriptionTotalAmount\":\"" +str_SubscriptionTotalAmount+ "\""
            +", \"PaymentMethodFees\":\"" +jsonEscape(str_PaymentMethodFees)+ "\""
            +", \"TotalAmountPayed\":\"" +jsonEscape(str_TotalAmountPayed)+ "\""

            //Extra Values Just Sent
            +", \"Address1\":\"" +"Address1"+ "\""
            +", \"Address2\":\"" +"Address2"+ "\""
            +", \"Citizenship\":\"" +"Citizenship"+ "\""

            +", \"City\":\"" +"City"+ "\""
            +", \"Country\":\"" +"Country"+ "\""
            +", \"DateOfBirth\":\"" +"DateOfBirth"+ "\""
            +", \"FamilyNumber\":\"" +"FamilyNumber"+ "\""

            +", \"Gender\":\"" +"Gender"+ "\""
            +", \"PassportNumber\":\"" +"PassportNumber"+ "\""
            +", \"POBox\":\"" +"POBox"+ "\""
            +", \"VisaNumber\":\"" +"VisaNumber"+ "\""

            +", \"IsMarginYes\":\"" +str_IsMarginYes+ "\""
            +", \"MarginTimes\":\"" +jsonEscape(str_MarginTimes)+ "\""
            +", \"MarginAmount\":\"" +jsonEscape(str_MarginAmount)+ "\""
            +", \"GrandTotal\":\"" +jsonEscape(str_GrandTotal)+ "\""

            +", "+str_Claims
            + "}");
        // Both branches parse the reply's "Body" object. A missing key or a non-JSON reply throws
        // and lands in the catch below, which returns false.
        try { //Extract Contents From JSON
            boolean is_status;
            // The branch is chosen by the stored method key again, not by the label set in
            // onCreate.
            if (sp_selected_payment_method.equals("central_bank")){
                JSONObject jsonObject = new JSONObject(end_Claims);
                JSONObject jsonBodyObj = jsonObject.getJSONObject("Body");
                String str_FormASString  = jsonBodyObj.get("FormASString").toString();
                str_SubscriptionID  = jsonBodyObj.get("SubscriptionID").toString();
                str_DFM_TransactionId = jsonBodyObj.get("dfm_TransactionId").toString();
                //Save The Values to Global
                CommonMethods.saveSharedPreference(getContext(), "dfm_TransactionId", str_DFM_TransactionId);
                CommonMethods.saveSharedPreference(getContext(), "subscription_id", str_SubscriptionID);
                //Load Contents, on the main thread
                itemView.post(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(sp_selected_bank_name);

                // create an instance of WebView
                WebView webview = new WebView(getContext());
                WebSettings webSettings = webview.getSettings();
                // JavaScript is turned on so that the returned HTML form can run its own scripts
                // inside the dialog.
                webSettings.setJavaScriptEnabled(true);
                // load the HTML string into the WebView
                webview.loadDataWithBaseURL(null, str_FormASString, "text/html", "UTF-8", null);

                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Links are loaded into the same WebView and true is returned, so
                        // navigation stays inside the dialog instead of going to another app.
                        view.loadUrl(url);
                        return true;
                    }
                });

                // set the WebView as the view for the AlertDialog.Builder
                builder.setView(webview);

                // set a negative button for the AlertDialog.Builder
                builder.setNegativeButton(getString(R.string.MW_Close), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // create and show the AlertDialog
                builder.show();
                });

            }else{
                JSONObject jsonObject = new JSONObject(end_Claims);
                JSONObject jsonBodyObj = jsonObject.getJSONObject("Body");

                str_ReferenceNo = jsonBodyObj.get("ReferenceNo").toString();
                str_SubmitDateFormatted = jsonBodyObj.get("SubmitDateFormatted").toString();
                str_SubscriptionNo = jsonBodyObj.get("SubscriptionNo").toString();
                str_Status = jsonBodyObj.get("SubscriptionStatus").toString();
                str_SubscriptionID = jsonBodyObj.get("SubscriptionID").toString();

                CommonMethods.saveSharedPreference(getContext(), "reference_no", str_ReferenceNo);
                CommonMethods.saveSharedPreference(getContext(), "submit_date", str_SubmitDateFormatted);
                CommonMethods.saveSharedPreference(getContext(), "subscription_status", str_Status);
                CommonMethods.saveSharedPreference(getContext(), "subscription_id", str_SubscriptionID);

                // DFM_Account_Name is optional, but the four keys below are required. A missing
                // one throws after the earlier values have already been saved, and the method
                // returns false.
                if (jsonBodyObj.has("DFM_Account_Name")){
                    CommonMethods.saveSharedPreference(getContext(), "DFM_Account_Name", jsonBodyObj.get("DFM_Account_Name").toString());
                }

                CommonMethods.saveSharedPreference(getContext(), "VirtualIBAN", jsonBodyObj.get("VirtualIBAN").toString());
                CommonMethods.saveSharedPreference(getContext(), "DFM_Address", jsonBodyObj.get("DFM_Address").toString());
                CommonMethods.saveSharedPreference(getContext(), "DFM_SWIFT", jsonBodyObj.get("DFM_SWIFT").toString());
                CommonMethods.saveSharedPreference(getContext(), "DFM_BankName", jsonBodyObj.get("DFM_BankName").toString());

                //Save Localized Messages
                if (language.equals("ar")){
                    CommonMethods.saveSharedPreference(getContext(), "SubscriptionStatusMsg", jsonBodyObj.get("SubscriptionStatusMsgAr").toString());
                    CommonMethods.saveSharedPreference(getContext(), "ExtraStatusMsgNote", jsonBodyObj.get("ExtraStatusMsgNoteAr").toString());
                }else{
                    CommonMethods.saveSharedPreference(getContext(), "SubscriptionStatusMsg", jsonBodyObj.get("SubscriptionStatusMsgEn").toString());
                    CommonMethods.saveSharedPreference(getContext(), "ExtraStatusMsgNote", jsonBodyObj.get("ExtraStatusMsgNoteEn").toString());
                }



                // A blank subscription number, including one made only of spaces, is saved as
                // "N/A".
                if (str_SubscriptionNo.trim().equals("")) {
                    str_SubscriptionNo = "N/A";
                }
                CommonMethods.saveSharedPreference(getContext(), "subscription_number", str_SubscriptionNo);

            }
            is_status = true;
            return is_status;
        } catch (Exception exx) {
            exx.printStackTrace();
            return false;
        }
    }

    void init() {
        // The network call runs on a background thread; the screen changes are posted to the main
        // thread.
        btnProceedManualBankInstructions.setOnClickListener(v -> {
            // The progress dialog is shown on the main thread before the worker thread starts.
            showProgressDialog();
            new Thread(new Runnable() {
                public void run() {
                    try {

                        // On true, networkhandler gets what 1 and then navigation to the done
                        // screen is posted. On false, a snackbar is posted and what 1 is still
                        // sent. what 0 is sent only when an exception escapes ConfirmSubscription.
                        if (ConfirmSubscription()){
                            Message m = new Message();
                            m.what = 1;
                            networkhandler.sendMessage(m);
                            //Go to the subscription done screen
                            v.post(() -> Navigation.findNavController(v).navigate(R.id.action_frag_ipo_central_bank_instructions_to_frag_ipo_sub_done_nd));
                        }else{

                            v.post(() -> showSnackMessage_Long(getString(R.string.iVESTOR_Msg4)));

                            Message m = new Message();
                            m.what = 1;
                            networkhandler.sendMessage(m);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Message m = new Message();
                        m.what = 0;
                        networkhandler.sendMessage(m);
                    }
                }
            }).start();
        });
    }
}
