/*
 * Shows the balances of one holding passed in by the caller. It reads a serialized BrokerStatement
 * from the intent and writes four amounts into the layout, grouped with US separators. The current
 * balance goes straight to the formatter. Frozen, pledged and pending go through format, which
 * falls back to the raw text when it is not a number.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.QUANEVEX.databinding.GlobalAccountDetailsNdBinding;
import com.QUANEVEX.dto.BrokerStatement;
import com.QUANEVEX.utils.CommonMethods;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Read-only balances of one holding of the global account, the BrokerStatement passed in the
 * intent under "details": current balance, frozen, pledged (offered) and pending shares.
 */
public class DetailsActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any amount is shown. format depends on it being non-null.
     */
    DecimalFormat formatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalAccountDetailsNdBinding binding = GlobalAccountDetailsNdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonMethods.TrackingScreen(this, getString(R.string.track_details));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        binding.title.setText(getString(R.string.details));

        // Locale.US fixes the separators to comma grouping and dot decimals on every device.
        // applyPattern then replaces the locale's default pattern.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // Grouping every 3 digits with at most 2 decimals and no trailing zeros. For example,
        // 1234567.891 becomes "1,234,567.89", 12.50 becomes "12.5" and 3.0 becomes "3". Rounding
        // is half-even, the DecimalFormat default.
        formatter.applyPattern("#,###,###.##");

        // The caller must put a BrokerStatement under "details"; without it the next line throws
        // NullPointerException.
        BrokerStatement statement = (BrokerStatement) getIntent().getSerializableExtra("details");
        binding.currentBalance.setText(formatter.format(statement.getCurrentBalance()));
        binding.frozen.setText(format(statement.getFrozen()));
        binding.offered.setText(format(statement.getPledged()));
        binding.pending.setText(format(statement.getPending()));
    }

    /** The amount grouped when it is a number, else the text as it came. */
    private String format(String amount) {
        // Double.valueOf parses the string. "2500" gives "2,500". "N/A" throws
        // NumberFormatException and is returned unchanged. null throws NullPointerException, which
        // is also caught, so null is returned.
        try {
            return formatter.format(Double.valueOf(amount));
        } catch (Exception e) {
            return amount;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
