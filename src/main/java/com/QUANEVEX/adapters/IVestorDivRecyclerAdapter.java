/*
 * Binds IVestorRecord rows. The value date is reformatted for display, the description is shown as
 * is, and the balance is formatted with grouping and exactly two decimals. Rows alternate between
 * white and row_one backgrounds. The number formatter is built once in the constructor and reused
 * for every bind, while the date formats are created on each bind.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class IVestorDivRecyclerAdapter extends RecyclerView.Adapter<IVestorDivRecyclerAdapter.ViewHolder>
{

    private List<IVestorRecord> records=new ArrayList<>();
    private LayoutInflater mInflater;
    DecimalFormat formatter;
    private Context context;


    public IVestorDivRecyclerAdapter(Context context, List<IVestorRecord> records)
    {
        this.mInflater = LayoutInflater.from(context);
        this.records=records;
        // The cast holds because the US number instance is a DecimalFormat; with this pattern and
        // two fixed fraction digits, 1234567.5 becomes "1,234,567.50" and 0 becomes "0.00".
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###.##");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        this.context=context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view =mInflater.inflate(R.layout.ivestor_div_item,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position)
    {
        IVestorRecord record=records.get(position);

        //valueDate --- 2017-12-21T00:00:00

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);

        try
        {
            // Only the text before "T" is parsed, so the sample value above becomes 21 Dec 2017
            // and is shown as "21 Dec 17".
            Date valueDate = sdf.parse(record.getValueDate().split("T")[0]);
            // This date is parsed before the value date is displayed, so if it is malformed the
            // row goes to the catch and shows "-" even when the value date is valid.
            Date date = sdf.parse(record.getDate().split("T")[0]);

            DateFormat outFormat = new SimpleDateFormat("dd MMM yy",Locale.ENGLISH);
            String valueDates = outFormat.format(valueDate);
            String dates = outFormat.format(date);
            holder.valueDates.setText(valueDates);

        }
        catch (ParseException ex)
        {
            ex.printStackTrace();
            // Only ParseException is handled here; setting the placeholder keeps a recycled row
            // from showing the previous row's date.
            holder.valueDates.setText("-");
        }

        holder.description.setText(record.getDescription());
        holder.balance.setText(formatter.format(record.getBalance()));

        // Odd positions are white and even positions use row_one.
        if (position % 2 == 1)
            holder.itemView.setBackgroundColor(0xffffffff);
        else
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.row_one));

    }



    @Override
    public int getItemCount()
    {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        OpenSansLightTextView valueDates,description,balance;

        ViewHolder(View itemView)
        {
            super(itemView);
            valueDates=itemView.findViewById(R.id.valueDates);
            description=itemView.findViewById(R.id.description);
            balance=itemView.findViewById(R.id.balance);
        }
    }
}
