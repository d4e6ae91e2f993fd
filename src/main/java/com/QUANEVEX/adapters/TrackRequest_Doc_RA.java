/*
 * Shows a list of track-request document entries as RecyclerView rows, each with one description
 * text picked by language. The constructor stores the list, the language code and a click
 * listener. onCreateViewHolder inflates a row and caches its text view in a ViewHolder, and
 * onBindViewHolder fills it from the element at the row's position. Clicking a row forwards the
 * view and that position to the listener.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TrackRequest_Doc;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrackRequest_Doc_RA extends RecyclerView.Adapter<TrackRequest_Doc_RA.ViewHolder> {

    /**
     * Static, so all instances share one listener, and the most recently constructed adapter's
     * listener is the one every instance calls.
     */
    private static RecyclerViewClickListener itemListener;
    private List<TrackRequest_Doc> TrackRequest_DocList = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    private String language;

    public TrackRequest_Doc_RA(Context context, List<TrackRequest_Doc> TrackRequest_DocList, String language, RecyclerViewClickListener itemListener) {
        this.mInflater = LayoutInflater.from(context);

        this.TrackRequest_DocList = TrackRequest_DocList;
        this.context = context;
        this.language = language;
        this.itemListener = itemListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies its layout params while RecyclerView does the
        // attaching.
        View view = mInflater.inflate(R.layout.row_track_request_documents, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final TrackRequest_Doc TrackRequest_Doc = TrackRequest_DocList.get(position);

        // The language must be non-null; any value other than exactly "en", for example "ar",
        // shows the Arabic description.
        if (this.language.equals("en")) {
            holder.txt_TR_doc_desc.setText(TrackRequest_Doc.getTR_Doc_Desc_EN());
        } else {
            holder.txt_TR_doc_desc.setText(TrackRequest_Doc.getTR_Doc_Desc_AR());
        }

        /*********
         * ROW CLICK listener
         *********/

       // click listener

        holder.itemView.setOnClickListener(v -> {

            // The position passed is the one captured when this row was bound. The null check lets
            // the adapter be built without a listener, and any exception from the listener is
            // caught and dropped here.
            try {
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(v, position);
                }
            } catch (Exception err) {
            }

        });

    }

    @Override
    public int getItemCount() {
        // If the list is null, size() throws and the count falls back to 0, so nothing is shown.
        try {
            return TrackRequest_DocList.size();
        } catch (Exception err) {
            return 0;
        }
    }

    /**
     * Out-of-range indexes throw from List.get, because no check is made here.
     */
    public TrackRequest_Doc getItem(int i) {
        return TrackRequest_DocList.get(i);
    }


    /**
     * Caches the row's single text view when the row is inflated, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txt_TR_doc_desc;

        ViewHolder(View view) {
            super(view);
            txt_TR_doc_desc = (TextView) view.findViewById(R.id.txt_TR_doc_desc);
        }

        public void onClick(View v) {


        }
    }

}
