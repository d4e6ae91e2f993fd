/*
 * Lists the statement names from a string array in a RecyclerView. A tap on a row runs an online
 * check and then starts the screen for that row's position. The array order and the switch in
 * openStatement must stay in step: 0 global account, 1 cash dividends, 2 investor movements, 3
 * investor trades, 4 statements of account.
 */
package com.QUANEVEX;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.databinding.ActivityMyStatementBinding;
import com.QUANEVEX.databinding.StatementItemBinding;
import com.QUANEVEX.revamp.full_screen_activity;
import com.QUANEVEX.utils.CommonMethods;

/**
 * The investor's statements (R.array.statement_list): each row opens its statement screen, in the
 * order of that array. The investor movements open in the app's movement list (full_screen_activity).
 */
public class MyStatementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyStatementBinding binding = ActivityMyStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.my_statement_title));
        binding.overView.setVisibility(View.GONE);

        String[] statements = getResources().getStringArray(R.array.statement_list);
        binding.statementRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.statementRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                StatementItemBinding row = StatementItemBinding.inflate(getLayoutInflater(), parent, false);
                // An empty anonymous holder is enough, because each bind looks its views up again
                // through StatementItemBinding.bind.
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                StatementItemBinding.bind(holder.itemView).title.setText(statements[position]);
                // The position is read at click time rather than captured at bind, so a reused row
                // opens the right screen; NO_POSITION (-1) matches no case and opens nothing.
                holder.itemView.setOnClickListener(v -> openStatement(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return statements.length;
            }
        });
    }

    private void openStatement(int position) {
        // For every row, a tap while offline shows a message and opens nothing.
        if (!CommonMethods.isOnline(this)) {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
            return;
        }
        Class<?> screen = null;
        switch (position) {
            case 0:
                screen = GlobalAccountActivity.class;
                break;
            case 1:
                screen = CashDividendActivity.class;
                break;
            case 2:
                // This row starts its own intent, naming the fragment to show, and leaves screen
                // null so the start below is skipped.
                startActivity(new Intent(this, full_screen_activity.class).putExtra("fragmentName", "InvestorMovementFragment"));
                break;
            case 3:
                screen = InvestorTradeActivity.class;
                break;
            case 4:
                screen = StatementsAccountActivity.class;
                break;
        }
        // Positions past 4, as from a longer array, open nothing.
        if (screen != null)
            startActivity(new Intent(this, screen));
    }

    /**
     * Rows carry their own click listeners, so nothing is handled here.
     */
    @Override
    public void onViewClicks(View view) {
    }

    /**
     * Any menu item, the up arrow included, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
