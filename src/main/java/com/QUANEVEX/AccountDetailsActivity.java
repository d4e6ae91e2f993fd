/*
 * Displays one statement line passed in by the caller. It records a screen-tracking event, sets an
 * Up-enabled toolbar and fills four text fields from the serialized record, with both dates passed
 * through CommonMethods.getDateInFormat.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.QUANEVEX.databinding.ActivityAccountDetailsBinding;
import com.QUANEVEX.dto.AccountRecord;
import com.QUANEVEX.utils.CommonMethods;

/**
 * Read-only view of one statement-of-account line, the AccountRecord passed in the intent under
 * "account_record": its account, transaction and completion dates and description.
 */
public class AccountDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountDetailsBinding binding = ActivityAccountDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The tracking call runs before the toolbar and fields are set up, so the screen is logged
        // even if filling the fields fails later.
        CommonMethods.TrackingScreen(this, getString(R.string.track_details));
        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.details));

        // The caller must put an AccountRecord under "account_record". Without it the extra is
        // null and the next line throws NullPointerException.
        AccountRecord record = (AccountRecord) getIntent().getSerializableExtra("account_record");
        binding.accountNo.setText(record.getAccount());
        // Both dates use the same CommonMethods formatter, so they show in one shared format.
        binding.transactionDate.setText(CommonMethods.getDateInFormat(record.getTransDate()));
        binding.completionDate.setText(CommonMethods.getDateInFormat(record.getCompDate()));
        binding.transactionDescription.setText(record.getTrans_Desc());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow goes back; other items fall through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
