/*
 * Shows the how-to-trade steps as collapsible questions. It builds the same toolbar as the about
 * screen and passes its own pair of string arrays to AboutActivity.showSections, which renders
 * each answer as HTML.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.QUANEVEX.databinding.ActivityHowToTradeBinding;

/**
 * How to trade: a question for each step that opens to its answer (HTML).
 */
public class HowToTradeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHowToTradeBinding binding = ActivityHowToTradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.how_to_trade_title));

        // The two arrays are paired by index. The content array must be at least as long as the
        // questions array, or showSections throws partway through.
        AboutActivity.showSections(binding.expandLayout, getResources().getStringArray(R.array.how_to_trade),
                getResources().getStringArray(R.array.how_to_trade_content));
    }

    @Override
    public void onViewClicks(View view) {
    }

    /**
     * Every menu item, not only Up, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
