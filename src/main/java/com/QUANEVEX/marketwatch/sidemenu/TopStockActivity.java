/*
 * Hosts TopStocksFragment in the container below a toolbar that has an up arrow.
 * Constants.TopStockCheck is set before the fragment is added. Tapping the up arrow acts as back.
 */
package com.QUANEVEX.marketwatch.sidemenu;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.utils.Constants;

/**
 * Shows one watch list (Constants.watchListPostion, chosen on the watch-list screen) in
 * TopStocksFragment, whose toolbar buttons let the user edit a list of his own.
 */
public class TopStockActivity extends BaseActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchlist_topstock);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setTitleTextColor(Color.WHITE);

        // This is set on every creation, including after recreation.
        Constants.TopStockCheck = true;
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so no duplicate is added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new TopStocksFragment()).commit();
        }
    }

    @Override
    public void onViewClicks(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow returns true once it is handled as back, so the superclass never sees it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
