/*
 * Groups Dividend rows under one title for the expandable list and derives the header's display
 * values from them. Currency and company name come from the first row. The total is the sum of
 * every row's cash dividend, formatted as US-style text with exactly two decimals.
 */
package com.QUANEVEX.revamp.adapters.cashdividend;

import com.QUANEVEX.dto.Dividend;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class DividendHeader extends ExpandableGroup {

    private List<Dividend> items;
    DecimalFormat formatter;

    public DividendHeader(String title, List<Dividend> items) {
        super(title, items);
        this.items = items;
        // Locale.US fixes comma as the grouping separator and dot as the decimal separator,
        // whatever the device locale.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");//setting format
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
    }

    /**
     * Needs at least one item; with an empty list get(0) throws.
     */
    public String getCurrency(){
        return items.get(0).getCURRENCY();
    }

    public String getFullName(){
        return items.get(0).getCOMPANYNAME_EN();
    }

    public String getTotalDividend() {

        String currency = items.get(0).getCURRENCY();

        double d = 0;

        // Each CASHDIVIDEND string is parsed and added, so "1200.5" and "300" give "1,500.50". A
        // null or non-numeric value throws and no total is returned.
        for (Dividend item:items) {

            String dividend = item.getCASHDIVIDEND();
            d = d + Double.parseDouble(dividend);

        }

        return formatter.format(d);
    }

}
