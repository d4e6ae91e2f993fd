/*
 * Binds stock rows for top-stock lists, where the type string given to the constructor picks how
 * the last price and the right-hand figure are shown. For "gainer" and "loser" the figure is the
 * padded change percentage in green or red, with a progress bar sized as the row's share of
 * totalPercentage, summed once over the whole list. For "value" and "volume" it is traded value or
 * volume in smaller text, the bar is hidden and the price is coloured by the sign of the change;
 * "watchlist" rows add the net change. Board codes pick three-decimal prices and a currency label,
 * and tapping a row opens a detail fragment with the record as JSON.
 */
package com.QUANEVEX.marketwatch_tablet.tab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.marketwatch_tablet.tab.details.MarketWatch_Detail_Fragment;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopStocksRecyclerAdapter  extends RecyclerView.Adapter<TopStocksRecyclerAdapter.ViewHolder> {

    /**
     * Holds the list passed in as given; totalPercentage is summed from it once, so later changes
     * to the list do not alter the bar sizes.
     */
    private List<TopStocksMainModel> records = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    int maxPercentage;
    /**
     * Sum of every change percentage, keeping fractions. Gainer and loser rows use it to size
     * their progress bars.
     */
    private float totalPercentage;
    /**
     * Compared with equals on every bind, so it must be non-null; a value matching none of the
     * five branches leaves tv_last, tv_change and the bar as the layout or a recycled row left
     * them.
     */
    String type ;

    // data is passed into the constructor
    public TopStocksRecyclerAdapter(Context context, List<TopStocksMainModel> list, String type) {
        mInflater = LayoutInflater.from(context);
        this.records = list;
        this.context = context;

        // For example 2.5 and 1.5 give int steps 2 and then 3 in maxPercentage, while
        // totalPercentage holds 4. A sum of 0 makes the progress value NaN or Infinity.
        for(int i=0;i<list.size();i++){
            maxPercentage += list.get(i).realmGet$changepercentage();
            totalPercentage += list.get(i).realmGet$changepercentage();
        }
        this.type=type;
    }

    @Override
    public TopStocksRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mwatch_topstocks_item, parent, false);
        return new TopStocksRecyclerAdapter.ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(TopStocksRecyclerAdapter.ViewHolder holder, int position) {
        // Final so the click listener below can capture it.
        final TopStocksMainModel record = records.get(position);

        holder.tv_title.setText(record.realmGet$securitySymbol());
        holder.tv_subtitle.setText(record.realmGet$fullName());

        if(type.equals("gainer")){
            try {
                // A null last trade price throws on unboxing, as does removethirdZero on a string
                // it cannot handle; both fall to the catch, which shows the previous closing price
                // as received.
                if (record.realmGet$lastradeprice() > 0f) {
                    holder.tv_last.setText(removethirdZero(record.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(removethirdZero(record.realmGet$previousclosingprice()));
                }
            }
            catch (Exception ex){
                holder.tv_last.setText(record.realmGet$previousclosingprice());

            }
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.tv_change.setText(removethirdZero_forPercentage(record.realmGet$changepercentage().toString())+"%");
            // For changes 2.5 and 1.5 the total is 4, so 62.5 and 37.5 round to bars of 63 and 38.
            holder.pb_progress.setProgress(Math.round(record.realmGet$changepercentage()/totalPercentage * 100f));

            // For board codes "602" and "605" the price is set again with exactly three decimals,
            // overwriting the text set above, so 1.5 shows as "1.500". The board is compared
            // untrimmed and outside any try, so it must be non-null.
            if(record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat formatter = new DecimalFormat("0.000");
                formatter.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0f) {
                        holder.tv_last.setText(formatter.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));
                }
                }
                catch (Exception ex){
                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        }
        else if(type.equals("loser")){
            try {
                if (record.realmGet$lastradeprice() > 0f) {
                    holder.tv_last.setText(removethirdZero(record.realmGet$lastradeprice().toString()));
                } else {
                    holder.tv_last.setText(removethirdZero(record.realmGet$previousclosingprice()));
                }
            }
            catch(Exception ex){
                holder.tv_last.setText(record.realmGet$previousclosingprice());
            }
            holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_red));
            holder.tv_change.setText(removethirdZero_forPercentage(record.realmGet$changepercentage().toString())+"%");
            holder.pb_progress.setProgress(Math.round(record.realmGet$changepercentage()/totalPercentage * 100f));

            if(record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat formatter = new DecimalFormat("0.000");
                formatter.setMaximumFractionDigits(3);
                try {
                    if(record.realmGet$lastradeprice() > 0f) {
                        holder.tv_last.setText(formatter.format(record.realmGet$lastradeprice()));
                    }
                    else{
                        holder.tv_last.setText(String.format("%.3f",Double.parseDouble(record.realmGet$previousclosingprice())));
                    }
                }
                catch (Exception ex){
                    holder.tv_last.setText(record.realmGet$previousclosingprice());
                }
            }
        }
        else if(type.equals("value")) {
            try {
                if(record.realmGet$lastradeprice() > 0f) {
                    holder.tv_last.setText(removethirdZero(record.realmGet$lastradeprice().toString()));
                }
                else{
                     holder.tv_last.setText(removethirdZero(record.realmGet$previousclosingprice()));
                }
            }
            catch (Exception ex){
                holder.tv_last.setText(record.realmGet$previousclosingprice());

            }
            // The change column shows total value instead of a percentage. With "#,###.00",
            // 1234567.5 prints "1,234,567.50" and 0.5 prints ".50" because no integer digit is
            // required. The parse is outside any try, so totalvalue must be numeric.
            DecimalFormat formatter = new DecimalFormat("#,###.00");
            holder.tv_change.setText(formatter.format(Double.parseDouble(record.realmGet$totalvalue())));

            // The larger figures use a smaller text size, read in pixels from the dimension
            // resource.
            holder.tv_change.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall_12));
            holder.pb_progress.setVisibility(View.GONE);
            // Price colour follows the sign of the change percentage: zero gray, negative red,
            // positive green. A NaN change matches no branch and keeps the earlier colour.
            if(record.realmGet$changepercentage() == 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            }
            else if(record.realmGet$changepercentage() < 0f){
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            }
            else if(record.realmGet$changepercentage() > 0f){
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            }
            //change the formatter if market bourse is on 602 or 605
            if(record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat formatter1 = new DecimalFormat("0.000");
                formatter1.setMaximumFractionDigits(3);

                try {
                    if (record.realmGet$lastradeprice() > 0f) {
                        holder.tv_last.setText(formatter1.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));

                    }
                }
                catch (Exception ex){
                    holder.tv_last.setText(record.realmGet$previousclosingprice());

                }
            }

        }
        else if(type.equals("volume")) {
            try {
                if(record.realmGet$lastradeprice() > 0f) {
                    holder.tv_last.setText(removethirdZero(record.realmGet$lastradeprice().toString()));
                }
                else{
                     holder.tv_last.setText(removethirdZero(record.realmGet$previousclosingprice()));

                }
            }
            catch (Exception ex){
                holder.tv_last.setText(record.realmGet$previousclosingprice());

            }
            // The volume is turned into text, parsed, rounded to a long and grouped with US
            // separators, so 1234567.6 shows as "1,234,568".
            holder.tv_change.setText(NumberFormat.getNumberInstance(Locale.US).format(Math.round(Double.parseDouble(""+record.realmGet$totalvolume()))));

            holder.tv_change.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall_12));
            holder.pb_progress.setVisibility(View.GONE);
            if(record.realmGet$changepercentage() == 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
            }
            else if(record.realmGet$changepercentage() < 0f){
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
            }
            else if(record.realmGet$changepercentage() > 0f){
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
            }
            //change the formatter if market bourse is on 602 or 605
            if(record.realmGet$board().equals("602") || record.realmGet$board().equals("605")) {
                DecimalFormat formatter = new DecimalFormat("0.000");
                formatter.setMaximumFractionDigits(3);
                try {
                    if (record.realmGet$lastradeprice() > 0f) {
                        holder.tv_last.setText(formatter.format(record.realmGet$lastradeprice()));
                    } else {
                        holder.tv_last.setText(String.format("%.3f", Double.parseDouble(record.realmGet$previousclosingprice())));

                    }
                }
                catch (Exception ex){
                    holder.tv_last.setText(record.realmGet$previousclosingprice());

                }

            }
        }
        else if(type.equals("watchlist")) {
            try {
                if(record.realmGet$lastradeprice()> 0f) {
                    // The second removethirdZero pass leaves the first result unchanged: "12.5"
                    // becomes "12.50" and "0.5" becomes "0.500" either way.
                    holder.tv_last.setText(removethirdZero(removethirdZero(record.realmGet$lastradeprice().toString())));
                }
                else {
                    holder.tv_last.setText(removethirdZero(record.realmGet$previousclosingprice()));
                }
            }
            catch (Exception ex){
                holder.tv_last.setText(record.realmGet$previousclosingprice());

            }
            // Unlike gainer and loser rows, the percentage is shown exactly as Float.toString
            // gives it, without padding, and it takes the same colour as the price below.
            holder.tv_change.setText(record.realmGet$changepercentage().toString()+ "%");
            holder.pb_progress.setVisibility(View.GONE);
            // Only this branch makes the net change visible.
            holder.tv_netchange.setVisibility(View.VISIBLE);
            holder.tv_netchange.setText("" + record.realmGet$netchange());
            if(record.realmGet$changepercentage() == 0) {
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.light_gray));
                holder.tv_change.setTextColor(context.getResources().getColor(R.color.light_gray));
            }
            else if(record.realmGet$changepercentage() < 0f){
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_red));
                holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_red));
            }
            else if(record.realmGet$changepercentage() > 0f){
                holder.tv_last.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.tv_change.setTextColor(context.getResources().getColor(R.color.dark_green));
            }

        }


        // The board is trimmed here, unlike in the three-decimal checks above. "200" and "210" get
        // the prefixed label with the currency, "605" gets only the currency in brackets, and any
        // other code hides the label so a recycled row drops it.
        if(record.realmGet$board().trim().equals("200") || record.realmGet$board().trim().equals("210")) {

            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("  NDXB ("+record.realmGet$currency()+")");
        }
        else if(record.realmGet$board().trim().equals("605")) {

            holder.tv_board.setVisibility(View.VISIBLE);
            holder.tv_board.setText("(" + record.realmGet$currency() + ")");
        }
        else{
            holder.tv_board.setVisibility(View.GONE);
        }




        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is serialized with Gson under the key "obj". The detail fragment
                // replaces container2 and joins the back stack, so Back returns to this list. The
                // cast needs the row view's context to be a FragmentActivity.
                Bundle b1 = new Bundle();
                b1.putString("obj", new Gson().toJson(record));
                MarketWatch_Detail_Fragment fragmentMWStocks = new MarketWatch_Detail_Fragment();
                fragmentMWStocks.setArguments(b1);
                ((FragmentActivity)v.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.container2, fragmentMWStocks).addToBackStack(null).commit();

            }
        });

        // Both branches set a colour because holders are reused at other positions; position 0 is
        // dark gray, 1 black, 2 dark gray.
        if (position%2 == 1) {
            // set its background to black
            holder.itemView.setBackgroundColor(Color.BLACK);
        }
        else {
            // set its background to dark gray
            holder.itemView.setBackgroundColor(Color.parseColor("#1A1A1A"));
        }

        // When classification, corporate action, suspended or categoryB is null, the icon is
        // hidden.
        if(record.realmGet$classification()!=null) {
            // "2" shows the icon tinted yellow and "3" tinted dark red, compared
            // case-insensitively, and any other value hides it. Every branch sets visibility so a
            // recycled row does not keep an earlier icon.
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
        if(record.realmGet$corporateAction()!=null) {
            // Only "2", in any case, shows the corporate action icon.
            if (record.realmGet$corporateAction().equalsIgnoreCase("2")) {
                holder.corporateAction.setVisibility(View.VISIBLE);

            } else {
                holder.corporateAction.setVisibility(View.GONE);
            }

        } else {
            holder.corporateAction.setVisibility(View.GONE);
        }
        if(record.realmGet$suspended()!=null) {
            // The flag is trimmed first, so " s " also shows the suspended icon.
            if (record.realmGet$suspended().trim().equalsIgnoreCase("S")) {
                holder.suspended.setVisibility(View.VISIBLE);
            } else {
                holder.suspended.setVisibility(View.GONE);
            }

        } else {
            holder.suspended.setVisibility(View.GONE);
        }

        if(record.realmGet$categoryB()!=null) {
            // The icon shows only for the text "true" in any case, after trimming.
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
        ViewHolder(View itemView) {
            // Row views are looked up once here and reused on every bind.
            super(itemView);
            tv_title =(OpenSansLightTextView)itemView.findViewById(R.id.tv_title);
            tv_subtitle =(OpenSansLightTextView)itemView.findViewById(R.id.tv_subtitle);
            tv_last =(OpenSansLightTextView)itemView.findViewById(R.id.tv_last);
            tv_change =(OpenSansLightTextView)itemView.findViewById(R.id.tv_change);
            tv_netchange =(OpenSansLightTextView)itemView.findViewById(R.id.tv_netchange);
            pb_progress =(ProgressBar) itemView.findViewById(R.id.pb_progress);
            classification = (ImageView)itemView.findViewById(R.id.classification);
            corporateAction = (ImageView)itemView.findViewById(R.id.corporateAction);
            suspended = (ImageView)itemView.findViewById(R.id.suspended);
            categoryB = (ImageView)itemView.findViewById(R.id.categoryB);
            tv_board = (TextView)itemView.findViewById(R.id.tv_board);
        }

        OpenSansLightTextView tv_title;
        OpenSansLightTextView tv_subtitle;
        OpenSansLightTextView tv_last;
        OpenSansLightTextView tv_change;
        OpenSansLightTextView tv_netchange;

        ImageView classification;
        ImageView corporateAction;
        ImageView suspended;
        ImageView categoryB;
        TextView tv_board;

        ProgressBar pb_progress;


        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Pads a price string to at least two decimals when its value is 1 or more and to at least
     * three below 1. "12" gives "12.00", "12.5" gives "12.50", "0.5" gives "0.500" and "0.25"
     * gives "0.250", while longer decimals are kept. Negative values take the below-1 path, so
     * "-1.5" gives "-1.500".
     */
    public String removethirdZero(String value){
        String finalVal;

        // A non-numeric string makes parseFloat throw NumberFormatException; every caller in this
        // adapter catches it.
        if(Float.parseFloat(value) >= 1){
            if(value.contains(".")){
                String testA = value.split("\\.")[1];
                if(testA.toString().length() == 1){
                    finalVal = value + "0";
                }
                else{
                    finalVal = value;
                }
            }
            else{
                finalVal = value+".00";
            }
        }else {
            // A value below 1 without a decimal point, such as "0", has no second part and throws
            // ArrayIndexOutOfBoundsException. The callers catch it and show the raw closing price
            // instead.
            String testR =value.split("\\.")[1];
            if(testR.toString().length() == 1) {
                finalVal = value + "00";
            }
            else{
                String testA = value.split("\\.")[1];
                if(testA.toString().length() == 2){
                    finalVal = value + "0";
                }
                else{
                    finalVal = value;
                }
            }
        }

        return finalVal;
    }
    /**
     * Pads a single decimal digit to two, so "2.5" gives "2.50" and "2.75" stays; forms such as
     * "1.0E-4" are kept as they are. The value must contain a point, which Float.toString gives
     * for finite values, because the callers above do not wrap this in a try.
     */
    public String removethirdZero_forPercentage(String value){
        String finalVal;

        String testA = value.split("\\.")[1];
        if(testA.toString().length() == 1){
            finalVal = value + "0";
        }
        else{
            finalVal = value;
        }

        return finalVal;
    }

}
