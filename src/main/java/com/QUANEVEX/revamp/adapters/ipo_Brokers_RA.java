/*
 * Lists brokers as selectable rows with each broker's name and logo, and records the chosen
 * broker. Binding picks the logo source from the broker's URL field and draws the tick and border
 * from its selected flag. It also installs a tap handler that writes the broker's code and account
 * to shared preferences and then forwards the view and position to the shared click listener. Rows
 * reuse the deposit-account row layout.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ipo_Broker;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ipo_Brokers_RA extends RecyclerView.Adapter<ipo_Brokers_RA.ViewHolder> {

    private List<ipo_Broker> brokerList = new ArrayList<>();
    /**
     * Static, so all instances share one listener; each constructor call overwrites it with the
     * listener passed most recently.
     */
    private static RecyclerViewClickListener itemListener;
    private LayoutInflater mInflater;
    private Context context;
    private String language;


    public ipo_Brokers_RA(Context context, List<ipo_Broker> brokerList,String lan ,RecyclerViewClickListener itemListener) {
        mInflater = LayoutInflater.from(context);
        // Stored by reference, so the adapter reads the caller's own list on every bind and count.
        this.brokerList = brokerList;
        this.context = context;
        this.language = lan;
        ipo_Brokers_RA.itemListener = itemListener;

    }


    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_deposit_account, parent, false);
        return new ViewHolder(view);
    }


    // binds the data
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ipo_Broker broker = brokerList.get(position);

        holder.ipo_broker_name.setText(broker.getIpo_broker_name());
        // The logo source has three cases. A null URL loads the no-image placeholder, an empty
        // string loads the cds_logo drawable, and any other value is loaded by Glide as an image
        // address.
        if(broker.ipo_broker_url == null){
            Glide.with(context).load(R.drawable.no_image_placeholder).into(holder.ipo_broker_url);
        }
    else if(broker.getIpo_broker_url().equals("")){
        Glide.with(context).load(R.drawable.cds_logo).into(holder.ipo_broker_url);
    }
        else {
        Glide.with(context).load(broker.getIpo_broker_url()).into(holder.ipo_broker_url);
    }

        // Tick visibility and border are set in both branches so a recycled row never keeps the
        // previous broker's selection look.
        if (broker.getIpo_is_selected()) {
            holder.imgTickBroker.setVisibility(View.VISIBLE);
            holder.vwDepositCellBorder.setBackgroundResource(R.drawable.borders_roundedcorners_blue);
        } else {
            holder.imgTickBroker.setVisibility(View.INVISIBLE);
            holder.vwDepositCellBorder.setBackgroundResource(R.drawable.borders_roundedcorners);
        }



        holder.itemView.setOnClickListener(v -> {
            try {
                // Code and account go under two separate preference keys before the listener is
                // called, so a listener reading them sees this broker's values. If either save
                // throws, the exception is swallowed and the listener is not called.
                CommonMethods.saveSharedPreference(context, "selected_broker_code", broker.ipo_broker_code);
                CommonMethods.saveSharedPreference(context, "selected_broker_account", broker.ipo_broker_account);
                if (ipo_Brokers_RA.itemListener != null) {
                    ipo_Brokers_RA.itemListener.recyclerViewListClicked(v, position);
                }

            } catch (Exception ignored) {
            }
        });

    }


    // total number of rows
    @Override
    public int getItemCount() {
        // Returns zero instead of failing when the list is null.
        try {
            return brokerList.size();

        } catch (Exception e) {
            return 0;
        }
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView ipo_broker_name;
        ImageView imgTickBroker;
        View vwDepositCellBorder;
        /**
         * Holds the logo image view that Glide loads into.
         */
        ImageView ipo_broker_url;

        ViewHolder(View itemView) {
            super(itemView);

            ipo_broker_name = (TextView) itemView.findViewById(R.id.ipo_broker_name);
            imgTickBroker = (ImageView) itemView.findViewById(R.id.imgTickBroker);
            vwDepositCellBorder = itemView.findViewById(R.id.vwDepositCellBorder);
            ipo_broker_url =(ImageView) itemView.findViewById(R.id.ipo_broker_url);

        }
        @Override
        public void onClick(View view) {

        }
    }

    // convenience method for getting data at click position
    public ipo_Broker getItem(int id) {
        // Throws IndexOutOfBoundsException for an id outside the list's range.
        return brokerList.get(id);
    }





}
