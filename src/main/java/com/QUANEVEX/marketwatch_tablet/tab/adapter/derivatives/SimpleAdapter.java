/*
 * Shows a list of stock records as RecyclerView rows, each with symbol, name, price, change, board
 * label and status icons. Rows are built once in onCreateViewHolder, and SimpleViewHolder caches
 * their child views. onBindViewHolder fills those views and recolours them for each record. The
 * adapter keeps the caller's list object itself, so add and remove change that same list and then
 * tell the RecyclerView which position moved. Tapping a row sets the shared Constants.FuturesCheck
 * flag and opens a detail fragment that receives the record as JSON.
 */
package com.QUANEVEX.marketwatch_tablet.tab.adapter.derivatives;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.marketwatch_tablet.tab.details.MarketWatch_Detail_Fragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder> {

    /**
     * Replaced by the constructor argument, so this initial empty list is used only until the
     * constructor body runs.
     */
    private List<TopStocksMainModel> records= new ArrayList<>();
    Context context;
    /**
     * Sum of every record's change percentage, cast back to int after each addition, so fractions
     * are dropped as the sum grows.
     */
    int maxPercentage;
    public SimpleAdapter(Context context, List<TopStocksMainModel> records) {
        this.context = context;
        this.records=records;
        for (int i = 0; i <records.size() ; i++) {
            // A record whose change percentage fails to unbox (for example null) throws, is
            // logged, and adds nothing to the sum.
            try {
                maxPercentage+=records.get(i).realmGet$changepercentage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public  void add(TopStocksMainModel item, int position) {
        // -1 means append: with 5 rows, add(item, -1) inserts at index 5.
        position = position == -1 ? getItemCount() : position;
        records.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(int position){
        // Only the upper bound is checked, so a position at or past the end does nothing.
        if (position < getItemCount() ) {
            records.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.mwatch_topstocks_item, viewGroup, false);
        return new SimpleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int i) {
        final TopStocksMainModel record = records.get(i);
        holder.tv_title.setText(record.realmGet$securitySymbol());
        holder.tv_subtitle.setText(record.realmGet$fullName());
        try {
            // A positive last trade price is shown; zero or less falls back to the previous
            // closing price string. If the last trade price is null, unboxing throws and the catch
            // shows the raw closing price.
            if (record.realmGet$lastradeprice()>0) {
                holder.tv_last.setText(CommonMethods.removethirdZero(CommonMethods.removethirdZero(record.realmGet$lastradeprice().toString())));
            } else {
                holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
            }
        } catch (Exception e) {
            holder.tv_last.setText(record.realmGet$previousclosingprice());
        }
        holder.tv_change.setText(record.realmGet$changepercentage().toString()+ "%");
        holder.pb_progress.setVisibility(View.GONE);
        holder.tv_netchange.setVisibility(View.VISIBLE);
        holder.tv_netchange.setText(record.realmGet$netchange()+ "");
        // Price and percent share one colour picked by the sign of the change: gray for 0, red
        // below, green above.
        if (record.realmGet$changepercentage() == 0) {
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.light_gray));
        } else if (record.realmGet$changepercentage() < 0) {
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_red));
        } else if (record.realmGet$changepercentage() > 0) {
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_green));
        }
        // The board code is trimmed before these comparisons. Codes other than these three hide
        // the label, which also clears a label left from a recycled row.
        if (record.realmGet$board().trim().equals("200")||record.realmGet$board().trim().equals("210")) {
            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("  NDXB ("+record.realmGet$currency()+")");
        } else if (record.realmGet$board().trim().equals("605")){
            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("("+record.realmGet$currency()+")");
        }else
            holder.tv_board.setVisibility(View.GONE);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the detail fragment is created, so the fragment can read it as soon
                // as it starts.
                Constants.FuturesCheck=true;
                Bundle bundle=new Bundle();
                // The detail screen gets the whole record as one JSON string under the key "obj".
                bundle.putString("obj",new Gson().toJson(record));
                MarketWatch_Detail_Fragment fragmntB=new MarketWatch_Detail_Fragment();
                fragmntB.setArguments(bundle);
                // Requires the row's context to be a FragmentActivity, otherwise the cast throws.
                FragmentTransaction transaction = ((FragmentActivity) v.getContext()).getSupportFragmentManager().beginTransaction();
                // Added to the back stack, so Back returns to this list instead of leaving
                // container2 empty.
                transaction.replace(R.id.container2, fragmntB).addToBackStack(null).commit();
            }
        });

        // Alternating background by position: odd rows black, even rows a dark gray.
        if (i%2==1) {
            holder.itemView.setBackgroundColor(Color.BLACK);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#1A1A1A"));
        }

        // When classification is null, the indicator stays hidden. The same holds for the three
        // flag checks below.
        holder.classification.setVisibility(View.GONE);
        // Resetting all four icons first matters because row views are reused. Without it, an icon
        // shown for an earlier record would stay visible on the new one.
        holder.corporateAction.setVisibility(View.GONE);
        holder.suspended.setVisibility(View.GONE);
        holder.categoryB.setVisibility(View.GONE);
        if (record.realmGet$classification() != null) {
            if (record.realmGet$classification().equalsIgnoreCase("2")) {
                holder.classification.setVisibility(View.VISIBLE);
                // Classification "2" shows a yellow tint and "3" a red one; the comparison ignores
                // case.
                holder.classification.setBackgroundTintList(context.getResources().getColorStateList(R.color.yellow));
            } else if (record.realmGet$classification().equalsIgnoreCase("3")) {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setBackgroundTintList(context.getResources().getColorStateList(R.color.dark_red));
            } else {
                holder.classification.setVisibility(View.GONE);
            }
        }

        if (record.realmGet$corporateAction() != null) {
            if (record.realmGet$corporateAction().equalsIgnoreCase("2")) {
                holder.corporateAction.setVisibility(View.VISIBLE);
            } else {
                holder.corporateAction.setVisibility(View.GONE);
            }
        }

        if (record.realmGet$suspended() != null) {
            // The suspended flag is trimmed and compared with "S" ignoring case, so " s " also
            // shows the icon.
            if (record.realmGet$suspended().trim().equalsIgnoreCase("S")) {
                holder.suspended.setVisibility(View.VISIBLE);
            } else {
                holder.suspended.setVisibility(View.GONE);
            }
        }

        if(record.realmGet$categoryB() != null){
            // Only the text "true" (trimmed, any case) shows the icon.
            if(record.realmGet$categoryB().trim().equalsIgnoreCase("true")){
                holder.categoryB.setVisibility(View.VISIBLE);
            } else {
                holder.categoryB.setVisibility(View.GONE);
            }
        }

        // Runs after the general price logic and overwrites tv_last and tv_netchange for these two
        // boards. Unlike the board-label check, the code is not trimmed here.
        if(record.realmGet$board().equals("602") || record.realmGet$board().equals("605")){
            // The "0.000" pattern always prints three decimals: 12.5 becomes "12.500".
            DecimalFormat decimalFormat=new DecimalFormat("0.000");
            decimalFormat.setMaximumFractionDigits(3);
            try {
                if (record.realmGet$lastradeprice()>0) {
                    holder.tv_last.setText(decimalFormat.format(record.realmGet$lastradeprice()));
                } else {
                    // The closing price is a string, so it is parsed before formatting. A
                    // non-numeric value throws, and the catch shows it unchanged.
                    holder.tv_last.setText(String.format("%.3f",Double.parseDouble(record.realmGet$previousclosingprice())));
                }
            } catch (Exception e) {
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }
            holder.tv_netchange.setText(decimalFormat.format(record.realmGet$netchange()));
        }
    }



    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up each child view once when the row is created, so binding does not repeat
     * findViewById calls.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        OpenSansLightTextView tv_title;
        OpenSansLightTextView tv_subtitle;
        OpenSansLightTextView tv_last;
        OpenSansLightTextView tv_change;
        OpenSansLightTextView tv_netchange;
        ProgressBar pb_progress;
        ImageView classification, corporateAction, suspended, categoryB;
        TextView tv_board;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            tv_title= itemView.findViewById(R.id.tv_title);
            tv_subtitle=itemView.findViewById(R.id.tv_subtitle);
            tv_last=itemView.findViewById(R.id.tv_last);
            tv_change=itemView.findViewById(R.id.tv_change);
            tv_netchange=itemView.findViewById(R.id.tv_netchange);
            pb_progress=itemView.findViewById(R.id.pb_progress);
            classification = itemView.findViewById(R.id.classification);
            corporateAction = itemView.findViewById(R.id.corporateAction);
            suspended = itemView.findViewById(R.id.suspended);
            categoryB = itemView.findViewById(R.id.categoryB);
            tv_board= itemView.findViewById(R.id.tv_board);
        }
    }
}
