/*
 * Shows a price or volume line chart for one security over six selectable ranges, and redraws it
 * when the live trade feed reports a new trade for that security. onCreateView reads the security
 * from the fragment arguments, wires the controls in init and starts CallChartApi. That task posts
 * one batched request, splits the reply into one list per range in chartList and, about a second
 * later, opens the socket feed. Trade events reach socketData on the socket's callbacks and are
 * handed to the UI through handle, which fetches again and flashes the toolbar LED. setChart
 * always reads the shared chartPos and chartVolume to decide which list and which field to plot.
 */
package com.QUANEVEX.marketwatch.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ChartSocketModel;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.dto.WatchListChartModel;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.socket.IOAcknowledge;
import com.QUANEVEX.utils.socket.IOCallback;
import com.QUANEVEX.utils.socket.SocketIO;
import com.QUANEVEX.utils.socket.SocketIOException;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Detail_Chart_Fragment extends Fragment implements View.OnClickListener, IOCallback {
    /**
     * Index into chartList of the range on screen. The buttons only ever set 0 or 2 to 6, so list
     * 1 is fetched but never selected.
     */
    int chartPos = 0;
    /**
     * One list per entry of the reply array, kept in that order, so position i here comes from the
     * reply's element i.
     */
    ArrayList<ArrayList<WatchListChartModel>> chartList = new ArrayList<>();
    TextView lastradeprice, chart_title, tvChartInfoLable;
    TopStocksMainModel stockModel;
    View itemView;
    /**
     * The range button now highlighted; onClick resets its style before highlighting the new one.
     */
    View previousV;
    TextView text_aed;
    private LineChart chart;
    ImageView led;
    LinearLayout parent;
    Typeface tfLight;
    /**
     * When true, setChart plots each point's volume instead of its price, and the header labels
     * switch to the volume title.
     */
    boolean chartVolume;
    /**
     * Stays null until connectFeed runs, which is first scheduled from CallChartApi.onPostExecute
     * after a successful fetch.
     */
    private SocketIO socket;
    /**
     * Created on the thread that builds the fragment, so socket callbacks use it to reach the UI.
     * what == -1 means a trade for this security arrived: the whole chart request is sent again
     * and the LED blinks; what == 2 shows an error toast.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    new CallChartApi().execute("");
                } catch (Exception e) {
                }
                try {
                    flashLed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Must run init only after itemView is inflated and stockModel is parsed, because init reads
     * both. The "obj" argument holds the security as Gson JSON of TopStocksMainModel.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_marketwatch_detail_chart, container, false);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // The LED lives in the host activity's toolbar, not in this fragment's layout.
        led = toolbar.findViewById(R.id.led);

        Bundle bundle = getArguments();
        Gson gson = new Gson();
        String object = bundle.getString("obj");
        stockModel = gson.fromJson(object, TopStocksMainModel.class);

        // This local shadows the field of the same name; init assigns the field from the same view
        // id.
        TextView text_aed = itemView.findViewById(R.id.text_aed);
        text_aed.setText(stockModel.realmGet$currency());

        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        init();

        try {
            new CallChartApi().execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Finds the header views, sets the one-day button as the initial selection to match chartPos
     * 0, and attaches listeners. The six range buttons share this fragment's onClick; the volume
     * and analysis buttons get their own listeners.
     */
    void init() {
        parent = itemView.findViewById(R.id.parent);
        lastradeprice = itemView.findViewById(R.id.lastradeprice);
        text_aed = itemView.findViewById(R.id.text_aed);
        chart_title = itemView.findViewById(R.id.chart_title);

        text_aed.setText(stockModel.realmGet$currency());

        lastradeprice.setText(CommonMethods.removethirdZero(stockModel.realmGet$lastradeprice() + ""));

        TextView text_one_day = itemView.findViewById(R.id.text_one_day);
        TextView text_one_week = itemView.findViewById(R.id.text_one_week);
        TextView text_one_month = itemView.findViewById(R.id.text_one_month);
        TextView text_three_month = itemView.findViewById(R.id.text_three_month);
        TextView text_one_year = itemView.findViewById(R.id.text_one_year);
        TextView text_two_year = itemView.findViewById(R.id.text_two_year);
        final TextView text_v = itemView.findViewById(R.id.text_v);

        previousV = text_one_day;
        text_one_day.setTextColor(Color.WHITE);
        text_one_day.setBackgroundResource(R.drawable.roundedcorners_blue);

        text_one_day.setOnClickListener(this);
        text_one_week.setOnClickListener(this);
        text_one_month.setOnClickListener(this);
        text_three_month.setOnClickListener(this);
        text_one_year.setOnClickListener(this);
        text_two_year.setOnClickListener(this);

        // Flips between price and volume mode and restyles the button. The header is reset to the
        // stored last trade price, or to 0 in volume mode, and the current range is redrawn only
        // if its list has points. Before any data has loaded, chartList is empty, so get throws
        // and the catch skips the redraw.
        text_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chartVolume) {
                    chartVolume = false;
                    text_v.setTextColor(Color.WHITE);
                    text_v.setBackgroundResource(0);

                    text_aed.setVisibility(View.VISIBLE);
                    chart_title.setText(getActivity().getString(R.string.MW_CurrentPrice));
                    lastradeprice.setText(CommonMethods.removethirdZero(stockModel.realmGet$lastradeprice() + ""));
                } else {
                    chartVolume = true;
                    text_v.setTextColor(Color.WHITE);
                    text_v.setBackgroundResource(R.drawable.roundedcorners_blue);

                    text_aed.setVisibility(View.GONE);
                    chart_title.setText(getActivity().getString(R.string.MW_Volume));
                    lastradeprice.setText("" + 0);
                }
                try {
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tvChartInfoLable = itemView.findViewById(R.id.tvChartInfoLable);
        TextView text_ta = itemView.findViewById(R.id.text_ta);
        // Opens TechnicalAnalysisActivity with the security symbol and the date part of
        // highestpricetime. If that time cannot be parsed, "currentdate" is sent as an empty
        // string.
        text_ta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String formatted = "";
                try {
                    java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    Date date = df.parse(stockModel.realmGet$highestpricetime());

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    formatted = sdf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getActivity(), TechnicalAnalysisActivity.class);
                intent.putExtra("currentdate", formatted);
                intent.putExtra("symbol", stockModel.realmGet$securitySymbol());
                startActivity(intent);

            }
        });
    }

    /**
     * Sends the batched chart request synchronously, so it must run off the main thread
     * (CallChartApi.doInBackground calls it). It returns the response body on HTTP 200, "false"
     * for any other status, and an empty string if an exception is thrown. Both connect and read
     * time out after 15 seconds.
     */
    public String performPostChartCall() {
        String response = "";
        try {
            URL url = new URL(Constants.WEB_SERVICE_URL_MarketWatchFetch);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Referer", Constants.WEB_SERVICE_URL_MarketwatchReferrer);
            conn.setDoInput(true);
            conn.setDoOutput(true);

            // Start dates for the ranges, counted back from today as yyyy-MM-dd: 7, 30, 90, 365
            // and 730 days. The 730-day value is formatted inline inside the body below.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar c = Calendar.getInstance();
            c.setTime(Calendar.getInstance().getTime());
            c.add(Calendar.DAY_OF_MONTH, -7);
            String sevenDaysAgo = df.format(c.getTime());
            Calendar c1 = Calendar.getInstance();
            c1.setTime(Calendar.getInstance().getTime());
            c1.add(Calendar.DAY_OF_MONTH, -30);
            String thirtyDaysAgo = df.format(c1.getTime());
            Calendar c2 = Calendar.getInstance();
            c2.setTime(Calendar.getInstance().getTime());
            c2.add(Calendar.DAY_OF_MONTH, -90);
            String ninetyDaysAgo = df.format(c2.getTime());
            Calendar c23 = Calendar.getInstance();
            c23.setTime(Calendar.getInstance().getTime());
            c23.add(Calendar.DAY_OF_MONTH, -365);
            String oneYearAgo = df.format(c23.getTime());
            Calendar c3 = Calendar.getInstance();
            c3.setTime(Calendar.getInstance().getTime());
            c3.add(Calendar.DAY_OF_MONTH, -730);

            // A JSON array of seven "trades" commands. The first two send an empty second
            // argument, and the next five send the 7, 30, 90, 365 and 730-day start dates in that
            // order.
            String formBody = "[{\"id\":\"5870a2fe-e58c-9251-9e4f-130a8e188b08\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"020bdb94-daea-dfb6-510e-ad43f00940fa\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731d\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + sevenDaysAgo + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731q\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + thirtyDaysAgo + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731a\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + ninetyDaysAgo + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731t\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + oneYearAgo + "\"}]},{\"id\":\"2a907a6e-6da5-b157-cdbe-e8961a6a731b\",\"command\":\"trades\",\"data\":[{\"id\":\"arg1\",\"value\":\"DFMGI\"},{\"id\":\"arg2\",\"value\":\"" + df.format(c3.getTime()) + "\"}]}]";
            // Puts the security's symbol in place of every placeholder token in the body.
            // replaceAll treats the symbol as a regex replacement, so a "$" or "\" in a symbol
            // would be interpreted rather than copied.
            formBody = formBody.replaceAll("DFMGI", stockModel.realmGet$securitySymbol());

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(formBody);
            writer.flush();
            writer.close();
            os.close();
            // getResponseCode is what actually completes the request after the body is written and
            // the stream is closed.
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
            } else {
                response = "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Rebuilds the chart from chartList.get(index) using the current chartVolume mode, and fills
     * the start and end labels from the first and last points. Index 0 shows times and plots x =
     * i. Indexes 2 to 6 show dates and keep only the points inside a window ending at the last
     * point's date. Those kept points get consecutive x values from 1, with the original list
     * position stored as the Entry data so the marker can find the point again.
     */
    public void setChart(int index) {
        try {
            TextView text_startTime = itemView.findViewById(R.id.text_startTime);
            TextView text_endTime = itemView.findViewById(R.id.text_endTime);

            // Only the intraday list (index 0) labels its ends with HH:mm:ss; every other range
            // uses yyyy-MM-dd.
            if (index == 0) {
                try {
                    java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = df.parse(chartList.get(index).get(0).timestamp);

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                    text_startTime.setText(sdf.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = df.parse(chartList.get(index).get(chartList.get(index).size() - 1).timestamp);

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                    text_endTime.setText(sdf.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = df.parse(chartList.get(index).get(0).timestamp);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    text_startTime.setText(sdf.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = df.parse(chartList.get(index).get(chartList.get(index).size() - 1).timestamp);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    text_endTime.setText(sdf.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Counts the points kept by the window filter, so the plotted x values stay
            // consecutive even when earlier points are skipped.
            ArrayList<Entry> values = new ArrayList<>();
            int counter = 0;
            for (int i = 0; i < chartList.get(index).size(); i++) {
                if (index == 0) {
                    float val;
                    // For intraday points a missing or unparsable volume falls back to the price;
                    // the other branches have no such fallback, and the outer catch abandons the
                    // whole redraw.
                    try {
                        if (chartVolume)
                            val = Float.parseFloat(chartList.get(index).get(i).volume);
                        else
                            val = Float.parseFloat(chartList.get(index).get(i).price);
                    } catch (Exception e) {
                        e.printStackTrace();
                        val = Float.parseFloat(chartList.get(index).get(i).price);
                    }
                    values.add(new Entry(i, val));
                } else if (index == 2) {
                    float val;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(index).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(index).get(i).price);
                    // Keeps points dated from 6 days before the end label's date through that
                    // date. Each call also overwrites the start label with that window start.
                    // Example: a point three days before the end date gives a negative product in
                    // checkDateInWeek and is kept, so it gets x = counter.
                    if (checkDateInWeek(text_endTime.getText().toString(), chartList.get(index).get(i).timestamp, -6, text_startTime)) {
                        counter++;
                        values.add(new Entry(counter, val, i));
                    }
                } else if (index == 3) {
                    float val;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(index).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(index).get(i).price);
                    if (checkDateInWeek(text_endTime.getText().toString(), chartList.get(index).get(i).timestamp, -30, text_startTime)) {
                        counter++;
                        values.add(new Entry(counter, val, i));
                    }
                } else if (index == 4) {
                    float val;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(index).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(index).get(i).price);
                    if (checkDateInWeek(text_endTime.getText().toString(), chartList.get(index).get(i).timestamp, -90, text_startTime)) {
                        counter++;
                        values.add(new Entry(counter, val, i));
                    }
                } else if (index == 5) {
                    float val;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(index).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(index).get(i).price);
                    if (checkDateInWeek(text_endTime.getText().toString(), chartList.get(index).get(i).timestamp, -365, text_startTime)) {
                        counter++;
                        values.add(new Entry(counter, val, i));
                    }
                } else if (index == 6) {
                    float val;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(index).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(index).get(i).price);
                    if (checkDateInWeek(text_endTime.getText().toString(), chartList.get(index).get(i).timestamp, -730, text_startTime)) {
                        counter++;
                        values.add(new Entry(counter, val, i));
                    }
                } else {
                    float val;
                    if (chartVolume)
                        val = Float.parseFloat(chartList.get(index).get(i).volume);
                    else
                        val = Float.parseFloat(chartList.get(index).get(i).price);
                    values.add(new Entry(i, val));
                }
            }
            chart = itemView.findViewById(R.id.chart1);
            chart.setViewPortOffsets(0f, 0f, 0f, 0f);
            chart.getDescription().setEnabled(false);

            // enable touch gestures
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(false);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setMaxHighlightDistance(300);
            YAxis y = chart.getAxisRight();
            y.setEnabled(false);
            YAxis y1 = chart.getAxisLeft();
            y1.setDrawLabels(false);
            Legend l = chart.getLegend();
            l.setEnabled(false);
            XAxis x = chart.getXAxis();
            x.setDrawLabels(false);
            x.setEnabled(false);
            // getAxisLeft returns the same axis object as y1, so this configures the axis whose
            // labels were just hidden.
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTypeface(tfLight);
            leftAxis.setLabelCount(6, false);
            leftAxis.setTextColor(Color.WHITE);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            leftAxis.setDrawGridLines(false);
            leftAxis.setAxisLineColor(Color.WHITE);
            LineDataSet set1;
            set1 = new LineDataSet(values, "DataSet 1");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(2.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);
            set1.setColor(Color.WHITE);
            // Volume lines are grey on grey fill; price lines are light blue over a dark blue
            // fill.
            if (chartVolume) {
                set1.setColor(Color.parseColor("#767778"));
                set1.setFillColor(getActivity().getResources().getColor(R.color.gray));
            } else {
                set1.setColor(Color.parseColor("#A2F1FD"));
                set1.setFillColor(Color.parseColor("#0F3574"));
            }
            set1.setDrawHorizontalHighlightIndicator(false);
            // Shades from the line down to the left axis minimum rather than to zero, so the fill
            // spans only the visible value range.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTypeface(tfLight);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            // The marker is given the same index so it can map a highlighted entry back to its
            // WatchListChartModel.
            YourMarkerView mv = new YourMarkerView(getContext(), R.layout.layout_marker, index);
            chart.setMarker(mv);
            // set data
            chart.setData(data);
            // The data set was created as CUBIC_BEZIER, so this toggle switches it to LINEAR
            // before the chart is invalidated; the line is drawn straight.
            for (ILineDataSet set : chart.getData().getDataSets()) {
                ((LineDataSet) set).setMode(((LineDataSet) set).getMode() == LineDataSet.Mode.CUBIC_BEZIER
                        ? LineDataSet.Mode.LINEAR
                        : LineDataSet.Mode.CUBIC_BEZIER);
            }
            chart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the highlight from previousV to the tapped range button, then selects its list.
     * chartPos is stored before the list is read, so if the data has not arrived yet, the later
     * onPostExecute draws the chosen range. An empty list leaves the old chart on screen.
     */
    @Override
    public void onClick(View v) {
        try {
            ((TextView) previousV).setTextColor(Color.WHITE);
            ((TextView) previousV).setBackgroundResource(0);
            ((TextView) v).setTextColor(Color.WHITE);
            ((TextView) v).setBackgroundResource(R.drawable.roundedcorners_blue);

            switch (v.getId()) {
                case R.id.text_one_day:
                    chartPos = 0;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(0);
                    break;
                case R.id.text_one_week:
                    chartPos = 2;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(2);
                    break;
                case R.id.text_one_month:
                    chartPos = 3;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(3);
                    break;
                case R.id.text_three_month:
                    chartPos = 4;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(4);
                    break;
                case R.id.text_one_year:
                    chartPos = 5;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(5);
                    break;
                case R.id.text_two_year:
                    chartPos = 6;
                    if (chartList.get(chartPos).size() > 0)
                        setChart(6);
                    break;
            }

            // Reached only when no exception was thrown above; otherwise previousV keeps pointing
            // at the older button.
            previousV = v;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches and parses all ranges in the background, then publishes and draws them on the main
     * thread. doInBackground returns "true" after a successful parse and "false" on a non-200
     * status, a JSON error or any other exception.
     */
    private class CallChartApi extends AsyncTask<String, Void, String> {
        /**
         * Written in doInBackground and read in onPostExecute only when the result is "true".
         */
        private ArrayList<ArrayList<WatchListChartModel>> result;
        @Override
        protected String doInBackground(String... strings) {
            try {
                String req = performPostChartCall();
                // An empty response (from an exception in performPostChartCall) passes this test,
                // but new JSONArray("") then throws JSONException, so the result still becomes
                // "false".
                if (!req.equalsIgnoreCase("false")) {
                    try {
                        JSONArray jsonArray = new JSONArray(req);
                        Gson gson = new Gson();
                        result = new ArrayList<>();
                        // Each reply element must hold a "data" array; each of its objects is
                        // mapped by Gson into one WatchListChartModel, keeping the reply's order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ArrayList<WatchListChartModel> chart = new ArrayList<>();
                            for (int c = 0; c < jsonArray.getJSONObject(i).getJSONArray("data").length(); c++) {
                                WatchListChartModel watchListChartModel = new WatchListChartModel();
                                watchListChartModel = gson.fromJson(jsonArray.getJSONObject(i).getJSONArray("data").getJSONObject(c).toString(), WatchListChartModel.class);
                                chart.add(watchListChartModel);
                            }
                            result.add(chart);
                        }
                        req = "true";
                    } catch (JSONException e) {
                        req = "false";
                        e.printStackTrace();
                    }
                }

                return req;
            } catch (Exception e) {
                e.printStackTrace();
                return "false";
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        /**
         * Replaces chartList wholesale, reverses each list in place, draws the selected range,
         * then schedules the feed connection. Nothing is done on "false", so earlier data stays
         * shown.
         */
        @Override
        protected void onPostExecute(String s) {
            if (s.equalsIgnoreCase("true")) {
                chartList = result;
                try {
                    // Reverses each list by repeatedly moving the last element to position j.
                    // Example: [a,b,c,d] with k = 3 gives [d,a,b,c], then [d,c,a,b], then
                    // [d,c,b,a]. Lists of size 0 or 1 give k ≤ 0 and are left unchanged.
                    for (int i = 0; i < chartList.size(); i++) {
                        int k = chartList.get(i).size() - 1;
                        for (int j = 0; j < k; j++) {
                            chartList.get(i).add(j, chartList.get(i).remove(k));
                        }
                    }
                    if (chartList.get(chartPos).size() > 0)
                        setChart(chartPos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After a one second delay, connects only if there is no connected socket. On the
                // first run socket is still null, so isConnected throws and the catch path
                // connects instead.
                Handler handler = new Handler();
                Runnable r = new Runnable() {
                    public void run() {
                        try {
                            if (!socket.isConnected()) {
                                connectFeed();
                            }
                        } catch (Exception e) {
                            try {
                                connectFeed();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                };
                handler.postDelayed(r, 1000);
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }

    /**
     * Creates a new SocketIO each call and registers this fragment as its callback, so onConnect,
     * on and the other callbacks below are invoked for it. Connection errors are printed, not
     * thrown.
     */
    public void connectFeed() throws Exception {
        try {
            socket = new SocketIO();
            socket.connect(Constants.SOCKET_URL, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The socket may never have been created. The catch covers that case.
            socket.disconnect();
        } catch (Exception e) {
        }
    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {

    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
        ack.ack("argument1", 23.42D, "argument3");
    }

    @Override
    public void onError(SocketIOException socketIOException) {

    }

    @Override
    public void onDisconnect() {

    }

    /**
     * Subscribes to this security's trade channel, named as the symbol followed by ".trades".
     */
    @Override
    public void onConnect() {
        socket.emit("join", stockModel.realmGet$securitySymbol() + ".trades");
    }

    /**
     * Uses only the first event argument and passes its string form to socketData; an event with
     * no arguments would throw here.
     */
    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {
        String obj1 = args[0].toString();
        socketData(obj1);
    }

    /**
     * Reacts only to payloads with a non-null "T" object whose S field matches this security's
     * symbol, ignoring case. It signals the UI thread through handle with what = -1 rather than
     * touching views from the socket thread.
     */
    void socketData(String obj) {
        try {
            JSONObject jsonObject = new JSONObject(obj);
            if (!jsonObject.isNull("T")) {
                Gson gson = new Gson();
                ChartSocketModel watchListChartModel = gson.fromJson(jsonObject.getJSONObject("T").toString(), ChartSocketModel.class);
                if (stockModel.realmGet$securitySymbol().equalsIgnoreCase(watchListChartModel.S)) {
                    Message message = new Message();
                    message.what = -1;
                    handle.sendMessage(message);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the LED to the bright green drawable and reverts it to the dark one one second later;
     * each trade event restarts this blink.
     */
    public void flashLed() {
        led.setBackgroundResource(R.drawable.greenled);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                led.setBackgroundResource(R.drawable.darkgreenled);
            }
        }, 1000);
    }

    /**
     * Returns true when itemDate falls within the inclusive span between endDate and endDate
     * shifted by dateVal days, and writes the shifted date to the given TextView. Both dates are
     * compared at midnight of their day. Example: dateVal = -6, an item on the end day gives
     * d1.compareTo(d3) = 0, so the product is 0 and the item is kept. An item one day after the
     * end date gives (-1) * (-1) = 1 and is dropped.
     */
    public boolean checkDateInWeek(String endDate, String itemDate,
                                   int dateVal, TextView textViewEndStartText) {
        String endDateString = "";
        Date d3 = null;
        Date d2 = null;
        Date d1 = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d1 = sdf.parse(endDate);

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(d1);

            // dateVal is negative for all shown callers, so d2 is the window start and d1 the
            // window end; the sign test below works in either order.
            endCal.add(Calendar.DATE, dateVal);
            endDateString = getDate(endCal);
            d2 = sdf.parse(endDateString);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // Parsing with yyyy-MM-dd reads only the date part of a "yyyy-MM-dd'T'HH:mm:ss"
            // timestamp; DateFormat.parse ignores the trailing text.
            d3 = new SimpleDateFormat("yyyy-MM-dd").parse(itemDate);
            Calendar c = Calendar.getInstance();
            c.setTime(d3);
            getDate(c);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (textViewEndStartText != null)
            textViewEndStartText.setText(endDateString);
        // Date.compareTo gives -1, 0 or 1, so the product is ≤ 0 exactly when d3 lies between d1
        // and d2 or on either one.
        return (d1.compareTo(d3) * d2.compareTo(d3)) <= 0;
    }

    /**
     * Formats a Calendar as yyyy-MM-dd with zero padding. Calendar.MONTH is zero-based, so a month
     * value of 2 becomes "03", and day 5 becomes "05".
     */
    public static String getDate(Calendar cal) {
        String month = "" + (cal.get(Calendar.MONTH) + 1);
        if (month.length() == 1) {
            month = "0" + month;
        }

        String day = "" + cal.get(Calendar.DAY_OF_MONTH);
        if (day.length() == 1) {
            day = "0" + day;
        }

        return "" + cal.get(Calendar.YEAR) + "-" + month + "-" + day;
    }

    /**
     * Tooltip for a touched chart point. It also mirrors the value and time into the fragment's
     * header labels, so touching the chart changes the price shown there.
     */
    public class YourMarkerView extends MarkerView {

        private TextView tvContent;
        private MPPointF mOffset;
        /**
         * The chartList index this marker reads, fixed when setChart creates the marker.
         */
        int pos;

        public YourMarkerView(Context context, int layoutResource, int pos) {
            super(context, layoutResource);
            tvContent = (TextView) findViewById(R.id.tvContent);
            this.pos = pos;
        }

        /**
         * For intraday, the entry's x is the list position, because setChart plotted x = i. Other
         * ranges prefer the Entry data, which holds the original position, since their x values
         * were renumbered from 1. The value is US-formatted, e.g. 1234.5 becomes "1,234.5". A
         * lookup failure leaves the time text empty.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            String formatted = "";
            if (pos == 0) {
                try {
                    java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = df.parse(chartList.get(pos).get((int) e.getX()).timestamp);

                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                    formatted = sdf.format(date);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = df.parse(chartList.get(pos).get(e.getData() instanceof Integer ? (Integer) e.getData() : (int) e.getX()).timestamp);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    formatted = sdf.format(date);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            String valueN = NumberFormat.getNumberInstance(Locale.US).format(e.getY());
            tvContent.setText(valueN + " at " + formatted);
            tvChartInfoLable.setText(valueN + " at " + formatted);
            lastradeprice.setText("" + valueN);
            if (chartVolume) {
                text_aed.setVisibility(View.GONE);
                chart_title.setText(getActivity().getString(R.string.MW_Volume));
            } else {
                text_aed.setVisibility(View.VISIBLE);
                chart_title.setText(getActivity().getString(R.string.MW_CurrentPrice));
            }
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            if (mOffset == null) {
                // center the marker horizontally, above the point
                mOffset = new MPPointF(-(getWidth()/2), -getHeight());
            }
            return mOffset;
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            // Caps the horizontal position at 600 pixels and always draws at the top of the
            // canvas, ignoring posY. getOffset is not applied by this override.
            if (posX > 600)
                posX = 600;
            try {
                // translate to the correct position and draw
                canvas.translate(posX, 0);
                // Calls View.draw(Canvas) to render the inflated marker layout at the translated
                // origin; the translate back restores the canvas for the chart's later drawing.
                draw(canvas);
                canvas.translate(-posX, -0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
