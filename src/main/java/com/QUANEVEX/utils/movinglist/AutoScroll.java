/*
 * Shows every stored stock in a horizontal RecyclerView that scrolls by itself. onCreate copies
 * each Realm row into a StockListModel, reading a null price, change or percentage as 0. It hands
 * that list to an adapter whose load override appends a copy of the list to itself. A Handler
 * runnable moves the view sideways, started in onResume and removed in onPause.
 */
package com.QUANEVEX.utils.movinglist;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.realm.Realm;

/**
 * The stock ticker on a screen of its own: every stored security with its last price and change,
 * moving sideways without end (the list is appended to itself when its end is reached).
 */
public class AutoScroll extends AppCompatActivity {

    /**
     * Together with STEP_MILLIS this moves 2 px every 20 ms, about 100 px a second.
     */
    private static final int STEP_PIXELS = 2;
    private static final long STEP_MILLIS = 20;

    @BindView(R.id.rec_scroll_stock)
    RecyclerView rec_scroll_stock;

    private final Handler handler = new Handler();
    /**
     * Each run reposts itself, so the single post from onResume keeps it going until onPause
     * removes it with removeCallbacks.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            rec_scroll_stock.scrollBy(STEP_PIXELS, 0);
            handler.postDelayed(this, STEP_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_scroll);
        ButterKnife.bind(this);

        final List<StockListModel> stocks = new ArrayList<>();
        for (TopStocksMainModel stock : Realm.getDefaultInstance().where(TopStocksMainModel.class).findAll()) {
            StockListModel model = new StockListModel();
            model.name = stock.realmGet$securitySymbol();
            model.price = stock.realmGet$lastradeprice() == null ? 0 : stock.realmGet$lastradeprice();
            model.netchange = stock.realmGet$netchange() == null ? 0 : stock.realmGet$netchange();
            model.percentage = stock.realmGet$changepercentage() == null ? 0 : stock.realmGet$changepercentage();
            stocks.add(model);
        }
        rec_scroll_stock.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rec_scroll_stock.setAdapter(new ScrollCustom_RA(this, stocks) {
            @Override
            public void load() {
                // A snapshot of the current entries is appended to the same list, so 30 entries
                // become 60 with the original order repeated.
                stocks.addAll(new ArrayList<>(stocks));
                // The notify call is posted to the view's queue rather than made directly.
                // RecyclerView rejects data-change notifications made during a layout or scroll
                // pass.
                rec_scroll_stock.post(this::notifyDataSetChanged);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(step, STEP_MILLIS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(step);
    }
}
