/*
 * Shows account statement records in a RecyclerView, one row per IVestorRecord from the list given
 * to the constructor. onCreateViewHolder inflates ivestor_item, and the ViewHolder caches its six
 * text views. onBindViewHolder then fills those views from the record at that position. It
 * reformats two date strings and prints credit, debit and balance through one shared US-locale
 * formatter. Row backgrounds alternate by position parity.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IVestorRecord;
import com.QUANEVEX.fonts.OpenSansLightTextView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IVestorRecyclerAdapter extends RecyclerView.Adapter<IVestorRecyclerAdapter.ViewHolder> {

    private List<IVestorRecord> records = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Shared by every bind, with US grouping and exactly two decimals, so 1234567.5 prints as
     * 1,234,567.50 and 0 prints as 0.00.
     */
    DecimalFormat formatter;
    private Context context;

    // data is passed into the constructor
    public IVestorRecyclerAdapter(Context context, List<IVestorRecord> records) {
        this.mInflater = LayoutInflater.from(context);
        // The list is kept by reference rather than copied, so later changes to it appear once the
        // adapter is notified.
        this.records = records;
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,##0.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ivestor_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IVestorRecord record = records.get(position);

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            // Only the part before the first T is parsed, so a timestamp of the form
            // yyyy-MM-ddTHH:mm:ss keeps just its day. Both values are then rendered as a two-digit
            // day, a short English month name and a two-digit year.
            Date date = sdf.parse(record.getValueDate().split("T")[0]);
            Date result = sdf.parse(record.getDate().split("T")[0]);
            DateFormat output = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
            String dateValueDate = output.format(date);
            String resultDate = output.format(result);
            // valueDates receives the record's value date, while valueDate receives its date
            // field.
            holder.valueDates.setText(dateValueDate);
            holder.valueDate.setText(resultDate);

        } catch (ParseException e) {
            // If either string fails to parse, both date cells show a dash instead of a partial
            // result, and the numeric fields below are still filled.
            e.printStackTrace();
            holder.valueDates.setText("-");
            holder.valueDate.setText("-");
        }
        holder.description.setText(record.getDescription());
        holder.credit.setText(formatter.format(record.getCredit()));
        holder.debit.setText(formatter.format(record.getDebit()));
        holder.balance.setText(formatter.format(record.getBalance()));
        // Positions 0, 2 and 4 get the row_one colour and odd positions get plain white. Both
        // branches set a colour, so a recycled view never keeps the previous row's background.
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.row_one));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return records.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder  {


        OpenSansLightTextView valueDates, valueDate, description, credit, debit, balance;

        ViewHolder(View itemView) {
            super(itemView);
            valueDates = (OpenSansLightTextView) itemView.findViewById(R.id.valueDates);
            valueDate = (OpenSansLightTextView) itemView.findViewById(R.id.valueDate);
            description = (OpenSansLightTextView) itemView.findViewById(R.id.description);
            credit = (OpenSansLightTextView) itemView.findViewById(R.id.credit);
            debit = (OpenSansLightTextView) itemView.findViewById(R.id.debit);
            balance = (OpenSansLightTextView) itemView.findViewById(R.id.balance);

        }


    }
}
