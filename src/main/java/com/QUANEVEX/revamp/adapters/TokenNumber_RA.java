/*
 * Shows a list of strings as rows in a RecyclerView, each in one text view with a fixed colour.
 * Taps are reported to an OnItemClickListener with the tapped row's position.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TokenNumber_RA extends RecyclerView.Adapter<TokenNumber_RA.ViewHolder> {

    /**
     * The passed list is used directly, so the caller must notify the adapter after changing it.
     */
    private List<String> categories = new ArrayList<String>();
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public TokenNumber_RA(Context context, List<String> categories, OnItemClickListener clickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.categories = categories;
        this.mClickListener = clickListener;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.token_item, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String item = categories.get(position);
        holder.tokenName.setText(item);
        // The colour is set on every bind, so recycled rows always show the same colour.
        holder.tokenName.setTextColor(context.getResources().getColor(R.color.mw_text_nd));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return categories.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OpenSansLightTextView tokenName;

        /**
         * The holder registers itself as the row's click listener once, at creation. Because the
         * position is read at tap time, it stays correct after rows are recycled.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tokenName = itemView.findViewById(R.id.tokenName);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // A null listener ignores taps, and the second argument is always empty.
            // getAdapterPosition can return -1 while a row is being removed.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition(), "");
        }

    }

}
