/*
 * Shows the user's IPO subscriptions made through banks as a selectable list. After the view is
 * created, init waits 500 ms and calls LoadMySubscriptions, which on a worker thread picks the
 * root NIN and posts it to the GetNINSubscriptionsviaBanks call. It parses the Body array into
 * ipo_MySub rows, then returns to the UI thread to show the list or the empty-state labels. Row
 * clicks toggle a selection flag on the shared list.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.ipo_MySub;
import com.QUANEVEX.revamp.adapters.ipo_MySubViaBank_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_my_subscriptions_via_bank extends dfm_frag_base implements RecyclerViewClickListener {
    /**
     * Holds the NIN of the last entry flagged IsRoot "1"; if no entry matches, it keeps the value
     * from an earlier load, or null on the first.
     */
    String selected_nin;
    ipo_MySubViaBank_RA adapter_mysubs;
    /**
     * Replaced on the worker thread each load, then read on the UI thread by the adapter and by
     * recyclerViewListClicked.
     */
    private List<ipo_MySub> ipoMySubList;
    private ArrayList<NIN> ninArray;

    @BindView(R.id.rc_ipos_and_subs_vb)
    RecyclerView rc_ipos_and_subs_vb;

    @BindView(R.id.txt_no_records_VB)
    TextView txt_no_records_VB;

    @BindView(R.id.txt_no_records_general_VB)
    TextView txt_no_records_general_VB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_ipo_my_subscriptions_via_bank, container, false);
        ButterKnife.bind(this, itemView);
        init();
        return itemView;
    }

    void init() {
        // Created on the thread running onCreateView, so the delayed Runnable runs on that
        // thread's looper after 500 ms.
        Handler refreshHandler = new Handler();
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // LoadMySubscriptions returns as soon as the work is queued, so message 1
                    // means the load started, not that it finished; message 0 is sent only if
                    // starting it throws.
                    LoadMySubscriptions();
                    Message msg = new Message();
                    msg.what = 1;
                    if(networkhandler!=null)
                        networkhandler.sendMessage(msg);
                }catch (Exception e){
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 0;
                    if(networkhandler!=null)
                        networkhandler.sendMessage(msg);
                }
            }
        }, 500);
    }

    public void LoadMySubscriptions() {
        // Skips the load when the fragment is not attached, since the work below calls getString
        // and getActivity.
        if (!isAdded()) return;

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
             ipoMySubList = new ArrayList();

            ninArray = APP_USER_CODE.getNinList();
            if (ninArray != null) {
                // With entries A (IsRoot "0") and B (IsRoot "1") the request uses B; with two
                // roots the later one wins.
                for (NIN nin : ninArray) {
                    if (nin.getIsRoot().equals("1")) {
                        selected_nin = nin.getNIN();
                    }
                }
            } else {
                showSnackMessage_Long(getString(R.string.something_wrong));
            }
            // The body is built by string concatenation, so a null selected_nin is sent as the
            // text null, giving {"NIN": "null"}.
            String HTTP_Request = CommonMethods.MakeIPO_NetworkCall("GetNINSubscriptionsviaBanks", "{\"NIN\": \"" + selected_nin + "\"}");
            try {
                // If the response is not JSON or has no Body array, the catch below keeps whatever
                // rows were parsed before the failure, possibly none.
                JSONObject jsonResponse = new JSONObject(HTTP_Request);
                JSONArray array = jsonResponse.getJSONArray("Body");
                for (int w = 0; w < array.length(); w++) {
                    JSONObject lJSONObj = array.getJSONObject(w);
                    ipo_MySub myOffers = new ipo_MySub();
                    // Each missing text key becomes ""; a JSON null value becomes the text "null"
                    // through toString.
                    myOffers.ipo_IPOLogo = lJSONObj.has("IPOLogo") ? lJSONObj.get("IPOLogo").toString() : "";
                    myOffers.ipo_IPONameAr = lJSONObj.has("IPONameAr") ? lJSONObj.get("IPONameAr").toString() : "";
                    myOffers.ipo_IPONameEn = lJSONObj.has("IPONameEn") ? lJSONObj.get("IPONameEn").toString() : "";
                    myOffers.ipo_SubscriptionID = lJSONObj.has("SubscriptionID") ? lJSONObj.get("SubscriptionID").toString() : "";
                    // Boolean.valueOf is true only for "true" in any case, so a missing flag, "1"
                    // or "yes" all read as false.
                    myOffers.ipo_IsFaild = Boolean.valueOf(lJSONObj.has("IsFaild") ? lJSONObj.get("IsFaild").toString() : "false");
                    myOffers.ipo_IsPaymentPending = Boolean.valueOf(lJSONObj.has("IsPaymentPending") ? lJSONObj.get("IsPaymentPending").toString() : "false");
                    myOffers.ipo_IsSuccess = Boolean.valueOf(lJSONObj.has("IsSuccess") ? lJSONObj.get("IsSuccess").toString() : "false");

                    myOffers.ipo_ReferenceNo = lJSONObj.has("ReferenceNo") ? lJSONObj.get("ReferenceNo").toString() : "";
                    myOffers.ipo_SubmitDateFormatted = lJSONObj.has("SubmitDateFormatted") ? lJSONObj.get("SubmitDateFormatted").toString() : "";
                    myOffers.ipo_PaymentMethod = lJSONObj.has("PaymentMethod") ? lJSONObj.get("PaymentMethod").toString() : "";
                    myOffers.ipo_SubscriptionStatusMsgAr = lJSONObj.has("SubscriptionStatusMsgAr") ? lJSONObj.get("SubscriptionStatusMsgAr").toString() : "";
                    myOffers.ipo_SubscriptionStatusMsgEn = lJSONObj.has("SubscriptionStatusMsgEn") ? lJSONObj.get("SubscriptionStatusMsgEn").toString() : "";
                    myOffers.ipo_UserFullName = lJSONObj.has("UserFullName") ? lJSONObj.get("UserFullName").toString() : "";

                    myOffers.ipo_Is_selected = false;
                    myOffers.ipo_SubscriptionStatus = lJSONObj.has("SubscriptionStatus") ? lJSONObj.get("SubscriptionStatus").toString() : "";
                    // A missing amount is formatted as "0"; the result is then prefixed with the
                    // iVESTOR_AED string and a space.
                    String ipo_SubscriptionTotalAmount = precision_1000_commas.format(lJSONObj.has("SubscriptionTotalAmount") ? lJSONObj.get("SubscriptionTotalAmount") : "0");
                    myOffers.ipo_SubscriptionTotalAmount = getString(R.string.iVESTOR_AED) + " "+ipo_SubscriptionTotalAmount;


                    myOffers.ipo_DebitAccountBank = lJSONObj.has("DebitAccountBank") ? lJSONObj.get("DebitAccountBank").toString() : "";
                    myOffers.ipo_BankLogo = lJSONObj.has("BankLogo") ? lJSONObj.get("BankLogo").toString() : "";
                    myOffers.ipo_DebitAccountNumber = lJSONObj.has("DebitAccountNumber") ? lJSONObj.get("DebitAccountNumber").toString() : "";
                    myOffers.ipo_BankFullAddress = lJSONObj.has("BankFullAddress") ? lJSONObj.get("BankFullAddress").toString() : "";

                    ipoMySubList.add(myOffers);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Posted back because views may only be touched on the UI thread; it is dropped if the
            // fragment was detached meanwhile.
            runOnMainThread(() -> {
                // Both empty-state labels move together, and the list itself is made visible in
                // either case.
                if(ipoMySubList.size()==0){
                    txt_no_records_VB.setVisibility(View.VISIBLE);
                    txt_no_records_general_VB.setVisibility(View.VISIBLE);
                }else{
                    txt_no_records_VB.setVisibility(View.GONE);
                    txt_no_records_general_VB.setVisibility(View.GONE);
                }
                rc_ipos_and_subs_vb.setVisibility(View.VISIBLE);
                // A new adapter is built for each load and routes row clicks to
                // recyclerViewListClicked.
                adapter_mysubs = new ipo_MySubViaBank_RA(getActivity(), ipoMySubList, language, this::recyclerViewListClicked);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                rc_ipos_and_subs_vb.setLayoutManager(mLayoutManager);
                rc_ipos_and_subs_vb.setAdapter(adapter_mysubs);
            });
        });
    }

    private void runOnMainThread(Runnable action) {
        // requireActivity would throw on a detached fragment, so the check runs first, at the time
        // of posting.
        if (isAdded()) {
            requireActivity().runOnUiThread(action);
        }
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Clicks on the textViewUpgradeIpo view are ignored here; a click on any other view
        // toggles the row's selection.
        if (v.getId() != R.id.textViewUpgradeIpo) {
            if (ipoMySubList.size() > position) {
                ipoMySubList.get(position).ipo_Is_selected = !ipoMySubList.get(position).ipo_Is_selected;
                adapter_mysubs.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPause() {
        getActivity().releaseInstance();
        super.onPause();
    }
}
