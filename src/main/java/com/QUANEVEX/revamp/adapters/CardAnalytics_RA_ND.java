/*
 * Shows each title and value pair from CardAnalyticsFragment.DefaultModel as one row of
 * revamp_cardanalytics_item, with no click handling. The adapter holds the caller's list itself
 * rather than a copy, so the caller changes the rows by editing that list and then notifying the
 * adapter.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.wallet.CardAnalyticsFragment;

import java.util.ArrayList;
import java.util.List;

public class CardAnalytics_RA_ND extends RecyclerView.Adapter<CardAnalytics_RA_ND.ViewHolder> {

    private List<CardAnalyticsFragment.DefaultModel> records = new ArrayList<>();
    private LayoutInflater mInflater;

    public CardAnalytics_RA_ND(Context context, List<CardAnalyticsFragment.DefaultModel> records) {
        this.mInflater = LayoutInflater.from(context);
        this.records = records;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.revamp_cardanalytics_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CardAnalyticsFragment.DefaultModel record = records.get(position);

        holder.title.setText(record.title);
        // Both strings are set exactly as the model holds them; no formatting is applied to value
        // here.
        holder.value.setText(record.value);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, value;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
