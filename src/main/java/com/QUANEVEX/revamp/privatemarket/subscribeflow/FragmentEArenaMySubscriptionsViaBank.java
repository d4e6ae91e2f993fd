/*
 * Loads the subscriptions that the GetNINSubscriptionsviaBanks call returns for the NIN marked as
 * root in APP_USER_CODE's list, and shows them as a list whose rows expand and collapse.
 * onCreateView binds the views and calls init, which runs LoadMySubscriptions on a worker thread.
 * LoadMySubscriptions turns each JSON entry into an EArena_MySub, then posts two tasks to the
 * RecyclerView: one sets the empty-state texts and one attaches a new adapter. ipoMySubList is
 * filled on the worker thread and read on the main thread by those tasks and by the click
 * callback, which flips an entry's expanded flag.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow;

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

import com.QUANEVEX.R;
import com.QUANEVEX.dfm_frag_base;
import com.QUANEVEX.dto.EArena_MySub;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterEArenaMySubscriptionViaBank;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentEArenaMySubscriptionsViaBank extends dfm_frag_base implements RecyclerViewClickListener {

    /**
     * Holds the NIN of the last entry whose getIsRoot() is "1". If no entry matches, it keeps its
     * earlier value, which is null on the first load, and string concatenation then sends the text
     * null.
     */
    String selected_nin;

    @BindView(R.id.rc_ipos_and_subs_vb)
    RecyclerView rc_ipos_and_subs_vb;
    @BindView(R.id.txt_no_records_VB)
    TextView txt_no_records_VB;
    @BindView(R.id.txt_no_records_general_VB)
    TextView txt_no_records_general_VB;

    /**
     * Rebuilt on each load and passed to the adapter; recyclerViewListClicked indexes it by the
     * clicked row position.
     */
    private List<EArena_MySub> ipoMySubList;
    AdapterEArenaMySubscriptionViaBank adapter_mysubs;
    private ArrayList<NIN> ninArray;

    public FragmentEArenaMySubscriptionsViaBank() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frag_ipo_my_subscriptions_via_bank, container, false);
        // Binding must come before init, because the worker thread posts to rc_ipos_and_subs_vb.
        ButterKnife.bind(this, rootView);

        init();

        return rootView;
    }

    void init() {
        // Run on a background thread so the network call stays off the main thread; the view
        // updates are posted to the list, so they run on the main thread once it is attached, and
        // not at all once the view is gone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Parsing errors are caught inside LoadMySubscriptions, so a malformed reply
                    // still ends in what = 1; what = 0 is sent only when an exception escapes from
                    // code outside its try block.
                    LoadMySubscriptions();
                    Message completeMessage = new Message();
                    completeMessage.what = 1;
                    networkhandler.sendMessage(completeMessage);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Message completeMessage = new Message();
                    completeMessage.what = 0;
                    networkhandler.sendMessage(completeMessage);
                }
            }
        }).start();
    }

    //region -------- Load My Subscriptions --------
    public void LoadMySubscriptions() {
        ipoMySubList = new ArrayList<>();

        // If getNinList returns null, a snack message is shown but the request is still sent with
        // whatever selected_nin holds.
        ninArray = APP_USER_CODE.getNinList();
        if (ninArray != null)
            for (NIN n : ninArray) {
                if (n.getIsRoot().equals("1")) {
                    selected_nin = n.getNIN();
                }
            }
        else {
            showSnackMessage_Long(getString(R.string.something_wrong));
        }

        String result = CommonMethods.Make_Arena_NetworkCall("GetNINSubscriptionsviaBanks", "{\"NIN\": \"" + selected_nin + "\"}");

        try {
            JSONObject body = new JSONObject(result);
            // The reply must be an object whose Body key holds an array. A missing key or an
            // unparsable reply throws into the catch, and an empty array leaves the list empty.
            JSONArray subArray = body.getJSONArray("Body");

            for (int i = 0; i < subArray.length(); i++) {

                JSONObject ipoSub = subArray.getJSONObject(i);
                EArena_MySub item = new EArena_MySub();

                // Each missing key falls back to an empty string, so text fields set in this loop
                // are never null.
                item.ipo_IPOLogo = (ipoSub.has("IPOLogo")) ? ipoSub.get("IPOLogo").toString() : "";
                item.ipo_IPONameAr = (ipoSub.has("IPONameAr")) ? ipoSub.get("IPONameAr").toString() : "";
                item.ipo_IPONameEn = (ipoSub.has("IPONameEn")) ? ipoSub.get("IPONameEn").toString() : "";
                item.ipo_SubscriptionID = (ipoSub.has("SubscriptionID")) ? ipoSub.get("SubscriptionID").toString() : "";
                // Boolean.valueOf gives true only for the text true in any letter case, so a
                // missing key, 1 or yes all become false.
                item.ipo_IsFaild = Boolean.valueOf((ipoSub.has("IsFaild")) ? ipoSub.get("IsFaild").toString() : "false");
                item.ipo_IsPaymentPending = Boolean.valueOf((ipoSub.has("IsPaymentPending")) ? ipoSub.get("IsPaymentPending").toString() : "false");
                item.ipo_IsSuccess = Boolean.valueOf((ipoSub.has("IsSuccess")) ? ipoSub.get("IsSuccess").toString() : "false");
                item.ipo_ReferenceNo = (ipoSub.has("ReferenceNo")) ? ipoSub.get("ReferenceNo").toString() : "";
                item.ipo_SubmitDateFormatted = (ipoSub.has("SubmitDateFormatted")) ? ipoSub.get("SubmitDateFormatted").toString() : "";
                item.ipo_PaymentMethod = (ipoSub.has("PaymentMethod")) ? ipoSub.get("PaymentMethod").toString() : "";
                item.ipo_SubscriptionStatusMsgAr = (ipoSub.has("SubscriptionStatusMsgAr")) ? ipoSub.get("SubscriptionStatusMsgAr").toString() : "";
                item.ipo_SubscriptionStatusMsgEn = (ipoSub.has("SubscriptionStatusMsgEn")) ? ipoSub.get("SubscriptionStatusMsgEn").toString() : "";
                item.ipo_UserFullName = (ipoSub.has("UserFullName")) ? ipoSub.get("UserFullName").toString() : "";
                // Every row starts collapsed.
                item.ipo_Is_selected = false;

                item.ipo_SubscriptionStatus = (ipoSub.has("SubscriptionStatus")) ? ipoSub.get("SubscriptionStatus").toString() : "";

                // A missing amount is formatted from the string "0", and the result is prefixed
                // with the iVESTOR_AED string and a space.
                String total = precision_1000_commas.format((ipoSub.has("SubscriptionTotalAmount") ? ipoSub.get("SubscriptionTotalAmount") : "0"));
                item.ipo_SubscriptionTotalAmount = getString(R.string.iVESTOR_AED) + " " + total;

                item.ipo_DebitAccountBank = (ipoSub.has("DebitAccountBank")) ? ipoSub.get("DebitAccountBank").toString() : "";
                item.ipo_BankLogo = (ipoSub.has("BankLogo")) ? ipoSub.get("BankLogo").toString() : "";
                item.ipo_DebitAccountNumber = (ipoSub.has("DebitAccountNumber")) ? ipoSub.get("DebitAccountNumber").toString() : "";
                item.ipo_BankFullAddress = (ipoSub.has("BankFullAddress")) ? ipoSub.get("BankFullAddress").toString() : "";

                ipoMySubList.add(item);
            }

            // Both empty-state texts are shown when no entry was parsed and both are hidden
            // otherwise. This task is posted only after a full parse.
            rc_ipos_and_subs_vb.post(new Runnable() {
                @Override
                public void run() {
                    if (ipoMySubList.size() == 0) {
                        txt_no_records_VB.setVisibility(View.VISIBLE);
                        txt_no_records_general_VB.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_records_VB.setVisibility(View.GONE);
                        txt_no_records_general_VB.setVisibility(View.GONE);
                    }
                }
            });

        } catch (Exception ex) {
            // After a parse failure, the entries added so far stay in ipoMySubList and are still
            // shown by the task below, and the empty-state texts keep their previous visibility.
            ex.printStackTrace();
        }

        // Posted to the same view after the empty-state task, so it runs after that task. It runs
        // even after a failed parse, and on every load it replaces the adapter and layout manager
        // with new ones.
        rc_ipos_and_subs_vb.post(new Runnable() {
            @Override
            public void run() {
                rc_ipos_and_subs_vb.setVisibility(View.VISIBLE);

                adapter_mysubs = new AdapterEArenaMySubscriptionViaBank(getActivity(), ipoMySubList, language, FragmentEArenaMySubscriptionsViaBank.this);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());

                rc_ipos_and_subs_vb.setLayoutManager(manager);
                rc_ipos_and_subs_vb.setAdapter(adapter_mysubs);
            }
        });
    }
    //endregion

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Clicks on textViewUpgradeIpo do nothing; a click on any other view toggles that row.
        switch (v.getId()) {
            case R.id.textViewUpgradeIpo:
                break;

            default:
                //Change Expand - Collapse layout
                if (ipoMySubList.size() > position) {
                    // Positions at or past the list size are ignored.
                    ipoMySubList.get(position).ipo_Is_selected = !ipoMySubList.get(position).ipo_Is_selected;
                    // Rebinds every row, not only the clicked one.
                    adapter_mysubs.notifyDataSetChanged();
                }
                break;
        }
    }
}
