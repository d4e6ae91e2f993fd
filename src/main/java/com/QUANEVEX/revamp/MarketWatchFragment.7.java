package com.QUANEVEX.revamp;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.SymbolStockInfo;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MarketWatchFragment extends Fragment implements View.OnClickListener, RecyclerViewClickListener, MonthYearClickListener, AddToCalendarListner {

    ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();
    Typeface tfLight;
    List<TopStocksMainModel> list = new ArrayList<>();
    View itemView;
    private LineChart chart;
    boolean chartVolume;

    @BindView(R.id.marketSV)
    NestedScrollView marketSV;


    ImageView led;

    TextView startTime, endTime;
    TextView date;


    /**
     * Fills startTime and endTime from the first and last samples of chartList[pos], then plots
     * volume or price depending on chartVolume. Position 0 reads id and value and shows times of
     * day. The other positions read timestamp and price and show dates. Positions 2 to 6 keep only
     * samples within 6, 30, 90, 365 or 730 days before the last sample. An empty sample list makes
     * the time lookups fail, which is only logged, and leaves the chart cleared.
     */
    public void setChart(int pos) {

        if (pos == 0) {
            try {
                Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(0).id);
                SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss", Locale.US);
                startTime.setText(s.format(d));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(chartList.get(pos).size() - 1).id);
                SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss", Locale.US);
                endTime.setText(s.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(0).timestamp);
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                startTime.setText(s.format(d));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(chartList.get(pos).get(chartList.get(pos).size() - 1).timestamp);
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                endTime.setText(s.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        chart = (LineChart) itemView.findViewById(R.id.chart1);
        chart.setNoDataText(getActivity().getResources().getString(R.string.portfolio_chartmsg));
        chart.setNoDataTextColor(Color.WHITE);
        chart.setViewPortOffsets(0, 0, 0, 0);

        // no description text
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        chart.setDrawGridBackground(false);

        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);

        chart.getLegend().setEnabled(false);

        chart.getXAxis().setDrawLabels(false);
        chart.getXAxis().setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setTypeface(tfLight);
        yAxis.setLabelCount(6, false);
        yAxis.setTextColor(Color.WHITE);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setDrawGridLines(false);
        yAxis.setAxisLineColor(Color.WHITE);

        ArrayList<Entry> values = new ArrayList<>();

        int i = 0;

        for (int j = 0; j < chartList.get(pos).size(); j++) {
            if (pos == 0) {
                try {
                    if (chartVolume) {
                        // A value that cannot be parsed skips just that sample at position 0, so
                        // the x values can have gaps. In the other branches the same failure
                        // propagates out of setChart.
                        float val = Float.valueOf(chartList.get(pos).get(j).volume);
                        values.add(new Entry(j, val));
                    } else {
                        float val = Float.valueOf(chartList.get(pos).get(j).value);
                        values.add(new Entry(j, val));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (pos == 2) {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                // endTime must already hold a "yyyy-MM-dd" date before this loop runs, which the
                // block above provides for positions other than zero. The -6 window includes both
                // end points, giving seven days.
                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -6, startTime)) {
                    // i is raised before use, so the first kept sample gets x = 1 and the x values
                    // stay consecutive even when samples outside the window are skipped.
                    i++;
                    values.add(new Entry(i, val));
                }
            } else if (pos == 3) {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -30, startTime)) {
                    i++;
                    values.add(new Entry(i, val));
                }
            } else if (pos == 4) {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -90, startTime)) {
                    i++;
                    values.add(new Entry(i, val));
                }
            } else if (pos == 5) {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -365, startTime)) {
                    i++;
                    values.add(new Entry(i, val));
                }
            } else if (pos == 6) {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }

                if (checkDateInWeek(endTime.getText().toString(), chartList.get(pos).get(j).timestamp, -730, startTime)) {
                    i++;
                    values.add(new Entry(i, val));
                }
            } else {
                float val;
                if (chartVolume) {
                    val = Float.valueOf(chartList.get(pos).get(j).volume);
                } else {
                    val = Float.valueOf(chartList.get(pos).get(j).price);
                }
                // Positions with no window filter (1 and anything above 6) keep every sample at
                // its index j, so x starts at 0 there.
                values.add(new Entry(j, val));
            }
        }
        // With no points, clear() shows the no-data text set above instead of an empty line.
        if (values.size() > 0) {
            LineDataSet set1;

            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(0xffffffff);
            if (chartVolume) {
                set1.setColor(Color.parseColor("#767778"));
                set1.setFillColor(getActivity().getResources().getColor(R.color.gray));
            } else {
                set1.setColor(Color.parseColor("#003478"));
                set1.setFillColor(Color.parseColor("#F0F9FF"));
            }

            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill runs down to the left axis minimum rather than to zero, so the
                    // shaded area stays inside the visible range whatever the data's lower bound.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            LineData data = new LineData(set1);

            data.setValueTypeface(tfLight);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            try {
                // A marker that cannot be built is ignored, and the chart is drawn without a
                // highlight popup.
                YourMarkerView marker = new YourMarkerView(getContext(), R.layout.layout_marker_nd, pos);
                chart.setMarker(marker);
            } catch (Exception ex) {

            }

            chart.setData(data);
            // This flips the mode that was set on set1 just above, from CUBIC_BEZIER to LINEAR.
            // Because of that, the cubic intensity has no effect on what is drawn. Removing the
            // loop would switch the chart to curves.
            for (ILineDataSet set : chart.getData().getDataSets()) {
                final LineDataSet s = (LineDataSet) set;
                s.setMode(s.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                        ? LineDataSet.Mode.LINEAR
                        : LineDataSet.Mode.CUBIC_BEZIER);
            }
            chart.invalidate();
        } else {
            chart.clear();
        }

        // Claiming ACTION_DOWN and stopping marketSV from intercepting lets a drag on the chart
        // stay with the chart instead of scrolling the page. Moves after the down are reported as
        // not consumed.
        chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    marketSV.requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return event.getAction() == MotionEvent.ACTION_UP;
            }
        });

    }


    // Shows endTime shifted by "last" days in startTime; true when itemTime lies between the two dates
    public boolean checkDateInWeek(String endTime, String itemTime, int last, TextView startTime) {
        Date d1 = null, d2 = null, d3;
        String s = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            d1 = dateFormat.parse(endTime);
            Calendar c = Calendar.getInstance();
            c.setTime(d1);
            c.add(Calendar.DATE, last);
            // getDate builds the shifted date without zero padding, for example 2024-3-5, and that
            // string is shown in startTime. It parses back with "yyyy-MM-dd" because single digit
            // fields are accepted when parsing.
            s = getDate(c);
            d3 = dateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            d3 = null;
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            d2 = dateFormat.parse(itemTime);
            Calendar c = Calendar.getInstance();
            c.setTime(d2);
            getDate(c);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // startTime is rewritten on every call, so after the loop in setChart it shows the start
        // of the last window that was checked, not the first sample's date.
        startTime.setText(s);
        // Both bounds are compared to itemTime with one product: the result is at most zero when
        // d1 and d3 lie on opposite sides of d2 or either equals it, so itemTime inside the range
        // on either side passes. A date that failed to parse leaves d1, d2 or d3 null and this
        // line then throws.
        return (d1.compareTo(d2) * d3.compareTo(d2)) <= 0;
    }

    /**
     * The month is zero based in Calendar, hence the +1. Fields are not padded, so 5 March 2024
     * becomes "2024-3-5".
     */
    public static String getDate(Calendar cld) {
        String curTime = cld.get(Calendar.YEAR) + "-" + (cld.get(Calendar.MONTH) + 1) + "-" + cld.get(Calendar.DAY_OF_MONTH);
        return curTime;
    }

    /**
     * SRC_IN keeps each drawable's shape but replaces its pixels with the given color. Empty
     * drawable slots are null and are skipped.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(
                        new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Lights the indicator, then switches it back to the dark image one second later on the main
     * thread. Calls that overlap each schedule their own reset.
     */
    public void ledfn() {
        led.setBackgroundResource(R.drawable.greenled);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        }, 1000);
    }


    /**
     * Returns plain copies of every stored TopStocksMainModel, ordered by securitySymbol
     * ascending. Any failure returns whatever was copied before it, possibly an empty list.
     */
    public List<SymbolStockInfo> getAllSymbolsSearch() {

        List<SymbolStockInfo> list = new ArrayList<>();

        try {

            RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
            RealmResults temp = realmQuery.findAll();
            temp = temp.sort("securitySymbol", Sort.ASCENDING);

            for (int i = 0; i < temp.size(); i++) {
                SymbolStockInfo m = new SymbolStockInfo();
                m.board = ((TopStocksMainModel) temp.get(i)).realmGet$board();
                m.changepercentage = ((TopStocksMainModel) temp.get(i)).realmGet$changepercentage();
                m.fullName = ((TopStocksMainModel) temp.get(i)).realmGet$fullName();
                m.securitySymbol = ((TopStocksMainModel) temp.get(i)).realmGet$securitySymbol();
                m.lastradeprice = ((TopStocksMainModel) temp.get(i)).realmGet$lastradeprice();
                m.id = ((TopStocksMainModel) temp.get(i)).realmGet$id();
                m.netchange = ((TopStocksMainModel) temp.get(i)).realmGet$netchange();
                m.previousclosingprice = ((TopStocksMainModel) temp.get(i)).realmGet$previousclosingprice();
                m.totalvalue = ((TopStocksMainModel) temp.get(i)).realmGet$totalvalue();
                m.openingprice = ((TopStocksMainModel) temp.get(i)).realmGet$openingprice();
                m.totalvolume = ((TopStocksMainModel) temp.get(i)).realmGet$totalvolume();
                m.totaltrades = ((TopStocksMainModel) temp.get(i)).realmGet$totaltrades();
                m.bidprice = ((TopStocksMainModel) temp.get(i)).realmGet$bidprice();
                m.offerprice = ((TopStocksMainModel) temp.get(i)).realmGet$offerprice();
                m.bidvolume = ((TopStocksMainModel) temp.get(i)).realmGet$bidvolume();
                m.averageprice = ((TopStocksMainModel) temp.get(i)).realmGet$averageprice();
                m.lowestprice = ((TopStocksMainModel) temp.get(i)).realmGet$lowestprice();
                m.highestprice = ((TopStocksMainModel) temp.get(i)).realmGet$highestprice();
                m.lowestin52weeks = ((TopStocksMainModel) temp.get(i)).realmGet$lowestin52weeks();
                m.highestin52weeks = ((TopStocksMainModel) temp.get(i)).realmGet$highestin52weeks();
                m.highestpricetime = ((TopStocksMainModel) temp.get(i)).realmGet$highestpricetime();
                list.add(m);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }


    public List<TopStocksMainModel> getAllSymbols() {

        List<TopStocksMainModel> temp = new ArrayList<>();


        try {
            RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
            RealmResults temp1 = realmQuery.findAll();
            temp1 = temp1.sort("securitySymbol", Sort.ASCENDING);
            // The copy detaches the rows from Realm, so sorting can reorder the list and it stays
            // usable after the Realm changes.
            temp = Realm.getDefaultInstance().copyFromRealm(temp1);
            temp = sorting(temp);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }


    public List<TopStocksMainModel> getGainer() {

        List<TopStocksMainModel> temp = new ArrayList<>();

        try {
            RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
            RealmResults temp1 = realmQuery.findAll();
            temp1 = temp1.sort("changepercentage", Sort.DESCENDING);
            // Only the five highest change percentages are considered before filtering. Boards
            // 600, 602 and 605 and non-positive changes are removed afterwards, so fewer than five
            // can come back. With fewer than five rows, subList throws and the unfiltered, empty
            // temp is returned.
            temp = sorting(Realm.getDefaultInstance().copyFromRealm(temp1).subList(0, 5));
            List<TopStocksMainModel> list = new ArrayList();

            for (int i = 0; i < temp.size(); i++) {
                try {
                    if ((float) temp.get(i).realmGet$changepercentage() > 0 &&
                            !((TopStocksMainModel) temp.get(i)).realmGet$board().equals("602") &&
                            !((TopStocksMainModel) temp.get(i)).realmGet$board().equals("600") &&
                            !((TopStocksMainModel) temp.get(i)).realmGet$board().equals("605")
                    ) {
                        list.add(temp.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return temp;
        }
    }

    public List<TopStocksMainModel> getLosers() {

        RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
        RealmResults temp2 = realmQuery.findAll();
        temp2 = temp2.sort("changepercentage", Sort.ASCENDING);

        // There is no surrounding try here, unlike getGainer: fewer than five stored rows makes
        // subList throw to the caller.
        List<TopStocksMainModel> temp = sorting(Realm.getDefaultInstance().copyFromRealm(temp2).subList(0, 5));

        List<TopStocksMainModel> list = new ArrayList();
        for (int i = 0; i < temp.size(); i++) {
            try {
                if ((float) temp.get(i).realmGet$changepercentage() < 0 &&
                        !temp.get(i).realmGet$board().equals("602") &&
                        !temp.get(i).realmGet$board().equals("600") &&
                        !temp.get(i).realmGet$board().equals("605")) {
                    list.add(temp.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public List<TopStocksMainModel> getVolume() {

        List<TopStocksMainModel> list = new ArrayList<>();

        try {
            RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
            RealmResults temp1 = realmQuery.findAll();
            temp1 = temp1.sort("totalvolume", Sort.DESCENDING);

            // Keeps only the top five by total volume that have a volume above zero. Fewer than
            // five rows ends in the catch with an empty list.
            List<TopStocksMainModel> temp = sorting(Realm.getDefaultInstance().copyFromRealm(temp1).subList(0, 5));
            for (int i = 0; i < temp.size(); i++) {
                try {
                    if (temp.get(i).realmGet$totalvolume() > 0) {
                        list.add(temp.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    public List<TopStocksMainModel> getValue() {

        RealmQuery realmQuery = Realm.getDefaultInstance().where(TopStocksMainModel.class);
        RealmResults temp2 = realmQuery.findAll();
        // The sort uses totalvalueconverted, but the filter below parses totalvalue as a float. A
        // row whose totalvalue does not parse is dropped. As in getLosers, fewer than five rows
        // throws to the caller.
        temp2 = temp2.sort("totalvalueconverted", Sort.DESCENDING);

        List<TopStocksMainModel> temp = Realm.getDefaultInstance().copyFromRealm(temp2).subList(0, 5);
        temp = sorting(temp);
        List<TopStocksMainModel> list = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            try {
                if (Float.parseFloat(((TopStocksMainModel) temp.get(i)).realmGet$totalvalue()) > 0) {
                    list.add(temp.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    // Among equal change percentages, puts the higher last trade price first
    List sorting(List temp) {

        try {
            for (int i = 0; i < temp.size(); i++) {
                for (int j = i + 1; j < temp.size(); j++) {
                    if (Float.compare(((TopStocksMainModel) temp.get(i)).realmGet$changepercentage(), ((TopStocksMainModel) temp.get(j)).realmGet$changepercentage()) == 0) {

                        if (Float.compare(((TopStocksMainModel) temp.get(i)).realmGet$lastradeprice(), ((TopStocksMainModel) temp.get(j)).realmGet$lastradeprice()) < 0) {
                            TopStocksMainModel temp1 = (TopStocksMainModel) temp.get(i);
                            temp.set(i, (TopStocksMainModel) temp.get(j));
                            temp.set(j, temp1);
                        }

                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

}
