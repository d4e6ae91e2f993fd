/*
 * Shows a list of stock symbols in a RecyclerView. Each row carries the last price, net change,
 * change percentage, a board label, status badges and a star toggle, styled by the type string
 * given at construction. The constructor sums the change percentages into maxPercentage and copies
 * the records into allRecords. onBindViewHolder reads the current records list, and CustomFilter
 * rebuilds that list from allRecords by symbol prefix and swaps it in. Tapping a row stores the
 * record as JSON through CustomBundleArgs, navigates with the static argss bundle and reports the
 * row's index in allRecords to the details callback, while star taps go through a StarSymbols
 * object created at each bind.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.revamp.symboldetails.CustomBundleArgs;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.symbolfavourites.StarSymbols;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Filterable so callers can narrow the rows with getFilter().filter(query).
 */
public class Symbollisting_TS_RA extends RecyclerView.Adapter<Symbollisting_TS_RA.ViewHolder> implements Filterable {

    /**
     * Static, so every instance of this adapter shares one bundle. This file only reads it, as the
     * navigation arguments on a row tap, so whatever a caller last stored there is what gets sent.
     */
    public static Bundle argss;
    /**
     * The rows currently shown. getItemCount and onBindViewHolder read this list, and
     * publishResults replaces it after each search.
     */
    private List<TopStocksMainModel> records = new ArrayList<>();
    /**
     * Sum of every row's change percentage, keeping fractions; each row's progress bar is its share
     * of this total.
     */
    float maxPercentage = 0;
    /**
     * callback is handed to StarSymbols for star changes, and onSymbolDetailsCallBack receives the
     * tapped row's index in allRecords.
     */
    OnStarCallBack callback, onSymbolDetailsCallBack;
    /**
     * Selects the bind branch: "gainer", "loser", "value", "volume" or "watchlist". Any other
     * value skips them all, so the price, change and progress views keep the layout defaults or a
     * recycled row's old content. A null type throws at the first bind.
     */
    String type;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Search source and index basis for the details callback, filled once in the constructor.
     */
    private List<TopStocksMainModel> allRecords;
    /**
     * One instance, created in the constructor and returned on every getFilter call.
     */
    private CustomFilter mFilter;

    /**
     * The records list is used directly, not copied, until the first search replaces it with a
     * list built from allRecords.
     */
    public Symbollisting_TS_RA(Context context, List<TopStocksMainModel> records, String type, OnStarCallBack callback, OnStarCallBack onSymbolDetailsCallBack) {
        this.mInflater = LayoutInflater.from(context);
        this.records = records;
        this.context = context;
        this.callback = callback;
        this.onSymbolDetailsCallBack = onSymbolDetailsCallBack;
        // The sum keeps fractions: 1.6 plus 2.7 gives 4.3. A row whose change percentage throws is
        // skipped without stopping the sum.
        for (int i = 0; i < records.size(); i++) {
            try {
                maxPercentage += records.get(i).realmGet$changepercentage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.type = type;
        // A separate list, so replacing records during a search never changes it. Because it is
        // filled only here, records added to the passed list later never show up in search
        // results.
        this.allRecords = new ArrayList<TopStocksMainModel>();
        allRecords.addAll(records);
        mFilter = new CustomFilter();
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the root's layout params apply.
        View view = mInflater.inflate(R.layout.mwatch_dashboard_topstocks_item, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Final, so the click listeners below capture this row's record, not whatever the holder
        // shows later.
        final TopStocksMainModel record = records.get(position);
        holder.tv_title.setText(record.realmGet$securitySymbol());
        holder.tv_subtitle.setText(record.realmGet$fullName());
        if (type.equals("gainer")) {
            // A positive last trade price is shown, and zero or less falls back to the previous
            // close, which is a string. A null last price throws when unboxed, and the catch then
            // shows the previous close unformatted.
            try {
                if (record.realmGet$lastradeprice() > 0) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(record.realmGet$netchange() + " ");
            // Gainers tint the price and the bar green, while the change text stays white.
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%");
            // Share of the summed total, for example 2.5 of a total of 10 gives 25. A total of 0
            // yields Infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
            holder.pb_progress.setProgress(Math.round((record.realmGet$changepercentage() / maxPercentage) * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);
            holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_green)));
            // On these two boards the price text set above is replaced with three decimals: 12.5
            // becomes "12.500" and 12.34567 becomes "12.346". Both DecimalFormat and String.format
            // use the default locale's decimal separator. If the previous close does not parse,
            // the catch shows it raw.
            if ("602".equals(record.realmGet$board()) || "605".equals(record.realmGet$board())) {
                DecimalFormat decimalFormat = new DecimalFormat("0.000");
                decimalFormat.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0) {
                        holder.tv_last.setText(decimalFormat.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
                    }
                } catch (Exception e) {
                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        } else if (type.equals("loser")) {
            try {
                if (record.realmGet$lastradeprice() > 0) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(record.realmGet$netchange() + " ");
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%");
            holder.pb_progress.setProgress(Math.round((record.realmGet$changepercentage() / maxPercentage) * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);
            holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_red)));
            if ("602".equals(record.realmGet$board()) || "605".equals(record.realmGet$board())) {
                DecimalFormat decimalFormat = new DecimalFormat("0.000");
                decimalFormat.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0) {
                        holder.tv_last.setText(decimalFormat.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
                    }
                } catch (Exception e) {
                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        } else if (type.equals("value")) {
            try {
                if (record.realmGet$lastradeprice() > 0) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(record.realmGet$netchange() + " ");
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%");
            // This share is then overwritten: for any ordinary value, one of the three branches
            // below sets 100, so for this type the bar is always full and only its tint changes.
            holder.pb_progress.setProgress(Math.round((record.realmGet$changepercentage() / maxPercentage) * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);
            // Colour follows the sign of the change, with zero gray, negative red and positive
            // green. The price text takes the same colour.
            if (record.realmGet$changepercentage() == 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_gray)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else if (record.realmGet$changepercentage() < 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_red)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            } else if (record.realmGet$changepercentage() > 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_green)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            }
            if ("602".equals(record.realmGet$board()) || "605".equals(record.realmGet$board())) {
                DecimalFormat decimalFormat = new DecimalFormat("0.000");
                decimalFormat.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0) {
                        holder.tv_last.setText(decimalFormat.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
                    }
                } catch (Exception e) {
                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        } else if (type.equals("volume")) {
            try {
                if (record.realmGet$lastradeprice() > 0) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(record.realmGet$netchange() + " ");
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%");
            holder.pb_progress.setProgress(Math.round((record.realmGet$changepercentage() / maxPercentage) * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);
            if (record.realmGet$changepercentage() == 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_gray)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else if (record.realmGet$changepercentage() < 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_red)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            } else if (record.realmGet$changepercentage() > 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_green)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            }
            if ("602".equals(record.realmGet$board()) || "605".equals(record.realmGet$board())) {
                DecimalFormat decimalFormat = new DecimalFormat("0.000");
                decimalFormat.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0) {
                        holder.tv_last.setText(decimalFormat.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
                    }
                } catch (Exception e) {
                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        } else if (type.equals("watchlist")) {
            // Same price fallback as the other types. This type has no three-decimal board
            // handling, so removethirdZero decides the format for every board.
            try {
                if (record.realmGet$lastradeprice() > 0) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }

            // Net change is shown in parentheses, or left empty when null. An exception anywhere
            // in this block, such as a null change percentage, clears the change text and skips
            // the colouring.
            try {
                if (record.realmGet$netchange() == null) {
                    holder.tv_netchange_new.setText("");
                } else {
                    holder.tv_netchange_new.setText("(" + record.realmGet$netchange() + ")");
                }
                // The change ends with a space instead of "%", unlike the other types.
                holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + " ");
                // The bar is hidden for watchlists, so the progress and tint set below have no
                // visible effect. Only the two text colours show the sign.
                holder.pb_progress.setVisibility(View.GONE);
                if (record.realmGet$changepercentage() == 0) {
                    holder.pb_progress.setProgress(100);
                    holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_gray)));
                    holder.tv_netchange_new.setTextColor(context.getResources().getColor(R.color.light_gray));
                    holder.tv_change.setTextColor(context.getResources().getColor(R.color.light_gray));
                } else if (record.realmGet$changepercentage() < 0) {
                    holder.pb_progress.setProgress(100);
                    holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_red)));
                    holder.tv_netchange_new.setTextColor(context.getResources().getColor(R.color.dark_red));
                    holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_red));
                } else if (record.realmGet$changepercentage() > 0) {
                    holder.pb_progress.setProgress(100);
                    holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_green)));
                    holder.tv_netchange_new.setTextColor(context.getResources().getColor(R.color.dark_green));
                    holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_green));
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_change.setText("");
            }
        }

        try {
            // Boards "200" and "210" get a prefixed label with the currency, "605" shows only the
            // currency, and any other board hides the label. A null board throws on trim, and the
            // catch leaves the label as a recycled row had it.
            if (record.realmGet$board().trim().equals("200") || record.realmGet$board().trim().equals("210")) {
                holder.tv_board.setVisibility(View.VISIBLE);
                holder.tv_board.setText("  NDXB (" + record.realmGet$currency() + ")");
            } else if (record.realmGet$board().trim().equals("605")) {
                holder.tv_board.setVisibility(View.VISIBLE);
                holder.tv_board.setText("(" + record.realmGet$currency() + ")");
            } else {
                holder.tv_board.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is stored as JSON before navigating, so it is in place when the
                // destination opens.
                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(v.getContext(), new Gson().toJson(record));
                try {
                    // A failed navigation is only logged, and the callback below still runs.
                    // indexOf returns the first element equal to the record, or -1 if the record
                    // is not in allRecords.
                    Navigation.findNavController(v).navigate(R.id.action_symbolListing_to_symbolAlertFrag, argss);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The caller reads the position against its own, unfiltered list.
                onSymbolDetailsCallBack.onUpdate(allRecords.indexOf(record));
            }
        });
        // Badges start hidden; a null field leaves its badge hidden.
        holder.classification.setVisibility(View.GONE);
        // The four badges are reset here for each bind, because recycled holders still carry the
        // visibility from their previous row.
        holder.corporateAction.setVisibility(View.GONE);
        holder.suspended.setVisibility(View.GONE);
        holder.categoryB.setVisibility(View.GONE);
        // Only "2" and "3" show the badge, tinted yellow and red. Any other non-null value hides
        // it.
        if (record.realmGet$classification() != null) {
            if (record.realmGet$classification().equalsIgnoreCase("2")) {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setBackgroundTintList(context.getResources().getColorStateList(R.color.yellow));
            } else if (record.realmGet$classification().equalsIgnoreCase("3")) {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setBackgroundTintList(context.getResources().getColorStateList(R.color.dark_red));
            } else {
                holder.classification.setVisibility(View.GONE);
            }
        }
        if (record.realmGet$corporateAction() != null) {
            if (record.realmGet$corporateAction().equalsIgnoreCase("2")) {
                holder.corporateAction.setVisibility(View.VISIBLE);
            } else {
                holder.corporateAction.setVisibility(View.GONE);
            }
        }
        // The value is trimmed and compared ignoring case, so " s " also shows the badge.
        if (record.realmGet$suspended() != null) {
            if (record.realmGet$suspended().trim().equalsIgnoreCase("S")) {
                holder.suspended.setVisibility(View.VISIBLE);
            } else {
                holder.suspended.setVisibility(View.GONE);
            }
        }
        // Trimmed and case-insensitive, so " TRUE " shows the badge and any other text hides it.
        if (record.realmGet$categoryB() != null) {
            if (record.realmGet$categoryB().trim().equalsIgnoreCase("true")) {
                holder.categoryB.setVisibility(View.VISIBLE);
            } else {
                holder.categoryB.setVisibility(View.GONE);
            }
        }
        // A new StarSymbols is created at each bind, holding the context and the star callback.
        final StarSymbols ssObj = new StarSymbols(context, callback);
        holder.star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so checked here means the
                // user just starred the symbol, which opens the popup, and unchecked means they
                // just removed the star.
                if (holder.star.isChecked()) {
                    ssObj.showPopUp(record.realmGet$securitySymbol(), (CheckBox) v);
                } else {
                    ssObj.removeStar(record.realmGet$securitySymbol(), (CheckBox) v);
                }
            }
        });
        // setChecked does not fire the click listener, so restoring the saved star state here
        // never calls showPopUp or removeStar. If checkForStart throws, the box keeps the state
        // from the holder's previous row.
        try {
            if (ssObj.checkForStart(record.realmGet$securitySymbol())) {
                holder.star.setChecked(true);
            } else {
                holder.star.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Counts the current, possibly filtered, list, not allRecords.
     */
    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title, tv_subtitle, tv_last, tv_change, tv_netchange, tv_board, tv_netchange_new;
        ImageView classification, corporateAction, suspended, categoryB;
        ProgressBar pb_progress;
        CheckBox star;

        /**
         * Each view is looked up once, when the row is inflated, and binding reuses these
         * references.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            tv_last = itemView.findViewById(R.id.tv_last);
            tv_change = itemView.findViewById(R.id.tv_change);
            tv_netchange = itemView.findViewById(R.id.tv_netchange);
            pb_progress = itemView.findViewById(R.id.pb_progress);
            classification = itemView.findViewById(R.id.classification);
            corporateAction = itemView.findViewById(R.id.corporateAction);
            suspended = itemView.findViewById(R.id.suspended);
            categoryB = itemView.findViewById(R.id.categoryB);
            tv_board = itemView.findViewById(R.id.tv_board);
            tv_netchange_new = itemView.findViewById(R.id.tv_netchange_new);
            star = itemView.findViewById(R.id.star);
        }

        @Override
        public void onClick(View view) {

        }
    }


    // filter logic
    public class CustomFilter extends Filter {
        /**
         * Private, so only this adapter creates the filter.
         */
        private CustomFilter() {
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List filteredList = new ArrayList();

            FilterResults results = new FilterResults();
            // An empty query restores every row from allRecords. A null constraint throws here.
            if (constraint.length() == 0) {
                filteredList.addAll(allRecords);
            } else {
                // Matches are by symbol prefix, ignoring case: "ab" matches "ABC" but not "XAB". A
                // query of spaces only trims to "", which every symbol starts with, so all rows
                // match.
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (TopStocksMainModel filtersymbol : allRecords) {
                    if (filtersymbol.realmGet$securitySymbol().toLowerCase().startsWith(filterPattern)) {
                        filteredList.add(filtersymbol);
                    }
                }
                // records is replaced by the new list in publishResults, so later changes to the
                // original list no longer reach the adapter.
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The filtered list is swapped in here on the main thread.
            records = (List<TopStocksMainModel>) results.values;
            // maxPercentage is not recomputed, so bars in a filtered list still show each row's
            // share of the full total.
            notifyDataSetChanged();
        }
    }

}
