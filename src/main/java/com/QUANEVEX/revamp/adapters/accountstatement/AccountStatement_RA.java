/*
 * Adapter for the expandable account statement list. Each group becomes a header row built by
 * AccountHeaderViewHolder_ND, and each of its items a child row built by
 * AccountChildViewHolder_ND. The thoughtbot library maps flat list positions to a group and a
 * child index, then calls the bind methods here. Tapping a child passes its AccountRecord to the
 * listener given at construction. The first bind of position 0 also posts a delayed click that
 * expands the first group.
 */
package com.QUANEVEX.revamp.adapters.accountstatement;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.AccountRecord;
import com.QUANEVEX.interfaces.OnAccountItemClickListener;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class AccountStatement_RA extends ExpandableRecyclerViewAdapter<AccountHeaderViewHolder_ND, AccountChildViewHolder_ND> {
    private LayoutInflater inflater;
    private OnAccountItemClickListener listener;
    /**
     * Once set, no later bind of position 0 posts another click, even after the list is scrolled
     * or rebound.
     */
    private boolean firstGroupClickPosted;

    public AccountStatement_RA(List<? extends ExpandableGroup> groups, Context context,  OnAccountItemClickListener listener) {
        super(groups);
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public AccountHeaderViewHolder_ND onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.account_header_item_nd, parent, false);
        return new AccountHeaderViewHolder_ND(view);
    }

    @Override
    public AccountChildViewHolder_ND onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.account_child_item_nd, parent, false);
        return new AccountChildViewHolder_ND(view);
    }

    @Override
    public void onBindChildViewHolder(AccountChildViewHolder_ND holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex counts within the group, not the whole list. The cast needs every item of
        // every group to be an AccountRecord.
        final AccountRecord accountRecord = (AccountRecord) group.getItems().get(childIndex);
        holder.onBind(accountRecord);
        // The click listener is set again on every bind, so a recycled row always reports the
        // record it now shows.
        holder.itemView.setOnClickListener((v) -> {
            listener.onAccountItemClick(accountRecord);
        });
    }

    @Override
    public void onBindGroupViewHolder(AccountHeaderViewHolder_ND holder, int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);
        // The first group is clicked 200 ms after binding, which lets the row attach before the
        // library's click handler toggles it open. This fires only once, on the first bind of
        // position 0, and only if the row still shows that position.
        if (flatPosition == 0 && !firstGroupClickPosted){
            // The flag is set before the delay runs. If the row has moved off position 0 by then,
            // the click is skipped and never retried.
            firstGroupClickPosted = true;
            // Handler() takes the current thread's Looper. Binding runs on the main thread, so the
            // click runs there as well.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (holder.getAdapterPosition() == 0) {
                        holder.itemView.performClick();
                    }
                }
            }, 200);
        }
    }

}
