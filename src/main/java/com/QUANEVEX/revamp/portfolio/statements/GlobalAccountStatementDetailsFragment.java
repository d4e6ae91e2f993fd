/*
 * Shows one broker statement, passed in the fragment arguments under "details", in four text
 * fields. onCreateView inflates the layout, binds the fields through ButterKnife and builds a
 * US-locale formatter before any text is set. Each amount is parsed and formatted with grouping
 * and at most two decimals; the first three fall back to the raw text when parsing fails.
 */
package com.QUANEVEX.revamp.portfolio.statements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.BrokerStatement;
import com.QUANEVEX.utils.CommonMethods;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class GlobalAccountStatementDetailsFragment extends Fragment {

    View itemView;

    @BindView(R.id.frozen)
    EditText frozen;

    @BindView(R.id.offered)
    EditText offered;

    @BindView(R.id.pending)
    EditText pending;

    @BindView(R.id.currentBalance)
    EditText currentBalance;

    DecimalFormat formatter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.fragment_account_details_nd, container,false);

        CommonMethods.TrackingScreen(getActivity(), getString(R.string.track_details));

        ButterKnife.bind(this, itemView);

        // The cast relies on the US number instance being a DecimalFormat, so that applyPattern is
        // available; with this pattern 1234567.891 becomes "1,234,567.89".
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");

        // Without arguments or without the "details" key, the record is null and the calls below
        // throw a NullPointerException.
        BrokerStatement movementRecord = (BrokerStatement) getArguments().getSerializable("details");

        movementRecord.getCurrentBalance();

        try {
            // A value that is not numeric, such as "N/A", makes Double.valueOf throw, and the
            // catch then shows the text unchanged; "1500.5" shows as "1,500.5".
            frozen.setText(formatter.format(Double.valueOf(movementRecord.getFrozen())));
        } catch (Exception e) {
            frozen.setText(movementRecord.getFrozen());
        }

        try {
            offered.setText(formatter.format(Double.valueOf(movementRecord.getPledged())));
        } catch (Exception e) {
            offered.setText(movementRecord.getPledged());
        }

        try {
            pending.setText(formatter.format(Double.valueOf(movementRecord.getPending())));
        } catch (Exception e) {
            pending.setText(movementRecord.getPending());
        }
        try {
            // This field has no fallback text, so on failure it keeps whatever the layout gave it.
            currentBalance.setText(formatter.format(movementRecord.getCurrentBalance()));
        } catch (Exception e) {
        }
        return itemView;
    }
}
