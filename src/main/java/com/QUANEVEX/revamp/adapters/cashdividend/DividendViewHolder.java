/*
 * Holds the views of one dividend child row and fills them from a Dividend. It shows the cash
 * dividend with two decimals, the share count as a whole number followed by " Shares", the
 * currency, the broker name and the trimmed notes. Both formatters are built once per holder and
 * reused on every bind.
 */
package com.QUANEVEX.revamp.adapters.cashdividend;

import android.view.View;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Dividend;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DividendViewHolder extends ChildViewHolder {

    TextView childName, dividend, fullname, shares, currency;

    DecimalFormat formatter, sharesFormatter;

    public DividendViewHolder(View itemView) {
        super(itemView);

        childName = (TextView) itemView.findViewById(R.id.childName);
        dividend = (TextView) itemView.findViewById(R.id.dividend);
        fullname = (TextView) itemView.findViewById(R.id.fullname);
        shares = (TextView) itemView.findViewById(R.id.shares);
        currency = (TextView) itemView.findViewById(R.id.currency);

        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");//setting format
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);

        // This pattern has no fraction digits, so a count of 12000 prints as "12,000".
        sharesFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        sharesFormatter.applyPattern("#,###,###");//setting format
    }

    public void onBind(Dividend dt) {

        // Both fields arrive as text. CASHDIVIDEND must parse as a decimal number and BASEDVOLUME
        // as a whole number, since a value like "100.0" makes parseLong throw.
        double dvd = Double.parseDouble(dt.getCASHDIVIDEND());
        long qnty = Long.parseLong(dt.getBASEDVOLUME());

        dividend.setText(formatter.format(dvd));
        currency.setText(dt.getCURRENCY());
        shares.setText(sharesFormatter.format(qnty)+" Shares");
        childName.setText(dt.getBROKERNAME_EN());
        // trim drops surrounding whitespace from the notes; a null notes value throws here.
        fullname.setText(dt.getNOTES().trim());
    }
}
