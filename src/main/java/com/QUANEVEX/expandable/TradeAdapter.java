/*
 * Feeds trade groups to an expandable list, where each group becomes a trade header row and each
 * of its items a trade record row. Child rows report taps to the hosting context. The first group
 * is opened automatically once, shortly after it first binds.
 */
package com.QUANEVEX.expandable;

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

public class TradeAdapter extends ExpandableRecyclerViewAdapter<TradeHeaderViewHolder, TradeChildViewHolder> {

    private LayoutInflater inflater;
    private OnTradeItemClickListener listener;
    /**
     * Set on the first bind of position 0 and never cleared, so the automatic opening happens at
     * most once for each adapter.
     */
    private boolean firstGroupOpened;

    public TradeAdapter(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        inflater = LayoutInflater.from(context);
        // The context must implement OnTradeItemClickListener, otherwise this cast throws
        // ClassCastException while the adapter is built.
        listener = (OnTradeItemClickListener) context;
    }

    @Override
    public TradeHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trade_header_item, parent, false);
        return new TradeHeaderViewHolder(view);
    }

    @Override
    public TradeChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trade_child_item, parent, false);
        return new TradeChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(TradeChildViewHolder holder, int flatPosition, final ExpandableGroup group, int childIndex) {

        // childIndex picks the item inside this group, and each item must be a TradeRecord for the
        // cast to succeed.
        final TradeRecord record = (TradeRecord) group.getItems().get(childIndex);
        holder.onBind(record);
        // A new listener is set on every bind because row views are recycled; it captures this
        // record, so a tap reports the trade now shown rather than the one the view held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTradeItemClick(record);
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(final TradeHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);

        if (flatPosition == 0 && !firstGroupOpened) {
            // The delayed click opens the first group once it is laid out. It runs only on the
            // first bind of position 0, so later rebinds leave that group as the user set it.
            firstGroupOpened = true;
            // A Handler built with no arguments posts to the looper of the current thread, here
            // the one running the bind, and the 200 ms delay lets the row finish attaching before
            // the simulated tap.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    holder.itemView.performClick();
                }
            }, 200);
        }
    }
}
