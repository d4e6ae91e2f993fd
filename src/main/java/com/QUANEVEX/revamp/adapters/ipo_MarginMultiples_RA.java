/*
 * Shows margin multiple choices as pill-shaped text buttons and reports taps. Each bind sets the
 * trimmed label and styles the button from the item's flag: the selected drawable with white text,
 * or the normal drawable with blue text. A tap only forwards the view and position to the shared
 * click listener. Nothing here changes the selected flags or stores the choice, so highlighting
 * follows what the caller puts in the list before rebinding.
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
import com.QUANEVEX.dto.ipo_MarginMultiples;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class ipo_MarginMultiples_RA extends RecyclerView.Adapter<ipo_MarginMultiples_RA.ViewHolder> {

    private List<ipo_MarginMultiples> ipoMarginMultipleList = new ArrayList<>();
    /**
     * Static, so all instances share it and the most recent constructor call decides which
     * listener receives taps.
     */
    private static RecyclerViewClickListener itemListener;
    private LayoutInflater mInflater;
    private Context context;
    private String language;


    public ipo_MarginMultiples_RA(Context context, List<ipo_MarginMultiples> ipoMarginMultipleList,String lan ,RecyclerViewClickListener itemListener) {
        mInflater = LayoutInflater.from(context);
        this.ipoMarginMultipleList = ipoMarginMultipleList;
        this.context = context;
        this.language = lan;
        ipo_MarginMultiples_RA.itemListener = itemListener;

    }


    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_margin_multiple, parent, false);
        return new ViewHolder(view);
    }


    // binds the data
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ipo_MarginMultiples marginMultiples = ipoMarginMultipleList.get(position);
        // The label is trimmed before display, so " 2x " shows as "2x"; the label must not be
        // null, since trim is called on it.
        holder.txtIPOMultiple.setText(marginMultiples.getIpo_Margin_Multiple_label().trim());



        // Background and text colour are both set in each branch so a recycled button does not
        // keep the previous row's style.
        if (marginMultiples.getIpo_is_selected()) {
            holder.txtIPOMultiple.setBackground(context.getDrawable(R.drawable.roundedcorner_broker_btn_selected));
            holder.txtIPOMultiple.setTextColor(context.getColor(R.color.white));

        } else {
            holder.txtIPOMultiple.setBackground(context.getDrawable(R.drawable.roundedcorner_broker_btn));
            holder.txtIPOMultiple.setTextColor(context.getColor(R.color.blue_text_nd));

        }



        // Captures the position from this bind and saves nothing, so the listener alone decides
        // what a tap changes. Exceptions from the listener are swallowed.
        holder.itemView.setOnClickListener(v -> {
            try {

                if (ipo_MarginMultiples_RA.itemListener != null) {
                    ipo_MarginMultiples_RA.itemListener.recyclerViewListClicked(v, position);
                }

            } catch (Exception ignored) {
            }
        });

    }


    // total number of rows
    @Override
    public int getItemCount() {
        try {
            // A null list makes this throw, and the catch reports zero rows instead.
            return ipoMarginMultipleList.size();

        } catch (Exception e) {
            return 0;
        }
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtIPOMultiple;


        ViewHolder(View itemView) {
            super(itemView);

            txtIPOMultiple = (TextView) itemView.findViewById(R.id.txtIPOMultiple);


        }
        @Override
        public void onClick(View view) {

        }
    }

    // convenience method for getting data at click position
    public ipo_MarginMultiples getItem(int id) {
        // Throws IndexOutOfBoundsException for an id outside the list.
        return ipoMarginMultipleList.get(id);
    }





}
