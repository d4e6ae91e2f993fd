/*
 * Holds the views of one broker-statement group header and fills them from its GlobalHeader. It
 * shows the title, the group's total value and total shares, and the currency and security name
 * from the first row. GlobalAdapter creates and binds it.
 */
package com.QUANEVEX.revamp.adapters.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class GlobalHeaderViewHolder extends GroupViewHolder {
    
    private TextView headerName;
    private TextView headerShares;
    private TextView headerValue;
    TextView currency, fullname;
    private ImageView expandIcon;
    private int rotationAngle = 0;  // initialize with default rotation angle
    DecimalFormat formatter;
    
    public GlobalHeaderViewHolder(View itemView) {
        super(itemView);
        headerName = (TextView) itemView.findViewById(R.id.headerName);
        headerShares = (TextView) itemView.findViewById(R.id.headerShares);
        headerValue = (TextView) itemView.findViewById(R.id.headerValue);
        currency = (TextView) itemView.findViewById(R.id.currency);
        fullname = (TextView) itemView.findViewById(R.id.fullname);
    
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");//setting format
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
    }

    public void onBind(ExpandableGroup group, int pos) {
        headerName.setText(group.getTitle());

        // The cast needs every group to be a GlobalHeader; any other ExpandableGroup type throws
        // ClassCastException.
        GlobalHeader header = (GlobalHeader) group;
        // headerShares receives the two-decimal total value. headerValue receives the whole-number
        // share total with " Shares" appended, for example "4,000 Shares".
        headerShares.setText(header.getTotalValue());
        headerValue.setText(header.getTotalShares() + " Shares");
        currency.setText(header.getCurrency());
        fullname.setText(header.getFullName());

    }
}
