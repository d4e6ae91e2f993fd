/*
 * Fills one row per movement record from a single layout, binding by position. The date goes
 * through CommonMethods.getDateInFormat and the other fields are shown as the record returns them.
 * Taps on a whole row are passed to an optional listener with the adapter position and an empty
 * string.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.MovementRecord;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per investor movement: its date and the NIN, account and member of both sides. A tap
 * reports the row position to the listener.
 */
public class Movement_RA extends RecyclerView.Adapter<Movement_RA.ViewHolder> {

    /**
     * The empty default is replaced by the constructor's argument; records must not be null, since
     * getItemCount reads its size.
     */
    private List<MovementRecord> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;

    public Movement_RA(Context context, List<MovementRecord> records, OnItemClickListener mClickListener) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so changes made to it appear only after the
        // caller notifies this adapter.
        this.records = records;
        this.mClickListener = mClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.movement_item_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MovementRecord record = records.get(position);
        // Only the date is reformatted; the names, NINs, accounts and members are shown exactly as
        // the record returns them.
        holder.date.setText(CommonMethods.getDateInFormat(record.getDate()));
        holder.title_from.setText(record.getFromName());
        holder.fromNIN.setText(record.getFromNIN());
        holder.fromAccount.setText(record.getFromAccount());
        holder.fromMember.setText(record.getFromMember());
        holder.title_to.setText(record.getToName());
        holder.toNIN.setText(record.getToNIN());
        holder.toAccount.setText(record.getToAccount());
        holder.toMember.setText(record.getToMember());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * The holder itself is the click listener, so it can read its row's current position when the
     * tap happens rather than the position it was bound at.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView date, title_from, fromNIN, fromAccount, fromMember, title_to, toNIN, toAccount, toMember;

        ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            title_from = itemView.findViewById(R.id.title_from);
            fromNIN = itemView.findViewById(R.id.fromNIN);
            fromAccount = itemView.findViewById(R.id.fromAccount);
            fromMember = itemView.findViewById(R.id.fromMember);
            title_to = itemView.findViewById(R.id.title_to);
            toNIN = itemView.findViewById(R.id.toNIN);
            toAccount = itemView.findViewById(R.id.toAccount);
            toMember = itemView.findViewById(R.id.toMember);
            // The whole row is the tap target; the text fields have no listeners of their own.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener, taps are ignored. Otherwise getAdapterPosition is passed on as it
            // is, which can be NO_POSITION (-1) while the list is changing.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition(), "");
        }
    }
}
