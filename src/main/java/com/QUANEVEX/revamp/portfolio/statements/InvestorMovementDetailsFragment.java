/*
 * Shows the details of one investor movement record in eight text fields. onCreateView inflates
 * the layout, binds the views, builds a whole-number formatter and then calls loadData. loadData
 * reads the record that the movement list stored under "movement". The formatter has to exist
 * before loadData runs, because the quantity is formatted with it.
 */
package com.QUANEVEX.revamp.portfolio.statements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.MovementRecord;
import com.QUANEVEX.utils.CommonMethods;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class InvestorMovementDetailsFragment extends Fragment {

    View itemView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.company)
    EditText company;

    @BindView(R.id.transaction)
    EditText transaction;

    @BindView(R.id.from)
    EditText from;
    @BindView(R.id.to)
    EditText to;
    @BindView(R.id.reference)
    EditText reference;
    @BindView(R.id.qty)
    EditText quantity;
    @BindView(R.id.origin)
    EditText origin;
    @BindView(R.id.transactionDate)
    EditText transactionDate;
    DecimalFormat formatter;

    public InvestorMovementDetailsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_movement_details_nd, container, false);

        CommonMethods.TrackingScreen(getActivity(), getString(R.string.track_investorMovement));

        ButterKnife.bind(this, itemView);

        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // The pattern has no fraction digits, so quantities show as grouped whole numbers; 12500
        // becomes "12,500".
        formatter.applyPattern("#,###,###");

        loadData();

        return itemView;
    }

    private void loadData() {

        // InvestorMovementFragment puts the tapped record under this key; if the key or the
        // arguments are missing, the setters below throw a NullPointerException.
        MovementRecord movementRecord = (MovementRecord) getArguments().getSerializable("movement");

        company.setText(movementRecord.getCompany());
        transaction.setText(movementRecord.getTransaction());
        transactionDate.setText(CommonMethods.getDateInFormat(movementRecord.getDate()));

        from.setText(movementRecord.getFromName());

        to.setText(movementRecord.getToName());

        // The two references appear on separate lines; string concatenation turns a null reference
        // into the text "null".
        reference.setText(movementRecord.getReference() + "\n"
                + movementRecord.getToReference());

        // format receives the quantity as a number, so any fraction is rounded away by the pattern
        // set in onCreateView.
        quantity.setText(formatter.format(movementRecord.getQuantity()));

        origin.setText(movementRecord.getOrigin());
    }
}
