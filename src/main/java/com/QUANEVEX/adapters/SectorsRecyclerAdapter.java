/*
 * Renders market sectors as rows with a name, a sector name, a last value and a combined
 * change/percentage cell, coloured by direction. onBindViewHolder picks the Arabic or short name
 * according to the lang passed to the constructor. It strips minus signs from the displayed
 * numbers, so direction is shown by red, green or gray text. It also attaches a click listener
 * that serialises the row's record to JSON and opens Sector_DetailActivity with it. Number
 * formatting is delegated to CommonMethods.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.marketwatch.detail.Sector_DetailActivity;
import com.QUANEVEX.utils.CommonMethods;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SectorsRecyclerAdapter extends RecyclerView.Adapter<SectorsRecyclerAdapter.ViewHolder> {

    private List<SectorsMainModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Language code. Only a case-insensitive match with ar selects Arabic names, and any other
     * value uses the short name.
     */
    String lang;

    // data is passed into the constructor
    public SectorsRecyclerAdapter(Context context, List<SectorsMainModel> records, String lang) {
        this.mInflater = LayoutInflater.from(context);
        this.records = records;
        this.context = context;
        this.lang = lang;

    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mwatch_sectors_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SectorsMainModel record = records.get(position);


        if (lang.equalsIgnoreCase("ar")) {
            holder.tv_title.setText(record.realmGet$arabicname());
        } else {
            holder.tv_title.setText(record.realmGet$shortName());

        }
        holder.tv_subtitle.setText(record.realmGet$sectorName());

        // When the value text contains a minus, it is removed after formatting, so the last value
        // displays unsigned and the colour set below carries the direction.
        if(record.realmGet$value().toString().contains("-")){
            holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$value().toString()));

            holder.tv_last.setText(holder.tv_last.getText().toString().replace("-",""));


        }else {
            holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$value().toString()));
            holder.tv_last.setText(holder.tv_last.getText().toString());

        }
        // Colour follows the sign of the percentage change, not the value: zero gives light gray,
        // negative dark red and positive dark green. The colour is applied to both the last value
        // and the percentage cell.
        if (record.realmGet$changepercentage() == 0) {



            holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            holder.tv_change_percentage.setTextColor(context.getResources().getColor(R.color.light_gray));
        } else if (record.realmGet$changepercentage() < 0) {



            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change_percentage.setTextColor(context.getResources().getColor(R.color.dark_red));
        } else if (record.realmGet$changepercentage() > 0) {



            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change_percentage.setTextColor(context.getResources().getColor(R.color.dark_green));
        }
        // Branches on a minus in the percentage's text. Both branches build the same layout and
        // differ only in that this one strips the minus from the percentage.
        if (record.realmGet$changepercentage().toString().contains("-")) {

            if (record.realmGet$change().toString().contains("-")) {
                holder.tv_change.setText(record.realmGet$change().toString());
                // The change is shown unsigned, so a change of -1.5 becomes the formatted form of
                // 1.5.
                holder.tv_change.setText(CommonMethods.removethirdZero(holder.tv_change.getText().toString().replace("-","")));

            } else {
                holder.tv_change.setText(CommonMethods.removethirdZero(record.realmGet$change().toString()));
                holder.tv_change.setText(holder.tv_change.getText().toString());

            }
            holder.tv_change_percentage.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()));

            holder.tv_change_percentage.setText(holder.tv_change_percentage.getText().toString().replace("-","")+"%");



            // The percentage view ends up holding two lines: the unsigned change, a line break,
            // then the unsigned percentage with %. tv_change keeps its own copy of the change.
            holder.tv_change_percentage.setText(holder.tv_change.getText().toString()+"\n" +holder.tv_change_percentage.getText().toString());

        } else {
            if (record.realmGet$change().toString().contains("-")) {
                holder.tv_change.setText(record.realmGet$change().toString());
                holder.tv_change.setText(CommonMethods.removethirdZero(holder.tv_change.getText().toString().replace("-","")));

            } else {
                holder.tv_change.setText(CommonMethods.removethirdZero(record.realmGet$change().toString()));
                holder.tv_change.setText(holder.tv_change.getText().toString());

            }
            holder.tv_change_percentage.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()));
            holder.tv_change_percentage.setText(holder.tv_change_percentage.getText().toString() + "%");

            holder.tv_change_percentage.setText(holder.tv_change.getText().toString() +"\n" + holder.tv_change_percentage.getText().toString());

        }
        // A new listener is set on each bind and captures this position's record, so a recycled
        // row opens the record it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, Sector_DetailActivity.class);
                Gson gson = new Gson();
                // The detail screen receives the whole record as a JSON string under the obj
                // extra.
                intent.putExtra("obj", gson.toJson(record));
                context.startActivity(intent);

            }

        });
        // Odd rows are black and even rows are dark gray (#1A1A1A).
        if (position % 2 == 1) {
            holder.itemView.setBackgroundColor(Color.parseColor("#000000"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#1A1A1A"));
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return records.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        OpenSansLightTextView tv_title, tv_subtitle, tv_last, tv_change, tv_change_percentage;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = (OpenSansLightTextView) itemView.findViewById(R.id.tv_title);
            tv_subtitle = (OpenSansLightTextView) itemView.findViewById(R.id.tv_subtitle);
            tv_last = (OpenSansLightTextView) itemView.findViewById(R.id.tv_last);
            tv_change = (OpenSansLightTextView) itemView.findViewById(R.id.tv_change);
            tv_change_percentage = (OpenSansLightTextView) itemView.findViewById(R.id.tv_change_percentage);

        }

        @Override
        public void onClick(View view) {

        }

    }
}
