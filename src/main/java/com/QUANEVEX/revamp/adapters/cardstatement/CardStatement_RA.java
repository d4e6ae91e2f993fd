/*
 * Adapter for the expandable card statement list. Each group shows a header built from its first
 * IVestorRecord, and one child row per record. The thoughtbot library turns flat positions into
 * group and child indexes and calls the bind methods here. A delayed click on the header at
 * position 0 expands the first group.
 */
package com.QUANEVEX.revamp.adapters.cardstatement;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IVestorRecord;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CardStatement_RA extends ExpandableRecyclerViewAdapter<CardStatementHeaderViewHolder_ND, CardStatementChildViewHolder_ND> {
    private LayoutInflater inflater;
    /**
     * Set only inside the delayed runnable, at the moment the click actually happens, not when it
     * is posted.
     */
    private boolean firstGroupOpened;

    public CardStatement_RA(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CardStatementHeaderViewHolder_ND onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ivestor_item_head_nd, parent, false);
        return new CardStatementHeaderViewHolder_ND(view);
    }

    @Override
    public CardStatementChildViewHolder_ND onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.ivestor_item_child_nd, parent, false);
        return new CardStatementChildViewHolder_ND(view);
    }

    @Override
    public void onBindChildViewHolder(CardStatementChildViewHolder_ND holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex counts within the group. The cast needs every item of every group to be an
        // IVestorRecord.
        final IVestorRecord accountRecord = (IVestorRecord) group.getItems().get(childIndex);
        holder.onBind(accountRecord);
        holder.itemView.setOnClickListener((v) -> {
        });
    }

    @Override
    public void onBindGroupViewHolder(CardStatementHeaderViewHolder_ND holder, int flatPosition, ExpandableGroup group) {
        // Reads item 0, so every group must hold at least one item or get(0) throws
        // IndexOutOfBoundsException.
        holder.onBind((IVestorRecord)group.getItems().get(0), flatPosition);
        // The first group is auto-clicked after 200 ms so it opens once laid out; this happens
        // only once, and only while the holder still shows position 0.
        if (flatPosition == 0 && !firstGroupOpened){
            // The flag stays false until a runnable runs, so binding position 0 again within 200
            // ms posts another runnable. If none finds the row still at position 0, a later bind
            // of position 0 can try again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checking the flag again lets only the first runnable that finds the row at
                    // position 0 click it, so extra runnables from repeated binds do nothing.
                    if (!firstGroupOpened && holder.getAdapterPosition() == 0) {
                        firstGroupOpened = true;
                        holder.itemView.performClick();
                    }
                }
            }, 200);
        }
    }

}
