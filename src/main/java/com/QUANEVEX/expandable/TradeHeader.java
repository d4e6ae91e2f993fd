package com.QUANEVEX.expandable;

import com.QUANEVEX.dto.TradeRecord;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Expandable group of one symbol's trades. The header record is the symbol's "N/A" broker record,
 * whose buy, sell and net totals the header shows; the children are the brokers' trades. The
 * record may be null (a symbol with no "N/A" record), and the title is then null too.
 */
public class TradeHeader extends ExpandableGroup {

    private List<TradeRecord> items;
    private TradeRecord record;
    DecimalFormat valueFormatter;

    public TradeHeader(TradeRecord record, List<TradeRecord> items) {
        super(record == null ? null : record.getSymbol(), items);
        this.items = items;
        this.record = record;
        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.##");
        valueFormatter.setMaximumFractionDigits(2);
        valueFormatter.setMinimumFractionDigits(2);
    }

    public String getTotalBuyValue() {
        return record == null ? "" : valueFormatter.format(record.getBuyValue());
    }

    public String getTotalSellValue() {
        return record == null ? "" : valueFormatter.format(record.getSellValue());
    }

    public String getTotalAmount() {
        return record == null ? "" : valueFormatter.format(record.getTotalAmount());
    }

    @Override
    public List<TradeRecord> getItems() {
        return items;
    }
}
