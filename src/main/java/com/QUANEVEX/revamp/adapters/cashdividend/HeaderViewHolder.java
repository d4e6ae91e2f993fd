/*
 * Holds the views of one dividend group header and fills them from its DividendHeader: the group
 * title, the summed dividend text, and the currency and company name taken from the group's first
 * row. ExpandableAdapter creates and binds it.
 */
package com.QUANEVEX.revamp.adapters.cashdividend;

import android.view.View;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class HeaderViewHolder extends GroupViewHolder {
    private TextView title;
    private TextView headerValue;
    TextView currency, fullname;
    private int rotationAngle = 0;  // initialize with default rotation angle

    public HeaderViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.headerName);
        headerValue = (TextView) itemView.findViewById(R.id.headerValue);
        currency = (TextView) itemView.findViewById(R.id.currency);
        fullname = (TextView) itemView.findViewById(R.id.fullname);
    }

    public void onBind(ExpandableGroup group, int pos) {
        title.setText(group.getTitle());

        // The cast needs every group to be a DividendHeader; any other ExpandableGroup type throws
        // ClassCastException.
        DividendHeader header = (DividendHeader) group;
        // The total is recomputed by parsing every row each time the header is bound.
        headerValue.setText(header.getTotalDividend());
        currency.setText(header.getCurrency());
        fullname.setText(header.getFullName());

    }
}
