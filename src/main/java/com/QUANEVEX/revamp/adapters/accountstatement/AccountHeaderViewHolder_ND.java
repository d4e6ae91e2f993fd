/*
 * Fills the group header row of the account statement list from an AccountHeader: security name,
 * total in, total out and total balance, each shown as a share count. onBind casts the group that
 * the adapter passes in, so every group given to that adapter must be an AccountHeader.
 */
package com.QUANEVEX.revamp.adapters.accountstatement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.expandable.AccountHeader;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class AccountHeaderViewHolder_ND extends GroupViewHolder {
    TextView BrokerName;
    TextView TotalBalance;
    TextView totalIn;
    TextView totalOut;

    private ImageView expandIcon;
    private int rotationAngle = 0;



    DecimalFormat formatter ;


    public AccountHeaderViewHolder_ND(View group_item_view) {
     super(group_item_view);
     BrokerName = group_item_view.findViewById(R.id.BrokerName);
     TotalBalance = group_item_view.findViewById(R.id.TotalBalance);
        totalIn = group_item_view.findViewById(R.id.totalIn);
        totalOut = group_item_view.findViewById(R.id.totalOut);

        // Groups by three and shows up to two fraction digits, with none for whole numbers: 2500.0
        // shows as 2,500 and 10.256 as 10.26.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");
    }

    public void onBind(ExpandableGroup group, int position) {
        final AccountHeader headers = (AccountHeader)group;
        BrokerName.setText(headers.getSecurityNameEn());
        // An empty total shows 0 Shares without parsing. Any other value is read with
        // Double.parseDouble, so it must be numeric text or the bind throws NumberFormatException.
        if (headers.getTotalIn().isEmpty()) {
            totalIn.setText("0 " + "Shares");
        } else {
            totalIn.setText(formatter.format(Double.parseDouble(headers.getTotalIn()))+ " " + "Shares");
        }

        if (headers.getTotalOut().isEmpty()) {
            totalOut.setText("0 " + "Shares");
        } else {
            totalOut.setText(formatter.format(Double.parseDouble(headers.getTotalOut()))+ " " + "Shares");
        }

        // Unlike the in and out totals, the balance is formatted directly, with no empty-string
        // check.
        TotalBalance.setText(formatter.format(headers.getTotalBalance())+ " " + "Shares");

    }
}
