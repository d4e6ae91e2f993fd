/*
 * Lets the user pick one central bank for an IPO payment. init fetches the bank list on a
 * background thread and keeps the raw reply in centralBanksJson. Back on the main thread,
 * LoadOnlineBanks parses the reply into ipo_CentralBank items shown in a two-column grid, and
 * restoreStateOnBack reselects the bank stored under selected_central_bank. A tap handled by
 * recyclerViewListClicked keeps exactly one item selected and enables the proceed button, which
 * navigates on to the local bank screen.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.ipo_CentralBank;
import com.QUANEVEX.revamp.adapters.ipo_CentralBank_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_central_bank_nd extends dfm_frag_base implements RecyclerViewClickListener {

    @BindView(R.id.back)
    TextView back;

    //Loaded Lists
    private List<ipo_CentralBank> ipo_centralBankList;

    //Recycler View Adapters
    ipo_CentralBank_RA adapter_centralBankList;


    /**
     * -1 means no bank is selected; otherwise this holds the list index of the selected item.
     */
    int selectedIndex = -1;

    /** The service's answer, fetched off the main thread in init. */
    private String centralBanksJson;

    @BindView(R.id.rc_central_bank)
    RecyclerView rc_central_bank;

    @BindView(R.id.btnProceedCentralBank)
    Button btnProceedCentralBank;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Must run after LoadOnlineBanks has rebuilt the list. IDs are compared after trimming, and
     * the loop does not stop at the first hit, so with duplicate IDs every match is flagged and
     * selectedIndex ends on the last one.
     */
    private void restoreStateOnBack() {

        //Check ID (Array) with (Selected)
        for (int i = 0; i < ipo_centralBankList.size(); i++) {
            if (ipo_centralBankList.get(i).getIpo_cb_id().trim()
                    .equals(CommonMethods.getSharedPreference(getContext(), "selected_central_bank").trim())) {
                ipo_centralBankList.get(i).ipo_is_selected = true;
                //Enable
                selectedIndex = i;
                btnProceedCentralBank.setEnabled(true);
                btnProceedCentralBank.getBackground().setAlpha(255);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_ipo_central_bank_nd, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        //Disable
        btnProceedCentralBank.setEnabled(false);
        btnProceedCentralBank.getBackground().setAlpha(128);

        init();
        return itemView;
    }

    void LoadOnlineBanks(){
        // A new list is made first; a failed call or parse is passed on to the caller.
        ipo_centralBankList = new ArrayList<>();
        //Central Banks fetched from the service in init
        String LiveIpo = centralBanksJson;

        try {
            //Full Object
            JSONObject fullObject = new JSONObject(LiveIpo);
            // "Body" must be an array whose items each contain BankName, BankNameAr, CB_BankID, ID
            // and IconLogoURL; a missing key throws, while Limit is optional and defaults to an
            // empty string.
            JSONArray jsonArray = fullObject.getJSONArray("Body");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = null;
                object = jsonArray.getJSONObject(i);

                ipo_CentralBank c = new ipo_CentralBank();
                c.ipo_bank_name = (object.get("BankName").toString());
                c.ipo_bank_name_ar = (object.get("BankNameAr").toString());
                c.ipo_cb_id = object.get("CB_BankID").toString();
                c.ipo_is_selected = false;
                c.ipo_id = object.get("ID").toString();
                //For Image Download
                c.ipo_icon_url = object.get("IconLogoURL").toString();
                //Check Value Existence
                if (object.has("Limit")) {
                    c.ipo_limit = object.get("Limit").toString();
                } else {
                    c.ipo_limit = "";
                }
                //Add Data
                ipo_centralBankList.add(c);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception is rethrown so that the posted runnable in init catches it and sends
            // what 0 to networkhandler.
            throw new RuntimeException(ex);
        }

        //Fill the adapter
        rc_central_bank.setVisibility(View.VISIBLE);
        adapter_centralBankList = new ipo_CentralBank_RA(getActivity(), ipo_centralBankList, language,this);

        // Two columns, so banks appear side by side in pairs.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rc_central_bank.setLayoutManager(layoutManager);
        rc_central_bank.setAdapter(adapter_centralBankList);
    }


    void init() {

        btnProceedCentralBank.setOnClickListener(v -> {
            //Proceed Selection
            NavController navController = Navigation.findNavController(v);

            navController.navigate(R.id.action_frag_ipo_central_bank_nd_to_frag_ipo_local_bank);
        });

        back.setOnClickListener(v -> {
            try {
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //NetWorkCall For central bank loading: the call runs on a background thread, then the list
        // is filled on the main thread

        Handler h = new Handler();
        showProgressDialog();
        new Thread(() -> {
        // The request sends an empty ClientId, and the reply is saved in the field that
        // LoadOnlineBanks reads.
        centralBanksJson = CommonMethods.MakeIPO_NetworkCall("GetCentralBankByClientId", "{\"ClientId\": \"\"}");
        h.post(new Runnable() {
            public void run() {
                try {

                    // Parsing has to come before restoring, because restoreStateOnBack walks the
                    // freshly built list.
                    LoadOnlineBanks();
                    //Restore the previous selection
                    restoreStateOnBack();

                    Message m = new Message();
                    m.what = 1;
                    networkhandler.sendMessage(m);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message m = new Message();
                    m.what = 0;
                    networkhandler.sendMessage(m);
                }
            }
        });
        }).start();

    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Every item is cleared and the button is disabled first; then only the tapped position is
        // selected, so at most one card is marked at a time.
        for(int i = 0; i < ipo_centralBankList.size(); i++){
            ipo_centralBankList.get(i).ipo_is_selected = false;
            //Disable
            selectedIndex = -1;
            btnProceedCentralBank.setEnabled(false);
            btnProceedCentralBank.getBackground().setAlpha(128);
        }
        ipo_centralBankList.get(position).ipo_is_selected = true;
        selectedIndex = position;
        //Enable
        btnProceedCentralBank.setEnabled(true);
        btnProceedCentralBank.getBackground().setAlpha(255);

        //URL
        CommonMethods.saveSharedPreference(requireContext(),"BankLogoSelected", ipo_centralBankList.get(position).ipo_icon_url);

        // A full refresh is used so that the previously selected card is redrawn as unselected as
        // well.
        adapter_centralBankList.notifyDataSetChanged();
    }
}
