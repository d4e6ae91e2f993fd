/*
 * Binds one AccountRecord to the four text views of a child row. The volumes arrive as strings and
 * are parsed to doubles before formatting, while the total balance is formatted directly. The
 * formatter is built once per holder and reused for every bind.
 */
package com.QUANEVEX.expandable;

import android.view.View;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.AccountRecord;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Child row of an AccountHeader group: one statement line's broker, in and out volumes and
 * balance, with an empty volume shown as "0" as the header does.
 */
public class AccountChildViewHolder extends ChildViewHolder {
    private OpenSansLightTextView broker;
    private OpenSansLightTextView inVolume;
    private OpenSansLightTextView outVolume;
    private OpenSansLightTextView totalBalance;
    DecimalFormat formatter;

    public AccountChildViewHolder(View itemView) {
        super(itemView);
        broker = (OpenSansLightTextView) itemView.findViewById(R.id.broker);
        inVolume = (OpenSansLightTextView) itemView.findViewById(R.id.inValue);
        outVolume = (OpenSansLightTextView) itemView.findViewById(R.id.outValue);
        totalBalance = (OpenSansLightTextView) itemView.findViewById(R.id.totalBalance);
        // The US locale fixes the separators, so 1234567.891 shows as 1,234,567.89 whatever the
        // device language.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");
    }

    public void onBind(AccountRecord record) {
        broker.setText(record.getBrokerCode());
        // The volume must be non-null and, when not empty, a number that parseDouble accepts; e.g.
        // "2500" shows as 2,500.
        if (record.getInVolume().isEmpty())
            inVolume.setText("0");
        else
            inVolume.setText(formatter.format(Double.parseDouble(record.getInVolume())));

        if (record.getOutVolume().isEmpty())
            outVolume.setText("0");
        else
            outVolume.setText(formatter.format(Double.parseDouble(record.getOutVolume())));

        // At most two decimals and no trailing zeros, so 10.5 shows as 10.5 and 3.0 as 3.
        totalBalance.setText(formatter.format(record.getTotalBalance()));
    }
}
