/*
 * Shows a list of stock records as RecyclerView rows, formatted for one of five list kinds chosen
 * by the type string given at construction: gainer, loser, value, volume or watchlist. The
 * constructor sums the change percentages of all records once. Each bind divides its own row's
 * percentage by that sum to size the row's progress bar. Binding fills the symbol, subtitle, last
 * price and change text, and colours them by list kind or by the sign of the change. It then sets
 * the board, classification, corporate action, suspension and category badges, and wires row taps
 * and star taps to the two callbacks given at construction.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.symbolfavourites.StarSymbols;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopFiveSecurities_TS_RA extends RecyclerView.Adapter<TopFiveSecurities_TS_RA.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list object, so getItemCount
     * and every bind read that list as it stands when they run.
     */
    private List<TopStocksMainModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    String type;
    /**
     * Sum of the change percentages of all records, built only in the constructor and never
     * recomputed if the list changes later; every bind uses it as the denominator for the progress
     * bar.
     */
    float maxPercentage;

    /**
     * The inflater, context and both callbacks are stored before the summing loop, and the type
     * after it. The type must not be null, because each bind calls equals on it.
     */
    public TopFiveSecurities_TS_RA(Context context, List<TopStocksMainModel> records, String type, OnStarCallBack callback, OnStarCallBack onSymbolDetailsCallBack){
        mInflater = LayoutInflater.from(context);
        this.records = records;
        this.context = context;
        this.callback = callback;
        this.onSymbolDetailsCallBack = onSymbolDetailsCallBack;
        for(int i=0; i<records.size(); i++) {
            try {
                // The running total keeps fractions. For example, 2.9 and 1.8 give 4.7. A record
                // whose percentage cannot be read is skipped, and the loop goes on to the next one.
                maxPercentage += records.get(i).realmGet$changepercentage();

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        this.type = type;
    }

    /**
     * Star callback: it is handed to StarSymbols for favourite changes and, in guest mode, told
     * the position of the tapped row.
     */
    OnStarCallBack callback;
    /**
     * Told the bound position when a row is tapped; it may be null, in which case row taps do
     * nothing.
     */
    OnStarCallBack onSymbolDetailsCallBack;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the parent supplies layout params while RecyclerView
        // attaches the view itself.
        View view = mInflater.inflate(R.layout.item_topfivesecurities_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The branch taken below depends only on the adapter-wide type, so every row of one
        // adapter follows the same path; only the record changes.
        final TopStocksMainModel record = records.get(position);


        holder.tv_title.setText(record.realmGet$securitySymbol());
        if (type.equals("gainer")) {
            // The pattern "#,###.00" requires no integer digit and exactly two decimals, so
            // 1234567.5 prints as "1,234,567.50" and 0.5 as ".50".
            final DecimalFormat df = new DecimalFormat("#,###.00");
            try {
                // Volume is turned into text and parsed again, then rounded to a whole number with
                // US grouping, so 1500.6 prints "1,501". A null volume becomes the text "null",
                // whose parse throws, so the catch shows the full name in place of the subtitle.
                holder.tv_subtitle.setText("Val: " + df.format(Double.parseDouble(record.realmGet$totalvalue())) + "   Vol: " +
                        NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble("" + record.realmGet$totalvolume()))));
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_subtitle.setText(record.realmGet$fullName());
            }

            try {
                // A trade price above zero is shown; at zero or below, the previous close, held as
                // text, is shown instead. If formatting throws, the raw previous-close text is
                // shown unformatted.
                if (record.realmGet$lastradeprice() > 0) holder.tv_last.setText(CommonMethods.removethirdZero(String.valueOf(record.realmGet$lastradeprice())));
                else holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
            } catch (Exception e) {

                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }


            holder.tv_netchange_new.setText(CommonMethods.removethirdZero("" + record.realmGet$netchange()));
            // Gainer rows colour both change fields green whatever the sign of the value.
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_netchange_new.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change.setText("("+CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%)");
            // The bar length is this row's share of the total. With changes 2.0, 3.0 and 5.0 the
            // total is 10.0, so the 3.0 row gets round(3.0 / 10.0 * 100) = 30. A zero total over a
            // zero change gives NaN, which Math.round turns into 0.
            holder.pb_progress.setProgress(Math.round((float) record.realmGet$changepercentage() / (float) maxPercentage * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);
            holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_green)));

            // Boards 602 and 605 overwrite the price just set with exactly three decimals, so 12.5
            // becomes "12.500". The board code is compared untrimmed here, while the badge check
            // further down trims it.
            if (record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat df2 = new DecimalFormat("0.000");

                // The "0.000" pattern already forces three decimals; this caps the maximum at the
                // same three, so longer prices are rounded, not extended.
                df2.setMaximumFractionDigits(3);

                try {
                    if (record.realmGet$lastradeprice() > 0)
                        holder.tv_last.setText(df2.format((record.realmGet$lastradeprice())));
                    else
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble((record.realmGet$previousclosingprice()))));
                } catch (Exception e) {

                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        }
        else if (type.equals("loser")) {
            // Formats the subtitle, last price and net change exactly as the gainer branch does,
            // but uses dark red for both change fields and for the bar.
            final DecimalFormat df = new DecimalFormat("#,###.00");
            try {
                holder.tv_subtitle.setText("Val: " + df.format(Double.parseDouble(record.realmGet$totalvalue())) + "   Vol: " +
                        NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble("" + record.realmGet$totalvolume()))));
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_subtitle.setText(record.realmGet$fullName());
            }

            try {
                if (record.realmGet$lastradeprice() > 0) holder.tv_last.setText(CommonMethods.removethirdZero(String.valueOf(record.realmGet$lastradeprice())));
                else holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
            } catch (Exception e) {

                holder.tv_last.setText(record.realmGet$previousclosingprice());

            }

            holder.tv_netchange_new.setText(CommonMethods.removethirdZero("" + record.realmGet$netchange()));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_netchange_new.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change.setText("("+CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%)");

            // When every record is negative, the ratio is still positive. For example, -2.0 and
            // -3.0 sum to -5.0, so the -2.0 row gets round(-2.0 / -5.0 * 100) = 40.
            holder.pb_progress.setProgress(Math.round((float) record.realmGet$changepercentage() / (float) maxPercentage * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);

            holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_red)));

            // Same three-decimal override for boards 602 and 605 as in the gainer branch; a parse
            // failure falls back to the raw previous-close text.
            if (record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat df2 = new DecimalFormat("0.000");
                df2.setMaximumFractionDigits(3);
                try {


                    if (record.realmGet$lastradeprice() > 0)
                        holder.tv_last.setText(df2.format((record.realmGet$lastradeprice())));
                    else
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble((record.realmGet$previousclosingprice()))));
                } catch (Exception e) {

                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }

        }
        else if (type.equals("value")) {
           // Value rows show only the traded value, in the same two-decimal grouped format. If it
           // cannot be parsed, the row falls back to the full name.
           final DecimalFormat df = new DecimalFormat("#,###.00");
            try {
                holder.tv_subtitle.setText("Value: " + df.format(Double.parseDouble(record.realmGet$totalvalue())));
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_subtitle.setText(record.realmGet$fullName());
            }

            try {
                if (record.realmGet$lastradeprice() > 0) holder.tv_last.setText(CommonMethods.removethirdZero(String.valueOf(record.realmGet$lastradeprice())));
                else holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));


            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }

            holder.tv_netchange_new.setText(CommonMethods.removethirdZero("" + record.realmGet$netchange()));
            // A neutral colour is set first; the sign checks below replace it in the three
            // ordinary cases.
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.mw_text_nd));
            holder.tv_change.setText("("+CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%)");
            // This ratio is computed but then overwritten by the sign checks below; it survives
            // only if none of the three comparisons holds.
            holder.pb_progress.setProgress(Math.round((float) record.realmGet$changepercentage() / (float) maxPercentage * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);

            // Each of the three sign cases fills the bar to 100, so in this branch the bar shows
            // the sign only through its tint: grey for zero, red below zero and green above. The
            // same colour is applied to both change fields.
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

            // Three-decimal override for boards 602 and 605, run after the colours so that only
            // the price text changes.
            if (record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat df2 = new DecimalFormat("0.000");
                df2.setMaximumFractionDigits(3);
                try {


                    if (record.realmGet$lastradeprice() > 0)
                        holder.tv_last.setText(df2.format((record.realmGet$lastradeprice())));
                    else
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble((record.realmGet$previousclosingprice()))));
                } catch (Exception e) {

                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        }
        else if (type.equals("volume")) {
            final DecimalFormat df = new DecimalFormat("#,###.00");
            try {
                // Volume rows show only the rounded, US-grouped volume, so 98765.4 prints
                // "98,765". If the parse fails, the row falls back to the full name.
                holder.tv_subtitle.setText("Vol: " +
                        NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble("" + record.realmGet$totalvolume()))));
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_subtitle.setText(record.realmGet$fullName());
            }

            try {


                if (record.realmGet$lastradeprice() > 0) holder.tv_last.setText(CommonMethods.removethirdZero(String.valueOf(record.realmGet$lastradeprice())));
                else holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
            } catch (Exception e) {

                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }

            holder.tv_netchange_new.setText(CommonMethods.removethirdZero("" + record.realmGet$netchange()));
            // As in the value branch, the neutral colour is replaced by grey, red or green
            // according to the sign below.
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.mw_text_nd));
            holder.tv_change.setText("("+CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%)");
            holder.pb_progress.setProgress(Math.round((float) record.realmGet$changepercentage() / (float) maxPercentage * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);

            // The bar is full in every sign case, and its tint and both change fields take the
            // sign's colour, exactly as for value rows.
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

            // Three-decimal price override for boards 602 and 605, identical to the other list
            // kinds.
            if (record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat df2 = new DecimalFormat("0.000");
                df2.setMaximumFractionDigits(3);
                try {


                    if (record.realmGet$lastradeprice() > 0)
                        holder.tv_last.setText(df2.format((record.realmGet$lastradeprice())));
                    else
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble((record.realmGet$previousclosingprice()))));
                } catch (Exception e) {

                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        }
        else if (type.equals("watchlist")) {
            // Watchlist rows set no subtitle and have no three-decimal override for boards 602 and
            // 605.
            try {
                if (record.realmGet$lastradeprice() > 0) holder.tv_last.setText(CommonMethods.removethirdZero(String.valueOf(record.realmGet$lastradeprice())));
                else holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
            } catch (Exception e) {

                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(CommonMethods.removethirdZero("" + record.realmGet$netchange()));
            // The change percentage is shown in white, without the surrounding parentheses that
            // the other branches add.
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%");

            holder.pb_progress.setProgress(Math.round((float) record.realmGet$changepercentage() / (float) maxPercentage * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);

            // Here the sign colours the last price rather than the change fields, while the bar is
            // full and tinted grey, red or green.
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
        }

        // The board is trimmed first, so " 200 " also matches. Boards 200 and 210 show a label
        // with the currency in parentheses, board 605 shows only the currency in parentheses, and
        // every other board hides the label. Hiding it explicitly matters because holders are
        // reused across rows.
        if(record.realmGet$board().trim().equals("200") || record.realmGet$board().trim().equals("210")) {

            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("  NDXB" + " (" + record.realmGet$currency() + ")");
        } else if(record.realmGet$board().trim().equals("605")){
            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("(" + record.realmGet$currency()+")");
        }else{
            holder.tv_board.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so it reports the position this holder was most
        // recently bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSymbolDetailsCallBack != null) {
                    onSymbolDetailsCallBack.onUpdate(position);
                }
            }
        });

        // Classification "2" shows the marker tinted yellow and "3" shows it tinted dark red. Any
        // other value, or null, hides it. Every case sets visibility so that a reused holder never
        // keeps an old marker.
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
        }else{
            holder.classification.setVisibility(View.GONE);
        }

        // Only a corporate action of "2" shows the icon; the comparison ignores case but not
        // surrounding spaces.
        if (record.realmGet$corporateAction()!=null){
            if (record.realmGet$corporateAction().equalsIgnoreCase("2")) holder.corporateAction.setVisibility(View.VISIBLE);
            else holder.corporateAction.setVisibility(View.GONE);
        }else{
            holder.corporateAction.setVisibility(View.GONE);
        }

        // The flag is trimmed and compared without regard to case, so " s " also shows the
        // suspended icon; null or any other text hides it.
        if(record.realmGet$suspended() != null) {
            if(record.realmGet$suspended().trim().equalsIgnoreCase("S")) holder.suspended.setVisibility(View.VISIBLE);
            else {
                holder.suspended.setVisibility(View.GONE);
            }
        } else {
            holder.suspended.setVisibility(View.GONE);
        }

        // Category B shows only when the trimmed value equals "true" in any letter case.
        if(record.realmGet$categoryB() != null){
            if (record.realmGet$categoryB().trim().equalsIgnoreCase("true")) holder.categoryB.setVisibility(View.VISIBLE);
            else holder.categoryB.setVisibility(View.GONE);
        }else{
            holder.categoryB.setVisibility(View.GONE);
        }

        // A new StarSymbols is created on each bind with the star callback. The click listener
        // below captures it together with this record's symbol.
        final StarSymbols ssObj = new StarSymbols(context, callback);
        holder.star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CheckBox has already toggled its state by the time onClick runs, so a checked
                // box means the user just ticked it. Ticking opens the add popup, and unticking
                // removes the symbol from favourites.
                if (!Constants.isGuestModeOn) {
                    if (holder.star.isChecked()) ssObj.showPopUp(record.realmGet$securitySymbol(), ((CheckBox) view));
                    else ssObj.removeStar(record.realmGet$securitySymbol(), ((CheckBox) view));
                } else {
                    // Guests cannot keep a star. The box is reset, the star callback receives the
                    // position, and a login prompt titled for adding to a watchlist opens,
                    // anchored at the tapped view.
                    holder.star.setChecked(false);
                    callback.onUpdate(position);
                    CommonMethods.openGuestWindow(context.getResources().getString(R.string.MW_AddtoWatchlist), context.getResources().getString(R.string.Login_to_View), view);
                }
            }
        });

        // The checked state is restored from favourites after the listener is set. setChecked does
        // not fire an OnClickListener, so restoring it here neither opens the popup nor removes a
        // star.
        if (ssObj.checkForStart(record.realmGet$securitySymbol())) holder.star.setChecked(true);
        else holder.star.setChecked(false);

        holder.pb_progress.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list at call time, so it reflects any change the caller has
        // made to that list.
        return records.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so that binds do not search
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title, tv_subtitle, tv_last, tv_change, tv_netchange, tv_board, tv_netchange_new;
        ProgressBar pb_progress;
        CheckBox star;
        ImageView classification, corporateAction, categoryB, suspended;

        /**
         * Each lookup returns null if its ID is missing from the inflated layout, and the first
         * bind that touches that field then throws.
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
        public void onClick(View v) {

        }
    }
}
