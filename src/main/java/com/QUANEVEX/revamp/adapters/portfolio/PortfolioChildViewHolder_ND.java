/*
 * Binds one broker-level holding record into a child row of the expandable portfolio list. The
 * constructor looks up every view once and builds two US-locale formatters. onBind then fills the
 * views from a BrokerStatementPortfolioNew, showing the value with two decimals and the available
 * quantity as a whole number. The frozen, pending and pledged rows appear only when their string
 * amount is not "0", and the info icon appears only for one member code.
 */
package com.QUANEVEX.revamp.adapters.portfolio;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.newPortFolioChanges.BrokerStatementPortfolioNew;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PortfolioChildViewHolder_ND extends ChildViewHolder {
    TextView BrokerCode, BrokerName, TotalBalance, currency, shares;
    DecimalFormat formatter,valueFormatter;
    TextView txtPending, txtFrozen,txtPledged;
    TableRow tr_Pending, tr_Frozen,tr_Pledged;

    AppCompatImageView imageViewInfo;

    public PortfolioChildViewHolder_ND(View itemView) {
        super(itemView);
        imageViewInfo=itemView.findViewById(R.id.imageViewInfo);
        txtFrozen = itemView.findViewById(R.id.txtFrozen);
        txtPending = itemView.findViewById(R.id.txtPending);
        txtPledged = itemView.findViewById(R.id.txtPledged);
        tr_Frozen = itemView.findViewById(R.id.tr_Frozen);
        tr_Pending = itemView.findViewById(R.id.tr_Pending);
        tr_Pledged  = itemView.findViewById(R.id.tr_Pledged);

        BrokerCode = itemView.findViewById(R.id.BrokerCode);
        BrokerName = itemView.findViewById(R.id.BrokerName);
        TotalBalance = itemView.findViewById(R.id.TotalBalance);
        shares = itemView.findViewById(R.id.shares);
        currency = itemView.findViewById(R.id.currency);
        // Locale.US fixes the grouping comma and decimal point whatever the device locale is, so
        // with this pattern 1234.6 becomes "1,235".
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");
        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        valueFormatter.applyPattern("#,###,###.##");
        // Setting both fraction limits to two pads and rounds every value, so 1234.5 shows as
        // "1,234.50".
        valueFormatter.setMaximumFractionDigits(2);
        valueFormatter.setMinimumFractionDigits(2);
    }

    public void onBind(BrokerStatementPortfolioNew record) {

        BrokerCode.setText(record.getBrokerCode());
        BrokerName.setText(record.getBrokerNameEn());
        currency.setText(record.getCurrency());
        TotalBalance.setText(valueFormatter.format(record.getAEDVALUE()));


        shares.setText(itemView.getResources().getString(R.string.available) + " " + formatter.format(record.getAvailable()));








        try {
            // Only the exact trimmed text "0" hides the row, so "0.00" is parsed and shown. A null
            // or non-numeric value throws, the exception is caught, and the row's text and
            // visibility stay as they were.
            if(!record.getFrozen().trim().equals("0")) {
                txtFrozen.setText(valueFormatter.format(Double.valueOf(record.getFrozen())));
                tr_Frozen.setVisibility(View.VISIBLE);
            }
            else {
                tr_Frozen.setVisibility(View.GONE);
            }
        }catch(Exception e) {

        }


        try {
            if(!record.getPending().trim().equals("0")) {
                txtPending.setText(valueFormatter.format(Double.valueOf(record.getPending())));
                tr_Pending.setVisibility(View.VISIBLE);
            }
            else {
                tr_Pending.setVisibility(View.GONE);
            }
        }catch(Exception e) {

        }
        // Hiding the pledged row before the check means a null or unparsable pledged value leaves
        // the row hidden instead of keeping the state from an earlier bind of this recycled
        // holder.
        tr_Pledged.setVisibility(View.GONE);
        try {

            if(!record.getPledged().trim().equals("0")) {
                txtPledged.setText(valueFormatter.format(Double.valueOf(record.getPledged())));
                tr_Pledged.setVisibility(View.VISIBLE);
            }
            else {
                tr_Pledged.setVisibility(View.GONE);
            }
        }catch(Exception e) {

        }
        // The icon is reset first because holders are reused. It shows only for member code "XCB",
        // and the adapter attaches the info-click handler to it.
        imageViewInfo.setVisibility(View.GONE);
        if(record.getMemberCode().equals("XCB")){
            imageViewInfo.setVisibility(View.VISIBLE);
        }
    }
}
