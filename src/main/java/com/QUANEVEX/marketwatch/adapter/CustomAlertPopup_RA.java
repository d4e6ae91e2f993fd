/*
 * Shows a checkable list of alert titles, each row's radio button mirroring its model's checked
 * flag. Tapping a row flips that flag on the row's model. It also flips it on every entry of the
 * shared Constants.customealertsList with the same title, so the choice is visible outside this
 * adapter. The filter narrows the rows to titles starting with the typed text. selectAllSymbols
 * sets every flag at once, and enablesList dims and locks all rows until it is called again with
 * true.
 */
package com.QUANEVEX.marketwatch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.marketwatch.model.CustomAlertModel;
import com.QUANEVEX.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class CustomAlertPopup_RA extends RecyclerView.Adapter<CustomAlertPopup_RA.ViewHolder> implements Filterable {
    /**
     * When false, every bound row is drawn at quarter opacity and cannot be toggled; it starts as
     * true.
     */
    boolean enableCheck;
    /**
     * Holds the caller's own list until the first filter pass; after that it holds the lists built
     * by CustomFilter.
     */
    private List<CustomAlertModel> items = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    private List<CustomAlertModel> allItems;

    private CustomFilter mFilter;

    public CustomAlertPopup_RA(Context context, List<CustomAlertModel> items, String language) {
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.language = language;
        // allItems is a separate list holding the starting items. Filtering always selects from it,
        // so narrowing the list never drops rows from later searches.
        allItems = new ArrayList<>();
        allItems.addAll(items);
        mFilter = new CustomFilter();
        enableCheck = true;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.symbol_check_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to a list item
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Position indexes items, so after filtering it refers to the filtered list, not to
        // allItems.
        final CustomAlertModel item = items.get(position);
        try {
            holder.headline.setText(item.title);
            if (item.checked) {
                holder.radio.setChecked(true);
            } else {
                holder.radio.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A down event on the radio is passed to the row's click handler and consumed, so the
        // radio never toggles by itself and the row handler alone sets its state. Other actions
        // return false and get the radio's default handling.
        holder.radio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    holder.itemView.callOnClick();
                    return true;
                }
                return false;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Each entry in the shared list whose title equals this row's title is
                    // updated. If none matches, neither the radio nor the item changes.
                    for (int m = 0; m < Constants.customealertsList.size(); m++) {
                        if (Constants.customealertsList.get(m).title.equals(item.title)) {
                            if (holder.radio.isChecked()) {
                                holder.radio.setChecked(false);
                                Constants.customealertsList.get(m).checked = false;
                                // The item is an element of allItems as well, so the new flag
                                // still shows after a filter pass rebuilds items.
                                item.checked = false;
                            } else {
                                holder.radio.setChecked(true);
                                Constants.customealertsList.get(m).checked = true;
                                item.checked = true;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // This must run after setOnClickListener, which makes a view clickable again. Setting
        // clickable before it would be undone for disabled rows.
        if (enableCheck) {
            holder.headline.setAlpha(1f);
            holder.radio.setAlpha(1f);
            holder.radio.setEnabled(true);
            holder.itemView.setClickable(true);
        } else {
            holder.headline.setAlpha(0.25f);
            holder.radio.setAlpha(0.25f);
            holder.radio.setEnabled(false);
            holder.itemView.setClickable(false);
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OpenSansLightTextView headline;
        Switch toggle_switch;
        RadioButton radio;

        /**
         * Points the switch, radio and row at the empty onClick below; onBindViewHolder then
         * replaces the row's listener with the toggle handler.
         */
        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            toggle_switch = itemView.findViewById(R.id.toggle_switch);
            toggle_switch.setOnClickListener(this);
            radio = itemView.findViewById(R.id.radio);
            radio.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public class CustomFilter extends Filter {

        private CustomFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<CustomAlertModel> filterList = new ArrayList<>();
            FilterResults results = new FilterResults();
            // Zero length brings every item back. A constraint of only spaces is not empty here,
            // but it trims to an empty pattern that every title starts with, so it also keeps all
            // rows.
            if (constraint.length() == 0) {

                filterList.addAll(allItems);
            } else {

                // The pattern is lowercased and trimmed, and titles are lowercased before
                // comparing. So " Ab" keeps a row titled "ABC" but not one titled "XAB".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (CustomAlertModel object : allItems) {

                    if (object.title.toLowerCase().startsWith(filterPattern)) {
                        filterList.add(object);
                    }
                }
            }

            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Rows come from items, which is replaced here on the main thread with the
            // list built by performFiltering.
            items = (List<CustomAlertModel>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the flag on every entry of the shared list but only on rows currently in items. A row
     * hidden by a filter changes only if the same object is also in the shared list.
     */
    public void selectAllSymbols(boolean isCheckAll) {
        for (int m = 0; m < Constants.customealertsList.size(); m++) {
            Constants.customealertsList.get(m).checked = isCheckAll;
        }
        for (int m = 0; m < items.size(); m++) {
            items.get(m).checked = isCheckAll;
        }
        notifyDataSetChanged();
    }

    /**
     * Only the flag is stored; every row is then rebound so the new opacity and enabled state
     * apply at once.
     */
    public void enablesList(List<CustomAlertModel> items, boolean enableCheck) {
        this.enableCheck = enableCheck;
        notifyDataSetChanged();
    }


}
