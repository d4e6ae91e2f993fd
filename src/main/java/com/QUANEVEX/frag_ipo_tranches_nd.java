/*
 * Lists an IPO's tranches from the GetIPODetails call so the user can pick one, then saves the
 * email and mobile fields and moves on to the subscription screen. init starts a thread that runs
 * LoadTranches. It parses the field coded TRANCHES and posts the adapter setup and
 * restoreStateOnBack to the main thread. The selection is kept as ipo_tranche_is_selected flags on
 * the list items, read by the adapter, plus selectedIndex. Proceed stays disabled until a tranche
 * is picked or one is restored from the selected_tranche preference.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.ipo_Tranche;
import com.QUANEVEX.revamp.adapters.ipo_Tranches_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_tranches_nd extends dfm_frag_base implements RecyclerViewClickListener {

    String IPOID = "";
    ipo_Tranches_RA adapter_trancheList;
    /**
     * Rebuilt on each load and handed to the adapter as it is, so flag changes show once
     * notifyDataSetChanged is called.
     */
    private List<ipo_Tranche> ipo_trancheList;

    /**
     * -1 means no tranche is selected.
     */
    int selectedIndex = -1;

    @BindView(R.id.rc_trancheslist)
    RecyclerView rc_trancheslist;

    @BindView(R.id.btnProceedTranches)
    Button btnProceedTranches;

    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.editTextMobileNumber)
    EditText editTextMobileNumber;

    @BindView(R.id.editTextEmailAddress)
    EditText editTextEmailAddress;

    private void restoreStateOnBack() {

        // Every tranche whose trimmed code equals the stored selected_tranche is marked; if two
        // match, selectedIndex ends on the last one. The preference is read again on each pass.
        for (int i = 0; i < ipo_trancheList.size(); i++) {
            if (ipo_trancheList.get(i).getIpo_tranche_code().trim().equals(CommonMethods.getSharedPreference(getContext(), "selected_tranche").trim())) {

                ipo_trancheList.get(i).ipo_tranche_is_selected = true;

                selectedIndex = i;

                btnProceedTranches.setEnabled(true);
                btnProceedTranches.getBackground().setAlpha(255);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPOID = CommonMethods.getSharedPreference(getActivity(), "IPOID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.frag_ipo_tranches_nd, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        // Proceed starts disabled and half transparent (alpha 128 of 255) until a tranche is
        // chosen.
        btnProceedTranches.setEnabled(false);
        btnProceedTranches.getBackground().setAlpha(128);
        init();

        return itemView;
    }

    void LoadTranches() {

        ipo_trancheList = new ArrayList<>();

        // IPOCode is sent empty, so the server gets only the IPO id.
        String s = CommonMethods.MakeIPO_NetworkCall("GetIPODetails", "{\"IPOID\": \"" + IPOID + "\", \"IPOCode\":\"\"}");
        try {

            JSONArray fields = new JSONObject(s).getJSONObject("Body").getJSONArray("Fields");

            for (int i = 0; i < fields.length(); i++) {

                JSONObject tranches = fields.getJSONObject(i);
                // Code is trimmed and upper-cased, so "tranches" also matches; options from every
                // matching field are appended to the one list.
                if (tranches.get("Code").toString().trim().toUpperCase().equals("TRANCHES")) {

                    JSONArray fieldOptions = tranches.getJSONArray("FieldOptions");

                    for (int j = 0; j < fieldOptions.length(); j++) {

                        JSONObject fieldOption = fieldOptions.getJSONObject(j);

                        ipo_Tranche obj = new ipo_Tranche();
                        obj.ipo_tranche_code = fieldOption.get("FieldOptionCode").toString();
                        obj.ipo_tranche_is_selected = false;

                        // language comes from the base class; "ar" selects the Arabic title and
                        // info, and any other value selects English.
                        if (language.equals("ar")) {
                            obj.ipo_tranche_name = fieldOption.get("TitleArabic").toString();
                            obj.ipo_tranche_desc = fieldOption.get("InfoAr").toString();
                        } else {
                            obj.ipo_tranche_name = fieldOption.get("TitleEnglish").toString();
                            obj.ipo_tranche_desc = fieldOption.get("InfoEn").toString();
                        }

                        ipo_trancheList.add(obj);
                    }
                }
            }
            // With no tranches the RecyclerView gets no adapter and is left as the layout defines
            // it. The list is shown on the main thread, and the restore step, which reads the new
            // list, follows it there.
            rc_trancheslist.post(() -> {
            // restoreStateOnBack runs inside this post, so it sees the newly built list.
            if (ipo_trancheList.size() > 0) {

                rc_trancheslist.setVisibility(View.VISIBLE);
                adapter_trancheList = new ipo_Tranches_RA(getActivity(), ipo_trancheList, language, this);
                RecyclerView.LayoutManager LM = new LinearLayoutManager(getActivity());
                rc_trancheslist.setLayoutManager(LM);
                rc_trancheslist.setAdapter(adapter_trancheList);
            }
            restoreStateOnBack();
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown, so the thread below sends what = 0; the post above is then never reached,
            // and the list and button stay as they were.
            throw new RuntimeException(e);
        }
    }

    void init() {

        btnProceedTranches.setOnClickListener(v -> {

            // The trimmed email and mobile values are saved as typed, with no format check here.
            CommonMethods.saveSharedPreference(getContext(), Constants.IpoDetailsKey.TRANCHE_EMAIL_ADDRESS, editTextEmailAddress.getText().toString().trim());
            CommonMethods.saveSharedPreference(getContext(), Constants.IpoDetailsKey.TRANCHE_MOBILE_NUMBER, editTextMobileNumber.getText().toString().trim());
            Navigation.findNavController(v).navigate(R.id.action_frag_ipo_tranches_nd_to_frag_ipo_subscribe_nd);
        });

        back.setOnClickListener(v -> {

            try {
                Navigation.findNavController(v).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The dialog is shown before the thread starts, and the thread's message to networkhandler
        // follows the load.
        showProgressDialog();
        // Loading runs on a background thread, so the network call stays off the main thread and
        // the progress dialog can show.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadTranches();
                    Message msg = new Message();
                    msg.what = 1;
                    // what = 1 is sent as soon as LoadTranches returns, which may be before the
                    // posted list setup has run on the main thread.
                    networkhandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 0;
                    networkhandler.sendMessage(msg);
                }
            }
        }).start();
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {

        // Every flag is cleared before the clicked one is set, so at most one tranche is selected;
        // the button is disabled inside the loop and enabled again below.
        for (int i = 0; i < ipo_trancheList.size(); i++) {
            ipo_trancheList.get(i).ipo_tranche_is_selected = false;
            selectedIndex = -1;
            btnProceedTranches.setEnabled(false);
            btnProceedTranches.getBackground().setAlpha(128);
        }
        ipo_trancheList.get(position).ipo_tranche_is_selected = true;
        selectedIndex = position;
        btnProceedTranches.setEnabled(true);
        btnProceedTranches.getBackground().setAlpha(255);
        adapter_trancheList.notifyDataSetChanged();
    }

}
