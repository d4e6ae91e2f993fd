package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.EFormList;
import com.QUANEVEX.interfaces.OnItemClickListenerWithId;

import java.util.ArrayList;
import java.util.List;

public class WatchListTabs_RA extends RecyclerView.Adapter<WatchListTabs_RA.ViewHolder> {

    private List<EFormList> tabs = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListenerWithId mClickListener;

    public WatchListTabs_RA(Context context, List<EFormList> tabs, OnItemClickListenerWithId onItemClickListenerWithId) {
        this.mInflater = LayoutInflater.from(context);
        this.tabs = tabs;
        this.context = context;
        this.mClickListener = onItemClickListenerWithId;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.frag_watchlist_tab_nd, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textviews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EFormList tab = tabs.get(position);
        holder.headline.setText(tab.title);
        // A row whose title equals the mwatch_wlist_three string is hidden by collapsing it.
        if(tab.title.equals(context.getString(R.string.mwatch_wlist_three))){
            // this tab is hidden by collapsing its row
            holder.itemView.setVisibility(View.GONE);
            // Collapsing to 0x0 keeps the item count and positions unchanged. The else branch
            // makes the row visible again and restores its original size, so a recycled collapsed
            // view is shown normally.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }else{
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(holder.originalParams));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return tabs.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView headline;
        private final RecyclerView.LayoutParams originalParams;

        ViewHolder(View itemView) {
            super(itemView);
            originalParams = new RecyclerView.LayoutParams((RecyclerView.LayoutParams) itemView.getLayoutParams());
            headline = itemView.findViewById(R.id.headline);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The first argument is the clicked view's id, not a data id.
            if (mClickListener != null) mClickListener.onItemClick(view.getId(), getAdapterPosition());
        }
    }
}
