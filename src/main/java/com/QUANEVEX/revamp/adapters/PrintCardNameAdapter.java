/*
 * Lists name words with a radio each and lets the user toggle any number of them, not just one as
 * radio groups usually allow. Selection is stored on each PrintNameModel, so binding reads it back
 * and the list itself holds all the state. Each tap flips one word, rebinds that row and sends the
 * listener the name rebuilt from every selected word.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.PrintNameModel;
import com.QUANEVEX.interfaces.OnPrintNameClickListener;

import java.util.List;

/**
 * The words of the holder's name offered for the name printed on the card, one row with a radio
 * each. A tap picks or drops the word; the listener gets the picked words, in the name's order,
 * joined by single spaces.
 */
public class PrintCardNameAdapter extends RecyclerView.Adapter<PrintCardNameAdapter.ViewHolder> {

    private List<PrintNameModel> names;
    private LayoutInflater mInflater;
    private Context context;
    private OnPrintNameClickListener mClickListener;
    private String language;

    public PrintCardNameAdapter(Context context, List<PrintNameModel> data, String lan, OnPrintNameClickListener click) {
        this.mInflater = LayoutInflater.from(context);
        this.names = data;
        this.mClickListener = click;
        this.context = context;
        this.language = lan;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.printname_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PrintNameModel record = names.get(position);
        holder.title.setText(record.getName());
        // The checked state comes from the model, not the view, so a recycled row shows its own
        // word's state.
        holder.radio.setChecked(record.isSelected());
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /** The picked words in the name's order, joined by single spaces. */
    String pickedName() {
        StringBuilder name = new StringBuilder();
        for (PrintNameModel word : names) {
            // Blank words are skipped even when picked, so they add no extra spaces. Example:
            // "First", "  ", "Last", all picked, give "First Last".
            if (word.isSelected() && !word.getName().trim().isEmpty()) {
                // A space is added only when something is already appended, so the result has no
                // leading or trailing space.
                name.append(name.length() > 0 ? " " : "").append(word.getName().trim());
            }
        }
        return name.toString();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadioButton radio;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.radio);
            title = itemView.findViewById(R.id.tv_title);

            itemView.setOnClickListener(this);
            // A clickable radio takes its own clicks instead of passing them to the row, so it
            // gets the same listener; without it, tapping the circle would not toggle the word.
            radio.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            PrintNameModel word = names.get(position);
            // The model is flipped first and the row is rebound from it. This also undoes the
            // radio's own checking when the tap deselected the word, because a radio cannot
            // uncheck itself.
            word.setSelected(!word.isSelected());
            notifyItemChanged(position);
            if (mClickListener != null) mClickListener.onItemClick(pickedName());
        }
    }
}
