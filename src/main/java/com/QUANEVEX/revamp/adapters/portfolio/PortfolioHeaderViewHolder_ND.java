/*
 * Binds a security-level group header in the expandable portfolio list. The constructor caches the
 * views and creates US-locale formatters. onBind casts the group to GlobalHeaderPortFolio, shows
 * its title with the current trade price, and takes the security name and currency from the
 * group's record. The share count and total value come from the group itself.
 */
package com.QUANEVEX.revamp.adapters.portfolio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.portfolio.adapter.GlobalHeaderPortFolio;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PortfolioHeaderViewHolder_ND extends GroupViewHolder {
    TextView BrokerName, TotalBalance, fullname, shares, currency;
    DecimalFormat formatter, sharesFormatter,valueFormatter;
    private ImageView expandIcon;

    private int rotationAngle = 0;

    public PortfolioHeaderViewHolder_ND(View itemView) {
        super(itemView);


        BrokerName = itemView.findViewById(R.id.BrokerName);
        TotalBalance = itemView.findViewById(R.id.TotalBalance);
        fullname = itemView.findViewById(R.id.fullname);
        shares = itemView.findViewById(R.id.shares);
        currency = itemView.findViewById(R.id.currency);
        NumberFormat nf1 = NumberFormat.getNumberInstance(Locale.US);
        NumberFormat nf2 = NumberFormat.getNumberInstance(Locale.US);
        NumberFormat nf3 = NumberFormat.getNumberInstance(Locale.US);

        formatter = (DecimalFormat) nf1;
        sharesFormatter = (DecimalFormat) nf2;
        valueFormatter = (DecimalFormat) nf3;

        formatter.applyPattern("#,###,###.##");
        sharesFormatter.applyPattern("#,###,###.##");
        // valueFormatter is fixed to exactly three decimals below, so a trade price of 12.5 shows
        // as "12.500".
        valueFormatter.applyPattern("#,###,###.###");





        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);


        valueFormatter.setMaximumFractionDigits(3);
        valueFormatter.setMinimumFractionDigits(3);
    }

    public void onBind(ExpandableGroup group, int groupPosition) {
        // Every group passed to this holder must be a GlobalHeaderPortFolio, or this cast throws
        // ClassCastException.
        GlobalHeaderPortFolio newHeader = (GlobalHeaderPortFolio) group;

        // For a title of " ABC " and a price of 12.5 this gives "ABC (12.500)".
        BrokerName.setText(group.getTitle().trim() + " ("+valueFormatter.format(newHeader.getRecord().getCurrentTradePrice())+")");

        fullname.setText(newHeader.getRecord().getSecurityNameEn());
        // The share count and total value are concatenated as they are, without the formatters, so
        // they appear in the number's default string form.
        shares.setText(newHeader.getTotalShares() + " Shares");
        TotalBalance.setText(newHeader.getTotalValue() + "");
        currency.setText(newHeader.getRecord().getCurrency());

    }


}
