package com.QUANEVEX.revamp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.marketwatch.detail.TechnicalAnalysisActivity;
import com.QUANEVEX.revamp.adapters.TopFiveSecurities_TS_RA;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.revamp.symboldetails.CustomBundleArgs;
import com.QUANEVEX.utils.CommonMethods;
import com.google.gson.Gson;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MarketWatchFragment extends Fragment implements View.OnClickListener,
        RecyclerViewClickListener, MonthYearClickListener, AddToCalendarListner {

    View itemView;
    View previousV;

    ImageView led;
    TextView startTime, endTime;
    TextView text_five, text_seven, text_eight;
    TextView date;

    boolean chartVolume;

    // Chart
    Typeface tfLight;

    RecyclerView rv_topStock;
    TopFiveSecurities_TS_RA adapter_topStock;
    TextView tvChartInfoLable;
    WatchListModel watchList;
    int chartPos = 0;

    ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();


    // Top Stock
    String topStock_type;

    List<TopStocksMainModel> list = new ArrayList<>();

    public void setMarketWatch() {

        if (watchList != null) {
            String strStatus = null;

            try {

                // A non-numeric or null mode makes parseInt throw; the catch below swallows it, so
                // strStatus stays null and the LED is left as it was. Codes outside 0..5 also
                // leave strStatus null.
                switch (Integer.parseInt(watchList.realmGet$mode())) {

                    // Only the closed state sets the static LED drawable; open, pre-open and
                    // pre-close go through ledfn(), while 4 and 5 leave the LED untouched.
                    case 0:
                        led.setBackgroundResource(R.drawable.ic_baseline_fiber_manual_record_24);
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_Close);
                        break;

                    case 1:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_Open);
                        ledfn();

                        break;

                    case 2:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_PreOpen);
                        ledfn();
                        break;

                    case 3:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_PreClose);
                        ledfn();
                        break;

                    case 4:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_PreCloseMatch);
                        break;

                    case 5:
                        strStatus = getActivity().getResources().getString(R.string.MW_Market_TradeAtLast);
                        break;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView text_time = (TextView) itemView.findViewById(R.id.text_time);
            TextView text_status = (TextView) itemView.findViewById(R.id.text_status);
            text_time.setText("");

            try {
                // The feed sends the timestamp in up to three shapes; each fallback is tried only
                // when the previous pattern throws. Order matters: this ISO form without millis is
                // tried first, then a space-separated form, then ISO with milliseconds. If all
                // three fail, text_time stays empty because it was cleared just above.
                SimpleDateFormat stringToDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date date = stringToDate.parse(watchList.realmGet$timestamp());

                SimpleDateFormat dateToString = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US);
                String date2 = dateToString.format(date);
                text_time.setText(date2);
                text_time.setText(text_time.getText().toString()
                );
            } catch (ParseException e) {
                try {
                    SimpleDateFormat stringToDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date date = stringToDate.parse(watchList.realmGet$timestamp());

                    SimpleDateFormat dateToString = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US);
                    String date2 = dateToString.format(date);
                    text_time.setText(date2);
                    text_time.setText(text_time.getText().toString()
                    );
                } catch (Exception ex) {
                    try {
                        // Last fallback for timestamps carrying milliseconds, e.g.
                        // "2023-01-05T10:15:30.123" shows as "Jan 05, 2023 10:15:30".
                        SimpleDateFormat stringToDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
                        Date date = stringToDate.parse(watchList.realmGet$timestamp());

                        SimpleDateFormat dateToString = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US);
                        String date2 = dateToString.format(date);
                        text_time.setText(date2);
                        text_time.setText(text_time.getText().toString()
                        );
                    } catch (Exception exXX) {
                        exXX.printStackTrace();
                    }
                }

            }


            // strStatus may be null when the mode was unparsed or unmatched; the empty catch then
            // leaves the previous status text in place.
            try {
                text_status.setText(strStatus.toString()
                );

            } catch (Exception e) {
            }

            if (watchList.realmGet$gained() != null) {
                text_five.setText(watchList.realmGet$gained());
            }
            if (watchList.realmGet$lost() != null) {
                text_seven.setText(watchList.realmGet$lost());
            }
            if (watchList.realmGet$stable() != null) {
                text_eight.setText(watchList.realmGet$stable());
            }


            DecimalFormat formatter2 = new DecimalFormat("#,###.00");
            NumberFormat nf = NumberFormat.getInstance(Locale.US);
            nf.setMinimumFractionDigits(2);


            TextView trade_val = (TextView) itemView.findViewById(R.id.trade_val);
            TextView trade_vol = (TextView) itemView.findViewById(R.id.trade_vol);
            TextView trade_trades = (TextView) itemView.findViewById(R.id.trade_trades);
            TextView trade_traded = (TextView) itemView.findViewById(R.id.trade_traded);

            trade_val.setText("");
            trade_vol.setText("");
            trade_trades.setText("");
            trade_traded.setText("");

            TextView deal_val = (TextView) itemView.findViewById(R.id.deal_val);
            TextView deal_vol = (TextView) itemView.findViewById(R.id.deal_vol);
            TextView deal_trades = (TextView) itemView.findViewById(R.id.deal_trades);

            // Equity deal volume is shown as regular volume plus block volume, e.g. 1,000 + 250
            // gives "1,250". Any unparsable or null field leaves the label unchanged.
            try {

                double valV = Double.parseDouble(watchList.realmGet$volume());
                double valD = Double.parseDouble(watchList.realmGet$blockvolume());
                double sum = valV + valD;
                {


                    String a = NumberFormat.getNumberInstance(Locale.US).format(sum);
                    deal_vol.setText(a);

                }
            } catch (Exception e) {
            }
            try {

                // Block value is first formatted with "#,###.00", e.g. 1234.5 becomes "1,234.50";
                // the next block reparses that text, so this step must run first.
                deal_val.setText(formatter2.format(Double.parseDouble(watchList.realmGet$blockvalue())));

            } catch (Exception e) {
            }


            // Reformats the text written above through removethirdZero and BigDecimal into a US
            // number with at least two decimals. If the text holds grouping commas or is empty,
            // the BigDecimal constructor throws and the "#,###.00" form stays.
            try {
                String aa = CommonMethods.removethirdZero(deal_val.getText().toString());
                BigDecimal bb = new BigDecimal(aa);
                deal_val.setText(nf.format(bb));
            } catch (Exception e) {
            }


            try {
                deal_trades.setText(watchList.realmGet$totalblock());
            } catch (Exception e) {
            }


            TextView grand_val = (TextView) itemView.findViewById(R.id.grand_val);
            TextView grand_vol = (TextView) itemView.findViewById(R.id.grand_vol);
            TextView grand_trades = (TextView) itemView.findViewById(R.id.grand_trades);


            // Grand volume uses the same volume plus block volume sum as the deal row.
            try {

                double valV = Double.parseDouble(watchList.realmGet$volume());
                double valD = Double.parseDouble(watchList.realmGet$blockvolume());
                double sum = valV + valD;
                {

                    String a = NumberFormat.getNumberInstance(Locale.US).format(sum);
                    grand_vol.setText(a);

                }
            } catch (Exception e) {
            }
            // Grand value is regular value plus block value, formatted with US grouping;
            // NumberFormat's default keeps at most three fraction digits, so the reformat below
            // adjusts the decimals.
            try {

                double valV = Double.parseDouble(watchList.realmGet$value());
                double valD = Double.parseDouble(watchList.realmGet$blockvalue());
                double sum = valV + valD;
                {

                    String a = NumberFormat.getNumberInstance(Locale.US).format(sum);
                    grand_val.setText(a);

                }

            } catch (Exception e) {
            }


            try {
                String aa = CommonMethods.removethirdZero(grand_val.getText().toString());
                BigDecimal bb = new BigDecimal(aa);
                grand_val.setText(nf.format(bb));
            } catch (Exception e) {
            }


            // Grand trades adds regular trades and block trades as ints; a missing or non-integer
            // field leaves the label as it was, and very large counts can overflow int.
            try {
                int g_Trades = Integer.parseInt(watchList.realmGet$trades()) + Integer.parseInt(watchList.realmGet$totalblock());
                grand_trades.setText(g_Trades + "");
            } catch (Exception e) {
            }


            // Futures labels are cleared first so stale figures never show when a parse below
            // fails.
            TextView futures_val = (TextView) itemView.findViewById(R.id.futures_val);
            TextView futures_vol = (TextView) itemView.findViewById(R.id.futures_vol);
            TextView futures_trades = (TextView) itemView.findViewById(R.id.futures_trades);

            futures_val.setText("");
            futures_vol.setText("");
            futures_trades.setText("");


            // The futures volume shows the same equity volume plus block volume sum as the other
            // rows.
            try {

                double valV = Double.parseDouble(watchList.realmGet$volume());
                double valD = Double.parseDouble(watchList.realmGet$blockvolume());
                double sum = valV + valD;
                {

                    String a = NumberFormat.getNumberInstance(Locale.US).format(sum);
                    futures_vol.setText(a);

                }
            } catch (Exception e) {
            }
            try {

                futures_val.setText(formatter2.format(Double.parseDouble(watchList.realmGet$futurevalue())));

            } catch (Exception e) {
            }

            try {
                futures_trades.setText(watchList.realmGet$futuretrades());
            } catch (Exception e) {
            }


            try {
                String aa = CommonMethods.removethirdZero(futures_val.getText().toString());
                BigDecimal bb = new BigDecimal(aa);
                futures_val.setText(nf.format(bb));
            } catch (Exception e) {
            }


            SimpleDateFormat e_s = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            // e_s and format are built but not read anywhere in this method.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);


            RelativeLayout body_equity_futures = (RelativeLayout) itemView.findViewById(R.id.body_equity_futures);
            RelativeLayout title_equity_futures = (RelativeLayout) itemView.findViewById(R.id.title_equity_futures);
            // Hidden first, then shown only when the snapshot flags futures, so the section
            // defaults to hidden.
            body_equity_futures.setVisibility(View.GONE);
            title_equity_futures.setVisibility(View.GONE);


            if (watchList.realmGet$showfutures()) {

                body_equity_futures.setVisibility(View.VISIBLE);
                title_equity_futures.setVisibility(View.VISIBLE);
            } else {
                body_equity_futures.setVisibility(View.GONE);
                title_equity_futures.setVisibility(View.GONE);
            }
        }

        // Runs even when watchList is null, so the performance section is refreshed regardless of
        // snapshot data.
        setMarketPerformance();
    }


    public void setChartSpec() {
        startTime = (TextView) itemView.findViewById(R.id.text_startTime);
        endTime = (TextView) itemView.findViewById(R.id.text_endTime);

        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        tvChartInfoLable = (TextView) itemView.findViewById(R.id.tvChartInfoLable);

        TextView text_one_day = (TextView) itemView.findViewById(R.id.text_one_day);
        TextView text_one_week = (TextView) itemView.findViewById(R.id.text_one_week);
        TextView text_one_month = (TextView) itemView.findViewById(R.id.text_one_month);
        TextView text_three_month = (TextView) itemView.findViewById(R.id.text_three_month);
        TextView text_one_year = (TextView) itemView.findViewById(R.id.text_one_year);
        TextView text_two_year = (TextView) itemView.findViewById(R.id.text_two_year);
        TextView textV = (TextView) itemView.findViewById(R.id.text_v);

        // The one-day tab starts selected; previousV records it so a later tab click can restore
        // its styling.
        previousV = text_one_day;

        text_one_day.setTextColor(Color.WHITE);
        text_one_day.setBackgroundResource(R.drawable.roundedcorners_gray);
        text_one_day.setOnClickListener(this);
        text_one_week.setOnClickListener(this);
        text_one_month.setOnClickListener(this);
        text_three_month.setOnClickListener(this);
        text_one_year.setOnClickListener(this);
        text_two_year.setOnClickListener(this);


        // The volume toggle is hidden here, though its listener is still wired.
        textV.setVisibility(View.GONE);

        // Flips chartVolume and its highlight, then redraws the current range only if data for
        // chartPos is loaded; an index past chartList's end throws and is just logged.
        textV.setOnClickListener(v -> {
            if (chartVolume) {
                chartVolume = false;
                textV.setTextColor(Color.BLACK);
                textV.setBackgroundResource(0);

            } else {
                chartVolume = true;
                textV.setTextColor(Color.WHITE);
                textV.setBackgroundResource(R.drawable.roundedcorners_gray);
            }


            try {

                if (chartList.get(chartPos).size() > 0) {
                    setChart(chartPos);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        TextView text_ta = (TextView) itemView.findViewById(R.id.text_ta);

        text_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String currentdate = "";
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

                    // Index 2 of chartList is read for the latest point's date, passed as
                    // "yyyy-MM-dd". If that series is missing or empty, currentdate stays "" and
                    // the activity still launches.
                    Date date = dateFormat.parse(chartList.get(2).get(chartList.get(2).size() - 1).timestamp);
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    currentdate = dateFormat2.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent i = new Intent(getActivity(), TechnicalAnalysisActivity.class);
                i.putExtra("currentdate", currentdate);
                // The symbol sent to technical analysis is fixed rather than taken from the
                // selected data.
                i.putExtra("symbol", "DFMGI");
                startActivity(i);
            }
        });


    }

    /**
     * Wires the four top-stock tabs and restores the highlight for the current topStock_type. If
     * topStock_type is null, equals throws and both the styling and the list load are skipped
     * silently.
     */
    public void setTopStock() {

        TextView tv_gainer = (TextView) itemView.findViewById(R.id.tv_gainer);
        TextView tv_looser = (TextView) itemView.findViewById(R.id.tv_looser);
        TextView tv_value = (TextView) itemView.findViewById(R.id.tv_value);
        TextView tv_volume = (TextView) itemView.findViewById(R.id.tv_volume);

        TextView finalTv_gainer = tv_gainer;
        TextView finalTv_looser = tv_looser;
        tv_gainer.setOnClickListener(v -> {
            finalTv_gainer.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            finalTv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

            finalTv_gainer.setTypeface(null, Typeface.BOLD);
            finalTv_looser.setTypeface(null, Typeface.NORMAL);
            tv_value.setTypeface(null, Typeface.NORMAL);
            tv_volume.setTypeface(null, Typeface.NORMAL);
            // Clearing the adapter forces setTopStockRV to build a new one bound to the new type;
            // notifyDataSetChanged alone would keep the old type.
            adapter_topStock = null;
            topStock_type = "gainer";
            setTopStockRV();

        });

        tv_looser.setOnClickListener(v -> {
            finalTv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            finalTv_looser.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));


            finalTv_gainer.setTypeface(null, Typeface.NORMAL);
            finalTv_looser.setTypeface(null, Typeface.BOLD);
            tv_value.setTypeface(null, Typeface.NORMAL);
            tv_volume.setTypeface(null, Typeface.NORMAL);

            adapter_topStock = null;
            topStock_type = "loser";
            setTopStockRV();
        });

        tv_value.setOnClickListener(v -> {
            finalTv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            finalTv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_value.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
            tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));


            finalTv_gainer.setTypeface(null, Typeface.NORMAL);
            finalTv_looser.setTypeface(null, Typeface.NORMAL);
            tv_value.setTypeface(null, Typeface.BOLD);
            tv_volume.setTypeface(null, Typeface.NORMAL);

            adapter_topStock = null;
            topStock_type = "value";
            setTopStockRV();
        });

        tv_volume.setOnClickListener(v -> {
            finalTv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            finalTv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
            tv_volume.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));

            finalTv_gainer.setTypeface(null, Typeface.NORMAL);
            finalTv_looser.setTypeface(null, Typeface.NORMAL);
            tv_value.setTypeface(null, Typeface.NORMAL);
            tv_volume.setTypeface(null, Typeface.BOLD);

            adapter_topStock = null;
            topStock_type = "volume";
            setTopStockRV();
        });

        try {
            if (topStock_type.equals("gainer")) {
                tv_gainer.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_gainer.setTypeface(null, Typeface.BOLD);
                tv_looser.setTypeface(null, Typeface.NORMAL);
                tv_value.setTypeface(null, Typeface.NORMAL);
                tv_volume.setTypeface(null, Typeface.NORMAL);
            } else if (topStock_type.equals("loser")) {
                tv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_looser.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_gainer.setTypeface(null, Typeface.NORMAL);
                tv_looser.setTypeface(null, Typeface.BOLD);
                tv_value.setTypeface(null, Typeface.NORMAL);
                tv_volume.setTypeface(null, Typeface.NORMAL);
            } else if (topStock_type.equals("value")) {
                tv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_value.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));
                tv_volume.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));

                tv_gainer.setTypeface(null, Typeface.NORMAL);
                tv_looser.setTypeface(null, Typeface.NORMAL);
                tv_value.setTypeface(null, Typeface.BOLD);
                tv_volume.setTypeface(null, Typeface.NORMAL);
            } else if (topStock_type.equals("volume")) {
                tv_gainer.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_looser.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_value.setTextColor(getActivity().getResources().getColor(R.color.unselectTabs_gray));
                tv_volume.setTextColor(getActivity().getResources().getColor(R.color.selectTabs_gray));

                tv_gainer.setTypeface(null, Typeface.NORMAL);
                tv_looser.setTypeface(null, Typeface.NORMAL);
                tv_value.setTypeface(null, Typeface.NORMAL);
                tv_volume.setTypeface(null, Typeface.BOLD);
            }
        } catch (Exception e) {
        }

        try {
            setTopStockRV();
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the shared list for topStock_type. A new adapter is created only when
     * adapter_topStock is null; otherwise the existing adapter, which holds this same list, is
     * just notified. topStock_type must be non-null here or this throws.
     */
    public void setTopStockRV() {


        rv_topStock = (RecyclerView) itemView.findViewById(R.id.rv_topStock);

        // The list is cleared and refilled in place rather than replaced, because the adapter
        // keeps a reference to this instance.
        list.clear();


        if (topStock_type.equalsIgnoreCase("gainer")) {
            list.addAll(getGainer());
        } else if (topStock_type.equalsIgnoreCase("loser")) {
            list.addAll(getLosers());
        } else if (topStock_type.equalsIgnoreCase("volume")) {
            list.addAll(getVolume());
        } else if (topStock_type.equalsIgnoreCase("value")) {
            list.addAll(getValue());
        }

        // Opening a symbol passes the tapped row as JSON and resets the adapter so returning to
        // this screen builds a fresh one. Navigation failures, e.g. when the current destination
        // lacks this action, are ignored.
        OnStarCallBack onTopStarStockClick = position -> {
            adapter_topStock = null;
            CustomBundleArgs.Companion.setArgumentSymbolDetailsData(this.requireContext(), new Gson().toJson(list.get(position)));
            try {

                NavController navController = Navigation.findNavController(itemView);
                navController.navigate(R.id.action_action_home_to_symbolFrag);

            } catch (Exception ex) {

            }
        };

        // A star update only drops the adapter so the next setTopStockRV call recreates it with
        // fresh state.
        OnStarCallBack onTopStarUpdate = position -> {

            adapter_topStock = null;
        };

        if (adapter_topStock == null) {
            adapter_topStock = new TopFiveSecurities_TS_RA(getActivity(), list, topStock_type,
                    onTopStarUpdate, onTopStarStockClick);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rv_topStock.setHasFixedSize(true);
            rv_topStock.setLayoutManager(layoutManager);
            rv_topStock.setAdapter(adapter_topStock);
        } else {
            adapter_topStock.notifyDataSetChanged();
        }
    }
}
