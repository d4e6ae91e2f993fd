/*
 * Group model for one security: a summary AccountRecord gives the title (its symbol) and the
 * header fields, while the child records give the computed totals. Header getters return the
 * summary record's values directly; getTotalValue and getTotalShares loop over the children and
 * format the sums with US-style grouping.
 */
package com.QUANEVEX.expandable;

import com.QUANEVEX.dto.AccountRecord;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AccountHeader extends ExpandableGroup {
    /**
     * Kept here as well as in ExpandableGroup so getItems returns the typed list and setItems can
     * replace what the totals read.
     */
    private List<AccountRecord> items;
    DecimalFormat formatter;
    DecimalFormat valueFormatter;
    public AccountHeader(AccountRecord record, List<AccountRecord> items) {
        super(record.getSymbol(), items);
        this.items = items;
        this.record = record;
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");
        // Two-decimal format, since both minimum and maximum fraction digits are 2, e.g. 1370
        // becomes "1,370.00".
        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.##");
        valueFormatter.setMaximumFractionDigits(2);
        valueFormatter.setMinimumFractionDigits(2);
    }

    /**
     * Sums current balance times price over the children, e.g. 100 at 12.5 plus 40 at 3 gives
     * 1370, returned as "1,370.00".
     */
    public String getTotalValue()
    {
        double v=0;
        for(AccountRecord record: items){
            v=v+(record.getCurrentBalance()*record.getPrice());
        }
        return valueFormatter.format(v);
    }

    /**
     * Sums available quantities and formats with no decimals, so 1234.6 shows as "1,235".
     */
    public String getTotalShares()
    {
        double v=0;
        for(AccountRecord record: items){
            v=v+record.getAvailable();
        }
        return formatter.format(v);
    }

    @Override
    public List<AccountRecord> getItems() {
        return items;
    }

    public void setItems(List<AccountRecord> items) {
        this.items = items;
    }

    public AccountRecord getRecord() {
        return record;
    }

    public void setRecord(AccountRecord record) {
        this.record = record;
    }

    private AccountRecord record;

    public String getTotalIn(){
        return record.getInVolume();
    }
    public String getTotalOut(){
        return this.record.getOutVolume();
    }

    /**
     * Read from the summary record, not summed from the children.
     */
    public double getTotalBalance(){
        return this.record.getTotalBalance();
    }

    public String getCurrency(){
        return this.record.getCurrency();
    }

    public String getBrokerNameEn(){
        return this.record.getBrokerNameEn();
    }

    public String getBrokerCode(){
        return this.record.getBrokerCode();
    }

    public String getSecurityNameEn(){
        return this.record.getSecurityNameEn();
    }

    public String getSecurityNameAr(){
        return this.record.getSecurityNameAr();
    }

    public String getSymbol(){
        return this.record.getSymbol();
    }
}
