/*
 * Lists service categories and, when a row is tapped, opens TokenDetailsActivity to issue a ticket
 * for that category. The adapter displays the names from the "categories" extra. The tap callback
 * uses the row position to read the matching id from the parallel "symbols" extra and sends it as
 * the "category" extra. Both lists must therefore share one order, and "symbols" must have an
 * entry for every displayed row.
 */
package com.QUANEVEX;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUANEVEX.databinding.ActivityTokenNumberBinding;
import com.QUANEVEX.revamp.adapters.TokenNumber_RA;

import java.util.ArrayList;

/**
 * Issue a token number: the service categories (extra "categories", in the screen's language, with
 * their ids in "symbols" in the same order); the chosen one's ticket opens in its details.
 */
public class TokenNumberActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTokenNumberBinding binding = ActivityTokenNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.Issue_Token));

        ArrayList<String> categories = getIntent().getStringArrayListExtra("categories");
        ArrayList<String> symbols = getIntent().getStringArrayListExtra("symbols");
        binding.tokenRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The callback ignores the title; the row position alone links the displayed name to its
        // id in symbols.
        binding.tokenRecycler.setAdapter(new TokenNumber_RA(this, categories, (position, title) -> {
            Intent intent = new Intent(this, TokenDetailsActivity.class);
            intent.putExtra("category", symbols.get(position));
            startActivity(intent);
        }));
    }

    @Override
    public void onViewClicks(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, closes the screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
