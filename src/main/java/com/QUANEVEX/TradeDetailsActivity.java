/*
 * Displays one TradeRecord, read from the "trade_record" extra, without any editing. Two
 * formatters fixed to the US locale are built first: money totals use two decimals and the
 * security price uses three. Counts, balances and the transaction number are set unchanged, and
 * the date goes through CommonMethods.getDateInFormat. Unlike the other screens, this one extends
 * AppCompatActivity directly and reports itself through CommonMethods.TrackingScreen.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.QUANEVEX.databinding.ActivityTradeDetailsBinding;
import com.QUANEVEX.dto.TradeRecord;
import com.QUANEVEX.utils.CommonMethods;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Read-only view of one broker's trades in a security, the TradeRecord passed in the intent under
 * "trade_record": the last transaction, the bought, sold and traded totals and the balances.
 */
public class TradeDetailsActivity extends AppCompatActivity {

    /**
     * Both formatters use Locale.US, so grouping uses commas and the decimal mark is a point
     * whatever the device locale.
     */
    DecimalFormat formatter, valueFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTradeDetailsBinding binding = ActivityTradeDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonMethods.TrackingScreen(this, getString(R.string.track_details));
        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.details));

        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // Setting the minimum and maximum fraction digits after applyPattern forces exactly two
        // decimals. For example, 1234567.5 becomes "1,234,567.50".
        formatter.applyPattern("#,###,###.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        valueFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        // Same scheme with three decimals, so 12.5 becomes "12.500".
        valueFormatter.applyPattern("#,###,###.###");
        valueFormatter.setMaximumFractionDigits(3);
        valueFormatter.setMinimumFractionDigits(3);

        // The caller must put a TradeRecord under "trade_record"; every field below is read from
        // it.
        TradeRecord record = (TradeRecord) getIntent().getSerializableExtra("trade_record");
        binding.accountNo.setText(record.getAccountNo());
        binding.transactionNumber.setText(record.getTransactionNumber());
        binding.transactionType.setText(record.getTransactionType());
        binding.transDate.setText(CommonMethods.getDateInFormat(record.getDateA()));
        binding.securityPrice.setText(valueFormatter.format(record.getSecurityPrice()));
        binding.noOfSecurity.setText(record.getNoOfSecurity());
        binding.totalBuy.setText(formatter.format(record.getBuyValue()));
        binding.totalSell.setText(formatter.format(record.getSellValue()));
        binding.totalNoTraded.setText(record.getTotalNoTraded());
        binding.marketValue.setText(formatter.format(record.getMarketValue()));
        binding.balance.setText(record.getBalance());
        binding.available.setText(record.getAvailable());
        binding.availableBalance.setText(record.getAvailableBalance());
        binding.frozen.setText(record.getFrozen());
        binding.offered.setText(record.getOffered());
        binding.pending.setText(record.getPending());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item closes the screen; other items go straight to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
