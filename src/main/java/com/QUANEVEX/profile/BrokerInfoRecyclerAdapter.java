/*
 * Binds broker records to rows of the brokerinfo_item layout. Each row shows name, account, status
 * and an effective date turned from yyyyMMdd into dd-MM-yyyy, and rows alternate between the
 * row_one color and white. The list and language come in through the constructor, and the adapter
 * never changes the list.
 */
package com.QUANEVEX.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.BrokerInfoModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BrokerInfoRecyclerAdapter extends RecyclerView.Adapter<BrokerInfoRecyclerAdapter.ViewHolder> {
    private List<BrokerInfoModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;

    // data is passed into the constructor
    public BrokerInfoRecyclerAdapter(Context context, List<BrokerInfoModel> transactions,String language) {
        this.mInflater = LayoutInflater.from(context);
        this.records = transactions;
        this.context =context;
        this.language =language;
    }


    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.brokerinfo_item, parent, false);
        return new ViewHolder(view);


    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BrokerInfoModel item = records.get(position);

        if (language.equalsIgnoreCase("ar")) {
            holder.name.setText(item.BROKERNAMEEN);
        } else {
            holder.name.setText(item.BROKERNAMEEN);
        }
        holder.account.setText(item.ACCOUNT);
        holder.status.setText(item.STATUSDESC);

        // alternating row colors
        if (position % 2 == 1)
            holder.itemView.setBackgroundColor(Color.WHITE);
        else
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.row_one));

        // Both formats use an English locale, so parsing and output digits do not follow the
        // device locale; an eight-digit year, month, day value comes out as day, month, year
        // joined by dashes.
        DateFormat inputSDF = new SimpleDateFormat("yyyyMMdd", new Locale("en"));

        try {

            Date dt = inputSDF.parse(item.EFFECTIVEDATE);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
            String date2 = sdf.format(dt);

            holder.date.setText(date2);
        }catch(ParseException pe){
            pe.printStackTrace();
            holder.date.setText(item.EFFECTIVEDATE);
        }
    }


    // total number of rows
    @Override
    public int getItemCount() {
        // A null records list makes size() throw; the exception is caught and the count falls back
        // to 0, so no rows are shown.
        try{
            return this.records.size();
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        return 0;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        OpenSansLightTextView name,account,status,date;

        ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            account = itemView.findViewById(R.id.account);
            status = itemView.findViewById(R.id.status);
            date = itemView.findViewById(R.id.date);
        }
    }

}
