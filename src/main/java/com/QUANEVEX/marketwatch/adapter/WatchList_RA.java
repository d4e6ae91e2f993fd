/*
 * A RecyclerView adapter that shows a list of EFormList rows. It picks the English or Arabic title
 * from the language code and gives each row a background by its position. It collapses the one row
 * whose title matches a string resource. Every holder sends clicks on the whole row, the delete
 * view and the edit view to one shared listener, passing the clicked view's id and the adapter
 * position, so the receiver tells the three actions apart by view id.
 */
package com.QUANEVEX.marketwatch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnItemClickListenerWithId;

import java.util.ArrayList;
import java.util.List;

public class WatchList_RA extends RecyclerView.Adapter<WatchList_RA.ViewHolder> {

    private List<EFormList> items = new ArrayList<>();
    private LayoutInflater mInflater;

    private OnItemClickListenerWithId mClickListener;
    private Context context;
    private String language;

    /**
     * The list is kept by reference, so outside changes to it only show up after a matching notify
     * call on this adapter.
     */
    public WatchList_RA(Context context, List<EFormList> items, String language, OnItemClickListenerWithId itemClickListener) {
        mInflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.language = language;
        this.mClickListener = itemClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.frag_watchlist_list_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        EFormList data = items.get(position);

        holder.headline.setText(data.title);


        // Only the code "ar", in any case, switches to titleAR and the right-to-left arrow
        // drawable; a null language throws here.
        if (language.equalsIgnoreCase("ar")) {
            holder.sideArrow.setImageResource(R.drawable.ic_side_arrow_rtl);
            holder.headline.setText(data.titleAR);
        } else {
            holder.headline.setText(data.title);
        }

        // The arrow is hidden on every row, so the drawable chosen above only shows if this line
        // changes.
        holder.sideArrow.setVisibility(View.INVISIBLE); // to show side arrow change to visibile


        // Positions 0 to 4 get green, 5 gets orange and everything after gets black; for example,
        // position 7 is black. The background is set on every bind because holders are recycled
        // across positions.
        if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4) {
            holder.itemView.setBackgroundResource(R.drawable.roundedcorners_green);
        } else if (position == 5) {
            holder.itemView.setBackgroundResource(R.drawable.roundedcorners_orange);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.roundedcorners_black);
        }


        // The matching row is hidden and sized 0x0 so it takes no space. The else branch puts back
        // the params captured when the holder was made; without it, a recycled holder that once
        // showed the hidden row would stay collapsed.
        if (data.title.equals(context.getString(R.string.mwatch_wlist_three))) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(holder.rowParams);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OpenSansLightTextView headline;
        ImageView sideArrow, delete, edit, icon;
        RelativeLayout mBackground;
        ViewGroup.LayoutParams rowParams;

        ViewHolder(View itemView) {
            super(itemView);
            // These params are saved before any bind can replace them with the 0x0 ones, so there
            // is always an original size to restore.
            rowParams = itemView.getLayoutParams();
            headline = itemView.findViewById(R.id.headline);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
            icon = itemView.findViewById(R.id.icon);
            mBackground = itemView.findViewById(R.id.background);
            delete.setOnClickListener(this);
            edit.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) during a pending layout change, and that
            // value is passed on as is.
            if (mClickListener != null) mClickListener.onItemClick(view.getId(), getAdapterPosition());
        }
    }

}
