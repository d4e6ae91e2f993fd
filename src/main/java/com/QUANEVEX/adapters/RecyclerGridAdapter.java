package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Icon;
import com.QUANEVEX.fonts.OpenSansLightTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a fixed grid of icon cells that reports taps to an ItemClickListener.
 */
public class RecyclerGridAdapter extends RecyclerView.Adapter<RecyclerGridAdapter.ViewHolder> {

    private List<Icon> icons = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public RecyclerGridAdapter(Context context, List<Icon> icons) {
        this.mInflater = LayoutInflater.from(context);
        this.icons = icons;
        if (context instanceof ItemClickListener) {
            this.mClickListener = (ItemClickListener) context;
        }
    }

    // inflates the cell layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.grid_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each cell
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Icon icon = icons.get(position);
        holder.iconTitle.setText(icon.getTitle());
    }

    // total number of cells
    @Override
    public int getItemCount() {
        // The count is fixed at 6 whatever the list holds, so the list must have at least six
        // icons or onBindViewHolder throws IndexOutOfBoundsException.
        return 6;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OpenSansLightTextView iconTitle;

        ViewHolder(View itemView) {
            super(itemView);
            iconTitle = (OpenSansLightTextView) itemView.findViewById(R.id.iconTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The adapter position can be NO_POSITION (-1) if the item was removed before the
            // click was handled; nothing is sent when no listener is set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
