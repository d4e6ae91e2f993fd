/*
 * Shows the TopStocksMainModel rows stored in Realm as a vertical list that a search box filters,
 * with a back control that navigates up. After the layout is inflated, onViewCreated wires the
 * back control and calls init, then setTopStockList. init sets the toolbar title colour, builds an
 * XStream instance and attaches a text watcher. setTopStockList builds the adapter or reattaches
 * the existing one. The watcher and the list share the adapter field, and each keystroke passes
 * the whole current text to the adapter's filter.
 */
package com.QUANEVEX.utils.symbolfavourites;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.revamp.adapters.StarSymbollisting_TS_RA;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class StarSymbolListing extends Fragment {

    /**
     * Root of the inflated layout; init and setTopStockList find their views in it, so both work
     * only after onCreateView has run.
     */
    View itemView;
    List<TopStocksMainModel> list = new ArrayList<>();
    /**
     * Created on the first setTopStockList call and reused afterwards, so its rows stay the ones
     * loaded from Realm at that point.
     */
    StarSymbollisting_TS_RA adapter;
    RelativeLayout snack_layout;
    String language;
    XStream xstream;

    OnStarCallBack onStarCallBack;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.symbollisting_nd, container, false);

        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvBack = itemView.findViewById(R.id.back);
        // navigateUp pops this destination from the navigation back stack that the clicked view
        // belongs to.
        tvBack.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
        init();
        setTopStockList();
    }

    void init() {
        ((Toolbar) getActivity().findViewById(R.id.toolbar)).setTitleTextColor(Color.WHITE);
        snack_layout = itemView.findViewById(R.id.snack_layout);
        language = getResources().getConfiguration().locale.getLanguage();
        xstream = new XStream();
        // XStream starts from no allowed types; only null, primitives, Login and anything under
        // com.QUANEVEX may then be read.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });
        EditText editText = itemView.findViewById(R.id.et_search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String typed = s.toString();
                try {
                    // Runs on every change and passes the whole text, not just the edit.
                    // setTopStockList assigns the adapter right after init, and any exception
                    // thrown while filtering is printed and ignored.
                    adapter.getFilter().filter(typed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setTopStockList() {
        RecyclerView recyclerView;
        recyclerView = itemView.findViewById(R.id.rv);
        onStarCallBack = position -> {

        };
        // The adapter is built once; on later calls it is attached to the current RecyclerView and
        // only a redraw is requested, and rows are not reloaded from Realm.
        if (adapter == null) {
            adapter = new StarSymbollisting_TS_RA(getActivity(), getList(), onStarCallBack);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            // A fixed size lets the RecyclerView skip re-measuring itself when the adapter
            // contents change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            // A recreated view has a new RecyclerView, so it needs its own layout manager before
            // the existing adapter is attached.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }


    }

    public List<TopStocksMainModel> getList() {
        RealmResults<TopStocksMainModel> results = Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll();
        // copyFromRealm returns detached copies, so the adapter holds plain objects that no longer
        // follow later changes in Realm.
        return Realm.getDefaultInstance().copyFromRealm(results);
    }

}
