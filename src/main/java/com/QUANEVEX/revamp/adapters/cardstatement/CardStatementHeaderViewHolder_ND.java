/*
 * Fills the group header row of the card statement list from one IVestorRecord: date, description
 * and an AED balance. The adapter passes the group's first record, so the header shows that
 * record's fields.
 */
package com.QUANEVEX.revamp.adapters.cardstatement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IVestorRecord;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CardStatementHeaderViewHolder_ND extends GroupViewHolder {
    TextView valueDate;
    TextView description;
    TextView balance;

    private ImageView expandIcon;
    private int rotationAngle = 0;



    DecimalFormat formatter ;


    public CardStatementHeaderViewHolder_ND(View group_item_view) {
     super(group_item_view);
     valueDate = group_item_view.findViewById(R.id.valueDate);
     description = group_item_view.findViewById(R.id.description);
        balance = group_item_view.findViewById(R.id.balance);

        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // Max and min fraction digits of 2 give exactly two decimals, so 1234.5 shows as 1,234.50.
        formatter.applyPattern("#,###,###.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
    }

    public void onBind(IVestorRecord headers, int position) {
        SimpleDateFormat originalformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;
        try {
            // The header reads getDate, while child rows read getValueDate. Only the text before
            // the first T is parsed as year-month-day, then shown as day, short month and
            // two-digit year.
            date = originalformat.parse(headers.getDate().split("T")[0]);
            String formattedDate = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(date);
            valueDate.setText(formattedDate);
        } catch (ParseException e) {
            // A date that cannot be parsed shows - and binding continues with the description and
            // balance.
            e.printStackTrace();
            valueDate.setText("-");
        }

        description.setText(headers.getDescription());
        // For example, a balance of 1234.5 reads AED 1,234.50 Balance.
        balance.setText("AED" + " " + formatter.format(headers.getBalance()) + " " + "Balance");

    }
}
