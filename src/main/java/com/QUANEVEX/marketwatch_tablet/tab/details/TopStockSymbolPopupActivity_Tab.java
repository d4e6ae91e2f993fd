/*
 * Lists every stored security sorted by symbol in a searchable list for choosing a watch list's
 * symbols. Each time the screen opens, the shared selection is reset to the watch list's current
 * symbols and the changed flag is cleared. The search box filters the adapter on every keystroke.
 * Save only closes the screen, so whatever the shared static fields hold at that point is the
 * result.
 */
package com.QUANEVEX.marketwatch_tablet.tab.details;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.marketwatch_tablet.tab.adapter.SymbolPopup_RA;
import com.QUANEVEX.utils.Constants;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * Picks the symbols of a watch list. The choice is kept as comma-separated symbols in
 * popupSymbolValues, starting from the list's own (Constants.watchListkeyValue);
 * popupSymbolValuesCheck tells the top-stocks screen, when it resumes, that the user changed it.
 */
public class TopStockSymbolPopupActivity_Tab extends BaseActivity implements OnItemClickListener {
    Toolbar toolbar;
    RecyclerView rv;
    EditText et_search;
    TextView save;
    SymbolPopup_RA adapter;

    /**
     * Static so the adapter and the top-stocks screen share one selection without passing it
     * through intents.
     */
    public static String popupSymbolValues = "";
    public static boolean popupSymbolValuesCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchlist_topstock_add_symbol);
        toolbar = findViewById(R.id.toolbar);
        rv = findViewById(R.id.rv);
        et_search = findViewById(R.id.et_search);
        save = findViewById(R.id.save);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        // Both fields are reset on each open, so a selection left from an earlier visit never
        // leaks into this one.
        popupSymbolValues = Constants.watchListkeyValue;
        popupSymbolValuesCheck = false;
        adapter = new SymbolPopup_RA(this, getAllSymbols(), language);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every text change, so clearing the box shows the whole list
                // again.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        save.setOnClickListener(this::onViewClicks);
    }

    /** Every stored security by symbol; copies, so the filter may reorder them. */
    public List<TopStocksMainModel> getAllSymbols() {
        // Sorted ascending by securitySymbol before copying, so the list opens in alphabetical
        // order.
        RealmResults<TopStocksMainModel> results = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .findAll().sort("securitySymbol", Sort.ASCENDING);
        return Realm.getDefaultInstance().copyFromRealm(results);
    }

    @Override
    public void onItemClick(int position, String item) {
    }

    @Override
    public void onViewClicks(View view) {
        // Nothing is sent or stored on save; closing the screen leaves the shared fields for the
        // caller to read.
        if (view.getId() == R.id.save) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
