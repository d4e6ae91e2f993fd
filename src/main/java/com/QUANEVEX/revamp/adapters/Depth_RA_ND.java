/*
 * Binds depth-by-price records to rows with three bid-side cells and three offer-side cells, plus
 * two progress bars filled to 100 and tinted to stripe alternate rows. Quantities are rounded and
 * shown with US digit grouping, and the other values are shown as raw strings. Each cell is set
 * inside its own try block, so an exception from one getter or view leaves the rest of the row
 * bound.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.DepthByPriceModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Depth_RA_ND extends RecyclerView.Adapter<Depth_RA_ND.ViewHolder> {

    private List<DepthByPriceModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public Depth_RA_ND(Context context, List<DepthByPriceModel> records) {
        this.mInflater = LayoutInflater.from(context);
        this.records = records;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.depth_item_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final DepthByPriceModel record = records.get(i);

        String quantityFormated;
        try {
            // The quantity is turned into a string, parsed as a double, rounded to the nearest
            // whole number and grouped US style; for example, "1234.6" becomes "1,235". If that
            // fails, the raw string is shown, and if reading it also fails, the cell is empty.
            quantityFormated = NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(record.realmGet$quantity()))));
        } catch (Exception e) {
            try {
                quantityFormated = record.realmGet$quantity();
            } catch (Exception e1) {
                e1.printStackTrace();
                quantityFormated = "";
            }
        }

        try {
            holder.tv_quantity.setText(quantityFormated);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // BID
        try {
            holder.tv_bid.setText(record.realmGet$bid());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nos
        try {
            holder.tv_no.setText(record.realmGet$nos());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Qty Offer
        String quantityssFormated;
        try {
            // Same rounding and grouping as the bid quantity, falling back to the raw offer
            // quantity string when parsing fails.
            quantityssFormated = NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(String.valueOf(record.realmGet$quantityss()))));
        } catch (Exception e) {
            quantityssFormated = record.realmGet$quantityss();
        }

        try {
            holder.tv_qtyss.setText(quantityssFormated);
        } catch (
                Exception e) {
            e.printStackTrace();
        }

        // Offer
        try {
            holder.tv_offer.setText(record.realmGet$offer());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nos 2
        try {
            holder.tv_noss.setText(record.realmGet$noss());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Odd positions tint both bars white and even positions tint them light gray, so rows 0, 1
        // and 2 go gray, white and gray. Progress 100 equals the default maximum, so each bar
        // fills its cell.
        if(i % 2 == 1) {
            holder.pb_progress1.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
            holder.pb_progress1.setProgress(100);

            holder.pb_progress2.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
            holder.pb_progress2.setProgress(100);
        }else {
            holder.pb_progress1.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.chart_lightgray)));
            holder.pb_progress1.setProgress(100);

            holder.pb_progress2.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.chart_lightgray)));
            holder.pb_progress2.setProgress(100);

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_no, tv_bid, tv_quantity, tv_offer, tv_qtyss, tv_noss;
        ProgressBar pb_progress1, pb_progress2;

        ViewHolder(View itemView) {
            super(itemView);
            tv_no = itemView.findViewById(R.id.tv_nos);
            tv_bid = itemView.findViewById(R.id.tv_bid);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);
            tv_offer = itemView.findViewById(R.id.tv_offer);
            tv_qtyss = itemView.findViewById(R.id.tv_qtyss);
            tv_noss = itemView.findViewById(R.id.tv_noss);
            pb_progress1 = itemView.findViewById(R.id.pb_progress1);
            pb_progress2 = itemView.findViewById(R.id.pb_progress2);
        }

    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
