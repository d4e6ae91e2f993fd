/*
 * Adapter that binds symbol records to rows inflated from item_allsecurities_nd. The list passed
 * in is kept as is, so its size is the row count. The price and change texts are formatted through
 * CommonMethods inside try blocks, so a record with missing numbers still shows a row.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SymbolStockInfo;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * The symbol search list of the home tab: symbol, name, last price (the previous close before any
 * trade) and the change, coloured by its sign. A tap reports the row's position to the callback.
 */
public class AllSymbols_TS_RA extends RecyclerView.Adapter<AllSymbols_TS_RA.ViewHolder> {
    private List<SymbolStockInfo> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    String type;
    OnStarCallBack onSymbolDetailsCallBack;

    public AllSymbols_TS_RA(Context context, List<SymbolStockInfo> records, String type, OnStarCallBack onSymbolDetailsCallBack) {
        this.mInflater = LayoutInflater.from(context);
        this.records = records;
        this.context = context;
        this.type = type;
        this.onSymbolDetailsCallBack = onSymbolDetailsCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_allsecurities_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SymbolStockInfo record = records.get(position);
        holder.tv_title.setText(record.securitySymbol);
        holder.tv_subtitle.setText(record.fullName);
        try {
            // lastradeprice is a boxed number, so a null value throws on unboxing and the catch
            // shows the previous close unformatted. A price of 0 or below means there has been no
            // trade, so the previous close is formatted instead; for example, 0 with a previous
            // close of 3.450 shows that close.
            if (record.lastradeprice > 0) {
                holder.tv_last.setText(CommonMethods.removethirdZero(record.lastradeprice.toString()));
            } else {
                holder.tv_last.setText(CommonMethods.removethirdZero(record.previousclosingprice));
            }
        } catch (Exception e) {
            holder.tv_last.setText(record.previousclosingprice);
        }
        holder.pb_progress.setVisibility(View.GONE);
        try {
            holder.tv_netchange_new.setText(CommonMethods.removethirdZero("" + record.netchange));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(record.changepercentage.toString()) + "%");
            // One colour serves both the price and the percentage: 0 gives light grey, -1.2 gives
            // dark red and 0.8 gives dark green. A null changepercentage makes the toString call
            // above throw, so both change texts are cleared and the colours stay as they were on
            // this view.
            int colour = record.changepercentage == 0 ? R.color.light_gray : record.changepercentage < 0 ? R.color.dark_red : R.color.dark_green;
            holder.tv_last.setTextColor(context.getResources().getColor(colour));
            holder.tv_change.setTextColor(context.getResources().getColor(colour));
        } catch (Exception e) {
            holder.tv_netchange_new.setText("");
            holder.tv_change.setText("");
        }
        // The listener captures the position at bind time, so a row that moves without being
        // rebound still reports its old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSymbolDetailsCallBack != null) {
                    onSymbolDetailsCallBack.onUpdate(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_subtitle, tv_last, tv_change, tv_netchange, tv_netchange_new;
        ProgressBar pb_progress;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            tv_last = itemView.findViewById(R.id.tv_last);
            tv_change = itemView.findViewById(R.id.tv_change);
            tv_netchange = itemView.findViewById(R.id.tv_netchange);
            tv_netchange_new = itemView.findViewById(R.id.tv_netchange_new);
            pb_progress = itemView.findViewById(R.id.pb_progress);
        }
    }
}
