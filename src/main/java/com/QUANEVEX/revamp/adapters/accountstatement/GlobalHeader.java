/*
 * Expandable group for one security symbol, holding the BrokerStatement items it expands into. The
 * symbol is passed to the library as the group title and also kept as this class's own title.
 * getTotalValue and getTotalShares walk the current item list on every call and return the sums as
 * formatted text.
 */
package com.QUANEVEX.revamp.adapters.accountstatement;

import com.QUANEVEX.dto.BrokerStatement;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class GlobalHeader extends ExpandableGroup {
    private List<BrokerStatement> items;
    private BrokerStatement record;
    private String title;
    DecimalFormat formatter, valueFormatter;


    public GlobalHeader(BrokerStatement record, List<BrokerStatement> items) {
        super(record.getSymbol(), items);
        this.items = items;
        this.record = record;
        this.title = record.getSymbol();

        // Share counts: no fraction digits, grouped by three, so 1500.4 shows as 1,500.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");

        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.##");
        // Setting both fraction limits to 2 always prints two decimals, so 1500 shows as 1,500.00.
        valueFormatter.setMaximumFractionDigits(2);
        valueFormatter.setMinimumFractionDigits(2);
    }

    public String getTotalValue() {
        // Sums balance times price over the items. For example, 100 at 2.5 plus 50 at 1.2 gives
        // 250 + 60 = 310, shown as 310.00. An empty list gives 0.00.
        double totalBalance = 0;
        for (BrokerStatement brokerStatement : items) {
            totalBalance += brokerStatement.getCurrentBalance() * brokerStatement.getPrice();
        }
        return valueFormatter.format(totalBalance);
    }

    public String getTotalShares() {
        // Adds balances only, ignoring price. An empty list gives 0.
        double totalBalance = 0;
        for (BrokerStatement brokerStatement : items) {
            totalBalance += brokerStatement.getCurrentBalance();
        }
        return formatter.format(totalBalance);
    }

    /**
     * Returns this class's own field, set by the constructor or setItems. Both totals sum this
     * same list.
     */
    public List<BrokerStatement> getItems() {
        return items;
    }

    public void setItems(List<BrokerStatement> items) {
        this.items = items;
    }

    public BrokerStatement getRecord() {
        return record;
    }

    public void setRecord(BrokerStatement record) {
        this.record = record;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
