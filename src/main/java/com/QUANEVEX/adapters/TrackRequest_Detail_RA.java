/*
 * Shows a list of track-request document entries as RecyclerView rows, each row holding one
 * description text chosen by language. The constructor stores the list, the language code and a
 * click listener. onCreateViewHolder inflates a row and keeps its text view in a ViewHolder, and
 * onBindViewHolder fills that view from the list element at the row's position. A click on a row
 * is passed to the listener together with that position.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TrackRequest_Detail;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrackRequest_Detail_RA extends RecyclerView.Adapter<TrackRequest_Detail_RA.ViewHolder> {

    /**
     * Static, so every instance of this adapter shares one listener, and each constructor call
     * replaces the listener set by any earlier instance.
     */
    private static RecyclerViewClickListener itemListener;
    /**
     * The constructor stores the caller's list itself, so this initial empty list is replaced and
     * the caller's later edits to that list are what the adapter reads.
     */
    private List<TrackRequest_Detail> TrackRequest_DetailList = new ArrayList<>();

    private Context context;
    private LayoutInflater mInflater;

    private String language;

    public TrackRequest_Detail_RA(Context context, List<TrackRequest_Detail> TrackRequest_DetailList, String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);

        this.TrackRequest_DetailList = TrackRequest_DetailList;
        this.context = context;
        this.language = language;
        this.itemListener = itemListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params but leaves
        // attaching it to RecyclerView.
        View view = mInflater.inflate(R.layout.row_track_request_details, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final TrackRequest_Detail TrackRequest_Detail = TrackRequest_DetailList.get(position);

        // The language must be non-null, and only the exact code "en" selects English, so "EN" or
        // "ar" both get the Arabic heading; the description has one text for all languages.
        if (this.language.equals("en")) {
            holder.txt_TR_detail_heading.setText(TrackRequest_Detail.getTR_Detail_Heading_EN());
        } else {
            holder.txt_TR_detail_heading.setText(TrackRequest_Detail.getTR_Detail_Heading_AR());
        }
        holder.txt_TR_detail_desc.setText(TrackRequest_Detail.getTR_Detail_Desc());

        /*********
         * ROW CLICK listener
         *********/

        // rows of this list do nothing when clicked
        holder.itemView.setOnClickListener(v -> {
        });

    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch turns that into a count of 0, so the list
        // shows no rows.
        try {
            return TrackRequest_DetailList.size();
        } catch (Exception err) {
            return 0;
        }
    }

    /**
     * There is no bounds check, so an index outside 0..size-1 throws from List.get.
     */
    public TrackRequest_Detail getItem(int i) {
        return TrackRequest_DetailList.get(i);
    }


    /**
     * Finds the two text views once per inflated row, so rebinding a recycled row only sets their
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txt_TR_detail_heading, txt_TR_detail_desc;

        ViewHolder(View view) {
            super(view);
            txt_TR_detail_heading = (TextView) view.findViewById(R.id.txt_TR_detail_heading);
            txt_TR_detail_desc= (TextView) view.findViewById(R.id.txt_TR_detail_desc);
        }

        public void onClick(View v) {


        }
    }

}
