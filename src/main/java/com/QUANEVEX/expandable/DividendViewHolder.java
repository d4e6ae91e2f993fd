/*
 * Child row for one Dividend: onBind shows the notes, the cash dividend with two decimals, the
 * base share volume as a grouped whole number and the broker's English name.
 */
package com.QUANEVEX.expandable;

import android.view.View;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Dividend;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DividendViewHolder extends ChildViewHolder {
    OpenSansLightTextView notes;
    OpenSansLightTextView dividend;
    OpenSansLightTextView shares;
    OpenSansLightTextView broker;
    DecimalFormat formatter;
    DecimalFormat sharesFormatter;
    public DividendViewHolder(View itemView) {
        super(itemView);
        notes = (OpenSansLightTextView) itemView.findViewById(R.id.notes);
        dividend = (OpenSansLightTextView) itemView.findViewById(R.id.dividend);
        shares = (OpenSansLightTextView)itemView.findViewById(R.id.shares);
        broker = (OpenSansLightTextView) itemView.findViewById(R.id.broker);
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");
        formatter.setMaximumFractionDigits(2);
        // Fixed two decimals, e.g. 7 shows as "7.00".
        formatter.setMinimumFractionDigits(2);
        sharesFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // No fraction part, e.g. 1500 shows as "1,500".
        sharesFormatter.applyPattern("#,###,###");
    }
    public void onBind(Dividend dividend) {
        notes.setText(dividend.getNOTES());
        // CASHDIVIDEND must parse as a double and BASEDVOLUME as a long; a value such as "1500.0"
        // makes Long.parseLong throw NumberFormatException.
        double dvd = Double.parseDouble(dividend.getCASHDIVIDEND());
        long base = Long.parseLong(dividend.getBASEDVOLUME());
        this.dividend.setText(formatter.format(dvd));
        this.shares.setText(sharesFormatter.format(base));
        broker.setText(dividend.getBROKERNAME_EN());
    }
}
