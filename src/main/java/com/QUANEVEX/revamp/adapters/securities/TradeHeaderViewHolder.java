/*
 * Binds a company group header in the expandable trade list. It shows the group title together
 * with the buy total, sell total, net amount and a currency label taken from a TradeHeader group.
 */
package com.QUANEVEX.revamp.adapters.securities;

import android.view.View;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.expandable.TradeHeader;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class TradeHeaderViewHolder extends GroupViewHolder {
    private TextView company, totalAmount, buyValue, sellValue, currency;

    public TradeHeaderViewHolder(View itemView) {
        super(itemView);

        company = itemView.findViewById(R.id.company);
        buyValue = itemView.findViewById(R.id.buyValue);
        sellValue = itemView.findViewById(R.id.sellValue);
        totalAmount = itemView.findViewById(R.id.totalAmount);
        currency = itemView.findViewById(R.id.currency);
    }

    public void onBind(ExpandableGroup group, int flatPosition) {
        company.setText(group.getTitle());

        // Groups given to this holder must be TradeHeader instances, or this cast throws. The
        // totals are concatenated without formatting, and the currency label is always the fixed
        // text "AED".
        TradeHeader header = (TradeHeader) group;
        buyValue.setText("AED " + header.getTotalBuyValue());
        sellValue.setText("AED " + header.getTotalSellValue());
        totalAmount.setText(header.getTotalAmount() + " NET");
        currency.setText("AED");
    }
}
