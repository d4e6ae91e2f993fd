/*
 * Lists market sectors with a name, a sector name, a last value, and a stacked change and
 * change-percentage text. Values are shown without a minus sign; the colour carries the direction
 * instead, gray for zero, red for negative and green for positive change percentage. The name
 * comes from the Arabic field when lang is "ar" and from the short name otherwise. Tapping a row
 * serializes that row's model to JSON with Gson and opens a sector detail fragment in the second
 * container. Rows alternate between two background colours.
 */
package com.QUANEVEX.marketwatch_tablet.tab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.marketwatch_tablet.tab.details.Sector_DetailFragment_Tab;
import com.QUANEVEX.utils.CommonMethods;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SectorsRecyclerAdapter extends RecyclerView.Adapter<SectorsRecyclerAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<SectorsMainModel> records = new ArrayList<>();
    Context context;
    String lang;

    public SectorsRecyclerAdapter(Context context, List<SectorsMainModel> data, String lang) {
        this.mInflater = LayoutInflater.from(context);
        this.records = data;
        this.context = context;
        this.lang = lang;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mwatch_sectors_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SectorsMainModel model = records.get(position);

        if(lang.equalsIgnoreCase("ar")){
            holder.tv_title.setText(model.realmGet$arabicname());
        }else{
            holder.tv_title.setText(model.realmGet$shortName());
        }
        holder.tv_subtitle.setText(model.realmGet$sectorName());

        // Whichever branch runs, the value is formatted by removethirdZero. Any "-" is then
        // stripped from the resulting text, so only the colour set below shows a fall.
        if(model.realmGet$value().toString().contains("-")){

            holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$value().toString()));
            holder.tv_last.setText(holder.tv_last.getText().toString().replace("-",""));
        }else{
            holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$value().toString()));
            holder.tv_last.setText(holder.tv_last.getText().toString());
        }


        // The colour comes from the change percentage alone and is applied to both the last value
        // and the percentage view. Zero gives gray, below zero gives red, and above zero gives
        // green.
        if(model.realmGet$changepercentage().floatValue()==0.000f){
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            holder.tv_change_percentage.setTextColor(context.getResources().getColor(R.color.light_gray));
        }else if(model.realmGet$changepercentage()<0.0000f){
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change_percentage.setTextColor(context.getResources().getColor(R.color.dark_red));
        }else if(model.realmGet$changepercentage()>0.0000f){

            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change_percentage.setTextColor(context.getResources().getColor(R.color.dark_green));
        }


        // The branch is chosen by whether the percentage text contains "-". In both branches
        // tv_change ends up holding the change with any minus removed, formatted by
        // removethirdZero. The negative branch also strips "-" from the converted percentage
        // before appending "%".
        if(model.realmGet$changepercentage().toString().contains("-")){
            if(model.realmGet$change().toString().contains("-")){
                holder.tv_change.setText(model.realmGet$change().toString());
                holder.tv_change.setText(CommonMethods.removethirdZero(holder.tv_change.getText().toString().replace("-","")));
            }else{
                holder.tv_change.setText(model.realmGet$change().toString());
                holder.tv_change.setText( CommonMethods.removethirdZero(holder.tv_change.getText().toString()));
            }


            holder.tv_change_percentage.setText(CommonMethods.DFMGIconversion(model.realmGet$changepercentage().toString()));
            holder.tv_change_percentage.setText(holder.tv_change_percentage.getText().toString().replace("-",""));
            holder.tv_change_percentage.setText(holder.tv_change_percentage.getText().toString()+"%");

            // This line reads tv_change back, so tv_change must be filled first. The percentage
            // view ends up as two lines, "<change>\n<percent>%", for example "1.5\n0.75%" when the
            // helpers leave those values as they are.
            holder.tv_change_percentage.setText(holder.tv_change.getText().toString()+"\n"+holder.tv_change_percentage.getText().toString());
        }else{

            if(model.realmGet$change().toString().contains("-")){
                holder.tv_change.setText(model.realmGet$change().toString());
                holder.tv_change.setText(CommonMethods.removethirdZero(holder.tv_change.getText().toString().replace("-","")));
            }else{

                holder.tv_change.setText(model.realmGet$change().toString());
                holder.tv_change.setText(CommonMethods.removethirdZero(holder.tv_change.getText().toString()));
            }

            holder.tv_change_percentage.setText(CommonMethods.DFMGIconversion(model.realmGet$changepercentage().toString()));
            holder.tv_change_percentage.setText(holder.tv_change_percentage.getText().toString()+"%");

            // The same two-line layout as the negative branch, change above percentage.
            holder.tv_change_percentage.setText(holder.tv_change.getText().toString()+"\n"+holder.tv_change_percentage.getText().toString());
        }


        // A new listener is set on every bind and captures this row's model. The detail fragment
        // receives the model as a JSON string under the key "obj".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("obj", new Gson().toJson(model));

                Sector_DetailFragment_Tab detailFragment = new Sector_DetailFragment_Tab();
                // The context is cast to FragmentActivity. The transaction replaces container2 and
                // goes on the back stack, so Back returns to this list.
                detailFragment.setArguments(bundle);
                ((FragmentActivity) view.getContext()).getSupportFragmentManager()
                        .beginTransaction().replace(R.id.container2,
                        detailFragment).addToBackStack(null).commit();
            }
        });


        // Odd positions are black and even positions are #1A1A1A. Both cases are set so that a
        // recycled row takes the colour of its new position.
        if(position  % 2 == 1) {
            holder.itemView.setBackgroundColor(Color.BLACK);
        } else{
            holder.itemView.setBackgroundColor(Color.parseColor("#1A1A1A"));
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OpenSansLightTextView tv_title, tv_subtitle, tv_last, tv_change, tv_change_percentage;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            tv_last = itemView.findViewById(R.id.tv_last);
            tv_change = itemView.findViewById(R.id.tv_change);
            tv_change_percentage = itemView.findViewById(R.id.tv_change_percentage);

        }

        @Override
        public void onClick(View view) {



        }
    }
}
