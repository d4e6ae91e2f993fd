/*
 * RecyclerView adapter for the iVESTOR option rows: each row shows an option name and an icon
 * picked by position, not by the model. A tap tags the row view with "ivestor_option" and forwards
 * the view and position to the static click listener. This lets a listener shared with the card
 * adapter, which tags its rows "ivestor_card", tell the two kinds of click apart. No shared
 * preference is written here.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ipo_iVESTOR_option;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ipo_iVESTOR_Option_RA extends RecyclerView.Adapter<ipo_iVESTOR_Option_RA.ViewHolder> {

    private List<ipo_iVESTOR_option> ipo_iVESTOR_optionList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * The field is static, so the last adapter constructed decides the listener used by every
     * instance.
     */
    private static RecyclerViewClickListener itemListener;
    private Context context;
    private String language;

    public ipo_iVESTOR_Option_RA(Context context, List<ipo_iVESTOR_option> ipo_iVESTOR_optionList, String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);
        this.ipo_iVESTOR_optionList = ipo_iVESTOR_optionList;
        this.context = context;
        this.language = language;
        ipo_iVESTOR_Option_RA.itemListener = itemListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ipo_iVESTOR_Option_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_ivestor_options, parent, false);
        return new ipo_iVESTOR_Option_RA.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ipo_iVESTOR_Option_RA.ViewHolder holder, final int position) {
        final ipo_iVESTOR_option vestor_option = ipo_iVESTOR_optionList.get(position);
        holder.txt_card_option_name.setText(vestor_option.getTxt_card_option_name());

        // The icon depends only on position. With three options, row 0 gets the card icon and rows
        // 1 and 2 get the manage-card icon, so reordering the list changes which option gets which
        // icon.
        if (position == 0) {
            Glide.with(context).load(R.drawable.ic_card_new_iv).into(holder.imgIVestorOptions);
        } else {
            Glide.with(context).load(R.drawable.ic_manage_card_new_iv).into(holder.imgIVestorOptions);
        }


        holder.itemView.setOnClickListener(view -> {
            try {
                if (itemListener != null) {
                    // The tag is set only when a listener exists, just before it is called, so the
                    // listener can read it from the view it receives.
                    view.setTag("ivestor_option");
                    itemListener.recyclerViewListClicked(view, position);
                }
            }catch (Exception ex)
            {

            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list makes size() throw; the catch reports 0 rows instead.
        int k=0;
        try {
            k = ipo_iVESTOR_optionList.size();
        }catch (Exception ex)
        {
            k=0;
        }
        return k;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txt_card_option_name;
        ImageView imgIVestorOptions;

        ViewHolder(View itemView) {
            super(itemView);
            txt_card_option_name = itemView.findViewById(R.id.txt_card_option_name);
            imgIVestorOptions = itemView.findViewById(R.id.imgIVestorOptions);
        }

        @Override
        public void onClick(View view) {
            try {

            } catch (Exception ex) {

            }
        }

    }

    // convenience method for getting data at click position
    public ipo_iVESTOR_option getItem(int id) {
        // No bounds check; an invalid id throws IndexOutOfBoundsException.
        return ipo_iVESTOR_optionList.get(id);
    }
}
