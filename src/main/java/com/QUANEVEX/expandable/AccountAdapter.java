/*
 * Adapter for an expandable list of account groups: each group header binds through
 * AccountHeaderViewHolder and each AccountRecord child through AccountChildViewHolder. Child taps
 * are forwarded to the hosting context as OnAccountItemClickListener, and the first group is
 * opened once by a delayed click after it is first bound.
 */
package com.QUANEVEX.expandable;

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

public class AccountAdapter extends ExpandableRecyclerViewAdapter<AccountHeaderViewHolder, AccountChildViewHolder> {
    private LayoutInflater inflater;
    private OnAccountItemClickListener listener;
    /**
     * Set once the automatic click on the first group is scheduled, so that click happens at most
     * once per adapter instance.
     */
    private boolean firstGroupOpened;
    /**
     * The context must implement OnAccountItemClickListener, or this cast throws
     * ClassCastException at construction.
     */
    public AccountAdapter(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        inflater = LayoutInflater.from(context);
        listener = (OnAccountItemClickListener)context;
    }

    @Override
    public AccountHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.account_header_item,parent,false);
        return new AccountHeaderViewHolder(view);
    }

    @Override
    public AccountChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.account_child_item,parent,false);
        return new AccountChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(final AccountChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Children must be AccountRecord objects; childIndex counts within this group, not across
        // the flat list.
        final AccountRecord record = (AccountRecord) group.getItems().get(childIndex);
        holder.onBind(record);
        // The listener is reattached on every bind so a recycled row reports the record it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAccountItemClick(record);
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(final AccountHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.onBind(group, flatPosition);
        // The first time the group at flat position 0 is bound, its header is clicked after 200 ms so
        // the first group toggles open.
        if(flatPosition==0 && !firstGroupOpened)
        {
            firstGroupOpened = true;
            // Handler() uses the current thread's looper, the main thread during binding, so the
            // click runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.itemView.performClick();
                }
            }, 200);
        }
    }
}
