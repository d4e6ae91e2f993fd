/*
 * Shows three fixed guide pages in a DiscreteScrollView. Each position gets its own view type, so
 * the adapter inflates a different welcome layout per page, and nothing is bound afterwards.
 * toolbar and slider must be set by ButterKnife.bind before they are used in onCreate.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.QUANEVEX.databinding.WelcomeMpNdBinding;
import com.QUANEVEX.databinding.WelcomeNotificationNdBinding;
import com.QUANEVEX.databinding.WelcomeSymbolNdBinding;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Guides to the app: the pages of the welcome screens (market prices, symbols, notifications) in a
 * slider the user swipes through.
 */
public class GuidesActivity extends BaseActivity {

    /**
     * Must be non-null once ButterKnife.bind returns. setSupportActionBar and setAdapter use them
     * right after it.
     */
    Toolbar toolbar;
    DiscreteScrollView slider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guides);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.guides_title));

        slider.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Returning the position as the view type makes every page a distinct type, so
            // RecyclerView never recycles one page's view into another. onCreateViewHolder picks
            // the layout from that number.
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page;
                // Type 0 is the WelcomeMpNd page and type 1 is WelcomeSymbolNd. Every other type,
                // which with three items means only 2, gets WelcomeNotificationNd.
                if (viewType == 0)
                    page = WelcomeMpNdBinding.inflate(getLayoutInflater(), parent, false).getRoot();
                else if (viewType == 1)
                    page = WelcomeSymbolNdBinding.inflate(getLayoutInflater(), parent, false).getRoot();
                else
                    page = WelcomeNotificationNdBinding.inflate(getLayoutInflater(), parent, false).getRoot();
                return new RecyclerView.ViewHolder(page) {
                };
            }

            // The pages are static layouts with nothing to fill, so binding is empty.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            // Must stay at 3 to match the three branches. A higher count would show the
            // notification page again for every extra position.
            @Override
            public int getItemCount() {
                return 3;
            }
        });
    }

    @Override
    public void onViewClicks(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
