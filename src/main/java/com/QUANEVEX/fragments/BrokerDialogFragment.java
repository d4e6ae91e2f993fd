/*
 * Shows the brokers stored under "broker_data" in a searchable list. onCreateView loads every
 * broker into brokers and copies them into shown, and the adapter always draws shown. Each text
 * change rebuilds shown from brokers by name match. A tap passes the broker at that position to
 * the activity if it implements OnBrokerSelectionListener, then closes the dialog.
 */
package com.QUANEVEX.fragments;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Broker;
import com.QUANEVEX.dto.BrokerData;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnBrokerSelectionListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * The broker list of the map screen: the brokers stored under "broker_data", narrowed by the
 * search text; the broker tapped goes to the activity (an OnBrokerSelectionListener), which puts
 * it on the map, and the dialog closes.
 */
public class BrokerDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.searchEditor)
    OpenSansLightEditText searchEditor;

    /**
     * brokers holds the full list and is never filtered. shown is the filtered view the adapter
     * reads, so clearing shown never loses a broker.
     */
    private List<Broker> brokers = new ArrayList<>();
    private List<Broker> shown = new ArrayList<>();
    /**
     * The language code of the current configuration, used to choose Arabic or English names.
     */
    private String language;

    public static BrokerDialogFragment newInstance(String param1, String param2) {
        BrokerDialogFragment fragment = new BrokerDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broker_dialog, container, false);
        ButterKnife.bind(this, view);
        language = getResources().getConfiguration().locale.getLanguage();

        BrokerData brokerData = CommonMethods.retrieveObject(getActivity(), "broker_data", new BrokerData());
        // When the stored object has no broker list, brokers stays the empty list and the dialog
        // shows no rows.
        if (brokerData.getBrokers() != null) {
            brokers = brokerData.getBrokers();
        }
        shown.addAll(brokers);

        RecyclerView brokersRecycler = view.findViewById(R.id.brokersRecycler);
        brokersRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        final BrokerAdapter adapter = new BrokerAdapter();
        brokersRecycler.setAdapter(adapter);

        searchEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-insensitive substring test on the name in the shown language:
                // "gulf" matches "Gulf Brokers". An empty or all-space search keeps every broker,
                // because every string contains "".
                String text = s.toString().trim().toLowerCase();
                shown.clear();
                for (Broker broker : brokers) {
                    if (name(broker).toLowerCase().contains(text)) {
                        shown.add(broker);
                    }
                }
                // The whole list is refreshed, because any number of rows may have appeared or
                // gone.
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    private String name(Broker broker) {
        // "ar" picks the Arabic name and anything else the English one. A null name becomes "", so
        // filtering and binding never meet null.
        String name = language.equals("ar") ? broker.getBroker_name_ar() : broker.getBroker_name_en();
        return name == null ? "" : name;
    }

    private class BrokerAdapter extends RecyclerView.Adapter<BrokerAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.broker_search_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.title.setText(name(shown.get(position)));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            OpenSansLightTextView title;

            ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The activity gets the broker only if it implements the listener; the dialog
                // closes either way.
                if (getActivity() instanceof OnBrokerSelectionListener) {
                    ((OnBrokerSelectionListener) getActivity()).onBrokerSelected(shown.get(getAdapterPosition()));
                }
                dismiss();
            }
        }
    }
}
