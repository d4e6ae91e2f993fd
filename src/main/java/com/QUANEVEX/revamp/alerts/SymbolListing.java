/*
 * Shows a searchable list of stock symbols stored in the local Realm database, using its adapter's
 * watchlist mode. onViewCreated runs init, which wires the search box to the adapter's filter, and
 * then setTopStockList. setTopStockList builds the adapter once and reuses it when the view is
 * rebuilt. The remove callback sets the adapter to null, so the next setTopStockList call reads
 * Realm again.
 */
package com.QUANEVEX.revamp.alerts;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.revamp.adapters.Symbollisting_TS_RA;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SymbolListing extends Fragment {
    View itemView;
    RelativeLayout snack_layout;
    List<TopStocksMainModel> list = new ArrayList<>();
    String language;
    /**
     * Kept as a field so a rebuilt view can reuse it without reading Realm again.
     */
    Symbollisting_TS_RA adapter;
    OnStarCallBack onStarCallBack;
    XStream xstream;

    public SymbolListing() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.symbollisting_nd, container, false);
        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        return itemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        setTopStockList();
    }

    void init() {
        // The toolbar is looked up in the hosting activity, not in this fragment's layout, and its
        // title text is set to white.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        snack_layout = itemView.findViewById(R.id.snack_layout);
        language = getResources().getConfiguration().locale.getLanguage();

        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});
        EditText et_search = itemView.findViewById(R.id.et_search);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    adapter.getFilter().filter(s.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setTopStockList() {

        RecyclerView recyclerView = itemView.findViewById(R.id.rv);

        onStarCallBack = star_holding_text -> {


        };
        // Any remove event drops the adapter, whatever its position.
        OnStarCallBack onRemoveCallBack = position -> adapter = null;

        // When an adapter already exists, it is attached to a new view or its current list is
        // redrawn, and Realm is not read again.
        if (adapter == null) {
            adapter = new Symbollisting_TS_RA(getActivity(), getList(), "watchlist", onStarCallBack, onRemoveCallBack);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else if (recyclerView.getAdapter() != adapter) {
            // A rebuilt view brings a new RecyclerView with no adapter. It gets a fresh
            // LayoutManager because one LayoutManager cannot serve two RecyclerViews.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public List<TopStocksMainModel> getList() {
        // copyFromRealm returns unmanaged copies, so the adapter's list does not change when the
        // stored records do.
        RealmResults<TopStocksMainModel> realmResults = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll();
        return Realm.getDefaultInstance().copyFromRealm(realmResults);
    }
}
