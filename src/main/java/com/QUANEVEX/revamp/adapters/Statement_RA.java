/*
 * Shows a list of strings, one row per entry with the string as its title, and reports row taps to
 * an OnItemClickListener as the adapter position plus an empty string. The constructor keeps the
 * caller's list. The details line is cleared and hidden on each bind.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class Statement_RA extends RecyclerView.Adapter<Statement_RA.ViewHolder> {

    private List<String> categories = new ArrayList<>();

    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;
    private String language;
    private int[] drawables;

    public Statement_RA(Context context, List<String> data, String language, int[] drawables, OnItemClickListener mClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.categories = data;
        this.mClickListener = mClickListener;
        this.language = language;
        this.drawables = drawables;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_eservices_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        String record = categories.get(position);
        holder.title.setText(record);
        // Because details is cleared first, the check below hides it on every bind. This also
        // resets a recycled row that had shown details before.
        holder.details.setText("");
        if (holder.details.getText().toString().trim().equals("")) {
            holder.details.setVisibility(View.GONE);
        } else {
            holder.details.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView details;
        ImageView sideArrow;
        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            details = itemView.findViewById(R.id.details);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            // The listener is set once per holder, so the position is read when the tap happens.
            // getAdapterPosition then gives the row's current place even after inserts or moves,
            // or NO_POSITION (-1) while a layout change is pending. That value is passed on as it
            // is.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                mClickListener.onItemClick(getAdapterPosition(), "");
            }
        }
    }

}
