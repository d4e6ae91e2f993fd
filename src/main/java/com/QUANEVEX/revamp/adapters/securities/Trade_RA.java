/*
 * Adapts trade groups to an expandable RecyclerView. Each group header uses TradeHeaderViewHolder,
 * and each TradeRecord child uses TradeChildViewHolder, whose row click is passed to the listener
 * along with that record. The first time the group at flat position 0 is bound, a click on its
 * header is posted after 200 ms. That click opens the group, and it happens only once per adapter
 * instance.
 */
package com.QUANEVEX.revamp.adapters.securities;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TradeRecord;
import com.QUANEVEX.interfaces.OnTradeItemClickListener;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class Trade_RA extends ExpandableRecyclerViewAdapter<TradeHeaderViewHolder, TradeChildViewHolder> {
    private LayoutInflater inflater;

    private OnTradeItemClickListener listener;

    /**
     * This flag is set before the post, so rebinding position 0 later never schedules another
     * click.
     */
    private boolean firstGroupAutoExpanded;

    public Trade_RA(List<? extends ExpandableGroup> groups, Context context, OnTradeItemClickListener listener) {
        super(groups);
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public TradeHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trade_header_item_nd, parent, false);
        return new TradeHeaderViewHolder(view);
    }

    @Override
    public TradeChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trade_child_item_nd, parent, false);
        return new TradeChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(TradeChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex indexes this group's own items, and each item must be a TradeRecord.
        final TradeRecord record = (TradeRecord) group.getItems().get(childIndex);
        holder.onBind(record);
        // A new listener is set on each bind, so a recycled row reports the record it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTradeItemClick(record);
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(TradeHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);

        // Expand the first group shortly after it is first bound
        if (flatPosition == 0 && !firstGroupAutoExpanded) {
            firstGroupAutoExpanded = true;
            // new Handler() takes the calling thread's looper, and binding happens on the main
            // thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The library's group click handling on the header view toggles expansion of
                    // the group this holder shows when the click runs.
                    holder.itemView.performClick();
                }
            }, 200);
        }
    }
}
