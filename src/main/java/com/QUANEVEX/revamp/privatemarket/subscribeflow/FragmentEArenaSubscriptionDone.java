/*
 * Shows the result screen for a submitted subscription and fills it from a server lookup. onCreate
 * reads the subscription id and a view-details flag from shared preferences, and onCreateView
 * binds the layout and calls init. init sets margin rows, buttons and click handlers, then posts
 * LoadMySubscriptions 50 ms later behind a progress dialog; onResume calls it as well.
 * LoadMySubscriptions posts the id and user id to "GetUserSubscriptions", walks the returned
 * "Body" array, and picks the message language, status icon and layout from it. The buttons clear
 * the flow's saved preferences or navigate, and the copy icons put bank details on the clipboard.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dfm_frag_base;
import com.QUANEVEX.dto.UserAccountInfo;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentEArenaSubscriptionDone extends dfm_frag_base {

    @BindView(R.id.txt_done_sub_heading)
    TextView txt_done_sub_heading;

    @BindView(R.id.txt_payment_method)
    TextView txt_payment_method;

    @BindView(R.id.txt_margin_multiples_done)
    TextView txt_margin_multiples_done;

    @BindView(R.id.txt_sub_margin_total_done)
    TextView txt_sub_margin_total_done;

    @BindView(R.id.txt_sub_with_margin_done)
    TextView txt_sub_with_margin_done;

    @BindView(R.id.txt_sub_margin_status_done)
    TextView txt_sub_margin_status_done;

    @BindView(R.id.img_download_sub_form)
    ImageView img_download_sub_form;

    @BindView(R.id.txt_download_subscription_form)
    TextView txt_download_subscription_form;

    @BindView(R.id.img_download_chevron)
    ImageView img_download_chevron;

    @BindView(R.id.txt_sub_number_lbl)
    TextView txt_sub_number_lbl;

    @BindView(R.id.txt_subscription_number)
    TextView txt_subscription_number;

    @BindView(R.id.txt_reference_number)
    TextView txt_reference_number;

    @BindView(R.id.txt_submitted_date)
    TextView txt_submitted_date;

    @BindView(R.id.txt_sub_done_heading)
    TextView txt_sub_done_heading;

    @BindView(R.id.txt_broker_account)
    TextView txt_broker_account;

    @BindView(R.id.txt_total_subscription)
    TextView txt_total_subscription;

    @BindView(R.id.symbolTitle)
    TextView symbolTitle;

    @BindView(R.id.img_sub_status_icon)
    ImageView img_sub_status_icon;

    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.lblSubmittedDate)
    TextView lblSubmittedDate;

    @BindView(R.id.lblPaymentMethod)
    TextView lblPaymentMethod;

    @BindView(R.id.lblReferenceNumber)
    TextView lblReferenceNumber;

    @BindView(R.id.lblBrokerAccount)
    TextView lblBrokerAccount;

    @BindView(R.id.lbl_margin_multiples_done)
    TextView lbl_margin_multiples_done;

    @BindView(R.id.lbl_sub_margin_total_done)
    TextView lbl_sub_margin_total_done;

    @BindView(R.id.lbl_sub_with_margin_done)
    TextView lbl_sub_with_margin_done;

    @BindView(R.id.lbl_sub_margin_status_done)
    TextView lbl_sub_margin_status_done;

    @BindView(R.id.btnGoToMyIPOSubscriptions)
    Button btnGoToMyIPOSubscriptions;

    @BindView(R.id.txtBankNameDone)
    TextView txtBankNameDone;

    @BindView(R.id.txtAccountNameDONE)
    TextView txtAccountNameDONE;

    @BindView(R.id.txtIBANCodeDONE)
    TextView txtIBANCodeDONE;

    @BindView(R.id.txtSwiftCodeDONE)
    TextView txtSwiftCodeDONE;

    @BindView(R.id.txtBankAddressDONE)
    TextView txtBankAddressDONE;

    @BindView(R.id.txtReferenceNumberDone)
    TextView txtReferenceNumberDone;

    @BindView(R.id.txtConfirmationHeading)
    TextView txtConfirmationHeading;

    @BindView(R.id.txtTotalSubscription)
    TextView txtTotalSubscription;

    @BindView(R.id.txtTotalSubAmountDONE)
    TextView txtTotalSubAmountDONE;

    @BindView(R.id.imgCopyAccountName)
    ImageView imgCopyAccountName;

    @BindView(R.id.imgCopyIBANCode)
    ImageView imgCopyIBANCode;

    @BindView(R.id.imgCopySwiftCodeNew)
    ImageView imgCopySwiftCodeNew;

    @BindView(R.id.btnProceedDone)
    Button btnProceedDone;

    @BindView(R.id.constraintLayout_manualbox)
    ConstraintLayout constraintLayout_manualbox;

    @BindView(R.id.constraintLayout_noticeBox)
    ConstraintLayout constraintLayout_noticeBox;

    /**
     * Bank details shown in the bank-transfer box, filled from the response. In this declaration
     * only IPO_CompanyName gets the "" initializer and the rest start null; a non-null company
     * name keeps the String.replace calls from throwing when IPOCode is absent.
     */
    String DFM_BankName, DFM_Account_Name, VirtualIBAN, DFM_SWIFT, DFM_Address, IPO_CompanyName = "";
    /**
     * sp_subscription_id is read in onCreate and used for both the request body and the download
     * link. sp_ipo_margin_amount is set only in init, and only when margin is selected.
     */
    String sp_subscription_id, sp_ipo_margin_amount;

    /**
     * Copy of the "view_sub_details" preference taken in onCreate. init compares it with "1" to
     * hide both action buttons, then resets the stored preference to "0".
     */
    String sp_view_sub_details;

    /**
     * Display strings built inside the response loop. They are fields, so a value from an earlier
     * element stays in place when a later element lacks the key.
     */
    String sp_txt_payment_method, sp_txt_broker_account, sp_txt_submitted_date, sp_txt_sub_done_heading, sp_txt_total_subscription, sp_txt_done_sub_heading;
    /**
     * Raw PaymentMethod value from the response. The layout switch compares it with "banktransfer"
     * exactly and case-sensitively, unlike the trimmed, case-insensitive checks used for the label
     * and total.
     */
    String sp_selected_payment_method;
    String sp_reference_no;
    /**
     * The margin label and totals come from preferences in init, not from the response.
     * sp_subscription_number falls back to "N/A" when SubscriptionNo is missing.
     */
    String sp_is_margin_selected, sp_ipo_selected_margin_multiplier_label, sp_ipo_margin_grand_total, sp_subscription_status, sp_subscription_number;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view exists, so init can rely on these values when it runs from
        // onCreateView.
        sp_subscription_id = CommonMethods.getSharedPreference(getActivity(), "subscription_id");
        sp_view_sub_details = CommonMethods.getSharedPreference(getActivity(), "view_sub_details");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_ipo_sub_done_nd, container, false);
        ButterKnife.bind(this, view);
        CommonMethods.setWindow(R.color.white, getActivity());

        // Stores the opposite of the view-details flag under "stop_back_subscription_done": "0"
        // when the screen was opened only to view details, "1" otherwise. This must run before
        // init, because init resets "view_sub_details" to "0".
        if (CommonMethods.getSharedPreference(getContext(), "view_sub_details").equals("1")) {
            CommonMethods.saveSharedPreference(getContext(), "stop_back_subscription_done", "0");
        } else {
            CommonMethods.saveSharedPreference(getContext(), "stop_back_subscription_done", "1");
        }

        // init touches bound views, so it has to follow ButterKnife.bind.
        init();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the layout's button text once the view is created.
        btnGoToMyIPOSubscriptions.setText(getString(R.string.label_go_to_arena_subscription));
    }

    /**
     * Fetches this subscription and writes every field of the screen. Each element of "Body"
     * updates the same views, so when several elements come back, the last one decides what is
     * shown.
     */
    public void LoadMySubscriptions() {

        // Request body built by string concatenation; for example, id 42 and user 7 give
        // {"SubscriptionID":"42", "UserId": "7"}.
        String postData = "{\"SubscriptionID\":\"" + sp_subscription_id + "\", \"UserId\": \"" + APP_LOGIN_INFO.getData().getUserID() + "\"}";
        String elResponseFromService = CommonMethods.Make_Arena_NetworkCall("GetUserSubscriptions", postData);

        try {
            JSONObject json = new JSONObject(elResponseFromService);
            // getJSONArray throws when "Body" is missing or not an array. The outer catch then
            // only prints the trace and leaves the views as init set them.
            JSONArray jArray = json.getJSONArray("Body");

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject type = jArray.getJSONObject(i);

                // The company code is read before the messages, because the heading templates
                // substitute it.
                if (type.has("IPOCode")) {
                    IPO_CompanyName = type.get("IPOCode").toString();
                }

                // Any language value other than "ar" uses the English keys.
                if (!language.equals("ar")) {

                    // The server template holds <CompanyName> and <emailAddress> placeholders. The
                    // email comes from the first UserAccountInfo in APP_USER_CODE.
                    if (type.has("ExtraStatusMsgNoteEn")) {
                        sp_txt_done_sub_heading = type.get("ExtraStatusMsgNoteEn").toString();
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<CompanyName>", IPO_CompanyName);
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<emailAddress>", ((UserAccountInfo) APP_USER_CODE.getUserAccountInfo().get(0)).getUserEmail());
                    }

                    if (type.has("SubscriptionStatusMsgEn")) {
                        sp_txt_sub_done_heading = type.get("SubscriptionStatusMsgEn").toString();
                    }

                    if (type.has("MarginStatusMsg")) {
                        // The margin status text goes straight onto its view, while the other
                        // fields are staged in fields first.
                        txt_sub_margin_status_done.setText(type.get("MarginStatusMsg").toString());
                    }

                } else {
                    if (type.has("ExtraStatusMsgNoteAr")) {
                        sp_txt_done_sub_heading = type.get("ExtraStatusMsgNoteAr").toString();
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<CompanyName>", IPO_CompanyName);
                        sp_txt_done_sub_heading = sp_txt_done_sub_heading.replace("<emailAddress>", ((UserAccountInfo) APP_USER_CODE.getUserAccountInfo().get(0)).getUserEmail());
                    }

                    if (type.has("SubscriptionStatusMsgAr")) {
                        sp_txt_sub_done_heading = type.get("SubscriptionStatusMsgAr").toString();
                    }

                    if (type.has("MarginStatusMsgAr")) {
                        txt_sub_margin_status_done.setText(type.get("MarginStatusMsgAr").toString());
                    }
                }

                if (type.has("SubmitDateFormatted")) {
                    sp_txt_submitted_date = type.get("SubmitDateFormatted").toString();
                }
                if (type.has("PaymentMethod")) {

                    // The value is trimmed and compared ignoring case: " CentralBank " maps to
                    // option 2 and "banktransfer" to option 3. Any other value, including
                    // iVESTORCard, maps to option 1.
                    if (type.get("PaymentMethod").toString().trim().equalsIgnoreCase("centralbank")) {
                        sp_txt_payment_method = getString(R.string.ipo_paymentOption2);
                    } else if (type.get("PaymentMethod").toString().trim().equalsIgnoreCase("banktransfer")) {
                        sp_txt_payment_method = getString(R.string.ipo_paymentOption3);
                    } else {
                        sp_txt_payment_method = getString(R.string.ipo_paymentOption1);
                    }
                }
                if (type.has("ReferenceNo")) {
                    sp_reference_no = type.get("ReferenceNo").toString();
                }
                // Needs both keys; for example, code "B1" and account "123" give "B1 - 123".
                if (type.has("BrokerCode") && type.has("BrokerAccount")) {
                    sp_txt_broker_account = type.get("BrokerCode") + " - " + type.get("BrokerAccount");
                }
                // TotalAmountPayed is used only for centralbank. These checks call
                // get("PaymentMethod"), which throws JSONException when that key is absent and
                // ends the loop at the outer catch.
                if (type.has("TotalAmountPayed")) {
                    if (type.get("PaymentMethod").toString().trim().equalsIgnoreCase("centralbank")) {
                        sp_txt_total_subscription = type.get("TotalAmountPayed").toString();
                    }
                }
                if (type.has("SubscriptionTotalAmount")) {
                    // SubscriptionTotalAmount is used for banktransfer and iVESTORCard. For any
                    // other method the total keeps its earlier value.
                    if (type.get("PaymentMethod").toString().trim().equalsIgnoreCase("banktransfer")) {
                        sp_txt_total_subscription = type.get("SubscriptionTotalAmount").toString();
                    } else if (type.get("PaymentMethod").toString().trim().equalsIgnoreCase("iVESTORCard")) {
                        sp_txt_total_subscription = type.get("SubscriptionTotalAmount").toString();
                    }
                }

                //Manual Bank Details
                if (type.has("UserAccountHolderName")) {
                    DFM_Account_Name = type.get("UserAccountHolderName").toString();
                }

                if (type.has("UserBankName")) {
                    DFM_BankName = type.get("UserBankName").toString();
                }

                if (type.has("VirtualIBAN")) {
                    VirtualIBAN = type.get("VirtualIBAN").toString();
                }

                if (type.has("UserSwiftCode")) {
                    DFM_SWIFT = type.get("UserSwiftCode").toString();
                }

                if (type.has("DFM_Address")) {
                    DFM_Address = type.get("DFM_Address").toString();
                }

                if (type.has("PaymentMethod")) {
                    sp_selected_payment_method = type.get("PaymentMethod").toString();
                }

                if (type.has("SubscriptionNo")) {
                    sp_subscription_number = type.get("SubscriptionNo").toString();
                } else {
                    sp_subscription_number = "N/A";
                }

                // get throws when SubscriptionStatus is missing, so processing stops before any
                // view below is updated.
                sp_subscription_status = type.get("SubscriptionStatus").toString();


                // Status codes are compared as strings, so "0" and "0000" are separate entries.
                // Codes 1000 to 5000 show the pending icon, the listed success codes show the
                // success icon, and anything else is an error.
                if (sp_subscription_status.equals("5000") || sp_subscription_status.equals("4000") ||
                        sp_subscription_status.equals("3000") || sp_subscription_status.equals("2000") || sp_subscription_status.equals("1000")) {
                    Glide.with(getActivity()).load(R.drawable.pending_sub).into(img_sub_status_icon);
                } else if (sp_subscription_status.equals("0") || sp_subscription_status.equals("-1000") ||
                        sp_subscription_status.equals("1500") || sp_subscription_status.equals("0000")) {
                    Glide.with(getActivity()).load(R.drawable.success_sub).into(img_sub_status_icon);

                    // Status 1500 hides the download row and the subscription number. The other
                    // success codes show them, undoing init, which hid them. Pending and error
                    // statuses leave them hidden.
                    if (sp_subscription_status.equals("1500")) {
                        img_download_sub_form.setVisibility(View.GONE);
                        txt_download_subscription_form.setVisibility(View.GONE);
                        img_download_chevron.setVisibility(View.GONE);
                        txt_sub_number_lbl.setVisibility(View.GONE);
                        txt_subscription_number.setVisibility(View.GONE);
                    } else {
                        img_download_sub_form.setVisibility(View.VISIBLE);
                        txt_download_subscription_form.setVisibility(View.VISIBLE);
                        img_download_chevron.setVisibility(View.VISIBLE);
                        txt_sub_number_lbl.setVisibility(View.VISIBLE);
                        txt_subscription_number.setVisibility(View.VISIBLE);
                    }

                } else {
                    Glide.with(getActivity()).load(R.drawable.error_sub).into(img_sub_status_icon);
                    // On error, both headings are replaced with local strings. That template uses
                    // the ##CompanyName## placeholder, not the server's <CompanyName>.
                    sp_txt_sub_done_heading = getString(R.string.ipo_DoneSubError);
                    sp_txt_done_sub_heading = getString(R.string.ipo_DoneSubErrorDesc).replace("##CompanyName##", IPO_CompanyName);
                }

                // Company code as the screen title, or empty when no element had IPOCode.
                symbolTitle.setText(IPO_CompanyName);

                txt_sub_done_heading.setText(sp_txt_sub_done_heading);

                // Highlight the e-mail note at the end of the heading
                if (sp_txt_done_sub_heading.contains("سيتم إرسال التفاصيل أدناه إلى بريدك الإلكتروني.") ||
                        sp_txt_done_sub_heading.contains("Below details will be sent to your email for your reference.")) {

                    // Colours the heading from the start of the e-mail note to its end in
                    // new_orange. The language picks which note to search for. If the heading
                    // holds only the other language's note, indexOf returns -1, setSpan throws,
                    // and the catch shows plain text instead.
                    try {
                        Spannable spannable = null;
                        spannable = new SpannableString(sp_txt_done_sub_heading);
                        if (language.equals("ar")) {
                            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_orange, null)),
                                    sp_txt_done_sub_heading.indexOf("سيتم إرسال التفاصيل أدناه إلى بريدك الإلكتروني."), sp_txt_done_sub_heading.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_orange, null)),
                                    sp_txt_done_sub_heading.indexOf("Below details will be sent to your email for your reference."), sp_txt_done_sub_heading.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        txt_done_sub_heading.setText(spannable);
                    } catch (Exception e) {
                        txt_done_sub_heading.setText(sp_txt_done_sub_heading);
                    }
                } else {
                    txt_done_sub_heading.setText(sp_txt_done_sub_heading);
                }
                txt_submitted_date.setText(sp_txt_submitted_date);
                txt_payment_method.setText(sp_txt_payment_method);
                txt_reference_number.setText(sp_reference_no);
                txt_broker_account.setText(sp_txt_broker_account);
                // The total is parsed and formatted with the inherited precision_1000_commas, then
                // prefixed with the currency label and a space. A null or non-numeric total throws
                // here, and the outer catch skips every view set below.
                String total_sub = precision_1000_commas.format(Double.parseDouble(sp_txt_total_subscription));
                txt_total_subscription.setText(getString(R.string.iVESTOR_AED) + " " + total_sub);

                // Margin rows are filled from the preferences init read, re-checking the same
                // flag. A null or non-numeric amount throws to the outer catch.
                if (CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")) {
                    txt_margin_multiples_done.setText(sp_ipo_selected_margin_multiplier_label);

                    String margin_amount = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_amount));

                    txt_sub_margin_total_done.setText(getString(R.string.iVESTOR_AED) + " " + margin_amount);

                    String grand_total = precision_1000_commas.format(Double.parseDouble(sp_ipo_margin_grand_total));

                    txt_sub_with_margin_done.setText(getString(R.string.iVESTOR_AED) + " " + grand_total);
                }

                //Bank Details
                txtTotalSubAmountDONE.setText(getString(R.string.iVESTOR_AED) + " " + total_sub);
                // The bank-transfer box reuses the reference number and the formatted total shown
                // in the summary.
                txtReferenceNumberDone.setText(sp_reference_no);
                txtAccountNameDONE.setText(DFM_Account_Name);
                txtBankNameDone.setText(DFM_BankName);
                txtIBANCodeDONE.setText(VirtualIBAN);
                txtSwiftCodeDONE.setText(DFM_SWIFT);
                txtBankAddressDONE.setText(DFM_Address);

                //Subscription Number
                txt_subscription_number.setText(sp_subscription_number);

                // Bank transfer shows the manual bank box and notice and hides the whole summary
                // and all margin rows. Any other method shows the summary, with margin rows
                // following the preference. txt_sub_number_lbl is not set in the else branch, so
                // it keeps the visibility chosen by the status check.
                if (sp_selected_payment_method.equals("banktransfer")) {
                    txt_sub_number_lbl.setVisibility(View.GONE);
                    txt_subscription_number.setVisibility(View.GONE);

                    constraintLayout_manualbox.setVisibility(View.VISIBLE);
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
                } else {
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

                    if (CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")) {
                        lbl_margin_multiples_done.setVisibility(View.VISIBLE);
                        lbl_sub_margin_total_done.setVisibility(View.VISIBLE);
                        lbl_sub_with_margin_done.setVisibility(View.VISIBLE);
                        lbl_sub_margin_status_done.setVisibility(View.VISIBLE);
                        txt_margin_multiples_done.setVisibility(View.VISIBLE);
                        txt_sub_margin_total_done.setVisibility(View.VISIBLE);
                        txt_sub_with_margin_done.setVisibility(View.VISIBLE);
                        txt_sub_margin_status_done.setVisibility(View.VISIBLE);
                    } else {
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

            }

        } catch (Exception e) {
            // Failures are only printed; views already set keep their new values.
            e.printStackTrace();
        }
    }

    /**
     * Prepares the screen before data arrives: margin values or hidden margin rows, button
     * visibility, alignment, download row, click handlers, and finally the delayed load.
     */
    void init() {
        // Margin preferences are read only when the flag is "1". Otherwise the margin rows are
        // hidden now, and LoadMySubscriptions hides them again per method.
        if (CommonMethods.getSharedPreference(getContext(), "is_margin_selected").equals("1")) {

            sp_is_margin_selected = CommonMethods.getSharedPreference(getContext(), "is_margin_selected");
            sp_ipo_selected_margin_multiplier_label = CommonMethods.getSharedPreference(getContext(), "ipo_selected_margin_multiplier_label");
            sp_ipo_margin_amount = CommonMethods.getSharedPreference(getContext(), "ipo_margin_amount");
            sp_ipo_margin_grand_total = CommonMethods.getSharedPreference(getContext(), "ipo_margin_grand_total");

        } else {
            lbl_margin_multiples_done.setVisibility(View.GONE);
            lbl_sub_margin_total_done.setVisibility(View.GONE);
            lbl_sub_with_margin_done.setVisibility(View.GONE);
            lbl_sub_margin_status_done.setVisibility(View.GONE);
            txt_margin_multiples_done.setVisibility(View.GONE);
            txt_sub_margin_total_done.setVisibility(View.GONE);
            txt_sub_with_margin_done.setVisibility(View.GONE);
            txt_sub_margin_status_done.setVisibility(View.GONE);
        }

        // Viewing-details mode hides both buttons. Resetting the preference to "0" means a later
        // open takes the normal path unless the flag is set again first.
        if (sp_view_sub_details.equals("1")) {
            btnProceedDone.setVisibility(View.GONE);
            btnGoToMyIPOSubscriptions.setVisibility(View.GONE);
            CommonMethods.saveSharedPreference(getContext(), "view_sub_details", "0");
        } else {
            btnProceedDone.setVisibility(View.VISIBLE);
            btnGoToMyIPOSubscriptions.setVisibility(View.VISIBLE);
        }

        // Aligns the summary values to the text end so they sit opposite their labels in both
        // left-to-right and right-to-left layouts.
        txt_submitted_date.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_payment_method.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_subscription_number.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_reference_number.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_broker_account.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        txt_total_subscription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);

        // The download row starts hidden; only a success status other than 1500 shows it. The
        // images load now so they are ready if it appears.
        img_download_sub_form.setVisibility(View.GONE);
        Glide.with(getActivity()).load(R.drawable.download_sub_form).into(img_download_sub_form);

        txt_download_subscription_form.setVisibility(View.GONE);

        img_download_chevron.setVisibility(View.GONE);
        Glide.with(getActivity()).load(R.drawable.down_arrow_gray).into(img_download_chevron);

        // Clears every preference the subscription flow stored, then returns to the details
        // screen. The margin multiplier is reset to "0" while the other keys are set to empty.
        btnProceedDone.setOnClickListener(v -> {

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

            Navigation.findNavController(v).navigate(R.id.action_frag_earena_sub_done_nd_to_IPO_details_ND);
        });

        // Opens the user's subscription list through the navigation graph action.
        btnGoToMyIPOSubscriptions.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.action_frag_earena_sub_done_nd_to_frag_ipo_my_subscriptions_nd_new);
        });

        // navigateUp is wrapped, so a missing or failing controller is only printed.
        back.setOnClickListener(v -> {
            try {
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The image, chevron and text of the download row all start the same download for the
        // current subscription id.
        img_download_sub_form.setOnClickListener(v -> {
            try {
                downloadForm(sp_subscription_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        img_download_chevron.setOnClickListener(v -> {
            try {
                downloadForm(sp_subscription_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        txt_download_subscription_form.setOnClickListener(v -> {
            try {
                downloadForm(sp_subscription_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Each copy icon reads the text currently shown in its view, so it copies whatever
        // LoadMySubscriptions last set there.
        imgCopyAccountName.setOnClickListener(view -> {
            try {
                copyTextToClipBoard("Market APP - Account Name", txtAccountNameDONE.getText().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        imgCopyIBANCode.setOnClickListener(view -> {
            try {
                copyTextToClipBoard("Market APP - IBAN Code", txtIBANCodeDONE.getText().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        imgCopySwiftCodeNew.setOnClickListener(view -> {
            try {
                copyTextToClipBoard("Market APP - Swift Code", txtSwiftCodeDONE.getText().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The no-argument Handler uses the current thread's looper. The 50 ms delay lets the
        // progress dialog appear before the load runs. networkhandler receives what 1 after the
        // load returns, or what 0 if it throws.
        Handler handler = new Handler();
        showProgressDialog();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    LoadMySubscriptions();
                    Message msg = new Message();
                    msg.what = 1;
                    networkhandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 0;
                    networkhandler.sendMessage(msg);
                }
            }
        }, 50);


    }

    /**
     * Loads again each time the fragment resumes. On first open this runs after onCreateView, so
     * the request is made here and again when init's delayed post fires.
     */
    @Override
    public void onResume() {
        super.onResume();

        LoadMySubscriptions();

    }

    /**
     * Appends the subscription id as the FN query value without encoding, then opens the link with
     * an ACTION_VIEW intent through the fragment's context.
     */
    private void downloadForm(String PDFString) {

        String url = "https://eipo.exchange.example/en/Landing/Download?FN=" + PDFString;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        getContext().startActivity(i);
    }

    /**
     * The label names the clip entry. A short snackbar confirms the copy using the
     * broker_copied_emaiL string.
     */
    private void copyTextToClipBoard(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        showSnackMessage_Short(getString(R.string.broker_copied_emaiL));
    }


}
