/*
 * Adapter for the cash-dividend expandable list. It inflates header and child rows, binds each
 * header from its DividendHeader group and binds each child from the Dividend at its index. It
 * also opens the first group once by simulating a click on its header. The library adapter decides
 * which flat positions are headers or children and calls the matching create and bind methods.
 */
package com.QUANEVEX.revamp.adapters.cashdividend;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Dividend;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ExpandableAdapter extends ExpandableRecyclerViewAdapter<HeaderViewHolder, DividendViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set the first time position 0 is bound and never cleared, so the automatic expand is tried
     * at most once per adapter instance, even if the delayed check later skips the click.
     */
    private boolean firstGroupClickPosted;

    public ExpandableAdapter(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.expand_header_item_nd, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public DividendViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.expand_child_item_nd, parent, false);
        return new DividendViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(DividendViewHolder holder, final int flatPosition, ExpandableGroup group, int childIndex) {
        // The cast assumes every group given to the constructor holds Dividend items;
        // HeaderViewHolder likewise casts each group to DividendHeader.
        final Dividend item = (Dividend) group.getItems().get(childIndex);
        holder.onBind(item);
    }

    @Override
    public void onBindGroupViewHolder(HeaderViewHolder holder, final int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);

        // expand the first group shortly after it is bound
        if (flatPosition == 0 && !firstGroupClickPosted){
            firstGroupClickPosted = true;
            // After 200 ms the first header is clicked through its own click handling, so the
            // first group opens expanded. This happens only the first time position 0 is bound.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The no-argument Handler posts to the looper of the binding thread, so this
                    // runs on the UI thread. Within the 200 ms the holder may be recycled or the
                    // list changed, and getAdapterPosition then returns -1 or another index. In
                    // that case the click is skipped, so no other group is toggled.
                    if (holder.getAdapterPosition() == 0) {
                        holder.itemView.performClick();
                    }
                }
            }, 200);
        }
    }
}
