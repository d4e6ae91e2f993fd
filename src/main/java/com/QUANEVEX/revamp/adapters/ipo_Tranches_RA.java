/*
 * RecyclerView adapter that lists tranches by name and description. Rows whose model flag is set
 * show a tick and a blue rounded border. A tap saves the tranche code under "selected_tranche" in
 * shared preferences, then passes the tapped view and bound position to the click listener given
 * to the constructor. The adapter never changes the selection flags itself; the highlight only
 * reflects the model values at bind time.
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
import com.QUANEVEX.dto.ipo_Tranche;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class ipo_Tranches_RA extends RecyclerView.Adapter<ipo_Tranches_RA.ViewHolder> {

    private List<ipo_Tranche> trancheList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * The field is static, so every instance shares one listener, and constructing another adapter
     * replaces it for all of them.
     */
    private static RecyclerViewClickListener itemListener;
    private Context context;
    private String language;

    public ipo_Tranches_RA(Context context, List<ipo_Tranche> trancheList, String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);
        this.trancheList = trancheList;
        this.context = context;
        this.language = language;
        ipo_Tranches_RA.itemListener = itemListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ipo_Tranches_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_tranche, parent, false);
        return new ipo_Tranches_RA.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final ipo_Tranches_RA.ViewHolder holder, final int position) {
        final ipo_Tranche tranche = trancheList.get(position);
        holder.txtTrancheHeading.setText(tranche.getIpo_tranche_name());
        holder.txtTrancheSubHeading.setText(tranche.getIpo_tranche_desc());

        // Both branches set the tick and the border because a recycled holder may still show the
        // previous row's selected state. INVISIBLE rather than GONE keeps the tick's space, so
        // text does not shift when selection changes.
        if (tranche.getIpo_tranche_is_selected()) {
            holder.imgTick2.setVisibility(View.VISIBLE);
            holder.vwCellBorderBox.setBackgroundResource(R.drawable.borders_roundedcorners_blue);
        } else {
            holder.imgTick2.setVisibility(View.INVISIBLE);
            holder.vwCellBorderBox.setBackgroundResource(R.drawable.borders_roundedcorners);
        }

        holder.itemView.setOnClickListener(view -> {
            try {
                // The code is saved before the listener runs, so the listener can read it. It is
                // saved even when no listener is set.
                CommonMethods.saveSharedPreference(context, "selected_tranche", tranche.ipo_tranche_code);
                if (itemListener != null) {
                    // position is the value captured at bind time, not looked up at click time.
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
        // A null list makes size() throw; the catch turns that into 0 rows.
        int k=0;
        try {
            k = trancheList.size();
        }catch (Exception ex)
        {
            k=0;
        }
        return k;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtTrancheHeading;
        TextView txtTrancheSubHeading;
        ImageView imgTick2;
        View vwCellBorderBox;


        ViewHolder(View itemView) {
            super(itemView);
            txtTrancheHeading = itemView.findViewById(R.id.txtTrancheHeading);
            txtTrancheSubHeading = (TextView) itemView.findViewById(R.id.txtTrancheSubHeading);
            imgTick2 = (ImageView) itemView.findViewById(R.id.imgTick2);
            vwCellBorderBox = itemView.findViewById(R.id.vwCellBorderBox);
        }

        @Override
        public void onClick(View view) {
            try {

            } catch (Exception ex) {

            }
        }

    }

    // convenience method for getting data at click position
    public ipo_Tranche getItem(int id) {
        // No bounds check; an invalid id throws IndexOutOfBoundsException.
        return trancheList.get(id);
    }
}
