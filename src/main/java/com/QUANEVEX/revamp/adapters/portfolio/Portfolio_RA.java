/*
 * Adapts a list of portfolio groups to an expandable RecyclerView. Each security group uses the
 * header holder, and each broker record inside it uses the child holder. Child rows pass row
 * clicks and info-icon clicks to the supplied listener, together with the bound record. When the
 * group at flat position 0 is first bound, a delayed click is posted on its header so the first
 * group opens without user action, and a flag limits this to once per adapter instance.
 */
package com.QUANEVEX.revamp.adapters.portfolio;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.newPortFolioChanges.BrokerStatementPortfolioNew;
import com.QUANEVEX.interfaces.OnGlobalItemClickListenerPortfolioNew;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class Portfolio_RA extends ExpandableRecyclerViewAdapter<PortfolioHeaderViewHolder_ND, PortfolioChildViewHolder_ND> {
    private LayoutInflater inflater;

    private OnGlobalItemClickListenerPortfolioNew listener;
    /**
     * This flag is set before the post, so later rebinds of position 0, such as scrolling back or
     * a data refresh, never post a second click.
     */
    private boolean firstGroupClickPosted;

    public Portfolio_RA(List<? extends ExpandableGroup> groups, Context context, OnGlobalItemClickListenerPortfolioNew listener) {
        super(groups);
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public PortfolioHeaderViewHolder_ND onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.portfolio_header_item_nd, parent, false);
        return new PortfolioHeaderViewHolder_ND(view);
    }

    @Override
    public PortfolioChildViewHolder_ND onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.portfolio_child_item_nd, parent, false);
        return new PortfolioChildViewHolder_ND(view);
    }

    @Override
    public void onBindChildViewHolder(PortfolioChildViewHolder_ND holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex is the index within this group's items, not the flat list position, and those
        // items must be BrokerStatementPortfolioNew records.
        final BrokerStatementPortfolioNew record = (BrokerStatementPortfolioNew) group.getItems().get(childIndex);
        holder.onBind(record);
        // Both listeners are reassigned on every bind, so a recycled holder reports the record it
        // currently shows and not one from an earlier bind.
        holder.itemView.setOnClickListener(v -> listener.onTradeItemClick(record));
        holder.imageViewInfo.setOnClickListener(v -> listener.onInfoIconClick(record));
    }

    @Override
    public void onBindGroupViewHolder(PortfolioHeaderViewHolder_ND holder, int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);

        // Expand the first group shortly after it is bound
        if (flatPosition == 0 && !firstGroupClickPosted) {
            firstGroupClickPosted = true;
            // new Handler() uses the looper of the calling thread. Binding runs on the main
            // thread, so the delayed click is delivered there too.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The header's click handler toggles expansion. The 200 ms delay lets the
                    // first layout finish before it runs. It runs once, and only while the
                    // holder still shows the first group.
                    if (holder.getAdapterPosition() == 0) {
                        holder.itemView.performClick();
                    }
                }
            }, 200);
        }
    }
}
