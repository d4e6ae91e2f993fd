/*
 * Fills one child row of the card statement list from an IVestorRecord, showing its value date,
 * credit and debit. The date is reshaped from text, and both amounts always get exactly two
 * decimals.
 */
package com.QUANEVEX.revamp.adapters.cardstatement;

import android.view.View;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IVestorRecord;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CardStatementChildViewHolder_ND extends ChildViewHolder {
    TextView valueDates;
    TextView credit;
    TextView debit;
    DecimalFormat formatter ;



    public CardStatementChildViewHolder_ND(View itemView) {
        super(itemView);
        valueDates = itemView.findViewById(R.id.valueDates);
        credit = itemView.findViewById(R.id.credit);
        debit = itemView.findViewById(R.id.debit);

        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // Fixing both fraction limits at 2 forces two decimals, so 1234.5 shows as 1,234.50 and 0
        // as 0.00.
        formatter.applyPattern("#,###,###.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);

    }

    public void onBind(IVestorRecord accountRecord) {
        // Only the text before the first T is parsed as year-month-day, which drops any time part.
        // The date is then shown as day, short English month and two-digit year.
        SimpleDateFormat originalformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;
        try {
            date = originalformat.parse(accountRecord.getValueDate().split("T")[0]);
            String formattedDate = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(date);
            valueDates.setText(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            valueDates.setText("-");
        }

        // Credit and debit use the same two-decimal format, so a zero amount still prints 0.00
        // rather than being left blank.
        credit.setText(formatter.format(accountRecord.getCredit()));
        debit.setText(formatter.format(accountRecord.getDebit()));

    }
}
