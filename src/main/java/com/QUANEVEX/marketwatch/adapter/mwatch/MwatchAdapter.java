/*
 * Shows market-watch data as an expandable list. Each group becomes a header row bound by
 * MwatchHeaderViewHolder, and each WatchListModel item becomes a child row filled by
 * MwatchChildViewHolder, both from inflated layouts. A tap on a child row sends its flat position
 * to the supplied listener. When the first header is bound, a delayed click opens it once, guarded
 * by a static flag in Constants that all adapter instances share.
 */
package com.QUANEVEX.marketwatch.adapter.mwatch;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.OnMwatchItemClickListener;
import com.QUANEVEX.utils.Constants;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class MwatchAdapter extends ExpandableRecyclerViewAdapter<MwatchHeaderViewHolder, MwatchChildViewHolder> {

    private LayoutInflater inflater;
    private OnMwatchItemClickListener listener;
    Context con;


    /**
     * The groups go to the base adapter, which keeps the expansion state. Every group's items must
     * be WatchListModel instances, because child binding casts them. The inflater is created once
     * from the given context and reused for every row.
     */
    public MwatchAdapter(List<? extends ExpandableGroup> groups, Context con, OnMwatchItemClickListener listener) {
        super(groups);
        this.inflater = LayoutInflater.from(con);
        this.listener=listener;
        this.con=con;
    }

    @Override
    public MwatchHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.mwatch_header_item, parent, false);
        return new MwatchHeaderViewHolder(view);
    }

    @Override
    public MwatchChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
       View view=inflater.inflate(R.layout.mwatch_child_item,parent,false);
       return new MwatchChildViewHolder(view);
    }

    /**
     * The child holder uses the group title to decide which fields to compute and show. The click
     * handler reports flatPosition as it was when the row was bound.
     */
    @Override
    public void onBindChildViewHolder(MwatchChildViewHolder holder, final int flatPosition, ExpandableGroup group, int
            childIndex) {
        WatchListModel artist = ((WatchListModel) group.getItems().get(childIndex));
        holder.onBind(artist,flatPosition,group.getTitle(),con);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTradeItemClick(flatPosition);
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(final MwatchHeaderViewHolder holder, final int flatPosition, ExpandableGroup
            group) {
        holder.onBind(group,flatPosition,listener,con);

        // Only the header at flat position 0 schedules the click, which runs 200 ms after binding
        // and fires the header's click handling as a tap would. The static flag is set after the
        // first click, so later rebinds do not click it again and toggle the group closed.
        if (flatPosition == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!Constants.expandableOnceCheck) {
                        holder.itemView.performClick();
                        Constants.expandableOnceCheck = true;
                    }
                }
            }, 200);
        }

    }


}
