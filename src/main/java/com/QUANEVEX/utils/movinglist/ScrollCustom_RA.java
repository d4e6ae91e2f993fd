/*
 * Shows a list of StockListModel rows in a RecyclerView, inflating layout_scroll_stock for each
 * row and filling in the name, the price, and the net change with its percentage. The sign of
 * percentage picks the colour and arrow: white with a horizontal double arrow for zero, red with a
 * down arrow below zero, green with an up arrow above it. Binding the last row calls the abstract
 * load(), which is where subclasses add more data.
 */
package com.QUANEVEX.utils.movinglist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;

import java.util.List;

public abstract class ScrollCustom_RA extends RecyclerView.Adapter<ScrollCustom_RA.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * The adapter keeps the caller's list reference, and getItemCount and binding read it live, so
     * any edits show once the adapter is notified.
     */
    public List<StockListModel> stockListModels;
    Context mContext;

    // data is passed into the constructor
    public ScrollCustom_RA(Context context, List<StockListModel> stockListModels) {
        this.mInflater = LayoutInflater.from(context);
        this.stockListModels = stockListModels;
        this.mContext = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params come from it.
        View view = mInflater.inflate(R.layout.layout_scroll_stock, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // reaching the last row asks the subclass to load more data
        if (position >= getItemCount() - 1) {
            // The last row is still bound below like any other row.
            load();
        }
        {
            holder.txt_stock_name.setText(stockListModels.get(position).name);
            // The price becomes text by string concatenation, so a null price reaches
            // removethirdZero as the text null.
            holder.txt_current_price.setText(CommonMethods.removethirdZero(stockListModels.get(position).price + ""));
            holder.txt_percantage_price.setText(CommonMethods.removethirdZero(stockListModels.get(position).netchange + "") + " (" +
                    CommonMethods.DFMGIconversion(stockListModels.get(position).percentage + "") + "%)");
            // percentage is a Float, so each comparison unboxes it and a null value throws; a NaN
            // value matches none of the three branches and keeps the colours and icon the row view
            // already had.
            if (stockListModels.get(position).percentage == 0f) {
                holder.txt_current_price.setTextColor(mContext.getResources().getColor(android.R.color.white));
                holder.txt_percantage_price.setTextColor(mContext.getResources().getColor(android.R.color.white));
                holder.txt_percantage_price.setCompoundDrawablesWithIntrinsicBounds(R.drawable.doublearrow_horizontal, 0, 0, 0);
                setTextViewDrawableColor(holder.txt_percantage_price, mContext.getResources().getColor(android.R.color.white));

            } else if (stockListModels.get(position).percentage < 0f) {
                holder.txt_current_price.setTextColor(mContext.getResources().getColor(android.R.color.holo_red_light));
                holder.txt_percantage_price.setTextColor(mContext.getResources().getColor(android.R.color.holo_red_light));
                holder.txt_percantage_price.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_down_float, 0, 0, 0);
                setTextViewDrawableColor(holder.txt_percantage_price, mContext.getResources().getColor(android.R.color.holo_red_light));

            } else if (stockListModels.get(position).percentage > 0f) {
                holder.txt_current_price.setTextColor(mContext.getResources().getColor(android.R.color.holo_green_light));
                holder.txt_percantage_price.setTextColor(mContext.getResources().getColor(android.R.color.holo_green_light));
                holder.txt_percantage_price.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.arrow_up_float, 0, 0, 0);
                setTextViewDrawableColor(holder.txt_percantage_price, mContext.getResources().getColor(android.R.color.holo_green_light));

            }

        }
    }

    /**
     * Applies an SRC_IN tint to every non-null compound drawable, keeping each icon's shape but
     * painting it in color; it runs after the drawable is set, as the bind code does.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    public int getItemCount() {
        return stockListModels.size();
    }


    /**
     * Called whenever the last position is bound, for example position 9 of a 10-item list, so it
     * may run more than once; it never runs for an empty list.
     */
    public abstract void load();

    /**
     * Looks up the three text views once per inflated row, so rebinding only sets text, colour and
     * icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_percantage_price;
        TextView txt_stock_name;
        TextView txt_current_price;

        ViewHolder(View itemView) {
            super(itemView);
            txt_percantage_price = itemView.findViewById(R.id.txt_percantage_price);
            txt_stock_name = itemView.findViewById(R.id.txt_stock_name);
            txt_current_price = itemView.findViewById(R.id.txt_current_price);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }

    }
}
