/*
 * Holds the views of one broker-statement child row and fills them from a BrokerStatement. It
 * shows the broker code and name, the currency, and the available count after a localized label.
 * It also shows the position's value as price times current balance, plus frozen and pending
 * amounts whose table rows appear only when the amount is not "0". Two US-locale formatters are
 * built once per holder: whole numbers for counts and two fixed decimals for amounts.
 */
package com.QUANEVEX.revamp.adapters.global;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.BrokerStatement;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class GlobalChildViewHolder extends ChildViewHolder {

    TextView childName, childAvailable, txtFrozen, txtPending;
    TableRow tr_Frozen, tr_Pending;
    TextView childShares, fullname, currency;
    DecimalFormat formatter, valueFormatter;

    public GlobalChildViewHolder(View itemView) {
        super(itemView);

        childName = (TextView) itemView.findViewById(R.id.childName);
        childAvailable = (TextView) itemView.findViewById(R.id.childAvailable);
        txtFrozen = (TextView) itemView.findViewById(R.id.txtFrozen);
        txtPending = (TextView) itemView.findViewById(R.id.txtPending);
        tr_Frozen = (TableRow) itemView.findViewById(R.id.tr_Frozen);
        tr_Pending = (TableRow) itemView.findViewById(R.id.tr_Pending);
        childShares = (TextView) itemView.findViewById(R.id.childShares);
        fullname = (TextView) itemView.findViewById(R.id.fullname);
        currency = (TextView) itemView.findViewById(R.id.currency);

        // Whole-number pattern, so 1234567 prints as "1,234,567".
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");//setting format

        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.##");
        valueFormatter.setMaximumFractionDigits(2);
        valueFormatter.setMinimumFractionDigits(2);

    }

    public void onBind(BrokerStatement ard) {

        childName.setText(ard.getBrokerCode());

        double price = ard.getPrice();
        long shares = ard.getCurrentBalance();

        // The label comes from the row view's string resources, so it follows the app language
        // while the number keeps US separators.
        childShares.setText(itemView.getResources().getString(R.string.available) + " " +formatter.format(ard.getAvailable()));
        // A long times a double gives a double, so price 12.5 and balance 400 show "5,000.00".
        childAvailable.setText(valueFormatter.format(price * shares));

        try {
            // Only the exact text "0" after trimming hides the row, so "0.00" still shows it as
            // "0.00". Any other text is parsed with Double.valueOf. If that or the getter throws,
            // the catch leaves the row's text and visibility as the previous bind set them.
            if (!ard.getFrozen().trim().equals("0")) {
                txtFrozen.setText(valueFormatter.format(Double.valueOf(ard.getFrozen())));
                tr_Frozen.setVisibility(View.VISIBLE);
            } else {
                tr_Frozen.setVisibility(View.GONE);
            }
        } catch (Exception e){

        }

        try {
            // The pending row follows the same rule and the same failure handling as the frozen
            // row.
            if (!ard.getPending().trim().equals("0")) {
                txtPending.setText(valueFormatter.format(Double.valueOf(ard.getPending())));
                tr_Pending.setVisibility(View.VISIBLE);
            } else {
                tr_Pending.setVisibility(View.GONE);
            }
        } catch (Exception e){

        }

        fullname.setText(ard.getBrokerNameEn());
        currency.setText(ard.getCurrency());
    }
}
