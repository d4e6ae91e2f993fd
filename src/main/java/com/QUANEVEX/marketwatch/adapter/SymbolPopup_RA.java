/*
 * Lists stock symbols with a radio button each, building a comma-separated selection in the static
 * TopStockSymbolPopupActivity.popupSymbolValues. Binding checks the radio when the symbol is one
 * of that string's entries. Tapping a row adds the symbol to the string or removes it, and sets
 * popupSymbolValuesCheck to true. Filtering narrows rows by symbol prefix from allItems. Taps on
 * the switch report the position to the context's OnItemClickListener.
 */
package com.QUANEVEX.marketwatch.adapter;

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
import com.QUANEVEX.marketwatch.sidemenu.TopStockSymbolPopupActivity;

import java.util.ArrayList;
import java.util.List;

public class SymbolPopup_RA extends RecyclerView.Adapter<SymbolPopup_RA.ViewHolder> implements Filterable {
    private OnItemClickListener mClickListener;
    private List<TopStocksMainModel> items = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;
    private List<TopStocksMainModel> allItems;

    private CustomFilter mFilter;

    public SymbolPopup_RA(Context context, List<TopStocksMainModel> items, String language) {
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
        // The context must implement OnItemClickListener; otherwise this cast throws
        // ClassCastException and the adapter is never built.
        this.mClickListener = (OnItemClickListener) context;
        this.context = context;
        this.language = language;
        allItems = new ArrayList<>();
        allItems.addAll(items);
        mFilter = new CustomFilter();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_symbol_popup, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to a list item
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TopStocksMainModel item = items.get(position);

        try {
            holder.headline.setText(item.realmGet$securitySymbol());

            // Checked when the symbol is one of the comma-separated entries.
            if (hasSymbol(TopStockSymbolPopupActivity.popupSymbolValues, item.realmGet$securitySymbol())) {
                holder.radio.setChecked(true);
            } else {
                holder.radio.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A down event on the radio is forwarded to the row handler and consumed, so the radio's
        // state is set only by that handler.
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

                // Set on every tap, whether the tap adds a symbol or removes one.
                TopStockSymbolPopupActivity.popupSymbolValuesCheck = true;

                try {

                    // Changes are made to a local copy and written back only at the end, so an
                    // exception midway leaves the shared string unchanged.
                    String popupSymbolValuesTemp = TopStockSymbolPopupActivity.popupSymbolValues;
                    if (!holder.radio.isChecked()) {
                        holder.radio.setChecked(true);
                        // A symbol already listed is not appended a second time, though the radio
                        // is still checked.
                        if (!hasSymbol(popupSymbolValuesTemp, item.realmGet$securitySymbol())) {
                            if (popupSymbolValuesTemp.trim().length() == 0) {
                                popupSymbolValuesTemp = item.realmGet$securitySymbol();
                            } else {
                                // A string containing that run of separators is replaced by the
                                // symbol alone. Otherwise the symbol is appended, so "AB" becomes
                                // "AB,CD" when "CD" is tapped.
                                if (popupSymbolValuesTemp.contains(",  ,  ,  ,")) {
                                    popupSymbolValuesTemp = item.realmGet$securitySymbol();
                                } else {
                                    popupSymbolValuesTemp = popupSymbolValuesTemp + "," + item.realmGet$securitySymbol();
                                }
                            }
                        }

                    } else {
                        holder.radio.setChecked(false);
                        // Contains is a substring test, but removeSymbol blanks only exact
                        // entries, so unchecking "AB" leaves "ABC,CD" unchanged.
                        if (popupSymbolValuesTemp.contains(item.realmGet$securitySymbol())) {
                            popupSymbolValuesTemp = removeSymbol(popupSymbolValuesTemp, item.realmGet$securitySymbol());
                        }
                        // Removal leaves an empty slot, which is tidied by collapsing doubled
                        // commas and dropping one leading and one trailing comma. Removing "CD"
                        // from "AB,CD,EF" gives "AB,,EF" and then "AB,EF"; removing "AB" gives
                        // ",CD,EF" and then "CD,EF".
                        popupSymbolValuesTemp = popupSymbolValuesTemp.replaceAll(",,", ",");
                        if (!TextUtils.isEmpty(popupSymbolValuesTemp) && popupSymbolValuesTemp.charAt(0) == ',') {
                            popupSymbolValuesTemp = popupSymbolValuesTemp.substring(1);
                        }
                        if (!TextUtils.isEmpty(popupSymbolValuesTemp) && (popupSymbolValuesTemp.charAt(popupSymbolValuesTemp.length() - 1) == ',')) {
                            popupSymbolValuesTemp = popupSymbolValuesTemp.substring(0, popupSymbolValuesTemp.length() - 1);
                        }
                    }

                    TopStockSymbolPopupActivity.popupSymbolValues = popupSymbolValuesTemp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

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

    /**
     * Splits on commas and trims each entry, so " AB" matches "AB" but "ABC" does not. An empty
     * string never matches a non-empty symbol.
     */
    private static boolean hasSymbol(String values, String symbol) {
        for (String s : values.split(",")) {
            if (s.trim().equals(symbol)) {
                return true;
            }
        }
        return false;
    }

    private static String removeSymbol(String values, String symbol) {
        // The -1 limit keeps trailing empty pieces, so the join puts back the same number of
        // commas with only matching entries blanked. Entries that do not match keep their spaces.
        String[] parts = values.split(",", -1);
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].trim().equals(symbol)) {
                parts[i] = "";
            }
        }
        return TextUtils.join(",", parts);
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OpenSansLightTextView headline;
        Switch toggle_switch;
        RelativeLayout background;
        RadioButton radio;

        /**
         * Points the switch, radio and row at onClick. onBindViewHolder then replaces the row's
         * listener, so row taps go to the selection handler while switch taps still report here.
         */
        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            toggle_switch = itemView.findViewById(R.id.toggle_switch);
            background = itemView.findViewById(R.id.background);
            toggle_switch.setOnClickListener(this);
            itemView.setOnClickListener(this);
            radio = itemView.findViewById(R.id.radio);
            radio.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) during layout changes, and that value is
            // passed on as is; the string argument is always empty.
            if (mClickListener != null)
                mClickListener.onItemClick(getAdapterPosition(), "");
        }
    }

    public class CustomFilter extends Filter {

        private CustomFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<TopStocksMainModel> filterList = new ArrayList<>();
            FilterResults results = new FilterResults();
            // A constraint of only spaces is not empty here. It trims to an empty pattern that
            // every symbol starts with, so it also keeps every row.
            if (constraint.length() == 0) {

                filterList.addAll(allItems);
            } else {

                // Symbols are lowercased as well, so "ab" and " AB" both keep "ABX".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (TopStocksMainModel object : allItems) {

                    if (object.realmGet$securitySymbol().toLowerCase().startsWith(filterPattern)) {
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

            items = (List<TopStocksMainModel>) results.values;
            notifyDataSetChanged();
        }
    }

}
