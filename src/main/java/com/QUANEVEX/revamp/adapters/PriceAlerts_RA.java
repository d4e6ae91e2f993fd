/*
 * Binds each price alert to a row and looks up the first TopStocksMainModel with the same symbol
 * in the default Realm to show its latest price and change. The alert sentence comes from
 * AlertType and AlertCriteria, which turn the service's codes into words. The alert price is
 * parsed as a float and passed through CommonMethods.removethirdZero, and the raw values are shown
 * when that fails. Each step that reads market data has its own fallback, so a missing or
 * unreadable stock only affects the two market fields.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.MobileAlertsModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.utils.CommonMethods;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Price alert rows: the symbol, the alert as a sentence (type, comparison and price), the
 * symbol's current price and change from the stored market data, and the alert's date (the
 * execution date once executed).
 */
public class PriceAlerts_RA extends RecyclerView.Adapter<PriceAlerts_RA.ViewHolder> {
    private List<MobileAlertsModel> alerts = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;

    public PriceAlerts_RA(Context context, List<MobileAlertsModel> alerts, String language) {
        this.mInflater = LayoutInflater.from(context);
        this.alerts = alerts;
        this.context = context;
        this.language = language;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.pricealerts_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MobileAlertsModel alert = alerts.get(position);
        holder.symbol_name.setText(alert.Symbol);
        try {
            // Example: type "Last", criteria ">=" and price "12.5" give "Trade Price More Than or
            // Equal to" followed by the removethirdZero form of "12.5". A null or non-numeric
            // price falls to the catch, which shows the raw criteria code.
            holder.tradeprice.setText(AlertType(alert.AlertType) + " " + AlertCriteria(alert.AlertCriteria) + " "
                    + CommonMethods.removethirdZero("" + Float.parseFloat(alert.AlertPrice)));
        } catch (Exception e) {
            holder.tradeprice.setText(AlertType(alert.AlertType) + " " + alert.AlertCriteria + " " + alert.AlertPrice);
        }
        // Only the code "E", after trimming, counts as executed; any other value, or null, shows
        // the alert's own date.
        if (alert.AlertExecuted != null && alert.AlertExecuted.trim().equals("E")) {
            holder.tv_details.setText(alert.AlertExecuteDate);
        } else {
            holder.tv_details.setText(alert.AlertDate);
        }

        // The current price comes from the stored market data; a symbol not stored shows none.
        TopStocksMainModel stock = Realm.getDefaultInstance().where(TopStocksMainModel.class)
                .equalTo("securitySymbol", alert.Symbol == null ? "" : alert.Symbol.trim()).findFirst();
        // findFirst returns null when no stored row has this symbol. Blanking both fields before
        // returning also clears values a recycled row still showed.
        if (stock == null) {
            holder.lastradeprice.setText("");
            holder.changePercentage.setText("");
            return;
        }
        try {
            // A price of zero or below is treated as no trade, so the previous closing price is
            // shown instead. A null price makes the comparison throw, and the catch shows the
            // closing price as stored.
            if (stock.realmGet$lastradeprice() > 0) {
                holder.lastradeprice.setText(CommonMethods.removethirdZero(stock.realmGet$lastradeprice().toString()));
            } else {
                holder.lastradeprice.setText(CommonMethods.removethirdZero(stock.realmGet$previousclosingprice()));
            }
        } catch (Exception e) {
            holder.lastradeprice.setText(stock.realmGet$previousclosingprice());
        }
        try {
            holder.changePercentage.setText(CommonMethods.DFMGIconversion(stock.realmGet$changepercentage().toString()) + "%");
            // The colour follows the sign of the change: red below zero, green above zero, and
            // gray at exactly zero.
            if (stock.realmGet$changepercentage() < 0) {
                holder.changePercentage.setTextColor(context.getResources().getColor(R.color.dark_red));
            } else if (stock.realmGet$changepercentage() > 0) {
                holder.changePercentage.setTextColor(context.getResources().getColor(R.color.dark_green));
            } else {
                holder.changePercentage.setTextColor(context.getResources().getColor(R.color.light_gray));
            }
        } catch (Exception e) {
            holder.changePercentage.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView symbol_name, tradeprice, lastradeprice, changePercentage, tv_details;

        ViewHolder(View itemView) {
            super(itemView);
            symbol_name = itemView.findViewById(R.id.symbol_name);
            tradeprice = itemView.findViewById(R.id.tradeprice);
            lastradeprice = itemView.findViewById(R.id.lastradeprice);
            changePercentage = itemView.findViewById(R.id.changePercentage);
            tv_details = itemView.findViewById(R.id.tv_details);
        }
    }

    /** The label of an alert type as the service names it ("Last", "Change", "Percent"). */
    public String AlertType(String type) {
        // Codes are compared after trimming but with case, so "last" gives an empty label, as any
        // unknown code does.
        if (type == null) {
            return "";
        } else if (type.trim().equals("Last")) {
            return "Trade Price";
        } else if (type.trim().equals("Change")) {
            return "Change";
        } else if (type.trim().equals("Percent")) {
            return "Percentage %";
        }
        return "";
    }

    /** The words of a comparison as the service writes it (">=", ">", "<", "<=", "="). */
    public String AlertCriteria(String criteria) {
        // A null code is switched on as the empty string. The default case returns the argument as
        // given, so null stays null and an unknown code is shown untrimmed.
        switch (criteria == null ? "" : criteria.trim()) {
            case ">=":
                return "More Than or Equal to";
            case ">":
                return "More Than";
            case "<":
                return "Less Than";
            case "<=":
                return "Less Than or Equal to";
            case "=":
                return "Equal to";
            default:
                return criteria;
        }
    }
}
