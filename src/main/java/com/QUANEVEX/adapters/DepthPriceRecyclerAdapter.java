/*
 * Fills each depth row from a DepthByPriceModel: six text views get values from the model's
 * getters, and both progress bars are filled to 100. The two quantity strings are shown as
 * rounded, comma-grouped whole numbers when they parse, or as the raw string when they do not.
 * Every setText runs in its own try block, so an exception in one field is logged and the
 * remaining fields are still filled.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.DepthByPriceModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DepthPriceRecyclerAdapter extends RecyclerView.Adapter<DepthPriceRecyclerAdapter.ViewHolder>
{

    private List<DepthByPriceModel> records=new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;


    public DepthPriceRecyclerAdapter(Context context, List<DepthByPriceModel> records)
    {
        this.mInflater = LayoutInflater.from(context);
        this.records=records;
        this.context=context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view =mInflater.inflate(R.layout.depth_price_item,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position)
    {
        // Shared by both quantity fields; it starts empty, so a row whose first quantity can be
        // neither parsed nor read shows an empty text.
        String quantityText="";

        DepthByPriceModel model=records.get(position);

        try {
            // Example: "1234.6" parses to 1234.6, rounds to 1235 and is shown as "1,235"; a value
            // such as "abc" throws NumberFormatException and the raw string is used instead.
            double input = Double.parseDouble(String.valueOf(model.realmGet$quantity()));

            long output = Math.round(input);
            // Locale.US fixes the comma grouping and Latin digits whatever the device locale is.
            quantityText= NumberFormat.getNumberInstance(Locale.US).format(output);
        } catch (Exception e) {
            try {
                quantityText = model.realmGet$quantity();
            } catch (Exception ee) {
                ee.printStackTrace();
            }

        }
        try {
            holder.tv_quantity.setText(quantityText);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.tv_bid.setText(model.realmGet$bid());
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.tv_no.setText(model.realmGet$nos());
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // The second quantity reuses quantityText, which works only because tv_quantity has
        // already been given the first value above.
        try {
            double input = Double.parseDouble(String.valueOf(model.realmGet$quantityss()));

            long output = Math.round(input);
            quantityText= NumberFormat.getNumberInstance(Locale.US).format(output);
        } catch (Exception e) {
            quantityText=model.realmGet$quantityss();
        }
        try {
            holder.tv_qtyss.setText(quantityText);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.tv_offer.setText(model.realmGet$offer());
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.tv_noss.setText(model.realmGet$noss());
        }
        catch (Exception e){
            e.printStackTrace();
        }


        // Both bars are set to 100 on every bind, so each row shows full green and red bars
        // whatever the model holds.
        holder.pb_progress1.setProgressDrawable(context.getDrawable(R.drawable.progressbar_green));
        holder.pb_progress1.setProgress(100);

        holder.pb_progress2.setProgressDrawable(context.getDrawable(R.drawable.progressbar_red));
        holder.pb_progress2.setProgress(100);

    }



    @Override
    public int getItemCount()
    {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ProgressBar pb_progress1,pb_progress2;
        OpenSansLightTextView tv_no,tv_bid,tv_quantity,tv_offer,tv_qtyss,tv_noss;

        ViewHolder(View itemView)
        {
            super(itemView);

            // The tv_no field is bound to the view id tv_nos.
            tv_no=itemView.findViewById(R.id.tv_nos);
            tv_bid=itemView.findViewById(R.id.tv_bid);
            tv_quantity=itemView.findViewById(R.id.tv_quantity);
            tv_offer=itemView.findViewById(R.id.tv_offer);
            tv_qtyss=itemView.findViewById(R.id.tv_qtyss);
            tv_noss=itemView.findViewById(R.id.tv_noss);

            pb_progress1=itemView.findViewById(R.id.pb_progress1);
            pb_progress2=itemView.findViewById(R.id.pb_progress2);
        }
    }
}
