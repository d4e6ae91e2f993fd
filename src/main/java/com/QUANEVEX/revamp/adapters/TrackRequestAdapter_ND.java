/*
 * Shows a user's tracked requests as rows in a RecyclerView, in one of two row designs. The
 * constructor reads the ShowNewTrackRequest app setting once; "1" picks the revamped layout with a
 * status icon, and any other value picks the older layout with coloured status text.
 * onCreateViewHolder, ViewHolder and onBindViewHolder all check the same flag, so the inflated
 * layout, the looked-up view ids and the fields that get filled always match. Row clicks go to the
 * OnItemClickListener with the adapter position, and getItem turns that position back into a Case.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Case;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class TrackRequestAdapter_ND extends RecyclerView.Adapter<TrackRequestAdapter_ND.ViewHolder> {

    /**
     * List shown by the adapter. updateList swaps it for a new list, and getItemCount and getItem
     * read it by index.
     */
    private List<Case> cases = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Layout switch. It is set only in the constructor, so changing the setting later does not
     * affect an adapter that already exists.
     */
    private String  language, ShowNewTrackRequest= "0";
    OnItemClickListener click;

    public TrackRequestAdapter_ND(Context context, List<Case> cases, String language, OnItemClickListener click) {
        this.mInflater = LayoutInflater.from(context);
        this.cases = cases;
        this.context = context;
        this.language = language;
        this.click = click;

        // A missing key and a failed getString both fall back to "0", so only a trimmed value of
        // exactly "1" turns on the revamped rows.
        if(Constants.login_app_settings_JSONObj.has("ShowNewTrackRequest")){
            try {
                ShowNewTrackRequest =Constants.login_app_settings_JSONObj.getString("ShowNewTrackRequest").trim();
            }catch (Exception e){
                ShowNewTrackRequest = "0";
            }
        }else{
            ShowNewTrackRequest = "0";
        }
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout has its own view ids, and the ViewHolder constructor looks up only the ids
        // for the layout chosen here.
        if(ShowNewTrackRequest.equals("1")){
            View view = mInflater.inflate(R.layout.row_track_request_revamped, parent, false);
            return new ViewHolder(view);
        }else {
            View view = mInflater.inflate(R.layout.track_request_item_nd, parent, false);
            return new ViewHolder(view);
        }
    }

    // binds the data to the textviews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Case request = cases.get(position);
        String RequestName="";
        // Any language other than "ar" uses the English name. The headline checks below compare
        // the chosen name, so in Arabic they test RequestName_Ar against the English strings.
        if(language.equals("ar")) {
            RequestName = request.RequestName_Ar;
        }else {
            RequestName = request.RequestName;
        }

        if(ShowNewTrackRequest.equals("1")){
            // Three known request names, matched ignoring case, are replaced with localized string
            // resources; any other name is shown as it is.
            if(RequestName.equalsIgnoreCase("transfers")){
                holder.headline_revamp.setText(context.getString(R.string.family_transfer_form));
            }else if(RequestName.equalsIgnoreCase("cash dividends request form")){
                holder.headline_revamp.setText(context.getString(R.string.cash_dividend_form));
            }else if(RequestName.equalsIgnoreCase("iVESTOR Card Request Form")){
                holder.headline_revamp.setText(context.getString(R.string.iVESTOR_card_form));
            }else{
                holder.headline_revamp.setText(RequestName);
            }

            holder.trackingNumber_revamp.setText(request.TrackingNumber);
            holder.status_revamp.setText(request.RequestStatus);
            // A status icon URL that is not blank and not "#" is loaded remotely, with the
            // in-progress drawable shown until it arrives. Otherwise the icon comes from the
            // status text below.
            if(!request.RequestStatusIconUrl.trim().equals("") && !request.RequestStatusIconUrl.trim().equals("#")) {
                Glide.with( context )
                        .load( request.RequestStatusIconUrl )
                        .apply( new RequestOptions().placeholder( R.drawable.tr_inprogress_active ) )
                        .into( holder.status_icon  );
            }else{
                // Status text is lowercased and trimmed before the match. For example, " Delivery
                // Failure " becomes "delivery failure" and shows tr_deliveryfailure_active.
                if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("sent")) {
                    Glide.with( context ).load( R.drawable.tr_inprogress_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("approval inprogress")) {
                    Glide.with( context ).load( R.drawable.tr_inprogress_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("approval in progress")) {
                    Glide.with( context ).load( R.drawable.tr_inprogress_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("completed")) {
                    Glide.with( context ).load( R.drawable.tr_approved_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("in progress")) {
                    Glide.with( context ).load( R.drawable.tr_inprogress_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("incomplete")) {
                    Glide.with( context ).load( R.drawable.tr_incomplete_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("rejected")) {
                    Glide.with( context ).load( R.drawable.tr_cancelled_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("approved")) {
                    Glide.with( context ).load( R.drawable.tr_approved_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("delivery in progress")) {
                    Glide.with( context ).load( R.drawable.tr_deliveryinprogress_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("cancelled")) {
                    Glide.with( context ).load( R.drawable.tr_cancelled_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("refund initiated")) {
                    Glide.with( context ).load( R.drawable.tr_refundinit_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("on hold")) {       //on hold
                    Glide.with( context ).load( R.drawable.tr_onhold_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("customer collection pending")) {
                    Glide.with( context ).load( R.drawable.tr_customercollectionpending_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("delivery completed")) {
                    Glide.with( context ).load( R.drawable.tr_deliverycompleted_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("delivery failure")) {
                    Glide.with( context ).load( R.drawable.tr_deliveryfailure_active ).into( holder.status_icon  );
                }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("processing")) {
                    Glide.with( context ).load( R.drawable.tr_processing_active ).into( holder.status_icon  );
                }else {
                    Glide.with( context ).load( R.drawable.tr_inprogress_active ).into( holder.status_icon  );
                }
            }
        }else{
            if(RequestName.equalsIgnoreCase("transfers")){
                holder.headline.setText(context.getString(R.string.family_transfer_form));
            }else if(RequestName.equalsIgnoreCase("cash dividends request form")){
                holder.headline.setText(context.getString(R.string.cash_dividend_form));
            }else if(RequestName.equalsIgnoreCase("iVESTOR Card Request Form")){
                holder.headline.setText(context.getString(R.string.iVESTOR_card_form));
            }else{
                holder.headline.setText(RequestName);
            }

            // In the older layout the tracking number is shown after a " - " separator, and the
            // status text goes into the view held in the date field.
            holder.trackingNumber.setText(" - "+request.TrackingNumber);
            holder.date.setText(request.RequestStatus);
            // Only five statuses set a text colour here, and "completed" and "in progress" share
            // the same blue. Other statuses leave the colour as it currently is on the view.
            if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("sent")) {
                holder.date.setTextColor(Color.parseColor("#13206C"));
            }else if(request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("approval inprogress")){
                holder.date.setTextColor(Color.parseColor("#348148"));
            }else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("completed")) {
                holder.date.setTextColor(Color.parseColor("#409DE2"));
            } else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("in progress")) {
                holder.date.setTextColor(Color.parseColor("#409DE2"));
            } else if (request.RequestStatus.toLowerCase().trim().equalsIgnoreCase("incomplete")) {
                holder.date.setTextColor(Color.parseColor("#D83234"));
            }
        }
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row. Later changes to
     * the passed list show up on the next bind.
     */
    public void updateList(List<Case> list){
        this.cases = list;
        notifyDataSetChanged();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return cases.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView headline, trackingNumber, date, headline_revamp, trackingNumber_revamp , status_revamp;

        ImageView sideArrow, status_icon;

        ViewHolder(View itemView) {
            super(itemView);

            // Only the views for the active layout are looked up, so the other set of fields stays
            // null. onBindViewHolder touches only the set that matches.
            if(ShowNewTrackRequest.equals("1")){
                headline_revamp = itemView.findViewById( R.id.headline_revamp );
                trackingNumber_revamp = itemView.findViewById( R.id.trackingNumber_revamp );
                status_revamp = itemView.findViewById( R.id.status_revamp );
                sideArrow = itemView.findViewById(R.id.sideArrow);
                status_icon = itemView.findViewById( R.id.status_icon );
            }else {
                headline = itemView.findViewById(R.id.headline);
                trackingNumber = itemView.findViewById(R.id.trackingNumber);
                sideArrow = itemView.findViewById(R.id.sideArrow);
                date = itemView.findViewById(R.id.date);
            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to a position. The listener gets that value as it is, together with an empty
            // string.
            if (click != null) click.onItemClick(getAdapterPosition(),"");
        }
    }

    // convenience method for getting data at click position
    public Case getItem(int id) {
        return cases.get(id);
    }

}
