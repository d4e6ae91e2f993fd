/*
 * Shows the IPO subscriptions of the user whose id APP_LOGIN_INFO holds, in a RecyclerView, and
 * lets five labels filter them. onCreateView inflates and binds the layout, sets a group of
 * shared-preference keys to empty strings, then calls init. init starts a dedicated HandlerThread
 * and triggers an initial unfiltered load. Each load runs LoadMySubscriptions on that thread: it
 * fetches all of the user's subscriptions, keeps those whose status code matches the chosen
 * filter, and posts the adapter swap back to the UI thread through itemView. ipoMySubList and
 * networkThread are shared by these steps, and onDestroyView stops the thread; LoadAllIPOs
 * separately builds a list of IPOs labelled with start, end or listing dates.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.IPOObj;
import com.QUANEVEX.dto.ipo_MySub;
import com.QUANEVEX.revamp.adapters.IPOs_RA;
import com.QUANEVEX.revamp.adapters.ipo_MySubs_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements RecyclerViewClickListener so it can be handed to the subscription adapter as its
 * listener. The ButterKnife fields below must not be private, because the binding class assigns
 * them directly.
 */
public class frag_ipo_my_subscriptions_nd extends dfm_frag_base implements RecyclerViewClickListener {
    @BindView(R.id.txt_IPOs_mysub)
    TextView txt_IPOs_mysub;
    /**
     * Both no-records labels are always toggled together: visible when the loaded list is empty,
     * hidden otherwise.
     */
    @BindView(R.id.txt_no_records)
    TextView txt_no_records;
    @BindView(R.id.txt_no_records_general)
    TextView txt_no_records_general;
    @BindView(R.id.txt_my_ipos_txt_IPOs_mysub)
    TextView txt_my_ipos_txt_IPOs_mysub;
    @BindView(R.id.txt_successful_mysub)
    TextView txt_successful_mysub;
    @BindView(R.id.txt_pending_mysub)
    TextView txt_pending_mysub;
    @BindView(R.id.txt_cancelled_mysub)
    TextView txt_cancelled_mysub;
    @BindView(R.id.txt_rejected)
    TextView txt_rejected;
    @BindView(R.id.rc_ipos_and_subs)
    RecyclerView rc_ipos_and_subs;
    @BindView(R.id.greenMessageBar)
    androidx.constraintlayout.widget.ConstraintLayout greenMessageBar;

    /**
     * Replaced by a new list at the start of each LoadMySubscriptions call, on the background
     * thread; the UI update reads a captured reference rather than this field.
     */
    private List<ipo_MySub> ipoMySubList;
    /**
     * Filled only by LoadAllIPOs and handed to IPOs_RA.
     */
    private List<IPOObj> ipoObjList;
    IPOs_RA adapter_ipos;
    ipo_MySubs_RA adapter_mysubs;
    /**
     * Created and started in init, so there is one per created view; its looper runs every load in
     * the order posted, and onDestroyView quits it.
     */
    private HandlerThread networkThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on each view creation, so the preference keys below are emptied and a new background
     * thread and load are started every time the fragment's view is rebuilt.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

            itemView = inflater.inflate(R.layout.frag_ipo_my_subscriptions_nd, container, false);
            // Binding must come before init, because init reads the bound labels, bar and list and
            // would find them null otherwise.
            ButterKnife.bind(this, itemView);
            CommonMethods.setWindow(R.color.white,getActivity());

            // clear shared session variables
            CommonMethods.saveSharedPreference(getContext(),"selected_nin", "");
            CommonMethods.saveSharedPreference(getContext(),"selected_tranche", "");
            CommonMethods.saveSharedPreference(getContext(),"selected_broker_code", "");
            CommonMethods.saveSharedPreference(getContext(),"selected_broker_account", "");
            CommonMethods.saveSharedPreference(getContext(),"selected_payment_method", "");
            CommonMethods.saveSharedPreference(getContext(),"selected_ivestor_card", "");
            CommonMethods.saveSharedPreference(getContext(),"selected_central_bank", "");
            CommonMethods.saveSharedPreference(getContext(),"ipo_fees", "");
            CommonMethods.saveSharedPreference(getContext(),"ipo_subscription_amount", "");
            CommonMethods.saveSharedPreference(getContext(),"is_other_nin", "");
            init();
            return itemView;

    }

    /**
     * Wires the five filter labels and starts the first load with the "my_sub" filter, which shows
     * everything. Every path shows the progress dialog, then runs LoadMySubscriptions after a 50
     * ms post on a background thread's looper. It then sends what=1 on success or what=0 on an exception
     * to networkhandler, which is expected to dismiss the dialog.
     */
    void init() {
        // The same looper serves every click below, so loads never run in parallel: a second click
        // queues its Runnable behind the first one's network call.
        networkThread = new HandlerThread("ipo_my_subscriptions");
        networkThread.start();
        // Hidden until a load is requested; each request path below sets it visible again.
        greenMessageBar.setVisibility(View.GONE);
        // The five listeners differ only in the filter string. Each shows the progress dialog on
        // the UI thread and schedules the load 50 ms later on networkThread. Each load posts its
        // own adapter swap, so after quick repeated clicks the list shows the result of the last
        // one queued.
        txt_my_ipos_txt_IPOs_mysub.setOnClickListener(v -> {

            try {

                greenMessageBar.setVisibility(View.VISIBLE);

                // The Handler is bound to the background thread's looper, so the delayed Runnable
                // and the network call run off the UI thread, which stays free to draw the
                // progress dialog.
                Handler handler = new Handler(networkThread.getLooper());
                showProgressDialog();
                handler.postDelayed(new Runnable() { @Override
                    public void run() {
                    // use network handler
                    try {
                        // Parse errors are caught inside LoadMySubscriptions, so reaching the next
                        // line does not prove the list was parsed. Only exceptions that escape it,
                        // such as one thrown while building the request or by the network call,
                        // lead to the what=0 message.
                        LoadMySubscriptions("my_sub");
                        Message message = new Message();
                        message.what = 1;
                        networkhandler.sendMessage(message);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Message messagefailed = new Message();
                        messagefailed.what = 0;
                        networkhandler.sendMessage(messagefailed);
                    }

                }}, 50);

            } catch (Exception ex) {
                // Only exceptions raised while creating the Handler or showing the dialog reach
                // this catch; the Runnable's own failures are caught inside it, on the background
                // thread.
                ex.printStackTrace();
            }
        });

        txt_successful_mysub.setOnClickListener(v -> {

            try {

                greenMessageBar.setVisibility(View.VISIBLE);

                Handler handler = new Handler(networkThread.getLooper());
                showProgressDialog();
                handler.postDelayed(new Runnable() { @Override
                public void run() {
                    // use network handler
                    try {
                        LoadMySubscriptions("my_success");
                        Message message = new Message();
                        message.what = 1;
                        networkhandler.sendMessage(message);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Message messagefailed = new Message();
                        messagefailed.what = 0;
                        networkhandler.sendMessage(messagefailed);
                    }

                }}, 50);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        txt_pending_mysub.setOnClickListener(v -> {

            try {

                greenMessageBar.setVisibility(View.VISIBLE);

                Handler handler = new Handler(networkThread.getLooper());
                showProgressDialog();
                handler.postDelayed(new Runnable() { @Override
                public void run() {
                    // use network handler
                    try {
                        LoadMySubscriptions("my_pending");
                        Message message = new Message();
                        message.what = 1;
                        networkhandler.sendMessage(message);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Message messagefailed = new Message();
                        messagefailed.what = 0;
                        networkhandler.sendMessage(messagefailed);
                    }

                }}, 50);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        txt_cancelled_mysub.setOnClickListener(v -> {

            try {

                greenMessageBar.setVisibility(View.VISIBLE);

                Handler handler = new Handler(networkThread.getLooper());
                showProgressDialog();
                handler.postDelayed(new Runnable() { @Override
                public void run() {
                    // use network handler
                    try {
                        LoadMySubscriptions("my_cancelled");
                        Message message = new Message();
                        message.what = 1;
                        networkhandler.sendMessage(message);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Message messagefailed = new Message();
                        messagefailed.what = 0;
                        networkhandler.sendMessage(messagefailed);
                    }

                }}, 50);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        txt_rejected.setOnClickListener(v -> {

            try {

                greenMessageBar.setVisibility(View.VISIBLE);

                Handler handler = new Handler(networkThread.getLooper());
                showProgressDialog();
                handler.postDelayed(new Runnable() { @Override
                public void run() {
                    // use network handler
                    try {
                        LoadMySubscriptions("my_rejected");
                        Message message = new Message();
                        message.what = 1;
                        networkhandler.sendMessage(message);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Message messagefailed = new Message();
                        messagefailed.what = 0;
                        networkhandler.sendMessage(messagefailed);
                    }

                }}, 50);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // The message bar is shown on the UI thread before posting, because the Runnable runs on
        // the background thread.
        greenMessageBar.setVisibility(View.VISIBLE);
        // Runs unconditionally on each init, independent of any click.
        Handler handler = new Handler(networkThread.getLooper());
        showProgressDialog();
        handler.postDelayed(new Runnable() { @Override
        public void run() {
            // use network handler
            try {
                LoadMySubscriptions("my_sub");
                Message message = new Message();
                message.what = 1;
                networkhandler.sendMessage(message);
            } catch (Exception ex) {
                ex.printStackTrace();
                Message messagefailed = new Message();
                messagefailed.what = 0;
                networkhandler.sendMessage(messagefailed);
            }

        }}, 50);
    }

    /**
     * Called on networkThread, since MakeIPO_NetworkCall returns the response body synchronously;
     * views are touched only inside the itemView.post block at the end. It always fetches the
     * user's full list and filters on the client, so each filter change repeats the same request.
     * An unknown filter string matches no branch and yields an empty list, which shows the
     * no-records labels. A parse failure midway keeps the entries added before it, because the
     * catch sits outside the loop.
     */
    public void LoadMySubscriptions(String filter) {
        String myIPOs_URL = "";
        String myIPOs_request_body = "";
        myIPOs_URL = "GetUserSubscriptions";
        // A fresh list per call, so entries from a previous filter never carry over.
        ipoMySubList = new ArrayList<ipo_MySub>();
        // Only the user id is sent; the filter never reaches the server.
        myIPOs_request_body = "{\"UserId\": \"" + APP_LOGIN_INFO.getData().getUserID() + "\"}";
        String body_as_string = CommonMethods.MakeIPO_NetworkCall(myIPOs_URL, myIPOs_request_body);
        try {
            JSONObject listData = new JSONObject(body_as_string);
            // getJSONArray throws if "Body" is missing or not an array; the catch below then
            // leaves the list empty, and the UI shows that as no records.
            JSONArray list = listData.getJSONArray("Body");
            for (int i = 0; i < list.length(); i++) {
                JSONObject ipo = list.getJSONObject(i);
                ipo_MySub subs = new ipo_MySub();
                // Every field uses has() with a fallback, so a missing key yields an empty string
                // or false instead of an exception. A key that is present with a JSON null yields
                // the text "null" through toString.
                subs.ipo_IPOLogo = ipo.has("IPOLogo")?ipo.get("IPOLogo").toString():"";
                subs.ipo_IPONameAr = ipo.has("IPONameAr")?ipo.get("IPONameAr").toString():"";
                subs.ipo_IPONameEn = ipo.has("IPONameEn")?ipo.get("IPONameEn").toString():"";
                subs.ipo_SubscriptionID = ipo.has("SubscriptionID")?ipo.get("SubscriptionID").toString():"";
                // Boolean.valueOf(String) gives true only for the text "true" in any letter case,
                // so a flag sent as 1 or "yes" becomes false.
                subs.ipo_IsFaild = ipo.has("IsFaild")?Boolean.valueOf(ipo.get("IsFaild").toString()).booleanValue():false;
                subs.ipo_IsPaymentPending = ipo.has("IsPaymentPending")?Boolean.valueOf(ipo.get("IsPaymentPending").toString()).booleanValue():false;
                subs.ipo_IsSuccess = ipo.has("IsSuccess")?Boolean.valueOf(ipo.get("IsSuccess").toString()).booleanValue():false;
                subs.ipo_ReferenceNo = ipo.has("ReferenceNo")?ipo.get("ReferenceNo").toString():"";
                subs.ipo_SubmitDateFormatted = ipo.has("SubmitDateFormatted")?ipo.get("SubmitDateFormatted").toString():"";
                subs.ipo_PaymentMethod = ipo.has("PaymentMethod")?ipo.get("PaymentMethod").toString():"";
                subs.ipo_SubscriptionStatusMsgAr = ipo.has("SubscriptionStatusMsgAr")?ipo.get("SubscriptionStatusMsgAr").toString():"";
                // The English status message is read from the unsuffixed key
                // "SubscriptionStatusMsg", unlike the Arabic one.
                subs.ipo_SubscriptionStatusMsgEn = ipo.has("SubscriptionStatusMsg")?ipo.get("SubscriptionStatusMsg").toString():"";
                subs.ipo_UserFullName = ipo.has("UserFullName")?ipo.get("UserFullName").toString():"";
                subs.ipo_Is_selected = true;
                subs.ipo_SubscriptionStatus = ipo.has("SubscriptionStatus")?ipo.get("SubscriptionStatus").toString():"";
                subs.ipo_ExtraStatusMsgNoteEn = ipo.has("ExtraStatusMsgNoteEn")?ipo.get("ExtraStatusMsgNoteEn").toString():"";
                subs.ipo_ExtraStatusMsgNoteAr = ipo.has("ExtraStatusMsgNoteAr")?ipo.get("ExtraStatusMsgNoteAr").toString():"";
                subs.ipo_ExtraStatusMsgNoteAr = ipo.has("ExtraStatusMsgNoteAr")?ipo.get("ExtraStatusMsgNoteAr").toString():"";
                subs.ipo_MarginAmount = ipo.has("MarginAmount")?ipo.get("MarginAmount").toString():"";
                subs.ipo_MarginTimes = ipo.has("MarginTimes")?ipo.get("MarginTimes").toString():"";
                subs.ipo_MarginStatus = ipo.has("MarginStatus")?ipo.get("MarginStatus").toString():"";
                subs.ipo_GrandTotal = ipo.has("GrandTotal")?ipo.get("GrandTotal").toString():"";
                // Only the margin message and note are chosen by language here, and any language
                // value other than "en" takes the Ar keys. The other text fields keep both
                // languages, and the adapter receives language too.
                if (language.equals("en")){
                    subs.ipo_MarginStatusMsg = ipo.has("MarginStatusMsg")?ipo.get("MarginStatusMsg").toString():"";
                    subs.ipo_MarginExtraStatusMsgNote = ipo.has("MarginExtraStatusMsgNoteEn")?ipo.get("MarginExtraStatusMsgNoteEn").toString():"";
                } else {
                    subs.ipo_MarginStatusMsg = ipo.has("MarginStatusMsgAr")?ipo.get("MarginStatusMsgAr").toString():"";
                    subs.ipo_MarginExtraStatusMsgNote = ipo.has("MarginExtraStatusMsgNoteAr")?ipo.get("MarginExtraStatusMsgNoteAr").toString():"";
                }
                subs.ipo_IsMarginRequest = ipo.has("IsMarginRequest")?Boolean.valueOf(ipo.get("IsMarginRequest").toString()).booleanValue():false;
                // When SubscriptionTotalAmount is absent, the integer 0 is formatted instead, so
                // the row still shows an amount; the result is prefixed with the AED string
                // resource and a space.
                String tmp_SubscriptionTotalAmount = precision_1000_commas.format(ipo.has("SubscriptionTotalAmount")?ipo.get("SubscriptionTotalAmount"):0);
                subs.ipo_SubscriptionTotalAmount = getString(R.string.iVESTOR_AED) + " " + tmp_SubscriptionTotalAmount;
                // Status codes are compared as strings, so "0" and "0000" are distinct values, and
                // both are listed for my_success.
                if (filter.equals("my_sub")) {
                    ipoMySubList.add(subs);
                } else if (filter.equals("my_success")) {
                    if (subs.ipo_SubscriptionStatus.equals("0") || subs.ipo_SubscriptionStatus.equals("-1000") || subs.ipo_SubscriptionStatus.equals("0000"))
                        ipoMySubList.add(subs);
                } else if (filter.equals("my_pending")) {
                    if (subs.ipo_SubscriptionStatus.equals("5000") || subs.ipo_SubscriptionStatus.equals("4000") || subs.ipo_SubscriptionStatus.equals("3000") || subs.ipo_SubscriptionStatus.equals("2000") || subs.ipo_SubscriptionStatus.equals("1500") || subs.ipo_SubscriptionStatus.equals("1000"))
                        ipoMySubList.add(subs);
                } else if (filter.equals("my_cancelled")) {
                    // my_cancelled takes every status outside the success, pending and rejected
                    // sets. For example, "1500" lands only in my_pending, while a status missing
                    // from the response defaults to an empty string and so appears under my_sub
                    // and my_cancelled.
                    if (!subs.ipo_SubscriptionStatus.equals("0") && !subs.ipo_SubscriptionStatus.equals("-1000") && !subs.ipo_SubscriptionStatus.equals("0000") &&
                            !subs.ipo_SubscriptionStatus.equals("5000") && !subs.ipo_SubscriptionStatus.equals("4000") && !subs.ipo_SubscriptionStatus.equals("1500") &&
                            !subs.ipo_SubscriptionStatus.equals("3000") && !subs.ipo_SubscriptionStatus.equals("2000") && !subs.ipo_SubscriptionStatus.equals("-2000") && !subs.ipo_SubscriptionStatus.equals("1000"))
                        ipoMySubList.add(subs);
                } else if (filter.equals("my_rejected")) {
                    // Only "-2000" counts as rejected, and my_cancelled excludes it too, so each
                    // status falls into exactly one of the four narrower filters.
                    if (subs.ipo_SubscriptionStatus.equals("-2000"))
                        ipoMySubList.add(subs);
                }
            }
        } catch (Exception ex) {
            // The parse error is only printed: the method still goes on to show whatever was
            // collected, and the caller still sends what=1.
            ex.printStackTrace();
        }

        // Captured in a final local because the lambda runs later on the UI thread. By then
        // another queued load may already have replaced ipoMySubList on the background thread.
        final List<ipo_MySub> loadedList = ipoMySubList;
        // itemView.post moves every view change onto the UI thread, because this method runs on
        // networkThread.
        itemView.post(() -> {
            if (loadedList.size() == 0){
                txt_no_records.setVisibility(View.VISIBLE);
                txt_no_records_general.setVisibility(View.VISIBLE);
            } else {
                txt_no_records.setVisibility(View.GONE);
                txt_no_records_general.setVisibility(View.GONE);
            }

            rc_ipos_and_subs.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are created on each load instead of updating the
            // old adapter's data; this fragment is passed as the adapter's
            // RecyclerViewClickListener.
            adapter_mysubs = new ipo_MySubs_RA(getActivity(), loadedList, language , this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

            rc_ipos_and_subs.setLayoutManager(layoutManager);
            rc_ipos_and_subs.setAdapter(adapter_mysubs);
        });

    }

    /**
     * Fetches every IPO synchronously with a fixed English-language request and builds one IPOObj
     * per entry. The logo and listing date come from its claims, and the status label comes from
     * the subscription window. Unlike LoadMySubscriptions, it changes views directly without
     * posting.
     */
    public void LoadAllIPOs(){
        String myIPOs_URL = "";
        myIPOs_URL = "GetAllIPOs";
        String myIPOs_request_body = "";
        myIPOs_request_body = "{\"Lang\": \"En\"}";
        String response = CommonMethods.MakeIPO_NetworkCall(myIPOs_URL, myIPOs_request_body);
        ipoObjList = new ArrayList<IPOObj>();
        try {
            JSONObject obj = new JSONObject(response);


            JSONArray jsonarray = obj.getJSONArray("Body");
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = jsonarray.getJSONObject(i);


                IPOObj issuerItem = new IPOObj();
                    // get() throws when IPOCode, ID or Claims is missing. That exception reaches
                    // the Throwable catch below, which ends the whole loop and keeps only the
                    // entries already added.
                    issuerItem.ipo_issuer_symbol =  jsonobject.get("IPOCode").toString();
                    issuerItem.ipo_ID = jsonobject.get("ID").toString();

                    JSONArray claims = jsonobject.getJSONArray("Claims");
                    for (int j = 0; j < claims.length(); j++){
                        JSONObject claim = claims.getJSONObject(j);
                        // Claim keys are matched after trimming and uppercasing, so " logoUrl" and
                        // "LogoUrl" both match; if a key repeats, the last value wins.
                        if (claim.get("ClaimKey").toString().trim().toUpperCase().equals("LOGOURL")) {
                            issuerItem.ipo_icon_url = claim.get("ClaimKeyValue").toString();
                        }
                        if (claim.get("ClaimKey").toString().trim().toUpperCase().equals("LISTINGDATE")){
                            // A TBA listing date is replaced by a localized string resource; any
                            // other value keeps only the text before its first space, which drops
                            // a time part.
                            if (claim.get("ClaimKeyValue").toString().trim().toUpperCase().equals("TBA"))
                                issuerItem.ipo_status_date = getString(R.string.ipo_TBA);
                            else {
                                try {
                                        issuerItem.ipo_status_date = claim.get("ClaimKeyValue").toString().split(" ")[0];
                                } catch (Exception ex){
                                        issuerItem.ipo_status_date = claim.get("ClaimKeyValue").toString();
                                }
                            }
                        }
                    }

                // hh is the 12-hour hour and a is the AM/PM marker; parsing with the US locale
                // reads the marker in English whatever the device language.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", java.util.Locale.US);
                DecimalFormat dfZero = new DecimalFormat("0.00");
                try {

                    // A parse failure skips the status logic entirely, but the item is still added
                    // below, keeping any status date taken from the claims.
                    Date _dtStart = dateFormat.parse(jsonobject.get("SubscriptionStartingDateFormatted").toString());
                    Date _dtEnd = dateFormat.parse(jsonobject.get("SubscriptionEndingDateFormatted").toString());
                    Date _dtNow = new Date();

                    long _days= 0, _hours = 0, _mins = 0;
                    // && binds tighter than ||, so the test is (after start and before end) or
                    // exactly at start. Inside the window the status becomes Ends in, and the
                    // status date is overwritten with the end date, replacing any listing date
                    // from the claims.
                    if (_dtNow.after(_dtStart) && _dtNow.before(_dtEnd) || _dtNow.equals(_dtStart)){

                        long differenceEnd = _dtEnd.getTime() - new Date().getTime();

                        _days = TimeUnit.DAYS.convert(differenceEnd, TimeUnit.MILLISECONDS);
                        if (_days > 0){
                            String msg = _days + " " + getActivity().getString(R.string.ipo_days);
                        } else {
                            _hours = TimeUnit.HOURS.convert(differenceEnd, TimeUnit.MILLISECONDS);
                            if (_hours > 0) {
                                String msg = _hours + " " + getActivity().getString(R.string.ipo_hours);
                            } else {
                                _mins = TimeUnit.MINUTES.convert(differenceEnd, TimeUnit.MILLISECONDS);
                                if (_mins > 0) {
                                    String msg = _mins + " " + getActivity().getString(R.string.ipo_minutes);
                                }
                            }
                        }

                        issuerItem.ipo_status = getActivity().getString(R.string.ipo_Ends_in);
                        issuerItem.ipo_status_date = jsonobject.get("SubscriptionEndingDateFormatted").toString();

                    } else if (_dtNow.before(_dtStart)) {
                        // Before the start, the label shows the start date instead.
                        issuerItem.ipo_status = getActivity().getString(R.string.ipo_Starts_on);
                        issuerItem.ipo_status_date = jsonobject.get("SubscriptionStartingDateFormatted").toString();
                    } else if (_dtNow.equals(_dtEnd) || _dtNow.after(_dtEnd)) {
                        // At or after the end only the label changes, so the date shown is the
                        // listing date from the claims, if any.
                        issuerItem.ipo_status = getString(R.string.ipo_Listing_Date);
                    }
                } catch (ParseException ex) {
                    Log.v("Exception", ex.getLocalizedMessage());
                }
                ipoObjList.add(issuerItem);
            }

            Log.d("My App", obj.toString());
        } catch (Throwable t) {
            // The whole response is logged when any step throws, including the key and claim
            // lookups above, not only when the JSON is malformed.
            Log.e("My App", "Could not parse malformed JSON: \"" + response + "\"");
        }

        // With no items, the upcoming IPOs section, looked up by id, is hidden instead of getting
        // an adapter; the label toggle below then shows the no-records text.
        if (ipoObjList.size() > 0) {
            adapter_ipos = new IPOs_RA(getActivity(), ipoObjList, language ,"subscriptions");
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rc_ipos_and_subs.setLayoutManager(layoutManager);
            rc_ipos_and_subs.setAdapter(adapter_ipos);
        } else {
            RelativeLayout rl_UpcomingIPOs_mysub = itemView.findViewById(R.id.rl_upcomingIPOs);
            rl_UpcomingIPOs_mysub.setVisibility(View.GONE);
        }

        if (ipoObjList.size() == 0){
            txt_no_records.setVisibility(View.VISIBLE);
            txt_no_records_general.setVisibility(View.VISIBLE);
        } else {
            txt_no_records.setVisibility(View.GONE);
            txt_no_records_general.setVisibility(View.GONE);
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // quit drops any load still waiting in the looper's queue, so no pending Runnable starts
        // after the view is gone; a load that is already running is not interrupted.
        if (networkThread != null) networkThread.quit();
    }

    /**
     * Passed to ipo_MySubs_RA as its RecyclerViewClickListener; a click leaves this fragment's
     * state unchanged.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {
        v.getId();
    }
}
