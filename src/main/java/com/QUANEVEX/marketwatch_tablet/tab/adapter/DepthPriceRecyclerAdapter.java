/*
 * Shows order-book depth rows, one row per price level, with bid quantity, bid price and order
 * count on one side and offer quantity, offer price and order count on the other. Two quantity
 * fields are rounded and given thousands separators when they parse as numbers; the other fields
 * are shown as they come. Each row also has two progress bars tinted green and red.
 */
package com.QUANEVEX.marketwatch_tablet.tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.DepthByPriceModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DepthPriceRecyclerAdapter extends RecyclerView.Adapter<DepthPriceRecyclerAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<DepthByPriceModel> records = new ArrayList<>();
    int maxPercentage;
    private Context context;

    public DepthPriceRecyclerAdapter(Context context, List<DepthByPriceModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.records = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.depth_price_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Quantity text is built in three steps: the value is turned into a string and parsed as a
        // double, rounded to the nearest whole number, then formatted with US grouping. For
        // example "12345.6" becomes 12346, shown as "12,346". Any failure, such as non-numeric
        // text or a null that becomes "null", falls back to the raw value.
        DepthByPriceModel model = records.get(position);

        String tv_quantity = "";
        try {
            tv_quantity = NumberFormat.getNumberInstance(Locale.US).format(
                    Math.round(Double.parseDouble(String.valueOf(model.realmGet$quantity()))));
        } catch (Exception e) {
            tv_quantity = model.realmGet$quantity();
        }
        holder.tv_quantity.setText(tv_quantity);

        holder.tv_bid.setText(model.realmGet$bid());
        holder.tv_no.setText(model.realmGet$nos());


        // Same rounding and grouping as the bid quantity, applied to the offer-side quantity with
        // the same raw-value fallback.
        String tv_qtyss = "";
        try {
            tv_qtyss = NumberFormat.getNumberInstance(Locale.US).format(
                    Math.round(Double.parseDouble(String.valueOf(model.realmGet$quantityss()))));
        } catch (Exception e) {
            tv_qtyss = model.realmGet$quantityss();
        }
        holder.tv_qtyss.setText(tv_qtyss);


        holder.tv_offer.setText(model.realmGet$offer());
        holder.tv_noss.setText(model.realmGet$noss());

        // Both bars get their tint and are set to 100 on every bind, whatever the row's values
        // are.
        holder.pb_progress1.setProgressDrawable(context.getDrawable(R.drawable.progressbar_green));
        holder.pb_progress1.setProgress(100);

        holder.pb_progress2.setProgressDrawable(context.getDrawable(R.drawable.progressbar_red));
        holder.pb_progress2.setProgress(100);

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        OpenSansLightTextView tv_quantity, tv_no, tv_bid, tv_offer, tv_qtyss, tv_noss;
        ProgressBar pb_progress1, pb_progress2;

        ViewHolder(View itemView) {
            super(itemView);

            // The order-count view is looked up under the id tv_nos. Each view is looked up once
            // per holder and reused when the holder is recycled.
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
}
