/*
 * Fills a detail row under a market-watch group from one WatchListModel. It picks which fields to
 * compute and which sections to show by comparing the group title with four string resources.
 * Numeric strings from the model are parsed, summed where a total is needed, and written as
 * US-formatted text, and the value text is then re-read and formatted a second time. Each field
 * has its own try/catch, so a field that fails to parse only logs a stack trace and keeps that
 * view's previous text, while the other fields still update.
 */
package com.QUANEVEX.marketwatch.adapter.mwatch;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.utils.CommonMethods;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MwatchChildViewHolder extends ChildViewHolder {
    /**
     * These views are found once and rewritten on each bind. Because holders are recycled, a view
     * that the current branch does not set keeps the text from an earlier bind.
     */
    TextView text_directdeal_info,text_volume_info,text_value_info,text_trades_info,text_symbols_info
    ,text_open_interest_info,text_as_of;

    /**
     * Each branch of onBind switches these views between VISIBLE and GONE in a fixed pattern.
     */
    LinearLayout ll1,ll2,ll3,ll4,ll5,ll6;
    TextView s1,s2,s3,s4,s5;

    public MwatchChildViewHolder(View itemView) {
        super(itemView);

        text_directdeal_info=(TextView)itemView.findViewById(R.id.text_directdeal_info);
        text_volume_info=(TextView)itemView.findViewById(R.id.text_volume_info);
        text_value_info=(TextView)itemView.findViewById(R.id.text_value_info);
        text_trades_info=(TextView)itemView.findViewById(R.id.text_trades_info);
        text_symbols_info=(TextView)itemView.findViewById(R.id.text_symbols_info);
        text_open_interest_info=(TextView)itemView.findViewById(R.id.text_open_interest_info);
        text_as_of=(TextView)itemView.findViewById(R.id.text_as_of);

        ll1=(LinearLayout)itemView.findViewById(R.id.ll1);
        ll2=(LinearLayout)itemView.findViewById(R.id.ll2);
        ll3=(LinearLayout)itemView.findViewById(R.id.ll3);
        ll4=(LinearLayout)itemView.findViewById(R.id.ll4);
        ll5=(LinearLayout)itemView.findViewById(R.id.ll5);
        ll6=(LinearLayout)itemView.findViewById(R.id.ll6);

        s1=(TextView)itemView.findViewById(R.id.s1);
        s2=(TextView)itemView.findViewById(R.id.s2);
        s3=(TextView)itemView.findViewById(R.id.s3);
        s4=(TextView)itemView.findViewById(R.id.s4);
        s5=(TextView)itemView.findViewById(R.id.s5);
    }

    /**
     * con resolves the four group-title strings that group is compared with using equals, so
     * titles must match those resources exactly, including case.
     */
    public void onBind(WatchListModel watchlist, int position,String group,Context con) {
        try {
            // decimalFormat always writes two fraction digits with grouping: 1234.5 becomes
            // "1,234.50" and 0.5 becomes ".50". formatter is a US-locale number format with at
            // least two fraction digits and writes the final value text.
            DecimalFormat decimalFormat=new DecimalFormat("#,###.00");
            NumberFormat formatter=NumberFormat.getInstance(Locale.US);
            formatter.setMinimumFractionDigits(2);

            if(group.equals(con.getString(R.string.MW_GrandTotal))) {
                try {
                    // The total volume is volume plus blockvolume, each parsed as a double. For
                    // example, "1200" and "300.5" give 1500.5, which the US number instance shows
                    // as "1,500.5". A null or non-numeric string throws here, and the view keeps
                    // its earlier text.
                    text_volume_info.setText(java.text.NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(watchlist.realmGet$volume()) + Double.parseDouble(watchlist.realmGet$blockvolume())));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    text_value_info.setText(java.text.NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(watchlist.realmGet$value()) + Double.parseDouble(watchlist.realmGet$blockvalue())));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The value text goes through removethirdZero and is then parsed back as a
                    // BigDecimal for formatter. If that string is not a plain decimal literal, the
                    // constructor throws, the catch logs it, and the text set in the step above
                    // stays.
                    text_value_info.setText(CommonMethods.removethirdZero(text_value_info.getText().toString()));

                    BigDecimal bigValue = new BigDecimal(text_value_info.getText().toString());
                    text_value_info.setText(formatter.format(bigValue));
                } catch(Exception e){
                    e.printStackTrace();
                }
                try {
                    // Trades are summed as integers: "10" trades plus "2" block trades gives "12".
                    // A decimal string such as "10.0" fails Integer.parseInt, and the field keeps
                    // its prior text.
                    text_trades_info.setText((Integer.parseInt(watchlist.realmGet$trades()) + Integer.parseInt(watchlist.realmGet$totalblock()))+"");
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    text_symbols_info.setText(watchlist.realmGet$traded());
                } catch(Exception e) {
                    e.printStackTrace();
                }
                // This pattern differs from the direct-deal one only in ll5, s3 and s4. A new
                // group title therefore needs a complete pattern for all eleven views.
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.GONE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.GONE);

                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.GONE);
                s4.setVisibility(View.VISIBLE);
                s5.setVisibility(View.GONE);
            } else if(group.equals(con.getString(R.string.MW_DirectDeal))) {
                try {
                    text_volume_info.setText(java.text.NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(watchlist.realmGet$blockvolume())));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The direct deal value uses only blockvalue, like its volume uses only
                    // block volume.
                    text_value_info.setText(decimalFormat.format(Double.parseDouble(watchlist.realmGet$blockvalue())));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                // This is the same removethirdZero-then-BigDecimal pass as for the grand total.
                // Because decimalFormat has already forced two fraction digits, a failed reparse
                // still leaves text like "1,234.50".
                try {
                    text_value_info.setText(CommonMethods.removethirdZero(text_value_info.getText().toString()));

                    BigDecimal bigValue = new BigDecimal(text_value_info.getText().toString());
                    text_value_info.setText(formatter.format(bigValue));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    text_trades_info.setText(watchlist.realmGet$totalblock());
                } catch(Exception e) {
                    e.printStackTrace();
                }
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.GONE);
                ll5.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);

                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.VISIBLE);
                s4.setVisibility(View.GONE);
                s5.setVisibility(View.GONE);
            } else if(group.equals(con.getString(R.string.MW_Derivatives))) {
                try {
                    text_volume_info.setText(java.text.NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(watchlist.realmGet$volume()) + Double.parseDouble(watchlist.realmGet$blockvolume())));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    text_value_info.setText(decimalFormat.format(Double.parseDouble(watchlist.realmGet$futurevalue())));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    text_trades_info.setText(watchlist.realmGet$futuretrades());
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    text_value_info.setText(CommonMethods.removethirdZero(text_value_info.getText().toString()));

                    BigDecimal bigValue = new BigDecimal(text_value_info.getText().toString());
                    text_value_info.setText(formatter.format(bigValue));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Open interest is first set as the raw string, so that string stays if the
                    // "#,###" reformat below fails. When the reformat succeeds, 1234.6 shows as
                    // "1,235", since the pattern has no fraction digits.
                    text_open_interest_info.setText(watchlist.realmGet$futureinterest());
                } catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    DecimalFormat format_int = new DecimalFormat("#,###");
                    text_open_interest_info.setText(format_int.format(Double.parseDouble(watchlist.realmGet$futureinterest())));
                } catch(Exception e) {
                    e.printStackTrace();
                }
                // The previous-close date is parsed with formatIn and shown in the "dd MMM yyyy"
                // pattern inside " (As of ...)". A null date, or a string that does not match
                // formatIn, produces the empty " (As of )" label and no exception escapes.
                SimpleDateFormat formatOut = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                SimpleDateFormat formatIn = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);

                try {

                    if (watchlist.realmGet$previousclosedate() != null) {
                        Date convertedDate = formatIn.parse(watchlist.realmGet$previousclosedate());
                        text_as_of.setText(" (As of "+formatOut.format(convertedDate)+")");
                    } else {
                        text_as_of.setText(" (As of )");

                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                    text_as_of.setText(" (As of )");
                }
                // This branch is the only one that makes ll6 visible.
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.GONE);
                ll5.setVisibility(View.GONE);
                ll6.setVisibility(View.VISIBLE);

                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.VISIBLE);
                s4.setVisibility(View.GONE);
                s5.setVisibility(View.GONE);
            } else if(group.equals(con.getString(R.string.MW_TopStocks))) {
                // Top stocks hides all eleven views and sets no text. A title that matches none of
                // the four branches changes nothing, so the row keeps its last bound state.
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                ll5.setVisibility(View.GONE);
                ll6.setVisibility(View.GONE);

                s1.setVisibility(View.GONE);
                s2.setVisibility(View.GONE);
                s3.setVisibility(View.GONE);
                s4.setVisibility(View.GONE);
                s5.setVisibility(View.GONE);
            }
        } catch(Exception e) {
            // The outer catch covers failures outside the per-field blocks, such as a null group,
            // con or view, so no Exception escapes onBind to the adapter.
            e.printStackTrace();
        }
    }
}
