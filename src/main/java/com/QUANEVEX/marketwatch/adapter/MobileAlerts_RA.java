/*
 * Lists price alerts, turning each MobileAlertsModel's short codes into readable text. A row shows
 * the symbol and a status label taken from AlertExecuted. It also shows a sentence built from
 * AlertType, AlertCriteria and AlertPrice, and rows alternate background colours. AlertType
 * supplies the readable type label that starts that sentence.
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
import com.QUANEVEX.dto.MobileAlertsModel;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class MobileAlerts_RA extends RecyclerView.Adapter<MobileAlerts_RA.ViewHolder> {
    private List<MobileAlertsModel> items;
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public MobileAlerts_RA(Context context, List<MobileAlertsModel> items) {
        this.mInflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        // The caller's list is kept as is, so its later changes show once the adapter is notified.
        this.items = items;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mobilealerts_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to a list item
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MobileAlertsModel item = items.get(position);

        holder.symbolName.setText(item.Symbol);
        // Codes are trimmed first, so " A" still counts as active. Any code other than A, E or P
        // shows "(N/A)".
        if (item.AlertExecuted.trim().equals("A")) {
            holder.active.setText("(Active)");
        } else if (item.AlertExecuted.trim().equals("E")) {
            holder.active.setText("(Executed)");
        } else if (item.AlertExecuted.trim().equals("P")) {
            holder.active.setText("(Expired)");
        } else {
            holder.active.setText("(N/A)");
        }
        // Odd positions are black and even ones get the other colour; both are set because rows
        // are recycled.
        if ((position % 2) == 1) {
            holder.itemView.setBackgroundColor(Color.BLACK);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#00000000"));
        }

        // The price passes through Float.parseFloat and back to a string before removethirdZero,
        // so "100" reaches it as "100.0" and "12.50" as "12.5". Type "Last" with ">=" thus starts
        // "Trade Price More Than or Equal to". A price that is not a number throws
        // NumberFormatException here.
        if (item.AlertCriteria.trim().equals(">=")) {
            holder.tradeprice.setText(AlertType(item.AlertType) + " More Than or Equal to " + CommonMethods.removethirdZero("" + Float.parseFloat(item.AlertPrice)));
        } else if (item.AlertCriteria.trim().equals(">")) {
            holder.tradeprice.setText(AlertType(item.AlertType) + " More Than " + CommonMethods.removethirdZero("" + Float.parseFloat(item.AlertPrice)));
        } else if (item.AlertCriteria.trim().equals("<")) {
            holder.tradeprice.setText(AlertType(item.AlertType) + " Less Than " + CommonMethods.removethirdZero("" + Float.parseFloat(item.AlertPrice)));
        } else if (item.AlertCriteria.trim().equals("<=")) {
            holder.tradeprice.setText(AlertType(item.AlertType) + " Less Than or Equal to " + CommonMethods.removethirdZero("" + Float.parseFloat(item.AlertPrice)));
        } else if (item.AlertCriteria.trim().equals("=")) {
            holder.tradeprice.setText(AlertType(item.AlertType) + " Equal to " + CommonMethods.removethirdZero("" + Float.parseFloat(item.AlertPrice)));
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
        TextView active, tradeprice;

        ViewHolder(View itemView) {
            super(itemView);
            symbolName = itemView.findViewById(R.id.symbolName);
            active = itemView.findViewById(R.id.active);
            tradeprice = itemView.findViewById(R.id.tradeprice);
        }
    }

    /**
     * Returns the label for a trimmed type code: "Last" becomes "Trade Price", "Percent" becomes
     * "Percentage %", and "Change" stays as is. Any other code, or an exception such as a null
     * type failing at trim, gives an empty string, so the sentence then starts with a space.
     */
    public String AlertType(String type) {
        try {
            if (type.trim().equals("Last")) {
                return "Trade Price";
            } else if (type.trim().equals("Change")) {
                return "Change";
            } else if (type.trim().equals("Percent")) {
                return "Percentage %";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
