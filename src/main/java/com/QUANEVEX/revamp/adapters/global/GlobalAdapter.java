/*
 * Adapter for the broker-statement expandable list. Headers are bound from GlobalHeader groups and
 * children from the BrokerStatement at their index. A tap on a child hands that statement to the
 * OnGlobalItemClickListener. As in the dividend adapter, the first group is expanded once by a
 * delayed click on its header.
 */
package com.QUANEVEX.revamp.adapters.global;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.BrokerStatement;
import com.QUANEVEX.interfaces.OnGlobalItemClickListener;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class GlobalAdapter extends ExpandableRecyclerViewAdapter<GlobalHeaderViewHolder, GlobalChildViewHolder> {

    private LayoutInflater inflater;
    private OnGlobalItemClickListener listener;
    /**
     * Set the first time position 0 is bound and never reset, so the delayed expand click is
     * scheduled only once for this adapter instance.
     */
    private boolean firstGroupAutoExpanded = false;

    public GlobalAdapter(List<? extends ExpandableGroup> groups, Context context, OnGlobalItemClickListener listener) {
        super(groups);
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public GlobalHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.global_header_item_nd, parent, false);
        return new GlobalHeaderViewHolder(view);
    }

    @Override
    public GlobalChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.global_child_item_nd, parent, false);
        return new GlobalChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(GlobalChildViewHolder holder, final int flatPosition, ExpandableGroup group, int childIndex) {
        // The cast assumes every group holds BrokerStatement items; GlobalHeaderViewHolder
        // likewise casts each group to GlobalHeader.
        final BrokerStatement bs = (BrokerStatement) group.getItems().get(childIndex);
        holder.onBind(bs);

        // The listener is set again on every bind and replaces the one from the holder's previous
        // item. A recycled row therefore always reports the statement it currently shows.
        holder.itemView.setOnClickListener(view -> {
            listener.onTradeItemClick(bs);
        });

    }

    @Override
    public void onBindGroupViewHolder(GlobalHeaderViewHolder holder, final int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);

        // expand the first group shortly after it is bound
        if (flatPosition == 0 && !firstGroupAutoExpanded){
            firstGroupAutoExpanded = true;
            // After 200 ms the first header is clicked through its own click handling, so the
            // first group opens expanded. This happens only the first time position 0 is bound.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The click runs on the UI thread through the binding thread's looper. It only
                    // happens if the holder still sits at position 0 after the delay; a recycled
                    // or moved holder reports -1 or another index, and nothing is clicked.
                    if (holder.getAdapterPosition() == 0) {
                        holder.itemView.performClick();
                    }
                }
            }, 200);
        }
    }
}
