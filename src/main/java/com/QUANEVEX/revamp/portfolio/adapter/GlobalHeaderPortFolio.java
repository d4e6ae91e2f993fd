/*
 * Groups portfolio records under one header row for an expandable list, with the header record's
 * symbol as the group title and the child records as its items. Totals are not stored: each call
 * to getTotalValue or getTotalShares sums the current items list and formats the result. Because
 * both getters read the local fields, setItems and setTitle change later totals and titles.
 */
package com.QUANEVEX.revamp.portfolio.adapter;

import android.util.Log;

import com.QUANEVEX.dto.newPortFolioChanges.BrokerStatementPortfolioNew;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class GlobalHeaderPortFolio extends ExpandableGroup {
    private List<BrokerStatementPortfolioNew> items;
    private BrokerStatementPortfolioNew record;
    private String title;
    DecimalFormat formatter;
    DecimalFormat valueFormatter;
    public GlobalHeaderPortFolio(BrokerStatementPortfolioNew  record, List<BrokerStatementPortfolioNew> items) {
        super(record.getSymbol(), items);
        this.items = items;
        this.record = record;
        this.title = record.getSymbol();

        // Locale.US fixes grouping to commas and the decimal point to a dot whatever the device
        // locale; this pattern prints whole numbers only, so 1234567.0 becomes "1,234,567".
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");

        // Exactly two fraction digits are forced by the min and max settings, so 1234.5 prints as
        // "1,234.50" and 0 prints as "0.00".
        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.##");
        valueFormatter.setMaximumFractionDigits(2);
        valueFormatter.setMinimumFractionDigits(2);
    }

    /**
     * Adds getAEDVALUE of every child record, so an empty list gives "0.00"; the two log lines
     * write the raw sum and the item count.
     */
    public String getTotalValue()
    {
        double totalValue= 0;
        for(BrokerStatementPortfolioNew obj: items)
        {
            totalValue+=obj.getAEDVALUE();
        }
        Log.e("totalValue", "totalValue"+totalValue);
        Log.e("totalValue", "items"+items.size());
        return valueFormatter.format(totalValue);
    }

    /**
     * Adds getCurrentBalance of every child and prints it with no decimals, using DecimalFormat's
     * default half-even rounding, so 10.6 shows as "11".
     */
    public String getTotalShares()
    {
        double totalshares= 0;
        for(BrokerStatementPortfolioNew obj: items)
        {
            totalshares+=obj.getCurrentBalance();
        }

        return formatter.format(totalshares);
    }
    @Override
    public List<BrokerStatementPortfolioNew> getItems() {
        return items;
    }

    public void setItems(List<BrokerStatementPortfolioNew> items) {
        this.items = items;
    }

    public BrokerStatementPortfolioNew getRecord() {
        return record;
    }

    public void setRecord(BrokerStatementPortfolioNew record) {
        this.record = record;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
