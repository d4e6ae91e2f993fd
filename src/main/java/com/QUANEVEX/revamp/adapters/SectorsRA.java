/*
 * Shows market sectors, one row per SectorsMainModel, with a name, a last value, a change and a
 * change percentage. Numbers appear without a minus sign. The background of the percentage label
 * shows instead whether the percentage is below, above or at zero. The name comes from the Arabic
 * field when lang is "ar", ignoring case, and from the short name otherwise. Values are formatted
 * through CommonMethods helpers before they are shown.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class SectorsRA extends RecyclerView.Adapter<SectorsRA.ViewHolder> {

    private List<SectorsMainModel> records = new ArrayList<>();
    private LayoutInflater mInflater;

    private Context context;
    String lang;

    public SectorsRA(Context context, List<SectorsMainModel> data, String lang) {
        this.mInflater = LayoutInflater.from(context);
        this.records = data;
        this.context = context;
        this.lang = lang;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.revamp_sectors_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final SectorsMainModel record = records.get(position);

        if (lang.equalsIgnoreCase("ar")) {
            holder.tv_title.setText(record.realmGet$arabicname());
        } else {
            holder.tv_title.setText(record.realmGet$shortName());
        }

        // The sign check works on the value's text form. A negative value is formatted by
        // removethirdZero and then stripped of "-", so -12.5 shows as 12.5 would.
        if (record.realmGet$value().toString().contains("-")) {
            holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$value().toString()));
            holder.tv_last.setText(holder.tv_last.getText().toString().replace("-", ""));
        } else {
            holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$value().toString()));
            holder.tv_last.setText(holder.tv_last.getText().toString());
        }

        // Zero is tested first through floatValue(), so -0.0 also gets the light gray background,
        // although its text form contains "-".
        if (record.realmGet$changepercentage().floatValue() == 0) {
            holder.tv_change_percentage.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else if (record.realmGet$changepercentage() < 0) {
            holder.tv_change_percentage.setBackgroundResource(R.drawable.rounded_red);
        } else if (record.realmGet$changepercentage() > 0) {
            holder.tv_change_percentage.setBackgroundColor(context.getResources().getColor(R.color.dark_green));
            // For a positive percentage, the rounded_green drawable set here replaces the
            // dark_green colour set on the line above.
            holder.tv_change_percentage.setBackgroundResource(R.drawable.rounded_green);
        }

        // The branch is chosen by the sign of the percentage, but both branches strip "-" from the
        // change in the same way. A percentage of -1.2 passes through DFMGIconversion, loses its
        // minus sign and gets "%" appended.
        if (record.realmGet$changepercentage().toString().contains("-")) {
            if (record.realmGet$change().toString().contains("-")){
                holder.tv_change.setText(record.realmGet$change().toString());
                // Here the minus sign is removed before removethirdZero formats the text, the
                // reverse of the order used for the last value.
                holder.tv_change.setText(CommonMethods.removethirdZero(holder.tv_change.getText().toString().replace("-","")));
            }else{
                holder.tv_change.setText(CommonMethods.removethirdZero(record.realmGet$change().toString()));
                holder.tv_change.setText(holder.tv_change.getText().toString());
            }
            holder.tv_change_percentage.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()));
            holder.tv_change_percentage.setText(holder.tv_change_percentage.getText().toString().replace("-", "") + "%");
            holder.tv_change_percentage.setText(holder.tv_change_percentage.getText().toString());
            holder.tv_change.setText(holder.tv_change.getText().toString());
        } else {
            if (record.realmGet$change().toString().contains("-")){
                holder.tv_change.setText(record.realmGet$change().toString());
                holder.tv_change.setText(CommonMethods.removethirdZero(holder.tv_change.getText().toString().replace("-","")));
            }else{
                holder.tv_change.setText(CommonMethods.removethirdZero(record.realmGet$change().toString()));
                holder.tv_change.setText(holder.tv_change.getText().toString());
            }
            // A percentage that is zero or above only has "%" appended after DFMGIconversion.
            holder.tv_change_percentage.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()));
            holder.tv_change_percentage.setText(holder.tv_change_percentage.getText().toString() + "%");
            holder.tv_change_percentage.setText(holder.tv_change_percentage.getText().toString());
            holder.tv_change.setText(holder.tv_change.getText().toString());
        }

        // The row gets a listener with an empty body, so tapping a row does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The first row's separator takes no space. Every other row keeps the separator's space,
        // but the line is not drawn.
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_title, tv_last, tv_change, tv_change_percentage, line;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_last = itemView.findViewById(R.id.tv_last);
            tv_change = itemView.findViewById(R.id.tv_change);
            tv_change_percentage = itemView.findViewById(R.id.tv_change_percentage);
            line = itemView.findViewById(R.id.line);
        }

        /**
         * The constructor registers this on no view, so row taps reach only the empty listener set
         * in onBindViewHolder.
         */
        @Override
        public void onClick(View view) {

        }
    }
}
