/*
 * Shows a list of stock records, each row with its symbol, full name and a star checkbox, and
 * narrows the rows by a typed symbol prefix. The constructor keeps the given list as records and a
 * separate copy in allRecords. CustomFilter builds matches from that copy on the filter's worker
 * thread, and publishResults swaps them into records, which getItemCount and onBindViewHolder
 * read. Tapping a row forwards to the star, whose click handler adds or removes the symbol through
 * StarSymbols under Constants.watchListPostion2, and each bind reads the saved state back to set
 * the checkbox.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.symbolfavourites.StarSymbols;

import java.util.ArrayList;
import java.util.List;

public class StarSymbollisting_TS_RA extends RecyclerView.Adapter<StarSymbollisting_TS_RA.ViewHolder> implements Filterable {

    /**
     * The list currently on screen; publishResults replaces it with the filtered list, so adapter
     * positions index into the filtered rows, not the caller's list.
     */
    private List<TopStocksMainModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    OnStarCallBack callback;
    private CustomFilter mFilter;
    // Unfiltered copy of the records, used as the source for filtering
    private List<TopStocksMainModel> allRecords;
    /**
     * Running sum of every record's changepercentage, truncated to int after each addition: values
     * 2.7 then 1.5 give (int)(0+2.7)=2, then (int)(2+1.5)=3.
     */
    int maxPercentage = 0;

    public StarSymbollisting_TS_RA(Context context, List<TopStocksMainModel> data, OnStarCallBack callback) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list object itself is stored here until the first filter result replaces
        // it.
        this.records = data;
        this.context = context;
        this.callback = callback;
        for (int i = 0; i < records.size(); i++) {
            // A record whose change value cannot be read is skipped, and the loop moves on to the
            // next record.
            try {
                maxPercentage = (int) (maxPercentage+(records.get(i).realmGet$changepercentage()));
            } catch (Exception el) {
                el.printStackTrace();
            }
        }
        // Filtering reads from this copy, not from records, because publishResults replaces
        // records; without the copy an empty query could not restore the full list.
        this.allRecords = new ArrayList<>();
        allRecords.addAll(records);
        this.mFilter = new CustomFilter();
    }

    @NonNull
    @Override
    public StarSymbollisting_TS_RA.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mwatch_dashboard_topstocks_star_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StarSymbollisting_TS_RA.ViewHolder holder, int position) {

        // Reads from records, so after filtering, position 0 is the first match and not the first
        // item of the full list.
        final TopStocksMainModel record = records.get(position);
        holder.tv_title.setText(record.realmGet$securitySymbol());
        holder.tv_subtitle.setText(record.realmGet$fullName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CompoundButton.performClick toggles the checkbox before it runs the star's click
                // listener, so a row tap behaves exactly like tapping the star.
                holder.star.performClick();
            }
        });
        // A new StarSymbols is built on every bind and shared by the click handler and the state
        // check below.
        final StarSymbols ssObj = new StarSymbols(context,callback);
        holder.star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs after the toggle, so isChecked is the new state: checked means the user has
                // just starred the symbol, unchecked means they have just removed it.
                if (holder.star.isChecked()) {
                    ssObj.checkStar(record.realmGet$securitySymbol(), Constants.watchListPostion2);
                } else {
                    ssObj.uncheckStar(record.realmGet$securitySymbol(), Constants.watchListPostion2);
                }
            }
        });
        // setChecked does not fire the OnClickListener, so restoring the saved state here never
        // calls checkStar or uncheckStar. Both branches are needed because a recycled holder can
        // carry the previous row's state.
        try {
            if (ssObj.verifyCheckAndUncheckStar(record.realmGet$securitySymbol(),Constants.watchListPostion2)) {
                holder.star.setChecked(true);
            } else {
                holder.star.setChecked(false);
            }
        } catch (Exception el) {
            el.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title, tv_subtitle, tv_last, tv_change, tv_netchange;
        ProgressBar pb_progress;
        CheckBox star;
        ImageView classification,categoryB,corporateAction,suspended;
        TextView tv_board,tv_netchange_new;
        ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
            tv_last = (TextView) itemView.findViewById(R.id.tv_last);
            tv_change = (TextView) itemView.findViewById(R.id.tv_change);
            tv_netchange = (TextView) itemView.findViewById(R.id.tv_netchange);
            pb_progress = (ProgressBar) itemView.findViewById(R.id.pb_progress);
            classification = itemView.findViewById(R.id.classification);
            corporateAction = itemView.findViewById(R.id.corporateAction);
            suspended = itemView.findViewById(R.id.suspended);
            categoryB = itemView.findViewById(R.id.categoryB);
            tv_board = (TextView) itemView.findViewById(R.id.tv_board);
            tv_netchange_new = (TextView) itemView.findViewById(R.id.tv_netchange_new);
            star = (CheckBox) itemView.findViewById(R.id.star);
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public android.widget.Filter getFilter() {
        return this.mFilter;
    }

    /**
     * The filter returns the matches through FilterResults; publishResults swaps them into
     * records on the main thread and tells the list to redraw.
     */
    public class CustomFilter extends android.widget.Filter {
        private CustomFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<TopStocksMainModel> filteredItems = new ArrayList<>();
            FilterResults filterResults = new FilterResults();
            // An empty query returns every item from allRecords.
            if (constraint.length() == 0) {
                filteredItems.addAll(allRecords);
            } else {
                // Matching ignores case and is a prefix match: the keyword " al " becomes "al",
                // which matches "ALK" but not "BAL". A query made only of spaces trims to "", and
                // every symbol starts with "", so all items match.
                String keyword = constraint.toString().toLowerCase().trim();
                for (TopStocksMainModel item : allRecords) {
                    if (item.realmGet$securitySymbol().toLowerCase().startsWith(keyword)) {
                        filteredItems.add(item);
                    }

                }
            }
            filterResults.values = filteredItems;
            filterResults.count = filteredItems.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread. notifyDataSetChanged rebinds every visible row, because the
            // new list has no item-by-item diff.
            records = (List<TopStocksMainModel>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
