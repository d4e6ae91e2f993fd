/*
 * Group model for one company's dividends, with the company as title and Dividend rows as
 * children; getTotalDividend sums the children's cash dividends.
 */
package com.QUANEVEX.expandable;

import com.QUANEVEX.dto.Dividend;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class DividendHeader extends ExpandableGroup {
    private List<Dividend> items;
    DecimalFormat formatter;
    public DividendHeader(String company, List<Dividend> items) {
        super(company, items);
        this.items = items;
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
    }

    /**
     * Takes the first item's currency for the whole total, so items must be non-empty, and each
     * CASHDIVIDEND must parse as a double. Example: "10.5" and "4.25" in USD give "USD 14.75".
     */
    public String getTotalDividend(){
        double total=0;
        String currency = items.get(0).getCURRENCY();
        for(Dividend dividend : items)
            total=total+Double.parseDouble(dividend.getCASHDIVIDEND());
        String value = formatter.format(total);
        return currency+" "+value;
    }


}
