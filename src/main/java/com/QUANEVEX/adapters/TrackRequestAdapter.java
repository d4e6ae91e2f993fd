/*
 * Lists tracked requests with a localized headline, tracking number and date, and forwards row
 * taps to the hosting context, which must implement OnItemClickListener. Binding maps known
 * request names to string resources, picks the arrow for Arabic layout and stripes the rows.
 * updateList swaps the whole data set and redraws every row. A tap sends the adapter position,
 * which getItem turns back into a Case.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Case;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;
import com.QUANEVEX.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrackRequestAdapter extends RecyclerView.Adapter<TrackRequestAdapter.ViewHolder> {
    private List<Case> cases = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener mClickListener;
    private String language;


    public TrackRequestAdapter(Context ctx, List<Case> items, String language) {
        mInflater = LayoutInflater.from(ctx);
        cases = items;
        // The context is cast to the listener, so a context that does not implement
        // OnItemClickListener throws ClassCastException here.
        mClickListener = (OnItemClickListener) ctx;
        this.context = ctx;
        this.language = language;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.track_request_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Case myCase = cases.get(position);

        // Three request names, compared ignoring case, are replaced by string resources so they
        // appear in the app's language; any other name is shown as received. A null RequestName
        // throws on equalsIgnoreCase.
        String headlineInArabic = myCase.RequestName;

        if (headlineInArabic.equalsIgnoreCase("transfers")){
            holder.headline.setText(context.getString(R.string.family_transfer_form));
        }
        else if (headlineInArabic.equalsIgnoreCase("cash dividends request form")){
            holder.headline.setText(context.getString(R.string.cash_dividend_form));
        }
        else if (headlineInArabic.equalsIgnoreCase("iVESTOR Card Request Form")){
            holder.headline.setText(context.getString(R.string.iVESTOR_card_form));
        }

        else {
            holder.headline.setText(headlineInArabic);
        }
        holder.trackingNumber.setText(myCase.TrackingNumber);
        holder.date.setText(myCase.RequestDate);
        // Only the language "ar", in any case, switches to the right-to-left arrow.
        if (language.equalsIgnoreCase("ar")){
            holder.sideArrow.setImageResource(R.drawable.ic_side_arrow_rtl);
        }

        // Odd rows are white and even rows use the row_one color, so neighbouring rows alternate.
        if(position%2==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
        }else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.row_one));
        }
    }
    /**
     * Replaces the list reference and redraws all rows, since no finer change information is
     * passed in.
     */
    public void updateList(List<Case> data) {
        cases = data;
        notifyDataSetChanged();
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return cases.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        OpenSansLightTextView headline;
        OpenSansRegularTextView trackingNumber;
        OpenSansRegularTextView date;
        ImageView sideArrow;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            trackingNumber = itemView.findViewById(R.id.trackingNumber);
            date = itemView.findViewById(R.id.date);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // While an update is pending, getAdapterPosition returns RecyclerView.NO_POSITION
            // (-1), so the listener can receive -1, which getItem would reject.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition(),"");
        }
    }

    // convenience method for getting data at click position
    public Case getItem(int id) {
        // Indexes the current list directly; a position outside its range throws
        // IndexOutOfBoundsException.
        return cases.get(id);
    }

}
