/*
 * Shows a ranked list of stocks for one of five list kinds, chosen by the type string: gainer,
 * loser, value, volume or watchlist. The constructor sums the change percentages of all items
 * once, and gainer and loser rows then draw a bar whose length is each item's share of that sum.
 * Each bind chooses the price text, number format and colors by type, then applies the board
 * label, an alternating row background and status icons that all types share. Tapping a row
 * serializes its record to JSON and opens the detail screen with it.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.marketwatch.detail.MarketWatch_Detail;
import com.QUANEVEX.utils.CommonMethods;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopStocksRecyclerAdapter extends RecyclerView.Adapter<TopStocksRecyclerAdapter.ViewHolder> {

    /**
     * Refers to the caller's list, not a copy; the total is computed from it only once in the
     * constructor, so items added later are not counted in the bar scaling.
     */
    private List<TopStocksMainModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Running total of the change percentages of all items, truncated to int. Gainer and loser
     * bars are scaled against the unrounded total, not against the largest value.
     */
    int maxPercentage;
    /**
     * Sum of every item's change percentage, used as the denominator of the gainer and loser bars.
     */
    private float totalPercentage;
    /**
     * Picks the branch in onBindViewHolder; it must not be null, since equals is called on it for
     * every row.
     */
    String type;

    public TopStocksRecyclerAdapter(Context ctx, List<TopStocksMainModel> items, String type) {
        mInflater = LayoutInflater.from(ctx);
        records = items;
        this.context = ctx;
        // The total is kept as a float so fractions are kept; maxPercentage holds it truncated.
        // A null percentage throws on unboxing and is skipped.
        for (int i = 0; i < items.size(); i++) {
            try {
                // For changes 5.0, 3.0 and 2.0 the total becomes 10.0 and maxPercentage 10; with
                // 1.4 and 1.3 the total is 2.7 but maxPercentage is 2.
                totalPercentage += items.get(i).realmGet$changepercentage();
                maxPercentage = (int) totalPercentage;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mwatch_topstocks_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Shared rows: symbol and full name are set for every type before the type-specific
        // fields.
        TopStocksMainModel record = records.get(position);

        holder.tv_title.setText(record.realmGet$securitySymbol());
        holder.tv_subtitle.setText(record.realmGet$fullName());

        // The price shown is the last trade price when above zero, otherwise the previous closing
        // price, both passed through removethirdZero. If reading the last trade price throws, for
        // example when a null value is unboxed, the raw previous closing string is shown.
        if (type.equals("gainer")) {
            try {
                if (record.realmGet$lastradeprice() > 0) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
                }
            } catch (Exception r) {
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }

            // For gainers both price and change are green, whatever the sign of the individual
            // change.
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%");
            // Bar length is the item's share of the total in percent: with changes 5, 3 and 2 the
            // item at 3 gets round(3 / 10 * 100) = 30. For losers both values are negative, so -1
            // out of -5 gives 20.
            holder.pb_progress.setProgress(Math.round((record.realmGet$changepercentage() / totalPercentage) * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);

            // Boards 602 and 605 overwrite the price set above with exactly three decimals, so 1.5
            // shows as 1.500; if the previous closing string does not parse, the raw string is
            // shown.
            if (record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat df = new DecimalFormat("0.000");
                df.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0) {
                        holder.tv_last.setText(df.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
                    }
                } catch (Exception r) {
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
            } catch (Exception r) {
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }

            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%");
            holder.pb_progress.setProgress(Math.round((record.realmGet$changepercentage() / totalPercentage) * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);

            if (record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat df = new DecimalFormat("0.000");
                df.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0) {
                        holder.tv_last.setText(df.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
                    }
                } catch (Exception r) {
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
            } catch (Exception r) {
                r.printStackTrace();
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }

            // "#,###.00" groups thousands and always shows two decimals: 1234567.5 becomes
            // 1,234,567.50, while 0.5 becomes .50 because the pattern requires no integer digit.
            DecimalFormat df = new DecimalFormat("#,###.00");
            holder.tv_change.setText(df.format(Double.parseDouble(record.realmGet$totalvalue())));
            // The smaller text size fits the long value figure into the change column; it is set
            // only in the value and volume branches.
            holder.tv_change.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall));

            // The price color follows the sign of the change: gray for zero, red for negative,
            // green for positive.
            if (record.realmGet$changepercentage() == 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else if (record.realmGet$changepercentage() < 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            } else if (record.realmGet$changepercentage() > 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            }

            holder.pb_progress.setVisibility(View.GONE);

            if (record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat df1 = new DecimalFormat("0.000");
                df1.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0) {
                        holder.tv_last.setText(df1.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
                    }
                } catch (Exception r) {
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
            } catch (Exception r) {
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }
            // The volume is rounded to a whole number and grouped with US separators, so 1234567.6
            // becomes 1,234,568.
            String strLongWithDecimals = NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(record.realmGet$totalvolume() + "")));

            holder.tv_change.setText(strLongWithDecimals);
            holder.tv_change.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall));

            if (record.realmGet$changepercentage() == 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else if (record.realmGet$changepercentage() < 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            } else if (record.realmGet$changepercentage() > 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            }

            holder.pb_progress.setVisibility(View.GONE);
            if (record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat df = new DecimalFormat("0.000");
                df.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0) {
                        holder.tv_last.setText(df.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
                    }
                } catch (Exception r) {
                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        } else if (type.equals("watchlist")) {
            try {
                if (record.realmGet$lastradeprice() > 0) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(record.realmGet$previousclosingprice()));
                }
            } catch (Exception r) {
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }

            // A null change percentage throws while being formatted; the record is then set to
            // zero, so the sign checks below, which unbox the value, see 0 and pick gray instead
            // of throwing.
            try {
                holder.tv_change.setText(CommonMethods.DFMGIconversion(record.realmGet$changepercentage().toString()) + "%");
            } catch (Exception e) {
                record.realmSet$changepercentage(0f);
                holder.tv_change.setText("0 %");
            }

            holder.tv_netchange.setVisibility(View.VISIBLE);
            // The net change view is made visible only in this branch.
            holder.tv_netchange.setText("" + CommonMethods.removethirdZero(record.realmGet$netchange() + ""));

            if (record.realmGet$changepercentage() == 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
                holder.tv_change.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else if (record.realmGet$changepercentage() < 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
                holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_red));
            } else if (record.realmGet$changepercentage() > 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_green));
            }

            // No bar for watchlist rows, since the items are not ranked against each other.
            holder.pb_progress.setVisibility(View.GONE);
        }

        // The board code is trimmed before matching: 200 and 210 get an NDXB tag with the currency
        // in parentheses, 605 only the currency, and any other board hides the label. Board 605
        // thus gets both the three-decimal price and a currency label.
        if (record.realmGet$board().trim().equals("200") || record.realmGet$board().trim().equals("210")) {
            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("  NDXB"+" "+"("+record.realmGet$currency()+""+")");
        } else if (record.realmGet$board().trim().equals("605")){
            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("("+record.realmGet$currency()+""+")");
        }else {
            holder.tv_board.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled row opens the record it currently
        // shows; the whole record travels as JSON under the "obj" extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, MarketWatch_Detail.class);
                i.putExtra("obj", new Gson().toJson(record));
                context.startActivity(i);


            }
        });

        // To change Background Color of item as per below condition . .
        if(position%2==1){
            // Odd positions are black and even ones a dark gray, so neighbouring rows alternate.
            holder.itemView.setBackgroundColor(Color.BLACK);
        }else {
            holder.itemView.setBackgroundColor(Color.parseColor("#1A1A1A"));
        }


        // To check classification, CorporateAction, Suspended , CategoryB And display icon as per condition .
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
        } else {
            holder.classification.setVisibility(View.GONE);
        }

        // The corporate action icon shows only for the value "2", ignoring case.
        if (record.realmGet$corporateAction() != null) {
            if (record.realmGet$corporateAction().equalsIgnoreCase("2")) {
                holder.corporateAction.setVisibility(View.VISIBLE);
            } else {
                holder.corporateAction.setVisibility(View.GONE);
            }
        } else {
            holder.corporateAction.setVisibility(View.GONE);
        }

        // Suspended is matched as "S" after trimming, ignoring case, so " s " also shows the icon.
        if (record.realmGet$suspended() != null) {
            if (record.realmGet$suspended().trim().equalsIgnoreCase("S")) {
                holder.suspended.setVisibility(View.VISIBLE);
            } else {
                holder.suspended.setVisibility(View.GONE);
            }
        } else {
            holder.suspended.setVisibility(View.GONE);
        }

        // categoryB is a text flag; only "true", trimmed and in any case, shows the icon.
        if (record.realmGet$categoryB() != null) {
            if (record.realmGet$categoryB().trim().equalsIgnoreCase("true")) {
                holder.categoryB.setVisibility(View.VISIBLE);
            } else {
                holder.categoryB.setVisibility(View.GONE);
            }
        } else {
            holder.categoryB.setVisibility(View.GONE);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return records.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Views are looked up once per holder in the constructor and reused each time the holder
         * is rebound.
         */
        OpenSansLightTextView tv_title, tv_subtitle, tv_last, tv_change, tv_netchange;
        ProgressBar pb_progress;
        ImageView classification, corporateAction, suspended, categoryB;
        TextView tv_board;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = (OpenSansLightTextView) itemView.findViewById(R.id.tv_title);
            tv_subtitle = (OpenSansLightTextView) itemView.findViewById(R.id.tv_subtitle);
            tv_last = (OpenSansLightTextView) itemView.findViewById(R.id.tv_last);
            tv_change = (OpenSansLightTextView) itemView.findViewById(R.id.tv_change);
            tv_netchange = (OpenSansLightTextView) itemView.findViewById(R.id.tv_netchange);
            pb_progress = (ProgressBar) itemView.findViewById(R.id.pb_progress);
            classification = itemView.findViewById(R.id.classification);
            corporateAction = itemView.findViewById(R.id.corporateAction);
            suspended = itemView.findViewById(R.id.suspended);
            categoryB = itemView.findViewById(R.id.categoryB);
            tv_board = itemView.findViewById(R.id.tv_board);
        }

        /**
         * Left empty: the click listener set in onBindViewHolder handles taps, and the constructor
         * never registers this holder as a listener.
         */
        @Override
        public void onClick(View view) {
        }
    }

}
