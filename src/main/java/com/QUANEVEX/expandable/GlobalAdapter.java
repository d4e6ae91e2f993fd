/*
 * Adapter for an expandable list of broker statements: group headers bind through
 * GlobalHeaderViewHolder and each BrokerStatement child through GlobalChildViewHolder. A tapped
 * child goes to the hosting context's onTradeItemClick, and the first group is opened once by a
 * delayed click after it is first bound.
 */
package com.QUANEVEX.expandable;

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
     * Guards the one-time delayed click on the first group header.
     */
    private boolean firstGroupOpened;
    public GlobalAdapter(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        inflater = LayoutInflater.from(context);
        // The context must implement OnGlobalItemClickListener, or this cast throws
        // ClassCastException at construction.
        listener = (OnGlobalItemClickListener)context;
    }

    @Override
    public GlobalHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.global_header_item,parent,false);
        return new GlobalHeaderViewHolder(view);
    }

    @Override
    public GlobalChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.global_child_item,parent,false);
        return new GlobalChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(final GlobalChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Children must be BrokerStatement objects; childIndex counts within this group.
        final BrokerStatement statement = (BrokerStatement) group.getItems().get(childIndex);
        holder.onBind(statement);
        // Set on each bind so a recycled row forwards the statement it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTradeItemClick(statement);
            }
        });

    }

    @Override
    public void onBindGroupViewHolder(final GlobalHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);
        // The first time the group at flat position 0 is bound, its header is clicked after 200 ms so
        // the first group toggles open. Later rebinds of that row leave it as it is.
        if(flatPosition==0 && !firstGroupOpened)
        {
            firstGroupOpened = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The holder's position is not rechecked when this runs, so the click lands on
                    // whatever group the holder shows after 200 ms.
                    holder.itemView.performClick();
                }
            }, 200);

        }
    }

}
