/*
 * Lists securities in a symbol picker where each row has a radio button, and keeps the picked
 * symbols as one comma-joined string in the static popupSymbolValues of
 * TopStockSymbolPopupActivity_Tab. Tapping a row flips its radio, adds or removes the row's symbol
 * in that string and sets popupSymbolValuesCheck. Binding reads the radio state back from the same
 * string, so recycled rows show the current selection. A prefix filter on the symbol rebuilds the
 * shown list from a full copy taken at construction, and clicks on a row's switch or radio go to
 * the context as an OnItemClickListener.
 */
package com.QUANEVEX.marketwatch_tablet.tab.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.marketwatch_tablet.tab.details.TopStockSymbolPopupActivity_Tab;

import java.util.ArrayList;
import java.util.List;

public class SymbolPopup_RA extends RecyclerView.Adapter<SymbolPopup_RA.ViewHolder> implements Filterable {

    private List<TopStocksMainModel> items = new ArrayList<>();
    private String language;
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;
    private Context context;
    private List<TopStocksMainModel> allItems;
    private SymbolPopup_RA.CustomFilter mFilter;

    // data is passed into the constructor
    public SymbolPopup_RA(Context context, List<TopStocksMainModel> arraylist, String language) {
        mInflater = LayoutInflater.from(context);
        this.items = arraylist;
        // The cast throws ClassCastException when the context does not implement
        // OnItemClickListener, so the adapter can only be built from such a context.
        this.mClickListener = (OnItemClickListener) context;
        this.context = context;
        this.language = language;
        // allItems is the full list that every filter starts from; items is the list currently
        // shown.
        this.allItems = new ArrayList<>();
        this.allItems.addAll(items);
        this.mFilter = new SymbolPopup_RA.CustomFilter();
    }


    // inflates the row layout from xml when needed
    @Override
    public SymbolPopup_RA.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_symbol_popup, parent, false);
        return new SymbolPopup_RA.ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(SymbolPopup_RA.ViewHolder holder, int position) {
        TopStocksMainModel record = items.get(position);
        // The radio is set on both branches because the holder may be recycled from a row whose
        // radio was checked. If popupSymbolValues is null, the split inside containsSymbol throws,
        // the catch takes it and the radio keeps its earlier state.
        try {
            holder.headline.setText(record.realmGet$securitySymbol());
            // Compares against each comma-separated entry of the joined string.
            if (containsSymbol(TopStockSymbolPopupActivity_Tab.popupSymbolValues, record.realmGet$securitySymbol())) {
                holder.radio.setChecked(true);
            } else {
                holder.radio.setChecked(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A press on the radio is forwarded to the row's click handler and consumed, so the radio
        // does not toggle itself; the row handler sets its checked state.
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
        // This replaces the row listener set in the ViewHolder constructor, so row taps run the
        // toggle below rather than ViewHolder.onClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopStockSymbolPopupActivity_Tab.popupSymbolValuesCheck = true;
                try {
                    String selectedSymbols = TopStockSymbolPopupActivity_Tab.popupSymbolValues;

                    // The radio's current state decides add or remove: with "AAA,BBB" stored,
                    // tapping unchecked CCC gives "AAA,BBB,CCC", and tapping checked BBB gives
                    // "AAA," and then "AAA" once the trailing comma is cut.
                    if (!holder.radio.isChecked()) {
                        holder.radio.setChecked(true);

                        if (!containsSymbol(selectedSymbols, record.realmGet$securitySymbol())) {
                            if (selectedSymbols.trim().length() == 0) {
                                selectedSymbols = record.realmGet$securitySymbol();
                            } else {
                                // When the stored string contains this literal run of commas and
                                // spaces, it is replaced by the tapped symbol alone instead of
                                // being extended.
                                if (selectedSymbols.contains(",  ,  ,  ,")) {
                                    selectedSymbols = record.realmGet$securitySymbol();
                                } else {
                                    selectedSymbols = selectedSymbols + "," + record.realmGet$securitySymbol();
                                }
                            }
                        }
                    } else {
                        holder.radio.setChecked(false);
                        if (containsSymbol(selectedSymbols, record.realmGet$securitySymbol())) {
                            // Clears every entry equal to the symbol and leaves behind empty slots
                            // between commas.
                            selectedSymbols = removeSymbol(selectedSymbols, record.realmGet$securitySymbol());
                        }
                        // Collapses the slot left by removeSymbol: removing BBB from "AAA,BBB,CCC"
                        // yields "AAA,,CCC" and then "AAA,CCC". Matches are replaced left to right
                        // without overlap, so three commas in a row become two.
                        selectedSymbols = selectedSymbols.replaceAll(",,", ",");
                        if (!TextUtils.isEmpty(selectedSymbols) && selectedSymbols.charAt(0) == ',') {
                            selectedSymbols = selectedSymbols.substring(1);
                        }
                        if (!TextUtils.isEmpty(selectedSymbols) && selectedSymbols.charAt(selectedSymbols.length() - 1) == ',') {
                            selectedSymbols = selectedSymbols.substring(0, selectedSymbols.length() - 1);
                        }
                    }
                    // Later binds and taps read the selection back from this static field.
                    TopStockSymbolPopupActivity_Tab.popupSymbolValues = selectedSymbols;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Compares trimmed parts, so "AAA, BBB" matches "BBB"; the plain split drops trailing empty
     * parts.
     */
    private static boolean containsSymbol(String joined, String symbol) {
        for (String part : joined.split(",")) {
            if (part.trim().equals(symbol.trim())) {
                return true;
            }
        }
        return false;
    }

    private static String removeSymbol(String joined, String symbol) {
        // The -1 limit keeps trailing empty parts, so every comma survives the join; matching
        // parts become empty strings rather than being dropped.
        String[] parts = joined.split(",", -1);
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].trim().equals(symbol.trim())) {
                parts[i] = "";
            }
        }
        return TextUtils.join(",", parts);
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

    public class CustomFilter extends Filter {
        private CustomFilter() {}

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<TopStocksMainModel> tempList = new ArrayList<TopStocksMainModel>();
            FilterResults filterResults = new FilterResults();
            // Per the Filter contract this runs off the UI thread. length() is called on the
            // constraint directly, so callers pass a non-null one; an empty constraint restores
            // every item from allItems.
            if (constraint.length() == 0) {
                tempList.addAll(allItems);
            } else {
                // Keeps items whose lower-cased symbol starts with the lower-cased, trimmed
                // constraint: "ab" keeps "ABC" but not "CAB".
                constraint = constraint.toString().toLowerCase().trim();
                for (TopStocksMainModel mWordItem : allItems) {
                    if (mWordItem.realmGet$securitySymbol().toLowerCase().startsWith(constraint.toString())) {
                        tempList.add(mWordItem);
                    }
                }
            }
            filterResults.values = tempList;
            filterResults.count = tempList.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // items now points at the filter result list, so the list passed to the
            // constructor is no longer the one shown after filtering.
            items = (List<TopStocksMainModel>) results.values;
            // Every row is rebound, and each bind takes its radio state from popupSymbolValues.
            notifyDataSetChanged();
        }
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewHolder(View itemView) {
            super(itemView);
            headline = (OpenSansLightTextView) itemView.findViewById(R.id.headline);
            toggle_switch = (Switch) itemView.findViewById(R.id.toggle_switch);
            background = (RelativeLayout) itemView.findViewById(R.id.background);
            // The switch and radio send the adapter position and an empty string to onItemClick.
            toggle_switch.setOnClickListener(this);
            itemView.setOnClickListener(this);
            radio = (RadioButton) itemView.findViewById(R.id.radio);
            radio.setOnClickListener(this);
        }

        OpenSansLightTextView headline;
        Switch toggle_switch;
        RadioButton radio;
        RelativeLayout background;

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while the adapter is updating, and that
            // value is passed on unchanged.
            if (mClickListener != null) {
                mClickListener.onItemClick(getAdapterPosition(), "");
            }
        }
    }

}
