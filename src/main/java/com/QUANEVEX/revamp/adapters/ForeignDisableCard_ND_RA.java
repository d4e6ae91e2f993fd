/*
 * Adapter over a full country list and a filtered view of it. Both start as the same list, and the
 * filter rebuilds only the view. Switches edit row objects that both lists share, so a state set
 * while filtered remains after the filter is cleared. Each switch click rewrites the comma-joined
 * code list in the shared IVestorCardFragment.cardSettingsObj and sets the static checkActivity
 * flag, which this class never resets.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IvestorCard_Details;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the countries where the card may be used (title the name, desc the code): a switched-on
 * country is in cardPresentAllowSpecificForeignCountries (codes joined by commas); each change is
 * reported to the listener. The filter keeps the countries whose name contains the search text.
 */
public class ForeignDisableCard_ND_RA extends RecyclerView.Adapter<ForeignDisableCard_ND_RA.ViewHolder> implements Filterable {
    /** Set when the user has switched a country on this screen. */
    public static boolean checkActivity = false;
    private List<IvestorCard_Details> allRows;
    private List<IvestorCard_Details> rows;
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;

    public ForeignDisableCard_ND_RA(Context context, List<IvestorCard_Details> rows, String language, OnItemClickListener onItemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.allRows = rows;
        this.rows = rows;
        this.mClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ivestor_card_control_details_nd_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        IvestorCard_Details row = rows.get(position);
        holder.headline.setText(row.title);
        holder.tv_desc.setVisibility(View.GONE);
        holder.sideArrow.setVisibility(View.GONE);
        holder.toggle_switch.setChecked(row.toggleChecked);
        holder.toggle_switch.setOnClickListener(v -> {
            // The switch has already flipped when the click arrives, so its state is the user's
            // choice, and it is saved into the row for later binds.
            row.toggleChecked = holder.toggle_switch.isChecked();
            List<String> codes = new ArrayList<>();
            String current = IVestorCardFragment.cardSettingsObj.cardPresentAllowSpecificForeignCountries;
            // Rebuilds the list without this country: blanks and this code are dropped, the other
            // codes are trimmed, and a null setting counts as empty. The code is then appended
            // only when switched on. For example, "AE, FR" with FR switched on again gives
            // "AE,FR", and with FR switched off gives "AE".
            for (String code : current == null ? new String[0] : current.split(",")) {
                if (!code.trim().isEmpty() && !code.trim().equals(row.desc)) {
                    codes.add(code.trim());
                }
            }
            if (row.toggleChecked) {
                codes.add(row.desc);
            }
            IVestorCardFragment.cardSettingsObj.cardPresentAllowSpecificForeignCountries = String.join(",", codes);
            checkActivity = true;
            // The reported position is in the filtered list, not the full one.
            mClickListener.onItemClick(position, "");
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<IvestorCard_Details> found = new ArrayList<>();
                for (IvestorCard_Details row : allRows) {
                    // Matching ignores case and the search text's surrounding spaces, and an empty
                    // text keeps every country. For example, "uni" matches "United Kingdom".
                    if (row.title.toLowerCase().contains(constraint.toString().toLowerCase().trim())) {
                        found.add(row);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filtering always produces a new list, so it never changes allRows.
                rows = (List<IvestorCard_Details>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView headline, tv_desc;
        Switch toggle_switch;
        ImageView sideArrow;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            toggle_switch = itemView.findViewById(R.id.toggle_switch);
        }
    }
}
