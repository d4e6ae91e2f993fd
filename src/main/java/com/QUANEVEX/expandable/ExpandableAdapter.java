/*
 * Adapter for an expandable dividend list: group headers bind through HeaderViewHolder and
 * Dividend children through DividendViewHolder, and children get no click handling. The first
 * group is opened once by a delayed click on its header, made only if that header still sits at
 * position 0.
 */
package com.QUANEVEX.expandable;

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

public class ExpandableAdapter extends ExpandableRecyclerViewAdapter<HeaderViewHolder, DividendViewHolder>{
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set when the delayed first-group click is posted, so it is posted at most once per adapter.
     */
    private boolean firstGroupClickPosted;
    public ExpandableAdapter(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.expand_header_item_nd,parent,false);
        return new HeaderViewHolder(view);
    }

    @Override
    public DividendViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.expand_child_item,parent,false);
        return new DividendViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(DividendViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Each child must be a Dividend; childIndex counts within this group.
        Dividend dividend = (Dividend) group.getItems().get(childIndex);
        holder.onBind(dividend);
    }

    @Override
    public void onBindGroupViewHolder(final HeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);
        // The first time the group at flat position 0 is bound, its header is clicked after 200 ms
        // so the first group toggles open. Later rebinds of that row leave it as it is.
        if(flatPosition==0 && !firstGroupClickPosted)
        {
            firstGroupClickPosted = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked when the delayed task runs: if the holder was recycled or moved away
                    // from position 0 within the 200 ms, no click is made.
                    if (holder.getAdapterPosition() == 0) {
                        holder.itemView.performClick();
                    }
                }
            }, 200);

        }
    }
}
