/*
 * Displays a read-only list of alert entries, one row per CustomAlertApiModel showing its Symbols
 * text. The frequency view is cleared on each bind, and rows alternate background colour by
 * position.
 */
package com.QUANEVEX.marketwatch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.CustomAlertApiModel;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomAlerts_RA extends RecyclerView.Adapter<CustomAlerts_RA.ViewHolder> {
    private List<CustomAlertApiModel> items;
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public CustomAlerts_RA(Context context, List<CustomAlertApiModel> items) {
        this.mInflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        // The adapter keeps the caller's list itself, so changes made to it appear once the caller
        // notifies the adapter.
        this.items = items;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.customalerts_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to a list item
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CustomAlertApiModel item = items.get(position);

        holder.symbolName.setText(item.Symbols);
        // Cleared on every bind so a recycled row never shows text left from an earlier row.
        holder.freq.setText("");
        // Odd positions (1, 3, 5, ...) are black and even ones use the other colour. Both branches
        // set a colour because a recycled row would otherwise keep the previous row's background.
        if ((position % 2) == 1) {
            holder.itemView.setBackgroundColor(Color.BLACK);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        OpenSansRegularTextView symbolName;
        TextView freq;

        ViewHolder(View itemView) {
            super(itemView);
            symbolName = itemView.findViewById(R.id.symbolName);
            freq = itemView.findViewById(R.id.freq);
        }
    }
}
