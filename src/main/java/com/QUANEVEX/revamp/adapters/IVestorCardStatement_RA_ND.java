/*
 * Shows card statement records, one row each, with value and transaction dates, description,
 * credit, debit and running balance. Dates are cut at "T", parsed as yyyy-MM-dd and shown as dd
 * MMM yy. Amounts go through one shared DecimalFormat that always shows two decimals.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IVestorRecord;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IVestorCardStatement_RA_ND extends RecyclerView.Adapter<IVestorCardStatement_RA_ND.ViewHolder> {

    private List<IVestorRecord> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    DecimalFormat formatter;


    // data is passed into the constructor
    public IVestorCardStatement_RA_ND(Context context, List<IVestorRecord> iVestorRecords) {
        this.mInflater = LayoutInflater.from(context);
        this.records = iVestorRecords;

        // Locale.US fixes comma grouping and a dot decimal whatever the device locale. The pattern
        // allows 0 to 2 decimals, but the two setters force exactly two, so 1234.5 prints as
        // 1,234.50 and 0 as 0.00.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,##0.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);

        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.ivestor_item_nd, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IVestorRecord record = records.get(position);
        // Locale.ENGLISH keeps parsing and the month abbreviations in English on any device.
        DateFormat lightweightDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // split("T")[0] keeps only the date part of a timestamp; a value without a T is used
            // whole. The valueDates view gets the value date and valueDate gets the transaction
            // date.
            Date valueDate = lightweightDateFormatter.parse(record.getValueDate().split("T")[0]);
        Date transactionDate = lightweightDateFormatter.parse(record.getDate().split("T")[0]);
            DateFormat heavyDateFormatter = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
        String formattedValueDate = heavyDateFormatter.format(valueDate);
        String formattedTransactionDate = heavyDateFormatter.format(transactionDate);

            holder.valueDates.setText(formattedValueDate);
            holder.valueDate.setText(formattedTransactionDate);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.valueDates.setText("-");
            holder.valueDate.setText("-");
        }

        holder.description.setText(record.getDescription());
        holder.credit.setText(formatter.format(record.getCredit()));
        holder.debit.setText(formatter.format(record.getDebit()));

        // Formatted with the same two-decimal pattern, so a balance of 1234.5 shows as AED
        // 1,234.50 Balance.
        holder.balance.setText("AED " + formatter.format(record.getBalance()) + " Balance");

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return records.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder  {


        TextView valueDates,valueDate,description,credit,debit,balance;

        ViewHolder(View itemView) {
            super(itemView);
            valueDates = itemView.findViewById(R.id.valueDates);
            valueDate = itemView.findViewById(R.id.valueDate);
            description = itemView.findViewById(R.id.description);
            credit = itemView.findViewById(R.id.credit);
            debit = itemView.findViewById(R.id.debit);
            balance = itemView.findViewById(R.id.balance);
        }
    }

}
