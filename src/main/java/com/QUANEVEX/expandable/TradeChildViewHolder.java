/*
 * Binds one broker trade row. The constructor finds the broker and amount views and builds one
 * formatter, and onBind sets both texts from a TradeRecord.
 */
package com.QUANEVEX.expandable;

import android.view.View;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TradeRecord;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Child row of a TradeHeader group: one broker's trade and its total amount.
 */
public class TradeChildViewHolder extends ChildViewHolder {
    private OpenSansLightTextView broker, totalAmount;
    DecimalFormat formatter;

    public TradeChildViewHolder(View itemView) {
        super(itemView);
        broker = itemView.findViewById(R.id.broker);
        totalAmount = itemView.findViewById(R.id.totalAmount);
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");
        // With both fraction limits at two and US grouping, every amount shows two decimals, so
        // 1500 shows as "1,500.00".
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
    }

    public void onBind(TradeRecord record) {
        broker.setText(record.getBrokerCode());
        totalAmount.setText(formatter.format(record.getTotalAmount()));
    }
}
