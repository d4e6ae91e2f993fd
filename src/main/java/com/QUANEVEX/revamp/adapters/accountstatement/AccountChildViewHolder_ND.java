/*
 * Fills one child row of the account statement list from an AccountRecord: broker code, in volume,
 * out volume and total balance, each shown as a share count. The adapter creates it once per
 * inflated row and calls onBind each time that row shows another record.
 */
package com.QUANEVEX.revamp.adapters.accountstatement;

import android.view.View;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.AccountRecord;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class AccountChildViewHolder_ND extends ChildViewHolder {
    TextView BrokerCode;
    TextView TotalBalance;
    TextView InVolume;
    TextView OutVolume;
    /**
     * US-locale pattern that groups by three and shows at most two fraction digits, so 1234567.891
     * shows as 1,234,567.89 and 1500.0 as 1,500.
     */
    DecimalFormat formatter ;
    public AccountChildViewHolder_ND(View itemView) {
        super(itemView);
        BrokerCode = itemView.findViewById(R.id.BrokerCode);
        TotalBalance = itemView.findViewById(R.id.TotalBalance);
        InVolume = itemView.findViewById(R.id.InVolume);
        OutVolume = itemView.findViewById(R.id.OutVolume);
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");

    }

    public void onBind(AccountRecord accountRecord) {
        BrokerCode.setText(accountRecord.getBrokerCode());
        // Volumes arrive as text. Empty text shows 0 Shares. Anything else goes through
        // Double.parseDouble, so it must be numeric text.
        if (accountRecord.getInVolume().isEmpty()) {
            InVolume.setText("0 "+ "Shares");
        }else {
            InVolume.setText(formatter.format(Double.parseDouble(accountRecord.getInVolume())) + " " + "Shares");
        }
        if (accountRecord.getOutVolume().isEmpty()) {
            OutVolume.setText("0 "+ "Shares");
        }else {
            OutVolume.setText(formatter.format(Double.parseDouble(accountRecord.getOutVolume())) + " " + "Shares");
        }
        // Total balance is formatted directly, with no empty check.
        TotalBalance.setText(formatter.format(accountRecord.getTotalBalance()) + " " + "Shares");
    }
}
