/*
 * Shows the signed-in user's e-arena subscriptions in one RecyclerView, filtered by whichever
 * status tab the user taps. Creating the view binds the layout, resets the saved subscribe-flow
 * selections and starts a background HandlerThread. Every load, including the first one queued in
 * init, shows a progress dialog and is then posted to that thread's looper. LoadMySubscriptions
 * fetches the list over the network, keeps the entries whose status code matches the tab, and
 * posts back to the UI thread to rebuild the adapter. The posting Runnable then sends
 * networkhandler a message with what set to 1 on return or 0 if the load threw, and onDestroyView
 * quits the thread.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow;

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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dfm_frag_base;
import com.QUANEVEX.dto.EArenaSubscribeResponce;
import com.QUANEVEX.dto.IPOObj;
import com.QUANEVEX.revamp.adapters.IPOs_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterEArenaMySubscription;
import com.QUANEVEX.utils.CommonMethods;
import com.google.gson.Gson;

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

public class FragmentEArenaMySubscriptionsSub extends dfm_frag_base implements RecyclerViewClickListener {
    /**
     * Rows built by LoadAllIPOs; each call replaces this list with a new one.
     */
    private List<IPOObj> ipoObjList;
    /**
     * Filtered subscriptions from the latest LoadMySubscriptions call. Each load replaces the
     * field instead of clearing it, so a list already handed to an adapter is not changed by a
     * later load.
     */
    private List<EArenaSubscribeResponce> ipoMySubList;

    @BindView (R.id.txt_IPOs_mysub)
    TextView txt_IPOs_mysub;

    @BindView (R.id.txt_no_records)
    TextView txt_no_records;
    @BindView (R.id.txt_no_records_general)
    TextView txt_no_records_general;
    @BindView (R.id.txt_my_ipos_txt_IPOs_mysub)
    TextView txt_my_ipos_txt_IPOs_mysub;
    @BindView (R.id.txt_successful_mysub)
    TextView txt_successful_mysub;
    @BindView (R.id.txt_pending_mysub)
    TextView txt_pending_mysub;
    @BindView (R.id.txt_cancelled_mysub)
    TextView txt_cancelled_mysub;
    @BindView (R.id.txt_rejected)
    TextView txt_rejected;
    @BindView (R.id.rc_ipos_and_subs)
    RecyclerView rc_ipos_and_subs;

    @BindView (R.id.greenMessageBar)
    ConstraintLayout greenMessageBar;
    /**
     * Adapter for the IPO list built by LoadAllIPOs.
     */
    IPOs_RA adapter_ipos;
    /**
     * Adapter for the subscription list; every load creates a new one and sets it on the
     * RecyclerView.
     */
    AdapterEArenaMySubscription adapter_mysubs;
    /**
     * The one background thread that runs every subscription load, started in init and quit in
     * onDestroyView. Loads therefore run one at a time, in the order they are posted.
     */
    private HandlerThread networkThread;

    private View itemViewData;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // itemView is also used by LoadMySubscriptions to post UI work, so it must be assigned
        // before init queues any load.
        itemView = inflater.inflate(R.layout.frag_ipo_my_subscriptions_nd, container, false);
        // Binding has to come before init, which sets listeners and visibility on the bound views
        // and would fail on unbound nulls.
        ButterKnife.bind(this, itemView);


        CommonMethods.setWindow(R.color.white, getActivity());

        // Overwrites each of the ten subscribe-flow selection keys in shared preferences every
        // time the view is created.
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

        init();
        return itemView;
    }
    /**
     * Starts the worker thread, hides the message bar, wires the five status tabs and then queues
     * the first unfiltered load.
     */
    void init(){
        // The thread must be started before getLooper is called, because an unstarted
        // HandlerThread returns no looper.
        networkThread = new HandlerThread("earena_my_subscriptions");
        networkThread.start();
        greenMessageBar.setVisibility(View.GONE);
        // Each tab follows the same steps. It shows the message bar and progress dialog on the UI
        // thread, then posts a Runnable to the worker thread 50 ms later. The Runnable runs
        // LoadMySubscriptions with the tab's filter and sends message what 1 on return, or 0 if it
        // threw. Only exceptions escaping LoadMySubscriptions reach the 0 branch; JSON failures
        // are caught inside it and just yield an empty or partial list.
        txt_my_ipos_txt_IPOs_mysub.setOnClickListener(view->{
            try {
                greenMessageBar.setVisibility(View.VISIBLE);

                // The Handler is tied to the background thread's looper, so the load runs off the
                // UI thread, which stays free to draw the click and the dialog.
                final Handler delayHandler = new Handler(networkThread.getLooper());
                showProgressDialog();
                Runnable delayRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // Unfiltered tab: every returned subscription is listed.
                            LoadMySubscriptions("my_sub");
                            Message message = new Message();
                            message.what = 1;
                            networkhandler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = 0;
                            networkhandler.sendMessage(message);
                        }
                    }
                };

                // Two quick taps post two Runnables to the same looper. Both loads run in turn,
                // and the adapter from the later one is the one left on screen.
                delayHandler.postDelayed(delayRunnable, 50L);
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // Successful tab: keeps status codes "0", "-1000" and "0000".
        txt_successful_mysub.setOnClickListener(view->{
            try {
                greenMessageBar.setVisibility(View.VISIBLE);

                final Handler delayHandler = new Handler(networkThread.getLooper());
                showProgressDialog();
                Runnable delayRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            LoadMySubscriptions("my_success");
                            Message message = new Message();
                            message.what = 1;
                            networkhandler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = 0;
                            networkhandler.sendMessage(message);
                        }
                    }
                };

                delayHandler.postDelayed(delayRunnable, 50L);
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // Pending tab: keeps status codes "1000", "1500", "2000", "3000", "4000" and "5000".
        txt_pending_mysub.setOnClickListener(view->{
            try {
                greenMessageBar.setVisibility(View.VISIBLE);

                final Handler delayHandler = new Handler(networkThread.getLooper());
                showProgressDialog();
                Runnable delayRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            LoadMySubscriptions("my_pending");
                            Message message = new Message();
                            message.what = 1;
                            networkhandler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = 0;
                            networkhandler.sendMessage(message);
                        }
                    }
                };

                delayHandler.postDelayed(delayRunnable, 50L);
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // Cancelled tab: keeps every status code not claimed by the successful, pending or
        // rejected tabs.
        txt_cancelled_mysub.setOnClickListener(view->{
            try {
                greenMessageBar.setVisibility(View.VISIBLE);

                final Handler delayHandler = new Handler(networkThread.getLooper());
                showProgressDialog();
                Runnable delayRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            LoadMySubscriptions("my_cancelled");
                            Message message = new Message();
                            message.what = 1;
                            networkhandler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = 0;
                            networkhandler.sendMessage(message);
                        }
                    }
                };

                delayHandler.postDelayed(delayRunnable, 50L);
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // Rejected tab: keeps only status code "-2000".
        txt_rejected.setOnClickListener(view->{
            try {
                greenMessageBar.setVisibility(View.VISIBLE);

                final Handler delayHandler = new Handler(networkThread.getLooper());
                showProgressDialog();
                Runnable delayRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            LoadMySubscriptions("my_rejected");
                            Message message = new Message();
                            message.what = 1;
                            networkhandler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message message = new Message();
                            message.what = 0;
                            networkhandler.sendMessage(message);
                        }
                    }
                };

                delayHandler.postDelayed(delayRunnable, 50L);
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // Initial load with the unfiltered "my_sub" list, posted the same way as the tab clicks.
        // The message bar is shown on the UI thread before posting, because the Runnable runs on
        // the background thread.
        greenMessageBar.setVisibility(View.VISIBLE);
        final Handler delayHandler = new Handler(networkThread.getLooper());
        showProgressDialog();
        Runnable delayRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    LoadMySubscriptions("my_sub");

                    Message message = new Message();
                    message.what = 1;
                    networkhandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 0;
                    networkhandler.sendMessage(message);
                }
            }
        };

        // Uses the same 50 ms delay as the tab handlers; a tap made before this runs queues behind
        // it on the same looper.
        delayHandler.postDelayed(delayRunnable, 50L);


    }



    /**
     * Runs on the worker thread, doing the blocking network call and the parsing there and handing
     * only the view updates to the UI thread. filter must be one of the five tab values. Any other
     * string matches no branch and yields an empty list, which shows the no-records texts.
     */
    public void LoadMySubscriptions(String filter){

        // A fresh list per call, so entries from the previous tab never carry over.
        ipoMySubList = new ArrayList<>();
        JSONArray body;

        // The request body is built by string concatenation; for example, user ID 42 gives
        // {"UserId": "42"}.
        String post_data = "{\"UserId\": \"" + APP_LOGIN_INFO.getData().getUserID() + "\"}";
       String response =  CommonMethods.Make_Arena_NetworkCall("GetUserSubscriptions", post_data);
        try {

            JSONObject json = new JSONObject(response);
            // Throws if the response is not JSON or has no "Body" array. The catch below then
            // leaves the list empty, so the tab shows no records.
            body = json.getJSONArray("Body");

            for(int i = 0; i < body.length(); i++) {
                JSONObject object = body.getJSONObject(i);
                // Gson maps each Body entry from its JSON text to an EArenaSubscribeResponce.
                EArenaSubscribeResponce obj = new Gson().fromJson(String.valueOf(body.getJSONObject(i)), EArenaSubscribeResponce.class);
                if(filter.equals("my_sub"))
                    ipoMySubList.add(obj);
                else if(filter.equals("my_success"))
                {

                    // Status codes are compared as exact strings, so "0" and "0000" are distinct
                    // values and both are listed. If a status is null, equals on it throws and the
                    // catch ends the loop, so only earlier matches are shown. The unfiltered tab
                    // never reads the status.
                    if(obj.getSubscriptionStatus().equals("0") ||
                            obj.getSubscriptionStatus().equals("-1000") ||
                            obj.getSubscriptionStatus().equals("0000"))
                        ipoMySubList.add(obj);

                }
                else if(filter.equals("my_pending"))
                {

                    if(obj.getSubscriptionStatus().equals("5000") ||
                            obj.getSubscriptionStatus().equals("4000") ||
                            obj.getSubscriptionStatus().equals("3000") ||
                            obj.getSubscriptionStatus().equals("2000") ||
                            obj.getSubscriptionStatus().equals("1500") ||
                            obj.getSubscriptionStatus().equals("1000"))
                        ipoMySubList.add(obj);

                }
                else if(filter.equals("my_cancelled"))
                {

                    // anything that is neither successful, pending nor rejected
                    if(!obj.getSubscriptionStatus().equals("0") &&
                            !obj.getSubscriptionStatus().equals("-1000") &&
                            !obj.getSubscriptionStatus().equals("0000") &&
                            !obj.getSubscriptionStatus().equals("5000") &&
                            !obj.getSubscriptionStatus().equals("4000") &&
                            !obj.getSubscriptionStatus().equals("1500") &&
                            !obj.getSubscriptionStatus().equals("3000") &&
                            !obj.getSubscriptionStatus().equals("2000") &&
                            !obj.getSubscriptionStatus().equals("-2000") &&
                            !obj.getSubscriptionStatus().equals("1000"))
                        ipoMySubList.add(obj);

                }
                else if(filter.equals("my_rejected"))
                {

                    if(obj.getSubscriptionStatus().equals("-2000"))
                        ipoMySubList.add(obj);

                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Copied into a final local so the lambda captures this call's list, even if another load
        // replaces ipoMySubList before the post runs.
        final List<EArenaSubscribeResponce> loadedList = ipoMySubList;
        // View changes must happen on the UI thread, and this method runs on the worker thread, so
        // they are posted through itemView.
        itemView.post(() -> {
            if (loadedList.size() == 0) {
                txt_no_records.setVisibility(View.VISIBLE);
                txt_no_records_general.setVisibility(View.VISIBLE);
            } else {
                txt_no_records.setVisibility(View.GONE);
                txt_no_records_general.setVisibility(View.GONE);
            }

            rc_ipos_and_subs.setVisibility(View.VISIBLE);
            // A new adapter and layout manager replace the previous tab's list on every load; this
            // fragment is passed in as the click listener.
            adapter_mysubs = new AdapterEArenaMySubscription(getActivity(), loadedList, language, FragmentEArenaMySubscriptionsSub.this);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            rc_ipos_and_subs.setLayoutManager(llm);
            rc_ipos_and_subs.setAdapter(adapter_mysubs);
        });

    }
    /**
     * Fetches all IPOs with language code "En" and turns each into an IPOObj with a symbol, an ID,
     * a logo URL and a status line taken from the subscription window. Unlike LoadMySubscriptions
     * it sets the RecyclerView and texts directly, so it must be called on the thread that owns
     * those views.
     */
    public void LoadAllIPOs(){
        String response = "";
        JSONArray body;

        response = CommonMethods.Make_Arena_NetworkCall("GetAllIPOs", "{\"Lang\": \"En\"}");

        ipoObjList = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(response);
            body = json.getJSONArray("Body");

            for(int i = 0; i < body.length(); i++) {
                JSONObject object = body.getJSONObject(i);
                IPOObj obj = new IPOObj();
                // get throws if IPOCode or ID is missing. The Throwable catch at the end then ends
                // the loop, keeping the IPOs read so far.
                obj.ipo_issuer_symbol = object.get("IPOCode").toString();
                obj.ipo_ID = object.get("ID").toString();
                JSONArray claims = object.getJSONArray("Claims");
                for(int i1 = 0; i1 < claims.length(); i1++) {
                    JSONObject claim = claims.getJSONObject(i1);
                    // Claim keys are matched after trimming and upper-casing, so " LogoUrl " also
                    // matches; if a key repeats, the last claim wins.
                    if (claim.get("ClaimKey").toString().trim().toUpperCase().equals("LOGOURL"))
                        obj.ipo_icon_url = claim.get("ClaimKeyValue").toString();

                    if (claim.get("ClaimKey").toString().trim().toUpperCase().equals("LISTINGDATE")) {
                        // A "TBA" value in any case becomes the localized TBA text. Any other
                        // value keeps only the part before its first space, so a date followed by
                        // a time keeps just the date.
                        if(claim.get("ClaimKeyValue").toString().trim().toUpperCase().equals("TBA")) {
                            obj.ipo_status_date = getString(R.string.ipo_TBA);
                        }
                        else {
                            try {
                                obj.ipo_status_date = claim.get("ClaimKeyValue").toString().split(" ")[0];

                            } catch (Exception e) {
                                obj.ipo_status_date = claim.get("ClaimKeyValue").toString();
                            }
                        }
                    }

                }
                // The pattern reads day-month-year on a 12-hour clock with an AM/PM marker.
                // Locale.US makes that marker parse as English text whatever the device language.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
                DecimalFormat df2 = new DecimalFormat("0.00");
                Date startDate = null;
                Date endDate = null;
                try {
                    // A value that does not match the pattern throws ParseException, which is only
                    // logged. The IPO is still added with whatever status fields the claims set.
                    startDate = sdf.parse(object.get("SubscriptionStartingDateFormatted").toString());
                    endDate = sdf.parse(object.get("SubscriptionEndingDateFormatted").toString());
                    Date now = new Date();

                    // && binds tighter than ||, so the window holds when now is strictly between
                    // start and end, or equals start to the millisecond.
                    if (now.after(startDate) && now.before(endDate) || now.equals(startDate) ){
                        // TimeUnit.convert truncates, so 90,000,000 ms gives 1 day. A gap under a
                        // day falls to hours (5,400,000 ms gives 1 hour), and a gap under an hour
                        // falls to minutes.
                        long diff = endDate.getTime() - new Date().getTime();
                        if (diff > 0) {
                            String value = "";
                            if(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > 0) {
                                value = String.valueOf(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)) + " " + getActivity().getString(R.string.ipo_days);
                            }
                            else if (TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS) > 0) {
                                value = String.valueOf(TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)) + " " + getActivity().getString(R.string.ipo_hours);
                            }
                            else if (TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS) > 0) {
                                value = String.valueOf(TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)) + " " + getActivity().getString(R.string.ipo_minutes);
                            }

                        }
                        // Inside the window the status says the subscription ends, and the
                        // end-date text replaces any listing date set from the claims.
                        obj.ipo_status = getActivity().getString(R.string.ipo_Ends_in);
                        obj.ipo_status_date = object.get("SubscriptionEndingDateFormatted").toString();

                    }
                    else{
                        // Before the window the start date is shown. At or after the end the
                        // status becomes the listing-date label, and ipo_status_date keeps the
                        // LISTINGDATE claim value, if there was one.
                        if(now.before(startDate)){
                            obj.ipo_status = getActivity().getString(R.string.ipo_Starts_on);
                            obj.ipo_status_date = object.get("SubscriptionStartingDateFormatted").toString();
                        }
                        else
                            if(now.equals(endDate) || now.after(endDate)) {
                                obj.ipo_status = getString(R.string.ipo_Listing_Date);
                            }
                    }

                }
                catch (ParseException e) {
                    Log.v("Exception", e.getLocalizedMessage());
                }
                ipoObjList.add(obj);
            }
            Log.d("My App", json.toString());

        } catch (Throwable tx) {
            Log.e("My App", "Could not parse malformed JSON: \"" + response + "\"");
        }


        // A non-empty result gets a new IPOs_RA in "subscriptions" mode. An empty result sets no
        // adapter and hides the whole upcoming-IPO block instead.
        if (ipoObjList.size() > 0) {
            adapter_ipos = new IPOs_RA(getActivity(), ipoObjList, language, "subscriptions");
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            rc_ipos_and_subs.setLayoutManager(llm);
            rc_ipos_and_subs.setAdapter(adapter_ipos);
        } else {
            RelativeLayout rl_upcomingIPOs = (RelativeLayout) itemView.findViewById(R.id.rl_upcomingIPOs);
            rl_upcomingIPOs.setVisibility(View.GONE);
        }
        if (ipoObjList.size() == 0){
            txt_no_records.setVisibility(View.VISIBLE);
            txt_no_records_general.setVisibility(View.VISIBLE);
        }
        else{
            txt_no_records.setVisibility(View.GONE);
            txt_no_records_general.setVisibility(View.GONE);
        }

    }




    /**
     * Quitting drops any loads still queued on the worker looper; a load already running continues
     * to its end.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (networkThread != null) networkThread.quit();
    }

    /**
     * Callback for AdapterEArenaMySubscription, which receives this fragment as its listener each
     * time a list is built.
     */
    @Override
    public void recyclerViewListClicked(View v, int position) {
        switch (v.getId()) {

        }
    }

}
