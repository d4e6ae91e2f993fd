/*
 * Styles depth rows from a caller-owned list of DepthByPriceModel: each bound row gets a green and
 * a red progress-bar drawable and a background that alternates by position. The list is kept by
 * reference, so the item count follows whatever the caller later puts in it, and rows only redraw
 * after the adapter is notified of a change.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.DepthByPriceModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;

import java.util.ArrayList;
import java.util.List;

public class DepthOrderRecyclerAdapter extends RecyclerView.Adapter<DepthOrderRecyclerAdapter.ViewHolder>
{

    private List<DepthByPriceModel> records=new ArrayList<>();
    private LayoutInflater mInflater;
    int maxPercentage;
    private Context context;


    public DepthOrderRecyclerAdapter(Context context, List<DepthByPriceModel> records)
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
        DepthByPriceModel model=records.get(position);

        // Drawables are set on every bind rather than once in the holder, so a recycled row always
        // ends up with the same pair of colours.
        holder.pb_progress1.setProgressDrawable(context.getDrawable(R.drawable.progressbar_green));
        holder.pb_progress2.setProgressDrawable(context.getDrawable(R.drawable.progressbar_red));

        // Odd positions are white and even ones use row_one, so position 0 is tinted, 1 is white
        // and 2 is tinted again.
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
        ProgressBar pb_progress1,pb_progress2;
        OpenSansLightTextView tv_last,tv_change,tv_title,tv_subtitle;

        ViewHolder(View itemView)
        {
            super(itemView);

            // Only the two progress bars are looked up from the item layout.
            pb_progress1=itemView.findViewById(R.id.pb_progress1);
            pb_progress2=itemView.findViewById(R.id.pb_progress2);
        }
    }
}
