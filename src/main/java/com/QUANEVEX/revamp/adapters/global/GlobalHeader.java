/*
 * Groups BrokerStatement rows under one title and derives the header texts. Currency and security
 * name come from the first row. The group also gives the summed market value (balance times price)
 * with two decimals and the summed current balance as a whole number. Totals are recomputed from
 * the list on every call.
 */
package com.QUANEVEX.revamp.adapters.global;

import com.QUANEVEX.dto.BrokerStatement;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class GlobalHeader extends ExpandableGroup {

    private List<BrokerStatement> items;
    DecimalFormat formatter, valueFormatter;

    public GlobalHeader(String title, List<BrokerStatement> items) {
        super(title, items);
        this.items = items;
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");//setting format

        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.##");//setting format
        valueFormatter.setMaximumFractionDigits(2);
        valueFormatter.setMinimumFractionDigits(2);

    }

    /**
     * Needs at least one item; with an empty list get(0) throws.
     */
    public String getCurrency(){
        return items.get(0).getCurrency();
    }

    public String getFullName(){
        return items.get(0).getSecurityNameEn();
    }

    public String getTotalValue() {

        double d = 0;

        for (BrokerStatement item:items) {

            // Balances 100 and 50 at prices 10.5 and 2 give 1050 + 100, formatted as "1,150.00".
            double value = item.getCurrentBalance() * item.getPrice();
            d = d + value;

        }

        return valueFormatter.format(d);
    }

    public String getTotalShares() {

        // The balances are summed as a double and formatted without fraction digits, so 1500 and
        // 2500 give "4,000".
        double d = 0;

        for (BrokerStatement item:items) {

            double value = item.getCurrentBalance();
            d = d + value;

        }

        return formatter.format(d);
    }

}
