package com.QUANEVEX.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.marketwatch.detail.MarketWatch_Detail;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Market watch rows with alternating background colors. A tap opens the detail screen for that
 * row's record.
 */
public class WatchListRecyclerAdapter extends RecyclerView.Adapter<WatchListRecyclerAdapter.ViewHolder> {

    private List<WatchListModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public WatchListRecyclerAdapter(Context context, List<WatchListModel> records) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is held by reference, so later changes to it need a notify call to
        // appear.
        this.records = records;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mwatch_topstocks_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(WatchListRecyclerAdapter.ViewHolder holder, final int position) {
        final WatchListModel record = records.get(position);
        // A market's summary: its index symbol, its level and its change percentage.
        holder.tv_title.setText(record.realmGet$id());
        holder.tv_last.setText(record.realmGet$index());
        holder.tv_change.setText(record.realmGet$changepercentage() + "%");
        // The record goes to the detail screen as a JSON string under "obj", which the detail
        // screen must parse with a matching model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MarketWatch_Detail.class);
                intent.putExtra("obj", new Gson().toJson(record));
                // An Intent started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so
                // this assumes the adapter was built with an Activity.
                context.startActivity(intent);
            }
        });
        // Odd positions are white and even positions use row_one, so position 0 is tinted. Both
        // branches set a color because recycled views keep their old background.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.row_one));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return records.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * tv_subtitle and pb_progress are looked up but not filled: the summary has no name and
         * no bar.
         */
        OpenSansLightTextView tv_title, tv_subtitle, tv_last, tv_change;
        ProgressBar pb_progress;

        ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_subtitle = view.findViewById(R.id.tv_subtitle);
            tv_last = view.findViewById(R.id.tv_last);
            tv_change = view.findViewById(R.id.tv_change);
            pb_progress = view.findViewById(R.id.pb_progress);
        }
    }
}
