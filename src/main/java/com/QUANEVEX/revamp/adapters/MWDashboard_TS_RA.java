/*
 * Shows one row per TopStocksMainModel in a RecyclerView, with a caller-chosen row layout and a
 * type string ("gainer", "loser", "value", "volume" or "watchlist") that picks how prices, colours
 * and the progress bar are drawn. The constructor sums every record's change percentage into
 * maxPercentage once. onBindViewHolder divides each row's change by that sum to size its bar, then
 * formats price, value and volume and sets the badges. Tapping a row stores the model as JSON
 * through CustomBundleArgs, navigates to the symbol screen and then calls onSymbolDetailsCallBack.
 * The star checkbox adds or removes the symbol through StarSymbols, which is given the other
 * callback.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.revamp.WatchListFragment;
import com.QUANEVEX.revamp.symboldetails.CustomBundleArgs;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.symbolfavourites.StarSymbols;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The list has no setter here, so the rows and maxPercentage both stay as they were at
 * construction unless the caller changes the same list object.
 */
public class MWDashboard_TS_RA extends RecyclerView.Adapter<MWDashboard_TS_RA.ViewHolder> {

    /**
     * The empty list is replaced by the constructor's argument. A null results list fails at the
     * size() call in the constructor.
     */
    private List<TopStocksMainModel> records = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Denominator for each row's bar share. It is zero for an empty list and is never recomputed
     * after construction.
     */
    float maxPercentage;
    /**
     * Compared with equals on every bind, so it must not be null. Any value outside the five
     * handled strings leaves price, change and bar untouched, and only the shared fields are
     * bound.
     */
    String type;
    /**
     * Layout resource inflated for every row. It must hold a view for each id the ViewHolder looks
     * up and the bind writes to, since findViewById gives null for a missing id.
     */
    int layout;
    /**
     * Handed to each StarSymbols built in onBindViewHolder, so star changes are reported through
     * it.
     */
    OnStarCallBack callback;
    /**
     * Called with 0 only after navigation to the symbol screen returns without throwing.
     */
    OnStarCallBack onSymbolDetailsCallBack;

    // data is passed into the constructor
    public MWDashboard_TS_RA(Context context, List<TopStocksMainModel> results, String type, OnStarCallBack callback, OnStarCallBack onSymbolDetailsCallBack, int layout) {
        this.mInflater = LayoutInflater.from(context);
        this.records = results;
        this.context = context;
        this.callback = callback;
        this.onSymbolDetailsCallBack = onSymbolDetailsCallBack;
        // The sum is kept per record, so a record whose change percentage fails to unbox, for
        // example a null, is skipped rather than stopping the loop. For example, 2.5, null and 1.5
        // give 4.0.
        for (int i = 0; i < results.size(); i++) {
            try {
                // The sum is a float, so fractions count. For example, 2.5, 1.5 and 3.0 give 7.
                maxPercentage += results.get(i).realmGet$changepercentage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // type and layout are set after the loop because the sum does not depend on them.
        this.type = type;
        this.layout = layout;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params from the xml apply.
        View view = mInflater.inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textView in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TopStocksMainModel model = records.get(position);
        holder.tv_title.setText(model.realmGet$securitySymbol());
        holder.tv_subtitle.setText(model.realmGet$fullName());
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        DecimalFormat df = new DecimalFormat("0.00", dfs);

        try {
            // The field is turned into a string and parsed, so a null value becomes "null" and
            // throws, which sends control to the catch. With US grouping, 1234567.5 shows as
            // "1,234,567.5 ".
            double amount = Double.parseDouble("" + model.realmGet$totalvalue());
            holder.tv_value.setText(NumberFormat.getNumberInstance(Locale.US).format(amount) + " ");

            double volume = Double.parseDouble("" + model.realmGet$totalvolume());
            // Volume is rounded to the nearest whole number before grouping, so 1500.5 shows as
            // "1,501 ".
            long roundOff = Math.round(volume);
            holder.tv_volume.setText(NumberFormat.getNumberInstance(Locale.US).format(roundOff) + " ");
        } catch (Exception e1) {
            e1.printStackTrace();
            // If the value can't be parsed, it is cleared and the volume is set on its own, so a
            // recycled view keeps no other row's numbers.
            holder.tv_subtitle.setText(model.realmGet$fullName());
            holder.tv_value.setText("");
            holder.tv_volume.setText(NumberFormat.getNumberInstance(Locale.US).format(model.realmGet$totalvolume()) + " ");
        }


        // Only one of the five branches runs. Each branch sets tv_last, tv_netchange_new and
        // tv_change, and sets the bar and colours its own way.
        if (type.equals("gainer")) {
            try {
                // A positive last trade price is shown. Zero or a negative value falls back to the
                // previous closing price, which is a string. If the comparison or formatting
                // throws, the catch shows the closing price as it is.
                if (model.realmGet$lastradeprice() > 0.0f) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                holder.tv_last.setText(model.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(model.realmGet$netchange() + " ");
            // Gainer rows always colour the price green, whatever the sign of the change.
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(model.realmGet$changepercentage().toString()) + "%");
            // Each bar is its float share of the sum. For example, 1.5 of a sum of 6 gives a
            // progress of 25.
            holder.pb_progress.setProgress(Math.round(model.realmGet$changepercentage() / maxPercentage * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);
            holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_green)));
            // Boards 602 and 605 overwrite the price set above with exactly three decimals, so 1.5
            // shows as 1.500. The same last-trade-or-closing rule applies.
            if (model.realmGet$board().equals("602") || model.realmGet$board().equals("605")) {
                DecimalFormat decim = new DecimalFormat("0.000");
                decim.setMaximumFractionDigits(3);
                try {
                    if (model.realmGet$lastradeprice() > 0.0f) {
                        holder.tv_last.setText(decim.format(model.realmGet$lastradeprice()));
                    } else {
                        // The closing price string is parsed first, so a non-numeric string throws
                        // and the catch below shows it unformatted.
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(model.realmGet$previousclosingprice())));
                    }
                } catch (Exception e) {
                    holder.tv_last.setText(model.realmGet$previousclosingprice());
                }
            }
        } else if (type.equals("loser")) {
            try {
                if (model.realmGet$lastradeprice() > 0.0f) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                holder.tv_last.setText(model.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(model.realmGet$netchange() + " ");
            // Loser rows always colour the price and bar red, mirroring the gainer branch.
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(model.realmGet$changepercentage().toString()) + "%");
            // The bar again uses this row's share of the summed percentages, the same computation
            // as the gainer branch.
            holder.pb_progress.setProgress(Math.round(model.realmGet$changepercentage() / maxPercentage * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);
            holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_red)));
            if (model.realmGet$board().equals("602") || model.realmGet$board().equals("605")) {
                DecimalFormat decim = new DecimalFormat("0.000");
                decim.setMaximumFractionDigits(3);
                try {
                    if (model.realmGet$lastradeprice() > 0.0f) {
                        holder.tv_last.setText(decim.format(model.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(model.realmGet$previousclosingprice())));
                    }
                } catch (Exception e) {
                    holder.tv_last.setText(model.realmGet$previousclosingprice());
                }
            }
        } else if (type.equals("value")) {
            try {
                if (model.realmGet$lastradeprice() > 0.0f) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_last.setText(model.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(model.realmGet$netchange() + " ");
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(model.realmGet$changepercentage().toString()) + "%");
            holder.pb_progress.setProgress(Math.round(model.realmGet$changepercentage() / maxPercentage * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);
            // Zero gives grey, negative gives red and positive gives green, for both the bar and
            // the price. A NaN change matches none of the three and keeps the earlier share and
            // tint.
            if (model.realmGet$changepercentage() == 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_gray)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else if (model.realmGet$changepercentage() < 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_red)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            } else if (model.realmGet$changepercentage() > 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_green)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            }
            // Same three-decimal override as in the gainer branch, applied after the colours so
            // only the text changes.
            if (model.realmGet$board().equals("602") || model.realmGet$board().equals("605")) {
                DecimalFormat decim = new DecimalFormat("0.000");
                decim.setMaximumFractionDigits(3);
                try {
                    if (model.realmGet$lastradeprice() > 0.0f) {
                        holder.tv_last.setText(decim.format(model.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(model.realmGet$previousclosingprice())));
                    }
                } catch (Exception e) {
                    holder.tv_last.setText(model.realmGet$previousclosingprice());
                }
            }
        } else if (type.equals("volume")) {
            try {
                if (model.realmGet$lastradeprice() > 0.0f) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                holder.tv_last.setText(model.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(model.realmGet$netchange() + " ");
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_change.setText(CommonMethods.DFMGIconversion(model.realmGet$changepercentage().toString()) + "%");
            holder.pb_progress.setProgress(Math.round(model.realmGet$changepercentage() / maxPercentage * 100));
            holder.pb_progress.setVisibility(View.VISIBLE);
            // The sign decides the colour of both the bar and the price, with grey for a change of
            // exactly zero.
            if (model.realmGet$changepercentage() == 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_gray)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            } else if (model.realmGet$changepercentage() < 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_red)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            } else if (model.realmGet$changepercentage() > 0) {
                holder.pb_progress.setProgress(100);
                holder.pb_progress.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_green)));
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            }
            if (model.realmGet$board().equals("602") || model.realmGet$board().equals("605")) {
                DecimalFormat decim = new DecimalFormat("0.000");
                decim.setMaximumFractionDigits(3);
                try {
                    if (model.realmGet$lastradeprice() > 0.0f) {
                        holder.tv_last.setText(decim.format(model.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(model.realmGet$previousclosingprice())));
                    }
                } catch (Exception e) {
                    holder.tv_last.setText(model.realmGet$previousclosingprice());
                }
            }
        } else if(type.equals("watchlist")){

            try {
                if (model.realmGet$lastradeprice() > 0.0f) {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(CommonMethods.removethirdZero(model.realmGet$previousclosingprice()));
                }
            } catch (Exception e) {
                holder.tv_last.setText(model.realmGet$previousclosingprice());
            }
            holder.tv_netchange_new.setText(model.realmGet$netchange() + " ");
            try {
                holder.tv_change.setTextColor(context.getResources().getColor(R.color.white));
                // The percentage is wrapped in parentheses here, and the next line strips every
                // minus sign from it, so a text of (-1.25%) becomes (1.25%) and only the red
                // colour shows the fall.
                holder.tv_change.setText("(" + CommonMethods.DFMGIconversion(model.realmGet$changepercentage().toString()) + "%)");
                holder.tv_change.setText(holder.tv_change.getText().toString().replace("-", ""));
                holder.pb_progress.setProgress(Math.round(model.realmGet$changepercentage() / maxPercentage * 100));
                // The progress value is still set but the bar is GONE, so it takes no space in
                // watchlist rows.
                holder.pb_progress.setVisibility(View.GONE);
                // Zero uses the mw_value_text_nd colour for all three texts instead of the grey
                // used in the value and volume branches.
                if (model.realmGet$changepercentage() == 0) {
                    holder.pb_progress.setProgress(100);
                    holder.tv_last.setTextColor(context.getResources().getColor(R.color.mw_value_text_nd));
                    holder.tv_change.setTextColor(context.getResources().getColor(R.color.mw_value_text_nd));
                    holder.tv_netchange_new.setTextColor(context.getResources().getColor(R.color.mw_value_text_nd));
                } else if (model.realmGet$changepercentage() < 0) {
                    holder.pb_progress.setProgress(100);
                    holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
                    holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_red));
                    holder.tv_netchange_new.setTextColor(context.getResources().getColor(R.color.dark_red));
                } else if (model.realmGet$changepercentage() > 0) {
                    holder.pb_progress.setProgress(100);
                    holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
                    holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_green));
                    holder.tv_netchange_new.setTextColor(context.getResources().getColor(R.color.dark_green));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Static flag read on every bind, so rows already on screen keep their open-interest
            // state until they are bound again.
            if (WatchListFragment.openintrest_equityCheck) {
                holder.openIntrestLayout.setVisibility(View.VISIBLE);
                holder.openIntrest.setText(model.realmGet$open_interest());
                // Only the date part of the input timestamp is shown, in day, short month, year
                // form.
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);
                // A null date or one that does not match the input pattern both give " (As of )"
                // with no date.
                try {
                    if (model.realmGet$previousclosedate() != null) {
                        Date d = inputFormat.parse(model.realmGet$previousclosedate());
                        holder.openIntrestText.setText(" (As of " + sdf1.format(d) + ")");
                    } else {
                        holder.openIntrestText.setText(" (As of )");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.openIntrestText.setText(" (As of )");
                }
                try {
                    // With open interest shown, the price is reformatted to three decimals with
                    // String.format, which uses the device's default locale, unlike the US-fixed
                    // value and volume texts.
                    if (model.realmGet$lastradeprice() > 0.0f) {
                        holder.tv_last.setText(String.format("%.3f", model.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Float.parseFloat(model.realmGet$previousclosingprice())));
                    }
                } catch (Exception e) {
                    // If the previous closing price can't be parsed, it is shown unformatted.
                    holder.tv_last.setText(model.realmGet$previousclosingprice());
                }
                // Replaces the net change text set earlier in this branch with a three-decimal
                // version.
                holder.tv_netchange_new.setText(String.format("%.3f", model.realmGet$netchange()) + " ");
            } else {
                // INVISIBLE keeps the layout's space in the row, where GONE would collapse it.
                holder.openIntrestLayout.setVisibility(View.INVISIBLE);
            }
        }

        // The board code is trimmed before these checks. Codes 200 and 210 get the NDXB label with
        // the currency, 605 gets only the currency, and every other code hides the label.
        if (model.realmGet$board().trim().equals("200") || model.realmGet$board().trim().equals("210")) {
            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("  NDXB (" + model.realmGet$currency() + ")");
        } else if (model.realmGet$board().trim().equals("605")) {
            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("(" + model.realmGet$currency() + ")");
        } else {
            holder.tv_board.setVisibility(View.GONE);
        }

        // Board 530 shows a separate second label. Because 530 is not in the checks above,
        // tv_board is hidden for it.
        if (model.realmGet$board().trim().equals("530")) {
            holder.tv_board2.setVisibility(View.VISIBLE);
            holder.tv_board2.setText("  Gold ");
        } else {
            holder.tv_board2.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and captures this row's model, so a recycled view
        // always opens the symbol it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The arguments are stored before navigating so the destination can read the
                // serialized model when it opens.
                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(view.getContext(), new Gson().toJson(model));

                try {
                    // If finding the controller or navigating throws, the catch logs it and
                    // onSymbolDetailsCallBack is not called, because it follows navigate in the
                    // same try.
                    Navigation.findNavController(view).navigate(R.id.action_wlFragment_to_symbolFragment);
                    onSymbolDetailsCallBack.onUpdate(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Classification "2" shows a yellow badge, "3" a red one, and anything else or null hides
        // it. Every path sets visibility, so a recycled row keeps no old badge.
        if (model.realmGet$classification() != null) {
            if (model.realmGet$classification().equalsIgnoreCase("2")) {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setBackgroundTintList(context.getResources().getColorStateList(R.color.yellow));
            } else if (model.realmGet$classification().equalsIgnoreCase("3")) {
                holder.classification.setVisibility(View.VISIBLE);
                holder.classification.setBackgroundTintList(context.getResources().getColorStateList(R.color.dark_red));
            } else {
                holder.classification.setVisibility(View.GONE);
            }
        } else {
            holder.classification.setVisibility(View.GONE);
        }

        // The corporate action icon shows only for the value "2", compared without case.
        if (model.realmGet$corporateAction() != null) {
            if (model.realmGet$corporateAction().equalsIgnoreCase("2")) {
                holder.corporateAction.setVisibility(View.VISIBLE);
            } else {
                holder.corporateAction.setVisibility(View.GONE);
            }
        } else {
            holder.corporateAction.setVisibility(View.GONE);
        }

        // Suspension is shown only for "S" after trimming, ignoring case. Null or any other value
        // hides the icon.
        if (model.realmGet$suspended() != null) {
            if (model.realmGet$suspended().trim().equalsIgnoreCase("S")) {
                holder.suspended.setVisibility(View.VISIBLE);
            } else {
                holder.suspended.setVisibility(View.GONE);
            }
        } else {
            holder.suspended.setVisibility(View.GONE);
        }

        // Shown only when the text, trimmed, equals "true" ignoring case.
        if (model.realmGet$categoryB() != null) {
            if (model.realmGet$categoryB().trim().equalsIgnoreCase("true")) {
                holder.categoryB.setVisibility(View.VISIBLE);
            } else {
                holder.categoryB.setVisibility(View.GONE);
            }
        } else {
            holder.categoryB.setVisibility(View.GONE);
        }

        // A new StarSymbols is built per bind and shared by the click listener and the initial
        // check below.
        final StarSymbols ssObj = new StarSymbols(context, callback);
        holder.star.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A CheckBox toggles itself before its click listener runs, so a checked box means
                // the user just starred the symbol and the popup adds it, while an unchecked box
                // removes it.
                if (holder.star.isChecked()) {
                    ssObj.showPopUp(model.realmGet$securitySymbol(), (CheckBox) view);
                } else {
                    ssObj.removeStar(model.realmGet$securitySymbol(), (CheckBox) view);
                }
            }
        });

        // The stored star state is applied after the listener is set. setChecked does not fire the
        // click listener, so restoring the state never adds or removes anything.
        if (ssObj.checkForStart(model.realmGet$securitySymbol())) {
            holder.star.setChecked(true);
        } else {
            holder.star.setChecked(false);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, so changes to that list show after
        // a notify call.
        return records.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title;
        TextView tv_subtitle;
        TextView tv_last;
        TextView tv_change;
        TextView tv_netchange;
        ProgressBar pb_progress;
        ImageView classification;
        ImageView corporateAction;
        ImageView suspended;
        ImageView categoryB;
        TextView tv_board;
        TextView tv_board2;
        TextView tv_netchange_new;
        TextView tv_value;
        TextView tv_volume;
        CheckBox star;
        LinearLayout openIntrestLayout;
        TextView openIntrest, openIntrestText;

        /**
         * Any id missing from the chosen layout leaves its field null, and binding that field then
         * throws.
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
            tv_board2 = itemView.findViewById(R.id.tv_board2);
            tv_netchange_new = itemView.findViewById(R.id.tv_netchange_new);
            tv_value = itemView.findViewById(R.id.tv_value);
            tv_volume = itemView.findViewById(R.id.tv_volume);
            star = itemView.findViewById(R.id.star);
            openIntrestLayout = itemView.findViewById(R.id.openIntrestLayout);
            openIntrest = itemView.findViewById(R.id.openIntrest);
            openIntrestText = itemView.findViewById(R.id.openIntrestText);
        }

        @Override
        public void onClick(View view) {

        }
    }

}
