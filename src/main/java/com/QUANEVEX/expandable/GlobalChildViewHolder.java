/*
 * Binds one holding row. The constructor looks up the four text views once and builds two
 * US-locale formatters, and onBind fills the views from a BrokerStatement each time the row is
 * shown.
 */
package com.QUANEVEX.expandable;

import android.view.View;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.BrokerStatement;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Child row of a GlobalHeader group: one holding's broker and account, its available shares and
 * its value (current balance times price).
 */
public class GlobalChildViewHolder extends ChildViewHolder {
    private OpenSansLightTextView childName, childAccountNumber, childShares, childAvailable;
    DecimalFormat formatter;
    DecimalFormat valueFormatter;

    public GlobalChildViewHolder(View itemView) {
        super(itemView);
        childName = itemView.findViewById(R.id.childName);
        childAccountNumber = itemView.findViewById(R.id.childAccountNumber);
        childShares = itemView.findViewById(R.id.childShares);
        childAvailable = itemView.findViewById(R.id.childAvailable);
        // Locale.US gives comma grouping and a dot decimal whatever the device language. This
        // pattern has no fraction part, so 12345.6 available shares show as "12,346".
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");
        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.##");
        // With both limits at two, every value shows exactly two decimals: a balance of 100 at a
        // price of 2.5 gives 250, shown as "250.00".
        valueFormatter.setMaximumFractionDigits(2);
        valueFormatter.setMinimumFractionDigits(2);
    }

    public void onBind(BrokerStatement statement) {
        childName.setText(statement.getBrokerCode());
        childAccountNumber.setText(statement.getAccount());
        childShares.setText(formatter.format(statement.getAvailable()));
        childAvailable.setText(valueFormatter.format(statement.getCurrentBalance() * statement.getPrice()));
    }
}
