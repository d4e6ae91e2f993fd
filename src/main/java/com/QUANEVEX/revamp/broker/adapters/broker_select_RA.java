/*
 * Lists brokers to choose from, showing each one's title, description, logo and up to three
 * badges. A tap tags the row with the broker's ID, saves the broker's short code to shared
 * preferences, and then passes the row view and position to the listener. Because the save happens
 * before the listener call, the listener can read the short code from preferences.
 */
package com.QUANEVEX.revamp.broker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.broker.dto.broker_select;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class broker_select_RA extends RecyclerView.Adapter<broker_select_RA.ViewHolder> {

    private List<broker_select> brokerSelects = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    /**
     * Static, so all instances share one listener, and the latest constructor call sets it for all
     * of them.
     */
    private static RecyclerViewClickListener itemListener;

    public broker_select_RA(Context context, List<broker_select> brokerTypes, String language, RecyclerViewClickListener clickli) {
        this.mInflater = LayoutInflater.from(context);
        this.brokerSelects = brokerTypes;
        this.context = context;
        this.language = language;
        itemListener = clickli;
    }


    @Override
    public broker_select_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.broker_row_select_broker, parent, false);
        return new broker_select_RA.ViewHolder(view);
    }

    /**
     * Each badge is explicitly shown or hidden on every bind, so a recycled row never keeps a
     * badge from the broker it showed before.
     */
    @Override
    public void onBindViewHolder(broker_select_RA.ViewHolder holder, final int position) {
        final broker_select currentBrokerTypes = brokerSelects.get(position);

        holder.txtBrokerRowHeading.setText(currentBrokerTypes.getBroker_title());
        holder.txtBrokerRowDesc.setText(currentBrokerTypes.getBroker_title_desc());
        // The DFM flag matches "true" after trimming and lowercasing, so " TRUE " shows the tag.
        // The online and branch flags below must equal "1" exactly after trimming. Each of these
        // getters must return non-null, or trim throws during binding.
        if (currentBrokerTypes.getBroker_is_with_DFM().trim().toLowerCase().equals("true")) {
            holder.txtDFMAPPTag.setVisibility(View.VISIBLE);
        } else {
            holder.txtDFMAPPTag.setVisibility(View.GONE);
        }
        if (currentBrokerTypes.getBroker_Online_Tag().trim().equals("1")) {
            holder.txtOnlineTag.setVisibility(View.VISIBLE);
        } else {
            holder.txtOnlineTag.setVisibility(View.GONE);

        }
        if (currentBrokerTypes.getBroker_Branch_Tag().trim().equals("1")) {
            holder.txtBranchTag.setVisibility(View.VISIBLE);
        } else {
            holder.txtBranchTag.setVisibility(View.GONE);

        }

        Glide.with(context)
                .load(currentBrokerTypes.getBroker_logo_url())
                .into(holder.imgBrokerLogoSelect);
        // The plain tag carries the broker ID. When no listener is set, nothing runs, not even the
        // preference save. Exceptions from the save or the listener are swallowed.
        holder.itemView.setOnClickListener((v) -> {
            try {
                if (itemListener != null) {
                    v.setTag(currentBrokerTypes.getBroker_ID());
                    CommonMethods.saveSharedPreference(context, "broker_short_code", currentBrokerTypes.getBroker_short_code());
                    itemListener.recyclerViewListClicked(v, position);
                }
            } catch (Exception ex) {
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Catches the failure a null list causes and reports zero rows.
        try {
            return brokerSelects.size();
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Index lookup with no bounds check; an id outside the list throws.
     */
    public broker_select getItem(int id) {
        return brokerSelects.get(id);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The three badge views are toggled between VISIBLE and GONE, so a hidden badge takes no
         * space in the row.
         */
        TextView txtBrokerRowHeading, txtBrokerRowDesc, txtDFMAPPTag, txtOnlineTag, txtBranchTag;
        ImageView imgBrokerLogoSelect;

        ViewHolder(View itemView) {
            super(itemView);
            txtBrokerRowHeading = (TextView) itemView.findViewById(R.id.txtBrokerRowHeading);
            txtBrokerRowDesc = (TextView) itemView.findViewById(R.id.txtBrokerRowDesc);
            imgBrokerLogoSelect = (ImageView) itemView.findViewById(R.id.imgBrokerLogoSelect);
            txtDFMAPPTag = (TextView) itemView.findViewById(R.id.txtDFMAPPTag);
            txtOnlineTag = (TextView) itemView.findViewById(R.id.txtOnlineTag);
            txtBranchTag = (TextView) itemView.findViewById(R.id.txtBranchTag);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
