/*
 * Groups broker statements under a title for an expandable list and turns them into two display
 * strings: a two-decimal total value and a whole-number share count. Both totals are summed again
 * from the current item list on each call, so a list swapped in through setItems changes what the
 * next call returns.
 */
package com.QUANEVEX.expandable;

import com.QUANEVEX.dto.BrokerStatement;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class GlobalHeader extends ExpandableGroup {

    private List<BrokerStatement> items;
    DecimalFormat formatter;
    DecimalFormat valueFormatter;


    public GlobalHeader(String title, List<BrokerStatement> items) {
        super(title, items);
        this.items = items;
        // Locale.US fixes comma grouping and a dot decimal point whatever the device locale; this
        // formatter prints no fraction digits.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");
        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.##");
        valueFormatter.setMaximumFractionDigits(2);
        valueFormatter.setMinimumFractionDigits(2);
    }

    public String getTotalValue() {
        double value = 0;

        for (BrokerStatement brokerStatement : items) {
            // Value is balance times price per statement; balance 10 at price 12.5 plus balance 4
            // at price 3 gives 137, shown as 137.00, and an empty list gives 0.00.
            value += brokerStatement.getCurrentBalance() * brokerStatement.getPrice();
        }

        return valueFormatter.format(value);
    }

    public String getTotalShares() {
        double totalShares = 0;

        for (BrokerStatement brokerStatement : items) {
            // Shares are summed from the available count, not the balance used in the value total;
            // a sum of 1234567 prints as 1,234,567.
            totalShares += brokerStatement.getAvailable();
        }

        return formatter.format(totalShares);
    }

    @Override
    public List<BrokerStatement> getItems() {
        return items;
    }

    public void setItems(List<BrokerStatement> items) {
        this.items = items;
    }
}
