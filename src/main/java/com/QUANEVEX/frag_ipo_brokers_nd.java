/*
 * Shows the investor's broker accounts as a selectable list before the payment-method step.
 * onCreate reads saved values, and init wires the buttons. init then fetches the investor's
 * brokers and the broker catalogue on a worker thread and posts LoadBrokersAccounts to the UI
 * thread. That method builds one ipo_Broker per account, attaching a logo URL from the catalogue,
 * and binds the adapter. Tapping a row leaves exactly one broker selected and enables the proceed
 * button, which navigates to the payment methods screen.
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

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.ipo_Broker;
import com.QUANEVEX.revamp.adapters.ipo_Brokers_RA;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class frag_ipo_brokers_nd extends dfm_frag_base implements RecyclerViewClickListener {
    @BindView(R.id.btnProceedBrokers)
    Button btnProceedBrokers;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.rc_brokerslist)
    RecyclerView rc_brokerslist;
    ipo_Brokers_RA adapter_brokersList;
    private List<ipo_Broker> ipo_brokerList;
    String selected_nin;
    String sp_tracking_number;
    /**
     * -1 means no broker is chosen; a tap sets it to the tapped row's position.
     */
    int selectedIndex = -1;
    /** The investor's brokers and the broker catalogue, fetched off the main thread in init. */
    private String brokersJson, brokersCatalogue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The NIN is placed in the GetInvestorBrokers request body that init builds.
        selected_nin = CommonMethods.getSharedPreference(getActivity(), "selected_nin");
        sp_tracking_number = CommonMethods.getSharedPreference(getActivity(), "tracking_number");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_ipo_brokers_nd, container, false);
        ButterKnife.bind(this, itemView);
        CommonMethods.setWindow(R.color.white, getActivity());
        // Proceed starts disabled and half transparent (alpha 128 of 255) until
        // recyclerViewListClicked selects a broker.
        btnProceedBrokers.setEnabled(false);
        btnProceedBrokers.getBackground().setAlpha(128);

        init();

        return itemView;
    }

    /**
     * Runs on the UI thread once both network results are stored. brokersJson must be an object
     * whose Body array holds one entry per broker account, each with BrokerCode, Account and both
     * name fields. A parse failure is rethrown as a RuntimeException.
     */
    void LoadBrokersAccounts() {
        ipo_brokerList = new ArrayList<>();
        String result = brokersJson;
        try {
            String sBrokersList = brokersCatalogue;

            JSONObject jsonobject = new JSONObject(result);
            JSONArray jsonArr = jsonobject.getJSONArray("Body");

            ipo_Broker ipo_obj_broker;
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jsonObj = jsonArr.getJSONObject(i);
                ipo_obj_broker = new ipo_Broker();
                ipo_obj_broker.ipo_broker_code = jsonObj.get("BrokerCode").toString();
                ipo_obj_broker.ipo_is_selected = false;
                ipo_obj_broker.ipo_broker_account = jsonObj.get("Account").toString();
                // language comes from the base fragment; only "ar" picks the Arabic name, and any
                // other value uses the English name.
                if (language.equals("ar"))
                    ipo_obj_broker.ipo_broker_name = jsonObj.get("BrokerNameAr").toString();
                else
                    ipo_obj_broker.ipo_broker_name = jsonObj.get("BrokerNameEn").toString();
                // An empty catalogue leaves the broker without a logo URL, but the broker is still
                // added to the list.
                if (!sBrokersList.equals("")) {
                    try {
                        // The catalogue text is wrapped in braces before parsing, so it has to be
                        // a bare member such as "value": [...] rather than a complete object.
                        JSONObject jsonobjBroker = new JSONObject("{" + sBrokersList + "}");
                        JSONArray arrBrokers = jsonobjBroker.getJSONArray("value");
                        JSONArray jsonArrBrokers = null;
                        JSONObject jsonObBrokers = null;
                        for (int j = 0; j < arrBrokers.length(); j++) {
                            jsonObBrokers = arrBrokers.getJSONObject(j);
                            // A code containing cds, in any letter case, gets an empty URL on
                            // every pass. Otherwise the catalogue entry whose trimmed BrokerID
                            // equals the code, ignoring case, supplies the logo.
                            if (ipo_obj_broker.ipo_broker_code.trim().toLowerCase().contains("cds"))
                                ipo_obj_broker.ipo_broker_url = "";
                            else if (jsonObBrokers.get("BrokerID").toString().trim().equalsIgnoreCase(ipo_obj_broker.ipo_broker_code)) {
                                jsonArrBrokers = jsonObBrokers.getJSONArray("BrokerLogoNew");
                                if (jsonArrBrokers.length() > 0) {
                                    // Only the first logo's ThumbnailUrl is taken, with its host
                                    // swapped for the assets host. A later catalogue entry with
                                    // the same BrokerID would overwrite it.
                                    ipo_obj_broker.ipo_broker_url = jsonArrBrokers.getJSONObject(0).get("ThumbnailUrl").toString().replace("www.market.example", "assets.market.example");
                                }
                            }


                        }
                    } catch (Exception ex) {
                        // a broker without a usable logo entry is still listed
                    }
                }
                ipo_brokerList.add(ipo_obj_broker);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        rc_brokerslist.setVisibility(View.VISIBLE);
        // A new adapter is built on each load with this fragment as listener, so row taps arrive
        // in recyclerViewListClicked.
        adapter_brokersList = new ipo_Brokers_RA(getActivity(), ipo_brokerList, language, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rc_brokerslist.setLayoutManager(layoutManager);
        rc_brokerslist.setAdapter(adapter_brokersList);
    }

    void init() {
        // Proceed is enabled only inside recyclerViewListClicked, so this navigation runs only
        // after a broker has been chosen.
        btnProceedBrokers.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.action_frag_ipo_brokers_nd_to_frag_ipo_payment_methods_nd);
        });
        back.setOnClickListener(v -> {
            try {
                // A navigateUp failure is printed and ignored, so Back does not crash the screen.
                Navigation.findNavController(v).navigateUp();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // The calls run on a background thread; the Handler is tied to the UI thread's looper, so
        // the list is then filled on the UI thread.
        final Handler handler = new Handler();
        showProgressDialog();
        // Both calls run one after the other on this thread and fill the two fields before the
        // Runnable is posted, so the parse sees both results.
        new Thread(() -> {
        // The body is built by string concatenation; for a NIN of 123 it is {"NIN": "123"}.
        brokersJson = CommonMethods.MakeIPO_NetworkCall("GetInvestorBrokers", "{\"NIN\": \"" + selected_nin + "\"}");
        brokersCatalogue = CommonMethods.MakeIPO_BrokerCall();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadBrokersAccounts();
                    Message mHandlerMessage = new Message();
                    // what 1 reports success and 0 failure to networkhandler; a failed call or
                    // parse in LoadBrokersAccounts is passed on here and reports 0.
                    mHandlerMessage.what = 1;
                    networkhandler.sendMessage(mHandlerMessage);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Message mHandlerMessage = new Message();
                    mHandlerMessage.what = 0;
                    networkhandler.sendMessage(mHandlerMessage);
                }
            }
        });
        }).start();
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Every row is cleared and the button reset first, so at most one broker stays selected.
        // Tapping row 2 of four leaves only item 2 selected, selectedIndex 2, and the button
        // enabled and fully opaque.
        for (int i = 0; i < ipo_brokerList.size(); i++) {
            ipo_brokerList.get(i).ipo_is_selected = false;
            selectedIndex = -1;
            btnProceedBrokers.setEnabled(false);
            btnProceedBrokers.getBackground().setAlpha(128);

        }
        ipo_brokerList.get(position).ipo_is_selected = true;
        selectedIndex = position;
        btnProceedBrokers.setEnabled(true);
        btnProceedBrokers.getBackground().setAlpha(255);
        // A full refresh is used because the previously selected row has changed as well as the
        // tapped one.
        adapter_brokersList.notifyDataSetChanged();

    }
}
