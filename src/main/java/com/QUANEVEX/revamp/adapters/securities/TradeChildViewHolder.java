/*
 * Binds one trade record into a child row of the expandable trade list. It shows the broker code,
 * the total amount with exactly two decimals, the share count, and a sell date reformatted for
 * display.
 */
package com.QUANEVEX.revamp.adapters.securities;

import android.view.View;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TradeRecord;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TradeChildViewHolder extends ChildViewHolder {
    TextView broker, totalAmount, sell, shares;
    DecimalFormat formatter;

    public TradeChildViewHolder(View itemView) {
        super(itemView);

        broker = itemView.findViewById(R.id.broker);
        totalAmount = itemView.findViewById(R.id.totalAmount);
        sell = itemView.findViewById(R.id.sell);
        shares = itemView.findViewById(R.id.shares);

        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");

        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
    }

    public void onBind(TradeRecord record) {

        broker.setText(record.getBrokerCode());
        // With two fixed fraction digits and US grouping, 1500 shows as "1,500.00".
        totalAmount.setText(formatter.format(record.getTotalAmount()));
        shares.setText(record.getNoOfSecurity() + " Shares");
        // The raw date text is set first so it stays visible if the parse below fails. A yyyyMMdd
        // value is then rewritten in "MMM dd, yyyy" form.
        sell.setText("Sell - " + record.getDateA());
        try {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Date date2 = simpleDateFormat1.parse(record.getDateA());
            simpleDateFormat1 = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
            sell.setText("Sell - " + simpleDateFormat1.format(date2));
        } catch (Exception e1) {
            // Parse failures, including a null date, are only logged, and the row keeps the raw
            // text.
            e1.printStackTrace();
        }

    }
}
