/*
 * Shows a list of plain strings, one per row of the socket layout, placing each string in the
 * row's headline text view.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;

import java.util.ArrayList;
import java.util.List;

public class Socket_RA extends RecyclerView.Adapter<Socket_RA.ViewHolder> {

    private List<String> disclosures = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public Socket_RA(Context context, List<String> disclosures) {
        this.mInflater = LayoutInflater.from(context);
        // Stored by reference; setItems replaces it later.
        this.disclosures = disclosures;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.socket, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String disclosure = disclosures.get(position);
        holder.headline.setText(disclosure);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return disclosures.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView headline, issuer, date;
        ImageView sideArrow, icon;
        RelativeLayout mBackground;
        /**
         * Besides headline, the holder looks up an arrow, an icon and a background layout, but
         * binding only writes the headline.
         */
        ViewHolder(View itemView) {
            super(itemView);
            headline = (TextView) itemView.findViewById(R.id.headline);
            sideArrow = (ImageView) itemView.findViewById(R.id.sideArrow);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            mBackground = (RelativeLayout) itemView.findViewById(R.id.background);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Replaces the backing list without sending any change notification here. getItemCount
     * immediately reports the new size, but rows redraw only when the adapter is notified
     * elsewhere.
     */
    public void setItems(List<String> disclosures) {
        this.disclosures = disclosures;
    }
}
