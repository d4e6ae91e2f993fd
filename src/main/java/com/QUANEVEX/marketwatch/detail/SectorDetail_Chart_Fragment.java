/*
 * Shows a sector's value history as a line chart with one tab per period, from one day to two
 * years. onCreateView parses each JSON string in Constants.secObj.chartList into a list of
 * ChartModel points, stores the lists in chartList in order, and draws the first list. The period
 * tabs and the volume toggle redraw through setChart with the selected index. setChart rebuilds
 * the dataset, axes and marker each time and uses each point's list index as its x value. The
 * marker maps a touched x back into chartList to show that point's value and time, and also writes
 * them into header views found by init, so init must run before any chart is drawn.
 */
package com.QUANEVEX.marketwatch.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.socket.SocketIO;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineDataSet.Mode;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class SectorDetail_Chart_Fragment extends Fragment implements  View.OnClickListener {

    /**
     * Looked up again from the layout on every setChart; the fill formatter reads this field when
     * the chart draws.
     */
    private LineChart chart;
    private SocketIO socket;
    View itemView;
    TopStocksMainModel stockModel;
    LinearLayout parent;
    Typeface tfLight;
    /**
     * Index into chartList of the period being shown; the volume toggle redraws this index.
     */
    int chartPos = 0;
    /**
     * Tab whose highlight onClick clears before highlighting the new one; starts as the one-day
     * tab.
     */
    View previousV;
    TextView lastradeprice, tvChartInfoLable;
    /**
     * Only chooses the line and fill colors in setChart; the data plotted is the same either way.
     */
    boolean chartVolume;

    /**
     * Outer index is the period in the order onClick maps tabs (0 one day through 5 two years);
     * each inner list keeps the order of its JSON array.
     */
    ArrayList<ArrayList<ChartModel>> chartList = new ArrayList<ArrayList<ChartModel>>();

    /**
     * A message with what 2 shows an error toast; any other message does nothing.
     */
    @SuppressLint("HandlerLeak")
    private Handler handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what != -1 && msg.what == 2) {
                Toast.makeText(getActivity(), "Error, Please try again later", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * The "obj" argument must hold a JSON TopStocksMainModel; only the technical-analysis tap uses
     * it, for the symbol and the time it sends.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        itemView = inflater.inflate(R.layout.activity_marketwatch_detail_chart, container, false);

        String obj = getArguments().getString("obj");
        Gson gson = new Gson();
        stockModel = gson.fromJson(obj, TopStocksMainModel.class);

        // The light font is applied to the left-axis labels and to data values.
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        init();

        // Each string becomes one inner list, with "currentIndex" and "date" kept as strings and
        // parsed later. A string that throws JSONException adds no list, so every later period
        // moves down one index.
        for (int i = 0; i < Constants.secObj.chartList.size(); i++) {
            JSONArray jArray;
            try {
                jArray = new JSONArray(Constants.secObj.chartList.get(i));
                ArrayList<ChartModel> tempList = new ArrayList<ChartModel>();
                for (int j = 0; j < jArray.length(); j++) {
                    ChartModel obj1 = new ChartModel();
                    obj1.currentIndex = jArray.getJSONObject(j).getString("currentIndex");
                    obj1.date = jArray.getJSONObject(j).getString("date");
                    tempList.add(obj1);
                }
                chartList.add(tempList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // If chartList is empty, get(0) throws IndexOutOfBoundsException, which is caught, so the
        // view is returned with no chart drawn; an empty first list also skips drawing.
        chartPos = 0;
        try {
            if (chartList.get(0).size() > 0) {
                setChart(chartPos);
            }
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
     * Finds the header views, hides the currency label and the volume and technical-analysis
     * buttons, marks the one-day tab as selected and routes every period tab to onClick.
     */
    void init() {
        parent = (LinearLayout) itemView.findViewById(R.id.parent);
        lastradeprice = (TextView) itemView.findViewById(R.id.lastradeprice);
        ((TextView) itemView.findViewById(R.id.chart_title)).setText(getActivity().getString(R.string.MW_CurrentValue));

        ((TextView) itemView.findViewById(R.id.text_aed)).setVisibility(View.GONE);
        TextView oneday = (TextView) itemView.findViewById(R.id.text_one_day);
        TextView onew = (TextView) itemView.findViewById(R.id.text_one_week);
        TextView onem = (TextView) itemView.findViewById(R.id.text_one_month);
        TextView threem = (TextView) itemView.findViewById(R.id.text_three_month);
        TextView oney = (TextView) itemView.findViewById(R.id.text_one_year);
        TextView twoy = (TextView) itemView.findViewById(R.id.text_two_year);

        TextView volume = (TextView) itemView.findViewById(R.id.text_v);
        volume.setVisibility(View.GONE);
        // The one-day tab starts highlighted, so the first tab click clears its highlight.
        previousV = oneday;
        oneday.setTextColor(Color.WHITE);
        oneday.setBackgroundResource(R.drawable.roundedcorners_blue);
        oneday.setOnClickListener(this);
        onew.setOnClickListener(this);
        onem.setOnClickListener(this);
        threem.setOnClickListener(this);
        oney.setOnClickListener(this);
        twoy.setOnClickListener(this);
        // Flips chartVolume, shows the button as selected or not, then redraws the current period
        // with the matching colors; an empty or missing list is skipped or caught.
        volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chartVolume) {
                    chartVolume = false;
                    volume.setTextColor(Color.WHITE);
                    volume.setBackgroundResource(0);
                } else {
                    chartVolume = true;
                    volume.setTextColor(Color.WHITE);
                    volume.setBackgroundResource(R.drawable.roundedcorners_blue);
                }
                try {
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(chartPos);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Parses highestpricetime as date-time and sends only its yyyy-MM-dd part with the symbol;
        // if parsing fails the intent still starts, carrying currentdate's initial value.
        TextView ta = (TextView) itemView.findViewById(R.id.text_ta);
        ta.setVisibility(View.GONE);
        ta.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String currentdate = "";
                try {
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    Date date = sf.parse(stockModel.realmGet$highestpricetime());
                    sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    currentdate = sf.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getActivity(), TechnicalAnalysisActivity.class);
                intent.putExtra("currentdate", currentdate);
                intent.putExtra("symbol", stockModel.realmGet$securitySymbol());
                startActivity(intent);
            }
        });
        tvChartInfoLable = (TextView) itemView.findViewById(R.id.tvChartInfoLable);
    }

    /**
     * Callers check that the list at pos is not empty, since the first and last points label the
     * start and end of the range.
     */
    public void setChart(final int pos) {
        TextView startTime = (TextView) itemView.findViewById(R.id.text_startTime);
        TextView endTime = (TextView) itemView.findViewById(R.id.text_endTime);
        // The one-day list holds date-times shown as HH:mm:ss; the other periods are parsed as
        // MM/dd/yyyy and shown as yyyy-MM-dd. A date that fails to parse leaves that label with
        // its previous text.
        if (pos == 0) {
            try {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date date = sf.parse(chartList.get(pos).get(0).date);
                sf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                startTime.setText(sf.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                Date date = sf.parse(chartList.get(pos).get(chartList.get(pos).size() - 1).date);
                sf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                endTime.setText(sf.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                SimpleDateFormat sf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                Date date = sf.parse(chartList.get(pos).get(0).date);
                sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                startTime.setText(sf.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                SimpleDateFormat sf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                Date date = sf.parse(chartList.get(pos).get(chartList.get(pos).size() - 1).date);
                sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                endTime.setText(sf.format(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Using the list index as x lets the marker turn a touched entry back into its ChartModel.
        // A non-numeric currentIndex throws NumberFormatException out of this method, which every
        // caller catches.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < chartList.get(pos).size(); i++) {
            float val = Float.parseFloat(chartList.get(pos).get(i).currentIndex);
            values.add(new Entry(i, val));
        }
        chart = (LineChart) itemView.findViewById(R.id.chart1);

        // Zero offsets let the plot fill the whole view, so axis labels have to sit inside the
        // chart.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        // Touches farther than 300 from a point do not highlight it.
        chart.setMaxHighlightDistance(300);

        XAxis x = chart.getXAxis();

        // The right axis is turned off; the left axis is kept for its range and line, with labels
        // hidden.
        YAxis y = chart.getAxisRight();
        y.setEnabled(false);

        y = chart.getAxisLeft();
        y.setDrawLabels(false);

        chart.getLegend().setEnabled(false);

        // The animation runs on every redraw, including each tab switch and volume toggle.
        chart.animateXY(500, 500);

        x = chart.getXAxis();
        x.setDrawLabels(false);
        x.setEnabled(false);
        y = chart.getAxisLeft();
        y.setTypeface(tfLight);
        y.setLabelCount(6, false);
        y.setTextColor(Color.WHITE);
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(false);
        y.setAxisLineColor(Color.WHITE);


        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "DataSet 1");

        set1.setMode(Mode.CUBIC_BEZIER);
        set1.setCubicIntensity(0.2f);
        set1.setDrawFilled(true);
        set1.setDrawCircles(false);
        set1.setLineWidth(1.8f);
        set1.setCircleRadius(4f);
        set1.setCircleColor(Color.WHITE);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.WHITE);
        // The volume toggle picks the gray palette; otherwise the blue line and dark blue fill are
        // used.
        if (chartVolume) {
            set1.setColor(Color.parseColor("#767778"));
            set1.setFillColor(getActivity().getResources().getColor(R.color.gray));
        } else {
            set1.setColor(Color.parseColor("#A2F1FD"));
            set1.setFillColor(Color.parseColor("#0F3574"));
        }

        set1.setDrawHorizontalHighlightIndicator(false);
        // The fill runs down to the left axis minimum, so the area under the line is shaded to the
        // bottom of the visible range.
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

        // A new marker is made per draw and bound to pos, so it reads dates from the same period
        // list that was plotted.
        YourMarkerView yourmarkerview = new YourMarkerView(getContext(), R.layout.layout_marker, pos);
        chart.setMarker(yourmarkerview);
        // set data
        chart.setData(data);

        // Flips every dataset's mode; set1 was set to cubic above, so it ends up drawn linear and
        // the cubic intensity has no effect.
        for (ILineDataSet set : chart.getData().getDataSets())
            ((LineDataSet) set).setMode(((LineDataSet) set).getMode() == Mode.CUBIC_BEZIER ? Mode.LINEAR : Mode.CUBIC_BEZIER);
        // Forces the chart to redraw with the new data and settings.
        chart.invalidate();
    }

    /**
     * Moves the highlight from previousV to the tapped tab, stores the tab's period index in
     * chartPos and redraws if that list has points.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        try {
            ((TextView) previousV).setTextColor(Color.WHITE);
            ((TextView) previousV).setBackgroundResource(0);
            ((TextView) v).setTextColor(Color.WHITE);
            ((TextView) v).setBackgroundResource(R.drawable.roundedcorners_blue);

            // A tab whose index is past the end of chartList throws IndexOutOfBoundsException,
            // caught below; the highlight has already moved, but previousV is not updated.
            switch (v.getId()) {
                case R.id.text_one_day:
                    chartPos = 0;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(0);
                    }
                    break;
                case R.id.text_one_week:
                    chartPos = 1;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(1);
                    }
                    break;
                case R.id.text_one_month:
                    chartPos = 2;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(2);
                    }
                    break;
                case R.id.text_three_month:
                    chartPos = 3;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(3);
                    }
                    break;
                case R.id.text_one_year:
                    chartPos = 4;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(4);
                    }
                    break;
                case R.id.text_two_year:
                    chartPos = 5;
                    if (chartList.get(chartPos).size() > 0) {
                        setChart(5);
                    }
                    break;
                default:
                    break;
            }
            // Recording the tapped tab lets the next click clear its highlight.
            previousV = v;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one point as raw strings; setChart parses currentIndex to float, and the date format
     * depends on the period.
     */
    public class ChartModel {
        public String currentIndex, date;

        @Override
        public String toString() {
            return "ChartModel{" +
                    "currentIndex='" + currentIndex + '\'' +
                    ", date='" + date + '\'' +
                    '}';
        }
    }

    /**
     * Popup shown at a touched point; it also updates the fragment's header with that point's
     * value and time.
     */
    public class YourMarkerView extends MarkerView {


        /**
         * Field initializers run after the superclass constructor has inflated the layout, so this
         * lookup finds the view.
         */
        private TextView tvContent = (TextView) findViewById(R.id.tvContent);
        int pos;
        private MPPointF mOffset;

        public YourMarkerView(Context context, int layoutResource, int pos) {
            super(context, layoutResource);
            this.pos = pos;
        }

        /**
         * Runs on each highlight. For period 0 the date-time is shown as HH:mm:ss; for other
         * periods it tries the date-time format, then MM/dd/yyyy, showing yyyy-MM-dd. If both
         * fail, toDate keeps its initial value. The value uses US grouping, e.g. 1234.5 gives
         * "1,234.5", and goes to the popup, tvChartInfoLable and lastradeprice.
         */
        @Override
        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        public void refreshContent(Entry e, Highlight highlight) {

            String toDate = "";
            try {
                if (pos == 0) {
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

                    // The entry's x is the list index set in setChart, so truncating it to int
                    // finds the matching ChartModel.
                    Date date = sf.parse(chartList.get(pos).get((int) e.getX()).date);
                    sf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                    toDate = sf.format(date);

                } else {
                    try {
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                        Date date = sf.parse(chartList.get(pos).get((int) e.getX()).date);
                        sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        toDate = sf.format(date);
                    } catch (Exception e1) {
                        SimpleDateFormat sf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        Date date = sf.parse(chartList.get(pos).get((int) e.getX()).date);
                        sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        toDate = sf.format(date);
                    }
                }
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            String value = NumberFormat.getNumberInstance(Locale.US).format(e.getY());
            tvContent.setText(value + " at " + toDate);
            tvChartInfoLable.setText(value + " at " + toDate);
            lastradeprice.setText(value);

            // The superclass call re-measures and lays out the view after its text changes.
            super.refreshContent(e, highlight);
        }

        /**
         * Computed once from the first measured size and then cached; a marker 200 wide and 80
         * tall gives (-100, -80), centered above the point.
         */
        @Override
        public MPPointF getOffset() {

            if (mOffset == null) {
                // center the marker horizontally, above the point
                mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
            }
            return mOffset;
        }

        /**
         * Draws the view at x = posX clamped to 600 and y = 0; posY and getOffset are not used
         * here. For example, posX 750 is drawn at 600. The second translate restores the canvas
         * for the rest of the chart.
         */
        @Override
        public void draw(Canvas canvas, float posX, float posY) {

            // keep the marker from being drawn past x = 600
            if (posX > 600)
                posX = 600;
            try {
                canvas.translate(posX, 0);
                draw(canvas);
                canvas.translate(-posX, -0F);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
