/*
 * Shows one movement record, passed in the launching intent under the extra "movement", as a set
 * of text fields under a toolbar with an up arrow. onCreate binds the views, sets up the toolbar
 * and a US-locale number formatter, and then loadData fills each field from the record.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.dto.MovementRecord;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.utils.CommonMethods;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class MovementDetailsActivity extends AppCompatActivity {

    @BindView(R.id.qty)
    OpenSansLightEditText quantity;

    @BindView(R.id.company)
    OpenSansLightEditText company;

    @BindView(R.id.transaction)
    OpenSansLightEditText transaction;

    @BindView(R.id.transactionDate)
    OpenSansLightEditText transactionDate;

    @BindView(R.id.from)
    OpenSansLightEditText from;

    @BindView(R.id.to)
    OpenSansLightEditText to;

    @BindView(R.id.reference)
    OpenSansLightEditText reference;

    @BindView(R.id.origin)
    OpenSansLightEditText origin;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate before loadData, which uses it for the quantity.
     */
    DecimalFormat formatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movement_details);
        CommonMethods.TrackingScreen(this,getString(R.string.track_investorMovement));
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.details));
        // The US locale fixes the grouping separator to a comma whatever the device locale is. The
        // pattern "#,###,###" groups by threes and shows no decimals, so 1234567 becomes
        // "1,234,567" and 1234.6 becomes "1,235".
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");
        loadData();
    }

    private void loadData() {
        // The extra must hold a MovementRecord. The date is formatted through
        // CommonMethods.getDateInFormat, and the two references are shown on separate lines.
        MovementRecord movement = (MovementRecord) getIntent().getSerializableExtra("movement");
        company.setText(movement.getCompany());
        transaction.setText(movement.getTransaction());
        transactionDate.setText(CommonMethods.getDateInFormat(movement.getDate()));
        from.setText(movement.getFromName());
        to.setText(movement.getToName());
        reference.setText(movement.getReference() + "\n" + movement.getToReference());
        quantity.setText(formatter.format(movement.getQuantity()));
        origin.setText(movement.getOrigin());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts as Back, and the superclass result is still returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
